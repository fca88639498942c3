/*
 * Shows a list of country or region entries in a RecyclerView, one CountryCodeItem per row with a
 * name and a "+"-prefixed dialing code, and highlights the selected entry by color. Rows come
 * straight from the countryRegions list, so its size and order define the adapter. Click handling
 * is split in two: the item receives onItemClickListener when its view is created, and each bind
 * attaches a CountryCodeClickListener tied to the current entry and position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeItem;
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryRegionVo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final List<CountryRegionVo> countryRegions;

    @Nullable
    public Function3<? super View, ? super CountryRegionData, ? super Integer, Unit> onItemClickListener;

    public CountryCodeAdapter(@NotNull List<CountryRegionVo> countryRegions) {
        this.countryRegions = countryRegions;
    }

    @Override
    public int getItemCount() {
        return this.countryRegions.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof CountryCodeViewHolder) {
            CountryCodeViewHolder countryCodeViewHolder = (CountryCodeViewHolder) holder;
            CountryRegionVo countryRegionVo = this.countryRegions.get(position);
            CountryCodeItem countryCodeItem = countryCodeViewHolder.countryCodeItem;
            CountryRegionData countryRegionData = countryRegionVo.getCountryRegionData();
            TextView countryName = countryCodeItem.binding.countryName;
            String sc = countryRegionData.getSc();
            // A missing name is shown as empty text.
            if (sc == null) {
                sc = "";
            }
            countryName.setText(sc);
            // For example, code 86 shows as "+86".
            countryCodeItem.binding.countryCode.setText(StringBuilderFactory.startWith("+").append(countryRegionData.getCode()).toString());
            TextView countryNameView = countryCodeItem.binding.countryName;
            // Selected rows use text_129 for both name and code; unselected rows use
            // login_country_code_1 for the name and text_123 for the code.
            int nameColor = countryRegionVo.getSelected() ? ResourceIds.text_129 : ResourceIds.login_country_code_1;
            Context context = countryNameView.getContext();
            // Color is applied only when the view has a context and resources; otherwise the
            // previous color stays, which matters for recycled rows.
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    countryNameView.setTextColor(resources.getColor(nameColor));
                }
            }
            TextView countryCodeView = countryCodeItem.binding.countryCode;
            int codeColor = countryRegionVo.getSelected() ? ResourceIds.text_129 : ResourceIds.text_123;
            Context codeContext = countryCodeView.getContext();
            if (codeContext != null) {
                Resources resources = codeContext.getResources();
                if (resources != null) {
                    countryCodeView.setTextColor(resources.getColor(codeColor));
                }
            }
            // A new listener is attached on every bind so that the position and entry match the
            // row's current content.
            countryCodeItem.setOnClickListener(new CountryCodeClickListener(countryCodeItem, countryRegionVo, position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same item view.
        CountryCodeItem countryCodeItem = new CountryCodeItem(parent.getContext());
        countryCodeItem.setOnClick(this.onItemClickListener);
        return new CountryCodeViewHolder(countryCodeItem);
    }

}
