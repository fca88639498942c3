/*
 * String helpers that append their arguments in order and return the text, plus a call that
 * unlocks the engine's read lock.
 */
package unnamed;

import com.vallenix.engine.sdk.impl.EngineManager;

import java.util.Map;

public final class Strings {
    public static String concat(String str, Throwable th) {
        // A null throwable is appended as the text "null".
        return str + th;
    }

    public static String appendAndBuild(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendMapAndChar(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder buildStringBuilder(String str, kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker nullableType, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(nullableType);
        sb.append(str2);
        return sb;
    }

    public static void releaseEngineReadLock() {
        // Each call must pair with an earlier acquisition of this read lock.
        EngineManager.getInstance().getRwLock().readLock().unlock();
    }
}
