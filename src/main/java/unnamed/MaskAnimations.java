/*
 * Builds, for each mask in order, a path animation and an opacity animation, so index i of both
 * lists belongs to mask i.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimations {
    public final List<Mask> masks;
    public final List<Animation2<ShapePath, Path>> maskPaths;
    public final List<Animation2<Integer, Integer>> maskOpacities;

    public MaskAnimations(List<Mask> masks) {
        super();
        this.masks = masks;
        // Both lists are sized to the mask count up front; an empty mask list gives two empty
        // lists.
        maskPaths = new ArrayList<>(masks.size());
        maskOpacities = new ArrayList<>(masks.size());
        int i = 0;
        while (i < masks.size()) {
            maskPaths.add(masks.get(i).maskPath.createAnimation());
            maskOpacities.add(masks.get(i).opacity.createAnimation());
            i++;
        }
    }
}
