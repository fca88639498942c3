/*
 * Declares permission checks that run against an activity handle. One is a general
 * check-and-request with an optional dialog callback. The other two are record-permission checks:
 * one takes callback and alert options, and one takes a single callback object for Java callers.
 */
package unnamed;

import kotlin.Unit;
import android.annotation.SuppressLint;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdRequestManager {
   void checkAndRequest(@NotNull ActivityHandle activity, @Nullable Function1<? super Boolean, Unit> onShowDialog);

   @SuppressLint({"CheckResult"})
   void checkRecordPermission(@NotNull ActivityHandle activity, @Nullable Function1<? super Boolean, Unit> testRecordCallback, @Nullable Runnable alertOkCallback, @Nullable Runnable alertCancelCallback, boolean showAlert, @Nullable String alertMsg);

   void checkRecordPermissionForJava(@NotNull ActivityHandle activity, @Nullable TestRecordCallback testRecordCallback);
}
