/*
 * Base rich-text item carrying a control type name, control data and a hollow-out type. The nested
 * deserializer reads the "controlType" string, maps it through RichTextEnum to a concrete
 * subclass, and lets GsonUtils parse the same element into that class. Highlight types go to
 * HighlightRichTextEntity, paragraph indent to ParagraphIndentRichTextEntity, and everything else
 * to SimpleRichTextEntity. For Parcelable, the whole object is written as one JSON string and
 * CREATOR parses that string back as RichTextEntity.class. Both directions therefore depend on
 * GsonUtils, and the parcel holds exactly one string per entity.
 */
package com.vallenix.android.zebraenglish.lesson.data.richText;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.zensazo.android.common.data.BaseData;
import com.zensazo.android.common.json.IJsonable;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GsonUtils;

/**
 * 富文本实体
 */

public class RichTextEntity extends BaseData implements Parcelable {

    public static final class RichTextDeserializer implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
            Intrinsics.checkNotNullParameter(jsonElement, "json");
            Intrinsics.checkNotNullParameter(typeOfT, "t");
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                // The element must be a JSON object with a string "controlType". If the key is
                // missing, get returns null and getAsString throws, which the catch below rewraps.
                String controlTypeName = jsonElement.getAsJsonObject().get("controlType").getAsString();
                // Fallback class: unknown names and known ones without a case stay here. For
                // example, "bold" resolves to BOLD, has no case and parses as
                // SimpleRichTextEntity.
                Class<? extends RichTextEntity> controlType = SimpleRichTextEntity.class;
                RichTextEnum richTextType = RichTextEnum.Companion.findByDesc(controlTypeName);
                if (richTextType != null) {
                    switch (richTextType) {
                        // Both highlight kinds share one subclass.
                        case BACKGROUND_HIGHLIGHT:
                        case FOREGROUND_HIGHLIGHT:
                            controlType = HighlightRichTextEntity.class;
                            break;
                        case PARAGRAPH_INDENT:
                            controlType = ParagraphIndentRichTextEntity.class;
                            break;
                    }
                }
                // Parses the whole original element again, now with the chosen concrete class.
                return (RichTextEntity) GsonUtils.fromJsonElement(jsonElement, controlType);
            } catch (Throwable th) {
                // Any failure, including a missing or non-string controlType, reaches Gson callers
                // as a JsonParseException.
                throw new JsonParseException(th);
            }
        }
    }

    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);

    @Nullable
    private String controlType;

    @Nullable
    private ControlData data;

    @Nullable
    private String hollowOutType;

    @Nullable
    public final String getHollowOutType() {
        return this.hollowOutType;
    }

    @Nullable
    public final String getControlType() {
        return this.controlType;
    }

    @Nullable
    public final ControlData getData() {
        return this.data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes a single JSON string and nothing else, so createFromParcel must read exactly one
        // string back.
        parcel.writeString(GsonUtils.toJson3(this));
    }

    public static final class CREATOR implements Parcelable.Creator<RichTextEntity> {
        private CREATOR() {
        }

        /**
         * Delegates to the private constructor; the static CREATOR field is built through this
         * path with null.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NotNull
        public RichTextEntity createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one string written by writeToParcel and parses it as RichTextEntity. The
            // following check throws if the parse yields null.
            IJsonable parseJson = GsonUtils.fromJson2(parcel.readString(), RichTextEntity.class);
            Intrinsics.checkNotNullExpressionValue(parseJson, "parseJson(data, RichTextEntity::class.java)");
            return (RichTextEntity) parseJson;
        }

        @Override
        @NotNull
        public RichTextEntity[] newArray(int i) {
            return new RichTextEntity[i];
        }
    }
}
