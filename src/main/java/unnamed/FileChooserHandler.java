package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Answers a web page's file chooser: the WebChromeClient hands its chooser calls here, and the
 * host passes its activity results on.
 */
public interface FileChooserHandler {
    void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture);

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
