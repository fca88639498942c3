/*
 * Gson type token for a list of TemplateWrapper, keeping the generic type past erasure.
 */
package unnamed;

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TemplateListTypeToken extends TypeToken<List<? extends TemplateWrapper>> {
}
