package unnamed;

import android.content.Context;

/** How YtkActivity wraps the base context it is attached to. */
public interface YtkActivityConfig {
    Context wrapContext(Context newBase);
}
