package unnamed;

import androidx.lifecycle.LiveData;

import com.zebra.video.player.features.quality.Language;

import org.jetbrains.annotations.NotNull;

/**
 * The quality and language switch feature of the video player; the language it plays can be observed.
 */
public interface ILanguageSwitchFeature extends FeatureStateSource {
    @NotNull
    LiveData<Language> getLanguageData();
}
