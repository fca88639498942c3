package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

public interface ApiProvider {
    /**
     * The listener told when a config refresh ends; may be null.
     */
    @Nullable
    CompletionListener getUserSession();

    @NotNull
    Retrofit getRetrofit();
}
