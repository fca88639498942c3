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

import unnamed.ConstructorMarker;
import unnamed.FrogOrBuilder;

/**
 * Message holding a repeated list of Frog entries under field 1. The list is never null: it starts
 * as an empty list and, once parsed or built with entries, is wrapped as unmodifiable.
 */
public final class FrogProto$BatchFrog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only for the shared default instance. Fields are set afterwards by the static block
     * calling initFields.
     */
    private FrogProto$BatchFrog(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static FrogProto$BatchFrog getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public FrogProto$BatchFrog getDefaultInstanceForType() {
        return defaultInstance;
    }

    private FrogProto$BatchFrog(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public FrogProto$BatchFrog(GeneratedMessageLite.Builder builder, ConstructorMarker marker) {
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
        public List<FrogProto$Frog> frogs = Collections.emptyList();

        @Override
        public BatchFrogBuilder clone() {
            BatchFrogBuilder newBuilder = FrogProto$BatchFrog.newBuilder();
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
        public BatchFrogBuilder mergeFrog(FrogProto$BatchFrog batchFrog) {
            if (batchFrog == FrogProto$BatchFrog.getDefaultInstance()) {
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
            return mergeFrog((FrogProto$BatchFrog) generatedMessageLite);
        }

        @Override
        public MessageLite build() {
            FrogProto$BatchFrog buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public FrogProto$BatchFrog buildPartial() {
            // The message gets the builder's list directly. Wrapping it as unmodifiable and
            // clearing the bit means the next merge copies instead of mutating the message's list.
            FrogProto$BatchFrog batchFrog = new FrogProto$BatchFrog(this);
            if ((this.bitField0 & 1) == 1) {
                this.frogs = Collections.unmodifiableList(this.frogs);
                this.bitField0 &= -2;
            }
            batchFrog.frogs_ = this.frogs;
            return batchFrog;
        }

        @Override
        public GeneratedMessageLite getDefaultInstanceForType() {
            return FrogProto$BatchFrog.getDefaultInstance();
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
            FrogProto$BatchFrog batchFrog = null;
            try {
                batchFrog = FrogProto$BatchFrog.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                return this;
            } catch (InvalidProtocolBufferException e) {
                // merge whatever was read before the failure
                batchFrog = (FrogProto$BatchFrog) e.getUnfinishedMessage();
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

    public static FrogProto$BatchFrog.BatchFrogBuilder newBuilder() {
        return new FrogProto$BatchFrog.BatchFrogBuilder();
    }

    public static FrogProto$BatchFrog.BatchFrogBuilder newBuilder(FrogProto$BatchFrog batchFrog) {
        return newBuilder().mergeFrog(batchFrog);
    }

    @Override
    public FrogProto$BatchFrog.BatchFrogBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public FrogProto$BatchFrog.BatchFrogBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Parser<FrogProto$BatchFrog> PARSER = new AbstractParser<FrogProto$BatchFrog>() {
        @Override
        public FrogProto$BatchFrog parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return new FrogProto$BatchFrog(codedInputStream, extensionRegistryLite, null);
        }
    };

    public FrogProto$BatchFrog(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    /**
     * Parsing constructor. Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited
     * Frog. Tag 0 marks end of input. Other tags go to parseUnknownField, and a false return ends
     * the loop.
     */
    private FrogProto$BatchFrog(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                        this.frogs_.add(codedInputStream.readMessage(FrogProto$Frog.PARSER, extensionRegistryLite));
                    } else if (!parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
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
    public Parser<FrogProto$BatchFrog> getParserForType() {
        return PARSER;
    }

    /**
     * Shared empty instance. Builders compare against it by identity to skip merging.
     */
    private static final FrogProto$BatchFrog defaultInstance = new FrogProto$BatchFrog(true);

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

    private List<FrogProto$Frog> frogs_;

    public static final int FROGS_FIELD_NUMBER = 1;

    public List<FrogProto$Frog> getFrogsList() {
        return this.frogs_;
    }

    public List<? extends FrogOrBuilder> getFrogsOrBuilderList() {
        return this.frogs_;
    }

    public int getFrogsCount() {
        return this.frogs_.size();
    }

    public FrogProto$Frog getFrogs(int i) {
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

    public static FrogProto$BatchFrog parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static FrogProto$BatchFrog parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static FrogProto$BatchFrog parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static FrogProto$BatchFrog parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistryLite);
    }

    public static FrogProto$BatchFrog parseFrom(InputStream inputStream) throws IOException {
        return PARSER.parseFrom(inputStream);
    }

    public static FrogProto$BatchFrog parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static FrogProto$BatchFrog parseDelimitedFrom(InputStream inputStream) throws IOException {
        return PARSER.parseDelimitedFrom(inputStream);
    }

    public static FrogProto$BatchFrog parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    public static FrogProto$BatchFrog parseFrom(CodedInputStream codedInputStream) throws IOException {
        return PARSER.parseFrom(codedInputStream);
    }

    public static FrogProto$BatchFrog parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }
}
