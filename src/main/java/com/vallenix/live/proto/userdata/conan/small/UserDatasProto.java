/*
 * Defines three protocol buffer message types, QuickApproveMicProto, QuickApproveMicResultProto
 * and StudentInfoProto, as immutable messages, each with a mutable Builder. QuickApproveMicProto
 * holds a nested UserEntryProto and two int32 fields, QuickApproveMicResultProto holds two int32
 * fields, and StudentInfoProto holds a single nested UserEntryProto. Bytes enter through each
 * static PARSER, which runs a private constructor that reads tags until the input ends; values set
 * in code travel from a Builder through buildPartial into a new message; writeTo turns a message
 * back into bytes. Every message tracks which fields were explicitly set in a private bit mask,
 * and only those fields are written or merged. The outer class's static initializer must run
 * before any descriptor or reflection accessor is used, because it fills the shared static
 * descriptor and accessor-table fields.
 */
package com.vallenix.live.proto.userdata.conan.small;

import com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProtoOrBuilder;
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

import unnamed.UserEntryMerger;

/**
 * Holder class for the three message types and the static descriptors they share. It is never
 * instantiated; all of its members are static.
 */
public final class UserDatasProto {

    /**
     * Immutable message with an optional nested operator entry (field 1) and two optional int32
     * fields, targetUserId (2) and micType (3). Instances come only from PARSER, from the Builder
     * or from the shared default instance.
     */
    public static final class QuickApproveMicProto extends
        GeneratedMessage implements MessageOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Single shared empty instance. Its presence mask stays 0, so no field counts as set.
         * Builder.mergeProto compares incoming messages to it by identity, which lets an empty
         * merge return early.
         */
        private static final QuickApproveMicProto defaultInstance;
        static {
            // The boolean constructor skips the builder path and starts with an empty
            // unknown-field set. initFields must run next, or operateUser_ would be null on the
            // default instance.
            defaultInstance = new QuickApproveMicProto(true);
            defaultInstance.initFields();
        }
        /**
         * The wire field number, which is also used in writeTo and getSerializedSize. The tag for
         * this field is (1 << 3) | 2 = 10, because a nested message uses the length-delimited wire
         * type 2.
         */
        public static final int OPERATEUSER_FIELD_NUMBER = 1;

        /**
         * Holds UserEntryProto.getDefaultInstance() rather than null when unset, so getOperateUser
         * never returns null on a built or parsed message. Use hasOperateUser to tell "unset"
         * apart from "set to an empty entry".
         */
        private UserEntryProto operateUser_;

        /**
         * Bit 1 of bitField0_ is the presence flag for operateUser_. It is set by the parser and
         * copied from the builder's own mask in buildPartial.
         */
        public boolean hasOperateUser() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getOperateUser() {
            return operateUser_;
        }

        public UserEntryProtoOrBuilder getOperateUserOrBuilder() {
            return operateUser_;
        }

        /**
         * The tag for this field is (2 << 3) | 0 = 16, because int32 values use the varint wire
         * type 0.
         */
        public static final int TARGETUSERID_FIELD_NUMBER = 2;

        /**
         * Defaults to 0 when absent. A value of 0 with bit 2 set is still written to the wire,
         * because presence is decided by the mask and not by the value.
         */
        private int targetUserId_;

        public boolean hasTargetUserId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getTargetUserId() {
            return targetUserId_;
        }

        /**
         * The tag for this field is (3 << 3) | 0 = 24.
         */
        public static final int MICTYPE_FIELD_NUMBER = 3;

        private int micType_;

        public boolean hasMicType() {
            return ((bitField0_ & 4) == 4);
        }

        public int getMicType() {
            return micType_;
        }



        /**
         * Presence mask: bit 1 is operateUser, bit 2 is targetUserId, bit 4 is micType. For
         * example, a message with only targetUserId and micType set has the value 6.
         */
        private int bitField0_;

        /**
         * Cached result of getSerializedSize, where -1 means "not yet computed". The cache stays
         * valid because fields are assigned before construction returns and are never changed
         * afterwards.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Fields whose tags this class does not handle are kept here, so they are written back out
         * and survive a parse-then-write round trip.
         */
        private final UnknownFieldSet unknownFields;
        /**
         * Used by buildPartial. The unknown fields come from the builder here, while buildPartial
         * copies the field values and presence mask in afterwards.
         */
        private QuickApproveMicProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only to create defaultInstance. The flag value is not read.
         */
        private QuickApproveMicProto(boolean isDefaultInstance) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        public static QuickApproveMicProto getDefaultInstance() {
            return defaultInstance;
        }

        public QuickApproveMicProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER. It reads one tag at a time and dispatches on the full
         * tag (field number and wire type together), so a known field number that arrives with an
         * unexpected wire type falls into the default branch and is kept as an unknown field.
         */
        private QuickApproveMicProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets the defaults first, so any field missing from the input keeps its default
            // value, and operateUser_ is not null.
            initFields();
            // Local builder for unrecognized fields. It is turned into the final unknownFields in
            // the finally block.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // parseUnknownField stores the field in unknownFields and returns false
                        // when the tag ends a group, which also stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, operateUser. When the field appears more than once in
                        // the input, the occurrences are combined instead of the last one
                        // replacing the first.
                        case 10: {
                            UserEntryProto.Builder subBuilder = null;
                            // A builder of the earlier value is taken only if an earlier
                            // occurrence already set bit 1.
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = operateUser_.toBuilder();
                            }
                            // Reads a length-prefixed nested message using the nested type's own
                            // parser.
                            operateUser_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            // The newly read value is merged into the builder of the earlier
                            // value, so later occurrences add to the first one rather than
                            // discarding it.
                            if (subBuilder != null) {
                                subBuilder.mergeProto(operateUser_);
                                operateUser_ = subBuilder.buildPartial();
                            }
                            // Set after the read, so a failure inside readMessage leaves the
                            // presence bit clear.
                            bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is targetUserId. A repeated occurrence overwrites the earlier
                        // value, so the last one wins.
                        case 16: {
                            bitField0_ |= 2;
                            targetUserId_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is micType. As with targetUserId, the last occurrence wins.
                        case 24: {
                            bitField0_ |= 4;
                            micType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so Builder.mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException with the
                // partial message attached, which gives callers a single failure type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the unfinished message handed out in the
                // exception also carries the unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Reads a static field that the outer static initializer fills. The value is null until
         * that initializer has run.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return UserDatasProto.quickApproveMicDescriptor;
        }

        @SuppressWarnings({"rawtypes"})
        public Parser<QuickApproveMicProto> getParserForType() {
            return PARSER;
        }

        /**
         * Reflection accessors are bound to this message class and its Builder on first use. The
         * table maps the descriptor's fields to the camel-case names given in the outer static
         * initializer.
         */
        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.quickApproveMicFieldAccessorTable.ensureFieldAccessorsInitialized(QuickApproveMicProto.class, Builder.class);
        }

        /**
         * Shared parser used by every static parseFrom overload and by Builder.mergeFrom. The
         * inherited parseFrom methods call parsePartialFrom and then check isInitialized, which is
         * always true here.
         */
        public static Parser<QuickApproveMicProto> PARSER =

                new AbstractParser<QuickApproveMicProto>() {

                    public QuickApproveMicProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new QuickApproveMicProto(input, extensionRegistry);
                    }
                };

        /**
         * Sets every field to its default without touching the presence bits. It is called by the
         * parsing constructor and on the default instance.
         */
        private void initFields() {
            operateUser_ = UserEntryProto.getDefaultInstance();
            targetUserId_ = 0;
            micType_ = 0;
        }

        /**
         * Cache with three states: -1 means not checked, 1 means initialized, 0 means
         * uninitialized. This message has no required fields, so it only ever becomes 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose presence bit is set, in field-number order, and then the
         * unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called first so that the sizes of this message and of the nested message are cached
            // before writeMessage writes length prefixes from them.
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, operateUser_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, targetUserId_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(3, micType_);
            }
            // Unknown fields go last, so their bytes follow the known fields on output whatever
            // order they had in the input.
            getUnknownFields().writeTo(output);
        }

        /**
         * The size is computed once and cached. For example, with only targetUserId = 5 and
         * micType = 2 set, each field takes one tag byte and one varint byte, giving 2 + 2 = 4
         * bytes plus any unknown fields. A negative int32 takes 10 varint bytes, so targetUserId =
         * -1 alone needs 11 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Fields without a presence bit add nothing, matching what writeTo emits.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeMessageSize(1, operateUser_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt32Size(2, targetUserId_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream
                        .computeInt32Size(3, micType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessage, which swaps in a serializable replacement form when the
         * message is written with Java object serialization.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * This and the following overloads only differ in the input source and whether an
         * extension registry is given. All of them go through PARSER, and all of them throw
         * InvalidProtocolBufferException on malformed bytes.
         */
        public static QuickApproveMicProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuickApproveMicProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuickApproveMicProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuickApproveMicProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuickApproveMicProto parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static QuickApproveMicProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes. This allows several
         * messages to be read one after another from the same stream.
         */
        public static QuickApproveMicProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static QuickApproveMicProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static QuickApproveMicProto parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static QuickApproveMicProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Every builder starts empty, with all presence bits clear.
         */
        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype into a new builder through mergeProto, so only the prototype's set
         * fields and its unknown fields are carried over.
         */
        public static Builder newBuilder(QuickApproveMicProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Used when this message is nested inside another builder. The parent is notified through
         * onChanged when this builder changes.
         */
        @Override
        public Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of QuickApproveMicProto. It stores the operateUser value either
         * directly in operateUser_ or, once a field builder exists, inside operateUserBuilder_,
         * and never in both at the same time.
         */
        public static final class Builder extends
                GeneratedMessage.Builder implements
                MessageOrBuilder {

            public FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return UserDatasProto.quickApproveMicFieldAccessorTable
                        .ensureFieldAccessorsInitialized(QuickApproveMicProto.class, Builder.class);
            }

            /**
             * A top-level builder has no parent. maybeForceBuilderInitialization may still switch
             * operateUser to field-builder mode.
             */
            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library flag alwaysUseFieldBuilders is on, the current operateUser_ value
             * moves into a SingleFieldBuilder. From then on, every method reads and writes
             * operateUser through that field builder.
             */
            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders && operateUserBuilder_ == null) {
                    operateUserBuilder_ = new SingleFieldBuilder<
                            UserEntryProto, UserEntryProto.Builder, UserEntryProtoOrBuilder>(
                                    operateUser_,
                            getParentForChildren(),
                            isClean());
                    // Cleared because the field builder now owns the value. The buildPartial,
                    // clear, mergeProto and setOperateUser methods all check operateUserBuilder_
                    // for null to decide which of the two holds it.
                    operateUser_ = null;
                }
            }

            /**
             * Resets each field to its default and clears its presence bit, in both the
             * direct-value mode and the field-builder mode.
             */
            public Builder clear() {
                super.clear();
                if (operateUserBuilder_ == null) {
                    operateUser_ = UserEntryProto.getDefaultInstance();
                } else {
                    operateUserBuilder_.clear();
                }
                // Each mask below clears exactly one presence bit: 0x1 for operateUser, 0x2 for
                // targetUserId and 0x4 for micType.
                bitField0_ = (bitField0_ & ~0x00000001);
                targetUserId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                micType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies the builder by building a partial message and merging it into a new builder,
             * which copies only the fields whose presence bits are set.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return UserDatasProto.quickApproveMicDescriptor;
            }

            public QuickApproveMicProto getDefaultInstanceForType() {
                return QuickApproveMicProto.getDefaultInstance();
            }

            /**
             * The isInitialized check can never fail for this message, so build behaves the same
             * as buildPartial.
             */
            public QuickApproveMicProto build() {
                QuickApproveMicProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and then copies values across. Scalar values are copied whatever
             * the state of their bit, while the result's presence mask is rebuilt bit by bit from
             * the builder's mask.
             */
            public QuickApproveMicProto buildPartial() {
                QuickApproveMicProto result = new QuickApproveMicProto(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                // In field-builder mode the nested value is built from SingleFieldBuilder.
                // Otherwise the stored message reference is handed over directly.
                if (operateUserBuilder_ == null) {
                    result.operateUser_ = operateUser_;
                } else {
                    result.operateUser_ = operateUserBuilder_.build();
                }
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.targetUserId_ = targetUserId_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 4;
                }
                result.micType_ = micType_;
                // The presence bits are assigned last, so the result reports exactly the fields
                // that were set on the builder.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * A message of the same type takes the typed path below. Any other message goes to the
             * descriptor-based merge in GeneratedMessage.Builder.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof QuickApproveMicProto) {
                    return mergeProto((QuickApproveMicProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites scalar fields only where other has them set, and combines operateUser
             * with any value already present, so unset fields in other never erase values here.
             */
            public Builder mergeProto(QuickApproveMicProto other) {
                // An identity check against the shared default instance: it has no set fields and
                // no unknown fields, so there is nothing to merge.
                if (other == QuickApproveMicProto.getDefaultInstance()) return this;
                if (other.hasOperateUser()) {
                    if (operateUserBuilder_ == null) {
                        // The values are combined through UserEntryMerger.merge only when this
                        // builder already has an operateUser value that is a distinct object from
                        // the default entry. Otherwise other's entry is taken as it is.
                        if (((bitField0_ & 1) == 1) &&
                                operateUser_ != UserEntryProto.getDefaultInstance()) {
                            operateUser_ =
                                UserEntryMerger.merge(operateUser_, other.operateUser_);
                        } else {
                            operateUser_ = other.operateUser_;
                        }
                        onChanged();
                    } else {
                        // In field-builder mode the field builder does the merge and reports
                        // changes to its parent itself, so no onChanged call is made here.
                        operateUserBuilder_.mergeFrom(other.operateUser_);
                    }
                    bitField0_ |= 1;
                }
                // Presence in other, not a nonzero value, decides whether the value is copied.
                // This means an explicit 0 overwrites a nonzero value.
                if (other.hasTargetUserId()) {
                    bitField0_ |= 2;
                    targetUserId_ = other.getTargetUserId();
                    onChanged();
                }
                if (other.hasMicType()) {
                    bitField0_ |= 4;
                    micType_ = other.getMicType();
                    onChanged();
                }
                // Unknown fields from other are added to the ones already held, so nothing is
                // dropped by merging.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * There are no required fields, so the builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this builder. The merge
             * happens in the finally block, so on a parse failure the fields read before the error
             * are still merged before the exception reaches the caller.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuickApproveMicProto parsedProto = null;
                try {
                    parsedProto = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message attached by the parsing constructor. It may carry
                    // only some of the fields.
                    parsedProto = (QuickApproveMicProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // parsedProto stays null only when no partial message could be taken from the
                    // exception. In that case nothing is merged.
                    if (parsedProto != null) {
                        mergeProto(parsedProto);
                    }
                }
                return this;
            }
            /**
             * Replaces the whole operateUser value and marks it present. A null value is rejected
             * with NullPointerException when the builder is in direct-value mode.
             */
            public Builder setOperateUser(UserEntryProto value) {
                if (operateUserBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    operateUser_ = value;
                    onChanged();
                } else {
                    // In field-builder mode the value is handed to SingleFieldBuilder, which then
                    // owns it.
                    operateUserBuilder_.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Any int32 value is accepted, and setting 0 still marks the field present.
             */
            public Builder setTargetUserId(int value) {
                bitField0_ |= 2;
                targetUserId_ = value;
                onChanged();
                return this;
            }

            public Builder setMicType(int value) {
                bitField0_ |= 4;
                micType_ = value;
                onChanged();
                return this;
            }

            /**
             * The builder's presence mask, using the same bits as the message: 1, 2 and 4.
             */
            public int bitField0_;

            /**
             * Holds the default entry, not null, until a value is set or field-builder mode takes
             * over, in which case it becomes null.
             */
            public UserEntryProto operateUser_ = UserEntryProto.getDefaultInstance();
            /**
             * Null unless field-builder mode is active. While it is non-null it holds the
             * operateUser value.
             */
            public SingleFieldBuilder<
                UserEntryProto, UserEntryProto.Builder, UserEntryProtoOrBuilder> operateUserBuilder_;

            public int targetUserId_ ;

            public int micType_ ;
        }

    }

    /**
     * Immutable message with two optional int32 fields: result (field 1) and targetUserId (field
     * 2). It has no nested messages, so its Builder never uses field builders.
     */
    public static final class QuickApproveMicResultProto extends
        GeneratedMessage implements MessageOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty instance with no presence bits set. mergeProto short-circuits on it by
         * identity.
         */
        private static final QuickApproveMicResultProto defaultInstance;
        static {
            defaultInstance = new QuickApproveMicResultProto(true);
            defaultInstance.initFields();
        }
        /**
         * The tag for this field is (1 << 3) | 0 = 8, using the varint wire type.
         */
        public static final int RESULT_FIELD_NUMBER = 1;

        /**
         * Defaults to 0. Use hasResult to tell an explicit 0 apart from an absent field.
         */
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 1) == 1);
        }

        public int getResult() {
            return result_;
        }

        /**
         * The tag is 16, the same as the targetUserId tag in QuickApproveMicProto, since both use
         * field number 2 with the varint wire type.
         */
        public static final int TARGETUSERID_FIELD_NUMBER = 2;

        private int targetUserId_;

        public boolean hasTargetUserId() {
            return ((bitField0_ & 2) == 2);
        }

        public int getTargetUserId() {
            return targetUserId_;
        }



        /**
         * Presence mask: bit 1 is result and bit 2 is targetUserId. A message with both fields set
         * has the value 3.
         */
        private int bitField0_;

        /**
         * -1 means the size has not been computed yet. The value is filled on the first call to
         * getSerializedSize.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        /**
         * Used by buildPartial. Only the unknown fields come from the builder here; the field
         * values are copied in afterwards.
         */
        private QuickApproveMicResultProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private QuickApproveMicResultProto(boolean isDefaultInstance) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        public static QuickApproveMicResultProto getDefaultInstance() {
            return defaultInstance;
        }

        public QuickApproveMicResultProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER. Each scalar tag sets its presence bit and reads an
         * int32, so a repeated field keeps the value of its last occurrence.
         */
        private QuickApproveMicResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Any field that never appears in the input keeps the value 0.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tags other than 8 and 16, including field 1 or 2 sent with a different
                        // wire type, are kept as unknown fields.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is result. The bit is set before the read, so if readInt32 fails
                        // the partial message reports the field as present with its default value.
                        case 8: {
                            bitField0_ |= 1;
                            result_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            targetUserId_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so Builder.mergeFrom can
                // merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message carries the unknown fields
                // seen so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
                getDescriptor() {
            // Returns null until the outer static initializer has assigned it.
            return UserDatasProto.quickApproveMicResultDescriptor;
        }

        @SuppressWarnings({"rawtypes"})
        public Parser<QuickApproveMicResultProto> getParserForType() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection accessors for Result and TargetUserId to this class and its
            // Builder on first use.
            return UserDatasProto.quickApproveMicResultFieldAccessorTable.ensureFieldAccessorsInitialized(QuickApproveMicResultProto.class, Builder.class);
        }

        /**
         * Used by every static parseFrom overload and by Builder.mergeFrom.
         */
        public static Parser<QuickApproveMicResultProto> PARSER =

                new AbstractParser<QuickApproveMicResultProto>() {

                    public QuickApproveMicResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new QuickApproveMicResultProto(input, extensionRegistry);
                    }
                };

        private void initFields() {
            result_ = 0;
            targetUserId_ = 0;
        }

        /**
         * -1 means not yet checked. With no required fields the cache always ends up as 1.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in field-number order and then the unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, result_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt32(2, targetUserId_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * For example, result = 0 and targetUserId = 300 with both set give 2 bytes for field 1
         * and 1 + 2 = 3 bytes for field 2, because 300 needs two varint bytes. The total is 5
         * bytes plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeInt32Size(1, result_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt32Size(2, targetUserId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the replacement form provided by GeneratedMessage.
         */
        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads only differ in input type and whether an extension registry is passed.
         * Each delegates to PARSER.
         */
        public static QuickApproveMicResultProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuickApproveMicResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuickApproveMicResultProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuickApproveMicResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuickApproveMicResultProto parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static QuickApproveMicResultProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes.
         */
        public static QuickApproveMicResultProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static QuickApproveMicResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static QuickApproveMicResultProto parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static QuickApproveMicResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The new builder receives only the prototype's set fields and its unknown fields.
         */
        public static Builder newBuilder(QuickApproveMicResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        public Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of QuickApproveMicResultProto. It has only scalar fields, so it
         * needs no field-builder mode and no maybeForceBuilderInitialization.
         */
        public static final class Builder extends
                GeneratedMessage.Builder implements
                MessageOrBuilder {

            public FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return UserDatasProto.quickApproveMicResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(QuickApproveMicResultProto.class, Builder.class);
            }

            public Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Zeroes both fields and clears presence bits 0x1 and 0x2.
             */
            public Builder clear() {
                super.clear();
                result_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                targetUserId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies only the fields whose presence bits are set, by way of buildPartial and
             * mergeProto.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return UserDatasProto.quickApproveMicResultDescriptor;
            }

            public QuickApproveMicResultProto getDefaultInstanceForType() {
                return QuickApproveMicResultProto.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this never throws.
             */
            public QuickApproveMicResultProto build() {
                QuickApproveMicResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both values unconditionally, while the result's mask keeps only the bits set
             * on this builder.
             */
            public QuickApproveMicResultProto buildPartial() {
                QuickApproveMicResultProto result = new QuickApproveMicResultProto(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.result_ = result_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.targetUserId_ = targetUserId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof QuickApproveMicResultProto) {
                    return mergeProto((QuickApproveMicResultProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies a field only when other has it set, so an explicit 0 in other overwrites
             * while an absent field leaves the current value in place.
             */
            public Builder mergeProto(QuickApproveMicResultProto other) {
                // The shared default instance has nothing set, so the merge is skipped.
                if (other == QuickApproveMicResultProto.getDefaultInstance()) return this;
                if (other.hasResult()) {
                    bitField0_ |= 1;
                    result_ = other.getResult();
                    onChanged();
                }
                if (other.hasTargetUserId()) {
                    bitField0_ |= 2;
                    targetUserId_ = other.getTargetUserId();
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it. On a parse error, the partly read message is
             * merged before the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuickApproveMicResultProto parsedProto = null;
                try {
                    parsedProto = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message attached by the parsing constructor.
                    parsedProto = (QuickApproveMicResultProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedProto != null) {
                        mergeProto(parsedProto);
                    }
                }
                return this;
            }
            /**
             * Stores any int32 value and marks field 1 present, even when the value is 0.
             */
            public Builder setResult(int value) {
                bitField0_ |= 1;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder setTargetUserId(int value) {
                bitField0_ |= 2;
                targetUserId_ = value;
                onChanged();
                return this;
            }

            /**
             * Presence bits 1 (result) and 2 (targetUserId).
             */
            public int bitField0_;

            public int result_ ;

            public int targetUserId_ ;
        }

    }

    /**
     * Immutable message wrapping a single optional nested UserEntryProto, userInfo (field 1). It
     * follows the same parse, build, merge and write rules as QuickApproveMicProto's nested field.
     */
    public static final class StudentInfoProto extends
        GeneratedMessage implements MessageOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Shared empty instance. Its userInfo_ is set to the default entry by initFields, and its
         * presence bit is never set.
         */
        private static final StudentInfoProto defaultInstance;
        static {
            defaultInstance = new StudentInfoProto(true);
            defaultInstance.initFields();
        }
        /**
         * The tag for this field is (1 << 3) | 2 = 10, since it is a length-delimited nested
         * message.
         */
        public static final int USERINFO_FIELD_NUMBER = 1;

        /**
         * Never null on a built or parsed message: it holds the default entry when unset.
         */
        private UserEntryProto userInfo_;

        public boolean hasUserInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public UserEntryProto getUserInfo() {
            return userInfo_;
        }

        public UserEntryProtoOrBuilder getUserInfoOrBuilder() {
            return userInfo_;
        }



        /**
         * Only bit 1, meaning userInfo is present, is used.
         */
        private int bitField0_;

        /**
         * -1 until getSerializedSize caches the result.
         */
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        private StudentInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private StudentInfoProto(boolean isDefaultInstance) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        public static StudentInfoProto getDefaultInstance() {
            return defaultInstance;
        }

        public StudentInfoProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Parsing constructor behind PARSER. Every tag other than 10 is stored as an unknown
         * field.
         */
        private StudentInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets userInfo_ to the default entry before reading, so an input without field 1
            // still yields a non-null value.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                                   extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // When field 1 appears again, the new value is merged into a builder of
                        // the earlier value instead of replacing it.
                        case 10: {
                            UserEntryProto.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            // Reads the length prefix and then the nested message through
                            // UserEntryProto.PARSER.
                            userInfo_ = input.readMessage(UserEntryProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeProto(userInfo_);
                                userInfo_ = subBuilder.buildPartial();
                            }
                            // Marked present only after the nested read has succeeded.
                            bitField0_ |= 1;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message goes with the exception, for Builder.mergeFrom to merge.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so the unknown fields read so far are kept on the
                // partial message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
                getDescriptor() {
            // Null until the outer static initializer runs.
            return UserDatasProto.studentInfoDescriptor;
        }

        @SuppressWarnings({"rawtypes"})
        public Parser<StudentInfoProto> getParserForType() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflection accessor named UserInfo on first use.
            return UserDatasProto.studentInfoFieldAccessorTable.ensureFieldAccessorsInitialized(StudentInfoProto.class, Builder.class);
        }

        /**
         * Used by all the static parse methods and by Builder.mergeFrom.
         */
        public static Parser<StudentInfoProto> PARSER =

                new AbstractParser<StudentInfoProto>() {

                    public StudentInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new StudentInfoProto(input, extensionRegistry);
                    }
                };

        /**
         * Only the nested field needs a default, and it is the shared empty entry.
         */
        private void initFields() {
            userInfo_ = UserEntryProto.getDefaultInstance();
        }

        /**
         * The cache goes from -1 to 1 on the first call, since nothing is required.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize is called first so that the nested size used for the length prefix is
         * already cached.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, userInfo_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * With userInfo set, the size is one tag byte, a varint length prefix and the nested
         * message's own serialized size, plus the unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeMessageSize(1, userInfo_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each overload delegates to PARSER and differs only in input type and registry.
         */
        public static StudentInfoProto parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StudentInfoProto parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StudentInfoProto parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes.
         */
        public static StudentInfoProto parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static StudentInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static StudentInfoProto parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The new builder holds the prototype's userInfo, when set, and its unknown fields.
         */
        public static Builder newBuilder(StudentInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        public Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of StudentInfoProto. Like QuickApproveMicProto.Builder, it keeps
         * userInfo either in userInfo_ or in userInfoBuilder_, depending on whether field-builder
         * mode is on.
         */
        public static final class Builder extends
                GeneratedMessage.Builder implements
                MessageOrBuilder {

            public FieldAccessorTable
                    internalGetFieldAccessorTable() {
                return UserDatasProto.studentInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StudentInfoProto.class, Builder.class);
            }

            public Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With alwaysUseFieldBuilders on, the current value moves into a SingleFieldBuilder
             * and userInfo_ is set to null, which switches every later access to the field
             * builder.
             */
            public final void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders && userInfoBuilder_ == null) {
                    userInfoBuilder_ = new SingleFieldBuilder<
                            UserEntryProto, UserEntryProto.Builder, UserEntryProtoOrBuilder>(
                                    userInfo_,
                            getParentForChildren(),
                            isClean());
                    userInfo_ = null;
                }
            }

            /**
             * Puts the default entry back in direct-value mode, or clears the field builder
             * otherwise, and then drops presence bit 0x1.
             */
            public Builder clear() {
                super.clear();
                if (userInfoBuilder_ == null) {
                    userInfo_ = UserEntryProto.getDefaultInstance();
                } else {
                    userInfoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies through buildPartial and mergeProto, so only a set userInfo and the unknown
             * fields carry over.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor
                    getDescriptorForType() {
                return UserDatasProto.studentInfoDescriptor;
            }

            public StudentInfoProto getDefaultInstanceForType() {
                return StudentInfoProto.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so the exception is never thrown.
             */
            public StudentInfoProto build() {
                StudentInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The nested value is taken from the field builder when one exists, and otherwise
             * directly from userInfo_. The presence bit is copied separately.
             */
            public StudentInfoProto buildPartial() {
                StudentInfoProto result = new StudentInfoProto(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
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

            /**
             * A StudentInfoProto goes through mergeProto, and any other message type through the
             * descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StudentInfoProto) {
                    return mergeProto((StudentInfoProto)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges only when other has userInfo set. An existing non-default value is combined
             * through UserEntryMerger.merge, and otherwise other's entry is taken as it is.
             */
            public Builder mergeProto(StudentInfoProto other) {
                if (other == StudentInfoProto.getDefaultInstance()) return this;
                if (other.hasUserInfo()) {
                    if (userInfoBuilder_ == null) {
                        if (((bitField0_ & 1) == 1) &&
                                userInfo_ != UserEntryProto.getDefaultInstance()) {
                            userInfo_ =
                                UserEntryMerger.merge(userInfo_, other.userInfo_);
                        } else {
                            userInfo_ = other.userInfo_;
                        }
                        onChanged();
                    } else {
                        // In field-builder mode the SingleFieldBuilder merges the value and
                        // notifies its parent itself.
                        userInfoBuilder_.mergeFrom(other.userInfo_);
                    }
                    bitField0_ |= 1;
                }
                // Unknown fields from other are added to those already held.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * The partly parsed message is merged even when parsing throws, so the builder keeps
             * what was read before the error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StudentInfoProto parsedProto = null;
                try {
                    parsedProto = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedProto = (StudentInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedProto != null) {
                        mergeProto(parsedProto);
                    }
                }
                return this;
            }
            /**
             * Sets userInfo and marks it present. A null value throws NullPointerException in
             * direct-value mode.
             */
            public Builder setUserInfo(UserEntryProto value) {
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Only bit 1, for userInfo, is used.
             */
            public int bitField0_;

            /**
             * Holds the default entry until a value is set, and becomes null once field-builder
             * mode is active.
             */
            public UserEntryProto userInfo_ = UserEntryProto.getDefaultInstance();
            /**
             * Non-null only in field-builder mode, and then it is the sole holder of the userInfo
             * value.
             */
            public SingleFieldBuilder<
                UserEntryProto, UserEntryProto.Builder, UserEntryProtoOrBuilder> userInfoBuilder_;
        }

    }

    /**
     * Static descriptors and accessor tables are assigned once by the initializer below. Each
     * message class's getDescriptor and internalGetFieldAccessorTable read them, so they are null
     * until this class has been initialized.
     */
    public static Descriptors.Descriptor
      studentInfoDescriptor;
    public static
      GeneratedMessage.FieldAccessorTable
        studentInfoFieldAccessorTable;
    public static Descriptors.Descriptor
      quickApproveMicDescriptor;
    public static
      GeneratedMessage.FieldAccessorTable
        quickApproveMicFieldAccessorTable;
    public static Descriptors.Descriptor
      quickApproveMicResultDescriptor;
    public static
      GeneratedMessage.FieldAccessorTable
        quickApproveMicResultFieldAccessorTable;

    /**
     * The file-level descriptor. The message descriptors above are taken from it by index.
     */
    public static Descriptors.FileDescriptor
        descriptor;
    // Builds the file descriptor of conan_small.proto, which depends on the common user data descriptor
    static {
        // Serialized descriptor of the message types, passed to the protobuf runtime as it stands.
        // The order of message types inside it determines the indexes used in the assigner below.
        java.lang.String[] descriptorData = {
            "\n\021conan_small.proto\022\024userdata.conan.smal" +
            "l\032\034conan_common_userdatas.proto\"D\n\020Stude" +
            "ntInfoProto\0220\n\010userInfo\030\001 \001(\0132\036.userdata" +
            ".conan.UserEntryProto\"r\n\024QuickApproveMic" +
            "Proto\0223\n\013operateUser\030\001 \001(\0132\036.userdata.co" +
            "nan.UserEntryProto\022\024\n\014targetUserId\030\002 \001(\005" +
            "\022\017\n\007micType\030\003 \001(\005\"B\n\032QuickApproveMicResu" +
            "ltProto\022\016\n\006result\030\001 \001(\005\022\024\n\014targetUserId\030" +
            "\002 \001(\005B\102\n,com.vallenix.live.proto.userdata.c" +
            "onan.smallB\016UserDatasProtoH\001P\000"
        };
        // Callback that the runtime invokes after the file descriptor is built. It stores the root
        // and derives each message descriptor and accessor table from it.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Stored first, because the following lines look up message types through
                        // this field.
                        descriptor = root;
                        // Index 0 must match the first message type in the serialized descriptor.
                        // A change in that order without updating these indexes would bind a class
                        // to the wrong descriptor.
                        studentInfoDescriptor =
                                descriptor.getMessageTypes().get(0);
                        // The accessor names are camel-case forms of the descriptor's field names,
                        // listed in field order. Each name must match the has and get methods on
                        // the message class for reflection access to work.
                        studentInfoFieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(studentInfoDescriptor,
                                        new String[] { "UserInfo", });
                        quickApproveMicDescriptor =
                                descriptor.getMessageTypes().get(1);
                        quickApproveMicFieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(quickApproveMicDescriptor,
                                        new String[] { "OperateUser", "TargetUserId", "MicType", });
                        quickApproveMicResultDescriptor =
                                descriptor.getMessageTypes().get(2);
                        quickApproveMicResultFieldAccessorTable = new
                                GeneratedMessage.FieldAccessorTable(quickApproveMicResultDescriptor,
                                        new String[] { "Result", "TargetUserId", });
                        // Returning null tells the runtime there are no extensions to register for
                        // this file.
                        return null;
                    }

                };
        // Builds the descriptor against the shared user data file descriptor it depends on.
        // Reading that class's descriptor field runs its static initializer first, so the
        // dependency is ready before this file is resolved.
        Descriptors.FileDescriptor
                    .internalBuildGeneratedFileFrom(descriptorData,
                            new Descriptors.FileDescriptor[] { com.vallenix.live.proto.userdata.conan.UserDatasProto.descriptor, },
                            assigner);
    }
}
