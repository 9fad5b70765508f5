/*
 * Parcelable UI model for a rule key, written field by field in writeToParcel and rebuilt in the
 * same order by the companion creator.
 */
package com.ralrizo.connection.platforms.ui.model

import android.os.Parcel
import android.os.Parcelable

data class RuleKeyUiState(
    val id: Int,
    val key: String,
    val includes: Boolean,
    val ruleId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RuleKeyUiState> {
        override fun createFromParcel(parcel: Parcel): RuleKeyUiState {
            // Reads must follow the write order of id, key, includes, ruleId, and a null key
            // string throws here.
            return RuleKeyUiState(
                id = parcel.readInt(),
                key = parcel.readString()!!,
                includes = parcel.readInt() != 0,
                ruleId = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RuleKeyUiState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(key)
            // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as
            // true.
            writeInt(if (includes) 1 else 0)
            writeInt(ruleId)
        }

    }
}
