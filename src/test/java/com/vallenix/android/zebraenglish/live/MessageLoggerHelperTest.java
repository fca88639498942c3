package com.vallenix.android.zebraenglish.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LogMessage;

/**
 * The main Looper prints a ">" line before each message and a "<" line after it; the helper keeps
 * the ten newest finished messages with their durations.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageLoggerHelperTest {

    @Test
    public void keepsTheTenNewestFinishedMessages() throws Exception {
        MessageLoggerHelper helper = MessageLoggerHelper.INSTANCE;
        helper.getMessageQueue().clear();
        for (int i = 0; i < 12; i++) {
            helper.println(">>>>> Dispatching to msg" + i);
            helper.println("<<<<< Finished to msg" + i);
        }
        // the entries are queued on the helper's own thread
        long deadline = System.currentTimeMillis() + 5000;
        while (!lastIs(helper, "<<<<< Finished to msg11") && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        List<LogMessage> kept = new ArrayList<>(helper.getMessageQueue());
        assertEquals(10, kept.size());
        assertEquals("<<<<< Finished to msg2", kept.get(0).getMessage());
        assertEquals("<<<<< Finished to msg11", kept.get(9).getMessage());
        for (LogMessage message : kept) {
            assertTrue(message.getCostMillis() >= 0);
        }
    }

    private static boolean lastIs(MessageLoggerHelper helper, String line) {
        List<LogMessage> all = new ArrayList<>(helper.getMessageQueue());
        return all.size() == 10 && all.get(9).getMessage().equals(line);
    }
}
