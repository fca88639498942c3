package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.jetbrains.annotations.NotNull;

public final class PushSdkManager {
    public static PushClient activeClient;
    public static ScheduledFuture<?> timeoutTask;
    public static String token;
    public static Integer tokenCode;
    public static final PushSdkManager instance = new PushSdkManager();
    public static ArrayList<PushClient> clients = new ArrayList<>();
    public static final ScheduledThreadPoolExecutor executor = new PushExecutor(2);

    /**
     * Uses the first client that supports push on this device, disables all others and starts the chosen one.
     */
    public static final void initSdk(@NotNull Context context, @NotNull PushListener pushListener, boolean debug, @NotNull String hostWithScheme, int i) throws VivoPushException {
        PushConfig.debug = debug;
        activeClient = null;
        // List order sets priority. The first client that reports support wins, and every later
        // client, supported or not, is disabled and loses its handler.
        for (PushClient client : clients) {
            if (activeClient == null && client.isSupportPush(context)) {
                activeClient = client;
            } else {
                client.setTargetEnable(context, false);
                client.setPushHandler(null);
            }
        }
        // The list is emptied after selection, so calling initSdk again finds no clients and
        // leaves activeClient null.
        clients.clear();
        PushClient handlerTarget = activeClient;
        if (handlerTarget != null) {
            // The handler and token callback are attached before initSDK and registerSDK, so
            // anything delivered during registration has a receiver.
            handlerTarget.setPushHandler(new PushMessageHandler(pushListener, hostWithScheme, i));
        }
        PushClient enableTarget = activeClient;
        if (enableTarget != null) {
            enableTarget.setTargetEnable(context, true);
        }
        PushClient callbackTarget = activeClient;
        if (callbackTarget != null) {
            callbackTarget.setPushTokenCallback(new PushTokenCallback() {
                @Override
                public void onToken(@NotNull String token, int code) {
                    // Each callback overwrites the shared static token and code. Only the latest
                    // pair is kept.
                    PushSdkManager.token = token;
                    tokenCode = Integer.valueOf(code);
                }
            });
        }
        PushClient initTarget = activeClient;
        if (initTarget != null) {
            initTarget.initSDK(context);
        }
        PushClient registerTarget = activeClient;
        if (registerTarget != null) {
            registerTarget.registerSDK(context);
        }
    }
}
