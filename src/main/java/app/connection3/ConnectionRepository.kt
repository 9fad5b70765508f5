package app.connection3

/**
 * The platform-connection repository the view models and the app-config sync are given;
 * ConnectionRepository2 implements it.
 */
interface ConnectionRepository
