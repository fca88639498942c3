/*
 * Lists the rich-text control types, each paired with the string that names it in the data.
 * Companion.findByDesc turns such a string back into its constant, and RichTextEntity's
 * deserializer uses it to choose a subclass.
 */
package com.vallenix.android.zebraenglish.lesson.data.richText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RichTextEnum {
    ITALIC("italic"),
    BOLD("bold"),
    FOREGROUND_HIGHLIGHT("foregroundHighlight"),
    PARAGRAPH_INDENT("paragraphIndent"),
    BACKGROUND_HIGHLIGHT("backgroundHighlight"),
    EMPTY_LINE("emptyLine"),
    PARAGRAPH_INDENT_AND_MARK("paragraphIndentAndMark"),
    HOLLOW_OUT("hollowOut"),
    SEPARATOR("separator");

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String desc;

    RichTextEnum(String desc) {
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans values() in declaration order and returns the first constant whose desc equals the
         * argument, using a null-safe exact match. A null, unknown or differently cased string
         * returns null. For example, "paragraphIndent" gives PARAGRAPH_INDENT, while
         * "ParagraphIndent" gives null.
         */
        @Nullable
        public final RichTextEnum findByDesc(@Nullable String desc) {
            for (RichTextEnum richTextEnum : RichTextEnum.values()) {
                if (Intrinsics.areEqual(richTextEnum.getDesc(), desc)) {
                    return richTextEnum;
                }
            }
            return null;
        }
    }
}
