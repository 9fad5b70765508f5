package app.webview2

import app.popup.PopupType

/** What the screen hosting a page does when the page's DMS bridge exits or saves a support email. */
interface WebJsListener {
    fun onExit(isShowPopUp: Boolean, popupType: PopupType)

    fun onSupportEmailSaved()
}
