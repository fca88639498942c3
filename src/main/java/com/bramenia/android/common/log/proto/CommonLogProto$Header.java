package com.bramenia.android.common.log.proto;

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

import unnamed.DefaultConstructorMarker;
import unnamed.KeyValueOrBuilder;

/**
 * Lite protobuf message holding a list of key-value pairs.
 */
public final class CommonLogProto$Header extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KEYVALUES_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<CommonLogProto$Header> PARSER = new AbstractParser<CommonLogProto$Header>() {
        @Override
        public CommonLogProto$Header parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new CommonLogProto$Header(stream, registry, null);
        }
    };
    /**
     * Built without initFields; the static block below sets its empty key-value list after
     * construction.
     */
    private static final CommonLogProto$Header defaultInstance = new CommonLogProto$Header(true);
    private List<CommonLogProto$KeyValue> keyValues_;
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; any other value is the cached byte count used by writeTo.
     */
    private int memoizedSerializedSize;

    static {
        CommonLogProto$Header.defaultInstance.initFields();
    }

    private CommonLogProto$Header(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public CommonLogProto$Header(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    private CommonLogProto$Header(boolean noInit) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public CommonLogProto$Header(CodedInputStream stream, ExtensionRegistryLite registry, DefaultConstructorMarker marker)
            throws InvalidProtocolBufferException {
        this(stream, registry);
    }

    /**
     * Only field 1 (tag 10 = 1 << 3 | length-delimited) is recognized. Other fields are kept as
     * unknown fields, and each repeat of tag 10 adds one more key-value in wire order.
     */
    private CommonLogProto$Header(CodedInputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        boolean done = false;
        // Bit 1 is set once keyValues_ has been replaced by a mutable list.
        int mutableBits = 0;
        try {
            while(!done) {
                int tag = stream.readTag();
                if(tag == 0) {
                    done = true;
                }
                else if(tag == 10) {
                    // Replaces the shared immutable empty list only on the first key-value found.
                    if((mutableBits & 1) != 1) {
                        this.keyValues_ = new ArrayList<>();
                        mutableBits |= 1;
                    }

                    this.keyValues_.add(stream.readMessage(CommonLogProto$KeyValue.PARSER, registry));
                }
                else if(!this.parseUnknownField(stream, registry, tag)) {
                    done = true;
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partly parsed header goes out with the exception so callers can merge what was
            // read.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Freezes the list even when parsing fails, so neither a complete nor a partial header
            // exposes a mutable list.
            if((mutableBits & 1) == 1) {
                this.keyValues_ = Collections.unmodifiableList(this.keyValues_);
            }

            this.makeExtensionsImmutable();
        }
    }

    public static CommonLogProto$Header getDefaultInstance() {
        return CommonLogProto$Header.defaultInstance;
    }

    private void initFields() {
        this.keyValues_ = Collections.emptyList();
    }

    public static HeaderBuilder newBuilder() {
        return new HeaderBuilder();
    }

    public static HeaderBuilder newBuilder(CommonLogProto$Header header) {
        return CommonLogProto$Header.newBuilder().mergeHeader(header);
    }

    public static CommonLogProto$Header parseDelimitedFrom(InputStream stream) throws IOException {
        return CommonLogProto$Header.PARSER.parseDelimitedFrom(stream);
    }

    public static CommonLogProto$Header parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return CommonLogProto$Header.PARSER.parseDelimitedFrom(stream, registry);
    }

    public static CommonLogProto$Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return CommonLogProto$Header.PARSER.parseFrom(data);
    }

    public static CommonLogProto$Header parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return CommonLogProto$Header.PARSER.parseFrom(data, registry);
    }

    public static CommonLogProto$Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return CommonLogProto$Header.PARSER.parseFrom(data);
    }

    public static CommonLogProto$Header parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return CommonLogProto$Header.PARSER.parseFrom(data, registry);
    }

    public static CommonLogProto$Header parseFrom(InputStream stream) throws IOException {
        return CommonLogProto$Header.PARSER.parseFrom(stream);
    }

    public static CommonLogProto$Header parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return CommonLogProto$Header.PARSER.parseFrom(stream, registry);
    }

    public static CommonLogProto$Header parseFrom(CodedInputStream stream) throws IOException {
        return CommonLogProto$Header.PARSER.parseFrom(stream);
    }

    public static CommonLogProto$Header parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return CommonLogProto$Header.PARSER.parseFrom(stream, registry);
    }

    @Override
    public CommonLogProto$Header getDefaultInstanceForType() {
        return CommonLogProto$Header.defaultInstance;
    }

    public CommonLogProto$KeyValue getKeyValues(int index) {
        return this.keyValues_.get(index);
    }

    public int getKeyValuesCount() {
        return this.keyValues_.size();
    }

    public List<CommonLogProto$KeyValue> getKeyValuesList() {
        return this.keyValues_;
    }

    public KeyValueOrBuilder getKeyValuesOrBuilder(int index) {
        return this.keyValues_.get(index);
    }

    public List<? extends KeyValueOrBuilder> getKeyValuesOrBuilderList() {
        return this.keyValues_;
    }

    @Override
    public Parser<CommonLogProto$Header> getParserForType() {
        return CommonLogProto$Header.PARSER;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        // An empty header is 0 bytes. Each key-value adds its nested size, plus one tag byte, plus
        // a varint length prefix.
        size = 0;
        for(int index = 0; index < this.keyValues_.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(1, this.keyValues_.get(index));
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * A header has no required fields of its own; it is complete when every nested key-value has
     * both key and value.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if(memoized != -1) {
            return memoized == 1;
        }

        for(int index = 0; index < this.getKeyValuesCount(); ++index) {
            if(!this.getKeyValues(index).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public HeaderBuilder newBuilderForType() {
        return CommonLogProto$Header.newBuilder();
    }

    @Override
    public HeaderBuilder toBuilder() {
        return CommonLogProto$Header.newBuilder(this);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills in the cached sizes so each nested message's length prefix is available when
        // writing.
        this.getSerializedSize();
        for(int index = 0; index < this.keyValues_.size(); ++index) {
            output.writeMessage(1, this.keyValues_.get(index));
        }
    }

    /**
     * Builder for {@link CommonLogProto$Header}.
     */
    public static final class HeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        /**
         * Only bit 1 is used, marking that keyValues_ is a private mutable ArrayList rather than a
         * shared or immutable list.
         */
        public int bitField0_;
        public List<CommonLogProto$KeyValue> keyValues_ = Collections.emptyList();

        @Override
        public CommonLogProto$Header buildPartial() {
            CommonLogProto$Header header = new CommonLogProto$Header(this, (DefaultConstructorMarker)null);
            // Freezes the builder's list and gives it to the header. Clearing the bit makes the
            // next change copy the list first, so the header stays unchanged.
            if((this.bitField0_ & 1) == 1) {
                this.keyValues_ = Collections.unmodifiableList(this.keyValues_);
                this.bitField0_ &= -2;
            }

            header.keyValues_ = this.keyValues_;
            return header;
        }

        @Override
        public HeaderBuilder clone() {
            return new HeaderBuilder().mergeHeader(this.buildPartial());
        }

        @Override
        public MessageLite build() {
            CommonLogProto$Header header = this.buildPartial();
            if(!header.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(header);
            }

            return header;
        }

        public final void ensureKeyValuesIsMutable() {
            if((this.bitField0_ & 1) != 1) {
                this.keyValues_ = new ArrayList<>(this.keyValues_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public GeneratedMessageLite.Builder clear() {
            super.clear();
            this.keyValues_ = Collections.emptyList();
            this.bitField0_ &= -2;
            return this;
        }

        public HeaderBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            CommonLogProto$Header parsed = null;
            try {
                parsed = CommonLogProto$Header.PARSER.parsePartialFrom(stream, registry);
            }
            catch(InvalidProtocolBufferException e) {
                // Whatever was parsed before the failure is still merged into this builder, then
                // the error is rethrown.
                parsed = (CommonLogProto$Header)e.getUnfinishedMessage();
                throw e;
            }
            finally {
                if(parsed != null) {
                    this.mergeHeader(parsed);
                }
            }

            return this;
        }

        public HeaderBuilder mergeHeader(CommonLogProto$Header header) {
            // A reference check skips the default instance; any other empty header has no effect
            // in the loop below.
            if(header == CommonLogProto$Header.getDefaultInstance()) {
                return this;
            }

            if(!header.keyValues_.isEmpty()) {
                // An empty builder list adopts the header's immutable list without copying.
                // Otherwise the list is copied into a mutable one and the header's items are
                // appended in order.
                if(this.keyValues_.isEmpty()) {
                    this.keyValues_ = header.keyValues_;
                    this.bitField0_ &= -2;
                }
                else {
                    this.ensureKeyValuesIsMutable();
                    this.keyValues_.addAll(header.keyValues_);
                }
            }

            return this;
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return CommonLogProto$Header.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            for(int index = 0; index < this.keyValues_.size(); ++index) {
                if(!this.keyValues_.get(index).isInitialized()) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public AbstractMessageLite.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            this.mergeFromStream(stream, registry);
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            this.mergeHeader((CommonLogProto$Header)message);
            return this;
        }
    }
}
