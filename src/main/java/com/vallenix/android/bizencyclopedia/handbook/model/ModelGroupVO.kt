/*
 * Holds an optional group name and an optional list of ModelGroupItemVO entries, and lets the pair
 * be written to an Android Parcel and rebuilt from it. writeToParcel emits the name, then a
 * presence flag, the item count and each item in list order. The nested Creator reads those same
 * fields back in the same order, so the writer and the reader must always change together. equals,
 * hashCode and toString spell out data-class behaviour by hand over both properties.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ModelGroupVO(
    val groupName: String? = null,
    val modelGroupItems: List<ModelGroupItemVO>? = null
) : BaseData(), Parcelable {
    /**
     * Reference identity is tried first as a shortcut, so two nulls match; otherwise lists compare
     * element by element in order.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is ModelGroupVO -> (groupName === other.groupName || groupName == other.groupName) &&
                (modelGroupItems === other.modelGroupItems || modelGroupItems == other.modelGroupItems)
        else -> false
    }

    override fun hashCode(): Int = 0
        .let { 31 * it + (groupName?.hashCode() ?: 0) }
        .let { 31 * it + (modelGroupItems?.hashCode() ?: 0) }

    override fun toString(): String = "ModelGroupVO(" +
            "groupName=$groupName, " +
            "modelGroupItems=$modelGroupItems)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupName)
        // Nullable list: presence flag, then size and items
        val items = modelGroupItems
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so it
        // comes back as an empty list rather than null.
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ModelGroupVO> {
        override fun createFromParcel(`in`: Parcel): ModelGroupVO {
            val groupName = `in`.readString()
            val items: ArrayList<ModelGroupItemVO>?
            if (`in`.readInt() == 0) {
                items = null
            } else {
                val size = `in`.readInt()
                items = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each item is rebuilt through the CREATOR that parcelize looks up for
                    // ModelGroupItemVO, and this relies on that creator reading back exactly what
                    // item.writeToParcel wrote.
                    items.add(parcelableCreator<ModelGroupItemVO>().createFromParcel(`in`))
                    i++
                }
            }
            return ModelGroupVO(groupName, items)
        }

        override fun newArray(size: Int): Array<ModelGroupVO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelGroupVO> = Creator()
    }
}
