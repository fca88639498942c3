/*
 * Implements six protobuf messages for the feature.proto schema built in the static block at the
 * end. Four leaf messages (widget feature, client protocol, device, user) are nested by
 * AuthExtensionProto, while FeatureSetProto stands alone with 21 flags and a repeated int list.
 * Each message is immutable once made, either by its private parsing constructor, which the
 * class's PARSER runs, or by its Builder's buildPartial, which copies the builder's values and
 * presence bits. Presence is tracked in bitField0_, and writeTo and getSerializedSize emit only
 * fields whose bit is set. Descriptors and accessor tables live in the outer class's statics and
 * are reached through getDescriptor and internalGetFieldAccessorTable.
 */
package com.vallenix.zebra.live.engine.feature.proto;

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
 * The messages a live client sends at login: its protocol, device, widget features and user (the auth
 * extension) and the features it supports.
 */
public final class FeatureProto {

    private FeatureProto() {
    }

    /**
     * Read-only methods shared by the message and its Builder, so code that only reads can take
     * either one.
     */
    public interface WidgetFeatureProtocolOrBuilder extends MessageOrBuilder {
        boolean hasOrgId();
        int getOrgId();
        boolean hasFeatureVersion();
        int getFeatureVersion();
    }

    /**
     * A widget feature the client speaks: org id (1), feature version (2).
     */
    public static final class WidgetFeatureProtocol extends GeneratedMessage implements WidgetFeatureProtocolOrBuilder {

        /**
         * Kept at 0 for Java serialization; writeReplace below hands the actual serialization to
         * the superclass.
         */
        private static final long serialVersionUID = 0;

        /**
         * A shared empty message. It is made with the no-init constructor and then given zeroed
         * fields. getDefaultInstance returns it, and mergeProto skips it by identity.
         */
        private static final WidgetFeatureProtocol defaultInstance;
        static {
            defaultInstance = new WidgetFeatureProtocol(true);
            defaultInstance.initFields();
        }

        /**
         * Wire field number 1. With varint wire type 0 its tag is 1 << 3 | 0 = 8, the case the
         * parsing constructor matches.
         */
        public static final int ORGID_FIELD_NUMBER = 1;
        private int orgId_;

        /**
         * Presence is bit 1 of bitField0_. getOrgId returns 0 when that bit is clear, so only
         * hasOrgId tells an absent field from a sent 0.
         */
        public boolean hasOrgId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getOrgId() {
            return orgId_;
        }

        /**
         * Field 2 gives tag 2 << 3 = 16 and uses presence bit 2.
         */
        public static final int FEATUREVERSION_FIELD_NUMBER = 2;
        private int featureVersion_;

        public boolean hasFeatureVersion() {
            return ((bitField0_ & 2) == 2);
        }

        public int getFeatureVersion() {
            return featureVersion_;
        }

        /**
         * Presence bits of this immutable message. buildPartial copies them from the Builder,
         * masked to the two known bits.
         */
        private int bitField0_;
        /**
         * -1 marks the size as not yet computed. The message never changes after construction, so
         * the first computed size holds for every later call.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds fields whose tags this class does not know. writeTo emits them again, so a parse
         * followed by a write keeps them.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Only Builder.buildPartial calls this constructor, and it sets the fields right after;
         * the unknown fields come from the builder.
         */
        private WidgetFeatureProtocol(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Skips initFields, so the static block must call initFields itself on the default
         * instance.
         */
        private WidgetFeatureProtocol(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidgetFeatureProtocol getDefaultInstance() {
            return defaultInstance;
        }

        public WidgetFeatureProtocol getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until the input ends or an end-group tag appears, setting each field and its
         * presence bit as it comes. A field repeated on the wire keeps its last value.
         */
        private WidgetFeatureProtocol(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which is the case that ends the
                    // loop.
                    int tag = input.readTag();
                    // The default label sits before the cases, but Java matches a switch by value,
                    // so its position has no effect; only tags with no case of their own reach it.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // The unknown field goes into the builder. parseUnknownField returns
                            // false on an end-group tag, which also ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Example: the bytes 08 05 give tag 8 and then orgId 5, with bit 1 set.
                        case 8: {
                            bitField0_ |= 1;
                            orgId_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            featureVersion_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as the protobuf exception type, also with the
                // partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the partial message carried by an
                // exception has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads the outer class's static field, so the first use of this method triggers building
         * the whole file descriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return FeatureProto.widgetFeatureProtocolDescriptor;
        }

        /**
         * For reflection: the table binds the names OrgId and FeatureVersion from the static block
         * to methods of this class and of Builder, so methods with those names must keep existing.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FeatureProto.widgetFeatureProtocolFieldAccessorTable
                    .ensureFieldAccessorsInitialized(WidgetFeatureProtocol.class, Builder.class);
        }

        /**
         * Every parseFrom overload below goes through this parser, which simply runs the parsing
         * constructor.
         */
        public static Parser<WidgetFeatureProtocol> PARSER = new AbstractParser<WidgetFeatureProtocol>() {
            public WidgetFeatureProtocol parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new WidgetFeatureProtocol(input, extensionRegistry);
            }
        };

        @Override
        public Parser<WidgetFeatureProtocol> getParserForType() {
            return PARSER;
        }

        /**
         * Sets both ints to 0 and leaves the presence bits alone, so on a new object no field
         * counts as set.
         */
        private void initFields() {
            orgId_ = 0;
            featureVersion_ = 0;
        }

        /**
         * Always true, because neither field is required; build therefore never throws an
         * uninitialized-message error for this type.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * getSerializedSize runs first so the size is memoized before any bytes go out. Fields are
         * written in field-number order, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, orgId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, featureVersion_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: orgId 5 and featureVersion 300 give 2 + 3 = 5 bytes: one tag byte each, plus
         * one and two varint bytes. A negative int32 takes ten varint bytes, so orgId -1 alone
         * costs 11.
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
                size += CodedOutputStream.computeInt32Size(2, featureVersion_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Hands Java serialization to the replacement object that the superclass provides.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These four overloads differ only in the type of input they take; each one delegates to
         * PARSER.
         */
        public static WidgetFeatureProtocol parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetFeatureProtocol parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WidgetFeatureProtocol parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static WidgetFeatureProtocol parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A new builder starts with both fields unset.
         */
        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype's set fields into a fresh builder. toBuilder uses this, so editing
         * that builder never changes the message it came from.
         */
        public static Builder newBuilder(WidgetFeatureProtocol prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Creates a builder tied to a parent builder. The library calls this when it edits this
         * message as part of an enclosing builder, and onChanged then reports each edit to that
         * parent.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The mutable counterpart of the message, with its own copies of the fields and presence
         * bits. build and buildPartial take a snapshot of them into a new message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements WidgetFeatureProtocolOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FeatureProto.widgetFeatureProtocolFieldAccessorTable
                        .ensureFieldAccessorsInitialized(WidgetFeatureProtocol.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both values and all presence bits, which leaves the same state as a new
             * builder.
             */
            public Builder clear() {
                super.clear();
                orgId_ = 0;
                featureVersion_ = 0;
                bitField0_ = 0;
                return this;
            }

            /**
             * Takes a snapshot through buildPartial and merges it into a fresh builder, so the
             * clone and the original change independently from then on.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeatureProto.widgetFeatureProtocolDescriptor;
            }

            public WidgetFeatureProtocol getDefaultInstanceForType() {
                return WidgetFeatureProtocol.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so the throw branch never runs for this type.
             */
            public WidgetFeatureProtocol build() {
                WidgetFeatureProtocol result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The mask & 3 keeps only the two presence bits. onBuilt lets the library mark this
             * builder as built.
             */
            public WidgetFeatureProtocol buildPartial() {
                WidgetFeatureProtocol result = new WidgetFeatureProtocol(this);
                result.orgId_ = orgId_;
                result.featureVersion_ = featureVersion_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            /**
             * A message of this same type takes the field-by-field mergeProto; any other Message
             * goes to the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof WidgetFeatureProtocol) {
                    return mergeProto((WidgetFeatureProtocol) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance changes nothing, so it returns at once. Otherwise each
             * field set in other overwrites this builder's value, and fields unset in other are
             * left as they are. Example: a builder with orgId 1 merged with an other holding only
             * featureVersion 7 ends with orgId 1 and featureVersion 7.
             */
            public Builder mergeProto(WidgetFeatureProtocol other) {
                if (other == WidgetFeatureProtocol.getDefaultInstance()) return this;
                if (other.hasOrgId()) {
                    setOrgId(other.getOrgId());
                }
                if (other.hasFeatureVersion()) {
                    setFeatureVersion(other.getFeatureVersion());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error the partial message taken from the exception is still merged in the
             * finally block before the exception leaves, so the builder keeps every field that was
             * read.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WidgetFeatureProtocol parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WidgetFeatureProtocol) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's presence bits, laid out the same way as the message's.
             */
            private int bitField0_;

            private int orgId_;

            public boolean hasOrgId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getOrgId() {
                return orgId_;
            }

            /**
             * Setting a field marks it present even when the value is 0, so hasOrgId turns true
             * and writeTo will emit the field.
             */
            public Builder setOrgId(int value) {
                bitField0_ |= 1;
                orgId_ = value;
                onChanged();
                return this;
            }

            private int featureVersion_;

            public boolean hasFeatureVersion() {
                return ((bitField0_ & 2) == 2);
            }

            public int getFeatureVersion() {
                return featureVersion_;
            }

            public Builder setFeatureVersion(int value) {
                bitField0_ |= 2;
                featureVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Drops the presence bit and resets the value, so the next build leaves the field out.
             */
            public Builder clearOrgId() {
                bitField0_ = (bitField0_ & ~1);
                orgId_ = 0;
                onChanged();
                return this;
            }

            public Builder clearFeatureVersion() {
                bitField0_ = (bitField0_ & ~2);
                featureVersion_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only methods shared by ClientProtocolProto and its Builder.
     */
    public interface ClientProtocolProtoOrBuilder extends MessageOrBuilder {
        boolean hasLiveCategory();
        int getLiveCategory();
        boolean hasVersion();
        int getVersion();
    }

    /**
     * The client protocol: live category (1), version (2).
     */
    public static final class ClientProtocolProto extends GeneratedMessage implements ClientProtocolProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * The default instance, with both ints 0 and no presence bits. getDefaultInstance returns
         * it, mergeProto skips it by identity, and AuthExtensionProto holds it while its field 1
         * is unset.
         */
        private static final ClientProtocolProto defaultInstance;
        static {
            defaultInstance = new ClientProtocolProto(true);
            defaultInstance.initFields();
        }

        /**
         * liveCategory is field 1 (tag 8, presence bit 1); version is field 2 (tag 16, presence
         * bit 2).
         */
        public static final int LIVECATEGORY_FIELD_NUMBER = 1;
        private int liveCategory_;

        /**
         * False means the category was not sent; getLiveCategory then returns 0.
         */
        public boolean hasLiveCategory() {
            return ((bitField0_ & 1) == 1);
        }

        public int getLiveCategory() {
            return liveCategory_;
        }

        public static final int VERSION_FIELD_NUMBER = 2;
        private int version_;

        public boolean hasVersion() {
            return ((bitField0_ & 2) == 2);
        }

        public int getVersion() {
            return version_;
        }

        private int bitField0_;
        /**
         * Memoized serialized size. AuthExtensionProto reads it as well, through
         * computeMessageSize and writeMessage, when this message is nested there.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private ClientProtocolProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ClientProtocolProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static ClientProtocolProto getDefaultInstance() {
            return defaultInstance;
        }

        public ClientProtocolProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Matches the same two varint tags, 8 and 16, as WidgetFeatureProtocol. What a field means
         * depends only on the class that reads it, because the wire carries nothing but numbers.
         */
        private ClientProtocolProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // Example: the bytes 08 02 10 07 give liveCategory 2 and version 7, both
                        // marked present.
                        case 8: {
                            bitField0_ |= 1;
                            liveCategory_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            version_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial result is attached to the exception for Builder.mergeFrom.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeatureProto.clientProtocolDescriptor;
        }

        /**
         * The accessor names LiveCategory and Version map to the get, has and set methods here and
         * in Builder.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FeatureProto.clientProtocolFieldAccessorTable
                    .ensureFieldAccessorsInitialized(ClientProtocolProto.class, Builder.class);
        }

        /**
         * AuthExtensionProto reads its field 1 with this parser through readMessage.
         */
        public static Parser<ClientProtocolProto> PARSER = new AbstractParser<ClientProtocolProto>() {
            public ClientProtocolProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClientProtocolProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<ClientProtocolProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            liveCategory_ = 0;
            version_ = 0;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes liveCategory and then version, each only when its bit is set, then any unknown
         * fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, liveCategory_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, version_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: liveCategory 1 and version 20 take 2 + 2 = 4 bytes. With neither field set and
         * no unknown fields the size is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, liveCategory_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt32Size(2, version_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientProtocolProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientProtocolProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientProtocolProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ClientProtocolProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A new builder has nothing set.
         */
        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Returns a builder preloaded with the prototype's set fields.
         */
        public static Builder newBuilder(ClientProtocolProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder for ClientProtocolProto. AuthExtensionProto.Builder.setClientProtocol also
         * accepts one of these and builds it on the spot.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements ClientProtocolProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FeatureProto.clientProtocolFieldAccessorTable
                        .ensureFieldAccessorsInitialized(ClientProtocolProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Returns to an empty state that matches a new builder.
             */
            public Builder clear() {
                super.clear();
                liveCategory_ = 0;
                version_ = 0;
                bitField0_ = 0;
                return this;
            }

            /**
             * The copy shares no mutable state with this builder, since only ints and bits are
             * copied.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeatureProto.clientProtocolDescriptor;
            }

            public ClientProtocolProto getDefaultInstanceForType() {
                return ClientProtocolProto.getDefaultInstance();
            }

            public ClientProtocolProto build() {
                ClientProtocolProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the two values and the presence bits (& 3) into a new message.
             */
            public ClientProtocolProto buildPartial() {
                ClientProtocolProto result = new ClientProtocolProto(this);
                result.liveCategory_ = liveCategory_;
                result.version_ = version_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ClientProtocolProto) {
                    return mergeProto((ClientProtocolProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op by identity. Otherwise the fields present in
             * other win, and absent ones keep this builder's values.
             */
            public Builder mergeProto(ClientProtocolProto other) {
                if (other == ClientProtocolProto.getDefaultInstance()) return this;
                if (other.hasLiveCategory()) {
                    setLiveCategory(other.getLiveCategory());
                }
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges even a failed parse's partial data before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClientProtocolProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientProtocolProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int liveCategory_;

            public boolean hasLiveCategory() {
                return ((bitField0_ & 1) == 1);
            }

            public int getLiveCategory() {
                return liveCategory_;
            }

            /**
             * Marks liveCategory present; onChanged tells a parent builder, if there is one, that
             * this builder changed.
             */
            public Builder setLiveCategory(int value) {
                bitField0_ |= 1;
                liveCategory_ = value;
                onChanged();
                return this;
            }

            private int version_;

            public boolean hasVersion() {
                return ((bitField0_ & 2) == 2);
            }

            public int getVersion() {
                return version_;
            }

            /**
             * Marks version present even when the value is 0.
             */
            public Builder setVersion(int value) {
                bitField0_ |= 2;
                version_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets liveCategory and sets it back to 0.
             */
            public Builder clearLiveCategory() {
                bitField0_ = (bitField0_ & ~1);
                liveCategory_ = 0;
                onChanged();
                return this;
            }

            /**
             * Unsets version and sets it back to 0.
             */
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~2);
                version_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only methods of DeviceInfoProto and its Builder; the udid can be read either as text or
     * as its UTF-8 bytes.
     */
    public interface DeviceInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasUdid();
        String getUdid();
        ByteString getUdidBytes();
    }

    /**
     * The device: udid (1).
     */
    public static final class DeviceInfoProto extends GeneratedMessage implements DeviceInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final DeviceInfoProto defaultInstance;
        static {
            // The default instance has an empty udid and no presence bit; AuthExtensionProto holds
            // it while its field 2 is unset.
            defaultInstance = new DeviceInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int UDID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString: parsing stores the raw bytes, and the two getters
         * convert between the forms on demand.
         */
        private Object udid_;

        public boolean hasUdid() {
            return ((bitField0_ & 1) == 1);
        }

        /**
         * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * Otherwise every call decodes again, and the stored bytes stay exactly as read, so
         * getUdidBytes still returns them unchanged.
         */
        public String getUdid() {
            Object ref = udid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                udid_ = s;
            }
            return s;
        }

        /**
         * Encodes a cached String as UTF-8 and keeps the ByteString in its place, so writeTo and
         * getSerializedSize reuse the same bytes.
         */
        public ByteString getUdidBytes() {
            Object ref = udid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                udid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private DeviceInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DeviceInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static DeviceInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public DeviceInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DeviceInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        // The only known field. Tag 10 is 1 << 3 | 2, the length-delimited wire
                        // type.
                        case 10: {
                            bitField0_ |= 1;
                            // Kept as raw bytes; no UTF-8 check happens during parsing.
                            udid_ = input.readBytes();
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
            return FeatureProto.deviceInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FeatureProto.deviceInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(DeviceInfoProto.class, Builder.class);
        }

        public static Parser<DeviceInfoProto> PARSER = new AbstractParser<DeviceInfoProto>() {
            public DeviceInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DeviceInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<DeviceInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * An empty String, so getUdid on the default instance returns empty text without any
         * decoding.
         */
        private void initFields() {
            udid_ = "";
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes through getUdidBytes, which may swap the stored String for its bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBytes(1, getUdidBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: a 16-character ASCII udid costs 1 tag byte + 1 length byte + 16 = 18 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBytesSize(1, getUdidBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DeviceInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static DeviceInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(DeviceInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder for the device message; its udid is also held as either a String or a
         * ByteString.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements DeviceInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FeatureProto.deviceInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(DeviceInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Restores the empty udid and clears the presence bit.
             */
            public Builder clear() {
                super.clear();
                udid_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeatureProto.deviceInfoDescriptor;
            }

            public DeviceInfoProto getDefaultInstanceForType() {
                return DeviceInfoProto.getDefaultInstance();
            }

            public DeviceInfoProto build() {
                DeviceInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The mask & 1 keeps the single presence bit. The udid object, in whichever form it is
             * held, is shared with the new message.
             */
            public DeviceInfoProto buildPartial() {
                DeviceInfoProto result = new DeviceInfoProto(this);
                result.udid_ = udid_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DeviceInfoProto) {
                    return mergeProto((DeviceInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies other's stored udid object as it is, String or bytes, without decoding it,
             * and marks it present.
             */
            public Builder mergeProto(DeviceInfoProto other) {
                if (other == DeviceInfoProto.getDefaultInstance()) return this;
                if (other.hasUdid()) {
                    bitField0_ |= 1;
                    udid_ = other.udid_;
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
                DeviceInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeviceInfoProto) e.getUnfinishedMessage();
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
             * Starts as an empty String, unset.
             */
            private Object udid_ = "";

            public boolean hasUdid() {
                return ((bitField0_ & 1) == 1);
            }

            /**
             * Decodes the bytes and caches the String without any UTF-8 validity check, unlike the
             * message's getUdid, which caches only valid text.
             */
            public String getUdid() {
                Object ref = udid_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    udid_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getUdidBytes() {
                Object ref = udid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    udid_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * A null udid throws NullPointerException before any state changes. An empty String is
             * accepted and still marks the field present.
             */
            public Builder setUdid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                udid_ = value;
                onChanged();
                return this;
            }

            /**
             * Unsets the udid and puts back the empty String.
             */
            public Builder clearUdid() {
                bitField0_ = (bitField0_ & ~1);
                udid_ = "";
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only methods of UserInfoProto and its Builder: the business attributes come as bytes
     * only, and the avatar id and nickname as text or bytes.
     */
    public interface UserInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasUserBusinessAttr();
        ByteString getUserBusinessAttr();
        boolean hasAvatarId();
        String getAvatarId();
        ByteString getAvatarIdBytes();
        boolean hasNickname();
        String getNickname();
        ByteString getNicknameBytes();
    }

    /**
     * The user: business attributes as JSON bytes (1), avatar id JSON (2), nickname (3).
     */
    public static final class UserInfoProto extends GeneratedMessage implements UserInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final UserInfoProto defaultInstance;
        static {
            // The default instance has empty bytes, empty Strings and no bits set;
            // AuthExtensionProto holds it while its field 4 is unset.
            defaultInstance = new UserInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int USERBUSINESSATTR_FIELD_NUMBER = 1;
        /**
         * Raw bytes with no text form: field 1, tag 10, presence bit 1.
         */
        private ByteString userBusinessAttr_;

        public boolean hasUserBusinessAttr() {
            return ((bitField0_ & 1) == 1);
        }

        public ByteString getUserBusinessAttr() {
            return userBusinessAttr_;
        }

        public static final int AVATARID_FIELD_NUMBER = 2;
        /**
         * Field 2, tag 18 (2 << 3 | 2), presence bit 2. It is stored as a String or a ByteString
         * in the same way as the udid.
         */
        private Object avatarId_;

        public boolean hasAvatarId() {
            return ((bitField0_ & 2) == 2);
        }

        /**
         * Caches the decoded String only when the bytes are valid UTF-8, so any other bytes stay
         * available unchanged through getAvatarIdBytes.
         */
        public String getAvatarId() {
            Object ref = avatarId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                avatarId_ = s;
            }
            return s;
        }

        /**
         * Replaces a cached String with its UTF-8 bytes and returns them.
         */
        public ByteString getAvatarIdBytes() {
            Object ref = avatarId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                avatarId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Field 3, tag 26, presence bit 4.
         */
        public static final int NICKNAME_FIELD_NUMBER = 3;
        private Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 4) == 4);
        }

        /**
         * Same lazy decoding as getAvatarId: the String is cached only for valid UTF-8.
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

        public ByteString getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                nickname_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private UserInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private UserInfoProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static UserInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public UserInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads the three length-delimited fields. All three are kept as ByteString until a text
         * getter decodes them.
         */
        private UserInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            userBusinessAttr_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            avatarId_ = input.readBytes();
                            break;
                        }
                        // Example: the bytes 1A 03 followed by three more bytes set nickname to
                        // those three bytes and turn on bit 4.
                        case 26: {
                            bitField0_ |= 4;
                            nickname_ = input.readBytes();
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
            return FeatureProto.userInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FeatureProto.userInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(UserInfoProto.class, Builder.class);
        }

        public static Parser<UserInfoProto> PARSER = new AbstractParser<UserInfoProto>() {
            public UserInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserInfoProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UserInfoProto> getParserForType() {
            return PARSER;
        }

        /**
         * Empty bytes for field 1 and empty Strings for fields 2 and 3, none of them marked set.
         */
        private void initFields() {
            userBusinessAttr_ = ByteString.EMPTY;
            avatarId_ = "";
            nickname_ = "";
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Emits the three fields in number order, each only when its bit is set; the text fields
         * go out through their byte getters.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBytes(1, userBusinessAttr_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(2, getAvatarIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBytes(3, getNicknameBytes());
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: 10 bytes of business attributes and a 4-byte nickname give (1 + 1 + 10) + (1 +
         * 1 + 4) = 18 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBytesSize(1, userBusinessAttr_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBytesSize(2, getAvatarIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static UserInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UserInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(UserInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder for the user message; the avatar id and nickname use the same String-or-bytes
         * storage as the message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements UserInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FeatureProto.userInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(UserInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                userBusinessAttr_ = ByteString.EMPTY;
                avatarId_ = "";
                nickname_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeatureProto.userInfoDescriptor;
            }

            public UserInfoProto getDefaultInstanceForType() {
                return UserInfoProto.getDefaultInstance();
            }

            public UserInfoProto build() {
                UserInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The mask & 7 keeps presence bits 1, 2 and 4 for the three fields.
             */
            public UserInfoProto buildPartial() {
                UserInfoProto result = new UserInfoProto(this);
                result.userBusinessAttr_ = userBusinessAttr_;
                result.avatarId_ = avatarId_;
                result.nickname_ = nickname_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserInfoProto) {
                    return mergeProto((UserInfoProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * The business attributes go through their setter. The avatar id and nickname copy
             * other's stored object directly, so nothing is decoded here.
             */
            public Builder mergeProto(UserInfoProto other) {
                if (other == UserInfoProto.getDefaultInstance()) return this;
                if (other.hasUserBusinessAttr()) {
                    setUserBusinessAttr(other.getUserBusinessAttr());
                }
                if (other.hasAvatarId()) {
                    bitField0_ |= 2;
                    avatarId_ = other.avatarId_;
                    onChanged();
                }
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

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserInfoProto) e.getUnfinishedMessage();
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
             * Empty until set; this field is never converted to text.
             */
            private ByteString userBusinessAttr_ = ByteString.EMPTY;

            public boolean hasUserBusinessAttr() {
                return ((bitField0_ & 1) == 1);
            }

            public ByteString getUserBusinessAttr() {
                return userBusinessAttr_;
            }

            /**
             * Marks field 1 present and stores the given bytes as they are.
             */
            public Builder setUserBusinessAttr(ByteString value) {
                bitField0_ |= 1;
                userBusinessAttr_ = value;
                onChanged();
                return this;
            }

            private Object avatarId_ = "";

            public boolean hasAvatarId() {
                return ((bitField0_ & 2) == 2);
            }

            /**
             * Decodes and caches the String without a UTF-8 check.
             */
            public String getAvatarId() {
                Object ref = avatarId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    avatarId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAvatarIdBytes() {
                Object ref = avatarId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    avatarId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null throws NullPointerException; any other String, empty included, marks field 2
             * present.
             */
            public Builder setAvatarId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                avatarId_ = value;
                onChanged();
                return this;
            }

            private Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 4) == 4);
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
             * The nickname follows the same rule: null throws, and anything else marks field 3
             * present.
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

            /**
             * Resets to empty bytes and unsets field 1.
             */
            public Builder clearUserBusinessAttr() {
                bitField0_ = (bitField0_ & ~1);
                userBusinessAttr_ = ByteString.EMPTY;
                onChanged();
                return this;
            }

            public Builder clearAvatarId() {
                bitField0_ = (bitField0_ & ~2);
                avatarId_ = "";
                onChanged();
                return this;
            }

            public Builder clearNickname() {
                bitField0_ = (bitField0_ & ~4);
                nickname_ = "";
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only methods of AuthExtensionProto and its Builder. Each of the three nested messages
     * has a presence flag, and the widget features have list, index and count access.
     */
    public interface AuthExtensionProtoOrBuilder extends MessageOrBuilder {
        boolean hasClientProtocol();
        ClientProtocolProto getClientProtocol();
        boolean hasDeviceInfo();
        DeviceInfoProto getDeviceInfo();
        boolean hasUserInfo();
        UserInfoProto getUserInfo();
        java.util.List<WidgetFeatureProtocol> getWidgetFeatureList();
        WidgetFeatureProtocol getWidgetFeature(int index);
        int getWidgetFeatureCount();
    }

    /**
     * The login auth extension: client protocol (1), device (2), widget features (3), user (4).
     */
    public static final class AuthExtensionProto extends GeneratedMessage implements AuthExtensionProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final AuthExtensionProto defaultInstance;
        static {
            // The default instance holds the three nested defaults and an empty widget list.
            defaultInstance = new AuthExtensionProto(true);
            defaultInstance.initFields();
        }

        public static final int CLIENTPROTOCOL_FIELD_NUMBER = 1;
        /**
         * Never null: initFields puts the default ClientProtocolProto here, so getClientProtocol
         * returns an empty message when field 1 is absent.
         */
        private ClientProtocolProto clientProtocol_;

        public boolean hasClientProtocol() {
            return ((bitField0_ & 1) == 1);
        }

        public ClientProtocolProto getClientProtocol() {
            return clientProtocol_;
        }

        public static final int DEVICEINFO_FIELD_NUMBER = 2;
        private DeviceInfoProto deviceInfo_;

        public boolean hasDeviceInfo() {
            return ((bitField0_ & 2) == 2);
        }

        public DeviceInfoProto getDeviceInfo() {
            return deviceInfo_;
        }

        public static final int WIDGETFEATURE_FIELD_NUMBER = 3;
        /**
         * The repeated field has no presence bit, and an empty list means none were sent. After a
         * parse the list is unmodifiable.
         */
        private java.util.List<WidgetFeatureProtocol> widgetFeature_;

        public java.util.List<WidgetFeatureProtocol> getWidgetFeatureList() {
            return widgetFeature_;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
         */
        public WidgetFeatureProtocol getWidgetFeature(int index) {
            return widgetFeature_.get(index);
        }

        public int getWidgetFeatureCount() {
            return widgetFeature_.size();
        }

        /**
         * Field 4 takes presence bit 4 because the repeated field 3 takes no bit, so bits 1, 2 and
         * 4 stand for fields 1, 2 and 4.
         */
        public static final int USERINFO_FIELD_NUMBER = 4;
        private UserInfoProto userInfo_;

        public boolean hasUserInfo() {
            return ((bitField0_ & 4) == 4);
        }

        public UserInfoProto getUserInfo() {
            return userInfo_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private AuthExtensionProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private AuthExtensionProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static AuthExtensionProto getDefaultInstance() {
            return defaultInstance;
        }

        public AuthExtensionProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads the four length-delimited fields; each nested message is parsed by its own class's
         * PARSER from the bytes that its length prefix covers.
         */
        private AuthExtensionProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // A local flag: bit 1 is set once the widget list has been replaced by a fresh
            // ArrayList during this parse.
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
                        // Tag 10 is field 1 as a message. A second occurrence replaces the first
                        // instead of merging with it.
                        case 10: {
                            bitField0_ |= 1;
                            clientProtocol_ = input.readMessage(ClientProtocolProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            // Field 2, tag 18, parsed as a DeviceInfoProto.
                            deviceInfo_ = input.readMessage(DeviceInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 26 is field 3. The first element swaps the shared empty list for an
                        // ArrayList, and later ones append to it, so wire order is kept.
                        case 26: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                widgetFeature_ = new java.util.ArrayList<WidgetFeatureProtocol>();
                                mutable_bitField0_ |= 1;
                            }
                            widgetFeature_.add(input.readMessage(WidgetFeatureProtocol.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 34 is field 4, parsed as a UserInfoProto.
                        case 34: {
                            bitField0_ |= 4;
                            userInfo_ = input.readMessage(UserInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps only a list that this parse created, so the shared empty default list is
                // left as it is.
                if (((mutable_bitField0_ & 1) == 1)) {
                    widgetFeature_ = java.util.Collections.unmodifiableList(widgetFeature_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeatureProto.authExtensionDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FeatureProto.authExtensionFieldAccessorTable
                    .ensureFieldAccessorsInitialized(AuthExtensionProto.class, Builder.class);
        }

        public static Parser<AuthExtensionProto> PARSER = new AbstractParser<AuthExtensionProto>() {
            public AuthExtensionProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AuthExtensionProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AuthExtensionProto> getParserForType() {
            return PARSER;
        }

        /**
         * The nested fields start as their default instances, never null, and the widget list
         * starts as the shared empty list.
         */
        private void initFields() {
            clientProtocol_ = ClientProtocolProto.getDefaultInstance();
            deviceInfo_ = DeviceInfoProto.getDefaultInstance();
            widgetFeature_ = java.util.Collections.emptyList();
            userInfo_ = UserInfoProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes fields 1 and 2 when set, every widget feature in list order under field 3, then
         * field 4 when set, and finally the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, clientProtocol_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, deviceInfo_);
            }
            for (int i = 0; i < widgetFeature_.size(); i++) {
                output.writeMessage(3, widgetFeature_.get(i));
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(4, userInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each nested message costs its tag, a length varint and its own size. Example: a set but
         * empty clientProtocol adds 1 + 1 + 0 = 2 bytes, and two widget features of 2 bytes each
         * add 2 * (1 + 1 + 2) = 8.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, clientProtocol_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, deviceInfo_);
            }
            for (int i = 0; i < widgetFeature_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(3, widgetFeature_.get(i));
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(4, userInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static AuthExtensionProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthExtensionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthExtensionProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AuthExtensionProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(AuthExtensionProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder for the login extension. Bit 8 of its bitField0_ records that widgetFeature_ is
         * this builder's own ArrayList, which may be changed in place.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AuthExtensionProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FeatureProto.authExtensionFieldAccessorTable
                        .ensureFieldAccessorsInitialized(AuthExtensionProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Puts back the defaults and the shared empty list, clearing bit 8 along with the
             * presence bits.
             */
            public Builder clear() {
                super.clear();
                clientProtocol_ = ClientProtocolProto.getDefaultInstance();
                deviceInfo_ = DeviceInfoProto.getDefaultInstance();
                widgetFeature_ = java.util.Collections.emptyList();
                userInfo_ = UserInfoProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeatureProto.authExtensionDescriptor;
            }

            public AuthExtensionProto getDefaultInstanceForType() {
                return AuthExtensionProto.getDefaultInstance();
            }

            public AuthExtensionProto build() {
                AuthExtensionProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * An owned list is wrapped unmodifiable and bit 8 is cleared, so the message and the
             * builder share one list that neither can change; the builder's next edit copies it
             * first. The mask & 7 leaves bit 8 out of the message.
             */
            public AuthExtensionProto buildPartial() {
                AuthExtensionProto result = new AuthExtensionProto(this);
                result.clientProtocol_ = clientProtocol_;
                result.deviceInfo_ = deviceInfo_;
                if (((bitField0_ & 8) == 8)) {
                    widgetFeature_ = java.util.Collections.unmodifiableList(widgetFeature_);
                    bitField0_ = (bitField0_ & ~8);
                }
                result.widgetFeature_ = widgetFeature_;
                result.userInfo_ = userInfo_;
                result.bitField0_ = bitField0_ & 7;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AuthExtensionProto) {
                    return mergeProto((AuthExtensionProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A nested message set in other replaces this builder's whole nested message, rather
             * than being merged field by field.
             */
            public Builder mergeProto(AuthExtensionProto other) {
                if (other == AuthExtensionProto.getDefaultInstance()) return this;
                if (other.hasClientProtocol()) {
                    setClientProtocol(other.getClientProtocol());
                }
                if (other.hasDeviceInfo()) {
                    setDeviceInfo(other.getDeviceInfo());
                }
                // Widget features are appended. Example: a builder holding [A] merged with other's
                // [B, C] gives [A, B, C]. An empty builder just takes other's list by reference
                // and clears bit 8, so a later add copies it first.
                if (!other.widgetFeature_.isEmpty()) {
                    if (widgetFeature_.isEmpty()) {
                        widgetFeature_ = other.widgetFeature_;
                        bitField0_ = (bitField0_ & ~8);
                    } else {
                        ensureWidgetFeatureIsMutable();
                        widgetFeature_.addAll(other.widgetFeature_);
                    }
                    onChanged();
                }
                if (other.hasUserInfo()) {
                    setUserInfo(other.getUserInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AuthExtensionProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AuthExtensionProto) e.getUnfinishedMessage();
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
             * Holds the default instance until set, so getClientProtocol never returns null.
             */
            private ClientProtocolProto clientProtocol_ = ClientProtocolProto.getDefaultInstance();

            public boolean hasClientProtocol() {
                return ((bitField0_ & 1) == 1);
            }

            public ClientProtocolProto getClientProtocol() {
                return clientProtocol_;
            }

            public Builder setClientProtocol(ClientProtocolProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                clientProtocol_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder at once, so later changes to that builder do not reach this
             * one.
             */
            public Builder setClientProtocol(ClientProtocolProto.Builder builderForValue) {
                return setClientProtocol(builderForValue.build());
            }

            private DeviceInfoProto deviceInfo_ = DeviceInfoProto.getDefaultInstance();

            public boolean hasDeviceInfo() {
                return ((bitField0_ & 2) == 2);
            }

            public DeviceInfoProto getDeviceInfo() {
                return deviceInfo_;
            }

            public Builder setDeviceInfo(DeviceInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                deviceInfo_ = value;
                onChanged();
                return this;
            }

            public Builder setDeviceInfo(DeviceInfoProto.Builder builderForValue) {
                return setDeviceInfo(builderForValue.build());
            }

            private java.util.List<WidgetFeatureProtocol> widgetFeature_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write: the first change after a build, after a merge by reference or in a
             * new builder copies the list into an ArrayList and sets bit 8, and later changes edit
             * that copy in place.
             */
            private void ensureWidgetFeatureIsMutable() {
                if (!((bitField0_ & 8) == 8)) {
                    widgetFeature_ = new java.util.ArrayList<WidgetFeatureProtocol>(widgetFeature_);
                    bitField0_ |= 8;
                }
            }

            /**
             * A read-only wrapper of the list the builder holds right now, so callers cannot
             * change the builder through it.
             */
            public java.util.List<WidgetFeatureProtocol> getWidgetFeatureList() {
                return java.util.Collections.unmodifiableList(widgetFeature_);
            }

            public WidgetFeatureProtocol getWidgetFeature(int index) {
                return widgetFeature_.get(index);
            }

            public int getWidgetFeatureCount() {
                return widgetFeature_.size();
            }

            /**
             * A null value throws before the list is touched.
             */
            public Builder addWidgetFeature(WidgetFeatureProtocol value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetFeatureIsMutable();
                widgetFeature_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies the list first if needed, then appends one by one. A null element throws
             * NullPointerException, and the elements before it stay added.
             */
            public Builder addAllWidgetFeature(Iterable<? extends WidgetFeatureProtocol> values) {
                ensureWidgetFeatureIsMutable();
                for (WidgetFeatureProtocol value : values) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    widgetFeature_.add(value);
                }
                onChanged();
                return this;
            }

            /**
             * Builds the given builder and appends the result.
             */
            public Builder addWidgetFeature(WidgetFeatureProtocol.Builder builderForValue) {
                ensureWidgetFeatureIsMutable();
                widgetFeature_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private UserInfoProto userInfo_ = UserInfoProto.getDefaultInstance();

            public boolean hasUserInfo() {
                return ((bitField0_ & 4) == 4);
            }

            public UserInfoProto getUserInfo() {
                return userInfo_;
            }

            /**
             * Null throws; anything else marks field 4 present.
             */
            public Builder setUserInfo(UserInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                userInfo_ = value;
                onChanged();
                return this;
            }

            public Builder setUserInfo(UserInfoProto.Builder builderForValue) {
                return setUserInfo(builderForValue.build());
            }

            /**
             * Goes back to the default ClientProtocolProto and unsets field 1.
             */
            public Builder clearClientProtocol() {
                clientProtocol_ = ClientProtocolProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                onChanged();
                return this;
            }

            public Builder clearDeviceInfo() {
                deviceInfo_ = DeviceInfoProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~2);
                onChanged();
                return this;
            }

            public Builder clearUserInfo() {
                userInfo_ = UserInfoProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~4);
                onChanged();
                return this;
            }

            /**
             * Replaces the element at index; an index outside the list throws
             * IndexOutOfBoundsException from the list.
             */
            public Builder setWidgetFeature(int index, WidgetFeatureProtocol value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureWidgetFeatureIsMutable();
                widgetFeature_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Drops all widget features by going back to the shared empty list and clearing bit 8.
             */
            public Builder clearWidgetFeature() {
                widgetFeature_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~8);
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read-only methods of FeatureSetProto and its Builder: a has and get pair for each flag, and
     * list access for the supported feature ids.
     */
    public interface FeatureSetProtoOrBuilder extends MessageOrBuilder {
        boolean hasLiveQuiz();
        boolean getLiveQuiz();
        boolean hasPageState();
        boolean getPageState();
        boolean hasEnterResult();
        boolean getEnterResult();
        boolean hasSingleQuestionQuiz();
        boolean getSingleQuestionQuiz();
        boolean hasStraightCorrectSystemMessage();
        boolean getStraightCorrectSystemMessage();
        boolean hasUnifiedQuiz();
        boolean getUnifiedQuiz();
        boolean hasSmallRoomUnifiedQuiz();
        boolean getSmallRoomUnifiedQuiz();
        boolean hasBlankFilling();
        boolean getBlankFilling();
        boolean hasVideoMic();
        boolean getVideoMic();
        boolean hasInteractiveKeynote();
        boolean getInteractiveKeynote();
        boolean hasLectureSpeaking();
        boolean getLectureSpeaking();
        boolean hasBallot();
        boolean getBallot();
        boolean hasImageMessage();
        boolean getImageMessage();
        boolean hasEnglishQuiz();
        boolean getEnglishQuiz();
        boolean hasLargeInteractiveKeynote();
        boolean getLargeInteractiveKeynote();
        boolean hasMultiSsrcV2();
        boolean getMultiSsrcV2();
        boolean hasRolePlay();
        boolean getRolePlay();
        boolean hasRadioChat();
        boolean getRadioChat();
        boolean hasConanRadioChat();
        boolean getConanRadioChat();
        boolean hasWidgetSeapking();
        boolean getWidgetSeapking();
        boolean hasStrokeCache();
        boolean getStrokeCache();
        java.util.List<Integer> getSupportedFeatureList();
        Integer getSupportedFeature(int index);
        int getSupportedFeatureCount();
    }

    /**
     * The features the client supports: one flag per feature (1-21), supported feature ids (22).
     */
    public static final class FeatureSetProto extends GeneratedMessage implements FeatureSetProtoOrBuilder {

        private static final long serialVersionUID = 0;

        private static final FeatureSetProto defaultInstance;
        static {
            // The default instance has every flag false and unset and an empty id list.
            defaultInstance = new FeatureSetProto(true);
            defaultInstance.initFields();
        }

        /**
         * Fields 1 to 21 are bools whose presence bits are 1 << (number - 1), from 1 for liveQuiz
         * up to 1048576 for strokeCache. Each tag is number << 3, from 8 up to 168.
         */
        public static final int LIVEQUIZ_FIELD_NUMBER = 1;
        private boolean liveQuiz_;

        /**
         * An unset flag reads as false, so only hasLiveQuiz tells an absent flag from a sent
         * false.
         */
        public boolean hasLiveQuiz() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getLiveQuiz() {
            return liveQuiz_;
        }

        public static final int PAGESTATE_FIELD_NUMBER = 2;
        private boolean pageState_;

        public boolean hasPageState() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getPageState() {
            return pageState_;
        }

        public static final int ENTERRESULT_FIELD_NUMBER = 3;
        private boolean enterResult_;

        public boolean hasEnterResult() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getEnterResult() {
            return enterResult_;
        }

        public static final int SINGLEQUESTIONQUIZ_FIELD_NUMBER = 4;
        private boolean singleQuestionQuiz_;

        public boolean hasSingleQuestionQuiz() {
            return ((bitField0_ & 8) == 8);
        }

        public boolean getSingleQuestionQuiz() {
            return singleQuestionQuiz_;
        }

        public static final int STRAIGHTCORRECTSYSTEMMESSAGE_FIELD_NUMBER = 5;
        private boolean straightCorrectSystemMessage_;

        public boolean hasStraightCorrectSystemMessage() {
            return ((bitField0_ & 16) == 16);
        }

        public boolean getStraightCorrectSystemMessage() {
            return straightCorrectSystemMessage_;
        }

        public static final int UNIFIEDQUIZ_FIELD_NUMBER = 6;
        private boolean unifiedQuiz_;

        public boolean hasUnifiedQuiz() {
            return ((bitField0_ & 32) == 32);
        }

        public boolean getUnifiedQuiz() {
            return unifiedQuiz_;
        }

        public static final int SMALLROOMUNIFIEDQUIZ_FIELD_NUMBER = 7;
        private boolean smallRoomUnifiedQuiz_;

        public boolean hasSmallRoomUnifiedQuiz() {
            return ((bitField0_ & 64) == 64);
        }

        public boolean getSmallRoomUnifiedQuiz() {
            return smallRoomUnifiedQuiz_;
        }

        public static final int BLANKFILLING_FIELD_NUMBER = 8;
        private boolean blankFilling_;

        public boolean hasBlankFilling() {
            return ((bitField0_ & 128) == 128);
        }

        public boolean getBlankFilling() {
            return blankFilling_;
        }

        public static final int VIDEOMIC_FIELD_NUMBER = 9;
        private boolean videoMic_;

        public boolean hasVideoMic() {
            return ((bitField0_ & 256) == 256);
        }

        public boolean getVideoMic() {
            return videoMic_;
        }

        public static final int INTERACTIVEKEYNOTE_FIELD_NUMBER = 10;
        private boolean interactiveKeynote_;

        public boolean hasInteractiveKeynote() {
            return ((bitField0_ & 512) == 512);
        }

        public boolean getInteractiveKeynote() {
            return interactiveKeynote_;
        }

        public static final int LECTURESPEAKING_FIELD_NUMBER = 11;
        private boolean lectureSpeaking_;

        public boolean hasLectureSpeaking() {
            return ((bitField0_ & 1024) == 1024);
        }

        public boolean getLectureSpeaking() {
            return lectureSpeaking_;
        }

        public static final int BALLOT_FIELD_NUMBER = 12;
        private boolean ballot_;

        public boolean hasBallot() {
            return ((bitField0_ & 2048) == 2048);
        }

        public boolean getBallot() {
            return ballot_;
        }

        public static final int IMAGEMESSAGE_FIELD_NUMBER = 13;
        private boolean imageMessage_;

        public boolean hasImageMessage() {
            return ((bitField0_ & 4096) == 4096);
        }

        public boolean getImageMessage() {
            return imageMessage_;
        }

        public static final int ENGLISHQUIZ_FIELD_NUMBER = 14;
        private boolean englishQuiz_;

        public boolean hasEnglishQuiz() {
            return ((bitField0_ & 8192) == 8192);
        }

        public boolean getEnglishQuiz() {
            return englishQuiz_;
        }

        public static final int LARGEINTERACTIVEKEYNOTE_FIELD_NUMBER = 15;
        private boolean largeInteractiveKeynote_;

        public boolean hasLargeInteractiveKeynote() {
            return ((bitField0_ & 16384) == 16384);
        }

        public boolean getLargeInteractiveKeynote() {
            return largeInteractiveKeynote_;
        }

        /**
         * Field 16 is the first whose tag, 128, no longer fits in one varint byte, so from here on
         * each flag costs 3 bytes on the wire instead of 2.
         */
        public static final int MULTISSRCV2_FIELD_NUMBER = 16;
        private boolean multiSsrcV2_;

        public boolean hasMultiSsrcV2() {
            return ((bitField0_ & 32768) == 32768);
        }

        public boolean getMultiSsrcV2() {
            return multiSsrcV2_;
        }

        public static final int ROLEPLAY_FIELD_NUMBER = 17;
        private boolean rolePlay_;

        public boolean hasRolePlay() {
            return ((bitField0_ & 65536) == 65536);
        }

        public boolean getRolePlay() {
            return rolePlay_;
        }

        public static final int RADIOCHAT_FIELD_NUMBER = 18;
        private boolean radioChat_;

        public boolean hasRadioChat() {
            return ((bitField0_ & 131072) == 131072);
        }

        public boolean getRadioChat() {
            return radioChat_;
        }

        public static final int CONANRADIOCHAT_FIELD_NUMBER = 19;
        private boolean conanRadioChat_;

        public boolean hasConanRadioChat() {
            return ((bitField0_ & 262144) == 262144);
        }

        public boolean getConanRadioChat() {
            return conanRadioChat_;
        }

        public static final int WIDGETSEAPKING_FIELD_NUMBER = 20;
        private boolean widgetSeapking_;

        public boolean hasWidgetSeapking() {
            return ((bitField0_ & 524288) == 524288);
        }

        public boolean getWidgetSeapking() {
            return widgetSeapking_;
        }

        /**
         * The last flag: bit 1048576 is 1 << 20.
         */
        public static final int STROKECACHE_FIELD_NUMBER = 21;
        private boolean strokeCache_;

        public boolean hasStrokeCache() {
            return ((bitField0_ & 1048576) == 1048576);
        }

        public boolean getStrokeCache() {
            return strokeCache_;
        }

        /**
         * Field 22 is a repeated int32 with tag 176 (22 << 3) and no presence bit; an empty list
         * means no ids were sent.
         */
        public static final int SUPPORTEDFEATURE_FIELD_NUMBER = 22;
        private java.util.List<Integer> supportedFeature_;

        public java.util.List<Integer> getSupportedFeatureList() {
            return supportedFeature_;
        }

        /**
         * Returns a boxed Integer and throws IndexOutOfBoundsException outside 0 to count - 1.
         */
        public Integer getSupportedFeature(int index) {
            return supportedFeature_.get(index);
        }

        public int getSupportedFeatureCount() {
            return supportedFeature_.size();
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private FeatureSetProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private FeatureSetProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static FeatureSetProto getDefaultInstance() {
            return defaultInstance;
        }

        public FeatureSetProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads flags and feature ids. A flag sent twice keeps its last value, while each
         * occurrence of a feature id appends to the list.
         */
        private FeatureSetProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Set once supportedFeature_ has been replaced by an ArrayList during this parse.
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
                            // readBool treats any nonzero varint as true.
                            liveQuiz_ = input.readBool();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            pageState_ = input.readBool();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            enterResult_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            singleQuestionQuiz_ = input.readBool();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            straightCorrectSystemMessage_ = input.readBool();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 32;
                            unifiedQuiz_ = input.readBool();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 64;
                            smallRoomUnifiedQuiz_ = input.readBool();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 128;
                            blankFilling_ = input.readBool();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 256;
                            videoMic_ = input.readBool();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 512;
                            interactiveKeynote_ = input.readBool();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 1024;
                            lectureSpeaking_ = input.readBool();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 2048;
                            ballot_ = input.readBool();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 4096;
                            imageMessage_ = input.readBool();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 8192;
                            englishQuiz_ = input.readBool();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 16384;
                            largeInteractiveKeynote_ = input.readBool();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 32768;
                            multiSsrcV2_ = input.readBool();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 65536;
                            rolePlay_ = input.readBool();
                            break;
                        }
                        case 144: {
                            bitField0_ |= 131072;
                            radioChat_ = input.readBool();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 262144;
                            conanRadioChat_ = input.readBool();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 524288;
                            widgetSeapking_ = input.readBool();
                            break;
                        }
                        case 168: {
                            bitField0_ |= 1048576;
                            strokeCache_ = input.readBool();
                            break;
                        }
                        // Tag 176: each occurrence adds one id, in wire order. Example: the bytes
                        // B0 01 01 B0 01 07 hold two tag-176 entries and give the list [1, 7].
                        case 176: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                supportedFeature_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 1;
                            }
                            supportedFeature_.add(input.readInt32());
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps only a list this parse created; the shared empty list is left as it is.
                if (((mutable_bitField0_ & 1) == 1)) {
                    supportedFeature_ = java.util.Collections.unmodifiableList(supportedFeature_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeatureProto.featureSetDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return FeatureProto.featureSetFieldAccessorTable
                    .ensureFieldAccessorsInitialized(FeatureSetProto.class, Builder.class);
        }

        public static Parser<FeatureSetProto> PARSER = new AbstractParser<FeatureSetProto>() {
            public FeatureSetProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FeatureSetProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FeatureSetProto> getParserForType() {
            return PARSER;
        }

        /**
         * All 21 flags false and the id list set to the shared empty list, with no presence bits.
         */
        private void initFields() {
            liveQuiz_ = false;
            pageState_ = false;
            enterResult_ = false;
            singleQuestionQuiz_ = false;
            straightCorrectSystemMessage_ = false;
            unifiedQuiz_ = false;
            smallRoomUnifiedQuiz_ = false;
            blankFilling_ = false;
            videoMic_ = false;
            interactiveKeynote_ = false;
            lectureSpeaking_ = false;
            ballot_ = false;
            imageMessage_ = false;
            englishQuiz_ = false;
            largeInteractiveKeynote_ = false;
            multiSsrcV2_ = false;
            rolePlay_ = false;
            radioChat_ = false;
            conanRadioChat_ = false;
            widgetSeapking_ = false;
            strokeCache_ = false;
            supportedFeature_ = java.util.Collections.emptyList();
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Flags go out in field-number order, each only when its presence bit is set, then each id
         * of field 22 as its own tagged varint, then the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, liveQuiz_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, pageState_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBool(3, enterResult_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBool(4, singleQuestionQuiz_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBool(5, straightCorrectSystemMessage_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeBool(6, unifiedQuiz_);
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeBool(7, smallRoomUnifiedQuiz_);
            }
            if (((bitField0_ & 128) == 128)) {
                output.writeBool(8, blankFilling_);
            }
            if (((bitField0_ & 256) == 256)) {
                output.writeBool(9, videoMic_);
            }
            if (((bitField0_ & 512) == 512)) {
                output.writeBool(10, interactiveKeynote_);
            }
            if (((bitField0_ & 1024) == 1024)) {
                output.writeBool(11, lectureSpeaking_);
            }
            if (((bitField0_ & 2048) == 2048)) {
                output.writeBool(12, ballot_);
            }
            if (((bitField0_ & 4096) == 4096)) {
                output.writeBool(13, imageMessage_);
            }
            if (((bitField0_ & 8192) == 8192)) {
                output.writeBool(14, englishQuiz_);
            }
            if (((bitField0_ & 16384) == 16384)) {
                output.writeBool(15, largeInteractiveKeynote_);
            }
            if (((bitField0_ & 32768) == 32768)) {
                output.writeBool(16, multiSsrcV2_);
            }
            if (((bitField0_ & 65536) == 65536)) {
                output.writeBool(17, rolePlay_);
            }
            if (((bitField0_ & 131072) == 131072)) {
                output.writeBool(18, radioChat_);
            }
            if (((bitField0_ & 262144) == 262144)) {
                output.writeBool(19, conanRadioChat_);
            }
            if (((bitField0_ & 524288) == 524288)) {
                output.writeBool(20, widgetSeapking_);
            }
            if (((bitField0_ & 1048576) == 1048576)) {
                output.writeBool(21, strokeCache_);
            }
            // Each id carries its own 2-byte tag.
            for (int i = 0; i < supportedFeature_.size(); i++) {
                output.writeInt32(22, supportedFeature_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Example: liveQuiz and strokeCache set with ids [1, 7] give 2 + 3 + (2 + 1) + (2 + 1) =
         * 11 bytes. A negative id costs 2 + 10 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, liveQuiz_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, pageState_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBoolSize(3, enterResult_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeBoolSize(4, singleQuestionQuiz_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeBoolSize(5, straightCorrectSystemMessage_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeBoolSize(6, unifiedQuiz_);
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.computeBoolSize(7, smallRoomUnifiedQuiz_);
            }
            if (((bitField0_ & 128) == 128)) {
                size += CodedOutputStream.computeBoolSize(8, blankFilling_);
            }
            if (((bitField0_ & 256) == 256)) {
                size += CodedOutputStream.computeBoolSize(9, videoMic_);
            }
            if (((bitField0_ & 512) == 512)) {
                size += CodedOutputStream.computeBoolSize(10, interactiveKeynote_);
            }
            if (((bitField0_ & 1024) == 1024)) {
                size += CodedOutputStream.computeBoolSize(11, lectureSpeaking_);
            }
            if (((bitField0_ & 2048) == 2048)) {
                size += CodedOutputStream.computeBoolSize(12, ballot_);
            }
            if (((bitField0_ & 4096) == 4096)) {
                size += CodedOutputStream.computeBoolSize(13, imageMessage_);
            }
            if (((bitField0_ & 8192) == 8192)) {
                size += CodedOutputStream.computeBoolSize(14, englishQuiz_);
            }
            if (((bitField0_ & 16384) == 16384)) {
                size += CodedOutputStream.computeBoolSize(15, largeInteractiveKeynote_);
            }
            if (((bitField0_ & 32768) == 32768)) {
                size += CodedOutputStream.computeBoolSize(16, multiSsrcV2_);
            }
            if (((bitField0_ & 65536) == 65536)) {
                size += CodedOutputStream.computeBoolSize(17, rolePlay_);
            }
            if (((bitField0_ & 131072) == 131072)) {
                size += CodedOutputStream.computeBoolSize(18, radioChat_);
            }
            if (((bitField0_ & 262144) == 262144)) {
                size += CodedOutputStream.computeBoolSize(19, conanRadioChat_);
            }
            if (((bitField0_ & 524288) == 524288)) {
                size += CodedOutputStream.computeBoolSize(20, widgetSeapking_);
            }
            if (((bitField0_ & 1048576) == 1048576)) {
                size += CodedOutputStream.computeBoolSize(21, strokeCache_);
            }
            for (int i = 0; i < supportedFeature_.size(); i++) {
                size += CodedOutputStream.computeInt32Size(22, supportedFeature_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FeatureSetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeatureSetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeatureSetProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FeatureSetProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(FeatureSetProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Builder for the feature set. Bit 2097152 (1 << 21) of its bitField0_ records that
         * supportedFeature_ is this builder's own ArrayList.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements FeatureSetProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return FeatureProto.featureSetFieldAccessorTable
                        .ensureFieldAccessorsInitialized(FeatureSetProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * All flags false, the shared empty id list, and every bit cleared, bit 2097152
             * included.
             */
            public Builder clear() {
                super.clear();
                liveQuiz_ = false;
                pageState_ = false;
                enterResult_ = false;
                singleQuestionQuiz_ = false;
                straightCorrectSystemMessage_ = false;
                unifiedQuiz_ = false;
                smallRoomUnifiedQuiz_ = false;
                blankFilling_ = false;
                videoMic_ = false;
                interactiveKeynote_ = false;
                lectureSpeaking_ = false;
                ballot_ = false;
                imageMessage_ = false;
                englishQuiz_ = false;
                largeInteractiveKeynote_ = false;
                multiSsrcV2_ = false;
                rolePlay_ = false;
                radioChat_ = false;
                conanRadioChat_ = false;
                widgetSeapking_ = false;
                strokeCache_ = false;
                supportedFeature_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FeatureProto.featureSetDescriptor;
            }

            public FeatureSetProto getDefaultInstanceForType() {
                return FeatureSetProto.getDefaultInstance();
            }

            public FeatureSetProto build() {
                FeatureSetProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all 21 flags. An owned id list is wrapped unmodifiable and its bit cleared,
             * so a later edit copies it first. The mask 2097151 (1 << 21 minus 1) keeps only the
             * 21 flag bits for the message.
             */
            public FeatureSetProto buildPartial() {
                FeatureSetProto result = new FeatureSetProto(this);
                result.liveQuiz_ = liveQuiz_;
                result.pageState_ = pageState_;
                result.enterResult_ = enterResult_;
                result.singleQuestionQuiz_ = singleQuestionQuiz_;
                result.straightCorrectSystemMessage_ = straightCorrectSystemMessage_;
                result.unifiedQuiz_ = unifiedQuiz_;
                result.smallRoomUnifiedQuiz_ = smallRoomUnifiedQuiz_;
                result.blankFilling_ = blankFilling_;
                result.videoMic_ = videoMic_;
                result.interactiveKeynote_ = interactiveKeynote_;
                result.lectureSpeaking_ = lectureSpeaking_;
                result.ballot_ = ballot_;
                result.imageMessage_ = imageMessage_;
                result.englishQuiz_ = englishQuiz_;
                result.largeInteractiveKeynote_ = largeInteractiveKeynote_;
                result.multiSsrcV2_ = multiSsrcV2_;
                result.rolePlay_ = rolePlay_;
                result.radioChat_ = radioChat_;
                result.conanRadioChat_ = conanRadioChat_;
                result.widgetSeapking_ = widgetSeapking_;
                result.strokeCache_ = strokeCache_;
                if (((bitField0_ & 2097152) == 2097152)) {
                    supportedFeature_ = java.util.Collections.unmodifiableList(supportedFeature_);
                    bitField0_ = (bitField0_ & ~2097152);
                }
                result.supportedFeature_ = supportedFeature_;
                result.bitField0_ = bitField0_ & 2097151;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FeatureSetProto) {
                    return mergeProto((FeatureSetProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each flag set in other overwrites this builder's value, and unset flags leave it
             * alone. Example: a builder with ballot true and an other with ballot set to false
             * ends with false; an other without ballot keeps true.
             */
            public Builder mergeProto(FeatureSetProto other) {
                if (other == FeatureSetProto.getDefaultInstance()) return this;
                if (other.hasLiveQuiz()) {
                    setLiveQuiz(other.getLiveQuiz());
                }
                if (other.hasPageState()) {
                    setPageState(other.getPageState());
                }
                if (other.hasEnterResult()) {
                    setEnterResult(other.getEnterResult());
                }
                if (other.hasSingleQuestionQuiz()) {
                    setSingleQuestionQuiz(other.getSingleQuestionQuiz());
                }
                if (other.hasStraightCorrectSystemMessage()) {
                    setStraightCorrectSystemMessage(other.getStraightCorrectSystemMessage());
                }
                if (other.hasUnifiedQuiz()) {
                    setUnifiedQuiz(other.getUnifiedQuiz());
                }
                if (other.hasSmallRoomUnifiedQuiz()) {
                    setSmallRoomUnifiedQuiz(other.getSmallRoomUnifiedQuiz());
                }
                if (other.hasBlankFilling()) {
                    setBlankFilling(other.getBlankFilling());
                }
                if (other.hasVideoMic()) {
                    setVideoMic(other.getVideoMic());
                }
                if (other.hasInteractiveKeynote()) {
                    setInteractiveKeynote(other.getInteractiveKeynote());
                }
                if (other.hasLectureSpeaking()) {
                    setLectureSpeaking(other.getLectureSpeaking());
                }
                if (other.hasBallot()) {
                    setBallot(other.getBallot());
                }
                if (other.hasImageMessage()) {
                    setImageMessage(other.getImageMessage());
                }
                if (other.hasEnglishQuiz()) {
                    setEnglishQuiz(other.getEnglishQuiz());
                }
                if (other.hasLargeInteractiveKeynote()) {
                    setLargeInteractiveKeynote(other.getLargeInteractiveKeynote());
                }
                if (other.hasMultiSsrcV2()) {
                    setMultiSsrcV2(other.getMultiSsrcV2());
                }
                if (other.hasRolePlay()) {
                    setRolePlay(other.getRolePlay());
                }
                if (other.hasRadioChat()) {
                    setRadioChat(other.getRadioChat());
                }
                if (other.hasConanRadioChat()) {
                    setConanRadioChat(other.getConanRadioChat());
                }
                if (other.hasWidgetSeapking()) {
                    setWidgetSeapking(other.getWidgetSeapking());
                }
                if (other.hasStrokeCache()) {
                    setStrokeCache(other.getStrokeCache());
                }
                // Ids are appended. An empty builder list takes other's list by reference and
                // clears bit 2097152, so the next change copies it first. Example: [3] merged with
                // [1, 7] gives [3, 1, 7].
                if (!other.supportedFeature_.isEmpty()) {
                    if (supportedFeature_.isEmpty()) {
                        supportedFeature_ = other.supportedFeature_;
                        bitField0_ = (bitField0_ & ~2097152);
                    } else {
                        ensureSupportedFeatureIsMutable();
                        supportedFeature_.addAll(other.supportedFeature_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partly parsed message from a failed parse before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FeatureSetProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeatureSetProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean liveQuiz_;

            public boolean hasLiveQuiz() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getLiveQuiz() {
                return liveQuiz_;
            }

            /**
             * Every flag setter marks its bit even for false, so a sent false is written out and
             * reads back with its has method true.
             */
            public Builder setLiveQuiz(boolean value) {
                bitField0_ |= 1;
                liveQuiz_ = value;
                onChanged();
                return this;
            }

            private boolean pageState_;

            public boolean hasPageState() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getPageState() {
                return pageState_;
            }

            public Builder setPageState(boolean value) {
                bitField0_ |= 2;
                pageState_ = value;
                onChanged();
                return this;
            }

            private boolean enterResult_;

            public boolean hasEnterResult() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean getEnterResult() {
                return enterResult_;
            }

            public Builder setEnterResult(boolean value) {
                bitField0_ |= 4;
                enterResult_ = value;
                onChanged();
                return this;
            }

            private boolean singleQuestionQuiz_;

            public boolean hasSingleQuestionQuiz() {
                return ((bitField0_ & 8) == 8);
            }

            public boolean getSingleQuestionQuiz() {
                return singleQuestionQuiz_;
            }

            public Builder setSingleQuestionQuiz(boolean value) {
                bitField0_ |= 8;
                singleQuestionQuiz_ = value;
                onChanged();
                return this;
            }

            private boolean straightCorrectSystemMessage_;

            public boolean hasStraightCorrectSystemMessage() {
                return ((bitField0_ & 16) == 16);
            }

            public boolean getStraightCorrectSystemMessage() {
                return straightCorrectSystemMessage_;
            }

            public Builder setStraightCorrectSystemMessage(boolean value) {
                bitField0_ |= 16;
                straightCorrectSystemMessage_ = value;
                onChanged();
                return this;
            }

            private boolean unifiedQuiz_;

            public boolean hasUnifiedQuiz() {
                return ((bitField0_ & 32) == 32);
            }

            public boolean getUnifiedQuiz() {
                return unifiedQuiz_;
            }

            public Builder setUnifiedQuiz(boolean value) {
                bitField0_ |= 32;
                unifiedQuiz_ = value;
                onChanged();
                return this;
            }

            private boolean smallRoomUnifiedQuiz_;

            public boolean hasSmallRoomUnifiedQuiz() {
                return ((bitField0_ & 64) == 64);
            }

            public boolean getSmallRoomUnifiedQuiz() {
                return smallRoomUnifiedQuiz_;
            }

            public Builder setSmallRoomUnifiedQuiz(boolean value) {
                bitField0_ |= 64;
                smallRoomUnifiedQuiz_ = value;
                onChanged();
                return this;
            }

            private boolean blankFilling_;

            public boolean hasBlankFilling() {
                return ((bitField0_ & 128) == 128);
            }

            public boolean getBlankFilling() {
                return blankFilling_;
            }

            public Builder setBlankFilling(boolean value) {
                bitField0_ |= 128;
                blankFilling_ = value;
                onChanged();
                return this;
            }

            private boolean videoMic_;

            public boolean hasVideoMic() {
                return ((bitField0_ & 256) == 256);
            }

            public boolean getVideoMic() {
                return videoMic_;
            }

            public Builder setVideoMic(boolean value) {
                bitField0_ |= 256;
                videoMic_ = value;
                onChanged();
                return this;
            }

            private boolean interactiveKeynote_;

            public boolean hasInteractiveKeynote() {
                return ((bitField0_ & 512) == 512);
            }

            public boolean getInteractiveKeynote() {
                return interactiveKeynote_;
            }

            public Builder setInteractiveKeynote(boolean value) {
                bitField0_ |= 512;
                interactiveKeynote_ = value;
                onChanged();
                return this;
            }

            private boolean lectureSpeaking_;

            public boolean hasLectureSpeaking() {
                return ((bitField0_ & 1024) == 1024);
            }

            public boolean getLectureSpeaking() {
                return lectureSpeaking_;
            }

            public Builder setLectureSpeaking(boolean value) {
                bitField0_ |= 1024;
                lectureSpeaking_ = value;
                onChanged();
                return this;
            }

            private boolean ballot_;

            public boolean hasBallot() {
                return ((bitField0_ & 2048) == 2048);
            }

            public boolean getBallot() {
                return ballot_;
            }

            public Builder setBallot(boolean value) {
                bitField0_ |= 2048;
                ballot_ = value;
                onChanged();
                return this;
            }

            private boolean imageMessage_;

            public boolean hasImageMessage() {
                return ((bitField0_ & 4096) == 4096);
            }

            public boolean getImageMessage() {
                return imageMessage_;
            }

            public Builder setImageMessage(boolean value) {
                bitField0_ |= 4096;
                imageMessage_ = value;
                onChanged();
                return this;
            }

            private boolean englishQuiz_;

            public boolean hasEnglishQuiz() {
                return ((bitField0_ & 8192) == 8192);
            }

            public boolean getEnglishQuiz() {
                return englishQuiz_;
            }

            public Builder setEnglishQuiz(boolean value) {
                bitField0_ |= 8192;
                englishQuiz_ = value;
                onChanged();
                return this;
            }

            private boolean largeInteractiveKeynote_;

            public boolean hasLargeInteractiveKeynote() {
                return ((bitField0_ & 16384) == 16384);
            }

            public boolean getLargeInteractiveKeynote() {
                return largeInteractiveKeynote_;
            }

            public Builder setLargeInteractiveKeynote(boolean value) {
                bitField0_ |= 16384;
                largeInteractiveKeynote_ = value;
                onChanged();
                return this;
            }

            private boolean multiSsrcV2_;

            public boolean hasMultiSsrcV2() {
                return ((bitField0_ & 32768) == 32768);
            }

            public boolean getMultiSsrcV2() {
                return multiSsrcV2_;
            }

            public Builder setMultiSsrcV2(boolean value) {
                bitField0_ |= 32768;
                multiSsrcV2_ = value;
                onChanged();
                return this;
            }

            private boolean rolePlay_;

            public boolean hasRolePlay() {
                return ((bitField0_ & 65536) == 65536);
            }

            public boolean getRolePlay() {
                return rolePlay_;
            }

            public Builder setRolePlay(boolean value) {
                bitField0_ |= 65536;
                rolePlay_ = value;
                onChanged();
                return this;
            }

            private boolean radioChat_;

            public boolean hasRadioChat() {
                return ((bitField0_ & 131072) == 131072);
            }

            public boolean getRadioChat() {
                return radioChat_;
            }

            public Builder setRadioChat(boolean value) {
                bitField0_ |= 131072;
                radioChat_ = value;
                onChanged();
                return this;
            }

            private boolean conanRadioChat_;

            public boolean hasConanRadioChat() {
                return ((bitField0_ & 262144) == 262144);
            }

            public boolean getConanRadioChat() {
                return conanRadioChat_;
            }

            public Builder setConanRadioChat(boolean value) {
                bitField0_ |= 262144;
                conanRadioChat_ = value;
                onChanged();
                return this;
            }

            private boolean widgetSeapking_;

            public boolean hasWidgetSeapking() {
                return ((bitField0_ & 524288) == 524288);
            }

            public boolean getWidgetSeapking() {
                return widgetSeapking_;
            }

            public Builder setWidgetSeapking(boolean value) {
                bitField0_ |= 524288;
                widgetSeapking_ = value;
                onChanged();
                return this;
            }

            private boolean strokeCache_;

            public boolean hasStrokeCache() {
                return ((bitField0_ & 1048576) == 1048576);
            }

            public boolean getStrokeCache() {
                return strokeCache_;
            }

            public Builder setStrokeCache(boolean value) {
                bitField0_ |= 1048576;
                strokeCache_ = value;
                onChanged();
                return this;
            }

            private java.util.List<Integer> supportedFeature_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write for the id list: it copies into an ArrayList only while bit 2097152 is
             * clear, then sets that bit.
             */
            private void ensureSupportedFeatureIsMutable() {
                if (!((bitField0_ & 2097152) == 2097152)) {
                    supportedFeature_ = new java.util.ArrayList<Integer>(supportedFeature_);
                    bitField0_ |= 2097152;
                }
            }

            /**
             * A read-only wrapper around the builder's current list.
             */
            public java.util.List<Integer> getSupportedFeatureList() {
                return java.util.Collections.unmodifiableList(supportedFeature_);
            }

            public Integer getSupportedFeature(int index) {
                return supportedFeature_.get(index);
            }

            public int getSupportedFeatureCount() {
                return supportedFeature_.size();
            }

            /**
             * Null throws before the list is copied or changed.
             */
            public Builder addSupportedFeature(Integer value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSupportedFeatureIsMutable();
                supportedFeature_.add(value);
                onChanged();
                return this;
            }

            /**
             * A null element throws partway through, and the ids added before it stay.
             */
            public Builder addAllSupportedFeature(Iterable<? extends Integer> values) {
                ensureSupportedFeatureIsMutable();
                for (Integer value : values) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    supportedFeature_.add(value);
                }
                onChanged();
                return this;
            }

            /**
             * Replaces the id at index; an out-of-range index throws from the list.
             */
            public Builder setSupportedFeature(int index, Integer value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSupportedFeatureIsMutable();
                supportedFeature_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Goes back to the shared empty list with bit 2097152 clear.
             */
            public Builder clearSupportedFeature() {
                supportedFeature_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2097152);
                onChanged();
                return this;
            }

            /**
             * Each clear method unsets its flag's bit and sets the value back to false, so the
             * next build leaves that field off the wire.
             */
            public Builder clearLiveQuiz() {
                bitField0_ = (bitField0_ & ~1);
                liveQuiz_ = false;
                onChanged();
                return this;
            }

            public Builder clearPageState() {
                bitField0_ = (bitField0_ & ~2);
                pageState_ = false;
                onChanged();
                return this;
            }

            public Builder clearEnterResult() {
                bitField0_ = (bitField0_ & ~4);
                enterResult_ = false;
                onChanged();
                return this;
            }

            public Builder clearSingleQuestionQuiz() {
                bitField0_ = (bitField0_ & ~8);
                singleQuestionQuiz_ = false;
                onChanged();
                return this;
            }

            public Builder clearStraightCorrectSystemMessage() {
                bitField0_ = (bitField0_ & ~16);
                straightCorrectSystemMessage_ = false;
                onChanged();
                return this;
            }

            public Builder clearUnifiedQuiz() {
                bitField0_ = (bitField0_ & ~32);
                unifiedQuiz_ = false;
                onChanged();
                return this;
            }

            public Builder clearSmallRoomUnifiedQuiz() {
                bitField0_ = (bitField0_ & ~64);
                smallRoomUnifiedQuiz_ = false;
                onChanged();
                return this;
            }

            public Builder clearBlankFilling() {
                bitField0_ = (bitField0_ & ~128);
                blankFilling_ = false;
                onChanged();
                return this;
            }

            public Builder clearVideoMic() {
                bitField0_ = (bitField0_ & ~256);
                videoMic_ = false;
                onChanged();
                return this;
            }

            public Builder clearInteractiveKeynote() {
                bitField0_ = (bitField0_ & ~512);
                interactiveKeynote_ = false;
                onChanged();
                return this;
            }

            public Builder clearLectureSpeaking() {
                bitField0_ = (bitField0_ & ~1024);
                lectureSpeaking_ = false;
                onChanged();
                return this;
            }

            public Builder clearBallot() {
                bitField0_ = (bitField0_ & ~2048);
                ballot_ = false;
                onChanged();
                return this;
            }

            public Builder clearImageMessage() {
                bitField0_ = (bitField0_ & ~4096);
                imageMessage_ = false;
                onChanged();
                return this;
            }

            public Builder clearEnglishQuiz() {
                bitField0_ = (bitField0_ & ~8192);
                englishQuiz_ = false;
                onChanged();
                return this;
            }

            public Builder clearLargeInteractiveKeynote() {
                bitField0_ = (bitField0_ & ~16384);
                largeInteractiveKeynote_ = false;
                onChanged();
                return this;
            }

            /**
             * Bit 32768 is 1 << 15, which belongs to field 16.
             */
            public Builder clearMultiSsrcV2() {
                bitField0_ = (bitField0_ & ~32768);
                multiSsrcV2_ = false;
                onChanged();
                return this;
            }

            public Builder clearRolePlay() {
                bitField0_ = (bitField0_ & ~65536);
                rolePlay_ = false;
                onChanged();
                return this;
            }

            public Builder clearRadioChat() {
                bitField0_ = (bitField0_ & ~131072);
                radioChat_ = false;
                onChanged();
                return this;
            }

            public Builder clearConanRadioChat() {
                bitField0_ = (bitField0_ & ~262144);
                conanRadioChat_ = false;
                onChanged();
                return this;
            }

            public Builder clearWidgetSeapking() {
                bitField0_ = (bitField0_ & ~524288);
                widgetSeapking_ = false;
                onChanged();
                return this;
            }

            public Builder clearStrokeCache() {
                bitField0_ = (bitField0_ & ~1048576);
                strokeCache_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Descriptors and accessor tables for the six messages. The static block below fills them
     * once, and each class's getDescriptor and internalGetFieldAccessorTable read them.
     */
    private static Descriptors.Descriptor widgetFeatureProtocolDescriptor;
    private static GeneratedMessage.FieldAccessorTable widgetFeatureProtocolFieldAccessorTable;
    private static Descriptors.Descriptor clientProtocolDescriptor;
    private static GeneratedMessage.FieldAccessorTable clientProtocolFieldAccessorTable;
    private static Descriptors.Descriptor deviceInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable deviceInfoFieldAccessorTable;
    private static Descriptors.Descriptor userInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable userInfoFieldAccessorTable;
    private static Descriptors.Descriptor authExtensionDescriptor;
    private static GeneratedMessage.FieldAccessorTable authExtensionFieldAccessorTable;
    private static Descriptors.Descriptor featureSetDescriptor;
    private static GeneratedMessage.FieldAccessorTable featureSetFieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block, which has run by the time any caller
     * can reach this method.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static Descriptors.FileDescriptor descriptor;

    /**
     * Builds an optional field with the given name, number and type. Callers change the label for
     * repeated fields and add a type name for message fields.
     */
    static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type);
    }

    // The file descriptor of feature.proto, built from descriptor messages as in the live
    // UserDatasProto classes; the message order fixes the indexes read below.
    static {
        // Short names for the two scalar types that most fields use.
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        // The names, numbers and types here must agree with the tags each parsing constructor
        // switches on and the numbers writeTo uses, because reflection reads this schema while the
        // wire code uses its own constants.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("feature.proto")
                .setPackage("feature")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("WidgetFeatureProtocol")
                        .addField(field("orgId", 1, int32))
                        .addField(field("featureVersion", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ClientProtocolProto")
                        .addField(field("liveCategory", 1, int32))
                        .addField(field("version", 2, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("DeviceInfoProto")
                        .addField(field("udid", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("UserInfoProto")
                        .addField(field("userBusinessAttr", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES))
                        .addField(field("avatarId", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING))
                        .addField(field("nickname", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AuthExtensionProto")
                        .addField(field("clientProtocol", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".feature.ClientProtocolProto"))
                        .addField(field("deviceInfo", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".feature.DeviceInfoProto"))
                        .addField(field("widgetFeature", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".feature.WidgetFeatureProtocol"))
                        .addField(field("userInfo", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".feature.UserInfoProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("FeatureSetProto")
                        .addField(field("liveQuiz", 1, bool))
                        .addField(field("pageState", 2, bool))
                        .addField(field("enterResult", 3, bool))
                        .addField(field("singleQuestionQuiz", 4, bool))
                        .addField(field("straightCorrectSystemMessage", 5, bool))
                        .addField(field("unifiedQuiz", 6, bool))
                        .addField(field("smallRoomUnifiedQuiz", 7, bool))
                        .addField(field("blankFilling", 8, bool))
                        .addField(field("videoMic", 9, bool))
                        .addField(field("interactiveKeynote", 10, bool))
                        .addField(field("lectureSpeaking", 11, bool))
                        .addField(field("ballot", 12, bool))
                        .addField(field("imageMessage", 13, bool))
                        .addField(field("englishQuiz", 14, bool))
                        .addField(field("largeInteractiveKeynote", 15, bool))
                        .addField(field("multiSsrcV2", 16, bool))
                        .addField(field("rolePlay", 17, bool))
                        .addField(field("radioChat", 18, bool))
                        .addField(field("conanRadioChat", 19, bool))
                        .addField(field("widgetSeapking", 20, bool))
                        .addField(field("strokeCache", 21, bool))
                        .addField(field("supportedFeature", 22, int32)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.zebra.live.engine.feature.proto")
                        .setJavaOuterClassname("FeatureProto"))
                .build();
        try {
            // No dependencies are passed, so every message-typed field must name a type inside
            // this same file, as the .feature. names do.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            // Turns a validation failure into an unchecked exception, so loading FeatureProto
            // fails with ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
        widgetFeatureProtocolDescriptor = descriptor.getMessageTypes().get(0);
        // The names follow field order and give the accessor method names: OrgId pairs with
        // getOrgId, hasOrgId and setOrgId.
        widgetFeatureProtocolFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(widgetFeatureProtocolDescriptor,
                new String[] { "OrgId", "FeatureVersion", });
        clientProtocolDescriptor = descriptor.getMessageTypes().get(1);
        clientProtocolFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(clientProtocolDescriptor,
                new String[] { "LiveCategory", "Version", });
        deviceInfoDescriptor = descriptor.getMessageTypes().get(2);
        deviceInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(deviceInfoDescriptor,
                new String[] { "Udid", });
        userInfoDescriptor = descriptor.getMessageTypes().get(3);
        userInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(userInfoDescriptor,
                new String[] { "UserBusinessAttr", "AvatarId", "Nickname", });
        authExtensionDescriptor = descriptor.getMessageTypes().get(4);
        // WidgetFeature, the repeated field, is looked up through list-style methods such as
        // getWidgetFeatureList and getWidgetFeatureCount.
        authExtensionFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(authExtensionDescriptor,
                new String[] { "ClientProtocol", "DeviceInfo", "WidgetFeature", "UserInfo", });
        featureSetDescriptor = descriptor.getMessageTypes().get(5);
        // Twenty-two names for the 22 fields, in number order; a new field needs its name added
        // here at its position.
        featureSetFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(featureSetDescriptor,
                new String[] { "LiveQuiz", "PageState", "EnterResult", "SingleQuestionQuiz", "StraightCorrectSystemMessage", "UnifiedQuiz", "SmallRoomUnifiedQuiz", "BlankFilling", "VideoMic", "InteractiveKeynote", "LectureSpeaking", "Ballot", "ImageMessage", "EnglishQuiz", "LargeInteractiveKeynote", "MultiSsrcV2", "RolePlay", "RadioChat", "ConanRadioChat", "WidgetSeapking", "StrokeCache", "SupportedFeature", });
    }
}
