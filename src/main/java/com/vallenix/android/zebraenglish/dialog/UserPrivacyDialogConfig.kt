/*
 * Holds the text of a privacy-consent dialog as nine strings and lets it be passed between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in that same order into the constructor, so the two must change together. The
 * companion also keeps six ready-made text sets: first-launch consent in two wordings, a
 * policy-update notice, a second confirmation after refusal, and two age-check prompts.
 */
package com.vallenix.android.zebraenglish.dialog

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class UserPrivacyDialogConfig(
    val title: String,
    val descStart: String,
    val descEnd: String,

    val registerProtocol: String,
    val privacyProtocol: String,
    val privacyAbstract: String,
    val childProtocol: String,

    val agree: String,
    val disAgree: String
) : BaseData(), Parcelable {
    /**
     * The write order is the wire format: title, the two description parts, the four protocol
     * titles, then the two button labels. Adding a field anywhere means reading it at the same
     * position in createFromParcel, or every later value shifts by one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(descStart)
        out.writeString(descEnd)

        out.writeString(registerProtocol)
        out.writeString(privacyProtocol)
        out.writeString(privacyAbstract)
        out.writeString(childProtocol)

        out.writeString(agree)
        out.writeString(disAgree)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPrivacyDialogConfig> {
            // Every readString must return non-null. A missing or null string throws
            // NullPointerException through !! instead of building a config with null text.
            override fun createFromParcel(parcel: Parcel) = UserPrivacyDialogConfig(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UserPrivacyDialogConfig?> = arrayOfNulls(size)
        }

        /**
         * descStart stops mid-sentence and descEnd resumes with a comma, so the protocol titles
         * read as the words between them.
         */
        val FIRST_LAUNCH = UserPrivacyDialogConfig(
            title = "个人信息保护政策",

            descStart = "感谢您信任并使用斑马百科的产品和服务。我们将通过",
            descEnd = "，帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权益。我们会严格按照相关法律法规要求，采取各种安全措施来保护您的个人信息。\n点击【同意】，表示您已阅读并同意以上协议。斑马百科将尽全力保障您的合法权益并继续为您提供优质的产品和服务。",

            registerProtocol = "《用户注册协议》",
            privacyProtocol = "《用户隐私政策》",
            privacyAbstract = "《用户隐私政策摘要》",
            childProtocol = "《儿童隐私保护政策》",

            agree = "同意",
            disAgree = "不同意"
        )

        /**
         * Unlike FIRST_LAUNCH, this wording also covers push notifications, data collection and
         * network use, and its refuse button reads as refuse and exit.
         */
        val FIRST_LAUNCH_PRE = UserPrivacyDialogConfig(
            title = "个人信息保护政策",

            descStart = "感谢您信任并使用斑马百科！本APP尊重并保护您的隐私和个人信息，主要提供内容观看服务。本产品消息推送默认开启，可以前往“设置-通知和状态栏-斑马百科”关闭。\n点击【同意】，表示您已阅读并同意",
            descEnd = "。斑马百科将尽全力保障您的合法权益并继续为您提供优质的产品和服务。\n使用APP需要收集您的手机号码，读取媒体影音数据，开启相机、录音、读取联系人信息。使用过程中需要联网，具体资费标准请咨询当地运营商，当您在完整服务下退出应用时仍会联网。",

            registerProtocol = "《用户注册协议》",
            privacyProtocol = "《用户隐私政策》",
            privacyAbstract = "《用户隐私政策摘要》",
            childProtocol = "《儿童隐私保护政策》",

            agree = "同意",
            disAgree = "不同意并退出"
        )

        val PROTOCOL_UPDATED = UserPrivacyDialogConfig(
            title = "个人信息保护政策更新",

            descStart = "感谢您信任并使用斑马百科的产品和服务。我们根据最新的法律法规、监管政策要求，更新了",
            descEnd = "，特向您推送本提示，请您仔细阅读并充分理解相关条款。\n点击【同意】，表示您已阅读并同意更新后的以上协议。斑马百科将尽全力保障您的合法权益并继续为您提供优质的产品和服务。",

            registerProtocol = "《用户注册协议》",
            privacyProtocol = "《用户隐私政策》",
            privacyAbstract = "《用户隐私政策摘要》",
            childProtocol = "《儿童隐私保护政策》",

            agree = "同意",
            disAgree = "不同意"
        )

        /**
         * The wording addresses a user who refused, saying that without agreement no service can
         * be given. Its refuse label means exit the app.
         */
        val SECOND_CONFIRM = UserPrivacyDialogConfig(
            title = "温馨提示",

            descStart = "如果您不同意",
            descEnd = "，很遗憾我们将无法为您提供服务。您需要同意以上协议后，才能使用斑马百科。\n我们将严格按照相关法律法规要求，坚决保障您的个人隐私和信息安全。",

            registerProtocol = "《用户注册协议》",
            privacyProtocol = "《用户隐私政策》",
            privacyAbstract = "《用户隐私政策摘要》",
            childProtocol = "《儿童隐私保护政策》",

            agree = "同意",
            disAgree = "退出应用"
        )

        /**
         * An empty descEnd and empty protocol titles leave nothing after descStart. The buttons
         * answer an age question, 14 or older versus under 14, rather than agree or refuse.
         */
        val CHILD_PROTECTION = UserPrivacyDialogConfig(
            title = "青少年保护",

            descStart = "斑马百科重视未成年的个人信息保护，请确认您的年龄，便于平台基于个人信息保护政策加密存储和保护未成年人信息。",
            descEnd = "",

            registerProtocol = "",
            privacyProtocol = "",
            privacyAbstract = "",
            childProtocol = "",

            agree = "已满14周岁",
            disAgree = "未满14周岁"
        )

        /**
         * Asks an under-14 user to confirm guardian consent. The buttons read as guardian agrees
         * and exit the app.
         */
        val CHILD_PROTECTION_WITH_GUARDIAN = UserPrivacyDialogConfig(
            title = "青少年保护",

            descStart = "由于您未满14周岁，请确保您已获得监护人的同意，再使用应用内的功能。",
            descEnd = "",

            registerProtocol = "",
            privacyProtocol = "",
            privacyAbstract = "",
            childProtocol = "",

            agree = "监护人同意",
            disAgree = "退出应用"
        )
    }
}
