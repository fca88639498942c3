package unnamed;

import kotlin.Unit;
import com.zebra.video.player.FeatureState;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeaturesManager2 {

    /**
     * Features are looked up using an EventSink as the key.
     */
    boolean hasFeature(@NotNull EventSink featureClass);

    /**
     * Returns null when no feature is registered for the key.
     */
    @Nullable
    <T extends FeatureStateSource> T getFeature(@NotNull EventSink featureClass);

    @NotNull
    FeatureState getFeatureState(@NotNull EventSink featureClass);

    <T extends FeatureStateSource> void withFeature(
            @NotNull EventSink featureClass, @NotNull Function1<? super T, Unit> callback);

    /**
     * A coroutine-style call: it either returns the feature or the suspension marker, then resumes
     * through the continuation.
     */
    @Nullable
    <T extends FeatureStateSource> Object awaitFeature(
            @NotNull EventSink featureClass, @NotNull Continuation<? super T> continuation);
}
