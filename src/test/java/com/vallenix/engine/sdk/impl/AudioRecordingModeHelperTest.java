/*
 * Replaces EngineManager's private globalEngineParams string, by reflection, with JSON whose
 * androidModeVolumeParams is null. It then turns on built-in echo cancellation and records the
 * audio source passed to the record-restart callback. The engine params and ContextUtils'
 * application context are both global, so the test saves their earlier values and puts them back
 * afterwards.
 */
package com.vallenix.engine.sdk.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.media.MediaRecorder;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.ContextUtils;

/** Engine parameters whose routing block is null fall back to the default record routing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecordingModeHelperTest {

    private String savedParams;
    private Context savedContext;

    @After
    public void restoreEngineParams() throws Exception {
        engineParamsField().set(EngineManager.getInstance(), savedParams);
        ContextUtils.initialize(savedContext);
    }

    @Test
    public void nullRoutingBlockUsesDefaultAecSource() throws Exception {
        savedContext = ContextUtils.getApplicationContext();
        savedParams = EngineManager.getInstance().GetEngineParams();
        ContextUtils.initialize(RuntimeEnvironment.getApplication());
        engineParamsField().set(EngineManager.getInstance(), "{\"androidModeVolumeParams\":null}");

        // A one-element array lets the anonymous callback store the source. The value stays -1 if
        // the record callback is never called, so the assertion also fails in that case.
        final int[] recordSource = {-1};
        AudioRecordingModeHelper helper = new AudioRecordingModeHelper(new AudioRecordingNeedRestartCallback() {
            @Override
            public int onRestartPlayoutIfneeded(int streamType, boolean isRestart) {
                return 0;
            }

            @Override
            public int onRestartRecordIfneeded(int audioSource, boolean isRestart) {
                recordSource[0] = audioSource;
                return 0;
            }
        });
        // Turning on built-in AEC must lead to the record-restart callback, with
        // VOICE_COMMUNICATION expected as the source.
        helper.setBuiltInAEC(true);

        assertEquals(MediaRecorder.AudioSource.VOICE_COMMUNICATION, recordSource[0]);
    }

    /**
     * getDeclaredField finds the private field declared on EngineManager, and setAccessible lets
     * set write to it.
     */
    private static Field engineParamsField() throws NoSuchFieldException {
        Field field = EngineManager.class.getDeclaredField("globalEngineParams");
        field.setAccessible(true);
        return field;
    }
}
