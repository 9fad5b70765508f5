package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** Stand-in for the obfuscated string-resource helper: the string of a resource id, read from LocalContext. */
@OptIn(InternalComposeApi::class)
fun Composer.stringFromRes(stringRes: Int): String = consume(LocalContext).getString(stringRes)
