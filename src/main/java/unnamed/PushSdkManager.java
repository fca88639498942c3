/*
 * Picks one push client from the static clients list and wires it up in order: handler, enabled
 * flag, token callback, then init and register. All state is static, and the token and its code
 * land in static fields whenever the chosen client reports them.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.jetbrains.annotations.NotNull;

public final class PushSdkManager {
    public static PushSdk activeClient;
    public static ScheduledFuture<?> timeoutTask;
    public static String token;
    public static Integer tokenCode;
    public static final PushSdkManager instance = new PushSdkManager();
    /**
     * Must be filled before initSdk, which clears it; a second call then loops over nothing,
     * leaves activeClient null and skips every later step.
     */
    public static ArrayList<PushSdk> clients = new ArrayList<>();
    public static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);

    /**
     * Uses the first client that supports push on this device, disables all others and starts the chosen one.
     */
    public static final void initSdk(@NotNull Context context, @NotNull PushListener pushListener, boolean debug, @NotNull String hostWithScheme, int i) throws VivoPushException {
        PushConfig.debug = debug;
        activeClient = null;
        for (PushSdk client : clients) {
            // Once a client is chosen, later clients are disabled even if they also support push.
            if (activeClient == null && client.isSupportPush(context)) {
                activeClient = client;
            } else {
                client.setTargetEnable(context, false);
                client.setPushHandler(null);
            }
        }
        clients.clear();
        PushSdk handlerTarget = activeClient;
        if (handlerTarget != null) {
            // The handler, enable flag and token callback are all set before initSDK and
            // registerSDK run, so they are in place for anything those calls report.
            handlerTarget.setPushHandler(new PushMessageHandler(pushListener, hostWithScheme, i));
        }
        PushSdk enableTarget = activeClient;
        if (enableTarget != null) {
            enableTarget.setTargetEnable(context, true);
        }
        PushSdk callbackTarget = activeClient;
        if (callbackTarget != null) {
            callbackTarget.setPushTokenCallback(new ValueCallback2() {
                @Override
                public void onValue(@NotNull String token, int code) {
                    PushSdkManager.token = token;
                    tokenCode = Integer.valueOf(code);
                }
            });
        }
        PushSdk initTarget = activeClient;
        if (initTarget != null) {
            initTarget.initSDK(context);
        }
        PushSdk registerTarget = activeClient;
        if (registerTarget != null) {
            registerTarget.registerSDK(context);
        }
    }
}
