package unnamed;

import android.content.Context;

/** The app's YtkActivity config: activities keep the base context they are given. */
public final class YtkActivityConfigImpl implements YtkActivityConfig {
    @Override
    public Context wrapContext(Context newBase) {
        return newBase;
    }
}
