/*
 * Captures the generic type List<TabContent> so Gson can deserialize JSON into a typed list.
 */
package unnamed;

import com.vallenix.android.zebraenglish.sale.data.TabContent;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TabContentListType extends TypeToken<List<TabContent>> {
}
