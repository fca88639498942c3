/*
 * Builds DebugView directly over an in-memory LogBuffer and checks what its list and clear button
 * do. The second test registers DebugWindow's activity tracker with the application so the view
 * can reach the resumed activity. It then counts back presses through that activity's dispatcher.
 */
package com.vallenix.android.zebraenglish.debugWindow.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;
import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LogBuffer;
import unnamed.LogEntry;
import unnamed.ResId;

/**
 * The debug window lists the stored log lines of DEBUG level and above; its clear button empties
 * the store and the list; one press of back on it goes back once in the resumed activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugViewTest {

    @Test
    public void listsStoredLinesAndClearEmptiesStoreAndList() {
        LogBuffer buffer = new LogBuffer(10000);
        buffer.addLog(new LogEntry(LogLevel.VERBOSE, "Net", "socket opened", 1000L));
        buffer.addLog(new LogEntry(LogLevel.INFO, "Net", "request sent", 2000L));
        buffer.addLog(new LogEntry(LogLevel.ERROR, "Db", "disk full", 3000L));

        DebugView view = new DebugView(RuntimeEnvironment.getApplication(), buffer);
        RecyclerView list = view.findViewById(ResId.recyclerView);
        // The count is 2, not 3, because the VERBOSE line is below DEBUG and is filtered out,
        // leaving the INFO and ERROR lines.
        assertEquals(2, list.getAdapter().getItemCount());

        View clear = view.findViewById(ResId.clearTv);
        clear.performClick();
        // Querying at VERBOSE, the lowest level, shows that the store itself is empty, not just
        // the filtered list.
        assertEquals(0, buffer.queryLogs(null, LogLevel.VERBOSE).size());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void oneBackKeyPressGoesBackOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // The tracker is registered before the activity is built so that it sees the activity's
        // lifecycle through to resumed; registered later, it would miss the resume.
        app.registerActivityLifecycleCallbacks(DebugWindow.activityTracker);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A one-element array lets the anonymous callback change the count, since a captured local
        // must be effectively final.
        int[] backs = {0};
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backs[0]++;
            }
        });

        DebugView view = new DebugView(app, new LogBuffer(10000));
        // Both DOWN and UP are sent, as a real key press would send them; the count of 1 shows the
        // view acts on only one of the two.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, backs[0]);
    }
}
