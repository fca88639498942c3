/*
 * Keeps per-page load-timing beans in a static map, alongside a fixed list of five tracked page
 * names.
 */
package unnamed;

import com.vallenix.android.zebraenglish.zebramonitor.pageloadspeed.PageLoadSpeedBean;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PageLoadSpeedCache {
    @NotNull
    public static final PageLoadSpeedCache INSTANCE;
    @NotNull
    public static final HashMap<String, PageLoadSpeedBean> beans;
    @NotNull
    public static final List<String> trackedPages;

    /**
     * Returns false when no entry exists. An entry whose start time is 0 counts as unrecorded, so
     * it is removed and false is returned. An entry with a nonzero start time, or one mapped to
     * null, counts as recorded.
     */
    public static final boolean isLoadTimeRecorded(String beanName) {
        boolean permanent_ = false;
        if (!beans.containsKey(beanName)) {
            return false;
        }
        PageLoadSpeedBean pageLoadSpeedBean = beans.get(beanName);
        Long startTime = pageLoadSpeedBean == null ? null : Long.valueOf(pageLoadSpeedBean.getStartLoadTime());
        if (startTime != null) {
            permanent_ = startTime == 0;
        }
        if (permanent_) {
            beans.remove(beanName);
            return false;
        }
        return true;
    }

    static {
        INSTANCE = null;
        beans = new HashMap<>();
        String[] tmp_ = new String[]{"HomeMissionFragment", "HomeLessonFragment", "HomeExpandFragment", "HomeMiscFragment", "PlaygroundListActivity"};
        trackedPages = CollectionUtils3.listOfElements(tmp_);
    }
}
