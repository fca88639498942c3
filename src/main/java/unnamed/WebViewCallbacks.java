/*
 * Lets a web view host register listeners for image choosing, camera, uploads, script load
 * completion, image preview and login, plus a title bar holder. It also exposes the host's web
 * view interface.
 */
package unnamed;

import com.bramenia.android.common.webview.CommonWebViewInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewCallbacks {

    void setChooseImageListener(@Nullable ChooseImageListener fileChooserListener);

    void setCameraListener(@Nullable CameraListener cameraListener);

    void setUploadImageListener(@Nullable UploadImageListener multipleUploadListener);

    void setJsLoadCompleteListener(@Nullable JsLoadCompleteListener jsLoadCompleteListener);

    /**
     * Unlike the four setters above, the preview and login listeners and the title bar holder are
     * non-null.
     */
    void setPreviewImageListener(@NotNull PreviewImageListener previewImageListener);

    void setLoginListener(@NotNull LoginListener loginListener);

    /**
     * 获取webviewInterface
     */
    @NotNull
    CommonWebViewInterface getWebViewInterface();

    void setTitleBarHolder(@NotNull TitleBarHolder titleBarHolder);
}
