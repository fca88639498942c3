/*
 * Builds WeChat share requests and sends them through one lazily created IWXAPI that the whole app
 * shares. Each public share method picks a scene and a payload, and reaches the private send
 * either directly or through sendWebPage or sendImage. send wraps the message in a request and
 * hands it to getWxApi(). The shared api is created and registered on the first getWxApi call, so
 * callers need no set-up step. createApi is the only method that yields an api outside that shared
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zebra.curry.resources.LangUtils;

/**
 * The app's WeChat API (registered with the product's WeChat app id) and the share requests sent
 * through it: web pages, images and mini programs, to a chat, the timeline or the favorites.
 */
public final class WXApiHolder {
    /**
     * Formatted once, when the class first loads. Nothing in this class reads it; callers do.
     */
    public static final String notInstalledMessage = LangUtils.formatString(StringResources15.zebra_common_wechat_not_installed);

    /**
     * Written only inside the synchronized getWxApi, and null until its first call.
     */
    private static IWXAPI wxApi;

    /**
     * Synchronized, so two threads that call at once still create and register a single api. Later
     * calls return the same instance without registering again.
     */
    public static synchronized IWXAPI getWxApi() {
        if (wxApi == null) {
            String appId = BaseShareAgent.getWeChatAppId();
            wxApi = WXAPIFactory.createWXAPI(AppUtils2.getAppContext(), appId, true);
            wxApi.registerApp(appId);
        }
        return wxApi;
    }

    /**
     * Returns a fresh, unregistered api for the caller's context and app id on every call. It
     * neither reads nor replaces the cached wxApi.
     */
    public static IWXAPI createApi(Context context, String appId) {
        return WXAPIFactory.createWXAPI(context, appId);
    }

    public static void shareWebPageToWeChat(String url, Bitmap thumb, String title, String description) {
        sendWebPage(url, thumb, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareWebPageToTimeline(String url, Bitmap thumb, String title, String description) {
        sendWebPage(url, thumb, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Uses the same scene as shareWebPageToWeChat, so the two calls behave the same.
     */
    public static void shareWebPage(String url, Bitmap thumb, String title, String description) {
        sendWebPage(url, thumb, title, description, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * The web page goes to the timeline.
     */
    public static void shareWebPageWithFlag(String url, Bitmap thumb, String title, String description) {
        sendWebPage(url, thumb, title, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImageToWeChat(Bitmap image, String description) {
        sendImage(image, description, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareImageToTimeline(Bitmap image, String description) {
        sendImage(image, description, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Same as shareImageToWeChat: the image goes to a chat.
     */
    public static void shareImageBitmap(Bitmap image, String description) {
        sendImage(image, description, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Keeps the image in the user's WeChat favorites.
     */
    public static void saveImageBitmap(Bitmap image, String description) {
        sendImage(image, description, SendMessageToWX.Req.WXSceneFavorite);
    }

    /**
     * Sends a mini program card to a chat; the web page url is what older WeChat versions open.
     *
     * @return whether the request was handed to WeChat
     */
    public static boolean shareMedia(String webpageUrl, int miniprogramType, String userName, String title, String description, String path, Bitmap thumb) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        // miniprogramType is passed to the SDK as given, with no range check here.
        miniProgram.miniprogramType = miniprogramType;
        miniProgram.userName = userName;
        miniProgram.path = path;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = description;
        // A null thumb leaves the card without a thumbnail instead of failing, and sendWebPage
        // follows the same rule.
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        // Only this method passes on send's result; every other share method drops it.
        return send(message, SendMessageToWX.Req.WXSceneSession);
    }

    private static void sendWebPage(String url, Bitmap thumb, String title, String description, int scene) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webPage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        send(message, scene);
    }

    private static void sendImage(Bitmap image, String description, int scene) {
        // An image message carries no title and no thumbnail, only the image and its description.
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        message.description = description;
        send(message, scene);
    }

    private static boolean send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The send time in milliseconds serves as the transaction label, which the SDK echoes back
        // in its response to this request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        request.scene = scene;
        // Goes through getWxApi, so the first send in the process also creates and registers the
        // shared api. sendReq's boolean is returned as it is.
        return getWxApi().sendReq(request);
    }
}
