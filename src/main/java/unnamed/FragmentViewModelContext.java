/*
 * Value-style context tying a view model to a fragment, its activity and optional args. The
 * fragment serves as the ViewModelStoreOwner and supplies the saved-state registry. equals,
 * hashCode and toString all cover the same three fields, so two contexts built from the same
 * objects compare equal and hash alike.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentViewModelContext extends ViewModelContextBase {
    @NotNull
    public final FragmentActivity activity;

    @Nullable
    public final Object args;

    @NotNull
    public final Fragment fragment;

    public FragmentViewModelContext(@NotNull FragmentActivity fragmentActivity, @Nullable Object args, @NotNull Fragment fragment) {
        super(null);
        // Only fragment is checked for null here.
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.activity = fragmentActivity;
        this.args = args;
        this.fragment = fragment;
    }

    @Override
    @Nullable
    public Object getArgs() {
        return this.args;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // View models are therefore scoped to the fragment's store, not the activity's.
        return this.fragment;
    }

    @Override
    @NotNull
    public SavedStateRegistry getSavedStateRegistry() {
        // Read from the fragment on each call, not cached.
        SavedStateRegistry savedStateRegistry = this.fragment.getSavedStateRegistry();
        Intrinsics.checkExpressionValueIsNotNull(savedStateRegistry, "fragment.savedStateRegistry");
        return savedStateRegistry;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // FragmentViewModelContext whose activity, args and fragment are each equal, with null
        // equal only to null.
        if (this != other) {
            if (other instanceof FragmentViewModelContext) {
                FragmentViewModelContext fragmentViewModelContext = (FragmentViewModelContext) other;
                if (Intrinsics.areEqual(this.activity, fragmentViewModelContext.activity) && Intrinsics.areEqual(this.args, fragmentViewModelContext.args) && Intrinsics.areEqual(this.fragment, fragmentViewModelContext.fragment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FragmentActivity fragmentActivity = this.activity;
        // Combines hashes as (activity * 31 + args) * 31 + fragment with 0 for null, e.g. hashes
        // 1, 2, 3 give (31 + 2) * 31 + 3 = 1026.
        int hashCode = (fragmentActivity != null ? fragmentActivity.hashCode() : 0) * 31;
        Object args = this.args;
        int hashCode2 = (hashCode + (args != null ? args.hashCode() : 0)) * 31;
        Fragment fragment = this.fragment;
        return hashCode2 + (fragment != null ? fragment.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as FragmentViewModelContext(activity=..., args=..., fragment=...).
        StringBuilder sb = StringBuilderFactory.create("FragmentViewModelContext(activity=");
        sb.append(this.activity);
        sb.append(", args=");
        sb.append(this.args);
        sb.append(", fragment=");
        sb.append(this.fragment);
        sb.append(")");
        return sb.toString();
    }
}
