/*
 * Sets up the application holder, a shared product config and the router, and then asks the
 * service registry for the "homeTab" handler. It routes a parameter map through that handler. It
 * then reads the intent the handler started from the Robolectric application shadow. The checks
 * cover the target activity, the rebuilt link and the extras taken from it.
 */
package com.zebra.biz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.UniConfig;
import com.zebra.pedia.home.frame.activity.HomeActivity;
import com.zebra.service.loader.ServiceLocator;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextProvider;
import unnamed.RouteHandler;
import unnamed.RouterInitializer;

/**
 * native://homeTab?backurl=..&btn_name=..: the handler the service registry names for "homeTab"
 * opens the home screen with the link as its native url and the home tab's back url and button.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabNativeRouterHandlerTest {

    @Test
    public void homeTabRouteOpensHomeWithTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setApplication(app);
        ProductConfigManager config = new ProductConfigManager();
        // A TEST-mode config becomes the shared instance before the router is initialised.
        config.config = new UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0);
        ProductConfigManager.instance = config;
        // Runs last, after the application and config are in place.
        RouterInitializer.init(app);

        RouteHandler handler = ServiceLocator.loadSingleService(
                RouteHandler.class, "homeTab", Thread.currentThread().getContextClassLoader());
        Map<String, String> parameters = new LinkedHashMap<>();
        // "tab" is not a named extra but still appears first in the native url: the LinkedHashMap
        // keeps the insertion order tab, backurl, btn_name.
        parameters.put("tab", "2");
        parameters.put("backurl", "native://settings");
        parameters.put("btn_name", "Back");

        // Passes a null third argument. Route returns true when it handled the link.
        assertTrue(handler.route("homeTab", parameters, null));

        // Returns the intent that route just started on the application.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // In the rebuilt link, backurl's value is percent-encoded (":" as %3A, "/" as %2F). The
        // backUrl extra below holds the same value decoded.
        assertEquals("native://homeTab?tab=2&backurl=native%3A%2F%2Fsettings&btn_name=Back",
                started.getStringExtra("native_url"));
        assertEquals("native://settings", started.getStringExtra("backUrl"));
        assertEquals("Back", started.getStringExtra("btn_name"));
    }
}
