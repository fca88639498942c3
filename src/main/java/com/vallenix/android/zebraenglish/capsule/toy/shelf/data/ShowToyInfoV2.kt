/*
 * Carries the data for showing one capsule toy (scene, shelf entry, model list, share text and
 * term/week identifiers) as a Parcelable, so it can travel in a Parcel between Android components.
 * writeToParcel writes every field in one fixed order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two must always change together. Each nullable member is
 * written with an int presence flag first, and the model list also gets an element count.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.zebraenglish.capsule.v2.data.CapsuleToyShelfVO
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class ShowToyInfoV2(
    var scene: String = "",
    var shelfItem: CapsuleToyShelfVO? = null,
    var index: Int = 0,
    var background: String = "",
    var modelUrls: List<ModelData>? = null,
    var modelName: String = "",
    var toyImageUrl: String = "",
    var shareText: String = "",
    var capsuleToyId: String = "",
    var semesterId: Int = 0,
    val termId: Int = -1,
    val stageId: Long = -1L,
    val week: Int = -1,
    var subject: Int = 0,
    var showHand: Boolean = false,
    var containerUrl: String = "",
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scene)
        // Nullable items are preceded by a presence flag
        val shelfItem = shelfItem
        if (shelfItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested shelf item writes its own fields right after the flag 1, and the reader
            // passes the same parcel position to the CapsuleToyShelfVO creator.
            shelfItem.writeToParcel(parcel, flags)
        }
        parcel.writeInt(index)
        parcel.writeString(background)
        val modelUrls = modelUrls
        if (modelUrls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader pre-size the list and loop. For two models the parcel
            // holds 1, then 2, then both ModelData payloads, while a null list holds just 0.
            parcel.writeInt(modelUrls.size)
            for (item in modelUrls) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(modelName)
        parcel.writeString(toyImageUrl)
        parcel.writeString(shareText)
        parcel.writeString(capsuleToyId)
        parcel.writeInt(semesterId)
        parcel.writeInt(termId)
        parcel.writeLong(stageId)
        parcel.writeInt(week)
        parcel.writeInt(subject)
        // Booleans are stored as an int, and the reader turns any non-zero value back into true.
        parcel.writeInt(if (showHand) 1 else 0)
        parcel.writeString(containerUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShowToyInfoV2> {
        override fun createFromParcel(parcel: Parcel): ShowToyInfoV2 {
            val scene = parcel.readString()!!
            // A flag of 0 yields null and reads nothing more, and any other value means a shelf
            // item follows.
            val shelfItem = if (parcel.readInt() == 0) null else parcelableCreator<CapsuleToyShelfVO>().createFromParcel(parcel)
            val index = parcel.readInt()
            val background = parcel.readString()!!
            var modelUrls: ArrayList<ModelData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ModelData>(size)
                for (i in 0 until size) {
                    list.add(ModelData.CREATOR.createFromParcel(parcel))
                }
                modelUrls = list
            }
            // Kotlin evaluates these named arguments in the order they are written, so the
            // remaining reads follow the sequence writeToParcel used. Reordering them would shift
            // every later field.
            return ShowToyInfoV2(
                scene = scene,
                shelfItem = shelfItem,
                index = index,
                background = background,
                modelUrls = modelUrls,
                modelName = parcel.readString()!!,
                toyImageUrl = parcel.readString()!!,
                shareText = parcel.readString()!!,
                capsuleToyId = parcel.readString()!!,
                semesterId = parcel.readInt(),
                termId = parcel.readInt(),
                stageId = parcel.readLong(),
                week = parcel.readInt(),
                subject = parcel.readInt(),
                showHand = parcel.readInt() != 0,
                containerUrl = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowToyInfoV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowToyInfoV2> = Creator()
    }
}
