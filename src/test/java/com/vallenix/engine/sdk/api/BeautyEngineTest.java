/*
 * Points webrtc's static ContextUtils at the test application, then sets a whiten degree through
 * BeautyEngine and reads it back. The context held before the test is restored afterwards, so
 * later tests see the context they had.
 */
package com.vallenix.engine.sdk.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.ContextUtils;

/** Setting the beauty parameters reports whether they were applied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeautyEngineTest {

    private Context savedContext;

    @After
    public void restoreContext() {
        ContextUtils.initialize(savedContext);
    }

    @Test
    public void setBeautyParamReportsSuccessWhenApplied() {
        savedContext = ContextUtils.getApplicationContext();
        ContextUtils.initialize(RuntimeEnvironment.getApplication());
        BeautyParam param = new BeautyParam();
        param.whitenDegree = 0.5f;

        // This test treats a return value of 0 as applied. The getter must then return exactly
        // 0.5, since the assertion allows a delta of zero.
        assertEquals(0, BeautyEngine.setBeautyParam(param));
        assertEquals(0.5f, BeautyEngine.getBeautyParam().whitenDegree, 0f);
    }
}
