package unnamed;

import android.widget.ImageView;

import com.zebra.video.player.FeatureState;
import com.zebra.video.player.videoview.VideoViewDelegate;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of a player control feature (the sale banner's VideoCoverControl): it attaches its control
 * view when the player hands it the video view delegate, and its listeners are told of drags, play
 * taps and the controls showing and hiding.
 */
public abstract class BaseVideoFeature implements FeatureStateSource {
    /** The control listeners, handed to the control view when the feature attaches. */
    @NotNull
    public final ArrayList<PlayerControl2> controlFlag = new ArrayList<>();

    public abstract void showControlView(boolean withAnimation, @NotNull String reason);

    public abstract boolean isControllerAppear();

    public abstract void resetHideControlTimer();

    public abstract void hideControl(boolean withAnimation, @NotNull String reason);

    @Nullable
    public abstract ImageView getCoverView();

    public abstract boolean supportsFullscreen();

    @NotNull
    public abstract Flow<FeatureState> attachFeatures(@NotNull VideoViewDelegate videoDelegate);

    /** The player asks a feature for its states once, when it attaches the feature. */
    @NotNull
    @Override
    public Flow<FeatureState> featureStates(@NotNull VideoViewDelegate videoViewDelegate) {
        return attachFeatures(videoViewDelegate);
    }

    @Override
    public void release() {
    }
}
