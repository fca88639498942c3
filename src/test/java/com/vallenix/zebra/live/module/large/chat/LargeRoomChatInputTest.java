/*
 * Opens the large live room from the router's intent under Robolectric, taps its chat input hint,
 * and follows the text through the full-width input screen and back. The input screen must finish
 * with RESULT_OK and carry the text under input_content. Giving that result to the room must add
 * one chat item whose bound view shows the text. setUp runs the MMKV and Ytk startups and the
 * account manager before any activity is built.
 */
package com.vallenix.zebra.live.module.large.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp;
import com.vallenix.android.zebraenglish.startup.MMKVStartUp;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity;
import com.vallenix.zebra.live.helper.RouterHelper;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AccountManagerImpl;

/**
 * The large live room's chat input: tapping the input line opens the full-width input screen, and
 * what is typed there and sent comes back to the room, which sends it and shows it in its chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ZebraApplication.class, shadows = {ShadowMMKV.class})
public class LargeRoomChatInputTest {

    @Before
    public void setUp() {
        // While the choreographer is paused, frames and delayed work run only when idle moves the
        // main looper's clock.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        new MMKVStartUp().create(app);
        new InitYtkStartUp().create(app);
        // Points the account manager at a directory under the app's files dir before any room is
        // built.
        AccountManagerImpl.INSTANCE.initWithDir(app, new File(app.getFilesDir(), "tvFiles"));
    }

    // Moves the paused main looper forward by millis, running whatever falls due in that window.
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Searches the view tree depth-first: true as soon as any TextView's text contains the string,
    // false when no view matches.
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void chatInputOpensTheFullWidthScreenAndSendsItsText() {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        Episode episode = new Episode();
        episode.liveRoomId = 12;
        // The router starts the room from starter, and the intent it built is taken back to create
        // the room activity.
        RouterHelper.INSTANCE.gotoTargetActivity(episode, 1, null, starter, null, 0);
        Intent roomIntent = shadowOf(starter).getNextStartedActivity();
        ConanLargeLiveActivity room = Robolectric.buildActivity(ConanLargeLiveActivity.class, roomIntent).setup().get();
        // Lets the room's delayed setup run before the chat list is read.
        idle(500);

        RecyclerView.Adapter<RecyclerView.ViewHolder> chat = ((RecyclerView) room.findViewById(R.id.live_list)).getAdapter();
        // The item count before sending, so the later check expects exactly one more.
        int before = chat.getItemCount();
        room.findViewById(R.id.live_chat_input_hint).performClick();
        // The room itself starts the input screen, so the input intent is the room's next started
        // activity.
        Intent inputIntent = shadowOf(room).getNextStartedActivity();
        assertEquals(LargeFullWidthInputActivity.class.getName(), inputIntent.getComponent().getClassName());

        LargeFullWidthInputActivity input = Robolectric.buildActivity(LargeFullWidthInputActivity.class, inputIntent).setup().get();
        ((EditText) input.findViewById(R.id.live_input)).setText("hello teacher");
        input.findViewById(R.id.live_send).performClick();
        // Lets the send click's work finish before the finishing state and result are read.
        idle(100);
        assertTrue(input.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        Intent typed = shadowOf(input).getResultIntent();
        assertEquals("hello teacher", typed.getStringExtra("input_content"));

        // Hands the input screen's result to the room with the same request intent, as if the
        // screen had returned.
        shadowOf(room).receiveResult(inputIntent, Activity.RESULT_OK, typed);
        idle(500);
        assertEquals(before + 1, chat.getItemCount());
        // The new message sits at index before, the old count and now the last position; a holder
        // of its view type is created and bound there so its views can be searched.
        RecyclerView.ViewHolder shown = chat.createViewHolder((RecyclerView) room.findViewById(R.id.live_list), chat.getItemViewType(before));
        chat.bindViewHolder(shown, before);
        assertTrue(shows(shown.itemView, "hello teacher"));
    }
}
