package connectionnav

/** The component's name for the connect screen's navigation feature. */
typealias ConnectionNavigationFeature = app.connection.ConnectionNavigation
