/*
 * Holds one poem sentence: its text, pronunciation, type, paragraph number, flags and leading and
 * repeating audio URLs. It flattens them to a Parcel in a fixed field order that Creator reads
 * back by position.
 */
package com.vallenix.android.chinese.episode.poem.data

import android.os.Parcel
import android.os.Parcelable

data class PoemSentence(
    val urlForLeading1: String,
    val urlForLeading2: String,
    val urlForRepeating1: String,
    val urlForRepeating2: String,
    val content: String,
    val type: PoemSentenceType,
    val wordPronunciation: String,
    val repeated: Boolean = true,
    val xiaQue: Boolean = false,
    val paragraphNum: Int = 0,
) : Parcelable {

    /**
     * Builds a sentence from a single repeating URL, copied into both urlForRepeating1 and
     * urlForRepeating2; here repeated defaults to false, unlike the primary constructor's true.
     */
    constructor(
        urlForLeading1: String,
        urlForLeading2: String,
        urlForRepeating: String,
        content: String,
        type: PoemSentenceType,
        wordPronunciation: String,
        repeated: Boolean = false,
        xiaQue: Boolean = false,
        paragraphNum: Int = 0
    ) : this(
        urlForLeading1,
        urlForLeading2,
        urlForRepeating,
        urlForRepeating,
        content,
        type,
        wordPronunciation,
        repeated,
        xiaQue,
        paragraphNum
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(urlForLeading1)
        out.writeString(urlForLeading2)
        out.writeString(urlForRepeating1)
        out.writeString(urlForRepeating2)
        out.writeString(content)
        // The enum is written as its name; createFromParcel rebuilds it with valueOf, which throws
        // if the name matches no PoemSentenceType constant.
        out.writeString(type.name)
        out.writeString(wordPronunciation)
        // Booleans are written as 1 or 0 and read back as != 0.
        out.writeInt(if (repeated) 1 else 0)
        out.writeInt(if (xiaQue) 1 else 0)
        out.writeInt(paragraphNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoemSentence> = Creator()
    }

    class Creator : Parcelable.Creator<PoemSentence> {
        override fun createFromParcel(parcel: Parcel): PoemSentence {
            return PoemSentence(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PoemSentenceType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(thisSize: Int): Array<PoemSentence?> {
            return arrayOfNulls(thisSize)
        }
    }
}
