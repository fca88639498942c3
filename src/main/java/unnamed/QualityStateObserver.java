/*
 * Forwards player state changes to a QualityLanguageFeature. It calls handleLanguageChange only
 * when the state is READY or PAUSE and ignores every other state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.features.quality.QualityLanguageFeature;
import kotlin.jvm.internal.Intrinsics;

public final class QualityStateObserver implements Observer<State> {
    public final QualityLanguageFeature feature;

    public QualityStateObserver(QualityLanguageFeature qualityLanguageFeature) {
        this.feature = qualityLanguageFeature;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(State obj) {
        QualityLanguageFeature qualityLanguageFeature = this.feature;
        State state = obj;
        // Both checks throw if the feature or the emitted state is null, before any state is
        // compared.
        Intrinsics.checkNotNullParameter(qualityLanguageFeature, "this$0");
        Intrinsics.checkNotNullParameter(state, "it");
        if (state == State.READY || state == State.PAUSE) {
            qualityLanguageFeature.handleLanguageChange(state);
        }
    }
}
