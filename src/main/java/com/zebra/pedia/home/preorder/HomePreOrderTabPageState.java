package com.zebra.pedia.home.preorder;

/**
 * Named states for a pre-order tab page: INITIAL, FAILED and PACK_LIST.
 */
public enum HomePreOrderTabPageState {
    INITIAL, FAILED, PACK_LIST
}
