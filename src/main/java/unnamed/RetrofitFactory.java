package unnamed;

import android.content.Context;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.zebra.live.module.sale.float_.FloatWindow;
import com.google.gson.Gson;

public final class RetrofitFactory implements ContextSizeProvider {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    /**
     * Builds Retrofit from the default generator with baseUrl and gson, then creates a proxy for
     * serviceClass.
     */
    public static Object create(ServiceGenerator.Companion companion, String baseUrl, Gson gson, Class serviceClass) {
        return companion.getDefault().createRetrofit(baseUrl, gson).create(serviceClass);
    }

    @Override
    public int getSize(Context context) {
        // The size comes from FloatWindow.measureSize for the given context.
        return FloatWindow.measureSize(context);
    }
}
