/*
 * Carries a math web app's script, path, timing, finish flag, question lists and feedback media,
 * and passes them through Android Parcels. writeToParcel and Creator.createFromParcel must use the
 * same field order, and each list goes through a matching writeLongList and readLongList pair.
 * getUrl builds the launch address from the shared config, either remote or from a local file.
 */
package rentedor.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData
import com.zebra.android.biz.bizCommon.BizCommonConfigManager

import unnamed.Logger4

data class UnitExamMathWebApp(
    val id: Long = 0,
    val mainScript: String? = null,
    val path: String? = null,
    val timeOffset: Long,
    val finished: Boolean,
    val questionIds: List<Long>? = null,
    val spareQuestionIds: List<Long>? = null,
    val feedbackImageUrl: String? = null,
    val feedbackAudioUrl: String? = null
) : BaseData(), Parcelable {

    companion object {

        private const val TAG = "UnitExamMathWebApp"

        @JvmField
        val CREATOR: Parcelable.Creator<UnitExamMathWebApp> = Creator()
    }

    class Creator : Parcelable.Creator<UnitExamMathWebApp> {
        override fun createFromParcel(source: Parcel): UnitExamMathWebApp {
            return UnitExamMathWebApp(
                id = source.readLong(),
                mainScript = source.readString(),
                path = source.readString(),
                timeOffset = source.readLong(),
                finished = source.readInt() != 0,
                questionIds = readLongList(source),
                spareQuestionIds = readLongList(source),
                feedbackImageUrl = source.readString(),
                feedbackAudioUrl = source.readString()
            )
        }

        override fun newArray(size: Int): Array<UnitExamMathWebApp?> = arrayOfNulls(size)

        // 格式：非空标记，长度，各元素
        private fun readLongList(source: Parcel): List<Long>? {
            // A leading 0 means the list was written as null; any other flag is followed by a size
            // and that many longs, so [5, 7] reads from 1, 2, 5, 7.
            if (source.readInt() == 0) {
                return null
            }
            val size = source.readInt()
            val list = ArrayList<Long>(size)
            for (i in 0 until size) {
                list.add(source.readLong())
            }
            return list
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(mainScript)
        dest.writeString(path)
        dest.writeLong(timeOffset)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (finished) 1 else 0)
        writeLongList(dest, questionIds)
        writeLongList(dest, spareQuestionIds)
        dest.writeString(feedbackImageUrl)
        dest.writeString(feedbackAudioUrl)
    }

    // 格式：非空标记，长度，各元素
    private fun writeLongList(dest: Parcel, list: List<Long>?) {
        // Null lists write only the 0 flag, so the reader must stop right after it.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (value in list) {
                dest.writeLong(value)
            }
        }
    }

    // 远程 webapp 直接拼接地址，否则使用本地文件
    fun getUrl(): String? {
        val config = BizCommonConfigManager.config.unitExamMathWebAppConfig
        val url: String?
        url = if (config.isAvailable) {
            Logger4.forTag(TAG).info("use remote webapp for UnitExamMathWebApp: $id")
            mainScript + path
        } else {
            val file = config.resolveFile(mainScript)
            "file://${file?.absolutePath}$path"
        }
        return url
    }
}
