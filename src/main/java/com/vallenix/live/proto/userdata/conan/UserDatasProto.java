package com.vallenix.live.proto.userdata.conan;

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
 * Conan room user data messages (package userdata.conan). Written by hand from the members the code
 * calls, in the shape of the other UserDatasProto classes.
 */
public final class UserDatasProto {

    private UserDatasProto() {
    }

    public interface UserEntryProtoOrBuilder extends MessageOrBuilder {
        boolean hasUserId();
        int getUserId();
        boolean hasNickname();
        String getNickname();
        ByteString getNicknameBytes();
        boolean hasRole();
        int getRole();
        boolean hasDeviceType();
        int getDeviceType();
        boolean hasCameraAvailable();
        boolean getCameraAvailable();
        boolean hasVideoSending();
        boolean getVideoSending();
        boolean hasStreamInfo();
        com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo();
        boolean hasOnline();
        boolean getOnline();
        boolean hasMicAvailable();
        boolean getMicAvailable();
    }

    /**
     * One user of a room: id (1), nickname (2), role (3), device type (4), camera available (5),
     * video sending (6), stream info (7), online (8) and mic available (9). Presence of field n is
     * bit (n - 1) of bitField0_.
     */
    public static final class UserEntryProto extends GeneratedMessage implements UserEntryProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final UserEntryProto defaultInstance;
        static {
            defaultInstance = new UserEntryProto(true);
            defaultInstance.initFields();
        }

        public static final int USERID_FIELD_NUMBER = 1;
        private int userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 0x001) == 0x001);
        }

        public int getUserId() {
            return userId_;
        }

        public static final int NICKNAME_FIELD_NUMBER = 2;
        // A String once read or set, or the ByteString read from the wire until first asked for.
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 0x002) == 0x002);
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

        public static final int ROLE_FIELD_NUMBER = 3;
        private int role_;

        public boolean hasRole() {
            return ((bitField0_ & 0x004) == 0x004);
        }

        public int getRole() {
            return role_;
        }

        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        private int deviceType_;

        public boolean hasDeviceType() {
            return ((bitField0_ & 0x008) == 0x008);
        }

        public int getDeviceType() {
            return deviceType_;
        }

        public static final int CAMERAAVAILABLE_FIELD_NUMBER = 5;
        private boolean cameraAvailable_;

        public boolean hasCameraAvailable() {
            return ((bitField0_ & 0x010) == 0x010);
        }

        public boolean getCameraAvailable() {
            return cameraAvailable_;
        }

        public static final int VIDEOSENDING_FIELD_NUMBER = 6;
        private boolean videoSending_;

        public boolean hasVideoSending() {
            return ((bitField0_ & 0x020) == 0x020);
        }

        public boolean getVideoSending() {
            return videoSending_;
        }

        public static final int STREAMINFO_FIELD_NUMBER = 7;
        private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_;

        public boolean hasStreamInfo() {
            return ((bitField0_ & 0x040) == 0x040);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
            return streamInfo_;
        }

        public static final int ONLINE_FIELD_NUMBER = 8;
        private boolean online_;

        public boolean hasOnline() {
            return ((bitField0_ & 0x080) == 0x080);
        }

        public boolean getOnline() {
            return online_;
        }

        public static final int MICAVAILABLE_FIELD_NUMBER = 9;
        private boolean micAvailable_;

        public boolean hasMicAvailable() {
            return ((bitField0_ & 0x100) == 0x100);
        }

        public boolean getMicAvailable() {
            return micAvailable_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UserEntryProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UserEntryProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UserEntryProto getDefaultInstance() {
            return defaultInstance;
        }

        public UserEntryProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UserEntryProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 0x001;
                            userId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x002;
                            nickname_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x004;
                            role_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x008;
                            deviceType_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x010;
                            cameraAvailable_ = input.readBool();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x020;
                            videoSending_ = input.readBool();
                            break;
                        }
                        case 58: {
                            com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x040) == 0x040)) {
                                subBuilder = streamInfo_.toBuilder();
                            }
                            streamInfo_ = input.readMessage(
                                    com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(streamInfo_);
                                streamInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x040;
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x080;
                            online_ = input.readBool();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x100;
                            micAvailable_ = input.readBool();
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
            return UserDatasProto.userEntryDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.userEntryFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UserEntryProto.class, Builder.class);
        }

        public static Parser<UserEntryProto> PARSER = new AbstractParser<UserEntryProto>() {
            public UserEntryProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserEntryProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UserEntryProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            userId_ = 0;
            nickname_ = "";
            role_ = 0;
            deviceType_ = 0;
            cameraAvailable_ = false;
            videoSending_ = false;
            streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
            online_ = false;
            micAvailable_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x001) == 0x001)) {
                output.writeInt32(1, userId_);
            }
            if (((bitField0_ & 0x002) == 0x002)) {
                output.writeBytes(2, getNicknameBytes());
            }
            if (((bitField0_ & 0x004) == 0x004)) {
                output.writeInt32(3, role_);
            }
            if (((bitField0_ & 0x008) == 0x008)) {
                output.writeInt32(4, deviceType_);
            }
            if (((bitField0_ & 0x010) == 0x010)) {
                output.writeBool(5, cameraAvailable_);
            }
            if (((bitField0_ & 0x020) == 0x020)) {
                output.writeBool(6, videoSending_);
            }
            if (((bitField0_ & 0x040) == 0x040)) {
                output.writeMessage(7, streamInfo_);
            }
            if (((bitField0_ & 0x080) == 0x080)) {
                output.writeBool(8, online_);
            }
            if (((bitField0_ & 0x100) == 0x100)) {
                output.writeBool(9, micAvailable_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 0x001) == 0x001)) {
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            if (((bitField0_ & 0x002) == 0x002)) {
                size += CodedOutputStream.computeBytesSize(2, getNicknameBytes());
            }
            if (((bitField0_ & 0x004) == 0x004)) {
                size += CodedOutputStream.computeInt32Size(3, role_);
            }
            if (((bitField0_ & 0x008) == 0x008)) {
                size += CodedOutputStream.computeInt32Size(4, deviceType_);
            }
            if (((bitField0_ & 0x010) == 0x010)) {
                size += CodedOutputStream.computeBoolSize(5, cameraAvailable_);
            }
            if (((bitField0_ & 0x020) == 0x020)) {
                size += CodedOutputStream.computeBoolSize(6, videoSending_);
            }
            if (((bitField0_ & 0x040) == 0x040)) {
                size += CodedOutputStream.computeMessageSize(7, streamInfo_);
            }
            if (((bitField0_ & 0x080) == 0x080)) {
                size += CodedOutputStream.computeBoolSize(8, online_);
            }
            if (((bitField0_ & 0x100) == 0x100)) {
                size += CodedOutputStream.computeBoolSize(9, micAvailable_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserEntryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserEntryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserEntryProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserEntryProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserEntryProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UserEntryProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.userEntryFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UserEntryProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                userId_ = 0;
                nickname_ = "";
                role_ = 0;
                deviceType_ = 0;
                cameraAvailable_ = false;
                videoSending_ = false;
                streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
                online_ = false;
                micAvailable_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.userEntryDescriptor;
            }

            public UserEntryProto getDefaultInstanceForType() {
                return UserEntryProto.getDefaultInstance();
            }

            public UserEntryProto build() {
                UserEntryProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserEntryProto buildPartial() {
                UserEntryProto result = new UserEntryProto(this);
                result.userId_ = userId_;
                result.nickname_ = nickname_;
                result.role_ = role_;
                result.deviceType_ = deviceType_;
                result.cameraAvailable_ = cameraAvailable_;
                result.videoSending_ = videoSending_;
                result.streamInfo_ = streamInfo_;
                result.online_ = online_;
                result.micAvailable_ = micAvailable_;
                result.bitField0_ = bitField0_ & 0x1ff;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserEntryProto) {
                    return mergeProto((UserEntryProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(UserEntryProto other) {
                if (other == UserEntryProto.getDefaultInstance()) return this;
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasNickname()) {
                    // The raw reference is copied so a ByteString is not decoded here.
                    bitField0_ |= 0x002;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.hasRole()) {
                    setRole(other.getRole());
                }
                if (other.hasDeviceType()) {
                    setDeviceType(other.getDeviceType());
                }
                if (other.hasCameraAvailable()) {
                    setCameraAvailable(other.getCameraAvailable());
                }
                if (other.hasVideoSending()) {
                    setVideoSending(other.getVideoSending());
                }
                if (other.hasStreamInfo()) {
                    if (((bitField0_ & 0x040) == 0x040) && streamInfo_
                            != com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance()) {
                        streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto
                                .newBuilder(streamInfo_).mergeProto(other.getStreamInfo()).buildPartial();
                    } else {
                        streamInfo_ = other.getStreamInfo();
                    }
                    bitField0_ |= 0x040;
                    onChanged();
                }
                if (other.hasOnline()) {
                    setOnline(other.getOnline());
                }
                if (other.hasMicAvailable()) {
                    setMicAvailable(other.getMicAvailable());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserEntryProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserEntryProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int userId_;

            public boolean hasUserId() {
                return ((bitField0_ & 0x001) == 0x001);
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x001;
                userId_ = value;
                onChanged();
                return this;
            }

            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 0x002) == 0x002);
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

            public Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x002;
                nickname_ = value;
                onChanged();
                return this;
            }

            private int role_;

            public boolean hasRole() {
                return ((bitField0_ & 0x004) == 0x004);
            }

            public int getRole() {
                return role_;
            }

            public Builder setRole(int value) {
                bitField0_ |= 0x004;
                role_ = value;
                onChanged();
                return this;
            }

            private int deviceType_;

            public boolean hasDeviceType() {
                return ((bitField0_ & 0x008) == 0x008);
            }

            public int getDeviceType() {
                return deviceType_;
            }

            public Builder setDeviceType(int value) {
                bitField0_ |= 0x008;
                deviceType_ = value;
                onChanged();
                return this;
            }

            private boolean cameraAvailable_;

            public boolean hasCameraAvailable() {
                return ((bitField0_ & 0x010) == 0x010);
            }

            public boolean getCameraAvailable() {
                return cameraAvailable_;
            }

            public Builder setCameraAvailable(boolean value) {
                bitField0_ |= 0x010;
                cameraAvailable_ = value;
                onChanged();
                return this;
            }

            private boolean videoSending_;

            public boolean hasVideoSending() {
                return ((bitField0_ & 0x020) == 0x020);
            }

            public boolean getVideoSending() {
                return videoSending_;
            }

            public Builder setVideoSending(boolean value) {
                bitField0_ |= 0x020;
                videoSending_ = value;
                onChanged();
                return this;
            }

            private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_ =
                    com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();

            public boolean hasStreamInfo() {
                return ((bitField0_ & 0x040) == 0x040);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
                return streamInfo_;
            }

            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                streamInfo_ = value;
                bitField0_ |= 0x040;
                onChanged();
                return this;
            }

            private boolean online_;

            public boolean hasOnline() {
                return ((bitField0_ & 0x080) == 0x080);
            }

            public boolean getOnline() {
                return online_;
            }

            public Builder setOnline(boolean value) {
                bitField0_ |= 0x080;
                online_ = value;
                onChanged();
                return this;
            }

            private boolean micAvailable_;

            public boolean hasMicAvailable() {
                return ((bitField0_ & 0x100) == 0x100);
            }

            public boolean getMicAvailable() {
                return micAvailable_;
            }

            public Builder setMicAvailable(boolean value) {
                bitField0_ |= 0x100;
                micAvailable_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface StageProtoOrBuilder extends MessageOrBuilder {
        boolean hasStartTime();
        long getStartTime();
        boolean hasEndTime();
        long getEndTime();
        boolean hasActive();
        boolean getActive();
        boolean hasType();
        StageProto.StageType getType();
        boolean hasRing();
        boolean getRing();
    }

    /**
     * One stage of a lesson: start time (1), end time (2), active (3), type (4, an enum) and ring (5).
     */
    public static final class StageProto extends GeneratedMessage implements StageProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final StageProto defaultInstance;
        static {
            defaultInstance = new StageProto(true);
            defaultInstance.initFields();
        }

        /** The numbers are those of IStage.StageType, which reads them back through getNumber. */
        public enum StageType implements ProtocolMessageEnum {
            UNKNOWN(0, 0),
            PRE_CLASS(1, 1),
            LESSON(2, 2),
            RECESS(3, 3),
            QA(4, 4),
            POST_CLASS(5, 5);

            public static final int UNKNOWN_VALUE = 0;
            public static final int PRE_CLASS_VALUE = 1;
            public static final int LESSON_VALUE = 2;
            public static final int RECESS_VALUE = 3;
            public static final int QA_VALUE = 4;
            public static final int POST_CLASS_VALUE = 5;

            private final int index;
            private final int value;

            StageType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            public final int getNumber() {
                return value;
            }

            public static StageType valueOf(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return PRE_CLASS;
                    case 2: return LESSON;
                    case 3: return RECESS;
                    case 4: return QA;
                    case 5: return POST_CLASS;
                    default: return null;
                }
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return StageProto.getDescriptor().getEnumTypes().get(0);
            }
        }

        public static final int STARTTIME_FIELD_NUMBER = 1;
        private long startTime_;

        public boolean hasStartTime() {
            return ((bitField0_ & 1) == 1);
        }

        public long getStartTime() {
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 2;
        private long endTime_;

        public boolean hasEndTime() {
            return ((bitField0_ & 2) == 2);
        }

        public long getEndTime() {
            return endTime_;
        }

        public static final int ACTIVE_FIELD_NUMBER = 3;
        private boolean active_;

        public boolean hasActive() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getActive() {
            return active_;
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private StageType type_;

        public boolean hasType() {
            return ((bitField0_ & 8) == 8);
        }

        public StageType getType() {
            return type_;
        }

        public static final int RING_FIELD_NUMBER = 5;
        private boolean ring_;

        public boolean hasRing() {
            return ((bitField0_ & 16) == 16);
        }

        public boolean getRing() {
            return ring_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StageProto getDefaultInstance() {
            return defaultInstance;
        }

        public StageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            startTime_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            endTime_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            active_ = input.readBool();
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();
                            StageType value = StageType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 8;
                                type_ = value;
                            }
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            ring_ = input.readBool();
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
            return UserDatasProto.stageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.stageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StageProto.class, Builder.class);
        }

        public static Parser<StageProto> PARSER = new AbstractParser<StageProto>() {
            public StageProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StageProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StageProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            startTime_ = 0L;
            endTime_ = 0L;
            active_ = false;
            type_ = StageType.UNKNOWN;
            ring_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt64(1, startTime_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt64(2, endTime_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBool(3, active_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeEnum(4, type_.getNumber());
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBool(5, ring_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt64Size(1, startTime_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt64Size(2, endTime_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBoolSize(3, active_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeEnumSize(4, type_.getNumber());
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeBoolSize(5, ring_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StageProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.stageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StageProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                startTime_ = 0L;
                endTime_ = 0L;
                active_ = false;
                type_ = StageType.UNKNOWN;
                ring_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.stageDescriptor;
            }

            public StageProto getDefaultInstanceForType() {
                return StageProto.getDefaultInstance();
            }

            public StageProto build() {
                StageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StageProto buildPartial() {
                StageProto result = new StageProto(this);
                result.startTime_ = startTime_;
                result.endTime_ = endTime_;
                result.active_ = active_;
                result.type_ = type_;
                result.ring_ = ring_;
                result.bitField0_ = bitField0_ & 31;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StageProto) {
                    return mergeProto((StageProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StageProto other) {
                if (other == StageProto.getDefaultInstance()) return this;
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasActive()) {
                    setActive(other.getActive());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasRing()) {
                    setRing(other.getRing());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long startTime_;

            public boolean hasStartTime() {
                return ((bitField0_ & 1) == 1);
            }

            public long getStartTime() {
                return startTime_;
            }

            public Builder setStartTime(long value) {
                bitField0_ |= 1;
                startTime_ = value;
                onChanged();
                return this;
            }

            private long endTime_;

            public boolean hasEndTime() {
                return ((bitField0_ & 2) == 2);
            }

            public long getEndTime() {
                return endTime_;
            }

            public Builder setEndTime(long value) {
                bitField0_ |= 2;
                endTime_ = value;
                onChanged();
                return this;
            }

            private boolean active_;

            public boolean hasActive() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean getActive() {
                return active_;
            }

            public Builder setActive(boolean value) {
                bitField0_ |= 4;
                active_ = value;
                onChanged();
                return this;
            }

            private StageType type_ = StageType.UNKNOWN;

            public boolean hasType() {
                return ((bitField0_ & 8) == 8);
            }

            public StageType getType() {
                return type_;
            }

            public Builder setType(StageType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                type_ = value;
                onChanged();
                return this;
            }

            private boolean ring_;

            public boolean hasRing() {
                return ((bitField0_ & 16) == 16);
            }

            public boolean getRing() {
                return ring_;
            }

            public Builder setRing(boolean value) {
                bitField0_ |= 16;
                ring_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface StageInfoProtoOrBuilder extends MessageOrBuilder {
        java.util.List<StageProto> getStageList();
        StageProto getStage(int index);
        int getStageCount();
        boolean hasCurrentStageIndex();
        int getCurrentStageIndex();
        boolean hasActiveStageIndex();
        int getActiveStageIndex();
        boolean hasCurrentTime();
        long getCurrentTime();
    }

    /**
     * The stages of a lesson (field 1, repeated), the current (2) and active (3) stage index and the
     * server's current time (4).
     */
    public static final class StageInfoProto extends GeneratedMessage implements StageInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final StageInfoProto defaultInstance;
        static {
            defaultInstance = new StageInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int STAGE_FIELD_NUMBER = 1;
        private java.util.List<StageProto> stage_;

        public java.util.List<StageProto> getStageList() {
            return stage_;
        }

        public StageProto getStage(int index) {
            return stage_.get(index);
        }

        public int getStageCount() {
            return stage_.size();
        }

        public static final int CURRENTSTAGEINDEX_FIELD_NUMBER = 2;
        private int currentStageIndex_;

        public boolean hasCurrentStageIndex() {
            return ((bitField0_ & 1) == 1);
        }

        public int getCurrentStageIndex() {
            return currentStageIndex_;
        }

        public static final int ACTIVESTAGEINDEX_FIELD_NUMBER = 3;
        private int activeStageIndex_;

        public boolean hasActiveStageIndex() {
            return ((bitField0_ & 2) == 2);
        }

        public int getActiveStageIndex() {
            return activeStageIndex_;
        }

        public static final int CURRENTTIME_FIELD_NUMBER = 4;
        private long currentTime_;

        public boolean hasCurrentTime() {
            return ((bitField0_ & 4) == 4);
        }

        public long getCurrentTime() {
            return currentTime_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StageInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StageInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StageInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public StageInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StageInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                stage_ = new java.util.ArrayList<StageProto>();
                                mutable_bitField0_ |= 1;
                            }
                            stage_.add(input.readMessage(StageProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 1;
                            currentStageIndex_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 2;
                            activeStageIndex_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 4;
                            currentTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    stage_ = java.util.Collections.unmodifiableList(stage_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.stageInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.stageInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StageInfoProto.class, Builder.class);
        }

        public static Parser<StageInfoProto> PARSER = new AbstractParser<StageInfoProto>() {
            public StageInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StageInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StageInfoProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            stage_ = java.util.Collections.emptyList();
            currentStageIndex_ = 0;
            activeStageIndex_ = 0;
            currentTime_ = 0L;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < stage_.size(); i++) {
                output.writeMessage(1, stage_.get(i));
            }
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(2, currentStageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(3, activeStageIndex_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt64(4, currentTime_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < stage_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, stage_.get(i));
            }
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(2, currentStageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(3, activeStageIndex_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt64Size(4, currentTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StageInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StageInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StageInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StageInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StageInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StageInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.stageInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StageInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                stage_ = java.util.Collections.emptyList();
                currentStageIndex_ = 0;
                activeStageIndex_ = 0;
                currentTime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.stageInfoDescriptor;
            }

            public StageInfoProto getDefaultInstanceForType() {
                return StageInfoProto.getDefaultInstance();
            }

            public StageInfoProto build() {
                StageInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StageInfoProto buildPartial() {
                StageInfoProto result = new StageInfoProto(this);
                // Bit 1 of the builder marks a list of its own; the built message takes it
                // read-only and the builder copies again before the next change.
                if (((bitField0_ & 1) == 1)) {
                    stage_ = java.util.Collections.unmodifiableList(stage_);
                    bitField0_ = (bitField0_ & ~1);
                }
                result.stage_ = stage_;
                result.currentStageIndex_ = currentStageIndex_;
                result.activeStageIndex_ = activeStageIndex_;
                result.currentTime_ = currentTime_;
                result.bitField0_ = (bitField0_ >> 1) & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StageInfoProto) {
                    return mergeProto((StageInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StageInfoProto other) {
                if (other == StageInfoProto.getDefaultInstance()) return this;
                if (!other.stage_.isEmpty()) {
                    if (stage_.isEmpty()) {
                        stage_ = other.stage_;
                        bitField0_ = (bitField0_ & ~1);
                    } else {
                        ensureStageIsMutable();
                        stage_.addAll(other.stage_);
                    }
                    onChanged();
                }
                if (other.hasCurrentStageIndex()) {
                    setCurrentStageIndex(other.getCurrentStageIndex());
                }
                if (other.hasActiveStageIndex()) {
                    setActiveStageIndex(other.getActiveStageIndex());
                }
                if (other.hasCurrentTime()) {
                    setCurrentTime(other.getCurrentTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StageInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StageInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            // Bit 1: stage_ is this builder's own list; bits 2-4: fields 2-4 are set.
            private int bitField0_;

            private java.util.List<StageProto> stage_ = java.util.Collections.emptyList();

            private void ensureStageIsMutable() {
                if (!((bitField0_ & 1) == 1)) {
                    stage_ = new java.util.ArrayList<StageProto>(stage_);
                    bitField0_ |= 1;
                }
            }

            public java.util.List<StageProto> getStageList() {
                return java.util.Collections.unmodifiableList(stage_);
            }

            public StageProto getStage(int index) {
                return stage_.get(index);
            }

            public int getStageCount() {
                return stage_.size();
            }

            public Builder addStage(StageProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStageIsMutable();
                stage_.add(value);
                onChanged();
                return this;
            }

            private int currentStageIndex_;

            public boolean hasCurrentStageIndex() {
                return ((bitField0_ & 2) == 2);
            }

            public int getCurrentStageIndex() {
                return currentStageIndex_;
            }

            public Builder setCurrentStageIndex(int value) {
                bitField0_ |= 2;
                currentStageIndex_ = value;
                onChanged();
                return this;
            }

            private int activeStageIndex_;

            public boolean hasActiveStageIndex() {
                return ((bitField0_ & 4) == 4);
            }

            public int getActiveStageIndex() {
                return activeStageIndex_;
            }

            public Builder setActiveStageIndex(int value) {
                bitField0_ |= 4;
                activeStageIndex_ = value;
                onChanged();
                return this;
            }

            private long currentTime_;

            public boolean hasCurrentTime() {
                return ((bitField0_ & 8) == 8);
            }

            public long getCurrentTime() {
                return currentTime_;
            }

            public Builder setCurrentTime(long value) {
                bitField0_ |= 8;
                currentTime_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface ActiveStageProtoOrBuilder extends MessageOrBuilder {
        boolean hasStageIndex();
        int getStageIndex();
        boolean hasActiveTime();
        long getActiveTime();
    }

    /**
     * Activates a stage: the stage index (field 1) and the activation time (field 2).
     */
    public static final class ActiveStageProto extends GeneratedMessage implements ActiveStageProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final ActiveStageProto defaultInstance;
        static {
            defaultInstance = new ActiveStageProto(true);
            defaultInstance.initFields();
        }

        public static final int STAGEINDEX_FIELD_NUMBER = 1;
        private int stageIndex_;

        public boolean hasStageIndex() {
            return ((bitField0_ & 1) == 1);
        }

        public int getStageIndex() {
            return stageIndex_;
        }

        public static final int ACTIVETIME_FIELD_NUMBER = 2;
        private long activeTime_;

        public boolean hasActiveTime() {
            return ((bitField0_ & 2) == 2);
        }

        public long getActiveTime() {
            return activeTime_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ActiveStageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ActiveStageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ActiveStageProto getDefaultInstance() {
            return defaultInstance;
        }

        public ActiveStageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ActiveStageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            stageIndex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            activeTime_ = input.readInt64();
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
            return UserDatasProto.activeStageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.activeStageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ActiveStageProto.class, Builder.class);
        }

        public static Parser<ActiveStageProto> PARSER = new AbstractParser<ActiveStageProto>() {
            public ActiveStageProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ActiveStageProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ActiveStageProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            stageIndex_ = 0;
            activeTime_ = 0L;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, stageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt64(2, activeTime_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, stageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt64Size(2, activeTime_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ActiveStageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveStageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveStageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ActiveStageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ActiveStageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ActiveStageProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.activeStageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ActiveStageProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                stageIndex_ = 0;
                activeTime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.activeStageDescriptor;
            }

            public ActiveStageProto getDefaultInstanceForType() {
                return ActiveStageProto.getDefaultInstance();
            }

            public ActiveStageProto build() {
                ActiveStageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ActiveStageProto buildPartial() {
                ActiveStageProto result = new ActiveStageProto(this);
                result.stageIndex_ = stageIndex_;
                result.activeTime_ = activeTime_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ActiveStageProto) {
                    return mergeProto((ActiveStageProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(ActiveStageProto other) {
                if (other == ActiveStageProto.getDefaultInstance()) return this;
                if (other.hasStageIndex()) {
                    setStageIndex(other.getStageIndex());
                }
                if (other.hasActiveTime()) {
                    setActiveTime(other.getActiveTime());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ActiveStageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ActiveStageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int stageIndex_;

            public boolean hasStageIndex() {
                return ((bitField0_ & 1) == 1);
            }

            public int getStageIndex() {
                return stageIndex_;
            }

            public Builder setStageIndex(int value) {
                bitField0_ |= 1;
                stageIndex_ = value;
                onChanged();
                return this;
            }

            private long activeTime_;

            public boolean hasActiveTime() {
                return ((bitField0_ & 2) == 2);
            }

            public long getActiveTime() {
                return activeTime_;
            }

            public Builder setActiveTime(long value) {
                bitField0_ |= 2;
                activeTime_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface UpdateStageProtoOrBuilder extends MessageOrBuilder {
        boolean hasCurrentStageIndex();
        int getCurrentStageIndex();
        boolean hasRing();
        boolean getRing();
    }

    /**
     * Moves to a stage: the current stage index (field 1) and whether the bell rings (field 2).
     */
    public static final class UpdateStageProto extends GeneratedMessage implements UpdateStageProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final UpdateStageProto defaultInstance;
        static {
            defaultInstance = new UpdateStageProto(true);
            defaultInstance.initFields();
        }

        public static final int CURRENTSTAGEINDEX_FIELD_NUMBER = 1;
        private int currentStageIndex_;

        public boolean hasCurrentStageIndex() {
            return ((bitField0_ & 1) == 1);
        }

        public int getCurrentStageIndex() {
            return currentStageIndex_;
        }

        public static final int RING_FIELD_NUMBER = 2;
        private boolean ring_;

        public boolean hasRing() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getRing() {
            return ring_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UpdateStageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UpdateStageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UpdateStageProto getDefaultInstance() {
            return defaultInstance;
        }

        public UpdateStageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpdateStageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            currentStageIndex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            ring_ = input.readBool();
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
            return UserDatasProto.updateStageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.updateStageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UpdateStageProto.class, Builder.class);
        }

        public static Parser<UpdateStageProto> PARSER = new AbstractParser<UpdateStageProto>() {
            public UpdateStageProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UpdateStageProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UpdateStageProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            currentStageIndex_ = 0;
            ring_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, currentStageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, ring_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, currentStageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, ring_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UpdateStageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateStageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateStageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UpdateStageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UpdateStageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UpdateStageProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.updateStageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UpdateStageProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                currentStageIndex_ = 0;
                ring_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.updateStageDescriptor;
            }

            public UpdateStageProto getDefaultInstanceForType() {
                return UpdateStageProto.getDefaultInstance();
            }

            public UpdateStageProto build() {
                UpdateStageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UpdateStageProto buildPartial() {
                UpdateStageProto result = new UpdateStageProto(this);
                result.currentStageIndex_ = currentStageIndex_;
                result.ring_ = ring_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateStageProto) {
                    return mergeProto((UpdateStageProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(UpdateStageProto other) {
                if (other == UpdateStageProto.getDefaultInstance()) return this;
                if (other.hasCurrentStageIndex()) {
                    setCurrentStageIndex(other.getCurrentStageIndex());
                }
                if (other.hasRing()) {
                    setRing(other.getRing());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UpdateStageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateStageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int currentStageIndex_;

            public boolean hasCurrentStageIndex() {
                return ((bitField0_ & 1) == 1);
            }

            public int getCurrentStageIndex() {
                return currentStageIndex_;
            }

            public Builder setCurrentStageIndex(int value) {
                bitField0_ |= 1;
                currentStageIndex_ = value;
                onChanged();
                return this;
            }

            private boolean ring_;

            public boolean hasRing() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getRing() {
                return ring_;
            }

            public Builder setRing(boolean value) {
                bitField0_ |= 2;
                ring_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface UserMicStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasOnMic();
        boolean getOnMic();
        boolean hasApplied();
        boolean getApplied();
        boolean hasApplyIndex();
        int getApplyIndex();
    }

    /**
     * Mic state of a user: on mic (field 1), applied (field 2) and the place in the apply queue (field 3).
     */
    public static final class UserMicStateProto extends GeneratedMessage implements UserMicStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final UserMicStateProto defaultInstance;
        static {
            defaultInstance = new UserMicStateProto(true);
            defaultInstance.initFields();
        }

        public static final int ONMIC_FIELD_NUMBER = 1;
        private boolean onMic_;

        public boolean hasOnMic() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getOnMic() {
            return onMic_;
        }

        public static final int APPLIED_FIELD_NUMBER = 2;
        private boolean applied_;

        public boolean hasApplied() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getApplied() {
            return applied_;
        }

        public static final int APPLYINDEX_FIELD_NUMBER = 3;
        private int applyIndex_;

        public boolean hasApplyIndex() {
            return ((bitField0_ & 4) == 4);
        }

        public int getApplyIndex() {
            return applyIndex_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UserMicStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UserMicStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UserMicStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public UserMicStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UserMicStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            onMic_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            applied_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            applyIndex_ = input.readInt32();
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
            return UserDatasProto.userMicStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.userMicStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UserMicStateProto.class, Builder.class);
        }

        public static Parser<UserMicStateProto> PARSER = new AbstractParser<UserMicStateProto>() {
            public UserMicStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserMicStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UserMicStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            onMic_ = false;
            applied_ = false;
            applyIndex_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, onMic_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, applied_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, applyIndex_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, onMic_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, applied_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, applyIndex_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserMicStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMicStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMicStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserMicStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserMicStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UserMicStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.userMicStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UserMicStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                onMic_ = false;
                applied_ = false;
                applyIndex_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.userMicStateDescriptor;
            }

            public UserMicStateProto getDefaultInstanceForType() {
                return UserMicStateProto.getDefaultInstance();
            }

            public UserMicStateProto build() {
                UserMicStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UserMicStateProto buildPartial() {
                UserMicStateProto result = new UserMicStateProto(this);
                result.onMic_ = onMic_;
                result.applied_ = applied_;
                result.applyIndex_ = applyIndex_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserMicStateProto) {
                    return mergeProto((UserMicStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(UserMicStateProto other) {
                if (other == UserMicStateProto.getDefaultInstance()) return this;
                if (other.hasOnMic()) {
                    setOnMic(other.getOnMic());
                }
                if (other.hasApplied()) {
                    setApplied(other.getApplied());
                }
                if (other.hasApplyIndex()) {
                    setApplyIndex(other.getApplyIndex());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserMicStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserMicStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean onMic_;

            public boolean hasOnMic() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getOnMic() {
                return onMic_;
            }

            public Builder setOnMic(boolean value) {
                bitField0_ |= 1;
                onMic_ = value;
                onChanged();
                return this;
            }

            private boolean applied_;

            public boolean hasApplied() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getApplied() {
                return applied_;
            }

            public Builder setApplied(boolean value) {
                bitField0_ |= 2;
                applied_ = value;
                onChanged();
                return this;
            }

            private int applyIndex_;

            public boolean hasApplyIndex() {
                return ((bitField0_ & 4) == 4);
            }

            public int getApplyIndex() {
                return applyIndex_;
            }

            public Builder setApplyIndex(int value) {
                bitField0_ |= 4;
                applyIndex_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface OpenMicQueueProtoOrBuilder extends MessageOrBuilder {
        boolean hasMicType();
        int getMicType();
    }

    /**
     * Opens the mic queue for a mic type (field 1).
     */
    public static final class OpenMicQueueProto extends GeneratedMessage implements OpenMicQueueProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final OpenMicQueueProto defaultInstance;
        static {
            defaultInstance = new OpenMicQueueProto(true);
            defaultInstance.initFields();
        }

        public static final int MICTYPE_FIELD_NUMBER = 1;
        private int micType_;

        public boolean hasMicType() {
            return ((bitField0_ & 1) == 1);
        }

        public int getMicType() {
            return micType_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private OpenMicQueueProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private OpenMicQueueProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static OpenMicQueueProto getDefaultInstance() {
            return defaultInstance;
        }

        public OpenMicQueueProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OpenMicQueueProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            micType_ = input.readInt32();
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
            return UserDatasProto.openMicQueueDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.openMicQueueFieldAccessorTable
                    .ensureFieldAccessorsInitialized(OpenMicQueueProto.class, Builder.class);
        }

        public static Parser<OpenMicQueueProto> PARSER = new AbstractParser<OpenMicQueueProto>() {
            public OpenMicQueueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OpenMicQueueProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<OpenMicQueueProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            micType_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, micType_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, micType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static OpenMicQueueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OpenMicQueueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OpenMicQueueProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static OpenMicQueueProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(OpenMicQueueProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements OpenMicQueueProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.openMicQueueFieldAccessorTable
                        .ensureFieldAccessorsInitialized(OpenMicQueueProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                micType_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.openMicQueueDescriptor;
            }

            public OpenMicQueueProto getDefaultInstanceForType() {
                return OpenMicQueueProto.getDefaultInstance();
            }

            public OpenMicQueueProto build() {
                OpenMicQueueProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public OpenMicQueueProto buildPartial() {
                OpenMicQueueProto result = new OpenMicQueueProto(this);
                result.micType_ = micType_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OpenMicQueueProto) {
                    return mergeProto((OpenMicQueueProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(OpenMicQueueProto other) {
                if (other == OpenMicQueueProto.getDefaultInstance()) return this;
                if (other.hasMicType()) {
                    setMicType(other.getMicType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OpenMicQueueProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OpenMicQueueProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int micType_;

            public boolean hasMicType() {
                return ((bitField0_ & 1) == 1);
            }

            public int getMicType() {
                return micType_;
            }

            public Builder setMicType(int value) {
                bitField0_ |= 1;
                micType_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface RemoveMicProtoOrBuilder extends MessageOrBuilder {
        boolean hasTargetUserId();
        int getTargetUserId();
    }

    /**
     * Takes a user off the mic: the target user id (field 1).
     */
    public static final class RemoveMicProto extends GeneratedMessage implements RemoveMicProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final RemoveMicProto defaultInstance;
        static {
            defaultInstance = new RemoveMicProto(true);
            defaultInstance.initFields();
        }

        public static final int TARGETUSERID_FIELD_NUMBER = 1;
        private int targetUserId_;

        public boolean hasTargetUserId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getTargetUserId() {
            return targetUserId_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private RemoveMicProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RemoveMicProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RemoveMicProto getDefaultInstance() {
            return defaultInstance;
        }

        public RemoveMicProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RemoveMicProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            targetUserId_ = input.readInt32();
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
            return UserDatasProto.removeMicDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.removeMicFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RemoveMicProto.class, Builder.class);
        }

        public static Parser<RemoveMicProto> PARSER = new AbstractParser<RemoveMicProto>() {
            public RemoveMicProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RemoveMicProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RemoveMicProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            targetUserId_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, targetUserId_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, targetUserId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RemoveMicProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveMicProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveMicProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RemoveMicProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RemoveMicProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RemoveMicProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.removeMicFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RemoveMicProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                targetUserId_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.removeMicDescriptor;
            }

            public RemoveMicProto getDefaultInstanceForType() {
                return RemoveMicProto.getDefaultInstance();
            }

            public RemoveMicProto build() {
                RemoveMicProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RemoveMicProto buildPartial() {
                RemoveMicProto result = new RemoveMicProto(this);
                result.targetUserId_ = targetUserId_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RemoveMicProto) {
                    return mergeProto((RemoveMicProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(RemoveMicProto other) {
                if (other == RemoveMicProto.getDefaultInstance()) return this;
                if (other.hasTargetUserId()) {
                    setTargetUserId(other.getTargetUserId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RemoveMicProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RemoveMicProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int targetUserId_;

            public boolean hasTargetUserId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getTargetUserId() {
                return targetUserId_;
            }

            public Builder setTargetUserId(int value) {
                bitField0_ |= 1;
                targetUserId_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface PageToProtoOrBuilder extends MessageOrBuilder {
        boolean hasPageId();
        int getPageId();
    }

    /**
     * Turns to a page: the page id (field 1).
     */
    public static final class PageToProto extends GeneratedMessage implements PageToProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageToProto defaultInstance;
        static {
            defaultInstance = new PageToProto(true);
            defaultInstance.initFields();
        }

        public static final int PAGEID_FIELD_NUMBER = 1;
        private int pageId_;

        public boolean hasPageId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getPageId() {
            return pageId_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageToProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageToProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageToProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageToProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageToProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            pageId_ = input.readInt32();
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
            return UserDatasProto.pageToDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageToFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageToProto.class, Builder.class);
        }

        public static Parser<PageToProto> PARSER = new AbstractParser<PageToProto>() {
            public PageToProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageToProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageToProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            pageId_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, pageId_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, pageId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageToProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageToProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageToProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageToProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageToProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageToProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageToFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageToProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                pageId_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageToDescriptor;
            }

            public PageToProto getDefaultInstanceForType() {
                return PageToProto.getDefaultInstance();
            }

            public PageToProto build() {
                PageToProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageToProto buildPartial() {
                PageToProto result = new PageToProto(this);
                result.pageId_ = pageId_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageToProto) {
                    return mergeProto((PageToProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageToProto other) {
                if (other == PageToProto.getDefaultInstance()) return this;
                if (other.hasPageId()) {
                    setPageId(other.getPageId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PageToProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageToProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int pageId_;

            public boolean hasPageId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getPageId() {
                return pageId_;
            }

            public Builder setPageId(int value) {
                bitField0_ |= 1;
                pageId_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface ApplyMicResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
    }

    /**
     * Result code of a mic application (field 1).
     */
    public static final class ApplyMicResultProto extends GeneratedMessage implements ApplyMicResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final ApplyMicResultProto defaultInstance;
        static {
            defaultInstance = new ApplyMicResultProto(true);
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

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ApplyMicResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ApplyMicResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ApplyMicResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public ApplyMicResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApplyMicResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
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
            return UserDatasProto.applyMicResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.applyMicResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ApplyMicResultProto.class, Builder.class);
        }

        public static Parser<ApplyMicResultProto> PARSER = new AbstractParser<ApplyMicResultProto>() {
            public ApplyMicResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApplyMicResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ApplyMicResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ApplyMicResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyMicResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyMicResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ApplyMicResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ApplyMicResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ApplyMicResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.applyMicResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ApplyMicResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.applyMicResultDescriptor;
            }

            public ApplyMicResultProto getDefaultInstanceForType() {
                return ApplyMicResultProto.getDefaultInstance();
            }

            public ApplyMicResultProto build() {
                ApplyMicResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApplyMicResultProto buildPartial() {
                ApplyMicResultProto result = new ApplyMicResultProto(this);
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ApplyMicResultProto) {
                    return mergeProto((ApplyMicResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(ApplyMicResultProto other) {
                if (other == ApplyMicResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApplyMicResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApplyMicResultProto) e.getUnfinishedMessage();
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
        }
    }

    public interface PageToResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasPageId();
        int getPageId();
        boolean hasResult();
        int getResult();
    }

    /**
     * Result of a page turn: the page id (field 1) and the result code (field 2).
     */
    public static final class PageToResultProto extends GeneratedMessage implements PageToResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageToResultProto defaultInstance;
        static {
            defaultInstance = new PageToResultProto(true);
            defaultInstance.initFields();
        }

        public static final int PAGEID_FIELD_NUMBER = 1;
        private int pageId_;

        public boolean hasPageId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getPageId() {
            return pageId_;
        }

        public static final int RESULT_FIELD_NUMBER = 2;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 2) == 2);
        }

        public int getResult() {
            return result_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageToResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageToResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageToResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageToResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageToResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            pageId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            result_ = input.readInt32();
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
            return UserDatasProto.pageToResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageToResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageToResultProto.class, Builder.class);
        }

        public static Parser<PageToResultProto> PARSER = new AbstractParser<PageToResultProto>() {
            public PageToResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageToResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageToResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            pageId_ = 0;
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, pageId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, pageId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageToResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageToResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageToResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageToResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageToResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageToResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageToResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageToResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                pageId_ = 0;
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageToResultDescriptor;
            }

            public PageToResultProto getDefaultInstanceForType() {
                return PageToResultProto.getDefaultInstance();
            }

            public PageToResultProto build() {
                PageToResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageToResultProto buildPartial() {
                PageToResultProto result = new PageToResultProto(this);
                result.pageId_ = pageId_;
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageToResultProto) {
                    return mergeProto((PageToResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageToResultProto other) {
                if (other == PageToResultProto.getDefaultInstance()) return this;
                if (other.hasPageId()) {
                    setPageId(other.getPageId());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PageToResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageToResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int pageId_;

            public boolean hasPageId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getPageId() {
                return pageId_;
            }

            public Builder setPageId(int value) {
                bitField0_ |= 1;
                pageId_ = value;
                onChanged();
                return this;
            }

            private int result_;

            public boolean hasResult() {
                return ((bitField0_ & 2) == 2);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 2;
                result_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface RemoveMicResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
        boolean hasResult();
        int getResult();
    }

    /**
     * Result of taking a user off the mic: the target user (field 1) and the result code (field 2).
     */
    public static final class RemoveMicResultProto extends GeneratedMessage implements RemoveMicResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final RemoveMicResultProto defaultInstance;
        static {
            defaultInstance = new RemoveMicResultProto(true);
            defaultInstance.initFields();
        }

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        public static final int RESULT_FIELD_NUMBER = 2;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 2) == 2);
        }

        public int getResult() {
            return result_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private RemoveMicResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RemoveMicResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RemoveMicResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public RemoveMicResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RemoveMicResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            UserEntryProto.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = targetUserEntry_.toBuilder();
                            }
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(targetUserEntry_);
                                targetUserEntry_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            result_ = input.readInt32();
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
            return UserDatasProto.removeMicResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.removeMicResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RemoveMicResultProto.class, Builder.class);
        }

        public static Parser<RemoveMicResultProto> PARSER = new AbstractParser<RemoveMicResultProto>() {
            public RemoveMicResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RemoveMicResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RemoveMicResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RemoveMicResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveMicResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RemoveMicResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RemoveMicResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RemoveMicResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RemoveMicResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.removeMicResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RemoveMicResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.removeMicResultDescriptor;
            }

            public RemoveMicResultProto getDefaultInstanceForType() {
                return RemoveMicResultProto.getDefaultInstance();
            }

            public RemoveMicResultProto build() {
                RemoveMicResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RemoveMicResultProto buildPartial() {
                RemoveMicResultProto result = new RemoveMicResultProto(this);
                result.targetUserEntry_ = targetUserEntry_;
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RemoveMicResultProto) {
                    return mergeProto((RemoveMicResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(RemoveMicResultProto other) {
                if (other == RemoveMicResultProto.getDefaultInstance()) return this;
                if (other.hasTargetUserEntry()) {
                    if (((bitField0_ & 1) == 1) && targetUserEntry_ != UserEntryProto.getDefaultInstance()) {
                        targetUserEntry_ = UserEntryProto.newBuilder(targetUserEntry_).mergeProto(other.getTargetUserEntry()).buildPartial();
                    } else {
                        targetUserEntry_ = other.getTargetUserEntry();
                    }
                    bitField0_ |= 1;
                    onChanged();
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RemoveMicResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RemoveMicResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                targetUserEntry_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            private int result_ = 0;

            public boolean hasResult() {
                return ((bitField0_ & 2) == 2);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 2;
                result_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface ApplyMicProtoOrBuilder extends MessageOrBuilder {
        boolean hasOpUserEntry();
        UserEntryProto getOpUserEntry();
        boolean hasMicType();
        int getMicType();
    }

    /**
     * Applies for the mic: the applying user (field 1) and the mic type (field 2).
     */
    public static final class ApplyMicProto extends GeneratedMessage implements ApplyMicProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final ApplyMicProto defaultInstance;
        static {
            defaultInstance = new ApplyMicProto(true);
            defaultInstance.initFields();
        }

        public static final int OPUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto opUserEntry_;

        public boolean hasOpUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getOpUserEntry() {
            return opUserEntry_;
        }

        public static final int MICTYPE_FIELD_NUMBER = 2;
        private int micType_;

        public boolean hasMicType() {
            return ((bitField0_ & 2) == 2);
        }

        public int getMicType() {
            return micType_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ApplyMicProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ApplyMicProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ApplyMicProto getDefaultInstance() {
            return defaultInstance;
        }

        public ApplyMicProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApplyMicProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            UserEntryProto.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = opUserEntry_.toBuilder();
                            }
                            opUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(opUserEntry_);
                                opUserEntry_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            micType_ = input.readInt32();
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
            return UserDatasProto.applyMicDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.applyMicFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ApplyMicProto.class, Builder.class);
        }

        public static Parser<ApplyMicProto> PARSER = new AbstractParser<ApplyMicProto>() {
            public ApplyMicProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApplyMicProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ApplyMicProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            opUserEntry_ = UserEntryProto.getDefaultInstance();
            micType_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, opUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, micType_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, opUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, micType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ApplyMicProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyMicProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApplyMicProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ApplyMicProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ApplyMicProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ApplyMicProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.applyMicFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ApplyMicProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                opUserEntry_ = UserEntryProto.getDefaultInstance();
                micType_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.applyMicDescriptor;
            }

            public ApplyMicProto getDefaultInstanceForType() {
                return ApplyMicProto.getDefaultInstance();
            }

            public ApplyMicProto build() {
                ApplyMicProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApplyMicProto buildPartial() {
                ApplyMicProto result = new ApplyMicProto(this);
                result.opUserEntry_ = opUserEntry_;
                result.micType_ = micType_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ApplyMicProto) {
                    return mergeProto((ApplyMicProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(ApplyMicProto other) {
                if (other == ApplyMicProto.getDefaultInstance()) return this;
                if (other.hasOpUserEntry()) {
                    if (((bitField0_ & 1) == 1) && opUserEntry_ != UserEntryProto.getDefaultInstance()) {
                        opUserEntry_ = UserEntryProto.newBuilder(opUserEntry_).mergeProto(other.getOpUserEntry()).buildPartial();
                    } else {
                        opUserEntry_ = other.getOpUserEntry();
                    }
                    bitField0_ |= 1;
                    onChanged();
                }
                if (other.hasMicType()) {
                    setMicType(other.getMicType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApplyMicProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApplyMicProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto opUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOpUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getOpUserEntry() {
                return opUserEntry_;
            }

            public Builder setOpUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                opUserEntry_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

            private int micType_ = 0;

            public boolean hasMicType() {
                return ((bitField0_ & 2) == 2);
            }

            public int getMicType() {
                return micType_;
            }

            public Builder setMicType(int value) {
                bitField0_ |= 2;
                micType_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface CancelMicResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
    }

    /**
     * Result code of a mic cancel (field 1).
     */
    public static final class CancelMicResultProto extends GeneratedMessage implements CancelMicResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final CancelMicResultProto defaultInstance;
        static {
            defaultInstance = new CancelMicResultProto(true);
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

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private CancelMicResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CancelMicResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CancelMicResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public CancelMicResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CancelMicResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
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
            return UserDatasProto.cancelMicResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.cancelMicResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(CancelMicResultProto.class, Builder.class);
        }

        public static Parser<CancelMicResultProto> PARSER = new AbstractParser<CancelMicResultProto>() {
            public CancelMicResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CancelMicResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CancelMicResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CancelMicResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelMicResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelMicResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CancelMicResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CancelMicResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements CancelMicResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.cancelMicResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(CancelMicResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.cancelMicResultDescriptor;
            }

            public CancelMicResultProto getDefaultInstanceForType() {
                return CancelMicResultProto.getDefaultInstance();
            }

            public CancelMicResultProto build() {
                CancelMicResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CancelMicResultProto buildPartial() {
                CancelMicResultProto result = new CancelMicResultProto(this);
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CancelMicResultProto) {
                    return mergeProto((CancelMicResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(CancelMicResultProto other) {
                if (other == CancelMicResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CancelMicResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CancelMicResultProto) e.getUnfinishedMessage();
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
        }
    }

    public interface CancelAllMicResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
    }

    /**
     * Result code of cancelling every mic (field 1).
     */
    public static final class CancelAllMicResultProto extends GeneratedMessage implements CancelAllMicResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final CancelAllMicResultProto defaultInstance;
        static {
            defaultInstance = new CancelAllMicResultProto(true);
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

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private CancelAllMicResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CancelAllMicResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CancelAllMicResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public CancelAllMicResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CancelAllMicResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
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
            return UserDatasProto.cancelAllMicResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.cancelAllMicResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(CancelAllMicResultProto.class, Builder.class);
        }

        public static Parser<CancelAllMicResultProto> PARSER = new AbstractParser<CancelAllMicResultProto>() {
            public CancelAllMicResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CancelAllMicResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CancelAllMicResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CancelAllMicResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelAllMicResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelAllMicResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CancelAllMicResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CancelAllMicResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements CancelAllMicResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.cancelAllMicResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(CancelAllMicResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.cancelAllMicResultDescriptor;
            }

            public CancelAllMicResultProto getDefaultInstanceForType() {
                return CancelAllMicResultProto.getDefaultInstance();
            }

            public CancelAllMicResultProto build() {
                CancelAllMicResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CancelAllMicResultProto buildPartial() {
                CancelAllMicResultProto result = new CancelAllMicResultProto(this);
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CancelAllMicResultProto) {
                    return mergeProto((CancelAllMicResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(CancelAllMicResultProto other) {
                if (other == CancelAllMicResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CancelAllMicResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CancelAllMicResultProto) e.getUnfinishedMessage();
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
        }
    }

    public interface PageProtoOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasType();
        int getType();
        boolean hasGroupId();
        int getGroupId();
        boolean hasResourceIndex();
        int getResourceIndex();
        boolean hasResourceId();
        String getResourceId();
        ByteString getResourceIdBytes();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getWidgetConfigList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getWidgetConfig(int index);
        int getWidgetConfigCount();
    }

    /**
     * One page of a courseware section: id (1), type (2), group id (3), resource index (4), resource id (5),
     * widget configs (6).
     */
    public static final class PageProto extends GeneratedMessage implements PageProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageProto defaultInstance;
        static {
            defaultInstance = new PageProto(true);
            defaultInstance.initFields();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getId() {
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

        public static final int GROUPID_FIELD_NUMBER = 3;
        private int groupId_;

        public boolean hasGroupId() {
            return ((bitField0_ & 4) == 4);
        }

        public int getGroupId() {
            return groupId_;
        }

        public static final int RESOURCEINDEX_FIELD_NUMBER = 4;
        private int resourceIndex_;

        public boolean hasResourceIndex() {
            return ((bitField0_ & 8) == 8);
        }

        public int getResourceIndex() {
            return resourceIndex_;
        }

        public static final int RESOURCEID_FIELD_NUMBER = 5;
        private Object resourceId_;

        public boolean hasResourceId() {
            return ((bitField0_ & 16) == 16);
        }

        public String getResourceId() {
            Object ref = resourceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                resourceId_ = s;
            }
            return s;
        }

        public ByteString getResourceIdBytes() {
            Object ref = resourceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                resourceId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int WIDGETCONFIG_FIELD_NUMBER = 6;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> widgetConfig_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getWidgetConfigList() {
            return widgetConfig_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getWidgetConfig(int index) {
            return widgetConfig_.get(index);
        }

        public int getWidgetConfigCount() {
            return widgetConfig_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            id_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            groupId_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            resourceIndex_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 16;
                            resourceId_ = input.readBytes();
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                widgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>();
                                mutable_bitField0_ |= 1;
                            }
                            widgetConfig_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    widgetConfig_ = java.util.Collections.unmodifiableList(widgetConfig_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.pageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageProto.class, Builder.class);
        }

        public static Parser<PageProto> PARSER = new AbstractParser<PageProto>() {
            public PageProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            id_ = 0;
            type_ = 0;
            groupId_ = 0;
            resourceIndex_ = 0;
            resourceId_ = "";
            widgetConfig_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, groupId_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, resourceIndex_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBytes(5, getResourceIdBytes());
            }
            for (int i = 0; i < widgetConfig_.size(); i++) {
                output.writeMessage(6, widgetConfig_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, groupId_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, resourceIndex_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeBytesSize(5, getResourceIdBytes());
            }
            for (int i = 0; i < widgetConfig_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, widgetConfig_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                type_ = 0;
                groupId_ = 0;
                resourceIndex_ = 0;
                resourceId_ = "";
                widgetConfig_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageDescriptor;
            }

            public PageProto getDefaultInstanceForType() {
                return PageProto.getDefaultInstance();
            }

            public PageProto build() {
                PageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageProto buildPartial() {
                PageProto result = new PageProto(this);
                result.id_ = id_;
                result.type_ = type_;
                result.groupId_ = groupId_;
                result.resourceIndex_ = resourceIndex_;
                result.resourceId_ = resourceId_;
                if (((bitField0_ & 32) == 32)) {
                    widgetConfig_ = java.util.Collections.unmodifiableList(widgetConfig_);
                    bitField0_ = (bitField0_ & ~32);
                }
                result.widgetConfig_ = widgetConfig_;
                result.bitField0_ = bitField0_ & 31;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageProto) {
                    return mergeProto((PageProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageProto other) {
                if (other == PageProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasGroupId()) {
                    setGroupId(other.getGroupId());
                }
                if (other.hasResourceIndex()) {
                    setResourceIndex(other.getResourceIndex());
                }
                if (other.hasResourceId()) {
                    bitField0_ |= 16;
                    resourceId_ = other.resourceId_;
                    onChanged();
                }
                if (!other.widgetConfig_.isEmpty()) {
                    if (widgetConfig_.isEmpty()) {
                        widgetConfig_ = other.widgetConfig_;
                        bitField0_ = (bitField0_ & ~32);
                    } else {
                        ensureWidgetConfigIsMutable();
                        widgetConfig_.addAll(other.widgetConfig_);
                    }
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
                PageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int id_;

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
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

            private int groupId_;

            public boolean hasGroupId() {
                return ((bitField0_ & 4) == 4);
            }

            public int getGroupId() {
                return groupId_;
            }

            public Builder setGroupId(int value) {
                bitField0_ |= 4;
                groupId_ = value;
                onChanged();
                return this;
            }

            private int resourceIndex_;

            public boolean hasResourceIndex() {
                return ((bitField0_ & 8) == 8);
            }

            public int getResourceIndex() {
                return resourceIndex_;
            }

            public Builder setResourceIndex(int value) {
                bitField0_ |= 8;
                resourceIndex_ = value;
                onChanged();
                return this;
            }

            private Object resourceId_ = "";

            public boolean hasResourceId() {
                return ((bitField0_ & 16) == 16);
            }

            public String getResourceId() {
                Object ref = resourceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    resourceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getResourceIdBytes() {
                Object ref = resourceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    resourceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setResourceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                resourceId_ = value;
                onChanged();
                return this;
            }

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> widgetConfig_ = java.util.Collections.emptyList();

            private void ensureWidgetConfigIsMutable() {
                if (!((bitField0_ & 32) == 32)) {
                    widgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>(widgetConfig_);
                    bitField0_ |= 32;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getWidgetConfigList() {
                return java.util.Collections.unmodifiableList(widgetConfig_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getWidgetConfig(int index) {
                return widgetConfig_.get(index);
            }

            public int getWidgetConfigCount() {
                return widgetConfig_.size();
            }

            public Builder addWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetConfigIsMutable();
                widgetConfig_.add(value);
                onChanged();
                return this;
            }

            public Builder addWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.Builder builderForValue) {
                ensureWidgetConfigIsMutable();
                widgetConfig_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    public interface SectionProtoOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasType();
        int getType();
        boolean hasAudioId();
        String getAudioId();
        ByteString getAudioIdBytes();
        boolean hasAppId();
        int getAppId();
        boolean hasAppVersion();
        int getAppVersion();
        boolean hasAppConfigId();
        String getAppConfigId();
        ByteString getAppConfigIdBytes();
        boolean hasAppUrl();
        String getAppUrl();
        ByteString getAppUrlBytes();
        boolean hasAppConfigUrl();
        String getAppConfigUrl();
        ByteString getAppConfigUrlBytes();
        java.util.List<PageProto> getPageList();
        PageProto getPage(int index);
        int getPageCount();
    }

    /**
     * One courseware section: id (1), type (2), audio id (3), app id (4), app version (5), app config id (6),
     * app url (7), app config url (8), pages (9).
     */
    public static final class SectionProto extends GeneratedMessage implements SectionProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final SectionProto defaultInstance;
        static {
            defaultInstance = new SectionProto(true);
            defaultInstance.initFields();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getId() {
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

        public static final int AUDIOID_FIELD_NUMBER = 3;
        private Object audioId_;

        public boolean hasAudioId() {
            return ((bitField0_ & 4) == 4);
        }

        public String getAudioId() {
            Object ref = audioId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                audioId_ = s;
            }
            return s;
        }

        public ByteString getAudioIdBytes() {
            Object ref = audioId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                audioId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int APPID_FIELD_NUMBER = 4;
        private int appId_;

        public boolean hasAppId() {
            return ((bitField0_ & 8) == 8);
        }

        public int getAppId() {
            return appId_;
        }

        public static final int APPVERSION_FIELD_NUMBER = 5;
        private int appVersion_;

        public boolean hasAppVersion() {
            return ((bitField0_ & 16) == 16);
        }

        public int getAppVersion() {
            return appVersion_;
        }

        public static final int APPCONFIGID_FIELD_NUMBER = 6;
        private Object appConfigId_;

        public boolean hasAppConfigId() {
            return ((bitField0_ & 32) == 32);
        }

        public String getAppConfigId() {
            Object ref = appConfigId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appConfigId_ = s;
            }
            return s;
        }

        public ByteString getAppConfigIdBytes() {
            Object ref = appConfigId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appConfigId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int APPURL_FIELD_NUMBER = 7;
        private Object appUrl_;

        public boolean hasAppUrl() {
            return ((bitField0_ & 64) == 64);
        }

        public String getAppUrl() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appUrl_ = s;
            }
            return s;
        }

        public ByteString getAppUrlBytes() {
            Object ref = appUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int APPCONFIGURL_FIELD_NUMBER = 8;
        private Object appConfigUrl_;

        public boolean hasAppConfigUrl() {
            return ((bitField0_ & 128) == 128);
        }

        public String getAppConfigUrl() {
            Object ref = appConfigUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appConfigUrl_ = s;
            }
            return s;
        }

        public ByteString getAppConfigUrlBytes() {
            Object ref = appConfigUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                appConfigUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public static final int PAGE_FIELD_NUMBER = 9;
        private java.util.List<PageProto> page_;

        public java.util.List<PageProto> getPageList() {
            return page_;
        }

        public PageProto getPage(int index) {
            return page_.get(index);
        }

        public int getPageCount() {
            return page_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private SectionProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private SectionProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static SectionProto getDefaultInstance() {
            return defaultInstance;
        }

        public SectionProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SectionProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            id_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            audioId_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            appId_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            appVersion_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 32;
                            appConfigId_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 64;
                            appUrl_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 128;
                            appConfigUrl_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                page_ = new java.util.ArrayList<PageProto>();
                                mutable_bitField0_ |= 1;
                            }
                            page_.add(input.readMessage(PageProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    page_ = java.util.Collections.unmodifiableList(page_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.sectionDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.sectionFieldAccessorTable
                    .ensureFieldAccessorsInitialized(SectionProto.class, Builder.class);
        }

        public static Parser<SectionProto> PARSER = new AbstractParser<SectionProto>() {
            public SectionProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SectionProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<SectionProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            id_ = 0;
            type_ = 0;
            audioId_ = "";
            appId_ = 0;
            appVersion_ = 0;
            appConfigId_ = "";
            appUrl_ = "";
            appConfigUrl_ = "";
            page_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBytes(3, getAudioIdBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, appId_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeInt32(5, appVersion_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeBytes(6, getAppConfigIdBytes());
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeBytes(7, getAppUrlBytes());
            }
            if (((bitField0_ & 128) == 128)) {
                output.writeBytes(8, getAppConfigUrlBytes());
            }
            for (int i = 0; i < page_.size(); i++) {
                output.writeMessage(9, page_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, getAudioIdBytes());
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, appId_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeInt32Size(5, appVersion_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeBytesSize(6, getAppConfigIdBytes());
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.computeBytesSize(7, getAppUrlBytes());
            }
            if (((bitField0_ & 128) == 128)) {
                size += CodedOutputStream.computeBytesSize(8, getAppConfigUrlBytes());
            }
            for (int i = 0; i < page_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(9, page_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SectionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SectionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SectionProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SectionProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(SectionProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements SectionProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.sectionFieldAccessorTable
                        .ensureFieldAccessorsInitialized(SectionProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                type_ = 0;
                audioId_ = "";
                appId_ = 0;
                appVersion_ = 0;
                appConfigId_ = "";
                appUrl_ = "";
                appConfigUrl_ = "";
                page_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.sectionDescriptor;
            }

            public SectionProto getDefaultInstanceForType() {
                return SectionProto.getDefaultInstance();
            }

            public SectionProto build() {
                SectionProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SectionProto buildPartial() {
                SectionProto result = new SectionProto(this);
                result.id_ = id_;
                result.type_ = type_;
                result.audioId_ = audioId_;
                result.appId_ = appId_;
                result.appVersion_ = appVersion_;
                result.appConfigId_ = appConfigId_;
                result.appUrl_ = appUrl_;
                result.appConfigUrl_ = appConfigUrl_;
                if (((bitField0_ & 256) == 256)) {
                    page_ = java.util.Collections.unmodifiableList(page_);
                    bitField0_ = (bitField0_ & ~256);
                }
                result.page_ = page_;
                result.bitField0_ = bitField0_ & 255;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SectionProto) {
                    return mergeProto((SectionProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(SectionProto other) {
                if (other == SectionProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasAudioId()) {
                    bitField0_ |= 4;
                    audioId_ = other.audioId_;
                    onChanged();
                }
                if (other.hasAppId()) {
                    setAppId(other.getAppId());
                }
                if (other.hasAppVersion()) {
                    setAppVersion(other.getAppVersion());
                }
                if (other.hasAppConfigId()) {
                    bitField0_ |= 32;
                    appConfigId_ = other.appConfigId_;
                    onChanged();
                }
                if (other.hasAppUrl()) {
                    bitField0_ |= 64;
                    appUrl_ = other.appUrl_;
                    onChanged();
                }
                if (other.hasAppConfigUrl()) {
                    bitField0_ |= 128;
                    appConfigUrl_ = other.appConfigUrl_;
                    onChanged();
                }
                if (!other.page_.isEmpty()) {
                    if (page_.isEmpty()) {
                        page_ = other.page_;
                        bitField0_ = (bitField0_ & ~256);
                    } else {
                        ensurePageIsMutable();
                        page_.addAll(other.page_);
                    }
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
                SectionProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SectionProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int id_;

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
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

            private Object audioId_ = "";

            public boolean hasAudioId() {
                return ((bitField0_ & 4) == 4);
            }

            public String getAudioId() {
                Object ref = audioId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    audioId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAudioIdBytes() {
                Object ref = audioId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    audioId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAudioId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                audioId_ = value;
                onChanged();
                return this;
            }

            private int appId_;

            public boolean hasAppId() {
                return ((bitField0_ & 8) == 8);
            }

            public int getAppId() {
                return appId_;
            }

            public Builder setAppId(int value) {
                bitField0_ |= 8;
                appId_ = value;
                onChanged();
                return this;
            }

            private int appVersion_;

            public boolean hasAppVersion() {
                return ((bitField0_ & 16) == 16);
            }

            public int getAppVersion() {
                return appVersion_;
            }

            public Builder setAppVersion(int value) {
                bitField0_ |= 16;
                appVersion_ = value;
                onChanged();
                return this;
            }

            private Object appConfigId_ = "";

            public boolean hasAppConfigId() {
                return ((bitField0_ & 32) == 32);
            }

            public String getAppConfigId() {
                Object ref = appConfigId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appConfigId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppConfigIdBytes() {
                Object ref = appConfigId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appConfigId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAppConfigId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 32;
                appConfigId_ = value;
                onChanged();
                return this;
            }

            private Object appUrl_ = "";

            public boolean hasAppUrl() {
                return ((bitField0_ & 64) == 64);
            }

            public String getAppUrl() {
                Object ref = appUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppUrlBytes() {
                Object ref = appUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAppUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                appUrl_ = value;
                onChanged();
                return this;
            }

            private Object appConfigUrl_ = "";

            public boolean hasAppConfigUrl() {
                return ((bitField0_ & 128) == 128);
            }

            public String getAppConfigUrl() {
                Object ref = appConfigUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    appConfigUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAppConfigUrlBytes() {
                Object ref = appConfigUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    appConfigUrl_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAppConfigUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 128;
                appConfigUrl_ = value;
                onChanged();
                return this;
            }

            private java.util.List<PageProto> page_ = java.util.Collections.emptyList();

            private void ensurePageIsMutable() {
                if (!((bitField0_ & 256) == 256)) {
                    page_ = new java.util.ArrayList<PageProto>(page_);
                    bitField0_ |= 256;
                }
            }

            public java.util.List<PageProto> getPageList() {
                return java.util.Collections.unmodifiableList(page_);
            }

            public PageProto getPage(int index) {
                return page_.get(index);
            }

            public int getPageCount() {
                return page_.size();
            }

            public Builder addPage(PageProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePageIsMutable();
                page_.add(value);
                onChanged();
                return this;
            }
        }
    }

    public interface PageStateDegradeProtoOrBuilder extends MessageOrBuilder {
        boolean hasDegrade();
        boolean getDegrade();
        boolean hasMessage();
        String getMessage();
        ByteString getMessageBytes();
    }

    /**
     * Whether a page state is degraded (1), with its message (2).
     */
    public static final class PageStateDegradeProto extends GeneratedMessage implements PageStateDegradeProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageStateDegradeProto defaultInstance;
        static {
            defaultInstance = new PageStateDegradeProto(true);
            defaultInstance.initFields();
        }

        public static final int DEGRADE_FIELD_NUMBER = 1;
        private boolean degrade_;

        public boolean hasDegrade() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getDegrade() {
            return degrade_;
        }

        public static final int MESSAGE_FIELD_NUMBER = 2;
        private Object message_;

        public boolean hasMessage() {
            return ((bitField0_ & 2) == 2);
        }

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

        public ByteString getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageStateDegradeProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageStateDegradeProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageStateDegradeProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageStateDegradeProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageStateDegradeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            degrade_ = input.readBool();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            message_ = input.readBytes();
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
            return UserDatasProto.pageStateDegradeDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageStateDegradeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageStateDegradeProto.class, Builder.class);
        }

        public static Parser<PageStateDegradeProto> PARSER = new AbstractParser<PageStateDegradeProto>() {
            public PageStateDegradeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageStateDegradeProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageStateDegradeProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            degrade_ = false;
            message_ = "";
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, degrade_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, getMessageBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, degrade_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBytesSize(2, getMessageBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageStateDegradeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageStateDegradeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageStateDegradeProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageStateDegradeProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageStateDegradeProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageStateDegradeProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageStateDegradeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageStateDegradeProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                degrade_ = false;
                message_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageStateDegradeDescriptor;
            }

            public PageStateDegradeProto getDefaultInstanceForType() {
                return PageStateDegradeProto.getDefaultInstance();
            }

            public PageStateDegradeProto build() {
                PageStateDegradeProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageStateDegradeProto buildPartial() {
                PageStateDegradeProto result = new PageStateDegradeProto(this);
                result.degrade_ = degrade_;
                result.message_ = message_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageStateDegradeProto) {
                    return mergeProto((PageStateDegradeProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageStateDegradeProto other) {
                if (other == PageStateDegradeProto.getDefaultInstance()) return this;
                if (other.hasDegrade()) {
                    setDegrade(other.getDegrade());
                }
                if (other.hasMessage()) {
                    bitField0_ |= 2;
                    message_ = other.message_;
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
                PageStateDegradeProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageStateDegradeProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean degrade_;

            public boolean hasDegrade() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getDegrade() {
                return degrade_;
            }

            public Builder setDegrade(boolean value) {
                bitField0_ |= 1;
                degrade_ = value;
                onChanged();
                return this;
            }

            private Object message_ = "";

            public boolean hasMessage() {
                return ((bitField0_ & 2) == 2);
            }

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

            public Builder setMessage(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                message_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface MicQueueProtoOrBuilder extends MessageOrBuilder {
        boolean hasApproveIndex();
        int getApproveIndex();
        java.util.List<UserEntryProto> getUserEntryList();
        UserEntryProto getUserEntry(int index);
        int getUserEntryCount();
    }

    /**
     * The mic queue: user entries (1) and the index approved (2).
     */
    public static final class MicQueueProto extends GeneratedMessage implements MicQueueProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final MicQueueProto defaultInstance;
        static {
            defaultInstance = new MicQueueProto(true);
            defaultInstance.initFields();
        }

        public static final int USERENTRY_FIELD_NUMBER = 1;
        private java.util.List<UserEntryProto> userEntry_;

        public java.util.List<UserEntryProto> getUserEntryList() {
            return userEntry_;
        }

        public UserEntryProto getUserEntry(int index) {
            return userEntry_.get(index);
        }

        public int getUserEntryCount() {
            return userEntry_.size();
        }

        public static final int APPROVEINDEX_FIELD_NUMBER = 2;
        private int approveIndex_;

        public boolean hasApproveIndex() {
            return ((bitField0_ & 1) == 1);
        }

        public int getApproveIndex() {
            return approveIndex_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private MicQueueProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private MicQueueProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MicQueueProto getDefaultInstance() {
            return defaultInstance;
        }

        public MicQueueProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MicQueueProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                userEntry_ = new java.util.ArrayList<UserEntryProto>();
                                mutable_bitField0_ |= 1;
                            }
                            userEntry_.add(input.readMessage(UserEntryProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 1;
                            approveIndex_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    userEntry_ = java.util.Collections.unmodifiableList(userEntry_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.micQueueDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.micQueueFieldAccessorTable
                    .ensureFieldAccessorsInitialized(MicQueueProto.class, Builder.class);
        }

        public static Parser<MicQueueProto> PARSER = new AbstractParser<MicQueueProto>() {
            public MicQueueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MicQueueProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<MicQueueProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            userEntry_ = java.util.Collections.emptyList();
            approveIndex_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < userEntry_.size(); i++) {
                output.writeMessage(1, userEntry_.get(i));
            }
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(2, approveIndex_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < userEntry_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, userEntry_.get(i));
            }
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(2, approveIndex_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static MicQueueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MicQueueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MicQueueProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MicQueueProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(MicQueueProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements MicQueueProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.micQueueFieldAccessorTable
                        .ensureFieldAccessorsInitialized(MicQueueProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                userEntry_ = java.util.Collections.emptyList();
                approveIndex_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.micQueueDescriptor;
            }

            public MicQueueProto getDefaultInstanceForType() {
                return MicQueueProto.getDefaultInstance();
            }

            public MicQueueProto build() {
                MicQueueProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public MicQueueProto buildPartial() {
                MicQueueProto result = new MicQueueProto(this);
                if (((bitField0_ & 2) == 2)) {
                    userEntry_ = java.util.Collections.unmodifiableList(userEntry_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.userEntry_ = userEntry_;
                result.approveIndex_ = approveIndex_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MicQueueProto) {
                    return mergeProto((MicQueueProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(MicQueueProto other) {
                if (other == MicQueueProto.getDefaultInstance()) return this;
                if (!other.userEntry_.isEmpty()) {
                    if (userEntry_.isEmpty()) {
                        userEntry_ = other.userEntry_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensureUserEntryIsMutable();
                        userEntry_.addAll(other.userEntry_);
                    }
                    onChanged();
                }
                if (other.hasApproveIndex()) {
                    setApproveIndex(other.getApproveIndex());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MicQueueProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MicQueueProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<UserEntryProto> userEntry_ = java.util.Collections.emptyList();

            private void ensureUserEntryIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    userEntry_ = new java.util.ArrayList<UserEntryProto>(userEntry_);
                    bitField0_ |= 2;
                }
            }

            public java.util.List<UserEntryProto> getUserEntryList() {
                return java.util.Collections.unmodifiableList(userEntry_);
            }

            public UserEntryProto getUserEntry(int index) {
                return userEntry_.get(index);
            }

            public int getUserEntryCount() {
                return userEntry_.size();
            }

            public Builder addUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserEntryIsMutable();
                userEntry_.add(value);
                onChanged();
                return this;
            }

            public Builder addUserEntry(UserEntryProto.Builder builderForValue) {
                ensureUserEntryIsMutable();
                userEntry_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private int approveIndex_;

            public boolean hasApproveIndex() {
                return ((bitField0_ & 1) == 1);
            }

            public int getApproveIndex() {
                return approveIndex_;
            }

            public Builder setApproveIndex(int value) {
                bitField0_ |= 1;
                approveIndex_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface StrokeResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
        boolean hasStrokeId();
        long getStrokeId();
    }

    /**
     * The answer to a stroke: result (1) and stroke id (2).
     */
    public static final class StrokeResultProto extends GeneratedMessage implements StrokeResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final StrokeResultProto defaultInstance;
        static {
            defaultInstance = new StrokeResultProto(true);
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

        public static final int STROKEID_FIELD_NUMBER = 2;
        private long strokeId_;

        public boolean hasStrokeId() {
            return ((bitField0_ & 2) == 2);
        }

        public long getStrokeId() {
            return strokeId_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StrokeResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StrokeResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StrokeResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public StrokeResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StrokeResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            strokeId_ = input.readInt64();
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
            return UserDatasProto.strokeResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.strokeResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StrokeResultProto.class, Builder.class);
        }

        public static Parser<StrokeResultProto> PARSER = new AbstractParser<StrokeResultProto>() {
            public StrokeResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StrokeResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StrokeResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
            strokeId_ = 0L;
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
                output.writeInt64(2, strokeId_);
            }
            getUnknownFields().writeTo(output);
        }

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
                size += CodedOutputStream.computeInt64Size(2, strokeId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StrokeResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrokeResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrokeResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StrokeResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StrokeResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StrokeResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.strokeResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StrokeResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                strokeId_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.strokeResultDescriptor;
            }

            public StrokeResultProto getDefaultInstanceForType() {
                return StrokeResultProto.getDefaultInstance();
            }

            public StrokeResultProto build() {
                StrokeResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StrokeResultProto buildPartial() {
                StrokeResultProto result = new StrokeResultProto(this);
                result.result_ = result_;
                result.strokeId_ = strokeId_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StrokeResultProto) {
                    return mergeProto((StrokeResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StrokeResultProto other) {
                if (other == StrokeResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasStrokeId()) {
                    setStrokeId(other.getStrokeId());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StrokeResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StrokeResultProto) e.getUnfinishedMessage();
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

            private long strokeId_;

            public boolean hasStrokeId() {
                return ((bitField0_ & 2) == 2);
            }

            public long getStrokeId() {
                return strokeId_;
            }

            public Builder setStrokeId(long value) {
                bitField0_ |= 2;
                strokeId_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface BanSnapshotProtoOrBuilder extends MessageOrBuilder {
        java.util.List<UserEntryProto> getUserEntryList();
        UserEntryProto getUserEntry(int index);
        int getUserEntryCount();
    }

    /**
     * The users banned: user entries (1).
     */
    public static final class BanSnapshotProto extends GeneratedMessage implements BanSnapshotProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final BanSnapshotProto defaultInstance;
        static {
            defaultInstance = new BanSnapshotProto(true);
            defaultInstance.initFields();
        }

        public static final int USERENTRY_FIELD_NUMBER = 1;
        private java.util.List<UserEntryProto> userEntry_;

        public java.util.List<UserEntryProto> getUserEntryList() {
            return userEntry_;
        }

        public UserEntryProto getUserEntry(int index) {
            return userEntry_.get(index);
        }

        public int getUserEntryCount() {
            return userEntry_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private BanSnapshotProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private BanSnapshotProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BanSnapshotProto getDefaultInstance() {
            return defaultInstance;
        }

        public BanSnapshotProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BanSnapshotProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                userEntry_ = new java.util.ArrayList<UserEntryProto>();
                                mutable_bitField0_ |= 1;
                            }
                            userEntry_.add(input.readMessage(UserEntryProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    userEntry_ = java.util.Collections.unmodifiableList(userEntry_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.banSnapshotDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.banSnapshotFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BanSnapshotProto.class, Builder.class);
        }

        public static Parser<BanSnapshotProto> PARSER = new AbstractParser<BanSnapshotProto>() {
            public BanSnapshotProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BanSnapshotProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BanSnapshotProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            userEntry_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < userEntry_.size(); i++) {
                output.writeMessage(1, userEntry_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < userEntry_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, userEntry_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BanSnapshotProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanSnapshotProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanSnapshotProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanSnapshotProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BanSnapshotProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements BanSnapshotProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.banSnapshotFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BanSnapshotProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                userEntry_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.banSnapshotDescriptor;
            }

            public BanSnapshotProto getDefaultInstanceForType() {
                return BanSnapshotProto.getDefaultInstance();
            }

            public BanSnapshotProto build() {
                BanSnapshotProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BanSnapshotProto buildPartial() {
                BanSnapshotProto result = new BanSnapshotProto(this);
                if (((bitField0_ & 1) == 1)) {
                    userEntry_ = java.util.Collections.unmodifiableList(userEntry_);
                    bitField0_ = (bitField0_ & ~1);
                }
                result.userEntry_ = userEntry_;
                result.bitField0_ = bitField0_ & 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BanSnapshotProto) {
                    return mergeProto((BanSnapshotProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(BanSnapshotProto other) {
                if (other == BanSnapshotProto.getDefaultInstance()) return this;
                if (!other.userEntry_.isEmpty()) {
                    if (userEntry_.isEmpty()) {
                        userEntry_ = other.userEntry_;
                        bitField0_ = (bitField0_ & ~1);
                    } else {
                        ensureUserEntryIsMutable();
                        userEntry_.addAll(other.userEntry_);
                    }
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
                BanSnapshotProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BanSnapshotProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<UserEntryProto> userEntry_ = java.util.Collections.emptyList();

            private void ensureUserEntryIsMutable() {
                if (!((bitField0_ & 1) == 1)) {
                    userEntry_ = new java.util.ArrayList<UserEntryProto>(userEntry_);
                    bitField0_ |= 1;
                }
            }

            public java.util.List<UserEntryProto> getUserEntryList() {
                return java.util.Collections.unmodifiableList(userEntry_);
            }

            public UserEntryProto getUserEntry(int index) {
                return userEntry_.get(index);
            }

            public int getUserEntryCount() {
                return userEntry_.size();
            }

            public Builder addUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserEntryIsMutable();
                userEntry_.add(value);
                onChanged();
                return this;
            }

            public Builder addUserEntry(UserEntryProto.Builder builderForValue) {
                ensureUserEntryIsMutable();
                userEntry_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    public interface BanResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
    }

    /**
     * The answer to a ban: result (1) and target user (2).
     */
    public static final class BanResultProto extends GeneratedMessage implements BanResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final BanResultProto defaultInstance;
        static {
            defaultInstance = new BanResultProto(true);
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

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private BanResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private BanResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BanResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public BanResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BanResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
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
            return UserDatasProto.banResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.banResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BanResultProto.class, Builder.class);
        }

        public static Parser<BanResultProto> PARSER = new AbstractParser<BanResultProto>() {
            public BanResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BanResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BanResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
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
                output.writeMessage(2, targetUserEntry_);
            }
            getUnknownFields().writeTo(output);
        }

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
                size += CodedOutputStream.computeMessageSize(2, targetUserEntry_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BanResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BanResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements BanResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.banResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BanResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.banResultDescriptor;
            }

            public BanResultProto getDefaultInstanceForType() {
                return BanResultProto.getDefaultInstance();
            }

            public BanResultProto build() {
                BanResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BanResultProto buildPartial() {
                BanResultProto result = new BanResultProto(this);
                result.result_ = result_;
                result.targetUserEntry_ = targetUserEntry_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BanResultProto) {
                    return mergeProto((BanResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(BanResultProto other) {
                if (other == BanResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BanResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BanResultProto) e.getUnfinishedMessage();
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

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface AllBanStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasAllBan();
        boolean getAllBan();
    }

    /**
     * Whether the whole room is banned (1).
     */
    public static final class AllBanStateProto extends GeneratedMessage implements AllBanStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final AllBanStateProto defaultInstance;
        static {
            defaultInstance = new AllBanStateProto(true);
            defaultInstance.initFields();
        }

        public static final int ALLBAN_FIELD_NUMBER = 1;
        private boolean allBan_;

        public boolean hasAllBan() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getAllBan() {
            return allBan_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private AllBanStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AllBanStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AllBanStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public AllBanStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AllBanStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            allBan_ = input.readBool();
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
            return UserDatasProto.allBanStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.allBanStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AllBanStateProto.class, Builder.class);
        }

        public static Parser<AllBanStateProto> PARSER = new AbstractParser<AllBanStateProto>() {
            public AllBanStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AllBanStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AllBanStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            allBan_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, allBan_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, allBan_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static AllBanStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AllBanStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AllBanStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AllBanStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(AllBanStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AllBanStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.allBanStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(AllBanStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                allBan_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.allBanStateDescriptor;
            }

            public AllBanStateProto getDefaultInstanceForType() {
                return AllBanStateProto.getDefaultInstance();
            }

            public AllBanStateProto build() {
                AllBanStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AllBanStateProto buildPartial() {
                AllBanStateProto result = new AllBanStateProto(this);
                result.allBan_ = allBan_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AllBanStateProto) {
                    return mergeProto((AllBanStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(AllBanStateProto other) {
                if (other == AllBanStateProto.getDefaultInstance()) return this;
                if (other.hasAllBan()) {
                    setAllBan(other.getAllBan());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AllBanStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AllBanStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean allBan_;

            public boolean hasAllBan() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getAllBan() {
                return allBan_;
            }

            public Builder setAllBan(boolean value) {
                bitField0_ |= 1;
                allBan_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface UnbanResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
    }

    /**
     * The answer to an unban: result (1) and target user (2).
     */
    public static final class UnbanResultProto extends GeneratedMessage implements UnbanResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final UnbanResultProto defaultInstance;
        static {
            defaultInstance = new UnbanResultProto(true);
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

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UnbanResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UnbanResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UnbanResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public UnbanResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UnbanResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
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
            return UserDatasProto.unbanResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.unbanResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UnbanResultProto.class, Builder.class);
        }

        public static Parser<UnbanResultProto> PARSER = new AbstractParser<UnbanResultProto>() {
            public UnbanResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UnbanResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UnbanResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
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
                output.writeMessage(2, targetUserEntry_);
            }
            getUnknownFields().writeTo(output);
        }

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
                size += CodedOutputStream.computeMessageSize(2, targetUserEntry_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UnbanResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnbanResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnbanResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UnbanResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UnbanResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UnbanResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.unbanResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UnbanResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.unbanResultDescriptor;
            }

            public UnbanResultProto getDefaultInstanceForType() {
                return UnbanResultProto.getDefaultInstance();
            }

            public UnbanResultProto build() {
                UnbanResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UnbanResultProto buildPartial() {
                UnbanResultProto result = new UnbanResultProto(this);
                result.result_ = result_;
                result.targetUserEntry_ = targetUserEntry_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UnbanResultProto) {
                    return mergeProto((UnbanResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(UnbanResultProto other) {
                if (other == UnbanResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnbanResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UnbanResultProto) e.getUnfinishedMessage();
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

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface ApproveMicProtoOrBuilder extends MessageOrBuilder {
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
        boolean hasOpUserEntry();
        UserEntryProto getOpUserEntry();
    }

    /**
     * A mic approval: target user (1) and operator (2).
     */
    public static final class ApproveMicProto extends GeneratedMessage implements ApproveMicProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final ApproveMicProto defaultInstance;
        static {
            defaultInstance = new ApproveMicProto(true);
            defaultInstance.initFields();
        }

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        public static final int OPUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto opUserEntry_;

        public boolean hasOpUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getOpUserEntry() {
            return opUserEntry_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ApproveMicProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ApproveMicProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ApproveMicProto getDefaultInstance() {
            return defaultInstance;
        }

        public ApproveMicProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApproveMicProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 1;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            opUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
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
            return UserDatasProto.approveMicDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.approveMicFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ApproveMicProto.class, Builder.class);
        }

        public static Parser<ApproveMicProto> PARSER = new AbstractParser<ApproveMicProto>() {
            public ApproveMicProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApproveMicProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ApproveMicProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
            opUserEntry_ = UserEntryProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, opUserEntry_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, opUserEntry_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ApproveMicProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApproveMicProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApproveMicProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ApproveMicProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ApproveMicProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ApproveMicProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.approveMicFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ApproveMicProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                opUserEntry_ = UserEntryProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.approveMicDescriptor;
            }

            public ApproveMicProto getDefaultInstanceForType() {
                return ApproveMicProto.getDefaultInstance();
            }

            public ApproveMicProto build() {
                ApproveMicProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApproveMicProto buildPartial() {
                ApproveMicProto result = new ApproveMicProto(this);
                result.targetUserEntry_ = targetUserEntry_;
                result.opUserEntry_ = opUserEntry_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ApproveMicProto) {
                    return mergeProto((ApproveMicProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(ApproveMicProto other) {
                if (other == ApproveMicProto.getDefaultInstance()) return this;
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                if (other.hasOpUserEntry()) {
                    setOpUserEntry(other.getOpUserEntry());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApproveMicProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApproveMicProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }

            private UserEntryProto opUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOpUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getOpUserEntry() {
                return opUserEntry_;
            }

            public Builder setOpUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                opUserEntry_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface ActiveStageResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasStageIndex();
        int getStageIndex();
        boolean hasActiveTime();
        long getActiveTime();
        boolean hasResult();
        int getResult();
    }

    /**
     * The answer to a stage activation: stage index (1), active time (2), result (3).
     */
    public static final class ActiveStageResultProto extends GeneratedMessage implements ActiveStageResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final ActiveStageResultProto defaultInstance;
        static {
            defaultInstance = new ActiveStageResultProto(true);
            defaultInstance.initFields();
        }

        public static final int STAGEINDEX_FIELD_NUMBER = 1;
        private int stageIndex_;

        public boolean hasStageIndex() {
            return ((bitField0_ & 1) == 1);
        }

        public int getStageIndex() {
            return stageIndex_;
        }

        public static final int ACTIVETIME_FIELD_NUMBER = 2;
        private long activeTime_;

        public boolean hasActiveTime() {
            return ((bitField0_ & 2) == 2);
        }

        public long getActiveTime() {
            return activeTime_;
        }

        public static final int RESULT_FIELD_NUMBER = 3;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 4) == 4);
        }

        public int getResult() {
            return result_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ActiveStageResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ActiveStageResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ActiveStageResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public ActiveStageResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ActiveStageResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            stageIndex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            activeTime_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            result_ = input.readInt32();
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
            return UserDatasProto.activeStageResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.activeStageResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ActiveStageResultProto.class, Builder.class);
        }

        public static Parser<ActiveStageResultProto> PARSER = new AbstractParser<ActiveStageResultProto>() {
            public ActiveStageResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ActiveStageResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ActiveStageResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            stageIndex_ = 0;
            activeTime_ = 0L;
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, stageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt64(2, activeTime_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, stageIndex_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt64Size(2, activeTime_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ActiveStageResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveStageResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ActiveStageResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ActiveStageResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ActiveStageResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ActiveStageResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.activeStageResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ActiveStageResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                stageIndex_ = 0;
                activeTime_ = 0L;
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.activeStageResultDescriptor;
            }

            public ActiveStageResultProto getDefaultInstanceForType() {
                return ActiveStageResultProto.getDefaultInstance();
            }

            public ActiveStageResultProto build() {
                ActiveStageResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ActiveStageResultProto buildPartial() {
                ActiveStageResultProto result = new ActiveStageResultProto(this);
                result.stageIndex_ = stageIndex_;
                result.activeTime_ = activeTime_;
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ActiveStageResultProto) {
                    return mergeProto((ActiveStageResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(ActiveStageResultProto other) {
                if (other == ActiveStageResultProto.getDefaultInstance()) return this;
                if (other.hasStageIndex()) {
                    setStageIndex(other.getStageIndex());
                }
                if (other.hasActiveTime()) {
                    setActiveTime(other.getActiveTime());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ActiveStageResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ActiveStageResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int stageIndex_;

            public boolean hasStageIndex() {
                return ((bitField0_ & 1) == 1);
            }

            public int getStageIndex() {
                return stageIndex_;
            }

            public Builder setStageIndex(int value) {
                bitField0_ |= 1;
                stageIndex_ = value;
                onChanged();
                return this;
            }

            private long activeTime_;

            public boolean hasActiveTime() {
                return ((bitField0_ & 2) == 2);
            }

            public long getActiveTime() {
                return activeTime_;
            }

            public Builder setActiveTime(long value) {
                bitField0_ |= 2;
                activeTime_ = value;
                onChanged();
                return this;
            }

            private int result_;

            public boolean hasResult() {
                return ((bitField0_ & 4) == 4);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 4;
                result_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface CloseMicQueueProtoOrBuilder extends MessageOrBuilder {
    }

    /**
     * Closes the mic queue; no fields.
     */
    public static final class CloseMicQueueProto extends GeneratedMessage implements CloseMicQueueProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final CloseMicQueueProto defaultInstance;
        static {
            defaultInstance = new CloseMicQueueProto(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private CloseMicQueueProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CloseMicQueueProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CloseMicQueueProto getDefaultInstance() {
            return defaultInstance;
        }

        public CloseMicQueueProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CloseMicQueueProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            return UserDatasProto.closeMicQueueDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.closeMicQueueFieldAccessorTable
                    .ensureFieldAccessorsInitialized(CloseMicQueueProto.class, Builder.class);
        }

        public static Parser<CloseMicQueueProto> PARSER = new AbstractParser<CloseMicQueueProto>() {
            public CloseMicQueueProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CloseMicQueueProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CloseMicQueueProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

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

        public static CloseMicQueueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CloseMicQueueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CloseMicQueueProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CloseMicQueueProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CloseMicQueueProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements CloseMicQueueProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.closeMicQueueFieldAccessorTable
                        .ensureFieldAccessorsInitialized(CloseMicQueueProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.closeMicQueueDescriptor;
            }

            public CloseMicQueueProto getDefaultInstanceForType() {
                return CloseMicQueueProto.getDefaultInstance();
            }

            public CloseMicQueueProto build() {
                CloseMicQueueProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CloseMicQueueProto buildPartial() {
                CloseMicQueueProto result = new CloseMicQueueProto(this);
                result.bitField0_ = bitField0_ & 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CloseMicQueueProto) {
                    return mergeProto((CloseMicQueueProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(CloseMicQueueProto other) {
                if (other == CloseMicQueueProto.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CloseMicQueueProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CloseMicQueueProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;
        }
    }

    public interface CancelAllMicProtoOrBuilder extends MessageOrBuilder {
    }

    /**
     * Cancels every mic; no fields.
     */
    public static final class CancelAllMicProto extends GeneratedMessage implements CancelAllMicProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final CancelAllMicProto defaultInstance;
        static {
            defaultInstance = new CancelAllMicProto(true);
            defaultInstance.initFields();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private CancelAllMicProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CancelAllMicProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CancelAllMicProto getDefaultInstance() {
            return defaultInstance;
        }

        public CancelAllMicProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CancelAllMicProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            return UserDatasProto.cancelAllMicDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.cancelAllMicFieldAccessorTable
                    .ensureFieldAccessorsInitialized(CancelAllMicProto.class, Builder.class);
        }

        public static Parser<CancelAllMicProto> PARSER = new AbstractParser<CancelAllMicProto>() {
            public CancelAllMicProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CancelAllMicProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CancelAllMicProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            getUnknownFields().writeTo(output);
        }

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

        public static CancelAllMicProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelAllMicProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelAllMicProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CancelAllMicProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CancelAllMicProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements CancelAllMicProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.cancelAllMicFieldAccessorTable
                        .ensureFieldAccessorsInitialized(CancelAllMicProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.cancelAllMicDescriptor;
            }

            public CancelAllMicProto getDefaultInstanceForType() {
                return CancelAllMicProto.getDefaultInstance();
            }

            public CancelAllMicProto build() {
                CancelAllMicProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CancelAllMicProto buildPartial() {
                CancelAllMicProto result = new CancelAllMicProto(this);
                result.bitField0_ = bitField0_ & 0;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CancelAllMicProto) {
                    return mergeProto((CancelAllMicProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(CancelAllMicProto other) {
                if (other == CancelAllMicProto.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CancelAllMicProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CancelAllMicProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;
        }
    }

    public interface AllBanResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasAllBan();
        boolean getAllBan();
        boolean hasResult();
        int getResult();
    }

    /**
     * The answer to a room ban: banned (1) and result (2).
     */
    public static final class AllBanResultProto extends GeneratedMessage implements AllBanResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final AllBanResultProto defaultInstance;
        static {
            defaultInstance = new AllBanResultProto(true);
            defaultInstance.initFields();
        }

        public static final int ALLBAN_FIELD_NUMBER = 1;
        private boolean allBan_;

        public boolean hasAllBan() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getAllBan() {
            return allBan_;
        }

        public static final int RESULT_FIELD_NUMBER = 2;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 2) == 2);
        }

        public int getResult() {
            return result_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private AllBanResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AllBanResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AllBanResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public AllBanResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AllBanResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            allBan_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            result_ = input.readInt32();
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
            return UserDatasProto.allBanResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.allBanResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AllBanResultProto.class, Builder.class);
        }

        public static Parser<AllBanResultProto> PARSER = new AbstractParser<AllBanResultProto>() {
            public AllBanResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AllBanResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AllBanResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            allBan_ = false;
            result_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, allBan_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, result_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, allBan_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static AllBanResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AllBanResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AllBanResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AllBanResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(AllBanResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AllBanResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.allBanResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(AllBanResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                allBan_ = false;
                result_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.allBanResultDescriptor;
            }

            public AllBanResultProto getDefaultInstanceForType() {
                return AllBanResultProto.getDefaultInstance();
            }

            public AllBanResultProto build() {
                AllBanResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AllBanResultProto buildPartial() {
                AllBanResultProto result = new AllBanResultProto(this);
                result.allBan_ = allBan_;
                result.result_ = result_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AllBanResultProto) {
                    return mergeProto((AllBanResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(AllBanResultProto other) {
                if (other == AllBanResultProto.getDefaultInstance()) return this;
                if (other.hasAllBan()) {
                    setAllBan(other.getAllBan());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AllBanResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AllBanResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean allBan_;

            public boolean hasAllBan() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getAllBan() {
                return allBan_;
            }

            public Builder setAllBan(boolean value) {
                bitField0_ |= 1;
                allBan_ = value;
                onChanged();
                return this;
            }

            private int result_;

            public boolean hasResult() {
                return ((bitField0_ & 2) == 2);
            }

            public int getResult() {
                return result_;
            }

            public Builder setResult(int value) {
                bitField0_ |= 2;
                result_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface AllBanProtoOrBuilder extends MessageOrBuilder {
        boolean hasAllBan();
        boolean getAllBan();
    }

    /**
     * Bans (or unbans) the whole room (1).
     */
    public static final class AllBanProto extends GeneratedMessage implements AllBanProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final AllBanProto defaultInstance;
        static {
            defaultInstance = new AllBanProto(true);
            defaultInstance.initFields();
        }

        public static final int ALLBAN_FIELD_NUMBER = 1;
        private boolean allBan_;

        public boolean hasAllBan() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getAllBan() {
            return allBan_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private AllBanProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AllBanProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AllBanProto getDefaultInstance() {
            return defaultInstance;
        }

        public AllBanProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AllBanProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            allBan_ = input.readBool();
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
            return UserDatasProto.allBanDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.allBanFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AllBanProto.class, Builder.class);
        }

        public static Parser<AllBanProto> PARSER = new AbstractParser<AllBanProto>() {
            public AllBanProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AllBanProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AllBanProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            allBan_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, allBan_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, allBan_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static AllBanProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AllBanProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AllBanProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AllBanProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(AllBanProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AllBanProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.allBanFieldAccessorTable
                        .ensureFieldAccessorsInitialized(AllBanProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                allBan_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.allBanDescriptor;
            }

            public AllBanProto getDefaultInstanceForType() {
                return AllBanProto.getDefaultInstance();
            }

            public AllBanProto build() {
                AllBanProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AllBanProto buildPartial() {
                AllBanProto result = new AllBanProto(this);
                result.allBan_ = allBan_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AllBanProto) {
                    return mergeProto((AllBanProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(AllBanProto other) {
                if (other == AllBanProto.getDefaultInstance()) return this;
                if (other.hasAllBan()) {
                    setAllBan(other.getAllBan());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AllBanProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AllBanProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean allBan_;

            public boolean hasAllBan() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getAllBan() {
                return allBan_;
            }

            public Builder setAllBan(boolean value) {
                bitField0_ |= 1;
                allBan_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface BanProtoOrBuilder extends MessageOrBuilder {
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
        boolean hasOpUserEntry();
        UserEntryProto getOpUserEntry();
    }

    /**
     * A ban: target user (1) and operator (2).
     */
    public static final class BanProto extends GeneratedMessage implements BanProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final BanProto defaultInstance;
        static {
            defaultInstance = new BanProto(true);
            defaultInstance.initFields();
        }

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        public static final int OPUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto opUserEntry_;

        public boolean hasOpUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getOpUserEntry() {
            return opUserEntry_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private BanProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private BanProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BanProto getDefaultInstance() {
            return defaultInstance;
        }

        public BanProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private BanProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 1;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            opUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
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
            return UserDatasProto.banDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.banFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BanProto.class, Builder.class);
        }

        public static Parser<BanProto> PARSER = new AbstractParser<BanProto>() {
            public BanProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BanProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BanProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
            opUserEntry_ = UserEntryProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, opUserEntry_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, opUserEntry_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BanProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BanProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements BanProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.banFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BanProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                opUserEntry_ = UserEntryProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.banDescriptor;
            }

            public BanProto getDefaultInstanceForType() {
                return BanProto.getDefaultInstance();
            }

            public BanProto build() {
                BanProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public BanProto buildPartial() {
                BanProto result = new BanProto(this);
                result.targetUserEntry_ = targetUserEntry_;
                result.opUserEntry_ = opUserEntry_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BanProto) {
                    return mergeProto((BanProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(BanProto other) {
                if (other == BanProto.getDefaultInstance()) return this;
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                if (other.hasOpUserEntry()) {
                    setOpUserEntry(other.getOpUserEntry());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BanProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BanProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }

            private UserEntryProto opUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOpUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getOpUserEntry() {
                return opUserEntry_;
            }

            public Builder setOpUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                opUserEntry_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface UnbanProtoOrBuilder extends MessageOrBuilder {
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
        boolean hasOpUserEntry();
        UserEntryProto getOpUserEntry();
    }

    /**
     * An unban: target user (1) and operator (2).
     */
    public static final class UnbanProto extends GeneratedMessage implements UnbanProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final UnbanProto defaultInstance;
        static {
            defaultInstance = new UnbanProto(true);
            defaultInstance.initFields();
        }

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        public static final int OPUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto opUserEntry_;

        public boolean hasOpUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getOpUserEntry() {
            return opUserEntry_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UnbanProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UnbanProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UnbanProto getDefaultInstance() {
            return defaultInstance;
        }

        public UnbanProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UnbanProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 1;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            opUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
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
            return UserDatasProto.unbanDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.unbanFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UnbanProto.class, Builder.class);
        }

        public static Parser<UnbanProto> PARSER = new AbstractParser<UnbanProto>() {
            public UnbanProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UnbanProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UnbanProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
            opUserEntry_ = UserEntryProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, opUserEntry_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, targetUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, opUserEntry_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UnbanProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnbanProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UnbanProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UnbanProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UnbanProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UnbanProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.unbanFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UnbanProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                opUserEntry_ = UserEntryProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.unbanDescriptor;
            }

            public UnbanProto getDefaultInstanceForType() {
                return UnbanProto.getDefaultInstance();
            }

            public UnbanProto build() {
                UnbanProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public UnbanProto buildPartial() {
                UnbanProto result = new UnbanProto(this);
                result.targetUserEntry_ = targetUserEntry_;
                result.opUserEntry_ = opUserEntry_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UnbanProto) {
                    return mergeProto((UnbanProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(UnbanProto other) {
                if (other == UnbanProto.getDefaultInstance()) return this;
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                if (other.hasOpUserEntry()) {
                    setOpUserEntry(other.getOpUserEntry());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UnbanProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UnbanProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }

            private UserEntryProto opUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOpUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getOpUserEntry() {
                return opUserEntry_;
            }

            public Builder setOpUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                opUserEntry_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface CancelMicProtoOrBuilder extends MessageOrBuilder {
        boolean hasOpUserEntry();
        UserEntryProto getOpUserEntry();
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
        boolean hasReason();
        int getReason();
    }

    /**
     * A mic cancel: operator (1), target user (2) and reason (3).
     */
    public static final class CancelMicProto extends GeneratedMessage implements CancelMicProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final CancelMicProto defaultInstance;
        static {
            defaultInstance = new CancelMicProto(true);
            defaultInstance.initFields();
        }

        public static final int OPUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto opUserEntry_;

        public boolean hasOpUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getOpUserEntry() {
            return opUserEntry_;
        }

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        public static final int REASON_FIELD_NUMBER = 3;
        private int reason_;

        public boolean hasReason() {
            return ((bitField0_ & 4) == 4);
        }

        public int getReason() {
            return reason_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private CancelMicProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CancelMicProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static CancelMicProto getDefaultInstance() {
            return defaultInstance;
        }

        public CancelMicProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CancelMicProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 1;
                            opUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            reason_ = input.readInt32();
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
            return UserDatasProto.cancelMicDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.cancelMicFieldAccessorTable
                    .ensureFieldAccessorsInitialized(CancelMicProto.class, Builder.class);
        }

        public static Parser<CancelMicProto> PARSER = new AbstractParser<CancelMicProto>() {
            public CancelMicProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CancelMicProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CancelMicProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            opUserEntry_ = UserEntryProto.getDefaultInstance();
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
            reason_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, opUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, targetUserEntry_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, reason_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, opUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, targetUserEntry_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, reason_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CancelMicProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelMicProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CancelMicProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static CancelMicProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(CancelMicProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements CancelMicProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.cancelMicFieldAccessorTable
                        .ensureFieldAccessorsInitialized(CancelMicProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                opUserEntry_ = UserEntryProto.getDefaultInstance();
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                reason_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.cancelMicDescriptor;
            }

            public CancelMicProto getDefaultInstanceForType() {
                return CancelMicProto.getDefaultInstance();
            }

            public CancelMicProto build() {
                CancelMicProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public CancelMicProto buildPartial() {
                CancelMicProto result = new CancelMicProto(this);
                result.opUserEntry_ = opUserEntry_;
                result.targetUserEntry_ = targetUserEntry_;
                result.reason_ = reason_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CancelMicProto) {
                    return mergeProto((CancelMicProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(CancelMicProto other) {
                if (other == CancelMicProto.getDefaultInstance()) return this;
                if (other.hasOpUserEntry()) {
                    setOpUserEntry(other.getOpUserEntry());
                }
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                if (other.hasReason()) {
                    setReason(other.getReason());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CancelMicProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CancelMicProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto opUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOpUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getOpUserEntry() {
                return opUserEntry_;
            }

            public Builder setOpUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                opUserEntry_ = value;
                onChanged();
                return this;
            }

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }

            private int reason_;

            public boolean hasReason() {
                return ((bitField0_ & 4) == 4);
            }

            public int getReason() {
                return reason_;
            }

            public Builder setReason(int value) {
                bitField0_ |= 4;
                reason_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface ApproveMicResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasResult();
        int getResult();
        boolean hasOpUserEntry();
        UserEntryProto getOpUserEntry();
        boolean hasTargetUserEntry();
        UserEntryProto getTargetUserEntry();
    }

    /**
     * The answer to a mic approval: result (1), operator (2), target user (3).
     */
    public static final class ApproveMicResultProto extends GeneratedMessage implements ApproveMicResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final ApproveMicResultProto defaultInstance;
        static {
            defaultInstance = new ApproveMicResultProto(true);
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

        public static final int OPUSERENTRY_FIELD_NUMBER = 2;
        private UserEntryProto opUserEntry_;

        public boolean hasOpUserEntry() {
            return ((bitField0_ & 2) == 2);
        }

        public UserEntryProto getOpUserEntry() {
            return opUserEntry_;
        }

        public static final int TARGETUSERENTRY_FIELD_NUMBER = 3;
        private UserEntryProto targetUserEntry_;

        public boolean hasTargetUserEntry() {
            return ((bitField0_ & 4) == 4);
        }

        public UserEntryProto getTargetUserEntry() {
            return targetUserEntry_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ApproveMicResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ApproveMicResultProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ApproveMicResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public ApproveMicResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ApproveMicResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            opUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            targetUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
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
            return UserDatasProto.approveMicResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.approveMicResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ApproveMicResultProto.class, Builder.class);
        }

        public static Parser<ApproveMicResultProto> PARSER = new AbstractParser<ApproveMicResultProto>() {
            public ApproveMicResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ApproveMicResultProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ApproveMicResultProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            result_ = 0;
            opUserEntry_ = UserEntryProto.getDefaultInstance();
            targetUserEntry_ = UserEntryProto.getDefaultInstance();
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
                output.writeMessage(2, opUserEntry_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(3, targetUserEntry_);
            }
            getUnknownFields().writeTo(output);
        }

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
                size += CodedOutputStream.computeMessageSize(2, opUserEntry_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(3, targetUserEntry_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ApproveMicResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApproveMicResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ApproveMicResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ApproveMicResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ApproveMicResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ApproveMicResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.approveMicResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ApproveMicResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                result_ = 0;
                opUserEntry_ = UserEntryProto.getDefaultInstance();
                targetUserEntry_ = UserEntryProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.approveMicResultDescriptor;
            }

            public ApproveMicResultProto getDefaultInstanceForType() {
                return ApproveMicResultProto.getDefaultInstance();
            }

            public ApproveMicResultProto build() {
                ApproveMicResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ApproveMicResultProto buildPartial() {
                ApproveMicResultProto result = new ApproveMicResultProto(this);
                result.result_ = result_;
                result.opUserEntry_ = opUserEntry_;
                result.targetUserEntry_ = targetUserEntry_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ApproveMicResultProto) {
                    return mergeProto((ApproveMicResultProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(ApproveMicResultProto other) {
                if (other == ApproveMicResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasOpUserEntry()) {
                    setOpUserEntry(other.getOpUserEntry());
                }
                if (other.hasTargetUserEntry()) {
                    setTargetUserEntry(other.getTargetUserEntry());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ApproveMicResultProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ApproveMicResultProto) e.getUnfinishedMessage();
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

            private UserEntryProto opUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOpUserEntry() {
                return ((bitField0_ & 2) == 2);
            }

            public UserEntryProto getOpUserEntry() {
                return opUserEntry_;
            }

            public Builder setOpUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                opUserEntry_ = value;
                onChanged();
                return this;
            }

            private UserEntryProto targetUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasTargetUserEntry() {
                return ((bitField0_ & 4) == 4);
            }

            public UserEntryProto getTargetUserEntry() {
                return targetUserEntry_;
            }

            public Builder setTargetUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                targetUserEntry_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface RoomApplyMicStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasApplyCount();
        int getApplyCount();
        boolean hasOn();
        boolean getOn();
        boolean hasMicType();
        int getMicType();
    }

    /**
     * The room mic applications: count (1), open (2), mic type (3).
     */
    public static final class RoomApplyMicStateProto extends GeneratedMessage implements RoomApplyMicStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final RoomApplyMicStateProto defaultInstance;
        static {
            defaultInstance = new RoomApplyMicStateProto(true);
            defaultInstance.initFields();
        }

        public static final int APPLYCOUNT_FIELD_NUMBER = 1;
        private int applyCount_;

        public boolean hasApplyCount() {
            return ((bitField0_ & 1) == 1);
        }

        public int getApplyCount() {
            return applyCount_;
        }

        public static final int ON_FIELD_NUMBER = 2;
        private boolean on_;

        public boolean hasOn() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getOn() {
            return on_;
        }

        public static final int MICTYPE_FIELD_NUMBER = 3;
        private int micType_;

        public boolean hasMicType() {
            return ((bitField0_ & 4) == 4);
        }

        public int getMicType() {
            return micType_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private RoomApplyMicStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomApplyMicStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RoomApplyMicStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public RoomApplyMicStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RoomApplyMicStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            applyCount_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            on_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            micType_ = input.readInt32();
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
            return UserDatasProto.roomApplyMicStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.roomApplyMicStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RoomApplyMicStateProto.class, Builder.class);
        }

        public static Parser<RoomApplyMicStateProto> PARSER = new AbstractParser<RoomApplyMicStateProto>() {
            public RoomApplyMicStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomApplyMicStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RoomApplyMicStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            applyCount_ = 0;
            on_ = false;
            micType_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, applyCount_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, on_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, micType_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, applyCount_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, on_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, micType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RoomApplyMicStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomApplyMicStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomApplyMicStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomApplyMicStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RoomApplyMicStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RoomApplyMicStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.roomApplyMicStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RoomApplyMicStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                applyCount_ = 0;
                on_ = false;
                micType_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.roomApplyMicStateDescriptor;
            }

            public RoomApplyMicStateProto getDefaultInstanceForType() {
                return RoomApplyMicStateProto.getDefaultInstance();
            }

            public RoomApplyMicStateProto build() {
                RoomApplyMicStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RoomApplyMicStateProto buildPartial() {
                RoomApplyMicStateProto result = new RoomApplyMicStateProto(this);
                result.applyCount_ = applyCount_;
                result.on_ = on_;
                result.micType_ = micType_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomApplyMicStateProto) {
                    return mergeProto((RoomApplyMicStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(RoomApplyMicStateProto other) {
                if (other == RoomApplyMicStateProto.getDefaultInstance()) return this;
                if (other.hasApplyCount()) {
                    setApplyCount(other.getApplyCount());
                }
                if (other.hasOn()) {
                    setOn(other.getOn());
                }
                if (other.hasMicType()) {
                    setMicType(other.getMicType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomApplyMicStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomApplyMicStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int applyCount_;

            public boolean hasApplyCount() {
                return ((bitField0_ & 1) == 1);
            }

            public int getApplyCount() {
                return applyCount_;
            }

            public Builder setApplyCount(int value) {
                bitField0_ |= 1;
                applyCount_ = value;
                onChanged();
                return this;
            }

            private boolean on_;

            public boolean hasOn() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getOn() {
                return on_;
            }

            public Builder setOn(boolean value) {
                bitField0_ |= 2;
                on_ = value;
                onChanged();
                return this;
            }

            private int micType_;

            public boolean hasMicType() {
                return ((bitField0_ & 4) == 4);
            }

            public int getMicType() {
                return micType_;
            }

            public Builder setMicType(int value) {
                bitField0_ |= 4;
                micType_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface RoomOnMicStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasOnMicUserEntry();
        UserEntryProto getOnMicUserEntry();
        boolean hasMode();
        int getMode();
    }

    /**
     * Who is on the mic (1) and the mode (2).
     */
    public static final class RoomOnMicStateProto extends GeneratedMessage implements RoomOnMicStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final RoomOnMicStateProto defaultInstance;
        static {
            defaultInstance = new RoomOnMicStateProto(true);
            defaultInstance.initFields();
        }

        public static final int ONMICUSERENTRY_FIELD_NUMBER = 1;
        private UserEntryProto onMicUserEntry_;

        public boolean hasOnMicUserEntry() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getOnMicUserEntry() {
            return onMicUserEntry_;
        }

        public static final int MODE_FIELD_NUMBER = 2;
        private int mode_;

        public boolean hasMode() {
            return ((bitField0_ & 2) == 2);
        }

        public int getMode() {
            return mode_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private RoomOnMicStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomOnMicStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RoomOnMicStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public RoomOnMicStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RoomOnMicStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            bitField0_ |= 1;
                            onMicUserEntry_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            mode_ = input.readInt32();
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
            return UserDatasProto.roomOnMicStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.roomOnMicStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RoomOnMicStateProto.class, Builder.class);
        }

        public static Parser<RoomOnMicStateProto> PARSER = new AbstractParser<RoomOnMicStateProto>() {
            public RoomOnMicStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RoomOnMicStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RoomOnMicStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            onMicUserEntry_ = UserEntryProto.getDefaultInstance();
            mode_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, onMicUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, mode_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, onMicUserEntry_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, mode_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RoomOnMicStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomOnMicStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomOnMicStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomOnMicStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RoomOnMicStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RoomOnMicStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.roomOnMicStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RoomOnMicStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                onMicUserEntry_ = UserEntryProto.getDefaultInstance();
                mode_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.roomOnMicStateDescriptor;
            }

            public RoomOnMicStateProto getDefaultInstanceForType() {
                return RoomOnMicStateProto.getDefaultInstance();
            }

            public RoomOnMicStateProto build() {
                RoomOnMicStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RoomOnMicStateProto buildPartial() {
                RoomOnMicStateProto result = new RoomOnMicStateProto(this);
                result.onMicUserEntry_ = onMicUserEntry_;
                result.mode_ = mode_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RoomOnMicStateProto) {
                    return mergeProto((RoomOnMicStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(RoomOnMicStateProto other) {
                if (other == RoomOnMicStateProto.getDefaultInstance()) return this;
                if (other.hasOnMicUserEntry()) {
                    setOnMicUserEntry(other.getOnMicUserEntry());
                }
                if (other.hasMode()) {
                    setMode(other.getMode());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RoomOnMicStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RoomOnMicStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private UserEntryProto onMicUserEntry_ = UserEntryProto.getDefaultInstance();

            public boolean hasOnMicUserEntry() {
                return ((bitField0_ & 1) == 1);
            }

            public UserEntryProto getOnMicUserEntry() {
                return onMicUserEntry_;
            }

            public Builder setOnMicUserEntry(UserEntryProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                onMicUserEntry_ = value;
                onChanged();
                return this;
            }

            private int mode_;

            public boolean hasMode() {
                return ((bitField0_ & 2) == 2);
            }

            public int getMode() {
                return mode_;
            }

            public Builder setMode(int value) {
                bitField0_ |= 2;
                mode_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface PageGroupProtoOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasType();
        int getType();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getWidgetConfigList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getWidgetConfig(int index);
        int getWidgetConfigCount();
    }

    /**
     * A page group: id (1), type (2), widget configs (3).
     */
    public static final class PageGroupProto extends GeneratedMessage implements PageGroupProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageGroupProto defaultInstance;
        static {
            defaultInstance = new PageGroupProto(true);
            defaultInstance.initFields();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getId() {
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

        public static final int WIDGETCONFIG_FIELD_NUMBER = 3;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> widgetConfig_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getWidgetConfigList() {
            return widgetConfig_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getWidgetConfig(int index) {
            return widgetConfig_.get(index);
        }

        public int getWidgetConfigCount() {
            return widgetConfig_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageGroupProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageGroupProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageGroupProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageGroupProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageGroupProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            id_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                widgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>();
                                mutable_bitField0_ |= 1;
                            }
                            widgetConfig_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    widgetConfig_ = java.util.Collections.unmodifiableList(widgetConfig_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.pageGroupDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageGroupFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageGroupProto.class, Builder.class);
        }

        public static Parser<PageGroupProto> PARSER = new AbstractParser<PageGroupProto>() {
            public PageGroupProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageGroupProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageGroupProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            id_ = 0;
            type_ = 0;
            widgetConfig_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            for (int i = 0; i < widgetConfig_.size(); i++) {
                output.writeMessage(3, widgetConfig_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            for (int i = 0; i < widgetConfig_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, widgetConfig_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageGroupProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageGroupProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageGroupProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageGroupProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageGroupProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageGroupFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageGroupProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                type_ = 0;
                widgetConfig_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageGroupDescriptor;
            }

            public PageGroupProto getDefaultInstanceForType() {
                return PageGroupProto.getDefaultInstance();
            }

            public PageGroupProto build() {
                PageGroupProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageGroupProto buildPartial() {
                PageGroupProto result = new PageGroupProto(this);
                result.id_ = id_;
                result.type_ = type_;
                if (((bitField0_ & 4) == 4)) {
                    widgetConfig_ = java.util.Collections.unmodifiableList(widgetConfig_);
                    bitField0_ = (bitField0_ & ~4);
                }
                result.widgetConfig_ = widgetConfig_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageGroupProto) {
                    return mergeProto((PageGroupProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageGroupProto other) {
                if (other == PageGroupProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (!other.widgetConfig_.isEmpty()) {
                    if (widgetConfig_.isEmpty()) {
                        widgetConfig_ = other.widgetConfig_;
                        bitField0_ = (bitField0_ & ~4);
                    } else {
                        ensureWidgetConfigIsMutable();
                        widgetConfig_.addAll(other.widgetConfig_);
                    }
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
                PageGroupProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageGroupProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int id_;

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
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

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> widgetConfig_ = java.util.Collections.emptyList();

            private void ensureWidgetConfigIsMutable() {
                if (!((bitField0_ & 4) == 4)) {
                    widgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>(widgetConfig_);
                    bitField0_ |= 4;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getWidgetConfigList() {
                return java.util.Collections.unmodifiableList(widgetConfig_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getWidgetConfig(int index) {
                return widgetConfig_.get(index);
            }

            public int getWidgetConfigCount() {
                return widgetConfig_.size();
            }

            public Builder addWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetConfigIsMutable();
                widgetConfig_.add(value);
                onChanged();
                return this;
            }

            public Builder addWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.Builder builderForValue) {
                ensureWidgetConfigIsMutable();
                widgetConfig_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    public interface PageGroupStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        boolean hasType();
        int getType();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getWidgetStateList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getWidgetState(int index);
        int getWidgetStateCount();
    }

    /**
     * The widget states of a page group: id (1), type (2), widget states (3).
     */
    public static final class PageGroupStateProto extends GeneratedMessage implements PageGroupStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageGroupStateProto defaultInstance;
        static {
            defaultInstance = new PageGroupStateProto(true);
            defaultInstance.initFields();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getId() {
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

        public static final int WIDGETSTATE_FIELD_NUMBER = 3;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> widgetState_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getWidgetStateList() {
            return widgetState_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getWidgetState(int index) {
            return widgetState_.get(index);
        }

        public int getWidgetStateCount() {
            return widgetState_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageGroupStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageGroupStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageGroupStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageGroupStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageGroupStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            id_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            type_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                widgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>();
                                mutable_bitField0_ |= 1;
                            }
                            widgetState_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    widgetState_ = java.util.Collections.unmodifiableList(widgetState_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.pageGroupStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageGroupStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageGroupStateProto.class, Builder.class);
        }

        public static Parser<PageGroupStateProto> PARSER = new AbstractParser<PageGroupStateProto>() {
            public PageGroupStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageGroupStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageGroupStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            id_ = 0;
            type_ = 0;
            widgetState_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, type_);
            }
            for (int i = 0; i < widgetState_.size(); i++) {
                output.writeMessage(3, widgetState_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, type_);
            }
            for (int i = 0; i < widgetState_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, widgetState_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageGroupStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageGroupStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageGroupStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageGroupStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageGroupStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageGroupStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageGroupStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageGroupStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                type_ = 0;
                widgetState_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageGroupStateDescriptor;
            }

            public PageGroupStateProto getDefaultInstanceForType() {
                return PageGroupStateProto.getDefaultInstance();
            }

            public PageGroupStateProto build() {
                PageGroupStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageGroupStateProto buildPartial() {
                PageGroupStateProto result = new PageGroupStateProto(this);
                result.id_ = id_;
                result.type_ = type_;
                if (((bitField0_ & 4) == 4)) {
                    widgetState_ = java.util.Collections.unmodifiableList(widgetState_);
                    bitField0_ = (bitField0_ & ~4);
                }
                result.widgetState_ = widgetState_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageGroupStateProto) {
                    return mergeProto((PageGroupStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageGroupStateProto other) {
                if (other == PageGroupStateProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (!other.widgetState_.isEmpty()) {
                    if (widgetState_.isEmpty()) {
                        widgetState_ = other.widgetState_;
                        bitField0_ = (bitField0_ & ~4);
                    } else {
                        ensureWidgetStateIsMutable();
                        widgetState_.addAll(other.widgetState_);
                    }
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
                PageGroupStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageGroupStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int id_;

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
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

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> widgetState_ = java.util.Collections.emptyList();

            private void ensureWidgetStateIsMutable() {
                if (!((bitField0_ & 4) == 4)) {
                    widgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>(widgetState_);
                    bitField0_ |= 4;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getWidgetStateList() {
                return java.util.Collections.unmodifiableList(widgetState_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getWidgetState(int index) {
                return widgetState_.get(index);
            }

            public int getWidgetStateCount() {
                return widgetState_.size();
            }

            public Builder addWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetStateIsMutable();
                widgetState_.add(value);
                onChanged();
                return this;
            }

            public Builder addWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.Builder builderForValue) {
                ensureWidgetStateIsMutable();
                widgetState_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    public interface KeynoteInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasId();
        int getId();
        java.util.List<SectionProto> getSectionList();
        SectionProto getSection(int index);
        int getSectionCount();
        java.util.List<PageGroupProto> getPageGroupList();
        PageGroupProto getPageGroup(int index);
        int getPageGroupCount();
    }

    /**
     * A keynote: id (1), sections (2), page groups (3).
     */
    public static final class KeynoteInfoProto extends GeneratedMessage implements KeynoteInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final KeynoteInfoProto defaultInstance;
        static {
            defaultInstance = new KeynoteInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int ID_FIELD_NUMBER = 1;
        private int id_;

        public boolean hasId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getId() {
            return id_;
        }

        public static final int SECTION_FIELD_NUMBER = 2;
        private java.util.List<SectionProto> section_;

        public java.util.List<SectionProto> getSectionList() {
            return section_;
        }

        public SectionProto getSection(int index) {
            return section_.get(index);
        }

        public int getSectionCount() {
            return section_.size();
        }

        public static final int PAGEGROUP_FIELD_NUMBER = 3;
        private java.util.List<PageGroupProto> pageGroup_;

        public java.util.List<PageGroupProto> getPageGroupList() {
            return pageGroup_;
        }

        public PageGroupProto getPageGroup(int index) {
            return pageGroup_.get(index);
        }

        public int getPageGroupCount() {
            return pageGroup_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private KeynoteInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private KeynoteInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static KeynoteInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public KeynoteInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private KeynoteInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            id_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                section_ = new java.util.ArrayList<SectionProto>();
                                mutable_bitField0_ |= 1;
                            }
                            section_.add(input.readMessage(SectionProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 2) == 2)) {
                                pageGroup_ = new java.util.ArrayList<PageGroupProto>();
                                mutable_bitField0_ |= 2;
                            }
                            pageGroup_.add(input.readMessage(PageGroupProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    section_ = java.util.Collections.unmodifiableList(section_);
                }
                if (((mutable_bitField0_ & 2) == 2)) {
                    pageGroup_ = java.util.Collections.unmodifiableList(pageGroup_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.keynoteInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.keynoteInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(KeynoteInfoProto.class, Builder.class);
        }

        public static Parser<KeynoteInfoProto> PARSER = new AbstractParser<KeynoteInfoProto>() {
            public KeynoteInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new KeynoteInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<KeynoteInfoProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            id_ = 0;
            section_ = java.util.Collections.emptyList();
            pageGroup_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, id_);
            }
            for (int i = 0; i < section_.size(); i++) {
                output.writeMessage(2, section_.get(i));
            }
            for (int i = 0; i < pageGroup_.size(); i++) {
                output.writeMessage(3, pageGroup_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, id_);
            }
            for (int i = 0; i < section_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, section_.get(i));
            }
            for (int i = 0; i < pageGroup_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, pageGroup_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static KeynoteInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeynoteInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeynoteInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static KeynoteInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(KeynoteInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements KeynoteInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.keynoteInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(KeynoteInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                id_ = 0;
                section_ = java.util.Collections.emptyList();
                pageGroup_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.keynoteInfoDescriptor;
            }

            public KeynoteInfoProto getDefaultInstanceForType() {
                return KeynoteInfoProto.getDefaultInstance();
            }

            public KeynoteInfoProto build() {
                KeynoteInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public KeynoteInfoProto buildPartial() {
                KeynoteInfoProto result = new KeynoteInfoProto(this);
                result.id_ = id_;
                if (((bitField0_ & 2) == 2)) {
                    section_ = java.util.Collections.unmodifiableList(section_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.section_ = section_;
                if (((bitField0_ & 4) == 4)) {
                    pageGroup_ = java.util.Collections.unmodifiableList(pageGroup_);
                    bitField0_ = (bitField0_ & ~4);
                }
                result.pageGroup_ = pageGroup_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof KeynoteInfoProto) {
                    return mergeProto((KeynoteInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(KeynoteInfoProto other) {
                if (other == KeynoteInfoProto.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (!other.section_.isEmpty()) {
                    if (section_.isEmpty()) {
                        section_ = other.section_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensureSectionIsMutable();
                        section_.addAll(other.section_);
                    }
                    onChanged();
                }
                if (!other.pageGroup_.isEmpty()) {
                    if (pageGroup_.isEmpty()) {
                        pageGroup_ = other.pageGroup_;
                        bitField0_ = (bitField0_ & ~4);
                    } else {
                        ensurePageGroupIsMutable();
                        pageGroup_.addAll(other.pageGroup_);
                    }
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
                KeynoteInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeynoteInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int id_;

            public boolean hasId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getId() {
                return id_;
            }

            public Builder setId(int value) {
                bitField0_ |= 1;
                id_ = value;
                onChanged();
                return this;
            }

            private java.util.List<SectionProto> section_ = java.util.Collections.emptyList();

            private void ensureSectionIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    section_ = new java.util.ArrayList<SectionProto>(section_);
                    bitField0_ |= 2;
                }
            }

            public java.util.List<SectionProto> getSectionList() {
                return java.util.Collections.unmodifiableList(section_);
            }

            public SectionProto getSection(int index) {
                return section_.get(index);
            }

            public int getSectionCount() {
                return section_.size();
            }

            public Builder addSection(SectionProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSectionIsMutable();
                section_.add(value);
                onChanged();
                return this;
            }

            public Builder addSection(SectionProto.Builder builderForValue) {
                ensureSectionIsMutable();
                section_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private java.util.List<PageGroupProto> pageGroup_ = java.util.Collections.emptyList();

            private void ensurePageGroupIsMutable() {
                if (!((bitField0_ & 4) == 4)) {
                    pageGroup_ = new java.util.ArrayList<PageGroupProto>(pageGroup_);
                    bitField0_ |= 4;
                }
            }

            public java.util.List<PageGroupProto> getPageGroupList() {
                return java.util.Collections.unmodifiableList(pageGroup_);
            }

            public PageGroupProto getPageGroup(int index) {
                return pageGroup_.get(index);
            }

            public int getPageGroupCount() {
                return pageGroup_.size();
            }

            public Builder addPageGroup(PageGroupProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePageGroupIsMutable();
                pageGroup_.add(value);
                onChanged();
                return this;
            }

            public Builder addPageGroup(PageGroupProto.Builder builderForValue) {
                ensurePageGroupIsMutable();
                pageGroup_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    public interface RealTimeStrokeHeaderProtoOrBuilder extends MessageOrBuilder {
        boolean hasCurrentPageId();
        int getCurrentPageId();
        boolean hasUserId();
        int getUserId();
        boolean hasPenColor();
        int getPenColor();
        boolean hasType();
        int getType();
    }

    /**
     * The head of a live stroke: page id (1), user id (2), pen colour (3), stroke type (4).
     */
    public static final class RealTimeStrokeHeaderProto extends GeneratedMessage implements RealTimeStrokeHeaderProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final RealTimeStrokeHeaderProto defaultInstance;
        static {
            defaultInstance = new RealTimeStrokeHeaderProto(true);
            defaultInstance.initFields();
        }

        public static final int CURRENTPAGEID_FIELD_NUMBER = 1;
        private int currentPageId_;

        public boolean hasCurrentPageId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getCurrentPageId() {
            return currentPageId_;
        }

        public static final int USERID_FIELD_NUMBER = 2;
        private int userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getUserId() {
            return userId_;
        }

        public static final int PENCOLOR_FIELD_NUMBER = 3;
        private int penColor_;

        public boolean hasPenColor() {
            return ((bitField0_ & 4) == 4);
        }

        public int getPenColor() {
            return penColor_;
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private int type_;

        public boolean hasType() {
            return ((bitField0_ & 8) == 8);
        }

        public int getType() {
            return type_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private RealTimeStrokeHeaderProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RealTimeStrokeHeaderProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RealTimeStrokeHeaderProto getDefaultInstance() {
            return defaultInstance;
        }

        public RealTimeStrokeHeaderProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RealTimeStrokeHeaderProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 1;
                            currentPageId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            userId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            penColor_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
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
            return UserDatasProto.realTimeStrokeHeaderDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.realTimeStrokeHeaderFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RealTimeStrokeHeaderProto.class, Builder.class);
        }

        public static Parser<RealTimeStrokeHeaderProto> PARSER = new AbstractParser<RealTimeStrokeHeaderProto>() {
            public RealTimeStrokeHeaderProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RealTimeStrokeHeaderProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RealTimeStrokeHeaderProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            currentPageId_ = 0;
            userId_ = 0;
            penColor_ = 0;
            type_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, currentPageId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, userId_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, penColor_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, type_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, currentPageId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, userId_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, penColor_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, type_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RealTimeStrokeHeaderProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RealTimeStrokeHeaderProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RealTimeStrokeHeaderProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RealTimeStrokeHeaderProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RealTimeStrokeHeaderProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RealTimeStrokeHeaderProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.realTimeStrokeHeaderFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RealTimeStrokeHeaderProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                currentPageId_ = 0;
                userId_ = 0;
                penColor_ = 0;
                type_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.realTimeStrokeHeaderDescriptor;
            }

            public RealTimeStrokeHeaderProto getDefaultInstanceForType() {
                return RealTimeStrokeHeaderProto.getDefaultInstance();
            }

            public RealTimeStrokeHeaderProto build() {
                RealTimeStrokeHeaderProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RealTimeStrokeHeaderProto buildPartial() {
                RealTimeStrokeHeaderProto result = new RealTimeStrokeHeaderProto(this);
                result.currentPageId_ = currentPageId_;
                result.userId_ = userId_;
                result.penColor_ = penColor_;
                result.type_ = type_;
                result.bitField0_ = bitField0_ & 15;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RealTimeStrokeHeaderProto) {
                    return mergeProto((RealTimeStrokeHeaderProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(RealTimeStrokeHeaderProto other) {
                if (other == RealTimeStrokeHeaderProto.getDefaultInstance()) return this;
                if (other.hasCurrentPageId()) {
                    setCurrentPageId(other.getCurrentPageId());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPenColor()) {
                    setPenColor(other.getPenColor());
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
                RealTimeStrokeHeaderProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RealTimeStrokeHeaderProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int currentPageId_;

            public boolean hasCurrentPageId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getCurrentPageId() {
                return currentPageId_;
            }

            public Builder setCurrentPageId(int value) {
                bitField0_ |= 1;
                currentPageId_ = value;
                onChanged();
                return this;
            }

            private int userId_;

            public boolean hasUserId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 2;
                userId_ = value;
                onChanged();
                return this;
            }

            private int penColor_;

            public boolean hasPenColor() {
                return ((bitField0_ & 4) == 4);
            }

            public int getPenColor() {
                return penColor_;
            }

            public Builder setPenColor(int value) {
                bitField0_ |= 4;
                penColor_ = value;
                onChanged();
                return this;
            }

            private int type_;

            public boolean hasType() {
                return ((bitField0_ & 8) == 8);
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 8;
                type_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface RealTimeStrokeProtoOrBuilder extends MessageOrBuilder {
        boolean hasPayload();
        ByteString getPayload();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getPointList();
        com.vallenix.live.proto.userdata.UserDatasProto.PointProto getPoint(int index);
        int getPointCount();
    }

    /**
     * Points of a live stroke (1) and its payload (2).
     */
    public static final class RealTimeStrokeProto extends GeneratedMessage implements RealTimeStrokeProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final RealTimeStrokeProto defaultInstance;
        static {
            defaultInstance = new RealTimeStrokeProto(true);
            defaultInstance.initFields();
        }

        public static final int POINT_FIELD_NUMBER = 1;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> point_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getPointList() {
            return point_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.PointProto getPoint(int index) {
            return point_.get(index);
        }

        public int getPointCount() {
            return point_.size();
        }

        public static final int PAYLOAD_FIELD_NUMBER = 2;
        private ByteString payload_;

        public boolean hasPayload() {
            return ((bitField0_ & 1) == 1);
        }

        public ByteString getPayload() {
            return payload_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private RealTimeStrokeProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RealTimeStrokeProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static RealTimeStrokeProto getDefaultInstance() {
            return defaultInstance;
        }

        public RealTimeStrokeProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RealTimeStrokeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                point_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.PointProto>();
                                mutable_bitField0_ |= 1;
                            }
                            point_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.PointProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 18: {
                            bitField0_ |= 1;
                            payload_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    point_ = java.util.Collections.unmodifiableList(point_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.realTimeStrokeDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.realTimeStrokeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RealTimeStrokeProto.class, Builder.class);
        }

        public static Parser<RealTimeStrokeProto> PARSER = new AbstractParser<RealTimeStrokeProto>() {
            public RealTimeStrokeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RealTimeStrokeProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RealTimeStrokeProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            point_ = java.util.Collections.emptyList();
            payload_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            for (int i = 0; i < point_.size(); i++) {
                output.writeMessage(1, point_.get(i));
            }
            if (((bitField0_ & 1) == 1)) {
                output.writeBytes(2, payload_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < point_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, point_.get(i));
            }
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBytesSize(2, payload_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RealTimeStrokeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RealTimeStrokeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RealTimeStrokeProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RealTimeStrokeProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RealTimeStrokeProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RealTimeStrokeProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.realTimeStrokeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RealTimeStrokeProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                point_ = java.util.Collections.emptyList();
                payload_ = ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.realTimeStrokeDescriptor;
            }

            public RealTimeStrokeProto getDefaultInstanceForType() {
                return RealTimeStrokeProto.getDefaultInstance();
            }

            public RealTimeStrokeProto build() {
                RealTimeStrokeProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RealTimeStrokeProto buildPartial() {
                RealTimeStrokeProto result = new RealTimeStrokeProto(this);
                if (((bitField0_ & 2) == 2)) {
                    point_ = java.util.Collections.unmodifiableList(point_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.point_ = point_;
                result.payload_ = payload_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof RealTimeStrokeProto) {
                    return mergeProto((RealTimeStrokeProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(RealTimeStrokeProto other) {
                if (other == RealTimeStrokeProto.getDefaultInstance()) return this;
                if (!other.point_.isEmpty()) {
                    if (point_.isEmpty()) {
                        point_ = other.point_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensurePointIsMutable();
                        point_.addAll(other.point_);
                    }
                    onChanged();
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RealTimeStrokeProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RealTimeStrokeProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> point_ = java.util.Collections.emptyList();

            private void ensurePointIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    point_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.PointProto>(point_);
                    bitField0_ |= 2;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getPointList() {
                return java.util.Collections.unmodifiableList(point_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.PointProto getPoint(int index) {
                return point_.get(index);
            }

            public int getPointCount() {
                return point_.size();
            }

            public Builder addPoint(com.vallenix.live.proto.userdata.UserDatasProto.PointProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePointIsMutable();
                point_.add(value);
                onChanged();
                return this;
            }

            public Builder addPoint(com.vallenix.live.proto.userdata.UserDatasProto.PointProto.Builder builderForValue) {
                ensurePointIsMutable();
                point_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private ByteString payload_;

            public boolean hasPayload() {
                return ((bitField0_ & 1) == 1);
            }

            public ByteString getPayload() {
                return payload_;
            }

            public Builder setPayload(ByteString value) {
                bitField0_ |= 1;
                payload_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface StrokeProtoOrBuilder extends MessageOrBuilder {
        boolean hasStrokeType();
        int getStrokeType();
        boolean hasCurrentPageId();
        int getCurrentPageId();
        boolean hasUserId();
        int getUserId();
        boolean hasPenType();
        int getPenType();
        boolean hasPenColor();
        int getPenColor();
        boolean hasStrokeId();
        long getStrokeId();
        boolean hasDisplacement();
        com.vallenix.live.proto.userdata.UserDatasProto.VectorProto getDisplacement();
        boolean hasPayload();
        ByteString getPayload();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getPenPointList();
        com.vallenix.live.proto.userdata.UserDatasProto.PointProto getPenPoint(int index);
        int getPenPointCount();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getEraserPointList();
        com.vallenix.live.proto.userdata.UserDatasProto.PointProto getEraserPoint(int index);
        int getEraserPointCount();
        java.util.List<Long> getRelatedStrokeIdList();
        Long getRelatedStrokeId(int index);
        int getRelatedStrokeIdCount();
    }

    /**
     * A stroke: type (1), page id (2), user id (3), pen type (4), pen points (5), eraser points (6), pen colour (7),
     * stroke id (8), related stroke ids (9), displacement (10), payload (11).
     */
    public static final class StrokeProto extends GeneratedMessage implements StrokeProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final StrokeProto defaultInstance;
        static {
            defaultInstance = new StrokeProto(true);
            defaultInstance.initFields();
        }

        public static final int STROKETYPE_FIELD_NUMBER = 1;
        private int strokeType_;

        public boolean hasStrokeType() {
            return ((bitField0_ & 1) == 1);
        }

        public int getStrokeType() {
            return strokeType_;
        }

        public static final int CURRENTPAGEID_FIELD_NUMBER = 2;
        private int currentPageId_;

        public boolean hasCurrentPageId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getCurrentPageId() {
            return currentPageId_;
        }

        public static final int USERID_FIELD_NUMBER = 3;
        private int userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 4) == 4);
        }

        public int getUserId() {
            return userId_;
        }

        public static final int PENTYPE_FIELD_NUMBER = 4;
        private int penType_;

        public boolean hasPenType() {
            return ((bitField0_ & 8) == 8);
        }

        public int getPenType() {
            return penType_;
        }

        public static final int PENPOINT_FIELD_NUMBER = 5;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> penPoint_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getPenPointList() {
            return penPoint_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.PointProto getPenPoint(int index) {
            return penPoint_.get(index);
        }

        public int getPenPointCount() {
            return penPoint_.size();
        }

        public static final int ERASERPOINT_FIELD_NUMBER = 6;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> eraserPoint_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getEraserPointList() {
            return eraserPoint_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.PointProto getEraserPoint(int index) {
            return eraserPoint_.get(index);
        }

        public int getEraserPointCount() {
            return eraserPoint_.size();
        }

        public static final int PENCOLOR_FIELD_NUMBER = 7;
        private int penColor_;

        public boolean hasPenColor() {
            return ((bitField0_ & 16) == 16);
        }

        public int getPenColor() {
            return penColor_;
        }

        public static final int STROKEID_FIELD_NUMBER = 8;
        private long strokeId_;

        public boolean hasStrokeId() {
            return ((bitField0_ & 32) == 32);
        }

        public long getStrokeId() {
            return strokeId_;
        }

        public static final int RELATEDSTROKEID_FIELD_NUMBER = 9;
        private java.util.List<Long> relatedStrokeId_;

        public java.util.List<Long> getRelatedStrokeIdList() {
            return relatedStrokeId_;
        }

        public Long getRelatedStrokeId(int index) {
            return relatedStrokeId_.get(index);
        }

        public int getRelatedStrokeIdCount() {
            return relatedStrokeId_.size();
        }

        public static final int DISPLACEMENT_FIELD_NUMBER = 10;
        private com.vallenix.live.proto.userdata.UserDatasProto.VectorProto displacement_;

        public boolean hasDisplacement() {
            return ((bitField0_ & 64) == 64);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.VectorProto getDisplacement() {
            return displacement_;
        }

        public static final int PAYLOAD_FIELD_NUMBER = 11;
        private ByteString payload_;

        public boolean hasPayload() {
            return ((bitField0_ & 128) == 128);
        }

        public ByteString getPayload() {
            return payload_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StrokeProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StrokeProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StrokeProto getDefaultInstance() {
            return defaultInstance;
        }

        public StrokeProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StrokeProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            strokeType_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            currentPageId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            userId_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            penType_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                penPoint_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.PointProto>();
                                mutable_bitField0_ |= 1;
                            }
                            penPoint_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.PointProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 2) == 2)) {
                                eraserPoint_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.PointProto>();
                                mutable_bitField0_ |= 2;
                            }
                            eraserPoint_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.PointProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 56: {
                            bitField0_ |= 16;
                            penColor_ = input.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 32;
                            strokeId_ = input.readInt64();
                            break;
                        }
                        case 72: {
                            if (!((mutable_bitField0_ & 4) == 4)) {
                                relatedStrokeId_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 4;
                            }
                            relatedStrokeId_.add(input.readInt64());
                            break;
                        }
                        case 82: {
                            bitField0_ |= 64;
                            displacement_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.VectorProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 90: {
                            bitField0_ |= 128;
                            payload_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    penPoint_ = java.util.Collections.unmodifiableList(penPoint_);
                }
                if (((mutable_bitField0_ & 2) == 2)) {
                    eraserPoint_ = java.util.Collections.unmodifiableList(eraserPoint_);
                }
                if (((mutable_bitField0_ & 4) == 4)) {
                    relatedStrokeId_ = java.util.Collections.unmodifiableList(relatedStrokeId_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.strokeDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.strokeFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StrokeProto.class, Builder.class);
        }

        public static Parser<StrokeProto> PARSER = new AbstractParser<StrokeProto>() {
            public StrokeProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StrokeProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StrokeProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            strokeType_ = 0;
            currentPageId_ = 0;
            userId_ = 0;
            penType_ = 0;
            penPoint_ = java.util.Collections.emptyList();
            eraserPoint_ = java.util.Collections.emptyList();
            penColor_ = 0;
            strokeId_ = 0L;
            relatedStrokeId_ = java.util.Collections.emptyList();
            displacement_ = com.vallenix.live.proto.userdata.UserDatasProto.VectorProto.getDefaultInstance();
            payload_ = ByteString.EMPTY;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, strokeType_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, currentPageId_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, userId_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, penType_);
            }
            for (int i = 0; i < penPoint_.size(); i++) {
                output.writeMessage(5, penPoint_.get(i));
            }
            for (int i = 0; i < eraserPoint_.size(); i++) {
                output.writeMessage(6, eraserPoint_.get(i));
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeInt32(7, penColor_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeInt64(8, strokeId_);
            }
            for (int i = 0; i < relatedStrokeId_.size(); i++) {
                output.writeInt64(9, relatedStrokeId_.get(i));
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeMessage(10, displacement_);
            }
            if (((bitField0_ & 128) == 128)) {
                output.writeBytes(11, payload_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, strokeType_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, currentPageId_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt32Size(3, userId_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, penType_);
            }
            for (int i = 0; i < penPoint_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, penPoint_.get(i));
            }
            for (int i = 0; i < eraserPoint_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, eraserPoint_.get(i));
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeInt32Size(7, penColor_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeInt64Size(8, strokeId_);
            }
            for (int i = 0; i < relatedStrokeId_.size(); i++) {
                size += CodedOutputStream.computeInt64Size(9, relatedStrokeId_.get(i));
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.computeMessageSize(10, displacement_);
            }
            if (((bitField0_ & 128) == 128)) {
                size += CodedOutputStream.computeBytesSize(11, payload_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StrokeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrokeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrokeProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StrokeProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StrokeProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StrokeProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.strokeFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StrokeProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                strokeType_ = 0;
                currentPageId_ = 0;
                userId_ = 0;
                penType_ = 0;
                penPoint_ = java.util.Collections.emptyList();
                eraserPoint_ = java.util.Collections.emptyList();
                penColor_ = 0;
                strokeId_ = 0L;
                relatedStrokeId_ = java.util.Collections.emptyList();
                displacement_ = com.vallenix.live.proto.userdata.UserDatasProto.VectorProto.getDefaultInstance();
                payload_ = ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.strokeDescriptor;
            }

            public StrokeProto getDefaultInstanceForType() {
                return StrokeProto.getDefaultInstance();
            }

            public StrokeProto build() {
                StrokeProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StrokeProto buildPartial() {
                StrokeProto result = new StrokeProto(this);
                result.strokeType_ = strokeType_;
                result.currentPageId_ = currentPageId_;
                result.userId_ = userId_;
                result.penType_ = penType_;
                if (((bitField0_ & 256) == 256)) {
                    penPoint_ = java.util.Collections.unmodifiableList(penPoint_);
                    bitField0_ = (bitField0_ & ~256);
                }
                result.penPoint_ = penPoint_;
                if (((bitField0_ & 512) == 512)) {
                    eraserPoint_ = java.util.Collections.unmodifiableList(eraserPoint_);
                    bitField0_ = (bitField0_ & ~512);
                }
                result.eraserPoint_ = eraserPoint_;
                result.penColor_ = penColor_;
                result.strokeId_ = strokeId_;
                if (((bitField0_ & 1024) == 1024)) {
                    relatedStrokeId_ = java.util.Collections.unmodifiableList(relatedStrokeId_);
                    bitField0_ = (bitField0_ & ~1024);
                }
                result.relatedStrokeId_ = relatedStrokeId_;
                result.displacement_ = displacement_;
                result.payload_ = payload_;
                result.bitField0_ = bitField0_ & 255;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StrokeProto) {
                    return mergeProto((StrokeProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StrokeProto other) {
                if (other == StrokeProto.getDefaultInstance()) return this;
                if (other.hasStrokeType()) {
                    setStrokeType(other.getStrokeType());
                }
                if (other.hasCurrentPageId()) {
                    setCurrentPageId(other.getCurrentPageId());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPenType()) {
                    setPenType(other.getPenType());
                }
                if (!other.penPoint_.isEmpty()) {
                    if (penPoint_.isEmpty()) {
                        penPoint_ = other.penPoint_;
                        bitField0_ = (bitField0_ & ~256);
                    } else {
                        ensurePenPointIsMutable();
                        penPoint_.addAll(other.penPoint_);
                    }
                    onChanged();
                }
                if (!other.eraserPoint_.isEmpty()) {
                    if (eraserPoint_.isEmpty()) {
                        eraserPoint_ = other.eraserPoint_;
                        bitField0_ = (bitField0_ & ~512);
                    } else {
                        ensureEraserPointIsMutable();
                        eraserPoint_.addAll(other.eraserPoint_);
                    }
                    onChanged();
                }
                if (other.hasPenColor()) {
                    setPenColor(other.getPenColor());
                }
                if (other.hasStrokeId()) {
                    setStrokeId(other.getStrokeId());
                }
                if (!other.relatedStrokeId_.isEmpty()) {
                    if (relatedStrokeId_.isEmpty()) {
                        relatedStrokeId_ = other.relatedStrokeId_;
                        bitField0_ = (bitField0_ & ~1024);
                    } else {
                        ensureRelatedStrokeIdIsMutable();
                        relatedStrokeId_.addAll(other.relatedStrokeId_);
                    }
                    onChanged();
                }
                if (other.hasDisplacement()) {
                    setDisplacement(other.getDisplacement());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StrokeProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StrokeProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int strokeType_;

            public boolean hasStrokeType() {
                return ((bitField0_ & 1) == 1);
            }

            public int getStrokeType() {
                return strokeType_;
            }

            public Builder setStrokeType(int value) {
                bitField0_ |= 1;
                strokeType_ = value;
                onChanged();
                return this;
            }

            private int currentPageId_;

            public boolean hasCurrentPageId() {
                return ((bitField0_ & 2) == 2);
            }

            public int getCurrentPageId() {
                return currentPageId_;
            }

            public Builder setCurrentPageId(int value) {
                bitField0_ |= 2;
                currentPageId_ = value;
                onChanged();
                return this;
            }

            private int userId_;

            public boolean hasUserId() {
                return ((bitField0_ & 4) == 4);
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 4;
                userId_ = value;
                onChanged();
                return this;
            }

            private int penType_;

            public boolean hasPenType() {
                return ((bitField0_ & 8) == 8);
            }

            public int getPenType() {
                return penType_;
            }

            public Builder setPenType(int value) {
                bitField0_ |= 8;
                penType_ = value;
                onChanged();
                return this;
            }

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> penPoint_ = java.util.Collections.emptyList();

            private void ensurePenPointIsMutable() {
                if (!((bitField0_ & 256) == 256)) {
                    penPoint_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.PointProto>(penPoint_);
                    bitField0_ |= 256;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getPenPointList() {
                return java.util.Collections.unmodifiableList(penPoint_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.PointProto getPenPoint(int index) {
                return penPoint_.get(index);
            }

            public int getPenPointCount() {
                return penPoint_.size();
            }

            public Builder addPenPoint(com.vallenix.live.proto.userdata.UserDatasProto.PointProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePenPointIsMutable();
                penPoint_.add(value);
                onChanged();
                return this;
            }

            public Builder addPenPoint(com.vallenix.live.proto.userdata.UserDatasProto.PointProto.Builder builderForValue) {
                ensurePenPointIsMutable();
                penPoint_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> eraserPoint_ = java.util.Collections.emptyList();

            private void ensureEraserPointIsMutable() {
                if (!((bitField0_ & 512) == 512)) {
                    eraserPoint_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.PointProto>(eraserPoint_);
                    bitField0_ |= 512;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.PointProto> getEraserPointList() {
                return java.util.Collections.unmodifiableList(eraserPoint_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.PointProto getEraserPoint(int index) {
                return eraserPoint_.get(index);
            }

            public int getEraserPointCount() {
                return eraserPoint_.size();
            }

            public Builder addEraserPoint(com.vallenix.live.proto.userdata.UserDatasProto.PointProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEraserPointIsMutable();
                eraserPoint_.add(value);
                onChanged();
                return this;
            }

            public Builder addEraserPoint(com.vallenix.live.proto.userdata.UserDatasProto.PointProto.Builder builderForValue) {
                ensureEraserPointIsMutable();
                eraserPoint_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private int penColor_;

            public boolean hasPenColor() {
                return ((bitField0_ & 16) == 16);
            }

            public int getPenColor() {
                return penColor_;
            }

            public Builder setPenColor(int value) {
                bitField0_ |= 16;
                penColor_ = value;
                onChanged();
                return this;
            }

            private long strokeId_;

            public boolean hasStrokeId() {
                return ((bitField0_ & 32) == 32);
            }

            public long getStrokeId() {
                return strokeId_;
            }

            public Builder setStrokeId(long value) {
                bitField0_ |= 32;
                strokeId_ = value;
                onChanged();
                return this;
            }

            private java.util.List<Long> relatedStrokeId_ = java.util.Collections.emptyList();

            private void ensureRelatedStrokeIdIsMutable() {
                if (!((bitField0_ & 1024) == 1024)) {
                    relatedStrokeId_ = new java.util.ArrayList<Long>(relatedStrokeId_);
                    bitField0_ |= 1024;
                }
            }

            public java.util.List<Long> getRelatedStrokeIdList() {
                return java.util.Collections.unmodifiableList(relatedStrokeId_);
            }

            public Long getRelatedStrokeId(int index) {
                return relatedStrokeId_.get(index);
            }

            public int getRelatedStrokeIdCount() {
                return relatedStrokeId_.size();
            }

            public Builder addRelatedStrokeId(Long value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRelatedStrokeIdIsMutable();
                relatedStrokeId_.add(value);
                onChanged();
                return this;
            }

            private com.vallenix.live.proto.userdata.UserDatasProto.VectorProto displacement_ = com.vallenix.live.proto.userdata.UserDatasProto.VectorProto.getDefaultInstance();

            public boolean hasDisplacement() {
                return ((bitField0_ & 64) == 64);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.VectorProto getDisplacement() {
                return displacement_;
            }

            public Builder setDisplacement(com.vallenix.live.proto.userdata.UserDatasProto.VectorProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 64;
                displacement_ = value;
                onChanged();
                return this;
            }

            private ByteString payload_;

            public boolean hasPayload() {
                return ((bitField0_ & 128) == 128);
            }

            public ByteString getPayload() {
                return payload_;
            }

            public Builder setPayload(ByteString value) {
                bitField0_ |= 128;
                payload_ = value;
                onChanged();
                return this;
            }
        }
    }

    public interface StrokeInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasPageId();
        int getPageId();
        java.util.List<StrokeProto> getStrokeList();
        StrokeProto getStroke(int index);
        int getStrokeCount();
    }

    /**
     * The strokes of a page: page id (1), strokes (2).
     */
    public static final class StrokeInfoProto extends GeneratedMessage implements StrokeInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final StrokeInfoProto defaultInstance;
        static {
            defaultInstance = new StrokeInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int PAGEID_FIELD_NUMBER = 1;
        private int pageId_;

        public boolean hasPageId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getPageId() {
            return pageId_;
        }

        public static final int STROKE_FIELD_NUMBER = 2;
        private java.util.List<StrokeProto> stroke_;

        public java.util.List<StrokeProto> getStrokeList() {
            return stroke_;
        }

        public StrokeProto getStroke(int index) {
            return stroke_.get(index);
        }

        public int getStrokeCount() {
            return stroke_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StrokeInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StrokeInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StrokeInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public StrokeInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private StrokeInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            pageId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                stroke_ = new java.util.ArrayList<StrokeProto>();
                                mutable_bitField0_ |= 1;
                            }
                            stroke_.add(input.readMessage(StrokeProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    stroke_ = java.util.Collections.unmodifiableList(stroke_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.strokeInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.strokeInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StrokeInfoProto.class, Builder.class);
        }

        public static Parser<StrokeInfoProto> PARSER = new AbstractParser<StrokeInfoProto>() {
            public StrokeInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StrokeInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StrokeInfoProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            pageId_ = 0;
            stroke_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, pageId_);
            }
            for (int i = 0; i < stroke_.size(); i++) {
                output.writeMessage(2, stroke_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, pageId_);
            }
            for (int i = 0; i < stroke_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, stroke_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StrokeInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrokeInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StrokeInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StrokeInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StrokeInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StrokeInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.strokeInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StrokeInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                pageId_ = 0;
                stroke_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.strokeInfoDescriptor;
            }

            public StrokeInfoProto getDefaultInstanceForType() {
                return StrokeInfoProto.getDefaultInstance();
            }

            public StrokeInfoProto build() {
                StrokeInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StrokeInfoProto buildPartial() {
                StrokeInfoProto result = new StrokeInfoProto(this);
                result.pageId_ = pageId_;
                if (((bitField0_ & 2) == 2)) {
                    stroke_ = java.util.Collections.unmodifiableList(stroke_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.stroke_ = stroke_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StrokeInfoProto) {
                    return mergeProto((StrokeInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(StrokeInfoProto other) {
                if (other == StrokeInfoProto.getDefaultInstance()) return this;
                if (other.hasPageId()) {
                    setPageId(other.getPageId());
                }
                if (!other.stroke_.isEmpty()) {
                    if (stroke_.isEmpty()) {
                        stroke_ = other.stroke_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensureStrokeIsMutable();
                        stroke_.addAll(other.stroke_);
                    }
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
                StrokeInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StrokeInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int pageId_;

            public boolean hasPageId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getPageId() {
                return pageId_;
            }

            public Builder setPageId(int value) {
                bitField0_ |= 1;
                pageId_ = value;
                onChanged();
                return this;
            }

            private java.util.List<StrokeProto> stroke_ = java.util.Collections.emptyList();

            private void ensureStrokeIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    stroke_ = new java.util.ArrayList<StrokeProto>(stroke_);
                    bitField0_ |= 2;
                }
            }

            public java.util.List<StrokeProto> getStrokeList() {
                return java.util.Collections.unmodifiableList(stroke_);
            }

            public StrokeProto getStroke(int index) {
                return stroke_.get(index);
            }

            public int getStrokeCount() {
                return stroke_.size();
            }

            public Builder addStroke(StrokeProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStrokeIsMutable();
                stroke_.add(value);
                onChanged();
                return this;
            }

            public Builder addStroke(StrokeProto.Builder builderForValue) {
                ensureStrokeIsMutable();
                stroke_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    public interface PageStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasPageId();
        int getPageId();
        boolean hasStrokeInfo();
        StrokeInfoProto getStrokeInfo();
        boolean hasDegrade();
        PageStateDegradeProto getDegrade();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getWidgetStateList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getWidgetState(int index);
        int getWidgetStateCount();
    }

    /**
     * The state of a page: page id (1), strokes (2), degrade (3), widget states (4).
     */
    public static final class PageStateProto extends GeneratedMessage implements PageStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final PageStateProto defaultInstance;
        static {
            defaultInstance = new PageStateProto(true);
            defaultInstance.initFields();
        }

        public static final int PAGEID_FIELD_NUMBER = 1;
        private int pageId_;

        public boolean hasPageId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getPageId() {
            return pageId_;
        }

        public static final int STROKEINFO_FIELD_NUMBER = 2;
        private StrokeInfoProto strokeInfo_;

        public boolean hasStrokeInfo() {
            return ((bitField0_ & 2) == 2);
        }

        public StrokeInfoProto getStrokeInfo() {
            return strokeInfo_;
        }

        public static final int DEGRADE_FIELD_NUMBER = 3;
        private PageStateDegradeProto degrade_;

        public boolean hasDegrade() {
            return ((bitField0_ & 4) == 4);
        }

        public PageStateDegradeProto getDegrade() {
            return degrade_;
        }

        public static final int WIDGETSTATE_FIELD_NUMBER = 4;
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> widgetState_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getWidgetStateList() {
            return widgetState_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getWidgetState(int index) {
            return widgetState_.get(index);
        }

        public int getWidgetStateCount() {
            return widgetState_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private PageStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private PageStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static PageStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public PageStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private PageStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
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
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 1;
                            pageId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            strokeInfo_ = input.readMessage(StrokeInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 26: {
                            bitField0_ |= 4;
                            degrade_ = input.readMessage(PageStateDegradeProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                widgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>();
                                mutable_bitField0_ |= 1;
                            }
                            widgetState_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 1) == 1)) {
                    widgetState_ = java.util.Collections.unmodifiableList(widgetState_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.pageStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.pageStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(PageStateProto.class, Builder.class);
        }

        public static Parser<PageStateProto> PARSER = new AbstractParser<PageStateProto>() {
            public PageStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PageStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PageStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            pageId_ = 0;
            strokeInfo_ = StrokeInfoProto.getDefaultInstance();
            degrade_ = PageStateDegradeProto.getDefaultInstance();
            widgetState_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, pageId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, strokeInfo_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(3, degrade_);
            }
            for (int i = 0; i < widgetState_.size(); i++) {
                output.writeMessage(4, widgetState_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, pageId_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, strokeInfo_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(3, degrade_);
            }
            for (int i = 0; i < widgetState_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, widgetState_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static PageStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PageStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PageStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(PageStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements PageStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.pageStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(PageStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                pageId_ = 0;
                strokeInfo_ = StrokeInfoProto.getDefaultInstance();
                degrade_ = PageStateDegradeProto.getDefaultInstance();
                widgetState_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.pageStateDescriptor;
            }

            public PageStateProto getDefaultInstanceForType() {
                return PageStateProto.getDefaultInstance();
            }

            public PageStateProto build() {
                PageStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PageStateProto buildPartial() {
                PageStateProto result = new PageStateProto(this);
                result.pageId_ = pageId_;
                result.strokeInfo_ = strokeInfo_;
                result.degrade_ = degrade_;
                if (((bitField0_ & 8) == 8)) {
                    widgetState_ = java.util.Collections.unmodifiableList(widgetState_);
                    bitField0_ = (bitField0_ & ~8);
                }
                result.widgetState_ = widgetState_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PageStateProto) {
                    return mergeProto((PageStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeProto(PageStateProto other) {
                if (other == PageStateProto.getDefaultInstance()) return this;
                if (other.hasPageId()) {
                    setPageId(other.getPageId());
                }
                if (other.hasStrokeInfo()) {
                    setStrokeInfo(other.getStrokeInfo());
                }
                if (other.hasDegrade()) {
                    setDegrade(other.getDegrade());
                }
                if (!other.widgetState_.isEmpty()) {
                    if (widgetState_.isEmpty()) {
                        widgetState_ = other.widgetState_;
                        bitField0_ = (bitField0_ & ~8);
                    } else {
                        ensureWidgetStateIsMutable();
                        widgetState_.addAll(other.widgetState_);
                    }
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
                PageStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PageStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int pageId_;

            public boolean hasPageId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getPageId() {
                return pageId_;
            }

            public Builder setPageId(int value) {
                bitField0_ |= 1;
                pageId_ = value;
                onChanged();
                return this;
            }

            private StrokeInfoProto strokeInfo_ = StrokeInfoProto.getDefaultInstance();

            public boolean hasStrokeInfo() {
                return ((bitField0_ & 2) == 2);
            }

            public StrokeInfoProto getStrokeInfo() {
                return strokeInfo_;
            }

            public Builder setStrokeInfo(StrokeInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                strokeInfo_ = value;
                onChanged();
                return this;
            }

            private PageStateDegradeProto degrade_ = PageStateDegradeProto.getDefaultInstance();

            public boolean hasDegrade() {
                return ((bitField0_ & 4) == 4);
            }

            public PageStateDegradeProto getDegrade() {
                return degrade_;
            }

            public Builder setDegrade(PageStateDegradeProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                degrade_ = value;
                onChanged();
                return this;
            }

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> widgetState_ = java.util.Collections.emptyList();

            private void ensureWidgetStateIsMutable() {
                if (!((bitField0_ & 8) == 8)) {
                    widgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>(widgetState_);
                    bitField0_ |= 8;
                }
            }

            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getWidgetStateList() {
                return java.util.Collections.unmodifiableList(widgetState_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getWidgetState(int index) {
                return widgetState_.get(index);
            }

            public int getWidgetStateCount() {
                return widgetState_.size();
            }

            public Builder addWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetStateIsMutable();
                widgetState_.add(value);
                onChanged();
                return this;
            }

            public Builder addWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.Builder builderForValue) {
                ensureWidgetStateIsMutable();
                widgetState_.add(builderForValue.build());
                onChanged();
                return this;
            }
        }
    }

    private static Descriptors.Descriptor userEntryDescriptor;
    private static GeneratedMessage.FieldAccessorTable userEntryFieldAccessorTable;
    private static Descriptors.Descriptor stageDescriptor;
    private static GeneratedMessage.FieldAccessorTable stageFieldAccessorTable;
    private static Descriptors.Descriptor stageInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable stageInfoFieldAccessorTable;
    private static Descriptors.Descriptor activeStageDescriptor;
    private static GeneratedMessage.FieldAccessorTable activeStageFieldAccessorTable;
    private static Descriptors.Descriptor updateStageDescriptor;
    private static GeneratedMessage.FieldAccessorTable updateStageFieldAccessorTable;
    private static Descriptors.Descriptor userMicStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable userMicStateFieldAccessorTable;
    private static Descriptors.Descriptor openMicQueueDescriptor;
    private static GeneratedMessage.FieldAccessorTable openMicQueueFieldAccessorTable;
    private static Descriptors.Descriptor removeMicDescriptor;
    private static GeneratedMessage.FieldAccessorTable removeMicFieldAccessorTable;
    private static Descriptors.Descriptor pageToDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageToFieldAccessorTable;
    private static Descriptors.Descriptor applyMicResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable applyMicResultFieldAccessorTable;
    private static Descriptors.Descriptor pageToResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageToResultFieldAccessorTable;
    private static Descriptors.Descriptor removeMicResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable removeMicResultFieldAccessorTable;
    private static Descriptors.Descriptor applyMicDescriptor;
    private static GeneratedMessage.FieldAccessorTable applyMicFieldAccessorTable;
    private static Descriptors.Descriptor cancelMicResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable cancelMicResultFieldAccessorTable;
    private static Descriptors.Descriptor cancelAllMicResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable cancelAllMicResultFieldAccessorTable;
    private static Descriptors.Descriptor pageDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageFieldAccessorTable;
    private static Descriptors.Descriptor sectionDescriptor;
    private static GeneratedMessage.FieldAccessorTable sectionFieldAccessorTable;
    private static Descriptors.Descriptor pageStateDegradeDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageStateDegradeFieldAccessorTable;
    private static Descriptors.Descriptor micQueueDescriptor;
    private static GeneratedMessage.FieldAccessorTable micQueueFieldAccessorTable;
    private static Descriptors.Descriptor strokeResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable strokeResultFieldAccessorTable;
    private static Descriptors.Descriptor banSnapshotDescriptor;
    private static GeneratedMessage.FieldAccessorTable banSnapshotFieldAccessorTable;
    private static Descriptors.Descriptor banResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable banResultFieldAccessorTable;
    private static Descriptors.Descriptor allBanStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable allBanStateFieldAccessorTable;
    private static Descriptors.Descriptor unbanResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable unbanResultFieldAccessorTable;
    private static Descriptors.Descriptor approveMicDescriptor;
    private static GeneratedMessage.FieldAccessorTable approveMicFieldAccessorTable;
    private static Descriptors.Descriptor activeStageResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable activeStageResultFieldAccessorTable;
    private static Descriptors.Descriptor closeMicQueueDescriptor;
    private static GeneratedMessage.FieldAccessorTable closeMicQueueFieldAccessorTable;
    private static Descriptors.Descriptor cancelAllMicDescriptor;
    private static GeneratedMessage.FieldAccessorTable cancelAllMicFieldAccessorTable;
    private static Descriptors.Descriptor allBanResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable allBanResultFieldAccessorTable;
    private static Descriptors.Descriptor allBanDescriptor;
    private static GeneratedMessage.FieldAccessorTable allBanFieldAccessorTable;
    private static Descriptors.Descriptor banDescriptor;
    private static GeneratedMessage.FieldAccessorTable banFieldAccessorTable;
    private static Descriptors.Descriptor unbanDescriptor;
    private static GeneratedMessage.FieldAccessorTable unbanFieldAccessorTable;
    private static Descriptors.Descriptor cancelMicDescriptor;
    private static GeneratedMessage.FieldAccessorTable cancelMicFieldAccessorTable;
    private static Descriptors.Descriptor approveMicResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable approveMicResultFieldAccessorTable;
    private static Descriptors.Descriptor roomApplyMicStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable roomApplyMicStateFieldAccessorTable;
    private static Descriptors.Descriptor roomOnMicStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable roomOnMicStateFieldAccessorTable;
    private static Descriptors.Descriptor pageGroupDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageGroupFieldAccessorTable;
    private static Descriptors.Descriptor pageGroupStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageGroupStateFieldAccessorTable;
    private static Descriptors.Descriptor keynoteInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable keynoteInfoFieldAccessorTable;
    private static Descriptors.Descriptor realTimeStrokeHeaderDescriptor;
    private static GeneratedMessage.FieldAccessorTable realTimeStrokeHeaderFieldAccessorTable;
    private static Descriptors.Descriptor realTimeStrokeDescriptor;
    private static GeneratedMessage.FieldAccessorTable realTimeStrokeFieldAccessorTable;
    private static Descriptors.Descriptor strokeDescriptor;
    private static GeneratedMessage.FieldAccessorTable strokeFieldAccessorTable;
    private static Descriptors.Descriptor strokeInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable strokeInfoFieldAccessorTable;
    private static Descriptors.Descriptor pageStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable pageStateFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static Descriptors.FileDescriptor descriptor;

    static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type);
    }

    // The file descriptor of conan_common_userdatas.proto, built from descriptor messages instead of
    // a serialized string. It imports common_userdatas.proto publicly, so the files that depend on
    // this one also resolve the .userdata types; the message order fixes the indexes read below.
    static {
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type int64 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("conan_common_userdatas.proto")
                .setPackage("userdata.conan")
                .addDependency("common_userdatas.proto")
                .addPublicDependency(0)
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UserEntryProto")
                        .addField(field("userId", 1, int32))
                        .addField(field("nickname", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("role", 3, int32))
                        .addField(field("deviceType", 4, int32))
                        .addField(field("cameraAvailable", 5, bool))
                        .addField(field("videoSending", 6, bool))
                        .addField(field("streamInfo", 7, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.StreamInfoProto"))
                        .addField(field("online", 8, bool))
                        .addField(field("micAvailable", 9, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StageProto")
                        .addField(field("startTime", 1, int64))
                        .addField(field("endTime", 2, int64))
                        .addField(field("active", 3, bool))
                        .addField(field("type", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM)
                                .setTypeName(".userdata.conan.StageProto.StageType"))
                        .addField(field("ring", 5, bool))
                        .addEnumType(DescriptorProtos.EnumDescriptorProto.newBuilder()
                                .setName("StageType")
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("UNKNOWN").setNumber(0))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("PRE_CLASS").setNumber(1))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("LESSON").setNumber(2))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("RECESS").setNumber(3))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("QA").setNumber(4))
                                .addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName("POST_CLASS").setNumber(5))))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StageInfoProto")
                        .addField(field("stage", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.StageProto"))
                        .addField(field("currentStageIndex", 2, int32))
                        .addField(field("activeStageIndex", 3, int32))
                        .addField(field("currentTime", 4, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ActiveStageProto")
                        .addField(field("stageIndex", 1, int32))
                        .addField(field("activeTime", 2, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UpdateStageProto")
                        .addField(field("currentStageIndex", 1, int32))
                        .addField(field("ring", 2, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UserMicStateProto")
                        .addField(field("onMic", 1, bool))
                        .addField(field("applied", 2, bool))
                        .addField(field("applyIndex", 3, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("OpenMicQueueProto")
                        .addField(field("micType", 1, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RemoveMicProto")
                        .addField(field("targetUserId", 1, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageToProto")
                        .addField(field("pageId", 1, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ApplyMicResultProto")
                        .addField(field("result", 1, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageToResultProto")
                        .addField(field("pageId", 1, int32))
                        .addField(field("result", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RemoveMicResultProto")
                        .addField(field("targetUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("result", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ApplyMicProto")
                        .addField(field("opUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("micType", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CancelMicResultProto")
                        .addField(field("result", 1, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CancelAllMicResultProto")
                        .addField(field("result", 1, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageProto")
                        .addField(field("id", 1, int32))
                        .addField(field("type", 2, int32))
                        .addField(field("groupId", 3, int32))
                        .addField(field("resourceIndex", 4, int32))
                        .addField(field("resourceId", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("widgetConfig", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetConfigProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("SectionProto")
                        .addField(field("id", 1, int32))
                        .addField(field("type", 2, int32))
                        .addField(field("audioId", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("appId", 4, int32))
                        .addField(field("appVersion", 5, int32))
                        .addField(field("appConfigId", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("appUrl", 7, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("appConfigUrl", 8, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("page", 9, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.PageProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageStateDegradeProto")
                        .addField(field("degrade", 1, bool))
                        .addField(field("message", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("MicQueueProto")
                        .addField(field("userEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("approveIndex", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StrokeResultProto")
                        .addField(field("result", 1, int32))
                        .addField(field("strokeId", 2, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("BanSnapshotProto")
                        .addField(field("userEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("BanResultProto")
                        .addField(field("result", 1, int32))
                        .addField(field("targetUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AllBanStateProto")
                        .addField(field("allBan", 1, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UnbanResultProto")
                        .addField(field("result", 1, int32))
                        .addField(field("targetUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ApproveMicProto")
                        .addField(field("targetUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("opUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ActiveStageResultProto")
                        .addField(field("stageIndex", 1, int32))
                        .addField(field("activeTime", 2, int64))
                        .addField(field("result", 3, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CloseMicQueueProto"))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CancelAllMicProto"))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AllBanResultProto")
                        .addField(field("allBan", 1, bool))
                        .addField(field("result", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AllBanProto")
                        .addField(field("allBan", 1, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("BanProto")
                        .addField(field("targetUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("opUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UnbanProto")
                        .addField(field("targetUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("opUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CancelMicProto")
                        .addField(field("opUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("targetUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("reason", 3, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ApproveMicResultProto")
                        .addField(field("result", 1, int32))
                        .addField(field("opUserEntry", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("targetUserEntry", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RoomApplyMicStateProto")
                        .addField(field("applyCount", 1, int32))
                        .addField(field("on", 2, bool))
                        .addField(field("micType", 3, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RoomOnMicStateProto")
                        .addField(field("onMicUserEntry", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.UserEntryProto"))
                        .addField(field("mode", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageGroupProto")
                        .addField(field("id", 1, int32))
                        .addField(field("type", 2, int32))
                        .addField(field("widgetConfig", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetConfigProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageGroupStateProto")
                        .addField(field("id", 1, int32))
                        .addField(field("type", 2, int32))
                        .addField(field("widgetState", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetStateProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("KeynoteInfoProto")
                        .addField(field("id", 1, int32))
                        .addField(field("section", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.SectionProto"))
                        .addField(field("pageGroup", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.PageGroupProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RealTimeStrokeHeaderProto")
                        .addField(field("currentPageId", 1, int32))
                        .addField(field("userId", 2, int32))
                        .addField(field("penColor", 3, int32))
                        .addField(field("type", 4, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RealTimeStrokeProto")
                        .addField(field("point", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.PointProto"))
                        .addField(field("payload", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StrokeProto")
                        .addField(field("strokeType", 1, int32))
                        .addField(field("currentPageId", 2, int32))
                        .addField(field("userId", 3, int32))
                        .addField(field("penType", 4, int32))
                        .addField(field("penPoint", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.PointProto"))
                        .addField(field("eraserPoint", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.PointProto"))
                        .addField(field("penColor", 7, int32))
                        .addField(field("strokeId", 8, int64))
                        .addField(field("relatedStrokeId", 9, int64)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED))
                        .addField(field("displacement", 10, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.VectorProto"))
                        .addField(field("payload", 11, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StrokeInfoProto")
                        .addField(field("pageId", 1, int32))
                        .addField(field("stroke", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.conan.StrokeProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("PageStateProto")
                        .addField(field("pageId", 1, int32))
                        .addField(field("strokeInfo", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.StrokeInfoProto"))
                        .addField(field("degrade", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.conan.PageStateDegradeProto"))
                        .addField(field("widgetState", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetStateProto")))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.live.proto.userdata.conan")
                        .setJavaOuterClassname("UserDatasProto"))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[] {
                    com.vallenix.live.proto.userdata.UserDatasProto.descriptor, });
        } catch (Descriptors.DescriptorValidationException e) {
            throw new RuntimeException(e);
        }
        userEntryDescriptor = descriptor.getMessageTypes().get(0);
        userEntryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(userEntryDescriptor,
                new String[] { "UserId", "Nickname", "Role", "DeviceType", "CameraAvailable", "VideoSending",
                        "StreamInfo", "Online", "MicAvailable", });
        stageDescriptor = descriptor.getMessageTypes().get(1);
        stageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stageDescriptor,
                new String[] { "StartTime", "EndTime", "Active", "Type", "Ring", });
        stageInfoDescriptor = descriptor.getMessageTypes().get(2);
        stageInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stageInfoDescriptor,
                new String[] { "Stage", "CurrentStageIndex", "ActiveStageIndex", "CurrentTime", });
        activeStageDescriptor = descriptor.getMessageTypes().get(3);
        activeStageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(activeStageDescriptor,
                new String[] { "StageIndex", "ActiveTime", });
        updateStageDescriptor = descriptor.getMessageTypes().get(4);
        updateStageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(updateStageDescriptor,
                new String[] { "CurrentStageIndex", "Ring", });
        userMicStateDescriptor = descriptor.getMessageTypes().get(5);
        userMicStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(userMicStateDescriptor,
                new String[] { "OnMic", "Applied", "ApplyIndex", });
        openMicQueueDescriptor = descriptor.getMessageTypes().get(6);
        openMicQueueFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(openMicQueueDescriptor,
                new String[] { "MicType", });
        removeMicDescriptor = descriptor.getMessageTypes().get(7);
        removeMicFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(removeMicDescriptor,
                new String[] { "TargetUserId", });
        pageToDescriptor = descriptor.getMessageTypes().get(8);
        pageToFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageToDescriptor,
                new String[] { "PageId", });
        applyMicResultDescriptor = descriptor.getMessageTypes().get(9);
        applyMicResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(applyMicResultDescriptor,
                new String[] { "Result", });
        pageToResultDescriptor = descriptor.getMessageTypes().get(10);
        pageToResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageToResultDescriptor,
                new String[] { "PageId", "Result", });
        removeMicResultDescriptor = descriptor.getMessageTypes().get(11);
        removeMicResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(removeMicResultDescriptor,
                new String[] { "TargetUserEntry", "Result", });
        applyMicDescriptor = descriptor.getMessageTypes().get(12);
        applyMicFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(applyMicDescriptor,
                new String[] { "OpUserEntry", "MicType", });
        cancelMicResultDescriptor = descriptor.getMessageTypes().get(13);
        cancelMicResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cancelMicResultDescriptor,
                new String[] { "Result", });
        cancelAllMicResultDescriptor = descriptor.getMessageTypes().get(14);
        cancelAllMicResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cancelAllMicResultDescriptor,
                new String[] { "Result", });
        pageDescriptor = descriptor.getMessageTypes().get(15);
        pageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageDescriptor,
                new String[] { "Id", "Type", "GroupId", "ResourceIndex", "ResourceId", "WidgetConfig", });
        sectionDescriptor = descriptor.getMessageTypes().get(16);
        sectionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(sectionDescriptor,
                new String[] { "Id", "Type", "AudioId", "AppId", "AppVersion", "AppConfigId", "AppUrl", "AppConfigUrl", "Page", });
        pageStateDegradeDescriptor = descriptor.getMessageTypes().get(17);
        pageStateDegradeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageStateDegradeDescriptor,
                new String[] { "Degrade", "Message", });
        micQueueDescriptor = descriptor.getMessageTypes().get(18);
        micQueueFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(micQueueDescriptor,
                new String[] { "UserEntry", "ApproveIndex", });
        strokeResultDescriptor = descriptor.getMessageTypes().get(19);
        strokeResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(strokeResultDescriptor,
                new String[] { "Result", "StrokeId", });
        banSnapshotDescriptor = descriptor.getMessageTypes().get(20);
        banSnapshotFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(banSnapshotDescriptor,
                new String[] { "UserEntry", });
        banResultDescriptor = descriptor.getMessageTypes().get(21);
        banResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(banResultDescriptor,
                new String[] { "Result", "TargetUserEntry", });
        allBanStateDescriptor = descriptor.getMessageTypes().get(22);
        allBanStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(allBanStateDescriptor,
                new String[] { "AllBan", });
        unbanResultDescriptor = descriptor.getMessageTypes().get(23);
        unbanResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(unbanResultDescriptor,
                new String[] { "Result", "TargetUserEntry", });
        approveMicDescriptor = descriptor.getMessageTypes().get(24);
        approveMicFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(approveMicDescriptor,
                new String[] { "TargetUserEntry", "OpUserEntry", });
        activeStageResultDescriptor = descriptor.getMessageTypes().get(25);
        activeStageResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(activeStageResultDescriptor,
                new String[] { "StageIndex", "ActiveTime", "Result", });
        closeMicQueueDescriptor = descriptor.getMessageTypes().get(26);
        closeMicQueueFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(closeMicQueueDescriptor,
                new String[] {  });
        cancelAllMicDescriptor = descriptor.getMessageTypes().get(27);
        cancelAllMicFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cancelAllMicDescriptor,
                new String[] {  });
        allBanResultDescriptor = descriptor.getMessageTypes().get(28);
        allBanResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(allBanResultDescriptor,
                new String[] { "AllBan", "Result", });
        allBanDescriptor = descriptor.getMessageTypes().get(29);
        allBanFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(allBanDescriptor,
                new String[] { "AllBan", });
        banDescriptor = descriptor.getMessageTypes().get(30);
        banFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(banDescriptor,
                new String[] { "TargetUserEntry", "OpUserEntry", });
        unbanDescriptor = descriptor.getMessageTypes().get(31);
        unbanFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(unbanDescriptor,
                new String[] { "TargetUserEntry", "OpUserEntry", });
        cancelMicDescriptor = descriptor.getMessageTypes().get(32);
        cancelMicFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(cancelMicDescriptor,
                new String[] { "OpUserEntry", "TargetUserEntry", "Reason", });
        approveMicResultDescriptor = descriptor.getMessageTypes().get(33);
        approveMicResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(approveMicResultDescriptor,
                new String[] { "Result", "OpUserEntry", "TargetUserEntry", });
        roomApplyMicStateDescriptor = descriptor.getMessageTypes().get(34);
        roomApplyMicStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(roomApplyMicStateDescriptor,
                new String[] { "ApplyCount", "On", "MicType", });
        roomOnMicStateDescriptor = descriptor.getMessageTypes().get(35);
        roomOnMicStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(roomOnMicStateDescriptor,
                new String[] { "OnMicUserEntry", "Mode", });
        pageGroupDescriptor = descriptor.getMessageTypes().get(36);
        pageGroupFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageGroupDescriptor,
                new String[] { "Id", "Type", "WidgetConfig", });
        pageGroupStateDescriptor = descriptor.getMessageTypes().get(37);
        pageGroupStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageGroupStateDescriptor,
                new String[] { "Id", "Type", "WidgetState", });
        keynoteInfoDescriptor = descriptor.getMessageTypes().get(38);
        keynoteInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(keynoteInfoDescriptor,
                new String[] { "Id", "Section", "PageGroup", });
        realTimeStrokeHeaderDescriptor = descriptor.getMessageTypes().get(39);
        realTimeStrokeHeaderFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(realTimeStrokeHeaderDescriptor,
                new String[] { "CurrentPageId", "UserId", "PenColor", "Type", });
        realTimeStrokeDescriptor = descriptor.getMessageTypes().get(40);
        realTimeStrokeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(realTimeStrokeDescriptor,
                new String[] { "Point", "Payload", });
        strokeDescriptor = descriptor.getMessageTypes().get(41);
        strokeFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(strokeDescriptor,
                new String[] { "StrokeType", "CurrentPageId", "UserId", "PenType", "PenPoint", "EraserPoint", "PenColor", "StrokeId", "RelatedStrokeId", "Displacement", "Payload", });
        strokeInfoDescriptor = descriptor.getMessageTypes().get(42);
        strokeInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(strokeInfoDescriptor,
                new String[] { "PageId", "Stroke", });
        pageStateDescriptor = descriptor.getMessageTypes().get(43);
        pageStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pageStateDescriptor,
                new String[] { "PageId", "StrokeInfo", "Degrade", "WidgetState", });
    }
}
