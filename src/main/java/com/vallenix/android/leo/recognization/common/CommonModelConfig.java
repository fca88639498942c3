/*
 * Describes a model resource by id, url, md5 and an optional file path, and carries a
 * kotlinx.serialization serializer for it. The serializer writes the four fields as elements 0 to
 * 3, and reads them back in any order while setting one bit per element in a mask. The
 * serialization constructor rejects input lacking id, url or md5, and sets the path to null when
 * it was absent. The url is the one mutable field.
 */
package com.vallenix.android.leo.recognization.common;

import com.zensazo.android.common.data.BaseData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Serializable
public final class CommonModelConfig extends BaseData {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @NotNull
    private final String id;
    /**
     * This field is not final, unlike the others, so setUrl can replace it after construction;
     * serialization writes whatever value it holds at that moment.
     */
    @NotNull
    private String url;
    @NotNull
    private final String md5;
    /**
     * This stays null when absent from serialized input or when the default-argument constructor
     * gets mask bit 8. write$Self may then leave it out.
     */
    @Nullable
    private final String tfFilePath;

    @Override
    public boolean isValid() {
        // Adds a non-blank md5 to whatever BaseData requires, so an md5 of only spaces makes the
        // result false even when the parent check passes; id and path play no part.
        return super.isValid() && !StringsKt.isBlank(this.getMd5());
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public String getUrl() {
        return this.url;
    }

    public void setUrl(@NotNull String url) {
        // The null check keeps url non-null even after a replacement.
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    @NotNull
    public String getMd5() {
        return this.md5;
    }

    @Nullable
    public final String getTfFilePath() {
        return this.tfFilePath;
    }

    public CommonModelConfig(@NotNull String id, @NotNull String url, @NotNull String md5, @Nullable String tfFilePath) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(md5, "md5");
        this.id = id;
        this.url = url;
        this.md5 = md5;
        this.tfFilePath = tfFilePath;
    }

    /**
     * This is the default-argument form, where bit 8 of mask stands for the fourth parameter. For
     * example, mask 8 with "a.tflite" yields a null path, while mask 0 keeps "a.tflite"; the
     * marker is ignored.
     */
    public CommonModelConfig(String id, String url, String md5, String tfFilePath, int mask, DefaultConstructorMarker marker) {
        this(id, url, md5, (mask & 8) != 0 ? null : tfFilePath);
    }

    /**
     * id, url and md5 are always written as elements 0, 1 and 2; url is read through its getter,
     * so a value set by setUrl is what gets written.
     */
    public static final void write$Self(@NotNull CommonModelConfig self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.getUrl());
        output.encodeStringElement(serialDesc, 2, self.getMd5());
        // With a null path and a format that omits defaults, element 3 is left out, and reading it
        // back gives null again through the constructor's bit-8 branch.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.tfFilePath != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.tfFilePath);
        }

    }

    // Used by the generated serializer; the low three bits of seen1 mark the required fields.
    public CommonModelConfig(int seen1, String id, String url, String md5, String tfFilePath, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // All of bits 1, 2 and 4 must be set. With seen1 = 5 (id and md5 read, url missing), 5 & 7
        // is 5, not 7, so throwMissingFieldException reports the absent field using the
        // descriptor.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, CommonModelConfigSerializer.descriptor);
        }
        this.id = id;
        this.url = url;
        this.md5 = md5;
        // Without bit 8 the path becomes null even if a non-null argument was passed.
        if ((seen1 & 8) == 0) {
            this.tfFilePath = null;
        } else {
            this.tfFilePath = tfFilePath;
        }
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<CommonModelConfig> serializer() {
            return CommonModelConfigSerializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * This delegates to the no-arg constructor and ignores its argument; the static Companion
         * field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Singleton serializer whose descriptor lists the four elements in the same index order that
     * write$Self and deserialize use.
     */
    public static final class CommonModelConfigSerializer implements GeneratedSerializer<CommonModelConfig> {
        @NotNull
        public static final CommonModelConfigSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Per-element serializers are listed in index order; only the fourth is wrapped to
            // accept null, matching tfFilePath.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so the library default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull CommonModelConfig value) {
            // beginStructure and endStructure bracket write$Self so the format opens and closes
            // one object around the elements.
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CommonModelConfig.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        // Reads the elements in any order; seen gets one bit per element read, which the
        // serialization constructor checks against the required ones.
        @Override
        @NotNull
        public CommonModelConfig deserialize(@NotNull Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String id = null;
            String url = null;
            String md5 = null;
            String tfFilePath = null;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        url = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        md5 = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // If element 3 appears more than once, the last read wins and bit 8 stays
                        // set.
                        tfFilePath = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, tfFilePath);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Missing-field checks happen in this constructor: an absent id, url or md5 leaves
            // null here, but the mask check throws before any field is assigned.
            return new CommonModelConfig(seen, id, url, md5, tfFilePath, null);
        }

        static {
            CommonModelConfigSerializer serializer = new CommonModelConfigSerializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the count 4 must match the
            // four addElement calls below.
            descriptor = new PluginGeneratedSerialDescriptor("com.vallenix.android.leo.recognization.common.CommonModelConfig", serializer, 4);
            descriptor.addElement("id", false);
            descriptor.addElement("url", false);
            descriptor.addElement("md5", false);
            // The second argument marks an element optional. Only tfFilePath is optional, which is
            // why its bit 8 lies outside the required mask 7.
            descriptor.addElement("tfFilePath", true);
        }
    }
}
