package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.dialog.portal.ChangeHostDialog;
import com.vallenix.android.zebraenglish.projection.mirror.TvProjectionViewHolder;
import com.zebra.android.common.util.Type;
import com.zebra.service.account.AccountServiceApi;

import java.util.Objects;

/**
 * One listener shared by two call sites. Mode 0 applies the host chosen in ChangeHostDialog; any
 * other mode forwards to TvProjectionViewHolder.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    public DialogClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                ChangeHostDialog hostDialog = (ChangeHostDialog) target;
                Dialog dialog = (Dialog) extra;
                int defaultValue = ChangeHostDialog.DEFAULT_VALUE;
                Objects.requireNonNull(hostDialog);
                // The three preset hosts map to fixed environment types. Anything else is accepted
                // only as a custom host.
                if (UrlConfig.apeComHost.equals(hostDialog.selectedHost)) {
                    NetworkTools.setHost(Type.PRE.getName());
                }
                else if (UrlConfig.ytkComHost.equals(hostDialog.selectedHost)) {
                    NetworkTools.setHost(Type.OL.getName());
                }
                else if (UrlConfig.ytk1Host.equals(hostDialog.selectedHost)) {
                    NetworkTools.setHost(Type.TST.getName());
                }
                else {
                    // Each rejection shows a toast and returns early, so the dialog stays open and
                    // nothing is stored.
                    if (!hostDialog.isCustomHost) {
                        Toast.makeText(AppUtils2.getAppContext(), "请选择正确的环境", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(hostDialog.selectedHost)) {
                        Toast.makeText(AppUtils2.getAppContext(), "自定义选项，输入url不能为空", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A custom host must end with UrlConfig.hostSuffix followed by ".biz".
                    if (!hostDialog.selectedHost.endsWith(UrlConfig.hostSuffix + ".biz")) {
                        Toast.makeText(AppUtils2.getAppContext(), "自定义host必须以 " + UrlConfig.hostSuffix + ".biz 结尾", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String str = hostDialog.selectedHost;
                    // The custom string is saved under "host.custom.str" before the host type
                    // switches to CUSTOM.
                    ConfigReader.putString(NetworkStore.getInstance().getPreferences(), "host.custom.str", str);
                    NetworkTools.setHost(Type.CUSTOM.getName());
                }
                dialog.dismiss();
                // Every accepted host change ends with a logout, with ChangeHostPresenter passed
                // as its callback.
                AccountServiceApi.INSTANCE.getLogoutLogic().logout(hostDialog.getYtkActivity(), false, new ChangeHostPresenter(hostDialog));
                return;
            default:
                TvProjectionViewHolder.onItemClick((TargetState) target, (TvProjectionViewHolder) extra, it);
                return;
        }
    }
}
