/*
 * Shows encyclopedia card properties in a RecyclerView as rows with a title and a rich-text
 * detail. The row count and each row's content are read from the nullable propertyDescs list on
 * every call. onCreateViewHolder inflates a product-specific layout and sizes text, margins and
 * padding by device type. CatalogDetailViewHolder caches the two TextViews that onBindViewHolder
 * fills.
 */
package unnamed;

import android.text.Spannable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPropertyDesc;
import com.vallenix.android.zebraenglish.lesson.data.RichTextData;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatalogDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Nullable and publicly writable; getItemCount and onBindViewHolder read whatever it holds at
     * the time of each call.
     */
    @Nullable
    public List<EncyclopediaCardPropertyDesc> propertyDescs;
    /**
     * When true, every row created gets the history background drawable.
     */
    public final boolean isHistoryStyle;

    public CatalogDetailAdapter(@Nullable List<EncyclopediaCardPropertyDesc> list, boolean isHistoryStyle) {
        this.propertyDescs = list;
        this.isHistoryStyle = isHistoryStyle;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<EncyclopediaCardPropertyDesc> list = this.propertyDescs;
        // An absent list passes null to IntegerUtils.orZero, otherwise its size is passed.
        return IntegerUtils.orZero(list != null ? Integer.valueOf(list.size()) : null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left untouched.
        CatalogDetailViewHolder catalogDetailViewHolder2 = viewHolder instanceof CatalogDetailViewHolder ? (CatalogDetailViewHolder) viewHolder : null;
        if (catalogDetailViewHolder2 != null) {
            List<EncyclopediaCardPropertyDesc> list = this.propertyDescs;
            // getOrNull returns null for a position outside the list, so the row then shows empty
            // texts instead of throwing.
            EncyclopediaCardPropertyDesc desc = list != null ? CollectionsKt.getOrNull(list, position) : null;
            TextView textView = catalogDetailViewHolder2.titleView;
            String propertyName = desc != null ? desc.getPropertyName() : null;
            // Default detail text, kept when parsing yields no item or the first item has no
            // spannable.
            CharSequence str = "";
            textView.setText(propertyName == null ? "" : propertyName);
            TextView textView2 = catalogDetailViewHolder2.detailView;
            // A new empty map goes to the parser on every bind. Only the first parsed rich-text
            // item is shown, and a null desc passes null to the parser.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            RichTextData richTextData = CollectionsKt.firstOrNull(new RichTextParserImpl(linkedHashMap).parseRichText(desc != null ? desc.getRichTextPropertyDesc() : null));
            if (richTextData != null) {
                Spannable spannable = richTextData.getSpannable();
                if (spannable != null) {
                    str = spannable;
                }
            }
            textView2.setText(str);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The oversea layout is used when isProduct24000007 holds; attachToRoot is false because
        // the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(ProductConfigManager.isProduct24000007() ? LayoutResourceIds3.item_pedia_catalog_detail_for_oversea : LayoutResourceIds3.item_pedia_catalog_detail, viewGroup, false);
        if (this.isHistoryStyle) {
            inflate.setBackgroundResource(DrawableResources9.bg_pedia_catalog_history_detail_item);
        }
        // Title and detail text are 16dp on special devices and 14dp elsewhere; the detail also
        // gets a left margin of 100dp or 84dp respectively.
        View findViewById = inflate.findViewById(CatalogViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<TextView>(R.id.tvTitle)");
        ((TextView) findViewById).setTextSize(TypedValue.COMPLEX_UNIT_DIP, ProductConfigManager.isSpecialDevice() ? 16.0f : 14.0f);
        TextView textView = (TextView) inflate.findViewById(CatalogViewIds.tvDetail);
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ProductConfigManager.isSpecialDevice() ? 16.0f : 14.0f);
            ViewLayoutUtils.setLeftMargin(textView, ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 100 : 84));
        }
        // Minimum height is 50dp or 44dp. Only the left padding changes (14dp or 12dp), and the
        // other three sides keep the values from the layout.
        inflate.setMinimumHeight(ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 50 : 44));
        inflate.setPadding(ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 14.0f : 12.0f), inflate.getPaddingTop(), inflate.getPaddingRight(), inflate.getPaddingBottom());
        return new CatalogDetailViewHolder(inflate);
    }

    /**
     * Looks up both TextViews once per row, so binding does not repeat findViewById.
     */
    public static final class CatalogDetailViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView detailView;
        @NotNull
        public TextView titleView;

        public CatalogDetailViewHolder(@NotNull View view) {
            super(view);
            // The not-null checks throw if the inflated layout lacks tvTitle or tvDetail.
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(CatalogViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(CatalogViewIds.tvDetail);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvDetail)");
            this.detailView = (TextView) findViewById2;
        }
    }
}
