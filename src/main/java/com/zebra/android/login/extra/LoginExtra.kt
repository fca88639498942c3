/*
 * Carries a login type and channel id as two ints through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.zebra.android.login.extra

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class LoginExtra(
  val loginType: Int,
  val loginChannelId: Int,
) : BaseData(), Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(loginType)
    out.writeInt(loginChannelId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoginExtra> = object : Parcelable.Creator<LoginExtra> {
      // Reads in write order, so the first int becomes loginType and the second loginChannelId;
      // reordering either side would silently swap the values.
      override fun createFromParcel(parcel: Parcel) = LoginExtra(
        parcel.readInt(),
        parcel.readInt(),
      )

      override fun newArray(size: Int): Array<LoginExtra?> = arrayOfNulls(size)
    }
  }
}
