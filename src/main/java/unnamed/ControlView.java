package unnamed;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A player control view that can be bound, reset, toggled and released.
 */
public interface ControlView extends FeatureStateSource {
    
    boolean isReady();
    
    boolean isPlaying();
    
    void reset();
    
    /**
     * Binds this view to a player controller.
     */
    void bindData(@NotNull PlayerControl2 playerControl);

    /**
     * Binds an action the view runs for its host (the add-to-course feature's success display).
     */
    void bindData(@NotNull kotlin.jvm.functions.Function0<kotlin.Unit> action);
    
    void updateState(boolean enabled, @NotNull String tag);
    
    @Nullable
    ImageView getImageView();
    
    /**
     * Shows the enabled state for the given tag.
     */
    void showState(boolean enabled, @NotNull String tag);

    /**
     * Releases what the view holds; call when the view is discarded.
     */
    void release();
}
