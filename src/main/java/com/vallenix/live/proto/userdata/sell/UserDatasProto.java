package com.vallenix.live.proto.userdata.sell;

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
 * Sale room user data messages (package userdata.sell). Written by hand from the members the code
 * calls, in the shape of the other UserDatasProto classes: the lesson stages and stage activation.
 */
public final class UserDatasProto {

    private UserDatasProto() {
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

    private static Descriptors.Descriptor stageDescriptor;
    private static GeneratedMessage.FieldAccessorTable stageFieldAccessorTable;
    private static Descriptors.Descriptor stageInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable stageInfoFieldAccessorTable;
    private static Descriptors.Descriptor activeStageDescriptor;
    private static GeneratedMessage.FieldAccessorTable activeStageFieldAccessorTable;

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

    // The file descriptor of sell_userdatas.proto, built from descriptor messages instead of a
    // serialized string; the message order fixes the indexes read below.
    static {
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type int64 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("sell_userdatas.proto")
                .setPackage("userdata.sell")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StageProto")
                        .addField(field("startTime", 1, int64))
                        .addField(field("endTime", 2, int64))
                        .addField(field("active", 3, bool))
                        .addField(field("type", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM)
                                .setTypeName(".userdata.sell.StageProto.StageType"))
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
                                .setTypeName(".userdata.sell.StageProto"))
                        .addField(field("currentStageIndex", 2, int32))
                        .addField(field("activeStageIndex", 3, int32))
                        .addField(field("currentTime", 4, int64)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ActiveStageProto")
                        .addField(field("stageIndex", 1, int32))
                        .addField(field("activeTime", 2, int64)))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.live.proto.userdata.sell")
                        .setJavaOuterClassname("UserDatasProto"))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new RuntimeException(e);
        }
        stageDescriptor = descriptor.getMessageTypes().get(0);
        stageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stageDescriptor,
                new String[] { "StartTime", "EndTime", "Active", "Type", "Ring", });
        stageInfoDescriptor = descriptor.getMessageTypes().get(1);
        stageInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stageInfoDescriptor,
                new String[] { "Stage", "CurrentStageIndex", "ActiveStageIndex", "CurrentTime", });
        activeStageDescriptor = descriptor.getMessageTypes().get(2);
        activeStageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(activeStageDescriptor,
                new String[] { "StageIndex", "ActiveTime", });
    }
}
