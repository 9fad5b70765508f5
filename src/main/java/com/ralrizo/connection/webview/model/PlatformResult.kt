package com.ralrizo.connection.webview.model

import android.os.Parcel
import android.os.Parcelable
import com.ralrizo.connection.platforms.ui.model.CookieUiState
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * Outcome of a connect or reconnect in WebViewActivity, returned in "extra_result": the platform,
 * the cookies taken from the login session, whether the platform's rules were satisfied, the
 * origin of the flow and whether the backend credited a reward for it.
 */
data class PlatformResult(
    val platformUiState: PlatformUiState,
    val cookies: List<CookieUiState>,
    val isRuleSatisfied: Boolean,
    val origin: String? = null,
    val isRewardCredited: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlatformResult> {
        override fun createFromParcel(parcel: Parcel): PlatformResult {
            val platform = PlatformUiState.CREATOR.createFromParcel(parcel)
            val cookies = ArrayList<CookieUiState>()
            repeat(parcel.readInt()) { cookies.add(CookieUiState.CREATOR.createFromParcel(parcel)) }
            return PlatformResult(platform, cookies, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PlatformResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        platformUiState.writeToParcel(dest, flags)
        dest.writeInt(cookies.size)
        cookies.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isRuleSatisfied) 1 else 0)
        dest.writeString(origin)
        dest.writeInt(if (isRewardCredited) 1 else 0)
    }
}
