/*
 * Holds one question (id, type, title, count, an optional expression string and an optional list
 * of MathDailyCalcExpression items) so it can be carried through a Parcel. writeToParcel writes
 * the scalar fields, then the list as a flag, a size and each element through that element's own
 * writeToParcel. Creator reads everything back in the same order and rebuilds each element through
 * MathDailyCalcExpression.CREATOR. Both the order and the element layout must stay in step with
 * the expression class.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import java.util.ArrayList

data class MathDailyCalcQuestion(val id: Long = 0L,
                             val type: Int = QUES_TYPE_HORIZONTAL,
                             val title: String = "",
                             val count: Int = 0,
                             val expression: String? = null,
                             val questionContents: List<MathDailyCalcExpression>? = null
) : BaseData(), Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(id)
            writeInt(type)
            writeString(title)
            writeInt(count)
            writeString(expression)
            // Presence flag, then size and each element.
            val contents = questionContents
            // A null list writes only 0, while an empty list writes 1 and then size 0, so it comes
            // back empty rather than null.
            if (contents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(contents.size)
                for (content in contents) {
                    // Delegating keeps the element layout defined only in the expression class.
                    content.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<MathDailyCalcQuestion> {
        override fun createFromParcel(parcel: Parcel): MathDailyCalcQuestion {
            return parcel.run {
                // title is read with !!, which relies on writeToParcel always writing the non-null
                // title.
                MathDailyCalcQuestion(
                        readLong(),
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString(),
                        readExpressionList()
                )
            }
        }

        private fun Parcel.readExpressionList(): ArrayList<MathDailyCalcExpression>? {
            if (readInt() == 0) {
                return null
            }
            val size = readInt()
            // Example: flag 1 and size 2 lead to two createFromParcel calls, each consuming one
            // element's fields.
            val list = ArrayList<MathDailyCalcExpression>(size)
            for (i in 0 until size) {
                list.add(MathDailyCalcExpression.CREATOR.createFromParcel(this))
            }
            return list
        }

        override fun newArray(size: Int): Array<MathDailyCalcQuestion?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MathDailyCalcQuestion> = Creator()

        /**
         * Values for type; the constructor defaults to horizontal.
         */
        const val QUES_TYPE_HORIZONTAL = 1
        const val QUES_TYPE_VERTICAL = 2

    }
}
