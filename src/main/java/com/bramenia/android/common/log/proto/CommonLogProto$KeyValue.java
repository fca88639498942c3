package com.bramenia.android.common.log.proto;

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

import unnamed.DefaultConstructorMarker;
import unnamed.KeyValueOrBuilder;

/**
 * Lite protobuf message holding a single string key and string value.
 */
public final class CommonLogProto$KeyValue extends GeneratedMessageLite implements KeyValueOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    public static Parser<CommonLogProto$KeyValue> PARSER = new AbstractParser<CommonLogProto$KeyValue>() {
        @Override
        public CommonLogProto$KeyValue parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new CommonLogProto$KeyValue(stream, registry, null);
        }
    };
    /**
     * Created without initFields; the static block below sets key and value to empty strings.
     */
    private static final CommonLogProto$KeyValue defaultInstance = new CommonLogProto$KeyValue(true);
    /**
     * Presence bits: 1 key, 2 value. Only fields with their bit set are written or counted in the
     * size.
     */
    private int bitField0_;
    /**
     * Holds a String or a UTF-8 ByteString; each accessor converts it and caches the form it
     * returns.
     */
    private Object key_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private Object value_;

    static {
        CommonLogProto$KeyValue.defaultInstance.initFields();
    }

    private CommonLogProto$KeyValue(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public CommonLogProto$KeyValue(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    private CommonLogProto$KeyValue(boolean noInit) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public CommonLogProto$KeyValue(CodedInputStream stream, ExtensionRegistryLite registry, DefaultConstructorMarker marker)
            throws InvalidProtocolBufferException {
        this(stream, registry);
    }

    /**
     * Tag 10 is field 1 (key) and tag 18 is field 2 (value), both length-delimited. A repeat of
     * either tag replaces the earlier bytes. Other fields are kept as unknown fields.
     */
    private CommonLogProto$KeyValue(CodedInputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        boolean done = false;
        try {
            while(!done) {
                int tag = stream.readTag();
                if(tag == 0) {
                    done = true;
                }
                else if(tag == 10) {
                    this.bitField0_ |= 1;
                    // The raw bytes are stored and decoded only when getKey is called, so invalid
                    // UTF-8 does not stop parsing.
                    this.key_ = stream.readBytes();
                }
                else if(tag == 18) {
                    this.bitField0_ |= 2;
                    this.value_ = stream.readBytes();
                }
                else if(!this.parseUnknownField(stream, registry, tag)) {
                    done = true;
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partly parsed key-value goes out with the exception so callers can merge what
            // was read.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            this.makeExtensionsImmutable();
        }
    }

    public static CommonLogProto$KeyValue getDefaultInstance() {
        return CommonLogProto$KeyValue.defaultInstance;
    }

    private void initFields() {
        this.key_ = "";
        this.value_ = "";
    }

    public static KeyValueBuilder newBuilder() {
        return new KeyValueBuilder();
    }

    public static KeyValueBuilder newBuilder(CommonLogProto$KeyValue keyValue) {
        return CommonLogProto$KeyValue.newBuilder().mergeKeyValue(keyValue);
    }

    public static CommonLogProto$KeyValue parseDelimitedFrom(InputStream stream) throws IOException {
        return CommonLogProto$KeyValue.PARSER.parseDelimitedFrom(stream);
    }

    public static CommonLogProto$KeyValue parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return CommonLogProto$KeyValue.PARSER.parseDelimitedFrom(stream, registry);
    }

    public static CommonLogProto$KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(data);
    }

    public static CommonLogProto$KeyValue parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(data, registry);
    }

    public static CommonLogProto$KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(data);
    }

    public static CommonLogProto$KeyValue parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(data, registry);
    }

    public static CommonLogProto$KeyValue parseFrom(InputStream stream) throws IOException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(stream);
    }

    public static CommonLogProto$KeyValue parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(stream, registry);
    }

    public static CommonLogProto$KeyValue parseFrom(CodedInputStream stream) throws IOException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(stream);
    }

    public static CommonLogProto$KeyValue parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return CommonLogProto$KeyValue.PARSER.parseFrom(stream, registry);
    }

    @Override
    public CommonLogProto$KeyValue getDefaultInstanceForType() {
        return CommonLogProto$KeyValue.defaultInstance;
    }

    public String getKey() {
        Object key = this.key_;
        if(!(key instanceof String)) {
            ByteString bytes = (ByteString)key;
            String text = bytes.toStringUtf8();
            // Cache the decoded string only when the bytes were valid UTF-8.
            if(bytes.isValidUtf8()) {
                this.key_ = text;
            }

            return text;
        }

        return (String)key;
    }

    public ByteString getKeyBytes() {
        Object key = this.key_;
        if(key instanceof String) {
            // Encodes once and stores the bytes, so size computation and writeTo reuse the same
            // ByteString.
            ByteString bytes = ByteString.copyFromUtf8((String)key);
            this.key_ = bytes;
            return bytes;
        }

        return (ByteString)key;
    }

    @Override
    public Parser<CommonLogProto$KeyValue> getParserForType() {
        return CommonLogProto$KeyValue.PARSER;
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call; key and value must not change afterwards, or the length
        // prefix written by a parent message will be wrong.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        if((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.computeBytesSize(1, this.getKeyBytes()) + 0;
        }
        else {
            size = 0;
        }

        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getValueBytes());
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    public String getValue() {
        Object value = this.value_;
        if(!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            // Cache the decoded string only when the bytes were valid UTF-8.
            if(bytes.isValidUtf8()) {
                this.value_ = text;
            }

            return text;
        }

        return (String)value;
    }

    public ByteString getValueBytes() {
        Object value = this.value_;
        if(value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.value_ = bytes;
            return bytes;
        }

        return (ByteString)value;
    }

    public boolean hasKey() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Both key and value are required; a missing key is caught first and the result is cached as
     * 0.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if(memoized != -1) {
            return memoized == 1;
        }

        if(!this.hasKey()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public KeyValueBuilder newBuilderForType() {
        return CommonLogProto$KeyValue.newBuilder();
    }

    @Override
    public KeyValueBuilder toBuilder() {
        return CommonLogProto$KeyValue.newBuilder(this);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before the bytes are written.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, this.getKeyBytes());
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getValueBytes());
        }
    }

    /**
     * Builder for {@link CommonLogProto$KeyValue}.
     */
    public static final class KeyValueBuilder extends GeneratedMessageLite.Builder implements KeyValueOrBuilder {
        public int bitField0_;
        public Object key_ = "";
        public Object value_ = "";

        @Override
        public CommonLogProto$KeyValue build() {
            CommonLogProto$KeyValue keyValue = this.buildPartial();
            if(!keyValue.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(keyValue);
            }

            return keyValue;
        }

        @Override
        public CommonLogProto$KeyValue buildPartial() {
            // Starts by assuming the key is present and drops the bit when the builder has none.
            // The value's bit is then added the usual way.
            int toBits = 1;
            CommonLogProto$KeyValue keyValue = new CommonLogProto$KeyValue(this, (DefaultConstructorMarker)null);
            int fromBits = this.bitField0_;
            if((fromBits & 1) != 1) {
                toBits = 0;
            }

            // The raw String-or-ByteString object is shared with the message, with no conversion,
            // as is the value below.
            keyValue.key_ = this.key_;
            if((fromBits & 2) == 2) {
                toBits |= 2;
            }

            keyValue.value_ = this.value_;
            keyValue.bitField0_ = toBits;
            return keyValue;
        }

        @Override
        public KeyValueBuilder clone() {
            return new KeyValueBuilder().mergeKeyValue(this.buildPartial());
        }

        @Override
        public GeneratedMessageLite.Builder clear() {
            super.clear();
            this.key_ = "";
            // -2 clears bit 1 (key) and -3 clears bit 2 (value).
            this.bitField0_ &= -2;
            this.value_ = "";
            this.bitField0_ &= -3;
            return this;
        }

        public KeyValueBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            CommonLogProto$KeyValue parsed = null;
            try {
                parsed = CommonLogProto$KeyValue.PARSER.parsePartialFrom(stream, registry);
            }
            catch(InvalidProtocolBufferException e) {
                // Key or value read before the failure are still merged, then the error is
                // rethrown.
                parsed = (CommonLogProto$KeyValue)e.getUnfinishedMessage();
                throw e;
            }
            finally {
                if(parsed != null) {
                    this.mergeKeyValue(parsed);
                }
            }

            return this;
        }

        public KeyValueBuilder mergeKeyValue(CommonLogProto$KeyValue keyValue) {
            // A reference check skips the default instance; any other key-value copies only the
            // fields it has set.
            if(keyValue == CommonLogProto$KeyValue.getDefaultInstance()) {
                return this;
            }

            if(keyValue.hasKey()) {
                this.bitField0_ |= 1;
                this.key_ = keyValue.key_;
            }

            if(keyValue.hasValue()) {
                this.bitField0_ |= 2;
                this.value_ = keyValue.value_;
            }

            return this;
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return CommonLogProto$KeyValue.getDefaultInstance();
        }

        /**
         * Not cached, unlike the message's check, because the builder's fields can still change.
         */
        @Override
        public final boolean isInitialized() {
            int bits = this.bitField0_;
            if((bits & 1) != 1) {
                return false;
            }

            return (bits & 2) == 2;
        }

        @Override
        public AbstractMessageLite.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            this.mergeFromStream(stream, registry);
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            this.mergeKeyValue((CommonLogProto$KeyValue)message);
            return this;
        }
    }
}
