/*
 * Base for typed page elements: each subclass supplies a local key, and an integer type code read
 * from JSON decides which subclass gets built. The Deserializer reads "type", maps codes 1 to 5 to
 * their element classes and hands the same JSON to GsonUtils for the chosen class. Any other code
 * yields UnSupportedElement.
 */
package com.vallenix.android.pedia.hd;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.zensazo.android.common.data.BaseData;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GsonUtils;

public abstract class PediaHDElement extends BaseData {

    public static final int ELEMENT_TYPE_BANNER = 1;
    public static final int ELEMENT_TYPE_SALE = 2;
    public static final int ELEMENT_TYPE_COURSE_PACK = 3;
    public static final int ELEMENT_TYPE_SALE_COMBO_SALE = 4;
    public static final int ELEMENT_TYPE_SALE_COMBO_RESOURCE = 5;

    private int type;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public abstract String getLocalUniqueKey();

    public final int getType() {
        return type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {

        }
    }

    public static final class Deserializer implements JsonDeserializer {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Only a missing element returns null. A non-object element, or an object without a
            // "type" field, throws from the Gson calls below.
            if (json == null) {
                return null;
            }
            int elementType = json.getAsJsonObject().get("type").getAsInt();
            // Nested conditionals map the code. For example, 3 selects CoursePackElement, while 0
            // or 6 falls through to UnSupportedElement.
            Class<? extends PediaHDElement> elementClass = elementType != ELEMENT_TYPE_BANNER ? elementType != ELEMENT_TYPE_SALE ? elementType != ELEMENT_TYPE_COURSE_PACK ? elementType != ELEMENT_TYPE_SALE_COMBO_SALE ? elementType != ELEMENT_TYPE_SALE_COMBO_RESOURCE ? UnSupportedElement.class : SaleComboResourceElement.class : SaleComboSaleElement.class : CoursePackElement.class : SaleElement.class : BannerElement.class;
            return GsonUtils.fromJsonElement(json, elementClass);
        }
    }
}
