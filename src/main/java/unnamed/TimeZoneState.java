/*
 * Combines three roles. As a glide encoder it writes a GIF resource's raw bytes to a file. It also
 * reads a pre-download mode from the config switch manager, and isOpen reports whether that mode
 * is nonzero. A static helper clones an object by calling its public clone method through
 * reflection.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.config.ConfigServiceApi;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimeZoneState implements ResourceEncoder, Countable {
    @NotNull
    public static final TimeZoneState INSTANCE = new TimeZoneState();

    @Nullable
    public static volatile String cachedZoneOffset = null;

    @Override
    public int getPreType() {
        // The default is 2 or 3 depending on the product check and applies when the switch has no
        // value. A result of 0 makes isOpen return false.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getInt(
                "preDownload.mode",
                ProductConfigManager.isProduct2411() ? 2 : 3
        );
    }

    /**
     * Null returns null, and an object not marked Cloneable throws CloneNotSupportedException. A
     * missing public clone method becomes NoSuchMethodError, and an inaccessible one becomes
     * IllegalAccessError. A CloneNotSupportedException thrown by clone itself is rethrown as is;
     * any other exception from clone is wrapped in an Error.
     */
    public static Object cloneObject(Object o) throws CloneNotSupportedException {
        if (o == null)
            return null;
        if (!(o instanceof Cloneable))
            throw new CloneNotSupportedException();
        Class<?> cl = o.getClass();
        Method meth;
        try {
            meth = cl.getMethod("clone", new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.getMessage());
        }
        try {
            return meth.invoke(o, new Object[0]);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof CloneNotSupportedException)
                throw (CloneNotSupportedException) t;
            else
                throw new Error("Unexpected exception", t);
        } catch (IllegalAccessException e) {
            throw new IllegalAccessError(e.getMessage());
        }
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull DecodeOptions options) {
        // SOURCE marks the written data as the original encoded bytes rather than a transformed
        // result.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean isOpen() {
        return getPreType() != 0;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull DecodeOptions options) {
        // Expects data to be a Resource whose get() yields a GifDrawable; anything else fails the
        // casts with a ClassCastException.
        GifDrawable drawable = (GifDrawable) ((Resource<?>) data).get();
        try {
            // A read-only view is written, so the drawable's own buffer position and contents are
            // not changed by the copy.
            ByteBufferUtil.toFile(drawable.getBuffer().asReadOnlyBuffer(), file);
        } catch (IOException e) {
            // An IOException is logged only when the GifEncoder tag allows warnings, and encode
            // then returns false.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
        return true;
    }
}
