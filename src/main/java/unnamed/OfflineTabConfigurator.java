package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.vallenix.android.bizencyclopedia.databinding.ViewOfflineManagerTabBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zebra.pedia.offlineManager.OfflineManagerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One target object serves two roles: a RoomDatabase for apply and an OfflineManagerActivity for
 * onConfigureTab, so each method casts it to a different type.
 */
public final class OfflineTabConfigurator implements Function, TabLayoutMediator.TabConfigurationStrategy {
   public final Object target;

   @Override
   public Object apply(Object database) {
      return RoomDatabase.a((RoomDatabase)this.target, (SupportSQLiteDatabase)database);
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int pos) {
      // Fails with a ClassCastException if the target was built for the database role.
      OfflineManagerActivity activity = (OfflineManagerActivity)this.target;
      int tabIndex = OfflineManagerActivity.DEFAULT_TAB_INDEX;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(tab, "tab");
      // A fresh tab view is inflated for every tab, so none share a binding.
      ViewOfflineManagerTabBinding tabBinding = ViewOfflineManagerTabBinding.inflate(LayoutInflater.from(activity));
      Intrinsics.checkNotNullExpressionValue(tabBinding, "inflate(LayoutInflater.from(this))");
      // The title comes from the activity by position, so positions must match the adapter's page
      // order.
      tabBinding.tabTitle.setText(activity.buildTabTitle(pos));
      LinearLayout root = tabBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "tabBinding.root");
      tab.setCustomView(root);
   }

   public OfflineTabConfigurator(Object target) {
      this.target = target;
   }
}
