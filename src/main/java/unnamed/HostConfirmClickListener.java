package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.dialog.portal.ChangeHostDialog;
import com.zebra.android.common.util.Type;
import com.zebra.service.account.AccountServiceApi;

import java.util.Objects;

/**
 * Confirm button of ChangeHostDialog: applies the chosen host (mode 0 of DialogClickListener before).
 */
public final class HostConfirmClickListener implements View.OnClickListener {

    public final ChangeHostDialog hostDialog;
    public final Dialog dialog;

    public HostConfirmClickListener(ChangeHostDialog hostDialog, Dialog dialog) {
        this.hostDialog = hostDialog;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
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
            // A custom host must end with UrlConfig.getHostSuffix() followed by ".biz".
            if (!hostDialog.selectedHost.endsWith(UrlConfig.getHostSuffix() + ".biz")) {
                Toast.makeText(AppUtils2.getAppContext(), "自定义host必须以 " + UrlConfig.getHostSuffix() + ".biz 结尾", Toast.LENGTH_LONG).show();
                return;
            }
            String str = hostDialog.selectedHost;
            // The custom string is saved under "host.custom.str" before the host type
            // switches to CUSTOM.
            ConfigReader.putString(NetworkStore.getInstance().getPreferences(), "host.custom.str", str);
            NetworkTools.setHost(Type.CUSTOM.getName());
        }
        dialog.dismiss();
        // Every accepted host change ends with a logout.
        AccountServiceApi.INSTANCE.getLogoutLogic().logout(hostDialog.getYtkActivity(), false);
        return;
    }
}
