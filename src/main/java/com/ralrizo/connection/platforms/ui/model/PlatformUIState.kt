/*
 * Defines the UI state for one connectable platform, including its rules, data platforms and
 * cookies, plus a sample instance built from literals. The CREATOR companion reads the scalar
 * fields first. It then reads each nested list as a count followed by that many entries, handing
 * each entry to the element type's own CREATOR. writeToParcel writes the same fields and lists in
 * the same order and calls each element's writeToParcel directly. The two methods therefore form
 * one fixed layout that must change together.
 */
package com.ralrizo.connection.platforms.ui.model

import android.os.Parcel
import android.os.Parcelable
import common.EmptyValue

/**
 * Returns a fixed PlatformUiState from literal values, passing EmptyValue for the three list
 * parameters.
 */
fun getDummyPlatformUiState() = PlatformUiState(
    300,
    "YouTube",
    "https://cdn.example/panel/assets/youtube@3x.png",
    "Streaming",
    "https://myactivity.google.com/product/youtube",
    "200",
    "20",
    "Connected",
    "12/12/1222",
    true,
    "https://policies.google.com/privacy",
    "0",
    EmptyValue,
    EmptyValue,
    EmptyValue
)

data class PlatformUiState(
    val id: Int,
    val name: String,
    val iconUrl: String,
    val platformType: String,
    val loginUrl: String,
    val rewardPoints: String,
    val joiningRewardPoints: String,
    val connectionStatus: String,
    val linkedAtDate:String,
    val isEnabled: Boolean,
    val privacyPolicyUrl: String,
    val earnedPoints: String,
    val rules: List<RuleUiState>,
    val dataPlatforms: List<DataPlatformUiState>,
    val cookies : List<CookieUiState>

): Parcelable {
    companion object CREATOR : Parcelable.Creator<PlatformUiState> {
        override fun createFromParcel(parcel: Parcel): PlatformUiState {
            val id = parcel.readInt()
            // Every string field is non-null, so each readString is force-unwrapped. A parcel not
            // laid out by this class's writeToParcel can throw here.
            val name = parcel.readString()!!
            val iconUrl = parcel.readString()!!
            val platformType = parcel.readString()!!
            val loginUrl = parcel.readString()!!
            val rewardPoints = parcel.readString()!!
            val joiningRewardPoints = parcel.readString()!!
            val connectionStatus = parcel.readString()!!
            val linkedAtDate = parcel.readString()!!
            val isEnabled = parcel.readInt() != 0
            val privacyPolicyUrl = parcel.readString()!!
            val earnedPoints = parcel.readString()!!
            val rulesSize = parcel.readInt()
            val rules = ArrayList<RuleUiState>(rulesSize)
            // The writer stores no class name, only the count and each element's fields. So the
            // reader must call RuleUiState.CREATOR itself and keep the list order: rules, then
            // data platforms, then cookies.
            repeat(rulesSize) {
                rules.add(RuleUiState.CREATOR.createFromParcel(parcel))
            }
            val dataPlatformsSize = parcel.readInt()
            val dataPlatforms = ArrayList<DataPlatformUiState>(dataPlatformsSize)
            repeat(dataPlatformsSize) {
                dataPlatforms.add(DataPlatformUiState.CREATOR.createFromParcel(parcel))
            }

            val cookiesSize = parcel.readInt()
            val cookies = ArrayList<CookieUiState>(cookiesSize)
            repeat(cookiesSize) {
                cookies.add(CookieUiState.CREATOR.createFromParcel(parcel))
            }
            return PlatformUiState(
                id = id,
                name = name,
                iconUrl = iconUrl,
                platformType = platformType,
                loginUrl = loginUrl,
                rewardPoints = rewardPoints,
                joiningRewardPoints = joiningRewardPoints,
                connectionStatus = connectionStatus,
                linkedAtDate = linkedAtDate,
                isEnabled = isEnabled,
                privacyPolicyUrl = privacyPolicyUrl,
                earnedPoints= earnedPoints,
                rules = rules,
                dataPlatforms = dataPlatforms,
                cookies = cookies
            )
        }

        override fun newArray(size: Int): Array<PlatformUiState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            writeString(iconUrl)
            writeString(platformType)
            writeString(loginUrl)
            writeString(rewardPoints)
            writeString(joiningRewardPoints)
            writeString(connectionStatus)
            writeString(linkedAtDate)
            writeInt(if (isEnabled) 1 else 0)
            writeString(privacyPolicyUrl)
            writeString(earnedPoints)
            // Each list is prefixed by its size. With two rules and no cookies, the stream holds
            // 2, both rules' fields, the data platform count and entries, then 0.
            writeInt(rules.size)
            // Passing this, the receiver of apply, makes each element append its fields to the
            // same parcel right after the count.
            rules.forEach { it.writeToParcel(this, flags) }
            writeInt(dataPlatforms.size)
            dataPlatforms.forEach { it.writeToParcel(this, flags) }
            writeInt(cookies.size)
            cookies.forEach { it.writeToParcel(this,flags) }
        }
    }
}
