/*
 * Holds a KiddoService looked up once through RouterUtils when the class initializes; the field
 * may be null.
 */
package unnamed;

import com.vallenix.kiddoforappapi.KiddoService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KiddoServices {
    @NotNull
    public static final KiddoServices INSTANCE = null;
    @Nullable
    public static final KiddoService kiddoService = RouterUtils.getService(KiddoService.class);
}
