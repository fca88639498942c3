package unnamed;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel;

import java.util.List;

import org.junit.Test;

/**
 * The debug window's log store: a query keeps lines of the given level or above whose text holds
 * the filter, and a line added after the query joins the cached result when it matches.
 */
public class LogBufferTest {
    @Test
    public void queryFiltersByTextAndLevelAndKeepsCacheUpToDate() {
        LogBuffer buffer = new LogBuffer(10000);
        buffer.addLog(new LogEntry(LogLevel.DEBUG, "Net", "request sent", 1000L));
        buffer.addLog(new LogEntry(LogLevel.WARN, "Net", "slow answer", 2000L));
        buffer.addLog(new LogEntry(LogLevel.ERROR, "Db", "disk full", 3000L));

        List<LogEntry> net = buffer.queryLogs("net", LogLevel.INFO);
        assertEquals(1, net.size());
        assertEquals("slow answer", net.get(0).message);

        buffer.addLog(new LogEntry(LogLevel.ERROR, "Net", "timeout", 4000L));
        buffer.addLog(new LogEntry(LogLevel.DEBUG, "Net", "retry", 5000L));
        List<LogEntry> again = buffer.queryLogs("NET", LogLevel.INFO);
        assertEquals(2, again.size());
        assertEquals("timeout", again.get(1).message);

        assertEquals(5, buffer.queryLogs(null, LogLevel.VERBOSE).size());
        buffer.clear();
        assertEquals(0, buffer.queryLogs(null, LogLevel.VERBOSE).size());
    }
}
