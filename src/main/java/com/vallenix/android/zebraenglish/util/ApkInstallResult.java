/*
 * Outcomes an APK install attempt can report, from success to specific file, permission and
 * installer failures.
 */
package com.vallenix.android.zebraenglish.util;

public enum ApkInstallResult {
    UNKNOWN,
    INSTALL_SUCCESS,
    FILE_NOT_EXIST,
    NO_INSTALL_PERMISSION,
    UNAUTHORIZED_INSTALL_PERMISSION,
    CHECK_PERMISSION_ERROR,
    START_INSTALLER_FAIL,
    PACKAGE_INSTALLER_FAILED,
}
