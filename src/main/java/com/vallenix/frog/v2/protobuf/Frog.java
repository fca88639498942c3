package com.vallenix.frog.v2.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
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

public final class Frog {
    public static Descriptor keyValueDescriptor;
    public static FieldAccessorTable keyValueAccessorTable;
    public static Descriptor headerDescriptor;
    public static FieldAccessorTable headerAccessorTable;
    public static Descriptor entryDescriptor;
    public static FieldAccessorTable entryAccessorTable;
    public static Descriptor postDataDescriptor;
    public static FieldAccessorTable postDataAccessorTable;
    public static FileDescriptor fileDescriptor;

    static {
        String[] stringArray = new String[] {
            "\n\nfrog.proto\u0012\u001acom.fenbi.frog.v2.protobuf\"&\n\bKeyValue\u0012\u000b\n\u0003key\u0018\u0001 \u0002(\t\u0012\r\n\u0005value\u0018\u0002 \u0002(\t\"\u00b3\u0002\n\u0006Header\u0012\u000e\n\u0006userId\u0018\u0001 \u0002(\u0003\u0012\u000e\n\u0006device\u0018\u0002 \u0002(\u0005\u0012\u0010\n\bdeviceId\u0018\u0003 \u0002(\t\u0012\u0011\n\tosVersion\u0018\u0004 \u0002(\t\u0012\u0012\n\nappVersion\u0018\u0005 \u0002(\t\u0012\r\n\u0005model\u0018\u0006 \u0002(\t\u0012\u0014\n\fmanufacturer\u0018\u0007 \u0002(\t\u0012\u0010\n\boperator\u0018\b \u0002(\t\u0012\u0013\n\u000bphoneNumber\u0018\t \u0002(\t\u0012\u0012\n\nscreenSize\u0018\n \u0002(\u0001\u0012\u0013\n\u000bscreenWidth\u0018\u000b \u0002(\u0001\u0012\u0014\n\fscreenHeight\u0018\f \u0002(\u0001\u0012\f\n\u0004imei\u0018\r \u0002(\t\u00127\n\textension\u0018\u000e \u0003(\u000b2$.com.fenbi.frog.v2.protobuf.KeyValue\"\u008f\u0001\n\u0005Entry",
            "\u0012\u0011\n\tproductId\u0018\u0001 \u0002(\u0005\u0012\u0011\n\ttimestamp\u0018\u0002 \u0002(\u0003\u0012\r\n\u0005seqId\u0018\u0003 \u0002(\u0003\u0012\u000b\n\u0003url\u0018\u0004 \u0002(\t\u0012\u000b\n\u0003net\u0018\u0005 \u0002(\u0005\u00127\n\tkeyValues\u0018\u0006 \u0003(\u000b2$.com.fenbi.frog.v2.protobuf.KeyValue\"p\n\bPostData\u00120\n\u0004head\u0018\u0001 \u0002(\u000b2\".com.fenbi.frog.v2.protobuf.Header\u00122\n\u0007entries\u0018\u0002 \u0003(\u000b2!.com.fenbi.frog.v2.protobuf.EntryB\u0006B\u0004Frog", };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor snapshot) {
                Frog.fileDescriptor = snapshot;
                Frog.keyValueDescriptor = (Descriptor)Frog.fileDescriptor.getMessageTypes().get(0);
                Frog.keyValueAccessorTable =
                        new GeneratedMessage.FieldAccessorTable(Frog.keyValueDescriptor, new String[] { "Key", "Value", });
                Frog.headerDescriptor = (Descriptor)Frog.fileDescriptor.getMessageTypes().get(1);
                Frog.headerAccessorTable =
                        new GeneratedMessage.FieldAccessorTable(Frog.headerDescriptor, new String[] { "UserId", "Device",
                                "DeviceId", "OsVersion", "AppVersion", "Model", "Manufacturer", "Operator", "PhoneNumber",
                                "ScreenSize", "ScreenWidth", "ScreenHeight", "Imei", "Extension", });
                Frog.entryDescriptor = (Descriptor)Frog.fileDescriptor.getMessageTypes().get(2);
                Frog.entryAccessorTable =
                        new GeneratedMessage.FieldAccessorTable(Frog.entryDescriptor, new String[] { "ProductId", "Timestamp",
                                "SeqId", "Url", "Net", "KeyValues", });
                Frog.postDataDescriptor = (Descriptor)Frog.fileDescriptor.getMessageTypes().get(3);
                Frog.postDataAccessorTable =
                        new GeneratedMessage.FieldAccessorTable(Frog.postDataDescriptor, new String[] { "Head", "Entries", });
                return null;
            }
        };
        FileDescriptor.internalBuildGeneratedFileFrom(stringArray, new FileDescriptor[0], assigner);
    }

    public interface EntryOrBuilder extends MessageOrBuilder {
    }

    public interface HeaderOrBuilder extends MessageOrBuilder {
    }

    public interface KeyValueOrBuilder extends MessageOrBuilder {
    }

    public final static class KeyValue extends GeneratedMessage implements KeyValueOrBuilder {

        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;

        private static final KeyValue defaultInstance = new KeyValue(true);

        private static final long serialVersionUID = 0L;

        public static Parser<KeyValue> PARSER = new com.google.protobuf.AbstractParser<KeyValue>() {

            public KeyValue parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new KeyValue(input, extensionRegistry);
            }
        };

        static {
            defaultInstance.initFields();
        }

        public static KeyValue getDefaultInstance() {
            return defaultInstance;
        }

        public final static Descriptor getDescriptor() {
            return Frog.keyValueDescriptor;
        }

        public static KeyValue.Builder newBuilder() {
            return new KeyValue.Builder();
        }

        public static KeyValue.Builder newBuilder(KeyValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static KeyValue parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static KeyValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static KeyValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KeyValue parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static KeyValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static KeyValue parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static KeyValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private int bitField0;
        private Object key;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private Object value;

        private final UnknownFieldSet unknownFields;

        private KeyValue(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private KeyValue(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private KeyValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        bitField0 |= 1;
                        key = input.readBytes();
                        break;
                    case 18:
                        bitField0 |= 2;
                        value = input.readBytes();
                        break;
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

        @Override
        public KeyValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getKey() {
            Object ref = key;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    key = s;
                }
                return s;
            }
        }

        public ByteString getKeyBytes() {
            Object ref = key;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                key = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public KeyValue.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public KeyValue.Builder newBuilderForType(BuilderParent parent) {
            return new KeyValue.Builder(parent);
        }

        public KeyValue.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<KeyValue> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
            }
            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public String getValue() {
            Object ref = value;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value = s;
                }
                return s;
            }
        }

        public ByteString getValueBytes() {
            Object ref = value;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                value = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasKey() {
            return (bitField0 & 1) == 1;
        }

        public boolean hasValue() {
            return (bitField0 & 2) == 2;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Frog.keyValueAccessorTable.ensureFieldAccessorsInitialized(KeyValue.class, KeyValue.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasKey()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasValue()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        private void initFields() {
            key = "";
            value = "";
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.writeBytes(1, getKeyBytes());
            }
            if ((bitField0 & 2) == 2) {
                output.writeBytes(2, getValueBytes());
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends GeneratedMessage.Builder<KeyValue.Builder> implements KeyValueOrBuilder {

            public int bitField0;
            public Object key;
            public Object value;

            public Builder() {
                key = "";
                value = "";
            }

            // onChanged() is protected in GeneratedMessage.Builder; the old frog uploader sets fields directly.
            public final void markChanged() {
                onChanged();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                key = "";
                value = "";
            }

            public KeyValue build() {
                KeyValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public KeyValue buildPartial() {
                KeyValue result = new KeyValue(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 |= 1;
                }
                result.key = key;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.value = value;
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public KeyValue.Builder clear() {
                super.clear();
                key = "";
                bitField0 = bitField0 & 0xfffffffe;
                value = "";
                bitField0 = bitField0 & 0xfffffffd;
                return this;
            }

            @Override
            public KeyValue.Builder clone() {
                return new KeyValue.Builder().mergeFrom(buildPartial());
            }

            @Override
            public KeyValue getDefaultInstanceForType() {
                return KeyValue.getDefaultInstance();
            }

            @Override
            public Descriptor getDescriptorForType() {
                return Frog.keyValueDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Frog.keyValueAccessorTable.ensureFieldAccessorsInitialized(KeyValue.class, KeyValue.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if ((bitField0 & 1) != 1) {
                    return false;
                }
                return (bitField0 & 2) == 2;
            }

            public KeyValue.Builder mergeFrom(KeyValue other) {
                if (other == KeyValue.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    bitField0 = bitField0 | 1;
                    key = other.key;
                    onChanged();
                }
                if (other.hasValue()) {
                    bitField0 = bitField0 | 2;
                    value = other.value;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public KeyValue.Builder mergeFrom(Message other) {
                if (other instanceof KeyValue) {
                    return this.mergeFrom((KeyValue)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public KeyValue.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = KeyValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KeyValue)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public static final class Header extends GeneratedMessage implements HeaderOrBuilder {

        public static final int USERID_FIELD_NUMBER = 1;
        public static final int DEVICE_FIELD_NUMBER = 2;
        public static final int DEVICEID_FIELD_NUMBER = 3;
        public static final int OSVERSION_FIELD_NUMBER = 4;
        public static final int APPVERSION_FIELD_NUMBER = 5;
        public static final int MODEL_FIELD_NUMBER = 6;
        public static final int MANUFACTURER_FIELD_NUMBER = 7;
        public static final int OPERATOR_FIELD_NUMBER = 8;
        public static final int PHONENUMBER_FIELD_NUMBER = 9;
        public static final int SCREENSIZE_FIELD_NUMBER = 10;
        public static final int SCREENWIDTH_FIELD_NUMBER = 11;
        public static final int SCREENHEIGHT_FIELD_NUMBER = 12;
        public static final int IMEI_FIELD_NUMBER = 13;
        public static final int EXTENSION_FIELD_NUMBER = 14;

        private static final Header defaultInstance = new Header(true);

        private static final long serialVersionUID = 0L;

        public static Parser<Header> PARSER = new com.google.protobuf.AbstractParser<Header>() {

            public Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Header(input, extensionRegistry);
            }
        };

        static {
            defaultInstance.initFields();
        }

        public static Header getDefaultInstance() {
            return defaultInstance;
        }

        public final static Descriptor getDescriptor() {
            return Frog.headerDescriptor;
        }

        public static Header.Builder newBuilder() {
            return new Header.Builder();
        }

        public static Header.Builder newBuilder(Header prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Header parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Header parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Header parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Header parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Header parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Header parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Header parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private int bitField0;
        private Object appVersion;
        private int device;
        private Object deviceId;
        private Object imei;
        private List<KeyValue> extension;
        private Object manufacturer;
        private Object model;
        private Object operator;
        private Object osVersion;
        private Object phoneNumber;
        private double screenHeight;
        private double screenSize;
        private double screenWidth;
        private long userId;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private final UnknownFieldSet unknownFields;

        private Header(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private Header(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 8:
                        bitField0 |= 1;
                        userId = input.readInt64();
                        break;
                    case 16:
                        bitField0 |= 2;
                        device = input.readInt32();
                        break;
                    case 26:
                        bitField0 |= 4;
                        deviceId = input.readBytes();
                        break;
                    case 34:
                        bitField0 |= 8;
                        osVersion = input.readBytes();
                        break;
                    case 42:
                        bitField0 |= 16;
                        appVersion = input.readBytes();
                        break;
                    case 50:
                        bitField0 |= 32;
                        model = input.readBytes();
                        break;
                    case 58:
                        bitField0 |= 64;
                        manufacturer = input.readBytes();
                        break;
                    case 66:
                        bitField0 |= 128;
                        operator = input.readBytes();
                        break;
                    case 74:
                        bitField0 |= 256;
                        phoneNumber = input.readBytes();
                        break;
                    case 81:
                        bitField0 |= 512;
                        screenSize = input.readDouble();
                        break;
                    case 89:
                        bitField0 |= 1024;
                        screenWidth = input.readDouble();
                        break;
                    case 97:
                        bitField0 |= 2048;
                        screenHeight = input.readDouble();
                        break;
                    case 106:
                        bitField0 |= 4096;
                        imei = input.readBytes();
                        break;
                    case 114:
                        if ((mutable_bitField0 & 8192) != 8192) {
                            extension = new ArrayList<>();
                            mutable_bitField0 |= 8192;
                        }
                        extension.add((KeyValue)input.readMessage(KeyValue.PARSER, extensionRegistry));
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0 & 8192) == 8192) {
                    extension = Collections.unmodifiableList(extension);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Header getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getAppVersion() {
            Object ref = appVersion;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    appVersion = s;
                }
                return s;
            }
        }

        public ByteString getAppVersionBytes() {
            Object ref = appVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                appVersion = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public int getDevice() {
            return device;
        }

        public String getDeviceId() {
            Object ref = deviceId;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    deviceId = s;
                }
                return s;
            }
        }

        public ByteString getDeviceIdBytes() {
            Object ref = deviceId;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                deviceId = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public KeyValue getExtension(int index) {
            return extension.get(index);
        }

        public int getExtensionCount() {
            return extension.size();
        }

        public List<KeyValue> getExtensionList() {
            return extension;
        }

        public KeyValueOrBuilder getExtensionOrBuilder(int index) {
            return extension.get(index);
        }

        public List<? extends KeyValueOrBuilder> getExtensionOrBuilderList() {
            return extension;
        }

        public String getImei() {
            Object ref = imei;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imei = s;
                }
                return s;
            }
        }

        public ByteString getImeiBytes() {
            Object ref = imei;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                imei = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getManufacturer() {
            Object ref = manufacturer;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    manufacturer = s;
                }
                return s;
            }
        }

        public ByteString getManufacturerBytes() {
            Object ref = manufacturer;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                manufacturer = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getModel() {
            Object ref = model;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    model = s;
                }
                return s;
            }
        }

        public ByteString getModelBytes() {
            Object ref = model;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                model = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getOperator() {
            Object ref = operator;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    operator = s;
                }
                return s;
            }
        }

        public ByteString getOperatorBytes() {
            Object ref = operator;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                operator = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getOsVersion() {
            Object ref = osVersion;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    osVersion = s;
                }
                return s;
            }
        }

        public ByteString getOsVersionBytes() {
            Object ref = osVersion;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                osVersion = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public Header.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Header.Builder newBuilderForType(BuilderParent parent) {
            return new Header.Builder(parent);
        }

        public Header.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<Header> getParserForType() {
            return PARSER;
        }

        public String getPhoneNumber() {
            Object ref = phoneNumber;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    phoneNumber = s;
                }
                return s;
            }
        }

        public ByteString getPhoneNumberBytes() {
            Object ref = phoneNumber;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                phoneNumber = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public double getScreenHeight() {
            return screenHeight;
        }

        public double getScreenSize() {
            return screenSize;
        }

        public double getScreenWidth() {
            return screenWidth;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeInt64Size(1, userId);
            }
            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, device);
            }
            if ((bitField0 & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getDeviceIdBytes());
            }
            if ((bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getOsVersionBytes());
            }
            if ((bitField0 & 16) == 16) {
                size += CodedOutputStream.computeBytesSize(5, getAppVersionBytes());
            }
            if ((bitField0 & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getModelBytes());
            }
            if ((bitField0 & 64) == 64) {
                size += CodedOutputStream.computeBytesSize(7, getManufacturerBytes());
            }
            if ((bitField0 & 128) == 128) {
                size += CodedOutputStream.computeBytesSize(8, getOperatorBytes());
            }
            if ((bitField0 & 256) == 256) {
                size += CodedOutputStream.computeBytesSize(9, getPhoneNumberBytes());
            }
            if ((bitField0 & 512) == 512) {
                size += CodedOutputStream.computeDoubleSize(10, screenSize);
            }
            if ((bitField0 & 1024) == 1024) {
                size += CodedOutputStream.computeDoubleSize(11, screenWidth);
            }
            if ((bitField0 & 2048) == 2048) {
                size += CodedOutputStream.computeDoubleSize(12, screenHeight);
            }
            if ((bitField0 & 4096) == 4096) {
                size += CodedOutputStream.computeBytesSize(13, getImeiBytes());
            }
            for (int i = 0; i < extension.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(14, extension.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public long getUserId() {
            return userId;
        }

        public boolean hasAppVersion() {
            return (bitField0 & 16) == 16;
        }

        public boolean hasDevice() {
            return (bitField0 & 2) == 2;
        }

        public boolean hasDeviceId() {
            return (bitField0 & 4) == 4;
        }

        public boolean hasImei() {
            return (bitField0 & 4096) == 4096;
        }

        public boolean hasManufacturer() {
            return (bitField0 & 64) == 64;
        }

        public boolean hasModel() {
            return (bitField0 & 32) == 32;
        }

        public boolean hasOperator() {
            return (bitField0 & 128) == 128;
        }

        public boolean hasOsVersion() {
            return (bitField0 & 8) == 8;
        }

        public boolean hasPhoneNumber() {
            return (bitField0 & 256) == 256;
        }

        public boolean hasScreenHeight() {
            return (bitField0 & 2048) == 2048;
        }

        public boolean hasScreenSize() {
            return (bitField0 & 512) == 512;
        }

        public boolean hasScreenWidth() {
            return (bitField0 & 1024) == 1024;
        }

        public boolean hasUserId() {
            return (bitField0 & 1) == 1;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Frog.headerAccessorTable.ensureFieldAccessorsInitialized(Header.class, Header.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasUserId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDevice()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOsVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasAppVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasModel()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasManufacturer()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOperator()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPhoneNumber()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasScreenSize()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasScreenWidth()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasScreenHeight()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasImei()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getExtensionCount(); ++i) {
                if (!getExtension(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        private void initFields() {
            userId = 0L;
            device = 0;
            deviceId = "";
            osVersion = "";
            appVersion = "";
            model = "";
            manufacturer = "";
            operator = "";
            phoneNumber = "";
            screenSize = 0.0;
            screenWidth = 0.0;
            screenHeight = 0.0;
            imei = "";
            extension = Collections.emptyList();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.writeInt64(1, userId);
            }
            if ((bitField0 & 2) == 2) {
                output.writeInt32(2, device);
            }
            if ((bitField0 & 4) == 4) {
                output.writeBytes(3, getDeviceIdBytes());
            }
            if ((bitField0 & 8) == 8) {
                output.writeBytes(4, getOsVersionBytes());
            }
            if ((bitField0 & 16) == 16) {
                output.writeBytes(5, getAppVersionBytes());
            }
            if ((bitField0 & 32) == 32) {
                output.writeBytes(6, getModelBytes());
            }
            if ((bitField0 & 64) == 64) {
                output.writeBytes(7, getManufacturerBytes());
            }
            if ((bitField0 & 128) == 128) {
                output.writeBytes(8, getOperatorBytes());
            }
            if ((bitField0 & 256) == 256) {
                output.writeBytes(9, getPhoneNumberBytes());
            }
            if ((bitField0 & 512) == 512) {
                output.writeDouble(10, screenSize);
            }
            if ((bitField0 & 1024) == 1024) {
                output.writeDouble(11, screenWidth);
            }
            if ((bitField0 & 2048) == 2048) {
                output.writeDouble(12, screenHeight);
            }
            if ((bitField0 & 4096) == 4096) {
                output.writeBytes(13, getImeiBytes());
            }
            for (int i = 0; i < extension.size(); ++i) {
                output.writeMessage(14, extension.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends GeneratedMessage.Builder<Header.Builder> implements HeaderOrBuilder {

            public int bitField0;
            public Object appVersion;
            public int device;
            public Object deviceId;
            public Object imei;
            public RepeatedFieldBuilder<KeyValue, KeyValue.Builder, KeyValueOrBuilder> extensionBuilder;
            public List<KeyValue> extension;
            public Object manufacturer;
            public Object model;
            public Object operator;
            public Object osVersion;
            public Object phoneNumber;
            public double screenHeight;
            public double screenSize;
            public double screenWidth;
            public long userId;

            public Builder() {
                deviceId = "";
                osVersion = "";
                appVersion = "";
                model = "";
                manufacturer = "";
                operator = "";
                phoneNumber = "";
                imei = "";
                extension = Collections.emptyList();
                if (Header.alwaysUseFieldBuilders) {
                    getExtensionFieldBuilder();
                }
            }

            // onChanged() is protected in GeneratedMessage.Builder; the old frog uploader sets fields directly.
            public final void markChanged() {
                onChanged();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                deviceId = "";
                osVersion = "";
                appVersion = "";
                model = "";
                manufacturer = "";
                operator = "";
                phoneNumber = "";
                imei = "";
                extension = Collections.emptyList();
                if (Header.alwaysUseFieldBuilders) {
                    getExtensionFieldBuilder();
                }
            }

            public final void ensureExtensionIsMutable() {
                if ((bitField0 & 8192) != 8192) {
                    extension = new ArrayList<>(extension);
                    bitField0 = bitField0 | 8192;
                }
            }

            public final RepeatedFieldBuilder<KeyValue, KeyValue.Builder, KeyValueOrBuilder> getExtensionFieldBuilder() {
                if (extensionBuilder == null) {
                    extensionBuilder =
                        new RepeatedFieldBuilder<>(extension, (bitField0 & 8192) == 8192, getParentForChildren(), isClean());
                    extension = null;
                }
                return extensionBuilder;
            }

            public Header build() {
                Header result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Header buildPartial() {
                Header result = new Header(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 |= 1;
                }
                result.userId = userId;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.device = device;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.deviceId = deviceId;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.osVersion = osVersion;
                if ((from_bitField0 & 16) == 16) {
                    to_bitField0 |= 16;
                }
                result.appVersion = appVersion;
                if ((from_bitField0 & 32) == 32) {
                    to_bitField0 |= 32;
                }
                result.model = model;
                if ((from_bitField0 & 64) == 64) {
                    to_bitField0 |= 64;
                }
                result.manufacturer = manufacturer;
                if ((from_bitField0 & 128) == 128) {
                    to_bitField0 |= 128;
                }
                result.operator = operator;
                if ((from_bitField0 & 256) == 256) {
                    to_bitField0 |= 256;
                }
                result.phoneNumber = phoneNumber;
                if ((from_bitField0 & 512) == 512) {
                    to_bitField0 |= 512;
                }
                result.screenSize = screenSize;
                if ((from_bitField0 & 1024) == 1024) {
                    to_bitField0 |= 1024;
                }
                result.screenWidth = screenWidth;
                if ((from_bitField0 & 2048) == 2048) {
                    to_bitField0 |= 2048;
                }
                result.screenHeight = screenHeight;
                if ((from_bitField0 & 4096) == 4096) {
                    to_bitField0 |= 4096;
                }
                result.imei = imei;
                if (extensionBuilder == null) {
                    if ((bitField0 & 8192) == 8192) {
                        extension = Collections.unmodifiableList(extension);
                        bitField0 = bitField0 & 0xffffdfff;
                    }
                    result.extension = extension;
                } else {
                    result.extension = extensionBuilder.build();
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Header.Builder clear() {
                super.clear();
                userId = 0L;
                bitField0 = bitField0 & 0xfffffffe;
                device = 0;
                bitField0 = bitField0 & 0xfffffffd;
                deviceId = "";
                bitField0 = bitField0 & 0xfffffffb;
                osVersion = "";
                bitField0 = bitField0 & 0xfffffff7;
                appVersion = "";
                bitField0 = bitField0 & 0xffffffef;
                model = "";
                bitField0 = bitField0 & 0xffffffdf;
                manufacturer = "";
                bitField0 = bitField0 & 0xffffffbf;
                operator = "";
                bitField0 = bitField0 & 0xffffff7f;
                phoneNumber = "";
                bitField0 = bitField0 & 0xfffffeff;
                screenSize = 0.0;
                bitField0 = bitField0 & 0xfffffdff;
                screenWidth = 0.0;
                bitField0 = bitField0 & 0xfffffbff;
                screenHeight = 0.0;
                bitField0 = bitField0 & 0xfffff7ff;
                imei = "";
                bitField0 = bitField0 & 0xffffefff;
                if (extensionBuilder == null) {
                    extension = Collections.emptyList();
                    bitField0 = bitField0 & 0xffffdfff;
                } else {
                    extensionBuilder.clear();
                }
                return this;
            }

            @Override
            public Header.Builder clone() {
                return new Header.Builder().mergeFrom(buildPartial());
            }

            @Override
            public Header getDefaultInstanceForType() {
                return Header.getDefaultInstance();
            }

            @Override
            public Descriptor getDescriptorForType() {
                return Frog.headerDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Frog.headerAccessorTable.ensureFieldAccessorsInitialized(Header.class, Header.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if ((bitField0 & 1) != 1) {
                    return false;
                }
                if ((bitField0 & 2) != 2) {
                    return false;
                }
                if ((bitField0 & 4) != 4) {
                    return false;
                }
                if ((bitField0 & 8) != 8) {
                    return false;
                }
                if ((bitField0 & 16) != 16) {
                    return false;
                }
                if ((bitField0 & 32) != 32) {
                    return false;
                }
                if ((bitField0 & 64) != 64) {
                    return false;
                }
                if ((bitField0 & 128) != 128) {
                    return false;
                }
                if ((bitField0 & 256) != 256) {
                    return false;
                }
                if ((bitField0 & 512) != 512) {
                    return false;
                }
                if ((bitField0 & 1024) != 1024) {
                    return false;
                }
                if ((bitField0 & 2048) != 2048) {
                    return false;
                }
                if ((bitField0 & 4096) != 4096) {
                    return false;
                }
                for (int i = 0; i < (extensionBuilder == null ? extension.size() : extensionBuilder.getCount()); ++i) {
                    if (!(extensionBuilder == null ? extension.get(i) : extensionBuilder.getMessage(i)).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Header.Builder mergeFrom(Header other) {
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    bitField0 = bitField0 | 1;
                    userId = other.getUserId();
                    onChanged();
                }
                if (other.hasDevice()) {
                    bitField0 = bitField0 | 2;
                    device = other.getDevice();
                    onChanged();
                }
                if (other.hasDeviceId()) {
                    bitField0 = bitField0 | 4;
                    deviceId = other.deviceId;
                    onChanged();
                }
                if (other.hasOsVersion()) {
                    bitField0 = bitField0 | 8;
                    osVersion = other.osVersion;
                    onChanged();
                }
                if (other.hasAppVersion()) {
                    bitField0 = bitField0 | 16;
                    appVersion = other.appVersion;
                    onChanged();
                }
                if (other.hasModel()) {
                    bitField0 = bitField0 | 32;
                    model = other.model;
                    onChanged();
                }
                if (other.hasManufacturer()) {
                    bitField0 = bitField0 | 64;
                    manufacturer = other.manufacturer;
                    onChanged();
                }
                if (other.hasOperator()) {
                    bitField0 = bitField0 | 128;
                    operator = other.operator;
                    onChanged();
                }
                if (other.hasPhoneNumber()) {
                    bitField0 = bitField0 | 256;
                    phoneNumber = other.phoneNumber;
                    onChanged();
                }
                if (other.hasScreenSize()) {
                    bitField0 = bitField0 | 512;
                    screenSize = other.getScreenSize();
                    onChanged();
                }
                if (other.hasScreenWidth()) {
                    bitField0 = bitField0 | 1024;
                    screenWidth = other.getScreenWidth();
                    onChanged();
                }
                if (other.hasScreenHeight()) {
                    bitField0 = bitField0 | 2048;
                    screenHeight = other.getScreenHeight();
                    onChanged();
                }
                if (other.hasImei()) {
                    bitField0 = bitField0 | 4096;
                    imei = other.imei;
                    onChanged();
                }
                if (extensionBuilder == null) {
                    if (!other.extension.isEmpty()) {
                        if (extension.isEmpty()) {
                            extension = other.extension;
                            bitField0 = bitField0 & 0xffffdfff;
                        } else {
                            ensureExtensionIsMutable();
                            extension.addAll(other.extension);
                        }
                        onChanged();
                    }
                } else if (!other.extension.isEmpty()) {
                    if (extensionBuilder.isEmpty()) {
                        extensionBuilder.dispose();
                        extensionBuilder = null;
                        extension = other.extension;
                        bitField0 = bitField0 & 0xffffdfff;
                        extensionBuilder = Header.alwaysUseFieldBuilders ? getExtensionFieldBuilder() : null;
                    } else {
                        extensionBuilder.addAllMessages(other.extension);
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Header.Builder mergeFrom(Message other) {
                if (other instanceof Header) {
                    return this.mergeFrom((Header)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Header.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Header parsedMessage = null;
                try {
                    parsedMessage = Header.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Header)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public final static class Entry extends GeneratedMessage implements EntryOrBuilder {

        public static final int PRODUCTID_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int SEQID_FIELD_NUMBER = 3;
        public static final int URL_FIELD_NUMBER = 4;
        public static final int NET_FIELD_NUMBER = 5;
        public static final int KEYVALUES_FIELD_NUMBER = 6;

        private static final Entry defaultInstance = new Entry(true);

        private static final long serialVersionUID = 0L;

        public static Parser<Entry> PARSER = new com.google.protobuf.AbstractParser<Entry>() {

            public Entry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Entry(input, extensionRegistry);
            }
        };

        static {
            defaultInstance.initFields();
        }

        public static Entry getDefaultInstance() {
            return defaultInstance;
        }

        public final static Descriptor getDescriptor() {
            return Frog.entryDescriptor;
        }

        public static Entry.Builder newBuilder() {
            return new Entry.Builder();
        }

        public static Entry.Builder newBuilder(Entry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static Entry parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Entry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Entry parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Entry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Entry parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Entry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Entry parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Entry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Entry parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Entry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private int bitField0;
        private List<KeyValue> keyValues;
        private int net;
        private Object url;
        private int productId;
        private long seqId;
        private long timestamp;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private final UnknownFieldSet unknownFields;

        private Entry(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private Entry(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 8:
                        bitField0 |= 1;
                        productId = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 2;
                        timestamp = input.readInt64();
                        break;
                    case 24:
                        bitField0 |= 4;
                        seqId = input.readInt64();
                        break;
                    case 34:
                        bitField0 |= 8;
                        url = input.readBytes();
                        break;
                    case 40:
                        bitField0 |= 16;
                        net = input.readInt32();
                        break;
                    case 50:
                        if ((mutable_bitField0 & 32) != 32) {
                            keyValues = new ArrayList<>();
                            mutable_bitField0 |= 32;
                        }
                        keyValues.add((KeyValue)input.readMessage(KeyValue.PARSER, extensionRegistry));
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0 & 32) == 32) {
                    keyValues = Collections.unmodifiableList(keyValues);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Entry getDefaultInstanceForType() {
            return defaultInstance;
        }

        public KeyValue getKeyValues(int index) {
            return keyValues.get(index);
        }

        public int getKeyValuesCount() {
            return keyValues.size();
        }

        public List<KeyValue> getKeyValuesList() {
            return keyValues;
        }

        public KeyValueOrBuilder getKeyValuesOrBuilder(int index) {
            return keyValues.get(index);
        }

        public List<? extends KeyValueOrBuilder> getKeyValuesOrBuilderList() {
            return keyValues;
        }

        public int getNet() {
            return net;
        }

        @Override
        public Entry.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Entry.Builder newBuilderForType(BuilderParent parent) {
            return new Entry.Builder(parent);
        }

        public Entry.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<Entry> getParserForType() {
            return PARSER;
        }

        public int getProductId() {
            return productId;
        }

        public long getSeqId() {
            return seqId;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, productId);
            }
            if ((bitField0 & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(2, timestamp);
            }
            if ((bitField0 & 4) == 4) {
                size += CodedOutputStream.computeInt64Size(3, seqId);
            }
            if ((bitField0 & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getUrlBytes());
            }
            if ((bitField0 & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, net);
            }
            for (int i = 0; i < keyValues.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(6, keyValues.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public String getUrl() {
            Object ref = url;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    url = s;
                }
                return s;
            }
        }

        public ByteString getUrlBytes() {
            Object ref = url;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                url = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public boolean hasNet() {
            return (bitField0 & 16) == 16;
        }

        public boolean hasProductId() {
            return (bitField0 & 1) == 1;
        }

        public boolean hasSeqId() {
            return (bitField0 & 4) == 4;
        }

        public boolean hasTimestamp() {
            return (bitField0 & 2) == 2;
        }

        public boolean hasUrl() {
            return (bitField0 & 8) == 8;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Frog.entryAccessorTable.ensureFieldAccessorsInitialized(Entry.class, Entry.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasProductId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimestamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSeqId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUrl()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasNet()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getKeyValuesCount(); ++i) {
                if (!getKeyValues(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        private void initFields() {
            productId = 0;
            timestamp = 0L;
            seqId = 0L;
            url = "";
            net = 0;
            keyValues = Collections.emptyList();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.writeInt32(1, productId);
            }
            if ((bitField0 & 2) == 2) {
                output.writeInt64(2, timestamp);
            }
            if ((bitField0 & 4) == 4) {
                output.writeInt64(3, seqId);
            }
            if ((bitField0 & 8) == 8) {
                output.writeBytes(4, getUrlBytes());
            }
            if ((bitField0 & 16) == 16) {
                output.writeInt32(5, net);
            }
            for (int i = 0; i < keyValues.size(); ++i) {
                output.writeMessage(6, keyValues.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends GeneratedMessage.Builder<Entry.Builder> implements EntryOrBuilder {

            public int bitField0;
            public RepeatedFieldBuilder<KeyValue, KeyValue.Builder, KeyValueOrBuilder> keyValuesBuilder;
            public List<KeyValue> keyValues;
            public int net;
            public Object url;
            public int productId;
            public long seqId;
            public long timestamp;

            public Builder() {
                url = "";
                keyValues = Collections.emptyList();
                if (Entry.alwaysUseFieldBuilders) {
                    getKeyValuesFieldBuilder();
                }
            }

            // onChanged() is protected in GeneratedMessage.Builder; the old frog uploader sets fields directly.
            public final void markChanged() {
                onChanged();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                url = "";
                keyValues = Collections.emptyList();
                if (Entry.alwaysUseFieldBuilders) {
                    getKeyValuesFieldBuilder();
                }
            }

            public final void ensureKeyValuesIsMutable() {
                if ((bitField0 & 32) != 32) {
                    keyValues = new ArrayList<>(keyValues);
                    bitField0 = bitField0 | 32;
                }
            }

            public final RepeatedFieldBuilder<KeyValue, KeyValue.Builder, KeyValueOrBuilder> getKeyValuesFieldBuilder() {
                if (keyValuesBuilder == null) {
                    keyValuesBuilder =
                        new RepeatedFieldBuilder<>(keyValues, (bitField0 & 32) == 32, getParentForChildren(), isClean());
                    keyValues = null;
                }
                return keyValuesBuilder;
            }

            public Entry build() {
                Entry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Entry buildPartial() {
                Entry result = new Entry(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 |= 1;
                }
                result.productId = productId;
                if ((from_bitField0 & 2) == 2) {
                    to_bitField0 |= 2;
                }
                result.timestamp = timestamp;
                if ((from_bitField0 & 4) == 4) {
                    to_bitField0 |= 4;
                }
                result.seqId = seqId;
                if ((from_bitField0 & 8) == 8) {
                    to_bitField0 |= 8;
                }
                result.url = url;
                if ((from_bitField0 & 16) == 16) {
                    to_bitField0 |= 16;
                }
                result.net = net;
                if (keyValuesBuilder == null) {
                    if ((bitField0 & 32) == 32) {
                        keyValues = Collections.unmodifiableList(keyValues);
                        bitField0 = bitField0 & 0xffffffdf;
                    }
                    result.keyValues = keyValues;
                } else {
                    result.keyValues = keyValuesBuilder.build();
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Entry.Builder clear() {
                super.clear();
                productId = 0;
                bitField0 = bitField0 & 0xfffffffe;
                timestamp = 0L;
                bitField0 = bitField0 & 0xfffffffd;
                seqId = 0L;
                bitField0 = bitField0 & 0xfffffffb;
                url = "";
                bitField0 = bitField0 & 0xfffffff7;
                net = 0;
                bitField0 = bitField0 & 0xffffffef;
                if (keyValuesBuilder == null) {
                    keyValues = Collections.emptyList();
                    bitField0 = bitField0 & 0xffffffdf;
                } else {
                    keyValuesBuilder.clear();
                }
                return this;
            }

            @Override
            public Entry.Builder clone() {
                return new Entry.Builder().mergeFrom(buildPartial());
            }

            @Override
            public Entry getDefaultInstanceForType() {
                return Entry.getDefaultInstance();
            }

            @Override
            public Descriptor getDescriptorForType() {
                return Frog.entryDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Frog.entryAccessorTable.ensureFieldAccessorsInitialized(Entry.class, Entry.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if ((bitField0 & 1) != 1) {
                    return false;
                }
                if ((bitField0 & 2) != 2) {
                    return false;
                }
                if ((bitField0 & 4) != 4) {
                    return false;
                }
                if ((bitField0 & 8) != 8) {
                    return false;
                }
                if ((bitField0 & 16) != 16) {
                    return false;
                }
                for (int i = 0; i < (keyValuesBuilder == null ? keyValues.size() : keyValuesBuilder.getCount()); ++i) {
                    if (!(keyValuesBuilder == null ? keyValues.get(i) : keyValuesBuilder.getMessage(i)).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Entry.Builder mergeFrom(Entry other) {
                if (other == Entry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasProductId()) {
                    bitField0 = bitField0 | 1;
                    productId = other.getProductId();
                    onChanged();
                }
                if (other.hasTimestamp()) {
                    bitField0 = bitField0 | 2;
                    timestamp = other.getTimestamp();
                    onChanged();
                }
                if (other.hasSeqId()) {
                    bitField0 = bitField0 | 4;
                    seqId = other.getSeqId();
                    onChanged();
                }
                if (other.hasUrl()) {
                    bitField0 = bitField0 | 8;
                    url = other.url;
                    onChanged();
                }
                if (other.hasNet()) {
                    bitField0 = bitField0 | 16;
                    net = other.getNet();
                    onChanged();
                }
                if (keyValuesBuilder == null) {
                    if (!other.keyValues.isEmpty()) {
                        if (keyValues.isEmpty()) {
                            keyValues = other.keyValues;
                            bitField0 = bitField0 & 0xffffffdf;
                        } else {
                            ensureKeyValuesIsMutable();
                            keyValues.addAll(other.keyValues);
                        }
                        onChanged();
                    }
                } else if (!other.keyValues.isEmpty()) {
                    if (keyValuesBuilder.isEmpty()) {
                        keyValuesBuilder.dispose();
                        keyValuesBuilder = null;
                        keyValues = other.keyValues;
                        bitField0 = bitField0 & 0xffffffdf;
                        keyValuesBuilder = Entry.alwaysUseFieldBuilders ? getKeyValuesFieldBuilder() : null;
                    } else {
                        keyValuesBuilder.addAllMessages(other.keyValues);
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Entry.Builder mergeFrom(Message other) {
                if (other instanceof Entry) {
                    return this.mergeFrom((Entry)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Entry.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Entry parsedMessage = null;
                try {
                    parsedMessage = Entry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Entry)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    public final static class PostData extends GeneratedMessage implements MessageOrBuilder {

        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int ENTRIES_FIELD_NUMBER = 2;

        private static final PostData defaultInstance = new PostData(true);

        private static final long serialVersionUID = 0L;

        public static Parser<PostData> PARSER = new com.google.protobuf.AbstractParser<PostData>() {

            public PostData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PostData(input, extensionRegistry);
            }
        };

        static {
            defaultInstance.initFields();
        }

        public static PostData getDefaultInstance() {
            return defaultInstance;
        }

        public final static Descriptor getDescriptor() {
            return Frog.postDataDescriptor;
        }

        public static PostData.Builder newBuilder() {
            return new PostData.Builder();
        }

        public static PostData.Builder newBuilder(PostData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static PostData parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PostData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PostData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PostData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PostData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PostData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PostData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PostData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PostData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PostData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private int bitField0;
        private List<Entry> entries;
        private Header head;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        private final UnknownFieldSet unknownFields;

        private PostData(GeneratedMessage.Builder<?> builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private PostData(boolean noInit) {
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private PostData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0 = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        Header.Builder subBuilder = null;
                        if ((bitField0 & 1) == 1) {
                            subBuilder = head.toBuilder();
                        }
                        head = (Header)input.readMessage(Header.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(head);
                            head = subBuilder.buildPartial();
                        }
                        bitField0 |= 1;
                        break;
                    case 18:
                        if ((mutable_bitField0 & 2) != 2) {
                            entries = new ArrayList<>();
                            mutable_bitField0 |= 2;
                        }
                        entries.add((Entry)input.readMessage(Entry.PARSER, extensionRegistry));
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0 & 2) == 2) {
                    entries = Collections.unmodifiableList(entries);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public PostData getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Entry getEntries(int index) {
            return entries.get(index);
        }

        public int getEntriesCount() {
            return entries.size();
        }

        public List<Entry> getEntriesList() {
            return entries;
        }

        public EntryOrBuilder getEntriesOrBuilder(int index) {
            return entries.get(index);
        }

        public List<? extends EntryOrBuilder> getEntriesOrBuilderList() {
            return entries;
        }

        public Header getHead() {
            return head;
        }

        public HeaderOrBuilder getHeadOrBuilder() {
            return head;
        }

        @Override
        public PostData.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public PostData.Builder newBuilderForType(BuilderParent parent) {
            return new PostData.Builder(parent);
        }

        public PostData.Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public Parser<PostData> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, head);
            }
            for (int i = 0; i < entries.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, entries.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public boolean hasHead() {
            return (bitField0 & 1) == 1;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return Frog.postDataAccessorTable.ensureFieldAccessorsInitialized(PostData.class, PostData.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasHead()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!getHead().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getEntriesCount(); ++i) {
                if (!getEntries(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        private void initFields() {
            head = Header.getDefaultInstance();
            entries = Collections.emptyList();
        }

        @Override
        public Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0 & 1) == 1) {
                output.writeMessage(1, head);
            }
            for (int i = 0; i < entries.size(); ++i) {
                output.writeMessage(2, entries.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        public static final class Builder extends GeneratedMessage.Builder<PostData.Builder> implements MessageOrBuilder {

            public int bitField0;
            public RepeatedFieldBuilder<Entry, Entry.Builder, EntryOrBuilder> entriesBuilder;
            public List<Entry> entries;
            public SingleFieldBuilder<Header, Header.Builder, HeaderOrBuilder> headBuilder;
            public Header head;

            public Builder() {
                head = Header.getDefaultInstance();
                entries = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            // onChanged() is protected in GeneratedMessage.Builder; the old frog uploader sets fields directly.
            public final void markChanged() {
                onChanged();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                head = Header.getDefaultInstance();
                entries = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public final void maybeForceBuilderInitialization() {
                if (PostData.alwaysUseFieldBuilders) {
                    if (headBuilder == null) {
                        headBuilder = new SingleFieldBuilder<>(head, getParentForChildren(), isClean());
                        head = null;
                    }
                    getEntriesFieldBuilder();
                }
            }

            public final void ensureEntriesIsMutable() {
                if ((bitField0 & 2) != 2) {
                    entries = new ArrayList<>(entries);
                    bitField0 = bitField0 | 2;
                }
            }

            public final RepeatedFieldBuilder<Entry, Entry.Builder, EntryOrBuilder> getEntriesFieldBuilder() {
                if (entriesBuilder == null) {
                    entriesBuilder =
                        new RepeatedFieldBuilder<>(entries, (bitField0 & 2) == 2, getParentForChildren(), isClean());
                    entries = null;
                }
                return entriesBuilder;
            }

            public PostData build() {
                PostData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PostData buildPartial() {
                PostData result = new PostData(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 1) == 1) {
                    to_bitField0 |= 1;
                }
                if (headBuilder == null) {
                    result.head = head;
                } else {
                    result.head = headBuilder.build();
                }
                if (entriesBuilder == null) {
                    if ((bitField0 & 2) == 2) {
                        entries = Collections.unmodifiableList(entries);
                        bitField0 = bitField0 & 0xfffffffd;
                    }
                    result.entries = entries;
                } else {
                    result.entries = entriesBuilder.build();
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public PostData.Builder clear() {
                super.clear();
                if (headBuilder == null) {
                    head = Header.getDefaultInstance();
                } else {
                    headBuilder.clear();
                }
                bitField0 = bitField0 & 0xfffffffe;
                if (entriesBuilder == null) {
                    entries = Collections.emptyList();
                    bitField0 = bitField0 & 0xfffffffd;
                } else {
                    entriesBuilder.clear();
                }
                return this;
            }

            @Override
            public PostData.Builder clone() {
                return new PostData.Builder().mergeFrom(buildPartial());
            }

            @Override
            public PostData getDefaultInstanceForType() {
                return PostData.getDefaultInstance();
            }

            @Override
            public Descriptor getDescriptorForType() {
                return Frog.postDataDescriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return Frog.postDataAccessorTable.ensureFieldAccessorsInitialized(PostData.class, PostData.Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                if ((bitField0 & 1) != 1) {
                    return false;
                }
                if (!(headBuilder == null ? head : headBuilder.getMessage()).isInitialized()) {
                    return false;
                }
                for (int i = 0; i < (entriesBuilder == null ? entries.size() : entriesBuilder.getCount()); ++i) {
                    if (!(entriesBuilder == null ? entries.get(i) : entriesBuilder.getMessage(i)).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public PostData.Builder mergeFrom(PostData other) {
                if (other == PostData.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    Header value = other.getHead();
                    if (headBuilder == null) {
                        if ((bitField0 & 1) == 1 && head != Header.getDefaultInstance()) {
                            head = Header.newBuilder(head).mergeFrom(value).buildPartial();
                        } else {
                            head = value;
                        }
                        onChanged();
                    } else {
                        headBuilder.mergeFrom(value);
                    }
                    bitField0 = bitField0 | 1;
                }
                if (entriesBuilder == null) {
                    if (!other.entries.isEmpty()) {
                        if (entries.isEmpty()) {
                            entries = other.entries;
                            bitField0 = bitField0 & 0xfffffffd;
                        } else {
                            ensureEntriesIsMutable();
                            entries.addAll(other.entries);
                        }
                        onChanged();
                    }
                } else if (!other.entries.isEmpty()) {
                    if (entriesBuilder.isEmpty()) {
                        entriesBuilder.dispose();
                        entriesBuilder = null;
                        entries = other.entries;
                        bitField0 = bitField0 & 0xfffffffd;
                        entriesBuilder = PostData.alwaysUseFieldBuilders ? getEntriesFieldBuilder() : null;
                    } else {
                        entriesBuilder.addAllMessages(other.entries);
                    }
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public PostData.Builder mergeFrom(Message other) {
                if (other instanceof PostData) {
                    return this.mergeFrom((PostData)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public PostData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PostData parsedMessage = null;
                try {
                    parsedMessage = PostData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PostData)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

}
