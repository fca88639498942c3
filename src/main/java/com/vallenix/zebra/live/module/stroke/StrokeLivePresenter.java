/*
 * Subclass that adds nothing to StrokePresenter's behaviour.
 */
package com.vallenix.zebra.live.module.stroke;

public class StrokeLivePresenter extends StrokePresenter{

}
