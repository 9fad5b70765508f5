package models

/** The permissions screen's resource ids: its texts, colours and instruction spacing. */
data class PermissionsUiModel(
    val screenNameRes: Int,
    val titleRes: Int,
    val statusBarColorRes: Int,
    val backgroundColorRes: Int,
    val textColorRes: Int,
    val textSizeRes: Int,
    val spacingRes: Int,
    val numberWidthRes: Int
)
