package app.consent

/** What app.ui.permissions.SdkSyncHelper's kind-10 constructor is handed; it reads nothing of it. */
class ConsentHolder
