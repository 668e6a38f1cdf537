/*
 * Carries one subject variant between screens as a Parcelable and can still be decoded by
 * kotlinx.serialization. writeToParcel and CREATOR must keep the same field order: appID,
 * appEName, cName, area.
 */
package com.fenvatec.biz_login.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One regional variant of a subject inside an [Area]: the subject saved when it is picked and the
 * region name shown in the grid.
 */
@Serializable
data class Value(
    val appID: Int,
    val appEName: String,
    val cName: String,
    val area: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appID)
        parcel.writeString(appEName)
        parcel.writeString(cName)
        parcel.writeString(area)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Value> = object : Parcelable.Creator<Value> {
            // Read in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): Value =
                Value(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Value?> = arrayOfNulls(size)
        }
    }
}
