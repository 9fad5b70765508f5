package manageconnections

/** The component's name for the manage-connections view model. */
typealias ManageConnectionsViewModel = app.platforms.ManagePlatformViewModel
