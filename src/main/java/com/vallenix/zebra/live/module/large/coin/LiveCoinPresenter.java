/*
 * Concrete coin presenter with no behavior beyond its abstract parent.
 */
package com.vallenix.zebra.live.module.large.coin;

public class LiveCoinPresenter extends CoinPresenter {
}
