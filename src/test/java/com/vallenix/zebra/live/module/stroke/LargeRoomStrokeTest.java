package com.vallenix.zebra.live.module.stroke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp;
import com.vallenix.android.zebraenglish.startup.MMKVStartUp;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity;
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper;
import com.vallenix.zebra.live.engine.conan.Point;
import com.vallenix.zebra.live.engine.conan.Stroke;
import com.vallenix.zebra.live.helper.RouterHelper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AccountManagerImpl;

/**
 * The large live room's board: a teacher's pen stroke that comes in as the room's message (its wire
 * form, read as the engine reads it) is drawn on the board's handwriting pad in the stroke's colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZebraApplication.class, shadows = {ShadowMMKV.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LargeRoomStrokeTest {

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        new MMKVStartUp().create(app);
        new InitYtkStartUp().create(app);
        AccountManagerImpl.INSTANCE.initWithDir(app, new File(app.getFilesDir(), "tvFiles"));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The red pixels of the pad's row y, as the pad draws itself. */
    private static int redPixels(View pad, int y) {
        Bitmap shot = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(shot));
        int red = 0;
        for (int x = 0; x < shot.getWidth(); x++) {
            if (shot.getPixel(x, y) == Color.RED) {
                red++;
            }
        }
        return red;
    }

    @Test
    public void teachersPenStrokeIsDrawnOnTheBoard() throws Exception {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        Episode episode = new Episode();
        episode.liveRoomId = 12;
        RouterHelper.INSTANCE.gotoTargetActivity(episode, 1, null, starter, null, 0);
        Intent roomIntent = shadowOf(starter).getNextStartedActivity();
        ConanLargeLiveActivity room = Robolectric.buildActivity(ConanLargeLiveActivity.class, roomIntent).setup().get();
        idle(500);
        View pad = room.findViewById(R.id.live_handwriting_stroke_pad);
        pad.layout(0, 0, 1052, 789); // the board at its logical size, one pixel a unit
        assertEquals(0, redPixels(pad, 100));

        Stroke sent = new Stroke();
        sent.setStrokeType(1); // a pen stroke
        sent.setStrokeId(5);
        sent.setPenType(0);
        sent.setPenColor(0xFF0000FF); // red, as the wire carries it (RGBA)
        List<Point> points = new ArrayList<>();
        for (int x = 100; x <= 700; x += 50) {
            // a fraction of the board's logical size (1052 x 789); the width in its units
            Point point = new Point(x / 1052f, 100 / 789f);
            point.setWidth(8);
            points.add(point);
        }
        sent.setPenPoints(points);
        ByteArrayOutputStream wire = new ByteArrayOutputStream();
        UserDataWrapper.serialize(wire, sent);

        room.getModuleHolder().getLiveCornerStonePresenter().getLiveEngineCallback()
                .onUserData(UserDataWrapper.parse(new ByteArrayInputStream(wire.toByteArray())));
        idle(100);

        // the pen's line from x 100 to 700 at y 100, in the stroke's colour; nothing elsewhere
        assertTrue(redPixels(pad, 100) >= 590);
        assertEquals(0, redPixels(pad, 200));
    }
}
