package com.zebra.service.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.vallenix.android.zebraenglish.data.CommonShareInfo
import com.vallenix.android.zebraenglish.data.FBShareInfo
import com.vallenix.android.zebraenglish.share.data.ShareInfo
import com.vallenix.android.zebraenglish.share.fb.IFacebookShare
import com.zebra.android.common.base.YtkActivity



import unnamed.ShareContentPresenter
import unnamed.ShareUiHelper
import unnamed.ShareCallback
import unnamed.DouyinUtils
import unnamed.ShareDialogBase
import unnamed.PageEventTracker
import unnamed.WeChatUtils2
import unnamed.AuthProvider
import unnamed.ShareInfoApi
import unnamed.BitmapSaver
import unnamed.ShareCertificateHelper
import unnamed.ShareFragmentViewUtil
import unnamed.ShareChannelProvider
import unnamed.ServiceLoaderHelper
import unnamed.RouterUtils

/**
 * Process-wide facade that forwards every call to one resolved ShareService, so callers need not
 * look up the provider themselves.
 */
object ShareServiceApi : ShareService {

    private val delegate: ShareService

    /**
     * ARouter lookup comes first; the service loader is only a fallback when no route is
     * registered for ShareService.
     */
    init {
        var service: Any? = RouterUtils.getService(ShareService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.load(ShareService::class.java)
        }
        // If both lookups return null, delegate stays null and every forwarded call below throws
        // NullPointerException on first use.
        delegate = service as ShareService
    }

    override fun commonOpenWXMiniProgram(userName: String?, path: String?, miniprogramType: Int) {
        delegate.commonOpenWXMiniProgram(userName, path, miniprogramType)
    }

    override fun createDefaultShareFragmentViewSupplier(fromShare: Boolean, fromAnswer: Boolean): ShareContentPresenter {
        return delegate.createDefaultShareFragmentViewSupplier(fromShare, fromAnswer)
    }

    override fun createShareAgent(buildShareUrlImpl: (ShareInfo) -> String, getShareInfoFromServerImpl: (YtkActivity) -> ShareInfo): IShareAgent {
        // Kotlin-style null checks fail fast here, before the delegate is reached, naming the
        // offending parameter.
        return delegate.createShareAgent(buildShareUrlImpl, getShareInfoFromServerImpl)
    }

    override fun createShareCertificateHelper(): ShareCertificateHelper {
        return delegate.createShareCertificateHelper()
    }

    override fun createShareFragmentBuilder(): ShareDialogController.ShareFragmentBuilder {
        return delegate.createShareFragmentBuilder()
    }

    override fun createShareHelper(): ShareHelper {
        return delegate.createShareHelper()
    }

    override fun createVideoShareFragmentViewSupplier(fromShare: Boolean, fromAnswer: Boolean): ShareContentPresenter {
        return delegate.createVideoShareFragmentViewSupplier(fromShare, fromAnswer)
    }

    override fun generateIntent(context: Context, commonShareInfo: CommonShareInfo): Intent? {
        // Same early null checks as the implementation, so a null argument fails in the facade
        // rather than deeper in.
        return delegate.generateIntent(context, commonShareInfo)
    }

    override fun init(context: Context?) {
        // init is inherited from IProvider and is only forwarded; the facade itself does no setup.
        delegate.init(context)
    }

    override fun getCertificateDialogClass(): Class<out ShareDialogBase> {
        return delegate.getCertificateDialogClass()
    }

    override fun getDouyinAuthTool(): ShareCallback? {
        return delegate.getDouyinAuthTool()
    }

    override fun getDouyinUtils(): DouyinUtils? {
        return delegate.getDouyinUtils()
    }

    override fun getFacebookShare(context: YtkActivity, shareInfo: FBShareInfo): IFacebookShare? {
        // Arguments are checked here even though the delegate checks them again.
        return delegate.getFacebookShare(context, shareInfo)
    }

    override fun getHdCompatShareDialogClass(): Class<out ShareDialogBase> {
        return delegate.getHdCompatShareDialogClass()
    }

    override fun getKakaoShare(): PageEventTracker? {
        return delegate.getKakaoShare()
    }

    override fun getShareAgentCaller(): AuthProvider {
        return delegate.getShareAgentCaller()
    }

    override fun getShareApiCaller(): ShareInfoApi {
        return delegate.getShareApiCaller()
    }

    override fun getShareCaptureHelper(): BitmapSaver {
        return delegate.getShareCaptureHelper()
    }

    override fun getShareFragmentViewUtil(): ShareFragmentViewUtil {
        return delegate.getShareFragmentViewUtil()
    }

    override fun getShareGridDataCreator(): ShareChannelProvider {
        return delegate.getShareGridDataCreator()
    }

    override fun getShareHelperCompanion(): ShareHelper.ShareHelperCompanion {
        return delegate.getShareHelperCompanion()
    }

    override fun getShareLogoImage(): Bitmap {
        return delegate.getShareLogoImage()
    }

    override fun getShareUiHelper(): ShareUiHelper {
        return delegate.getShareUiHelper()
    }

    override fun getWeChatUtils(): WeChatUtils2 {
        return delegate.getWeChatUtils()
    }

    override fun initDouyin() {
        delegate.initDouyin()
    }
}
