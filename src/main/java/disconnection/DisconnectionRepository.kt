package disconnection

/** The component's name for the repository that records platform disconnections. */
typealias DisconnectionRepository = app.coroutines.AccountDisconnectionRepository
