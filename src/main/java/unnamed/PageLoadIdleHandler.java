package unnamed;

import android.os.MessageQueue;
import android.os.SystemClock;

import com.vallenix.android.zebraenglish.util.CarpUtilsKt;
import com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed.PageLoadSpeedBean;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Reports a normal page's load time once the thread's queue goes idle after the page said it had
 * loaded; it runs once.
 */
public final class PageLoadIdleHandler implements MessageQueue.IdleHandler {
    @NotNull
    public final PageLoadSpeedBean bean;

    public PageLoadIdleHandler(@NotNull PageLoadSpeedBean bean) {
        this.bean = bean;
    }

    @Override
    public boolean queueIdle() {
        this.bean.setPageLoadTotalTime(SystemClock.elapsedRealtime() - this.bean.getStartLoadTime());
        CarpUtilsKt.sendWithExtras(
                "Zebra/NormalPage/LoadTime",
                new Pair<>("page", String.valueOf(this.bean.getPageName())),
                new Pair<>("totalTime", String.valueOf(this.bean.getPageLoadTotalTime()))
        );
        return false;
    }
}
