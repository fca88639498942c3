/*
 * A home-page recommend block that shows one banner carousel above six fixed card slots and
 * reports exposure for both. Callers set bannerList, cardList and optionally onTrialCardExpired,
 * then call bindView, which builds one card view per slot and keeps the video cards in
 * videoItemViews. Scroll-driven calls to trackExpose and exposeRecommend share the slotVisible and
 * slotActivated arrays, so each card reports only when it newly becomes fully visible. Window
 * attach and detach, recycling and rebinding forward playback calls to every video card in
 * videoItemViews.
 */
package com.vallenix.android.encyclopedia.newhome.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import com.vallenix.android.bizencyclopedia.databinding.HdBannerItemViewBinding;
import com.vallenix.android.encyclopedia.HDHomeVideoHelper;
import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraBannerView;
import com.vallenix.android.encyclopedia.newhome.view.banner.PediaZebraHDMainBannerView;
import com.vallenix.android.zebraenglish.sale.data.BannerInfo;
import com.vallenix.android.zebraenglish.sale.data.MediaContent;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;
import com.vallenix.android.zebraenglish.ui.layout.AspectRatio;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Analytics;
import unnamed.CollectionUtils3;
import unnamed.DrawableResources3;
import unnamed.ExposeReporter;
import unnamed.ExposeTracker;
import unnamed.Logger4;
import unnamed.PlaybackListener;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class HDRecommendView extends LinearLayout implements ExposeReporter, ExposeTracker, PlaybackListener {

    /**
     * Created in the constructor and placed inside the layout's hdBanner container; bindView feeds
     * it bannerList.
     */
    @NotNull
    public final PediaZebraHDMainBannerView<BannerInfo> bannerView;

    /**
     * The six card containers from the inflated layout, in layout order. A card's position in
     * cardList is both its slot index and the rank it is given.
     */
    @NotNull
    public final List<FrameLayout> cardSlots;

    /**
     * Read only by bindView, so a new list shows nothing until bindView runs again.
     */
    @NotNull
    public List<BannerInfo> bannerList;

    @NotNull
    public List<NewHomeCard> cardList;

    /**
     * Passed to trial-zone cards when they are built, so replacing it later does not reach cards
     * that are already bound.
     */
    @Nullable
    public Function0<Unit> onTrialCardExpired;

    /**
     * Holds exactly the video cards built by the last bindView; the playback methods forward only
     * to the cards in this list.
     */
    @NotNull
    public List<NewCardVideoItemView> videoItemViews;
    /**
     * Per-slot visibility as of the last exposure pass. It is indexed like cardSlots, and a false
     * entry makes the next visible pass count that slot as newly shown.
     */
    @NotNull
    public final boolean[] slotVisible;
    /**
     * Marks slots that trackExpose has just reported, so that the exposeRecommend call that
     * follows skips them. Both methods clear it, so the mark lasts only until the next call to
     * either one.
     */
    @NotNull
    public final boolean[] slotActivated;

    public HDRecommendView(@NotNull Context context) {
        super(context);
        this.bannerView = new PediaZebraHDMainBannerView<>(context);
        HdBannerItemViewBinding inflate = HdBannerItemViewBinding.inflate(LayoutInflater.from(context), this);
        // Both arrays below take their length from this list, so adding a slot here resizes all
        // the per-slot state.
        this.cardSlots = CollectionUtils3.mutableListOf(new FrameLayout[]{inflate.card1Zone, inflate.card2Zone, inflate.card3Zone, inflate.card4Zone, inflate.card5Zone, inflate.card6Zone});
        this.cardList = EmptyList.INSTANCE;
        this.bannerList = EmptyList.INSTANCE;
        this.videoItemViews = new ArrayList<>();
        this.slotVisible = new boolean[cardSlots.size()];
        this.slotActivated = new boolean[cardSlots.size()];
        // The banner takes the container's full width, and its height comes from its own content.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bannerView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        inflate.hdBanner.addView(this.bannerView, p);
        this.bannerView.setWithMask(false);
        this.bannerView.setDefaultBg(DrawableResources3.bg_hd_recommend_banner);
        this.bannerView.setDelegate(new PediaZebraBannerView.ZebraBannerViewDelegate() {
            @Override
            public void onClick(int index) {
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair<>("bannerid", HDRecommendView.this.bannerView.getCurrentBannerId());
                Analytics.track("/click/LessonList/recommend/banner", pairArr);
            }

            @Override
            public void onBannerSelected(int index) {
                // A banner change is reported only when the banner is shown and some part of it is
                // on screen, so auto-scrolling while off screen sends nothing.
                if (!HDRecommendView.this.bannerView.isShown() || !HDRecommendView.this.bannerView.getGlobalVisibleRect(new Rect())) {
                    return;
                }
                Pair[] pairArr = new Pair[1];
                pairArr[0] = new Pair<>("bannerid", HDRecommendView.this.bannerView.getCurrentBannerId());
                Analytics.track("/expose/LessonList/recommend/banner", pairArr);
            }
        });
    }

    private final Logger4.Tree getLogger() {
        // The tag is rebuilt on each call rather than cached.
        return Logger4.tag("HDRecommendView-" + ContainerTag.NativeContainer.getTag() + "-null");
    }

    @Override
    public void trackExpose() {
        // The marks from the previous pass are cleared first, so only slots reported in this pass
        // are marked.
        Arrays.fill(this.slotActivated, false);
        int index = 0;
        for (ViewGroup slot : this.cardSlots) {
            int currentIndex=index;
            index++;
            // The index can only go negative after int overflow, and the helper then throws.
            if (currentIndex<0) {
                CollectionUtils3.throwIndexOverflow();
            }
            ViewGroup v = (ViewGroup) slot;
            // An empty slot counts as not visible, so its card reports again once it is filled and
            // scrolled into view.
            if (v.getChildCount() == 0) {
                this.slotVisible[currentIndex] = false;
            } else {
                boolean isSlotVisible = isSlotVisible(v);
                // Reports only on a change from not visible to fully visible. For example, when
                // slot 2 scrolls fully into view, slotVisible[2] goes from false to true, the slot
                // is marked and its card reports once; on later passes it stays true and nothing
                // is sent.
                if (isSlotVisible && !this.slotVisible[currentIndex]) {
                    this.slotActivated[currentIndex] = true;
                    View firstChild = ViewGroupKt.get(v, 0);
                    if (firstChild instanceof ExposeReporter) {
                        ((ExposeReporter) firstChild).exposeRecommend();
                    }
                }
                this.slotVisible[currentIndex] = isSlotVisible;
                // A card that stays visible still gets trackExpose on each pass, which lets its
                // own inner items report.
                if (isSlotVisible) {
                    View firstChild = ViewGroupKt.get(v, 0);
                    if (!(firstChild instanceof ExposeTracker)) {
                        firstChild = null;
                    }
                    ExposeTracker exposeTracker = (ExposeTracker) firstChild;
                    if (exposeTracker != null) {
                        exposeTracker.trackExpose();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the banner and all cards from bannerList and cardList. Old video players are
     * released before their list is cleared; releasing after the clear would leave them running.
     * Cards fill the slots in list order. Cards beyond the last slot are not shown.
     */
    public final void bindView() {
        getLogger().log("bindView " + this);
        // The banner data is set before the cards are rebuilt.
        this.bannerView.hideDefaultBg();
        this.bannerView.setData(this.bannerList, true);
        onComplete();
        this.videoItemViews.clear();
        Arrays.fill(this.slotVisible, false);
        Arrays.fill(this.slotActivated, false);
        int index = 0;
        for (ViewGroup slot : this.cardSlots) {
            int currentIndex=index;
            index++;
            if (currentIndex<0) {
                CollectionUtils3.throwIndexOverflow();
            }
            // Every slot is emptied first, so slots past the end of a shorter cardList end up
            // blank.
            slot.removeAllViews();
        }
        int index2 = 0;
        for (NewHomeCard card : this.cardList) {
            int currentIndex2=index2;
            index2++;
            if (currentIndex2<0) {
                CollectionUtils3.throwIndexOverflow();
            }
            // With 8 cards, cards 0 to 5 fill slots 0 to 5 and the loop stops when the index
            // reaches 6.
            if (currentIndex2 >= this.cardSlots.size()) {
                break;
            }
            ConstraintLayout cardView;
            if ("trial_member_zone".equals(card.getCardType())) {
                TrialZoneEntryCardView trialView = new TrialZoneEntryCardView(getContext());
                trialView.setCardInfo(card);
                trialView.setRank(currentIndex2);
                trialView.setRecommend(true);
                trialView.setTrialZoneExt(card.getTrialMemberZoneExt());
                trialView.setOnCardExpired(this.onTrialCardExpired);
                trialView.bindCard();
                cardView = trialView;
            } else {
                MediaContent mediaContent = card.getMediaContent();
                // Media type 1 always uses the plain card view
                if (!(mediaContent != null && mediaContent.getType() == 1) && HDHomeVideoHelper.INSTANCE.getShowVideo()) {
                    NewCardVideoItemView videoView = new NewCardVideoItemView(getContext());
                    videoView.setCardInfo(card);
                    videoView.setRank(currentIndex2);
                    videoView.setRecommend(true);
                    videoView.bindView();
                    // Only cards built here join videoItemViews; trial and plain cards get no
                    // playback calls.
                    this.videoItemViews.add(videoView);
                    cardView = videoView;
                } else {
                    NewCardItemView itemView = new NewCardItemView(getContext());
                    itemView.setCardInfo(card);
                    itemView.setRank(currentIndex2);
                    itemView.setRecommend(true);
                    itemView.bindView();
                    cardView = itemView;
                }
            }
            this.cardSlots.get(currentIndex2).addView(cardView);
        }
    }

    /**
     * Whether the slot's card is shown and fully visible on screen.
     */
    public final boolean isSlotVisible(ViewGroup slot) {
        boolean isSlotVisible = false;
        if (slot.getChildCount() == 0) {
            return false;
        }
        View child = ViewGroupKt.get(slot, 0);
        // A child that is hidden or has not been laid out yet (height 0) is rejected before its
        // on-screen rect is measured.
        if (!child.isShown() || child.getHeight() <= 0) {
            return false;
        }
        Rect r = new Rect();
        child.getGlobalVisibleRect(r);
        // The whole height has to be on screen. For a child 300px tall with only 280px visible,
        // 280 >= 300 is false, so the slot does not count.
        if (r.bottom - r.top >= child.getHeight()) {
            isSlotVisible = true;
        }
        return isSlotVisible;
    }

    public final void onViewRecycled() {
        getLogger().log("onViewRecycled " + this);
        // When the release flag is off, recycling leaves the players as they are. Either way
        // videoItemViews keeps its entries.
        if (HomeSaleCardRelease.INSTANCE.isReleaseEnabled()) {
            onComplete();
        }
    }

    @NotNull
    public final List<BannerInfo> getBannerList() {
        return this.bannerList;
    }

    @NotNull
    public final List<NewHomeCard> getCardList() {
        return this.cardList;
    }

    @Nullable
    public final Function0<Unit> getOnTrialCardExpired() {
        return this.onTrialCardExpired;
    }

    @NotNull
    public final List<NewCardVideoItemView> getVideoItemViews() {
        return this.videoItemViews;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getLogger().log("onAttachedToWindow");
        // Clearing visibility on attach means the next trackExpose counts every fully visible card
        // as new and reports it again.
        Arrays.fill(this.slotVisible, false);
        // Forwards onError to each video card; the log reads resumeVideo.
        onError();
    }

    @Override
    public void onDetachedFromWindow() {
        getLogger().log("onDetachedFromWindow");
        // Visibility is cleared on detach as well, and onReady then goes to each video card; the
        // log reads pauseVideo.
        Arrays.fill(this.slotVisible, false);
        super.onDetachedFromWindow();
        onReady();
    }

    @Override
    public void onReady() {
        getLogger().log("pauseVideo");
        for (NewCardVideoItemView item : this.videoItemViews) {
            item.onReady();
        }
    }

    @Override
    public void onError() {
        getLogger().log("resumeVideo");
        for (NewCardVideoItemView item : this.videoItemViews) {
            item.onError();
        }
    }

    @Override
    public void onComplete() {
        getLogger().log("releasePlayer");
        for (NewCardVideoItemView item : this.videoItemViews) {
            item.onComplete();
        }
    }

    @Override
    public void exposeRecommend() {
        // Unlike trackExpose, this reports every fully visible slot that the last trackExpose did
        // not mark, whether or not it was visible before.
        int index = 0;
        for (ViewGroup slot : this.cardSlots) {
            int currentIndex=index;
            index++;
            if (currentIndex<0) {
                CollectionUtils3.throwIndexOverflow();
            }
            ViewGroup v = (ViewGroup) slot;
            if (isSlotVisible(v)) {
                // Skips a slot that trackExpose has just reported, so one scroll does not send the
                // same card twice.
                if (!this.slotActivated[currentIndex]) {
                    View firstChild = ViewGroupKt.get(v, 0);
                    if (!(firstChild instanceof ExposeReporter)) {
                        firstChild = null;
                    }
                    ExposeReporter exposeReporter = (ExposeReporter) firstChild;
                    if (exposeReporter != null) {
                        exposeReporter.exposeRecommend();
                    }
                }
                this.slotVisible[currentIndex] = true;
            } else {
                this.slotVisible[currentIndex] = false;
            }
        }
        // Clearing the marks at the end means a second exposeRecommend reports the visible cards
        // again.
        Arrays.fill(this.slotActivated, false);
    }

    public final void setBannerList(@NotNull List<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public final void setCardList(@NotNull List<NewHomeCard> cardList) {
        this.cardList = cardList;
    }

    public final void setOnTrialCardExpired(@Nullable Function0<Unit> function0) {
        this.onTrialCardExpired = function0;
    }

    public final void setRatio(double ratio) {
        // The banner is given the reciprocal of the value passed in; for example, 2.0 becomes 0.5.
        bannerView.setRatio(new AspectRatio(1.0F / ratio, true));
    }

    /**
     * Replaces the list that the playback methods walk. Views built by bindView are not added to a
     * list passed in here.
     */
    public final void setVideoItemViews(@NotNull List<NewCardVideoItemView> videoItemViews) {
        this.videoItemViews = videoItemViews;
    }

}
