package app.webview2

import app.popup.toPopupType

/** Delivers an exit that the page asked for while its profile was still being saved. */
fun processQueuedExit(jsInterface: WebJsInterface, exitParams: ExitParams) {
    jsInterface.listener?.onExit(exitParams.showPopup, toPopupType(exitParams.eventType))
}
