/*
 * Wraps one of three deferred actions in a Runnable, picked by taskType and applied to two untyped
 * operands.
 */
package unnamed;

import android.app.Activity;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfModuleView;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final int taskType;
    /**
     * first and second are only cast inside run, so operands of the wrong type for the given
     * taskType fail with ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;


    /**
     * The operands come first and taskType comes last.
     */
    public DispatchTask(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // For example, taskType 1 reaches the default branch, so first must be a RecorderHolder
        // and second an Activity.
        switch (this.taskType) {
            case 0:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            case 2:
                GoodsShelfModuleView.runDisplayTimeHideAnimation((GoodsInfoView) this.first, (GoodsShelfModuleView) this.second);
                return;
            // Any taskType other than 0 or 2 is treated as an activity to record in the holder.
            default: {
                RecorderHolder holder = (RecorderHolder) this.first;
                Activity activity = (Activity) this.second;
                holder.activities.add(activity);
                return;
            }
        }
    }
}
