/*
 * Holds a channel id, a fail type and an optional string map for the second-verify page, and moves
 * them through a Parcel. writeToParcel emits the two strings, then a 0/1 flag for whether extras
 * exist, then the map size and its key/value pairs. createFromParcel must read them back in
 * exactly that order.
 */
package com.zebra.android.login.verify.api

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

import java.util.LinkedHashMap

data class SecondVerifyFrogParams(
  val channelId: String,
  val failType: String,
  val extras: Map<String, String>? = null,
) : BaseData(), Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(channelId)
    out.writeString(failType)
    val ex = extras
    // The flag keeps null apart from empty: null writes 0, while an empty map writes 1 then size 0
    // and comes back as an empty map.
    if (ex == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(ex.size)
      for ((key, value) in ex) {
        out.writeString(key)
        out.writeString(value)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SecondVerifyFrogParams> = object : Parcelable.Creator<SecondVerifyFrogParams> {
      override fun createFromParcel(source: Parcel): SecondVerifyFrogParams {
        // The non-null assertion throws if the parcel holds a null string here.
        val channelId = source.readString()!!
        val failType = source.readString()!!
        val extras = if (source.readInt() == 0) {
          null
        } else {
          val size = source.readInt()
          // Entries are stored exactly as read from the parcel
          LinkedHashMap<String?, String?>(size).apply {
            // The written iteration order is kept; for example, {a=1, b=2} is written as 2, a, 1,
            // b, 2 and rebuilt with a before b.
            repeat(size) {
              val key = source.readString()
              val value = source.readString()
              set(key, value)
            }
          }
        }
        // The map is built with nullable types, so this cast is unchecked and entries are not
        // checked for null.
        @Suppress("UNCHECKED_CAST")
        return SecondVerifyFrogParams(channelId, failType, extras as Map<String, String>?)
      }

      override fun newArray(size: Int): Array<SecondVerifyFrogParams?> {
        return arrayOfNulls(size)
      }
    }
  }
}
