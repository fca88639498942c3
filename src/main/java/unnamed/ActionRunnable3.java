/*
 * Runs one of five deferred actions chosen by an int code, so one Runnable class can be posted for
 * unrelated callers. The constructor stores a payload and the code. run() casts the payload to the
 * type that code expects. It then either calls a static entry point (locale sync, replay task,
 * packet worker loop) or works on the payload directly. Code 1 restyles a knowledge panel
 * fragment's views and attaches a scroll listener, and code 2 shifts a FrameLayout sideways. Both
 * fields are final, so one instance can be posted more than once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogKnowledgePanelFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.PinyinTextView;
import com.vallenix.android.encyclopedia.ai.activity.HDPediaAiWebAppActivity;
import com.vallenix.android.pediacatalog.databinding.FragmentPediaCatalogKnowledgePanelBinding;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity;
import com.vallenix.zebra.live.replay.player.stream.ReplayPacketProducer;
import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable3 implements Runnable {

    /**
     * Selects the branch in run(): 0 to 3 have their own cases, and every other value falls
     * through to the packet worker loop.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; its runtime class must match type, or run()
     * throws ClassCastException.
     */
    public final Object payload;

    public ActionRunnable3(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Example: type 3 with a ConanLargeReplayActivity payload calls runPostedTask on it, while
        // type 7 with the same payload reaches default and fails the ReplayPacketProducer cast.
        switch (i) {
            case 0:
                // The Context payload goes to AppCompatDelegate, which syncs the requested and
                // stored app locales for it.
                AppCompatDelegate.syncRequestedAndStoredLocales((Context) this.payload);
                return;
            case 1:
                final PediaCatalogKnowledgePanelFragment pediaCatalogKnowledgePanelFragment = (PediaCatalogKnowledgePanelFragment) this.payload;
                // A null fragment payload throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(pediaCatalogKnowledgePanelFragment, "this$0");
                // The size and spacing overrides below apply only on devices that are not special;
                // the scroll listener after this block is attached in both cases.
                if (!ProductConfigManager.isSpecialDevice()) {

                    // Each binding read is checked again; if the view binding is not set yet, the
                    // Kotlin helper throws and the throw null line is never reached.
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = fragmentPediaCatalogKnowledgePanelBinding.containerLl;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.containerLl");
                    // Keeps the current left and right padding and replaces top and bottom with
                    // the converted 20 and 24 values.
                    view.setPadding(view.getPaddingLeft(), ViewUtils2.dpToPx(20f), view.getPaddingRight(), ViewUtils2.dpToPx(24));
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding2 = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView = fragmentPediaCatalogKnowledgePanelBinding2.tvName;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvName");
                    // The value is already in pixels, so it is passed as a pixel size.
                    appCompatTextView.setTextSize(0, ViewUtils2.dpToPx(20f));
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding3 = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = fragmentPediaCatalogKnowledgePanelBinding3.rvDetailList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvDetailList");
                    // Only the right and bottom margins get values; left and top are forced to 0.
                    ViewLayoutUtils.setMargins(recyclerView, 0, 0, ViewUtils2.dpToPx(20f), ViewUtils2.dpToPx(20f));
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding4 = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = fragmentPediaCatalogKnowledgePanelBinding4.audioPlayContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.audioPlayContainer");
                    // The audio play container becomes a square, using the same converted 20 for
                    // width and height.
                    ViewLayoutUtils.setSize(frameLayout, ViewUtils2.dpToPx(20f), ViewUtils2.dpToPx(20f));
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding5 = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = fragmentPediaCatalogKnowledgePanelBinding5.tvAudio;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAudio");
                    // Unit 1 is COMPLEX_UNIT_DIP, so this is 12 dp scaled by density, unlike the
                    // pixel size used for the name.
                    textView.setTextSize(1, 12);
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding6 = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = fragmentPediaCatalogKnowledgePanelBinding6.arrowBg;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.arrowBg");
                    // The arrow background is sized to the converted 30 by 165, width first.
                    ViewLayoutUtils.setSize(view2, ViewUtils2.dpToPx(30), ViewUtils2.dpToPx(165));
                    FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding7 = pediaCatalogKnowledgePanelFragment.binding;
                    if (fragmentPediaCatalogKnowledgePanelBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PinyinTextView pinyinTextView = fragmentPediaCatalogKnowledgePanelBinding7.pinyinTv;
                    // The pinyin line and the hanzi line get separate sizes, converted 11 and 20.
                    pinyinTextView.setPinyinSize(ViewUtils2.dpToPx(11));
                    pinyinTextView.setHanziSize(ViewUtils2.dpToPx(20f));
                }
                // Runs on every path of case 1, so an unbound binding throws here even on special
                // devices.
                FragmentPediaCatalogKnowledgePanelBinding fragmentPediaCatalogKnowledgePanelBinding8 = pediaCatalogKnowledgePanelFragment.binding;
                if (fragmentPediaCatalogKnowledgePanelBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HDKnowledgePanelContainer root = fragmentPediaCatalogKnowledgePanelBinding8.getRoot();
                // A null root leaves the panel without a scroll listener and returns quietly.
                if (!(root instanceof HDKnowledgePanelContainer)) {
                    root = null;
                }
                if (root != null) {
                    // Each run builds a new KnowledgePanelForwarder around the fragment and sets
                    // it as the panel scroll listener.
                    root.setPanelScrollListener(new KnowledgePanelForwarder(pediaCatalogKnowledgePanelFragment));
                    return;
                }
                return;
            case 2:
                FrameLayout frameLayout2 = (FrameLayout) this.payload;
                int i3 = HDPediaAiWebAppActivity.DEFAULT_STATE2;
                // A null FrameLayout payload throws here.
                Intrinsics.checkNotNullParameter(frameLayout2, "$this_apply");
                // Fall back to the screen width while the root view is not laid out yet
                frameLayout2.setTranslationX(frameLayout2.getRootView().getWidth() > 0 ? frameLayout2.getRootView().getWidth() : DimenUtils.getScreenWidth());
                return;
            case 3:
                // The activity payload is passed to its static runPostedTask.
                ConanLargeReplayActivity.runPostedTask((ConanLargeReplayActivity) this.payload);
                return;
            default:
                // Any code other than 0 to 3 lands here, so the payload must be a
                // ReplayPacketProducer.
                ReplayPacketProducer.runWorkerLoop((ReplayPacketProducer) this.payload);
                return;
        }
    }
}
