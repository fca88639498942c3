/*
 * Holds eight nullable integers and makes them Parcelable. writeToParcel writes each field as a
 * presence flag (0 for null, 1 otherwise) followed by the value only when present.
 * Creator.createFromParcel reads the same pairs in the same order to rebuild the object. The field
 * order in both methods must match the constructor order, or values land in the wrong properties.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class ActivityDetail(
    val actionId: Int?,
    val ruleId: Int?,
    val activityId: Int?,
    val discount: Int?,
    val configId: Int?,
    val discountType: Int?,
    val discountValue: Int?,
    var substractedPrice: Int?
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: actionId=5 and ruleId=null write 1, 5, 0, then continue with activityId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == actionId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actionId!!)
        }
        if (null == ruleId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ruleId!!)
        }
        if (null == activityId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(activityId!!)
        }
        if (null == discount) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discount!!)
        }
        if (null == configId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(configId!!)
        }
        if (null == discountType) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountType!!)
        }
        if (null == discountValue) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountValue!!)
        }
        // substractedPrice is a var, so the value written is whatever it holds when writeToParcel
        // runs.
        if (null == substractedPrice) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(substractedPrice!!)
        }
    }

    class Creator : Parcelable.Creator<ActivityDetail> {

        override fun createFromParcel(parcel: Parcel): ActivityDetail {
            // Arguments evaluate left to right, so each inline if consumes the flag and then reads
            // the value only when the flag is nonzero. Any nonzero flag counts as present.
            return ActivityDetail(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(i: Int): Array<ActivityDetail?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityDetail> = Creator()
    }
}
