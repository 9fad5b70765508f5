package app.ui.common

/**
 * A dialog's look: its title and confirm strings, paddings, colours, weights and sizes (resource
 * ids), and the name that its text is formatted with.
 */
class DialogConfig(
    val titleRes: Int,
    val confirmRes: Int,
    val horizontalPaddingRes: Int,
    val verticalPaddingRes: Int,
    val titleColorRes: Int,
    val textColorRes: Int,
    val titleWeight: P0.t_2,
    val textWeight: P0.t_2,
    val cornerRadiusRes: Int,
    val titleSizeRes: Int,
    val spacingRes: Int,
) {
    var nameArgument: String? = null
}
