/*
 * Holds one node of a tree whose children are nodes of the same type, and parcels the whole tree
 * recursively. writeToParcel writes the child-list marker, then every child in full, then the
 * node's own eight fields. createFromParcel reads in exactly that order and calls itself once per
 * child, so the write and read sides must change together.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class EncyclopediaBigCardChildrenVO(
    val children: List<EncyclopediaBigCardChildrenVO>? = null,
    val id: Long = 0,
    val name: String? = null,
    val parentId: Long = 0,
    val modelDetailImageUrl: String? = null,
    val cardDesc: String? = null,
    val cardName: String? = null,
    val cardPinyin: String? = null,
    val introductionAudioUrl: String? = null,
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence marker (0 = null, 1 = present), then size and the items themselves
        val children = this.children
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children.size)
            for (child in children) {
                // Each child writes its entire subtree inline, so a parent with two leaf children
                // writes its marker 1 and size 2, then both full leaf records, and only then its
                // own id.
                child.writeToParcel(out, flags)
            }
        }
        out.writeLong(id)
        out.writeString(name)
        out.writeLong(parentId)
        out.writeString(modelDetailImageUrl)
        out.writeString(cardDesc)
        out.writeString(cardName)
        out.writeString(cardPinyin)
        out.writeString(introductionAudioUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncyclopediaBigCardChildrenVO> = object : Parcelable.Creator<EncyclopediaBigCardChildrenVO> {
            override fun createFromParcel(parcel: Parcel): EncyclopediaBigCardChildrenVO {
                val children: ArrayList<EncyclopediaBigCardChildrenVO>?
                if (parcel.readInt() == 0) {
                    children = null
                } else {
                    val size = parcel.readInt()
                    children = ArrayList(size)
                    repeat(size) {
                        children.add(EncyclopediaBigCardChildrenVO.CREATOR.createFromParcel(parcel))
                    }
                }
                // The children are consumed before this call because they come first in the
                // parcel. Kotlin evaluates the arguments left to right, which reads id, name and
                // parentId, then the five strings.
                return EncyclopediaBigCardChildrenVO(
                    children,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<EncyclopediaBigCardChildrenVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
