package unnamed;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The ripple of the large record button: like the small one (RippleLottieHelper), with larger
 * sizes and its own animations, "lottie/record/wave_level_1.json" for level 1 and
 * "wave_level_2.json" for the others, played once.
 */
public final class RippleManager extends BaseRippleHelper {
    @NotNull
    public final ArrayList<Integer> rippleSizes;

    public RippleManager() {
        this.rippleSizes = CollectionUtils3.arrayListOf(ViewUtils2.dpToPx(100), ViewUtils2.dpToPx(120), ViewUtils2.dpToPx(120));
    }

    @Override
    @NotNull
    public ArrayList<Integer> getRippleSizes() {
        return this.rippleSizes;
    }

    @Override
    public void addRippleView(@NotNull ViewGroup container, int recordEvaluate) {
        Logger.tag("ripple_man").log(" addRippleView: ");
        LottieAnimationView view = this.createRippleView(container, recordEvaluate);
        view.setAnimation("lottie/record/" + (recordEvaluate == 1 ? "wave_level_1.json" : "wave_level_2.json"));
        view.setRepeatCount(0);
        view.playAnimation();
    }
}
