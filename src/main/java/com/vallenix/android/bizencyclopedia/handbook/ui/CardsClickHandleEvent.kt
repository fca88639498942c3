package com.vallenix.android.bizencyclopedia.handbook.ui

/**
 * The card list is to show the card at [position]: in the carousel when it is unfolded, in the grid when
 * folded ([isFold]).
 */
class CardsClickHandleEvent(val isFold: Boolean, val position: Int)
