package webfetch

/** Web fetch helper that the component builds and hands to the data platform uploads; nothing calls members of it. */
class WebFetchManager
