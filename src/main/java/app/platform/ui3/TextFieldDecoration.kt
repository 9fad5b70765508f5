package app.platform.ui3

import Q.m_2

/**
 * Decoration box of the bottom sheet's text field (SheetContentLambda): shows the inner field,
 * which displays [textState]'s text.
 */
class TextFieldDecoration(
    val textState: androidx.compose.runtime.MutableState<String>,
    val variant: Int,
) : (Any?, m_2, Int) -> Unit {
    override fun invoke(innerTextField: Any?, composer: m_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (innerTextField as (m_2, Int) -> Any?)(composer, 0)
    }
}
