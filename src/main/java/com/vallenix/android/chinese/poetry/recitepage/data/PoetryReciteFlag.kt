/*
 * Records whether one user has recited one poem, stored as a Room row and passed between
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order:
 * userId, id, then recited.
 */
package com.vallenix.android.chinese.poetry.recitepage.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.zensazo.android.common.data.BaseData
import com.zebra.android.service.servCommon.ServCommonConfigManager

/**
 * The composite key lets each user hold at most one flag per poem id.
 */
@Entity(tableName = "poetry_recite_table", primaryKeys = ["userId", "id"])
data class PoetryReciteFlag(
    var userId: Long = ServCommonConfigManager.config.getUserId(),
    var id: Long = 0,
    var recited: Boolean = false,
) : BaseData(), Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(userId)
        out.writeLong(id)
        out.writeInt(if (recited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoetryReciteFlag> {
        override fun createFromParcel(parcel: Parcel): PoetryReciteFlag {
            // Every field is passed explicitly, so the config-derived userId default is not
            // evaluated when unparcelling.
            return PoetryReciteFlag(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PoetryReciteFlag?> {
            return arrayOfNulls(size)
        }
    }
}
