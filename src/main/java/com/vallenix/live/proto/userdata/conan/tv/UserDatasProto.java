/*
 * Defines six protobuf message classes on top of GeneratedMessage. StudentEnterResultProto and
 * AdminEnterResultProto each wrap one RoomInfoProto. RoomInfoProto holds a membership, a stage
 * info, two repeated widget lists and start and end times; MembershipProto holds a user count,
 * UpdateStudentInfoProto holds one UserEntryProto, and NotifyDestroyRoomProto has no fields. Each
 * message is read either by its PARSER, which loops over wire tags in a private constructor, or by
 * its Builder, whose buildPartial copies values and translates presence bits. The static block at
 * the end builds the file descriptor and fills the static descriptor and accessor-table fields
 * that every class's reflection methods read.
 */
package com.vallenix.live.proto.userdata.conan.tv;

import com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto;
import com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProtoOrBuilder;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProtoOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.UserEntryMerger;

/**
 * Holds only nested types and static descriptor state, never instances. Any nested getDescriptor
 * or internalGetFieldAccessorTable reads a static field here, so the first such call loads this
 * class and runs its static block, which must finish before descriptors and accessor tables are
 * non-null.
 */
public final class UserDatasProto {

    /**
     * Message with one optional nested RoomInfoProto as field 1. Presence is tracked by bit 0x01
     * of bitField0_ rather than by null, because roomInfo_ holds RoomInfoProto's default instance
     * whenever the field is absent.
     */
    public static final class StudentEnterResultProto extends
            GeneratedMessage implements MessageOrBuilder {
        /**
         * Called only from Builder.buildPartial, which assigns roomInfo_ and bitField0_ on the
         * result right afterwards; here the builder's collected unknown fields become this
         * message's unknown fields.
         */
        private StudentEnterResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block to make the default instance, with empty unknown fields;
         * roomInfo_ stays null until initFields runs immediately after.
         */
        private StudentEnterResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * The single shared empty message. Builder.mergeFrom compares against it by reference to
         * skip merging, so there must be exactly one default instance per class.
         */
        private static final StudentEnterResultProto defaultInstance;

        public static StudentEnterResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public StudentEnterResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tagged fields until readTag returns 0 at end of input, or parseUnknownField
         * returns false on an end-group tag. Tag 10 is field 1 with wire type 2, computed as 1 <<
         * 3 | 2, meaning a length-delimited nested message. Every other tag is stored in
         * unknownFields so writeTo emits it again unchanged.
         */
        private StudentEnterResultProto(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before the loop, since input without field 1 never touches
            // roomInfo_ and getRoomInfo must then return the default rather than null.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            RoomInfoProto.Builder subBuilder = null;
                            // A second field-1 entry on the wire is merged into the first instead
                            // of replacing it: if the first RoomInfoProto sets startTime 5 and the
                            // second sets endTime 9, the result carries both values.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomInfo_.toBuilder();
                            }
                            roomInfo_ = input.readMessage(
                                    RoomInfoProto.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomInfo_);
                                roomInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built object lets Builder.mergeFrom(CodedInputStream)
                // recover the fields read before the failure and merge them before rethrowing.
                throw e
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                // Stream errors other than malformed data are rewrapped so the constructor's
                // declared exception type covers them, again with the partial message attached.
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partial message handed out through
                // the exception still has a built, non-null unknown field set.
                this.unknownFields = unknownFields
                        .build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns descriptor index 0 from the outer class's static block; the call triggers the
         * outer class's static initialization if it has not yet run.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.studentEnterResultDescriptor;
        }

        /**
         * ensureFieldAccessorsInitialized binds the registered field name list to this class and
         * its Builder on first use and returns the same bound table afterwards.
         */
        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.studentEnterResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StudentEnterResultProto.class,
                            Builder.class);
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
         * AbstractParser calls parsePartialFrom and then, for the non-partial entry points,
         * rejects a result whose isInitialized is false.
         */
        public static Parser<StudentEnterResultProto> PARSER = new AbstractParser<StudentEnterResultProto>() {
            @Override
            public StudentEnterResultProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StudentEnterResultProto(input,
                        extensionRegistry);
            }
        };

        @Override
        public Parser<StudentEnterResultProto> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits; only 0x01 is used, set when roomInfo came from the wire or from a
         * builder that had it set.
         */
        private int bitField0_;
        public static final int ROOMINFO_FIELD_NUMBER = 1;
        private RoomInfoProto roomInfo_;

        public boolean hasRoomInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        public RoomInfoProtoOrBuilder getRoomInfoOrBuilder() {
            return roomInfo_;
        }

        private void initFields() {
            roomInfo_ = RoomInfoProto.getDefaultInstance();
        }

        /**
         * -1 means not computed yet, 0 means false and 1 means true; caching is possible because
         * the message never changes after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Only a present roomInfo is checked, recursively; RoomInfoProto in turn checks its
         * stageInfo, so the answer ends up depending on StageInfoProto's own isInitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            if (hasRoomInfo()) {
                if (!getRoomInfo()
                        .isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so this message and, through computeMessageSize, its nested
         * messages have cached sizes before writeMessage emits their length prefixes. Known fields
         * go out in field-number order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, roomInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Cached in memoizedSerializedSize after the first call. Example: a roomInfo whose own
         * size is 10 bytes adds 1 tag byte, 1 length byte and 10 payload bytes, 12 in total, plus
         * whatever the unknown fields need.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(
                        1, roomInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization replaces this object with the replacement form GeneratedMessage
         * produces, so the instance fields above are not serialized directly.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in input source and in whether an
         * ExtensionRegistryLite is supplied; each fails with InvalidProtocolBufferException on
         * malformed data.
         */
        public static StudentEnterResultProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentEnterResultProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StudentEnterResultProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentEnterResultProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StudentEnterResultProto parseFrom(
                InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentEnterResultProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix before the message body, so several messages can be read
         * back from one stream; returns null when the stream is already at its end.
         */
        public static StudentEnterResultProto parseDelimitedFrom(
                InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static StudentEnterResultProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static StudentEnterResultProto parseFrom(
                CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentEnterResultProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in, copying its fields and unknown
         * fields; passing the default instance yields an empty builder because mergeFrom skips it.
         */
        public static Builder newBuilder(
                StudentEnterResultProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Creates a builder that reports changes to a parent builder, used when this message is
         * edited as a nested field of another builder.
         */
        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(
                    parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message; bit 0x01 of bitField0_ marks roomInfo as set. The
         * value lives either in roomInfo_ or, once a SingleFieldBuilder exists, inside
         * roomInfoBuilder_ with roomInfo_ nulled, and every method first checks which storage is
         * active.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                MessageOrBuilder {
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.studentEnterResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StudentEnterResultProto.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With the library flag alwaysUseFieldBuilders on, the nested field moves into a
             * SingleFieldBuilder right at construction and roomInfo_ is nulled so no stale copy is
             * read afterwards.
             */
            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders && roomInfoBuilder_ == null) {
                    roomInfoBuilder_ = new SingleFieldBuilder<RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder>(
                            roomInfo_, getParentForChildren(),
                            isClean());
                    roomInfo_ = null;
                }
            }

            /**
             * Resets whichever storage is active and clears the presence bit; with a field builder
             * it clears the builder in place, keeping its parent link rather than discarding it.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (roomInfoBuilder_ == null) {
                    roomInfo_ = RoomInfoProto.getDefaultInstance();
                } else {
                    roomInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies through buildPartial, so a builder whose nested fields fail isInitialized can
             * still be cloned without throwing.
             */
            public Builder clone() {
                return new Builder().mergeFrom(
                        buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.studentEnterResultDescriptor;
            }

            @Override
            public StudentEnterResultProto getDefaultInstanceForType() {
                return StudentEnterResultProto
                        .getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when a nested message lacks required fields;
             * callers that accept incomplete data use buildPartial instead.
             */
            @Override
            public StudentEnterResultProto build() {
                StudentEnterResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Bit 0x01 is copied straight across and the value comes from the field builder when
             * one exists. onBuilt tells the base builder that a message was produced from its
             * current state.
             */
            @Override
            public StudentEnterResultProto buildPartial() {
                StudentEnterResultProto result = new StudentEnterResultProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (roomInfoBuilder_ == null) {
                    result.roomInfo_ = roomInfo_;
                } else {
                    result.roomInfo_ = roomInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed input goes to the fast merge below; any other Message goes to the superclass
             * merge, which matches fields by descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StudentEnterResultProto)
                    return mergeFrom((StudentEnterResultProto) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Default-instance input is skipped by reference. A set roomInfo is merged field by
             * field into an existing non-default value; otherwise the incoming reference is
             * adopted directly, which works because built messages are immutable.
             */
            public Builder mergeFrom(
                    StudentEnterResultProto other) {
                if (other == StudentEnterResultProto
                        .getDefaultInstance())
                    return this;
                if (other.hasRoomInfo()) {
                    RoomInfoProto value = other.getRoomInfo();
                    if (roomInfoBuilder_ == null) {
                        // Comparing with the default instance avoids building a merged copy when
                        // there is nothing to combine: with the bit set but roomInfo_ still the
                        // shared default, adopting value gives the same result without the copy.
                        if (((bitField0_ & 0x00000001) == 0x00000001) && roomInfo_ != RoomInfoProto
                                .getDefaultInstance()) {
                            roomInfo_ = RoomInfoProto.newBuilder(
                                    roomInfo_).mergeFrom(value)
                                    .buildPartial();
                        } else {
                            roomInfo_ = value;
                        }
                        onChanged();
                    } else {
                        roomInfoBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                }
                // Appends other's unknown fields, so data this code cannot interpret survives a
                // merge into this builder.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not memoized because the builder can still change; it inspects the nested message
             * through whichever storage is active.
             */
            @Override
            public final boolean isInitialized() {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    RoomInfoProto roomInfo = roomInfoBuilder_ == null ? roomInfo_
                            : roomInfoBuilder_.getMessage();
                    if (!roomInfo.isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses into a separate message and merges it in the finally block, so even on a
             * parse error the fields read before the failure land in this builder before the
             * exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StudentEnterResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StudentEnterResultProto) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits; only 0x01 is used and it maps one to one onto the message's
             * bit.
             */
            public int bitField0_;

            public RoomInfoProto roomInfo_ = RoomInfoProto
                    .getDefaultInstance();
            /**
             * Null until maybeForceBuilderInitialization creates it; once non-null it owns the
             * value and roomInfo_ is no longer consulted.
             */
            public SingleFieldBuilder<RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder> roomInfoBuilder_;
        }

        static {
            // Built with the noInit constructor followed by initFields, so the default has
            // roomInfo_ set to RoomInfoProto's default, no presence bits and empty unknown fields.
            defaultInstance = new StudentEnterResultProto(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Message with optional nested messages at fields 1 and 2, repeated widget state and config
     * lists at fields 3 and 4, and optional int64 values at fields 5 and 6. Message bits 0x01,
     * 0x02, 0x04 and 0x08 mark membership, stageInfo, startTime and endTime; the lists carry no
     * presence bit and are simply empty when absent.
     */
    public static final class RoomInfoProto extends
            GeneratedMessage implements RoomInfoProtoOrBuilder {
        private RoomInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final RoomInfoProto defaultInstance;

        public static RoomInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public RoomInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * mutable_bitField0_ is local and separate from bitField0_: its bits 0x04 and 0x08 only
         * record that the state and config lists were swapped from the shared empty list to a
         * private ArrayList during this parse.
         */
        private RoomInfoProto(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Tag 10 is field 1, length-delimited; a repeated occurrence merges
                            // into the earlier MembershipProto, so a later userCount overwrites an
                            // earlier one.
                            MembershipProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = membership_.toBuilder();
                            }
                            membership_ = input.readMessage(
                                    MembershipProto.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(membership_);
                                membership_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, computed as 2 << 3 | 2; a repeated occurrence merges
                        // into the earlier StageInfoProto the same way.
                        case 18: {
                            StageInfoProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = stageInfo_.toBuilder();
                            }
                            stageInfo_ = input.readMessage(
                                    StageInfoProto.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(stageInfo_);
                                stageInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3. On the first element the shared empty list from
                        // initFields is replaced by a new ArrayList, since adding to the empty
                        // list would throw; later elements append in wire order, so three tag-26
                        // entries give a list of size 3.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                globalWidgetState_ = new ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            globalWidgetState_.add(input.readMessage(
                                    com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 34 is field 4, computed as 4 << 3 | 2, handled like field 3 but with
                        // bit 0x08 of the local ownership mask.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                globalWidgetConfig_ = new ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            globalWidgetConfig_.add(input.readMessage(
                                    com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.PARSER,
                                    extensionRegistry));
                            break;
                        }
                        // Tag 40 is field 5 as a varint, computed as 5 << 3 | 0, read as a signed
                        // 64-bit value; a later occurrence overwrites an earlier one, unlike the
                        // nested messages, which merge.
                        case 40: {
                            bitField0_ |= 0x00000004;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 48 is field 6, computed as 6 << 3 | 0, handled like field 5 with
                        // presence bit 0x08.
                        case 48: {
                            bitField0_ |= 0x00000008;
                            endTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // Making the lists read-only in finally means both the finished message and a
                // partial one attached to an exception expose immutable lists; lists never touched
                // stay the shared empty list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    globalWidgetState_ = Collections.unmodifiableList(globalWidgetState_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    globalWidgetConfig_ = Collections.unmodifiableList(globalWidgetConfig_);
                }
                this.unknownFields = unknownFields
                        .build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.roomInfoDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.roomInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomInfoProto.class, Builder.class);
        }

        public static Parser<RoomInfoProto> PARSER = new AbstractParser<RoomInfoProto>() {
            @Override
            public RoomInfoProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomInfoProto(input,
                        extensionRegistry);
            }
        };

        @Override
        public Parser<RoomInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Message presence bits: 0x01 membership, 0x02 stageInfo, 0x04 startTime, 0x08 endTime.
         * These differ from the builder's layout, where 0x04 and 0x08 mean list ownership.
         */
        private int bitField0_;
        public static final int MEMBERSHIP_FIELD_NUMBER = 1;
        private MembershipProto membership_;

        public boolean hasMembership() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public MembershipProto getMembership() {
            return membership_;
        }

        public MembershipProtoOrBuilder getMembershipOrBuilder() {
            return membership_;
        }

        public static final int STAGEINFO_FIELD_NUMBER = 2;
        private StageInfoProto stageInfo_;

        public boolean hasStageInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public StageInfoProto getStageInfo() {
            return stageInfo_;
        }

        public StageInfoProtoOrBuilder getStageInfoOrBuilder() {
            return stageInfo_;
        }

        public static final int GLOBALWIDGETSTATE_FIELD_NUMBER = 3;
        /**
         * Either the shared empty list or an unmodifiable list; the getters return it directly, so
         * callers cannot add to or remove from it.
         */
        private List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetState_;

        public List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList() {
            return globalWidgetState_;
        }

        public List<? extends com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProtoOrBuilder> getGlobalWidgetStateOrBuilderList() {
            return globalWidgetState_;
        }

        /**
         * The index getters below use List.get, so an index below 0 or at or above this count
         * throws IndexOutOfBoundsException.
         */
        public int getGlobalWidgetStateCount() {
            return globalWidgetState_.size();
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(
                int index) {
            return globalWidgetState_.get(index);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProtoOrBuilder getGlobalWidgetStateOrBuilder(
                int index) {
            return globalWidgetState_.get(index);
        }

        public static final int GLOBALWIDGETCONFIG_FIELD_NUMBER = 4;
        private List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> globalWidgetConfig_;

        public List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getGlobalWidgetConfigList() {
            return globalWidgetConfig_;
        }

        public List<? extends com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProtoOrBuilder> getGlobalWidgetConfigOrBuilderList() {
            return globalWidgetConfig_;
        }

        public int getGlobalWidgetConfigCount() {
            return globalWidgetConfig_.size();
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getGlobalWidgetConfig(
                int index) {
            return globalWidgetConfig_.get(index);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProtoOrBuilder getGlobalWidgetConfigOrBuilder(
                int index) {
            return globalWidgetConfig_.get(index);
        }

        public static final int STARTTIME_FIELD_NUMBER = 5;
        /**
         * Stored as a raw long with no unit conversion. hasStartTime distinguishes an explicit 0
         * on the wire from absence, since both read back as 0 here.
         */
        private long startTime_;

        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getStartTime() {
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 6;
        private long endTime_;

        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getEndTime() {
            return endTime_;
        }

        /**
         * Sets every field to its default; the lists get the shared immutable empty list, which
         * the parse constructor replaces before adding.
         */
        private void initFields() {
            membership_ = MembershipProto.getDefaultInstance();
            stageInfo_ = StageInfoProto.getDefaultInstance();
            globalWidgetState_ = Collections.emptyList();
            globalWidgetConfig_ = Collections.emptyList();
            startTime_ = 0L;
            endTime_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Only stageInfo is checked; membership needs no check because
         * MembershipProto.isInitialized always returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            if (hasStageInfo()) {
                if (!getStageInfo()
                        .isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each list element is written as its own tagged entry, so two state entries emit field 3
         * twice. A startTime explicitly set to 0 is still written, because presence comes from the
         * bit, not from the value.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, membership_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, stageInfo_);
            }
            for (int i = 0; i < globalWidgetState_.size(); i++) {
                output.writeMessage(3, globalWidgetState_.get(i));
            }
            for (int i = 0; i < globalWidgetConfig_.size(); i++) {
                output.writeMessage(4, globalWidgetConfig_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(5, startTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(6, endTime_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example for field 5: startTime 1000 costs 1 tag byte plus a 2-byte varint, 3 bytes in
         * all, while any negative startTime costs 1 + 10 bytes because int64 varints are
         * sign-extended. The total is cached in memoizedSerializedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(
                        1, membership_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeMessageSize(
                        2, stageInfo_);
            }
            for (int i = 0; i < globalWidgetState_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        3, globalWidgetState_.get(i));
            }
            for (int i = 0; i < globalWidgetConfig_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(
                        4, globalWidgetConfig_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeInt64Size(
                        5, startTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeInt64Size(
                        6, endTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Same entry points as the other messages; each returns a fully parsed RoomInfoProto or
         * throws if the nested stageInfo fails isInitialized.
         */
        public static RoomInfoProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomInfoProto parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomInfoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomInfoProto parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomInfoProto parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomInfoProto parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RoomInfoProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RoomInfoProto parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input,
                    extensionRegistry);
        }

        public static RoomInfoProto parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomInfoProto parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies a prototype by merging it into a fresh builder; its lists are shared rather than
         * copied, and are copied only when this builder later appends to them.
         */
        public static Builder newBuilder(RoomInfoProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder bit layout: 0x01 membership, 0x02 stageInfo, 0x04 and 0x08 mean the state and
         * config lists are private mutable copies owned by this builder, and 0x10 and 0x20 mark
         * startTime and endTime. buildPartial translates 0x10 to 0x04 and 0x20 to 0x08 for the
         * message.
         */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                RoomInfoProtoOrBuilder {
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.roomInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RoomInfoProto.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders on, all four message-typed fields move into field
             * builders up front; otherwise the list field builders are created only when their
             * getters below are first called.
             */
            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    if (membershipBuilder_ == null) {
                        membershipBuilder_ = new SingleFieldBuilder<MembershipProto, MembershipProto.Builder, MembershipProtoOrBuilder>(
                                membership_, getParentForChildren(),
                                isClean());
                        membership_ = null;
                    }
                    if (stageInfoBuilder_ == null) {
                        stageInfoBuilder_ = new SingleFieldBuilder<StageInfoProto, StageInfoProto.Builder, StageInfoProtoOrBuilder>(
                                stageInfo_, getParentForChildren(),
                                isClean());
                        stageInfo_ = null;
                    }
                    getGlobalWidgetStateFieldBuilder();
                    getGlobalWidgetConfigFieldBuilder();
                }
            }

            /**
             * Each field is reset in whichever storage is active. A list's ownership bit is
             * cleared only when the plain list is replaced, since a RepeatedFieldBuilder tracks
             * its own copy.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (membershipBuilder_ == null) {
                    membership_ = MembershipProto
                            .getDefaultInstance();
                } else {
                    membershipBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                if (stageInfoBuilder_ == null) {
                    stageInfo_ = StageInfoProto
                            .getDefaultInstance();
                } else {
                    stageInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (globalWidgetStateBuilder_ == null) {
                    globalWidgetState_ = Collections
                            .emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    globalWidgetStateBuilder_.clear();
                }
                if (globalWidgetConfigBuilder_ == null) {
                    globalWidgetConfig_ = Collections
                            .emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    globalWidgetConfigBuilder_.clear();
                }
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return new Builder().mergeFrom(
                        buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.roomInfoDescriptor;
            }

            @Override
            public RoomInfoProto getDefaultInstanceForType() {
                return RoomInfoProto
                        .getDefaultInstance();
            }

            @Override
            public RoomInfoProto build() {
                RoomInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Worked example: builder bitField0_ 0x35 (membership, state list owned, startTime and
             * endTime set) gives message bitField0_ 0x0D, because 0x01 stays, 0x10 becomes 0x04,
             * 0x20 becomes 0x08 and the ownership bit 0x04 is not copied.
             */
            @Override
            public RoomInfoProto buildPartial() {
                RoomInfoProto result = new RoomInfoProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (membershipBuilder_ == null) {
                    result.membership_ = membership_;
                } else {
                    result.membership_ = membershipBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (stageInfoBuilder_ == null) {
                    result.stageInfo_ = stageInfo_;
                } else {
                    result.stageInfo_ = stageInfoBuilder_.build();
                }
                // An owned list is frozen and its bit cleared before the result shares it, so a
                // later append on this builder first copies the list instead of changing the built
                // message.
                if (globalWidgetStateBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        globalWidgetState_ = Collections
                                .unmodifiableList(globalWidgetState_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.globalWidgetState_ = globalWidgetState_;
                } else {
                    result.globalWidgetState_ = globalWidgetStateBuilder_
                            .build();
                }
                if (globalWidgetConfigBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        globalWidgetConfig_ = Collections
                                .unmodifiableList(globalWidgetConfig_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.globalWidgetConfig_ = globalWidgetConfig_;
                } else {
                    result.globalWidgetConfig_ = globalWidgetConfigBuilder_
                            .build();
                }
                // startTime_ is copied even when unset; it is then 0 and the missing presence bit
                // keeps it off the wire.
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.endTime_ = endTime_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomInfoProto)
                    return mergeFrom((RoomInfoProto) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Singular message fields merge into existing non-default values, lists append,
             * scalars present in other overwrite, and unknown fields append.
             */
            public Builder mergeFrom(RoomInfoProto other) {
                if (other == RoomInfoProto
                        .getDefaultInstance())
                    return this;
                if (other.hasMembership()) {
                    MembershipProto value = other.getMembership();
                    if (membershipBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) && membership_ != MembershipProto
                                .getDefaultInstance()) {
                            membership_ = MembershipProto.newBuilder(
                                    membership_).mergeFrom(value)
                                    .buildPartial();
                        } else {
                            membership_ = value;
                        }
                        onChanged();
                    } else {
                        membershipBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                }
                if (other.hasStageInfo()) {
                    StageInfoProto value = other.getStageInfo();
                    if (stageInfoBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002) && stageInfo_ != StageInfoProto
                                .getDefaultInstance()) {
                            stageInfo_ = StageInfoProto.newBuilder(
                                    stageInfo_).mergeFrom(value)
                                    .buildPartial();
                        } else {
                            stageInfo_ = value;
                        }
                        onChanged();
                    } else {
                        stageInfoBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000002;
                }
                // Without a field builder: an empty list here just shares other's immutable list
                // and is marked not owned; otherwise it is copied once into an ArrayList, with
                // 0x04 set, before appending. So [a] merged with [b, c] gives [a, b, c].
                if (globalWidgetStateBuilder_ == null) {
                    if (!other.globalWidgetState_.isEmpty()) {
                        if (globalWidgetState_.isEmpty()) {
                            globalWidgetState_ = other.globalWidgetState_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                                globalWidgetState_ = new ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>(
                                        globalWidgetState_);
                                bitField0_ |= 0x00000004;
                            }
                            globalWidgetState_.addAll(other.globalWidgetState_);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is disposed and replaced by other's list, then
                    // recreated only if alwaysUseFieldBuilders demands it; a non-empty one appends
                    // other's messages.
                    if (!other.globalWidgetState_.isEmpty()) {
                        if (globalWidgetStateBuilder_.isEmpty()) {
                            globalWidgetStateBuilder_.dispose();
                            globalWidgetStateBuilder_ = null;
                            globalWidgetState_ = other.globalWidgetState_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            globalWidgetStateBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getGlobalWidgetStateFieldBuilder()
                                    : null;
                        } else {
                            globalWidgetStateBuilder_.addAllMessages(other.globalWidgetState_);
                        }
                    }
                }
                if (globalWidgetConfigBuilder_ == null) {
                    if (!other.globalWidgetConfig_.isEmpty()) {
                        if (globalWidgetConfig_.isEmpty()) {
                            globalWidgetConfig_ = other.globalWidgetConfig_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                                globalWidgetConfig_ = new ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>(
                                        globalWidgetConfig_);
                                bitField0_ |= 0x00000008;
                            }
                            globalWidgetConfig_.addAll(other.globalWidgetConfig_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.globalWidgetConfig_.isEmpty()) {
                        if (globalWidgetConfigBuilder_.isEmpty()) {
                            globalWidgetConfigBuilder_.dispose();
                            globalWidgetConfigBuilder_ = null;
                            globalWidgetConfig_ = other.globalWidgetConfig_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            globalWidgetConfigBuilder_ = GeneratedMessage.alwaysUseFieldBuilders ? getGlobalWidgetConfigFieldBuilder()
                                    : null;
                        } else {
                            globalWidgetConfigBuilder_.addAllMessages(other.globalWidgetConfig_);
                        }
                    }
                }
                // A set startTime in other replaces this builder's value even when it is 0, and an
                // unset one leaves it alone; endTime follows the same rule.
                if (other.hasStartTime()) {
                    bitField0_ |= 0x00000010;
                    startTime_ = other.getStartTime();
                    onChanged();
                }
                if (other.hasEndTime()) {
                    bitField0_ |= 0x00000020;
                    endTime_ = other.getEndTime();
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Mirrors the message check: only a set stageInfo is inspected, read from the field
             * builder when one is active.
             */
            @Override
            public final boolean isInitialized() {
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    StageInfoProto stageInfo = stageInfoBuilder_ == null ? stageInfo_
                            : stageInfoBuilder_.getMessage();
                    if (!stageInfo.isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses a whole RoomInfoProto first, then merges it, so lists from the input are
             * appended to the lists already in this builder rather than replacing them.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomInfoProto) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int bitField0_;

            public MembershipProto membership_ = MembershipProto
                    .getDefaultInstance();
            public SingleFieldBuilder<MembershipProto, MembershipProto.Builder, MembershipProtoOrBuilder> membershipBuilder_;

            public StageInfoProto stageInfo_ = StageInfoProto
                    .getDefaultInstance();
            public SingleFieldBuilder<StageInfoProto, StageInfoProto.Builder, StageInfoProtoOrBuilder> stageInfoBuilder_;

            public List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetState_ = Collections
                    .emptyList();

            public RepeatedFieldBuilder<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto, WidgetStateProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProtoOrBuilder> globalWidgetStateBuilder_;

            /**
             * Hands the current list and its ownership bit to a RepeatedFieldBuilder, which copies
             * the list before changing it when it is not owned; globalWidgetState_ is then nulled
             * and all later access goes through the builder.
             */
            public final RepeatedFieldBuilder<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto, WidgetStateProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProtoOrBuilder> getGlobalWidgetStateFieldBuilder() {
                if (globalWidgetStateBuilder_ == null) {
                    globalWidgetStateBuilder_ = new RepeatedFieldBuilder<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto, WidgetStateProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProtoOrBuilder>(
                            globalWidgetState_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(), isClean());
                    globalWidgetState_ = null;
                }
                return globalWidgetStateBuilder_;
            }

            public List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> globalWidgetConfig_ = Collections
                    .emptyList();

            public RepeatedFieldBuilder<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto, WidgetConfigProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProtoOrBuilder> globalWidgetConfigBuilder_;

            /**
             * Same handover for the config list, using ownership bit 0x08; after this call
             * globalWidgetConfig_ is null.
             */
            public final RepeatedFieldBuilder<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto, WidgetConfigProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProtoOrBuilder> getGlobalWidgetConfigFieldBuilder() {
                if (globalWidgetConfigBuilder_ == null) {
                    globalWidgetConfigBuilder_ = new RepeatedFieldBuilder<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto, WidgetConfigProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProtoOrBuilder>(
                            globalWidgetConfig_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(), isClean());
                    globalWidgetConfig_ = null;
                }
                return globalWidgetConfigBuilder_;
            }

            /**
             * Builder copies of the times; their presence lives in bits 0x10 and 0x20, not in the
             * value, so a set 0 is distinct from unset.
             */
            public long startTime_;

            public long endTime_;
        }

        static {
            // The default instance has empty lists and zero times with no presence bits, so its
            // serialized size is 0.
            defaultInstance = new RoomInfoProto(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Declares no accessors of its own; it serves as the read-only type returned by
     * getRoomInfoOrBuilder and used as the third type argument of the field builders.
     */
    public interface RoomInfoProtoOrBuilder
            extends MessageOrBuilder {
    }

    /**
     * Message with one optional int32, userCount, as field 1 with presence bit 0x01.
     */
    public static final class MembershipProto extends
            GeneratedMessage implements MembershipProtoOrBuilder {
        private MembershipProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private MembershipProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final MembershipProto defaultInstance;

        public static MembershipProto getDefaultInstance() {
            return defaultInstance;
        }

        public MembershipProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MembershipProto(CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint, computed as 1 << 3 | 0; a repeated tag-8
                        // entry overwrites the earlier count.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            userCount_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields
                        .build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.membershipDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.membershipFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MembershipProto.class,
                            Builder.class);
        }

        public static Parser<MembershipProto> PARSER = new AbstractParser<MembershipProto>() {
            @Override
            public MembershipProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MembershipProto(input,
                        extensionRegistry);
            }
        };

        @Override
        public Parser<MembershipProto> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int USERCOUNT_FIELD_NUMBER = 1;
        private int userCount_;

        public boolean hasUserCount() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getUserCount() {
            return userCount_;
        }

        private void initFields() {
            userCount_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Declares no required fields, so the first call caches true and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, userCount_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: userCount 300 costs 1 tag byte plus a 2-byte varint, 3 bytes; a negative count
         * costs 1 + 10 bytes because int32 values are sign-extended to 64 bits on the wire.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeInt32Size(
                        1, userCount_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static MembershipProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MembershipProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MembershipProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MembershipProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MembershipProto parseFrom(
                InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MembershipProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MembershipProto parseDelimitedFrom(
                InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MembershipProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MembershipProto parseFrom(
                CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MembershipProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                MembershipProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(
                    parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                MembershipProtoOrBuilder {
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.membershipFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MembershipProto.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * No message-typed fields exist here, so there is nothing to move into field builders
             * whatever the flag says.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                userCount_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return new Builder().mergeFrom(
                        buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.membershipDescriptor;
            }

            @Override
            public MembershipProto getDefaultInstanceForType() {
                return MembershipProto
                        .getDefaultInstance();
            }

            @Override
            public MembershipProto build() {
                MembershipProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bit 0x01 and the count; the count is copied even when unset and is
             * then 0.
             */
            @Override
            public MembershipProto buildPartial() {
                MembershipProto result = new MembershipProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userCount_ = userCount_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MembershipProto)
                    return mergeFrom((MembershipProto) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A present userCount in other overwrites this builder's value even when it is 0; an
             * absent one leaves it unchanged.
             */
            public Builder mergeFrom(MembershipProto other) {
                if (other == MembershipProto
                        .getDefaultInstance())
                    return this;
                if (other.hasUserCount()) {
                    bitField0_ |= 0x00000001;
                    userCount_ = other.getUserCount();
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MembershipProto parsedMessage = null;
                try {
                    parsedMessage = PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MembershipProto) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Sets presence bit 1, which equals 0x01, together with the value, so a count of 0 set
             * here is still written by writeTo; onChanged notifies a parent builder if there is
             * one.
             */
            public Builder setUserCount(int value) {
                bitField0_ |= 1;
                userCount_ = value;
                onChanged();
                return this;
            }

            public int bitField0_;

            public int userCount_;
        }

        static {
            defaultInstance = new MembershipProto(true);
            defaultInstance.initFields();
        }

    }

    public interface MembershipProtoOrBuilder
            extends MessageOrBuilder {
    }

    /**
     * Message carrying one optional UserEntryProto, a type from the common descriptor, as field 1
     * with presence bit 0x01.
     */
    public static final class UpdateStudentInfoProto extends
            GeneratedMessage implements MessageOrBuilder {
        private UpdateStudentInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UpdateStudentInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final UpdateStudentInfoProto defaultInstance;

        public static UpdateStudentInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateStudentInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until end of input; tag 10 is field 1, and a repeated occurrence is
         * combined through UserEntryProto's own toBuilder and mergeFrom.
         */
        private UpdateStudentInfoProto(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            UserEntryProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            userInfo_ = input.readMessage(
                                    UserEntryProto.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields
                        .build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.updateStudentInfoDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.updateStudentInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UpdateStudentInfoProto.class,
                            Builder.class);
        }

        public static Parser<UpdateStudentInfoProto> PARSER = new AbstractParser<UpdateStudentInfoProto>() {
            @Override
            public UpdateStudentInfoProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UpdateStudentInfoProto(
                        input, extensionRegistry);
            }
        };

        @Override
        public Parser<UpdateStudentInfoProto> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int USERINFO_FIELD_NUMBER = 1;
        private UserEntryProto userInfo_;

        public boolean hasUserInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public UserEntryProto getUserInfo() {
            return userInfo_;
        }

        public UserEntryProtoOrBuilder getUserInfoOrBuilder() {
            return userInfo_;
        }

        private void initFields() {
            userInfo_ = UserEntryProto.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Never examines userInfo_; the first call caches true, so build never rejects this
         * message.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes field 1 only when its presence bit is set, then the unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, userInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(
                        1, userInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static UpdateStudentInfoProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateStudentInfoProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateStudentInfoProto parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateStudentInfoProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateStudentInfoProto parseFrom(
                InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateStudentInfoProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static UpdateStudentInfoProto parseDelimitedFrom(
                InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UpdateStudentInfoProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input,
                    extensionRegistry);
        }

        public static UpdateStudentInfoProto parseFrom(
                CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateStudentInfoProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                UpdateStudentInfoProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(
                    parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                MessageOrBuilder {
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.updateStudentInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UpdateStudentInfoProto.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders on, userInfo moves into a SingleFieldBuilder and
             * userInfo_ is nulled, so every later access goes through userInfoBuilder_.
             */
            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders && userInfoBuilder_ == null) {
                    userInfoBuilder_ = new SingleFieldBuilder<UserEntryProto, UserEntryProto.Builder, UserEntryProtoOrBuilder>(
                            userInfo_, getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (userInfoBuilder_ == null) {
                    userInfo_ = UserEntryProto
                            .getDefaultInstance();
                } else {
                    userInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return new Builder().mergeFrom(
                        buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.updateStudentInfoDescriptor;
            }

            @Override
            public UpdateStudentInfoProto getDefaultInstanceForType() {
                return UpdateStudentInfoProto
                        .getDefaultInstance();
            }

            @Override
            public UpdateStudentInfoProto build() {
                UpdateStudentInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bit 0x01 and the value are copied; the value comes from userInfoBuilder_
             * when it exists.
             */
            @Override
            public UpdateStudentInfoProto buildPartial() {
                UpdateStudentInfoProto result = new UpdateStudentInfoProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateStudentInfoProto)
                    return mergeFrom((UpdateStudentInfoProto) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The UserEntryMerger path runs only when no field builder exists, the presence bit is
             * set and userInfo_ is not the shared default; its return value replaces userInfo_.
             * With a field builder, the builder's own mergeFrom is used instead.
             */
            public Builder mergeFrom(
                    UpdateStudentInfoProto other) {
                if (other == UpdateStudentInfoProto
                        .getDefaultInstance())
                    return this;
                if (other.hasUserInfo()) {
                    UserEntryProto value = other.getUserInfo();
                    if (userInfoBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) && userInfo_ != UserEntryProto
                                .getDefaultInstance()) {
                            // merges the incoming entry into the one already set
                            userInfo_ = UserEntryMerger.merge(userInfo_, value);
                        } else {
                            userInfo_ = value;
                        }
                        onChanged();
                    } else {
                        userInfoBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Returns true without checks, matching the message's isInitialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UpdateStudentInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateStudentInfoProto) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int bitField0_;

            public UserEntryProto userInfo_ = UserEntryProto
                    .getDefaultInstance();
            public SingleFieldBuilder<UserEntryProto, UserEntryProto.Builder, UserEntryProtoOrBuilder> userInfoBuilder_;
        }

        static {
            defaultInstance = new UpdateStudentInfoProto(true);
            defaultInstance.initFields();
        }

    }

    /**
     * One optional RoomInfoProto at field 1, laid out like StudentEnterResultProto but bound to
     * descriptor index 4 and its own accessor table.
     */
    public static final class AdminEnterResultProto extends
            GeneratedMessage implements MessageOrBuilder {
        private AdminEnterResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AdminEnterResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final AdminEnterResultProto defaultInstance;

        public static AdminEnterResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public AdminEnterResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag 10 is field 1; a repeated occurrence merges into the RoomInfoProto already read, and
         * unknown tags are kept for writeTo.
         */
        private AdminEnterResultProto(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            RoomInfoProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomInfo_.toBuilder();
                            }
                            roomInfo_ = input.readMessage(
                                    RoomInfoProto.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomInfo_);
                                roomInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields
                        .build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.adminEnterResultDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.adminEnterResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AdminEnterResultProto.class,
                            Builder.class);
        }

        public static Parser<AdminEnterResultProto> PARSER = new AbstractParser<AdminEnterResultProto>() {
            @Override
            public AdminEnterResultProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AdminEnterResultProto(input,
                        extensionRegistry);
            }
        };

        @Override
        public Parser<AdminEnterResultProto> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ROOMINFO_FIELD_NUMBER = 1;
        private RoomInfoProto roomInfo_;

        public boolean hasRoomInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        public RoomInfoProtoOrBuilder getRoomInfoOrBuilder() {
            return roomInfo_;
        }

        private void initFields() {
            roomInfo_ = RoomInfoProto.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Checks only a present roomInfo, which recursively checks its stageInfo; the result is
         * cached in memoizedIsInitialized.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            if (hasRoomInfo()) {
                if (!getRoomInfo()
                        .isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, roomInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Same size rule as the student result: for a roomInfo of n bytes, 1 tag byte plus the
         * varint length of n plus n.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(
                        1, roomInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AdminEnterResultProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdminEnterResultProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdminEnterResultProto parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AdminEnterResultProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AdminEnterResultProto parseFrom(
                InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdminEnterResultProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static AdminEnterResultProto parseDelimitedFrom(
                InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AdminEnterResultProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AdminEnterResultProto parseFrom(
                CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AdminEnterResultProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                AdminEnterResultProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(
                    parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                MessageOrBuilder {
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.adminEnterResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AdminEnterResultProto.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders && roomInfoBuilder_ == null) {
                    roomInfoBuilder_ = new SingleFieldBuilder<RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder>(
                            roomInfo_, getParentForChildren(),
                            isClean());
                    roomInfo_ = null;
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                if (roomInfoBuilder_ == null) {
                    roomInfo_ = RoomInfoProto.getDefaultInstance();
                } else {
                    roomInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return new Builder().mergeFrom(
                        buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.adminEnterResultDescriptor;
            }

            @Override
            public AdminEnterResultProto getDefaultInstanceForType() {
                return AdminEnterResultProto
                        .getDefaultInstance();
            }

            @Override
            public AdminEnterResultProto build() {
                AdminEnterResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bit 0x01 maps directly; the nested value comes from the field builder when
             * one exists.
             */
            @Override
            public AdminEnterResultProto buildPartial() {
                AdminEnterResultProto result = new AdminEnterResultProto(
                        this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                if (roomInfoBuilder_ == null) {
                    result.roomInfo_ = roomInfo_;
                } else {
                    result.roomInfo_ = roomInfoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AdminEnterResultProto)
                    return mergeFrom((AdminEnterResultProto) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A set roomInfo merges into an existing non-default value, otherwise the incoming
             * reference is adopted; other's unknown fields are then appended.
             */
            public Builder mergeFrom(
                    AdminEnterResultProto other) {
                if (other == AdminEnterResultProto
                        .getDefaultInstance())
                    return this;
                if (other.hasRoomInfo()) {
                    RoomInfoProto value = other.getRoomInfo();
                    if (roomInfoBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) && roomInfo_ != RoomInfoProto
                                .getDefaultInstance()) {
                            roomInfo_ = RoomInfoProto.newBuilder(
                                    roomInfo_).mergeFrom(value)
                                    .buildPartial();
                        } else {
                            roomInfo_ = value;
                        }
                        onChanged();
                    } else {
                        roomInfoBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    RoomInfoProto roomInfo = roomInfoBuilder_ == null ? roomInfo_
                            : roomInfoBuilder_.getMessage();
                    if (!roomInfo.isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AdminEnterResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AdminEnterResultProto) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int bitField0_;

            public RoomInfoProto roomInfo_ = RoomInfoProto
                    .getDefaultInstance();
            public SingleFieldBuilder<RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder> roomInfoBuilder_;
        }

        static {
            defaultInstance = new AdminEnterResultProto(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Declares no fields. Every tag read is kept as an unknown field, so any tagged data in the
     * input is written back unchanged.
     */
    public static final class NotifyDestroyRoomProto extends
            GeneratedMessage implements MessageOrBuilder {
        private NotifyDestroyRoomProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private NotifyDestroyRoomProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final NotifyDestroyRoomProto defaultInstance;

        public static NotifyDestroyRoomProto getDefaultInstance() {
            return defaultInstance;
        }

        public NotifyDestroyRoomProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * With no known tags, every non-zero tag goes to parseUnknownField until end of input or
         * an end-group tag.
         */
        private NotifyDestroyRoomProto(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields
                        .build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.notifyDestroyRoomDescriptor;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.notifyDestroyRoomFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NotifyDestroyRoomProto.class,
                            Builder.class);
        }

        public static Parser<NotifyDestroyRoomProto> PARSER = new AbstractParser<NotifyDestroyRoomProto>() {
            @Override
            public NotifyDestroyRoomProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new NotifyDestroyRoomProto(
                        input, extensionRegistry);
            }
        };

        @Override
        public Parser<NotifyDestroyRoomProto> getParserForType() {
            return PARSER;
        }

        /**
         * Empty because the message has no fields; the static block still calls it like the other
         * messages.
         */
        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Output consists of the unknown fields only, so the default instance serializes to
            // zero bytes.
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The size is exactly the unknown fields' size, cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static NotifyDestroyRoomProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyDestroyRoomProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyDestroyRoomProto parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyDestroyRoomProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyDestroyRoomProto parseFrom(
                InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NotifyDestroyRoomProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static NotifyDestroyRoomProto parseDelimitedFrom(
                InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static NotifyDestroyRoomProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input,
                    extensionRegistry);
        }

        public static NotifyDestroyRoomProto parseFrom(
                CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NotifyDestroyRoomProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(
                NotifyDestroyRoomProto prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(
                    parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements
                MessageOrBuilder {
            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.notifyDestroyRoomFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                NotifyDestroyRoomProto.class,
                                Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return new Builder().mergeFrom(
                        buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.notifyDestroyRoomDescriptor;
            }

            @Override
            public NotifyDestroyRoomProto getDefaultInstanceForType() {
                return NotifyDestroyRoomProto
                        .getDefaultInstance();
            }

            @Override
            public NotifyDestroyRoomProto build() {
                NotifyDestroyRoomProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public NotifyDestroyRoomProto buildPartial() {
                // Nothing to copy; the builder's unknown fields reach the result through the
                // constructor.
                NotifyDestroyRoomProto result = new NotifyDestroyRoomProto(
                        this);
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof NotifyDestroyRoomProto)
                    return mergeFrom((NotifyDestroyRoomProto) other);
                else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only unknown fields can differ, so merging just appends other's unknown fields.
             */
            public Builder mergeFrom(
                    NotifyDestroyRoomProto other) {
                if (other == NotifyDestroyRoomProto
                        .getDefaultInstance())
                    return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                NotifyDestroyRoomProto parsedMessage = null;
                try {
                    parsedMessage = PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (NotifyDestroyRoomProto) e
                            .getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            defaultInstance = new NotifyDestroyRoomProto(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Filled once by the assigner in the static block below; each Descriptor pairs with the
     * accessor table declared right after it and is read by the matching nested class.
     */
    public static Descriptors.Descriptor studentEnterResultDescriptor;
    public static GeneratedMessage.FieldAccessorTable studentEnterResultFieldAccessorTable;
    public static Descriptors.Descriptor roomInfoDescriptor;
    public static GeneratedMessage.FieldAccessorTable roomInfoFieldAccessorTable;
    public static Descriptors.Descriptor membershipDescriptor;
    public static GeneratedMessage.FieldAccessorTable membershipFieldAccessorTable;
    public static Descriptors.Descriptor updateStudentInfoDescriptor;
    public static GeneratedMessage.FieldAccessorTable updateStudentInfoFieldAccessorTable;
    public static Descriptors.Descriptor adminEnterResultDescriptor;
    public static GeneratedMessage.FieldAccessorTable adminEnterResultFieldAccessorTable;
    public static Descriptors.Descriptor notifyDestroyRoomDescriptor;
    public static GeneratedMessage.FieldAccessorTable notifyDestroyRoomFieldAccessorTable;

    /**
     * Set by the assigner to the root FileDescriptor that owns the six message descriptors.
     */
    public static Descriptors.FileDescriptor descriptor;

    static {
        // serialized descriptor of conan_tv_userdatas.proto
        String[] descriptorData = {
                "\n\030conan_tv_userdatas.proto\022&com.vallenix."
                        + "live.proto.userdata.conan.tv\032\034conan_co" +
                        "mmon_userdatas.proto\"b\n\027StudentEnterRes" +
                        "ultProto\022G\n\010roomInfo\030\001 \001(\01325.com.vallenix.l" +
                        "ive.proto.userdata.conan.tv.RoomInfoProt" +
                        "o\"\363\002\n\rRoomInfoProto\022K\n\nmembership\030\001 \001(\0132" +
                        "7.com.vallenix.live.proto.userdata.conan.tv" +
                        ".MembershipProto\022M\n\tstageInfo\030\002 \001(\0132:.c" +
                        "om.vallenix.live.proto.userdata.conan.commo" +
                        "n.StageInfoProto\022O\n\021globalWidgetState\030\003" +
                        " \003(\0132" +
                        "4.com.vallenix.live.proto.userdata.WidgetSta" +
                        "teProto\022Q\n\022globalWidgetConfig\030\004 \003(\01325.c" +
                        "om.vallenix.live.proto.userdata.WidgetConfi" +
                        "gProto\022\021\n\tstartTime\030\005 \001(\003\022\017\n\007endTime\030\006 " +
                        "\001(\003\"$\n\017MembershipProto\022\021\n\tuserCount\030\001 \001(" +
                        "\005\"f\n\026UpdateStudentInfoProto\022L\n\010userInfo\030" +
                        "\001 \001(\0132:.com.vallenix.live.proto.userdata.co" +
                        "nan.common.UserEntryProto\"`\n\025AdminEnterR" +
                        "esultProto\022G\n\010roomInfo\030\001 \001(\01325.com.vallenix" +
                        ".live.proto.userdata.conan.tv.RoomInfoPr" +
                        "oto\"\030\n\026NotifyDestroyRoomProtoB:\n&com.fen" +
                        "bi.live.proto.userdata.conan.tvB\016UserDat" +
                        "asProtoH\001P\000"
        };
        // Called after the file descriptor has been built and linked. It picks message types by
        // index, so 0 to 5 must match the order of the messages in the descriptor data, and each
        // name array lists fields in field order, in the capitalized form used to look up
        // accessors such as getRoomInfo and hasRoomInfo.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                studentEnterResultDescriptor = descriptor.getMessageTypes()
                        .get(0);
                studentEnterResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        studentEnterResultDescriptor,
                        new String[]{"RoomInfo",});
                roomInfoDescriptor = descriptor.getMessageTypes()
                        .get(1);
                // Six names for RoomInfoProto's six fields, in field-number order from 1 to 6.
                roomInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        roomInfoDescriptor,
                        new String[]{"Membership",
                                "StageInfo",
                                "GlobalWidgetState",
                                "GlobalWidgetConfig",
                                "StartTime",
                                "EndTime",});
                membershipDescriptor = descriptor.getMessageTypes()
                        .get(2);
                membershipFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        membershipDescriptor,
                        new String[]{"UserCount",});
                updateStudentInfoDescriptor = descriptor.getMessageTypes()
                        .get(3);
                updateStudentInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        updateStudentInfoDescriptor,
                        new String[]{"UserInfo",});
                adminEnterResultDescriptor = descriptor.getMessageTypes()
                        .get(4);
                adminEnterResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        adminEnterResultDescriptor,
                        new String[]{"RoomInfo",});
                notifyDestroyRoomDescriptor = descriptor.getMessageTypes()
                        .get(5);
                // An empty name array because NotifyDestroyRoomProto has no fields.
                notifyDestroyRoomFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        notifyDestroyRoomDescriptor,
                        new String[]{});
                // Returning null means no extensions need registering for this file.
                return null;
            }
        };
        // Parses descriptorData, resolves references against the common UserDatasProto descriptor
        // given as the only dependency, then runs the assigner. Reading that dependency's static
        // descriptor field initializes its class first, so StageInfoProto and UserEntryProto
        // resolve.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]{com.vallenix.live
                        .proto.userdata.conan.UserDatasProto
                        .descriptor,},
                assigner);
    }

}
