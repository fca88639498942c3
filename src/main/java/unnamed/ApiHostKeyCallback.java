package unnamed;

import com.vallenix.android.network.api.BaseApi;

/**
 * Passes a url group key change to BaseApi.onHostSet. The fields must hold a BaseApi and a
 * UrlGroup, or the casts fail.
 */
public final class ApiHostKeyCallback implements UrlGroup.Callback2 {
    public final Object api;
    public final Object urlGroup;

    public ApiHostKeyCallback(Object obj, Object obj2) {
        this.api = obj;
        this.urlGroup = obj2;
    }

    @Override
    public void onKeyChanged(String str) {
        UrlGroup group = (UrlGroup) this.urlGroup;
        BaseApi.onHostSet((BaseApi) this.api, group, str);
    }
}
