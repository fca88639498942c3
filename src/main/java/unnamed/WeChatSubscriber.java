/*
 * Requests a WeChat subscribe-message authorization through the OpenSDK. subscribe saves the
 * callback in a static field, checks the context and registers an API object under the configured
 * app id. It fails with a message when the installed WeChat's API level is too low, when WeChat is
 * not installed, or when no params were given. Otherwise it sends a SubscribeMessage request with
 * the params' scene and reserved value; this method reports no success itself.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.zebraenglish.web.subscribemsg.SubscribeMsgParams;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WeChatSubscriber implements SubscribeAuthProvider {
    @Nullable
    public static SubscribeAuthProvider.SubscribeCallback callback;
    @NotNull
    public static final WeChatSubscriber INSTANCE = new WeChatSubscriber();

    @Override
    public void subscribe(@Nullable Context context, @Nullable SubscribeMsgParams subscribeMsgParams, @Nullable SubscribeAuthProvider.SubscribeCallback subscribeCallback) {
        callback = subscribeCallback;
        if (context == null) {
            if (subscribeCallback != null) {
                subscribeCallback.onFailure("param invalid");
            }
            return;
        }
        // Creates the shared ConfigHolder on first use from the static config; the app id below is
        // read from that static config.
        if (ConfigHolder.instance == null) {
            ConfigHolder.instance = new ConfigHolder(ConfigHolder.config);
        }
        Objects.requireNonNull(ConfigHolder.instance);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, ConfigHolder.config.appId, true);
        wxApi.registerApp(ConfigHolder.config.appId);
        // Subscribe messages need a minimum WeChat API level
        if (wxApi.getWXAppSupportAPI() < 620756998) {
            SubscribeAuthProvider.SubscribeCallback currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onFailure("sdk not support");
                return;
            }
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            SubscribeAuthProvider.SubscribeCallback currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onFailure("wechat not install");
                return;
            }
            return;
        }
        if (subscribeMsgParams == null) {
            SubscribeAuthProvider.SubscribeCallback currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onFailure("param invalid");
                return;
            }
            return;
        }
        try {
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
            Number scene = subscribeMsgParams.getScene();
            // A null scene or reserved value leaves the request's default in place.
            if (scene != null) {
                req.scene = scene.intValue();
            }
            String reserved = subscribeMsgParams.getReserved();
            if (reserved != null) {
                req.reserved = reserved;
            }
            wxApi.sendReq(req);
        } catch (Exception e) {
            // Any exception while building or sending is printed, reported as "param invalid" and
            // logged under the subscribeMsg tag.
            e.printStackTrace();
            SubscribeAuthProvider.SubscribeCallback currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onFailure("param invalid");
            }
            Logger4.forTag("subscribeMsg").error(e);
        }
    }
}
