/*
 * Enumerates four login page kinds: FORCE, GUIDE, OPT and NORMAL.
 */
package com.vallenix.android.zebraenglish.login.type;

public enum LoginPageType {
    FORCE,
    GUIDE,
    OPT,
    NORMAL;
}
