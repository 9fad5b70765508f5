package app.dispatch

/** The content of the success page's bottom button (PlatformStatusContent kind 0), which is handed no text: its action, in a word. */
val ActionButtonIcon: Y.c_2 = Y.c_2(-1, { _: Any?, composer: Any?, _: Any? -> (composer as Q.r_2).emitText("Action") }, false)
