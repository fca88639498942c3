/*
 * Drives OfflineKeynoteDownloader with one avatar resource and fails its first task. The listener
 * must hear one network failure and no finish, and the avatar must still be offered as a next
 * task. LiveAndroid keeps static application and supports state that the downloader uses. setUp
 * saves that state and installs the Robolectric application with a stub supports, and tearDown
 * puts the saved values back for other tests.
 */
package com.vallenix.zebra.live.module.keynote.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.module.keynote.download.task.AvatarResource;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadResource;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadTaskConfig;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An offline replay download whose avatar fails reports the failure and keeps the avatar queued. */
@RunWith(RobolectricTestRunner.class)
public class OfflineKeynoteDownloaderTest {

    /**
     * LiveAndroid's static values from before the test, saved so tearDown can restore them.
     */
    private Application appBefore;
    private LiveAndroid.ISupports supportsBefore;

    @Before
    public void setUp() throws Exception {
        // me is a private static field, so it is read by reflection, and get takes null because no
        // instance is needed.
        Field me = LiveAndroid.class.getDeclaredField("me");
        me.setAccessible(true);
        appBefore = (Application) me.get(null);
        supportsBefore = LiveAndroid.supports;
        // A dynamic proxy answers every ISupports call: methods that return int get 0, and all
        // others get null.
        LiveAndroid.ISupports supports = (LiveAndroid.ISupports) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveAndroid.ISupports.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null);
        LiveAndroid.setApplicationAndISupports(RuntimeEnvironment.getApplication(), supports);
    }

    @After
    public void tearDown() throws Exception {
        Field me = LiveAndroid.class.getDeclaredField("me");
        me.setAccessible(true);
        // Writes back the same two static places that setUp read from.
        me.set(null, appBefore);
        LiveAndroid.supports = supportsBefore;
    }

    @Test
    public void failedAvatarDownloadIsReportedAsFailure() {
        Episode episode = new Episode();
        episode.id = 7;
        episode.liveRoomId = 7;
        List<LiveAndroid.ErrorType> failures = new ArrayList<>();
        List<Long> finished = new ArrayList<>();
        OfflineKeynoteDownloader downloader = new OfflineKeynoteDownloader(episode, null,
                Collections.<DownloadResource>singletonList(new AvatarResource("https://img.test/avatar/teacher.png")), 0,
                new OfflineKeynoteDownloader.IOfflineDownloadListener() {
                    @Override public void onAllFinished(long totalDataSize) { finished.add(totalDataSize); }
                    @Override public void onFail(LiveAndroid.ErrorType error, String url) { failures.add(error); }
                    @Override public void onProgress(long totalDownloadSize, long speed) { }
                });

        // The first task comes from the single avatar resource.
        DownloadTaskConfig<?> task = downloader.getNextTask();
        // onError is called directly on the task with a network error, the way a failed fetch
        // would report it.
        task.onError(new KeynoteDownloadError(LiveAndroid.ErrorType.networkError, "timeout"));

        // The listener must get exactly one failure, the networkError passed in; a second report
        // would lengthen the list and fail the check.
        assertEquals(Collections.singletonList(LiveAndroid.ErrorType.networkError), failures);
        // The failed avatar stays queued, so hasNextTask is still true, and onAllFinished has not
        // been called.
        assertTrue(downloader.hasNextTask());
        assertTrue(finished.isEmpty());
    }
}
