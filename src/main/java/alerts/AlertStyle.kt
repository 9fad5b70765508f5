package alerts

/** The style an action dialog is drawn in (ActionDialog hands it on to ActionDialogContent); its callers read no member of it. */
class AlertStyle
