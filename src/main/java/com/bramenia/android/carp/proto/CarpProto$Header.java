package com.bramenia.android.carp.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.KeyValueOrBuilder;

/**
 * Header message: just a repeated KeyValue list in field 1. With no required fields of its own, it
 * is complete exactly when every KeyValue is.
 */
public final class CarpProto$Header extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    // Use Header.newBuilder() to construct.
    private CarpProto$Header(GeneratedMessageLite.Builder builder) {
        super(builder);
    }

    /**
     * Used only for the default instance, whose list is set by initFields in the static block.
     */
    private CarpProto$Header(boolean noInit) {
    }

    private static final CarpProto$Header defaultInstance;

    public static CarpProto$Header getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public CarpProto$Header getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final int KEYVALUES_FIELD_NUMBER = 1;
    private List<CarpProto$KeyValue> keyValues_;
    /**
     * <code>repeated .KeyValue keyValues = 1;</code>
     */
    public List<CarpProto$KeyValue> getKeyValuesList() {
        // Unmodifiable after parsing or building, or the shared empty list, so callers must not
        // modify it.
        return keyValues_;
    }

    /**
     * <code>repeated .KeyValue keyValues = 1;</code>
     */
    public List<? extends KeyValueOrBuilder>
    getKeyValuesOrBuilderList() {
        return keyValues_;
    }

    /**
     * <code>repeated .KeyValue keyValues = 1;</code>
     */
    public int getKeyValuesCount() {
        return keyValues_.size();
    }

    /**
     * <code>repeated .KeyValue keyValues = 1;</code>
     */
    public CarpProto$KeyValue getKeyValues(int index) {
        return keyValues_.get(index);
    }

    /**
     * <code>repeated .KeyValue keyValues = 1;</code>
     */
    public KeyValueOrBuilder getKeyValuesOrBuilder(
            int index) {
        return keyValues_.get(index);
    }

    private void initFields() {
        keyValues_ = Collections.emptyList();
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. An empty list gives true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        for (int i = 0; i < getKeyValuesCount(); i++) {
            if (!getKeyValues(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Fills in the cached sizes, which the length prefix for each nested message needs.
        getSerializedSize();
        for (int i = 0; i < keyValues_.size(); i++) {
            output.writeMessage(1, keyValues_.get(i));
        }
    }

    /**
     * -1 means not yet computed. An empty header has size 0 and writes no bytes.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < keyValues_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, keyValues_.get(i));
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

    public static CarpProto$Header parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CarpProto$Header parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CarpProto$Header parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static CarpProto$Header parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CarpProto$Header parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static CarpProto$Header parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static CarpProto$Header parseDelimitedFrom(InputStream input)
            throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static CarpProto$Header parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CarpProto$Header parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }
    public static CarpProto$Header parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CarpProto$Header prototype) {
        return newBuilder().mergeHeader(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code Header}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder
            implements MessageLiteOrBuilder {

        @Override
        public GeneratedMessageLite.Builder clear() {
            // Here bit 0x1 is not a field presence bit. It only marks that keyValues_ is a mutable
            // copy owned by this builder.
            super.clear();
            keyValues_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Builder clone() {
            // Cloning through buildPartial freezes the list first, so the two builders share only
            // an immutable list.
            return new Builder().mergeHeader(buildPartial());
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return CarpProto$Header.getDefaultInstance();
        }

        @Override
        public MessageLite build() {
            CarpProto$Header result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public CarpProto$Header buildPartial() {
            CarpProto$Header result = new CarpProto$Header(this);
            // Freezes and gives up ownership, so builder edits made after the build cannot reach
            // the built Header.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                keyValues_ = Collections.unmodifiableList(keyValues_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.keyValues_ = keyValues_;
            return result;
        }

        public Builder mergeHeader(CarpProto$Header other) {
            // The shared default has an empty list, so merging it would change nothing.
            if (other == CarpProto$Header.getDefaultInstance()) return this;
            if (!other.keyValues_.isEmpty()) {
                // Adopts the other list without copying and marks it as not owned, so a later add
                // copies it first.
                if (keyValues_.isEmpty()) {
                    keyValues_ = other.keyValues_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureKeyValuesIsMutable();
                    // Appends; existing entries stay and duplicates are not removed.
                    keyValues_.addAll(other.keyValues_);
                }
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            for (int i = 0; i < keyValues_.size(); i++) {
                if (!keyValues_.get(i).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        public Builder mergeFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            CarpProto$Header parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the KeyValues parsed before the error. The finally block merges them, then
                // the exception continues.
                parsedMessage = (CarpProto$Header) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeHeader(parsedMessage);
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
            mergeHeader((CarpProto$Header) other);
            return this;
        }

        public int bitField0_;

        public List<CarpProto$KeyValue> keyValues_ =
                Collections.emptyList();
        /**
         * Copy on write: it copies only while the builder does not already own a mutable list.
         */
        public final void ensureKeyValuesIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                keyValues_ = new ArrayList<CarpProto$KeyValue>(keyValues_);
                bitField0_ |= 0x00000001;
            }
        }
    }

    static {
        // The default instance is made without a builder, then given the shared empty list.
        defaultInstance = new CarpProto$Header(true);
        defaultInstance.initFields();
    }

    public static Parser<CarpProto$Header> PARSER =
            new AbstractParser<CarpProto$Header>() {
                public CarpProto$Header parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new CarpProto$Header(input, extensionRegistry);
                }
            };

    @Override
    public Parser<CarpProto$Header> getParserForType() {
        return PARSER;
    }

    private CarpProto$Header(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 = field 1, length-delimited. Tag 0 is the end of input. Other tags are
                // skipped as unknown fields.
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
                        // Allocates the list on the first KeyValue only; otherwise the shared
                        // empty list is kept.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            keyValues_ = new ArrayList<CarpProto$KeyValue>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        keyValues_.add(input.readMessage(CarpProto$KeyValue.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial Header so a builder can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the list exposed by a partial Header is unmodifiable.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                keyValues_ = Collections.unmodifiableList(keyValues_);
            }
            makeExtensionsImmutable();
        }
    }
}
