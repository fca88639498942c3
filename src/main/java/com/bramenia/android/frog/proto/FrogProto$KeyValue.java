package com.bramenia.android.frog.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

import unnamed.ConstructorMarker;
import unnamed.KeyValueOrBuilder2;

/**
 * Message with two optional string fields, key (1) and value (2). bitField0_ bits 1 and 2 record
 * which were explicitly set, separately from their contents.
 */
public final class FrogProto$KeyValue extends GeneratedMessageLite implements KeyValueOrBuilder2 {
    private static final long serialVersionUID = 0L;

    private FrogProto$KeyValue(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static FrogProto$KeyValue getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public FrogProto$KeyValue getDefaultInstanceForType() {
        return defaultInstance;
    }

    private FrogProto$KeyValue(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public FrogProto$KeyValue(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    private void initFields() {
        this.key_ = "";
        this.value_ = "";
    }

    /**
     * bitField0 bits 1 and 2 mark key and value as set. key and value each hold either a String or
     * a ByteString.
     */
    public static final class KeyValueBuilder extends GeneratedMessageLite.Builder implements KeyValueOrBuilder2 {
        public int bitField0;
        public Object key = "";
        public Object value = "";

        @Override
        public KeyValueBuilder clone() {
            KeyValueBuilder newBuilder = FrogProto$KeyValue.newBuilder();
            newBuilder.mergeKeyValue(buildPartial());
            return newBuilder;
        }

        @Override
        public GeneratedMessageLite.Builder clear() {
            super.clear();
            this.key = "";
            this.bitField0 &= -2;
            this.value = "";
            this.bitField0 &= -3;
            return this;
        }

        /**
         * Copies only fields the source marks as present, so an absent field never overwrites a
         * value already held. The default instance is skipped.
         */
        public KeyValueBuilder mergeKeyValue(FrogProto$KeyValue frogProto$KeyValue) {
            if (frogProto$KeyValue == FrogProto$KeyValue.getDefaultInstance()) {
                return this;
            }
            if (frogProto$KeyValue.hasKey()) {
                this.bitField0 |= 1;
                this.key = frogProto$KeyValue.key_;
            }
            if (frogProto$KeyValue.hasValue()) {
                this.bitField0 |= 2;
                this.value = frogProto$KeyValue.value_;
            }
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
            return mergeKeyValue((FrogProto$KeyValue) generatedMessageLite);
        }

        @Override
        public MessageLite build() {
            FrogProto$KeyValue buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Both objects are always copied into the message, but presence bits carry over only for
         * fields marked set. An unset field keeps its value yet is not serialized.
         */
        @Override
        public FrogProto$KeyValue buildPartial() {
            FrogProto$KeyValue frogProto$KeyValue = new FrogProto$KeyValue(this);
            int fromBits = this.bitField0;
            int toBits = 0;
            if ((fromBits & 1) == 1) {
                toBits = 0 | 1;
            }
            frogProto$KeyValue.key_ = this.key;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            frogProto$KeyValue.value_ = this.value;
            frogProto$KeyValue.bitField0_ = toBits;
            return frogProto$KeyValue;
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return FrogProto$KeyValue.getDefaultInstance();
        }

        /**
         * There are no required fields, so any state is initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses from the stream and merges. On a parse error, fields read before the failure are
         * merged first, and then the exception is rethrown.
         */
        public KeyValueBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            FrogProto$KeyValue frogProto$KeyValue = null;
            try {
                frogProto$KeyValue = FrogProto$KeyValue.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                return this;
            } catch (InvalidProtocolBufferException e) {
                // merge whatever was read before the failure
                frogProto$KeyValue = (FrogProto$KeyValue) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (frogProto$KeyValue != null) {
                    mergeKeyValue(frogProto$KeyValue);
                }
            }
        }

        @Override
        public AbstractMessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }
    }

    public static KeyValueBuilder newBuilder() {
        return new KeyValueBuilder();
    }

    public static KeyValueBuilder newBuilder(FrogProto$KeyValue frogProto$KeyValue) {
        return newBuilder().mergeKeyValue(frogProto$KeyValue);
    }

    @Override
    public KeyValueBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public KeyValueBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Parser<FrogProto$KeyValue> PARSER = new AbstractParser<FrogProto$KeyValue>() {
        @Override
        public FrogProto$KeyValue parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new FrogProto$KeyValue(codedInputStream, extensionRegistryLite, null);
        }
    };

    public FrogProto$KeyValue(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    /**
     * Tag 10 is key and tag 18 (2 << 3 | 2) is value, both stored raw as ByteString. A repeated
     * tag overwrites the earlier one. Tag 0 or a false return from parseUnknownField ends parsing.
     */
    private FrogProto$KeyValue(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        boolean z = false;
        while (!z) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 10) {
                        this.bitField0_ |= 1;
                        this.key_ = codedInputStream.readBytes();
                    } else if (readTag != 18) {
                        if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } else {
                        this.bitField0_ |= 2;
                        this.value_ = codedInputStream.readBytes();
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                makeExtensionsImmutable();
                throw t;
            }
        }
        makeExtensionsImmutable();
    }

    @Override
    public Parser<FrogProto$KeyValue> getParserForType() {
        return PARSER;
    }

    private static final FrogProto$KeyValue defaultInstance = new FrogProto$KeyValue(true);

    static {
        defaultInstance.initFields();
    }

    private int bitField0_;

    private int memoizedSerializedSize = -1;

    /**
     * Only fields with their presence bit set count. For example, key "ab" alone costs 1 tag + 1
     * length + 2 = 4 bytes.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField0_ & 1) == 1) {
            total = 0 + CodedOutputStream.computeBytesSize(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeBytesSize(2, getValueBytes());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static final int KEY_FIELD_NUMBER = 1;

    private Object key_;

    public boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Decodes the bytes lazily. The String replaces the ByteString only when the bytes are valid
     * UTF-8, so invalid input keeps its raw bytes for re-serialization and is decoded again on
     * every call.
     */
    public String getKey() {
        Object obj = this.key_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.key_ = stringUtf8;
        }
        return stringUtf8;
    }

    /**
     * Encodes once and caches the bytes in key_. The field then alternates form depending on which
     * getter was called last.
     */
    public ByteString getKeyBytes() {
        Object obj = this.key_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.key_ = copyFromUtf8;
        return copyFromUtf8;
    }

    public static final int VALUE_FIELD_NUMBER = 2;

    private Object value_;

    public boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    public String getValue() {
        Object obj = this.value_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String stringUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            this.value_ = stringUtf8;
        }
        return stringUtf8;
    }

    public ByteString getValueBytes() {
        Object obj = this.value_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.value_ = copyFromUtf8;
        return copyFromUtf8;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Nothing can be uninitialized, so the first call caches 1 and returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        } else if (b == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Serialized size is computed and memoized before writing.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeBytes(1, getKeyBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeBytes(2, getValueBytes());
        }
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static FrogProto$KeyValue parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static FrogProto$KeyValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static FrogProto$KeyValue parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static FrogProto$KeyValue parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static FrogProto$KeyValue parseFrom(InputStream inputStream) throws IOException {
        return PARSER.parseFrom(inputStream);
    }

    public static FrogProto$KeyValue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static FrogProto$KeyValue parseDelimitedFrom(InputStream inputStream) throws IOException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static FrogProto$KeyValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static FrogProto$KeyValue parseFrom(CodedInputStream codedInputStream) throws IOException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static FrogProto$KeyValue parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }
}
