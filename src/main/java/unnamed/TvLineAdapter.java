/*
 * Binds a list of devices to RecyclerView rows. setTvList replaces the list contents and asks for
 * a full rebind. onCreateViewHolder inflates a row binding and gives PlayerTvViewHolder the click
 * callback. onBindViewHolder writes the device name, shows the row's image only when the device IP
 * equals what currentIpProvider returns at that moment, and sets a TvLineClickListener on the row.
 * Either callback may be null.
 */
package unnamed;

import kotlin.Unit;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.projection.databinding.PlayVideoTvLineBinding;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TvLineAdapter extends RecyclerView.Adapter {
    @Nullable
    public final Function0<String> currentIpProvider;

    @NotNull
    public CopyOnWriteArrayList<DeviceInfo4> tvList;

    @Nullable
    public final Function2<View, DeviceInfo4, Unit> onItemClick;

    public TvLineAdapter(@Nullable Function2<? super View, ? super DeviceInfo4, Unit> function2, @Nullable Function0<String> function0) {
        this.onItemClick = (Function2<View, DeviceInfo4, Unit>) function2;
        this.currentIpProvider = function0;
        // The list starts empty, so getItemCount reports 0 and no rows bind until setTvList is
        // called.
        this.tvList = new CopyOnWriteArrayList();
    }

    public final void setTvList(@NotNull CopyOnWriteArrayList<DeviceInfo4> tvListLebo) {
        Intrinsics.checkNotNullParameter(tvListLebo, "tvListLebo");
        // The adapter keeps its own list object and copies the caller's elements into it, so later
        // changes to the caller's list do not reach the adapter until setTvList runs again.
        this.tvList.clear();
        this.tvList.addAll(tvListLebo);
        // Rebinds every visible row, which also re-evaluates which device carries the current
        // mark.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.tvList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerTvViewHolder viewHolder = (PlayerTvViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // getOrNull yields null for an index outside the list, for example position 4 in a 3-item
        // list, and the row then keeps whatever its previous bind showed.
        DeviceInfo4 deviceInfo = CollectionsKt.getOrNull(this.tvList, position);
        if (deviceInfo != null) {
            Function0<String> ipProvider = this.currentIpProvider;
            // The provider is asked at each bind, so the mark follows its current answer. With no
            // provider, currentIp is null, and areEqual then marks only a device whose IP is also
            // null.
            String currentIp = ipProvider != null ? ipProvider.invoke() : null;
            viewHolder.binding.playVideoTvText.setText(deviceInfo.getName());
            boolean isCurrent = Intrinsics.areEqual(deviceInfo.getIp(), currentIp);
            View playVideoTvImage = viewHolder.binding.playVideoTvImage;
            Intrinsics.checkNotNullExpressionValue(playVideoTvImage, "binding.playVideoTvImage");
            // The mark shows only on the device whose IP matches.
            playVideoTvImage.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
            // A new listener on each bind captures this row's holder and device, so a recycled row
            // does not report the device it showed before.
            viewHolder.binding.getRoot().setOnClickListener(new TvLineClickListener(viewHolder, deviceInfo));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PlayVideoTvLineBinding binding = PlayVideoTvLineBinding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        // The click callback may be null and is handed to the holder as given.
        return new PlayerTvViewHolder(binding, this.onItemClick);
    }
}
