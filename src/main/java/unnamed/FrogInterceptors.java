package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The interceptors every new-frog event passes first (NewFrogStartUp adds the configured ones
 * after them): the one that adds the app session id, device type and business region.
 */
public final class FrogInterceptors {
    public static final List<FrogDataProcessor> defaults = Collections.singletonList(new FrogDataInterceptor());
}
