/*
 * Pairs a card id with an ordinal as an immutable value. It writes itself to a Parcel as two ints,
 * and Creator rebuilds it by reading them back in the same order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class RelatedCard(
    val cardId: Int,
    val ordinal: Int
) : BaseData(), Parcelable {
    override fun equals(other: Any?): Boolean = when (other) {
        is RelatedCard -> cardId == other.cardId &&
                ordinal == other.ordinal
        else -> false
    }

    /**
     * Fold example: cardId 2 and ordinal 3 give 31 * (31 * 0 + 2) + 3 = 65.
     */
    override fun hashCode(): Int = 0
        .let { 31 * it + cardId }
        .let { 31 * it + ordinal }

    override fun toString(): String = "RelatedCard(" +
            "cardId=$cardId, " +
            "ordinal=$ordinal)"

    override fun describeContents(): Int = 0

    /**
     * No null flags are needed because both fields are non-null Ints; RelatedCardsGroup relies on
     * this fixed two-int layout when it reads cards back to back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cardId)
        out.writeInt(ordinal)
    }

    class Creator : Parcelable.Creator<RelatedCard> {
        override fun createFromParcel(`in`: Parcel): RelatedCard = RelatedCard(
            `in`.readInt(),
            `in`.readInt()
        )

        override fun newArray(size: Int): Array<RelatedCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedCard> = Creator()
    }
}
