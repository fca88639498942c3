/*
 * Contract for a switchable step that maps a request spec to the spec to use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RequestInterceptor {
    @NotNull
    KotlinType2 intercept(@NotNull KotlinType2 requestSpec);

    boolean isEnabled();
}
