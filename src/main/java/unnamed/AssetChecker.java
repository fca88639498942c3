/*
 * Checks whether a name matches an entry at the root of the app's assets and logs which way it
 * went. The name is trimmed before comparison, the first exact match ends the search, and a
 * listing failure is logged and reported as not found.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AssetChecker {
    @NotNull
    public static long[] values = new long[5];

    public static final boolean assetExists(String name) {
        String[] fileNames;
        AssetManager assets = AppUtils2.getAppContext().getAssets();
        try {
            fileNames = assets.list("");
        } catch (IOException e) {
            Logger4.logger.e(e);
            fileNames = null;
        }
        boolean found = false;
        // A failed listing returns false straight away, so the not-found message below is not
        // logged in that case.
        if (fileNames == null) {
            return false;
        }
        int length = fileNames.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            String fileName = fileNames[index];
            index++;
            // Trim characters up to and including space from both ends of the name
            int end = name.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Moves start forward past characters at or below U+0020 and then, once a visible
            // character is found, moves end backward. For " a.png " (length 7) start becomes 1 and
            // end 5, so subSequence(1, 6) is "a.png". An all-blank name ends with start equal to
            // end + 1, giving an empty string.
            while (start <= end) {
                int compare = Intrinsics.compare(name.charAt(!startFound ? start : end), 32);
                if (startFound) {
                    if (compare > 0) {
                        break;
                    }
                    end--;
                } else if (compare <= 0) {
                    start++;
                } else {
                    startFound = true;
                }
            }
            // The comparison is case-sensitive and exact, and only root-level asset names are
            // compared.
            if (Intrinsics.areEqual(fileName, name.subSequence(start, end + 1).toString())) {
                String message = name + " \u5b58\u5728";
                Logger4.logger.i(message, new Object[0]);
                found = true;
                break;
            }
        }
        if (!found) {
            String message = ComposeUtils.concat(name, " \u4e0d\u5b58\u5728");
            Logger4.logger.i(message, new Object[0]);
        }
        return found;
    }
}
