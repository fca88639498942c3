package unnamed;

import com.vallenix.android.zebraenglish.sale.data.SaleTab;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token capturing the generic List of SaleTab so the element type survives erasure
 * when parsing.
 */
public final class SaleTabListType extends TypeToken<List<SaleTab>> {
}
