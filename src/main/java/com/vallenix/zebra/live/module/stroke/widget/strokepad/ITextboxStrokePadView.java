/*
 * Marks pads that show textboxes; adds nothing to the base contract.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

public interface ITextboxStrokePadView extends IStrokePadView {
}
