/*
 * Checks that the route handlers registered under "webCommon", "h5" and "openWebView" each start
 * the general web page activity with the url decoded. Setup gives the application to the context
 * provider and to the report logger, installs a test-mode product config, then runs the router
 * initializer. Each test loads a handler by its key through the service locator, routes that key
 * with an encoded url parameter, and reads the activity it started from the shadow application.
 * The shared helper returns the started intent so a test can check further extras.
 */
package com.zebra.service.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.UniConfig;
import com.zebra.service.loader.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextProvider;
import unnamed.ReportManager2;
import unnamed.RouteHandler;
import unnamed.RouterInitializer;

/**
 * native://webCommon?url=.. and native://h5?url=..: the handlers the service registry names for
 * "webCommon" and "h5" open the general web page with the decoded url; native://openWebView also
 * passes the title and the hide-navigation flag.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageNativeRoutesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextProvider.setApplication(app);
        // the app's context as the start's InitYtk step hands it over
        ReportManager2.getInstance().logger = new ReportManager2.ReportLogger() {
            @Override
            public String getTag() {
                return "test";
            }

            @Override
            public Context getContext() {
                return app;
            }
        };
        // The config is placed in the shared instance before RouterInitializer.init runs, so it is
        // already set whenever routing code reads it.
        ProductConfigManager config = new ProductConfigManager();
        config.config = new UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0);
        ProductConfigManager.instance = config;
        RouterInitializer.init(app);
    }

    private Intent assertOpensPage(String key, Map<String, String> parameters) {
        RouteHandler handler = ServiceLocator.loadSingleService(
                RouteHandler.class, key, Thread.currentThread().getContextClassLoader());
        parameters.put("url", "https%3A%2F%2Fexample.com%2Fhelp%3Fa%3D1");

        // The handler must report the route as handled. Only then does the test look for a started
        // activity.
        assertTrue(handler.route(key, parameters, null));

        // Robolectric records activity starts rather than running them, so the started intent is
        // read back from the shadow application.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneralShareWebAppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/help?a=1", started.getStringExtra("url"));
        return started;
    }

    /**
     * Passes a fresh mutable map because the helper writes the url into it; an immutable empty map
     * would throw on put.
     */
    private Intent assertOpensPage(String key) {
        return assertOpensPage(key, new HashMap<>());
    }

    @Test
    public void webCommonRouteOpensTheWebPage() {
        assertOpensPage("webCommon");
    }

    @Test
    public void h5RouteOpensTheWebPage() {
        assertOpensPage("h5");
    }

    @Test
    public void openWebViewRoutePassesTheTitleAndHidesTheNavigation() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("title", "Help");
        parameters.put("hideNavigation", "true");

        Intent started = assertOpensPage("openWebView", parameters);

        assertEquals("Help", started.getStringExtra("title"));
        // Defaults to false, so the check fails if the extra is missing as well as if it is false.
        assertTrue(started.getBooleanExtra("GeneralShareWebAppActivity.hide.navigation", false));
    }
}
