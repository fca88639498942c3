package unnamed;

import android.net.Uri;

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

    // The image url resized by the image service, in the form OSSHelper.getResizedImageUrl uses:
    // at most width x height, and with limit set never larger than the original.
    public static String getResizedUrl(String url, int width, int height, boolean limit) {
        return Uri.parse(url).buildUpon().appendQueryParameter("x-oss-process",
                "image/resize,w_" + width + ",h_" + height + ",limit_" + (limit ? 1 : 0)).build().toString();
    }
}
