package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of the TV device list: a tap hands the row's view and device to the adapter's item handler.
 */
public final class TvLineClickListener implements View.OnClickListener {
    public final PlayerTvViewHolder holder;
    public final DeviceInfo4 device;

    public TvLineClickListener(PlayerTvViewHolder holder, DeviceInfo4 device) {
        this.holder = holder;
        this.device = device;
    }

    @Override
    public void onClick(View view) {
        Function2<View, DeviceInfo4, Unit> handler = holder.clickHandler;
        if (handler != null) {
            handler.invoke(view, device);
        }
    }
}
