package unnamed;

import android.os.Message;

/**
 * Hears the messages a web bridge dispatches for one category, and the raw messages the page
 * posts.
 */
public interface MessageListener {
    void sendMessage(Message message);

    void onMessage(String message);
}
