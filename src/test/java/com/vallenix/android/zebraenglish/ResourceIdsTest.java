/*
 * Checks, under Robolectric with a plain Application, that the int constants in the id-holder
 * classes resolve in the built resource table to the expected entry and type names.
 */
package com.vallenix.android.zebraenglish;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppLayoutIds;
import unnamed.BaseLayouts;
import unnamed.StringResources;

/** The build's resources keep the numeric ids that the code's id-holder classes carry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void holderIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("activity_base", res.getResourceEntryName(AppLayoutIds.activity_base));
        assertEquals("layout", res.getResourceTypeName(AppLayoutIds.activity_base));
        // Both holder classes carry this layout; equal ints show that neither has drifted from the
        // other.
        assertEquals(AppLayoutIds.activity_base, BaseLayouts.activity_base);
        assertEquals("app_name", res.getResourceEntryName(StringResources.app_name));
    }
}
