package unnamed;

import com.zensazo.android.common.data.BaseData;

/**
 * Checks parsed response data: data objects answer for themselves through BaseData.isValid();
 * anything else, including null, counts as valid.
 */
public final class DataValidator {

    public static boolean isValid(Object data) {
        if (data instanceof BaseData) {
            return ((BaseData) data).isValid();
        }
        return true;
    }
}
