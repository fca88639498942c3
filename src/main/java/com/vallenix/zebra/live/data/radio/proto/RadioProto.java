package com.vallenix.zebra.live.data.radio.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RadioProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_fieldAccessorTable;

    private RadioProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    public interface DownMessageProtoOrBuilder extends MessageOrBuilder {

        boolean hasBusiness();

        int getBusiness();

        boolean hasCode();

        int getCode();

        boolean hasData();

        ByteString getData();
    }

    public static final class DownMessageProto extends GeneratedMessage implements DownMessageProtoOrBuilder {
        public static final int BUSINESS_FIELD_NUMBER = 1;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int DATA_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final DownMessageProto defaultInstance;
        public static Parser<DownMessageProto> PARSER;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private ByteString data_;
        private int code_;
        private int business_;
        private final UnknownFieldSet unknownFields;

        static {
            PARSER = new AbstractParser<DownMessageProto>() {
                @Override
                public DownMessageProto parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new DownMessageProto(codedInputStream, extensionRegistryLite);
                }
            };
            DownMessageProto downMessageProto = new DownMessageProto(true);
            defaultInstance = downMessageProto;
            downMessageProto.initFields();
        }

        private DownMessageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DownMessageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private DownMessageProto(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.bitField0_ |= 1;
                        this.business_ = codedInputStream.readInt32();
                    } else if (readTag == 16) {
                        this.bitField0_ |= 2;
                        this.code_ = codedInputStream.readInt32();
                    } else if (readTag == 26) {
                        this.bitField0_ |= 4;
                        this.data_ = codedInputStream.readBytes();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static DownMessageProto getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_descriptor;
        }

        private void initFields() {
            this.business_ = 0;
            this.code_ = 0;
            this.data_ = ByteString.EMPTY;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(DownMessageProto downMessageProto) {
            return newBuilder().mergeFrom(downMessageProto);
        }

        public static DownMessageProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static DownMessageProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static DownMessageProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static DownMessageProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static DownMessageProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static DownMessageProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static DownMessageProto parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static DownMessageProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static DownMessageProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static DownMessageProto parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        @Override
        public DownMessageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getBusiness() {
            return this.business_;
        }

        public int getCode() {
            return this.code_;
        }

        public ByteString getData() {
            return this.data_;
        }

        @Override
        public Parser<DownMessageProto> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.business_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.code_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.data_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasBusiness() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasCode() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasData() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_fieldAccessorTable.ensureFieldAccessorsInitialized(DownMessageProto.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            }
            if (initializedState == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.business_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeInt32(2, this.code_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, this.data_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements DownMessageProtoOrBuilder {
            private int bitField0_;
            private int business_;
            private int code_;
            private ByteString data_ = ByteString.EMPTY;

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clearBusiness() {
                this.bitField0_ &= -2;
                this.business_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCode() {
                this.bitField0_ &= -3;
                this.code_ = 0;
                onChanged();
                return this;
            }

            public Builder clearData() {
                this.bitField0_ &= -5;
                this.data_ = getDefaultInstance().getData();
                onChanged();
                return this;
            }

            public int getBusiness() {
                return this.business_;
            }

            public int getCode() {
                return this.code_;
            }

            public ByteString getData() {
                return this.data_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_descriptor;
            }

            public boolean hasBusiness() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasCode() {
                return (this.bitField0_ & 2) == 2;
            }

            public boolean hasData() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_fieldAccessorTable.ensureFieldAccessorsInitialized(DownMessageProto.class, Builder.class);
            }

            public Builder setBusiness(int business) {
                this.bitField0_ |= 1;
                this.business_ = business;
                onChanged();
                return this;
            }

            public Builder setCode(int code) {
                this.bitField0_ |= 2;
                this.code_ = code;
                onChanged();
                return this;
            }

            public Builder setData(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 4;
                this.data_ = byteString;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public DownMessageProto build() {
                DownMessageProto result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public DownMessageProto buildPartial() {
                DownMessageProto downMessageProto = new DownMessageProto(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                downMessageProto.business_ = this.business_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                downMessageProto.code_ = this.code_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                downMessageProto.data_ = this.data_;
                downMessageProto.bitField0_ = toBitField0;
                onBuilt();
                return downMessageProto;
            }

            @Override
            public DownMessageProto getDefaultInstanceForType() {
                return DownMessageProto.getDefaultInstance();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.business_ = 0;
                this.bitField0_ &= -2;
                this.code_ = 0;
                this.bitField0_ &= -3;
                this.data_ = ByteString.EMPTY;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof DownMessageProto) {
                    return mergeFrom((DownMessageProto) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(DownMessageProto downMessageProto) {
                if (downMessageProto == DownMessageProto.getDefaultInstance()) {
                    return this;
                }
                if (downMessageProto.hasBusiness()) {
                    setBusiness(downMessageProto.getBusiness());
                }
                if (downMessageProto.hasCode()) {
                    setCode(downMessageProto.getCode());
                }
                if (downMessageProto.hasData()) {
                    setData(downMessageProto.getData());
                }
                mergeUnknownFields(downMessageProto.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                DownMessageProto parsedMessage = null;
                try {
                    parsedMessage = DownMessageProto.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DownMessageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface RadioChunkSnapshotOrBuilder extends MessageOrBuilder {

        boolean hasNpt();

        long getNpt();
    }

    public static final class RadioChunkSnapshot extends GeneratedMessage implements RadioChunkSnapshotOrBuilder {
        public static final int NPT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final RadioChunkSnapshot defaultInstance;
        public static Parser<RadioChunkSnapshot> PARSER;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long npt_;
        private final UnknownFieldSet unknownFields;

        static {
            PARSER = new AbstractParser<RadioChunkSnapshot>() {
                @Override
                public RadioChunkSnapshot parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new RadioChunkSnapshot(codedInputStream, extensionRegistryLite);
                }
            };
            RadioChunkSnapshot radioChunkSnapshot = new RadioChunkSnapshot(true);
            defaultInstance = radioChunkSnapshot;
            radioChunkSnapshot.initFields();
        }

        private RadioChunkSnapshot(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RadioChunkSnapshot(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private RadioChunkSnapshot(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.bitField0_ |= 1;
                        this.npt_ = codedInputStream.readInt64();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static RadioChunkSnapshot getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_descriptor;
        }

        private void initFields() {
            this.npt_ = 0L;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RadioChunkSnapshot radioChunkSnapshot) {
            return newBuilder().mergeFrom(radioChunkSnapshot);
        }

        public static RadioChunkSnapshot parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RadioChunkSnapshot parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkSnapshot parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RadioChunkSnapshot parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RadioChunkSnapshot parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RadioChunkSnapshot parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static RadioChunkSnapshot parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RadioChunkSnapshot parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkSnapshot parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static RadioChunkSnapshot parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        @Override
        public RadioChunkSnapshot getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getNpt() {
            return this.npt_;
        }

        @Override
        public Parser<RadioChunkSnapshot> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeInt64Size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt64Size(1, this.npt_) : 0;
            int serializedSize = computeInt64Size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasNpt() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkSnapshot.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            }
            if (initializedState == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.npt_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RadioChunkSnapshotOrBuilder {
            private int bitField0_;
            private long npt_;

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder clearNpt() {
                this.bitField0_ &= -2;
                this.npt_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_descriptor;
            }

            public long getNpt() {
                return this.npt_;
            }

            public boolean hasNpt() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkSnapshot.class, Builder.class);
            }

            public Builder setNpt(long npt) {
                this.bitField0_ |= 1;
                this.npt_ = npt;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public RadioChunkSnapshot build() {
                RadioChunkSnapshot result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RadioChunkSnapshot buildPartial() {
                RadioChunkSnapshot radioChunkSnapshot = new RadioChunkSnapshot(this);
                int toBitField0 = (this.bitField0_ & 1) != 1 ? 0 : 1;
                radioChunkSnapshot.npt_ = this.npt_;
                radioChunkSnapshot.bitField0_ = toBitField0;
                onBuilt();
                return radioChunkSnapshot;
            }

            @Override
            public RadioChunkSnapshot getDefaultInstanceForType() {
                return RadioChunkSnapshot.getDefaultInstance();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.npt_ = 0L;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof RadioChunkSnapshot) {
                    return mergeFrom((RadioChunkSnapshot) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(RadioChunkSnapshot radioChunkSnapshot) {
                if (radioChunkSnapshot == RadioChunkSnapshot.getDefaultInstance()) {
                    return this;
                }
                if (radioChunkSnapshot.hasNpt()) {
                    setNpt(radioChunkSnapshot.getNpt());
                }
                mergeUnknownFields(radioChunkSnapshot.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RadioChunkSnapshot parsedMessage = null;
                try {
                    parsedMessage = RadioChunkSnapshot.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RadioChunkSnapshot) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface RadioChunkHeaderOrBuilder extends MessageOrBuilder {

        boolean hasRadioChunkSnapshot();

        RadioChunkSnapshot getRadioChunkSnapshot();

        RadioChunkSnapshotOrBuilder getRadioChunkSnapshotOrBuilder();
    }

    public static final class RadioChunkHeader extends GeneratedMessage implements RadioChunkHeaderOrBuilder {
        public static final int RADIOCHUNKSNAPSHOT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final RadioChunkHeader defaultInstance;
        public static Parser<RadioChunkHeader> PARSER;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private RadioChunkSnapshot radioChunkSnapshot_;
        private int bitField0_;
        private final UnknownFieldSet unknownFields;

        static {
            PARSER = new AbstractParser<RadioChunkHeader>() {
                @Override
                public RadioChunkHeader parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new RadioChunkHeader(codedInputStream, extensionRegistryLite);
                }
            };
            RadioChunkHeader radioChunkHeader = new RadioChunkHeader(true);
            defaultInstance = radioChunkHeader;
            radioChunkHeader.initFields();
        }

        private RadioChunkHeader(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RadioChunkHeader(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private RadioChunkHeader(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // a repeated occurrence is merged into the value read before
                        RadioChunkSnapshot.Builder builder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            builder = this.radioChunkSnapshot_.toBuilder();
                        }
                        RadioChunkSnapshot radioChunkSnapshot = codedInputStream.readMessage(RadioChunkSnapshot.PARSER, extensionRegistryLite);
                        this.radioChunkSnapshot_ = radioChunkSnapshot;
                        if (builder != null) {
                            builder.mergeFrom(radioChunkSnapshot);
                            this.radioChunkSnapshot_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static RadioChunkHeader getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_descriptor;
        }

        private void initFields() {
            this.radioChunkSnapshot_ = RadioChunkSnapshot.getDefaultInstance();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RadioChunkHeader radioChunkHeader) {
            return newBuilder().mergeFrom(radioChunkHeader);
        }

        public static RadioChunkHeader parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RadioChunkHeader parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkHeader parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RadioChunkHeader parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RadioChunkHeader parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RadioChunkHeader parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static RadioChunkHeader parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RadioChunkHeader parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkHeader parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static RadioChunkHeader parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        @Override
        public RadioChunkHeader getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<RadioChunkHeader> getParserForType() {
            return PARSER;
        }

        public RadioChunkSnapshot getRadioChunkSnapshot() {
            return this.radioChunkSnapshot_;
        }

        public RadioChunkSnapshotOrBuilder getRadioChunkSnapshotOrBuilder() {
            return this.radioChunkSnapshot_;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeMessageSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.radioChunkSnapshot_) : 0;
            int serializedSize = computeMessageSize + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasRadioChunkSnapshot() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkHeader.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            }
            if (initializedState == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.radioChunkSnapshot_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RadioChunkHeaderOrBuilder {
            private int bitField0_;
            private SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> radioChunkSnapshotBuilder_;
            private RadioChunkSnapshot radioChunkSnapshot_ = RadioChunkSnapshot.getDefaultInstance();

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_descriptor;
            }

            private SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> getRadioChunkSnapshotFieldBuilder() {
                if (this.radioChunkSnapshotBuilder_ == null) {
                    this.radioChunkSnapshotBuilder_ = new SingleFieldBuilder<>(getRadioChunkSnapshot(), getParentForChildren(), isClean());
                    this.radioChunkSnapshot_ = null;
                }
                return this.radioChunkSnapshotBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRadioChunkSnapshotFieldBuilder();
                }
            }

            public Builder clearRadioChunkSnapshot() {
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                if (singleFieldBuilder == null) {
                    this.radioChunkSnapshot_ = RadioChunkSnapshot.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_descriptor;
            }

            public RadioChunkSnapshot getRadioChunkSnapshot() {
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                return singleFieldBuilder == null ? this.radioChunkSnapshot_ : singleFieldBuilder.getMessage();
            }

            public RadioChunkSnapshot.Builder getRadioChunkSnapshotBuilder() {
                this.bitField0_ |= 1;
                onChanged();
                return getRadioChunkSnapshotFieldBuilder().getBuilder();
            }

            public RadioChunkSnapshotOrBuilder getRadioChunkSnapshotOrBuilder() {
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.radioChunkSnapshot_;
            }

            public boolean hasRadioChunkSnapshot() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkHeader.class, Builder.class);
            }

            public Builder mergeRadioChunkSnapshot(RadioChunkSnapshot radioChunkSnapshot) {
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 1) == 1 && this.radioChunkSnapshot_ != RadioChunkSnapshot.getDefaultInstance()) {
                        this.radioChunkSnapshot_ = RadioChunkSnapshot.newBuilder(this.radioChunkSnapshot_).mergeFrom(radioChunkSnapshot).buildPartial();
                    } else {
                        this.radioChunkSnapshot_ = radioChunkSnapshot;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(radioChunkSnapshot);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRadioChunkSnapshot(RadioChunkSnapshot radioChunkSnapshot) {
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(radioChunkSnapshot);
                    this.radioChunkSnapshot_ = radioChunkSnapshot;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(radioChunkSnapshot);
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRadioChunkSnapshot(RadioChunkSnapshot.Builder builder) {
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                if (singleFieldBuilder == null) {
                    this.radioChunkSnapshot_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 1;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public RadioChunkHeader build() {
                RadioChunkHeader result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RadioChunkHeader buildPartial() {
                RadioChunkHeader radioChunkHeader = new RadioChunkHeader(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                if (singleFieldBuilder == null) {
                    radioChunkHeader.radioChunkSnapshot_ = this.radioChunkSnapshot_;
                } else {
                    radioChunkHeader.radioChunkSnapshot_ = singleFieldBuilder.build();
                }
                radioChunkHeader.bitField0_ = toBitField0;
                onBuilt();
                return radioChunkHeader;
            }

            @Override
            public RadioChunkHeader getDefaultInstanceForType() {
                return RadioChunkHeader.getDefaultInstance();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                SingleFieldBuilder<RadioChunkSnapshot, RadioChunkSnapshot.Builder, RadioChunkSnapshotOrBuilder> singleFieldBuilder = this.radioChunkSnapshotBuilder_;
                if (singleFieldBuilder == null) {
                    this.radioChunkSnapshot_ = RadioChunkSnapshot.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof RadioChunkHeader) {
                    return mergeFrom((RadioChunkHeader) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(RadioChunkHeader radioChunkHeader) {
                if (radioChunkHeader == RadioChunkHeader.getDefaultInstance()) {
                    return this;
                }
                if (radioChunkHeader.hasRadioChunkSnapshot()) {
                    mergeRadioChunkSnapshot(radioChunkHeader.getRadioChunkSnapshot());
                }
                mergeUnknownFields(radioChunkHeader.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RadioChunkHeader parsedMessage = null;
                try {
                    parsedMessage = RadioChunkHeader.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RadioChunkHeader) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface RadioChunkPacketOrBuilder extends MessageOrBuilder {

        boolean hasNpt();

        long getNpt();

        boolean hasRoutingKey();

        RadioChunkRoutingKey getRoutingKey();

        RadioChunkRoutingKeyOrBuilder getRoutingKeyOrBuilder();

        boolean hasPayload();

        ByteString getPayload();
    }

    public static final class RadioChunkPacket extends GeneratedMessage implements RadioChunkPacketOrBuilder {
        public static final int NPT_FIELD_NUMBER = 1;
        public static final int PAYLOAD_FIELD_NUMBER = 3;
        public static final int ROUTINGKEY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final RadioChunkPacket defaultInstance;
        public static Parser<RadioChunkPacket> PARSER;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private ByteString payload_;
        private RadioChunkRoutingKey routingKey_;
        private long npt_;
        private final UnknownFieldSet unknownFields;

        static {
            PARSER = new AbstractParser<RadioChunkPacket>() {
                @Override
                public RadioChunkPacket parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new RadioChunkPacket(codedInputStream, extensionRegistryLite);
                }
            };
            RadioChunkPacket radioChunkPacket = new RadioChunkPacket(true);
            defaultInstance = radioChunkPacket;
            radioChunkPacket.initFields();
        }

        private RadioChunkPacket(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RadioChunkPacket(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private RadioChunkPacket(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.bitField0_ |= 1;
                        this.npt_ = codedInputStream.readInt64();
                    } else if (readTag == 18) {
                        // a repeated occurrence is merged into the value read before
                        RadioChunkRoutingKey.Builder builder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            builder = this.routingKey_.toBuilder();
                        }
                        RadioChunkRoutingKey radioChunkRoutingKey = codedInputStream.readMessage(RadioChunkRoutingKey.PARSER, extensionRegistryLite);
                        this.routingKey_ = radioChunkRoutingKey;
                        if (builder != null) {
                            builder.mergeFrom(radioChunkRoutingKey);
                            this.routingKey_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (readTag == 26) {
                        this.bitField0_ |= 4;
                        this.payload_ = codedInputStream.readBytes();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static RadioChunkPacket getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_descriptor;
        }

        private void initFields() {
            this.npt_ = 0L;
            this.routingKey_ = RadioChunkRoutingKey.getDefaultInstance();
            this.payload_ = ByteString.EMPTY;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RadioChunkPacket radioChunkPacket) {
            return newBuilder().mergeFrom(radioChunkPacket);
        }

        public static RadioChunkPacket parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RadioChunkPacket parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkPacket parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RadioChunkPacket parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RadioChunkPacket parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RadioChunkPacket parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static RadioChunkPacket parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RadioChunkPacket parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkPacket parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static RadioChunkPacket parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        @Override
        public RadioChunkPacket getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getNpt() {
            return this.npt_;
        }

        @Override
        public Parser<RadioChunkPacket> getParserForType() {
            return PARSER;
        }

        public ByteString getPayload() {
            return this.payload_;
        }

        public RadioChunkRoutingKey getRoutingKey() {
            return this.routingKey_;
        }

        public RadioChunkRoutingKeyOrBuilder getRoutingKeyOrBuilder() {
            return this.routingKey_;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.npt_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.routingKey_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, this.payload_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasNpt() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasPayload() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasRoutingKey() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkPacket.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            }
            if (initializedState == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.npt_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.routingKey_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, this.payload_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RadioChunkPacketOrBuilder {
            private int bitField0_;
            private long npt_;
            private SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> routingKeyBuilder_;
            private RadioChunkRoutingKey routingKey_ = RadioChunkRoutingKey.getDefaultInstance();
            private ByteString payload_ = ByteString.EMPTY;

            private static Builder create() {
                return new Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_descriptor;
            }

            private SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> getRoutingKeyFieldBuilder() {
                if (this.routingKeyBuilder_ == null) {
                    this.routingKeyBuilder_ = new SingleFieldBuilder<>(getRoutingKey(), getParentForChildren(), isClean());
                    this.routingKey_ = null;
                }
                return this.routingKeyBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    getRoutingKeyFieldBuilder();
                }
            }

            public Builder clearNpt() {
                this.bitField0_ &= -2;
                this.npt_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearPayload() {
                this.bitField0_ &= -5;
                this.payload_ = getDefaultInstance().getPayload();
                onChanged();
                return this;
            }

            public Builder clearRoutingKey() {
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                if (singleFieldBuilder == null) {
                    this.routingKey_ = RadioChunkRoutingKey.getDefaultInstance();
                    onChanged();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_descriptor;
            }

            public long getNpt() {
                return this.npt_;
            }

            public ByteString getPayload() {
                return this.payload_;
            }

            public RadioChunkRoutingKey getRoutingKey() {
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                return singleFieldBuilder == null ? this.routingKey_ : singleFieldBuilder.getMessage();
            }

            public RadioChunkRoutingKey.Builder getRoutingKeyBuilder() {
                this.bitField0_ |= 2;
                onChanged();
                return getRoutingKeyFieldBuilder().getBuilder();
            }

            public RadioChunkRoutingKeyOrBuilder getRoutingKeyOrBuilder() {
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                return singleFieldBuilder != null ? singleFieldBuilder.getMessageOrBuilder() : this.routingKey_;
            }

            public boolean hasNpt() {
                return (this.bitField0_ & 1) == 1;
            }

            public boolean hasPayload() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasRoutingKey() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkPacket.class, Builder.class);
            }

            public Builder mergeRoutingKey(RadioChunkRoutingKey radioChunkRoutingKey) {
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                if (singleFieldBuilder == null) {
                    if ((this.bitField0_ & 2) == 2 && this.routingKey_ != RadioChunkRoutingKey.getDefaultInstance()) {
                        this.routingKey_ = RadioChunkRoutingKey.newBuilder(this.routingKey_).mergeFrom(radioChunkRoutingKey).buildPartial();
                    } else {
                        this.routingKey_ = radioChunkRoutingKey;
                    }
                    onChanged();
                } else {
                    singleFieldBuilder.mergeFrom(radioChunkRoutingKey);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setNpt(long npt) {
                this.bitField0_ |= 1;
                this.npt_ = npt;
                onChanged();
                return this;
            }

            public Builder setPayload(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 4;
                this.payload_ = byteString;
                onChanged();
                return this;
            }

            public Builder setRoutingKey(RadioChunkRoutingKey radioChunkRoutingKey) {
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                if (singleFieldBuilder == null) {
                    Objects.requireNonNull(radioChunkRoutingKey);
                    this.routingKey_ = radioChunkRoutingKey;
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(radioChunkRoutingKey);
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder setRoutingKey(RadioChunkRoutingKey.Builder builder) {
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                if (singleFieldBuilder == null) {
                    this.routingKey_ = builder.build();
                    onChanged();
                } else {
                    singleFieldBuilder.setMessage(builder.build());
                }
                this.bitField0_ |= 2;
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public RadioChunkPacket build() {
                RadioChunkPacket result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RadioChunkPacket buildPartial() {
                RadioChunkPacket radioChunkPacket = new RadioChunkPacket(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = (fromBitField0 & 1) != 1 ? 0 : 1;
                radioChunkPacket.npt_ = this.npt_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                if (singleFieldBuilder == null) {
                    radioChunkPacket.routingKey_ = this.routingKey_;
                } else {
                    radioChunkPacket.routingKey_ = singleFieldBuilder.build();
                }
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }
                radioChunkPacket.payload_ = this.payload_;
                radioChunkPacket.bitField0_ = toBitField0;
                onBuilt();
                return radioChunkPacket;
            }

            @Override
            public RadioChunkPacket getDefaultInstanceForType() {
                return RadioChunkPacket.getDefaultInstance();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.npt_ = 0L;
                this.bitField0_ &= -2;
                SingleFieldBuilder<RadioChunkRoutingKey, RadioChunkRoutingKey.Builder, RadioChunkRoutingKeyOrBuilder> singleFieldBuilder = this.routingKeyBuilder_;
                if (singleFieldBuilder == null) {
                    this.routingKey_ = RadioChunkRoutingKey.getDefaultInstance();
                } else {
                    singleFieldBuilder.clear();
                }
                this.bitField0_ &= -3;
                this.payload_ = ByteString.EMPTY;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof RadioChunkPacket) {
                    return mergeFrom((RadioChunkPacket) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(RadioChunkPacket radioChunkPacket) {
                if (radioChunkPacket == RadioChunkPacket.getDefaultInstance()) {
                    return this;
                }
                if (radioChunkPacket.hasNpt()) {
                    setNpt(radioChunkPacket.getNpt());
                }
                if (radioChunkPacket.hasRoutingKey()) {
                    mergeRoutingKey(radioChunkPacket.getRoutingKey());
                }
                if (radioChunkPacket.hasPayload()) {
                    setPayload(radioChunkPacket.getPayload());
                }
                mergeUnknownFields(radioChunkPacket.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RadioChunkPacket parsedMessage = null;
                try {
                    parsedMessage = RadioChunkPacket.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RadioChunkPacket) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface RadioChunkRoutingKeyOrBuilder extends MessageOrBuilder {

        boolean hasType();

        int getType();

        List<Integer> getTeamIdList();

        int getTeamIdCount();

        int getTeamId(int index);

        boolean hasIncludeTeacher();

        boolean getIncludeTeacher();
    }

    public static final class RadioChunkRoutingKey extends GeneratedMessage implements RadioChunkRoutingKeyOrBuilder {
        public static final int INCLUDETEACHER_FIELD_NUMBER = 3;
        public static final int TEAMID_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final RadioChunkRoutingKey defaultInstance;
        public static Parser<RadioChunkRoutingKey> PARSER;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private boolean includeTeacher_;
        private List<Integer> teamId_;
        private int type_;
        private final UnknownFieldSet unknownFields;

        static {
            PARSER = new AbstractParser<RadioChunkRoutingKey>() {
                @Override
                public RadioChunkRoutingKey parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new RadioChunkRoutingKey(codedInputStream, extensionRegistryLite);
                }
            };
            RadioChunkRoutingKey radioChunkRoutingKey = new RadioChunkRoutingKey(true);
            defaultInstance = radioChunkRoutingKey;
            radioChunkRoutingKey.initFields();
        }

        private RadioChunkRoutingKey(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RadioChunkRoutingKey(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private RadioChunkRoutingKey(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int mutableBitField0 = 0;
            boolean done = false;
            try {
                while (!done) {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 8) {
                        this.bitField0_ |= 1;
                        this.type_ = codedInputStream.readInt32();
                    } else if (readTag == 16) {
                        if ((mutableBitField0 & 2) != 2) {
                            this.teamId_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        this.teamId_.add(Integer.valueOf(codedInputStream.readInt32()));
                    } else if (readTag == 18) {
                        // packed encoding of teamId
                        int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                        if ((mutableBitField0 & 2) != 2 && codedInputStream.getBytesUntilLimit() > 0) {
                            this.teamId_ = new ArrayList<>();
                            mutableBitField0 |= 2;
                        }
                        while (codedInputStream.getBytesUntilLimit() > 0) {
                            this.teamId_.add(Integer.valueOf(codedInputStream.readInt32()));
                        }
                        codedInputStream.popLimit(pushLimit);
                    } else if (readTag == 24) {
                        this.bitField0_ |= 2;
                        this.includeTeacher_ = codedInputStream.readBool();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 2) == 2) {
                    this.teamId_ = Collections.unmodifiableList(this.teamId_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static RadioChunkRoutingKey getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_descriptor;
        }

        private void initFields() {
            this.type_ = 0;
            this.teamId_ = Collections.emptyList();
            this.includeTeacher_ = false;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RadioChunkRoutingKey radioChunkRoutingKey) {
            return newBuilder().mergeFrom(radioChunkRoutingKey);
        }

        public static RadioChunkRoutingKey parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RadioChunkRoutingKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkRoutingKey parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RadioChunkRoutingKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RadioChunkRoutingKey parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RadioChunkRoutingKey parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static RadioChunkRoutingKey parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RadioChunkRoutingKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static RadioChunkRoutingKey parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static RadioChunkRoutingKey parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        @Override
        public RadioChunkRoutingKey getDefaultInstanceForType() {
            return defaultInstance;
        }

        public boolean getIncludeTeacher() {
            return this.includeTeacher_;
        }

        @Override
        public Parser<RadioChunkRoutingKey> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int computeInt32Size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(1, this.type_) : 0;
            int dataSize = 0;
            for (int index = 0; index < this.teamId_.size(); index++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.teamId_.get(index).intValue());
            }
            int size = computeInt32Size + dataSize + (getTeamIdList().size() * 1);
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBoolSize(3, this.includeTeacher_);
            }
            int serializedSize = size + getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        public int getTeamId(int index) {
            return this.teamId_.get(index).intValue();
        }

        public int getTeamIdCount() {
            return this.teamId_.size();
        }

        public List<Integer> getTeamIdList() {
            return this.teamId_;
        }

        public int getType() {
            return this.type_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasIncludeTeacher() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasType() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkRoutingKey.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initializedState = this.memoizedIsInitialized;
            if (initializedState == 1) {
                return true;
            }
            if (initializedState == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.type_);
            }
            for (int index = 0; index < this.teamId_.size(); index++) {
                codedOutputStream.writeInt32(2, this.teamId_.get(index).intValue());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBool(3, this.includeTeacher_);
            }
            getUnknownFields().writeTo(codedOutputStream);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder> implements RadioChunkRoutingKeyOrBuilder {
            private int bitField0_;
            private boolean includeTeacher_;
            private int type_;
            private List<Integer> teamId_ = Collections.emptyList();

            private static Builder create() {
                return new Builder();
            }

            private void ensureTeamIdIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.teamId_ = new ArrayList<>(this.teamId_);
                    this.bitField0_ |= 2;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            public Builder addAllTeamId(Iterable<? extends Integer> iterable) {
                ensureTeamIdIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.teamId_);
                onChanged();
                return this;
            }

            public Builder addTeamId(int teamId) {
                ensureTeamIdIsMutable();
                this.teamId_.add(Integer.valueOf(teamId));
                onChanged();
                return this;
            }

            public Builder clearIncludeTeacher() {
                this.bitField0_ &= -5;
                this.includeTeacher_ = false;
                onChanged();
                return this;
            }

            public Builder clearTeamId() {
                this.teamId_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -2;
                this.type_ = 0;
                onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_descriptor;
            }

            public boolean getIncludeTeacher() {
                return this.includeTeacher_;
            }

            public int getTeamId(int index) {
                return this.teamId_.get(index).intValue();
            }

            public int getTeamIdCount() {
                return this.teamId_.size();
            }

            public List<Integer> getTeamIdList() {
                return Collections.unmodifiableList(this.teamId_);
            }

            public int getType() {
                return this.type_;
            }

            public boolean hasIncludeTeacher() {
                return (this.bitField0_ & 4) == 4;
            }

            public boolean hasType() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioProto.internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_fieldAccessorTable.ensureFieldAccessorsInitialized(RadioChunkRoutingKey.class, Builder.class);
            }

            public Builder setIncludeTeacher(boolean includeTeacher) {
                this.bitField0_ |= 4;
                this.includeTeacher_ = includeTeacher;
                onChanged();
                return this;
            }

            public Builder setTeamId(int index, int teamId) {
                ensureTeamIdIsMutable();
                this.teamId_.set(index, Integer.valueOf(teamId));
                onChanged();
                return this;
            }

            public Builder setType(int type) {
                this.bitField0_ |= 1;
                this.type_ = type;
                onChanged();
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public RadioChunkRoutingKey build() {
                RadioChunkRoutingKey result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RadioChunkRoutingKey buildPartial() {
                RadioChunkRoutingKey radioChunkRoutingKey = new RadioChunkRoutingKey(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 1;
                if ((fromBitField0 & 1) != 1) {
                    toBitField0 = 0;
                }
                radioChunkRoutingKey.type_ = this.type_;
                if ((this.bitField0_ & 2) == 2) {
                    this.teamId_ = Collections.unmodifiableList(this.teamId_);
                    this.bitField0_ &= -3;
                }
                radioChunkRoutingKey.teamId_ = this.teamId_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 2;
                }
                radioChunkRoutingKey.includeTeacher_ = this.includeTeacher_;
                radioChunkRoutingKey.bitField0_ = toBitField0;
                onBuilt();
                return radioChunkRoutingKey;
            }

            @Override
            public RadioChunkRoutingKey getDefaultInstanceForType() {
                return RadioChunkRoutingKey.getDefaultInstance();
            }

            private Builder(GeneratedMessage.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.bitField0_ &= -2;
                this.teamId_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.includeTeacher_ = false;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof RadioChunkRoutingKey) {
                    return mergeFrom((RadioChunkRoutingKey) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(RadioChunkRoutingKey radioChunkRoutingKey) {
                if (radioChunkRoutingKey == RadioChunkRoutingKey.getDefaultInstance()) {
                    return this;
                }
                if (radioChunkRoutingKey.hasType()) {
                    setType(radioChunkRoutingKey.getType());
                }
                if (!radioChunkRoutingKey.teamId_.isEmpty()) {
                    if (this.teamId_.isEmpty()) {
                        this.teamId_ = radioChunkRoutingKey.teamId_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureTeamIdIsMutable();
                        this.teamId_.addAll(radioChunkRoutingKey.teamId_);
                    }
                    onChanged();
                }
                if (radioChunkRoutingKey.hasIncludeTeacher()) {
                    setIncludeTeacher(radioChunkRoutingKey.getIncludeTeacher());
                }
                mergeUnknownFields(radioChunkRoutingKey.getUnknownFields());
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RadioChunkRoutingKey parsedMessage = null;
                try {
                    parsedMessage = RadioChunkRoutingKey.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RadioChunkRoutingKey) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    static {
        String[] strArr = {"\n\u0013radio_channel.proto\u0012'com.fenbi.tutor.live.engine.radio.proto\"@\n\u0010DownMessageProto\u0012\u0010\n\bbusiness\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004code\u0018\u0002 \u0001(\u0005\u0012\f\n\u0004data\u0018\u0003 \u0001(\f\"!\n\u0012RadioChunkSnapshot\u0012\u000b\n\u0003npt\u0018\u0001 \u0001(\u0003\"k\n\u0010RadioChunkHeader\u0012W\n\u0012radioChunkSnapshot\u0018\u0001 \u0001(\u000b2;.com.fenbi.tutor.live.engine.radio.proto.RadioChunkSnapshot\"\u0083\u0001\n\u0010RadioChunkPacket\u0012\u000b\n\u0003npt\u0018\u0001 \u0001(\u0003\u0012Q\n\nroutingKey\u0018\u0002 \u0001(\u000b2=.com.fenbi.tutor.live.engine.radio.proto.RadioChunkRoutingKey\u0012\u000f\n\u0007payload",
                "\u0018\u0003 \u0001(\f\"L\n\u0014RadioChunkRoutingKey\u0012\f\n\u0004type\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006teamId\u0018\u0002 \u0003(\u0005\u0012\u0016\n\u000eincludeTeacher\u0018\u0003 \u0001(\bB3\n%com.fenbi.zebra.live.data.radio.protoB\nRadioProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                RadioProto.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0], internalDescriptorAssigner);
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_descriptor = descriptor2;
        internal_static_com_vallenix_tutor_live_engine_radio_proto_DownMessageProto_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor2, new String[]{"Business", "Code", "Data"});
        Descriptors.Descriptor descriptor3 = getDescriptor().getMessageTypes().get(1);
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_descriptor = descriptor3;
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkSnapshot_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor3, new String[]{"Npt"});
        Descriptors.Descriptor descriptor4 = getDescriptor().getMessageTypes().get(2);
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_descriptor = descriptor4;
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkHeader_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor4, new String[]{"RadioChunkSnapshot"});
        Descriptors.Descriptor descriptor5 = getDescriptor().getMessageTypes().get(3);
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_descriptor = descriptor5;
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkPacket_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor5, new String[]{"Npt", "RoutingKey", "Payload"});
        Descriptors.Descriptor descriptor6 = getDescriptor().getMessageTypes().get(4);
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_descriptor = descriptor6;
        internal_static_com_vallenix_tutor_live_engine_radio_proto_RadioChunkRoutingKey_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor6, new String[]{"Type", "TeamId", "IncludeTeacher"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
