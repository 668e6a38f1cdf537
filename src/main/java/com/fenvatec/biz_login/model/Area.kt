/*
 * Area pairs a word with an optional list of Value children, which JSON carries under the key
 * "value". It can also be passed through an Android Parcel. Creator reads fields in exactly the
 * order writeToParcel writes them: word, null marker, count, then the elements.
 */
package com.fenvatec.biz_login.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Area(
    val word: String,
    @SerialName("value")
    val childs: List<Value>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        // A 0/1 marker for null, then the element count and each element
        if (childs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childs.size)
            childs.forEach {
                // Elements are written inline, so reading them back requires Value.CREATOR to
                // consume exactly what Value.writeToParcel wrote.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = Creator()
    }

    class Creator : Parcelable.Creator<Area> {
        override fun createFromParcel(parcel: Parcel): Area {
            // The assertion holds because writeToParcel always writes the non-null word first.
            val word = parcel.readString()!!
            val childs: ArrayList<Value>?
            if (parcel.readInt() == 0) {
                childs = null
            } else {
                val size = parcel.readInt()
                childs = ArrayList(size)
                for (i in 0 until size) {
                    childs.add(Value.CREATOR.createFromParcel(parcel))
                }
            }
            return Area(word, childs)
        }

        override fun newArray(size: Int): Array<Area?> {
            return arrayOfNulls(size)
        }
    }
}
