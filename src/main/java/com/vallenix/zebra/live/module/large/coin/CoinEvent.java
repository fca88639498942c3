/*
 * Event bus message that carries a coin total to set directly.
 */
package com.vallenix.zebra.live.module.large.coin;

public class CoinEvent {
    public int number;

    public CoinEvent(int number) {
        this.number = number;
    }
}
