/*
 * Holds three integer IDs that kotlinx.serialization maps to the JSON keys AllTestID, ChildTableID
 * and CptID. The Parcelable methods write and rebuild the same three values by hand, so the class
 * can be passed between Android components.
 */
package com.fenvatec.biz_base.model.knowledge

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Que(
    @SerialName("AllTestID")
    val allTestID: Int,
    @SerialName("ChildTableID")
    val childTableID: Int,
    @SerialName("CptID")
    val cptID: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allTestID)
        parcel.writeInt(childTableID)
        parcel.writeInt(cptID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Que> = object : Parcelable.Creator<Que> {
            // Reads the ints in the order writeToParcel wrote them. A Parcel keeps values by
            // position, not by name, so reordering either side would swap the IDs.
            override fun createFromParcel(parcel: Parcel): Que {
                return Que(
                    allTestID = parcel.readInt(),
                    childTableID = parcel.readInt(),
                    cptID = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Que?> {
                return arrayOfNulls(size)
            }
        }
    }
}
