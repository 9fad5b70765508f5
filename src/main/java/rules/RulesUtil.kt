package rules

/** The rule helper that the component hands to the uploads and the connect view model. */
class RulesUtil
