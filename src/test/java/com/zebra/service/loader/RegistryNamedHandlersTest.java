package com.zebra.service.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.StartRun;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp;
import com.vallenix.android.zebraenglish.startup.MMKVStartUp;
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity;
import com.zebra.android.common.model.User;
import com.zebra.android.common.model.ZBAccount;
import com.zebra.pedia.course.CoursePackDetailListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RouteHandler;

/**
 * The handlers the service registry names for "encyclopediaDetail" and "invitingFriend": the first
 * opens the course pack's detail (its course list) for the pack in the link, the second opens the
 * inviting-friends web page for a logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
public class RegistryNamedHandlersTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // As the app starts: ZebraApplication starts the router, the startup tasks set up MMKV and
        // hand the app delegates to the report manager.
        app = RuntimeEnvironment.getApplication();
        StartRun.pointRouterAt(app);
        new MMKVStartUp().create(app);
        new InitYtkStartUp().create(app);
    }

    @Test
    public void encyclopediaDetailOpensThePackCourseList() {
        RouteHandler handler = ServiceLocator.loadSingleService(
                RouteHandler.class, "encyclopediaDetail", Thread.currentThread().getContextClassLoader());
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("packId", "7");
        parameters.put("keyfrom", "push");

        assertTrue(handler.route("encyclopediaDetail", parameters, null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CoursePackDetailListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, started.getLongExtra("packId", 0));
        assertEquals("push", started.getStringExtra("keyFrom"));
    }

    @Test
    public void invitingFriendOpensItsWebPageForALoggedInUser() {
        // a logged-in user (the session's stored user)
        ZBAccount.getInstance().loginUser = new Gson().fromJson("{\"id\":7}", User.class);
        RouteHandler handler = ServiceLocator.loadSingleService(
                RouteHandler.class, "invitingFriend", Thread.currentThread().getContextClassLoader());

        assertTrue(handler.route("invitingFriend", new LinkedHashMap<>(), null));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebAppActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        assertTrue(url, url.contains("/conan-web-app/android/redirect/page_inviting_friend?version="));
    }
}
