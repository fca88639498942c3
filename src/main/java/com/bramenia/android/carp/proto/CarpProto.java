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
import unnamed.KeyValueOrBuilder2;

/**
 * The messages of the CarpProto protobuf file, nested in their outer class as protoc generates them.
 */
public final class CarpProto {
    private CarpProto() {
    }

    /**
     * One Entry record: timestamp, seqId, url and category are required, keyValues is repeated. Bits
     * 0x1 to 0x8 of bitField0_ record which required fields were set.
     */
    public static final class Entry extends
            GeneratedMessageLite implements
            MessageLiteOrBuilder {
        // Use Entry.newBuilder() to construct.
        private Entry(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance; fields stay unset until the static block calls
         * initFields.
         */
        private Entry(boolean noInit) {
        }

        private static final Entry defaultInstance;

        public static Entry getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Entry getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int bitField0_;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;
        /**
         * <code>required int64 timestamp = 1;</code>
         */
        public boolean hasTimestamp() {
            // Presence comes from the bit, not the value, so a timestamp explicitly set to 0 still
            // counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required int64 timestamp = 1;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        public static final int SEQID_FIELD_NUMBER = 2;
        private long seqId_;
        /**
         * <code>required int64 seqId = 2;</code>
         */
        public boolean hasSeqId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required int64 seqId = 2;</code>
         */
        public long getSeqId() {
            return seqId_;
        }

        public static final int URL_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString. Parsing stores raw bytes, and the getters convert
         * lazily and cache the result.
         */
        private Object url_;
        /**
         * <code>required string url = 3;</code>
         */
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>required string url = 3;</code>
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as a String, so invalid bytes keep their original form
                // and still serialize byte for byte.
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }

        /**
         * <code>required string url = 3;</code>
         */
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded form so repeated serialization does not re-encode the string.
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CATEGORY_FIELD_NUMBER = 4;
        private int category_;
        /**
         * <code>required int32 category = 4;</code>
         */
        public boolean hasCategory() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>required int32 category = 4;</code>
         */
        public int getCategory() {
            return category_;
        }

        public static final int KEYVALUES_FIELD_NUMBER = 5;
        private List<CarpProto.KeyValue> keyValues_;
        /**
         * <code>repeated .KeyValue keyValues = 5;</code>
         */
        public List<CarpProto.KeyValue> getKeyValuesList() {
            // After parsing or building, this list is unmodifiable or the shared empty list, so
            // callers cannot mutate it.
            return keyValues_;
        }

        /**
         * <code>repeated .KeyValue keyValues = 5;</code>
         */
        public List<? extends KeyValueOrBuilder2>
        getKeyValuesOrBuilderList() {
            return keyValues_;
        }

        /**
         * <code>repeated .KeyValue keyValues = 5;</code>
         */
        public int getKeyValuesCount() {
            return keyValues_.size();
        }

        /**
         * <code>repeated .KeyValue keyValues = 5;</code>
         */
        public CarpProto.KeyValue getKeyValues(int index) {
            return keyValues_.get(index);
        }

        /**
         * <code>repeated .KeyValue keyValues = 5;</code>
         */
        public KeyValueOrBuilder2 getKeyValuesOrBuilder(
                int index) {
            return keyValues_.get(index);
        }

        /**
         * Defaults for a message with no fields set: zeros, an empty url and an empty list. The
         * presence bits stay clear.
         */
        private void initFields() {
            timestamp_ = 0L;
            seqId_ = 0L;
            url_ = "";
            category_ = 0;
            keyValues_ = Collections.emptyList();
        }

        /**
         * -1 means not yet computed, 0 means false and 1 means true. This is safe to cache because a
         * built message does not change.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSeqId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCategory()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Every nested KeyValue must also have its required key and value, otherwise the Entry
            // counts as incomplete.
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
            // Computes and caches nested sizes before writing, since writeMessage needs each child's
            // length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, timestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, seqId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Writes the bytes form so no String-to-UTF-8 conversion happens on each write.
                output.writeBytes(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, category_);
            }
            for (int i = 0; i < keyValues_.size(); i++) {
                output.writeMessage(5, keyValues_.get(i));
            }
        }

        /**
         * Memoized like memoizedIsInitialized; -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, timestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, seqId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, category_);
            }
            // Each element is emitted as its own field-5 record, with a tag, a length and a body.
            for (int i = 0; i < keyValues_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, keyValues_.get(i));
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

        public static Entry parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Entry parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Entry parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Entry parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Entry parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Entry parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Entry parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Entry parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Entry parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Entry parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return new Builder(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Entry prototype) {
            return newBuilder().mergeEntry(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code Entry}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements MessageLiteOrBuilder {

            /**
             * Resets every field and clears presence bit 0x10. That bit marks keyValues_ as a private
             * mutable copy, so clearing it means the next add copies first.
             */
            public Builder reset() {
                super.clear();
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                seqId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                category_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                keyValues_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder clear() {
                reset();
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, which freezes the list, so the clone and this builder
                // never share a mutable list.
                return new Builder().mergeEntry(buildPartial());
            }

            @Override
            public GeneratedMessageLite getDefaultInstanceForType() {
                return Entry.getDefaultInstance();
            }

            @Override
            public MessageLite build() {
                Entry result = buildPartial();
                if (!result.isInitialized()) {
                    // A missing required field, or an incomplete nested KeyValue, throws here. Use
                    // buildPartial to get the message anyway.
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Entry buildPartial() {
                Entry result = new Entry(this);
                // Only the four presence bits move to the message. Bit 0x10 is builder-only
                // bookkeeping for list ownership.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.seqId_ = seqId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.category_ = category_;
                // Freezes the list and gives up ownership, so the built message's list cannot be
                // changed by later builder edits. The next mutation copies it.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    keyValues_ = Collections.unmodifiableList(keyValues_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.keyValues_ = keyValues_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeEntry(Entry other) {
                // Checks identity against the shared default, which has nothing set, as a shortcut.
                if (other == Entry.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    bitField0_ |= 0x00000001;
                    timestamp_ = other.getTimestamp();
                }
                if (other.hasSeqId()) {
                    bitField0_ |= 0x00000002;
                    seqId_ = other.getSeqId();
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000004;
                    // Copies the raw field, String or ByteString, so nothing is decoded during the
                    // merge.
                    url_ = other.url_;
                }
                if (other.hasCategory()) {
                    bitField0_ |= 0x00000008;
                    category_ = other.getCategory();
                }
                if (!other.keyValues_.isEmpty()) {
                    // Shares the other message's immutable list, with the ownership bit cleared,
                    // rather than copying it. The first later add will copy.
                    if (keyValues_.isEmpty()) {
                        keyValues_ = other.keyValues_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureKeyValuesIsMutable();
                        // Merging appends to the list; it never replaces it. Duplicate entries are
                        // kept.
                        keyValues_.addAll(other.keyValues_);
                    }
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
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    return false;
                }
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    return false;
                }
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
                Entry parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is still merged into this
                    // builder by the finally block, and then the error is rethrown.
                    parsedMessage = (Entry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeEntry(parsedMessage);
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
                mergeEntry((Entry) other);
                return this;
            }

            public int bitField0_;

            public long timestamp_;

            public long seqId_;

            public Object url_ = "";

            public int category_;

            public List<CarpProto.KeyValue> keyValues_ =
                    Collections.emptyList();
            /**
             * Copy on write: the list is copied into an ArrayList only when this builder does not
             * already own a mutable list.
             */
            public final void ensureKeyValuesIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    keyValues_ = new ArrayList<CarpProto.KeyValue>(keyValues_);
                    bitField0_ |= 0x00000010;
                }
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000001;
                timestamp_ = value;
                return this;
            }

            public Builder setSeqId(long value) {
                bitField0_ |= 0x00000002;
                seqId_ = value;
                return this;
            }

            public Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                url_ = value;
                return this;
            }

            public Builder setCategory(int value) {
                bitField0_ |= 0x00000008;
                category_ = value;
                return this;
            }

            public Builder addAllKeyValues(Iterable<? extends CarpProto.KeyValue> values) {
                ensureKeyValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, keyValues_);
                return this;
            }
        }

        static {
            // Created with the no-init constructor before initFields, because the default instance
            // cannot be built through a Builder.
            defaultInstance = new Entry(true);
            defaultInstance.initFields();
        }

        public static Parser<Entry> PARSER =
                new AbstractParser<Entry>() {
                    public Entry parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Entry(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Entry> getParserForType() {
            return PARSER;
        }

        private Entry(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. So 8 = field 1 varint, 16 = field 2
                    // varint, 26 = field 3 length-delimited, 32 = field 4 varint, 42 = field 5
                    // length-delimited. Tag 0 marks the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped. A false return means an end-group tag, which
                            // stops this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            seqId_ = input.readInt64();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            // Stored as raw bytes; UTF-8 checking is deferred to getUrl.
                            url_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            category_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            // Allocates the list on the first element only. An Entry with no field-5
                            // records keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                keyValues_ = new ArrayList<CarpProto.KeyValue>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            keyValues_.add(input.readMessage(CarpProto.KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partially filled message so mergeFromStream can keep the fields that
                // were parsed.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as a protocol error, so callers handle a single
                // exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message exposes only an
                // unmodifiable list.
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    keyValues_ = Collections.unmodifiableList(keyValues_);
                }
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Header message: just a repeated KeyValue list in field 1. With no required fields of its own, it
     * is complete exactly when every KeyValue is.
     */
    public static final class Header extends
            GeneratedMessageLite implements
            MessageLiteOrBuilder {
        // Use Header.newBuilder() to construct.
        private Header(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, whose list is set by initFields in the static block.
         */
        private Header(boolean noInit) {
        }

        private static final Header defaultInstance;

        public static Header getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Header getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final int KEYVALUES_FIELD_NUMBER = 1;
        private List<CarpProto.KeyValue> keyValues_;
        /**
         * <code>repeated .KeyValue keyValues = 1;</code>
         */
        public List<CarpProto.KeyValue> getKeyValuesList() {
            // Unmodifiable after parsing or building, or the shared empty list, so callers must not
            // modify it.
            return keyValues_;
        }

        /**
         * <code>repeated .KeyValue keyValues = 1;</code>
         */
        public List<? extends KeyValueOrBuilder2>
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
        public CarpProto.KeyValue getKeyValues(int index) {
            return keyValues_.get(index);
        }

        /**
         * <code>repeated .KeyValue keyValues = 1;</code>
         */
        public KeyValueOrBuilder2 getKeyValuesOrBuilder(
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

        public static Header parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Header parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Header parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Header parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Header parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Header parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Header parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Header parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Header parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Header parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return new Builder(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Header prototype) {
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
                return Header.getDefaultInstance();
            }

            @Override
            public MessageLite build() {
                Header result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Header buildPartial() {
                Header result = new Header(this);
                // Freezes and gives up ownership, so builder edits made after the build cannot reach
                // the built Header.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    keyValues_ = Collections.unmodifiableList(keyValues_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.keyValues_ = keyValues_;
                return result;
            }

            public Builder mergeHeader(Header other) {
                // The shared default has an empty list, so merging it would change nothing.
                if (other == Header.getDefaultInstance()) return this;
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
                Header parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the KeyValues parsed before the error. The finally block merges them, then
                    // the exception continues.
                    parsedMessage = (Header) e.getUnfinishedMessage();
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
                mergeHeader((Header) other);
                return this;
            }

            public int bitField0_;

            public List<CarpProto.KeyValue> keyValues_ =
                    Collections.emptyList();
            /**
             * Copy on write: it copies only while the builder does not already own a mutable list.
             */
            public final void ensureKeyValuesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    keyValues_ = new ArrayList<CarpProto.KeyValue>(keyValues_);
                    bitField0_ |= 0x00000001;
                }
            }

            public Builder addAllKeyValues(Iterable<? extends CarpProto.KeyValue> values) {
                ensureKeyValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, keyValues_);
                return this;
            }
        }

        static {
            // The default instance is made without a builder, then given the shared empty list.
            defaultInstance = new Header(true);
            defaultInstance.initFields();
        }

        public static Parser<Header> PARSER =
                new AbstractParser<Header>() {
                    public Header parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Header(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Header> getParserForType() {
            return PARSER;
        }

        private Header(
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
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Allocates the list on the first KeyValue only; otherwise the shared
                            // empty list is kept.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                keyValues_ = new ArrayList<CarpProto.KeyValue>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            keyValues_.add(input.readMessage(CarpProto.KeyValue.PARSER, extensionRegistry));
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

    /**
     * A pair of required strings, key (field 1) and value (field 2). Presence is tracked in bits 0x1
     * and 0x2 of bitField0_.
     */
    public static final class KeyValue extends
            GeneratedMessageLite implements
            KeyValueOrBuilder2 {
        // Use KeyValue.newBuilder() to construct.
        private KeyValue(GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, whose strings are set to empty by initFields.
         */
        private KeyValue(boolean noInit) {
        }

        private static final KeyValue defaultInstance;

        public static KeyValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public KeyValue getDefaultInstanceForType() {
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

        public static KeyValue parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static KeyValue parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static KeyValue parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static KeyValue parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static KeyValue parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static KeyValue parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static KeyValue parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static KeyValue parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static KeyValue parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static KeyValue parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return new Builder(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(KeyValue prototype) {
            return newBuilder().mergeKeyValue(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code KeyValue}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements KeyValueOrBuilder2 {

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
                return KeyValue.getDefaultInstance();
            }

            @Override
            public KeyValue build() {
                KeyValue result = buildPartial();
                // A key or value that was never set makes build() throw; buildPartial skips this
                // check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public KeyValue buildPartial() {
                KeyValue result = new KeyValue(this);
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

            public Builder mergeKeyValue(KeyValue other) {
                // Merging the shared default would set nothing, so it returns early.
                if (other == KeyValue.getDefaultInstance()) return this;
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
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Fields read before the parse error are merged into this builder, then the error
                    // is rethrown.
                    parsedMessage = (KeyValue) e.getUnfinishedMessage();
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
                mergeKeyValue((KeyValue) other);
                return this;
            }

            public int bitField0_;

            /**
             * Starts as an empty string with its presence bit clear, so it is not written until it is
             * set.
             */
            public Object key_ = "";

            public Object value_ = "";

            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }

            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                return this;
            }
        }

        static {
            // Built without a builder, then filled in with empty key and value and no presence bits.
            defaultInstance = new KeyValue(true);
            defaultInstance.initFields();
        }

        public static Parser<KeyValue> PARSER =
                new AbstractParser<KeyValue>() {
                    public KeyValue parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new KeyValue(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<KeyValue> getParserForType() {
            return PARSER;
        }

        private KeyValue(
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
                            if (!input.skipField(tag)) {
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
}
