package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.UniConfig;
import com.zebra.service.loader.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * native://openWebView?url=..&title=..&hideNavigation=true: the handler the service registry names
 * for "openWebView" opens the general web page with the decoded url, the title and the flag.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewRouteHandlerTest {

    @Test
    public void openWebViewRouteOpensTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setApplication(app);
        ProductConfigManager config = new ProductConfigManager();
        config.config = new UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0);
        ProductConfigManager.instance = config;
        RouterInitializer.init(app);

        RouteHandler handler = ServiceLocator.loadSingleService(
                RouteHandler.class, "openWebView", Thread.currentThread().getContextClassLoader());
        Map<String, String> parameters = new HashMap<>();
        parameters.put("url", "https%3A%2F%2Fexample.com%2Fpage%3Fa%3D1");
        parameters.put("title", "Help");
        parameters.put("hideNavigation", "true");

        assertTrue(handler.route("openWebView", parameters, null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneralShareWebAppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/page?a=1", started.getStringExtra("url"));
        assertEquals("Help", started.getStringExtra("title"));
        assertTrue(started.getBooleanExtra("GeneralShareWebAppActivity.hide.navigation", false));
    }
}
