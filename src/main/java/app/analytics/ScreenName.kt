package app.analytics

/**
 * The screens that analytics events name; getName() is the page_name value and the prefix of the
 * "<page>_viewed" event.
 */
enum class ScreenName(private val screen: String) {
    ABOUT_US("about_us"),
    CONNECT_HOME("connect_home"),
    CONNECT_MANAGE("connect_manage"),
    CONSUMER_HEALTH_DATA("consumer_health_data"),
    CUSTOMER_SUPPORT_HOME("customer_support_home"),
    HOME_SCREEN("home_screen"),
    JOIN_WHATSAPP("join_whatsapp"),
    LOGIN("login"),
    PANEL_AGREEMENT("panel_agreement"),
    PERMISSION_PRIMER("permission_primer"),
    PRIVACY_POLICY("privacy_policy"),
    PROFILE_DETAILS("profile_details"),
    QUICK_GUIDE_HOME("quick_guide_home"),
    SENSITIVE_PERSONAL_INFO("sensitive_personal_info"),
    SUPPORT_OPTIONS("support_options"),
    TERMS_OF_USE("terms_of_use"),
    TERMS_POLICIES_AGREEMENTS("terms_policies_agreements"),
    VALUE_PROP("value_prop");

    fun getName(): String = screen
}
