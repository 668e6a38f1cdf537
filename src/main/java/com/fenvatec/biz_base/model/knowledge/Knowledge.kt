/*
 * Holds one knowledge record decoded from JSON by kotlinx.serialization, with each SerialName
 * mapping a server key to a property, and lets it pass between Android components as a Parcelable.
 * Parcel writing and reading share one fixed field order, so writeToParcel and the Parcel
 * constructor must be changed together. The companion also builds a DiffUtil callback that matches
 * two lists of records by id and compares their content.
 */
package com.fenvatec.biz_base.model.knowledge

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Knowledge(
    @SerialName("AllTestID")
    val allTestID: Int = -1,
    @SerialName("BookID")
    val bookID: Int = -1,
    @SerialName("ChildTableID")
    val childTableID: Int = -1,
    @SerialName("Context")
    var content: String? = null,
    @SerialName("CptID")
    val cptID: Int = -1,
    @SerialName("ID")
    val id: Int = -1,
    @SerialName("isFav")
    var isFav: Int = 0,
    @SerialName("IsLock")
    val isLock: Int = 0,
    @SerialName("level")
    val level: String = "未知",
    @SerialName("MapID")
    val mapID: Int = -1,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("ques")
    val ques: List<Que>? = null,
    @SerialName("source")
    val source: String? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a single mismatch shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A flag of 1 is followed by the list length and then that many Que entries, each
            // rebuilt by Que's own creator.
            val wLen = parcel.readInt()
            val quesList = ArrayList<Que>(wLen)
            (0 until wLen).forEach { _ ->
                quesList.add(Que.CREATOR.createFromParcel(parcel))
            }
            quesList
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allTestID)
        parcel.writeInt(bookID)
        parcel.writeInt(childTableID)
        parcel.writeString(content)
        parcel.writeInt(cptID)
        parcel.writeInt(id)
        parcel.writeInt(isFav)
        parcel.writeInt(isLock)
        parcel.writeString(level)
        parcel.writeInt(mapID)
        parcel.writeString(name)
        // Writes 0 for a null list, or 1 and the size for a present one, so an empty list comes
        // back empty rather than null.
        if (ques == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ques.size)
            ques.forEach {
                it.writeToParcel(parcel, flags)
            }

        }
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Knowledge> =
            object : Parcelable.Creator<Knowledge> {
                override fun createFromParcel(parcel: Parcel): Knowledge  =
                    Knowledge(parcel)

                override fun newArray(size: Int): Array<Knowledge?> = arrayOfNulls(size)
            }

        /**
         * 提供比较类
         */
        fun knowledgeDiffCallback(oldItems: List<Knowledge>, newItems: List<Knowledge>) =
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return oldItems.size
                }

                override fun getNewListSize(): Int {
                    return newItems.size
                }

                // Records count as the same item when their ids match, so all records left at the
                // default id of -1 match each other.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return oldItems[oldItemPosition].id == newItems[newItemPosition].id
                }

                // Only id and content are compared, so a change to isFav or name alone is not
                // reported as a content change.
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return oldItems[oldItemPosition].id == newItems[newItemPosition].id && oldItems[oldItemPosition].content == newItems[newItemPosition].content
                }

            }
    }
}
