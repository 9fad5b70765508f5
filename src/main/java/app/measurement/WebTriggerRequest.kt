package app.measurement

/** A request AttributionManagerImpl takes and does not support; no members are read. */
class WebTriggerRequest
