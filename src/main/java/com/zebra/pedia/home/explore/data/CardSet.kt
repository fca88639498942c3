/*
 * Describes one card set with its id, type, cover, name, description, tag and optional alert, and
 * makes it Parcelable. writeToParcel and CREATOR must handle the fields in the same order. The
 * alert is preceded by a presence flag so the reader knows whether alert fields follow.
 */
package com.zebra.pedia.home.explore.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

/**
 * 由卡片组成的基础功能集合
 */
data class CardSet(

    /**
     * 卡片组ID
     */
    val id: Long = 0,

    /**
     * 卡片组类型
     */
    val cardSetType: Int = 0,

    /**
     * 卡片封面图
     */
    val cardCoverImageUrl: String? = null,

    /**
     * 卡片集合名称
     */
    val name: String? = null,

    /**
     * 卡片标题
     */
    val cardDesc: String? = null,

    /**
     * 卡片标签
     */
    val tag: Int = 0,

    /**
     * @see CardSetAlert
     */
    val alert: CardSetAlert? = null,

    ) : BaseData(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(cardSetType)
        out.writeString(cardCoverImageUrl)
        out.writeString(name)
        out.writeString(cardDesc)
        out.writeInt(tag)
        // A Parcel carries no field names, so a 0 or 1 flag marks whether an alert is present. For
        // a null alert, nothing follows the flag.
        if (alert == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            alert.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardSet> {
            // Reads the flag written after tag. A value of 1 hands the parcel to CardSetAlert's
            // creator, which reads the next two strings.
            override fun createFromParcel(parcel: Parcel) = CardSet(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CardSetAlert.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<CardSet?> = arrayOfNulls(size)
        }
    }
}
