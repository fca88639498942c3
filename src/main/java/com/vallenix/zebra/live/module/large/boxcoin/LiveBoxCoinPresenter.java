/*
 * Adds nothing of its own and behaves exactly like BoxCoinPresenter.
 */
package com.vallenix.zebra.live.module.large.boxcoin;

public class LiveBoxCoinPresenter extends BoxCoinPresenter {

}
