/*
 * Defines nine protocol-buffer message types for a room with one teacher and one student, plus the
 * static descriptor set-up that gives them reflection support. Each type is a read-only message
 * class paired with a mutable Builder. Bytes come in through a PARSER, whose stream constructor
 * reads tags into fields and sets a presence bit in bitField0_ for each field it sees. Output goes
 * through writeTo, which emits only fields whose bit is set. RoomInfoProto nests the teacher and
 * student messages and types from two imported descriptor files, and the snapshot and enter-result
 * messages each carry one RoomInfoProto. The static block at the end fills the descriptor and
 * accessor-table fields that each class's getDescriptor and internalGetFieldAccessorTable read.
 */
package com.vallenix.live.proto.userdata.conan.basic;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * One-to-one ("basic") room user data messages (package userdata.conan.basic).
 */
public final class UserDatasProto {

    /**
     * Private and empty, so the holder class is never instantiated; it exists only to carry the
     * nested message types and the shared static descriptor state.
     */
    private UserDatasProto() {
    }

    /**
     * Read side shared by TeacherInfoProto and its Builder, so code can read a finished message or
     * one still being filled through the same calls. Each has-method reports whether the field was
     * set or parsed, separately from its value, which falls back to zero, false, an empty string
     * or a default instance when absent.
     */
    public interface TeacherInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasTeacherId();
        int getTeacherId();
        boolean hasOnline();
        boolean getOnline();
        boolean hasCameraAvailabel();
        boolean getCameraAvailabel();
        boolean hasVideoSending();
        boolean getVideoSending();
        boolean hasNickname();
        String getNickname();
        /**
         * Gives the nickname as raw UTF-8 bytes; the serializer uses this form so text is not
         * re-encoded for each write.
         */
        ByteString getNicknameBytes();
        boolean hasStreamInfo();
        /**
         * Not null in the message or builder shown here: when the field is absent, the
         * StreamInfoProto default instance is returned instead.
         */
        com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo();
    }

    /**
     * The teacher: id (1), online (2), camera available (3), video sending (4), nickname (5), stream (6).
     */
    public static final class TeacherInfoProto extends GeneratedMessage implements TeacherInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty message: all presence bits clear and all fields at their defaults.
         * getDefaultInstance returns this same object, and mergeProto compares against it by
         * identity.
         */
        private static final TeacherInfoProto defaultInstance;
        static {
            // The noInit constructor skips field set-up and uses the empty unknown-field set, so
            // initFields must run next to put in the empty nickname and the StreamInfoProto
            // default before anyone reads the instance.
            defaultInstance = new TeacherInfoProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field number 1, matched on the wire as tag 8, which is 1 shifted left three bits with
         * varint wire type 0.
         */
        public static final int TEACHERID_FIELD_NUMBER = 1;
        private int teacherId_;

        /**
         * Presence comes from bit 1 alone, so an id explicitly set or parsed as 0 reports true
         * here while an absent one reports false, even though both return 0 from getTeacherId.
         */
        public boolean hasTeacherId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getTeacherId() {
            return teacherId_;
        }

        /**
         * Field 2, tag 16 (2 << 3 | 0); presence bit 2.
         */
        public static final int ONLINE_FIELD_NUMBER = 2;
        private boolean online_;

        /**
         * True only when the field was set or parsed; getOnline returns false both when absent and
         * when sent as false.
         */
        public boolean hasOnline() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getOnline() {
            return online_;
        }

        /**
         * Field 3, tag 24 (3 << 3 | 0); presence bit 4.
         */
        public static final int CAMERAAVAILABEL_FIELD_NUMBER = 3;
        private boolean cameraAvailabel_;

        public boolean hasCameraAvailabel() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getCameraAvailabel() {
            return cameraAvailabel_;
        }

        /**
         * Field 4, tag 32 (4 << 3 | 0); presence bit 8.
         */
        public static final int VIDEOSENDING_FIELD_NUMBER = 4;
        private boolean videoSending_;

        public boolean hasVideoSending() {
            return ((bitField0_ & 8) == 8);
        }

        public boolean getVideoSending() {
            return videoSending_;
        }

        /**
         * Field 5, tag 42 (5 << 3 | 2, length-delimited); presence bit 16.
         */
        public static final int NICKNAME_FIELD_NUMBER = 5;
        /**
         * Holds either a String or a ByteString. Parsing stores the raw ByteString, and the two
         * getters swap in the other form on demand, so any code reading this field directly must
         * handle both types.
         */
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 16) == 16);
        }

        /**
         * Decodes the stored bytes as UTF-8 and caches the String in place of the bytes only when
         * they are valid UTF-8. Invalid bytes stay as read, so getNicknameBytes still returns them
         * unchanged, and each later call decodes them again.
         */
        public String getNickname() {
            Object ref = nickname_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caching only valid text keeps the original bytes for re-serialization: Java replaces
            // malformed UTF-8 with replacement characters, and that text would not encode back to
            // the same bytes.
            if (bs.isValidUtf8()) {
                nickname_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String once and keeps the resulting ByteString in its place, so writeTo
         * and getSerializedSize, which both call this, share a single encoding.
         */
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
         * Field 6, tag 50 (6 << 3 | 2); a nested StreamInfoProto from the imported package, with
         * presence bit 32.
         */
        public static final int STREAMINFO_FIELD_NUMBER = 6;
        private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_;

        public boolean hasStreamInfo() {
            return ((bitField0_ & 32) == 32);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
            return streamInfo_;
        }

        /**
         * Presence bits for the six fields: 1 teacherId, 2 online, 4 cameraAvailabel, 8
         * videoSending, 16 nickname, 32 streamInfo. The parser sets them one by one; buildPartial
         * copies them from the builder masked with 63.
         */
        private int bitField0_;
        /**
         * -1 means the size has not been computed yet; real sizes are zero or more, so the
         * sentinel can't collide. Caching is sound because a built message's field values don't
         * change afterwards.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields whose tags this class does not recognise, kept so writeTo writes them back out
         * and getSerializedSize counts them.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Used by buildPartial. Only the builder's unknown fields are taken here; buildPartial
         * then copies the field values and the masked presence bits itself.
         */
        private TeacherInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only used for the shared default instance; the boolean just selects this overload and is
         * not read.
         */
        private TeacherInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static TeacherInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public TeacherInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream. It starts from defaults, then loops over tags,
         * storing each known field and setting its bit, and passes anything else to the
         * unknown-field set. A later occurrence of the same field overwrites the earlier one;
         * streamInfo is replaced, not merged.
         */
        private TeacherInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields absent from the input still read as zero, false,
            // empty text or the nested default instance.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, or at the end of a length-limited
                    // nested message, which ends the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Its place before the numbered cases makes no difference in Java: it runs
                        // only for tags no case names. That includes a known field number sent
                        // with another wire type, for example tag 10 (field 1 as
                        // length-delimited), which ends up in unknownFields.
                        default: {
                            // parseUnknownField records the field and returns true; it returns
                            // false on an end-group tag, which also stops the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; readInt32 also handles negative ids, which
                        // arrive as ten-byte varints.
                        case 8: {
                            bitField0_ |= 1;
                            teacherId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            online_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            cameraAvailabel_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            videoSending_ = input.readBool();
                            break;
                        }
                        // The bytes are kept undecoded; getNickname turns them into text only when
                        // asked.
                        case 42: {
                            bitField0_ |= 16;
                            nickname_ = input.readBytes();
                            break;
                        }
                        // readMessage reads a length prefix and parses that many bytes with the
                        // StreamInfoProto parser and the same extension registry.
                        case 50: {
                            bitField0_ |= 32;
                            streamInfo_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom can still merge the
                // partial message after catching this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, the only
                // checked exception this constructor declares, again carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a partial message also gets its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the descriptor the outer static block reads at index 0 of the file's message
         * types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.teacherInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // The table maps reflective field access onto this class's accessors by the names
            // listed in the outer static block; ensureFieldAccessorsInitialized does that binding
            // on first use.
            return UserDatasProto.teacherInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(TeacherInfoProto.class, Builder.class);
        }

        /**
         * Shared parser behind each parseFrom overload and Builder.mergeFrom; parsePartialFrom
         * simply runs the stream constructor, and any exception carries the partial result.
         */
        public static Parser<TeacherInfoProto> PARSER = new AbstractParser<TeacherInfoProto>() {
            public TeacherInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TeacherInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<TeacherInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Puts each field at its default without touching bitField0_. It is used for the default
         * instance and at the start of parsing, where bitField0_ is still zero.
         */
        private void initFields() {
            teacherId_ = 0;
            online_ = false;
            cameraAvailabel_ = false;
            videoSending_ = false;
            nickname_ = "";
            streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
        }

        /**
         * This message has no required fields, so it is complete whatever is set, and build never
         * throws for it.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes the present fields in ascending field-number order, then the unknown fields.
         * getSerializedSize runs first so this message's size, and through computeMessageSize the
         * nested stream info's size, are cached before writeMessage needs them for length
         * prefixes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Presence is decided by the bit, not the value, so an explicitly set id of 0 is still
            // written.
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, teacherId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, online_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBool(3, cameraAvailabel_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBool(4, videoSending_);
            }
            if (((bitField0_ & 16) == 16)) {
                // Writes the bytes form; if the nickname is held as a String it is encoded here
                // and the bytes are kept for later calls.
                output.writeBytes(5, getNicknameBytes());
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeMessage(6, streamInfo_);
            }
            // Unknown fields go last, so fields this class doesn't know survive a read and write
            // round trip.
            getUnknownFields().writeTo(output);
        }

        /**
         * Adds up the tag and value size of each present field plus the unknown fields, then
         * caches the total. Example: only teacherId 5 and online true set gives 2 + 2 = 4 bytes, a
         * one-byte tag and a one-byte varint each.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, teacherId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, online_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBoolSize(3, cameraAvailabel_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeBoolSize(4, videoSending_);
            }
            if (((bitField0_ & 16) == 16)) {
                // getNicknameBytes may swap nickname_ from String to ByteString as a side effect;
                // the size is the same either way.
                size += CodedOutputStream.computeBytesSize(5, getNicknameBytes());
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeMessageSize(6, streamInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Overridden only to call the inherited version, which Java serialization calls to
            // pick the object actually written.
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload hands the input to PARSER.parseFrom, which parses and then
         * checks completeness; with no required fields that check cannot fail here, so only
         * malformed input throws.
         */
        public static TeacherInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeacherInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the InputStream to its end as one message, so it does not suit a stream that holds
         * several messages back to back.
         */
        public static TeacherInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TeacherInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A fresh builder starts with every field unset and at its default.
         */
        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts an empty builder and merges the prototype in, which copies only the fields whose
         * bits are set, plus the unknown fields.
         */
        public static Builder newBuilder(TeacherInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of the message. Setters store a value, set its presence bit and call
         * onChanged; buildPartial copies the current values into a new message. A built message
         * does not change when the builder is edited afterwards, because only immutable values are
         * shared.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements TeacherInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.teacherInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(TeacherInfoProto.class, Builder.class);
            }

            /**
             * Private: builders are obtained through newBuilder or toBuilder on the message.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the inherited state, every field and all presence bits, so a cleared builder
             * builds a message whose content matches the default instance, though it is a separate
             * object.
             */
            public Builder clear() {
                super.clear();
                teacherId_ = 0;
                online_ = false;
                cameraAvailabel_ = false;
                videoSending_ = false;
                nickname_ = "";
                streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Copies by building a snapshot and merging it into a fresh builder; the copy then
             * changes independently of this one.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.teacherInfoDescriptor;
            }

            public TeacherInfoProto getDefaultInstanceForType() {
                return TeacherInfoProto.getDefaultInstance();
            }

            /**
             * buildPartial plus the completeness check; since isInitialized returns true here,
             * build and buildPartial give the same result.
             */
            public TeacherInfoProto build() {
                TeacherInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each value and the presence bits into a new message. The mask 63 (binary
             * 111111) keeps exactly the six field bits. The nickname is handed over in whichever
             * form it holds, String or ByteString.
             */
            public TeacherInfoProto buildPartial() {
                TeacherInfoProto result = new TeacherInfoProto(this);
                result.teacherId_ = teacherId_;
                result.online_ = online_;
                result.cameraAvailabel_ = cameraAvailabel_;
                result.videoSending_ = videoSending_;
                result.nickname_ = nickname_;
                result.streamInfo_ = streamInfo_;
                result.bitField0_ = bitField0_ & 63;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TeacherInfoProto) {
                    return mergeProto((TeacherInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites this builder's fields with those the other message has set, leaves the
             * rest alone, then merges in its unknown fields. Example: this has id 7 and online
             * true, the other has only online false; the result has id 7 and online false.
             */
            public Builder mergeProto(TeacherInfoProto other) {
                // Identity check only: merging the shared default instance returns at once. Any
                // other empty message passes through and changes nothing.
                if (other == TeacherInfoProto.getDefaultInstance()) return this;
                if (other.hasTeacherId()) {
                    setTeacherId(other.getTeacherId());
                }
                if (other.hasOnline()) {
                    setOnline(other.getOnline());
                }
                if (other.hasCameraAvailabel()) {
                    setCameraAvailabel(other.getCameraAvailabel());
                }
                if (other.hasVideoSending()) {
                    setVideoSending(other.getVideoSending());
                }
                // Copies the stored form directly instead of calling setNickname, so bytes are not
                // decoded just to be merged; setNickname accepts only a String.
                if (other.hasNickname()) {
                    bitField0_ |= 16;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                // streamInfo is replaced with the other's value as a whole; nested fields of the
                // two stream infos are not combined.
                if (other.hasStreamInfo()) {
                    setStreamInfo(other.getStreamInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in. If parsing fails part-way,
             * the exception's partial message is merged in the finally block before the exception
             * leaves, so this builder keeps whatever was read.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TeacherInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message comes from setUnfinishedMessage in the stream
                    // constructor; the cast holds because only this class's parser produced it.
                    parsedMessage = (TeacherInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 1 teacherId, 2 online, 4 cameraAvailabel, 8
             * videoSending, 16 nickname, 32 streamInfo.
             */
            private int bitField0_;

            private int teacherId_;

            public boolean hasTeacherId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getTeacherId() {
                return teacherId_;
            }

            /**
             * Marks the id present even when the value is 0, so it is written on output.
             */
            public Builder setTeacherId(int value) {
                bitField0_ |= 1;
                teacherId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 1 and restores 0, so hasTeacherId turns false and the id is left out of
             * the built message's output.
             */
            public Builder clearTeacherId() {
                bitField0_ = (bitField0_ & ~1);
                teacherId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Clears bit 2 and restores false; afterwards online is absent rather than explicitly
             * false.
             */
            public Builder clearOnline() {
                bitField0_ = (bitField0_ & ~2);
                online_ = false;
                onChanged();
                return this;
            }

            /**
             * Clears bit 4 and restores false.
             */
            public Builder clearCameraAvailabel() {
                bitField0_ = (bitField0_ & ~4);
                cameraAvailabel_ = false;
                onChanged();
                return this;
            }

            /**
             * Clears bit 8 and restores false.
             */
            public Builder clearVideoSending() {
                bitField0_ = (bitField0_ & ~8);
                videoSending_ = false;
                onChanged();
                return this;
            }

            /**
             * Clears bit 16 and takes the default instance's nickname, the empty string that
             * initFields put there.
             */
            public Builder clearNickname() {
                bitField0_ = (bitField0_ & ~16);
                nickname_ = TeacherInfoProto.getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            /**
             * Clears bit 32 and puts back the StreamInfoProto default instance, so the getter
             * still returns a non-null value.
             */
            public Builder clearStreamInfo() {
                bitField0_ = (bitField0_ & ~32);
                streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
                onChanged();
                return this;
            }

            private boolean online_;

            public boolean hasOnline() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getOnline() {
                return online_;
            }

            /**
             * Sets bit 2, so false set here is written on output, unlike a field never set.
             */
            public Builder setOnline(boolean value) {
                bitField0_ |= 2;
                online_ = value;
                onChanged();
                return this;
            }

            private boolean cameraAvailabel_;

            public boolean hasCameraAvailabel() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean getCameraAvailabel() {
                return cameraAvailabel_;
            }

            /**
             * Sets bit 4 along with the value.
             */
            public Builder setCameraAvailabel(boolean value) {
                bitField0_ |= 4;
                cameraAvailabel_ = value;
                onChanged();
                return this;
            }

            private boolean videoSending_;

            public boolean hasVideoSending() {
                return ((bitField0_ & 8) == 8);
            }

            public boolean getVideoSending() {
                return videoSending_;
            }

            /**
             * Sets bit 8 along with the value.
             */
            public Builder setVideoSending(boolean value) {
                bitField0_ |= 8;
                videoSending_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty String; like the message field, it may hold a String or a
             * ByteString.
             */
            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 16) == 16);
            }

            /**
             * Unlike the message getter, this decodes and caches the String without checking UTF-8
             * validity, so after one call the original bytes are gone and getNicknameBytes
             * re-encodes the decoded text.
             */
            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a held String once and keeps the bytes, as the message getter does.
             */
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
             * Rejects null with NullPointerException before any state changes; an empty string is
             * accepted and counts as present.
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

            /**
             * Starts at the StreamInfoProto default instance so getStreamInfo returns a usable
             * value before anything is set.
             */
            private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();

            public boolean hasStreamInfo() {
                return ((bitField0_ & 32) == 32);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
                return streamInfo_;
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged.
             */
            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                streamInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder at once and stores the result; later edits to that builder
             * don't reach this one.
             */
            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder builderForValue) {
                return setStreamInfo(builderForValue.build());
            }
        }
    }

    /**
     * Same shape as TeacherInfoProtoOrBuilder, with a student id as field 1 in place of the
     * teacher id.
     */
    public interface StudentInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasStudentId();
        int getStudentId();
        boolean hasOnline();
        boolean getOnline();
        boolean hasCameraAvailabel();
        boolean getCameraAvailabel();
        boolean hasVideoSending();
        boolean getVideoSending();
        boolean hasNickname();
        String getNickname();
        ByteString getNicknameBytes();
        boolean hasStreamInfo();
        com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo();
    }

    /**
     * The student: id (1), online (2), camera available (3), video sending (4), nickname (5), stream (6).
     */
    public static final class StudentInfoProto extends GeneratedMessage implements StudentInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty StudentInfoProto, returned by getDefaultInstance and compared by identity
         * in mergeProto.
         */
        private static final StudentInfoProto defaultInstance;
        static {
            // noInit skips field set-up, so initFields must follow before the instance is used.
            defaultInstance = new StudentInfoProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 8; an int32 id with presence bit 1.
         */
        public static final int STUDENTID_FIELD_NUMBER = 1;
        private int studentId_;

        /**
         * Bit 1 alone decides presence, so an id of 0 that was sent still reports true.
         */
        public boolean hasStudentId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getStudentId() {
            return studentId_;
        }

        /**
         * Field 2, tag 16; presence bit 2.
         */
        public static final int ONLINE_FIELD_NUMBER = 2;
        private boolean online_;

        public boolean hasOnline() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getOnline() {
            return online_;
        }

        /**
         * Field 3, tag 24; presence bit 4.
         */
        public static final int CAMERAAVAILABEL_FIELD_NUMBER = 3;
        private boolean cameraAvailabel_;

        public boolean hasCameraAvailabel() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getCameraAvailabel() {
            return cameraAvailabel_;
        }

        /**
         * Field 4, tag 32; presence bit 8.
         */
        public static final int VIDEOSENDING_FIELD_NUMBER = 4;
        private boolean videoSending_;

        public boolean hasVideoSending() {
            return ((bitField0_ & 8) == 8);
        }

        public boolean getVideoSending() {
            return videoSending_;
        }

        /**
         * Field 5, tag 42 (length-delimited); presence bit 16.
         */
        public static final int NICKNAME_FIELD_NUMBER = 5;
        /**
         * String or ByteString; parsing leaves raw bytes here and the getters switch the form as
         * needed.
         */
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 16) == 16);
        }

        /**
         * Caches the decoded text only when the bytes are valid UTF-8, so invalid input keeps its
         * original bytes for getNicknameBytes and writeTo.
         */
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

        /**
         * Replaces a held String with its UTF-8 bytes, which later size and write calls reuse.
         */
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
         * Field 6, tag 50; a nested StreamInfoProto, presence bit 32.
         */
        public static final int STREAMINFO_FIELD_NUMBER = 6;
        private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_;

        public boolean hasStreamInfo() {
            return ((bitField0_ & 32) == 32);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
            return streamInfo_;
        }

        /**
         * Bits 1 to 32 for the six fields in field-number order; buildPartial copies them masked
         * with 63.
         */
        private int bitField0_;
        /**
         * -1 until getSerializedSize first runs; afterwards it holds the cached byte count.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Tags this class does not recognise, written back after the known fields.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor: takes only the builder's unknown fields, and buildPartial
         * copies the rest.
         */
        private StudentInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StudentInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StudentInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public StudentInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input or an end-group tag, storing each known field with its bit
         * and passing other tags to the unknown-field set. Repeated fields overwrite, including
         * the nested stream info, which is replaced rather than merged.
         */
        private StudentInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so any field missing from the input reads as its zero value.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of input and reaches case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Handles tags no case names, such as an unknown field number or a
                            // known number with an unexpected wire type; false from
                            // parseUnknownField ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint; the value overwrites any earlier student
                        // id in the same input.
                        case 8: {
                            bitField0_ |= 1;
                            studentId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            online_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            cameraAvailabel_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            videoSending_ = input.readBool();
                            break;
                        }
                        // Tag 42 is field 5; the nickname stays as raw bytes until read as text.
                        case 42: {
                            bitField0_ |= 16;
                            nickname_ = input.readBytes();
                            break;
                        }
                        // Tag 50 is field 6; the nested message is parsed with the StreamInfoProto
                        // parser.
                        case 50: {
                            bitField0_ |= 32;
                            streamInfo_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so a builder can merge what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps other I/O errors into the declared exception type, also carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after an error, so the partial message has its unknown fields too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Index 1 of the file's message types, matching the order of the addMessageType calls in
         * the outer static block.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.studentInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds reflective access by the names listed for index 1 in the outer static block,
            // on first use.
            return UserDatasProto.studentInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StudentInfoProto.class, Builder.class);
        }

        /**
         * Used by each parseFrom overload and by Builder.mergeFrom; it builds the message through
         * the stream constructor.
         */
        public static Parser<StudentInfoProto> PARSER = new AbstractParser<StudentInfoProto>() {
            public StudentInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StudentInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StudentInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults for all six fields; presence bits are left as they are.
         */
        private void initFields() {
            studentId_ = 0;
            online_ = false;
            cameraAvailabel_ = false;
            videoSending_ = false;
            nickname_ = "";
            streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
        }

        /**
         * No required fields, so this reports complete whatever is set.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes present fields by ascending number, then unknown fields; computing the size first
         * caches the lengths that writeMessage needs for the nested stream info.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Only the bit decides output, so an explicitly set id of 0 is written.
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, studentId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, online_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBool(3, cameraAvailabel_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBool(4, videoSending_);
            }
            if (((bitField0_ & 16) == 16)) {
                // Uses the cached bytes form of the nickname, encoding a held String once.
                output.writeBytes(5, getNicknameBytes());
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeMessage(6, streamInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total of present fields plus unknown fields. Example: only a nickname of two
         * ASCII characters gives 1 tag byte + 1 length byte + 2 data bytes = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, studentId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, online_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBoolSize(3, cameraAvailabel_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeBoolSize(4, videoSending_);
            }
            if (((bitField0_ & 16) == 16)) {
                // The bytes size is computed from getNicknameBytes, which may swap the stored form
                // as a side effect.
                size += CodedOutputStream.computeBytesSize(5, getNicknameBytes());
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeMessageSize(6, streamInfo_);
            }
            // Unknown fields count toward the size because writeTo writes them too.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only passes through to the inherited Java serialization hook.
            return super.writeReplace();
        }

        /**
         * Parses and checks completeness through PARSER; only malformed input can throw, since
         * nothing is required.
         */
        public static StudentInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Consumes the InputStream up to its end as one message.
         */
        public static StudentInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder plus mergeProto, so only present fields and unknown fields are copied.
         */
        public static Builder newBuilder(StudentInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder linked to a parent builder, which its onChanged calls notify.
            return new Builder(parent);
        }

        /**
         * Mutable side of StudentInfoProto; setters record values and presence bits, and
         * buildPartial copies them into a new, independent message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StudentInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.studentInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StudentInfoProto.class, Builder.class);
            }

            /**
             * Private; obtained through newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets all six fields and their bits, and the inherited state, so the next build
             * matches the default content.
             */
            public Builder clear() {
                super.clear();
                studentId_ = 0;
                online_ = false;
                cameraAvailabel_ = false;
                videoSending_ = false;
                nickname_ = "";
                streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Snapshot-and-merge copy; the new builder shares only immutable values with this one.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.studentInfoDescriptor;
            }

            public StudentInfoProto getDefaultInstanceForType() {
                return StudentInfoProto.getDefaultInstance();
            }

            /**
             * Never throws here, since isInitialized returns true.
             */
            public StudentInfoProto build() {
                StudentInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values and bits into a new message; 63 keeps the six field bits. The nickname
             * keeps whichever form it holds.
             */
            public StudentInfoProto buildPartial() {
                StudentInfoProto result = new StudentInfoProto(this);
                result.studentId_ = studentId_;
                result.online_ = online_;
                result.cameraAvailabel_ = cameraAvailabel_;
                result.videoSending_ = videoSending_;
                result.nickname_ = nickname_;
                result.streamInfo_ = streamInfo_;
                result.bitField0_ = bitField0_ & 63;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StudentInfoProto) {
                    return mergeProto((StudentInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes each field the other message has set, overwriting this builder's value, and
             * keeps the fields it lacks; unknown fields are merged last.
             */
            public Builder mergeProto(StudentInfoProto other) {
                // Identity test against the shared default only; other empty messages still run
                // through and change nothing.
                if (other == StudentInfoProto.getDefaultInstance()) return this;
                if (other.hasStudentId()) {
                    setStudentId(other.getStudentId());
                }
                if (other.hasOnline()) {
                    setOnline(other.getOnline());
                }
                if (other.hasCameraAvailabel()) {
                    setCameraAvailabel(other.getCameraAvailabel());
                }
                if (other.hasVideoSending()) {
                    setVideoSending(other.getVideoSending());
                }
                // Copies the stored String or ByteString as is, avoiding a decode, and sets bit 16
                // directly.
                if (other.hasNickname()) {
                    bitField0_ |= 16;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                // Whole replacement of the nested stream info; its inner fields are not merged.
                if (other.hasStreamInfo()) {
                    setStreamInfo(other.getStreamInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever the parser produced, including a partial message from a failed
             * parse, before the exception escapes.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StudentInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StudentInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 1 id through 32 stream info.
             */
            private int bitField0_;

            private int studentId_;

            public boolean hasStudentId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getStudentId() {
                return studentId_;
            }

            /**
             * Marks the id present even for 0.
             */
            public Builder setStudentId(int value) {
                bitField0_ |= 1;
                studentId_ = value;
                onChanged();
                return this;
            }

            private boolean online_;

            public boolean hasOnline() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getOnline() {
                return online_;
            }

            /**
             * Sets bit 2, so an explicit false is written out.
             */
            public Builder setOnline(boolean value) {
                bitField0_ |= 2;
                online_ = value;
                onChanged();
                return this;
            }

            private boolean cameraAvailabel_;

            public boolean hasCameraAvailabel() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean getCameraAvailabel() {
                return cameraAvailabel_;
            }

            /**
             * Sets bit 4 with the value.
             */
            public Builder setCameraAvailabel(boolean value) {
                bitField0_ |= 4;
                cameraAvailabel_ = value;
                onChanged();
                return this;
            }

            private boolean videoSending_;

            public boolean hasVideoSending() {
                return ((bitField0_ & 8) == 8);
            }

            public boolean getVideoSending() {
                return videoSending_;
            }

            /**
             * Sets bit 8 with the value.
             */
            public Builder setVideoSending(boolean value) {
                bitField0_ |= 8;
                videoSending_ = value;
                onChanged();
                return this;
            }

            /**
             * Empty String at start; later it may hold a ByteString taken over by mergeProto.
             */
            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 16) == 16);
            }

            /**
             * Decodes and caches without a UTF-8 validity check, so invalid bytes are replaced by
             * decoded text after the first call.
             */
            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a held String once and keeps the bytes for reuse.
             */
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
             * Null is rejected before any change; an empty string counts as present.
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

            /**
             * StreamInfoProto default instance until set, so the getter never returns null.
             */
            private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();

            public boolean hasStreamInfo() {
                return ((bitField0_ & 32) == 32);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
                return streamInfo_;
            }

            /**
             * Null is rejected before the bit is set.
             */
            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                streamInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the passed builder immediately; later changes to it are not seen here.
             */
            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder builderForValue) {
                return setStreamInfo(builderForValue.build());
            }
        }
    }

    /**
     * Has no id field, and its field numbers start again at 1, so the same-named fields use
     * different tags than in TeacherInfoProto: cameraAvailabel is tag 8 here but tag 24 there.
     */
    public interface UpdateTeacherInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasCameraAvailabel();
        boolean getCameraAvailabel();
        boolean hasVideoSending();
        boolean getVideoSending();
        boolean hasNickname();
        String getNickname();
        ByteString getNicknameBytes();
    }

    /**
     * A change of the teacher: camera available (1), video sending (2), nickname (3).
     */
    public static final class UpdateTeacherInfoProto extends GeneratedMessage implements UpdateTeacherInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty UpdateTeacherInfoProto with no bits set.
         */
        private static final UpdateTeacherInfoProto defaultInstance;
        static {
            // noInit skips field set-up; initFields fills in false, false and the empty nickname.
            defaultInstance = new UpdateTeacherInfoProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 8; presence bit 1.
         */
        public static final int CAMERAAVAILABEL_FIELD_NUMBER = 1;
        private boolean cameraAvailabel_;

        /**
         * Lets a receiver tell an update that sets the camera flag to false from one that leaves
         * it out.
         */
        public boolean hasCameraAvailabel() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getCameraAvailabel() {
            return cameraAvailabel_;
        }

        /**
         * Field 2, tag 16; presence bit 2.
         */
        public static final int VIDEOSENDING_FIELD_NUMBER = 2;
        private boolean videoSending_;

        public boolean hasVideoSending() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getVideoSending() {
            return videoSending_;
        }

        /**
         * Field 3, tag 26 (3 << 3 | 2); presence bit 4.
         */
        public static final int NICKNAME_FIELD_NUMBER = 3;
        /**
         * String or ByteString, switched by the getters below.
         */
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Caches the String only for valid UTF-8 bytes, keeping invalid input byte-for-byte for
         * writeTo.
         */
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

        /**
         * Swaps a held String for its UTF-8 bytes, reused by the size and write paths.
         */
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
         * Three presence bits: 1 camera, 2 video, 4 nickname.
         */
        private int bitField0_;
        /**
         * -1 until the first size computation, then the cached byte count.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; it takes the builder's unknown fields only.
         */
        private UpdateTeacherInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; the boolean only selects the overload.
         */
        private UpdateTeacherInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UpdateTeacherInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateTeacherInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags 8, 16 and 26 into the three fields with their bits; any other tag goes to the
         * unknown-field set. A field that repeats keeps its last value.
         */
        private UpdateTeacherInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so an update that sends only some fields leaves the others at false
            // or empty with their bits clear.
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
                            // Unmatched tags, including a known number with the wrong wire type,
                            // are kept as unknown fields; false ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1 as a varint bool.
                        case 8: {
                            bitField0_ |= 1;
                            cameraAvailabel_ = input.readBool();
                            break;
                        }
                        // Tag 16: field 2 as a varint bool.
                        case 16: {
                            bitField0_ |= 2;
                            videoSending_ = input.readBool();
                            break;
                        }
                        // Tag 26: field 3, length-delimited; kept as raw bytes.
                        case 26: {
                            bitField0_ |= 4;
                            nickname_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partial message for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors become InvalidProtocolBufferException with the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are set on both success and failure paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 2 of the file's message types.
            return UserDatasProto.updateTeacherInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflective accessors bound by the names for index 2 in the outer static block.
            return UserDatasProto.updateTeacherInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UpdateTeacherInfoProto.class, Builder.class);
        }

        /**
         * Backs each parseFrom overload and Builder.mergeFrom.
         */
        public static Parser<UpdateTeacherInfoProto> PARSER = new AbstractParser<UpdateTeacherInfoProto>() {
            public UpdateTeacherInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UpdateTeacherInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UpdateTeacherInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults only; the bits stay clear.
         */
        private void initFields() {
            cameraAvailabel_ = false;
            videoSending_ = false;
            nickname_ = "";
        }

        /**
         * Nothing is required, so this is complete whatever is set.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes camera, video and nickname in field order when their bits are set, then unknown
         * fields; the size call first fills the cache.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, cameraAvailabel_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, videoSending_);
            }
            if (((bitField0_ & 4) == 4)) {
                // Writes the nickname's bytes form, encoding a held String once.
                output.writeBytes(3, getNicknameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached sum of the present fields and unknown fields. Example: only cameraAvailabel true
         * set gives 1 tag byte + 1 value byte = 2; an empty update gives 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, cameraAvailabel_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, videoSending_);
            }
            if (((bitField0_ & 4) == 4)) {
                // getNicknameBytes may swap the stored form; the length is unaffected.
                size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parses through PARSER, then checks completeness, which cannot fail for this type.
         */
        public static UpdateTeacherInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateTeacherInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Treats everything up to the end of the stream as one message.
         */
        public static UpdateTeacherInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateTeacherInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's present fields and unknown fields into an empty builder.
         */
        public static Builder newBuilder(UpdateTeacherInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder tied to a parent builder for change notification.
            return new Builder(parent);
        }

        /**
         * Mutable form of the update; only fields set here carry a presence bit into the built
         * message, so a receiver can apply just those.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UpdateTeacherInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.updateTeacherInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UpdateTeacherInfoProto.class, Builder.class);
            }

            /**
             * Private; use newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the three fields and their bits along with the inherited state.
             */
            public Builder clear() {
                super.clear();
                cameraAvailabel_ = false;
                videoSending_ = false;
                nickname_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Copy through build-and-merge; independent of this builder afterwards.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.updateTeacherInfoDescriptor;
            }

            public UpdateTeacherInfoProto getDefaultInstanceForType() {
                return UpdateTeacherInfoProto.getDefaultInstance();
            }

            /**
             * Same result as buildPartial, since nothing is required.
             */
            public UpdateTeacherInfoProto build() {
                UpdateTeacherInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three values; mask 7 (binary 111) keeps the three presence bits.
             */
            public UpdateTeacherInfoProto buildPartial() {
                UpdateTeacherInfoProto result = new UpdateTeacherInfoProto(this);
                result.cameraAvailabel_ = cameraAvailabel_;
                result.videoSending_ = videoSending_;
                result.nickname_ = nickname_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateTeacherInfoProto) {
                    return mergeProto((UpdateTeacherInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites with each field the other update has set and keeps the rest, then merges
             * unknown fields. Example: this has camera true and nickname "x", the other has only
             * camera false; the result has camera false and nickname "x".
             */
            public Builder mergeProto(UpdateTeacherInfoProto other) {
                // Skips the shared default instance by identity; other empty updates change
                // nothing anyway.
                if (other == UpdateTeacherInfoProto.getDefaultInstance()) return this;
                if (other.hasCameraAvailabel()) {
                    setCameraAvailabel(other.getCameraAvailabel());
                }
                if (other.hasVideoSending()) {
                    setVideoSending(other.getVideoSending());
                }
                // Copies the stored nickname form directly and sets bit 4 without going through
                // setNickname.
                if (other.hasNickname()) {
                    bitField0_ |= 4;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the parsed or partially parsed message before any exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UpdateTeacherInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateTeacherInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 1 camera, 2 video, 4 nickname, as in the message.
             */
            private int bitField0_;

            private boolean cameraAvailabel_;

            public boolean hasCameraAvailabel() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getCameraAvailabel() {
                return cameraAvailabel_;
            }

            /**
             * Sets bit 1, so false set here is sent as an explicit change.
             */
            public Builder setCameraAvailabel(boolean value) {
                bitField0_ |= 1;
                cameraAvailabel_ = value;
                onChanged();
                return this;
            }

            private boolean videoSending_;

            public boolean hasVideoSending() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getVideoSending() {
                return videoSending_;
            }

            /**
             * Sets bit 2 with the value.
             */
            public Builder setVideoSending(boolean value) {
                bitField0_ |= 2;
                videoSending_ = value;
                onChanged();
                return this;
            }

            /**
             * Empty String at start; may later hold a ByteString.
             */
            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * Decodes without a UTF-8 check and caches the text in place of the bytes.
             */
            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a held String once and keeps the bytes.
             */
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
             * Null rejected before any change; the empty string is a valid, present value.
             */
            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                nickname_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Same three fields as the teacher update, with the same numbers and tags: 8, 16 and 26.
     */
    public interface UpdateStudentInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasCameraAvailabel();
        boolean getCameraAvailabel();
        boolean hasVideoSending();
        boolean getVideoSending();
        boolean hasNickname();
        String getNickname();
        ByteString getNicknameBytes();
    }

    /**
     * A change of the student: camera available (1), video sending (2), nickname (3).
     */
    public static final class UpdateStudentInfoProto extends GeneratedMessage implements UpdateStudentInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty UpdateStudentInfoProto.
         */
        private static final UpdateStudentInfoProto defaultInstance;
        static {
            // initFields must follow the noInit constructor before the instance is used.
            defaultInstance = new UpdateStudentInfoProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 8; presence bit 1.
         */
        public static final int CAMERAAVAILABEL_FIELD_NUMBER = 1;
        private boolean cameraAvailabel_;

        /**
         * Distinguishes an explicit false from an absent field.
         */
        public boolean hasCameraAvailabel() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getCameraAvailabel() {
            return cameraAvailabel_;
        }

        /**
         * Field 2, tag 16; presence bit 2.
         */
        public static final int VIDEOSENDING_FIELD_NUMBER = 2;
        private boolean videoSending_;

        public boolean hasVideoSending() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getVideoSending() {
            return videoSending_;
        }

        /**
         * Field 3, tag 26; presence bit 4.
         */
        public static final int NICKNAME_FIELD_NUMBER = 3;
        /**
         * Either a String or the raw ByteString read from the wire.
         */
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Caches decoded text only for valid UTF-8, leaving invalid bytes intact for output.
         */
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

        /**
         * Converts a held String to bytes once and keeps them.
         */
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
         * Presence bits 1, 2 and 4 for the three fields.
         */
        private int bitField0_;
        /**
         * Byte-count cache, -1 until computed.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; it takes only unknown fields from the builder.
         */
        private UpdateStudentInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; the flag is unused.
         */
        private UpdateStudentInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UpdateStudentInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateStudentInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tags 8, 16 and 26 into the three fields; other tags are kept as unknown. The last
         * occurrence of a field wins.
         */
        private UpdateStudentInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Unsent fields stay at defaults with their bits clear.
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
                            // Tags no case names go to the unknown-field set; false stops the
                            // loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1 bool.
                        case 8: {
                            bitField0_ |= 1;
                            cameraAvailabel_ = input.readBool();
                            break;
                        }
                        // Tag 16: field 2 bool.
                        case 16: {
                            bitField0_ |= 2;
                            videoSending_ = input.readBool();
                            break;
                        }
                        // Tag 26: field 3 bytes, decoded later.
                        case 26: {
                            bitField0_ |= 4;
                            nickname_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial result attached for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps plain I/O errors with the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are stored even when parsing fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 3 of the file's message types.
            return UserDatasProto.updateStudentInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor names for index 3 from the outer static block.
            return UserDatasProto.updateStudentInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UpdateStudentInfoProto.class, Builder.class);
        }

        /**
         * Shared parser for parseFrom and Builder.mergeFrom.
         */
        public static Parser<UpdateStudentInfoProto> PARSER = new AbstractParser<UpdateStudentInfoProto>() {
            public UpdateStudentInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UpdateStudentInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UpdateStudentInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Field defaults without touching presence bits.
         */
        private void initFields() {
            cameraAvailabel_ = false;
            videoSending_ = false;
            nickname_ = "";
        }

        /**
         * No required fields; complete whatever is set.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Present fields in order 1, 2, 3, then unknown fields; sizes are cached first.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, cameraAvailabel_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, videoSending_);
            }
            if (((bitField0_ & 4) == 4)) {
                // Bytes form of the nickname, encoded at most once from a String.
                output.writeBytes(3, getNicknameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total of present and unknown fields. Example: nickname "abc" only gives 1 + 1 + 3
         * = 5 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, cameraAvailabel_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, videoSending_);
            }
            if (((bitField0_ & 4) == 4)) {
                // May swap nickname_ to its bytes form as a side effect.
                size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parse then completeness check, which can't fail here.
         */
        public static UpdateStudentInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateStudentInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads to the end of the stream as one message.
         */
        public static UpdateStudentInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateStudentInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder merged with the prototype's present and unknown fields.
         */
        public static Builder newBuilder(UpdateStudentInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder with a parent to notify of changes.
            return new Builder(parent);
        }

        /**
         * Mutable form of the student update; presence bits mark which of the three fields the
         * update carries.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UpdateStudentInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.updateStudentInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UpdateStudentInfoProto.class, Builder.class);
            }

            /**
             * Private; reached through newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets the three fields, their bits and inherited state.
             */
            public Builder clear() {
                super.clear();
                cameraAvailabel_ = false;
                videoSending_ = false;
                nickname_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Build-and-merge copy.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.updateStudentInfoDescriptor;
            }

            public UpdateStudentInfoProto getDefaultInstanceForType() {
                return UpdateStudentInfoProto.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial here.
             */
            public UpdateStudentInfoProto build() {
                UpdateStudentInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three values; 7 keeps bits 1, 2 and 4.
             */
            public UpdateStudentInfoProto buildPartial() {
                UpdateStudentInfoProto result = new UpdateStudentInfoProto(this);
                result.cameraAvailabel_ = cameraAvailabel_;
                result.videoSending_ = videoSending_;
                result.nickname_ = nickname_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateStudentInfoProto) {
                    return mergeProto((UpdateStudentInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes the other update's present fields over this one's and keeps the rest; unknown
             * fields are merged at the end.
             */
            public Builder mergeProto(UpdateStudentInfoProto other) {
                // Identity shortcut for the shared default only.
                if (other == UpdateStudentInfoProto.getDefaultInstance()) return this;
                if (other.hasCameraAvailabel()) {
                    setCameraAvailabel(other.getCameraAvailabel());
                }
                if (other.hasVideoSending()) {
                    setVideoSending(other.getVideoSending());
                }
                // Copies the nickname's stored form and sets bit 4 directly.
                if (other.hasNickname()) {
                    bitField0_ |= 4;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full or partial parse result before rethrowing any error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UpdateStudentInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateStudentInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 1 camera, 2 video, 4 nickname.
             */
            private int bitField0_;

            private boolean cameraAvailabel_;

            public boolean hasCameraAvailabel() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getCameraAvailabel() {
                return cameraAvailabel_;
            }

            /**
             * Explicit false is marked present and sent.
             */
            public Builder setCameraAvailabel(boolean value) {
                bitField0_ |= 1;
                cameraAvailabel_ = value;
                onChanged();
                return this;
            }

            private boolean videoSending_;

            public boolean hasVideoSending() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getVideoSending() {
                return videoSending_;
            }

            /**
             * Sets bit 2 with the value.
             */
            public Builder setVideoSending(boolean value) {
                bitField0_ |= 2;
                videoSending_ = value;
                onChanged();
                return this;
            }

            /**
             * Empty String at start; may later hold a ByteString from a merge.
             */
            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 4) == 4);
            }

            /**
             * Decodes and caches with no UTF-8 check.
             */
            public String getNickname() {
                Object ref = nickname_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    nickname_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encodes a held String once and keeps the bytes.
             */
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
             * Null rejected; an empty nickname counts as present.
             */
            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                nickname_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read side of the room state: single nested messages with has-methods, two lists without
     * has-methods (an empty list means none), and two int64 times.
     */
    public interface RoomInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasTeacherInfo();
        TeacherInfoProto getTeacherInfo();
        boolean hasStudentInfo();
        StudentInfoProto getStudentInfo();
        boolean hasStageInfo();
        com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto getStageInfo();
        boolean hasKeynoteInfo();
        com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto getKeynoteInfo();
        boolean hasPageState();
        com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto getPageState();
        boolean hasPageGroupState();
        com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto getPageGroupState();
        boolean hasPlayingState();
        com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto getPlayingState();
        boolean hasStartTime();
        long getStartTime();
        boolean hasEndTime();
        long getEndTime();
        /**
         * Element order matches the order the entries were read or added.
         */
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList();
        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1, as List.get
         * does.
         */
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(int index);
        int getGlobalWidgetStateCount();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getGlobalWidgetConfigList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getGlobalWidgetConfig(int index);
        int getGlobalWidgetConfigCount();
    }

    /**
     * The room: teacher (1), student (2), stage (3), keynote (4), page state (5), page group state (6), widget
     * states (7), widget configs (8), playing state (9), start time (10), end time (11).
     */
    public static final class RoomInfoProto extends GeneratedMessage implements RoomInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty room: all nested messages at their default instances, both lists empty,
         * both times 0.
         */
        private static final RoomInfoProto defaultInstance;
        static {
            // initFields must run after noInit so nested defaults and the empty lists are in
            // place.
            defaultInstance = new RoomInfoProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 10 (1 << 3 | 2); nested TeacherInfoProto with presence bit 1.
         */
        public static final int TEACHERINFO_FIELD_NUMBER = 1;
        private TeacherInfoProto teacherInfo_;

        /**
         * A present teacher may itself be an empty TeacherInfoProto; this bit only says the field
         * was sent.
         */
        public boolean hasTeacherInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public TeacherInfoProto getTeacherInfo() {
            return teacherInfo_;
        }

        /**
         * Field 2, tag 18; nested StudentInfoProto with presence bit 2.
         */
        public static final int STUDENTINFO_FIELD_NUMBER = 2;
        private StudentInfoProto studentInfo_;

        public boolean hasStudentInfo() {
            return ((bitField0_ & 2) == 2);
        }

        public StudentInfoProto getStudentInfo() {
            return studentInfo_;
        }

        /**
         * Field 3, tag 26; a stage message from the imported conan package, presence bit 4.
         */
        public static final int STAGEINFO_FIELD_NUMBER = 3;
        private com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto stageInfo_;

        public boolean hasStageInfo() {
            return ((bitField0_ & 4) == 4);
        }

        public com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto getStageInfo() {
            return stageInfo_;
        }

        /**
         * Field 4, tag 34; presence bit 8.
         */
        public static final int KEYNOTEINFO_FIELD_NUMBER = 4;
        private com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto keynoteInfo_;

        public boolean hasKeynoteInfo() {
            return ((bitField0_ & 8) == 8);
        }

        public com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto getKeynoteInfo() {
            return keynoteInfo_;
        }

        /**
         * Field 5, tag 42; presence bit 16.
         */
        public static final int PAGESTATE_FIELD_NUMBER = 5;
        private com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto pageState_;

        public boolean hasPageState() {
            return ((bitField0_ & 16) == 16);
        }

        public com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto getPageState() {
            return pageState_;
        }

        /**
         * Field 6, tag 50; presence bit 32.
         */
        public static final int PAGEGROUPSTATE_FIELD_NUMBER = 6;
        private com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto pageGroupState_;

        public boolean hasPageGroupState() {
            return ((bitField0_ & 32) == 32);
        }

        public com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto getPageGroupState() {
            return pageGroupState_;
        }

        /**
         * Field 7, tag 58; repeated, so it has no presence bit and an empty list means none were
         * sent.
         */
        public static final int GLOBALWIDGETSTATE_FIELD_NUMBER = 7;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetState_;

        /**
         * Returns the list itself; the parser and buildPartial hand this field only the immutable
         * empty list or a list wrapped read-only, so callers can't change a built message through
         * it.
         */
        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList() {
            return globalWidgetState_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(int index) {
            return globalWidgetState_.get(index);
        }

        /**
         * 0 when no widget states were sent.
         */
        public int getGlobalWidgetStateCount() {
            return globalWidgetState_.size();
        }

        /**
         * Field 8, tag 66; repeated, no presence bit.
         */
        public static final int GLOBALWIDGETCONFIG_FIELD_NUMBER = 8;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> globalWidgetConfig_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getGlobalWidgetConfigList() {
            return globalWidgetConfig_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getGlobalWidgetConfig(int index) {
            return globalWidgetConfig_.get(index);
        }

        public int getGlobalWidgetConfigCount() {
            return globalWidgetConfig_.size();
        }

        /**
         * Field 9, tag 74. It takes bit 64, the seventh bit, because the repeated fields 7 and 8
         * use no presence bits.
         */
        public static final int PLAYINGSTATE_FIELD_NUMBER = 9;
        private com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto playingState_;

        public boolean hasPlayingState() {
            return ((bitField0_ & 64) == 64);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto getPlayingState() {
            return playingState_;
        }

        /**
         * Field 10, tag 80 (10 << 3 | 0); int64 with presence bit 128.
         */
        public static final int STARTTIME_FIELD_NUMBER = 10;
        private long startTime_;

        public boolean hasStartTime() {
            return ((bitField0_ & 128) == 128);
        }

        public long getStartTime() {
            return startTime_;
        }

        /**
         * Field 11, tag 88; int64 with presence bit 256.
         */
        public static final int ENDTIME_FIELD_NUMBER = 11;
        private long endTime_;

        public boolean hasEndTime() {
            return ((bitField0_ & 256) == 256);
        }

        public long getEndTime() {
            return endTime_;
        }

        /**
         * Nine presence bits, 1 through 256, for the singular fields in field-number order,
         * skipping the repeated fields 7 and 8.
         */
        private int bitField0_;
        /**
         * -1 until the first size computation; valid afterwards because a built room's fields
         * don't change.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; it takes unknown fields only, and buildPartial copies the
         * rest.
         */
        private RoomInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RoomInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public RoomInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses the room: singular fields overwrite with their last occurrence, nested messages
         * are replaced rather than merged, and each occurrence of tag 58 or 66 appends one list
         * element. Other tags go to the unknown-field set.
         */
        private RoomInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first: nested default instances, shared empty lists and zero times.
            initFields();
            // Local flags saying whether each list has been replaced by a new ArrayList during
            // this parse: 1 for widget states, 2 for widget configs. They stay out of bitField0_
            // so the presence bits are not polluted.
            int mutable_bitField0_ = 0;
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
                            // Tags no case names, including a known number with the wrong wire
                            // type, are kept as unknown; false ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10: field 1, a length-prefixed TeacherInfoProto parsed with its own
                        // parser.
                        case 10: {
                            bitField0_ |= 1;
                            teacherInfo_ = input.readMessage(TeacherInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 18: field 2, a StudentInfoProto.
                        case 18: {
                            bitField0_ |= 2;
                            studentInfo_ = input.readMessage(StudentInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 26: field 3, parsed with the imported stage parser.
                        case 26: {
                            bitField0_ |= 4;
                            stageInfo_ = input.readMessage(com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 34: field 4, parsed with the imported keynote parser.
                        case 34: {
                            bitField0_ |= 8;
                            keynoteInfo_ = input.readMessage(com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 42: field 5.
                        case 42: {
                            bitField0_ |= 16;
                            pageState_ = input.readMessage(com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 50: field 6.
                        case 50: {
                            bitField0_ |= 32;
                            pageGroupState_ = input.readMessage(com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 58: field 7. The first occurrence swaps the shared empty list for a
                        // new ArrayList and sets flag 1; each occurrence then appends one element,
                        // so entries keep their wire order.
                        case 58: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                globalWidgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>();
                                mutable_bitField0_ |= 1;
                            }
                            globalWidgetState_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 66: field 8, handled like field 7 using flag 2.
                        case 66: {
                            if (!((mutable_bitField0_ & 2) == 2)) {
                                globalWidgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>();
                                mutable_bitField0_ |= 2;
                            }
                            globalWidgetConfig_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 74: field 9, parsed with the imported playing-state parser.
                        case 74: {
                            bitField0_ |= 64;
                            playingState_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 80: field 10 as a varint int64.
                        case 80: {
                            bitField0_ |= 128;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 88: field 11 as a varint int64.
                        case 88: {
                            bitField0_ |= 256;
                            endTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partial room, lists included, for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Rewraps plain I/O errors with the partial room.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps read-only only the lists created in this parse; untouched fields keep the
                // immutable empty list. Because this runs in finally, a partial room from a failed
                // parse has read-only lists too.
                if (((mutable_bitField0_ & 1) == 1)) {
                    globalWidgetState_ = java.util.Collections.unmodifiableList(globalWidgetState_);
                }
                if (((mutable_bitField0_ & 2) == 2)) {
                    globalWidgetConfig_ = java.util.Collections.unmodifiableList(globalWidgetConfig_);
                }
                // Unknown fields are stored after the lists are frozen, on either path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 4 of the file's message types.
            return UserDatasProto.roomInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor names for index 4, eleven entries including both lists.
            return UserDatasProto.roomInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RoomInfoProto.class, Builder.class);
        }

        /**
         * Parser behind parseFrom, the nested room fields of the snapshot and enter-result
         * messages, and Builder.mergeFrom.
         */
        public static Parser<RoomInfoProto> PARSER = new AbstractParser<RoomInfoProto>() {
            public RoomInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RoomInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults for all eleven fields; the lists start as the shared immutable empty list.
         */
        private void initFields() {
            teacherInfo_ = TeacherInfoProto.getDefaultInstance();
            studentInfo_ = StudentInfoProto.getDefaultInstance();
            stageInfo_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto.getDefaultInstance();
            keynoteInfo_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto.getDefaultInstance();
            pageState_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto.getDefaultInstance();
            pageGroupState_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto.getDefaultInstance();
            globalWidgetState_ = java.util.Collections.emptyList();
            globalWidgetConfig_ = java.util.Collections.emptyList();
            playingState_ = com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto.getDefaultInstance();
            startTime_ = 0L;
            endTime_ = 0L;
        }

        /**
         * No required fields, so the room is complete whatever is set.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes fields in field-number order: the six nested messages, then one tagged entry per
         * list element for fields 7 and 8, then fields 9 to 11, then unknown fields. Sizes are
         * computed first so nested length prefixes come from the cache.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, teacherInfo_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, studentInfo_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(3, stageInfo_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeMessage(4, keynoteInfo_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeMessage(5, pageState_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeMessage(6, pageGroupState_);
            }
            // Each element is written as its own tag 58 entry; an empty list writes nothing.
            for (int i = 0; i < globalWidgetState_.size(); i++) {
                output.writeMessage(7, globalWidgetState_.get(i));
            }
            // Each config is written as its own tag 66 entry.
            for (int i = 0; i < globalWidgetConfig_.size(); i++) {
                output.writeMessage(8, globalWidgetConfig_.get(i));
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeMessage(9, playingState_);
            }
            if (((bitField0_ & 128) == 128)) {
                // Times are written when their bit is set, including a value of 0.
                output.writeInt64(10, startTime_);
            }
            if (((bitField0_ & 256) == 256)) {
                output.writeInt64(11, endTime_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached sum of present fields, each list element and unknown fields. Example: two widget
         * states of 3 bytes each add 2 × (1 tag + 1 length + 3) = 10 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, teacherInfo_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, studentInfo_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(3, stageInfo_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeMessageSize(4, keynoteInfo_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeMessageSize(5, pageState_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeMessageSize(6, pageGroupState_);
            }
            // List elements are counted one tagged entry each, matching how writeTo emits them.
            for (int i = 0; i < globalWidgetState_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, globalWidgetState_.get(i));
            }
            for (int i = 0; i < globalWidgetConfig_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(8, globalWidgetConfig_.get(i));
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.computeMessageSize(9, playingState_);
            }
            if (((bitField0_ & 128) == 128)) {
                // Varint size grows with the value: 0 takes 1 byte after the tag, and a negative
                // time takes 10.
                size += CodedOutputStream.computeInt64Size(10, startTime_);
            }
            if (((bitField0_ & 256) == 256)) {
                size += CodedOutputStream.computeInt64Size(11, endTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parses through PARSER, then checks completeness, which cannot fail here.
         */
        public static RoomInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The whole rest of the stream is read as one room.
         */
        public static RoomInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder merged with the prototype; the lists are shared by reference, not copied,
         * until the builder first adds to them.
         */
        public static Builder newBuilder(RoomInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder linked to a parent builder, notified through onChanged.
            return new Builder(parent);
        }

        /**
         * Mutable room. The two lists are copy-on-write: bits 512 and 1024 of bitField0_ mean the
         * list is this builder's own ArrayList; when clear, the list may be shared, as the empty
         * list or another message's list, and is copied before any add.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RoomInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.roomInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RoomInfoProto.class, Builder.class);
            }

            /**
             * Private; use newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field, puts both lists back to the shared empty list, and clears all
             * bits, including 512 and 1024, so the next add makes a new ArrayList.
             */
            public Builder clear() {
                super.clear();
                teacherInfo_ = TeacherInfoProto.getDefaultInstance();
                studentInfo_ = StudentInfoProto.getDefaultInstance();
                stageInfo_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto.getDefaultInstance();
                keynoteInfo_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto.getDefaultInstance();
                pageState_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto.getDefaultInstance();
                pageGroupState_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto.getDefaultInstance();
                globalWidgetState_ = java.util.Collections.emptyList();
                globalWidgetConfig_ = java.util.Collections.emptyList();
                playingState_ = com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto.getDefaultInstance();
                startTime_ = 0L;
                endTime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            /**
             * Build-and-merge copy; the new builder shares the frozen lists until it adds to them.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.roomInfoDescriptor;
            }

            public RoomInfoProto getDefaultInstanceForType() {
                return RoomInfoProto.getDefaultInstance();
            }

            /**
             * Same result as buildPartial, since nothing is required.
             */
            public RoomInfoProto build() {
                RoomInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the singular values and hands the lists over after making them read-only, so
             * the built room and this builder never share a list either side can change.
             */
            public RoomInfoProto buildPartial() {
                RoomInfoProto result = new RoomInfoProto(this);
                result.teacherInfo_ = teacherInfo_;
                result.studentInfo_ = studentInfo_;
                result.stageInfo_ = stageInfo_;
                result.keynoteInfo_ = keynoteInfo_;
                result.pageState_ = pageState_;
                result.pageGroupState_ = pageGroupState_;
                // If the list is this builder's own ArrayList, wrap it read-only for the result
                // and clear bit 512; a later add here then copies it instead of changing the room
                // just built.
                if (((bitField0_ & 512) == 512)) {
                    globalWidgetState_ = java.util.Collections.unmodifiableList(globalWidgetState_);
                    bitField0_ = (bitField0_ & ~512);
                }
                result.globalWidgetState_ = globalWidgetState_;
                if (((bitField0_ & 1024) == 1024)) {
                    globalWidgetConfig_ = java.util.Collections.unmodifiableList(globalWidgetConfig_);
                    bitField0_ = (bitField0_ & ~1024);
                }
                result.globalWidgetConfig_ = globalWidgetConfig_;
                result.playingState_ = playingState_;
                result.startTime_ = startTime_;
                result.endTime_ = endTime_;
                // 511 keeps bits 1 to 256, the nine presence bits, and leaves out the list flags
                // 512 and 1024, which were already cleared above.
                result.bitField0_ = bitField0_ & 511;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomInfoProto) {
                    return mergeProto((RoomInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites singular fields the other room has set, replacing nested messages whole,
             * and appends the other room's list entries after this builder's own; unknown fields
             * are merged last.
             */
            public Builder mergeProto(RoomInfoProto other) {
                // Identity shortcut for the shared default room only.
                if (other == RoomInfoProto.getDefaultInstance()) return this;
                if (other.hasTeacherInfo()) {
                    setTeacherInfo(other.getTeacherInfo());
                }
                if (other.hasStudentInfo()) {
                    setStudentInfo(other.getStudentInfo());
                }
                if (other.hasStageInfo()) {
                    setStageInfo(other.getStageInfo());
                }
                if (other.hasKeynoteInfo()) {
                    setKeynoteInfo(other.getKeynoteInfo());
                }
                if (other.hasPageState()) {
                    setPageState(other.getPageState());
                }
                if (other.hasPageGroupState()) {
                    setPageGroupState(other.getPageGroupState());
                }
                // When this builder's list is empty it simply takes the other room's read-only
                // list and clears bit 512, so a later add copies it. Example: this empty, other
                // holds [a, b]; they share [a, b], and adding c makes a new list [a, b, c].
                if (!other.globalWidgetState_.isEmpty()) {
                    if (globalWidgetState_.isEmpty()) {
                        globalWidgetState_ = other.globalWidgetState_;
                        bitField0_ = (bitField0_ & ~512);
                    } else {
                        // Otherwise the list is made private first, then the other room's entries
                        // are appended after the existing ones.
                        ensureGlobalWidgetStateIsMutable();
                        globalWidgetState_.addAll(other.globalWidgetState_);
                    }
                    onChanged();
                }
                // Same rule for the configs list, using bit 1024.
                if (!other.globalWidgetConfig_.isEmpty()) {
                    if (globalWidgetConfig_.isEmpty()) {
                        globalWidgetConfig_ = other.globalWidgetConfig_;
                        bitField0_ = (bitField0_ & ~1024);
                    } else {
                        ensureGlobalWidgetConfigIsMutable();
                        globalWidgetConfig_.addAll(other.globalWidgetConfig_);
                    }
                    onChanged();
                }
                // Replaces the playing state whole; its inner fields are not combined.
                if (other.hasPlayingState()) {
                    setPlayingState(other.getPlayingState());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full or partial parse result, lists included, before any exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 1 to 256 mirror the message's presence bits; 512 and 1024 are builder-only
             * flags for the two lists.
             */
            private int bitField0_;

            /**
             * Starts at the TeacherInfoProto default, so the getter returns a usable value before
             * anything is set.
             */
            private TeacherInfoProto teacherInfo_ = TeacherInfoProto.getDefaultInstance();

            public boolean hasTeacherInfo() {
                return ((bitField0_ & 1) == 1);
            }

            public TeacherInfoProto getTeacherInfo() {
                return teacherInfo_;
            }

            /**
             * Null rejected before bit 1 is set; an empty TeacherInfoProto is accepted and counts
             * as present.
             */
            public Builder setTeacherInfo(TeacherInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                teacherInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given teacher builder now; later edits to it are not seen.
             */
            public Builder setTeacherInfo(TeacherInfoProto.Builder builderForValue) {
                return setTeacherInfo(builderForValue.build());
            }

            /**
             * StudentInfoProto default until set.
             */
            private StudentInfoProto studentInfo_ = StudentInfoProto.getDefaultInstance();

            public boolean hasStudentInfo() {
                return ((bitField0_ & 2) == 2);
            }

            public StudentInfoProto getStudentInfo() {
                return studentInfo_;
            }

            /**
             * Null rejected before bit 2 is set.
             */
            public Builder setStudentInfo(StudentInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                studentInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given student builder at the time of the call.
             */
            public Builder setStudentInfo(StudentInfoProto.Builder builderForValue) {
                return setStudentInfo(builderForValue.build());
            }

            /**
             * Default stage message from the imported package until set.
             */
            private com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto stageInfo_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto.getDefaultInstance();

            public boolean hasStageInfo() {
                return ((bitField0_ & 4) == 4);
            }

            public com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto getStageInfo() {
                return stageInfo_;
            }

            /**
             * Null rejected before bit 4 is set.
             */
            public Builder setStageInfo(com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                stageInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the stage builder immediately.
             */
            public Builder setStageInfo(com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto.Builder builderForValue) {
                return setStageInfo(builderForValue.build());
            }

            private com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto keynoteInfo_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto.getDefaultInstance();

            public boolean hasKeynoteInfo() {
                return ((bitField0_ & 8) == 8);
            }

            public com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto getKeynoteInfo() {
                return keynoteInfo_;
            }

            /**
             * Null rejected before bit 8 is set.
             */
            public Builder setKeynoteInfo(com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                keynoteInfo_ = value;
                onChanged();
                return this;
            }

            public Builder setKeynoteInfo(com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto.Builder builderForValue) {
                return setKeynoteInfo(builderForValue.build());
            }

            private com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto pageState_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto.getDefaultInstance();

            public boolean hasPageState() {
                return ((bitField0_ & 16) == 16);
            }

            public com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto getPageState() {
                return pageState_;
            }

            /**
             * Null rejected before bit 16 is set.
             */
            public Builder setPageState(com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                pageState_ = value;
                onChanged();
                return this;
            }

            public Builder setPageState(com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto.Builder builderForValue) {
                return setPageState(builderForValue.build());
            }

            private com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto pageGroupState_ = com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto.getDefaultInstance();

            public boolean hasPageGroupState() {
                return ((bitField0_ & 32) == 32);
            }

            public com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto getPageGroupState() {
                return pageGroupState_;
            }

            /**
             * Null rejected before bit 32 is set.
             */
            public Builder setPageGroupState(com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                pageGroupState_ = value;
                onChanged();
                return this;
            }

            public Builder setPageGroupState(com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto.Builder builderForValue) {
                return setPageGroupState(builderForValue.build());
            }

            /**
             * Starts as the shared immutable empty list with bit 512 clear.
             */
            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetState_ = java.util.Collections.emptyList();

            /**
             * Copies the current list into a new ArrayList and sets bit 512 the first time a
             * change is needed; later calls see the bit and keep using that same ArrayList.
             */
            private void ensureGlobalWidgetStateIsMutable() {
                if (!((bitField0_ & 512) == 512)) {
                    globalWidgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>(globalWidgetState_);
                    bitField0_ |= 512;
                }
            }

            /**
             * A read-only view of the current list; while the builder keeps the same ArrayList,
             * later adds show through the view.
             */
            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList() {
                return java.util.Collections.unmodifiableList(globalWidgetState_);
            }

            /**
             * Out-of-range indexes throw IndexOutOfBoundsException.
             */
            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(int index) {
                return globalWidgetState_.get(index);
            }

            public int getGlobalWidgetStateCount() {
                return globalWidgetState_.size();
            }

            /**
             * The null check comes before the copy, so a rejected value leaves the list and bit
             * 512 unchanged.
             */
            public Builder addGlobalWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGlobalWidgetStateIsMutable();
                globalWidgetState_.add(value);
                onChanged();
                return this;
            }

            /**
             * Builds the element builder now and appends the result; the list is made private
             * first.
             */
            public Builder addGlobalWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.Builder builderForValue) {
                ensureGlobalWidgetStateIsMutable();
                globalWidgetState_.add(builderForValue.build());
                onChanged();
                return this;
            }

            /**
             * Shared immutable empty list with bit 1024 clear at start.
             */
            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> globalWidgetConfig_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write for the configs list, tracked by bit 1024.
             */
            private void ensureGlobalWidgetConfigIsMutable() {
                if (!((bitField0_ & 1024) == 1024)) {
                    globalWidgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>(globalWidgetConfig_);
                    bitField0_ |= 1024;
                }
            }

            /**
             * Read-only view of the current configs list.
             */
            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getGlobalWidgetConfigList() {
                return java.util.Collections.unmodifiableList(globalWidgetConfig_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getGlobalWidgetConfig(int index) {
                return globalWidgetConfig_.get(index);
            }

            public int getGlobalWidgetConfigCount() {
                return globalWidgetConfig_.size();
            }

            /**
             * Null rejected before the list is copied or changed.
             */
            public Builder addGlobalWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGlobalWidgetConfigIsMutable();
                globalWidgetConfig_.add(value);
                onChanged();
                return this;
            }

            /**
             * Appends the built config after making the list private.
             */
            public Builder addGlobalWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.Builder builderForValue) {
                ensureGlobalWidgetConfigIsMutable();
                globalWidgetConfig_.add(builderForValue.build());
                onChanged();
                return this;
            }

            /**
             * Imported playing-state default until set.
             */
            private com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto playingState_ = com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto.getDefaultInstance();

            public boolean hasPlayingState() {
                return ((bitField0_ & 64) == 64);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto getPlayingState() {
                return playingState_;
            }

            /**
             * Null rejected before bit 64 is set.
             */
            public Builder setPlayingState(com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                playingState_ = value;
                onChanged();
                return this;
            }

            public Builder setPlayingState(com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto.Builder builderForValue) {
                return setPlayingState(builderForValue.build());
            }

            /**
             * 0 until set.
             */
            private long startTime_;

            public boolean hasStartTime() {
                return ((bitField0_ & 128) == 128);
            }

            public long getStartTime() {
                return startTime_;
            }

            /**
             * Sets bit 128, so a time of 0 set here is still written.
             */
            public Builder setStartTime(long value) {
                bitField0_ |= 128;
                startTime_ = value;
                onChanged();
                return this;
            }

            private long endTime_;

            public boolean hasEndTime() {
                return ((bitField0_ & 256) == 256);
            }

            public long getEndTime() {
                return endTime_;
            }

            /**
             * Sets bit 256 with the value.
             */
            public Builder setEndTime(long value) {
                bitField0_ |= 256;
                endTime_ = value;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read side of the snapshot: a reset flag and a room.
     */
    public interface RoomSnapshotProtoOrBuilder extends MessageOrBuilder {
        boolean hasReset();
        boolean getReset();
        boolean hasRoomInfo();
        RoomInfoProto getRoomInfo();
    }

    /**
     * A room snapshot: reset (1), room (2).
     */
    public static final class RoomSnapshotProto extends GeneratedMessage implements RoomSnapshotProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty snapshot with reset false and the default room.
         */
        private static final RoomSnapshotProto defaultInstance;
        static {
            // initFields fills the default room after the noInit constructor.
            defaultInstance = new RoomSnapshotProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 8; presence bit 1.
         */
        public static final int RESET_FIELD_NUMBER = 1;
        private boolean reset_;

        /**
         * Tells an explicit reset false apart from an absent reset flag.
         */
        public boolean hasReset() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getReset() {
            return reset_;
        }

        /**
         * Field 2, tag 18 (2 << 3 | 2); presence bit 2.
         */
        public static final int ROOMINFO_FIELD_NUMBER = 2;
        private RoomInfoProto roomInfo_;

        public boolean hasRoomInfo() {
            return ((bitField0_ & 2) == 2);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        /**
         * Bits 1 reset and 2 room.
         */
        private int bitField0_;
        /**
         * -1 until the size is first computed.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; unknown fields only.
         */
        private RoomSnapshotProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomSnapshotProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RoomSnapshotProto getDefaultInstance() {
            return defaultInstance;
        }

        public RoomSnapshotProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag 8 into reset and tag 18 into the room; other tags are kept as unknown. A
         * second room in the input replaces the first whole.
         */
        private RoomSnapshotProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first: reset false, default room.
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
                            // Unmatched tags are stored; false ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8: field 1 bool.
                        case 8: {
                            bitField0_ |= 1;
                            reset_ = input.readBool();
                            break;
                        }
                        // Tag 18: field 2, a length-prefixed RoomInfoProto parsed with its parser.
                        case 18: {
                            bitField0_ |= 2;
                            roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial snapshot attached for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped with the partial snapshot.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields stored on both paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 5 of the file's message types.
            return UserDatasProto.roomSnapshotDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor names Reset and RoomInfo from the outer static block.
            return UserDatasProto.roomSnapshotFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RoomSnapshotProto.class, Builder.class);
        }

        /**
         * Parser for parseFrom and Builder.mergeFrom.
         */
        public static Parser<RoomSnapshotProto> PARSER = new AbstractParser<RoomSnapshotProto>() {
            public RoomSnapshotProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomSnapshotProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RoomSnapshotProto> getParserForType() {
            return PARSER;
        }

        /**
         * Defaults for both fields.
         */
        private void initFields() {
            reset_ = false;
            roomInfo_ = RoomInfoProto.getDefaultInstance();
        }

        /**
         * Nothing required; complete whatever is set.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reset then room, each only when its bit is set, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, reset_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, roomInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total. Example: only reset set, even to false, gives 1 tag byte + 1 value byte =
         * 2; a present but empty room adds 1 + 1 + 0 = 2 more.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, reset_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, roomInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parse then completeness check, which can't fail here.
         */
        public static RoomSnapshotProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomSnapshotProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the whole rest of the stream as one snapshot.
         */
        public static RoomSnapshotProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomSnapshotProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder merged with the prototype's present and unknown fields.
         */
        public static Builder newBuilder(RoomSnapshotProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder with a parent to notify.
            return new Builder(parent);
        }

        /**
         * Mutable snapshot; setters mark reset and room present independently.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RoomSnapshotProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.roomSnapshotFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RoomSnapshotProto.class, Builder.class);
            }

            /**
             * Private; use newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Clears both fields, their bits and inherited state.
             */
            public Builder clear() {
                super.clear();
                reset_ = false;
                roomInfo_ = RoomInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Build-and-merge copy.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.roomSnapshotDescriptor;
            }

            public RoomSnapshotProto getDefaultInstanceForType() {
                return RoomSnapshotProto.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial here.
             */
            public RoomSnapshotProto build() {
                RoomSnapshotProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values; mask 3 keeps bits 1 and 2.
             */
            public RoomSnapshotProto buildPartial() {
                RoomSnapshotProto result = new RoomSnapshotProto(this);
                result.reset_ = reset_;
                result.roomInfo_ = roomInfo_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomSnapshotProto) {
                    return mergeProto((RoomSnapshotProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Takes each field the other snapshot has set and keeps the rest; unknown fields
             * merged last.
             */
            public Builder mergeProto(RoomSnapshotProto other) {
                // Identity shortcut for the shared default only.
                if (other == RoomSnapshotProto.getDefaultInstance()) return this;
                if (other.hasReset()) {
                    setReset(other.getReset());
                }
                // The room is replaced whole, so lists inside it are not appended across snapshots
                // here.
                if (other.hasRoomInfo()) {
                    setRoomInfo(other.getRoomInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full or partial parse result before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomSnapshotProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomSnapshotProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits 1 reset and 2 room.
             */
            private int bitField0_;

            private boolean reset_;

            public boolean hasReset() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getReset() {
                return reset_;
            }

            /**
             * Sets bit 1, so an explicit false is written out.
             */
            public Builder setReset(boolean value) {
                bitField0_ |= 1;
                reset_ = value;
                onChanged();
                return this;
            }

            /**
             * Default room until set.
             */
            private RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();

            public boolean hasRoomInfo() {
                return ((bitField0_ & 2) == 2);
            }

            public RoomInfoProto getRoomInfo() {
                return roomInfo_;
            }

            /**
             * Null rejected before bit 2 is set.
             */
            public Builder setRoomInfo(RoomInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                roomInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the room builder at the time of the call.
             */
            public Builder setRoomInfo(RoomInfoProto.Builder builderForValue) {
                return setRoomInfo(builderForValue.build());
            }
        }
    }

    /**
     * Read side of the student's enter result: one room.
     */
    public interface StudentEnterResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasRoomInfo();
        RoomInfoProto getRoomInfo();
    }

    /**
     * What the student gets on entering: room (1).
     */
    public static final class StudentEnterResultProto extends GeneratedMessage implements StudentEnterResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty result holding the default room.
         */
        private static final StudentEnterResultProto defaultInstance;
        static {
            // initFields puts the default room in place after the noInit constructor.
            defaultInstance = new StudentEnterResultProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 10 (1 << 3 | 2); presence bit 1.
         */
        public static final int ROOMINFO_FIELD_NUMBER = 1;
        private RoomInfoProto roomInfo_;

        /**
         * False when no room was sent; getRoomInfo then returns the default room, not null.
         */
        public boolean hasRoomInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        /**
         * One presence bit for the room.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; unknown fields only.
         */
        private StudentEnterResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StudentEnterResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StudentEnterResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public StudentEnterResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag 10 into the room; other tags are kept as unknown. A repeated room field
         * replaces the earlier one whole.
         */
        private StudentEnterResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts with the default room so an absent field still gives a non-null value.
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
                            // Unmatched tags stored; false ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10: a length-prefixed RoomInfoProto.
                        case 10: {
                            bitField0_ |= 1;
                            roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial result attached for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped with the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields stored on both paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 6 of the file's message types.
            return UserDatasProto.studentEnterResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Single accessor name RoomInfo from the outer static block.
            return UserDatasProto.studentEnterResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StudentEnterResultProto.class, Builder.class);
        }

        /**
         * Parser for parseFrom and Builder.mergeFrom.
         */
        public static Parser<StudentEnterResultProto> PARSER = new AbstractParser<StudentEnterResultProto>() {
            public StudentEnterResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StudentEnterResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StudentEnterResultProto> getParserForType() {
            return PARSER;
        }

        /**
         * Default room; the bit stays clear.
         */
        private void initFields() {
            roomInfo_ = RoomInfoProto.getDefaultInstance();
        }

        /**
         * Nothing required.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes the room only when bit 1 is set, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, roomInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total. Example: a present but empty room gives 1 tag byte + 1 length byte + 0 =
         * 2; with the bit clear the result is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, roomInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parse then completeness check, which can't fail here.
         */
        public static StudentEnterResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentEnterResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the rest of the stream as one result.
         */
        public static StudentEnterResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentEnterResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder merged with the prototype.
         */
        public static Builder newBuilder(StudentEnterResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder with a parent to notify.
            return new Builder(parent);
        }

        /**
         * Mutable form with a single room field.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StudentEnterResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.studentEnterResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StudentEnterResultProto.class, Builder.class);
            }

            /**
             * Private; use newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Puts back the default room and clears the bit.
             */
            public Builder clear() {
                super.clear();
                roomInfo_ = RoomInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Build-and-merge copy.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.studentEnterResultDescriptor;
            }

            public StudentEnterResultProto getDefaultInstanceForType() {
                return StudentEnterResultProto.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial here.
             */
            public StudentEnterResultProto build() {
                StudentEnterResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the room; mask 1 keeps the single presence bit.
             */
            public StudentEnterResultProto buildPartial() {
                StudentEnterResultProto result = new StudentEnterResultProto(this);
                result.roomInfo_ = roomInfo_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StudentEnterResultProto) {
                    return mergeProto((StudentEnterResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Replaces the room only if the other result has one; unknown fields merged after.
             */
            public Builder mergeProto(StudentEnterResultProto other) {
                // Identity shortcut for the shared default.
                if (other == StudentEnterResultProto.getDefaultInstance()) return this;
                if (other.hasRoomInfo()) {
                    setRoomInfo(other.getRoomInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full or partial parse result before any exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StudentEnterResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StudentEnterResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 1 for the room.
             */
            private int bitField0_;

            /**
             * Default room until set.
             */
            private RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();

            public boolean hasRoomInfo() {
                return ((bitField0_ & 1) == 1);
            }

            public RoomInfoProto getRoomInfo() {
                return roomInfo_;
            }

            /**
             * Null rejected before bit 1 is set.
             */
            public Builder setRoomInfo(RoomInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                roomInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the room builder immediately.
             */
            public Builder setRoomInfo(RoomInfoProto.Builder builderForValue) {
                return setRoomInfo(builderForValue.build());
            }
        }
    }

    /**
     * Read side of the teacher's enter result: one room, same layout as the student's.
     */
    public interface TeacherEnterResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasRoomInfo();
        RoomInfoProto getRoomInfo();
    }

    /**
     * What the teacher gets on entering: room (1).
     */
    public static final class TeacherEnterResultProto extends GeneratedMessage implements TeacherEnterResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty result with the default room.
         */
        private static final TeacherEnterResultProto defaultInstance;
        static {
            // initFields fills in the default room.
            defaultInstance = new TeacherEnterResultProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 10; presence bit 1.
         */
        public static final int ROOMINFO_FIELD_NUMBER = 1;
        private RoomInfoProto roomInfo_;

        /**
         * False when absent; the getter then returns the default room.
         */
        public boolean hasRoomInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        /**
         * One presence bit.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; unknown fields only.
         */
        private TeacherEnterResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private TeacherEnterResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static TeacherEnterResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public TeacherEnterResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag 10 into the room; other tags are stored as unknown. A later room replaces an
         * earlier one.
         */
        private TeacherEnterResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Default room first so the field is never null.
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
                            // Unmatched tags stored; false ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10: a RoomInfoProto with a length prefix.
                        case 10: {
                            bitField0_ |= 1;
                            roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial result attached for the builder.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors rewrapped with the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields stored on both paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 7 of the file's message types.
            return UserDatasProto.teacherEnterResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor name RoomInfo for index 7.
            return UserDatasProto.teacherEnterResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(TeacherEnterResultProto.class, Builder.class);
        }

        /**
         * Parser for parseFrom and Builder.mergeFrom.
         */
        public static Parser<TeacherEnterResultProto> PARSER = new AbstractParser<TeacherEnterResultProto>() {
            public TeacherEnterResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TeacherEnterResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<TeacherEnterResultProto> getParserForType() {
            return PARSER;
        }

        /**
         * Default room; the bit stays clear.
         */
        private void initFields() {
            roomInfo_ = RoomInfoProto.getDefaultInstance();
        }

        /**
         * Nothing required.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Room when present, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, roomInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total of the room entry and unknown fields; 0 for an empty result.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, roomInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parse then completeness check, which can't fail here.
         */
        public static TeacherEnterResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeacherEnterResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the rest of the stream as one result.
         */
        public static TeacherEnterResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TeacherEnterResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder merged with the prototype.
         */
        public static Builder newBuilder(TeacherEnterResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder with a parent to notify.
            return new Builder(parent);
        }

        /**
         * Mutable form with a single room field.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements TeacherEnterResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.teacherEnterResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(TeacherEnterResultProto.class, Builder.class);
            }

            /**
             * Private; use newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Default room and bit cleared.
             */
            public Builder clear() {
                super.clear();
                roomInfo_ = RoomInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Build-and-merge copy.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.teacherEnterResultDescriptor;
            }

            public TeacherEnterResultProto getDefaultInstanceForType() {
                return TeacherEnterResultProto.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial here.
             */
            public TeacherEnterResultProto build() {
                TeacherEnterResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 1 keeps the room's presence bit.
             */
            public TeacherEnterResultProto buildPartial() {
                TeacherEnterResultProto result = new TeacherEnterResultProto(this);
                result.roomInfo_ = roomInfo_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TeacherEnterResultProto) {
                    return mergeProto((TeacherEnterResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Room replaced only when the other result has one; unknown fields appended.
             */
            public Builder mergeProto(TeacherEnterResultProto other) {
                // Identity shortcut for the shared default.
                if (other == TeacherEnterResultProto.getDefaultInstance()) return this;
                if (other.hasRoomInfo()) {
                    setRoomInfo(other.getRoomInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full or partial parse result before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TeacherEnterResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TeacherEnterResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 1 for the room.
             */
            private int bitField0_;

            /**
             * Default room until set.
             */
            private RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();

            public boolean hasRoomInfo() {
                return ((bitField0_ & 1) == 1);
            }

            public RoomInfoProto getRoomInfo() {
                return roomInfo_;
            }

            /**
             * Null rejected before bit 1 is set.
             */
            public Builder setRoomInfo(RoomInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                roomInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the room builder immediately.
             */
            public Builder setRoomInfo(RoomInfoProto.Builder builderForValue) {
                return setRoomInfo(builderForValue.build());
            }
        }
    }

    /**
     * Read side of the admin's enter result: one room, same layout as the other enter results.
     */
    public interface AdminEnterResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasRoomInfo();
        RoomInfoProto getRoomInfo();
    }

    /**
     * What an admin gets on entering: room (1).
     */
    public static final class AdminEnterResultProto extends GeneratedMessage implements AdminEnterResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty result with the default room.
         */
        private static final AdminEnterResultProto defaultInstance;
        static {
            // initFields fills in the default room.
            defaultInstance = new AdminEnterResultProto(true);
            defaultInstance.initFields();
        }

        /**
         * Field 1, tag 10; presence bit 1.
         */
        public static final int ROOMINFO_FIELD_NUMBER = 1;
        private RoomInfoProto roomInfo_;

        /**
         * False when absent; getRoomInfo still returns the default room.
         */
        public boolean hasRoomInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        /**
         * One presence bit.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        /**
         * buildPartial's constructor; unknown fields only.
         */
        private AdminEnterResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AdminEnterResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AdminEnterResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public AdminEnterResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag 10 into the room and keeps other tags as unknown; a repeated room replaces the
         * earlier one.
         */
        private AdminEnterResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Default room first.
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
                            // Unmatched tags stored; false ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10: a length-prefixed RoomInfoProto.
                        case 10: {
                            bitField0_ |= 1;
                            roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial result attached for the builder.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors rewrapped with the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields stored on both paths.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Index 8, the last of the file's message types.
            return UserDatasProto.adminEnterResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor name RoomInfo for index 8.
            return UserDatasProto.adminEnterResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AdminEnterResultProto.class, Builder.class);
        }

        /**
         * Parser for parseFrom and Builder.mergeFrom.
         */
        public static Parser<AdminEnterResultProto> PARSER = new AbstractParser<AdminEnterResultProto>() {
            public AdminEnterResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdminEnterResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AdminEnterResultProto> getParserForType() {
            return PARSER;
        }

        /**
         * Default room; the bit stays clear.
         */
        private void initFields() {
            roomInfo_ = RoomInfoProto.getDefaultInstance();
        }

        /**
         * Nothing required.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Room when present, then unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, roomInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Cached total; a present empty room counts 2 bytes, an absent one 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, roomInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Only forwards to the inherited serialization hook.
            return super.writeReplace();
        }

        /**
         * Parse then completeness check, which can't fail here.
         */
        public static AdminEnterResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdminEnterResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the rest of the stream as one result.
         */
        public static AdminEnterResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdminEnterResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder merged with the prototype.
         */
        public static Builder newBuilder(AdminEnterResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            // Builder with a parent to notify.
            return new Builder(parent);
        }

        /**
         * Mutable form with a single room field.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AdminEnterResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.adminEnterResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(AdminEnterResultProto.class, Builder.class);
            }

            /**
             * Private; use newBuilder or toBuilder.
             */
            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Default room and bit cleared.
             */
            public Builder clear() {
                super.clear();
                roomInfo_ = RoomInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Build-and-merge copy.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.adminEnterResultDescriptor;
            }

            public AdminEnterResultProto getDefaultInstanceForType() {
                return AdminEnterResultProto.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial here.
             */
            public AdminEnterResultProto build() {
                AdminEnterResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 1 keeps the room's presence bit.
             */
            public AdminEnterResultProto buildPartial() {
                AdminEnterResultProto result = new AdminEnterResultProto(this);
                result.roomInfo_ = roomInfo_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AdminEnterResultProto) {
                    return mergeProto((AdminEnterResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Room replaced only when the other result has one; unknown fields appended.
             */
            public Builder mergeProto(AdminEnterResultProto other) {
                // Identity shortcut for the shared default.
                if (other == AdminEnterResultProto.getDefaultInstance()) return this;
                if (other.hasRoomInfo()) {
                    setRoomInfo(other.getRoomInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges a full or partial parse result before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdminEnterResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdminEnterResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bit 1 for the room.
             */
            private int bitField0_;

            /**
             * Default room until set.
             */
            private RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();

            public boolean hasRoomInfo() {
                return ((bitField0_ & 1) == 1);
            }

            public RoomInfoProto getRoomInfo() {
                return roomInfo_;
            }

            /**
             * Null rejected before bit 1 is set.
             */
            public Builder setRoomInfo(RoomInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                roomInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the room builder immediately.
             */
            public Builder setRoomInfo(RoomInfoProto.Builder builderForValue) {
                return setRoomInfo(builderForValue.build());
            }
        }
    }

    /**
     * Descriptor and accessor-table pairs for the nine messages, filled once by the static block
     * below from message indexes 0 to 8; each message class's getDescriptor and
     * internalGetFieldAccessorTable read them.
     */
    private static Descriptors.Descriptor teacherInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable teacherInfoFieldAccessorTable;
    private static Descriptors.Descriptor studentInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable studentInfoFieldAccessorTable;
    private static Descriptors.Descriptor updateTeacherInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable updateTeacherInfoFieldAccessorTable;
    private static Descriptors.Descriptor updateStudentInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable updateStudentInfoFieldAccessorTable;
    private static Descriptors.Descriptor roomInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable roomInfoFieldAccessorTable;
    private static Descriptors.Descriptor roomSnapshotDescriptor;
    private static GeneratedMessage.FieldAccessorTable roomSnapshotFieldAccessorTable;
    private static Descriptors.Descriptor studentEnterResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable studentEnterResultFieldAccessorTable;
    private static Descriptors.Descriptor teacherEnterResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable teacherEnterResultFieldAccessorTable;
    private static Descriptors.Descriptor adminEnterResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable adminEnterResultFieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block below.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned once in the static block; other descriptor files that import this one would read it
     * from here.
     */
    public static Descriptors.FileDescriptor descriptor;

    /**
     * Starts an optional field with the given name, number and type. Callers add setTypeName for
     * message fields and override the label with LABEL_REPEATED for list fields, because this
     * helper sets LABEL_OPTIONAL.
     */
    static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type);
    }

    // The file descriptor of conan_basic_userdatas.proto, built from descriptor messages as in
    // common_userdatas.proto and conan_common_userdatas.proto, which it imports; the message order
    // fixes the indexes read below.
    static {
        // Shorthands for the three scalar types the field list uses most.
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type int64 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        // Describes the nine messages in the order the indexes below expect. Names starting with a
        // dot are absolute, and buildFrom must resolve each against this package or the two
        // dependency descriptors passed to it. The field numbers and types here must match the
        // tags the parsers read, or reflection and parsing would disagree.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("conan_basic_userdatas.proto")
                .setPackage("userdata.conan.basic")
                .addDependency("common_userdatas.proto")
                .addDependency("conan_common_userdatas.proto")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("TeacherInfoProto")
                        .addField(field("teacherId", 1, int32))
                        .addField(field("online", 2, bool))
                        .addField(field("cameraAvailabel", 3, bool))
                        .addField(field("videoSending", 4, bool))
                        .addField(field("nickname", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("streamInfo", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.StreamInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StudentInfoProto")
                        .addField(field("studentId", 1, int32))
                        .addField(field("online", 2, bool))
                        .addField(field("cameraAvailabel", 3, bool))
                        .addField(field("videoSending", 4, bool))
                        .addField(field("nickname", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("streamInfo", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.StreamInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UpdateTeacherInfoProto")
                        .addField(field("cameraAvailabel", 1, bool))
                        .addField(field("videoSending", 2, bool))
                        .addField(field("nickname", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UpdateStudentInfoProto")
                        .addField(field("cameraAvailabel", 1, bool))
                        .addField(field("videoSending", 2, bool))
                        .addField(field("nickname", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RoomInfoProto")
                        .addField(field("teacherInfo", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.basic.TeacherInfoProto"))
                        .addField(field("studentInfo", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.basic.StudentInfoProto"))
                        .addField(field("stageInfo", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.StageInfoProto"))
                        .addField(field("keynoteInfo", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.KeynoteInfoProto"))
                        .addField(field("pageState", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.PageStateProto"))
                        .addField(field("pageGroupState", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.PageGroupStateProto"))
                        .addField(field("globalWidgetState", 7, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetStateProto"))
                        .addField(field("globalWidgetConfig", 8, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetConfigProto"))
                        .addField(field("playingState", 9, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.PlayingStateProto"))
                        .addField(field("startTime", 10, int64))
                        .addField(field("endTime", 11, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RoomSnapshotProto")
                        .addField(field("reset", 1, bool))
                        .addField(field("roomInfo", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.basic.RoomInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StudentEnterResultProto")
                        .addField(field("roomInfo", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.basic.RoomInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("TeacherEnterResultProto")
                        .addField(field("roomInfo", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.basic.RoomInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AdminEnterResultProto")
                        .addField(field("roomInfo", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.basic.RoomInfoProto")))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.live.proto.userdata.conan.basic")
                        .setJavaOuterClassname("UserDatasProto"))
                .build();
        // A validation failure becomes a RuntimeException inside the static initializer, which
        // Java reports as ExceptionInInitializerError on first use, leaving the class unusable for
        // the rest of the run.
        try {
            // Reading the two imported descriptors triggers their holder classes' static set-up
            // first, so they are built before this file refers to their types.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[] {
                    com.vallenix.live.proto.userdata.UserDatasProto.descriptor,
                    com.vallenix.live.proto.userdata.conan.UserDatasProto.descriptor, });
        } catch (Descriptors.DescriptorValidationException e) {
            // Wraps the checked validation error, since a static initializer can't throw checked
            // exceptions.
            throw new RuntimeException(e);
        }
        // get(0) depends on TeacherInfoProto being the first addMessageType call above; reordering
        // those calls would bind descriptors and accessors to the wrong classes.
        teacherInfoDescriptor = descriptor.getMessageTypes().get(0);
        // Names are the capitalised field names in field-number order; the table uses them to find
        // the matching get, has and set methods by reflection, so each must match a method suffix
        // such as TeacherId for getTeacherId.
        teacherInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(teacherInfoDescriptor,
                new String[] { "TeacherId", "Online", "CameraAvailabel", "VideoSending", "Nickname", "StreamInfo", });
        // Index 1: StudentInfoProto, with StudentId first in place of TeacherId.
        studentInfoDescriptor = descriptor.getMessageTypes().get(1);
        studentInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(studentInfoDescriptor,
                new String[] { "StudentId", "Online", "CameraAvailabel", "VideoSending", "Nickname", "StreamInfo", });
        // Index 2: the teacher update's three fields.
        updateTeacherInfoDescriptor = descriptor.getMessageTypes().get(2);
        updateTeacherInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(updateTeacherInfoDescriptor,
                new String[] { "CameraAvailabel", "VideoSending", "Nickname", });
        // Index 3: the student update's three fields.
        updateStudentInfoDescriptor = descriptor.getMessageTypes().get(3);
        updateStudentInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(updateStudentInfoDescriptor,
                new String[] { "CameraAvailabel", "VideoSending", "Nickname", });
        // Index 4: RoomInfoProto.
        roomInfoDescriptor = descriptor.getMessageTypes().get(4);
        // Eleven names in the descriptor's field order, including the two repeated fields, whose
        // accessors are list getters rather than has-methods.
        roomInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(roomInfoDescriptor,
                new String[] { "TeacherInfo", "StudentInfo", "StageInfo", "KeynoteInfo", "PageState", "PageGroupState", "GlobalWidgetState", "GlobalWidgetConfig", "PlayingState", "StartTime", "EndTime", });
        // Index 5: RoomSnapshotProto.
        roomSnapshotDescriptor = descriptor.getMessageTypes().get(5);
        roomSnapshotFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(roomSnapshotDescriptor,
                new String[] { "Reset", "RoomInfo", });
        // Index 6: StudentEnterResultProto.
        studentEnterResultDescriptor = descriptor.getMessageTypes().get(6);
        studentEnterResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(studentEnterResultDescriptor,
                new String[] { "RoomInfo", });
        // Index 7: TeacherEnterResultProto.
        teacherEnterResultDescriptor = descriptor.getMessageTypes().get(7);
        teacherEnterResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(teacherEnterResultDescriptor,
                new String[] { "RoomInfo", });
        // Index 8: AdminEnterResultProto, the last message type added above.
        adminEnterResultDescriptor = descriptor.getMessageTypes().get(8);
        adminEnterResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(adminEnterResultDescriptor,
                new String[] { "RoomInfo", });
    }
}
