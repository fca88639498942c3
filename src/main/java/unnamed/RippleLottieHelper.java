/*
 * Keeps three ripple sizes of 73, 85 and 85 dp converted to pixels. addRippleView adds a Lottie
 * ripple view to a container and plays it once. The animation file is chosen by the recordEvaluate
 * level.
 */
package unnamed;

import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RippleLottieHelper extends BaseRippleHelper {
    @NotNull
    public ArrayList<Integer> rippleSizes;

    @Override
    @NotNull
    public ArrayList<Integer> getRippleSizes() {
        return this.rippleSizes;
    }

    @Override
    public void addRippleView(@NotNull ViewGroup container, int recordEvaluate) {
        Logger.tag("small_ripple_man").log(" addRippleView: ");
        LottieAnimationView view = this.createRippleView(container, recordEvaluate);
        StringBuilder builder = StringBuilderFactory.create("lottie/record/");
        String fileName;
        // Only 1 selects the level 1 file; every other value, including 0 or 3, uses level 2,
        // giving paths such as "lottie/record/chn_wave_level_2.json".
        switch(recordEvaluate) {
            case 1:
                fileName = "chn_wave_level_1.json";
                break;
            default:
                fileName = "chn_wave_level_2.json";
        }

        view.setAnimation(
                builder.append(fileName).toString()
        );
        // A repeat count of 0 plays the animation exactly once.
        view.setRepeatCount(0);
        view.playAnimation();
    }

    public RippleLottieHelper() {
        Integer firstSize = ViewUtils2.dpToPx(73);
        Integer secondSize = ViewUtils2.dpToPx(85f);
        Integer thirdSize = ViewUtils2.dpToPx(85f);

        this.rippleSizes = CollectionUtils3.arrayListOf(new Integer[]{firstSize, secondSize, thirdSize});
    }
}
