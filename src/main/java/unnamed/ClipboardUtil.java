/*
 * Reads the text of the first clipboard item and returns an empty string, never null, when nothing
 * usable is there.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class ClipboardUtil {
    @NonNull
    public static String getClipboardText(Context context) {
        ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the method goes straight to the empty result.
        if (systemService != null) {
            try {
                if (systemService.hasPrimaryClip()) {
                    if (systemService.getPrimaryClip().getItemCount() > 0) {
                        ClipData primaryClip = systemService.getPrimaryClip();
                        String valueOf = String.valueOf(primaryClip.getItemAt(0).getText());
                        if (!TextUtils.isEmpty(valueOf)) {
                            return valueOf;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the clipboard service is logged and swallowed, and the empty
                // string is returned.
                Logger4.tag("ClipBoardUtilPaste").e(e);
            }
        }
        return "";
    }
}
