/*
 * Lazy process-wide PermissionManagerBase singleton using double-checked locking. The
 * unsynchronized first check skips the lock once the instance exists, and the second check inside
 * the lock stops two threads from both creating one.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class PermissionManager extends PermissionManagerBase {
    public static PermissionManager instance;

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void requestPermissions(Context context, List<String> permissions, boolean igTips) {
        // Matches the inherited permissionType against "OP_APP"; a null permissionType throws
        // here.
        if(permissionType.equals("OP_APP")){
            ((OpAppPermissions.Impl) null).permissionManagerTool.requestPermissions(context, permissions, igTips);
        }else{
            ((OtherPermissions.Impl) null).permissionManagerTool.requestPermissions(context, permissions, igTips);
        }
    }
}
