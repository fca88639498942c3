/*
 * CameraX selector that adds a lens-facing requirement to the builder only when one is configured.
 * The context and viewport are handed to the base class.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;

/**
 * 基于lenFacing选择摄像头的Selector
 */
public class LensFacingSelector extends BaseCameraSelector {
    /**
     * 前置/后置摄像头，小于0时不限制
     */
    public final int lensFacing;

    public LensFacingSelector(Context context,
            int viewPort,
            int lensFacing) {
        super(context,
                viewPort);
        this.lensFacing = lensFacing;
    }

    @NonNull
    @Override
    public CameraSelector applyConfig(
            @NonNull CameraSelector.Builder builder) {
        // A negative value means no requirement; for example, -1 builds the selector from the
        // builder unchanged.
        if (this.lensFacing >= 0) {
            builder.requireLensFacing(this.lensFacing);
        }
        return builder.build();
    }
}
