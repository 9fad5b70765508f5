package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.torvetia.dms.R

/** The app's font family (res/font/app_font), which the cards' texts use. */
val appFontFamily: FontFamily = FontFamily(Font(R.font.app_font))
