/*
 * Bundles what a catalog detail page needs (card, related cards, background images and colors,
 * device and source flags) into a Parcelable that can cross Android component boundaries.
 * writeToParcel and Creator.createFromParcel handle the twelve fields in the same order and types,
 * because a parcel carries no field names; any mismatch shifts every later read.
 */
package com.vallenix.android.bizencyclopedia.catalog.fragment.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam

data class PediaCatalogDetailParams(
    val cardDetail: EncyclopediaCard,
    val relatedCardsGroup: RelatedCardsParam,
    val unityConfigUrl: String?,
    val backgroundImageUrl: String?,
    val maskedBackgroundImageUrl: String?,
    val isOldDevice: Boolean,
    val bgStartColor: String?,
    val bgEndColor: String?,
    val useLightBgColor: Boolean,
    val source: Int,
    val cardSetType: Int,
    // 目录页详情页展示场景，默认普通场景
    val sceneType: String = PediaCatalogSceneType.NORMAL.type,
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(cardDetail, flags)
        out.writeParcelable(relatedCardsGroup, flags)
        out.writeString(unityConfigUrl)
        out.writeString(backgroundImageUrl)
        out.writeString(maskedBackgroundImageUrl)
        // Booleans are written as ints: 1 for true, and any nonzero value reads back as true.
        out.writeInt(if (isOldDevice) 1 else 0)
        out.writeString(bgStartColor)
        out.writeString(bgEndColor)
        out.writeInt(if (useLightBgColor) 1 else 0)
        out.writeInt(source)
        out.writeInt(cardSetType)
        out.writeString(sceneType)
    }

    class Creator : Parcelable.Creator<PediaCatalogDetailParams> {
        override fun createFromParcel(parcel: Parcel): PediaCatalogDetailParams {
            // This class's class loader resolves the nested Parcelable types; the !! on both
            // Parcelables and on sceneType throws NullPointerException when the parcel holds null
            // there.
            return PediaCatalogDetailParams(
                parcel.readParcelable<EncyclopediaCard>(PediaCatalogDetailParams::class.java.classLoader)!!,
                parcel.readParcelable<RelatedCardsParam>(PediaCatalogDetailParams::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PediaCatalogDetailParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PediaCatalogDetailParams> = Creator()
    }
}
