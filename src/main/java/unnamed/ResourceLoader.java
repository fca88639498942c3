/*
 * Opens a classpath resource by path. It uses this class's own class loader, or the system loader
 * when that loader is null.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceLoader {
    @Nullable
    public final InputStream openResourceStream(@NotNull String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "path");
            Class<ResourceLoader> cls = ResourceLoader.class;
            ClassLoader classLoader = cls.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(str);
            }
            // A missing resource returns null; a resource that is found is opened through its URL
            // connection.
            URL resource = classLoader.getResource(str);
            if (resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // Turning caches off makes each call open a fresh connection instead of reusing a
            // cached one.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException, reaches the caller unchanged, without
            // being wrapped or declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
