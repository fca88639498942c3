/*
 * Captures the full generic type DataWithExpiration<Boolean> as a Gson type token.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zensazo.android.common.data.DataWithExpiration;

public final class BooleanDataToken extends TypeToken<DataWithExpiration<Boolean>> {
}
