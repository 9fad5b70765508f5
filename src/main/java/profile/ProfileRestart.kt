package profile

import app.ui.compose3.ComposeScreensKt
import com.ralrizo.settings.profile.model.ProfileData

/** Restart block of the profile header: draws it again. */
class ProfileRestart(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val data: ProfileData,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeScreensKt.renderProfileHeader(data, composer as Q.m_2, changed or 1)
        return Unit
    }
}
