/*
 * Renders text through Material Text with an Android typeface and font padding turned off.
 * ZebraText resolves the font family and merges the paragraph style. AutoSizeZebraText wraps it
 * and keeps the font size in state. Its layout callback cuts that size by ten percent per pass
 * while the text overflows, and drawing stays hidden until a pass fits.
 */
package com.vallenix.android.zebraenglish.compose.ui

import android.graphics.Typeface
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.takeOrElse
import com.vallenix.android.zebraenglish.util.FontUtils

@Composable
fun ZebraText(text: String,
               modifier: Modifier = Modifier,
               legacyTextStyle: Int = Typeface.NORMAL,
               color: Color = Color.Unspecified,
               fontSize: TextUnit = TextUnit.Unspecified,
               fontStyle: FontStyle? = null,
               typeface: Typeface? = null,
               letterSpacing: TextUnit = TextUnit.Unspecified,
               textDecoration: TextDecoration? = null,
               textAlign: TextAlign? = null,
               lineHeight: TextUnit = TextUnit.Unspecified,
               overflow: TextOverflow = TextOverflow.Clip,
               softWrap: Boolean = true,
               maxLines: Int = Int.MAX_VALUE,
               minLines: Int = 1,
               onTextLayout: (TextLayoutResult) -> Unit = {},
               style: TextStyle = LocalTextStyle.current) {
    // In preview mode no custom font is built, so Text falls back to the family from style.
    val fontFamily = if (LocalInspectionMode.current) {
        null
    } else {
        // An explicit typeface wins over the FontUtils one; if both are null, fontFamily stays
        // null and style's family applies.
        val tf = typeface ?: FontUtils.instance.lantingheiTypeface
        // Typeface.create adds the legacyTextStyle flags, such as Typeface.BOLD, to the chosen
        // typeface.
        tf?.let { FontFamily(Typeface.create(tf, legacyTextStyle)) }
    }
    // Merged values override style, so includeFontPadding is always false and the extra top and
    // bottom font padding is dropped.
    val targetStyle = style.merge(
        ParagraphStyle(
            platformStyle = PlatformParagraphStyle(includeFontPadding = false)))
    // fontWeight, the sixth argument, is null, so weight comes from style or from the flags
    // already in the typeface.
    Text(text, modifier, color, fontSize, fontStyle, null, fontFamily,
        letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, targetStyle)
}

@Composable
fun AutoSizeZebraText(text: String,
                      modifier: Modifier = Modifier,
                      legacyTextStyle: Int = Typeface.NORMAL,
                      color: Color = Color.Unspecified,
                      fontSize: TextUnit = TextUnit.Unspecified,
                      fontStyle: FontStyle? = null,
                      typeface: Typeface? = null,
                      letterSpacing: TextUnit = TextUnit.Unspecified,
                      textDecoration: TextDecoration? = null,
                      textAlign: TextAlign? = null,
                      lineHeight: TextUnit = TextUnit.Unspecified,
                      softWrap: Boolean = true,
                      maxLines: Int = 1,
                      style: TextStyle = LocalTextStyle.current) {
    // Uses fontSize, or style.fontSize when fontSize is unspecified; remembered without keys, so
    // later changes to either don't reset it.
    val realFontSize = remember { mutableStateOf(fontSize.takeOrElse { style.fontSize }) }
    val readyToDraw = remember {
        mutableStateOf(false)
    }

    // Shrinks the font while the text overflows and only draws once it fits.
    val targetModifier = modifier.drawWithContent {
        // Measuring and layout still run on each pass; only drawing is skipped, so the space stays
        // reserved.
        if (readyToDraw.value) {
            drawContent()
        }
    }
    ZebraText(
        text, targetModifier, legacyTextStyle, color,
        realFontSize.value, fontStyle, typeface, letterSpacing, textDecoration,
        textAlign, lineHeight, softWrap = softWrap, maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow && realFontSize.value.isSpecified) {
                // Each write triggers a new layout at the smaller size, e.g. 20sp, 18sp, 16.2sp,
                // until it fits; with no specified size it can't shrink and draws at once.
                realFontSize.value *= 0.9f
            } else {
                // Never reset, and the size never grows back, so text that later overflows shrinks
                // while visible.
                readyToDraw.value = true
            }
        }, style = style)
}
