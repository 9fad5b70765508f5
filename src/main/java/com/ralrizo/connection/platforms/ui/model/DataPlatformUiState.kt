/*
 * Carries one data platform's display fields and converts them to and from a Parcel. writeToParcel
 * and the CREATOR must match field for field. Nullable timestamps go out as a 0/1 presence int,
 * followed by the long only when it is present. Booleans go out as 0/1 ints, and childIds as a
 * count followed by each id. Changing one side without the other shifts every later read.
 */
package com.ralrizo.connection.platforms.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DataPlatformUiState(
    val id: Int = 0,
    val name: String?,
    val platformId: Int,
    val loadUrl: String?,
    val queryParams: String?,
    val postData: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val lastSyncDate: Long?,
    val metaData: String?,
    val isEnabled: Boolean,
    val action: String?,
    val requestType: String?,
    val fileNamePrefix: String,
    val shouldUpload: Boolean,
    val isChild: Boolean,
    val childIds: List<Int>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPlatformUiState> = object : Parcelable.Creator<DataPlatformUiState> {
            override fun createFromParcel(parcel: Parcel): DataPlatformUiState {
                val id = parcel.readInt()
                val name = parcel.readString()
                val platformId = parcel.readInt()
                val loadUrl = parcel.readString()
                val queryParams = parcel.readString()
                val postData = parcel.readString()
                // A 0 flag means the writer had null and wrote no long, so nothing more is read
                // for this field. Otherwise the next long is the value.
                val createdAt = if (parcel.readInt() == 0) null else parcel.readLong()
                val updatedAt = if (parcel.readInt() == 0) null else parcel.readLong()
                val lastSyncDate = if (parcel.readInt() == 0) null else parcel.readLong()
                val metaData = parcel.readString()
                val isEnabled = parcel.readInt() != 0
                val action = parcel.readString()
                val requestType = parcel.readString()
                // fileNamePrefix is the only non-null string here, so a null read at this point
                // throws.
                val fileNamePrefix = parcel.readString()!!
                val shouldUpload = parcel.readInt() != 0
                val isChild = parcel.readInt() != 0
                // For childIds [4, 7] the writer put 2, 4, 7, so size is 2 and the loop reads two
                // ints.
                val size = parcel.readInt()
                val childIds = ArrayList<Int>(size)
                for (i in 0 until size) {
                    childIds.add(parcel.readInt())
                }
                return DataPlatformUiState(
                    id, name, platformId, loadUrl, queryParams, postData,
                    createdAt, updatedAt, lastSyncDate, metaData, isEnabled,
                    action, requestType, fileNamePrefix, shouldUpload, isChild, childIds
                )
            }

            override fun newArray(size: Int): Array<DataPlatformUiState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(platformId)
        dest.writeString(loadUrl)
        dest.writeString(queryParams)
        dest.writeString(postData)
        // With createdAt null this writes just 0; with createdAt 5 it writes 1 and then 5L,
        // matching the flag check in createFromParcel.
        if (createdAt == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(createdAt) }
        if (updatedAt == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(updatedAt) }
        if (lastSyncDate == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(lastSyncDate) }
        dest.writeString(metaData)
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(action)
        dest.writeString(requestType)
        dest.writeString(fileNamePrefix)
        dest.writeInt(if (shouldUpload) 1 else 0)
        dest.writeInt(if (isChild) 1 else 0)
        // The size has to come before the ids, because the reader needs it to know how many ints
        // to take.
        dest.writeInt(childIds.size)
        for (cid in childIds) dest.writeInt(cid)
    }
}
