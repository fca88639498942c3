/*
 * Carries an optional list of encyclopedia cards across Android Parcels. writeToParcel writes a
 * presence flag, then the size, then each card in list order. Creator.createFromParcel reads the
 * same sequence back and hands every card to EncyclopediaCard.CREATOR. The flag keeps a null list
 * distinct from an empty one, so both survive the round trip.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

/**
 * 相关百科卡片参数
 *
 * @param relatedCards 百科卡片列表
 */
data class RelatedCardsParam(
    val relatedCards: List<EncyclopediaCard>?
) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val cards = relatedCards
        if (cards == null) {
            out.writeInt(0)
        } else {
            // presence marker, then size, then each card
            out.writeInt(1)
            out.writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<RelatedCardsParam> {
        override fun createFromParcel(parcel: Parcel): RelatedCardsParam {
            val cards: ArrayList<EncyclopediaCard>?
            if (parcel.readInt() == 0) {
                cards = null
            } else {
                val size = parcel.readInt()
                cards = ArrayList(size)
                var i = 0
                while (i != size) {
                    cards.add(EncyclopediaCard.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return RelatedCardsParam(cards)
        }

        override fun newArray(size: Int): Array<RelatedCardsParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedCardsParam> = Creator()
    }
}
