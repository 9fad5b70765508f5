package rulemapper

/** Rule mapper that the component builds and hands to ConnectionRepository2; nothing calls members of it. */
class RuleKeyMapper
