/*
 * Packs a list of blocks and an optional map from Long keys to RichTextEntity into a Parcel, and
 * rebuilds them in the same order. writeToParcel writes the block count, then for each block a
 * presence flag and the block's own fields through RichTextBlock.writeToParcel, then a map flag,
 * the entry count and each key before its value. Creator reads that exact sequence back, using
 * RichTextBlock.CREATOR and readParcelable. Parcel has no field names, so the two methods must
 * change together.
 */
package com.vallenix.android.zebraenglish.lesson.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEntity
import com.zensazo.android.common.data.BaseData
import unnamed.ParcelLongWriter

data class RichText(
        val blocks: List<RichTextBlock>,
        val groupMap: Map<Long, RichTextEntity>?
): BaseData() ,Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The count comes first so the reader can size its list and knows how many
            // flag-plus-block records follow; two blocks give 2, then 1 and block data, twice.
            writeInt(blocks.size)
            for (block in blocks){
                if (block == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    block.writeToParcel(this,flags)
                }
            }
            // A 0 here stands for a null map and nothing more is written for it; a 1 is followed
            // by the entry count.
            if (groupMap == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(groupMap.size)
                for (entry in groupMap.entries){
                    val key = entry.key
                    if (key == null){
                        writeInt(0)
                    }else{
                        ParcelLongWriter.writeNullableLong(dest,1,key)
                    }
                    // writeParcelable also records the value's class name, so the reader needs a
                    // class loader that can find RichTextEntity.
                    writeParcelable(entry.value,flags)
                }
            }
        }
    }
    class Creator: Parcelable.Creator<RichText> {
        override fun createFromParcel(source: Parcel): RichText {
            var block:RichTextBlock?=null
            val size = source.readInt()
            val blocks = ArrayList<RichTextBlock?>(size)
            for (i in 0 until  size){
                block=if (source.readInt() != 0){
                    RichTextBlock.CREATOR.createFromParcel(source)
                }else{
                    null
                }
                blocks.add(block)
            }
            var map:LinkedHashMap<Long?,RichTextEntity?>?=null
            // A zero flag leaves map null, so a null groupMap comes back as null rather than as an
            // empty map.
            if (source.readInt() != 0){
                val count = source.readInt()
                // LinkedHashMap keeps the entries in parcel order, which is the iteration order of
                // the map that was written.
                map= LinkedHashMap<Long?, RichTextEntity?>(count)
                for (i in 0 until count){
                    // the key is read before the value, matching writeToParcel
                    val key = if(source.readInt() == 0){null}else{source.readLong()}
                    val identifier = source.readParcelable<RichTextEntity>(RichText::class.java.getClassLoader())
                    map[key]=identifier
                }
            }
            return  RichText(blocks as List<RichTextBlock>, map as Map<Long, RichTextEntity>?)
        }

        override fun newArray(size: Int): Array<RichText?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<RichText> = Creator()
    }
}
