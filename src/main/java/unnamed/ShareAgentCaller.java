package unnamed;

import com.vallenix.android.zebra.share.ZebraShare;
import com.vallenix.android.zebra.share.wechat.WeChatSharable;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * What ShareService.getShareAgentCaller() hands out: ShareStartUp's init registers the app with
 * WeChat (after privacy is handled) and gives the share library its WeChat handler, and the ids
 * the share calls send.
 */
public final class ShareAgentCaller implements AuthProvider {
    public static final ShareAgentCaller sharedInstance = new ShareAgentCaller();

    @Override
    public void init() {
        WXApiHolder.getWxApi();
        WeChatConfig.weChatAppId = BaseShareAgent.getWeChatAppId();
        WeChatConfig.filePath = new File(AppUtils2.getAppContext().getCacheDir(), "wechat_share.png").getPath();
        ZebraShare.platforms.add(new WeChatSharable());
    }

    @Override
    @Nullable
    public String getDeviceId() {
        return String.valueOf(UserInfo.deviceId);
    }

    /**
     * The app keeps no share access token, so there is none to give.
     */
    @Override
    @Nullable
    public String getAccessToken() {
        return null;
    }

    /**
     * The product config names no share title or text for the payment page; the payment library
     * takes null as "none".
     */
    @Override
    @Nullable
    public String getShareTitle() {
        return null;
    }

    @Override
    @Nullable
    public String getShareContent() {
        return null;
    }
}
