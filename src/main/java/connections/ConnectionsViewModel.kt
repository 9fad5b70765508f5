package connections

/** The component's name for the connect screen's view model. */
typealias ConnectionsViewModel = app.connection4.ConnectionViewModel
