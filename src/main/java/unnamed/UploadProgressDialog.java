/*
 * Progress dialog variant that shows a fixed loading message and uses the platform's translucent,
 * title-less, full-screen theme.
 */
package unnamed;

public final class UploadProgressDialog extends com.vallenix.android.zebraenglish.dialog.ProgressDialog {
    
    public UploadProgressDialog() {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String loadingMessage() {
        return "\u6b63\u5728\u4e0a\u4f20";
    }
    
    @java.lang.Override()
    public int getDialogStyle() {
        return android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
    }
}
