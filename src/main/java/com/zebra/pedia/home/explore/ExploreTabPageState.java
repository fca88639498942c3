/*
 * Four constants naming the states an explore tab page can be in.
 */
package com.zebra.pedia.home.explore;

public enum ExploreTabPageState {

    INITIAL,
    FAILED,
    LOGIN,
    EXPLORE_LIST

}
