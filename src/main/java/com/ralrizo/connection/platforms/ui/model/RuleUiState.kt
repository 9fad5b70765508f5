package com.ralrizo.connection.platforms.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A platform rule as the screens carry it inside PlatformUiState.
 */
data class RuleUiState(
    val id: Int,
    val keys: List<RuleKeyUiState>,
    val isSessionTerminationRule: Boolean,
    val platformId: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RuleUiState> {
        override fun createFromParcel(parcel: Parcel): RuleUiState {
            val id = parcel.readInt()
            val keys = ArrayList<RuleKeyUiState>()
            repeat(parcel.readInt()) { keys.add(RuleKeyUiState.CREATOR.createFromParcel(parcel)) }
            return RuleUiState(id, keys, parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RuleUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Field order is the parcel format: id, key count and keys, flag, platformId.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(keys.size)
        keys.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isSessionTerminationRule) 1 else 0)
        dest.writeInt(platformId)
    }
}
