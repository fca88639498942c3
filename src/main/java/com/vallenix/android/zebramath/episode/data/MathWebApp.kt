/*
 * Describes a web app to show, with its script, path, question id lists, feedback media and URL
 * parameters, and makes it Parcelable. writeToParcel and Creator.createFromParcel walk the fields
 * in one fixed order. Each nullable collection is framed by a presence int and, when present, a
 * count. getUrl builds the address either from the remote script or from a local file that the
 * shared math web app config resolves.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import com.zebra.android.service.servCommon.ServCommonConfigManager
import unnamed.Logger4

data class MathWebApp(val id: Long = 0,
                      val mainScript: String? = null,
                      val path: String? = null,
                      val timeOffset: Long,
                      var finished: Boolean,
                      val questionIds: List<Long>? = null,
                      val spareQuestionIds: List<Long>? = null,
                      val feedbackImageUrl: String? = null,
                      val feedbackAudioUrl: String? = null,
                      var params: Map<String, String>? = null): BaseData(), Parcelable {


    class Creator : Parcelable.Creator<MathWebApp> {
        override fun createFromParcel(parcel: Parcel): MathWebApp {
            // The reads mirror writeToParcel field by field, so adding or reordering a field needs
            // the same change on both sides.
            return MathWebApp(
                    id = parcel.readLong(),
                    mainScript = parcel.readString(),
                    path = parcel.readString(),
                    timeOffset = parcel.readLong(),
                    finished = parcel.readInt() != 0,
                    questionIds = if (parcel.readInt() != 0)
                        arrayListOf<Long>().also{
                            // The count read here is the size written before the elements, so a
                            // list of 3 ids consumes 1 flag int, 1 count int and 3 longs.
                            list -> repeat (parcel.readInt()) {
                                list.add(parcel.readLong())
                            }
                        } else null,
                    spareQuestionIds = if (parcel.readInt() != 0)
                        arrayListOf<Long>().also{
                            list -> repeat (parcel.readInt()) {
                                list.add(parcel.readLong())
                            }
                        } else null,
                    feedbackImageUrl = parcel.readString(),
                    feedbackAudioUrl = parcel.readString(),
                    params = if (parcel.readInt() != 0)
                        linkedMapOf<String?, String?>().also { map->
                            repeat (parcel.readInt()) {
                                // Each entry is read as a key string followed by its value string,
                                // matching the pairs written in writeToParcel.
                                map[parcel.readString()] = parcel.readString()
                            }
                        } as Map<String, String> else null
            )
        }

        override fun newArray(size: Int): Array<MathWebApp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(mainScript)
        out.writeString(path)
        out.writeLong(timeOffset)
        out.writeInt(if (finished) 1 else 0)
        // A 0 marks a null list and a 1 marks a present one, so null and an empty list come back
        // distinct.
        if (questionIds == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(questionIds.size)
            questionIds.forEach { item -> out.writeLong(item) }
        }
        if (spareQuestionIds == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(spareQuestionIds.size)
            spareQuestionIds.forEach { item -> out.writeLong(item) }
        }

        out.writeString(feedbackImageUrl)
        out.writeString(feedbackAudioUrl)
        if (params == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // params was null-checked just above, but it is a var, so safe calls are used on it.
            out.writeInt(params?.size?:0)
            params?.forEach { out.writeString(it.key); out.writeString(it.value) }
        }
    }

    fun getUrl(): String? {
        val paramBuilder = StringBuilder()
        params?.forEach { paramBuilder.append("&").append("${it.key}=${it.value}")}
        val mathWebAppConfig = ServCommonConfigManager.config.mathWebAppConfig
        // When the remote web app is available, mainScript is used as the base of the URL
        // directly.
        return if (mathWebAppConfig.isAvailable){
            Logger4.forTag(TAG).info("use remote webapp for MathWebApp: $id")
            "$mainScript$path$paramBuilder"
        } else {
            val mainFile = mathWebAppConfig.resolveFile(mainScript)
            "file://${mainFile?.absolutePath}$path$paramBuilder"
        }
    }

    companion object {
        private const val TAG = "MathWebApp"
        @JvmField val CREATOR: Parcelable.Creator<MathWebApp> = Creator()
    }
}
