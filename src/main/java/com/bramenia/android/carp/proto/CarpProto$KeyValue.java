package com.bramenia.android.carp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import unnamed.KeyValueOrBuilder;

/**
 * A pair of required strings, key (field 1) and value (field 2). Presence is tracked in bits 0x1
 * and 0x2 of bitField0_.
 */
public final class CarpProto$KeyValue extends
        GeneratedMessageLite implements
        KeyValueOrBuilder {
    // Use KeyValue.newBuilder() to construct.
    private CarpProto$KeyValue(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance, whose strings are set to empty by initFields.
     */
    private CarpProto$KeyValue(boolean noInit) {
    }

    private static final CarpProto$KeyValue defaultInstance;

    public static CarpProto$KeyValue getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CarpProto$KeyValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Either a String or a ByteString. Parsed messages start as bytes and are decoded the first
     * time they are read.
     */
    private Object key_;
    /**
     * <code>required string key = 1;</code>
     */
    public boolean hasKey() {
        // Presence is from the bit alone, so an explicitly set empty key still counts as present.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>required string key = 1;</code>
     */
    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Invalid UTF-8 is decoded with replacement on every call but never cached, so the
            // original bytes are kept for writing.
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
    }

    /**
     * <code>required string key = 1;</code>
     */
    public ByteString
    getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoding so writeTo and getSerializedSize both reuse the same bytes.
            key_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private Object value_;
    /**
     * <code>required string value = 2;</code>
     */
    public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>required string value = 2;</code>
     */
    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Same rule as the key: only valid UTF-8 replaces the cached bytes.
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
    }

    /**
     * <code>required string value = 2;</code>
     */
    public ByteString
    getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded form; a later getValue turns it back into a String.
            value_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private void initFields() {
        key_ = "";
        value_ = "";
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. Both key and value must be
     * present for true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasKey()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Sizes are computed first, matching the parent, which relies on the cached size for
        // length prefixes.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getKeyBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getValueBytes());
        }
    }

    /**
     * -1 means not yet computed. The cache is valid because a built KeyValue does not change.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getKeyBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getValueBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static CarpProto$KeyValue parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CarpProto$KeyValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CarpProto$KeyValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CarpProto$KeyValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CarpProto$KeyValue parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static CarpProto$KeyValue parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CarpProto$KeyValue parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static CarpProto$KeyValue parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CarpProto$KeyValue parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static CarpProto$KeyValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CarpProto$KeyValue prototype) {
        return newBuilder().mergeKeyValue(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code KeyValue}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder
            implements KeyValueOrBuilder {

        @Override
        public GeneratedMessageLite.Builder clear() {
            super.clear();
            // Restores empty strings and clears both presence bits, so a cleared builder fails
            // build().
            key_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            value_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        @Override
        public Builder clone() {
            // buildPartial copies the fields by reference; String and ByteString are immutable, so
            // sharing them is fine.
            return new Builder().mergeKeyValue(buildPartial());
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return CarpProto$KeyValue.getDefaultInstance();
        }

        @Override
        public CarpProto$KeyValue build() {
            CarpProto$KeyValue result = buildPartial();
            // A key or value that was never set makes build() throw; buildPartial skips this
            // check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CarpProto$KeyValue buildPartial() {
            CarpProto$KeyValue result = new CarpProto$KeyValue(this);
            // Presence bits carry across unchanged, since both are real field bits.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.key_ = key_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.value_ = value_;
            result.bitField0_ = to_bitField0_;
            return result;
        }

        public Builder mergeKeyValue(CarpProto$KeyValue other) {
            // Merging the shared default would set nothing, so it returns early.
            if (other == CarpProto$KeyValue.getDefaultInstance()) return this;
            if (other.hasKey()) {
                bitField0_ |= 0x00000001;
                // Copies the raw String or ByteString without decoding it. A later merge
                // overwrites earlier values instead of appending.
                key_ = other.key_;
            }
            if (other.hasValue()) {
                bitField0_ |= 0x00000002;
                value_ = other.value_;
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                return false;
            }
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                return false;
            }
            return true;
        }

        public Builder mergeFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CarpProto$KeyValue parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Fields read before the parse error are merged into this builder, then the error
                // is rethrown.
                parsedMessage = (CarpProto$KeyValue) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeKeyValue(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public AbstractMessageLite.Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
            mergeKeyValue((CarpProto$KeyValue) other);
            return this;
        }

        public int bitField0_;

        /**
         * Starts as an empty string with its presence bit clear, so it is not written until it is
         * set.
         */
        public Object key_ = "";

        public Object value_ = "";
    }

    static {
        // Built without a builder, then filled in with empty key and value and no presence bits.
        defaultInstance = new CarpProto$KeyValue(true);
        defaultInstance.initFields();
    }

    public static Parser<CarpProto$KeyValue> PARSER =
            new AbstractParser<CarpProto$KeyValue>() {
                public CarpProto$KeyValue parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new CarpProto$KeyValue(input, extensionRegistry);
                }
            };

    @Override
    public Parser<CarpProto$KeyValue> getParserForType() {
        return PARSER;
    }

    private CarpProto$KeyValue(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 = key (field 1), tag 18 = value (field 2), both length-delimited. Tag 0
                // is the end of input, and other tags are skipped.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField0_ |= 0x00000001;
                        // Raw bytes are kept here. Invalid UTF-8 is accepted, and only the getters
                        // decode it.
                        key_ = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x00000002;
                        // If a tag repeats, the last occurrence wins.
                        value_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so key or value read before the error is not lost.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps other I/O errors so callers deal with just one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
}
