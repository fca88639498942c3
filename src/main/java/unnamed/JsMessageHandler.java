package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A web bridge's message listener that handles each message on the main thread (the bridge's
 * calls come in on the JavaScript thread) and hands the page's raw text to onMessageText.
 */
public abstract class JsMessageHandler implements MessageListener {
    private final Handler mainHandler = new Handler(Looper.getMainLooper(), msg -> {
        handleMessage(msg);
        return true;
    });

    public abstract void handleMessage(Message msg);

    public abstract void onMessageText(String text);

    @Override
    public void sendMessage(Message message) {
        // The bridge hands one message to every listener of a category, so each gets its own copy.
        mainHandler.sendMessage(Message.obtain(message));
    }

    @Override
    public void onMessage(String message) {
        onMessageText(message);
    }
}
