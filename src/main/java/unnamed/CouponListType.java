/*
 * Gson type token that captures List<? extends Coupon>, so a deserialized list keeps its element
 * type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zebra.pedia.home.misc.data.Coupon;

import java.util.List;

public final class CouponListType extends TypeToken<List<? extends Coupon>> {
}
