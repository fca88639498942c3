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
 * Lite protobuf message for one log entry: timestamp, sequence id, url, category and key-value pairs.
 */
public final class CommonLogProto$Entry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Field numbers match the tags read by the parsing constructor: tag = field number << 3 | wire
     * type, so category (4, varint) is tag 32 and keyValues (5, length-delimited) is tag 42.
     */
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int KEYVALUES_FIELD_NUMBER = 5;
    public static final int SEQID_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    public static Parser<CommonLogProto$Entry> PARSER = new AbstractParser<CommonLogProto$Entry>() {
        @Override
        public CommonLogProto$Entry parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return new CommonLogProto$Entry(stream, registry, null);
        }
    };
    /**
     * Built without initFields; the static block below fills its defaults after construction, so
     * nothing may read this instance before class initialization finishes.
     */
    private static final CommonLogProto$Entry defaultInstance = new CommonLogProto$Entry(true);
    /**
     * -1 means not yet computed, 0 means missing required fields, 1 means complete.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; any other value is the cached byte count used by writeTo.
     */
    private int memoizedSerializedSize;
    private List<CommonLogProto$KeyValue> keyValues_;
    /**
     * Presence bits: 1 timestamp, 2 seqId, 4 url, 8 category. A field whose bit is clear is
     * neither written nor counted, even if its value is non-zero.
     */
    private int bitField0_;
    private int category_;
    /**
     * Holds either a String or a UTF-8 ByteString; getUrl and getUrlBytes swap between the two
     * forms and cache the converted one.
     */
    private Object url_;
    private long seqId_;
    private long timestamp_;

    static {
        CommonLogProto$Entry.defaultInstance.initFields();
    }

    private CommonLogProto$Entry(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public CommonLogProto$Entry(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    private CommonLogProto$Entry(boolean noInit) {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public CommonLogProto$Entry(CodedInputStream stream, ExtensionRegistryLite registry, DefaultConstructorMarker marker)
            throws InvalidProtocolBufferException {
        this(stream, registry);
    }

    public static CommonLogProto$Entry getDefaultInstance() {
        return CommonLogProto$Entry.defaultInstance;
    }

    private void initFields() {
        this.timestamp_ = 0L;
        this.seqId_ = 0L;
        this.url_ = "";
        this.category_ = 0;
        this.keyValues_ = Collections.emptyList();
    }

    public static EntryBuilder newBuilder() {
        return new EntryBuilder();
    }

    public static EntryBuilder newBuilder(CommonLogProto$Entry entry) {
        return CommonLogProto$Entry.newBuilder().mergeEntry(entry);
    }

    public static CommonLogProto$Entry parseDelimitedFrom(InputStream stream) throws IOException {
        return CommonLogProto$Entry.PARSER.parseDelimitedFrom(stream);
    }

    public static CommonLogProto$Entry parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        return CommonLogProto$Entry.PARSER.parseDelimitedFrom(stream, registry);
    }

    public static CommonLogProto$Entry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return CommonLogProto$Entry.PARSER.parseFrom(data);
    }

    public static CommonLogProto$Entry parseFrom(byte[] data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return CommonLogProto$Entry.PARSER.parseFrom(data, registry);
    }

    public static CommonLogProto$Entry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return CommonLogProto$Entry.PARSER.parseFrom(data);
    }

    public static CommonLogProto$Entry parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return CommonLogProto$Entry.PARSER.parseFrom(data, registry);
    }

    public static CommonLogProto$Entry parseFrom(InputStream stream) throws IOException {
        return CommonLogProto$Entry.PARSER.parseFrom(stream);
    }

    public static CommonLogProto$Entry parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return CommonLogProto$Entry.PARSER.parseFrom(stream, registry);
    }

    public static CommonLogProto$Entry parseFrom(CodedInputStream stream) throws IOException {
        return CommonLogProto$Entry.PARSER.parseFrom(stream);
    }

    public static CommonLogProto$Entry parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return CommonLogProto$Entry.PARSER.parseFrom(stream, registry);
    }

    public int getCategory() {
        return this.category_;
    }

    @Override
    public CommonLogProto$Entry getDefaultInstanceForType() {
        return CommonLogProto$Entry.defaultInstance;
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
    public Parser<CommonLogProto$Entry> getParserForType() {
        return CommonLogProto$Entry.PARSER;
    }

    public long getSeqId() {
        return this.seqId_;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached after the first call, so fields must not change once it has been
        // computed, or writeTo and the cached length will disagree.
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        if((this.bitField0_ & 1) == 1) {
            // Only fields whose presence bits are set count toward the size, in the same order
            // writeTo writes them. An entry with no fields set and no key-values has size 0.
            size = CodedOutputStream.computeInt64Size(1, this.timestamp_) + 0;
        }
        else {
            size = 0;
        }

        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt64Size(2, this.seqId_);
        }

        if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getUrlBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.category_);
        }

        // Each key-value is counted as a length-prefixed nested message under field 5, so its own
        // size is included plus its tag and length prefix.
        for(int index = 0; index < this.keyValues_.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(5, this.keyValues_.get(index));
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public String getUrl() {
        Object url = this.url_;
        if(!(url instanceof String)) {
            ByteString bytes = (ByteString)url;
            String text = bytes.toStringUtf8();
            // Cache the decoded string only when the bytes were valid UTF-8.
            if(bytes.isValidUtf8()) {
                this.url_ = text;
            }

            return text;
        }

        return (String)url;
    }

    public ByteString getUrlBytes() {
        Object url = this.url_;
        if(url instanceof String) {
            // Converts the String form to UTF-8 once and stores it, so later size and write calls
            // reuse the same bytes.
            ByteString bytes = ByteString.copyFromUtf8((String)url);
            this.url_ = bytes;
            return bytes;
        }

        return (ByteString)url;
    }

    public boolean hasCategory() {
        return (this.bitField0_ & 8) == 8;
    }

    public boolean hasSeqId() {
        return (this.bitField0_ & 2) == 2;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) == 1;
    }

    public boolean hasUrl() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Timestamp, seqId, url and category are all required, and every nested key-value must also be
     * complete. The first missing field ends the check and caches 0.
     */
    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if(memoized != -1) {
            return memoized == 1;
        }

        if(!this.hasTimestamp()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasSeqId()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasUrl()) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        if(!this.hasCategory()) {
            this.memoizedIsInitialized = 0;
            return false;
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
    public EntryBuilder newBuilderForType() {
        return CommonLogProto$Entry.newBuilder();
    }

    @Override
    public EntryBuilder toBuilder() {
        return CommonLogProto$Entry.newBuilder(this);
    }

    @Override
    public Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the sizes first so nested writeMessage calls can read their memoized
        // lengths.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.timestamp_);
        }

        if((this.bitField0_ & 2) == 2) {
            output.writeInt64(2, this.seqId_);
        }

        if((this.bitField0_ & 4) == 4) {
            output.writeBytes(3, this.getUrlBytes());
        }

        if((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.category_);
        }

        for(int index = 0; index < this.keyValues_.size(); ++index) {
            output.writeMessage(5, this.keyValues_.get(index));
        }
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField declines.
     * Unknown fields are kept rather than rejected. A repeated scalar tag overwrites the earlier
     * value.
     */
    private CommonLogProto$Entry(CodedInputStream stream, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        super();
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        boolean done = false;
        // Bit 0x10 is set once keyValues_ has been replaced by a mutable list.
        int mutableBits = 0;
        try {
            while(!done) {
                int tag = stream.readTag();
                if(tag == 0) {
                    done = true;
                }
                else if(tag == 8) {
                    this.bitField0_ |= 1;
                    this.timestamp_ = stream.readInt64();
                }
                else if(tag == 16) {
                    this.bitField0_ |= 2;
                    this.seqId_ = stream.readInt64();
                }
                else if(tag == 26) {
                    this.bitField0_ |= 4;
                    this.url_ = stream.readBytes();
                }
                else if(tag == 32) {
                    this.bitField0_ |= 8;
                    this.category_ = stream.readInt32();
                }
                else if(tag == 42) {
                    // The list starts as the shared immutable empty list, so a fresh ArrayList is
                    // created the first time tag 42 appears.
                    if((mutableBits & 16) != 16) {
                        this.keyValues_ = new ArrayList<>();
                        mutableBits |= 16;
                    }

                    this.keyValues_.add(stream.readMessage(CommonLogProto$KeyValue.PARSER, registry));
                }
                else if(!this.parseUnknownField(stream, registry, tag)) {
                    done = true;
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // The partly parsed message travels with the exception so mergeFromStream can still
            // merge whatever fields were read.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs even when parsing fails, so the unfinished message handed out with the
            // exception never exposes a mutable list.
            if((mutableBits & 16) == 16) {
                this.keyValues_ = Collections.unmodifiableList(this.keyValues_);
            }

            this.makeExtensionsImmutable();
        }
    }

    /**
     * Builder for {@link CommonLogProto$Entry}.
     */
    public static final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public long timestamp_;
        public long seqId_;
        public int category_;
        public int bitField0_;
        public Object url_ = "";
        public List<CommonLogProto$KeyValue> keyValues_ = Collections.emptyList();

        @Override
        public CommonLogProto$Entry buildPartial() {
            CommonLogProto$Entry entry = new CommonLogProto$Entry(this, (DefaultConstructorMarker)null);
            // Presence bits are copied field by field. Values are copied whether or not they are
            // set, but the entry treats unset ones as absent.
            int fromBits = this.bitField0_;
            int toBits = 0;
            if((fromBits & 1) == 1) {
                toBits |= 1;
            }

            entry.timestamp_ = this.timestamp_;
            if((fromBits & 2) == 2) {
                toBits |= 2;
            }

            entry.seqId_ = this.seqId_;
            if((fromBits & 4) == 4) {
                toBits |= 4;
            }

            entry.url_ = this.url_;
            if((fromBits & 8) == 8) {
                toBits |= 8;
            }

            entry.category_ = this.category_;
            // The list is frozen and handed to the entry as is. Clearing bit 16 makes the builder
            // copy it again before any later change, so the built entry is never modified.
            if((this.bitField0_ & 16) == 16) {
                this.keyValues_ = Collections.unmodifiableList(this.keyValues_);
                this.bitField0_ &= ~16;
            }

            entry.keyValues_ = this.keyValues_;
            entry.bitField0_ = toBits;
            return entry;
        }

        public EntryBuilder clearAll() {
            super.clear();
            this.timestamp_ = 0L;
            this.bitField0_ &= ~1;
            this.seqId_ = 0L;
            this.bitField0_ &= ~2;
            this.url_ = "";
            this.bitField0_ &= ~4;
            this.category_ = 0;
            this.bitField0_ &= ~8;
            this.keyValues_ = Collections.emptyList();
            this.bitField0_ &= ~16;
            return this;
        }

        @Override
        public MessageLite build() {
            CommonLogProto$Entry entry = this.buildPartial();
            if(!entry.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(entry);
            }

            return entry;
        }

        @Override
        public EntryBuilder clone() {
            // Goes through buildPartial, which freezes the key-value list; both builders then
            // share that frozen list until either one needs to change it.
            return new EntryBuilder().mergeEntry(this.buildPartial());
        }

        @Override
        public GeneratedMessageLite.Builder clear() {
            this.clearAll();
            return this;
        }

        /**
         * Bit 16 of the builder's bitField0_ marks that keyValues_ is a private ArrayList. Without
         * it the list may be shared with a built message or be the immutable empty list.
         */
        public final void ensureKeyValuesIsMutable() {
            if((this.bitField0_ & 16) != 16) {
                this.keyValues_ = new ArrayList<>(this.keyValues_);
                this.bitField0_ |= 16;
            }
        }

        public EntryBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            CommonLogProto$Entry parsed = null;
            try {
                parsed = CommonLogProto$Entry.PARSER.parsePartialFrom(stream, registry);
            }
            catch(InvalidProtocolBufferException e) {
                // A failed parse still merges whatever was read before the error is rethrown.
                parsed = (CommonLogProto$Entry)e.getUnfinishedMessage();
                throw e;
            }
            finally {
                if(parsed != null) {
                    this.mergeEntry(parsed);
                }
            }

            return this;
        }

        public EntryBuilder mergeEntry(CommonLogProto$Entry entry) {
            // Comparing by reference skips the default instance quickly. An equal but separate
            // empty entry merges without any effect.
            if(entry == CommonLogProto$Entry.getDefaultInstance()) {
                return this;
            }

            if(entry.hasTimestamp()) {
                long timestamp = entry.getTimestamp();
                this.bitField0_ |= 1;
                this.timestamp_ = timestamp;
            }

            if(entry.hasSeqId()) {
                long seqId = entry.getSeqId();
                this.bitField0_ |= 2;
                this.seqId_ = seqId;
            }

            if(entry.hasUrl()) {
                this.bitField0_ |= 4;
                // The raw String-or-ByteString object is copied across, so no UTF-8 conversion
                // happens during the merge.
                this.url_ = entry.url_;
            }

            if(entry.hasCategory()) {
                int category = entry.getCategory();
                this.bitField0_ |= 8;
                this.category_ = category;
            }

            if(!entry.keyValues_.isEmpty()) {
                // When the builder's list is empty, it adopts the entry's list by reference, which
                // is immutable, with no copy. Otherwise it copies into a mutable list and appends
                // the entry's items in order.
                if(this.keyValues_.isEmpty()) {
                    this.keyValues_ = entry.keyValues_;
                    this.bitField0_ &= ~16;
                }
                else {
                    this.ensureKeyValuesIsMutable();
                    this.keyValues_.addAll(entry.keyValues_);
                }
            }

            return this;
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return CommonLogProto$Entry.getDefaultInstance();
        }

        /**
         * Checks the same required fields as the message, but nothing is cached because a
         * builder's fields can still change.
         */
        @Override
        public final boolean isInitialized() {
            int bits = this.bitField0_;
            if((bits & 1) != 1) {
                return false;
            }

            if((bits & 2) != 2) {
                return false;
            }

            if((bits & 4) != 4) {
                return false;
            }

            if((bits & 8) != 8) {
                return false;
            }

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
            this.mergeEntry((CommonLogProto$Entry)message);
            return this;
        }
    }
}
