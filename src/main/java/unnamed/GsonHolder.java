/*
 * Holds one shared Gson with default settings, created when the class loads.
 */
package unnamed;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class GsonHolder {

    @NotNull
    public static final Gson gson = new Gson();
}
