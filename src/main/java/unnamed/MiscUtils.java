/*
 * Mixed static helpers: a defaulting wrapper for PageLoader.loadPage, main-thread checks against
 * the main Looper's thread id, and an offline-playback availability test. It also has a filter
 * that rethrows fatal errors and a DescriptorMapper method reached through the shared INSTANCE.
 */
package unnamed;

import android.os.Looper;

import com.zebra.pedia.course.data.OfflineDownloadPopupJumpVO;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public class MiscUtils implements DescriptorTraversal.DescriptorMapper {

    public static final MiscUtils INSTANCE = new MiscUtils();

    // Uses true for the flag when bit 2 of the mask marks it as defaulted.
    public static PageResult loadPage$default(PageLoader pageLoader, PageRequest pageRequest, boolean flag, int mask, Object marker) {
        // A mask of 2 or 3 forces flag to true, a mask of 0 or 1 keeps the caller's value, and
        // marker is ignored.
        if ((mask & 2) != 0) {
            flag = true;
        }
        return pageLoader.loadPage(pageRequest, flag);
    }

    public static boolean isMainThread() {
        return isMainThreadId(Thread.currentThread().getId());
    }

    public static boolean isMainThreadId(long threadId) {
        return Looper.getMainLooper().getThread().getId() == threadId;
    }

    public static final boolean isOfflineAvailable(@NotNull OfflineDownloadPopupJumpVO offlineDownloadPopupJumpVO, long time) {
        // Only an explicit FALSE rejects here; a null canPlayOffline falls through to the expiry
        // check.
        if (EqualityChecks.areEqual(offlineDownloadPopupJumpVO.getCanPlayOffline(), Boolean.FALSE)) {
            return false;
        }
        Number offlinePlayExpireTime = offlineDownloadPopupJumpVO.getOfflinePlayExpireTime();
        // The expiry must be strictly later: 1000 passes at time 999 but fails at 1000, and a null
        // expiry always fails.
        return offlinePlayExpireTime != null && offlinePlayExpireTime.longValue() > time;
    }

    /**
     * Any other throwable returns normally, and the caller decides how to handle it.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    @Override
    public Iterable getOverriddenDescriptors(Object obj) {
        // An argument that is not a CallableMemberDescriptor throws ClassCastException.
        return ((CallableMemberDescriptor) obj).a().e();
    }
}
