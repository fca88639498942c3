/*
 * Supports a ViewPager2 carousel of encyclopedia cards. submitCards hands a new card list to the
 * adapter when one is set, then posts follow-up work to the pager so it runs after the pending
 * data change. A page transformer shrinks pages as they move away from the centre. An item
 * decoration pads each card so that it sits vertically centred in a supplied height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.bizencyclopedia.handbook.adapter.BigPediaCatalogCardView;
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardCarouselAdapter;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PediaCardCarouselHelper {
    @Nullable
    public PediaCardCarouselAdapter adapter;
    public boolean initialized;
    @Nullable
    public RecyclerView.ItemDecoration itemDecoration;
    @Nullable
    public RecyclerView.ItemDecoration offsetItemDecoration;
    @Nullable
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    @NotNull
    public final Context context;
    @NotNull
    public final ViewPager2 viewPager;

    public PediaCardCarouselHelper(@NotNull Context context, @NotNull ViewPager2 viewPager2) {
        this.context = context;
        this.viewPager = viewPager2;
    }

    public final EventLogger.LogEventBuilder buildLogTag() {
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag;
        // (6 & 2) is a constant 2, which is non-zero, so the container tag is always
        // NativeContainer.
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        // Joins the biz tag and the container tag with '-' separators into the tag text for the
        // event logger named PediaCardCarousel.
        StringBuilder builder = TagBuilderFactory.create(bizTag, "bizTag", containerTag, "containerTag");
        TagAppender.append(bizTag, builder, '-', containerTag, '-');
        Logger.Tree tree = TagLoggerFactory.create(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        return new EventLogger.LogEventBuilder("PediaCardCarousel", tree);
    }

    public final void submitCards(@NotNull List<CardState> cardList, @Nullable Long pkgId) {
        PediaCardCarouselAdapter pediaCardCarouselAdapter = this.adapter;
        // Without an adapter the list is not shown here, but it is still handed to the posted
        // runnable.
        if (pediaCardCarouselAdapter != null) {
            pediaCardCarouselAdapter.cardList = cardList;
            // notifyDataSetChanged rebinds every page because the whole list is replaced without
            // diffing.
            pediaCardCarouselAdapter.notifyDataSetChanged();
        }
        // Posting defers the runnable until the pager's message queue reaches it, after the data
        // change above has been queued for layout.
        this.viewPager.post(new SubmitCardsRunnable(cardList, pkgId, this, 0));
    }

    /**
     * Scales neighbouring pages down to 60% and pivots them towards the current page.
     */
    public static final class CardCarouselPageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(@NotNull View view, float position) {
            int width = view.getWidth();
            view.setPivotY(view.getHeight() / 2.0f);
            int childCount = 1;
            float f = 0.6f;
            // ViewPager2 positions are 0 for the centred page and -1 or 1 one page away. Pages
            // further than one page to the left pivot on their right edge and keep the 0.6 scale.
            if (position < -1.0f) {
                view.setPivotX((float) width);
            } else if (position <= 0.0f) {
                // For -1 ≤ position ≤ 0 the pivot slides from the right edge to the centre:
                // position -1 gives (1+1)*0.5*width = width and position 0 gives 0.5*width. The
                // scale input, position + 1, runs from 0 to 1 as the page arrives.
                view.setPivotX((1.0f - position) * 0.5f * ((float) width));
                f = ScaleCalculator.calculate(1.0f, 0.6f, position + 1.0f, 0.6f);
            } else if (position <= 1.0f) {
                // Mirror case for 0 < position ≤ 1. The pivot moves from the centre to the left
                // edge, where position 1 gives 0.5*0*width = 0, and the scale input is 1 −
                // position.
                view.setPivotX(0.5f * (1.0f - position) * ((float) width));
                f = ScaleCalculator.calculate(1.0f, 0.6f, 1.0f - position, 0.6f);
            } else {
                // Pages further than one page to the right pivot on their left edge and keep the
                // 0.6 scale.
                view.setPivotX(0.0f);
            }
            view.setScaleX(f);
            view.setScaleY(f);
            // FrameLayout pages are unwrapped to their first child, if they have one, before the
            // card type check. childCount serves only as a has-children flag here.
            if (view instanceof FrameLayout) {
                if (((ViewGroup) view).getChildCount() == 0) {
                    childCount = 0;
                }
                if (childCount != 0) {
                    view = ((FrameLayout) view).getChildAt(0);
                }
            }
            // adjustTextSize runs on every transform call, which happens for each attached page
            // whenever the pager scrolls.
            if (view instanceof BigPediaCatalogCardView) {
                ((BigPediaCatalogCardView) view).adjustTextSize();
            }
        }
    }

    /**
     * Pads items above and below so they sit vertically centred within the provided height.
     */
    public static final class CenterOffsetItemDecoration extends RecyclerView.ItemDecoration {
        @NotNull
        public final Function0<Integer> heightProvider;

        public CenterOffsetItemDecoration(@NotNull Function0<Integer> function0) {
            this.heightProvider = function0;
        }

        @Override
        public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
            // The height is read again on every call, so it may change between layouts. A height
            // of zero or less leaves the offsets untouched.
            int intValue = ((Number) this.heightProvider.invoke()).intValue();
            if (intValue > 0) {
                int measuredHeight = view.getMeasuredHeight();
                // Items that have not been measured yet get no offset.
                if (measuredHeight > 0) {
                    // For example, a height of 500 and an item of 300 give 100 above and 100
                    // below. An item taller than the height gets 0 rather than a negative offset.
                    int offset = (intValue - measuredHeight) / 2;
                    if (offset < 0) {
                        offset = 0;
                    }
                    rect.top = offset;
                    rect.bottom = offset;
                }
            }
        }
    }
}
