/*
 * Wraps one textbox as a drawable memo unit. The stroke id comes from the caller rather than from
 * the textbox, and the edit flag picks the EDIT_TEXTBOX or TEXTBOX type. The composer is built
 * once from the textbox and returned on every draw request.
 */
package com.vallenix.zebra.live.module.stroke.widget.model;

import com.vallenix.zebra.live.data.stroke.StrokeType;
import com.vallenix.zebra.live.data.stroke.TextboxPathComposer;
import com.vallenix.zebra.live.data.stroke.textbox.Textbox;

import org.jetbrains.annotations.NotNull;

public final class TextboxStrokeMemoUnit extends StrokeMemoUnit {
    private final long strokeId;
    @NotNull
    private final StrokeType strokeType;
    @NotNull
    private final TextboxPathComposer pathComposer;

    public TextboxStrokeMemoUnit(long strokeId, @NotNull Textbox textbox, boolean isEditTextbox) {
        super();
        this.strokeId = strokeId;
        this.strokeType = isEditTextbox ? StrokeType.EDIT_TEXTBOX : StrokeType.TEXTBOX;
        // This composer is never null, so a pad always draws this unit.
        this.pathComposer = new TextboxPathComposer(textbox);
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
    public long getStrokeId() {
        return this.strokeId;
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
    @NotNull
    public StrokeType getStrokeType() {
        return this.strokeType;
    }

    @Override // com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
    @NotNull
    public TextboxPathComposer getPathComposer() {
        return this.pathComposer;
    }
}
