/*
 * Holds an optional list of RichTextContent and parcels it as a presence flag, a list header from
 * BridgeUtils.writeListHeader, then a presence flag and the content's own fields for each item.
 * Creator reads the first int as that flag and, when it is nonzero, the next int as the item
 * count. RichText writes and reads each block through these two methods, so the layouts must
 * agree.
 */
package com.vallenix.android.zebraenglish.lesson.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import unnamed.BridgeUtils

data class RichTextBlock(
        val contents: List<RichTextContent>?): BaseData() ,Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (contents==null){
                writeInt(0)
            }else{
                BridgeUtils.writeListHeader(dest,1,contents).forEach {
                    if (it == null){
                        writeInt(0)
                    }else{
                        writeInt(1)
                        it.writeToParcel(this,flags)
                    }
                }
            }
        }
    }
    class Creator: Parcelable.Creator<RichTextBlock> {
        override fun createFromParcel(source: Parcel):RichTextBlock {
            // The first int is the presence flag. 0 means contents was null and nothing more for
            // this block follows.
            var size = source.readInt()
            var list: ArrayList<RichTextContent?>?=null

            if (size != 0){
                // size is reused for the item count read after the flag. For example, flag 1 and
                // count 3 give three flag-plus-content records.
                size = source.readInt()
                list = ArrayList<RichTextContent?>(size)
                for (i in 0 until size){
                    var content: RichTextContent? = null
                    // A 0 marks a null slot, which stays null in the list so positions match the
                    // written list.
                    content= if (source.readInt() == 0){
                        null
                    }else{
                        RichTextContent.CREATOR.createFromParcel(source)
                    }

                    list.add(content)
                }
            }

            return RichTextBlock(list as List<RichTextContent>?)
        }

        override fun newArray(size: Int): Array<RichTextBlock?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RichTextBlock> = Creator()
    }
}
