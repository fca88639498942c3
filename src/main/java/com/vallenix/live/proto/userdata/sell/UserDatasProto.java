/*
 * Defines the protobuf messages for a sale room: lesson stages and stage activation, chat bans,
 * room membership, the streamer, and what a viewer receives on entering. Each message comes with
 * an immutable class, a Builder and a read interface that both implement. A message is made in one
 * of two ways. PARSER can read it from bytes through a private constructor that loops over tags
 * until end of input. A Builder can copy its values and presence bits into a new message in
 * buildPartial. Each optional field has a presence bit in a bitField0_ int, and writeTo emits only
 * the fields whose bit is set, using sizes cached by getSerializedSize. The static block at the
 * end builds the file descriptor and the reflection tables; it resolves the stream, widget state
 * and widget config types through the common userdata UserDatasProto, which must be loadable
 * first.
 */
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

    /**
     * This class only holds the nested message types and the descriptor state, so it is never
     * instantiated.
     */
    private UserDatasProto() {
    }

    /**
     * Read-side view shared by StageProto and its Builder, so code can read either one. Each has
     * method reports the field's presence bit. Each get method returns the stored value, which is
     * 0, false or UNKNOWN when the field is absent.
     */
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

        /**
         * Java serialization of every message here goes through writeReplace, and each class fixes
         * this id at 0.
         */
        private static final long serialVersionUID = 0;

        /**
         * Shared empty message returned by getDefaultInstance and used by mergeProto as a
         * shortcut. It is built with the no-init constructor and then given default values. Its
         * bitField0_ stays 0, so no field reports presence and it serializes to zero bytes.
         */
        private static final StageProto defaultInstance;
        static {
            defaultInstance = new StageProto(true);
            defaultInstance.initFields();
        }

        /** The numbers are those of IStage.StageType, which reads them back through getNumber. */
        public enum StageType implements ProtocolMessageEnum {
            /**
             * The first number is the value's position in the descriptor's value list, which
             * getValueDescriptor uses. The second is the wire number that getNumber returns. Both
             * coincide here, but the first must track the order of the addValue calls in the
             * static block.
             */
            UNKNOWN(0, 0),
            PRE_CLASS(1, 1),
            LESSON(2, 2),
            RECESS(3, 3),
            QA(4, 4),
            POST_CLASS(5, 5);

            /**
             * These constants repeat the wire numbers as compile-time ints, so they can be used
             * where a constant expression is needed, such as a case label.
             */
            public static final int UNKNOWN_VALUE = 0;
            public static final int PRE_CLASS_VALUE = 1;
            public static final int LESSON_VALUE = 2;
            public static final int RECESS_VALUE = 3;
            public static final int QA_VALUE = 4;
            public static final int POST_CLASS_VALUE = 5;

            /**
             * index selects an entry from the enum descriptor's value list; value is the number
             * written on the wire.
             */
            private final int index;
            private final int value;

            StageType(int index, int value) {
                this.index = index;
                this.value = value;
            }

            /**
             * This is the number that writeTo passes to writeEnum and that getSerializedSize
             * measures; PRE_CLASS goes out as 1.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * Maps a wire number back to a constant and returns null for any number outside 0 to
             * 5. The StageProto parser relies on that null: an unrecognized number such as 7 is
             * kept as an unknown field instead of becoming a type.
             */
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

            /**
             * The lookup uses the descriptor's number, not its position, so it agrees with
             * valueOf(int) for the same number.
             */
            public static StageType valueOf(Descriptors.EnumValueDescriptor desc) {
                return valueOf(desc.getNumber());
            }

            /**
             * Reads position index from the enum descriptor's value list. For PRE_CLASS, index 1
             * gives the second value added in the static block, so a reordering there has to be
             * matched in the constants above.
             */
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            /**
             * StageProto declares exactly one nested enum in the static block, so position 0 is
             * StageType. Adding another enum before it there would shift this lookup.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return StageProto.getDescriptor().getEnumTypes().get(0);
            }
        }

        /**
         * Field numbers must agree with the parse switch, writeTo and the descriptor built in the
         * static block; changing one means changing all of them.
         */
        public static final int STARTTIME_FIELD_NUMBER = 1;
        /**
         * Holds the value even when the field is absent; presence lives only in bit 1 of
         * bitField0_.
         */
        private long startTime_;

        /**
         * Bit 1 is set by the parser on tag 8, or copied from a builder by buildPartial. An
         * explicitly set 0 still reports present.
         */
        public boolean hasStartTime() {
            return ((bitField0_ & 1) == 1);
        }

        public long getStartTime() {
            return startTime_;
        }

        public static final int ENDTIME_FIELD_NUMBER = 2;
        private long endTime_;

        /**
         * Bit 2 marks field 2, which the parser sets on tag 16.
         */
        public boolean hasEndTime() {
            return ((bitField0_ & 2) == 2);
        }

        public long getEndTime() {
            return endTime_;
        }

        public static final int ACTIVE_FIELD_NUMBER = 3;
        private boolean active_;

        /**
         * Bit 4 marks field 3; a present false is written on the wire, an absent one is not.
         */
        public boolean hasActive() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getActive() {
            return active_;
        }

        public static final int TYPE_FIELD_NUMBER = 4;
        private StageType type_;

        /**
         * Bit 8 is set only when field 4 carried a number that StageType knows. An unrecognized
         * number leaves this false and goes to the unknown fields instead.
         */
        public boolean hasType() {
            return ((bitField0_ & 8) == 8);
        }

        /**
         * Returns UNKNOWN both when field 4 was absent and when its number was not recognized.
         * Only hasType tells those cases apart from an explicit UNKNOWN (0), which reports
         * present.
         */
        public StageType getType() {
            return type_;
        }

        public static final int RING_FIELD_NUMBER = 5;
        private boolean ring_;

        /**
         * Bit 16 marks field 5. It is the highest of the five bits, which is why buildPartial
         * masks with 31.
         */
        public boolean hasRing() {
            return ((bitField0_ & 16) == 16);
        }

        public boolean getRing() {
            return ring_;
        }

        /**
         * Presence bits in field-number order: 1 startTime, 2 endTime, 4 active, 8 type, 16 ring.
         * Parsing ORs a bit in, writeTo and getSerializedSize test it, and only fields with a set
         * bit are serialized.
         */
        private int bitField0_;
        /**
         * Cached byte count, where -1 means not yet computed. The first getSerializedSize call
         * fills it and later calls reuse it. No method changes a message's fields after its
         * constructor or buildPartial returns.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Holds the fields the parser did not recognize, plus field 4 numbers outside StageType.
         * writeTo appends them after the known fields, so they survive a parse and re-serialize.
         */
        private final UnknownFieldSet unknownFields;

        /**
         * Constructor used by buildPartial. The builder's accumulated unknown fields become this
         * message's, and buildPartial then fills the other fields directly.
         */
        private StageProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. The parameter is ignored and serves only to give
         * this constructor its own signature; the unknown fields start empty.
         */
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

        /**
         * Parses one message: reads tags until readTag returns 0 at end of input, sets each
         * recognized field together with its presence bit, and collects everything else as unknown
         * fields. A scalar field that appears twice keeps the last value read.
         */
        private StageProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in first, so fields missing from the input read as 0, false or UNKNOWN.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // For a nested message, the enclosing readMessage has set a byte limit, so
                    // readTag also returns 0 at the end of that limit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A Java switch takes default only when no case label matches, so writing
                        // it before the numbered cases changes nothing. Unrecognized tags are
                        // skipped into unknownFields, and the loop stops if parseUnknownField
                        // returns false.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is the field number shifted left by 3, ORed with the wire type: 8
                        // is (1 << 3) | 0, field 1 as a varint.
                        case 8: {
                            bitField0_ |= 1;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, field 2 as a varint; readInt64 takes the full
                        // 64-bit range.
                        case 16: {
                            bitField0_ |= 2;
                            endTime_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0. readBool reads a varint and gives true for any
                        // nonzero value.
                        case 24: {
                            bitField0_ |= 4;
                            active_ = input.readBool();
                            break;
                        }
                        case 32: {
                            // Tag 32 is field 4 as a varint. The raw number is read first, so it
                            // can be kept even when it names no constant.
                            int rawValue = input.readEnum();
                            StageType value = StageType.valueOf(rawValue);
                            if (value == null) {
                                // For example, a raw 7 makes valueOf return null. The 7 is stored
                                // as varint field 4 in the unknown fields, hasType stays false,
                                // and type_ keeps UNKNOWN from initFields.
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 8;
                                type_ = value;
                            }
                            break;
                        }
                        case 40: {
                            // Tag 40 is (5 << 3) | 0, the last known field.
                            bitField0_ |= 16;
                            ring_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom merge the fields
                // that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read failure is rethrown as InvalidProtocolBufferException with the
                // same message, so callers of the parser see a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a message attached to an exception also
                // carries the unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * The descriptor is assigned in the outer class's static block; reading it here makes that
         * block run first if it has not run yet.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.stageDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.stageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StageProto.class, Builder.class);
        }

        /**
         * Each parse builds a new StageProto through the stream constructor. The static parseFrom
         * methods, Builder.mergeFrom and the StageInfoProto parser for its repeated field 1 all go
         * through it.
         */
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

        /**
         * Sets defaults for every field but leaves bitField0_ at 0, so nothing reports presence.
         */
        private void initFields() {
            startTime_ = 0L;
            endTime_ = 0L;
            active_ = false;
            type_ = StageType.UNKNOWN;
            ring_ = false;
        }

        /**
         * No field is required, so this returns true for every instance and build never throws for
         * a missing field.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Calls getSerializedSize first so sizes are cached, then writes present fields in
         * field-number order, then the unknown fields. For example, startTime 1000 alone gives the
         * bytes 08 E8 07.
         */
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
                // The enum is written as its getNumber value, so an explicitly set UNKNOWN gives
                // the bytes 20 00.
                output.writeEnum(4, type_.getNumber());
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeBool(5, ring_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Sums the encoded size of each present field plus the unknown fields, then caches it.
         * startTime 1000 costs 1 tag byte plus 2 varint bytes, 3 in all. A present bool costs 2. A
         * negative int64 such as -1 costs 1 + 10 = 11.
         */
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

        /**
         * Hands Java serialization to the superclass's replacement object.
         */
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These overloads all go through PARSER. The byte-based forms fail with
         * InvalidProtocolBufferException on malformed input. The stream forms can also fail with
         * IOException from the stream itself.
         */
        public static StageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly one message and nothing
         * after it.
         */
        public static StageProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StageProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A new builder has every field at its default and no presence bits set.
         */
        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies only the prototype's present fields and its unknown fields, because mergeProto
         * skips absent ones. Passing the default instance returns an empty builder.
         */
        public static Builder newBuilder(StageProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        /**
         * The builder starts as a copy of this message. It keeps its own field values, so changing
         * the builder does not change this message.
         */
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of StageProto. Setters record values and presence bits, and build or
         * buildPartial copy them into a new immutable message. The builder stays usable after
         * building.
         */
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

            /**
             * super.clear drops the unknown fields; the five values and every presence bit are
             * reset here.
             */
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

            /**
             * Snapshots the current state with buildPartial and merges the snapshot into a fresh
             * builder, so the clone and the original can then change independently.
             */
            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            /**
             * The builder reports the same descriptor as the message, which the superclass's
             * reflective merge uses.
             */
            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.stageDescriptor;
            }

            public StageProto getDefaultInstanceForType() {
                return StageProto.getDefaultInstance();
            }

            /**
             * isInitialized is true for every StageProto, so this returns exactly what
             * buildPartial returns.
             */
            public StageProto build() {
                StageProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the values and presence bits into a new message. The mask 31 keeps bits 1 to
             * 16, the five field bits, which are all the bits this builder uses.
             */
            public StageProto buildPartial() {
                StageProto result = new StageProto(this);
                result.startTime_ = startTime_;
                result.endTime_ = endTime_;
                result.active_ = active_;
                result.type_ = type_;
                result.ring_ = ring_;
                result.bitField0_ = bitField0_ & 31;
                // Lets the superclass know that a message has been produced from this builder.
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

            /**
             * Each field present in other overwrites this builder's value and sets its bit; absent
             * fields leave the builder alone. For example, merging a message holding only
             * ring=true into a builder with startTime 5 keeps startTime 5 and sets ring.
             */
            public Builder mergeProto(StageProto other) {
                // The default instance has no present fields and no unknown fields, so skipping it
                // by identity changes nothing. An equal but separate empty message goes through
                // the checks with the same result.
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
                // Unknown fields from other are combined with those already held by this builder.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from input and merges it. If parsing fails, the finally block still
             * merges the fields read before the failure, then the exception propagates, so the
             * builder may hold a partial result.
             */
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

            /**
             * Uses the same bit layout as the message (1 for startTime up to 16 for ring), so
             * buildPartial copies it with only a mask.
             */
            private int bitField0_;

            private long startTime_;

            public boolean hasStartTime() {
                return ((bitField0_ & 1) == 1);
            }

            public long getStartTime() {
                return startTime_;
            }

            /**
             * The presence bit is set even for 0, so setStartTime(0) makes hasStartTime true and
             * writeTo emits 08 00.
             */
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

            /**
             * An endTime smaller than startTime is stored as given; this class compares no fields
             * with each other.
             */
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

            /**
             * setActive(false) still marks field 3 present, so false is written explicitly as 18
             * 00.
             */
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

            /**
             * A null type is refused before any state changes, since writeTo and getSerializedSize
             * call getNumber on it.
             */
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

            /**
             * As with the other setters, onChanged is called after the value is stored, so a
             * parent builder sees the new state.
             */
            public Builder setRing(boolean value) {
                bitField0_ |= 16;
                ring_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the bit and restores the default, so the field is no longer written and
             * hasStartTime is false again.
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~1);
                startTime_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~2);
                endTime_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearActive() {
                bitField0_ = (bitField0_ & ~4);
                active_ = false;
                onChanged();
                return this;
            }

            /**
             * Returns type to UNKNOWN with its bit off. This differs from setType(UNKNOWN), which
             * keeps the bit and writes 20 00.
             */
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~8);
                type_ = StageType.UNKNOWN;
                onChanged();
                return this;
            }

            public Builder clearRing() {
                bitField0_ = (bitField0_ & ~16);
                ring_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Shared read view for StageInfoProto and its Builder. The repeated stage field has a count
     * instead of a presence bit; the three scalar fields each have a has method.
     */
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

        /**
         * Default instance: an empty stage list, no presence bits, and zero bytes when written.
         */
        private static final StageInfoProto defaultInstance;
        static {
            defaultInstance = new StageInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int STAGE_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty list. A parsed or built message holds a list that cannot be
         * modified, and getStageList hands that list out directly.
         */
        private java.util.List<StageProto> stage_;

        public java.util.List<StageProto> getStageList() {
            return stage_;
        }

        /**
         * The index must lie in 0 to getStageCount()-1; otherwise the list throws
         * IndexOutOfBoundsException.
         */
        public StageProto getStage(int index) {
            return stage_.get(index);
        }

        /**
         * Number of field-1 entries read or added, 0 when there were none.
         */
        public int getStageCount() {
            return stage_.size();
        }

        public static final int CURRENTSTAGEINDEX_FIELD_NUMBER = 2;
        private int currentStageIndex_;

        /**
         * Message bit 1 marks field 2, because the repeated field 1 takes no bit in the message.
         * The builder keeps these bits one place higher and shifts them down in buildPartial.
         */
        public boolean hasCurrentStageIndex() {
            return ((bitField0_ & 1) == 1);
        }

        public int getCurrentStageIndex() {
            return currentStageIndex_;
        }

        public static final int ACTIVESTAGEINDEX_FIELD_NUMBER = 3;
        private int activeStageIndex_;

        /**
         * Bit 2 marks field 3. Nothing here checks this index against getStageCount.
         */
        public boolean hasActiveStageIndex() {
            return ((bitField0_ & 2) == 2);
        }

        public int getActiveStageIndex() {
            return activeStageIndex_;
        }

        public static final int CURRENTTIME_FIELD_NUMBER = 4;
        private long currentTime_;

        /**
         * Bit 4 marks field 4, an int64 written only when present.
         */
        public boolean hasCurrentTime() {
            return ((bitField0_ & 4) == 4);
        }

        public long getCurrentTime() {
            return currentTime_;
        }

        /**
         * Presence bits for the three scalar fields: 1 currentStageIndex, 2 activeStageIndex, 4
         * currentTime.
         */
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

        /**
         * Same tag loop as StageProto, plus a repeated message field: each tag-10 entry is parsed
         * as a nested StageProto and appended in the order it appears.
         */
        private StageInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // A local flag, separate from bitField0_. Bit 1 records that stage_ has been replaced
            // by a fresh ArrayList, because the empty list set by initFields cannot be added to.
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
                        // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited value. The first
                        // entry creates the list and later ones reuse it, so three entries give
                        // three elements in input order.
                        case 10: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                stage_ = new java.util.ArrayList<StageProto>();
                                mutable_bitField0_ |= 1;
                            }
                            // readMessage reads the length prefix and limits StageProto.PARSER to
                            // that many bytes. A malformed nested stage fails the whole parse.
                            stage_.add(input.readMessage(StageProto.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 1;
                            // readInt32 also accepts the 10-byte form used for negative int32
                            // values, so an index of -1 round-trips.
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
                            // Here tag 32 is field 4 as an int64. In StageProto the same tag
                            // carries the enum; each message's numbering is independent.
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
                // Also runs on failure, so a message attached to an exception holds a list that
                // cannot be modified. When no stage was read, the list stays the empty list from
                // initFields.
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
            // This empty list is shared and immutable, which is why the parser and the builder
            // replace it before adding.
            stage_ = java.util.Collections.emptyList();
            currentStageIndex_ = 0;
            activeStageIndex_ = 0;
            currentTime_ = 0L;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Each stage is written as its own field-1 entry in list order, before the scalar fields,
         * and an empty list writes nothing. The preceding getSerializedSize call fills the cached
         * sizes that each length prefix needs.
         */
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

        /**
         * Each stage costs a tag byte, a length prefix and its own size. A StageProto holding only
         * active=true is 2 bytes, so its entry costs 1 + 1 + 2 = 4, and three such stages add 12.
         */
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

        /**
         * The Builder treats the stage list as copy-on-write: builder bit 1 means it owns a
         * mutable ArrayList. The scalar fields use bits 2, 4 and 8.
         */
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

            /**
             * Goes back to the shared empty list and clears bit 1, so the next add makes a fresh
             * list instead of touching one a built message may hold.
             */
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
                // buildPartial first hands the list to the snapshot as read-only, so later adds on
                // either builder copy it instead of changing the shared one.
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
                // Shifts builder bits 2, 4 and 8 down to message bits 1, 2 and 4; bit 1 was
                // already cleared above. For example, builder bits 1011 (own list,
                // currentStageIndex, currentTime) become 1010, then 101 after the shift, so fields
                // 2 and 4 are present.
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

            /**
             * Stages from other are appended after this builder's; 2 here and 3 in other leave 5,
             * in that order. Scalar fields present in other overwrite this builder's values.
             */
            public Builder mergeProto(StageInfoProto other) {
                if (other == StageInfoProto.getDefaultInstance()) return this;
                if (!other.stage_.isEmpty()) {
                    if (stage_.isEmpty()) {
                        // When this builder has no stages, it takes other's list object without
                        // copying and clears bit 1. A later add then copies it first, so other is
                        // left unchanged.
                        stage_ = other.stage_;
                        bitField0_ = (bitField0_ & ~1);
                    } else {
                        // Otherwise the builder makes sure it owns an ArrayList before appending
                        // to it.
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

            /**
             * Starts as the shared empty list, and bit 1 is clear to show the builder does not own
             * it.
             */
            private java.util.List<StageProto> stage_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write: the first change after the list was shared or built copies it into a
             * new ArrayList and sets bit 1. Later changes reuse that copy until the next
             * buildPartial or clearStage.
             */
            private void ensureStageIsMutable() {
                if (!((bitField0_ & 1) == 1)) {
                    stage_ = new java.util.ArrayList<StageProto>(stage_);
                    bitField0_ |= 1;
                }
            }

            /**
             * Wrapped so that callers cannot change the builder's list through the returned view.
             */
            public java.util.List<StageProto> getStageList() {
                return java.util.Collections.unmodifiableList(stage_);
            }

            public StageProto getStage(int index) {
                return stage_.get(index);
            }

            public int getStageCount() {
                return stage_.size();
            }

            /**
             * A null stage is refused because writeTo would fail on it. The list is copied first
             * if the builder does not own it.
             */
            public Builder addStage(StageProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStageIsMutable();
                // The stage is stored as given; a StageProto is immutable, so later use of the
                // builder that made it cannot change it.
                stage_.add(value);
                onChanged();
                return this;
            }

            private int currentStageIndex_;

            /**
             * Builder bit 2 marks field 2, one place higher than in the message, since bit 1 here
             * is the list-ownership flag.
             */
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
                // Builder bit 4 marks field 3; buildPartial moves it to message bit 2.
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
                // Builder bit 8 marks field 4; buildPartial moves it to message bit 4.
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

            /**
             * Replaces the stage at index, which must be within the current count; the list is
             * copied first if it is shared.
             */
            public Builder setStage(int index, StageProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStageIsMutable();
                stage_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Dropping to the empty list leaves any list already handed to a built message
             * untouched.
             */
            public Builder clearStage() {
                stage_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~1);
                onChanged();
                return this;
            }

            /**
             * Clears builder bit 2, which buildPartial would otherwise shift to message bit 1.
             */
            public Builder clearCurrentStageIndex() {
                bitField0_ = (bitField0_ & ~2);
                currentStageIndex_ = 0;
                onChanged();
                return this;
            }

            public Builder clearActiveStageIndex() {
                bitField0_ = (bitField0_ & ~4);
                activeStageIndex_ = 0;
                onChanged();
                return this;
            }

            public Builder clearCurrentTime() {
                bitField0_ = (bitField0_ & ~8);
                currentTime_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view for ActiveStageProto and its Builder. The two fields are independent, and either
     * one may be absent.
     */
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

        /**
         * Default instance with both fields absent; it serializes to zero bytes.
         */
        private static final ActiveStageProto defaultInstance;
        static {
            defaultInstance = new ActiveStageProto(true);
            defaultInstance.initFields();
        }

        public static final int STAGEINDEX_FIELD_NUMBER = 1;
        /**
         * An int32 stored as given and written as a varint; nothing here checks it against a stage
         * list.
         */
        private int stageIndex_;

        public boolean hasStageIndex() {
            // Bit 1 marks field 1, set by the parser on tag 8.
            return ((bitField0_ & 1) == 1);
        }

        public int getStageIndex() {
            return stageIndex_;
        }

        public static final int ACTIVETIME_FIELD_NUMBER = 2;
        private long activeTime_;

        public boolean hasActiveTime() {
            // Bit 2 marks field 2, set by the parser on tag 16.
            return ((bitField0_ & 2) == 2);
        }

        public long getActiveTime() {
            return activeTime_;
        }

        /**
         * Presence bits: 1 stageIndex, 2 activeTime.
         */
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

        /**
         * Tag loop for two varint fields: tag 8 is field 1 and tag 16 is field 2. Every other tag
         * is kept as unknown, and a repeated tag keeps its last value.
         */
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
                            // readInt32 reads a varint and keeps its low 32 bits, so a negative
                            // index sent in 10-byte form comes back unchanged.
                            stageIndex_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            // The time is a full int64; this class does not interpret its unit.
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

        /**
         * Writes only present fields, in number order. With stageIndex 2 and activeTime 0 both
         * set, the bytes are 08 02 10 00.
         */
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

        /**
         * For the example above: 2 bytes for the index plus 2 for the time, 4 in all. A message
         * with neither field set and no unknown fields costs 0.
         */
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

        /**
         * The Builder uses the same bits 1 and 2 as the message.
         */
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

            /**
             * Resets both values, both bits and, through super.clear, the unknown fields.
             */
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

            /**
             * Mask 3 keeps bits 1 and 2, the only two bits this builder sets.
             */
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

            /**
             * Fields present in other overwrite; for example, merging a message with only
             * activeTime set keeps this builder's stageIndex.
             */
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

            /**
             * On a parse failure, the fields read so far are merged before the exception leaves
             * this method.
             */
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

            /**
             * Any int is stored as given; a negative one costs 10 varint bytes on the wire.
             */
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

            /**
             * Clears bit 1 and returns the index to 0, so field 1 is no longer written.
             */
            public Builder clearStageIndex() {
                bitField0_ = (bitField0_ & ~1);
                stageIndex_ = 0;
                onChanged();
                return this;
            }

            public Builder clearActiveTime() {
                bitField0_ = (bitField0_ & ~2);
                activeTime_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view for ActiveStageResultProto and its Builder: the two activation fields plus an int
     * result.
     */
    public interface ActiveStageResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasStageIndex();
        int getStageIndex();
        boolean hasActiveTime();
        long getActiveTime();
        boolean hasResult();
        int getResult();
    }

    /**
     * The result of activating a stage: stage index (1), active time (2), result (3).
     */
    public static final class ActiveStageResultProto extends GeneratedMessage implements ActiveStageResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance with all three fields absent and getResult returning 0.
         */
        private static final ActiveStageResultProto defaultInstance;
        static {
            defaultInstance = new ActiveStageResultProto(true);
            defaultInstance.initFields();
        }

        public static final int STAGEINDEX_FIELD_NUMBER = 1;
        /**
         * Field 1, stored as an int32 and written as a varint.
         */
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
        /**
         * Field 3, stored as an int32. This class gives no meaning to particular values; it only
         * carries the number.
         */
        private int result_;

        public boolean hasResult() {
            // Bit 4 tells a result of 0 that was sent apart from one that is absent; getResult
            // returns 0 in both cases.
            return ((bitField0_ & 4) == 4);
        }

        public int getResult() {
            return result_;
        }

        /**
         * Presence bits: 1 stageIndex, 2 activeTime, 4 result.
         */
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

        /**
         * Tag loop for three varint fields: tags 8, 16 and 24 are fields 1, 2 and 3. Anything else
         * is kept as unknown.
         */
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
                        // Tag 24 is (3 << 3) | 0, field 3 as a varint.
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

        /**
         * Fields are written in number order 1, 2, 3, followed by any unknown fields.
         */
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

        /**
         * For example, stageIndex 1, activeTime 1000 and result 0, all set, cost 2 + 3 + 2 = 7
         * bytes.
         */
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

            /**
             * Resets all three values, their bits and the unknown fields.
             */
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

            /**
             * Mask 7 keeps the three field bits 1, 2 and 4.
             */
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

            /**
             * Fields present in other overwrite this builder's. Merging a message that has only
             * result set keeps stageIndex and activeTime as they were.
             */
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

            /**
             * Any int is accepted and marks field 3 present, including 0.
             */
            public Builder setResult(int value) {
                bitField0_ |= 4;
                result_ = value;
                onChanged();
                return this;
            }

            public Builder clearStageIndex() {
                bitField0_ = (bitField0_ & ~1);
                stageIndex_ = 0;
                onChanged();
                return this;
            }

            public Builder clearActiveTime() {
                bitField0_ = (bitField0_ & ~2);
                activeTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Clears bit 4 and sets the result back to 0, so field 3 is not written.
             */
            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~4);
                result_ = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view with a single optional bool; hasAllBan tells a sent false apart from an absent
     * field.
     */
    public interface AllBanStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasAllBan();
        boolean getAllBan();
    }

    /**
     * Whether the whole room is banned from chat (1).
     */
    public static final class AllBanStateProto extends GeneratedMessage implements AllBanStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance with the flag absent, so getAllBan is false and nothing is written.
         */
        private static final AllBanStateProto defaultInstance;
        static {
            defaultInstance = new AllBanStateProto(true);
            defaultInstance.initFields();
        }

        public static final int ALLBAN_FIELD_NUMBER = 1;
        /**
         * An absent field and a sent false both read as false from getAllBan.
         */
        private boolean allBan_;

        public boolean hasAllBan() {
            // Bit 1 marks field 1, set by the parser on tag 8.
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

        /**
         * Tag loop for one field: tag 8 is field 1 as a varint. Every other tag is kept as
         * unknown, and a repeated tag keeps the last value.
         */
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
                            // readBool gives true for any nonzero varint, so 08 02 also reads as
                            // true.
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

        /**
         * Writes 08 01 for true and 08 00 for an explicit false; nothing is written when the field
         * is absent.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, allBan_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * A present flag costs 2 bytes; an absent one with no unknown fields costs 0.
         */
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

            /**
             * Mask 1 keeps the single field bit.
             */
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

            /**
             * Only a present flag overwrites, so merging a message without field 1 leaves this
             * builder's flag and bit unchanged.
             */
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

            /**
             * setAllBan(false) still sets bit 1, so the false is written explicitly.
             */
            public Builder setAllBan(boolean value) {
                bitField0_ |= 1;
                allBan_ = value;
                onChanged();
                return this;
            }

            /**
             * Removes the field entirely; it then reads as false with hasAllBan false.
             */
            public Builder clearAllBan() {
                bitField0_ = (bitField0_ & ~1);
                allBan_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view with a single optional bool, shaped like AllBanStateProto but as a separate
     * message type.
     */
    public interface BanStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasBan();
        boolean getBan();
    }

    /**
     * Whether a user is banned from chat (1).
     */
    public static final class BanStateProto extends GeneratedMessage implements BanStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance with no ban set, as used by StudentStateProto when its field 1 is
         * absent.
         */
        private static final BanStateProto defaultInstance;
        static {
            defaultInstance = new BanStateProto(true);
            defaultInstance.initFields();
        }

        public static final int BAN_FIELD_NUMBER = 1;
        /**
         * Absent and false both read as false; hasBan distinguishes them.
         */
        private boolean ban_;

        public boolean hasBan() {
            return ((bitField0_ & 1) == 1);
        }

        public boolean getBan() {
            return ban_;
        }

        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private BanStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private BanStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static BanStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public BanStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag loop for one varint field under tag 8; other tags are kept as unknown fields.
         */
        private BanStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            // A nonzero varint reads as true.
                            ban_ = input.readBool();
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
            return UserDatasProto.banStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.banStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(BanStateProto.class, Builder.class);
        }

        public static Parser<BanStateProto> PARSER = new AbstractParser<BanStateProto>() {
            public BanStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BanStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<BanStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            ban_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes 08 01 or 08 00 when present. Nested inside StudentStateProto, these bytes appear
         * after that message's tag and length.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeBool(1, ban_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * 2 bytes when present, 0 when absent, plus the size of any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeBoolSize(1, ban_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static BanStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BanStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static BanStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(BanStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements BanStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.banStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(BanStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                ban_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.banStateDescriptor;
            }

            public BanStateProto getDefaultInstanceForType() {
                return BanStateProto.getDefaultInstance();
            }

            public BanStateProto build() {
                BanStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 1 keeps the single field bit.
             */
            public BanStateProto buildPartial() {
                BanStateProto result = new BanStateProto(this);
                result.ban_ = ban_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BanStateProto) {
                    return mergeProto((BanStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies field 1 only when present in other, then adds other's unknown fields.
             */
            public Builder mergeProto(BanStateProto other) {
                if (other == BanStateProto.getDefaultInstance()) return this;
                if (other.hasBan()) {
                    setBan(other.getBan());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                BanStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BanStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private boolean ban_;

            public boolean hasBan() {
                return ((bitField0_ & 1) == 1);
            }

            public boolean getBan() {
                return ban_;
            }

            /**
             * Sets the value and bit 1 even for false.
             */
            public Builder setBan(boolean value) {
                bitField0_ |= 1;
                ban_ = value;
                onChanged();
                return this;
            }

            /**
             * Returns to absent; hasBan becomes false.
             */
            public Builder clearBan() {
                bitField0_ = (bitField0_ & ~1);
                ban_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view for a visitor count and a teacher-online flag, each with its own presence bit.
     */
    public interface MembershipProtoOrBuilder extends MessageOrBuilder {
        boolean hasAccVisitUserCount();
        int getAccVisitUserCount();
        boolean hasTeacherOnline();
        boolean getTeacherOnline();
    }

    /**
     * Room members: visiting user count (1), teacher online (2).
     */
    public static final class MembershipProto extends GeneratedMessage implements MembershipProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance with both fields absent; RoomInfoProto uses it when its field 2 is
         * absent.
         */
        private static final MembershipProto defaultInstance;
        static {
            defaultInstance = new MembershipProto(true);
            defaultInstance.initFields();
        }

        public static final int ACCVISITUSERCOUNT_FIELD_NUMBER = 1;
        /**
         * An int32 stored as given, written as a varint.
         */
        private int accVisitUserCount_;

        public boolean hasAccVisitUserCount() {
            return ((bitField0_ & 1) == 1);
        }

        public int getAccVisitUserCount() {
            return accVisitUserCount_;
        }

        public static final int TEACHERONLINE_FIELD_NUMBER = 2;
        /**
         * A bool field whose false and absent states both read as false.
         */
        private boolean teacherOnline_;

        public boolean hasTeacherOnline() {
            return ((bitField0_ & 2) == 2);
        }

        public boolean getTeacherOnline() {
            return teacherOnline_;
        }

        /**
         * Presence bits: 1 accVisitUserCount, 2 teacherOnline.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private MembershipProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private MembershipProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static MembershipProto getDefaultInstance() {
            return defaultInstance;
        }

        public MembershipProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag loop: tag 8 is field 1 (int32) and tag 16 is field 2 (bool), both varints; other
         * tags are kept as unknown.
         */
        private MembershipProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            accVisitUserCount_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            // Any nonzero varint under tag 16 reads as true.
                            teacherOnline_ = input.readBool();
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
            return UserDatasProto.membershipDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.membershipFieldAccessorTable
                    .ensureFieldAccessorsInitialized(MembershipProto.class, Builder.class);
        }

        public static Parser<MembershipProto> PARSER = new AbstractParser<MembershipProto>() {
            public MembershipProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MembershipProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<MembershipProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            accVisitUserCount_ = 0;
            teacherOnline_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * For example, a count of 150 with teacherOnline true writes 08 96 01 10 01, since 150
         * takes two varint bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, accVisitUserCount_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBool(2, teacherOnline_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * The example above costs 3 + 2 = 5 bytes. Counts up to 127 need one varint byte, and a
         * negative count needs 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeInt32Size(1, accVisitUserCount_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeBoolSize(2, teacherOnline_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static MembershipProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MembershipProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MembershipProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MembershipProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(MembershipProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements MembershipProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.membershipFieldAccessorTable
                        .ensureFieldAccessorsInitialized(MembershipProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                accVisitUserCount_ = 0;
                teacherOnline_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.membershipDescriptor;
            }

            public MembershipProto getDefaultInstanceForType() {
                return MembershipProto.getDefaultInstance();
            }

            public MembershipProto build() {
                MembershipProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 3 keeps the two field bits.
             */
            public MembershipProto buildPartial() {
                MembershipProto result = new MembershipProto(this);
                result.accVisitUserCount_ = accVisitUserCount_;
                result.teacherOnline_ = teacherOnline_;
                result.bitField0_ = bitField0_ & 3;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MembershipProto) {
                    return mergeProto((MembershipProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each present field in other overwrites, so a merged count replaces the builder's
             * rather than adding to it.
             */
            public Builder mergeProto(MembershipProto other) {
                if (other == MembershipProto.getDefaultInstance()) return this;
                if (other.hasAccVisitUserCount()) {
                    setAccVisitUserCount(other.getAccVisitUserCount());
                }
                if (other.hasTeacherOnline()) {
                    setTeacherOnline(other.getTeacherOnline());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MembershipProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MembershipProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int accVisitUserCount_;

            public boolean hasAccVisitUserCount() {
                return ((bitField0_ & 1) == 1);
            }

            public int getAccVisitUserCount() {
                return accVisitUserCount_;
            }

            /**
             * The count is stored as given; nothing here adds to or checks it.
             */
            public Builder setAccVisitUserCount(int value) {
                bitField0_ |= 1;
                accVisitUserCount_ = value;
                onChanged();
                return this;
            }

            private boolean teacherOnline_;

            public boolean hasTeacherOnline() {
                return ((bitField0_ & 2) == 2);
            }

            public boolean getTeacherOnline() {
                return teacherOnline_;
            }

            /**
             * Sets field 2 present even for false.
             */
            public Builder setTeacherOnline(boolean value) {
                bitField0_ |= 2;
                teacherOnline_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 1 and resets the count to 0.
             */
            public Builder clearAccVisitUserCount() {
                bitField0_ = (bitField0_ & ~1);
                accVisitUserCount_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTeacherOnline() {
                bitField0_ = (bitField0_ & ~2);
                teacherOnline_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view for the streamer fields. The stream field's type is StreamInfoProto from the
     * common userdata UserDatasProto.
     */
    public interface TeacherInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasTeacherId();
        int getTeacherId();
        boolean hasStreamInfo();
        com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo();
        boolean hasCameraAvailable();
        boolean getCameraAvailable();
        boolean hasVideoSending();
        boolean getVideoSending();
    }

    /**
     * The streamer: teacher id (1), stream (2), camera available (3), video sending (4).
     */
    public static final class TeacherInfoProto extends GeneratedMessage implements TeacherInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance with every field absent and streamInfo set to the common default
         * StreamInfoProto.
         */
        private static final TeacherInfoProto defaultInstance;
        static {
            defaultInstance = new TeacherInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int TEACHERID_FIELD_NUMBER = 1;
        /**
         * Field 1, an int32 id stored as given.
         */
        private int teacherId_;

        public boolean hasTeacherId() {
            return ((bitField0_ & 1) == 1);
        }

        public int getTeacherId() {
            return teacherId_;
        }

        public static final int STREAMINFO_FIELD_NUMBER = 2;
        /**
         * Defaults to the common StreamInfoProto default instance, so getStreamInfo returns an
         * empty message rather than null when field 2 is absent.
         */
        private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_;

        public boolean hasStreamInfo() {
            // Bit 2 tells a sent empty StreamInfoProto apart from an absent one; both read the
            // same through getStreamInfo.
            return ((bitField0_ & 2) == 2);
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
            return streamInfo_;
        }

        public static final int CAMERAAVAILABLE_FIELD_NUMBER = 3;
        private boolean cameraAvailable_;

        public boolean hasCameraAvailable() {
            return ((bitField0_ & 4) == 4);
        }

        public boolean getCameraAvailable() {
            return cameraAvailable_;
        }

        public static final int VIDEOSENDING_FIELD_NUMBER = 4;
        private boolean videoSending_;

        public boolean hasVideoSending() {
            return ((bitField0_ & 8) == 8);
        }

        public boolean getVideoSending() {
            return videoSending_;
        }

        /**
         * Presence bits: 1 teacherId, 2 streamInfo, 4 cameraAvailable, 8 videoSending.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private TeacherInfoProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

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
         * Tag loop with one nested message: tags 8, 24 and 32 are varints for fields 1, 3 and 4,
         * and tag 18 is field 2. Anything else is kept as unknown.
         */
        private TeacherInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            teacherId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            // Tag 18 is (2 << 3) | 2. The nested bytes are parsed with the common
                            // StreamInfoProto.PARSER, and a second field-2 entry replaces the
                            // first instead of merging with it.
                            streamInfo_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 24: {
                            bitField0_ |= 4;
                            // Tag 24 is field 3 as a varint; a nonzero value reads as true.
                            cameraAvailable_ = input.readBool();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            // Tag 32 is field 4 as a varint.
                            videoSending_ = input.readBool();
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
            return UserDatasProto.teacherInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.teacherInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(TeacherInfoProto.class, Builder.class);
        }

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
         * Sets defaults, including the shared default StreamInfoProto, with no presence bits.
         */
        private void initFields() {
            teacherId_ = 0;
            streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
            cameraAvailable_ = false;
            videoSending_ = false;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * The nested stream is written with a length prefix taken from its size, which the
         * preceding getSerializedSize call has already cached.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, teacherId_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, streamInfo_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeBool(3, cameraAvailable_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeBool(4, videoSending_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * computeMessageSize adds the tag, the length varint and the nested size. An empty but
         * present StreamInfoProto costs 2 bytes (12 00); teacherId 1 adds 2 more.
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
                size += CodedOutputStream.computeMessageSize(2, streamInfo_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeBoolSize(3, cameraAvailable_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeBoolSize(4, videoSending_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static TeacherInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeacherInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TeacherInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static TeacherInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(TeacherInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The Builder stores streamInfo as a built message and has no nested builder for it;
         * changes go through setStreamInfo.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements TeacherInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.teacherInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(TeacherInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field, including streamInfo back to the common default, and clears all
             * bits.
             */
            public Builder clear() {
                super.clear();
                teacherId_ = 0;
                streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
                cameraAvailable_ = false;
                videoSending_ = false;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.teacherInfoDescriptor;
            }

            public TeacherInfoProto getDefaultInstanceForType() {
                return TeacherInfoProto.getDefaultInstance();
            }

            public TeacherInfoProto build() {
                TeacherInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 15 keeps the four field bits 1, 2, 4 and 8. The nested StreamInfoProto is
             * shared by reference; it is an immutable message.
             */
            public TeacherInfoProto buildPartial() {
                TeacherInfoProto result = new TeacherInfoProto(this);
                result.teacherId_ = teacherId_;
                result.streamInfo_ = streamInfo_;
                result.cameraAvailable_ = cameraAvailable_;
                result.videoSending_ = videoSending_;
                result.bitField0_ = bitField0_ & 15;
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
             * A present stream in other replaces this builder's whole StreamInfoProto instead of
             * merging field by field.
             */
            public Builder mergeProto(TeacherInfoProto other) {
                if (other == TeacherInfoProto.getDefaultInstance()) return this;
                if (other.hasTeacherId()) {
                    setTeacherId(other.getTeacherId());
                }
                if (other.hasStreamInfo()) {
                    setStreamInfo(other.getStreamInfo());
                }
                if (other.hasCameraAvailable()) {
                    setCameraAvailable(other.getCameraAvailable());
                }
                if (other.hasVideoSending()) {
                    setVideoSending(other.getVideoSending());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TeacherInfoProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TeacherInfoProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int teacherId_;

            public boolean hasTeacherId() {
                return ((bitField0_ & 1) == 1);
            }

            public int getTeacherId() {
                return teacherId_;
            }

            public Builder setTeacherId(int value) {
                bitField0_ |= 1;
                teacherId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts at the common default so the getter never returns null before a set.
             */
            private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();

            public boolean hasStreamInfo() {
                return ((bitField0_ & 2) == 2);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
                return streamInfo_;
            }

            /**
             * A null stream is refused before any state changes.
             */
            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                streamInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder once, at this call. Later changes to that builder do not
             * reach this one.
             */
            public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder builderForValue) {
                return setStreamInfo(builderForValue.build());
            }

            private boolean cameraAvailable_;

            public boolean hasCameraAvailable() {
                return ((bitField0_ & 4) == 4);
            }

            public boolean getCameraAvailable() {
                return cameraAvailable_;
            }

            public Builder setCameraAvailable(boolean value) {
                bitField0_ |= 4;
                cameraAvailable_ = value;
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

            public Builder setVideoSending(boolean value) {
                bitField0_ |= 8;
                videoSending_ = value;
                onChanged();
                return this;
            }

            public Builder clearTeacherId() {
                bitField0_ = (bitField0_ & ~1);
                teacherId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Resets to the common default StreamInfoProto and clears bit 2, so field 2 is no
             * longer written.
             */
            public Builder clearStreamInfo() {
                streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~2);
                onChanged();
                return this;
            }

            public Builder clearCameraAvailable() {
                bitField0_ = (bitField0_ & ~4);
                cameraAvailable_ = false;
                onChanged();
                return this;
            }

            /**
             * Clears bit 8 and sets the flag back to false.
             */
            public Builder clearVideoSending() {
                bitField0_ = (bitField0_ & ~8);
                videoSending_ = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view with one nested BanStateProto and its presence bit.
     */
    public interface StudentStateProtoOrBuilder extends MessageOrBuilder {
        boolean hasBanState();
        BanStateProto getBanState();
    }

    /**
     * A viewer's state: ban state (1).
     */
    public static final class StudentStateProto extends GeneratedMessage implements StudentStateProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance whose banState is the BanStateProto default, so getBanState().getBan()
         * reads false when nothing was sent.
         */
        private static final StudentStateProto defaultInstance;
        static {
            defaultInstance = new StudentStateProto(true);
            defaultInstance.initFields();
        }

        public static final int BANSTATE_FIELD_NUMBER = 1;
        /**
         * Never null in the paths shown: initFields, the parser and the null-checked setter each
         * supply a message.
         */
        private BanStateProto banState_;

        public boolean hasBanState() {
            return ((bitField0_ & 1) == 1);
        }

        public BanStateProto getBanState() {
            return banState_;
        }

        /**
         * Bit 1 marks field 1, the only field.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

        private StudentStateProto(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private StudentStateProto(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static StudentStateProto getDefaultInstance() {
            return defaultInstance;
        }

        public StudentStateProto getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag loop with one nested message: tag 10 is (1 << 3) | 2, parsed with
         * BanStateProto.PARSER; a repeated entry replaces the earlier one.
         */
        private StudentStateProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            banState_ = input.readMessage(BanStateProto.PARSER, extensionRegistry);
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
            return UserDatasProto.studentStateDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.studentStateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StudentStateProto.class, Builder.class);
        }

        public static Parser<StudentStateProto> PARSER = new AbstractParser<StudentStateProto>() {
            public StudentStateProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new StudentStateProto(input, extensionRegistry);
            }
        };

        @Override
        public Parser<StudentStateProto> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            banState_ = BanStateProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * A banState with ban true is written as 0A 02 08 01: the tag, a length of 2, then the
         * nested bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, banState_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * The example above costs 4 bytes: tag, length and the 2-byte nested message.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, banState_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StudentStateProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentStateProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentStateProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentStateProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StudentStateProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StudentStateProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.studentStateFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StudentStateProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            public Builder clear() {
                super.clear();
                banState_ = BanStateProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.studentStateDescriptor;
            }

            public StudentStateProto getDefaultInstanceForType() {
                return StudentStateProto.getDefaultInstance();
            }

            public StudentStateProto build() {
                StudentStateProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 1 keeps the single field bit; the nested message is shared by reference.
             */
            public StudentStateProto buildPartial() {
                StudentStateProto result = new StudentStateProto(this);
                result.banState_ = banState_;
                result.bitField0_ = bitField0_ & 1;
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof StudentStateProto) {
                    return mergeProto((StudentStateProto) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A present banState in other replaces this builder's whole BanStateProto.
             */
            public Builder mergeProto(StudentStateProto other) {
                if (other == StudentStateProto.getDefaultInstance()) return this;
                if (other.hasBanState()) {
                    setBanState(other.getBanState());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StudentStateProto parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (StudentStateProto) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeProto(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private BanStateProto banState_ = BanStateProto.getDefaultInstance();

            public boolean hasBanState() {
                return ((bitField0_ & 1) == 1);
            }

            public BanStateProto getBanState() {
                return banState_;
            }

            /**
             * Null is refused before bit 1 is set.
             */
            public Builder setBanState(BanStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                banState_ = value;
                onChanged();
                return this;
            }

            /**
             * Builds the given builder immediately, so later changes to that builder do not reach
             * this one.
             */
            public Builder setBanState(BanStateProto.Builder builderForValue) {
                return setBanState(builderForValue.build());
            }

            /**
             * Returns to the BanStateProto default and clears bit 1.
             */
            public Builder clearBanState() {
                banState_ = BanStateProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view for the room: four singular nested messages with presence bits and two repeated
     * widget lists with counts.
     */
    public interface RoomInfoProtoOrBuilder extends MessageOrBuilder {
        boolean hasTeacherInfo();
        TeacherInfoProto getTeacherInfo();
        boolean hasMembership();
        MembershipProto getMembership();
        boolean hasStageInfo();
        StageInfoProto getStageInfo();
        boolean hasAllBan();
        AllBanStateProto getAllBan();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(int index);
        int getGlobalWidgetStateCount();
        java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> getGlobalWidgetConfigList();
        com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto getGlobalWidgetConfig(int index);
        int getGlobalWidgetConfigCount();
    }

    /**
     * The sell room: teacher (1), membership (2), stages (3), widget states (4), widget configs (5), all-ban state (6).
     */
    public static final class RoomInfoProto extends GeneratedMessage implements RoomInfoProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance with every singular field set to its type's default and both lists
         * empty.
         */
        private static final RoomInfoProto defaultInstance;
        static {
            defaultInstance = new RoomInfoProto(true);
            defaultInstance.initFields();
        }

        public static final int TEACHERINFO_FIELD_NUMBER = 1;
        /**
         * Field 1, the streamer; message bit 1.
         */
        private TeacherInfoProto teacherInfo_;

        public boolean hasTeacherInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public TeacherInfoProto getTeacherInfo() {
            return teacherInfo_;
        }

        public static final int MEMBERSHIP_FIELD_NUMBER = 2;
        /**
         * Field 2; message bit 2.
         */
        private MembershipProto membership_;

        public boolean hasMembership() {
            return ((bitField0_ & 2) == 2);
        }

        public MembershipProto getMembership() {
            return membership_;
        }

        public static final int STAGEINFO_FIELD_NUMBER = 3;
        /**
         * Field 3; message bit 4.
         */
        private StageInfoProto stageInfo_;

        public boolean hasStageInfo() {
            return ((bitField0_ & 4) == 4);
        }

        public StageInfoProto getStageInfo() {
            return stageInfo_;
        }

        public static final int GLOBALWIDGETSTATE_FIELD_NUMBER = 4;
        /**
         * Field 4, repeated; it has no presence bit, and an empty list means nothing was sent.
         */
        private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetState_;

        public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList() {
            return globalWidgetState_;
        }

        public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(int index) {
            return globalWidgetState_.get(index);
        }

        public int getGlobalWidgetStateCount() {
            return globalWidgetState_.size();
        }

        public static final int GLOBALWIDGETCONFIG_FIELD_NUMBER = 5;
        /**
         * Field 5, repeated like field 4 and kept in its own list.
         */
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

        public static final int ALLBAN_FIELD_NUMBER = 6;
        /**
         * Field 6, but message bit 8: the bits count only the singular fields, so bit 8 follows
         * stageInfo's bit 4.
         */
        private AllBanStateProto allBan_;

        public boolean hasAllBan() {
            return ((bitField0_ & 8) == 8);
        }

        public AllBanStateProto getAllBan() {
            return allBan_;
        }

        /**
         * Presence bits: 1 teacherInfo, 2 membership, 4 stageInfo, 8 allBan. The two repeated
         * fields have none.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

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
         * Tag loop covering six fields, all length-delimited. Singular nested messages are
         * assigned, repeated ones are appended in input order, and unknown tags are kept.
         */
        private RoomInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 1 records that the widget state list has been replaced by a fresh ArrayList; bit
            // 2 does the same for the widget config list.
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
                        // Tag 10 is (1 << 3) | 2. A second entry replaces the first teacherInfo
                        // instead of merging with it.
                        case 10: {
                            bitField0_ |= 1;
                            teacherInfo_ = input.readMessage(TeacherInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 18 is field 2, parsed with MembershipProto.PARSER.
                        case 18: {
                            bitField0_ |= 2;
                            membership_ = input.readMessage(MembershipProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2. The nested StageInfoProto parser builds its own
                        // stage list.
                        case 26: {
                            bitField0_ |= 4;
                            stageInfo_ = input.readMessage(StageInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        // Tag 34 is (4 << 3) | 2. The first entry creates the list, and each entry
                        // is parsed with the common WidgetStateProto.PARSER and appended.
                        case 34: {
                            if (!((mutable_bitField0_ & 1) == 1)) {
                                globalWidgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>();
                                mutable_bitField0_ |= 1;
                            }
                            globalWidgetState_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2. This list is independent of the field 4 list and
                        // uses the common WidgetConfigProto.PARSER.
                        case 42: {
                            if (!((mutable_bitField0_ & 2) == 2)) {
                                globalWidgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>();
                                mutable_bitField0_ |= 2;
                            }
                            globalWidgetConfig_.add(input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 50 is (6 << 3) | 2; its presence goes to bit 8.
                        case 50: {
                            bitField0_ |= 8;
                            allBan_ = input.readMessage(AllBanStateProto.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Also runs on failure, so both lists are wrapped read-only even in an unfinished
                // message attached to an exception.
                if (((mutable_bitField0_ & 1) == 1)) {
                    globalWidgetState_ = java.util.Collections.unmodifiableList(globalWidgetState_);
                }
                if (((mutable_bitField0_ & 2) == 2)) {
                    globalWidgetConfig_ = java.util.Collections.unmodifiableList(globalWidgetConfig_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserDatasProto.roomInfoDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.roomInfoFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RoomInfoProto.class, Builder.class);
        }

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
         * Both lists start as the shared empty list, which the parser replaces before adding.
         */
        private void initFields() {
            teacherInfo_ = TeacherInfoProto.getDefaultInstance();
            membership_ = MembershipProto.getDefaultInstance();
            stageInfo_ = StageInfoProto.getDefaultInstance();
            globalWidgetState_ = java.util.Collections.emptyList();
            globalWidgetConfig_ = java.util.Collections.emptyList();
            allBan_ = AllBanStateProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes fields 1, 2 and 3, then every widget state, then every widget config, then field
         * 6, then the unknown fields. Each list entry is its own tagged, length-prefixed message.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, teacherInfo_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, membership_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeMessage(3, stageInfo_);
            }
            for (int i = 0; i < globalWidgetState_.size(); i++) {
                output.writeMessage(4, globalWidgetState_.get(i));
            }
            for (int i = 0; i < globalWidgetConfig_.size(); i++) {
                output.writeMessage(5, globalWidgetConfig_.get(i));
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeMessage(6, allBan_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each nested entry costs its tag, its length varint and its size. Two widget states of 3
         * bytes each add 2 × (1 + 1 + 3) = 10.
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
                size += CodedOutputStream.computeMessageSize(2, membership_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeMessageSize(3, stageInfo_);
            }
            for (int i = 0; i < globalWidgetState_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, globalWidgetState_.get(i));
            }
            for (int i = 0; i < globalWidgetConfig_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, globalWidgetConfig_.get(i));
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeMessageSize(6, allBan_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RoomInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomInfoProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RoomInfoProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RoomInfoProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The Builder uses bits 1, 2, 4 and 8 for the singular fields, like the message. Bits 16
         * and 32 mark that it owns a mutable widget state list or widget config list.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements RoomInfoProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.roomInfoFieldAccessorTable
                        .ensureFieldAccessorsInitialized(RoomInfoProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets every field to its default and clears all bits, including both list-ownership
             * flags.
             */
            public Builder clear() {
                super.clear();
                teacherInfo_ = TeacherInfoProto.getDefaultInstance();
                membership_ = MembershipProto.getDefaultInstance();
                stageInfo_ = StageInfoProto.getDefaultInstance();
                globalWidgetState_ = java.util.Collections.emptyList();
                globalWidgetConfig_ = java.util.Collections.emptyList();
                allBan_ = AllBanStateProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.roomInfoDescriptor;
            }

            public RoomInfoProto getDefaultInstanceForType() {
                return RoomInfoProto.getDefaultInstance();
            }

            public RoomInfoProto build() {
                RoomInfoProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Singular fields are copied by reference. Each owned list is handed over read-only
             * and its ownership bit cleared, so the next change to the builder copies it.
             */
            public RoomInfoProto buildPartial() {
                RoomInfoProto result = new RoomInfoProto(this);
                result.teacherInfo_ = teacherInfo_;
                result.membership_ = membership_;
                result.stageInfo_ = stageInfo_;
                // Bit 16 means the widget state list is the builder's own ArrayList. It is wrapped
                // here so the built message cannot be changed through it.
                if (((bitField0_ & 16) == 16)) {
                    globalWidgetState_ = java.util.Collections.unmodifiableList(globalWidgetState_);
                    bitField0_ = (bitField0_ & ~16);
                }
                result.globalWidgetState_ = globalWidgetState_;
                // Bit 32 does the same for the widget config list.
                if (((bitField0_ & 32) == 32)) {
                    globalWidgetConfig_ = java.util.Collections.unmodifiableList(globalWidgetConfig_);
                    bitField0_ = (bitField0_ & ~32);
                }
                result.globalWidgetConfig_ = globalWidgetConfig_;
                result.allBan_ = allBan_;
                // Mask 15 keeps only the four singular-field bits. For example, builder bits 16 |
                // 4 | 1 = 21 give 5, so teacherInfo and stageInfo are present.
                result.bitField0_ = bitField0_ & 15;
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
             * Present singular fields in other replace this builder's whole nested messages. Both
             * lists are appended to, keeping order.
             */
            public Builder mergeProto(RoomInfoProto other) {
                if (other == RoomInfoProto.getDefaultInstance()) return this;
                if (other.hasTeacherInfo()) {
                    setTeacherInfo(other.getTeacherInfo());
                }
                if (other.hasMembership()) {
                    setMembership(other.getMembership());
                }
                if (other.hasStageInfo()) {
                    setStageInfo(other.getStageInfo());
                }
                if (!other.globalWidgetState_.isEmpty()) {
                    // With an empty list here, other's list is taken without copying and bit 16
                    // cleared, so a later add copies it and leaves other unchanged.
                    if (globalWidgetState_.isEmpty()) {
                        globalWidgetState_ = other.globalWidgetState_;
                        bitField0_ = (bitField0_ & ~16);
                    } else {
                        // Otherwise the builder makes sure it owns the list before appending; for
                        // example 1 state here and 2 in other give 3.
                        ensureGlobalWidgetStateIsMutable();
                        globalWidgetState_.addAll(other.globalWidgetState_);
                    }
                    onChanged();
                }
                if (!other.globalWidgetConfig_.isEmpty()) {
                    // The same adopt-or-append rule applies to the widget config list, using bit
                    // 32.
                    if (globalWidgetConfig_.isEmpty()) {
                        globalWidgetConfig_ = other.globalWidgetConfig_;
                        bitField0_ = (bitField0_ & ~32);
                    } else {
                        ensureGlobalWidgetConfigIsMutable();
                        globalWidgetConfig_.addAll(other.globalWidgetConfig_);
                    }
                    onChanged();
                }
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

            private int bitField0_;

            /**
             * Starts at the TeacherInfoProto default so the getter does not return null before a
             * set.
             */
            private TeacherInfoProto teacherInfo_ = TeacherInfoProto.getDefaultInstance();

            public boolean hasTeacherInfo() {
                return ((bitField0_ & 1) == 1);
            }

            public TeacherInfoProto getTeacherInfo() {
                return teacherInfo_;
            }

            /**
             * Null is refused before bit 1 is set; the message is stored by reference.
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
             * Builds the given builder now, so later changes to it do not reach this one.
             */
            public Builder setTeacherInfo(TeacherInfoProto.Builder builderForValue) {
                return setTeacherInfo(builderForValue.build());
            }

            private MembershipProto membership_ = MembershipProto.getDefaultInstance();

            public boolean hasMembership() {
                return ((bitField0_ & 2) == 2);
            }

            public MembershipProto getMembership() {
                return membership_;
            }

            /**
             * Stores the membership by reference and marks bit 2.
             */
            public Builder setMembership(MembershipProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                membership_ = value;
                onChanged();
                return this;
            }

            public Builder setMembership(MembershipProto.Builder builderForValue) {
                return setMembership(builderForValue.build());
            }

            private StageInfoProto stageInfo_ = StageInfoProto.getDefaultInstance();

            public boolean hasStageInfo() {
                return ((bitField0_ & 4) == 4);
            }

            public StageInfoProto getStageInfo() {
                return stageInfo_;
            }

            /**
             * Stores the stage info by reference and marks bit 4; its stage list is whatever that
             * message already holds.
             */
            public Builder setStageInfo(StageInfoProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 4;
                stageInfo_ = value;
                onChanged();
                return this;
            }

            public Builder setStageInfo(StageInfoProto.Builder builderForValue) {
                return setStageInfo(builderForValue.build());
            }

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetState_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write for field 4: the first change after sharing or building copies the
             * list and sets bit 16.
             */
            private void ensureGlobalWidgetStateIsMutable() {
                if (!((bitField0_ & 16) == 16)) {
                    globalWidgetState_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto>(globalWidgetState_);
                    bitField0_ |= 16;
                }
            }

            /**
             * A read-only view, so callers cannot change the builder's list through it.
             */
            public java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> getGlobalWidgetStateList() {
                return java.util.Collections.unmodifiableList(globalWidgetState_);
            }

            public com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto getGlobalWidgetState(int index) {
                return globalWidgetState_.get(index);
            }

            public int getGlobalWidgetStateCount() {
                return globalWidgetState_.size();
            }

            /**
             * A null state is refused, and the list is copied first if the builder does not own
             * it.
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
             * Builds the element at this call and appends the result; later changes to the given
             * builder do not reach the list.
             */
            public Builder addGlobalWidgetState(com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.Builder builderForValue) {
                ensureGlobalWidgetStateIsMutable();
                globalWidgetState_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private java.util.List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> globalWidgetConfig_ = java.util.Collections.emptyList();

            /**
             * Copy-on-write for field 5, using bit 32.
             */
            private void ensureGlobalWidgetConfigIsMutable() {
                if (!((bitField0_ & 32) == 32)) {
                    globalWidgetConfig_ = new java.util.ArrayList<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto>(globalWidgetConfig_);
                    bitField0_ |= 32;
                }
            }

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
             * A null config is refused, and the list is copied first if it is shared.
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

            public Builder addGlobalWidgetConfig(com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.Builder builderForValue) {
                ensureGlobalWidgetConfigIsMutable();
                globalWidgetConfig_.add(builderForValue.build());
                onChanged();
                return this;
            }

            private AllBanStateProto allBan_ = AllBanStateProto.getDefaultInstance();

            public boolean hasAllBan() {
                return ((bitField0_ & 8) == 8);
            }

            public AllBanStateProto getAllBan() {
                return allBan_;
            }

            /**
             * Stores the ban state by reference and marks bit 8, the bit for field 6.
             */
            public Builder setAllBan(AllBanStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 8;
                allBan_ = value;
                onChanged();
                return this;
            }

            public Builder setAllBan(AllBanStateProto.Builder builderForValue) {
                return setAllBan(builderForValue.build());
            }

            /**
             * Returns teacherInfo to its default and clears bit 1, so field 1 is not written.
             */
            public Builder clearTeacherInfo() {
                teacherInfo_ = TeacherInfoProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                onChanged();
                return this;
            }

            public Builder clearMembership() {
                membership_ = MembershipProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~2);
                onChanged();
                return this;
            }

            public Builder clearStageInfo() {
                stageInfo_ = StageInfoProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~4);
                onChanged();
                return this;
            }

            /**
             * Replaces the element at index, which must be within the current count; the list is
             * copied first if it is shared.
             */
            public Builder setGlobalWidgetState(int index, com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGlobalWidgetStateIsMutable();
                globalWidgetState_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Drops to the empty list and clears bit 16. Lists already handed to built messages
             * are not affected.
             */
            public Builder clearGlobalWidgetState() {
                globalWidgetState_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~16);
                onChanged();
                return this;
            }

            public Builder setGlobalWidgetConfig(int index, com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGlobalWidgetConfigIsMutable();
                globalWidgetConfig_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Same for field 5, clearing bit 32.
             */
            public Builder clearGlobalWidgetConfig() {
                globalWidgetConfig_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~32);
                onChanged();
                return this;
            }

            /**
             * Returns allBan to its default and clears bit 8.
             */
            public Builder clearAllBan() {
                allBan_ = AllBanStateProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~8);
                onChanged();
                return this;
            }
        }
    }

    /**
     * Read view for a room snapshot and the viewer's own state, each a nested message with a
     * presence bit.
     */
    public interface StudentEnterResultProtoOrBuilder extends MessageOrBuilder {
        boolean hasRoomInfo();
        RoomInfoProto getRoomInfo();
        boolean hasStudentState();
        StudentStateProto getStudentState();
    }

    /**
     * What a viewer gets on entering: room (1), own state (2).
     */
    public static final class StudentEnterResultProto extends GeneratedMessage implements StudentEnterResultProtoOrBuilder {

        private static final long serialVersionUID = 0;

        /**
         * Default instance whose nested fields are the RoomInfoProto and StudentStateProto
         * defaults.
         */
        private static final StudentEnterResultProto defaultInstance;
        static {
            defaultInstance = new StudentEnterResultProto(true);
            defaultInstance.initFields();
        }

        public static final int ROOMINFO_FIELD_NUMBER = 1;
        /**
         * Field 1: the whole room, with every nested message and list parsed along with it.
         */
        private RoomInfoProto roomInfo_;

        public boolean hasRoomInfo() {
            return ((bitField0_ & 1) == 1);
        }

        public RoomInfoProto getRoomInfo() {
            return roomInfo_;
        }

        public static final int STUDENTSTATE_FIELD_NUMBER = 2;
        /**
         * Field 2; message bit 2.
         */
        private StudentStateProto studentState_;

        public boolean hasStudentState() {
            return ((bitField0_ & 2) == 2);
        }

        public StudentStateProto getStudentState() {
            return studentState_;
        }

        /**
         * Presence bits: 1 roomInfo, 2 studentState.
         */
        private int bitField0_;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;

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
         * Tag loop with two nested messages: tag 10 goes to RoomInfoProto.PARSER and tag 18 to
         * StudentStateProto.PARSER. A repeated entry replaces the earlier one, and other tags are
         * kept as unknown.
         */
        private StudentEnterResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                            // The nested parser reads only the bytes given by the length prefix,
                            // so a failure deep in the room data fails this parse too.
                            roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
                            break;
                        }
                        case 18: {
                            bitField0_ |= 2;
                            studentState_ = input.readMessage(StudentStateProto.PARSER, extensionRegistry);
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
            return UserDatasProto.studentEnterResultDescriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return UserDatasProto.studentEnterResultFieldAccessorTable
                    .ensureFieldAccessorsInitialized(StudentEnterResultProto.class, Builder.class);
        }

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

        private void initFields() {
            roomInfo_ = RoomInfoProto.getDefaultInstance();
            studentState_ = StudentStateProto.getDefaultInstance();
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Writes the room, then the viewer state, each tagged and length-prefixed, then any
         * unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, roomInfo_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeMessage(2, studentState_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * A present but empty RoomInfoProto and StudentStateProto cost 2 bytes each, 4 in all. The
         * cached nested sizes make repeated calls cheap.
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
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeMessageSize(2, studentState_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StudentEnterResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentEnterResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StudentEnterResultProto parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static StudentEnterResultProto parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() { return new Builder(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(StudentEnterResultProto prototype) {
            return newBuilder().mergeProto(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @Override
        protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StudentEnterResultProtoOrBuilder {

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return UserDatasProto.studentEnterResultFieldAccessorTable
                        .ensureFieldAccessorsInitialized(StudentEnterResultProto.class, Builder.class);
            }

            private Builder() {
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
                super(parent);
            }

            /**
             * Resets both nested fields to their defaults and clears both bits.
             */
            public Builder clear() {
                super.clear();
                roomInfo_ = RoomInfoProto.getDefaultInstance();
                studentState_ = StudentStateProto.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return new Builder().mergeProto(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return UserDatasProto.studentEnterResultDescriptor;
            }

            public StudentEnterResultProto getDefaultInstanceForType() {
                return StudentEnterResultProto.getDefaultInstance();
            }

            public StudentEnterResultProto build() {
                StudentEnterResultProto result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Mask 3 keeps the two field bits; the nested messages are shared by reference.
             */
            public StudentEnterResultProto buildPartial() {
                StudentEnterResultProto result = new StudentEnterResultProto(this);
                result.roomInfo_ = roomInfo_;
                result.studentState_ = studentState_;
                result.bitField0_ = bitField0_ & 3;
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
             * A present field in other replaces the whole nested message here; nested fields are
             * not merged one by one.
             */
            public Builder mergeProto(StudentEnterResultProto other) {
                if (other == StudentEnterResultProto.getDefaultInstance()) return this;
                if (other.hasRoomInfo()) {
                    setRoomInfo(other.getRoomInfo());
                }
                if (other.hasStudentState()) {
                    setStudentState(other.getStudentState());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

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

            private int bitField0_;

            private RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();

            public boolean hasRoomInfo() {
                return ((bitField0_ & 1) == 1);
            }

            public RoomInfoProto getRoomInfo() {
                return roomInfo_;
            }

            /**
             * Null is refused before bit 1 is set.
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
             * Builds the given RoomInfoProto builder immediately; its owned lists are handed over
             * read-only in the process.
             */
            public Builder setRoomInfo(RoomInfoProto.Builder builderForValue) {
                return setRoomInfo(builderForValue.build());
            }

            private StudentStateProto studentState_ = StudentStateProto.getDefaultInstance();

            public boolean hasStudentState() {
                return ((bitField0_ & 2) == 2);
            }

            public StudentStateProto getStudentState() {
                return studentState_;
            }

            /**
             * Stores the viewer state by reference and marks bit 2.
             */
            public Builder setStudentState(StudentStateProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 2;
                studentState_ = value;
                onChanged();
                return this;
            }

            public Builder setStudentState(StudentStateProto.Builder builderForValue) {
                return setStudentState(builderForValue.build());
            }

            /**
             * Returns roomInfo to its default and clears bit 1, so field 1 is not written.
             */
            public Builder clearRoomInfo() {
                roomInfo_ = RoomInfoProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                onChanged();
                return this;
            }

            public Builder clearStudentState() {
                studentState_ = StudentStateProto.getDefaultInstance();
                bitField0_ = (bitField0_ & ~2);
                onChanged();
                return this;
            }
        }
    }

    /**
     * Each message's descriptor and reflection table are assigned once by the static block below,
     * by position in the file's message list. The message classes read them through getDescriptor
     * and internalGetFieldAccessorTable.
     */
    private static Descriptors.Descriptor stageDescriptor;
    private static GeneratedMessage.FieldAccessorTable stageFieldAccessorTable;
    private static Descriptors.Descriptor stageInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable stageInfoFieldAccessorTable;
    private static Descriptors.Descriptor activeStageDescriptor;
    private static GeneratedMessage.FieldAccessorTable activeStageFieldAccessorTable;

    private static Descriptors.Descriptor activeStageResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable activeStageResultFieldAccessorTable;
    private static Descriptors.Descriptor allBanStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable allBanStateFieldAccessorTable;
    private static Descriptors.Descriptor banStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable banStateFieldAccessorTable;
    private static Descriptors.Descriptor membershipDescriptor;
    private static GeneratedMessage.FieldAccessorTable membershipFieldAccessorTable;
    private static Descriptors.Descriptor teacherInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable teacherInfoFieldAccessorTable;
    private static Descriptors.Descriptor studentStateDescriptor;
    private static GeneratedMessage.FieldAccessorTable studentStateFieldAccessorTable;
    private static Descriptors.Descriptor roomInfoDescriptor;
    private static GeneratedMessage.FieldAccessorTable roomInfoFieldAccessorTable;
    private static Descriptors.Descriptor studentEnterResultDescriptor;
    private static GeneratedMessage.FieldAccessorTable studentEnterResultFieldAccessorTable;
    /**
     * Returns the file descriptor built in the static block.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static Descriptors.FileDescriptor descriptor;

    /**
     * Builds an optional field with the given name, number and scalar type. Callers add
     * setTypeName for message and enum fields, and repeated fields call setLabel again, which
     * replaces LABEL_OPTIONAL. For example, field("ring", 5, bool) describes StageProto's optional
     * bool field 5.
     */
    static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number,
            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type);
    }

    // The file descriptor of sell_userdatas.proto, built from descriptor messages instead of a
    // serialized string; it imports common_userdatas.proto; the message order fixes the indexes read below.
    static {
        // Short aliases for the three scalar types most fields use; message and enum fields spell
        // out their type.
        DescriptorProtos.FieldDescriptorProto.Type int32 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
        DescriptorProtos.FieldDescriptorProto.Type int64 = DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
        DescriptorProtos.FieldDescriptorProto.Type bool = DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
        // Type names that start with a dot are fully qualified. .userdata.sell names resolve
        // within this file, and .userdata names resolve in the dependency. The field numbers and
        // types set here must match the parse switches and writeTo methods above.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("sell_userdatas.proto")
                .setPackage("userdata.sell")
                .addDependency("common_userdatas.proto")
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
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ActiveStageResultProto")
                        .addField(field("stageIndex", 1, int32))
                        .addField(field("activeTime", 2, int64))
                        .addField(field("result", 3, int32)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("AllBanStateProto")
                        .addField(field("allBan", 1, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("BanStateProto")
                        .addField(field("ban", 1, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("MembershipProto")
                        .addField(field("accVisitUserCount", 1, int32))
                        .addField(field("teacherOnline", 2, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("TeacherInfoProto")
                        .addField(field("teacherId", 1, int32))
                        .addField(field("streamInfo", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.StreamInfoProto"))
                        .addField(field("cameraAvailable", 3, bool))
                        .addField(field("videoSending", 4, bool)))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StudentStateProto")
                        .addField(field("banState", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.BanStateProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("RoomInfoProto")
                        .addField(field("teacherInfo", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.TeacherInfoProto"))
                        .addField(field("membership", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.MembershipProto"))
                        .addField(field("stageInfo", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.StageInfoProto"))
                        .addField(field("globalWidgetState", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetStateProto"))
                        .addField(field("globalWidgetConfig", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED)
                                .setTypeName(".userdata.WidgetConfigProto"))
                        .addField(field("allBan", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.AllBanStateProto")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("StudentEnterResultProto")
                        .addField(field("roomInfo", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.RoomInfoProto"))
                        .addField(field("studentState", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE)
                                .setTypeName(".userdata.sell.StudentStateProto")))
                .setOptions(DescriptorProtos.FileOptions.newBuilder()
                        .setJavaPackage("com.vallenix.live.proto.userdata.sell")
                        .setJavaOuterClassname("UserDatasProto"))
                .build();
        try {
            // buildFrom resolves every type name against this file and the dependencies passed
            // here. The array must supply the common userdata file descriptor, or names such as
            // .userdata.StreamInfoProto cannot be resolved and validation fails.
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[] {
                    com.vallenix.live.proto.userdata.UserDatasProto.descriptor, });
        } catch (Descriptors.DescriptorValidationException e) {
            // A validation failure becomes an unchecked exception during class initialization. The
            // JVM then marks the class as failed, and every later access to it throws
            // NoClassDefFoundError.
            throw new RuntimeException(e);
        }
        // Position 0 is StageProto because it was added first above. Each get(i) must follow the
        // addMessageType order, or a message class would be bound to another message's descriptor.
        stageDescriptor = descriptor.getMessageTypes().get(0);
        // Names follow the descriptor's field order. When the table is first initialized, each
        // name is matched by reflection to accessor methods named after it, such as getStartTime
        // and hasStartTime.
        stageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stageDescriptor,
                new String[] { "StartTime", "EndTime", "Active", "Type", "Ring", });
        // Position 1 is StageInfoProto. The name Stage covers the repeated field, matched to
        // list-style accessors such as getStageList and getStageCount.
        stageInfoDescriptor = descriptor.getMessageTypes().get(1);
        stageInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(stageInfoDescriptor,
                new String[] { "Stage", "CurrentStageIndex", "ActiveStageIndex", "CurrentTime", });
        // Position 2 is ActiveStageProto, with two names for its two fields.
        activeStageDescriptor = descriptor.getMessageTypes().get(2);
        activeStageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(activeStageDescriptor,
                new String[] { "StageIndex", "ActiveTime", });
        // Position 3 is ActiveStageResultProto; it shares the first two names with
        // ActiveStageProto but has its own descriptor and table.
        activeStageResultDescriptor = descriptor.getMessageTypes().get(3);
        activeStageResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(activeStageResultDescriptor,
                new String[] { "StageIndex", "ActiveTime", "Result", });
        // Position 4 is AllBanStateProto, whose single name AllBan matches getAllBan and
        // hasAllBan.
        allBanStateDescriptor = descriptor.getMessageTypes().get(4);
        allBanStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(allBanStateDescriptor,
                new String[] { "AllBan", });
        // Position 5 is BanStateProto.
        banStateDescriptor = descriptor.getMessageTypes().get(5);
        banStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(banStateDescriptor,
                new String[] { "Ban", });
        // Position 6 is MembershipProto.
        membershipDescriptor = descriptor.getMessageTypes().get(6);
        membershipFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(membershipDescriptor,
                new String[] { "AccVisitUserCount", "TeacherOnline", });
        // Position 7 is TeacherInfoProto. Its StreamInfo entry refers to the message type from the
        // dependency.
        teacherInfoDescriptor = descriptor.getMessageTypes().get(7);
        teacherInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(teacherInfoDescriptor,
                new String[] { "TeacherId", "StreamInfo", "CameraAvailable", "VideoSending", });
        // Position 8 is StudentStateProto.
        studentStateDescriptor = descriptor.getMessageTypes().get(8);
        studentStateFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(studentStateDescriptor,
                new String[] { "BanState", });
        // Position 9 is RoomInfoProto. The six names follow field numbers 1 to 6, with the two
        // repeated ones in the middle.
        roomInfoDescriptor = descriptor.getMessageTypes().get(9);
        roomInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(roomInfoDescriptor,
                new String[] { "TeacherInfo", "Membership", "StageInfo", "GlobalWidgetState", "GlobalWidgetConfig", "AllBan", });
        // Position 10 is StudentEnterResultProto, the last message added, so the list holds eleven
        // types.
        studentEnterResultDescriptor = descriptor.getMessageTypes().get(10);
        studentEnterResultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(studentEnterResultDescriptor,
                new String[] { "RoomInfo", "StudentState", });
    }
}
