/*
 * Holds the protobuf messages of the userdata package. Each has an immutable message class, a
 * mutable Builder and an OrBuilder interface of read accessors. Each message tracks set fields in
 * bitField0_, one bit per field in field-number order, and writes only set fields. Parsing
 * constructors read tags until tag 0 or an end-group tag and keep unknown tags for writing back.
 * The static block at the end builds the file descriptor from descriptor messages and takes each
 * message's descriptor and reflective accessor table by index. Builders move values into a new
 * message in buildPartial, and mergeProto copies only the fields another message has set.
 */
package com.vallenix.live.proto.userdata;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Common user data messages (package userdata). Written by hand from the members the code calls, in
 * the shape of the other UserDatasProto classes: stream key and info of a user, widget key, state and config, stroke point,
 * displacement vector, playing state, system message (with its widget message type), widget event, chat message,
 * start/stop playing and widget business message.
 */
public final class UserDatasProto {

    /**
     * The outer class only groups the message types and holds their descriptors; the private
     * constructor stops instances being created.
     */
    private UserDatasProto() {
    }

    /**
     * Read side shared by StreamKeyProto and its Builder, so code that only reads can take either.
     * Each has-method tests the field's bit in bitField0_, and each getter returns the stored
     * value, or the default when the field is unset.
     */
    public interface StreamKeyProtoOrBuilder extends MessageOrBuilder {
        boolean hasUserId();
        int getUserId();
        boolean hasStreamType();
        StreamKeyProto.StreamType getStreamType();
    }

    /**
     * Key of one audio/video stream: the user id (field 1) and the stream type (field 2, an enum).
     */
    public static final class StreamKeyProto extends GeneratedMessage implements StreamKeyProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The shared empty message. getDefaultInstance hands out this one object, and mergeProto
         * compares against it by identity to skip a merge that would change nothing.
         */
        private static final StreamKeyProto defaultInstance;
        static {
            // Built through the no-init constructor and then given field defaults by initFields.
            // bitField0_ stays 0, so no has-method of this instance returns true and it serialises
            // to zero bytes.
            defaultInstance = new StreamKeyProto(true);
            defaultInstance.initFields();
        }

        /**
         * Each constant holds its position in the descriptor's value list (index) and its wire
         * number (value). The two match except for UNKNOWN, which sits at position 3 with number
         * 100.
         */
        public enum StreamType implements ProtocolMessageEnum {
            DEFAULT(0, 0),
            VIDEO_PLAY(1, 1),
            SCREEN_CAPTURE(2, 2),
            UNKNOWN(3, 100);

            /**
             * The wire numbers as plain ints, for switch statements and for comparing with raw
             * numbers read from the input.
             */
            public static final int DEFAULT_VALUE = 0;
            public static final int VIDEO_PLAY_VALUE = 1;
            public static final int SCREEN_CAPTURE_VALUE = 2;
            public static final int UNKNOWN_VALUE = 100;

            private final int index;
            private final int value;

            StreamType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public final int getNumber() {
                return value;
            }

            /** Returns null for a number this enum does not know; the parser keeps it as unknown. */
            public static StreamType valueOf(int value) {
                // Maps a wire number back to a constant. Example: 100 gives UNKNOWN, but 3 gives
                // null rather than UNKNOWN, because only 0, 1, 2 and 100 are listed.
                switch (value) {
                    case 0: return DEFAULT;
                    case 1: return VIDEO_PLAY;
                    case 2: return SCREEN_CAPTURE;
                    case 100: return UNKNOWN;
                    default: return null;
                }
            }

            /**
             * Looks the value up by position, not number. UNKNOWN uses get(3); using its number
             * would ask for get(100) from a list of four values.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * The first and only enum type added to StreamKeyProto in the static block, so index 0
             * matches the single addEnumType call there.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return StreamKeyProto.getDescriptor().getEnumTypes().get(0);
            }
        }

        /**
         * A wire tag is the field number shifted left by 3, plus the wire type. Field 1 as a
         * varint is therefore tag 8, the case the parser below looks for.
         */
        public static final int USERID_FIELD_NUMBER = 1;
        private int userId_;

        /**
         * Bit 1 records that userId came from the input or was set on a builder. This tells a
         * present 0 apart from an absent field, which also reads as 0.
         */
        public boolean hasUserId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getUserId() {
            return userId_;
        }

        public static final int STREAMTYPE_FIELD_NUMBER = 2;
        private StreamType streamType_;

        /**
         * Bit 2 tracks streamType. It stays clear when the input held an enum number that valueOf
         * did not know, because that number goes to the unknown fields instead.
         */
        public boolean hasStreamType() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * Returns DEFAULT, set by initFields, when the field was never set.
         */
        public StreamType getStreamType() {
            return streamType_;
        }

        /**
         * Presence bits: 1 for userId, 2 for streamType. writeTo and getSerializedSize test these
         * bits, not the values, so a field explicitly set to its default is still written.
         */
        private int bitField0_;
        /**
         * Cached wire size; -1 means not yet computed. Caching is sound because the message has no
         * setters and cannot change after it is built.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields read from the input that have no case in this class. They are kept so that
         * writeTo sends them out again after the known fields.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used by buildPartial. This constructor takes the builder's unknown fields; buildPartial
         * then copies the values and bits itself.
         */
        private StreamKeyProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. The flag is never read; it only tells this
         * constructor apart from the others.
         */
        private StreamKeyProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StreamKeyProto getDefaultInstance() {
            return defaultInstance;
        }

        public StreamKeyProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream. It starts from the defaults, then for each tag sets
         * the matching field and its bit, so a field that appears twice keeps the later value.
         */
        private StreamKeyProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which case 0 uses to stop the
                    // loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags with no case, such as field 3, go into the unknown set.
                        // parseUnknownField returns false on an end-group tag, which also ends the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                        case 8: {
                            bitField0_ |= 1;
                            userId_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0); an enum travels as its
                        // number.
                        case 16: {
                            // A number this build does not know goes to the unknown fields, as
                            // generated code does, so it is written back unchanged.
                            int rawValue = input.readEnum();
                            StreamType value = StreamType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 2;
                                streamType_ = value;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom can merge them before it
                // passes the exception on.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure becomes the protocol exception the parser declares, again
                // carrying the partly read message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message gets a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reading this static field makes the JVM run UserDatasProto's static block first, so the
         * descriptor exists before it is returned.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.streamKeyDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessor table to this class and its Builder on first use.
            // Descriptor-driven access, such as the base class's handling of reflective merges,
            // goes through this table.
            return UserDatasProto.streamKeyFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StreamKeyProto.class, Builder.class);
        }

        /**
         * AbstractParser builds each parseFrom variant on top of parsePartialFrom. Because
         * isInitialized is always true, its completeness check after parsing never fails.
         */
        public static Parser<StreamKeyProto> PARSER = new AbstractParser<StreamKeyProto>() {
            public StreamKeyProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StreamKeyProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StreamKeyProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults for unset fields: userId 0 and streamType DEFAULT, whose number is 0.
         */
        private void initFields() {
            userId_ = 0;
            streamType_ = StreamType.DEFAULT;
        }

        /**
         * There are no required fields, so every message counts as complete, even an empty one,
         * and build never throws for a missing field.
         */
        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache before writing, so a later getSerializedSize, or a parent
            // writing this as a nested field, reuses the number.
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, userId_);
            }
            if (((bitField0_ & 2) == 2)) {
                // Writes the constant's wire number, so SCREEN_CAPTURE goes out as 2 and UNKNOWN
                // as 100.
                output.writeEnum(2, streamType_.getNumber());
            }
            // Unknown fields are written last. An unrecognised stream-type number kept from
            // parsing therefore goes back out under field 2.
            getUnknownFields().writeTo(output);
        }

        /**
         * Adds a tag byte plus a varint for each set field. Example: userId 300 and VIDEO_PLAY
         * give 1 + 2 + 1 + 1 = 5 bytes. A negative userId costs 1 + 10 bytes, because int32 is
         * sign-extended to 64 bits on the wire.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Once the size is cached it is returned as is; only -1 leads to the computation
            // below.
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeEnumSize(2, streamType_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Kept so that Java serialization goes through the superclass's replacement object
            // rather than this class's fields.
            return super.writeReplace();
        }

        /**
         * Each parseFrom reads one whole message through PARSER. The InputStream form reads until
         * the stream ends, so that stream must hold only this message.
         */
        public static StreamKeyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StreamKeyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StreamKeyProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StreamKeyProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A fresh builder starts with every field unset and at its default.
         */
        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Merges the prototype into an empty builder, so only the prototype's set fields and bits
         * carry over.
         */
        public static Builder newBuilder(StreamKeyProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        /**
         * The builder holds a copy of this message's set fields and unknown fields; changing it
         * leaves this message untouched.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable form of StreamKeyProto, with the same bit layout. Its values reach a message
         * only through buildPartial.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StreamKeyProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.streamKeyFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StreamKeyProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets each value to the same default that initFields uses and clears its bit (~1
             * for userId, ~2 for streamType), leaving nothing set.
             */
            public Builder clear() {
                super.clear();
                userId_ = 0;
                bitField0_ = (bitField0_ & ~1);
                streamType_ = StreamType.DEFAULT;
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            /**
             * Takes a snapshot with buildPartial and merges it into a new builder, so the two
             * builders share no mutable state.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.streamKeyDescriptor;
            }

            public StreamKeyProto getDefaultInstanceForType() {
                return StreamKeyProto.getDefaultInstance();
            }

            /**
             * The completeness check cannot fail here, because isInitialized always returns true.
             */
            public StreamKeyProto build() {
                StreamKeyProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the values and the presence bits into a new message. & 3 keeps only the two
             * defined bits, so a message never claims a field it does not have.
             */
            public StreamKeyProto buildPartial() {
                StreamKeyProto result = new StreamKeyProto(this);
                result.userId_ = userId_;
                result.streamType_ = streamType_;
                result.bitField0_ = bitField0_ & 3;
                // Lets the base builder reset its change tracking, so later setters notify a
                // parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StreamKeyProto) {
                    return mergeProto((StreamKeyProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StreamKeyProto other) {
                // An identity check: merging the default instance changes nothing, so the method
                // returns at once.
                if (other == StreamKeyProto.getDefaultInstance()) return this;
                // Only set fields overwrite. Example: a builder with userId 7 merges a message
                // that has only streamType VIDEO_PLAY and ends with userId 7, VIDEO_PLAY and both
                // bits set.
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasStreamType()) {
                    setStreamType(other.getStreamType());
                }
                // Unknown fields of the other message are added to this builder's own unknown
                // fields.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it. On a parse error, the finally
             * block still merges the partly read message before the exception goes on.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StreamKeyProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StreamKeyProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's presence bits, laid out as in the message: 1 for userId, 2 for
             * streamType.
             */
            private int bitField0_;

            private int userId_;

            public boolean hasUserId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getUserId() {
                return userId_;
            }

            /**
             * Sets the bit even for 0, so setUserId(0) makes hasUserId true and the field is
             * written. onChanged notifies a parent builder, if there is one.
             */
            public Builder setUserId(int value) {
                bitField0_ |= 1;
                userId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at DEFAULT, to match initFields in the message.
             */
            private StreamType streamType_ = StreamType.DEFAULT;

            public boolean hasStreamType() {
                return ((bitField0_ & 2) == 2);
            }

            public StreamType getStreamType() {
                return streamType_;
            }

            /**
             * Refuses null, because writeTo and getSerializedSize call getNumber on the stored
             * value.
             */
            public Builder setStreamType(StreamType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                streamType_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors shared by StreamInfoProto and its Builder: one nested StreamKeyProto and
     * three 64-bit ssrc values, each with its own presence test.
     */
    public interface StreamInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasStreamKey();
        StreamKeyProto getStreamKey();
        boolean hasSsrc();
        long getSsrc();
        boolean hasFecSsrc();
        long getFecSsrc();
        boolean hasNackSsrc();
        long getNackSsrc();
    }

    /**
     * One stream of a user: its key (field 1) and the media, FEC and NACK ssrc values (fields 2-4).
     */
    public static final class StreamInfoProto extends GeneratedMessage implements StreamInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty instance: its streamKey_ is StreamKeyProto's default instance, its ssrc values
         * are 0 and all four bits are clear.
         */
        private static final StreamInfoProto defaultInstance;
        static {
            defaultInstance = new StreamInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int STREAMKEY_FIELD_NUMBER = 1;
        /**
         * Never null. initFields and the builder start it at StreamKeyProto's default instance, so
         * getStreamKey().getUserId() works without a null check.
         */
        private StreamKeyProto streamKey_;

        public boolean hasStreamKey() {
            return ((bitField0_ & 1) == 1);
        }

        public StreamKeyProto getStreamKey() {
            return streamKey_;
        }

        public static final int SSRC_FIELD_NUMBER = 2;
        private long ssrc_;

        public boolean hasSsrc() {
            return ((bitField0_ & 2) == 2);
        }

        public long getSsrc() {
            return ssrc_;
        }

        public static final int FECSSRC_FIELD_NUMBER = 3;
        private long fecSsrc_;

        public boolean hasFecSsrc() {
            return ((bitField0_ & 4) == 4);
        }

        public long getFecSsrc() {
            return fecSsrc_;
        }

        public static final int NACKSSRC_FIELD_NUMBER = 4;
        private long nackSsrc_;

        public boolean hasNackSsrc() {
            return ((bitField0_ & 8) == 8);
        }

        public long getNackSsrc() {
            return nackSsrc_;
        }

        /**
         * Bits 1, 2, 4 and 8 for streamKey, ssrc, fecSsrc and nackSsrc, in field-number order.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StreamInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StreamInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StreamInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public StreamInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 4. A repeated field 1 merges into the key read before it, while a
         * repeated ssrc field keeps the last value.
         */
        private StreamInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
                        case 10: {
                            StreamKeyProto.Builder subBuilder = null;
                            // If a key was already read, a builder of it is kept so that the new
                            // key is merged in rather than replacing it.
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = streamKey_.toBuilder();
                            }
                            // Reads the length prefix, then parses that many bytes with
                            // StreamKeyProto's own parser.
                            streamKey_ = input.readMessage(StreamKeyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Example: a first key with userId 5 and a second with only
                                // streamType SCREEN_CAPTURE combine into userId 5 with
                                // SCREEN_CAPTURE.
                                subBuilder.mergeProto(streamKey_);
                                streamKey_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints; readInt64 keeps the
                        // full 64-bit value.
                        case 16: {
                            bitField0_ |= 2;
                            ssrc_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            fecSsrc_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            nackSsrc_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.streamInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.streamInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StreamInfoProto.class, Builder.class);
        }

        public static Parser<StreamInfoProto> PARSER = new AbstractParser<StreamInfoProto>() {
            public StreamInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StreamInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StreamInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: the empty key and 0 for all three ssrc values.
         */
        private void initFields() {
            streamKey_ = StreamKeyProto.getDefaultInstance();
            ssrc_ = 0L;
            fecSsrc_ = 0L;
            nackSsrc_ = 0L;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                // writeMessage writes tag 10, then the key's size as a varint, then the key's own
                // bytes.
                output.writeMessage(1, streamKey_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt64(2, ssrc_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt64(3, fecSsrc_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt64(4, nackSsrc_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the cost of each set field. Example: an empty key costs 2 bytes (tag plus a length
         * of 0), and ssrc 1000 costs 1 + 2 = 3 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                // Uses the nested key's cached size, so the key is measured only once.
                size += CodedOutputStream.computeMessageSize(1, streamKey_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt64Size(2, ssrc_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt64Size(3, fecSsrc_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt64Size(4, nackSsrc_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StreamInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StreamInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StreamInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StreamInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StreamInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder of StreamInfoProto; the key is held as a built StreamKeyProto, not as a nested
         * builder.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StreamInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.streamInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StreamInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets all four values and clears every bit in one step by zeroing bitField0_.
             */
            public Builder clear() {
                super.clear();
                streamKey_ = StreamKeyProto.getDefaultInstance();
                ssrc_ = 0L;
                fecSsrc_ = 0L;
                nackSsrc_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.streamInfoDescriptor;
            }

            public StreamInfoProto getDefaultInstanceForType() {
                return StreamInfoProto.getDefaultInstance();
            }

            public StreamInfoProto build() {
                StreamInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StreamInfoProto buildPartial() {
                StreamInfoProto result = new StreamInfoProto(this);
                result.streamKey_ = streamKey_;
                result.ssrc_ = ssrc_;
                result.fecSsrc_ = fecSsrc_;
                result.nackSsrc_ = nackSsrc_;
                // & 15 keeps bits 1, 2, 4 and 8, the four defined fields.
                result.bitField0_ = bitField0_ & 15;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StreamInfoProto) {
                    return mergeProto((StreamInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StreamInfoProto other) {
                // Merging the empty instance is skipped, because it has nothing set.
                if (other == StreamInfoProto.getDefaultInstance()) return this;
                if (other.hasStreamKey()) {
                    // A key already set takes the incoming one field by field.
                    if (((bitField0_ & 1) == 1) && streamKey_ != StreamKeyProto.getDefaultInstance()) {
                        streamKey_ = StreamKeyProto.newBuilder(streamKey_).mergeProto(other.getStreamKey()).buildPartial();
                    } else {
                        // When no key is set yet, or only the default one, the incoming key is
                        // taken as it is, with no copy.
                        streamKey_ = other.getStreamKey();
                    }
                    // The bit is set on both paths, so hasStreamKey becomes true even if the
                    // incoming key is itself empty.
                    bitField0_ |= 1;
                    onChanged();
                }
                // Scalar ssrc values are replaced, not combined, when the other message has them.
                if (other.hasSsrc()) {
                    setSsrc(other.getSsrc());
                }
                if (other.hasFecSsrc()) {
                    setFecSsrc(other.getFecSsrc());
                }
                if (other.hasNackSsrc()) {
                    setNackSsrc(other.getNackSsrc());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StreamInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StreamInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Starts at the empty key, so getStreamKey on a fresh builder returns a usable
             * message.
             */
            private StreamKeyProto streamKey_ = StreamKeyProto.getDefaultInstance();

            public boolean hasStreamKey() {
                return ((bitField0_ & 1) == 1);
            }

            public StreamKeyProto getStreamKey() {
                return streamKey_;
            }

            /**
             * Replaces the key whole; unlike mergeProto, this does not merge with a key already
             * set.
             */
            public Builder setStreamKey(StreamKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                streamKey_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            private long ssrc_;

            public boolean hasSsrc() {
                return ((bitField0_ & 2) == 2);
            }

            public long getSsrc() {
                return ssrc_;
            }

            /**
             * Sets bit 2, so setSsrc(0) still writes the field.
             */
            public Builder setSsrc(long value) {
                bitField0_ |= 2;
                ssrc_ = value;
                onChanged();
                return this;
            }

            private long fecSsrc_;

            public boolean hasFecSsrc() {
                return ((bitField0_ & 4) == 4);
            }

            public long getFecSsrc() {
                return fecSsrc_;
            }

            public Builder setFecSsrc(long value) {
                bitField0_ |= 4;
                fecSsrc_ = value;
                onChanged();
                return this;
            }

            private long nackSsrc_;

            public boolean hasNackSsrc() {
                return ((bitField0_ & 8) == 8);
            }

            public long getNackSsrc() {
                return nackSsrc_;
            }

            /**
             * Bit 8 marks nackSsrc, the last of the four bits that buildPartial keeps.
             */
            public Builder setNackSsrc(long value) {
                bitField0_ |= 8;
                nackSsrc_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a widget key: two int32 ids, each with its own presence test.
     */
    public interface WidgetKeyProtoOrBuilder extends MessageOrBuilder {
        boolean hasOrgId();
        int getOrgId();
        boolean hasWidgetId();
        int getWidgetId();
    }

    /**
     * Key of a widget: the organisation id (field 1) and the widget id (field 2).
     */
    public static final class WidgetKeyProto extends GeneratedMessage implements WidgetKeyProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty key: both ids are 0 and no bits are set. Other widget messages in this file
         * start their key fields from this instance.
         */
        private static final WidgetKeyProto defaultInstance;
        static {
            defaultInstance = new WidgetKeyProto(true);
            defaultInstance.initFields();
        }

        public static final int ORGID_FIELD_NUMBER = 1;
        private int orgId_;

        public boolean hasOrgId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getOrgId() {
            return orgId_;
        }

        public static final int WIDGETID_FIELD_NUMBER = 2;
        private int widgetId_;

        public boolean hasWidgetId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getWidgetId() {
            return widgetId_;
        }

        /**
         * Bit 1 for orgId, bit 2 for widgetId.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private WidgetKeyProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private WidgetKeyProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidgetKeyProto getDefaultInstance() {
            return defaultInstance;
        }

        public WidgetKeyProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses the two varint fields; every other tag goes to the unknown set.
         */
        private WidgetKeyProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: the organisation id.
                        case 8: {
                            bitField0_ |= 1;
                            orgId_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2 as a varint: the widget id.
                        case 16: {
                            bitField0_ |= 2;
                            widgetId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.widgetKeyDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.widgetKeyFieldAccessorTable
                    .ensureFieldAccessorsInitialized(WidgetKeyProto.class, Builder.class);
        }

        public static Parser<WidgetKeyProto> PARSER = new AbstractParser<WidgetKeyProto>() {
            public WidgetKeyProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WidgetKeyProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<WidgetKeyProto> getParserForType() {
            return PARSER;
        }

        /**
         * Both ids default to 0.
         */
        private void initFields() {
            orgId_ = 0;
            widgetId_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, orgId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, widgetId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: orgId 12 and widgetId 3456 give 1 + 1 + 1 + 2 = 5 bytes, because 3456 needs two
         * 7-bit varint groups.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, orgId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, widgetId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static WidgetKeyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetKeyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetKeyProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WidgetKeyProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WidgetKeyProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements WidgetKeyProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.widgetKeyFieldAccessorTable
                        .ensureFieldAccessorsInitialized(WidgetKeyProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Zeroes both ids and clears all bits.
             */
            public Builder clear() {
                super.clear();
                orgId_ = 0;
                widgetId_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.widgetKeyDescriptor;
            }

            public WidgetKeyProto getDefaultInstanceForType() {
                return WidgetKeyProto.getDefaultInstance();
            }

            public WidgetKeyProto build() {
                WidgetKeyProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WidgetKeyProto buildPartial() {
                WidgetKeyProto result = new WidgetKeyProto(this);
                result.orgId_ = orgId_;
                result.widgetId_ = widgetId_;
                // & 3 keeps the two defined bits.
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WidgetKeyProto) {
                    return mergeProto((WidgetKeyProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each id the other message has. If the other has only widgetId set, this
             * builder's orgId stays as it was.
             */
            public Builder mergeProto(WidgetKeyProto other) {
                if (other == WidgetKeyProto.getDefaultInstance()) return this;
                if (other.hasOrgId()) {
                    setOrgId(other.getOrgId());
                }
                if (other.hasWidgetId()) {
                    setWidgetId(other.getWidgetId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error, the partly read key is merged before the exception is passed on.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WidgetKeyProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WidgetKeyProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int orgId_;

            public boolean hasOrgId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getOrgId() {
                return orgId_;
            }

            /**
             * Marks orgId present even when the value is 0.
             */
            public Builder setOrgId(int value) {
                bitField0_ |= 1;
                orgId_ = value;
                onChanged();
                return this;
            }

            private int widgetId_;

            public boolean hasWidgetId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getWidgetId() {
                return widgetId_;
            }

            public Builder setWidgetId(int value) {
                bitField0_ |= 2;
                widgetId_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a widget state: its WidgetKeyProto and a bytes payload.
     */
    public interface WidgetStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasKey();
        WidgetKeyProto getKey();
        boolean hasData();
        ByteString getData();
    }

    /**
     * State of a widget: its key (field 1) and the state payload (field 2, JSON text bytes).
     */
    public static final class WidgetStateProto extends GeneratedMessage implements WidgetStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty state: the default key, an empty payload and no bits set.
         */
        private static final WidgetStateProto defaultInstance;
        static {
            defaultInstance = new WidgetStateProto(true);
            defaultInstance.initFields();
        }

        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Never null; it starts at WidgetKeyProto's default instance.
         */
        private WidgetKeyProto key_;

        public boolean hasKey() {
            return ((bitField0_ & 1) == 1);
        }

        public WidgetKeyProto getKey() {
            return key_;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Raw bytes kept as a ByteString, which cannot change, so getData can return the stored
         * object itself.
         */
        private ByteString data_;

        public boolean hasData() {
            return ((bitField0_ & 2) == 2);
        }

        public ByteString getData() {
            return data_;
        }

        /**
         * Bit 1 for key, bit 2 for data.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private WidgetStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private WidgetStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidgetStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public WidgetStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses the key (tag 10) and the payload (tag 18). A second key merges into the first; a
         * second payload replaces it.
         */
        private WidgetStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            WidgetKeyProto.Builder subBuilder = null;
                            // Takes a builder of the key read so far, so a later occurrence is
                            // merged into it field by field.
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = key_.toBuilder();
                            }
                            key_ = input.readMessage(WidgetKeyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(key_);
                                key_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2): the payload bytes.
                        case 18: {
                            bitField0_ |= 2;
                            // Reads the length prefix, then that many bytes, into the payload.
                            data_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.widgetStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.widgetStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(WidgetStateProto.class, Builder.class);
        }

        public static Parser<WidgetStateProto> PARSER = new AbstractParser<WidgetStateProto>() {
            public WidgetStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WidgetStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<WidgetStateProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: the empty key and ByteString.EMPTY, so getData never returns null.
         */
        private void initFields() {
            key_ = WidgetKeyProto.getDefaultInstance();
            data_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                // Written as tag 10, then the key's length as a varint, then the key's bytes.
                output.writeMessage(1, key_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, data_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: the default key plus 100 payload bytes gives (1 + 1 + 0) + (1 + 1 + 100) = 104
         * bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, key_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBytesSize(2, data_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static WidgetStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WidgetStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WidgetStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements WidgetStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.widgetStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(WidgetStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the key and the data to their defaults and clears both bits.
             */
            public Builder clear() {
                super.clear();
                key_ = WidgetKeyProto.getDefaultInstance();
                data_ = ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.widgetStateDescriptor;
            }

            public WidgetStateProto getDefaultInstanceForType() {
                return WidgetStateProto.getDefaultInstance();
            }

            public WidgetStateProto build() {
                WidgetStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WidgetStateProto buildPartial() {
                WidgetStateProto result = new WidgetStateProto(this);
                result.key_ = key_;
                result.data_ = data_;
                // & 3 keeps the two defined bits.
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WidgetStateProto) {
                    return mergeProto((WidgetStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A set key in the other message is merged into a real key already held here; a set
             * payload replaces the current one.
             */
            public Builder mergeProto(WidgetStateProto other) {
                if (other == WidgetStateProto.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    // Merges only when this builder already holds a key other than the default
                    // one; otherwise the other key is taken as is.
                    if (((bitField0_ & 1) == 1) && key_ != WidgetKeyProto.getDefaultInstance()) {
                        key_ = WidgetKeyProto.newBuilder(key_).mergeProto(other.getKey()).buildPartial();
                    } else {
                        key_ = other.getKey();
                    }
                    bitField0_ |= 1;
                    onChanged();
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WidgetStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WidgetStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private WidgetKeyProto key_ = WidgetKeyProto.getDefaultInstance();

            public boolean hasKey() {
                return ((bitField0_ & 1) == 1);
            }

            public WidgetKeyProto getKey() {
                return key_;
            }

            /**
             * Replaces the key and sets bit 1; null is refused.
             */
            public Builder setKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Builds the given key builder and stores the result, so later edits to that builder
             * do not reach this one.
             */
            public Builder setKey(WidgetKeyProto.Builder builderForValue) {
                key_ = builderForValue.build();
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            private ByteString data_ = ByteString.EMPTY;

            public boolean hasData() {
                return ((bitField0_ & 2) == 2);
            }

            public ByteString getData() {
                return data_;
            }

            /**
             * Stores the payload and sets bit 2. An empty ByteString still counts as present and
             * is written as tag 18 with length 0.
             */
            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                data_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a widget config, shaped like the widget state: a key plus a bytes payload.
     */
    public interface WidgetConfigProtoOrBuilder extends MessageOrBuilder {
        boolean hasKey();
        WidgetKeyProto getKey();
        boolean hasData();
        ByteString getData();
    }

    /**
     * Config of a widget: its key (field 1) and the config payload (field 2, JSON text bytes).
     */
    public static final class WidgetConfigProto extends GeneratedMessage implements WidgetConfigProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty config instance, also the target of mergeProto's identity check.
         */
        private static final WidgetConfigProto defaultInstance;
        static {
            defaultInstance = new WidgetConfigProto(true);
            defaultInstance.initFields();
        }

        public static final int KEY_FIELD_NUMBER = 1;
        private WidgetKeyProto key_;

        public boolean hasKey() {
            return ((bitField0_ & 1) == 1);
        }

        public WidgetKeyProto getKey() {
            return key_;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * The config payload as immutable bytes; this class never looks inside it.
         */
        private ByteString data_;

        public boolean hasData() {
            return ((bitField0_ & 2) == 2);
        }

        public ByteString getData() {
            return data_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private WidgetConfigProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private WidgetConfigProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidgetConfigProto getDefaultInstance() {
            return defaultInstance;
        }

        public WidgetConfigProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same wire layout as WidgetStateProto (tag 10 for the key, tag 18 for the payload), so
         * the bytes alone do not tell the two types apart.
         */
        private WidgetConfigProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            WidgetKeyProto.Builder subBuilder = null;
                            // A key seen earlier in the same input is kept and merged with the new
                            // one.
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = key_.toBuilder();
                            }
                            key_ = input.readMessage(WidgetKeyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(key_);
                                key_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        // Tag 18: the config payload.
                        case 18: {
                            bitField0_ |= 2;
                            data_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.widgetConfigDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.widgetConfigFieldAccessorTable
                    .ensureFieldAccessorsInitialized(WidgetConfigProto.class, Builder.class);
        }

        public static Parser<WidgetConfigProto> PARSER = new AbstractParser<WidgetConfigProto>() {
            public WidgetConfigProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WidgetConfigProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<WidgetConfigProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: the empty key and an empty payload.
         */
        private void initFields() {
            key_ = WidgetKeyProto.getDefaultInstance();
            data_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, key_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, data_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: a key with only orgId 1 costs 1 + 1 + 2 = 4 bytes (tag, length 2, then the
         * key's own tag and value); with no payload the total is 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, key_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBytesSize(2, data_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static WidgetConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetConfigProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WidgetConfigProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WidgetConfigProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements WidgetConfigProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.widgetConfigFieldAccessorTable
                        .ensureFieldAccessorsInitialized(WidgetConfigProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both fields and clears all bits.
             */
            public Builder clear() {
                super.clear();
                key_ = WidgetKeyProto.getDefaultInstance();
                data_ = ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.widgetConfigDescriptor;
            }

            public WidgetConfigProto getDefaultInstanceForType() {
                return WidgetConfigProto.getDefaultInstance();
            }

            public WidgetConfigProto build() {
                WidgetConfigProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WidgetConfigProto buildPartial() {
                WidgetConfigProto result = new WidgetConfigProto(this);
                result.key_ = key_;
                result.data_ = data_;
                // & 3 keeps the key and data bits.
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WidgetConfigProto) {
                    return mergeProto((WidgetConfigProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(WidgetConfigProto other) {
                if (other == WidgetConfigProto.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    // Merges into the key held here only when it is a real key; otherwise the
                    // incoming key replaces it.
                    if (((bitField0_ & 1) == 1) && key_ != WidgetKeyProto.getDefaultInstance()) {
                        key_ = WidgetKeyProto.newBuilder(key_).mergeProto(other.getKey()).buildPartial();
                    } else {
                        key_ = other.getKey();
                    }
                    bitField0_ |= 1;
                    onChanged();
                }
                // The payload is replaced, never appended to.
                if (other.hasData()) {
                    setData(other.getData());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WidgetConfigProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WidgetConfigProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private WidgetKeyProto key_ = WidgetKeyProto.getDefaultInstance();

            public boolean hasKey() {
                return ((bitField0_ & 1) == 1);
            }

            public WidgetKeyProto getKey() {
                return key_;
            }

            public Builder setKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            /**
             * Stores the built result of the given key builder, not the builder itself.
             */
            public Builder setKey(WidgetKeyProto.Builder builderForValue) {
                key_ = builderForValue.build();
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            private ByteString data_ = ByteString.EMPTY;

            public boolean hasData() {
                return ((bitField0_ & 2) == 2);
            }

            public ByteString getData() {
                return data_;
            }

            /**
             * Stores the payload and sets bit 2; null is refused.
             */
            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                data_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a stroke point's three float fields.
     */
    public interface PointProtoOrBuilder extends MessageOrBuilder {
        boolean hasX();
        float getX();
        boolean hasY();
        float getY();
        boolean hasWidth();
        float getWidth();
    }

    /**
     * A stroke point: x (field 1), y (field 2) and pen width (field 3), all floats.
     */
    public static final class PointProto extends GeneratedMessage implements PointProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PointProto defaultInstance;
        static {
            defaultInstance = new PointProto(true);
            defaultInstance.initFields();
        }

        public static final int X_FIELD_NUMBER = 1;
        /**
         * A float field; on the wire it is 4 little-endian bytes, the same size whatever its
         * value.
         */
        private float x_;

        public boolean hasX() {
            return ((bitField0_ & 1) == 1);
        }

        public float getX() {
            return x_;
        }

        public static final int Y_FIELD_NUMBER = 2;
        private float y_;

        public boolean hasY() {
            return ((bitField0_ & 2) == 2);
        }

        public float getY() {
            return y_;
        }

        public static final int WIDTH_FIELD_NUMBER = 3;
        private float width_;

        public boolean hasWidth() {
            return ((bitField0_ & 4) == 4);
        }

        public float getWidth() {
            return width_;
        }

        /**
         * Bits 1, 2 and 4 for x, y and width.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PointProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PointProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PointProto getDefaultInstance() {
            return defaultInstance;
        }

        public PointProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses three fixed 32-bit fields; the bits are read as they come, so NaN and infinities
         * pass through.
         */
        private PointProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 13 is field 1 with wire type 5 (32-bit): 1 << 3 | 5.
                        case 13: {
                            bitField0_ |= 1;
                            x_ = input.readFloat();
                            break;
                        }
                        // Tag 21 is field 2 as a 32-bit value: 16 + 5.
                        case 21: {
                            bitField0_ |= 2;
                            y_ = input.readFloat();
                            break;
                        }
                        // Tag 29 is field 3 as a 32-bit value: 24 + 5.
                        case 29: {
                            bitField0_ |= 4;
                            width_ = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.pointDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pointFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PointProto.class, Builder.class);
        }

        public static Parser<PointProto> PARSER = new AbstractParser<PointProto>() {
            public PointProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PointProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PointProto> getParserForType() {
            return PARSER;
        }

        /**
         * All three floats default to 0.0.
         */
        private void initFields() {
            x_ = 0F;
            y_ = 0F;
            width_ = 0F;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeFloat(1, x_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeFloat(2, y_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeFloat(3, width_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each set float costs exactly 5 bytes (a tag plus 4), so a point with all three fields
         * set is always 15 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeFloatSize(1, x_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeFloatSize(2, y_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeFloatSize(3, width_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PointProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PointProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PointProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PointProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PointProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PointProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pointFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PointProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the three floats to 0.0 and clears all bits.
             */
            public Builder clear() {
                super.clear();
                x_ = 0F;
                y_ = 0F;
                width_ = 0F;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pointDescriptor;
            }

            public PointProto getDefaultInstanceForType() {
                return PointProto.getDefaultInstance();
            }

            public PointProto build() {
                PointProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PointProto buildPartial() {
                PointProto result = new PointProto(this);
                result.x_ = x_;
                result.y_ = y_;
                result.width_ = width_;
                // & 7 keeps bits 1, 2 and 4.
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PointProto) {
                    return mergeProto((PointProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each field the other point has; a point with only width set changes only the
             * width.
             */
            public Builder mergeProto(PointProto other) {
                if (other == PointProto.getDefaultInstance()) return this;
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PointProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PointProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private float x_;

            public boolean hasX() {
                return ((bitField0_ & 1) == 1);
            }

            public float getX() {
                return x_;
            }

            /**
             * Sets bit 1 even for 0.0, so a point at the origin is still written with its x.
             */
            public Builder setX(float value) {
                bitField0_ |= 1;
                x_ = value;
                onChanged();
                return this;
            }

            private float y_;

            public boolean hasY() {
                return ((bitField0_ & 2) == 2);
            }

            public float getY() {
                return y_;
            }

            public Builder setY(float value) {
                bitField0_ |= 2;
                y_ = value;
                onChanged();
                return this;
            }

            private float width_;

            public boolean hasWidth() {
                return ((bitField0_ & 4) == 4);
            }

            public float getWidth() {
                return width_;
            }

            /**
             * Bit 4 marks width, the last of the three.
             */
            public Builder setWidth(float value) {
                bitField0_ |= 4;
                width_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a displacement's two float components.
     */
    public interface VectorProtoOrBuilder extends MessageOrBuilder {
        boolean hasX();
        float getX();
        boolean hasY();
        float getY();
    }

    /**
     * A displacement: x (1) and y (2).
     */
    public static final class VectorProto extends GeneratedMessage implements VectorProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty vector: both components are 0 and nothing is set.
         */
        private static final VectorProto defaultInstance;
        static {
            defaultInstance = new VectorProto(true);
            defaultInstance.initFields();
        }

        public static final int X_FIELD_NUMBER = 1;
        private float x_;

        public boolean hasX() {
            return ((bitField0_ & 1) == 1);
        }

        public float getX() {
            return x_;
        }

        public static final int Y_FIELD_NUMBER = 2;
        private float y_;

        public boolean hasY() {
            return ((bitField0_ & 2) == 2);
        }

        public float getY() {
            return y_;
        }

        /**
         * Bit 1 for x, bit 2 for y.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private VectorProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private VectorProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static VectorProto getDefaultInstance() {
            return defaultInstance;
        }

        public VectorProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tags 13 and 21, as PointProto does for its first two fields; a point's field 3
         * (tag 29) would land in this message's unknown set.
         */
        private VectorProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 13: {
                            bitField0_ |= 1;
                            x_ = input.readFloat();
                            break;
                        }
                        case 21: {
                            bitField0_ |= 2;
                            y_ = input.readFloat();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.vectorDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.vectorFieldAccessorTable
                    .ensureFieldAccessorsInitialized(VectorProto.class, Builder.class);
        }

        public static Parser<VectorProto> PARSER = new AbstractParser<VectorProto>() {
            public VectorProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new VectorProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<VectorProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            x_ = 0F;
            y_ = 0F;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeFloat(1, x_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeFloat(2, y_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * A vector with both components set is 10 bytes: two fields, each a tag plus 4 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeFloatSize(1, x_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeFloatSize(2, y_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static VectorProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VectorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VectorProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static VectorProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(VectorProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements VectorProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.vectorFieldAccessorTable
                        .ensureFieldAccessorsInitialized(VectorProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both components and clears the bits.
             */
            public Builder clear() {
                super.clear();
                x_ = 0F;
                y_ = 0F;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.vectorDescriptor;
            }

            public VectorProto getDefaultInstanceForType() {
                return VectorProto.getDefaultInstance();
            }

            public VectorProto build() {
                VectorProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public VectorProto buildPartial() {
                VectorProto result = new VectorProto(this);
                result.x_ = x_;
                result.y_ = y_;
                // & 3 keeps the two defined bits.
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof VectorProto) {
                    return mergeProto((VectorProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the components the other vector has set.
             */
            public Builder mergeProto(VectorProto other) {
                if (other == VectorProto.getDefaultInstance()) return this;
                if (other.hasX()) {
                    setX(other.getX());
                }
                if (other.hasY()) {
                    setY(other.getY());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                VectorProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (VectorProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private float x_;

            public boolean hasX() {
                return ((bitField0_ & 1) == 1);
            }

            public float getX() {
                return x_;
            }

            /**
             * Sets bit 1 and the value; 0.0 still counts as set.
             */
            public Builder setX(float value) {
                bitField0_ |= 1;
                x_ = value;
                onChanged();
                return this;
            }

            private float y_;

            public boolean hasY() {
                return ((bitField0_ & 2) == 2);
            }

            public float getY() {
                return y_;
            }

            public Builder setY(float value) {
                bitField0_ |= 2;
                y_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of the playing state: three numbers, a flag and a nested stream info.
     */
    public interface PlayingStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasState();
        int getState();
        boolean hasType();
        int getType();
        boolean hasProgress();
        long getProgress();
        boolean hasAllowPlayTeacherCamera();
        boolean getAllowPlayTeacherCamera();
        boolean hasStreamInfo();
        StreamInfoProto getStreamInfo();
    }

    /**
     * What the room plays: state (1), type (2), progress (3), teacher camera allowed (4), stream info (5).
     */
    public static final class PlayingStateProto extends GeneratedMessage implements PlayingStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty state, whose streamInfo is StreamInfoProto's default instance.
         */
        private static final PlayingStateProto defaultInstance;
        static {
            defaultInstance = new PlayingStateProto(true);
            defaultInstance.initFields();
        }

        public static final int STATE_FIELD_NUMBER = 1;
        private int state_;

        public boolean hasState() {
            return ((bitField0_ & 1) == 1);
        }

        public int getState() {
            return state_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 2) == 2);
        }

        public int getType() {
            return type_;
        }

        public static final int PROGRESS_FIELD_NUMBER = 3;
        private long progress_;

        public boolean hasProgress() {
            return ((bitField0_ & 4) == 4);
        }

        public long getProgress() {
            return progress_;
        }

        public static final int ALLOWPLAYTEACHERCAMERA_FIELD_NUMBER = 4;
        /**
         * Boolean field 4; a set false is written to the wire, while an absent one is not.
         */
        private boolean allowPlayTeacherCamera_;

        public boolean hasAllowPlayTeacherCamera() {
            return ((bitField0_ & 8) == 8);
        }

        public boolean getAllowPlayTeacherCamera() {
            return allowPlayTeacherCamera_;
        }

        public static final int STREAMINFO_FIELD_NUMBER = 5;
        /**
         * Never null; it starts at StreamInfoProto's default instance.
         */
        private StreamInfoProto streamInfo_;

        public boolean hasStreamInfo() {
            return ((bitField0_ & 16) == 16);
        }

        public StreamInfoProto getStreamInfo() {
            return streamInfo_;
        }

        /**
         * Bits 1, 2, 4, 8 and 16 for state, type, progress, allowPlayTeacherCamera and streamInfo.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PlayingStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PlayingStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PlayingStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public PlayingStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 5. A repeated field 5 replaces the earlier stream info instead of
         * merging with it.
         */
        private PlayingStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: the state.
                        case 8: {
                            bitField0_ |= 1;
                            state_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3 as a varint, read as 64 bits.
                        case 24: {
                            bitField0_ |= 4;
                            progress_ = input.readInt64();
                            break;
                        }
                        // Tag 32 is field 4 as a varint, read as a boolean.
                        case 32: {
                            bitField0_ |= 8;
                            allowPlayTeacherCamera_ = input.readBool();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited (5 << 3 | 2). It is parsed by
                        // StreamInfoProto's parser, which in turn parses the nested
                        // StreamKeyProto.
                        case 42: {
                            bitField0_ |= 16;
                            streamInfo_ = input.readMessage(StreamInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.playingStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.playingStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PlayingStateProto.class, Builder.class);
        }

        public static Parser<PlayingStateProto> PARSER = new AbstractParser<PlayingStateProto>() {
            public PlayingStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PlayingStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PlayingStateProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: zeros, false and the empty stream info.
         */
        private void initFields() {
            state_ = 0;
            type_ = 0;
            progress_ = 0L;
            allowPlayTeacherCamera_ = false;
            streamInfo_ = StreamInfoProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, state_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt64(3, progress_);
            }
            if (((bitField0_ & 8) == 8)) {
                // A bool field costs 2 bytes: tag 32, then 0 or 1.
                output.writeBool(4, allowPlayTeacherCamera_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeMessage(5, streamInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: state 1, type 2, progress 0 and the flag true, with no stream info, give 2 + 2
         * + 2 + 2 = 8 bytes. A progress of 1000000 instead costs 1 + 3 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, state_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt64Size(3, progress_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeBoolSize(4, allowPlayTeacherCamera_);
            }
            if (((bitField0_ & 16) == 16)) {
                // The nested size includes the stream info's own key, taken from its cached size.
                size += CodedOutputStream.computeMessageSize(5, streamInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PlayingStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PlayingStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PlayingStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PlayingStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PlayingStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PlayingStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.playingStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PlayingStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets all five fields and clears every bit.
             */
            public Builder clear() {
                super.clear();
                state_ = 0;
                type_ = 0;
                progress_ = 0L;
                allowPlayTeacherCamera_ = false;
                streamInfo_ = StreamInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.playingStateDescriptor;
            }

            public PlayingStateProto getDefaultInstanceForType() {
                return PlayingStateProto.getDefaultInstance();
            }

            public PlayingStateProto build() {
                PlayingStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PlayingStateProto buildPartial() {
                PlayingStateProto result = new PlayingStateProto(this);
                result.state_ = state_;
                result.type_ = type_;
                result.progress_ = progress_;
                result.allowPlayTeacherCamera_ = allowPlayTeacherCamera_;
                result.streamInfo_ = streamInfo_;
                // & 31 keeps the five defined bits.
                result.bitField0_ = bitField0_ & 31;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PlayingStateProto) {
                    return mergeProto((PlayingStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each set field of the other message replaces this builder's; streamInfo too is taken
             * whole rather than merged.
             */
            public Builder mergeProto(PlayingStateProto other) {
                if (other == PlayingStateProto.getDefaultInstance()) return this;
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasProgress()) {
                    setProgress(other.getProgress());
                }
                if (other.hasAllowPlayTeacherCamera()) {
                    setAllowPlayTeacherCamera(other.getAllowPlayTeacherCamera());
                }
                // setStreamInfo replaces the stream info, so an ssrc set here but absent from the
                // other's stream info is dropped.
                if (other.hasStreamInfo()) {
                    setStreamInfo(other.getStreamInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PlayingStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PlayingStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int state_;

            public boolean hasState() {
                return ((bitField0_ & 1) == 1);
            }

            public int getState() {
                return state_;
            }

            public Builder setState(int value) {
                bitField0_ |= 1;
                state_ = value;
                onChanged();
                return this;
            }

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 2) == 2);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 2;
                type_ = value;
                onChanged();
                return this;
            }

            private long progress_;

            public boolean hasProgress() {
                return ((bitField0_ & 4) == 4);
            }

            public long getProgress() {
                return progress_;
            }

            public Builder setProgress(long value) {
                bitField0_ |= 4;
                progress_ = value;
                onChanged();
                return this;
            }

            private boolean allowPlayTeacherCamera_;

            public boolean hasAllowPlayTeacherCamera() {
                return ((bitField0_ & 8) == 8);
            }

            public boolean getAllowPlayTeacherCamera() {
                return allowPlayTeacherCamera_;
            }

            /**
             * Setting false still sets bit 8, so hasAllowPlayTeacherCamera becomes true.
             */
            public Builder setAllowPlayTeacherCamera(boolean value) {
                bitField0_ |= 8;
                allowPlayTeacherCamera_ = value;
                onChanged();
                return this;
            }

            private StreamInfoProto streamInfo_ = StreamInfoProto.getDefaultInstance();

            public boolean hasStreamInfo() {
                return ((bitField0_ & 16) == 16);
            }

            public StreamInfoProto getStreamInfo() {
                return streamInfo_;
            }

            /**
             * Stores the given stream info as it is and sets bit 16; null is refused.
             */
            public Builder setStreamInfo(StreamInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                streamInfo_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors: the widget key and an int32 type.
     */
    public interface WidgetSystemMessageTypeProtoOrBuilder extends MessageOrBuilder {
        boolean hasWidgetKey();
        WidgetKeyProto getWidgetKey();
        boolean hasType();
        int getType();
    }

    /**
     * The widget a system message is about: widget key (1) and message type (2).
     */
    public static final class WidgetSystemMessageTypeProto extends GeneratedMessage implements WidgetSystemMessageTypeProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty instance, which is also the default nested value in SystemMessageProto.
         */
        private static final WidgetSystemMessageTypeProto defaultInstance;
        static {
            defaultInstance = new WidgetSystemMessageTypeProto(true);
            defaultInstance.initFields();
        }

        public static final int WIDGETKEY_FIELD_NUMBER = 1;
        private WidgetKeyProto widgetKey_;

        public boolean hasWidgetKey() {
            return ((bitField0_ & 1) == 1);
        }

        public WidgetKeyProto getWidgetKey() {
            return widgetKey_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 2) == 2);
        }

        public int getType() {
            return type_;
        }

        /**
         * Bit 1 for widgetKey, bit 2 for type.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private WidgetSystemMessageTypeProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private WidgetSystemMessageTypeProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidgetSystemMessageTypeProto getDefaultInstance() {
            return defaultInstance;
        }

        public WidgetSystemMessageTypeProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tag 10 (widget key) and tag 16 (type); a repeated widget key replaces the earlier
         * one.
         */
        private WidgetSystemMessageTypeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited, parsed by WidgetKeyProto's parser.
                        case 10: {
                            bitField0_ |= 1;
                            widgetKey_ = input.readMessage(WidgetKeyProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.widgetSystemMessageTypeDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.widgetSystemMessageTypeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(WidgetSystemMessageTypeProto.class, Builder.class);
        }

        public static Parser<WidgetSystemMessageTypeProto> PARSER = new AbstractParser<WidgetSystemMessageTypeProto>() {
            public WidgetSystemMessageTypeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WidgetSystemMessageTypeProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<WidgetSystemMessageTypeProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: the empty key and type 0.
         */
        private void initFields() {
            widgetKey_ = WidgetKeyProto.getDefaultInstance();
            type_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, widgetKey_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: a key with only widgetId 5 (2 bytes inside) and type 1 gives (1 + 1 + 2) + (1 +
         * 1) = 6 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, widgetKey_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static WidgetSystemMessageTypeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetSystemMessageTypeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetSystemMessageTypeProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WidgetSystemMessageTypeProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WidgetSystemMessageTypeProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements WidgetSystemMessageTypeProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.widgetSystemMessageTypeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(WidgetSystemMessageTypeProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both fields and clears the bits.
             */
            public Builder clear() {
                super.clear();
                widgetKey_ = WidgetKeyProto.getDefaultInstance();
                type_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.widgetSystemMessageTypeDescriptor;
            }

            public WidgetSystemMessageTypeProto getDefaultInstanceForType() {
                return WidgetSystemMessageTypeProto.getDefaultInstance();
            }

            public WidgetSystemMessageTypeProto build() {
                WidgetSystemMessageTypeProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WidgetSystemMessageTypeProto buildPartial() {
                WidgetSystemMessageTypeProto result = new WidgetSystemMessageTypeProto(this);
                result.widgetKey_ = widgetKey_;
                result.type_ = type_;
                // & 3 keeps the two defined bits.
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WidgetSystemMessageTypeProto) {
                    return mergeProto((WidgetSystemMessageTypeProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Both fields replace; a widget key in the other message overwrites this builder's key
             * whole.
             */
            public Builder mergeProto(WidgetSystemMessageTypeProto other) {
                if (other == WidgetSystemMessageTypeProto.getDefaultInstance()) return this;
                if (other.hasWidgetKey()) {
                    setWidgetKey(other.getWidgetKey());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WidgetSystemMessageTypeProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WidgetSystemMessageTypeProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private WidgetKeyProto widgetKey_ = WidgetKeyProto.getDefaultInstance();

            public boolean hasWidgetKey() {
                return ((bitField0_ & 1) == 1);
            }

            public WidgetKeyProto getWidgetKey() {
                return widgetKey_;
            }

            /**
             * Replaces the key and sets bit 1; null is refused.
             */
            public Builder setWidgetKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                widgetKey_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder first, so later changes to it do not reach this builder.
             */
            public Builder setWidgetKey(WidgetKeyProto.Builder builderForValue) {
                return setWidgetKey(builderForValue.build());
            }

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 2) == 2);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 2;
                type_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a system message; the text is offered both as a String and as its UTF-8
     * bytes.
     */
    public interface SystemMessageProtoOrBuilder extends MessageOrBuilder {
        boolean hasId();
        long getId();
        boolean hasType();
        int getType();
        boolean hasMessage();
        String getMessage();
        ByteString getMessageBytes();
        boolean hasTeamId();
        int getTeamId();
        boolean hasWidgetType();
        WidgetSystemMessageTypeProto getWidgetType();
    }

    /**
     * A system message: id (1), type (2), text (3), team id (4), widget message type (5).
     */
    public static final class SystemMessageProto extends GeneratedMessage implements SystemMessageProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty message: text "", the default nested widget type and no bits set.
         */
        private static final SystemMessageProto defaultInstance;
        static {
            defaultInstance = new SystemMessageProto(true);
            defaultInstance.initFields();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public long getId() {
            return id_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 2) == 2);
        }

        public int getType() {
            return type_;
        }

        public static final int MESSAGE_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString; the getters switch it between the two forms and
         * cache whichever form was last asked for.
         */
        private Object message_;

        public boolean hasMessage() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Parsed text arrives as bytes and is decoded here. The String is cached only if the bytes
         * are valid UTF-8, so invalid input keeps its original bytes for writing back.
         */
        public String getMessage() {
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                message_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and caches the bytes, so getSerializedSize and writeTo do
         * not encode it twice.
         */
        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int TEAMID_FIELD_NUMBER = 4;
        private int teamId_;

        public boolean hasTeamId() {
            return ((bitField0_ & 8) == 8);
        }

        public int getTeamId() {
            return teamId_;
        }

        public static final int WIDGETTYPE_FIELD_NUMBER = 5;
        private WidgetSystemMessageTypeProto widgetType_;

        public boolean hasWidgetType() {
            return ((bitField0_ & 16) == 16);
        }

        public WidgetSystemMessageTypeProto getWidgetType() {
            return widgetType_;
        }

        /**
         * Bits 1, 2, 4, 8 and 16 for id, type, message, teamId and widgetType.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private SystemMessageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SystemMessageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SystemMessageProto getDefaultInstance() {
            return defaultInstance;
        }

        public SystemMessageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 5; the text is stored as raw bytes and decoded only when getMessage
         * is called.
         */
        private SystemMessageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: the 64-bit id.
                        case 8: {
                            bitField0_ |= 1;
                            id_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited (3 << 3 | 2): the text bytes.
                        case 26: {
                            bitField0_ |= 4;
                            message_ = input.readBytes();
                            break;
                        }
                        // Tag 32 is field 4 as a varint: the team id.
                        case 32: {
                            bitField0_ |= 8;
                            teamId_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5, a nested WidgetSystemMessageTypeProto; a second one
                        // replaces the first.
                        case 42: {
                            bitField0_ |= 16;
                            widgetType_ = input.readMessage(WidgetSystemMessageTypeProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.systemMessageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.systemMessageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(SystemMessageProto.class, Builder.class);
        }

        public static Parser<SystemMessageProto> PARSER = new AbstractParser<SystemMessageProto>() {
            public SystemMessageProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SystemMessageProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<SystemMessageProto> getParserForType() {
            return PARSER;
        }

        /**
         * The text starts as the empty String, so getMessage on an unset field needs no decoding.
         */
        private void initFields() {
            id_ = 0L;
            type_ = 0;
            message_ = "";
            teamId_ = 0;
            widgetType_ = WidgetSystemMessageTypeProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt64(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                // Writes the UTF-8 bytes, encoding and caching them first if the field holds a
                // String.
                output.writeBytes(3, getMessageBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, teamId_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeMessage(5, widgetType_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: id 1, type 2 and text "hi" give 2 + 2 + (1 + 1 + 2) = 8 bytes. The length
         * counts UTF-8 bytes, so a character that takes two bytes adds 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt64Size(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                // Measures the same cached bytes that writeTo later writes, so the size and the
                // output agree.
                size += CodedOutputStream.computeBytesSize(3, getMessageBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, teamId_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeMessageSize(5, widgetType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SystemMessageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemMessageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemMessageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SystemMessageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SystemMessageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SystemMessageProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.systemMessageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(SystemMessageProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the text to "" and the nested type to its default, clearing all bits.
             */
            public Builder clear() {
                super.clear();
                id_ = 0L;
                type_ = 0;
                message_ = "";
                teamId_ = 0;
                widgetType_ = WidgetSystemMessageTypeProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.systemMessageDescriptor;
            }

            public SystemMessageProto getDefaultInstanceForType() {
                return SystemMessageProto.getDefaultInstance();
            }

            public SystemMessageProto build() {
                SystemMessageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes the text object on as it is, String or ByteString; both sides convert it
             * lazily when asked.
             */
            public SystemMessageProto buildPartial() {
                SystemMessageProto result = new SystemMessageProto(this);
                result.id_ = id_;
                result.type_ = type_;
                result.message_ = message_;
                result.teamId_ = teamId_;
                result.widgetType_ = widgetType_;
                // & 31 keeps the five defined bits.
                result.bitField0_ = bitField0_ & 31;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SystemMessageProto) {
                    return mergeProto((SystemMessageProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(SystemMessageProto other) {
                if (other == SystemMessageProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                // Copies the other message's text object directly, not through getMessage, so
                // bytes that are not valid UTF-8 are not decoded and encoded again.
                if (other.hasMessage()) {
                    bitField0_ |= 4;
                    message_ = other.message_;
                    onChanged();
                }
                if (other.hasTeamId()) {
                    setTeamId(other.getTeamId());
                }
                // The nested widget type is replaced whole by setWidgetType.
                if (other.hasWidgetType()) {
                    setWidgetType(other.getWidgetType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SystemMessageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SystemMessageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long id_;

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public long getId() {
                return id_;
            }

            public Builder setId(long value) {
                bitField0_ |= 1;
                id_ = value;
                onChanged();
                return this;
            }

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 2) == 2);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 2;
                type_ = value;
                onChanged();
                return this;
            }

            private Object message_ = "";

            public boolean hasMessage() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * The builder caches the decoded String whatever the bytes held; getMessageBytes then
             * re-encodes that String.
             */
            public String getMessage() {
                Object ref = message_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    message_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    message_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the String and sets bit 4; encoding to bytes waits until it is needed.
             */
            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                message_ = value;
                onChanged();
                return this;
            }

            private int teamId_;

            public boolean hasTeamId() {
                return ((bitField0_ & 8) == 8);
            }

            public int getTeamId() {
                return teamId_;
            }

            /**
             * Bit 8 marks teamId; 0 still counts as set.
             */
            public Builder setTeamId(int value) {
                bitField0_ |= 8;
                teamId_ = value;
                onChanged();
                return this;
            }

            private WidgetSystemMessageTypeProto widgetType_ = WidgetSystemMessageTypeProto.getDefaultInstance();

            public boolean hasWidgetType() {
                return ((bitField0_ & 16) == 16);
            }

            public WidgetSystemMessageTypeProto getWidgetType() {
                return widgetType_;
            }

            /**
             * Stores the nested type as given and sets bit 16; null is refused.
             */
            public Builder setWidgetType(WidgetSystemMessageTypeProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                widgetType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder first, so later changes to it do not reach this builder.
             */
            public Builder setWidgetType(WidgetSystemMessageTypeProto.Builder builderForValue) {
                return setWidgetType(builderForValue.build());
            }
        }
    }

    /**
     * Read accessors of a widget event: its key, a type, a bytes payload, a page id and a 64-bit
     * base time.
     */
    public interface WidgetEventProtoOrBuilder extends MessageOrBuilder {
        boolean hasKey();
        WidgetKeyProto getKey();
        boolean hasType();
        int getType();
        boolean hasPayload();
        ByteString getPayload();
        boolean hasPageId();
        int getPageId();
        boolean hasBaseTime();
        long getBaseTime();
    }

    /**
     * An event of a widget: key (1), type (2), JSON payload (3), page id (4), base time (5).
     */
    public static final class WidgetEventProto extends GeneratedMessage implements WidgetEventProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty event: the default key, an empty payload, zeros and no bits.
         */
        private static final WidgetEventProto defaultInstance;
        static {
            defaultInstance = new WidgetEventProto(true);
            defaultInstance.initFields();
        }

        public static final int KEY_FIELD_NUMBER = 1;
        private WidgetKeyProto key_;

        public boolean hasKey() {
            return ((bitField0_ & 1) == 1);
        }

        public WidgetKeyProto getKey() {
            return key_;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 2) == 2);
        }

        public int getType() {
            return type_;
        }

        public static final int PAYLOAD_FIELD_NUMBER = 3;
        /**
         * The payload as immutable bytes, returned without a copy.
         */
        private ByteString payload_;

        public boolean hasPayload() {
            return ((bitField0_ & 4) == 4);
        }

        public ByteString getPayload() {
            return payload_;
        }

        public static final int PAGEID_FIELD_NUMBER = 4;
        private int pageId_;

        public boolean hasPageId() {
            return ((bitField0_ & 8) == 8);
        }

        public int getPageId() {
            return pageId_;
        }

        public static final int BASETIME_FIELD_NUMBER = 5;
        private long baseTime_;

        public boolean hasBaseTime() {
            return ((bitField0_ & 16) == 16);
        }

        public long getBaseTime() {
            return baseTime_;
        }

        /**
         * Bits 1, 2, 4, 8 and 16 for key, type, payload, pageId and baseTime.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private WidgetEventProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private WidgetEventProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidgetEventProto getDefaultInstance() {
            return defaultInstance;
        }

        public WidgetEventProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 5; a repeated key replaces the earlier one instead of merging.
         */
        private WidgetEventProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1: the widget key.
                        case 10: {
                            bitField0_ |= 1;
                            key_ = input.readMessage(WidgetKeyProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3: the payload bytes.
                        case 26: {
                            bitField0_ |= 4;
                            payload_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            pageId_ = input.readInt32();
                            break;
                        }
                        // Tag 40 is field 5 as a varint (5 << 3 | 0): the base time, read as 64
                        // bits.
                        case 40: {
                            bitField0_ |= 16;
                            baseTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.widgetEventDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.widgetEventFieldAccessorTable
                    .ensureFieldAccessorsInitialized(WidgetEventProto.class, Builder.class);
        }

        public static Parser<WidgetEventProto> PARSER = new AbstractParser<WidgetEventProto>() {
            public WidgetEventProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WidgetEventProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<WidgetEventProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: the empty key, zeros and an empty payload.
         */
        private void initFields() {
            key_ = WidgetKeyProto.getDefaultInstance();
            type_ = 0;
            payload_ = ByteString.EMPTY;
            pageId_ = 0;
            baseTime_ = 0L;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, key_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBytes(3, payload_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, pageId_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeInt64(5, baseTime_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: a key with only orgId 1, type 3, 10 payload bytes, pageId 2 and baseTime 0 give
         * 4 + 2 + 12 + 2 + 2 = 22 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, key_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, payload_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, pageId_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeInt64Size(5, baseTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static WidgetEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetEventProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WidgetEventProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(WidgetEventProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements WidgetEventProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.widgetEventFieldAccessorTable
                        .ensureFieldAccessorsInitialized(WidgetEventProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field and clears all bits.
             */
            public Builder clear() {
                super.clear();
                key_ = WidgetKeyProto.getDefaultInstance();
                type_ = 0;
                payload_ = ByteString.EMPTY;
                pageId_ = 0;
                baseTime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.widgetEventDescriptor;
            }

            public WidgetEventProto getDefaultInstanceForType() {
                return WidgetEventProto.getDefaultInstance();
            }

            public WidgetEventProto build() {
                WidgetEventProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WidgetEventProto buildPartial() {
                WidgetEventProto result = new WidgetEventProto(this);
                result.key_ = key_;
                result.type_ = type_;
                result.payload_ = payload_;
                result.pageId_ = pageId_;
                result.baseTime_ = baseTime_;
                // & 31 keeps the five defined bits.
                result.bitField0_ = bitField0_ & 31;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WidgetEventProto) {
                    return mergeProto((WidgetEventProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each set field of the other event replaces this builder's; the key too is taken
             * whole through setKey.
             */
            public Builder mergeProto(WidgetEventProto other) {
                if (other == WidgetEventProto.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasPageId()) {
                    setPageId(other.getPageId());
                }
                if (other.hasBaseTime()) {
                    setBaseTime(other.getBaseTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WidgetEventProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WidgetEventProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private WidgetKeyProto key_ = WidgetKeyProto.getDefaultInstance();

            public boolean hasKey() {
                return ((bitField0_ & 1) == 1);
            }

            public WidgetKeyProto getKey() {
                return key_;
            }

            /**
             * Stores the key and sets bit 1; null is refused.
             */
            public Builder setKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                key_ = value;
                onChanged();
                return this;
            }

            public Builder setKey(WidgetKeyProto.Builder builderForValue) {
                return setKey(builderForValue.build());
            }

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 2) == 2);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 2;
                type_ = value;
                onChanged();
                return this;
            }

            private ByteString payload_ = ByteString.EMPTY;

            public boolean hasPayload() {
                return ((bitField0_ & 4) == 4);
            }

            public ByteString getPayload() {
                return payload_;
            }

            /**
             * Stores the payload bytes and sets bit 4; null is refused.
             */
            public Builder setPayload(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                payload_ = value;
                onChanged();
                return this;
            }

            private int pageId_;

            public boolean hasPageId() {
                return ((bitField0_ & 8) == 8);
            }

            public int getPageId() {
                return pageId_;
            }

            public Builder setPageId(int value) {
                bitField0_ |= 8;
                pageId_ = value;
                onChanged();
                return this;
            }

            private long baseTime_;

            public boolean hasBaseTime() {
                return ((bitField0_ & 16) == 16);
            }

            public long getBaseTime() {
                return baseTime_;
            }

            /**
             * Bit 16 marks baseTime; 0 still counts as set.
             */
            public Builder setBaseTime(long value) {
                bitField0_ |= 16;
                baseTime_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a chat message: three text fields, each as a String and as UTF-8 bytes,
     * and four int32 fields.
     */
    public interface SendMessageProtoOrBuilder extends MessageOrBuilder {
        boolean hasContent();
        String getContent();
        ByteString getContentBytes();
        boolean hasRequestId();
        int getRequestId();
        boolean hasMessageId();
        int getMessageId();
        boolean hasUserId();
        int getUserId();
        boolean hasNickname();
        String getNickname();
        ByteString getNicknameBytes();
        boolean hasRichMessageType();
        int getRichMessageType();
        boolean hasUserRole();
        int getUserRole();
        boolean hasExtension();
        String getExtension();
        ByteString getExtensionBytes();
    }

    /**
     * A chat message: content (1), request id (2), message id (3), user id (4), nickname (5), rich type (6),
     * user role (7), extension (8).
     */
    public static final class SendMessageProto extends GeneratedMessage implements SendMessageProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty chat message: "" for each text field, 0 for each number and no bits.
         */
        private static final SendMessageProto defaultInstance;
        static {
            defaultInstance = new SendMessageProto(true);
            defaultInstance.initFields();
        }

        public static final int CONTENT_FIELD_NUMBER = 1;
        /**
         * A String or a ByteString, converted lazily as the other text fields of this file are.
         */
        private Object content_;

        public boolean hasContent() {
            return ((bitField0_ & 1) == 1);
        }

        /**
         * Decodes the parsed bytes and caches the String only when they are valid UTF-8.
         */
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }

        /**
         * Encodes the String once and caches the bytes for sizing and writing.
         */
        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int REQUESTID_FIELD_NUMBER = 2;
        private int requestId_;

        public boolean hasRequestId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getRequestId() {
            return requestId_;
        }

        public static final int MESSAGEID_FIELD_NUMBER = 3;
        private int messageId_;

        public boolean hasMessageId() {
            return ((bitField0_ & 4) == 4);
        }

        public int getMessageId() {
            return messageId_;
        }

        public static final int USERID_FIELD_NUMBER = 4;
        private int userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 8) == 8);
        }

        public int getUserId() {
            return userId_;
        }

        public static final int NICKNAME_FIELD_NUMBER = 5;
        /**
         * The nickname, held in the same two-form way as the content.
         */
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 16) == 16);
        }

        public String getNickname() {
            Object ref = nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                nickname_ = s;
            }
            return s;
        }

        public ByteString getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int RICHMESSAGETYPE_FIELD_NUMBER = 6;
        private int richMessageType_;

        public boolean hasRichMessageType() {
            return ((bitField0_ & 32) == 32);
        }

        public int getRichMessageType() {
            return richMessageType_;
        }

        public static final int USERROLE_FIELD_NUMBER = 7;
        private int userRole_;

        public boolean hasUserRole() {
            return ((bitField0_ & 64) == 64);
        }

        public int getUserRole() {
            return userRole_;
        }

        public static final int EXTENSION_FIELD_NUMBER = 8;
        /**
         * Text field 8, held in the same two-form way.
         */
        private Object extension_;

        public boolean hasExtension() {
            return ((bitField0_ & 128) == 128);
        }

        public String getExtension() {
            Object ref = extension_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extension_ = s;
            }
            return s;
        }

        public ByteString getExtensionBytes() {
            Object ref = extension_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extension_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Eight bits, 1 to 128, one for each field from content to extension in number order.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private SendMessageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SendMessageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SendMessageProto getDefaultInstance() {
            return defaultInstance;
        }

        public SendMessageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 8; the three text fields stay as bytes until they are read.
         */
        private SendMessageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1: the content bytes.
                        case 10: {
                            bitField0_ |= 1;
                            content_ = input.readBytes();
                            break;
                        }
                        // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints.
                        case 16: {
                            bitField0_ |= 2;
                            requestId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            messageId_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            userId_ = input.readInt32();
                            break;
                        }
                        // Tag 42 is field 5: the nickname bytes.
                        case 42: {
                            bitField0_ |= 16;
                            nickname_ = input.readBytes();
                            break;
                        }
                        // Tags 48 and 56 are fields 6 and 7 as varints.
                        case 48: {
                            bitField0_ |= 32;
                            richMessageType_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 64;
                            userRole_ = input.readInt32();
                            break;
                        }
                        // Tag 66 is field 8, length-delimited (8 << 3 | 2): the extension bytes.
                        case 66: {
                            bitField0_ |= 128;
                            extension_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.sendMessageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.sendMessageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(SendMessageProto.class, Builder.class);
        }

        public static Parser<SendMessageProto> PARSER = new AbstractParser<SendMessageProto>() {
            public SendMessageProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SendMessageProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<SendMessageProto> getParserForType() {
            return PARSER;
        }

        /**
         * Text fields start as empty Strings and numbers as 0.
         */
        private void initFields() {
            content_ = "";
            requestId_ = 0;
            messageId_ = 0;
            userId_ = 0;
            nickname_ = "";
            richMessageType_ = 0;
            userRole_ = 0;
            extension_ = "";
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                // Writes the content as bytes, encoding and caching them once if needed.
                output.writeBytes(1, getContentBytes());
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, requestId_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, messageId_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, userId_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBytes(5, getNicknameBytes());
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeInt32(6, richMessageType_);
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeInt32(7, userRole_);
            }
            if (((bitField0_ & 128) == 128)) {
                output.writeBytes(8, getExtensionBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: content "ok", requestId 7 and userId 42 give (1 + 1 + 2) + 2 + 2 = 8 bytes; a
         * negative requestId alone would cost 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBytesSize(1, getContentBytes());
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, requestId_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, messageId_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, userId_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeBytesSize(5, getNicknameBytes());
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeInt32Size(6, richMessageType_);
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.computeInt32Size(7, userRole_);
            }
            if (((bitField0_ & 128) == 128)) {
                size += CodedOutputStream.computeBytesSize(8, getExtensionBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SendMessageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SendMessageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SendMessageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SendMessageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SendMessageProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.sendMessageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(SendMessageProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field to its default and clears all eight bits.
             */
            public Builder clear() {
                super.clear();
                content_ = "";
                requestId_ = 0;
                messageId_ = 0;
                userId_ = 0;
                nickname_ = "";
                richMessageType_ = 0;
                userRole_ = 0;
                extension_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.sendMessageDescriptor;
            }

            public SendMessageProto getDefaultInstanceForType() {
                return SendMessageProto.getDefaultInstance();
            }

            public SendMessageProto build() {
                SendMessageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each text field's object as it is, String or bytes.
             */
            public SendMessageProto buildPartial() {
                SendMessageProto result = new SendMessageProto(this);
                result.content_ = content_;
                result.requestId_ = requestId_;
                result.messageId_ = messageId_;
                result.userId_ = userId_;
                result.nickname_ = nickname_;
                result.richMessageType_ = richMessageType_;
                result.userRole_ = userRole_;
                result.extension_ = extension_;
                // & 255 keeps all eight bits.
                result.bitField0_ = bitField0_ & 255;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SendMessageProto) {
                    return mergeProto((SendMessageProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(SendMessageProto other) {
                if (other == SendMessageProto.getDefaultInstance()) return this;
                // Text fields are copied as raw objects, so bytes that are not valid UTF-8 stay as
                // they are.
                if (other.hasContent()) {
                    bitField0_ |= 1;
                    content_ = other.content_;
                    onChanged();
                }
                if (other.hasRequestId()) {
                    setRequestId(other.getRequestId());
                }
                if (other.hasMessageId()) {
                    setMessageId(other.getMessageId());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasNickname()) {
                    bitField0_ |= 16;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.hasRichMessageType()) {
                    setRichMessageType(other.getRichMessageType());
                }
                if (other.hasUserRole()) {
                    setUserRole(other.getUserRole());
                }
                if (other.hasExtension()) {
                    bitField0_ |= 128;
                    extension_ = other.extension_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SendMessageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SendMessageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object content_ = "";

            public boolean hasContent() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * The builder caches the decoded String whatever the bytes held.
             */
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the String and sets bit 1; null is refused.
             */
            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                content_ = value;
                onChanged();
                return this;
            }

            private int requestId_;

            public boolean hasRequestId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getRequestId() {
                return requestId_;
            }

            /**
             * Bit 2 marks requestId; 0 still counts as set.
             */
            public Builder setRequestId(int value) {
                bitField0_ |= 2;
                requestId_ = value;
                onChanged();
                return this;
            }

            private int messageId_;

            public boolean hasMessageId() {
                return ((bitField0_ & 4) == 4);
            }

            public int getMessageId() {
                return messageId_;
            }

            public Builder setMessageId(int value) {
                bitField0_ |= 4;
                messageId_ = value;
                onChanged();
                return this;
            }

            private int userId_;

            public boolean hasUserId() {
                return ((bitField0_ & 8) == 8);
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 8;
                userId_ = value;
                onChanged();
                return this;
            }

            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 16) == 16);
            }

            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getNicknameBytes() {
                Object ref = nickname_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    nickname_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the nickname and sets bit 16; null is refused.
             */
            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                nickname_ = value;
                onChanged();
                return this;
            }

            private int richMessageType_;

            public boolean hasRichMessageType() {
                return ((bitField0_ & 32) == 32);
            }

            public int getRichMessageType() {
                return richMessageType_;
            }

            public Builder setRichMessageType(int value) {
                bitField0_ |= 32;
                richMessageType_ = value;
                onChanged();
                return this;
            }

            private int userRole_;

            public boolean hasUserRole() {
                return ((bitField0_ & 64) == 64);
            }

            public int getUserRole() {
                return userRole_;
            }

            /**
             * Bit 64 marks userRole.
             */
            public Builder setUserRole(int value) {
                bitField0_ |= 64;
                userRole_ = value;
                onChanged();
                return this;
            }

            private Object extension_ = "";

            public boolean hasExtension() {
                return ((bitField0_ & 128) == 128);
            }

            public String getExtension() {
                Object ref = extension_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    extension_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getExtensionBytes() {
                Object ref = extension_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    extension_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the extension text and sets bit 128, the highest bit kept by buildPartial.
             */
            public Builder setExtension(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 128;
                extension_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessors of a start-playing message: a type and a flag.
     */
    public interface StartPlayingProtoOrBuilder extends MessageOrBuilder {
        boolean hasType();
        int getType();
        boolean hasAllowPlayTeacherCamera();
        boolean getAllowPlayTeacherCamera();
    }

    /**
     * Starts playing: video type (1), teacher camera allowed (2).
     */
    public static final class StartPlayingProto extends GeneratedMessage implements StartPlayingProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty instance: type 0, false and no bits.
         */
        private static final StartPlayingProto defaultInstance;
        static {
            defaultInstance = new StartPlayingProto(true);
            defaultInstance.initFields();
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 1) == 1);
        }

        public int getType() {
            return type_;
        }

        public static final int ALLOWPLAYTEACHERCAMERA_FIELD_NUMBER = 2;
        private boolean allowPlayTeacherCamera_;

        public boolean hasAllowPlayTeacherCamera() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getAllowPlayTeacherCamera() {
            return allowPlayTeacherCamera_;
        }

        /**
         * Bit 1 for type, bit 2 for allowPlayTeacherCamera.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StartPlayingProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StartPlayingProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StartPlayingProto getDefaultInstance() {
            return defaultInstance;
        }

        public StartPlayingProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tags 8 and 16; any other tag goes to the unknown set.
         */
        private StartPlayingProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: the type.
                        case 8: {
                            bitField0_ |= 1;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 16 is field 2, a varint read as a boolean.
                        case 16: {
                            bitField0_ |= 2;
                            allowPlayTeacherCamera_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.startPlayingDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.startPlayingFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StartPlayingProto.class, Builder.class);
        }

        public static Parser<StartPlayingProto> PARSER = new AbstractParser<StartPlayingProto>() {
            public StartPlayingProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StartPlayingProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StartPlayingProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            type_ = 0;
            allowPlayTeacherCamera_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, type_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, allowPlayTeacherCamera_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * With both fields set and a type from 0 to 127, the message is 4 bytes: a tag and a
         * one-byte value for each field.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, allowPlayTeacherCamera_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StartPlayingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartPlayingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartPlayingProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StartPlayingProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StartPlayingProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StartPlayingProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.startPlayingFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StartPlayingProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both fields and clears the bits.
             */
            public Builder clear() {
                super.clear();
                type_ = 0;
                allowPlayTeacherCamera_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.startPlayingDescriptor;
            }

            public StartPlayingProto getDefaultInstanceForType() {
                return StartPlayingProto.getDefaultInstance();
            }

            public StartPlayingProto build() {
                StartPlayingProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StartPlayingProto buildPartial() {
                StartPlayingProto result = new StartPlayingProto(this);
                result.type_ = type_;
                result.allowPlayTeacherCamera_ = allowPlayTeacherCamera_;
                // & 3 keeps the two defined bits.
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StartPlayingProto) {
                    return mergeProto((StartPlayingProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields the other message has set.
             */
            public Builder mergeProto(StartPlayingProto other) {
                if (other == StartPlayingProto.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasAllowPlayTeacherCamera()) {
                    setAllowPlayTeacherCamera(other.getAllowPlayTeacherCamera());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StartPlayingProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StartPlayingProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 1) == 1);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 1;
                type_ = value;
                onChanged();
                return this;
            }

            private boolean allowPlayTeacherCamera_;

            public boolean hasAllowPlayTeacherCamera() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getAllowPlayTeacherCamera() {
                return allowPlayTeacherCamera_;
            }

            /**
             * Setting false still sets bit 2, so the flag is written.
             */
            public Builder setAllowPlayTeacherCamera(boolean value) {
                bitField0_ |= 2;
                allowPlayTeacherCamera_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * No accessors, because the message has no fields.
     */
    public interface StopPlayingProtoOrBuilder extends MessageOrBuilder {
    }

    /**
     * Stops playing; no fields.
     */
    public static final class StopPlayingProto extends GeneratedMessage implements StopPlayingProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty instance; mergeProto skips it by identity.
         */
        private static final StopPlayingProto defaultInstance;
        static {
            defaultInstance = new StopPlayingProto(true);
            defaultInstance.initFields();
        }

        /**
         * No bit is ever set here; buildPartial masks it with 0.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StopPlayingProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StopPlayingProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StopPlayingProto getDefaultInstance() {
            return defaultInstance;
        }

        public StopPlayingProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Every tag is unknown here, so everything read goes into the unknown set and is written
         * back unchanged.
         */
        private StopPlayingProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.stopPlayingDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.stopPlayingFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StopPlayingProto.class, Builder.class);
        }

        public static Parser<StopPlayingProto> PARSER = new AbstractParser<StopPlayingProto>() {
            public StopPlayingProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StopPlayingProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StopPlayingProto> getParserForType() {
            return PARSER;
        }

        /**
         * Nothing to set, because there are no fields.
         */
        private void initFields() {
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes only the unknown fields; a freshly built message writes zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        /**
         * The size is just that of the unknown fields, 0 for an empty message.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StopPlayingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StopPlayingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StopPlayingProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StopPlayingProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StopPlayingProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StopPlayingProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.stopPlayingFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StopPlayingProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Only the (unused) bits are cleared; the base class clears the unknown fields.
             */
            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.stopPlayingDescriptor;
            }

            public StopPlayingProto getDefaultInstanceForType() {
                return StopPlayingProto.getDefaultInstance();
            }

            public StopPlayingProto build() {
                StopPlayingProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StopPlayingProto buildPartial() {
                StopPlayingProto result = new StopPlayingProto(this);
                // & 0 always gives 0, as there are no fields.
                result.bitField0_ = bitField0_ & 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StopPlayingProto) {
                    return mergeProto((StopPlayingProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only unknown fields can be merged.
             */
            public Builder mergeProto(StopPlayingProto other) {
                if (other == StopPlayingProto.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StopPlayingProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StopPlayingProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Never set, because there are no fields.
             */
            private int bitField0_;
        }
    }

    /**
     * Read accessors of a business message: a type, a key and extra data as text, and raw data
     * bytes.
     */
    public interface BizProtoOrBuilder extends MessageOrBuilder {
        boolean hasType();
        int getType();
        boolean hasKey();
        String getKey();
        ByteString getKeyBytes();
        boolean hasData();
        ByteString getData();
        boolean hasExtraData();
        String getExtraData();
        ByteString getExtraDataBytes();
    }

    /**
     * A business message of a widget: type (1), key (2), data (3), extra data (4).
     */
    public static final class BizProto extends GeneratedMessage implements BizProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty message: type 0, "" for both text fields and empty data.
         */
        private static final BizProto defaultInstance;
        static {
            defaultInstance = new BizProto(true);
            defaultInstance.initFields();
        }

        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 1) == 1);
        }

        public int getType() {
            return type_;
        }

        public static final int KEY_FIELD_NUMBER = 2;
        /**
         * A String or a ByteString, converted lazily like the other text fields.
         */
        private Object key_;

        public boolean hasKey() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * Decodes the parsed bytes; the String is cached only when the bytes are valid UTF-8.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }

        public ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int DATA_FIELD_NUMBER = 3;
        /**
         * The data as raw bytes; it is never decoded as text.
         */
        private ByteString data_;

        public boolean hasData() {
            return ((bitField0_ & 4) == 4);
        }

        public ByteString getData() {
            return data_;
        }

        public static final int EXTRADATA_FIELD_NUMBER = 4;
        /**
         * The extra data, text held in the same two-form way as key_.
         */
        private Object extraData_;

        public boolean hasExtraData() {
            return ((bitField0_ & 8) == 8);
        }

        public String getExtraData() {
            Object ref = extraData_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                extraData_ = s;
            }
            return s;
        }

        public ByteString getExtraDataBytes() {
            Object ref = extraData_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                extraData_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Bits 1, 2, 4 and 8 for type, key, data and extraData.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private BizProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private BizProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BizProto getDefaultInstance() {
            return defaultInstance;
        }

        public BizProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 4; repeated fields keep the last value.
         */
        private BizProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: the type.
                        case 8: {
                            bitField0_ |= 1;
                            type_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2: the key, kept as bytes.
                        case 18: {
                            bitField0_ |= 2;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3: the data, kept as a ByteString with no decoding.
                        case 26: {
                            bitField0_ |= 4;
                            data_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited (4 << 3 | 2): the extra data.
                        case 34: {
                            bitField0_ |= 8;
                            extraData_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.bizDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.bizFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BizProto.class, Builder.class);
        }

        public static Parser<BizProto> PARSER = new AbstractParser<BizProto>() {
            public BizProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BizProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BizProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: 0, two empty Strings and empty data.
         */
        private void initFields() {
            type_ = 0;
            key_ = "";
            data_ = ByteString.EMPTY;
            extraData_ = "";
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, type_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, getKeyBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBytes(3, data_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBytes(4, getExtraDataBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: type 1, key "k" and 3 data bytes give 2 + 3 + 5 = 10 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, type_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBytesSize(2, getKeyBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, data_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeBytesSize(4, getExtraDataBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BizProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BizProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BizProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BizProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BizProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements BizProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.bizFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BizProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets all four fields and clears the bits.
             */
            public Builder clear() {
                super.clear();
                type_ = 0;
                key_ = "";
                data_ = ByteString.EMPTY;
                extraData_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.bizDescriptor;
            }

            public BizProto getDefaultInstanceForType() {
                return BizProto.getDefaultInstance();
            }

            public BizProto build() {
                BizProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BizProto buildPartial() {
                BizProto result = new BizProto(this);
                result.type_ = type_;
                result.key_ = key_;
                result.data_ = data_;
                result.extraData_ = extraData_;
                // & 15 keeps the four defined bits.
                result.bitField0_ = bitField0_ & 15;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BizProto) {
                    return mergeProto((BizProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each field the other message has; text fields are moved as raw objects.
             */
            public Builder mergeProto(BizProto other) {
                if (other == BizProto.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                // The key object is shared as it is, so bytes that are not valid UTF-8 pass
                // through unchanged.
                if (other.hasKey()) {
                    bitField0_ |= 2;
                    key_ = other.key_;
                    onChanged();
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                if (other.hasExtraData()) {
                    bitField0_ |= 8;
                    extraData_ = other.extraData_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BizProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BizProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 1) == 1);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 1;
                type_ = value;
                onChanged();
                return this;
            }

            private Object key_ = "";

            public boolean hasKey() {
                return ((bitField0_ & 2) == 2);
            }

            /**
             * The builder caches the decoded String whatever the bytes held.
             */
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getKeyBytes() {
                Object ref = key_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    key_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the key String and sets bit 2; null is refused.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                key_ = value;
                onChanged();
                return this;
            }

            private ByteString data_ = ByteString.EMPTY;

            public boolean hasData() {
                return ((bitField0_ & 4) == 4);
            }

            public ByteString getData() {
                return data_;
            }

            /**
             * Stores the data and sets bit 4; null is refused.
             */
            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                data_ = value;
                onChanged();
                return this;
            }

            private Object extraData_ = "";

            public boolean hasExtraData() {
                return ((bitField0_ & 8) == 8);
            }

            public String getExtraData() {
                Object ref = extraData_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    extraData_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getExtraDataBytes() {
                Object ref = extraData_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    extraData_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Stores the extra data and sets bit 8; null is refused.
             */
            public Builder setExtraData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                extraData_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessor of the single online-state flag.
     */
    public interface UpdateUserOnlineStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasOnBackstage();
        boolean getOnBackstage();
    }

    /**
     * A user going to or coming back from the background: on backstage (1).
     */
    public static final class UpdateUserOnlineStateProto extends GeneratedMessage implements UpdateUserOnlineStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty instance: false and not set.
         */
        private static final UpdateUserOnlineStateProto defaultInstance;
        static {
            defaultInstance = new UpdateUserOnlineStateProto(true);
            defaultInstance.initFields();
        }

        public static final int ONBACKSTAGE_FIELD_NUMBER = 1;
        /**
         * Boolean field 1; a set false is written, while an absent one is not.
         */
        private boolean onBackstage_;

        public boolean hasOnBackstage() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getOnBackstage() {
            return onBackstage_;
        }

        /**
         * Only bit 1 is used.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UpdateUserOnlineStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UpdateUserOnlineStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UpdateUserOnlineStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateUserOnlineStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tag 8; any other tag goes to the unknown set.
         */
        private UpdateUserOnlineStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1, a varint read as a boolean.
                        case 8: {
                            bitField0_ |= 1;
                            onBackstage_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.updateUserOnlineStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.updateUserOnlineStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UpdateUserOnlineStateProto.class, Builder.class);
        }

        public static Parser<UpdateUserOnlineStateProto> PARSER = new AbstractParser<UpdateUserOnlineStateProto>() {
            public UpdateUserOnlineStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UpdateUserOnlineStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UpdateUserOnlineStateProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults to false.
         */
        private void initFields() {
            onBackstage_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, onBackstage_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * A set flag costs 2 bytes (tag 8, then 0 or 1); an unset one costs nothing.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, onBackstage_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UpdateUserOnlineStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateUserOnlineStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateUserOnlineStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateUserOnlineStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UpdateUserOnlineStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UpdateUserOnlineStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.updateUserOnlineStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UpdateUserOnlineStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the flag and clears its bit.
             */
            public Builder clear() {
                super.clear();
                onBackstage_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.updateUserOnlineStateDescriptor;
            }

            public UpdateUserOnlineStateProto getDefaultInstanceForType() {
                return UpdateUserOnlineStateProto.getDefaultInstance();
            }

            public UpdateUserOnlineStateProto build() {
                UpdateUserOnlineStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UpdateUserOnlineStateProto buildPartial() {
                UpdateUserOnlineStateProto result = new UpdateUserOnlineStateProto(this);
                result.onBackstage_ = onBackstage_;
                // & 1 keeps the one defined bit.
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateUserOnlineStateProto) {
                    return mergeProto((UpdateUserOnlineStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies the flag only when the other message has it set.
             */
            public Builder mergeProto(UpdateUserOnlineStateProto other) {
                if (other == UpdateUserOnlineStateProto.getDefaultInstance()) return this;
                if (other.hasOnBackstage()) {
                    setOnBackstage(other.getOnBackstage());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UpdateUserOnlineStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateUserOnlineStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean onBackstage_;

            public boolean hasOnBackstage() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getOnBackstage() {
                return onBackstage_;
            }

            /**
             * Setting false still sets bit 1.
             */
            public Builder setOnBackstage(boolean value) {
                bitField0_ |= 1;
                onBackstage_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read accessor of the widget key to sync.
     */
    public interface UrgentlyForceSyncWidgetStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasKey();
        WidgetKeyProto getKey();
    }

    /**
     * Asks for a widget state at once: widget key (1).
     */
    public static final class UrgentlyForceSyncWidgetStateProto extends GeneratedMessage implements UrgentlyForceSyncWidgetStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty request: the default key and no bit.
         */
        private static final UrgentlyForceSyncWidgetStateProto defaultInstance;
        static {
            defaultInstance = new UrgentlyForceSyncWidgetStateProto(true);
            defaultInstance.initFields();
        }

        public static final int KEY_FIELD_NUMBER = 1;
        /**
         * Never null; it starts at WidgetKeyProto's default instance.
         */
        private WidgetKeyProto key_;

        public boolean hasKey() {
            return ((bitField0_ & 1) == 1);
        }

        public WidgetKeyProto getKey() {
            return key_;
        }

        /**
         * Only bit 1, for the key.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UrgentlyForceSyncWidgetStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UrgentlyForceSyncWidgetStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UrgentlyForceSyncWidgetStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public UrgentlyForceSyncWidgetStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tag 10; any other tag goes to the unknown set.
         */
        private UrgentlyForceSyncWidgetStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, the widget key; a repeated key replaces the earlier
                        // one.
                        case 10: {
                            bitField0_ |= 1;
                            key_ = input.readMessage(WidgetKeyProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.urgentlyForceSyncWidgetStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.urgentlyForceSyncWidgetStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UrgentlyForceSyncWidgetStateProto.class, Builder.class);
        }

        public static Parser<UrgentlyForceSyncWidgetStateProto> PARSER = new AbstractParser<UrgentlyForceSyncWidgetStateProto>() {
            public UrgentlyForceSyncWidgetStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UrgentlyForceSyncWidgetStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UrgentlyForceSyncWidgetStateProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults to the empty key.
         */
        private void initFields() {
            key_ = WidgetKeyProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, key_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: a key with orgId 1 and widgetId 2 costs 1 + 1 + 4 = 6 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, key_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UrgentlyForceSyncWidgetStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UrgentlyForceSyncWidgetStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UrgentlyForceSyncWidgetStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UrgentlyForceSyncWidgetStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UrgentlyForceSyncWidgetStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UrgentlyForceSyncWidgetStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.urgentlyForceSyncWidgetStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UrgentlyForceSyncWidgetStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the key and clears the bit.
             */
            public Builder clear() {
                super.clear();
                key_ = WidgetKeyProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.urgentlyForceSyncWidgetStateDescriptor;
            }

            public UrgentlyForceSyncWidgetStateProto getDefaultInstanceForType() {
                return UrgentlyForceSyncWidgetStateProto.getDefaultInstance();
            }

            public UrgentlyForceSyncWidgetStateProto build() {
                UrgentlyForceSyncWidgetStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UrgentlyForceSyncWidgetStateProto buildPartial() {
                UrgentlyForceSyncWidgetStateProto result = new UrgentlyForceSyncWidgetStateProto(this);
                result.key_ = key_;
                // & 1 keeps the one defined bit.
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UrgentlyForceSyncWidgetStateProto) {
                    return mergeProto((UrgentlyForceSyncWidgetStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A set key in the other message replaces this builder's key whole.
             */
            public Builder mergeProto(UrgentlyForceSyncWidgetStateProto other) {
                if (other == UrgentlyForceSyncWidgetStateProto.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UrgentlyForceSyncWidgetStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UrgentlyForceSyncWidgetStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private WidgetKeyProto key_ = WidgetKeyProto.getDefaultInstance();

            public boolean hasKey() {
                return ((bitField0_ & 1) == 1);
            }

            public WidgetKeyProto getKey() {
                return key_;
            }

            /**
             * Stores the key and sets bit 1; null is refused.
             */
            public Builder setKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                key_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder first, so later changes to it do not reach this builder.
             */
            public Builder setKey(WidgetKeyProto.Builder builderForValue) {
                return setKey(builderForValue.build());
            }
        }
    }

    /**
     * Read accessors of the sync answer: an int32 result, the widget key and the widget state.
     */
    public interface UrgentlyForceSyncWidgetStateResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
        boolean hasKey();
        WidgetKeyProto getKey();
        boolean hasWidgetState();
        WidgetStateProto getWidgetState();
    }

    /**
     * The answer to an urgent widget state sync: result (1), widget key (2), widget state (3).
     */
    public static final class UrgentlyForceSyncWidgetStateResultProto extends GeneratedMessage implements UrgentlyForceSyncWidgetStateResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The empty answer: result 0, default key and state, and no bits.
         */
        private static final UrgentlyForceSyncWidgetStateResultProto defaultInstance;
        static {
            defaultInstance = new UrgentlyForceSyncWidgetStateResultProto(true);
            defaultInstance.initFields();
        }

        public static final int RESULT_FIELD_NUMBER = 1;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 1) == 1);
        }

        public int getResult() {
            return result_;
        }

        public static final int KEY_FIELD_NUMBER = 2;
        private WidgetKeyProto key_;

        public boolean hasKey() {
            return ((bitField0_ & 2) == 2);
        }

        public WidgetKeyProto getKey() {
            return key_;
        }

        public static final int WIDGETSTATE_FIELD_NUMBER = 3;
        /**
         * A nested WidgetStateProto, which itself holds a key and a payload.
         */
        private WidgetStateProto widgetState_;

        public boolean hasWidgetState() {
            return ((bitField0_ & 4) == 4);
        }

        public WidgetStateProto getWidgetState() {
            return widgetState_;
        }

        /**
         * Bits 1, 2 and 4 for result, key and widgetState.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UrgentlyForceSyncWidgetStateResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UrgentlyForceSyncWidgetStateResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UrgentlyForceSyncWidgetStateResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public UrgentlyForceSyncWidgetStateResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses fields 1 to 3; repeated nested fields replace the earlier ones.
         */
        private UrgentlyForceSyncWidgetStateResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint: the result.
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: the key.
                        case 18: {
                            bitField0_ |= 2;
                            key_ = input.readMessage(WidgetKeyProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 26 is field 3: a WidgetStateProto, parsed with its own parser.
                        case 26: {
                            bitField0_ |= 4;
                            widgetState_ = input.readMessage(WidgetStateProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.urgentlyForceSyncWidgetStateResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.urgentlyForceSyncWidgetStateResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UrgentlyForceSyncWidgetStateResultProto.class, Builder.class);
        }

        public static Parser<UrgentlyForceSyncWidgetStateResultProto> PARSER = new AbstractParser<UrgentlyForceSyncWidgetStateResultProto>() {
            public UrgentlyForceSyncWidgetStateResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UrgentlyForceSyncWidgetStateResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UrgentlyForceSyncWidgetStateResultProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults: 0 and the two empty nested messages.
         */
        private void initFields() {
            result_ = 0;
            key_ = WidgetKeyProto.getDefaultInstance();
            widgetState_ = WidgetStateProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, result_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, key_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(3, widgetState_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: result 0 and a key with orgId 1 give 2 + 4 = 6 bytes. A state holding the
         * default key and 5 payload bytes adds 1 + 1 + (2 + 7) = 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, key_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(3, widgetState_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UrgentlyForceSyncWidgetStateResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UrgentlyForceSyncWidgetStateResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UrgentlyForceSyncWidgetStateResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UrgentlyForceSyncWidgetStateResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UrgentlyForceSyncWidgetStateResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UrgentlyForceSyncWidgetStateResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.urgentlyForceSyncWidgetStateResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UrgentlyForceSyncWidgetStateResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets all three fields and clears the bits.
             */
            public Builder clear() {
                super.clear();
                result_ = 0;
                key_ = WidgetKeyProto.getDefaultInstance();
                widgetState_ = WidgetStateProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.urgentlyForceSyncWidgetStateResultDescriptor;
            }

            public UrgentlyForceSyncWidgetStateResultProto getDefaultInstanceForType() {
                return UrgentlyForceSyncWidgetStateResultProto.getDefaultInstance();
            }

            public UrgentlyForceSyncWidgetStateResultProto build() {
                UrgentlyForceSyncWidgetStateResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UrgentlyForceSyncWidgetStateResultProto buildPartial() {
                UrgentlyForceSyncWidgetStateResultProto result = new UrgentlyForceSyncWidgetStateResultProto(this);
                result.result_ = result_;
                result.key_ = key_;
                result.widgetState_ = widgetState_;
                // & 7 keeps the three defined bits.
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UrgentlyForceSyncWidgetStateResultProto) {
                    return mergeProto((UrgentlyForceSyncWidgetStateResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields of the other message replace this builder's; the key and the state are
             * taken whole, not merged.
             */
            public Builder mergeProto(UrgentlyForceSyncWidgetStateResultProto other) {
                if (other == UrgentlyForceSyncWidgetStateResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasWidgetState()) {
                    setWidgetState(other.getWidgetState());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UrgentlyForceSyncWidgetStateResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UrgentlyForceSyncWidgetStateResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int result_;

            public boolean hasResult() {
                return ((bitField0_ & 1) == 1);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 1;
                result_ = value;
                onChanged();
                return this;
            }

            private WidgetKeyProto key_ = WidgetKeyProto.getDefaultInstance();

            public boolean hasKey() {
                return ((bitField0_ & 2) == 2);
            }

            public WidgetKeyProto getKey() {
                return key_;
            }

            /**
             * Stores the key and sets bit 2; null is refused.
             */
            public Builder setKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                key_ = value;
                onChanged();
                return this;
            }

            public Builder setKey(WidgetKeyProto.Builder builderForValue) {
                return setKey(builderForValue.build());
            }

            private WidgetStateProto widgetState_ = WidgetStateProto.getDefaultInstance();

            public boolean hasWidgetState() {
                return ((bitField0_ & 4) == 4);
            }

            public WidgetStateProto getWidgetState() {
                return widgetState_;
            }

            /**
             * Stores the state as given and sets bit 4; null is refused.
             */
            public Builder setWidgetState(WidgetStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                widgetState_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder first, so later changes to it do not reach this builder.
             */
            public Builder setWidgetState(WidgetStateProto.Builder builderForValue) {
                return setWidgetState(builderForValue.build());
            }
        }
    }

    /**
     * The descriptor and accessor table of each message. The static block below fills them once,
     * and each message's getDescriptor and internalGetFieldAccessorTable read them.
     */
    private static Descriptors.Descriptor streamKeyDescriptor;
    private static GeneratedMessage.FieldAccessorTable streamKeyFieldAccessorTable;
    private static Descriptors.Descriptor streamInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable streamInfoFieldAccessorTable;
    private static Descriptors.Descriptor widgetKeyDescriptor;
    private static GeneratedMessage.FieldAccessorTable widgetKeyFieldAccessorTable;
    private static Descriptors.Descriptor widgetStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable widgetStateFieldAccessorTable;
    private static Descriptors.Descriptor widgetConfigDescriptor;
    private static GeneratedMessage.FieldAccessorTable widgetConfigFieldAccessorTable;
    private static Descriptors.Descriptor pointDescriptor;
    private static GeneratedMessage.FieldAccessorTable pointFieldAccessorTable;
    private static Descriptors.Descriptor vectorDescriptor;
    private static GeneratedMessage.FieldAccessorTable vectorFieldAccessorTable;
    private static Descriptors.Descriptor playingStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable playingStateFieldAccessorTable;
    private static Descriptors.Descriptor widgetSystemMessageTypeDescriptor;
    private static GeneratedMessage.FieldAccessorTable widgetSystemMessageTypeFieldAccessorTable;
    private static Descriptors.Descriptor systemMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable systemMessageFieldAccessorTable;
    private static Descriptors.Descriptor widgetEventDescriptor;
    private static GeneratedMessage.FieldAccessorTable widgetEventFieldAccessorTable;
    private static Descriptors.Descriptor sendMessageDescriptor;
    private static GeneratedMessage.FieldAccessorTable sendMessageFieldAccessorTable;
    private static Descriptors.Descriptor startPlayingDescriptor;
    private static GeneratedMessage.FieldAccessorTable startPlayingFieldAccessorTable;
    private static Descriptors.Descriptor stopPlayingDescriptor;
    private static GeneratedMessage.FieldAccessorTable stopPlayingFieldAccessorTable;
    private static Descriptors.Descriptor bizDescriptor;
    private static GeneratedMessage.FieldAccessorTable bizFieldAccessorTable;

    /**
     * The last three pairs, filled from indexes 15 to 17.
     */
    private static Descriptors.Descriptor updateUserOnlineStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable updateUserOnlineStateFieldAccessorTable;
    private static Descriptors.Descriptor urgentlyForceSyncWidgetStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable urgentlyForceSyncWidgetStateFieldAccessorTable;
    private static Descriptors.Descriptor urgentlyForceSyncWidgetStateResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable urgentlyForceSyncWidgetStateResultFieldAccessorTable;
    /**
     * The descriptor of the whole file, for reflective use.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once, by the static block below.
     */
    public static Descriptors.FileDescriptor descriptor;

    /**
     * Shorthand for an optional field descriptor with the given name, number and type; callers add
     * a type name for message and enum fields.
     */
    static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type);
    }

    // The file descriptor of common_userdatas.proto, built from descriptor messages instead of a
    // serialized string; the message order here fixes the indexes read below.
    static {
        // Local names for the scalar types used most often below.
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type int64 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        // Each message lists its fields with the same numbers and types that its class reads and
        // writes. Message and enum fields name their type in full, starting with the package.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("common_userdatas.proto")
                .setPackage("userdata")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StreamKeyProto")
                        .addField(field("userId", 1, int32))
                        .addField(field("streamType", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM)
                                .setTypeName(".userdata.StreamKeyProto.StreamType"))
                        .addEnumType(DescriptorProtos.EnumDescriptorProto.newBuilder()
                                .setName("StreamType")
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("DEFAULT").setNumber(0))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("VIDEO_PLAY").setNumber(1))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("SCREEN_CAPTURE").setNumber(2))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("UNKNOWN").setNumber(100))))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StreamInfoProto")
                        .addField(field("streamKey", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.StreamKeyProto"))
                        .addField(field("ssrc", 2, int64))
                        .addField(field("fecSsrc", 3, int64))
                        .addField(field("nackSsrc", 4, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("WidgetKeyProto")
                        .addField(field("orgId", 1, int32))
                        .addField(field("widgetId", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("WidgetStateProto")
                        .addField(field("key", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetKeyProto"))
                        .addField(field("data", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("WidgetConfigProto")
                        .addField(field("key", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetKeyProto"))
                        .addField(field("data", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PointProto")
                        .addField(field("x", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT))
                        .addField(field("y", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT))
                        .addField(field("width", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("VectorProto")
                        .addField(field("x", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT))
                        .addField(field("y", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PlayingStateProto")
                        .addField(field("state", 1, int32))
                        .addField(field("type", 2, int32))
                        .addField(field("progress", 3, int64))
                        .addField(field("allowPlayTeacherCamera", 4, bool))
                        .addField(field("streamInfo", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.StreamInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("WidgetSystemMessageTypeProto")
                        .addField(field("widgetKey", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetKeyProto"))
                        .addField(field("type", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("SystemMessageProto")
                        .addField(field("id", 1, int64))
                        .addField(field("type", 2, int32))
                        .addField(field("message", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("teamId", 4, int32))
                        .addField(field("widgetType", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetSystemMessageTypeProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("WidgetEventProto")
                        .addField(field("key", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetKeyProto"))
                        .addField(field("type", 2, int32))
                        .addField(field("payload", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES))
                        .addField(field("pageId", 4, int32))
                        .addField(field("baseTime", 5, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("SendMessageProto")
                        .addField(field("content", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("requestId", 2, int32))
                        .addField(field("messageId", 3, int32))
                        .addField(field("userId", 4, int32))
                        .addField(field("nickname", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("richMessageType", 6, int32))
                        .addField(field("userRole", 7, int32))
                        .addField(field("extension", 8, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StartPlayingProto")
                        .addField(field("type", 1, int32))
                        .addField(field("allowPlayTeacherCamera", 2, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StopPlayingProto"))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("BizProto")
                        .addField(field("type", 1, int32))
                        .addField(field("key", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("data", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES))
                        .addField(field("extraData", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UpdateUserOnlineStateProto")
                        .addField(field("onBackstage", 1, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UrgentlyForceSyncWidgetStateProto")
                        .addField(field("key", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetKeyProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UrgentlyForceSyncWidgetStateResultProto")
                        .addField(field("result", 1, int32))
                        .addField(field("key", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetKeyProto"))
                        .addField(field("widgetState", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.WidgetStateProto")))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.live.proto.userdata")
                        .setJavaOuterClassname("UserDatasProto"))
                .build();
        // buildFrom checks names, numbers and type references. It needs no other files, because
        // every type referred to is defined in this one.
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // Turns a validation error into an unchecked exception, which fails the initialisation
            // of UserDatasProto.
            throw new RuntimeException(e);
        }
        // Index 0 is StreamKeyProto, the first addMessageType call; each later index follows the
        // order of those calls.
        streamKeyDescriptor = descriptor.getMessageTypes().get(0);
        // The accessor names resolve to getUserId, hasUserId and setUserId on the message and the
        // builder, in descriptor field order.
        streamKeyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(streamKeyDescriptor,
                new String[] { "UserId", "StreamType", });
        // Index 1 is StreamInfoProto, with four names for fields 1 to 4.
        streamInfoDescriptor = descriptor.getMessageTypes().get(1);
        streamInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(streamInfoDescriptor,
                new String[] { "StreamKey", "Ssrc", "FecSsrc", "NackSsrc", });
        // Index 2 is WidgetKeyProto.
        widgetKeyDescriptor = descriptor.getMessageTypes().get(2);
        widgetKeyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetKeyDescriptor,
                new String[] { "OrgId", "WidgetId", });
        // Index 3 is WidgetStateProto.
        widgetStateDescriptor = descriptor.getMessageTypes().get(3);
        widgetStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetStateDescriptor,
                new String[] { "Key", "Data", });
        // Index 4 is WidgetConfigProto, with the same two names as the state.
        widgetConfigDescriptor = descriptor.getMessageTypes().get(4);
        widgetConfigFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetConfigDescriptor,
                new String[] { "Key", "Data", });
        // Index 5 is PointProto, with three float fields.
        pointDescriptor = descriptor.getMessageTypes().get(5);
        pointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pointDescriptor,
                new String[] { "X", "Y", "Width", });
        // Index 6 is VectorProto.
        vectorDescriptor = descriptor.getMessageTypes().get(6);
        vectorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(vectorDescriptor,
                new String[] { "X", "Y", });
        // Index 7 is PlayingStateProto, with five names for fields 1 to 5.
        playingStateDescriptor = descriptor.getMessageTypes().get(7);
        playingStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(playingStateDescriptor,
                new String[] { "State", "Type", "Progress", "AllowPlayTeacherCamera", "StreamInfo", });
        // Index 8 is WidgetSystemMessageTypeProto.
        widgetSystemMessageTypeDescriptor = descriptor.getMessageTypes().get(8);
        widgetSystemMessageTypeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetSystemMessageTypeDescriptor,
                new String[] { "WidgetKey", "Type", });
        // Index 9 is SystemMessageProto.
        systemMessageDescriptor = descriptor.getMessageTypes().get(9);
        systemMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(systemMessageDescriptor,
                new String[] { "Id", "Type", "Message", "TeamId", "WidgetType", });
        // Index 10 is WidgetEventProto.
        widgetEventDescriptor = descriptor.getMessageTypes().get(10);
        widgetEventFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetEventDescriptor,
                new String[] { "Key", "Type", "Payload", "PageId", "BaseTime", });
        // Index 11 is SendMessageProto, with eight names for fields 1 to 8.
        sendMessageDescriptor = descriptor.getMessageTypes().get(11);
        sendMessageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(sendMessageDescriptor,
                new String[] { "Content", "RequestId", "MessageId", "UserId", "Nickname", "RichMessageType", "UserRole", "Extension", });
        // Index 12 is StartPlayingProto.
        startPlayingDescriptor = descriptor.getMessageTypes().get(12);
        startPlayingFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(startPlayingDescriptor,
                new String[] { "Type", "AllowPlayTeacherCamera", });
        // Index 13 is StopPlayingProto, which has no fields, so its name list is empty.
        stopPlayingDescriptor = descriptor.getMessageTypes().get(13);
        stopPlayingFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stopPlayingDescriptor,
                new String[] {  });
        // Index 14 is BizProto.
        bizDescriptor = descriptor.getMessageTypes().get(14);
        bizFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(bizDescriptor,
                new String[] { "Type", "Key", "Data", "ExtraData", });
        // Index 15 is UpdateUserOnlineStateProto.
        updateUserOnlineStateDescriptor = descriptor.getMessageTypes().get(15);
        updateUserOnlineStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(updateUserOnlineStateDescriptor,
                new String[] { "OnBackstage", });
        // Index 16 is UrgentlyForceSyncWidgetStateProto.
        urgentlyForceSyncWidgetStateDescriptor = descriptor.getMessageTypes().get(16);
        urgentlyForceSyncWidgetStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(urgentlyForceSyncWidgetStateDescriptor,
                new String[] { "Key", });
        // Index 17 is UrgentlyForceSyncWidgetStateResultProto, the last message added.
        urgentlyForceSyncWidgetStateResultDescriptor = descriptor.getMessageTypes().get(17);
        urgentlyForceSyncWidgetStateResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(urgentlyForceSyncWidgetStateResultDescriptor,
                new String[] { "Result", "Key", "WidgetState", });
    }
}
