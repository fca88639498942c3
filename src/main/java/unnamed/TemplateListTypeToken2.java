/*
 * Captures the generic list type for Gson deserialization of template wrappers.
 */
package unnamed;

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TemplateListTypeToken2 extends TypeToken<List<? extends TemplateWrapper>> {
}
