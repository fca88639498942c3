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
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.KeyValueOrBuilder2;

/**
 * The messages of the CommonLogProto protobuf file, nested in their outer class as protoc generates them.
 */
public final class CommonLogProto {
    private CommonLogProto() {
    }

    /**
     * Lite protobuf message for one log entry: timestamp, sequence id, url, category and key-value pairs.
     */
    public static final class Entry extends GeneratedMessageLite implements MessageLiteOrBuilder {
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
        public static Parser<Entry> PARSER = new AbstractParser<Entry>() {
            @Override
            public Entry parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return new Entry(stream, registry, null);
            }
        };
        /**
         * Built without initFields; the static block below fills its defaults after construction, so
         * nothing may read this instance before class initialization finishes.
         */
        private static final Entry defaultInstance = new Entry(true);
        /**
         * -1 means not yet computed, 0 means missing required fields, 1 means complete.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; any other value is the cached byte count used by writeTo.
         */
        private int memoizedSerializedSize;
        private List<CommonLogProto.KeyValue> keyValues_;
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
            Entry.defaultInstance.initFields();
        }

        private Entry(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Entry(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        private Entry(boolean noInit) {
            super();
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Entry(CodedInputStream stream, ExtensionRegistryLite registry, DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, registry);
        }

        public static Entry getDefaultInstance() {
            return Entry.defaultInstance;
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

        public static EntryBuilder newBuilder(Entry entry) {
            return Entry.newBuilder().mergeEntry(entry);
        }

        public static Entry parseDelimitedFrom(InputStream stream) throws IOException {
            return Entry.PARSER.parseDelimitedFrom(stream);
        }

        public static Entry parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return Entry.PARSER.parseDelimitedFrom(stream, registry);
        }

        public static Entry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return Entry.PARSER.parseFrom(data);
        }

        public static Entry parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return Entry.PARSER.parseFrom(data, registry);
        }

        public static Entry parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return Entry.PARSER.parseFrom(data);
        }

        public static Entry parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return Entry.PARSER.parseFrom(data, registry);
        }

        public static Entry parseFrom(InputStream stream) throws IOException {
            return Entry.PARSER.parseFrom(stream);
        }

        public static Entry parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return Entry.PARSER.parseFrom(stream, registry);
        }

        public static Entry parseFrom(CodedInputStream stream) throws IOException {
            return Entry.PARSER.parseFrom(stream);
        }

        public static Entry parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            return Entry.PARSER.parseFrom(stream, registry);
        }

        public int getCategory() {
            return this.category_;
        }

        @Override
        public Entry getDefaultInstanceForType() {
            return Entry.defaultInstance;
        }

        public CommonLogProto.KeyValue getKeyValues(int index) {
            return this.keyValues_.get(index);
        }

        public int getKeyValuesCount() {
            return this.keyValues_.size();
        }

        public List<CommonLogProto.KeyValue> getKeyValuesList() {
            return this.keyValues_;
        }

        public KeyValueOrBuilder2 getKeyValuesOrBuilder(int index) {
            return this.keyValues_.get(index);
        }

        public List<? extends KeyValueOrBuilder2> getKeyValuesOrBuilderList() {
            return this.keyValues_;
        }

        @Override
        public Parser<Entry> getParserForType() {
            return Entry.PARSER;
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
            return Entry.newBuilder();
        }

        @Override
        public EntryBuilder toBuilder() {
            return Entry.newBuilder(this);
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
        private Entry(CodedInputStream stream, ExtensionRegistryLite registry)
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

                        this.keyValues_.add(stream.readMessage(CommonLogProto.KeyValue.PARSER, registry));
                    }
                    else if(!stream.skipField(tag)) {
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
         * Builder for {@link Entry}.
         */
        public static final class EntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public long timestamp_;
            public long seqId_;
            public int category_;
            public int bitField0_;
            public Object url_ = "";
            public List<CommonLogProto.KeyValue> keyValues_ = Collections.emptyList();

            @Override
            public Entry buildPartial() {
                Entry entry = new Entry(this, (DefaultConstructorMarker)null);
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
                Entry entry = this.buildPartial();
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

            public EntryBuilder setTimestamp(long value) {
                this.bitField0_ |= 1;
                this.timestamp_ = value;
                return this;
            }

            public EntryBuilder setSeqId(long value) {
                this.bitField0_ |= 2;
                this.seqId_ = value;
                return this;
            }

            public EntryBuilder setUrl(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.bitField0_ |= 4;
                this.url_ = value;
                return this;
            }

            public EntryBuilder setCategory(int value) {
                this.bitField0_ |= 8;
                this.category_ = value;
                return this;
            }

            public EntryBuilder addAllKeyValues(Iterable<? extends CommonLogProto.KeyValue> values) {
                this.ensureKeyValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.keyValues_);
                return this;
            }

            public EntryBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
                Entry parsed = null;
                try {
                    parsed = Entry.PARSER.parsePartialFrom(stream, registry);
                }
                catch(InvalidProtocolBufferException e) {
                    // A failed parse still merges whatever was read before the error is rethrown.
                    parsed = (Entry)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if(parsed != null) {
                        this.mergeEntry(parsed);
                    }
                }

                return this;
            }

            public EntryBuilder mergeEntry(Entry entry) {
                // Comparing by reference skips the default instance quickly. An equal but separate
                // empty entry merges without any effect.
                if(entry == Entry.getDefaultInstance()) {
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
                return Entry.getDefaultInstance();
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
                this.mergeEntry((Entry)message);
                return this;
            }
        }
    }

    /**
     * Lite protobuf message holding a list of key-value pairs.
     */
    public static final class Header extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int KEYVALUES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<Header> PARSER = new AbstractParser<Header>() {
            @Override
            public Header parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return new Header(stream, registry, null);
            }
        };
        /**
         * Built without initFields; the static block below sets its empty key-value list after
         * construction.
         */
        private static final Header defaultInstance = new Header(true);
        private List<CommonLogProto.KeyValue> keyValues_;
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; any other value is the cached byte count used by writeTo.
         */
        private int memoizedSerializedSize;

        static {
            Header.defaultInstance.initFields();
        }

        private Header(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Header(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        private Header(boolean noInit) {
            super();
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public Header(CodedInputStream stream, ExtensionRegistryLite registry, DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, registry);
        }

        /**
         * Only field 1 (tag 10 = 1 << 3 | length-delimited) is recognized. Other fields are kept as
         * unknown fields, and each repeat of tag 10 adds one more key-value in wire order.
         */
        private Header(CodedInputStream stream, ExtensionRegistryLite registry)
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

                        this.keyValues_.add(stream.readMessage(CommonLogProto.KeyValue.PARSER, registry));
                    }
                    else if(!stream.skipField(tag)) {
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

        public static Header getDefaultInstance() {
            return Header.defaultInstance;
        }

        private void initFields() {
            this.keyValues_ = Collections.emptyList();
        }

        public static HeaderBuilder newBuilder() {
            return new HeaderBuilder();
        }

        public static HeaderBuilder newBuilder(Header header) {
            return Header.newBuilder().mergeHeader(header);
        }

        public static Header parseDelimitedFrom(InputStream stream) throws IOException {
            return Header.PARSER.parseDelimitedFrom(stream);
        }

        public static Header parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return Header.PARSER.parseDelimitedFrom(stream, registry);
        }

        public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return Header.PARSER.parseFrom(data);
        }

        public static Header parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return Header.PARSER.parseFrom(data, registry);
        }

        public static Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return Header.PARSER.parseFrom(data);
        }

        public static Header parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return Header.PARSER.parseFrom(data, registry);
        }

        public static Header parseFrom(InputStream stream) throws IOException {
            return Header.PARSER.parseFrom(stream);
        }

        public static Header parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return Header.PARSER.parseFrom(stream, registry);
        }

        public static Header parseFrom(CodedInputStream stream) throws IOException {
            return Header.PARSER.parseFrom(stream);
        }

        public static Header parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
            return Header.PARSER.parseFrom(stream, registry);
        }

        @Override
        public Header getDefaultInstanceForType() {
            return Header.defaultInstance;
        }

        public CommonLogProto.KeyValue getKeyValues(int index) {
            return this.keyValues_.get(index);
        }

        public int getKeyValuesCount() {
            return this.keyValues_.size();
        }

        public List<CommonLogProto.KeyValue> getKeyValuesList() {
            return this.keyValues_;
        }

        public KeyValueOrBuilder2 getKeyValuesOrBuilder(int index) {
            return this.keyValues_.get(index);
        }

        public List<? extends KeyValueOrBuilder2> getKeyValuesOrBuilderList() {
            return this.keyValues_;
        }

        @Override
        public Parser<Header> getParserForType() {
            return Header.PARSER;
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
            return Header.newBuilder();
        }

        @Override
        public HeaderBuilder toBuilder() {
            return Header.newBuilder(this);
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
         * Builder for {@link Header}.
         */
        public static final class HeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            /**
             * Only bit 1 is used, marking that keyValues_ is a private mutable ArrayList rather than a
             * shared or immutable list.
             */
            public int bitField0_;
            public List<CommonLogProto.KeyValue> keyValues_ = Collections.emptyList();

            @Override
            public Header buildPartial() {
                Header header = new Header(this, (DefaultConstructorMarker)null);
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
                Header header = this.buildPartial();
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

            public HeaderBuilder addAllKeyValues(Iterable<? extends CommonLogProto.KeyValue> values) {
                this.ensureKeyValuesIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.keyValues_);
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder clear() {
                super.clear();
                this.keyValues_ = Collections.emptyList();
                this.bitField0_ &= -2;
                return this;
            }

            public HeaderBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
                Header parsed = null;
                try {
                    parsed = Header.PARSER.parsePartialFrom(stream, registry);
                }
                catch(InvalidProtocolBufferException e) {
                    // Whatever was parsed before the failure is still merged into this builder, then
                    // the error is rethrown.
                    parsed = (Header)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if(parsed != null) {
                        this.mergeHeader(parsed);
                    }
                }

                return this;
            }

            public HeaderBuilder mergeHeader(Header header) {
                // A reference check skips the default instance; any other empty header has no effect
                // in the loop below.
                if(header == Header.getDefaultInstance()) {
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
                return Header.getDefaultInstance();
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
                this.mergeHeader((Header)message);
                return this;
            }
        }
    }

    /**
     * Lite protobuf message holding a single string key and string value.
     */
    public static final class KeyValue extends GeneratedMessageLite implements KeyValueOrBuilder2 {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        public static Parser<KeyValue> PARSER = new AbstractParser<KeyValue>() {
            @Override
            public KeyValue parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                return new KeyValue(stream, registry, null);
            }
        };
        /**
         * Created without initFields; the static block below sets key and value to empty strings.
         */
        private static final KeyValue defaultInstance = new KeyValue(true);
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
            KeyValue.defaultInstance.initFields();
        }

        private KeyValue(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public KeyValue(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        private KeyValue(boolean noInit) {
            super();
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        public KeyValue(CodedInputStream stream, ExtensionRegistryLite registry, DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(stream, registry);
        }

        /**
         * Tag 10 is field 1 (key) and tag 18 is field 2 (value), both length-delimited. A repeat of
         * either tag replaces the earlier bytes. Other fields are kept as unknown fields.
         */
        private KeyValue(CodedInputStream stream, ExtensionRegistryLite registry)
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
                    else if(!stream.skipField(tag)) {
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

        public static KeyValue getDefaultInstance() {
            return KeyValue.defaultInstance;
        }

        private void initFields() {
            this.key_ = "";
            this.value_ = "";
        }

        public static KeyValueBuilder newBuilder() {
            return new KeyValueBuilder();
        }

        public static KeyValueBuilder newBuilder(KeyValue keyValue) {
            return KeyValue.newBuilder().mergeKeyValue(keyValue);
        }

        public static KeyValue parseDelimitedFrom(InputStream stream) throws IOException {
            return KeyValue.PARSER.parseDelimitedFrom(stream);
        }

        public static KeyValue parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return KeyValue.PARSER.parseDelimitedFrom(stream, registry);
        }

        public static KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return KeyValue.PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(byte[] data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return KeyValue.PARSER.parseFrom(data, registry);
        }

        public static KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return KeyValue.PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(ByteString data, ExtensionRegistryLite registry)
                throws InvalidProtocolBufferException {
            return KeyValue.PARSER.parseFrom(data, registry);
        }

        public static KeyValue parseFrom(InputStream stream) throws IOException {
            return KeyValue.PARSER.parseFrom(stream);
        }

        public static KeyValue parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
            return KeyValue.PARSER.parseFrom(stream, registry);
        }

        public static KeyValue parseFrom(CodedInputStream stream) throws IOException {
            return KeyValue.PARSER.parseFrom(stream);
        }

        public static KeyValue parseFrom(CodedInputStream stream, ExtensionRegistryLite registry)
                throws IOException {
            return KeyValue.PARSER.parseFrom(stream, registry);
        }

        @Override
        public KeyValue getDefaultInstanceForType() {
            return KeyValue.defaultInstance;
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
        public Parser<KeyValue> getParserForType() {
            return KeyValue.PARSER;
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
            return KeyValue.newBuilder();
        }

        @Override
        public KeyValueBuilder toBuilder() {
            return KeyValue.newBuilder(this);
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
         * Builder for {@link KeyValue}.
         */
        public static final class KeyValueBuilder extends GeneratedMessageLite.Builder implements KeyValueOrBuilder2 {
            public int bitField0_;
            public Object key_ = "";
            public Object value_ = "";

            @Override
            public KeyValue build() {
                KeyValue keyValue = this.buildPartial();
                if(!keyValue.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(keyValue);
                }

                return keyValue;
            }

            @Override
            public KeyValue buildPartial() {
                // Starts by assuming the key is present and drops the bit when the builder has none.
                // The value's bit is then added the usual way.
                int toBits = 1;
                KeyValue keyValue = new KeyValue(this, (DefaultConstructorMarker)null);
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

            public KeyValueBuilder setKey(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.bitField0_ |= 1;
                this.key_ = value;
                return this;
            }

            public KeyValueBuilder setValue(String value) {
                if(value == null) {
                    throw new NullPointerException();
                }

                this.bitField0_ |= 2;
                this.value_ = value;
                return this;
            }

            public KeyValueBuilder mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
                KeyValue parsed = null;
                try {
                    parsed = KeyValue.PARSER.parsePartialFrom(stream, registry);
                }
                catch(InvalidProtocolBufferException e) {
                    // Key or value read before the failure are still merged, then the error is
                    // rethrown.
                    parsed = (KeyValue)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if(parsed != null) {
                        this.mergeKeyValue(parsed);
                    }
                }

                return this;
            }

            public KeyValueBuilder mergeKeyValue(KeyValue keyValue) {
                // A reference check skips the default instance; any other key-value copies only the
                // fields it has set.
                if(keyValue == KeyValue.getDefaultInstance()) {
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
                return KeyValue.getDefaultInstance();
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
                this.mergeKeyValue((KeyValue)message);
                return this;
            }
        }
    }
}
