package com.vallenix.live.proto.userdata.conan.tv;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class CustomDataProto {

    /** Protobuf type {@code DownMessageProto} */
    public static final class DownMessageProto extends GeneratedMessage
            implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        private DownMessageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        case 8:
                            {
                                bitField0_ |= 0x00000001;
                                business_ = input.readInt32();
                                break;
                            }
                        case 16:
                            {
                                bitField0_ |= 0x00000002;
                                code_ = input.readInt32();
                                break;
                            }
                        case 26:
                            {
                                bitField0_ |= 0x00000004;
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

        private DownMessageProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static Parser<DownMessageProto> PARSER = new AbstractParser<DownMessageProto>() {
            @Override
            public DownMessageProto parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DownMessageProto(input, extensionRegistry);
            }
        };

        /** Builder for {@code DownMessageProto} */
        public static final class Builder extends
                GeneratedMessage.Builder<Builder> implements MessageOrBuilder {

            public int business;

            @Override
            public Builder clone() {
                Builder builder = new Builder();
                builder.mergeProto(buildPartial());
                return builder;
            }

            public int code;

            public Builder(final GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public DownMessageProto build() {
                DownMessageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ByteString data = ByteString.EMPTY;

            @Override
            public DownMessageProto buildPartial() {
                DownMessageProto result = new DownMessageProto(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.business_ = business;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.code_ = code;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.data_ = data;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeProto(DownMessageProto other) {
                if (other == DownMessageProto.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBusiness()) {
                    bitField0 |= 0x00000001;
                    business = other.getBusiness();
                    onChanged();
                }
                if (other.hasCode()) {
                    bitField0 |= 0x00000002;
                    code = other.getCode();
                    onChanged();
                }
                if (other.hasData()) {
                    ByteString value = other.getData();
                    Objects.requireNonNull(value);
                    bitField0 |= 0x00000004;
                    data = value;
                    onChanged();
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public int bitField0;

            public Builder setBusiness(int value) {
                bitField0 |= 0x00000001;
                business = value;
                onChanged();
                return this;
            }

            public Builder setCode(int value) {
                bitField0 |= 0x00000002;
                code = value;
                onChanged();
                return this;
            }

            public Builder setData(ByteString value) {
                Objects.requireNonNull(value);
                bitField0 |= 0x00000004;
                data = value;
                onChanged();
                return this;
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            @Override
            public DownMessageProto getDefaultInstanceForType() {
                return DownMessageProto.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CustomDataProto.descriptor;
            }

            public Builder mergeFromStream(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DownMessageProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DownMessageProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DownMessageProto) {
                    mergeProto((DownMessageProto) other);
                } else {
                    super.mergeFrom(other);
                }
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                business = 0;
                bitField0 = (bitField0 & ~0x00000001);
                code = 0;
                bitField0 = (bitField0 & ~0x00000002);
                data = ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            @Override
            public GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CustomDataProto.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DownMessageProto.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, business_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, data_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Parser<DownMessageProto> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static DownMessageProto parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static DownMessageProto parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static DownMessageProto getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public DownMessageProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public ByteString getData() {
            return data_;
        }

        public int getBusiness() {
            return business_;
        }

        public static final int DATA_FIELD_NUMBER = 3;

        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean hasData() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        private DownMessageProto(
                GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public int getCode() {
            return code_;
        }

        public static Builder newBuilder(DownMessageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return CustomDataProto.descriptor;
        }

        public boolean hasBusiness() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        private static final DownMessageProto defaultInstance;
        public static final int BUSINESS_FIELD_NUMBER = 1;

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;

        public static DownMessageProto parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private int business_;

        static {
            defaultInstance = new DownMessageProto(true);
            defaultInstance.initFields();
        }

        public static DownMessageProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static final int CODE_FIELD_NUMBER = 2;

        public static DownMessageProto parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        private int code_;
        private final UnknownFieldSet unknownFields;
        private com.google.protobuf.ByteString data_;

        public static DownMessageProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static DownMessageProto parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        @Override
        public GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return CustomDataProto.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DownMessageProto.class, Builder.class);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, business_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, code_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, data_);
            }
            getUnknownFields().writeTo(output);
        }

        private void initFields() {
            business_ = 0;
            code_ = 0;
            data_ = com.google.protobuf.ByteString.EMPTY;
        }

        public static DownMessageProto parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DownMessageProto parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DownMessageProto parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    public static Descriptors.Descriptor
        descriptor;
    public static GeneratedMessage.FieldAccessorTable
        fieldAccessorTable;
    public static Descriptors.FileDescriptor fileDescriptor;
    static {
        String[] descriptorData = {
                "\n" +
                        "\tyrk.proto\"@\n" +
                        "\u0010DownMessageProto\u0012\u0010\n" +
                        "\bbusiness\u0018\u0001 \u0001(\u0005\u0012\f\n" +
                        "\u0004code\u0018\u0002 \u0001(\u0005\u0012\f\n" +
                        "\u0004data\u0018\u0003 \u0001(\fB9\n" +
                        "&com.vallenix.live.proto.userdata.conan.tvB\u000fCustomDataProto"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        descriptor = fileDescriptor.getMessageTypes().get(0);
                        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                                descriptor,
                                new String[] { "Business", "Code", "Data" });
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }
}
