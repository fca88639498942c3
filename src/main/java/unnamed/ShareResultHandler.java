package unnamed;

/**
 * Told how a share handed to WeChat ended; WXEntryActivity reports the answer to the one waiting in
 * UrlParser.pendingCallback.
 */
public interface ShareResultHandler {
    void onSuccess();

    void onFailure();

    void onCancel();
}
