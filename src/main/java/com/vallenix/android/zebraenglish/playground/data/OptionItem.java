/*
 * Option type reusing BaseItem's audio, image and text fields unchanged.
 */
package com.vallenix.android.zebraenglish.playground.data;

public final class OptionItem extends BaseItem {
}
