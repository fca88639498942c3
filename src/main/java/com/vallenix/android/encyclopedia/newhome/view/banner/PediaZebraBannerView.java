/*
 * Shows a horizontally paged carousel of banner images loaded with Glide, and reports image clicks
 * and page changes to a delegate. setData copies the items and builds a fresh BannerPagerAdapter.
 * For two or more items it also installs a page listener that keeps the indicator dots in step and
 * restarts a 5-second auto-advance timer whenever scrolling settles. The adapter reports a
 * near-endless page count and maps each raw pager position onto the item list by modulo, caching
 * one frame per item. Appearance setters must run before setData, because frames are built from
 * those fields on first use.
 */
package com.vallenix.android.encyclopedia.newhome.view.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.vallenix.android.encyclopedia.view.AbsPediaBannerIndicator;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;
import com.vallenix.android.zebraenglish.ui.pager.YtkViewPager;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerItem;
import unnamed.DrawableResources3;
import unnamed.Layout2;
import unnamed.ScreenMetrics;
import unnamed.ViewUtils2;

/**
 * Image carousel over a list of banner items. With more than one item it pages endlessly and
 * can auto-advance every 5 seconds, showing one indicator dot per real item.
 */
public class PediaZebraBannerView <T extends BannerItem> extends YtkLinearLayout {
    /**
     * Raw pager position that is selected after multi-item data is set.
     */
    public static final int DEFAULT_INDEX = 0;
    @ViewId(resName = "banner_view_pager")
    private YtkViewPager bannerViewPager;
    @ViewId(resName = "default_bg")
    private View defaultBg;
    public List<T> bannerList;
    @ViewId(resName = "indicator")
    private AbsPediaBannerIndicator bannerIndicator;
    /**
     * Receives banner ids for image clicks and page selections.
     */
    public ZebraBannerViewDelegate delegate;
    public BannerPagerAdapter pagerAdapter;
    /**
     * True when setData received more than one item; this gates indicator updates on page
     * selection.
     */
    public boolean hasMultiplePages;
    /**
     * Last indicator slot, computed as the raw position modulo the original item count.
     */
    public int indicatorIndex;
    public Handler handler = new Handler();
    /**
     * One auto-advance step: moves to the next raw position with animation. The following step is
     * scheduled by the page listener once the scroll goes idle, not by this task.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (bannerViewPager == null) {
                return;
            }
            // Drops any other pending copy, so at most one advance is queued.
            handler.removeCallbacks(this);
            bannerViewPager.setCurrentItem(bannerViewPager.getCurrentItem() + 1, true);
        }
    };
    /**
     * Corner radius in dp, converted to pixels when a frame is built.
     */
    public int radius;
    public boolean withMask;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    public int defaultBgRes;
    /**
     * Horizontal padding in pixels on each side of a page frame; it also shrinks the image width.
     */
    public int pagePadding;
    private boolean autoScrollEnabled = true;

    /**
     * Delegates to the pager, so parents handling gestures see whether the banner itself can still
     * scroll.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return bannerViewPager.canScrollHorizontally(direction);
    }

    public void hideDefaultBg() {
        // INVISIBLE keeps the backdrop's layout space, unlike GONE.
        defaultBg.setVisibility(View.INVISIBLE);
    }

    public class BannerPagerAdapter extends PagerAdapter {
        /**
         * Frames keyed by item index (raw position modulo list size); only frames whose URL is
         * non-blank are stored.
         */
        public SparseArray<FrameLayout> frameCache = new SparseArray<>();
        public final PediaZebraBannerView<T> owner = PediaZebraBannerView.this;

        @Override
        public int getCount() {
            // Zero without data, and the real count for 0 or 1 items so there is no endless
            // paging; otherwise Integer.MAX_VALUE, so swiping forward practically never reaches an
            // end.
            if (bannerList == null) {
                return 0;
            }
            if (bannerList.size() <= 1) {
                return bannerList.size();
            }
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager discard and re-instantiate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Folds the raw position onto the list: with 3 items, position 7 maps to index 1.
            position = (bannerList == null || bannerList.isEmpty())
                    ? 0 : (position % bannerList.size());
            FrameLayout frame = frameCache.get(position);
            if (frame == null) {
                final T banner = bannerList.get(position);
                String url = banner.getUrl() == null ? null : banner.getUrl().trim();
                final RoundRelativeLayout imageContainer = new RoundRelativeLayout(getContext());
                imageContainer.setRadius(ViewUtils2.dpToPx(radius));
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(scaleType);
                Glide.with(imageView).asDrawable()
                        .load(url)
                        .placeholder(defaultBgRes).into(imageView);
                imageView.setOnClickListener(view -> delegate.onClick(banner.getId()));
                frame = new FrameLayout(getContext());
                frame.setPadding(pagePadding, 0, pagePadding, 0);
                // The image width is the screen width minus both paddings, e.g. 1080 - 2 * 40 =
                // 1000 px.
                imageContainer.addView(imageView,
                        new ViewGroup.LayoutParams(ScreenMetrics.screenWidth - pagePadding * 2,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                frame.addView(imageContainer);
                // The mask is added after the image container, so it draws on top of the image.
                if (withMask) {
                    View mask = new View(getContext());
                    mask.setBackgroundResource(DrawableResources3.frame);
                    frame.addView(mask);
                }
                // Frames for blank URLs are rebuilt on every call and removed again in
                // destroyItem.
                if (banner.getUrl() != null && !"".equals(banner.getUrl().trim())) { // 只在有url的情况下能用缓存
                    frameCache.put(position, frame);
                }
            }
            // The same cached frame can be requested for another raw position, and a view that
            // already has a parent cannot be added again, so it is detached first.
            container.removeView(frame);
            container.addView(frame);
            return frame;
        }

        /**
         * Only uncached frames are removed here, so cached frames stay alive for the adapter's lifetime.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // indexOfValue compares by identity, so this checks whether this exact frame instance
            // is cached.
            if (frameCache.indexOfValue((FrameLayout) object) < 0) {
                container.removeView((View) object);
            }
        }
    }

    public final void startAutoScroll() {
        // Clearing first keeps at most one pending advance, no matter how often this is called.
        handler.removeCallbacks(autoScrollTask);
        if (autoScrollEnabled) {
            handler.postDelayed(autoScrollTask, 5000);
        }
    }

    /**
     * The bannerList argument must be non-null because its size is read. An empty list leaves the
     * current pager and adapter untouched.
     */
    public void setData(List<T> bannerList, boolean autoScroll) {
        // Copied so that the doubling below does not change the caller's list.
        this.bannerList = new ArrayList<>();
        this.bannerList.addAll(bannerList);
        hasMultiplePages = bannerList.size() > 1;
        if (!hasMultiplePages) {
            bannerIndicator.setVisibility(GONE);
        } else {
            bannerIndicator.setVisibility(VISIBLE);
        }
        // The old timer is stopped before the adapter swap, so it cannot advance the outgoing
        // pages.
        handler.removeCallbacks(autoScrollTask);
        autoScrollEnabled = autoScroll;
        final int pageCount = this.bannerList == null ? 0 : this.bannerList.size();
        if (pageCount != 0) {
            // A new adapter brings a new empty frame cache, so appearance setters called earlier
            // take effect here.
            pagerAdapter = new BannerPagerAdapter();
            // A single item gets no page listener, dot count or timer, so it stays static.
            if (pageCount == 1) {
                bannerViewPager.removeAllViews();
                bannerViewPager.setAdapter(pagerAdapter);
            } else {
                if (pageCount == 2) {
                    // With two items the list becomes A,B,A,B, so modulo 4 gives the current page
                    // and both neighbours distinct cached frames. The indicator still uses
                    // pageCount 2.
                    this.bannerList.addAll(this.bannerList); // 两个的时候复制一组
                }
                bannerViewPager.removeAllViews();
                bannerViewPager.setAdapter(pagerAdapter);
                setIndicator(pageCount);
                bannerIndicator.setIndicatorCount(pageCount);
                bannerIndicator.setCurrentIndex(0);
                bannerViewPager.setCurrentItem(DEFAULT_INDEX);
                startAutoScroll();
            }
        }
    }

    private static void updateIndicator(PediaZebraBannerView bannerView, int selectIndex) {
        bannerView.bannerIndicator.setCurrentIndex(selectIndex);
    }

    /**
     * Uses the full list size, which includes the copies made for two items; position 5 on A,B,A,B
     * gives index 1, which is B.
     */
    private int getCurrentIndex() {
        return bannerViewPager.getCurrentItem() % bannerList.size();
    }

    /**
     * Returns -1 when there is no data or the index falls outside the list.
     */
    public int getCurrentBannerId() {
        if (bannerList == null || bannerList.isEmpty()) {
            return -1;
        }
        int index = getCurrentIndex();
        // An empty list is handled above, before the modulo runs.
        if (index < 0 || index >= bannerList.size()) {
            return -1;
        }
        return bannerList.get(index).getId();
    }

    /**
     * setOnPageChangeListener replaces any earlier listener, so repeated setData calls do not
     * stack listeners.
     */
    private void setIndicator(final int pageCount) {
        indicatorIndex = 0;
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (hasMultiplePages) {
                    // With two items doubled, position 5 gives 5 % 2 = 1, the second dot, which
                    // matches B at index 1 of the doubled list.
                    indicatorIndex = position % pageCount;
                    updateIndicator(PediaZebraBannerView.this, indicatorIndex);
                }
                if (delegate != null) {
                    delegate.onBannerSelected(getCurrentBannerId());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Re-arms the timer after every settled scroll, whether a user swiped or the timer
                // advanced; this keeps the auto-advance loop going.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoScroll();
                }
            }
        };
        bannerViewPager.setOnPageChangeListener(pageListener);
    }

    public PediaZebraBannerView(Context context) {
        super(context);
    }

    public PediaZebraBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PediaZebraBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLayoutId() {
        return Layout2.pedia_view_intro_banner;
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The layout comes from the overridable getLayoutId, so subclasses can swap it. Injection
        // runs after inflation so the @ViewId fields resolve against the inflated children.
        inflater.inflate(getLayoutId(), this, true);
        Injector.inject(this, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bannerViewPager.requestLayout();
    }

    /**
     * curIndex is a raw pager position, not an item index. The pager jumps there without animation
     * and the 5-second wait restarts.
     */
    public void setCurrentIndex(int curIndex) {
        bannerViewPager.setCurrentItem(curIndex, false);
        handler.removeCallbacks(autoScrollTask);
        startAutoScroll();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setWithMask(boolean withMask) {
        this.withMask = withMask;
    }

    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    public void setPageMargin(int pageMargin) {
        bannerViewPager.setPageMargin(pageMargin);
    }

    /**
     * The same resource serves as the Glide placeholder for frames built later and as the backdrop
     * view's background.
     */
    public void setDefaultBg(int resId) {
        this.defaultBgRes = resId;
        defaultBg.setBackgroundResource(resId);
    }

    public void setDelegate(ZebraBannerViewDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Both callbacks receive banner ids; onBannerSelected can receive -1 from getCurrentBannerId.
     */
    public interface ZebraBannerViewDelegate {
        void onClick(int id);

        void onBannerSelected(int id);
    }
}
