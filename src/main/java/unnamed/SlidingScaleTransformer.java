/*
 * Resizes a tab title's text as the ViewPager scrolls. For each page it finds the matching tab's
 * title, scales the page offset by how many tabs the scroll spans, and posts a TextSizeUpdater
 * that sets text size, drawable padding, icon alpha and bottom padding from that value. The
 * delegates then transform the same page, unless an early return skips it.
 */
package unnamed;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;

import java.util.List;

public class SlidingScaleTransformer implements ViewPager.PageTransformer {

    public SlidingScaleTabLayout tabLayout;
    public PagerAdapter adapter;
    public float startSize;
    public float endSize;
    public List<ViewPageTransformer> delegates = null;


    public SlidingScaleTransformer(SlidingScaleTabLayout tabLayout, PagerAdapter adapter, float startSize, float endSize) {
        this.tabLayout = tabLayout;
        this.adapter = adapter;
        this.startSize = startSize;
        this.endSize = endSize;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        Log.i("transformPageddd", "view===:" + page + "  position====: " + position);
        SlidingScaleTabLayout slidingScaleTabLayout = tabLayout;
        // When the current and next positions are more than one tab apart, only those two pages
        // are transformed, so the tabs in between keep their size.
        if (Math.abs(slidingScaleTabLayout.getNextPosition() - slidingScaleTabLayout.getCurPosition()) > 1) {
            int pos = adapter.getItemPosition(page);
            if (pos != slidingScaleTabLayout.getCurPosition() && pos != slidingScaleTabLayout.getNextPosition()) {
                return;
            }
        }

        int itemPosition = adapter.getItemPosition(page);
        int tabCount = slidingScaleTabLayout.G;
        // Clamped to the last tab so a page index past the tab count still maps to a tab; with 3
        // tabs, item 5 uses tab 2.
        int tabIndex = itemPosition >= tabCount ? tabCount - 1 : itemPosition;
        View tabView = slidingScaleTabLayout.C.getChildAt(tabIndex);
        TextView tabTitle;
        if (tabView == null) {
            tabTitle = null;
        } else {
            tabTitle = (TextView) tabView.findViewById(TabLayoutIds.tv_tab_title);
        }

        if (tabTitle == null) {
            return;
        }
        // Equal start and end sizes need no resizing, so no updater is posted.
        if (startSize != endSize) {
            // Dividing by the tab distance spreads a multi-tab jump over one progress range;
            // position 1.5 over a 3-tab jump gives 0.5.
            float positionAbs = position / Math.abs(tabLayout.getCurPosition() - tabLayout.getNextPosition());
            // Posting runs the update from the title's message queue, after this callback returns.
            tabTitle.post(new TextSizeUpdater(this, positionAbs, tabTitle));
        }

        if (delegates != null && delegates.size() > 0) {
            for (ViewPageTransformer transformer : delegates) {
                transformer.transformPage(page, position);
            }
        }
    }


    private static class TextSizeUpdater implements Runnable {
        private final SlidingScaleTransformer transformer;
        private final float positionAbs;
        private final TextView textView;

        TextSizeUpdater(SlidingScaleTransformer transformer, float positionAbs, TextView textView) {
            this.transformer = transformer;
            this.positionAbs = positionAbs;
            this.textView = textView;
        }

        @Override
        public void run() {
            updateTabTitle(transformer, textView, positionAbs);
        }


    }

    public static void updateTabTitle(SlidingScaleTransformer transformer, TextView tabTitle, float positionAbs) {
        // The size falls linearly from startSize as the progress grows; start 40, end 30 and
        // progress 0.5 give 40 - 5 = 35 px.
        float resultSize = transformer.startSize - Math.abs((transformer.startSize - transformer.endSize) * positionAbs);
        tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resultSize);
        tabTitle.setCompoundDrawablePadding((int) (-transformer.tabLayout.b(18.0F) + (transformer.tabLayout.b(23.0F) * Math.abs(positionAbs))));
        if(tabTitle.getCompoundDrawables()[0]!=null){
            // Alpha follows the cube of the progress: 0.5 gives 255 * 0.125, truncated to 31.
            tabTitle.getCompoundDrawables()[0].setAlpha((int)(255*Math.abs(positionAbs)*Math.abs(positionAbs)*Math.abs(positionAbs)));
        }
        boolean change = (transformer.startSize - transformer.endSize) > transformer.tabLayout.b(6.0F);
        if (change) {
            tabTitle.setPadding(
                    transformer.tabLayout.b(14.0F),
                    tabTitle.getPaddingTop(),
                    transformer.tabLayout.b(14.0F),
                    (int) (-transformer.tabLayout.b(2.5f) + transformer.tabLayout.b(2.5f) * Math.abs(positionAbs)));
        }
    }

}
