package unnamed;

/**
 * Receives the outcome of a permission request.
 */
public interface PermissionResultListener {

    /**
     * 权限申请结果
     *
     * @param success true 权限申请成功
     *                false 权限申请失败
     */
    void permissionResult(boolean success);

}
