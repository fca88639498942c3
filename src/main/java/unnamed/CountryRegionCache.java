/*
 * Static holders for country and region data: an MMKV store opened under the ID "CountryRegion",
 * and a Gson TypeToken that carries the generic List of CountryRegionData type needed to
 * deserialize such lists.
 */
package unnamed;

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CountryRegionCache {
    @NotNull
    public static final CountryRegionCache INSTANCE = null;

    @NotNull
    public static final MMKV kvStore = MMKV.mmkvWithID("CountryRegion");

    @NotNull
    public static final TypeToken<List<? extends CountryRegionData>> countryRegionListType = new TypeToken<java.util.List<? extends CountryRegionData>>() {
    };
}
