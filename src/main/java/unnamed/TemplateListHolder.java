/*
 * Holds a Gson TypeToken describing List<? extends TemplateWrapper>.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TemplateListHolder {
    @NotNull
    public static final TemplateListHolder INSTANCE = null;

    @NotNull
    public static final TypeToken<List<? extends TemplateWrapper>> TEMPLATE_LIST_TYPE = new TypeToken<List<? extends TemplateWrapper>>(){};
}
