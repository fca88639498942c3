/*
 * Carries scene, background, model and series settings for a screen, plus a list of CapsuleInfo
 * entries, and flattens them to a Parcel. The nullable Int fields and the list each start with a
 * 0/1 presence flag. The list writes its size and then each entry through
 * CapsuleInfo.writeToParcel. Creator reads the entries back with CapsuleInfo.CREATOR, so this
 * layout depends on CapsuleInfo's layout. The read order must mirror the write order exactly.
 */
package com.vallenix.android.zebraenglish.capsule.toy

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class EventData(var scene: String? = null, var background: String? = null, var backgroundColor: String? = null,
                     var modelUrl: String? = null, var modelName: String? = null,
                     var showHand: Boolean = true,  var pxDensity: Int = 0,
                     var errorType: Int? = -1, val index: Int? = 0,
                     var modelUrls: MutableList<CapsuleInfo>? = mutableListOf(), var seriesImageUrl: String? = "",
                     var subject: Int = 1, var statusBarHeight: Int = 0, var seriesName: String? = "",
                     val selectedModelIndex: Int? = 0) : BaseData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(scene)
        writeString(background)
        writeString(backgroundColor)
        writeString(modelUrl)
        writeString(modelName)
        writeInt(if (showHand) 1 else 0)
        writeInt(pxDensity)
        // A local copy is taken because errorType is a var, and Kotlin will not smart-cast a
        // mutable property after the null check.
        val errorType = this@EventData.errorType
        if (errorType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(errorType)
        }
        val index = this@EventData.index
        if (index == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(index)
        }
        // For example, two capsules write 1, 2 and then two capsule records. An empty list writes
        // 1, 0, and null writes only 0.
        val modelUrls = this@EventData.modelUrls
        if (modelUrls == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(modelUrls.size)
            for (capsule in modelUrls) {
                capsule.writeToParcel(this, flags)
            }
        }
        writeString(seriesImageUrl)
        writeInt(subject)
        writeInt(statusBarHeight)
        writeString(seriesName)
        val selectedModelIndex = this@EventData.selectedModelIndex
        if (selectedModelIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(selectedModelIndex)
        }
    }

    class Creator : Parcelable.Creator<EventData> {
        /**
         * The arguments are read positionally in left-to-right order. Each nullable Int consumes
         * its flag and then, only when the flag is non-zero, its value.
         */
        override fun createFromParcel(parcel: Parcel) = EventData(parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readInt() != 0, parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The count read here decides how many CapsuleInfo records follow. Each record
                // consumes its own fields from the same parcel in sequence.
                val size = parcel.readInt()
                ArrayList<CapsuleInfo>(size).apply {
                    repeat(size) { add(CapsuleInfo.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(), parcel.readInt(),
            parcel.readInt(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<EventData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventData> = Creator()
    }
}
