/*
 * Bundles fourteen scene, background, model, series and layout values into one mostly mutable
 * record that can be written to an Android Parcel and rebuilt from it. writeToParcel writes
 * strings as they are, the boolean as a 0 or 1 int and plain ints directly, and it sends the three
 * nullable Ints through writeNullableInt. Creator.createFromParcel reads them back by position
 * through the primary constructor. Kotlin evaluates constructor arguments from left to right, so
 * the read order matches the write order only while both keep the same field sequence.
 */
package com.vallenix.android.bizencyclopedia.handbook.model

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class PediaHandbookEventData(
    var scene: String? = null,
    var background: String? = null,
    var backgroundColor: String? = null,
    var modelUrl: String? = null,
    var modelName: String? = null,
    var showHand: Boolean = true,
    var pxDensity: Int = 0,
    var errorType: Int? = -1,
    val index: Int? = 0,
    var seriesImageUrl: String? = "",
    var subject: Int = 1,
    var statusBarHeight: Int = 0,
    var seriesName: String? = "",
    val selectedModelIndex: Int? = 0,
) : BaseData(), Parcelable {
    /**
     * Compares all fourteen properties; each nullable one first checks reference identity before
     * falling back to ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is PediaHandbookEventData -> (scene === other.scene || scene == other.scene) &&
                (background === other.background || background == other.background) &&
                (backgroundColor === other.backgroundColor || backgroundColor == other.backgroundColor) &&
                (modelUrl === other.modelUrl || modelUrl == other.modelUrl) &&
                (modelName === other.modelName || modelName == other.modelName) &&
                showHand == other.showHand &&
                pxDensity == other.pxDensity &&
                (errorType === other.errorType || errorType == other.errorType) &&
                (index === other.index || index == other.index) &&
                (seriesImageUrl === other.seriesImageUrl || seriesImageUrl == other.seriesImageUrl) &&
                subject == other.subject &&
                statusBarHeight == other.statusBarHeight &&
                (seriesName === other.seriesName || seriesName == other.seriesName) &&
                (selectedModelIndex === other.selectedModelIndex || selectedModelIndex == other.selectedModelIndex)
        else -> false
    }

    /**
     * Applies the 31-multiplier fold over every property, counting null as 0 and showHand as 1 or
     * 0. Most properties are var, so changing one after the object is stored as a hash-set element
     * or map key changes this value.
     */
    override fun hashCode(): Int = 0
        .let { 31 * it + (scene?.hashCode() ?: 0) }
        .let { 31 * it + (background?.hashCode() ?: 0) }
        .let { 31 * it + (backgroundColor?.hashCode() ?: 0) }
        .let { 31 * it + (modelUrl?.hashCode() ?: 0) }
        .let { 31 * it + (modelName?.hashCode() ?: 0) }
        .let { 31 * it + (if (showHand) 1 else 0) }
        .let { 31 * it + pxDensity }
        .let { 31 * it + (errorType?.hashCode() ?: 0) }
        .let { 31 * it + (index?.hashCode() ?: 0) }
        .let { 31 * it + (seriesImageUrl?.hashCode() ?: 0) }
        .let { 31 * it + subject }
        .let { 31 * it + statusBarHeight }
        .let { 31 * it + (seriesName?.hashCode() ?: 0) }
        .let { 31 * it + (selectedModelIndex?.hashCode() ?: 0) }

    override fun toString(): String = "PediaHandbookEventData(" +
            "scene=$scene, " +
            "background=$background, " +
            "backgroundColor=$backgroundColor, " +
            "modelUrl=$modelUrl, " +
            "modelName=$modelName, " +
            "showHand=$showHand, " +
            "pxDensity=$pxDensity, " +
            "errorType=$errorType, " +
            "index=$index, " +
            "seriesImageUrl=$seriesImageUrl, " +
            "subject=$subject, " +
            "statusBarHeight=$statusBarHeight, " +
            "seriesName=$seriesName, " +
            "selectedModelIndex=$selectedModelIndex)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scene)
        out.writeString(background)
        out.writeString(backgroundColor)
        out.writeString(modelUrl)
        out.writeString(modelName)
        // The boolean goes out as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (showHand) 1 else 0)
        out.writeInt(pxDensity)
        // errorType defaults to -1, so a fresh instance writes flag 1 and then -1; only an
        // explicit null writes the lone 0.
        writeNullableInt(out, errorType)
        writeNullableInt(out, index)
        out.writeString(seriesImageUrl)
        out.writeInt(subject)
        out.writeInt(statusBarHeight)
        out.writeString(seriesName)
        writeNullableInt(out, selectedModelIndex)
    }

    // Nullable int: presence flag, then the value
    private fun writeNullableInt(out: Parcel, value: Int?) {
        // A null costs one int and a value costs two, so 7 is written as 1 and then 7. The reader
        // must consume the flag before deciding whether to read a second int.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    class Creator : Parcelable.Creator<PediaHandbookEventData> {
        /**
         * Each argument performs one read in source order, matching writeToParcel field by field.
         * The parameter defaults never apply here, because every value is restored from the
         * parcel.
         */
        override fun createFromParcel(`in`: Parcel): PediaHandbookEventData = PediaHandbookEventData(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt() != 0,
            `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readString(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt()
        )

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<PediaHandbookEventData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PediaHandbookEventData> = Creator()
    }
}
