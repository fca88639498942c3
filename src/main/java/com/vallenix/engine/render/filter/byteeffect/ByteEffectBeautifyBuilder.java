/*
 * Builds the beauty filter from the application context of the context passed in; build always
 * returns a ByteEffectFilterFake.
 */
package com.vallenix.engine.render.filter.byteeffect;

import android.content.Context;

public class ByteEffectBeautifyBuilder {
    private final String TAG = "beauty";

    private Context mAppContext;

    public ByteEffectBeautifyBuilder(Context context) {
        // Keeps only the application context, not the given context itself.
        mAppContext = context.getApplicationContext();
    }

    public ByteEffectFilter build(ByteEffectFilter.ByteEffectCallback callback) {
        return new ByteEffectFilterFake(this.mAppContext, callback);
    }
}
