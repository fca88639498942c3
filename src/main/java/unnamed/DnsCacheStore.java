/*
 * Bundles a shared Gson instance, a DiskCacheConfig and the app-private SharedPreferences file
 * named tutor_dns_cache, which the constructor opens.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.jetbrains.annotations.NotNull;

public final class DnsCacheStore {
    public static final Gson gson = new GsonBuilder().create();
    public final SharedPreferences prefs;
    @NotNull
    public final DiskCacheConfig dataSource;

    public DnsCacheStore(@NotNull Context context, @NotNull DiskCacheConfig dataSource) {
        this.dataSource = dataSource;
        // Android returns the same SharedPreferences object for the same file name, so every
        // instance works on one shared file.
        prefs = context.getSharedPreferences("tutor_dns_cache", Context.MODE_PRIVATE);
    }
}
