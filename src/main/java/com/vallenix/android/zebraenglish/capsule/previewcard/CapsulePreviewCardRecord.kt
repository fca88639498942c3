/*
 * Room entity storing the last time a preview card was shown for one user and one outline key, and
 * also Parcelable so records can be passed between components. The parcel carries id, userId, key
 * and time in that fixed order.
 */
package com.vallenix.android.zebraenglish.capsule.previewcard

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.zensazo.android.common.data.BaseData
import com.zebra.android.service.servCommon.ServCommonConfigManager

/**
 * The composite index serves lookups by user and outline key together.
 */
@Entity(
    tableName = "capsule_preview_card_show_record_table",
    indices = [Index(value = ["userId", "outlineUniqKey"])],
)
/**
 * An id of 0 tells Room to generate a key on insert, and userId defaults to the current user from
 * the config at construction time.
 */
data class CapsulePreviewCardRecord(
    @PrimaryKey(
        autoGenerate = true
    )
    val id: Long = 0,
    val userId: Long = ServCommonConfigManager.config.getUserId(),
    val outlineUniqKey: String,
    val lastShowTime: Long
) : BaseData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        parcel.writeString(outlineUniqKey)
        parcel.writeLong(lastShowTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CapsulePreviewCardRecord> {
        override fun createFromParcel(parcel: Parcel): CapsulePreviewCardRecord {
            // The id is read back as well, so a stored record keeps its key after being parceled;
            // !! holds because the key is written from a non-null String.
            return CapsulePreviewCardRecord(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CapsulePreviewCardRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
