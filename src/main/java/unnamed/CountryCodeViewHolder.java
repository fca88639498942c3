package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.login.phone.country.code.CountryCodeItem;

import org.jetbrains.annotations.NotNull;

/**
 * The row holder of CountryCodeAdapter: it keeps the row's CountryCodeItem, which the adapter binds.
 */
public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final CountryCodeItem countryCodeItem;

    public CountryCodeViewHolder(@NotNull CountryCodeItem countryCodeItem) {
        super(countryCodeItem);
        this.countryCodeItem = countryCodeItem;
    }
}
