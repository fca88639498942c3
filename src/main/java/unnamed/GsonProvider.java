package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Static holders: gson starts null, and gsonBuilder is created at class load.
 */
public class GsonProvider {
    public static Gson gson;
    public static final GsonBuilder gsonBuilder = new GsonBuilder();
}
