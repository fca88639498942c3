/*
 * Concrete MagicPresenter subclass that adds no behaviour of its own.
 */
package com.vallenix.zebra.live.module.magic;

public class MagicReplayPresenter extends MagicPresenter {

}
