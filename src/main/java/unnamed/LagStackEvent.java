/*
 * Lag event that records how long a stall lasted, on which thread, at what depth, and the stack
 * captured at that moment. It is reported with type "lag" and turned into a LagSampleBean for
 * sending.
 */
package unnamed;

import com.bramenia.android.apm.model.LagSampleBean;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 卡顿事件
 */
public final class LagStackEvent extends SampleEvent {

    public final long dalt;

    public final int tid;

    public final int depth;

    /**
     * 卡顿时的调用栈
     */
    @NotNull
    public final StackTraceElement[] stack;

    public LagStackEvent(@NotNull String page, long dalt, int tid, int depth, @NotNull StackTraceElement[] stack) {
        super(page);
        Intrinsics.checkNotNullParameter(page, "page");
        this.dalt = dalt;
        this.tid = tid;
        this.depth = depth;
        // The stack array is stored as passed, without being copied.
        this.stack = stack;
    }

    @Override
    @NotNull
    public String getType() {
        return "lag";
    }

    @Override
    @NotNull
    public LagSampleBean toSampleBean() {
        // Each frame becomes its toString text, kept in stack order. The timestamp from the server
        // clock and the current activity name are taken when the bean is built, not when the event
        // was created.
        int threadId = this.tid;
        long duration = this.dalt;
        StackTraceElement[] elements = this.stack;
        ArrayList<String> lines = new ArrayList<>(elements.length);
        for (StackTraceElement stackTraceElement : elements) {
            lines.add(stackTraceElement.toString());
        }
        LagSampleBean lagSampleBean = new LagSampleBean(threadId, duration, lines, this.depth);
        lagSampleBean.setTimestamp(Clock.getServerTimeMillis());
        lagSampleBean.setPage(ActivityLifecycleTracker.currentActivityName);
        return lagSampleBean;
    }
}
