/*
 * Checks that a confirm dialog builder given only an activity, a title and a positive action
 * builds a dialog without any layout of its own.
 */
package com.vallenix.zebra.live.ui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContextProvider;

/** A confirm dialog made with only a context builds with the default layout. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogBuilderTest {

    @Test
    public void builderWithOnlyContextBuildsDialog() {
        // The app context provider gets the Robolectric application before any dialog code runs.
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(new ConfirmDialogBuilder(activity)
                .setTitle("Leave the room?")
                .setPositiveAction("OK")
                .build());
    }
}
