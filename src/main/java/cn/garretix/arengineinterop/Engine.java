/*
 * Static entry point that loads the native library, runs Initializer, then calls setupActivity
 * followed by initializeKey; it carries a TypeId but is not a RefBase wrapper.
 */
package cn.garretix.arengineinterop;

import cn.garretix.TypeId;
import android.app.Activity;

@TypeId("C8E75EBBD")
public class Engine {

    public static void loadLibraries() {
        java.lang.System.loadLibrary("AREngineInterop");

        Initializer.run();
    }

    /**
     * Appends /libAREngineInterop.so to libraryFolder, so the folder is given without a trailing
     * slash: /x/lib becomes /x/lib/libAREngineInterop.so.
     */
    public static void loadLibraries(String libraryFolder) {
        java.lang.System.load(libraryFolder + "/libAREngineInterop.so");

        Initializer.run();
    }

    @MethodId("CB01257F6")
    public native static int schemaHash();

    @MethodId("C37873CEF")
    public native static boolean initializeKey(String key);

    @MethodId("C3556B4DE")
    public native static boolean setupActivity(Activity activity);

    public static boolean initialize(Activity activity, String key) {
        Engine.loadLibraries();
        // && short-circuits, so if setupActivity returns false then initializeKey is not called
        // and the result is false.
        return Engine.setupActivity(activity) && Engine.initializeKey(key);
    }

    public static boolean initialize(Activity activity, String key, String libraryFolder) {
        Engine.loadLibraries(libraryFolder);
        return Engine.setupActivity(activity) && Engine.initializeKey(key);
    }

    /**
     * Nothing is loaded here, so the library must already be loaded or these native calls throw
     * UnsatisfiedLinkError.
     */
    public static boolean initializeWithoutSoLibraryLoad(Activity activity, String key) {
        return Engine.setupActivity(activity) && Engine.initializeKey(key);
    }
}
