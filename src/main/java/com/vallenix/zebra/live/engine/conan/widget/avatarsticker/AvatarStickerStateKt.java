/*
 * Declares an empty final class with no members or behavior.
 */
package com.vallenix.zebra.live.engine.conan.widget.avatarsticker;

public final class AvatarStickerStateKt {
}
