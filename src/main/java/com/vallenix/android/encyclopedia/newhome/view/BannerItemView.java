/*
 * Hosts a PediaZebraBannerView carousel inside a NestedScrollableHost and reports banner exposure
 * and clicks to analytics. setBanners supplies the list and clears the placeholder. Each time a
 * page is selected while the carousel is visible on screen, onExpose finds the BannerInfo whose id
 * matches the current banner. It then posts its start and end colours on the default EventBus and
 * reports an exposure. Clicks and exposures share the same tracking parameters from
 * buildTrackParams.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.event.BannerChangeEvent;
import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraBannerView;
import com.vallenix.android.zebraenglish.sale.data.BannerInfo;
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.vallenix.android.zebraenglish.ui.NestedScrollableHost;
import com.vallenix.android.zebraenglish.ui.layout.AspectRatio;
import com.zebra.service.account.AccountServiceApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Analytics;
import unnamed.DrawableResources;
import unnamed.ExposeReporter;

@StabilityInferred(parameters = 0)
public final class BannerItemView extends NestedScrollableHost implements ExposeReporter {
    /**
     * Set and read only through its setter and getter; nothing in this view reads it.
     */
    @Nullable
    private TemplateWrapper wrapper;
    @NotNull
    private final PediaZebraBannerView<BannerInfo> bannerView;
    /**
     * Starts empty, so onExpose finds no match and posts no colour event until setBanners runs.
     */
    @NotNull
    private List<BannerInfo> banners;

    public BannerItemView(@NotNull Context context) {
        super(context);
        this.bannerView = new PediaZebraBannerView<>(context);
        this.banners = Collections.emptyList();
        // The banner is full width and its height comes from the aspect ratio.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bannerView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(this.bannerView, params);
        this.bannerView.setWithMask(false);
        // The placeholder background stays until setBanners calls hideDefaultBg.
        this.bannerView.setDefaultBg(DrawableResources.banner_placeholder);
        this.bannerView.setDelegate(new PediaZebraBannerView.ZebraBannerViewDelegate() {
            @Override
            public void onBannerSelected(int position) {
                // getGlobalVisibleRect returns false when the carousel is fully clipped or
                // scrolled away. Pages that change while off screen therefore produce no exposure
                // and no colour event.
                if (BannerItemView.this.bannerView.isShown()
                        && BannerItemView.this.bannerView.getGlobalVisibleRect(new Rect())) {
                    BannerItemView.this.onExpose();
                }
            }

            @Override
            public void onClick(int position) {
                Pair<String, Object>[] pairs = BannerItemView.this.buildTrackParams();
                Analytics.report("/click/LessonList/banner", 17393L, Arrays.copyOf(pairs, pairs.length));
            }
        });
    }

    /**
     * Returns two pairs, for example islogin=1 and taskid=42 for a logged-in user viewing banner
     * 42.
     */
    public final Pair<String, Object>[] buildTrackParams() {
        Pair[] pairs = new Pair[2];
        Integer isLogin = AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() ? 1 : 0;
        pairs[0] = new Pair<>("islogin", isLogin);
        Integer bannerId = this.bannerView.getCurrentBannerId();
        pairs[1] = new Pair<>("taskid", bannerId);
        return pairs;
    }

    @Nullable
    public final TemplateWrapper getWrapper() {
        return this.wrapper;
    }

    @Override
    public void onExpose() {
        Object obj;
        // Linear search for the first banner whose id equals the carousel's current banner id; obj
        // stays null when the list is empty or has no match.
        Iterator<BannerInfo> it = this.banners.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((BannerInfo) obj).getId() == this.bannerView.getCurrentBannerId()) {
                    break;
                }
            }
        }
        BannerInfo bannerInfo = (BannerInfo) obj;
        // The colour event fires only on a match, but the exposure report below is sent either
        // way.
        if (bannerInfo != null) {
            EventBus.getDefault().post(new BannerChangeEvent(bannerInfo.getColorStart(), bannerInfo.getColorEnd()));
        }
        Pair<String, Object>[] pairs = buildTrackParams();
        Analytics.report("/expose/LessonList/banner", 17391L, Arrays.copyOf(pairs, pairs.length));
    }

    /**
     * The same list is kept for the id lookup in onExpose, so it must hold the banners shown in
     * the carousel.
     */
    public final void setBanners(@NotNull List<BannerInfo> banners) {
        this.banners = banners;
        this.bannerView.hideDefaultBg();
        this.bannerView.setData(banners, true);
    }

    public final void setRadiusDP(int dp) {
        this.bannerView.setRadius(dp);
    }

    public final void setRatio(double ratio) {
        // Passes the reciprocal of the given ratio, so 0.5 becomes an AspectRatio of 2.0.
        this.bannerView.setRatio(new AspectRatio(1.0F / ratio, true));
    }

    public final void setWrapper(@Nullable TemplateWrapper templateWrapper) {
        this.wrapper = templateWrapper;
    }
}
