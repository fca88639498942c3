/*
 * Routes one click listener class to several unrelated screen actions. The variant picks the
 * action, and target is cast to the type that action expects. Each branch null-checks target
 * before acting on it.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.encyclopedia.member.activity.HDMemberActivity;
import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;
import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityDebugBinding;
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.FullPicDialog;
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.video.player.features.quality.Language;
import com.zebra.video.player.features.quality.LanguageSwitchView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler7 implements View.OnClickListener {
   // Selects which click action this listener performs on target.
   public final int variant;
   /**
    * Must be of the type the chosen variant casts to; a mismatch throws ClassCastException when
    * the view is clicked.
    */
   public final Object target;

   @Override
   public final void onClick(View v) {
      switch(this.variant) {
      case 0: {
         YtkActivity activity = (HDMemberActivity)this.target;
         int stable = HDMemberActivity.STABLE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getActivity().onBackPressed();
         break;
      }
      case 1: {
         EditProfileActivity activity = (EditProfileActivity)this.target;
         int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.saveBabyName();
         activity.getViewModel().submitProfile();
         break;
      }
      case 2: {
         BaseCommonDialog dialog = (FullPicDialog)this.target;
         int stable = FullPicDialog.STABLE;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // The work is deferred until the dialog is resumed, by handing the dialog to a
         // DispatchRunnable16 with variant 4.
         dialog.runWhenResumed(new DispatchRunnable16(dialog, 4));
         break;
      }
      // No case matches variant 3, so 3 and any value above 5 fall through to the default branch.
      case 4: {
         DebugActivity activity = (DebugActivity)this.target;
         DebugActivity.DebugSettings companion = DebugActivity.Companion;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         MiscActivityDebugBinding binding = activity.binding;
         // binding is assigned after construction, so a click before that throws
         // UninitializedPropertyAccessException naming "binding".
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The typed URL text is passed through s0 and then opened, with false and the activity's
         // loaded value as the remaining arguments.
         activity.openNativeUrl(kotlin.text.a.s0(binding.urlEditText.getText().toString()).toString(), false, activity.loaded);
         break;
      }
      case 5:
         ConanLargeReplayActivity.onSpeedClick((ConanLargeReplayActivity)this.target, v);
         break;
      // The default branch treats target as a language-selection callback and always passes it
      // Language.LANGUAGE_CN.
      default: {
         Function1 languageSelect = (Function1)this.target;
         int defaultValue = LanguageSwitchView.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(languageSelect, "$languageSelect");
         languageSelect.invoke(Language.LANGUAGE_CN);
      }
      }

   }

   /**
    * Arguments come in the order target, then variant, which is the reverse of the field order.
    */
   public ClickHandler7(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }
}
