/*
 * Each time the attached view gains focus, logs an onNameFocus tag built from the activity's view
 * model and reports a click event carrying entertype 1 and the view model's fromtype. Losing focus
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel;

import kotlin.Pair;

public final class NameFocusListener implements android.view.View.OnFocusChangeListener {
    public final EditProfileActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            EditProfileViewModel viewModel = activity.getViewModel();
            BizTagProvider.INSTANCE.buildTag(viewModel).log("onNameFocus");
            String componentName = "/click/PersonalProfileEdit/name";
            Object obj = viewModel.getFromType();
            Analytics.reportEvent(componentName, new Pair[]{new Pair<>("entertype", Integer.valueOf(1)), new Pair<>("fromtype", obj)});
        }
    }

    public NameFocusListener(EditProfileActivity act) {
        this.activity = act;
    }
}
