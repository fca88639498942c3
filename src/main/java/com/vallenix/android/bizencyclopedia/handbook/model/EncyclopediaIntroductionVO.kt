/*
 * Describes an encyclopedia introduction as a nullable useCommon flag and an optional list of
 * EncyclopediaIntroductionContentVO, and parcels the whole tree so it can be rebuilt. Nested
 * content objects write themselves through their own writeToParcel and are rebuilt through their
 * CREATOR, so this class depends on that class keeping its read and write order in step.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class EncyclopediaIntroductionVO(
        val useCommon: Boolean? = true,
        val contents: List<EncyclopediaIntroductionContentVO>? = null,
) : BaseData(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value; for
        // example false writes 1, 0 and reads back as false, and null writes just 0.
        if (useCommon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (useCommon) 1 else 0)
        }
        if (contents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            val contents = contents
            out.writeInt(contents.size)
            for (item in contents) {
                // Unlike the property list, these elements are non-null, so no per-item flag is
                // written, and the reader must not expect one.
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EncyclopediaIntroductionVO> {

            override fun createFromParcel(parcel: Parcel): EncyclopediaIntroductionVO {
                return EncyclopediaIntroductionVO(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt().let {
                            val res = ArrayList<EncyclopediaIntroductionContentVO>(it)
                            repeat(it) {
                                // Each content object reads its own fields in turn, leaving the
                                // parcel positioned at the next element.
                                res += EncyclopediaIntroductionContentVO.CREATOR.createFromParcel(parcel)
                            }
                            res
                        },
                )
            }

            override fun newArray(size: Int): Array<EncyclopediaIntroductionVO?> {
                return arrayOfNulls(size)
            }

        }
    }
}
