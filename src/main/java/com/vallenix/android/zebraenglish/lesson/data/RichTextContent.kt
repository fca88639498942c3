/*
 * Holds text plus an optional list of Long group IDs. It parcels a presence flag, a list header
 * and one long per ID, then the string, and Creator reads them back in that order. markIndex is
 * declared in the class body, so it is left out of equals, hashCode and copy and is not parcelled.
 * It comes back as 0 after a round trip.
 */
package com.vallenix.android.zebraenglish.lesson.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import unnamed.BridgeUtils

data class RichTextContent(
        val groupIds: List<Long>?,
        val text: String?
): BaseData(), Parcelable  {
    var markIndex = 0
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (groupIds == null){
                writeInt(0)
            }else{
                BridgeUtils.writeListHeader(dest,1,groupIds).forEach { writeLong(it) }
            }
            // The string is written after the IDs in both branches, so the reader always reads it
            // last.
            writeString(text)
        }
    }
    class Creator: Parcelable.Creator<RichTextContent> {
        override fun createFromParcel(source: Parcel) : RichTextContent {
            var list:ArrayList<Long>?=null
            var size = source.readInt()
            if (size == 0){
                list=null
            }else{
                size = source.readInt()
                list= ArrayList<Long>(size)
                for (i in 0 until size){
                    // IDs are stored as plain longs with no null flag for each item, so the
                    // rebuilt list holds no nulls.
                    list.add(source.readLong())
                }
            }
            return RichTextContent(list,source.readString())
        }

        override fun newArray(size: Int): Array<RichTextContent?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RichTextContent> = Creator()
    }
}
