/*
 * Holds a titled, optional list of ModelGroupVO and makes it Parcelable, leaving each group's
 * encoding to ModelGroupVO. The list is written as a presence flag, a size and then the groups in
 * order, followed by the title. The private constructor reads the same layout back, so a null list
 * and an empty list stay distinct.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class EncyCardModelGroupInfoVO(
    val groups: List<ModelGroupVO>? = null,
    val title: String? = null
) : BaseData(), Parcelable {
    private constructor(parcel: Parcel) : this(
        groups = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ModelGroupVO>(size).apply {
                repeat(size) { add(ModelGroupVO.CREATOR.createFromParcel(parcel)) }
            }
        },
        title = parcel.readString()
    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (groups == null) {
            dest.writeInt(0)
        } else {
            // Presence flag, then the size, then each group in order
            dest.writeInt(1)
            dest.writeInt(groups.size)
            for (group in groups) {
                group.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
    }

    companion object {
        @JvmField
        @Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
        public val CREATOR: Parcelable.Creator<EncyCardModelGroupInfoVO> = object : Parcelable.Creator<EncyCardModelGroupInfoVO> {
            override fun createFromParcel(parcel: Parcel) = EncyCardModelGroupInfoVO(parcel)
            override fun newArray(size: Int): Array<EncyCardModelGroupInfoVO?> = arrayOfNulls(size)
        }
    }
}
