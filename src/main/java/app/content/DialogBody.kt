package app.content

import app.dialog.DialogModel

/** An app dialog's body (ManagePlatformContent's last kind), on the stand-in composer: the model's message. */
fun DialogBody(model: DialogModel, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitText(model.message)
}
