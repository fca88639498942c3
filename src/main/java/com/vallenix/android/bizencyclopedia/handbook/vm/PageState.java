/*
 * Five page states: cached or network load, loading, failed and not logged in.
 */
package com.vallenix.android.bizencyclopedia.handbook.vm;

public enum PageState {
    LOADED_CACHE,
    LOADED_NETWORK,
    FAILED,
    LOADING,
    NOT_LOGIN
}
