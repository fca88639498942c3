/*
 * Wraps an optional list of RelatedCard values so they can travel in a Parcel. writeToParcel emits
 * a presence flag, a count and then each card's two ints inline. Creator reads the flag, the count
 * and then that many cards through RelatedCard.CREATOR, so both sides must agree on this layout.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class RelatedCardsGroup(
    val relatedCards: List<RelatedCard>?
) : BaseData(), Parcelable {
    override fun equals(other: Any?): Boolean = when (other) {
        is RelatedCardsGroup -> relatedCards === other.relatedCards || relatedCards == other.relatedCards
        else -> false
    }

    override fun hashCode(): Int = 0
        .let { 31 * it + (relatedCards?.hashCode() ?: 0) }

    override fun toString(): String = "RelatedCardsGroup(" +
            "relatedCards=$relatedCards)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable list: presence flag, then size and items
        val cards = relatedCards
        // For two cards the parcel holds 1, then 2, then four ints. An empty list writes 1 and 0
        // and comes back empty, not null.
        if (cards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cards.size)
            for (card in cards) {
                card.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<RelatedCardsGroup> {
        override fun createFromParcel(`in`: Parcel): RelatedCardsGroup {
            val cards: ArrayList<RelatedCard>?
            if (`in`.readInt() == 0) {
                cards = null
            } else {
                val size = `in`.readInt()
                cards = ArrayList(size)
                var i = 0
                // Loops exactly size times, and each pass consumes one card's two ints.
                while (i != size) {
                    cards.add(RelatedCard.CREATOR.createFromParcel(`in`))
                    i++
                }
            }
            return RelatedCardsGroup(cards)
        }

        override fun newArray(size: Int): Array<RelatedCardsGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedCardsGroup> = Creator()
    }
}
