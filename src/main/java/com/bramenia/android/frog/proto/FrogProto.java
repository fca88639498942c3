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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FrogOrBuilder;
import java.util.Objects;
import unnamed.KeyValueOrBuilder2;
import com.google.protobuf.Internal;

/**
 * The messages of the FrogProto protobuf file, nested in their outer class as protoc generates them.
 */
public final class FrogProto {
    private FrogProto() {
    }

    /**
     * Message holding a repeated list of Frog entries under field 1. The list is never null: it starts
     * as an empty list and, once parsed or built with entries, is wrapped as unmodifiable.
     */
    public static final class BatchFrog extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used only for the shared default instance. Fields are set afterwards by the static block
         * calling initFields.
         */
        private BatchFrog(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static BatchFrog getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public BatchFrog getDefaultInstanceForType() {
            return defaultInstance;
        }

        private BatchFrog(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public BatchFrog(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        private void initFields() {
            this.frogs_ = Collections.emptyList();
        }

        /**
         * Bit 1 of bitField0 means frogs is a private ArrayList this builder owns and may mutate. When
         * it is clear, frogs may be shared with a message and must be copied before any add.
         */
        public static final class BatchFrogBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public int bitField0;
            public List<FrogProto.Frog> frogs = Collections.emptyList();

            @Override
            public BatchFrogBuilder clone() {
                BatchFrogBuilder newBuilder = BatchFrog.newBuilder();
                newBuilder.mergeFrog(buildPartial());
                return newBuilder;
            }

            @Override
            public GeneratedMessageLite.Builder clear() {
                super.clear();
                this.frogs = Collections.emptyList();
                this.bitField0 &= -2;
                return this;
            }

            /**
             * Concatenates the other message's frogs onto this builder's list. Merging the default
             * instance is a no-op, and an empty incoming list changes nothing.
             */
            public BatchFrogBuilder mergeFrog(BatchFrog batchFrog) {
                if (batchFrog == BatchFrog.getDefaultInstance()) {
                    return this;
                }
                if (!batchFrog.frogs_.isEmpty()) {
                    // With nothing held yet, the incoming list is taken by reference without copying.
                    // The ownership bit is cleared so a later merge copies it before adding.
                    if (this.frogs.isEmpty()) {
                        this.frogs = batchFrog.frogs_;
                        this.bitField0 &= -2;
                    } else {
                        if ((this.bitField0 & 1) != 1) {
                            // Copying here keeps addAll from writing into a list that a built message
                            // still exposes.
                            this.frogs = new ArrayList<>(this.frogs);
                            this.bitField0 |= 1;
                        }
                        this.frogs.addAll(batchFrog.frogs_);
                    }
                }
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                return mergeFrog((BatchFrog) generatedMessageLite);
            }

            @Override
            public MessageLite build() {
                BatchFrog buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public BatchFrog buildPartial() {
                // The message gets the builder's list directly. Wrapping it as unmodifiable and
                // clearing the bit means the next merge copies instead of mutating the message's list.
                BatchFrog batchFrog = new BatchFrog(this);
                if ((this.bitField0 & 1) == 1) {
                    this.frogs = Collections.unmodifiableList(this.frogs);
                    this.bitField0 &= -2;
                }
                batchFrog.frogs_ = this.frogs;
                return batchFrog;
            }

            @Override
            public GeneratedMessageLite getDefaultInstanceForType() {
                return BatchFrog.getDefaultInstance();
            }

            /**
             * The builder counts as initialized only when every held Frog reports itself initialized.
             * An empty list passes.
             */
            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < this.frogs.size(); i++) {
                    if (!this.frogs.get(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole BatchFrog from the stream and merges it into this builder. On a parse
             * error, the frogs read before the failure are still merged, and then the exception is
             * rethrown.
             */
            public BatchFrogBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                BatchFrog batchFrog = null;
                try {
                    batchFrog = BatchFrog.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // merge whatever was read before the failure
                    batchFrog = (BatchFrog) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (batchFrog != null) {
                        mergeFrog(batchFrog);
                    }
                }
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                mergeFromStream(codedInputStream, extensionRegistryLite);
                return this;
            }
        }

        public static BatchFrog.BatchFrogBuilder newBuilder() {
            return new BatchFrog.BatchFrogBuilder();
        }

        public static BatchFrog.BatchFrogBuilder newBuilder(BatchFrog batchFrog) {
            return newBuilder().mergeFrog(batchFrog);
        }

        @Override
        public BatchFrog.BatchFrogBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public BatchFrog.BatchFrogBuilder newBuilderForType() {
            return newBuilder();
        }

        public static Parser<BatchFrog> PARSER = new AbstractParser<BatchFrog>() {
            @Override
            public BatchFrog parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new BatchFrog(codedInputStream, extensionRegistryLite, null);
            }
        };

        public BatchFrog(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Parsing constructor. Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited
         * Frog. Tag 0 marks end of input. Other tags go to parseUnknownField, and a false return ends
         * the loop.
         */
        private BatchFrog(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // The list from initFields is the immutable empty list, so a fresh
                            // ArrayList is made on the first frog, and only then.
                            if ((mutableBits & 1) != 1) {
                                this.frogs_ = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.frogs_.add(codedInputStream.readMessage(FrogProto.Frog.PARSER, extensionRegistryLite));
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutableBits & 1) == 1) {
                        this.frogs_ = Collections.unmodifiableList(this.frogs_);
                    }
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.frogs_ = Collections.unmodifiableList(this.frogs_);
            }
            makeExtensionsImmutable();
        }

        @Override
        public Parser<BatchFrog> getParserForType() {
            return PARSER;
        }

        /**
         * Shared empty instance. Builders compare against it by identity to skip merging.
         */
        private static final BatchFrog defaultInstance = new BatchFrog(true);

        static {
            defaultInstance.initFields();
        }

        private int memoizedSerializedSize = -1;

        /**
         * Memoized because writeTo calls this first. For example, one Frog with a 5-byte encoding adds
         * 1 tag byte + 1 length byte + 5 = 7.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int i = 0; i < this.frogs_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(1, this.frogs_.get(i));
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        private List<FrogProto.Frog> frogs_;

        public static final int FROGS_FIELD_NUMBER = 1;

        public List<FrogProto.Frog> getFrogsList() {
            return this.frogs_;
        }

        public List<? extends FrogOrBuilder> getFrogsOrBuilderList() {
            return this.frogs_;
        }

        public int getFrogsCount() {
            return this.frogs_.size();
        }

        public FrogProto.Frog getFrogs(int i) {
            return this.frogs_.get(i);
        }

        public FrogOrBuilder getFrogsOrBuilder(int i) {
            return this.frogs_.get(i);
        }

        private byte memoizedIsInitialized = -1;

        /**
         * The result is cached in memoizedIsInitialized: -1 means not yet computed, 0 false, 1 true.
         * It is true only if every Frog is initialized, so an empty list is true.
         */
        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b != -1) {
                return b == 1;
            }
            for (int i = 0; i < getFrogsCount(); i++) {
                if (!getFrogs(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Computed first so nested message sizes are memoized before their length prefixes are
            // written.
            getSerializedSize();
            for (int i = 0; i < this.frogs_.size(); i++) {
                codedOutputStream.writeMessage(1, this.frogs_.get(i));
            }
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static BatchFrog parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static BatchFrog parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static BatchFrog parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static BatchFrog parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static BatchFrog parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static BatchFrog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static BatchFrog parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static BatchFrog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static BatchFrog parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static BatchFrog parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }

    public static final class Frog
            extends GeneratedMessageLite implements FrogOrBuilder
    {
        private static final long serialVersionUID = 0L;

        // Use Frog.newBuilder() to construct.
        private Frog(GeneratedMessageLite.Builder builder) {
            super(builder);

        }
        /**
         * Used only for the default instance. It leaves fields unset until the static block runs
         * initFields.
         */
        private Frog(boolean noInit) {}

        /**
         * The marker argument only selects this overload, so buildPartial can reach the private
         * constructor. Callers pass null.
         */
        public Frog(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
            this(builder);
        }

        public Frog(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry,
                DefaultConstructorMarker marker)
                throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        private static final Frog defaultInstance;
        public static Frog getDefaultInstance() {
            return defaultInstance;
        }

        @java.lang.Override
        public Frog getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor. The field cases are keyed by the full tag, (field number << 3) | wire
         * type. For example, field 15 (length-delimited, type 2) is 15*8+2 = 122, and field 23
         * (double, type 1) is 23*8+1 = 185.
         */
        private Frog(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, because any field absent from the input keeps
            // its default while its presence bit stays clear.
            initFields();
            // This is local to the parse. Bit 0x80 means customExtend_ is a fresh ArrayList, and bit
            // 0x80000000 means sessionId_ is one. These bits are separate from bitField0_, where 0x80
            // is user_id and 0x80000000 is event_name.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means end of input, or the end of an enclosing group or length.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false result signals an end-group tag, which finishes this message.
                            // Other unknown fields are kept or skipped by the base class, and parsing
                            // continues.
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
                            productId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            seqId_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            // An enum number with no matching constant leaves the field absent with
                            // its default value. The read value is dropped.
                            int rawValue = input.readEnum();
                            FrogProto.PlatformType value = FrogProto.PlatformType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000008;
                                platformType_ = value;
                            }
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            yfdU_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            url_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            eventId_ = input.readInt64();
                            break;
                        }
                        case 122: {
                            // The first occurrence replaces the shared empty default list with a fresh
                            // ArrayList. Later occurrences append, so repeated entries keep wire order
                            // and duplicates are kept.
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                customExtend_ = new ArrayList<FrogProto.KeyValue>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            customExtend_.add(input.readMessage(FrogProto.KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        // A repeated scalar field later in the input overwrites the earlier value, so
                        // the last one wins.
                        case 128: {
                            bitField0_ |= 0x00000080;
                            userId_ = input.readInt64();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00000100;
                            model_ = input.readBytes();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00000200;
                            manufacturer_ = input.readBytes();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00000400;
                            vendor_ = input.readBytes();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00000800;
                            operator_ = input.readBytes();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00001000;
                            osType_ = input.readBytes();
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00002000;
                            osVersion_ = input.readBytes();
                            break;
                        }
                        // Tag 185 is field 23 with wire type 1, a fixed 8-byte double.
                        case 185: {
                            bitField0_ |= 0x00004000;
                            screenSize_ = input.readDouble();
                            break;
                        }
                        case 193: {
                            bitField0_ |= 0x00008000;
                            screenWidth_ = input.readDouble();
                            break;
                        }
                        case 201: {
                            bitField0_ |= 0x00010000;
                            screenHeight_ = input.readDouble();
                            break;
                        }
                        case 210: {
                            bitField0_ |= 0x00020000;
                            imei_ = input.readBytes();
                            break;
                        }
                        case 218: {
                            bitField0_ |= 0x00040000;
                            idfa_ = input.readBytes();
                            break;
                        }
                        case 226: {
                            bitField0_ |= 0x00080000;
                            idfv_ = input.readBytes();
                            break;
                        }
                        case 234: {
                            bitField0_ |= 0x00100000;
                            ua_ = input.readBytes();
                            break;
                        }
                        case 242: {
                            bitField0_ |= 0x00200000;
                            language_ = input.readBytes();
                            break;
                        }
                        case 248: {
                            int rawValue = input.readEnum();
                            FrogProto.Net value = FrogProto.Net.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00400000;
                                net_ = value;
                            }
                            break;
                        }
                        case 258: {
                            bitField0_ |= 0x00800000;
                            currentPage_ = input.readBytes();
                            break;
                        }
                        case 266: {
                            bitField0_ |= 0x01000000;
                            refPage_ = input.readBytes();
                            break;
                        }
                        case 272: {
                            bitField0_ |= 0x02000000;
                            hostProductId_ = input.readInt32();
                            break;
                        }
                        case 280: {
                            bitField0_ |= 0x04000000;
                            duration_ = input.readInt64();
                            break;
                        }
                        case 290: {
                            bitField0_ |= 0x08000000;
                            appVersion_ = input.readBytes();
                            break;
                        }
                        case 298: {
                            bitField0_ |= 0x10000000;
                            keyFrom_ = input.readBytes();
                            break;
                        }
                        case 306: {
                            bitField0_ |= 0x20000000;
                            wechatOpenid_ = input.readBytes();
                            break;
                        }
                        case 314: {
                            // This uses the same lazy list creation as custom_extend, marked with
                            // mutable bit 0x80000000.
                            if (!((mutable_bitField0_ & 0x80000000) == 0x80000000)) {
                                sessionId_ = new ArrayList<FrogProto.SessionId>();
                                mutable_bitField0_ |= 0x80000000;
                            }
                            sessionId_.add(input.readMessage(FrogProto.SessionId.PARSER, extensionRegistry));
                            break;
                        }
                        case 322: {
                            bitField0_ |= 0x40000000;
                            eventAction_ = input.readBytes();
                            break;
                        }
                        case 330: {
                            bitField0_ |= 0x80000000;
                            eventName_ = input.readBytes();
                            break;
                        }
                        // Field 42 has no case, so it falls to parseUnknownField. Tag 344 is field 43:
                        // 43*8+0.
                        case 344: {
                            bitField1_ |= 0x00000001;
                            originUserId_ = input.readInt64();
                            break;
                        }
                        case 352: {
                            bitField1_ |= 0x00000002;
                            primaryUserId_ = input.readInt64();
                            break;
                        }
                        case 362: {
                            bitField1_ |= 0x00000004;
                            oaid_ = input.readBytes();
                            break;
                        }
                        case 370: {
                            bitField1_ |= 0x00000008;
                            yfdS_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached, so a builder merge can keep the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped so that callers see only
                // InvalidProtocolBufferException from parsing.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Lists are frozen even when parsing fails, so an unfinished message also exposes only
                // unmodifiable lists.
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    customExtend_ = java.util.Collections.unmodifiableList(customExtend_);
                }
                if (((mutable_bitField0_ & 0x80000000) == 0x80000000)) {
                    sessionId_ = java.util.Collections.unmodifiableList(sessionId_);
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * This parses without checking required fields. Callers going through the parseFrom wrappers
         * rely on the base parser for that check.
         */
        public static Parser<Frog> PARSER = new AbstractParser<Frog>() {
            @Override
            public Frog parsePartialFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Frog(input, extensionRegistry, null);
            }
        };

        @java.lang.Override
        public Parser<Frog> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x1 through 0x80000000 cover timestamp through event_name, with no
         * bit for the repeated fields. bitField1_ holds origin_user_id, primary_user_id, oaid and
         * yfd_s in 0x1 through 0x8.
         */
        private int bitField0_;
        // required int64 timestamp = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;
        /**
         * <code>required int64 timestamp = 1;</code>
         */
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required int64 timestamp = 1;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        // required int32 product_id = 2;
        public static final int PRODUCT_ID_FIELD_NUMBER = 2;
        private int productId_;
        /**
         * <code>required int32 product_id = 2;</code>
         */
        public boolean hasProductId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required int32 product_id = 2;</code>
         */
        public int getProductId() {
            return productId_;
        }

        // required int64 seq_id = 3;
        public static final int SEQ_ID_FIELD_NUMBER = 3;
        private long seqId_;
        /**
         * <code>required int64 seq_id = 3;</code>
         */
        public boolean hasSeqId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required int64 seq_id = 3;</code>
         */
        public long getSeqId() {
            return seqId_;
        }

        // required PlatformType platform_type = 4;
        public static final int PLATFORM_TYPE_FIELD_NUMBER = 4;
        private FrogProto.PlatformType platformType_;
        /**
         * <code>required PlatformType platform_type = 4;</code>
         */
        public boolean hasPlatformType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>required PlatformType platform_type = 4;</code>
         */
        public FrogProto.PlatformType getPlatformType() {
            return platformType_;
        }

        // required string yfd_u = 5;
        public static final int YFD_U_FIELD_NUMBER = 5;
        private Object yfdU_;
        /**
         * <code>required string yfd_u = 5;</code>
         */
        public boolean hasYfdU() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>required string yfd_u = 5;</code>
         */
        public String getYfdU() {
            // String fields hold either a String or a ByteString. Parsed fields start as bytes and are
            // decoded on first read.
            Object ref = yfdU_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded string is cached only when the bytes are valid UTF-8. Invalid input is
                // decoded again on each call, and getYfdUBytes still returns the original bytes.
                if (bs.isValidUtf8()) {
                    yfdU_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string yfd_u = 5;</code>
         */
        public ByteString
        getYfdUBytes() {
            // This caches the encoded form in place of the String. The field then flips between the
            // two representations depending on which getter ran last.
            Object ref = yfdU_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                yfdU_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required string url = 6;
        public static final int URL_FIELD_NUMBER = 6;
        private Object url_;
        /**
         * <code>required string url = 6;</code>
         */
        public boolean hasUrl() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>required string url = 6;</code>
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string url = 6;</code>
         */
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // required int64 event_id = 7;
        public static final int EVENT_ID_FIELD_NUMBER = 7;
        private long eventId_;
        /**
         * <code>required int64 event_id = 7;</code>
         */
        public boolean hasEventId() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>required int64 event_id = 7;</code>
         */
        public long getEventId() {
            return eventId_;
        }

        // repeated KeyValue custom_extend = 15;
        public static final int CUSTOM_EXTEND_FIELD_NUMBER = 15;
        private List<FrogProto.KeyValue> customExtend_;
        /**
         * <code>repeated KeyValue custom_extend = 15;</code>
         *
         * <pre>
         * 自定义字段
         * </pre>
         */
        public List<FrogProto.KeyValue> getCustomExtendList() {
            return customExtend_;
        }
        /**
         * <code>repeated KeyValue custom_extend = 15;</code>
         *
         * <pre>
         * 自定义字段
         * </pre>
         */
        public List<? extends KeyValueOrBuilder2>
                getCustomExtendOrBuilderList() {
            return customExtend_;
        }
        /**
         * <code>repeated KeyValue custom_extend = 15;</code>
         *
         * <pre>
         * 自定义字段
         * </pre>
         */
        public int getCustomExtendCount() {
            return customExtend_.size();
        }
        /**
         * <code>repeated KeyValue custom_extend = 15;</code>
         *
         * <pre>
         * 自定义字段
         * </pre>
         */
        public FrogProto.KeyValue getCustomExtend(int index) {
            return customExtend_.get(index);
        }
        /**
         * <code>repeated KeyValue custom_extend = 15;</code>
         *
         * <pre>
         * 自定义字段
         * </pre>
         */
        public KeyValueOrBuilder2 getCustomExtendOrBuilder(
                int index) {
            return customExtend_.get(index);
        }

        // optional int64 user_id = 16;
        public static final int USER_ID_FIELD_NUMBER = 16;
        private long userId_;
        /**
         * <code>optional int64 user_id = 16;</code>
         */
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional int64 user_id = 16;</code>
         */
        public long getUserId() {
            return userId_;
        }

        // optional string model = 17;
        public static final int MODEL_FIELD_NUMBER = 17;
        private Object model_;
        /**
         * <code>optional string model = 17;</code>
         *
         * <pre>
         * 型号
         * </pre>
         */
        public boolean hasModel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional string model = 17;</code>
         *
         * <pre>
         * 型号
         * </pre>
         */
        public String getModel() {
            Object ref = model_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    model_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string model = 17;</code>
         *
         * <pre>
         * 型号
         * </pre>
         */
        public ByteString
        getModelBytes() {
            Object ref = model_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                model_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string manufacturer = 18;
        public static final int MANUFACTURER_FIELD_NUMBER = 18;
        private Object manufacturer_;
        /**
         * <code>optional string manufacturer = 18;</code>
         *
         * <pre>
         * 制造厂商
         * </pre>
         */
        public boolean hasManufacturer() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional string manufacturer = 18;</code>
         *
         * <pre>
         * 制造厂商
         * </pre>
         */
        public String getManufacturer() {
            Object ref = manufacturer_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    manufacturer_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string manufacturer = 18;</code>
         *
         * <pre>
         * 制造厂商
         * </pre>
         */
        public ByteString
        getManufacturerBytes() {
            Object ref = manufacturer_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                manufacturer_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string vendor = 19;
        public static final int VENDOR_FIELD_NUMBER = 19;
        private Object vendor_;
        /**
         * <code>optional string vendor = 19;</code>
         */
        public boolean hasVendor() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <code>optional string vendor = 19;</code>
         */
        public String getVendor() {
            Object ref = vendor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    vendor_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string vendor = 19;</code>
         */
        public ByteString
        getVendorBytes() {
            Object ref = vendor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                vendor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string operator = 20;
        public static final int OPERATOR_FIELD_NUMBER = 20;
        private Object operator_;
        /**
         * <code>optional string operator = 20;</code>
         */
        public boolean hasOperator() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        /**
         * <code>optional string operator = 20;</code>
         */
        public String getOperator() {
            Object ref = operator_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    operator_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string operator = 20;</code>
         */
        public ByteString
        getOperatorBytes() {
            Object ref = operator_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                operator_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string os_type = 21;
        public static final int OS_TYPE_FIELD_NUMBER = 21;
        private Object osType_;
        /**
         * <code>optional string os_type = 21;</code>
         */
        public boolean hasOsType() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        /**
         * <code>optional string os_type = 21;</code>
         */
        public String getOsType() {
            Object ref = osType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    osType_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string os_type = 21;</code>
         */
        public ByteString
        getOsTypeBytes() {
            Object ref = osType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                osType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string os_version = 22;
        public static final int OS_VERSION_FIELD_NUMBER = 22;
        private Object osVersion_;
        /**
         * <code>optional string os_version = 22;</code>
         */
        public boolean hasOsVersion() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        /**
         * <code>optional string os_version = 22;</code>
         */
        public String getOsVersion() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    osVersion_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string os_version = 22;</code>
         */
        public ByteString
        getOsVersionBytes() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                osVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional double screen_size = 23;
        public static final int SCREEN_SIZE_FIELD_NUMBER = 23;
        private double screenSize_;
        /**
         * <code>optional double screen_size = 23;</code>
         *
         * <pre>
         * 屏幕尺寸
         * </pre>
         */
        public boolean hasScreenSize() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        /**
         * <code>optional double screen_size = 23;</code>
         *
         * <pre>
         * 屏幕尺寸
         * </pre>
         */
        public double getScreenSize() {
            return screenSize_;
        }

        // optional double screen_width = 24;
        public static final int SCREEN_WIDTH_FIELD_NUMBER = 24;
        private double screenWidth_;
        /**
         * <code>optional double screen_width = 24;</code>
         *
         * <pre>
         * 屏幕宽度
         * </pre>
         */
        public boolean hasScreenWidth() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        /**
         * <code>optional double screen_width = 24;</code>
         *
         * <pre>
         * 屏幕宽度
         * </pre>
         */
        public double getScreenWidth() {
            return screenWidth_;
        }

        // optional double screen_height = 25;
        public static final int SCREEN_HEIGHT_FIELD_NUMBER = 25;
        private double screenHeight_;
        /**
         * <code>optional double screen_height = 25;</code>
         *
         * <pre>
         * 屏幕高度
         * </pre>
         */
        public boolean hasScreenHeight() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        /**
         * <code>optional double screen_height = 25;</code>
         *
         * <pre>
         * 屏幕高度
         * </pre>
         */
        public double getScreenHeight() {
            return screenHeight_;
        }

        // optional string imei = 26;
        public static final int IMEI_FIELD_NUMBER = 26;
        private Object imei_;
        /**
         * <code>optional string imei = 26;</code>
         *
         * <pre>
         * IMEI
         * </pre>
         */
        public boolean hasImei() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        /**
         * <code>optional string imei = 26;</code>
         *
         * <pre>
         * IMEI
         * </pre>
         */
        public String getImei() {
            Object ref = imei_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imei_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string imei = 26;</code>
         *
         * <pre>
         * IMEI
         * </pre>
         */
        public ByteString
        getImeiBytes() {
            Object ref = imei_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                imei_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string idfa = 27;
        public static final int IDFA_FIELD_NUMBER = 27;
        private Object idfa_;
        /**
         * <code>optional string idfa = 27;</code>
         *
         * <pre>
         * iOS Advertising Identifier
         * </pre>
         */
        public boolean hasIdfa() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        /**
         * <code>optional string idfa = 27;</code>
         *
         * <pre>
         * iOS Advertising Identifier
         * </pre>
         */
        public String getIdfa() {
            Object ref = idfa_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idfa_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string idfa = 27;</code>
         *
         * <pre>
         * iOS Advertising Identifier
         * </pre>
         */
        public ByteString
        getIdfaBytes() {
            Object ref = idfa_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                idfa_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string idfv = 28;
        public static final int IDFV_FIELD_NUMBER = 28;
        private Object idfv_;
        /**
         * <code>optional string idfv = 28;</code>
         *
         * <pre>
         * iOS Identifier For Vendor
         * </pre>
         */
        public boolean hasIdfv() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        /**
         * <code>optional string idfv = 28;</code>
         *
         * <pre>
         * iOS Identifier For Vendor
         * </pre>
         */
        public String getIdfv() {
            Object ref = idfv_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    idfv_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string idfv = 28;</code>
         *
         * <pre>
         * iOS Identifier For Vendor
         * </pre>
         */
        public ByteString
        getIdfvBytes() {
            Object ref = idfv_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                idfv_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string ua = 29;
        public static final int UA_FIELD_NUMBER = 29;
        private Object ua_;
        /**
         * <code>optional string ua = 29;</code>
         *
         * <pre>
         * user_agent
         * </pre>
         */
        public boolean hasUa() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        /**
         * <code>optional string ua = 29;</code>
         *
         * <pre>
         * user_agent
         * </pre>
         */
        public String getUa() {
            Object ref = ua_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ua_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string ua = 29;</code>
         *
         * <pre>
         * user_agent
         * </pre>
         */
        public ByteString
        getUaBytes() {
            Object ref = ua_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ua_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string language = 30;
        public static final int LANGUAGE_FIELD_NUMBER = 30;
        private Object language_;
        /**
         * <code>optional string language = 30;</code>
         *
         * <pre>
         * 语言
         * </pre>
         */
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        /**
         * <code>optional string language = 30;</code>
         *
         * <pre>
         * 语言
         * </pre>
         */
        public String getLanguage() {
            Object ref = language_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    language_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string language = 30;</code>
         *
         * <pre>
         * 语言
         * </pre>
         */
        public ByteString
        getLanguageBytes() {
            Object ref = language_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                language_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional Net net = 31;
        public static final int NET_FIELD_NUMBER = 31;
        private FrogProto.Net net_;
        /**
         * <code>optional Net net = 31;</code>
         */
        public boolean hasNet() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        /**
         * <code>optional Net net = 31;</code>
         */
        public FrogProto.Net getNet() {
            return net_;
        }

        // optional string current_page = 32;
        public static final int CURRENT_PAGE_FIELD_NUMBER = 32;
        private Object currentPage_;
        /**
         * <code>optional string current_page = 32;</code>
         *
         * <pre>
         * 事件所在页面
         * </pre>
         */
        public boolean hasCurrentPage() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        /**
         * <code>optional string current_page = 32;</code>
         *
         * <pre>
         * 事件所在页面
         * </pre>
         */
        public String getCurrentPage() {
            Object ref = currentPage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    currentPage_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string current_page = 32;</code>
         *
         * <pre>
         * 事件所在页面
         * </pre>
         */
        public ByteString
        getCurrentPageBytes() {
            Object ref = currentPage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                currentPage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string ref_page = 33;
        public static final int REF_PAGE_FIELD_NUMBER = 33;
        private Object refPage_;
        /**
         * <code>optional string ref_page = 33;</code>
         */
        public boolean hasRefPage() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        /**
         * <code>optional string ref_page = 33;</code>
         */
        public String getRefPage() {
            Object ref = refPage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    refPage_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string ref_page = 33;</code>
         */
        public ByteString
        getRefPageBytes() {
            Object ref = refPage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                refPage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int32 host_product_id = 34;
        public static final int HOST_PRODUCT_ID_FIELD_NUMBER = 34;
        private int hostProductId_;
        /**
         * <code>optional int32 host_product_id = 34;</code>
         *
         * <pre>
         * 宿主产品ID
         * </pre>
         */
        public boolean hasHostProductId() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        /**
         * <code>optional int32 host_product_id = 34;</code>
         *
         * <pre>
         * 宿主产品ID
         * </pre>
         */
        public int getHostProductId() {
            return hostProductId_;
        }

        // optional int64 duration = 35;
        public static final int DURATION_FIELD_NUMBER = 35;
        private long duration_;
        /**
         * <code>optional int64 duration = 35;</code>
         */
        public boolean hasDuration() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        /**
         * <code>optional int64 duration = 35;</code>
         */
        public long getDuration() {
            return duration_;
        }

        // optional string app_version = 36;
        public static final int APP_VERSION_FIELD_NUMBER = 36;
        private Object appVersion_;
        /**
         * <code>optional string app_version = 36;</code>
         *
         * <pre>
         * app版本
         * </pre>
         */
        public boolean hasAppVersion() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        /**
         * <code>optional string app_version = 36;</code>
         *
         * <pre>
         * app版本
         * </pre>
         */
        public String getAppVersion() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appVersion_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string app_version = 36;</code>
         *
         * <pre>
         * app版本
         * </pre>
         */
        public ByteString
        getAppVersionBytes() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string key_from = 37;
        public static final int KEY_FROM_FIELD_NUMBER = 37;
        private Object keyFrom_;
        /**
         * <code>optional string key_from = 37;</code>
         */
        public boolean hasKeyFrom() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        /**
         * <code>optional string key_from = 37;</code>
         */
        public String getKeyFrom() {
            Object ref = keyFrom_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    keyFrom_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string key_from = 37;</code>
         */
        public ByteString
        getKeyFromBytes() {
            Object ref = keyFrom_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                keyFrom_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string wechat_openid = 38;
        public static final int WECHAT_OPENID_FIELD_NUMBER = 38;
        private Object wechatOpenid_;
        /**
         * <code>optional string wechat_openid = 38;</code>
         */
        public boolean hasWechatOpenid() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        /**
         * <code>optional string wechat_openid = 38;</code>
         */
        public String getWechatOpenid() {
            Object ref = wechatOpenid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    wechatOpenid_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string wechat_openid = 38;</code>
         */
        public ByteString
        getWechatOpenidBytes() {
            Object ref = wechatOpenid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                wechatOpenid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated SessionId session_id = 39;
        public static final int SESSION_ID_FIELD_NUMBER = 39;
        private List<FrogProto.SessionId> sessionId_;
        /**
         * <code>repeated SessionId session_id = 39;</code>
         *
         * <pre>
         * 用户端session id信息
         * </pre>
         */
        public List<FrogProto.SessionId> getSessionIdList() {
            return sessionId_;
        }
        /**
         * <code>repeated SessionId session_id = 39;</code>
         *
         * <pre>
         * 用户端session id信息
         * </pre>
         */
        public List<? extends MessageLiteOrBuilder>
                getSessionIdOrBuilderList() {
            return sessionId_;
        }
        /**
         * <code>repeated SessionId session_id = 39;</code>
         *
         * <pre>
         * 用户端session id信息
         * </pre>
         */
        public int getSessionIdCount() {
            return sessionId_.size();
        }
        /**
         * <code>repeated SessionId session_id = 39;</code>
         *
         * <pre>
         * 用户端session id信息
         * </pre>
         */
        public FrogProto.SessionId getSessionId(int index) {
            return sessionId_.get(index);
        }
        /**
         * <code>repeated SessionId session_id = 39;</code>
         *
         * <pre>
         * 用户端session id信息
         * </pre>
         */
        public MessageLiteOrBuilder getSessionIdOrBuilder(
                int index) {
            return sessionId_.get(index);
        }

        // optional string event_action = 40;
        public static final int EVENT_ACTION_FIELD_NUMBER = 40;
        private Object eventAction_;
        /**
         * <code>optional string event_action = 40;</code>
         *
         * <pre>
         * 事件执行动作
         * </pre>
         */
        public boolean hasEventAction() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        /**
         * <code>optional string event_action = 40;</code>
         *
         * <pre>
         * 事件执行动作
         * </pre>
         */
        public String getEventAction() {
            Object ref = eventAction_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    eventAction_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string event_action = 40;</code>
         *
         * <pre>
         * 事件执行动作
         * </pre>
         */
        public ByteString
        getEventActionBytes() {
            Object ref = eventAction_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                eventAction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string event_name = 41;
        public static final int EVENT_NAME_FIELD_NUMBER = 41;
        private Object eventName_;
        /**
         * <code>optional string event_name = 41;</code>
         *
         * <pre>
         * 事件名称
         * </pre>
         */
        public boolean hasEventName() {
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        /**
         * <code>optional string event_name = 41;</code>
         *
         * <pre>
         * 事件名称
         * </pre>
         */
        public String getEventName() {
            Object ref = eventName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    eventName_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string event_name = 41;</code>
         *
         * <pre>
         * 事件名称
         * </pre>
         */
        public ByteString
        getEventNameBytes() {
            Object ref = eventName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                eventName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional int64 origin_user_id = 43;
        public static final int ORIGIN_USER_ID_FIELD_NUMBER = 43;
        private long originUserId_;
        /**
         * <code>optional int64 origin_user_id = 43;</code>
         */
        public boolean hasOriginUserId() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional int64 origin_user_id = 43;</code>
         */
        public long getOriginUserId() {
            return originUserId_;
        }

        // optional int64 primary_user_id = 44;
        public static final int PRIMARY_USER_ID_FIELD_NUMBER = 44;
        private long primaryUserId_;
        /**
         * <code>optional int64 primary_user_id = 44;</code>
         */
        public boolean hasPrimaryUserId() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional int64 primary_user_id = 44;</code>
         */
        public long getPrimaryUserId() {
            return primaryUserId_;
        }

        // optional string oaid = 45;
        public static final int OAID_FIELD_NUMBER = 45;
        private Object oaid_;
        /**
         * <code>optional string oaid = 45;</code>
         */
        public boolean hasOaid() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional string oaid = 45;</code>
         */
        public String getOaid() {
            Object ref = oaid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    oaid_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string oaid = 45;</code>
         */
        public ByteString
        getOaidBytes() {
            Object ref = oaid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                oaid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string yfd_s = 46;
        public static final int YFD_S_FIELD_NUMBER = 46;
        private Object yfdS_;
        /**
         * <code>optional string yfd_s = 46;</code>
         */
        public boolean hasYfdS() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string yfd_s = 46;</code>
         */
        public String getYfdS() {
            Object ref = yfdS_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    yfdS_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string yfd_s = 46;</code>
         */
        public ByteString
        getYfdSBytes() {
            Object ref = yfdS_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                yfdS_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int bitField1_;
        /**
         * These defaults are what absent fields report. Lists start as the shared immutable empty
         * list, which is replaced, never mutated, when entries arrive.
         */
        private void initFields() {
            timestamp_ = 0L;
            productId_ = 0;
            seqId_ = 0L;
            // The enum defaults to IPHONE and NET_UNKNOWN, so a getter alone cannot tell an explicit
            // value from an absent one. Use hasPlatformType or hasNet.
            platformType_ = FrogProto.PlatformType.IPHONE;
            yfdU_ = "";
            url_ = "";
            eventId_ = 0L;
            customExtend_ = java.util.Collections.emptyList();
            userId_ = 0L;
            model_ = "";
            manufacturer_ = "";
            vendor_ = "";
            operator_ = "";
            osType_ = "";
            osVersion_ = "";
            screenSize_ = 0D;
            screenWidth_ = 0D;
            screenHeight_ = 0D;
            imei_ = "";
            idfa_ = "";
            idfv_ = "";
            ua_ = "";
            language_ = "";
            net_ = FrogProto.Net.NET_UNKNOWN;
            currentPage_ = "";
            refPage_ = "";
            hostProductId_ = 0;
            duration_ = 0L;
            appVersion_ = "";
            keyFrom_ = "";
            wechatOpenid_ = "";
            sessionId_ = java.util.Collections.emptyList();
            eventAction_ = "";
            eventName_ = "";
            originUserId_ = 0L;
            primaryUserId_ = 0L;
            oaid_ = "";
            yfdS_ = "";
        }
        /**
         * The tri-state cache uses -1 for not computed, 0 for false and 1 for true. It stays valid
         * because a built message is never changed afterwards.
         */
        private byte memoizedIsInitialized = -1;
        @java.lang.Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // The required fields are timestamp, product_id, seq_id, platform_type, yfd_u, url and
            // event_id. Each check records false before returning, so later calls skip the scan.
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasProductId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSeqId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPlatformType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasYfdU()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEventId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @java.lang.Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This computes and caches the size up front. The base class reads it when this message is
            // nested, and it must match the bytes written below.
            getSerializedSize();
            // Fields are written in ascending field number, with repeated fields in list order. A
            // present field is written even when it holds its default value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, timestamp_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, productId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, seqId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, platformType_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getYfdUBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, eventId_);
            }
            // Repeated messages have no presence bit. An empty list writes nothing.
            for (int i = 0; i < customExtend_.size(); i++) {
                output.writeMessage(15, customExtend_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(16, userId_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(17, getModelBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(18, getManufacturerBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(19, getVendorBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(20, getOperatorBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(21, getOsTypeBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(22, getOsVersionBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeDouble(23, screenSize_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeDouble(24, screenWidth_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(25, screenHeight_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(26, getImeiBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(27, getIdfaBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBytes(28, getIdfvBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(29, getUaBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(30, getLanguageBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeEnum(31, net_.getNumber());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeBytes(32, getCurrentPageBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeBytes(33, getRefPageBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeInt32(34, hostProductId_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeInt64(35, duration_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeBytes(36, getAppVersionBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeBytes(37, getKeyFromBytes());
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeBytes(38, getWechatOpenidBytes());
            }
            for (int i = 0; i < sessionId_.size(); i++) {
                output.writeMessage(39, sessionId_.get(i));
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeBytes(40, getEventActionBytes());
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeBytes(41, getEventNameBytes());
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(43, originUserId_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(44, primaryUserId_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(45, getOaidBytes());
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(46, getYfdSBytes());
            }
        }

        /**
         * A value of -1 means not computed. The size is cached once, which is only correct because the
         * message is immutable after construction.
         */
        private int memoizedSerializedSize = -1;
        @java.lang.Override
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
                        .computeInt32Size(2, productId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(3, seqId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, platformType_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Calling the bytes getter here may swap the stored String for its encoded ByteString.
                // writeTo then reuses that encoding.
                size += CodedOutputStream
                        .computeBytesSize(5, getYfdUBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getUrlBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeInt64Size(7, eventId_);
            }
            for (int i = 0; i < customExtend_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(15, customExtend_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeInt64Size(16, userId_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(17, getModelBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(18, getManufacturerBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeBytesSize(19, getVendorBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream
                        .computeBytesSize(20, getOperatorBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeBytesSize(21, getOsTypeBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeBytesSize(22, getOsVersionBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream
                        .computeDoubleSize(23, screenSize_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream
                        .computeDoubleSize(24, screenWidth_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += CodedOutputStream
                        .computeDoubleSize(25, screenHeight_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += CodedOutputStream
                        .computeBytesSize(26, getImeiBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += CodedOutputStream
                        .computeBytesSize(27, getIdfaBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += CodedOutputStream
                        .computeBytesSize(28, getIdfvBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += CodedOutputStream
                        .computeBytesSize(29, getUaBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += CodedOutputStream
                        .computeBytesSize(30, getLanguageBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += CodedOutputStream
                        .computeEnumSize(31, net_.getNumber());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += CodedOutputStream
                        .computeBytesSize(32, getCurrentPageBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += CodedOutputStream
                        .computeBytesSize(33, getRefPageBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += CodedOutputStream
                        .computeInt32Size(34, hostProductId_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += CodedOutputStream
                        .computeInt64Size(35, duration_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += CodedOutputStream
                        .computeBytesSize(36, getAppVersionBytes());
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += CodedOutputStream
                        .computeBytesSize(37, getKeyFromBytes());
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += CodedOutputStream
                        .computeBytesSize(38, getWechatOpenidBytes());
            }
            for (int i = 0; i < sessionId_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(39, sessionId_.get(i));
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += CodedOutputStream
                        .computeBytesSize(40, getEventActionBytes());
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += CodedOutputStream
                        .computeBytesSize(41, getEventNameBytes());
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(43, originUserId_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(44, primaryUserId_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(45, getOaidBytes());
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(46, getYfdSBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static Frog parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Frog parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Frog parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Frog parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Frog parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Frog parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static Frog parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Frog parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Frog parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Frog parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with every field at its default and no presence bits set.
         */
        public static Builder newBuilder() { return new Builder(); }
        @java.lang.Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the fields that the prototype has set. Its lists are shared until the builder
         * first changes them.
         */
        public static Builder newBuilder(Frog prototype) {
            Builder builder = newBuilder();
            builder.mergeFrom(prototype);
            return builder;
        }
        @java.lang.Override
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                GeneratedMessageLite.Builder
                implements FrogOrBuilder {
            /**
             * The builder's layout differs from the message's. Bit 0x80 here flags custom_extend as
             * mutable, user_id through wechat_openid sit one bit higher, 0x80000000 flags session_id
             * as mutable, and bitField1_ 0x1 through 0x20 hold event_action through yfd_s.
             */
            public int bitField0_;
            public int bitField1_;

            // required int64 timestamp = 1;
            public long timestamp_ ;
            // required int32 product_id = 2;
            public int productId_ ;
            // required int64 seq_id = 3;
            public long seqId_ ;
            // required PlatformType platform_type = 4;
            public FrogProto.PlatformType platformType_ = FrogProto.PlatformType.IPHONE;
            // required string yfd_u = 5;
            public Object yfdU_ = "";
            // required string url = 6;
            public Object url_ = "";
            // required int64 event_id = 7;
            public long eventId_ ;
            // repeated KeyValue custom_extend = 15;
            public List<FrogProto.KeyValue> customExtend_ =
                    java.util.Collections.emptyList();
            // optional int64 user_id = 16;
            public long userId_ ;
            // optional string model = 17;
            public Object model_ = "";
            // optional string manufacturer = 18;
            public Object manufacturer_ = "";
            // optional string vendor = 19;
            public Object vendor_ = "";
            // optional string operator = 20;
            public Object operator_ = "";
            // optional string os_type = 21;
            public Object osType_ = "";
            // optional string os_version = 22;
            public Object osVersion_ = "";
            // optional double screen_size = 23;
            public double screenSize_ ;
            // optional double screen_width = 24;
            public double screenWidth_ ;
            // optional double screen_height = 25;
            public double screenHeight_ ;
            // optional string imei = 26;
            public Object imei_ = "";
            // optional string idfa = 27;
            public Object idfa_ = "";
            // optional string idfv = 28;
            public Object idfv_ = "";
            // optional string ua = 29;
            public Object ua_ = "";
            // optional string language = 30;
            public Object language_ = "";
            // optional Net net = 31;
            public FrogProto.Net net_ = FrogProto.Net.NET_UNKNOWN;
            // optional string current_page = 32;
            public Object currentPage_ = "";
            // optional string ref_page = 33;
            public Object refPage_ = "";
            // optional int32 host_product_id = 34;
            public int hostProductId_ ;
            // optional int64 duration = 35;
            public long duration_ ;
            // optional string app_version = 36;
            public Object appVersion_ = "";
            // optional string key_from = 37;
            public Object keyFrom_ = "";
            // optional string wechat_openid = 38;
            public Object wechatOpenid_ = "";
            // repeated SessionId session_id = 39;
            public List<FrogProto.SessionId> sessionId_ =
                    java.util.Collections.emptyList();
            // optional string event_action = 40;
            public Object eventAction_ = "";
            // optional string event_name = 41;
            public Object eventName_ = "";
            // optional int64 origin_user_id = 43;
            public long originUserId_ ;
            // optional int64 primary_user_id = 44;
            public long primaryUserId_ ;
            // optional string oaid = 45;
            public Object oaid_ = "";
            // optional string yfd_s = 46;
            public Object yfdS_ = "";

            @java.lang.Override
            public GeneratedMessageLite getDefaultInstanceForType() {
                return Frog.getDefaultInstance();
            }

            /**
             * Only the seven required fields (bits 0x1 through 0x40) are checked. These low bits have
             * the same positions in the builder and the message, because the layouts only diverge from
             * bit 0x80.
             */
            @java.lang.Override
            public final boolean isInitialized() {
                int bitField0_ = this.bitField0_;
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
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    return false;
                }
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    return false;
                }
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    return false;
                }
                return true;
            }

            /**
             * Resets every field to its default value and clears all presence bits.
             */
            public Builder clearAllFields() {
                // Each field's presence bit is cleared in the builder's layout, where 0x80 is the
                // custom_extend mutability flag. This is why user_id clears 0x100 and why the last six
                // fields clear bits in bitField1_.
                super.clear();
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                productId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                seqId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                platformType_ = FrogProto.PlatformType.IPHONE;
                bitField0_ = (bitField0_ & ~0x00000008);
                yfdU_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                url_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                eventId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                customExtend_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                userId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000100);
                model_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                manufacturer_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                vendor_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                operator_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                osType_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                osVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                screenSize_ = 0D;
                bitField0_ = (bitField0_ & ~0x00008000);
                screenWidth_ = 0D;
                bitField0_ = (bitField0_ & ~0x00010000);
                screenHeight_ = 0D;
                bitField0_ = (bitField0_ & ~0x00020000);
                imei_ = "";
                bitField0_ = (bitField0_ & ~0x00040000);
                idfa_ = "";
                bitField0_ = (bitField0_ & ~0x00080000);
                idfv_ = "";
                bitField0_ = (bitField0_ & ~0x00100000);
                ua_ = "";
                bitField0_ = (bitField0_ & ~0x00200000);
                language_ = "";
                bitField0_ = (bitField0_ & ~0x00400000);
                net_ = FrogProto.Net.NET_UNKNOWN;
                bitField0_ = (bitField0_ & ~0x00800000);
                currentPage_ = "";
                bitField0_ = (bitField0_ & ~0x01000000);
                refPage_ = "";
                bitField0_ = (bitField0_ & ~0x02000000);
                hostProductId_ = 0;
                bitField0_ = (bitField0_ & ~0x04000000);
                duration_ = 0L;
                bitField0_ = (bitField0_ & ~0x08000000);
                appVersion_ = "";
                bitField0_ = (bitField0_ & ~0x10000000);
                keyFrom_ = "";
                bitField0_ = (bitField0_ & ~0x20000000);
                wechatOpenid_ = "";
                bitField0_ = (bitField0_ & ~0x40000000);
                sessionId_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x80000000);
                eventAction_ = "";
                bitField1_ = (bitField1_ & ~0x00000001);
                eventName_ = "";
                bitField1_ = (bitField1_ & ~0x00000002);
                originUserId_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000004);
                primaryUserId_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000008);
                oaid_ = "";
                bitField1_ = (bitField1_ & ~0x00000010);
                yfdS_ = "";
                bitField1_ = (bitField1_ & ~0x00000020);
                return this;
            }

            @java.lang.Override
            public GeneratedMessageLite.Builder clear() {
                clearAllFields();
                return this;
            }

            /**
             * Cloning goes through buildPartial, which freezes this builder's lists. Both builders
             * then copy before their next list edit, so the lists do not leak between them.
             */
            @java.lang.Override
            public Builder clone() {
                Builder builder = new Builder();
                builder.mergeFrom(buildPartial());
                return builder;
            }

            // Setters: each stores the value and sets its presence bit in the builder layout described above.
            public Builder setTimestamp(long value) { timestamp_ = value; bitField0_ |= 0x00000001; return this; }
            public Builder setProductId(int value) { productId_ = value; bitField0_ |= 0x00000002; return this; }
            public Builder setSeqId(long value) { seqId_ = value; bitField0_ |= 0x00000004; return this; }
            public Builder setPlatformType(FrogProto.PlatformType value) { platformType_ = value; bitField0_ |= 0x00000008; return this; }
            public Builder setYfdU(String value) { yfdU_ = value; bitField0_ |= 0x00000010; return this; }
            public Builder setUrl(String value) { url_ = value; bitField0_ |= 0x00000020; return this; }
            public Builder setEventId(long value) { eventId_ = value; bitField0_ |= 0x00000040; return this; }
            public Builder setUserId(long value) { userId_ = value; bitField0_ |= 0x00000100; return this; }
            public Builder setModel(String value) { model_ = value; bitField0_ |= 0x00000200; return this; }
            public Builder setManufacturer(String value) { manufacturer_ = value; bitField0_ |= 0x00000400; return this; }
            public Builder setVendor(String value) { vendor_ = value; bitField0_ |= 0x00000800; return this; }
            public Builder setOperator(String value) { operator_ = value; bitField0_ |= 0x00001000; return this; }
            public Builder setOsType(String value) { osType_ = value; bitField0_ |= 0x00002000; return this; }
            public Builder setOsVersion(String value) { osVersion_ = value; bitField0_ |= 0x00004000; return this; }
            public Builder setScreenSize(double value) { screenSize_ = value; bitField0_ |= 0x00008000; return this; }
            public Builder setScreenWidth(double value) { screenWidth_ = value; bitField0_ |= 0x00010000; return this; }
            public Builder setScreenHeight(double value) { screenHeight_ = value; bitField0_ |= 0x00020000; return this; }
            public Builder setImei(String value) { imei_ = value; bitField0_ |= 0x00040000; return this; }
            public Builder setLanguage(String value) { language_ = value; bitField0_ |= 0x00400000; return this; }
            public Builder setNet(FrogProto.Net value) { net_ = value; bitField0_ |= 0x00800000; return this; }
            public Builder setCurrentPage(String value) { currentPage_ = value; bitField0_ |= 0x01000000; return this; }
            public Builder setRefPage(String value) { refPage_ = value; bitField0_ |= 0x02000000; return this; }
            public Builder setHostProductId(int value) { hostProductId_ = value; bitField0_ |= 0x04000000; return this; }
            public Builder setDuration(long value) { duration_ = value; bitField0_ |= 0x08000000; return this; }
            public Builder setAppVersion(String value) { appVersion_ = value; bitField0_ |= 0x10000000; return this; }
            public Builder setKeyFrom(String value) { keyFrom_ = value; bitField0_ |= 0x20000000; return this; }
            public Builder setEventAction(String value) { eventAction_ = value; bitField1_ |= 0x00000001; return this; }
            public Builder setEventName(String value) { eventName_ = value; bitField1_ |= 0x00000002; return this; }
            public Builder setOriginUserId(long value) { originUserId_ = value; bitField1_ |= 0x00000004; return this; }
            public Builder setPrimaryUserId(long value) { primaryUserId_ = value; bitField1_ |= 0x00000008; return this; }
            public Builder setOaid(String value) { oaid_ = value; bitField1_ |= 0x00000010; return this; }
            public Builder setYfdS(String value) { yfdS_ = value; bitField1_ |= 0x00000020; return this; }
            public Builder addAllCustomExtends(Iterable<? extends FrogProto.KeyValue> values) { if ((bitField0_ & 0x00000080) != 0x00000080) { customExtend_ = new ArrayList<>(customExtend_); bitField0_ |= 0x00000080; } for (FrogProto.KeyValue v : values) customExtend_.add(v); return this; }
            public Builder addAllSessionId(Iterable<? extends FrogProto.SessionId> values) { if ((bitField0_ & 0x80000000) != 0x80000000) { sessionId_ = new ArrayList<>(sessionId_); bitField0_ |= 0x80000000; } for (FrogProto.SessionId v : values) sessionId_.add(v); return this; }

            /**
             * Unlike buildPartial, this throws when any required field is absent.
             */
            @java.lang.Override
            public Frog build() {
                Frog result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @java.lang.Override
            public Frog buildPartial() {
                Frog result = new Frog(this, null);
                // The builder keeps its presence bits in a different layout from the message. In the
                // builder, bit 0x80 of bitField0_ marks custom_extend as a mutable private list, so
                // every later field sits one bit higher. Event_action and event_name also spill into
                // bitField1_. This method shifts each bit back down; for example, builder 0x100
                // (user_id) becomes message 0x80.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.productId_ = productId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.seqId_ = seqId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.platformType_ = platformType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.yfdU_ = yfdU_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.url_ = url_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.eventId_ = eventId_;
                // This tests the live bitField0_, not the snapshot. It then clears the bit, so the
                // list handed to the result is frozen and the builder copies it again before its next
                // edit. The result and the builder can therefore share one list and neither can change
                // it under the other.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    customExtend_ = java.util.Collections.unmodifiableList(customExtend_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.customExtend_ = customExtend_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.model_ = model_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.manufacturer_ = manufacturer_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.vendor_ = vendor_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.operator_ = operator_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.osType_ = osType_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.osVersion_ = osVersion_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.screenSize_ = screenSize_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.screenWidth_ = screenWidth_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.screenHeight_ = screenHeight_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.imei_ = imei_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.idfa_ = idfa_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.idfv_ = idfv_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.ua_ = ua_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.language_ = language_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.net_ = net_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.currentPage_ = currentPage_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.refPage_ = refPage_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.hostProductId_ = hostProductId_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.duration_ = duration_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.appVersion_ = appVersion_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.keyFrom_ = keyFrom_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.wechatOpenid_ = wechatOpenid_;
                // This does the same freeze-and-hand-over as custom_extend, using builder bit
                // 0x80000000 for session_id. That bit is why event_action and event_name come from
                // bitField1_ in the builder.
                if (((bitField0_ & 0x80000000) == 0x80000000)) {
                    sessionId_ = java.util.Collections.unmodifiableList(sessionId_);
                    bitField0_ = (bitField0_ & ~0x80000000);
                }
                result.sessionId_ = sessionId_;
                // Builder bitField1_ 0x1 (event_action) maps to message bitField0_ 0x40000000. The
                // first four builder bits of bitField1_ map to the top two message bits of bitField0_
                // and the low two of bitField1_.
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.eventAction_ = eventAction_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.eventName_ = eventName_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.originUserId_ = originUserId_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.primaryUserId_ = primaryUserId_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.oaid_ = oaid_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.yfdS_ = yfdS_;
                // Presence is assigned only after every value is copied, so values from fields the
                // builder never set still land in the result. They read as absent because their bits
                // stay clear.
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                return result;
            }

            /**
             * Bit 0x80 of the builder's bitField0_ means customExtend_ is a private ArrayList. Without
             * the bit, the list may be an immutable or shared one and must be copied before any
             * change.
             */
            public final void ensureCustomExtendIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    customExtend_ = new java.util.ArrayList<FrogProto.KeyValue>(customExtend_);
                    bitField0_ |= 0x00000080;
                }
            }

            /**
             * Bit 0x80000000 of bitField0_ marks sessionId_ as a private ArrayList, for the same
             * copy-on-write reason as custom_extend.
             */
            public final void ensureSessionIdIsMutable() {
                if (!((bitField0_ & 0x80000000) == 0x80000000)) {
                    sessionId_ = new java.util.ArrayList<FrogProto.SessionId>(sessionId_);
                    bitField0_ |= 0x80000000;
                }
            }

            /**
             * Merge rules: scalar and string fields from other overwrite this builder only when other
             * has them set. Repeated fields append. Merging the default instance is a no-op.
             */
            public Builder mergeFrom(Frog other) {
                // This is an identity check, so an equal but separate empty message is still walked
                // field by field. The outcome is the same because every has-check fails.
                if (other == Frog.getDefaultInstance()) return this;
                if (other.hasTimestamp()) {
                    long timestamp = other.getTimestamp();
                    // Builder bits are one position higher than the message's from user_id onward, and
                    // bitField1_ holds event_action through yfd_s. Match this layout when adding
                    // fields.
                    bitField0_ |= 0x00000001;
                    timestamp_ = timestamp;
                }
                if (other.hasProductId()) {
                    int productId = other.getProductId();
                    bitField0_ |= 0x00000002;
                    productId_ = productId;
                }
                if (other.hasSeqId()) {
                    long seqId = other.getSeqId();
                    bitField0_ |= 0x00000004;
                    seqId_ = seqId;
                }
                if (other.hasPlatformType()) {
                    FrogProto.PlatformType platformType = other.getPlatformType();
                    // The message getters return the stored enum. That enum is non-null because
                    // initFields and the parser only ever store constants.
                    Objects.requireNonNull(platformType);
                    bitField0_ |= 0x00000008;
                    platformType_ = platformType;
                }
                if (other.hasYfdU()) {
                    bitField0_ |= 0x00000010;
                    // This copies the raw field, not the getter result, so a ByteString that has not
                    // yet been decoded stays as bytes.
                    yfdU_ = other.yfdU_;
                }
                if (other.hasUrl()) {
                    bitField0_ |= 0x00000020;
                    url_ = other.url_;
                }
                if (other.hasEventId()) {
                    long eventId = other.getEventId();
                    bitField0_ |= 0x00000040;
                    eventId_ = eventId;
                }
                // If this builder's list is empty, it adopts other's immutable list and clears the
                // mutable bit. The first later add then triggers a copy in
                // ensureCustomExtendIsMutable.
                if (!other.customExtend_.isEmpty()) {
                    if (customExtend_.isEmpty()) {
                        customExtend_ = other.customExtend_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureCustomExtendIsMutable();
                        customExtend_.addAll(other.customExtend_);
                    }
                }
                if (other.hasUserId()) {
                    long userId = other.getUserId();
                    bitField0_ |= 0x00000100;
                    userId_ = userId;
                }
                if (other.hasModel()) {
                    bitField0_ |= 0x00000200;
                    model_ = other.model_;
                }
                if (other.hasManufacturer()) {
                    bitField0_ |= 0x00000400;
                    manufacturer_ = other.manufacturer_;
                }
                if (other.hasVendor()) {
                    bitField0_ |= 0x00000800;
                    vendor_ = other.vendor_;
                }
                if (other.hasOperator()) {
                    bitField0_ |= 0x00001000;
                    operator_ = other.operator_;
                }
                if (other.hasOsType()) {
                    bitField0_ |= 0x00002000;
                    osType_ = other.osType_;
                }
                if (other.hasOsVersion()) {
                    bitField0_ |= 0x00004000;
                    osVersion_ = other.osVersion_;
                }
                if (other.hasScreenSize()) {
                    double screenSize = other.getScreenSize();
                    bitField0_ |= 0x00008000;
                    screenSize_ = screenSize;
                }
                if (other.hasScreenWidth()) {
                    double screenWidth = other.getScreenWidth();
                    bitField0_ |= 0x00010000;
                    screenWidth_ = screenWidth;
                }
                if (other.hasScreenHeight()) {
                    double screenHeight = other.getScreenHeight();
                    bitField0_ |= 0x00020000;
                    screenHeight_ = screenHeight;
                }
                if (other.hasImei()) {
                    bitField0_ |= 0x00040000;
                    imei_ = other.imei_;
                }
                if (other.hasIdfa()) {
                    bitField0_ |= 0x00080000;
                    idfa_ = other.idfa_;
                }
                if (other.hasIdfv()) {
                    bitField0_ |= 0x00100000;
                    idfv_ = other.idfv_;
                }
                if (other.hasUa()) {
                    bitField0_ |= 0x00200000;
                    ua_ = other.ua_;
                }
                if (other.hasLanguage()) {
                    bitField0_ |= 0x00400000;
                    language_ = other.language_;
                }
                if (other.hasNet()) {
                    FrogProto.Net net = other.getNet();
                    Objects.requireNonNull(net);
                    bitField0_ |= 0x00800000;
                    net_ = net;
                }
                if (other.hasCurrentPage()) {
                    bitField0_ |= 0x01000000;
                    currentPage_ = other.currentPage_;
                }
                if (other.hasRefPage()) {
                    bitField0_ |= 0x02000000;
                    refPage_ = other.refPage_;
                }
                if (other.hasHostProductId()) {
                    int hostProductId = other.getHostProductId();
                    bitField0_ |= 0x04000000;
                    hostProductId_ = hostProductId;
                }
                if (other.hasDuration()) {
                    long duration = other.getDuration();
                    bitField0_ |= 0x08000000;
                    duration_ = duration;
                }
                if (other.hasAppVersion()) {
                    bitField0_ |= 0x10000000;
                    appVersion_ = other.appVersion_;
                }
                if (other.hasKeyFrom()) {
                    bitField0_ |= 0x20000000;
                    keyFrom_ = other.keyFrom_;
                }
                if (other.hasWechatOpenid()) {
                    bitField0_ |= 0x40000000;
                    wechatOpenid_ = other.wechatOpenid_;
                }
                // This applies the same sharing rule as custom_extend. Other's list is adopted without
                // copying and copied only on the first edit.
                if (!other.sessionId_.isEmpty()) {
                    if (sessionId_.isEmpty()) {
                        sessionId_ = other.sessionId_;
                        bitField0_ = (bitField0_ & ~0x80000000);
                    } else {
                        ensureSessionIdIsMutable();
                        sessionId_.addAll(other.sessionId_);
                    }
                }
                if (other.hasEventAction()) {
                    bitField1_ |= 0x00000001;
                    eventAction_ = other.eventAction_;
                }
                if (other.hasEventName()) {
                    bitField1_ |= 0x00000002;
                    eventName_ = other.eventName_;
                }
                if (other.hasOriginUserId()) {
                    long originUserId = other.getOriginUserId();
                    bitField1_ |= 0x00000004;
                    originUserId_ = originUserId;
                }
                if (other.hasPrimaryUserId()) {
                    long primaryUserId = other.getPrimaryUserId();
                    bitField1_ |= 0x00000008;
                    primaryUserId_ = primaryUserId;
                }
                if (other.hasOaid()) {
                    bitField1_ |= 0x00000010;
                    oaid_ = other.oaid_;
                }
                if (other.hasYfdS()) {
                    bitField1_ |= 0x00000020;
                    yfdS_ = other.yfdS_;
                }
                return this;
            }

            /**
             * On a parse error, the fields read before the failure are still merged into this builder,
             * and then the exception is rethrown. Callers may see a partly updated builder.
             */
            public Builder mergeFromInput(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Frog parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message comes from the parsing constructor, which attaches itself
                    // to the exception before rethrowing.
                    parsedMessage = (Frog) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @java.lang.Override
            public AbstractMessageLite.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromInput(input, extensionRegistry);
                return this;
            }

            @java.lang.Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                mergeFrom((Frog) message);
                return this;
            }
        }

        static {
            // The default instance skips parsing and is filled only by initFields. All its presence
            // bits are clear, so isInitialized reports false for it.
            defaultInstance = new Frog(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Message with two optional string fields, key (1) and value (2). bitField0_ bits 1 and 2 record
     * which were explicitly set, separately from their contents.
     */
    public static final class KeyValue extends GeneratedMessageLite implements KeyValueOrBuilder2 {
        private static final long serialVersionUID = 0L;

        private KeyValue(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static KeyValue getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public KeyValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        private KeyValue(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public KeyValue(GeneratedMessageLite.Builder builder, DefaultConstructorMarker marker) {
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
            public KeyValueBuilder setKey(String value) { key = value; bitField0 |= 1; return this; }
            public KeyValueBuilder setValue(String value) { this.value = value; bitField0 |= 2; return this; }
            public Object value = "";

            @Override
            public KeyValueBuilder clone() {
                KeyValueBuilder newBuilder = KeyValue.newBuilder();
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
            public KeyValueBuilder mergeKeyValue(KeyValue frogProto$KeyValue) {
                if (frogProto$KeyValue == KeyValue.getDefaultInstance()) {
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
                return mergeKeyValue((KeyValue) generatedMessageLite);
            }

            @Override
            public KeyValue build() {
                KeyValue buildPartial = buildPartial();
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
            public KeyValue buildPartial() {
                KeyValue frogProto$KeyValue = new KeyValue(this);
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
                return KeyValue.getDefaultInstance();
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
                KeyValue frogProto$KeyValue = null;
                try {
                    frogProto$KeyValue = KeyValue.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // merge whatever was read before the failure
                    frogProto$KeyValue = (KeyValue) e.getUnfinishedMessage();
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

        public static KeyValueBuilder newBuilder(KeyValue frogProto$KeyValue) {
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

        public static Parser<KeyValue> PARSER = new AbstractParser<KeyValue>() {
            @Override
            public KeyValue parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new KeyValue(codedInputStream, extensionRegistryLite, null);
            }
        };

        public KeyValue(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, DefaultConstructorMarker marker) throws InvalidProtocolBufferException {
            this(codedInputStream, extensionRegistryLite);
        }

        /**
         * Tag 10 is key and tag 18 (2 << 3 | 2) is value, both stored raw as ByteString. A repeated
         * tag overwrites the earlier one. Tag 0 or a false return from parseUnknownField ends parsing.
         */
        private KeyValue(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                            if (!codedInputStream.skipField(readTag)) {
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
        public Parser<KeyValue> getParserForType() {
            return PARSER;
        }

        private static final KeyValue defaultInstance = new KeyValue(true);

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

        public static KeyValue parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static KeyValue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static KeyValue parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static KeyValue parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static KeyValue parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static KeyValue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static KeyValue parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static KeyValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static KeyValue parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static KeyValue parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }
    }

    /**
     * Network type codes on the wire. Numbers are not in declaration order: NET_ETHERNET is 5 and
     * NET_5G is 6, so use getNumber rather than ordinal().
     */
    public enum Net implements Internal.EnumLite {
        NET_UNKNOWN(0, 0),
        NET_WIFI(1, 1),
        NET_2G(2, 2),
        NET_3G(3, 3),
        NET_4G(4, 4),
        NET_ETHERNET(5, 5),
        NET_5G(6, 6),
        NET_OFFLINE(7, 7);
    
        public static final int NET_2G_VALUE = 2;
        public static final int NET_3G_VALUE = 3;
        public static final int NET_4G_VALUE = 4;
        public static final int NET_5G_VALUE = 6;
        public static final int NET_ETHERNET_VALUE = 5;
        public static final int NET_OFFLINE_VALUE = 7;
        public static final int NET_UNKNOWN_VALUE = 0;
        public static final int NET_WIFI_VALUE = 1;
        private static Internal.EnumLiteMap<Net> internalValueMap;
        private final int value;

        /**
         * Maps a wire number to a constant. It returns null for any number outside 0–7, so callers
         * must handle unrecognized values.
         */
        public static Net valueOf(int i) {
            switch (i) {
                case 0:
                    return NET_UNKNOWN;
                case 1:
                    return NET_WIFI;
                case 2:
                    return NET_2G;
                case 3:
                    return NET_3G;
                case 4:
                    return NET_4G;
                case 5:
                    return NET_ETHERNET;
                case 6:
                    return NET_5G;
                case 7:
                    return NET_OFFLINE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Net> internalGetValueMap() {
            return internalValueMap;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<Net>() {
                @Override
                public Net findValueByNumber(int i) {
                    return Net.valueOf(i);
                }
            };
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * index is unused; only value is stored and returned by getNumber.
         */
        private Net(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code PlatformType}
     */
    public enum PlatformType
        implements Internal.EnumLite {
      /**
       * <code>IPHONE = 0;</code>
       *
       * <pre>
       * iphone
       * </pre>
       */
      IPHONE(0, 0),
      /**
       * <code>ANDROID = 1;</code>
       *
       * <pre>
       * Android
       * </pre>
       */
      ANDROID(1, 1),
      /**
       * <code>WEB = 2;</code>
       *
       * <pre>
       * Web
       * </pre>
       */
      WEB(2, 2),
      /**
       * <code>IPAD = 3;</code>
       *
       * <pre>
       * iPad
       * </pre>
       */
      IPAD(3, 3),
      /**
       * <code>MAC = 4;</code>
       *
       * <pre>
       * macOS
       * </pre>
       */
      MAC(4, 4),
      /**
       * <code>WINDOWS = 5;</code>
       *
       * <pre>
       * Windows
       * </pre>
       */
      WINDOWS(5, 5),
      /**
       * <code>MINI_PROGRAM = 6;</code>
       *
       * <pre>
       * 小程序
       * </pre>
       */
      MINI_PROGRAM(6, 6),
      /**
       * <code>UNKNOWN = 7;</code>
       *
       * <pre>
       * 未知平台
       * </pre>
       */
      UNKNOWN(7, 7),
      ;

      /**
       * <code>IPHONE = 0;</code>
       *
       * <pre>
       * iphone
       * </pre>
       */
      public static final int IPHONE_VALUE = 0;
      /**
       * <code>ANDROID = 1;</code>
       *
       * <pre>
       * Android
       * </pre>
       */
      public static final int ANDROID_VALUE = 1;
      /**
       * <code>WEB = 2;</code>
       *
       * <pre>
       * Web
       * </pre>
       */
      public static final int WEB_VALUE = 2;
      /**
       * <code>IPAD = 3;</code>
       *
       * <pre>
       * iPad
       * </pre>
       */
      public static final int IPAD_VALUE = 3;
      /**
       * <code>MAC = 4;</code>
       *
       * <pre>
       * macOS
       * </pre>
       */
      public static final int MAC_VALUE = 4;
      /**
       * <code>WINDOWS = 5;</code>
       *
       * <pre>
       * Windows
       * </pre>
       */
      public static final int WINDOWS_VALUE = 5;
      /**
       * <code>MINI_PROGRAM = 6;</code>
       *
       * <pre>
       * 小程序
       * </pre>
       */
      public static final int MINI_PROGRAM_VALUE = 6;
      /**
       * <code>UNKNOWN = 7;</code>
       *
       * <pre>
       * 未知平台
       * </pre>
       */
      public static final int UNKNOWN_VALUE = 7;


      public final int getNumber() { return value; }

      /**
       * Any number outside 0 to 7 yields null, not UNKNOWN, so callers turning wire numbers into
       * constants must handle null themselves.
       */
      public static PlatformType valueOf(int value) {
        switch (value) {
          case 0: return IPHONE;
          case 1: return ANDROID;
          case 2: return WEB;
          case 3: return IPAD;
          case 4: return MAC;
          case 5: return WINDOWS;
          case 6: return MINI_PROGRAM;
          case 7: return UNKNOWN;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<PlatformType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * The protobuf runtime looks up enum numbers through this map. It delegates to valueOf, so
       * unlisted numbers also map to null here.
       */
      private static Internal.EnumLiteMap<PlatformType>
          internalValueMap =
            new Internal.EnumLiteMap<PlatformType>() {
              public PlatformType findValueByNumber(int number) {
                return PlatformType.valueOf(number);
              }
            };

      private final int value;

      /**
       * Only the second argument is kept, and getNumber reports it. Both arguments match for every
       * constant, so keep them, the *_VALUE fields and the valueOf cases in step.
       */
      private PlatformType(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf type {@code SessionId}
     */
    public static final class SessionId extends
        GeneratedMessageLite implements MessageLiteOrBuilder {
      // Use SessionId.newBuilder() to construct.
      private SessionId(GeneratedMessageLite.Builder builder) {
        super(builder);
      }
      private SessionId(boolean noInit) {}

      private static final SessionId defaultInstance;
      public static SessionId getDefaultInstance() {
        return defaultInstance;
      }

      public SessionId getDefaultInstanceForType() {
        return defaultInstance;
      }

      // Reads the fields from the stream until its end or an unparsable unknown field.
      private SessionId(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults are set first so fields absent from the input read as "" and 0L. Their has* bits
        // stay clear.
        initFields();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). The bytes are
              // stored raw and decoded to a String only when getName is first called.
              case 10: {
                bitField0_ |= 0x00000001;
                name_ = input.readBytes();
                break;
              }
              // Tag 16 is field 2 with the varint wire type (2 << 3 | 0).
              case 16: {
                bitField0_ |= 0x00000002;
                value_ = input.readInt64();
                break;
              }
              // Unrecognised fields are skipped. A false result, such as an end-group tag, stops
              // parsing and keeps the fields already read.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message goes with the exception so a caller can keep the fields read
          // before the failure; Builder.mergeFrom relies on this.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          makeExtensionsImmutable();
        }
      }

      public static Parser<SessionId> PARSER =
          new AbstractParser<SessionId>() {
        public SessionId parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new SessionId(input, extensionRegistry);
        }
      };

      public Parser<SessionId> getParserForType() {
        return PARSER;
      }

      private int bitField0_;
      // optional string name = 1;
      public static final int NAME_FIELD_NUMBER = 1;
      private java.lang.Object name_;
      /**
       * <code>optional string name = 1;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public java.lang.String getName() {
        // name_ holds either a String or the raw ByteString read from the wire. The decoded String is
        // cached only when the bytes are valid UTF-8, so invalid bytes are decoded again on every call
        // and keep their exact form for getNameBytes.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          return (java.lang.String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        }
      }
      /**
       * <code>optional string name = 1;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        // This is the reverse of getName: a String is encoded once and the bytes are cached in its
        // place for later writes and size computations.
        java.lang.Object ref = name_;
        if (ref instanceof java.lang.String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional int64 value = 2;
      public static final int VALUE_FIELD_NUMBER = 2;
      private long value_;
      /**
       * <code>optional int64 value = 2;</code>
       */
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 value = 2;</code>
       */
      public long getValue() {
        return value_;
      }

      private void initFields() {
        name_ = "";
        value_ = 0L;
      }
      /**
       * -1 means not yet checked and 1 means initialized. With no required fields, the check always
       * ends true.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computes and memoizes the size before any bytes are written.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeInt64(2, value_);
        }
      }

      /**
       * -1 means not yet computed. The cached value holds only because a built message's fields are
       * never reassigned afterwards.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(2, value_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      public java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static com.bramenia.android.frog.proto.FrogProto.SessionId parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.bramenia.android.frog.proto.FrogProto.SessionId prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Protobuf type {@code SessionId}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            com.bramenia.android.frog.proto.FrogProto.SessionId, Builder>
          implements MessageLiteOrBuilder {

        public Builder setName(String value) { name_ = value; bitField0 |= 0x00000001; return this; }
        public Builder setValue(long value) { value_ = value; bitField0 |= 0x00000002; return this; }

        public Builder clear() {
          super.clear();
          name_ = "";
          // Clearing the presence bits makes a later build report hasName and hasValue as false, not
          // just default values.
          bitField0 = (bitField0 & ~0x00000001);
          value_ = 0L;
          bitField0 = (bitField0 & ~0x00000002);
          return this;
        }

        /**
         * Clones by building a partial message and merging it into a fresh builder, so only fields
         * whose bits are set carry over.
         */
        public Builder clone() {
          return new Builder().mergeFrom(buildPartial());
        }

        public com.bramenia.android.frog.proto.FrogProto.SessionId getDefaultInstanceForType() {
          return com.bramenia.android.frog.proto.FrogProto.SessionId.getDefaultInstance();
        }

        public com.bramenia.android.frog.proto.FrogProto.SessionId build() {
          com.bramenia.android.frog.proto.FrogProto.SessionId result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
                result);
          }
          return result;
        }

        public com.bramenia.android.frog.proto.FrogProto.SessionId buildPartial() {
          com.bramenia.android.frog.proto.FrogProto.SessionId result = new com.bramenia.android.frog.proto.FrogProto.SessionId(this);
          // Values are copied unconditionally and only the presence bits are gated. An unset name
          // still arrives as "" and an unset value as 0L, with has* false.
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.value_ = value_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.bramenia.android.frog.proto.FrogProto.SessionId other) {
          // The default instance has no presence bits set, so merging it would change nothing and is
          // skipped by identity comparison.
          if (other == com.bramenia.android.frog.proto.FrogProto.SessionId.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0 |= 0x00000001;
            // Copies the stored object as is, so a ByteString not yet decoded stays undecoded.
            name_ = other.name_;
          }
          if (other.hasValue()) {
            long value = other.getValue();
            bitField0 |= 0x00000002;
            value_ = value;
          }
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          // If parsing fails, the fields read so far are merged into this builder before the exception
          // propagates, so the builder keeps partial data.
          com.bramenia.android.frog.proto.FrogProto.SessionId parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (com.bramenia.android.frog.proto.FrogProto.SessionId) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        public int bitField0;

        // optional string name = 1;
        public java.lang.Object name_ = "";

        // optional int64 value = 2;
        public long value_ ;
      }

      static {
        // Built without a builder; initFields supplies "" and 0L, and bitField0_ stays 0 so every has*
        // call returns false.
        defaultInstance = new SessionId(true);
        defaultInstance.initFields();
      }
    }
}
