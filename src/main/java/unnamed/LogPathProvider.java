/*
 * Supplies log locations under the app's log directory. getName returns a net subdirectory that it
 * tries to create, getLogDir returns the log directory itself, and console logging is reported as
 * off.
 */
package unnamed;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.vallenix.android.zebraenglish.storage.StorageUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogPathProvider implements NamedValueSource {
    @Override // unnamed.NamedValueSource
    @Nullable
    public String getName() {
        StorageUtil storageUtil = StorageUtil.instance;
        String absolutePath = ResourceFileHelper.instance.getZebraLogDir().getAbsolutePath();
        File file = new File(absolutePath + "/net");
        // Asks StorageUtil to make sure the directory exists. The exists check below decides the
        // result, so if creation fails the method returns null rather than a path that is not
        // there.
        storageUtil.ensureDirectory(file, true);
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    @Override // unnamed.NamedValueSource
    @NotNull
    public String getLogDir() {
        return ResourceFileHelper.instance.getZebraLogDir().getAbsolutePath();
    }

    @Override // unnamed.NamedValueSource
    public boolean isConsoleLogOpen() {
        return false;
    }
}
