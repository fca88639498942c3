/*
 * Holds one arithmetic expression (display text, an answer string and six nullable Int fields) so
 * it can be passed between Android components as a Parcel. writeToParcel writes the fields in a
 * fixed order and Creator.createFromParcel reads them back in that same order, so the two sides
 * must always change together. Each nullable Int is sent as a presence flag, followed by the value
 * only when present.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MathDailyCalcExpression(var text: String = "",
                              var answer: String? = "",
                              var dividend: Int? = null,
                              var divisor: Int? = null,
                              var median: Int? = null,
                              var result: Int? = null,
                              var remainder: Int? = null,
                              var arithmeticType: Int? = null  //算术类型
) : BaseData(), Parcelable {

    /**
     * The write order must match the constructor argument order used in Creator.createFromParcel;
     * a mismatch shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(text)
            writeString(answer)
            writeNullableInt(dividend)
            writeNullableInt(divisor)
            writeNullableInt(median)
            writeNullableInt(result)
            writeNullableInt(remainder)
            writeNullableInt(arithmeticType)
        }
    }

    // A presence flag (0 or 1) precedes the value.
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MathDailyCalcExpression> {
        override fun createFromParcel(parcel: Parcel): MathDailyCalcExpression {
            return parcel.run {
                // text is read with !!, which is safe only because writeToParcel always writes the
                // non-null text property first.
                MathDailyCalcExpression(
                        readString()!!,
                        readString(),
                        readNullableInt(),
                        readNullableInt(),
                        readNullableInt(),
                        readNullableInt(),
                        readNullableInt(),
                        readNullableInt()
                )
            }
        }

        private fun Parcel.readNullableInt(): Int? {
            // Example: null was written as a single 0, so one int is consumed; 7 was written as 1
            // then 7, so two ints are consumed.
            return if (readInt() == 0) null else readInt()
        }

        override fun newArray(size: Int): Array<MathDailyCalcExpression?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MathDailyCalcExpression> = Creator()

        /**
         * These values are meant for arithmeticType.
         */
        const val ARITHMETIC_TYPE_ADD: Int = 1
        const val ARITHMETIC_TYPE_SUBTRACT: Int = 2
        const val ARITHMETIC_TYPE_MULTIPLY: Int = 3
        const val ARITHMETIC_TYPE_DIVIDE: Int = 4
    }

}
