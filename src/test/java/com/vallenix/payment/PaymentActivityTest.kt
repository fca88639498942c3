/*
 * Runs PaymentActivity and the two wallet pay entry activities under a full app start. setUp
 * installs the app's providers and puts a pay config on the static PaymentHelper. tearDown clears
 * that config and both static answer handlers and ends the simulated process, so no handler or
 * config carries over into the next test. The two payment tests read the finishing state, result
 * code and PaymentResult the activity set. The two entry tests register a handler on
 * PaymentHelper, build the entry from an intent shaped like the wallet's answer, and check what
 * the handler received.
 */
package com.vallenix.payment

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.a as WeChatChecksum
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.tutor.qqwalletapi.QQWalletPayEntryActivity
import com.vallenix.tutor.wxapi.WXPayEntryActivity
import com.tencent.mobileqq.openpay.api.IOpenApiListener
import com.tencent.mobileqq.openpay.data.base.BaseResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PaymentConfigInfo

/**
 * A payment page started with a channel and the server's pay parameters: with no wallet app on the
 * device it ends unpaid with the failure it names. The WeChat and QQ wallet pay entries hand the
 * answer that comes back (here the test's own) to the waiting handler and close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class PaymentActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
        PaymentHelper.payConfig = PaymentConfigInfo("wx-app", "wx-key")
    }

    @After
    fun tearDown() {
        PaymentHelper.payConfig = null
        PaymentHelper.wxEventHandler = null
        PaymentHelper.qqOpenApiListener = null
        StartRun.endProcess()
    }

    /**
     * The channel name is put under the PaymentChannel class name as its key, and the server's
     * parameters go in as JSON. setup runs the activity through create, start and resume, so
     * whatever it does on start-up has happened before the caller looks.
     */
    private fun pay(channel: String, parameters: String) = Robolectric.buildActivity(PaymentActivity::class.java,
        Intent(app, PaymentActivity::class.java)
            .putExtra(PaymentHelper.PaymentChannel::class.java.name, channel)
            .putExtra("parameters_json", parameters)).setup().get()

    /**
     * The cast fails the test if the result intent holds no PaymentResult under its key.
     */
    private fun result(page: PaymentActivity) =
        shadowOf(page).resultIntent.getSerializableExtra(PaymentResult.KEY) as PaymentResult

    /**
     * The appid here matches the one in the pay config set in setUp.
     */
    private val weixin = """{"appid":"wx-app","partnerid":"p1","prepayid":"pre-1","noncestr":"n",
        "timestamp":"1700000000","package":"Sign=WXPay","sign":"s"}"""

    @Test
    fun withoutWeChatThePaymentEndsUnpaid() {
        // The Robolectric device has no WeChat app installed, so the page finishes during setup
        // with the not-installed code and the matching message.
        val page = pay("weixin", weixin)

        assertTrue(page.isFinishing)
        assertEquals(PaymentResult.PAYMENT_NOT_INSTALLED, shadowOf(page).resultCode)
        assertEquals(app.getString(unnamed.StringResIds.tutor_wx_not_installed), result(page).errorMessage)
    }

    @Test
    fun withoutQQTheWalletPaymentEndsUnpaid() {
        val page = pay("qqwallet", """{"appId":"qq-app","bargainorId":"b1","tokenId":"t1","pubAcc":"",
            "pubAccHint":"","nonce":"n","timestamp":1700000000,"sig":"s","sigType":"HMAC-SHA1"}""")

        assertTrue(page.isFinishing)
        // The QQ wallet path reports a different code, PAYMENT_UNSUPPORT_CLIENT, for the same
        // absent app.
        assertEquals(PaymentResult.PAYMENT_UNSUPPORT_CLIENT, shadowOf(page).resultCode)
        assertEquals(app.getString(unnamed.StringResIds.tutor_qq_not_installed), result(page).errorMessage)
    }

    @Test
    fun weChatPayEntryHandsWeChatsAnswerBackAndCloses() {
        val answers = mutableListOf<BaseResp>()
        PaymentHelper.wxEventHandler = object : IWXAPIEventHandler {
            override fun onReq(req: BaseReq?) {}
            override fun onResp(resp: BaseResp) {
                answers += resp
            }
        }

        // WeChat's answer to the pay entry, as WeChat sends it (a paid answer, set by this test)
        val answer = Bundle()
        // toBundle writes the paid answer's fields into the bundle, which then becomes the
        // intent's extras.
        PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "pre-1" }.toBundle(answer)
        val content = "weixin://sendresp?appid=wx-app"
        // The checksum extra comes from WeChatChecksum.a, given the same content, SDK version and
        // package as the other extras. The entry must accept this message for the handler to be
        // called at all.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent(app, WXPayEntryActivity::class.java)
            .putExtras(answer)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, 0x28000000, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 5)).setup().get()

        assertTrue(entry.isFinishing)
        // single() fails unless exactly one answer reached the handler.
        val paid = answers.single() as PayResp
        assertEquals(BaseResp.ErrCode.ERR_OK, paid.errCode)
        assertEquals("pre-1", paid.prepayId)
    }

    @Test
    fun qqWalletPayEntryHandsTheAnswerBackAndCloses() {
        // payConfig was set in setUp, so the !! holds. The QQ app id is set on that config before
        // the entry is built.
        PaymentHelper.payConfig!!.qqAppId = "qq-app"
        val answers = mutableListOf<BaseResponse>()
        PaymentHelper.qqOpenApiListener = IOpenApiListener { answers += it }

        // The intent carries retCode -1 and a message. The handler must see this answer as
        // unsuccessful, with the message kept.
        val entry = Robolectric.buildActivity(QQWalletPayEntryActivity::class.java,
            Intent(app, QQWalletPayEntryActivity::class.java).putExtra("retCode", -1).putExtra("retMsg", "cancelled"))
            .setup().get()

        assertTrue(entry.isFinishing)
        assertEquals(1, answers.size)
        assertFalse(answers[0].isSuccess)
        assertEquals("cancelled", answers[0].retMsg)
    }
}
