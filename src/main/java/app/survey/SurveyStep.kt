package app.survey

/**
 * The legal consent steps in the order the consent flow shows them; a step's ordinal is its page
 * index.
 */
enum class SurveyStep {
    PANEL_AGREEMENT,
    PRIVACY_POLICY,
    TERMS_OF_USE,
    SENSITIVE_PERSONAL_INFO,
    CONSUMER_HEALTH_DATA,
}
