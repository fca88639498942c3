/*
 * Gathers the personal-center payload, which holds item groups, VIP info, profile, resource slots,
 * a tag, parent-center modules, mall and growth track, and writes it to a Parcel by hand. Each
 * field is preceded by a presence int, 0 for null and 1 otherwise. A list then adds its size,
 * followed by each element's own writeToParcel output. CREATOR reads the same sequence back and
 * hands each nested record to that type's CREATOR. Adding, removing or reordering a field must
 * therefore change both methods together.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zensazo.android.common.data.BaseData

/**
 * Every field is nullable and defaults to null, which is why both parcel methods carry a presence
 * marker for each one.
 */
data class MiscInfo(
    @SerializedName("personalItemPackages")//个人中心
    val miscItemGroup: List<MiscItemGroup>? = null,
    val vipMessage: VipCenter? = null,//vip中心信息
    val mine: MineMessage? = null,//我的信息
    val resourceList: List<MiscResourceItem>? = null,//资源位
    val newTag: NewTagVO? = null,//新标记
    val parentCenterModules: List<ParentItemGroup>? = null,  //家长中心列表
    val productMall: ProductMallGroup? = null,  //商城
    val growthTrack: ParentItemGroup? = null  //成长轨迹
) : BaseData(), Parcelable {

    // 每个字段前写一个是否为空的标记；列表写长度后逐项直接写入
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (miscItemGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes marker 1 and size 0, so it comes back as an empty list
            // rather than null.
            parcel.writeInt(miscItemGroup.size)
            for (item in miscItemGroup) {
                // Elements are written inline with no per-item marker, so the reader depends on
                // the size to know how many records follow.
                item.writeToParcel(parcel, flags)
            }
        }
        if (vipMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipMessage.writeToParcel(parcel, flags)
        }
        if (mine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mine.writeToParcel(parcel, flags)
        }
        if (resourceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourceList.size)
            for (item in resourceList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (newTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newTag.writeToParcel(parcel, flags)
        }
        if (parentCenterModules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentCenterModules.size)
            for (item in parentCenterModules) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (productMall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productMall.writeToParcel(parcel, flags)
        }
        if (growthTrack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // growthTrack has the same type as the parentCenterModules elements but is written as
            // a single object, not as a list.
            growthTrack.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiscInfo> {
        override fun createFromParcel(parcel: Parcel): MiscInfo {
            val miscItemGroup: ArrayList<MiscItemGroup>?
            if (parcel.readInt() == 0) {
                miscItemGroup = null
            } else {
                val size = parcel.readInt()
                // The size read back sets both the capacity and the loop count; for example, ints
                // 1 and 2 followed by two item records give a two-element list.
                miscItemGroup = ArrayList(size)
                for (i in 0 until size) {
                    miscItemGroup.add(MiscItemGroup.CREATOR.createFromParcel(parcel))
                }
            }
            // A nested object is read only when its marker is nonzero, so a 0 consumes just that
            // one int and reading moves on to the next field.
            val vipMessage = if (parcel.readInt() == 0) null else VipCenter.CREATOR.createFromParcel(parcel)
            val mine = if (parcel.readInt() == 0) null else MineMessage.CREATOR.createFromParcel(parcel)
            val resourceList: ArrayList<MiscResourceItem>?
            if (parcel.readInt() == 0) {
                resourceList = null
            } else {
                val size = parcel.readInt()
                resourceList = ArrayList(size)
                for (i in 0 until size) {
                    resourceList.add(MiscResourceItem.CREATOR.createFromParcel(parcel))
                }
            }
            val newTag = if (parcel.readInt() == 0) null else NewTagVO.CREATOR.createFromParcel(parcel)
            val parentCenterModules: ArrayList<ParentItemGroup>?
            if (parcel.readInt() == 0) {
                parentCenterModules = null
            } else {
                val size = parcel.readInt()
                parentCenterModules = ArrayList(size)
                for (i in 0 until size) {
                    parentCenterModules.add(ParentItemGroup.CREATOR.createFromParcel(parcel))
                }
            }
            val productMall = if (parcel.readInt() == 0) null else ProductMallGroup.CREATOR.createFromParcel(parcel)
            // growthTrack is read last, matching its position at the end of writeToParcel.
            val growthTrack = if (parcel.readInt() == 0) null else ParentItemGroup.CREATOR.createFromParcel(parcel)
            // The arguments are positional and must follow the constructor's parameter order.
            return MiscInfo(
                miscItemGroup,
                vipMessage,
                mine,
                resourceList,
                newTag,
                parentCenterModules,
                productMall,
                growthTrack
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<MiscInfo?> {
            return arrayOfNulls(size)
        }
    }
}
