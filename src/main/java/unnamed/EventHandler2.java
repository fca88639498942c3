/*
 * Declares nine operations: five that each take a listener, one that decodes a string into a map,
 * and three that take a setting, a tag with a text handler, or an app key, tag and content.
 */
package unnamed;

import java.util.Map;

public interface EventHandler2 {
    void handleStart(ChooseImageListener listener);

    void handleStop(CameraListener listener);

    void handleCrash(UploadImageListener listener);

    void handleNetwork(JsLoadCompleteListener listener);

    void handleError(PreviewImageListener listener);

    Map<String, Object> decode(String value);

    void handleSetting(TraceSetting setting);

    void handleTag(String tag, TextHandler handler);

    void handleLog(String appKey, String tag, String content);
}
