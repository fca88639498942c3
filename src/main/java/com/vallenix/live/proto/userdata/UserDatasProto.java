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
 * the shape of the other UserDatasProto classes: stream key and info of a user, widget key, state and config, stroke point.
 */
public final class UserDatasProto {

    private UserDatasProto() {
    }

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

        private static final StreamKeyProto defaultInstance;
        static {
            defaultInstance = new StreamKeyProto(true);
            defaultInstance.initFields();
        }

        public enum StreamType implements ProtocolMessageEnum {
            DEFAULT(0, 0),
            VIDEO_PLAY(1, 1),
            SCREEN_CAPTURE(2, 2),
            UNKNOWN(3, 100);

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
                switch (value) {
                    case 0: return DEFAULT;
                    case 1: return VIDEO_PLAY;
                    case 2: return SCREEN_CAPTURE;
                    case 100: return UNKNOWN;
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
                return StreamKeyProto.getDescriptor().getEnumTypes().get(0);
            }
        }

        public static final int USERID_FIELD_NUMBER = 1;
        private int userId_;

        public boolean hasUserId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getUserId() {
            return userId_;
        }

        public static final int STREAMTYPE_FIELD_NUMBER = 2;
        private StreamType streamType_;

        public boolean hasStreamType() {
            return ((bitField0_ & 2) == 2);
        }

        public StreamType getStreamType() {
            return streamType_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StreamKeyProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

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

        private StreamKeyProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            userId_ = input.readInt32();
                            break;
                        }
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.streamKeyDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.streamKeyFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StreamKeyProto.class, Builder.class);
        }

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

        private void initFields() {
            userId_ = 0;
            streamType_ = StreamType.DEFAULT;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, userId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeEnum(2, streamType_.getNumber());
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
            return super.writeReplace();
        }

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

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StreamKeyProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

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

            public Builder clear() {
                super.clear();
                userId_ = 0;
                bitField0_ = (bitField0_ & ~1);
                streamType_ = StreamType.DEFAULT;
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.streamKeyDescriptor;
            }

            public StreamKeyProto getDefaultInstanceForType() {
                return StreamKeyProto.getDefaultInstance();
            }

            public StreamKeyProto build() {
                StreamKeyProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StreamKeyProto buildPartial() {
                StreamKeyProto result = new StreamKeyProto(this);
                result.userId_ = userId_;
                result.streamType_ = streamType_;
                result.bitField0_ = bitField0_ & 3;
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
                if (other == StreamKeyProto.getDefaultInstance()) return this;
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasStreamType()) {
                    setStreamType(other.getStreamType());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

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

            private int bitField0_;

            private int userId_;

            public boolean hasUserId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 1;
                userId_ = value;
                onChanged();
                return this;
            }

            private StreamType streamType_ = StreamType.DEFAULT;

            public boolean hasStreamType() {
                return ((bitField0_ & 2) == 2);
            }

            public StreamType getStreamType() {
                return streamType_;
            }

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

        private static final StreamInfoProto defaultInstance;
        static {
            defaultInstance = new StreamInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int STREAMKEY_FIELD_NUMBER = 1;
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
                        case 10: {
                            StreamKeyProto.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = streamKey_.toBuilder();
                            }
                            streamKey_ = input.readMessage(StreamKeyProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(streamKey_);
                                streamKey_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;
                        }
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

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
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
                if (other == StreamInfoProto.getDefaultInstance()) return this;
                if (other.hasStreamKey()) {
                    // A key already set takes the incoming one field by field.
                    if (((bitField0_ & 1) == 1) && streamKey_ != StreamKeyProto.getDefaultInstance()) {
                        streamKey_ = StreamKeyProto.newBuilder(streamKey_).mergeProto(other.getStreamKey()).buildPartial();
                    } else {
                        streamKey_ = other.getStreamKey();
                    }
                    bitField0_ |= 1;
                    onChanged();
                }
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

            private StreamKeyProto streamKey_ = StreamKeyProto.getDefaultInstance();

            public boolean hasStreamKey() {
                return ((bitField0_ & 1) == 1);
            }

            public StreamKeyProto getStreamKey() {
                return streamKey_;
            }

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

            public Builder setNackSsrc(long value) {
                bitField0_ |= 8;
                nackSsrc_ = value;
                onChanged();
                return this;
            }
        }
    }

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
                        case 8: {
                            bitField0_ |= 1;
                            orgId_ = input.readInt32();
                            break;
                        }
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

        private static final WidgetStateProto defaultInstance;
        static {
            defaultInstance = new WidgetStateProto(true);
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

            public Builder mergeProto(WidgetStateProto other) {
                if (other == WidgetStateProto.getDefaultInstance()) return this;
                if (other.hasKey()) {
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

            public Builder setKey(WidgetKeyProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 1;
                onChanged();
                return this;
            }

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

            public Builder setWidth(float value) {
                bitField0_ |= 4;
                width_ = value;
                onChanged();
                return this;
            }
        }
    }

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

    // The file descriptor of common_userdatas.proto, built from descriptor messages instead of a
    // serialized string; the message order here fixes the indexes read below.
    static {
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type int64 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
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
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.live.proto.userdata")
                        .setJavaOuterClassname("UserDatasProto"))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new RuntimeException(e);
        }
        streamKeyDescriptor = descriptor.getMessageTypes().get(0);
        streamKeyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(streamKeyDescriptor,
                new String[] { "UserId", "StreamType", });
        streamInfoDescriptor = descriptor.getMessageTypes().get(1);
        streamInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(streamInfoDescriptor,
                new String[] { "StreamKey", "Ssrc", "FecSsrc", "NackSsrc", });
        widgetKeyDescriptor = descriptor.getMessageTypes().get(2);
        widgetKeyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetKeyDescriptor,
                new String[] { "OrgId", "WidgetId", });
        widgetStateDescriptor = descriptor.getMessageTypes().get(3);
        widgetStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetStateDescriptor,
                new String[] { "Key", "Data", });
        widgetConfigDescriptor = descriptor.getMessageTypes().get(4);
        widgetConfigFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetConfigDescriptor,
                new String[] { "Key", "Data", });
        pointDescriptor = descriptor.getMessageTypes().get(5);
        pointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(pointDescriptor,
                new String[] { "X", "Y", "Width", });
    }
}
