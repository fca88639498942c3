/*
 * Creates native AI agents and destroys them again. A nonzero handle from the native side is
 * wrapped in YLAIAgentNativeWrapper, and a handle of 0 gives null. Both methods lock on the class,
 * so creation and destruction never overlap.
 */
package com.velvovan.engine.ai;

import com.vallenix.engine.common.Logger;
import com.velvovan.engine.api.YLAIAgent;

public class YLAIAgentFactory {

    private static String TAG = YLAIAgentFactory.class.getSimpleName();

    public static synchronized YLAIAgent createInstance(YLAIAgent.YLAIAgentConfig config, YLAIAgent.YLAIAgentCallback callback) {
        long nativeHandle = nativeCreateInstance(config, callback);
        if (nativeHandle != 0) {
            Logger.i(TAG, "createInstance");
            return new YLAIAgentNativeWrapper(nativeHandle);
        }
        return null;
    }

    public static synchronized void destroyInstance(YLAIAgent aiAgent) {
        // The agent must be a YLAIAgentNativeWrapper from createInstance; any other type throws
        // ClassCastException.
        long nativeHandle = ((YLAIAgentNativeWrapper)aiAgent).getNativeHandle();
        // The wrapper's handle is zeroed before nativeDestroyInstance, so destroying the same
        // agent a second time skips the native call.
        if (nativeHandle != 0) {
            Logger.i(TAG, "destroyInstance");
            ((YLAIAgentNativeWrapper)aiAgent).release();
            nativeDestroyInstance(nativeHandle);
        }
    }

    private static native long nativeCreateInstance(YLAIAgent.YLAIAgentConfig config, YLAIAgent.YLAIAgentCallback callback);
    private static native void nativeDestroyInstance(long nativeHandle);
}
