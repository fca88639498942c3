package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

public interface ApiProvider {
    /**
     * May return null when no session exists.
     */
    @Nullable
    UserSession getUserSession();

    @NotNull
    Retrofit getRetrofit();
}
