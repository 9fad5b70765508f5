/*
 * Holds one cookie's display fields and flattens them into a Parcel so the object can be passed
 * between Android components. The CREATOR rebuilds it by reading the fields in exactly the order
 * writeToParcel writes them.
 */
package com.ralrizo.connection.platforms.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CookieUiState(
    val id: Int,
    val name: String,
    val domain: String,
    val value: String?,
    var platformId: Int,
    val securityStatus: String,
    val expiryInfo: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CookieUiState> = object : Parcelable.Creator<CookieUiState> {
            // Only value may come back null. The other strings are force-unwrapped, so a null read
            // there throws.
            override fun createFromParcel(parcel: Parcel): CookieUiState = CookieUiState(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int): Array<CookieUiState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(domain)
        dest.writeString(value)
        dest.writeInt(platformId)
        dest.writeString(securityStatus)
        dest.writeString(expiryInfo)
    }
}
