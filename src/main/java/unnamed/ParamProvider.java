package unnamed;

import com.zebra.android.common.util.ProductConfigManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * The common query parameters ApiParamInterceptor appends to requests for the primary hosts.
 * The set is the app's own common pair for its pages (PediaWebAppFragment.appendCommonParams):
 * the app version and the product id.
 */
public final class ParamProvider {

    private ParamProvider() {
    }

    public static Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("version", DeviceUtils.getVersionName());
        params.put("_productId", String.valueOf(ProductConfigManager.getInstance().getProductId()));
        return params;
    }

    // A parameter the url already carries is not overridden.
    public static HttpUrl appendParams(HttpUrl url, Map<String, String> params) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (url.queryParameter(entry.getKey()) == null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
