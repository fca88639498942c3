/*
 * Manages fragments through a DialogHost, which supplies the child FragmentManager, the activity
 * and the broadcast handler. showDialogFragment reuses a fragment already registered under the
 * class's simple name, or creates, tags and commits a new one. dismissFragment2 dismisses and
 * removes the fragment by that same tag, but only while the activity is not finishing. Exceptions
 * in both are logged rather than thrown.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zebra.android.common.base.YtkActivity;

public class FragmentHelper extends BroadcastDialogController {
   /**
    * Supplies the child FragmentManager, the activity and the broadcast handler. Its hashCode also
    * goes into tags and fragment arguments.
    */
   public DialogHost host;

   public FragmentHelper(DialogHost host) {
      this.host = host;
   }

   public final FragmentManager getChildManager() {
      return this.host.getChildFragmentManager();
   }

   @Override
   public YtkActivity getActivity() {
      return this.host.getYtkActivity();
   }

   @Override
   public BroadcastConfig.Handler createBroadcastConfig() {
      return this.host;
   }

   /**
    * Prefixes the host's hash code, so hash 12345 with class MyDialog gives "12345MyDialog".
    * Without a host, only the simple name is used.
    */
   @Override
   public <T extends Fragment> String getFragmentTag(Class<T> fragmentClass) {
      String tag;
      if (this.host != null) {
         StringBuilder builder = new StringBuilder();
         builder.append(this.host.hashCode());
         builder.append(fragmentClass.getSimpleName());
         tag = builder.toString();
      } else {
         tag = fragmentClass.getSimpleName();
      }

      return tag;
   }

   @Override
   public boolean isActivityFinishing() {
      // A missing activity or context delegate counts as finishing, so fragment work is skipped.
      boolean finishing;
      check: {
         YtkActivity activity = this.getActivity();
         if (activity != null && activity.getContextDelegate() != null) {
            finishing = activity.getContextDelegate().isFinishing();
            break check;
         }

         finishing = true;
      }

      return finishing;
   }

   public final <T extends Fragment> void dismissFragment2(Class<T> fragmentClass) {
      if (!this.isActivityFinishing()) {
         try {
            // Looks the fragment up by the plain simple name, the tag that showDialogFragment adds
            // it under.
            Fragment fragment = this.getChildManager().findFragmentByTag(fragmentClass.getSimpleName());
            if (fragment != null) {
               // A DialogFragment is dismissed first, then removed explicitly in a separate
               // transaction.
               if (fragment instanceof DialogFragment) {
                  ((DialogFragment)fragment).dismiss();
               }

               FragmentTransaction transaction = this.getChildManager().beginTransaction();
               transaction.remove(fragment);
               // commit throws if state has already been saved, and the catch below logs that
               // instead of crashing.
               transaction.commit();
            }
         } catch (Throwable e) {
            Logger3.logThrowable(this, "", e);
         }
      }

   }

   public <T extends DialogFragment> T showDialogFragment(Class<T> dialogClass) {
      Fragment fragment;
      try {
         // An existing fragment under this tag is returned unchanged, so repeated calls do not add
         // duplicates.
         fragment = this.getChildManager().findFragmentByTag(dialogClass.getSimpleName());
         if (fragment == null) {
            // newInstance needs an accessible no-arg constructor. Any failure lands in the catch
            // and yields null.
            fragment = dialogClass.newInstance();
            Bundle args = new Bundle();
            args.putInt("broadcast_handler_hash", this.host.hashCode());
            fragment.setArguments(args);
            FragmentTransaction transaction = this.getChildManager().beginTransaction();
            // Dialog fragments are added without a container, while other fragments go into the
            // activity's content view.
            if (fragment instanceof DialogFragment) {
               transaction.add(fragment, dialogClass.getSimpleName());
            } else {
               transaction.add(android.R.id.content, fragment, dialogClass.getSimpleName());
            }

            // State loss is allowed, and the pending transaction runs at once, so a later lookup
            // by tag finds the fragment immediately.
            transaction.commitAllowingStateLoss();
            this.getChildManager().executePendingTransactions();
         }
      } catch (Exception e) {
         Logger3.logThrowable(this, "", e);
         fragment = null;
      }

      return (T) fragment;
   }
}
