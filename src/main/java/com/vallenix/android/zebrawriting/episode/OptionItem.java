/*
 * Describes one answer option: three image URLs, a Position and a correctness marker. Every field
 * is nullable and can be filled through the full constructor or through the setters.
 */
package com.vallenix.android.zebrawriting.episode;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class OptionItem extends BaseData {
    @Nullable
    private String imageUrl;
    @Nullable
    private String structureImageUrl;
    @Nullable
    private String characterImageUrl;
    @Nullable
    private Position position;
    /**
     * A boxed Integer rather than an int, so null ("not given") stays apart from any numeric
     * value; callers must null-check before unboxing.
     */
    @Nullable
    private Integer correct;

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Nullable
    public final String getStructureImageUrl() {
        return this.structureImageUrl;
    }

    public final void setStructureImageUrl(@Nullable final String structureImageUrl) {
        this.structureImageUrl = structureImageUrl;
    }

    @Nullable
    public final String getCharacterImageUrl() {
        return this.characterImageUrl;
    }

    public final void setCharacterImageUrl(@Nullable final String characterImageUrl) {
        this.characterImageUrl = characterImageUrl;
    }

    @Nullable
    public final Position getPosition() {
        return this.position;
    }

    public final void setPosition(@Nullable final Position position) {
        this.position = position;
    }

    @Nullable
    public final Integer getCorrect() {
        return this.correct;
    }

    public final void setCorrect(@Nullable final Integer correct) {
        this.correct = correct;
    }

    /**
     * Assigns all five values exactly as passed, with no null or range checks.
     */
    public OptionItem(@Nullable final String imageUrl, @Nullable final String structureImageUrl, @Nullable final String characterImageUrl, @Nullable final Position position, @Nullable final Integer correct) {
        this.imageUrl = imageUrl;
        this.structureImageUrl = structureImageUrl;
        this.characterImageUrl = characterImageUrl;
        this.position = position;
        this.correct = correct;
    }


    /**
     * Delegates to the full constructor with every field null, so an instance built this way has
     * no URLs, no position and no correctness value.
     */
    public OptionItem() {
        this(null, null, null, null, null);
    }
}
