/*
 * Gson type token capturing DataWithExpiration<Boolean> for generic deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zensazo.android.common.data.DataWithExpiration;

public final class BooleanExpirationType extends TypeToken<DataWithExpiration<Boolean>> {
}
