/*
 * Shows a list of encyclopedia card property descriptions in a RecyclerView, one row per entry
 * with a name and a rich-text detail. onCreateViewHolder picks one of two row layouts by product
 * and wraps it in PropertyViewHolder, which enlarges text on some devices. onBindViewHolder fills
 * the row from the list entry at the position, parsing that entry's rich text. A null list counts
 * as empty.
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

public final class PropertyDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Nullable
    public List<EncyclopediaCardPropertyDesc> propertyDescs;

    public static final class PropertyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public TextView nameView;
        @NotNull
        public TextView detailView;

        public PropertyViewHolder(@NotNull final View view) {
            super(view);
            this.nameView = (TextView) super.itemView.findViewById(ViewIds.tvTitle);
            this.detailView = (TextView) super.itemView.findViewById(ViewIds.tvDetail);
            // The larger 16 dp text and the converted 108 left margin on the detail apply only to
            // special devices that are not product 24000007.
            if (ProductConfigManager.isSpecialDevice() && !ProductConfigManager.isProduct24000007()) {
                this.nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                this.detailView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                ViewLayoutUtils.setLeftMargin(this.detailView, ViewUtils2.dpToPx(108));
            }
        }
    }

    public PropertyDescAdapter(@Nullable final List<EncyclopediaCardPropertyDesc> list) {
        this.propertyDescs = list;
    }

    @Override
    public int getItemCount() {
        final List<EncyclopediaCardPropertyDesc> list = this.propertyDescs;
        // A null list gives null, which orZero turns into 0 rows.
        return IntegerUtils.orZero((list == null) ? null : list.size());
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder viewHolder, final int n) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other class are left unbound.
        final PropertyViewHolder propertyViewHolder = viewHolder instanceof PropertyViewHolder ? (PropertyViewHolder) viewHolder : null;
        if (propertyViewHolder != null) {
            final List<EncyclopediaCardPropertyDesc> propertyDescs = this.propertyDescs;
            // getOrNull returns null for a position outside the list, so that row shows blank
            // texts instead of throwing.
            final EncyclopediaCardPropertyDesc encyclopediaCardPropertyDesc = (propertyDescs == null) ? null : CollectionsKt.getOrNull(propertyDescs, n);
            final String propertyName = (encyclopediaCardPropertyDesc == null) ? null : encyclopediaCardPropertyDesc.getPropertyName();
            propertyViewHolder.nameView.setText(propertyName == null ? "" : propertyName);
            final TextView detailView = propertyViewHolder.detailView;
            // A new parser with an empty map is made on every bind, and only the first parsed
            // rich-text entry is shown; an empty result leaves the detail blank.
            final RichTextData richTextData = CollectionsKt.firstOrNull(new RichTextParserImpl(new LinkedHashMap<>()).parseRichText((encyclopediaCardPropertyDesc == null) ? null : encyclopediaCardPropertyDesc.getRichTextPropertyDesc()));
            CharSequence charSequence;
            if (richTextData == null) {
                charSequence = null;
            }else {
                charSequence = richTextData.getSpannable();
            }

            if (charSequence == null) {
                // Setting an empty string also clears text left over from the holder's previous
                // binding.
                charSequence = "";
            }
            detailView.setText(charSequence);

        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView;
        // Product 24000007 gets the oversea row layout, and every other product gets the standard
        // one.
        if (ProductConfigManager.isProduct24000007()) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_pedia_handbook_detail_for_oversea, viewGroup, false);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_pedia_handbook_detail, viewGroup, false);
        }
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The view type argument is unused, so every row uses the same holder class.
        return new PropertyViewHolder(itemView);
    }
}
