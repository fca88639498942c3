/*
 * One click listener serves several screens: the kind chosen at construction picks which action
 * runs, and target holds the object that action needs, cast to the type that kind expects.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog;
import com.vallenix.zebra.live.module.large.videomic.oneone.view.LiveOneOneVideoMicModuleView$audioIconAbstract$1;
import com.zebra.android.ui.demo.activity.ZLoadingViewActivity;
import com.zebra.video.player.features.quality.Quality;
import com.zebra.video.player.features.quality.QualitySwitchView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnClickDispatcher implements View.OnClickListener{
    public final Object target;
    public final int kind;
    public OnClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick( final View it) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a PicAlertDialog target and hands runWhenResumed a DeferredTask
                // built from it with code 2.
                final BaseCommonDialog dialog = (PicAlertDialog)target;
                final PicAlertDialog instance = PicAlertDialog.instance;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.runWhenResumed(new DeferredTask(dialog, 2));
                return;
            }
            case 1: {
                // Kinds 1 and 2 pass the clicked view straight to the target's own static handler.
                LiveOneOneVideoMicModuleView$audioIconAbstract$1.onAudioIconClick((LiveOneOneVideoMicModuleView$audioIconAbstract$1)target, it);
                return;
            }
            case 2: {
                ZLoadingViewActivity.onOldLoadingClick((ZLoadingViewActivity)target, it);
                return;
            }
            default: {
                // Every other kind, including negative values, treats target as a one-argument
                // function and calls it with Quality.QUALITY_UD; a wrong target type throws
                // ClassCastException.
                final Function1 qualitySelect = (Function1)target;
                final int default_STYLE_VALUE = QualitySwitchView.DEFAULT_STYLE_VALUE;
                Intrinsics.checkNotNullParameter(qualitySelect, "$qualitySelect");
                qualitySelect.invoke(Quality.QUALITY_UD);
            }
        }
    }
}
