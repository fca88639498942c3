package unnamed;

import java.util.Map;

/**
 * The js bridge of a general share web page: it decodes the page's calls, hands requests to the
 * listeners set here and answers the page through evaluateCallback.
 */
public interface WebAppBridge {
    Map<String, Object> decode(String base64);

    void setCaptureListener(CaptureListener listener);

    void setPreviewListener(PreviewImageListener listener);

    void setChooseImageListener(ChooseImageListener listener);

    void setUploadImageListener(UploadImageListener listener);

    void setCameraListener(CameraListener listener);

    void setLoadListener(JsLoadCompleteListener listener);

    void addMessageListener(String category, MessageListener listener);

    void evaluateCallback(String callback, String status, String data);
}
