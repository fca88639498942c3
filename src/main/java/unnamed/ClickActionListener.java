package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;
import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.service.web.router.WebPageRouter;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                BirthPickDialogV2 dialog = (BirthPickDialogV2)this.target;
                int defaultValue = BirthPickDialogV2.DEFAULT;
                Intrinsics.checkNotNullParameter(dialog, "");
                dialog.dateSelectedAction.invoke(0);
                dialog.dismiss();
                return;
            }
            case 2: {
                YtkActivity activity = (SettingActivity)this.target;
                int defaultIndex = SettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "");
                HostProvider hostProvider = HostProvider.INSTANCE;
                String host = "https://" + HostProvider.hostConfigHolder.get().getHost(HostKeys.WEB_PAGE);
                String url = host + "/h5/conan-web-page/accountCancel.html";
                WebPageRouter.startGeneralShareWebAppActivity(activity.getActivity(), url, "", null, null, null, null, null, 248);
                return;
            }
            case 1: {
                VideoPlayFragment fragment = (VideoPlayFragment)this.target;
                VideoPlayFragment.Companion companion = VideoPlayFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "");
                fragment.handleAction(1);
                return;
            }
        }
    }
}
