package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.webapp.util.AppStoreUtils
import com.zebra.android.common.util.VendorUtils
import com.zebra.android.praiseguide.impl.PraiseGuide
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi

/**
 * The view model of the praise guide dialog (PraiseGuideDialog). The dialog's ok button opens the
 * app's page in an app store ([openCommentPB]: the device vendor's own store first, then any
 * known store, else the app's web page, as the ok click of the dialog does in
 * CloseProtocolClickListener), and its cancel button records the answer through [recordingAction]
 * (the popup count is set rather than incremented). The answers are kept in the per-user store
 * "praise_guide_store" that PediaMainPraiseGuide reads.
 */
class PraiseGuideViewModel : ViewModel() {

    val logger: Logger.Tree
        get() = Logger.Tagged("PraiseGuideViewModel", Logger.Tagged("PraiseGuide", "tag(commonTag.tag)"))

    /** The known app stores: the device vendor's key to its store package, in order of preference. */
    @JvmField
    val vendorStores: Map<String, String> = AppStoreUtils.marketPackages

    /** Records the user's answers in the praise guide store. */
    @JvmField
    var recordingAction: RecordingAction? = RecordingAction()

    /** Opens the app's page in an app store; records first that the user chose to praise. */
    fun openCommentPB() {
        val store = KvStorage.getStore("praise_guide_store", AccountServiceApi.getUserLogic().getUserId())
        val guide = store.getObject("praise_guide_data", PraiseGuide::class.java) ?: PraiseGuide()
        guide.fiveStarPraise = true
        store.putObject("praise_guide_data", guide)
        val vendor = VendorUtils.vendor
        logger.log("vendor $vendor")
        val context = AppContextProvider.getContext()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + context.packageName)
        val resolveInfos = context.packageManager.queryIntentActivities(intent, 0)
        // Keep only the app stores known for the vendors
        resolveInfos.removeAll { !vendorStores.containsValue(it.activityInfo.packageName) }
        val vendorStore = vendorStores[vendor] ?: ""
        val vendorMatch = findResolveInfo(vendorStore, resolveInfos)
        if (vendorMatch != null) {
            logger.log("has match resolveInfo for vendor, $vendorStore")
            openStore(vendorMatch)
            return
        }
        for (storePackage in vendorStores.values) {
            val match = findResolveInfo(storePackage, resolveInfos)
            if (match != null) {
                logger.log("has match resolveInfo, $storePackage")
                openStore(match)
                return
            }
        }
        logger.log("not support appstore")
        // No app store available: open the app page on the web instead
        try {
            val intent2 = Intent(Intent.ACTION_VIEW)
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent2.data = Uri.parse("https://sj.qq.com/appdetail/" + context.packageName)
            context.startActivity(intent2)
        } catch (e: Throwable) {
            ZToast.showResToast(StringResourceIds2.dialog_praise_guide_open_tencent_h5_fail)
            logger.log("goTencentH5 failed $e")
        }
    }

    /** The store activity of the package [storePackage] among [resolveInfos], or null. */
    fun findResolveInfo(storePackage: String, resolveInfos: List<ResolveInfo>): ResolveInfo? =
        resolveInfos.firstOrNull { it.activityInfo.packageName == storePackage }

    /** Opens the app's page in the store activity [resolveInfo]; a failure is shown as a toast. */
    fun openStore(resolveInfo: ResolveInfo) {
        try {
            val context = AppContextProvider.getContext()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            context.startActivity(intent)
        } catch (e: Throwable) {
            ZToast.showResToast(StringResourceIds2.dialog_praise_guide_open_app_market_fail)
            logger.log("goAppStore failed $e")
        }
    }

    /** Keeps the user's "not now" answers in the per-user praise guide store. */
    class RecordingAction {
        /**
         * Sets how many times the guide has been popped up without a praise to [times], dated now;
         * PediaMainPraiseGuide asks again after 15 days below 3 times, else after 60 days.
         */
        fun setPraiseGuidePopTimes(context: Context, times: Int) {
            val store = KvStorage.getStore("praise_guide_store", AccountServiceApi.getUserLogic().getUserId())
            val guide = store.getObject("praise_guide_data", PraiseGuide::class.java) ?: PraiseGuide()
            guide.notEvaluationCount = times
            guide.lastNotEvaluationTimeStamp = System.currentTimeMillis()
            store.putObject("praise_guide_data", guide)
        }
    }
}
