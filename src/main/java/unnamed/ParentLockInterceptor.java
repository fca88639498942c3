/*
 * Contract that takes a Uri and a deferred action and answers with a boolean.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ParentLockInterceptor {

   boolean showParentLockIfNeed(@NotNull Uri uri, @NotNull Function0<? extends Object> action);
}
