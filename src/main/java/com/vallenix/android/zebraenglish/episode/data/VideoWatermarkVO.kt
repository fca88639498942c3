/*
 * Describes a video watermark (whether it shows, its position, image URL, optional aspect ratio,
 * and whether the uid goes with playback) and passes it through a Parcel. Booleans are written as
 * ints 1 or 0, and the nullable aspectRatio gets an int presence flag before its float, so the
 * Creator must read the fields in exactly the order they were written.
 */
package com.vallenix.android.zebraenglish.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class VideoWatermarkVO (
    val showWatermark: Boolean = false,  //是否展示水印
    val position: Int = 0,               //位置
    val imageUrl: String? = null,        //水印图片地址
    val aspectRatio: Float? = null,      //宽高比
    val withUid: Boolean = false         //视频播放携带uid
): BaseData(),
    Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoWatermarkVO> = VideoWatermarkVO.Creator()
    }

    class Creator : Parcelable.Creator<VideoWatermarkVO> {

        override fun createFromParcel(parcel: Parcel): VideoWatermarkVO {
            return VideoWatermarkVO(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VideoWatermarkVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showWatermark) 1 else 0)
        dest.writeInt(position)
        dest.writeString(imageUrl)
        if (aspectRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(aspectRatio)
        }
        dest.writeInt(if (withUid) 1 else 0)
    }
}
