package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * What the encyclopedia AI page (PediaAiJsApi, called from the page's script) asks of the screen
 * that hosts it: the catalog and the video panel; onError hands a script back to the page.
 */
public interface PlayerEventListener {
    /** progress is the catalog panel's share of the screen on special devices, else null. */
    void showCatalog(int courseId, int cardId, @NotNull String sency, int source, @Nullable Double progress);

    void hideCatalog();

    void showVideo(@Nullable String videoUrl, @Nullable String videoTitle, @Nullable String coverUrl,
                   float panelRatio, int animationDuration, @Nullable JSONObject mute);

    void hideVideo();

    /** A host with no catalog audio has nothing to pause. */
    default void pauseCatalogAudio() {
    }

    void pauseVideo();

    void resumeVideo();

    /** The text is run as script in the page. */
    void onError(@NotNull String errorMessage);

    void onPlayerStart();

    void onPlayerStop();
}
