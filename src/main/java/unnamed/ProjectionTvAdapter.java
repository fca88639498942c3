/*
 * RecyclerView adapter that lists projection target devices from a shared CopyOnWriteArrayList,
 * drawing every row with a MirrorProjectionItemView holder. onCreateViewHolder inflates the row
 * binding and gives the holder the adapter itself, the list, the name view, the connected callback
 * and the listener. onBindViewHolder then gives each row one of three looks. An enabled row shows
 * the connecting animation. Otherwise, a row whose target IP equals the target IP of
 * ProjectionManager.connectedDevice shows the done mark, a green icon and the accent text color.
 * Any other row hides both indicators. Row clicks go to the holder's onItemClick.
 */
package unnamed;

import kotlin.Unit;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionItemView;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.airbnb.lottie.LottieAnimationView;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.projection.databinding.ProjectionTvItemBinding;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectionTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final LifecycleOwner viewLifecycleOwner;

    @Nullable
    public final YtkActivity activity;

    /**
     * getItemCount counts this list, while binding reads items through holder.getTvListLebo(),
     * which is this same instance passed in at creation, so positions line up.
     */
    @NotNull
    public final CopyOnWriteArrayList<TargetState> tvList;

    @Nullable
    public final TextView tvNameView;

    @Nullable
    public final Function0<Unit> onConnectedAction;

    @Nullable
    public final LogData projectionListener;

    public ProjectionTvAdapter(
            @NotNull LifecycleOwner viewLifecycleOwner,
            @Nullable YtkActivity activity,
            @NotNull CopyOnWriteArrayList<TargetState> tvList,
            @Nullable TextView tvNameView,
            @Nullable Function0<Unit> onConnectedAction,
            @Nullable LogData projectionListener) {
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(tvList, "tvListLebo");
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.activity = activity;
        this.tvList = tvList;
        this.tvNameView = tvNameView;
        this.onConnectedAction = onConnectedAction;
        this.projectionListener = projectionListener;
    }

    @Override
    public int getItemCount() {
        return this.tvList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder projection, int position) {
        Intrinsics.checkNotNullParameter(projection, "projection");
        // The cast depends on onCreateViewHolder creating only MirrorProjectionItemView holders;
        // any other holder type would throw ClassCastException.
        MirrorProjectionItemView holder = (MirrorProjectionItemView) projection;
        TargetState item = holder.getTvListLebo().get(position);
        TextView tvName = holder.getBinding().tvName;
        if (tvName != null) {
            DeviceInfo4 deviceInfo = item.target;
            // A row with no target gets null text, so its name shows blank.
            tvName.setText(deviceInfo != null ? deviceInfo.getName() : null);
        }
        // enabled is checked first, so an enabled row shows the connecting look even when its IP
        // matches the connected device.
        if (item.enabled) {
            ProjectionTvItemBinding binding = holder.getBinding();
            LottieAnimationView tvConnecting = binding.tvConnecting;
            if (tvConnecting != null) {
                ViewUtilsKt.visible(tvConnecting);
            }
            ImageView tvConnectDone = binding.tvConnectDone;
            // tvConnectDone must exist in the layout, because this check throws if it is null; the
            // other views are simply skipped when null.
            Intrinsics.checkNotNullExpressionValue(tvConnectDone, "binding.tvConnectDone");
            ViewUtilsKt.gone(tvConnectDone);
            ImageView tvIcon = binding.tvIcon;
            if (tvIcon != null) {
                tvIcon.setImageResource(DrawableIds10.projection_tv_icon_white);
            }
            TextView nameView = binding.tvName;
            if (nameView != null) {
                nameView.setTextColor(nameView.getResources().getColor(ResourceIds14.text_005));
            }
        } else {
            DeviceInfo4 deviceInfo2 = item.target;
            String ip = deviceInfo2 != null ? deviceInfo2.getIp() : null;
            ProjectionManager projectionManager = ProjectionManager.INSTANCE;
            // The connected device is read from a static field at bind time, so a row changes its
            // look only when it is rebound.
            TargetState connectedDevice = ProjectionManager.connectedDevice;
            String connectedIp = null;
            if (connectedDevice != null) {
                DeviceInfo4 connectedTarget = connectedDevice.target;
                if (connectedTarget != null) {
                    connectedIp = connectedTarget.getIp();
                }
            }
            // areEqual treats two nulls as equal, so a row with no IP is drawn as connected when
            // there is no connected device or that device has no IP.
            if (Intrinsics.areEqual(ip, connectedIp)) {
                ProjectionTvItemBinding binding2 = holder.getBinding();
                LottieAnimationView tvConnecting = binding2.tvConnecting;
                if (tvConnecting != null) {
                    ViewUtilsKt.gone(tvConnecting);
                }
                ImageView tvConnectDone = binding2.tvConnectDone;
                Intrinsics.checkNotNullExpressionValue(tvConnectDone, "binding.tvConnectDone");
                ViewUtilsKt.visible(tvConnectDone);
                ImageView tvIcon = binding2.tvIcon;
                if (tvIcon != null) {
                    tvIcon.setImageResource(DrawableIds10.projection_tv_icon_green);
                }
                TextView nameView = binding2.tvName;
                if (nameView != null) {
                    nameView.setTextColor(nameView.getResources().getColor(ResourceIds14.global_zebra));
                }
            } else {
                // Every indicator, the icon and the text color are reset here because holders are
                // recycled and may still carry the connected or connecting look of an earlier row.
                LottieAnimationView tvConnecting = holder.getBinding().tvConnecting;
                Intrinsics.checkNotNullExpressionValue(tvConnecting, "binding.tvConnecting");
                ViewUtilsKt.gone(tvConnecting);
                ImageView tvConnectDone = holder.getBinding().tvConnectDone;
                Intrinsics.checkNotNullExpressionValue(tvConnectDone, "binding.tvConnectDone");
                ViewUtilsKt.gone(tvConnectDone);
                ImageView tvIcon = holder.getBinding().tvIcon;
                if (tvIcon != null) {
                    tvIcon.setImageResource(DrawableIds10.projection_tv_icon_white);
                }
                TextView nameView = holder.getBinding().tvName;
                if (nameView != null) {
                    nameView.setTextColor(nameView.getResources().getColor(ResourceIds14.text_005));
                }
            }
        }
        // The listener is set again on every bind so that a click refers to this position's item,
        // not to one from an earlier binding.
        holder.getBinding().getRoot().setOnClickListener(v -> holder.onItemClick(item, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LifecycleOwner lifecycleOwner = this.viewLifecycleOwner;
        YtkActivity ytkActivity = this.activity;
        // Inflated without a parent, so the XML layout params of the row root are not resolved
        // against the RecyclerView.
        ProjectionTvItemBinding inflate = ProjectionTvItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context))");
        return new MirrorProjectionItemView(lifecycleOwner, ytkActivity, inflate, this.tvList, this, this.tvNameView, this.onConnectedAction, this.projectionListener);
    }
}
