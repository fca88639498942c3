/*
 * Carries a web app entry that builds its launch URL from script, path and params, and passes
 * between components as a Parcelable. The secondary constructor must read fields in the same order
 * that writeToParcel writes them. Lists and the params map go through private helpers that write a
 * presence flag and a size before the items.
 */
package com.vallenix.android.encyclopedia.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import unnamed.UrlProvider

data class PediaWebApp(
    val id: Long = 0L,
    val mainScript: String? = null,
    val path: String? = null,
    val timeOffset: Long,
    var finished: Boolean,
    val questionIds: List<Long>? = null,
    val spareQuestionIds: List<Long>? = null,
    val feedbackImageUrl: String? = null,
    val feedbackAudioUrl: String? = null,
    var params: Map<String, String>? = null,
): BaseData(), Parcelable, UrlProvider {

    /**
     * Appends each param as &key=value after mainScript and path; for example, params {a=1} gives
     * mainScript + path + "&a=1", and a null or empty map adds nothing.
     */
    override fun getUrl(): String? {
        val stringBuilder = StringBuilder("")
        params?.apply {
            for (param in this) {
                stringBuilder.append("&").append("${param.key}=${param.value}")
            }
        }
        return mainScript + path + stringBuilder
    }

    /**
     * Reads fields in the order writeToParcel writes them; finished comes back true for any
     * nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLongList(),
        parcel.readLongList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParamsMap()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mainScript)
        parcel.writeString(path)
        parcel.writeLong(timeOffset)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeLongList(questionIds)
        parcel.writeLongList(spareQuestionIds)
        parcel.writeString(feedbackImageUrl)
        parcel.writeString(feedbackAudioUrl)
        parcel.writeParamsMap(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PediaWebApp> {
        override fun createFromParcel(parcel: Parcel): PediaWebApp {
            return PediaWebApp(parcel)
        }

        override fun newArray(size: Int): Array<PediaWebApp?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Reads a 0/1 presence flag, then a count and that many longs; a flag of 0 gives null rather than
 * an empty list.
 */
private fun Parcel.readLongList(): List<Long>? {
    if (readInt() == 0) return null
    val tempList = mutableListOf<Long>()
    for (i in 0.until(readInt())) {
        tempList.add(readLong())
    }
    return tempList
}

/**
 * Writes 0 for null; otherwise writes 1, then the size and each long, as readLongList expects.
 */
private fun Parcel.writeLongList(value: List<Long>?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value.size)
        value.forEach {
            writeLong(it)
        }
    }
}

private fun Parcel.readParamsMap(): Map<String, String>? {
    if (readInt() == 0) return null
    val tempMap = mutableMapOf<String, String>()
    for (i in 0.until(readInt())) {
        // Key and value are read in the order writeParamsMap writes them, and a null string read
        // here throws.
        tempMap[readString()!!] = readString()!!
    }
    return tempMap
}

private fun Parcel.writeParamsMap(value: Map<String, String>?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value.size)
        value.forEach {
            writeString(it.key)
            writeString(it.value)
        }
    }
}
