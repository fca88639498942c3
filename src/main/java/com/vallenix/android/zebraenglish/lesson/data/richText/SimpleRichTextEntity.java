package com.vallenix.android.zebraenglish.lesson.data.richText;

/**
 * 不需要特殊适配的就用这个解析
 */

public final class SimpleRichTextEntity extends RichTextEntity {
}
