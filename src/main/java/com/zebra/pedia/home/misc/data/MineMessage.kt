/*
 * Holds the profile strings and an optional Boolean flag for the mine page, and writes its
 * Parcelable form by hand so it can be nested inside MiscInfo's parcel. The write and read sides
 * match by position alone, so field order must stay the same in both.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.zensazo.android.common.data.BaseData

/**
 * 我的页面子数据信息
 */
@Immutable
data class MineMessage(
    val avatarUrl: String? = null,//头像
    val birthDayText: String? = null,//生日文案
    val name: String? = null,//昵称
    val matchParentCenterExp: Boolean? = false //是否实验中
) : BaseData(), Parcelable {

    /**
     * Writes the three strings in field order and then the nullable Boolean, so createFromParcel
     * must read back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(birthDayText)
        parcel.writeString(name)
        // 先写是否为空的标记，再写布尔值
        if (matchParentCenterExp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (matchParentCenterExp) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineMessage> {
        /**
         * Reads the values by position, in the order writeToParcel wrote them; for the flag, ints
         * 1 then 0 give false, and a single 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): MineMessage {
            return MineMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MineMessage?> {
            return arrayOfNulls(size)
        }
    }
}
