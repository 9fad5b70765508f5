package app.popup

/**
 * The event a web page names when it exits: the popup it asks for (SUPPORT_POPUP offers the support
 * email) or what it completed, which the home screen acts on.
 */
enum class PopupType {
    NONE,
    SUPPORT_POPUP,
    HOUSEHOLD_MEMBER_ADD_COMPLETED,
    HOUSEHOLD_CHILD_MEMBER_ADD_COMPLETED,
    HOUSEHOLD_MEMBER_DELETE_COMPLETED,
    REWARDS
}

/** The event named by a page's event type (case-insensitive); any other name is NONE. */
fun toPopupType(eventType: String): PopupType =
    PopupType.entries.firstOrNull { it.name.equals(eventType, ignoreCase = true) } ?: PopupType.NONE
