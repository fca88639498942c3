/*
 * Installs the app's startup graph after the privacy consent, builds a bare FragmentActivity to
 * host dialogs, and checks what the coupon and share dialogs show and what their taps start. Each
 * test gets its own host from setUp, and tearDown ends the process that setUp started. Coupon
 * dialogs go through showCoupon, which uses the app's own dialog helper and lets a second pass on
 * the main looper before it returns the dialog.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPopupNotification
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardShare
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.zebra.service.privacy.PrivacyServiceApi
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast


/**
 * A card's dialogs: the coupon dialog shows the card's popup and a tap on it opens the popup's link
 * (a popup without its image closes at once); the share dialog shows the card's share texts and,
 * with no WeChat on the device, a tap on a share button says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.bizencyclopedia.handbook.ui"])
class CardDialogsTest {

    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        // the process as after the welcome screen's consent: the whole startup graph runs
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    private fun showCoupon(popup: EncyclopediaCardPopupNotification): CardCouponDialog? {
        // The popup goes in under "arg_card_coupon", and the tag "CardCouponDialog" is the one the
        // coupon test later looks up to see the dialog gone.
        val dialog = showDialogForJava(host.supportFragmentManager, CardCouponDialog::class.java, host,
            "CardCouponDialog", false, bundleOf("arg_card_coupon" to popup), null)
        // past the app-wide guard against rapid taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return dialog
    }

    @Test
    fun couponOpensItsLinkAndClosesWithoutItsImage() {
        val empty = showCoupon(EncyclopediaCardPopupNotification(null, "https://sale.test/coupon"))!!
        assertFalse(empty.isAdded)

        var jumped = false
        val dialog = showCoupon(EncyclopediaCardPopupNotification("https://img.test/coupon.png", "https://sale.test/coupon"))!!
        // The callback is set after showing and before the tap, and only records that the jump
        // ran.
        dialog.onJumpFrog = { jumped = true }
        assertTrue(dialog.isAdded)
        dialog.dialog!!.findViewById<View>(unnamed.ViewIds.couponIv)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(jumped)
        // Robolectric records started activities instead of launching them, so the intent is read
        // back from the application's shadow.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity", opened.component!!.className)
        assertEquals("https://sale.test/coupon", opened.getStringExtra("url"))
        // No fragment under the tag means the dialog was dismissed after the jump.
        assertNull(host.supportFragmentManager.findFragmentByTag("CardCouponDialog"))
    }

    @Test
    fun shareShowsTheCardAndNeedsWeChat() {
        val imageUrl = "https://img.test/lion.png"
        // Writes one byte at the path getNormalResourceFile maps the share image URL to, so a file
        // for the image already exists locally.
        getNormalResourceFile(imageUrl)!!.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1)) }
        val card = EncyclopediaCard(id = 9, cardSetId = 7, name = "Lion", encyclopediaCardShareVO = EncyclopediaCardShare(
            cardShareImageUrl = imageUrl, cardShareDescPrefix = "I met", cardShareDesc = "the lion", packName = "Animals"))
        // The card goes in under "card_detail", and its share texts and name are the strings
        // checked below.
        val dialog = CardDetailShareDialog().apply { arguments = bundleOf("card_detail" to card) }
        dialog.show(host.supportFragmentManager, "share")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val window = dialog.dialog!!.window!!.decorView
        val texts = mutableListOf<String>()
        // Walks the view tree depth first from the decor view and collects the text of every
        // TextView it meets.
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(window)
        // containsAll ignores order and extra texts, and on failure the message lists every text
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("I met", "the lion", "Lion", "Animals")))

        window.findViewById<View>(unnamed.IdRes3.ll_share_wechat)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast has a custom view, so its text is read from the view's message TextView.
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(unnamed.IdResources2.message)!!
        assertEquals(host.getString(unnamed.StringResourceIds.dialog_card_detail_share_not_install_wechat), message.text.toString())
    }
}
