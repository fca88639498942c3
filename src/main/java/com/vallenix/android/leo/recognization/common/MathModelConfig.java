/*
 * Describes a math recognition model by url, md5, id and a float threshold, and carries a
 * kotlinx.serialization serializer for it. All four fields are final. The serializer writes url,
 * md5 and id as elements 0 to 2 and the threshold as element 3, and reads them back in any order
 * while setting one bit per element seen. The serialization constructor rejects input missing any
 * of the three strings and falls back to 0.1 for an absent threshold.
 */
package com.vallenix.android.leo.recognization.common;

import com.zensazo.android.common.data.BaseData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 数学识别模型配置
 */
@Serializable
public final class MathModelConfig extends BaseData {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @NotNull
    private final String url;
    @NotNull
    private final String md5;
    @NotNull
    private final String id;
    /**
     * The default of 0.1F appears in three places: the mask constructor, the serialization
     * constructor and the write$Self comparison. They must agree, or an omitted value would read
     * back differently.
     */
    private final float threshold;

    @Override
    public boolean isValid() {
        // Checks only that url, md5 and id are non-blank, without calling BaseData's own isValid;
        // threshold is not checked, so 0 or negative values still pass.
        return !StringsKt.isBlank(this.getUrl()) && !StringsKt.isBlank(this.getMd5()) && !StringsKt.isBlank(this.id);
    }

    @NotNull
    public String getUrl() {
        return this.url;
    }

    @NotNull
    public String getMd5() {
        return this.md5;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public MathModelConfig(@NotNull String url, @NotNull String md5, @NotNull String id, float threshold) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(id, "id");
        this.url = url;
        this.md5 = md5;
        this.id = id;
        this.threshold = threshold;
    }

    public MathModelConfig(String url, String md5, String id, float threshold, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask selects the default threshold: mask 8 with 0.5F gives 0.1F, while mask 0
        // keeps 0.5F.
        this(url, md5, id, (mask & 8) != 0 ? 0.1F : threshold);
    }

    public static final void write$Self(@NotNull MathModelConfig self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The three strings are always written, in the order url, md5, id, which differs from
        // CommonModelConfig's id-first order.
        output.encodeStringElement(serialDesc, 0, self.getUrl());
        output.encodeStringElement(serialDesc, 1, self.getMd5());
        output.encodeStringElement(serialDesc, 2, self.id);
        // Float.compare is exact, so a threshold of exactly 0.1F is skipped when defaults are
        // omitted, while 0.2F, or NaN (which compares unequal), is written. A skipped value reads
        // back as 0.1F.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || Float.compare(self.threshold, 0.1F) != 0) {
            output.encodeFloatElement(serialDesc, 3, self.threshold);
        }

    }

    // Used by the generated serializer; the low three bits of seen1 mark the required fields.
    public MathModelConfig(int seen1, String url, String md5, String id, float threshold, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // All of bits 1, 2 and 4 must be set. For seen1 = 11 (url, md5 and threshold read, id
        // missing), 11 & 7 is 3, not 7, so it throws.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, MathModelConfigSerializer.descriptor);
        }
        this.url = url;
        this.md5 = md5;
        this.id = id;
        // Bit 8 is set only when element 3 was decoded; otherwise the passed value is discarded
        // for the default.
        if ((seen1 & 8) == 0) {
            this.threshold = 0.1F;
        } else {
            this.threshold = threshold;
        }
    }

    public static final class Companion {
        @NotNull
        public final KSerializer<MathModelConfig> serializer() {
            // kotlinx.serialization reaches the generated serializer through this method.
            return MathModelConfigSerializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MathModelConfigSerializer implements GeneratedSerializer<MathModelConfig> {
        @NotNull
        public static final MathModelConfigSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // FloatSerializer handles element 3; no element here accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, FloatSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull MathModelConfig value) {
            // beginStructure and endStructure wrap write$Self so the four elements form one object
            // in the output.
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            MathModelConfig.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        // Reads the elements in any order; seen gets one bit per element read, which the
        // serialization constructor checks against the required ones.
        @Override
        @NotNull
        public MathModelConfig deserialize(@NotNull Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String url = null;
            String md5 = null;
            String id = null;
            // 0f is only a placeholder: when element 3 never arrives, bit 8 stays clear and the
            // constructor substitutes 0.1F.
            float threshold = 0f;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                switch (index) {
                    case 0:
                        url = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        md5 = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        id = input.decodeStringElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // A repeated element 3 overwrites the earlier value; the bit stays set.
                        threshold = input.decodeFloatElement(desc, 3);
                        seen |= 8;
                        break;
                    default:
                        // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The constructor checks the required bits, so an absent url, md5 or id is never
            // stored as null.
            return new MathModelConfig(seen, url, md5, id, threshold, null);
        }

        static {
            MathModelConfigSerializer serializer = new MathModelConfigSerializer();
            INSTANCE = serializer;
            // The element count 4 must match the indexes 0 to 3 handled above.
            descriptor = new PluginGeneratedSerialDescriptor("com.vallenix.android.leo.recognization.common.MathModelConfig", serializer, 4);
            descriptor.addElement("url", false);
            descriptor.addElement("md5", false);
            descriptor.addElement("id", false);
            // threshold is the only optional element, so its bit 8 lies outside the required mask
            // 7.
            descriptor.addElement("threshold", true);
        }
    }
}
