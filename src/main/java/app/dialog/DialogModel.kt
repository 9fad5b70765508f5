package app.dialog

/** What an app dialog shows (ProfileComposables.appDialog hands it to the dialog's body): its message. */
class DialogModel(val message: String)
