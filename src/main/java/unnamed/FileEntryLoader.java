/*
 * Turns one file into a ModelSource holding the file, its MD5 from NetworkUtils3 and its URI
 * string, with the Context handed to the AppContextProvider2 base.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileEntryLoader extends AppContextProvider2 {

    @NotNull
    public final File file;

    public FileEntryLoader(@NotNull File fileEntry, @NotNull Context context) {
        super(context,null);
        this.file = fileEntry;
    }

    @Override
    @Nullable
    public Object loadData(@NotNull Continuation<? super ModelSource> continuation) {
        // Starts as null and stays null if hashing or URI conversion throws, so callers receive
        // null instead of an exception.
        ModelSource modelEntry = null;
        try {
            modelEntry = new ModelSource(file,NetworkUtils3.computeMd5(this.file), this.file.toURI().toString());
        } catch (Exception e2) {
            Objects.toString(this.file);
            e2.toString();
        }
        return modelEntry;
    }
}
