package app.popup

/** The popup a web page asks the app to show when it exits; SUPPORT_POPUP offers the support email. */
enum class PopupType {
    NONE,
    SUPPORT_POPUP
}

/** The popup named by a page's event type (case-insensitive); any other name shows none. */
fun toPopupType(eventType: String): PopupType =
    PopupType.entries.firstOrNull { it.name.equals(eventType, ignoreCase = true) } ?: PopupType.NONE
