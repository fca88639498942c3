/*
 * Holds the title, description, button text and link for the blocked-account screen, and passes
 * them between components as a Parcelable. writeToParcel writes the four strings in order (title,
 * desc, buttonDesc, url), and Creator reads them back in that same order, so the two must change
 * together. The companion's config is resolved once. A remote switch object under
 * account.shareBlock takes priority. Without it, the texts fall back to localized strings and the
 * link falls back to a native consult URL.
 */
package com.zebra.android.login.block

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import com.zebra.curry.resources.LangUtils
import com.zebra.service.config.ConfigServiceApi
import unnamed.StringResources

data class AccountBlockConfig(
    val title: String,
    val desc: String,
    val buttonDesc: String,
    val url: String
) : BaseData(), Parcelable {

    class Creator : Parcelable.Creator<AccountBlockConfig> {
        override fun createFromParcel(parcel: Parcel): AccountBlockConfig {
            return AccountBlockConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountBlockConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(desc)
        out.writeString(buttonDesc)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBlockConfig> = Creator()

        /**
         * Computed on first access and cached in the lazy delegate from then on, so later changes
         * to the switch value are not seen through this property.
         */
        val config by lazy {
            ConfigServiceApi.getSwitchManager()
                .getObject<AccountBlockConfig>("account.shareBlock", null, AccountBlockConfig::class.java)
                ?: AccountBlockConfig(
                    title = LangUtils.formatString(StringResources.account_block_title),
                    desc = LangUtils.formatString(StringResources.account_block_desc),
                    buttonDesc = LangUtils.formatString(StringResources.account_block_button_desc),
                    url = Uri.parse("native://accountBlockConsult")
                        .buildUpon()
                        .appendQueryParameter(
                            "config",
                            "{\"groupId\":\"YOUR_GROUP_ID\",\"serviceMode\":-1,\"customerFields\":{\"customField7\":\"示例应用_封禁账号咨询\"},\"params\":\"{\\\"customField7\\\":\\\"示例应用_封禁账号咨询\\\"}\"}"
                        )
                        .build()
                        .toString()
                )
        }
    }
}
