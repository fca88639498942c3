package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Huawei AppGallery Connect's config reader behind ClientRegistry (no registry serves
 * that SDK): values come from the app's assets/agconnect-services.json by a slash-separated path
 * ("client/app_id"); with no such file there are no values (null).
 */
public final class ClientRegistryImpl extends ClientRegistry {
    private final Context context;
    private final String identifier;
    private JSONObject config;

    public ClientRegistryImpl(Context context, String identifier) {
        this.context = context;
        this.identifier = identifier;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            config = new JSONObject(new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8));
        } catch (Exception e) {
            config = null;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getString(String key) {
        JSONObject node = config;
        String[] parts = key.split("/");
        for (int i = 0; node != null && i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
        }
        return node == null ? null : node.optString(parts[parts.length - 1], null);
    }

    @Override
    public ServerRegion getConfig() {
        return ServerRegion.UNKNOWN;
    }
}
