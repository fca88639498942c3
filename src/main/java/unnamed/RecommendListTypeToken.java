package unnamed;

import com.google.gson.reflect.TypeToken;
import com.vallenix.android.encyclopedia.newhome.viewmodel.RecommendItem;

import java.util.List;

/**
 * Gson type token capturing the generic List of RecommendItem so the element type survives erasure
 * when the recommend report list is saved.
 */
public final class RecommendListTypeToken extends TypeToken<List<RecommendItem>> {
}
