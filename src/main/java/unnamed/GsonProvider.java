package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Static holders, created at class load: gson is built from gsonBuilder (AppConfigClient stores the
 * configs with it; nothing else set it).
 */
public class GsonProvider {
    public static final GsonBuilder gsonBuilder = new GsonBuilder();
    public static Gson gson = gsonBuilder.create();
}
