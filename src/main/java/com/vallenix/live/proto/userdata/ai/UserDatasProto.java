package com.vallenix.live.proto.userdata.ai;

import com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto;
import com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProtoOrBuilder;
import com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto;
import com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProtoOrBuilder;
import com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto;
import com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProtoOrBuilder;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProtoOrBuilder;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProtoOrBuilder;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProtoOrBuilder;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto;
import com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProtoOrBuilder;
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

import unnamed.LogUtils2;

public final class UserDatasProto {

  /**
   * Protobuf type {@code userdata.ai.StudentEnterResultProto}
   */
  public static final class StudentEnterResultProto extends
      GeneratedMessage implements MessageOrBuilder{
    private StudentEnterResultProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StudentEnterResultProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final StudentEnterResultProto defaultInstance = new StudentEnterResultProto(true);

    public static StudentEnterResultProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public StudentEnterResultProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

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
              RoomInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = roomInfo_.toBuilder();
              }
              roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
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
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_userdata_ai_StudentEnterResultProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_StudentEnterResultProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(StudentEnterResultProto.class, Builder.class);
    }

    public static Parser<StudentEnterResultProto> PARSER = new AbstractParser<StudentEnterResultProto>() {
      @Override
      public StudentEnterResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StudentEnterResultProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<StudentEnterResultProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional .userdata.ai.RoomInfoProto roomInfo = 1;
    public static final int ROOMINFO_FIELD_NUMBER = 1;

    private RoomInfoProto roomInfo_;

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 1;</code>
     */
    public boolean hasRoomInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 1;</code>
     */
    public RoomInfoProto getRoomInfo() {
      return roomInfo_;
    }

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 1;</code>
     */
    public RoomInfoProtoOrBuilder getRoomInfoOrBuilder() {
      return roomInfo_;
    }

    private void initFields() {
      roomInfo_ = RoomInfoProto.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRoomInfo()) {
        if (!getRoomInfo().isInitialized()) {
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
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, roomInfo_);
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
    public static StudentEnterResultProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StudentEnterResultProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StudentEnterResultProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StudentEnterResultProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StudentEnterResultProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StudentEnterResultProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StudentEnterResultProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.StudentEnterResultProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements MessageOrBuilder {

      public int bitField0_;

      // optional .userdata.ai.RoomInfoProto roomInfo = 1;
      public RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder> roomInfoBuilder_;

      public Builder setRoomInfo(RoomInfoProto value) {
        if (roomInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          roomInfo_ = value;
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders && roomInfoBuilder_ == null) {
          roomInfoBuilder_ = new SingleFieldBuilder<>(roomInfo_, getParentForChildren(), isClean());
          roomInfo_ = null;
        }
      }

      @Override
      public StudentEnterResultProto build() {
        StudentEnterResultProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StudentEnterResultProto buildPartial() {
        StudentEnterResultProto result = new StudentEnterResultProto(this);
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

      public Builder resetFields() {
        super.clear();
        if (roomInfoBuilder_ == null) {
          roomInfo_ = RoomInfoProto.getDefaultInstance();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(StudentEnterResultProto other) {
        if (other == StudentEnterResultProto.getDefaultInstance()) return this;
        if (other.hasRoomInfo()) {
          RoomInfoProto roomInfo = other.getRoomInfo();
          if (roomInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                roomInfo_ != RoomInfoProto.getDefaultInstance()) {
              roomInfo_ =
                RoomInfoProto.newBuilder(roomInfo_).mergeFrom(roomInfo).buildPartial();
            } else {
              roomInfo_ = roomInfo;
            }
            onChanged();
          } else {
            roomInfoBuilder_.mergeFrom(roomInfo);
          }
          bitField0_ |= 0x00000001;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StudentEnterResultProto parsedMessage = null;
        try {
          parsedMessage = StudentEnterResultProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StudentEnterResultProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return StudentEnterResultProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_StudentEnterResultProto_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_StudentEnterResultProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(StudentEnterResultProto.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          RoomInfoProto roomInfo = roomInfoBuilder_ == null ? roomInfo_ : roomInfoBuilder_.getMessage();
          if (!roomInfo.isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof StudentEnterResultProto) {
          mergeFrom((StudentEnterResultProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  /**
   * Protobuf type {@code userdata.ai.TeacherEnterResultProto}
   */
  public static final class TeacherEnterResultProto extends
      GeneratedMessage implements MessageOrBuilder{
    private TeacherEnterResultProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TeacherEnterResultProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TeacherEnterResultProto defaultInstance = new TeacherEnterResultProto(true);

    public static TeacherEnterResultProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public TeacherEnterResultProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private TeacherEnterResultProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              RoomInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = roomInfo_.toBuilder();
              }
              roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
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
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_userdata_ai_TeacherEnterResultProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_TeacherEnterResultProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TeacherEnterResultProto.class, Builder.class);
    }

    public static Parser<TeacherEnterResultProto> PARSER = new AbstractParser<TeacherEnterResultProto>() {
      @Override
      public TeacherEnterResultProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TeacherEnterResultProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TeacherEnterResultProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional .userdata.ai.RoomInfoProto roomInfo = 1;
    public static final int ROOMINFO_FIELD_NUMBER = 1;

    private RoomInfoProto roomInfo_;

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 1;</code>
     */
    public boolean hasRoomInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 1;</code>
     */
    public RoomInfoProto getRoomInfo() {
      return roomInfo_;
    }

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 1;</code>
     */
    public RoomInfoProtoOrBuilder getRoomInfoOrBuilder() {
      return roomInfo_;
    }

    private void initFields() {
      roomInfo_ = RoomInfoProto.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRoomInfo()) {
        if (!getRoomInfo().isInitialized()) {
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
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, roomInfo_);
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

    public static TeacherEnterResultProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TeacherEnterResultProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TeacherEnterResultProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TeacherEnterResultProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TeacherEnterResultProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TeacherEnterResultProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TeacherEnterResultProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TeacherEnterResultProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TeacherEnterResultProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TeacherEnterResultProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TeacherEnterResultProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.TeacherEnterResultProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements MessageOrBuilder {

      public int bitField0_;

      // optional .userdata.ai.RoomInfoProto roomInfo = 1;
      public RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder> roomInfoBuilder_;

      public Builder setRoomInfo(RoomInfoProto value) {
        if (roomInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          roomInfo_ = value;
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders && roomInfoBuilder_ == null) {
          roomInfoBuilder_ = new SingleFieldBuilder<>(roomInfo_, getParentForChildren(), isClean());
          roomInfo_ = null;
        }
      }

      @Override
      public TeacherEnterResultProto build() {
        TeacherEnterResultProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TeacherEnterResultProto buildPartial() {
        TeacherEnterResultProto result = new TeacherEnterResultProto(this);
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

      public Builder resetFields() {
        super.clear();
        if (roomInfoBuilder_ == null) {
          roomInfo_ = RoomInfoProto.getDefaultInstance();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(TeacherEnterResultProto other) {
        if (other == TeacherEnterResultProto.getDefaultInstance()) return this;
        if (other.hasRoomInfo()) {
          RoomInfoProto roomInfo = other.getRoomInfo();
          if (roomInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                roomInfo_ != RoomInfoProto.getDefaultInstance()) {
              roomInfo_ =
                RoomInfoProto.newBuilder(roomInfo_).mergeFrom(roomInfo).buildPartial();
            } else {
              roomInfo_ = roomInfo;
            }
            onChanged();
          } else {
            roomInfoBuilder_.mergeFrom(roomInfo);
          }
          bitField0_ |= 0x00000001;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TeacherEnterResultProto parsedMessage = null;
        try {
          parsedMessage = TeacherEnterResultProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TeacherEnterResultProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return TeacherEnterResultProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_TeacherEnterResultProto_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_TeacherEnterResultProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TeacherEnterResultProto.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          RoomInfoProto roomInfo = roomInfoBuilder_ == null ? roomInfo_ : roomInfoBuilder_.getMessage();
          if (!roomInfo.isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof TeacherEnterResultProto) {
          mergeFrom((TeacherEnterResultProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  /**
   * Protobuf type {@code userdata.ai.RoomInfoProto}
   */
  public static final class RoomInfoProto extends
      GeneratedMessage implements RoomInfoProtoOrBuilder {
    private RoomInfoProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RoomInfoProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final RoomInfoProto defaultInstance = new RoomInfoProto(true);

    public static RoomInfoProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RoomInfoProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private RoomInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // tracks which repeated fields have received a fresh mutable list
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
              TeacherInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = teacherInfo_.toBuilder();
              }
              teacherInfo_ = input.readMessage(TeacherInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(teacherInfo_);
                teacherInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              StudentInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = studentInfo_.toBuilder();
              }
              studentInfo_ = input.readMessage(StudentInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(studentInfo_);
                studentInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              StageInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = stageInfo_.toBuilder();
              }
              stageInfo_ = input.readMessage(StageInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(stageInfo_);
                stageInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              KeynoteInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = keynoteInfo_.toBuilder();
              }
              keynoteInfo_ = input.readMessage(KeynoteInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(keynoteInfo_);
                keynoteInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              PageStateProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = pageState_.toBuilder();
              }
              pageState_ = input.readMessage(PageStateProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pageState_);
                pageState_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 50: {
              PageGroupStateProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = pageGroupState_.toBuilder();
              }
              pageGroupState_ = input.readMessage(PageGroupStateProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pageGroupState_);
                pageGroupState_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                globalWidgetState_ = new ArrayList<WidgetStateProto>();
                mutable_bitField0_ |= 0x00000040;
              }
              globalWidgetState_.add(input.readMessage(WidgetStateProto.PARSER, extensionRegistry));
              break;
            }
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                globalWidgetConfig_ = new ArrayList<WidgetConfigProto>();
                mutable_bitField0_ |= 0x00000080;
              }
              globalWidgetConfig_.add(input.readMessage(WidgetConfigProto.PARSER, extensionRegistry));
              break;
            }
            case 74: {
              PlayingStateProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = playingState_.toBuilder();
              }
              playingState_ = input.readMessage(PlayingStateProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeProto(playingState_);
                playingState_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            case 80: {
              bitField0_ |= 0x00000080;
              startTime_ = input.readInt64();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000100;
              endTime_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          globalWidgetState_ = Collections.unmodifiableList(globalWidgetState_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          globalWidgetConfig_ = Collections.unmodifiableList(globalWidgetConfig_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_userdata_ai_RoomInfoProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_RoomInfoProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(RoomInfoProto.class, Builder.class);
    }

    public static Parser<RoomInfoProto> PARSER = new AbstractParser<RoomInfoProto>() {
      @Override
      public RoomInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomInfoProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomInfoProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional .userdata.ai.TeacherInfoProto teacherInfo = 1;
    public static final int TEACHERINFO_FIELD_NUMBER = 1;

    private TeacherInfoProto teacherInfo_;

    /**
     * <code>optional .userdata.ai.TeacherInfoProto teacherInfo = 1;</code>
     */
    public boolean hasTeacherInfo() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional .userdata.ai.TeacherInfoProto teacherInfo = 1;</code>
     */
    public TeacherInfoProto getTeacherInfo() {
      return teacherInfo_;
    }

    /**
     * <code>optional .userdata.ai.TeacherInfoProto teacherInfo = 1;</code>
     */
    public TeacherInfoProtoOrBuilder getTeacherInfoOrBuilder() {
      return teacherInfo_;
    }

    // optional .userdata.ai.StudentInfoProto studentInfo = 2;
    public static final int STUDENTINFO_FIELD_NUMBER = 2;

    private StudentInfoProto studentInfo_;

    /**
     * <code>optional .userdata.ai.StudentInfoProto studentInfo = 2;</code>
     */
    public boolean hasStudentInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional .userdata.ai.StudentInfoProto studentInfo = 2;</code>
     */
    public StudentInfoProto getStudentInfo() {
      return studentInfo_;
    }

    /**
     * <code>optional .userdata.ai.StudentInfoProto studentInfo = 2;</code>
     */
    public StudentInfoProtoOrBuilder getStudentInfoOrBuilder() {
      return studentInfo_;
    }

    // optional .userdata.conan.StageInfoProto stageInfo = 3;
    public static final int STAGEINFO_FIELD_NUMBER = 3;

    private StageInfoProto stageInfo_;

    /**
     * <code>optional .userdata.conan.StageInfoProto stageInfo = 3;</code>
     */
    public boolean hasStageInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional .userdata.conan.StageInfoProto stageInfo = 3;</code>
     */
    public StageInfoProto getStageInfo() {
      return stageInfo_;
    }

    /**
     * <code>optional .userdata.conan.StageInfoProto stageInfo = 3;</code>
     */
    public StageInfoProtoOrBuilder getStageInfoOrBuilder() {
      return stageInfo_;
    }

    // optional .userdata.conan.KeynoteInfoProto keynoteInfo = 4;
    public static final int KEYNOTEINFO_FIELD_NUMBER = 4;

    private KeynoteInfoProto keynoteInfo_;

    /**
     * <code>optional .userdata.conan.KeynoteInfoProto keynoteInfo = 4;</code>
     */
    public boolean hasKeynoteInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional .userdata.conan.KeynoteInfoProto keynoteInfo = 4;</code>
     */
    public KeynoteInfoProto getKeynoteInfo() {
      return keynoteInfo_;
    }

    /**
     * <code>optional .userdata.conan.KeynoteInfoProto keynoteInfo = 4;</code>
     */
    public KeynoteInfoProtoOrBuilder getKeynoteInfoOrBuilder() {
      return keynoteInfo_;
    }

    // optional .userdata.conan.PageStateProto pageState = 5;
    public static final int PAGESTATE_FIELD_NUMBER = 5;

    private PageStateProto pageState_;

    /**
     * <code>optional .userdata.conan.PageStateProto pageState = 5;</code>
     */
    public boolean hasPageState() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional .userdata.conan.PageStateProto pageState = 5;</code>
     */
    public PageStateProto getPageState() {
      return pageState_;
    }

    /**
     * <code>optional .userdata.conan.PageStateProto pageState = 5;</code>
     */
    public PageStateProtoOrBuilder getPageStateOrBuilder() {
      return pageState_;
    }

    // optional .userdata.conan.PageGroupStateProto pageGroupState = 6;
    public static final int PAGEGROUPSTATE_FIELD_NUMBER = 6;

    private PageGroupStateProto pageGroupState_;

    /**
     * <code>optional .userdata.conan.PageGroupStateProto pageGroupState = 6;</code>
     */
    public boolean hasPageGroupState() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <code>optional .userdata.conan.PageGroupStateProto pageGroupState = 6;</code>
     */
    public PageGroupStateProto getPageGroupState() {
      return pageGroupState_;
    }

    /**
     * <code>optional .userdata.conan.PageGroupStateProto pageGroupState = 6;</code>
     */
    public PageGroupStateProtoOrBuilder getPageGroupStateOrBuilder() {
      return pageGroupState_;
    }

    // repeated .userdata.WidgetStateProto globalWidgetState = 7;
    public static final int GLOBALWIDGETSTATE_FIELD_NUMBER = 7;

    private List<WidgetStateProto> globalWidgetState_;

    /**
     * <code>repeated .userdata.WidgetStateProto globalWidgetState = 7;</code>
     */
    public List<WidgetStateProto> getGlobalWidgetStateList() {
      return globalWidgetState_;
    }

    /**
     * <code>repeated .userdata.WidgetStateProto globalWidgetState = 7;</code>
     */
    public List<? extends WidgetStateProtoOrBuilder>
        getGlobalWidgetStateOrBuilderList() {
      return globalWidgetState_;
    }

    /**
     * <code>repeated .userdata.WidgetStateProto globalWidgetState = 7;</code>
     */
    public int getGlobalWidgetStateCount() {
      return globalWidgetState_.size();
    }

    /**
     * <code>repeated .userdata.WidgetStateProto globalWidgetState = 7;</code>
     */
    public WidgetStateProto getGlobalWidgetState(int index) {
      return globalWidgetState_.get(index);
    }

    /**
     * <code>repeated .userdata.WidgetStateProto globalWidgetState = 7;</code>
     */
    public WidgetStateProtoOrBuilder getGlobalWidgetStateOrBuilder(
        int index) {
      return globalWidgetState_.get(index);
    }

    // repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;
    public static final int GLOBALWIDGETCONFIG_FIELD_NUMBER = 8;

    private List<WidgetConfigProto> globalWidgetConfig_;

    /**
     * <code>repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;</code>
     */
    public List<WidgetConfigProto> getGlobalWidgetConfigList() {
      return globalWidgetConfig_;
    }

    /**
     * <code>repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;</code>
     */
    public List<? extends WidgetConfigProtoOrBuilder>
        getGlobalWidgetConfigOrBuilderList() {
      return globalWidgetConfig_;
    }

    /**
     * <code>repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;</code>
     */
    public int getGlobalWidgetConfigCount() {
      return globalWidgetConfig_.size();
    }

    /**
     * <code>repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;</code>
     */
    public WidgetConfigProto getGlobalWidgetConfig(int index) {
      return globalWidgetConfig_.get(index);
    }

    /**
     * <code>repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;</code>
     */
    public WidgetConfigProtoOrBuilder getGlobalWidgetConfigOrBuilder(
        int index) {
      return globalWidgetConfig_.get(index);
    }

    // optional .userdata.PlayingStateProto playingState = 9;
    public static final int PLAYINGSTATE_FIELD_NUMBER = 9;

    private PlayingStateProto playingState_;

    /**
     * <code>optional .userdata.PlayingStateProto playingState = 9;</code>
     */
    public boolean hasPlayingState() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * <code>optional .userdata.PlayingStateProto playingState = 9;</code>
     */
    public PlayingStateProto getPlayingState() {
      return playingState_;
    }

    /**
     * <code>optional .userdata.PlayingStateProto playingState = 9;</code>
     */
    public PlayingStateProtoOrBuilder getPlayingStateOrBuilder() {
      return playingState_;
    }

    // optional int64 startTime = 10;
    public static final int STARTTIME_FIELD_NUMBER = 10;

    private long startTime_;

    /**
     * <code>optional int64 startTime = 10;</code>
     */
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    /**
     * <code>optional int64 startTime = 10;</code>
     */
    public long getStartTime() {
      return startTime_;
    }

    // optional int64 endTime = 11;
    public static final int ENDTIME_FIELD_NUMBER = 11;

    private long endTime_;

    /**
     * <code>optional int64 endTime = 11;</code>
     */
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    /**
     * <code>optional int64 endTime = 11;</code>
     */
    public long getEndTime() {
      return endTime_;
    }

    private void initFields() {
      teacherInfo_ = TeacherInfoProto.getDefaultInstance();
      studentInfo_ = StudentInfoProto.getDefaultInstance();
      stageInfo_ = StageInfoProto.getDefaultInstance();
      keynoteInfo_ = KeynoteInfoProto.getDefaultInstance();
      pageState_ = PageStateProto.getDefaultInstance();
      pageGroupState_ = PageGroupStateProto.getDefaultInstance();
      globalWidgetState_ = Collections.emptyList();
      globalWidgetConfig_ = Collections.emptyList();
      playingState_ = PlayingStateProto.getDefaultInstance();
      startTime_ = 0L;
      endTime_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasStageInfo()) {
        if (!getStageInfo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasPageState()) {
        if (!getPageState().isInitialized()) {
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
        output.writeMessage(1, teacherInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, studentInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, stageInfo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, keynoteInfo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, pageState_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, pageGroupState_);
      }
      for (int i = 0; i < globalWidgetState_.size(); i++) {
        output.writeMessage(7, globalWidgetState_.get(i));
      }
      for (int i = 0; i < globalWidgetConfig_.size(); i++) {
        output.writeMessage(8, globalWidgetConfig_.get(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(9, playingState_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(10, startTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(11, endTime_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, teacherInfo_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, studentInfo_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeMessageSize(3, stageInfo_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeMessageSize(4, keynoteInfo_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(5, pageState_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeMessageSize(6, pageGroupState_);
      }
      for (int i = 0; i < globalWidgetState_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(7, globalWidgetState_.get(i));
      }
      for (int i = 0; i < globalWidgetConfig_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(8, globalWidgetConfig_.get(i));
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeMessageSize(9, playingState_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeInt64Size(10, startTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeInt64Size(11, endTime_);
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

    public static RoomInfoProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomInfoProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomInfoProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomInfoProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomInfoProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RoomInfoProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomInfoProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomInfoProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomInfoProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomInfoProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.RoomInfoProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements RoomInfoProtoOrBuilder {

      public int bitField0_;

      // optional .userdata.ai.TeacherInfoProto teacherInfo = 1;
      public TeacherInfoProto teacherInfo_ = TeacherInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          TeacherInfoProto, TeacherInfoProto.Builder, TeacherInfoProtoOrBuilder> teacherInfoBuilder_;

      // optional .userdata.ai.StudentInfoProto studentInfo = 2;
      public StudentInfoProto studentInfo_ = StudentInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          StudentInfoProto, StudentInfoProto.Builder, StudentInfoProtoOrBuilder> studentInfoBuilder_;

      // optional .userdata.conan.StageInfoProto stageInfo = 3;
      public StageInfoProto stageInfo_ = StageInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          StageInfoProto, StageInfoProto.Builder, StageInfoProtoOrBuilder> stageInfoBuilder_;

      // optional .userdata.conan.KeynoteInfoProto keynoteInfo = 4;
      public KeynoteInfoProto keynoteInfo_ = KeynoteInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          KeynoteInfoProto, KeynoteInfoProto.Builder, KeynoteInfoProtoOrBuilder> keynoteInfoBuilder_;

      // optional .userdata.conan.PageStateProto pageState = 5;
      public PageStateProto pageState_ = PageStateProto.getDefaultInstance();
      public SingleFieldBuilder<
          PageStateProto, PageStateProto.Builder, PageStateProtoOrBuilder> pageStateBuilder_;

      // optional .userdata.conan.PageGroupStateProto pageGroupState = 6;
      public PageGroupStateProto pageGroupState_ = PageGroupStateProto.getDefaultInstance();
      public SingleFieldBuilder<
          PageGroupStateProto, PageGroupStateProto.Builder, PageGroupStateProtoOrBuilder> pageGroupStateBuilder_;

      // repeated .userdata.WidgetStateProto globalWidgetState = 7;
      public List<WidgetStateProto> globalWidgetState_ =
        Collections.emptyList();
      public RepeatedFieldBuilder<
          WidgetStateProto, WidgetStateProto.Builder, WidgetStateProtoOrBuilder> globalWidgetStateBuilder_;

      // repeated .userdata.WidgetConfigProto globalWidgetConfig = 8;
      public List<WidgetConfigProto> globalWidgetConfig_ =
        Collections.emptyList();
      public RepeatedFieldBuilder<
          WidgetConfigProto, WidgetConfigProto.Builder, WidgetConfigProtoOrBuilder> globalWidgetConfigBuilder_;

      // optional .userdata.PlayingStateProto playingState = 9;
      public PlayingStateProto playingState_ = PlayingStateProto.getDefaultInstance();
      public SingleFieldBuilder<
          PlayingStateProto, PlayingStateProto.Builder, PlayingStateProtoOrBuilder> playingStateBuilder_;

      // optional int64 startTime = 10;
      public long startTime_;

      // optional int64 endTime = 11;
      public long endTime_;

      public Builder setTeacherInfo(TeacherInfoProto value) {
        if (teacherInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          teacherInfo_ = value;
          onChanged();
        } else {
          teacherInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      public Builder setStudentInfo(StudentInfoProto value) {
        if (studentInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          studentInfo_ = value;
          onChanged();
        } else {
          studentInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder setStageInfo(StageInfoProto value) {
        if (stageInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          stageInfo_ = value;
          onChanged();
        } else {
          stageInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      public Builder setKeynoteInfo(KeynoteInfoProto value) {
        if (keynoteInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          keynoteInfo_ = value;
          onChanged();
        } else {
          keynoteInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      public Builder setPageState(PageStateProto value) {
        if (pageStateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pageState_ = value;
          onChanged();
        } else {
          pageStateBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      public Builder setPageGroupState(PageGroupStateProto value) {
        if (pageGroupStateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pageGroupState_ = value;
          onChanged();
        } else {
          pageGroupStateBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      public Builder addGlobalWidgetState(WidgetStateProto value) {
        if (globalWidgetStateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGlobalWidgetStateIsMutable();
          globalWidgetState_.add(value);
          onChanged();
        } else {
          globalWidgetStateBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addGlobalWidgetConfig(WidgetConfigProto value) {
        if (globalWidgetConfigBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGlobalWidgetConfigIsMutable();
          globalWidgetConfig_.add(value);
          onChanged();
        } else {
          globalWidgetConfigBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder setPlayingState(PlayingStateProto value) {
        if (playingStateBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          playingState_ = value;
          onChanged();
        } else {
          playingStateBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      public Builder setStartTime(long value) {
        bitField0_ |= 0x00000200;
        startTime_ = value;
        onChanged();
        return this;
      }

      public Builder setEndTime(long value) {
        bitField0_ |= 0x00000400;
        endTime_ = value;
        onChanged();
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          if (teacherInfoBuilder_ == null) {
            teacherInfoBuilder_ = new SingleFieldBuilder<>(teacherInfo_, getParentForChildren(), isClean());
            teacherInfo_ = null;
          }
          if (studentInfoBuilder_ == null) {
            studentInfoBuilder_ = new SingleFieldBuilder<>(studentInfo_, getParentForChildren(), isClean());
            studentInfo_ = null;
          }
          if (stageInfoBuilder_ == null) {
            stageInfoBuilder_ = new SingleFieldBuilder<>(stageInfo_, getParentForChildren(), isClean());
            stageInfo_ = null;
          }
          if (keynoteInfoBuilder_ == null) {
            keynoteInfoBuilder_ = new SingleFieldBuilder<>(keynoteInfo_, getParentForChildren(), isClean());
            keynoteInfo_ = null;
          }
          if (pageStateBuilder_ == null) {
            pageStateBuilder_ = new SingleFieldBuilder<>(pageState_, getParentForChildren(), isClean());
            pageState_ = null;
          }
          if (pageGroupStateBuilder_ == null) {
            pageGroupStateBuilder_ = new SingleFieldBuilder<>(pageGroupState_, getParentForChildren(), isClean());
            pageGroupState_ = null;
          }
          getGlobalWidgetStateFieldBuilder();
          getGlobalWidgetConfigFieldBuilder();
          if (playingStateBuilder_ == null) {
            playingStateBuilder_ = new SingleFieldBuilder<>(playingState_, getParentForChildren(), isClean());
            playingState_ = null;
          }
        }
      }

      @Override
      public RoomInfoProto build() {
        RoomInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RoomInfoProto buildPartial() {
        RoomInfoProto result = new RoomInfoProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (teacherInfoBuilder_ == null) {
          result.teacherInfo_ = teacherInfo_;
        } else {
          result.teacherInfo_ = teacherInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (studentInfoBuilder_ == null) {
          result.studentInfo_ = studentInfo_;
        } else {
          result.studentInfo_ = studentInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (stageInfoBuilder_ == null) {
          result.stageInfo_ = stageInfo_;
        } else {
          result.stageInfo_ = stageInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (keynoteInfoBuilder_ == null) {
          result.keynoteInfo_ = keynoteInfo_;
        } else {
          result.keynoteInfo_ = keynoteInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (pageStateBuilder_ == null) {
          result.pageState_ = pageState_;
        } else {
          result.pageState_ = pageStateBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (pageGroupStateBuilder_ == null) {
          result.pageGroupState_ = pageGroupState_;
        } else {
          result.pageGroupState_ = pageGroupStateBuilder_.build();
        }
        if (globalWidgetStateBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            globalWidgetState_ = Collections.unmodifiableList(globalWidgetState_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.globalWidgetState_ = globalWidgetState_;
        } else {
          result.globalWidgetState_ = globalWidgetStateBuilder_.build();
        }
        if (globalWidgetConfigBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            globalWidgetConfig_ = Collections.unmodifiableList(globalWidgetConfig_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.globalWidgetConfig_ = globalWidgetConfig_;
        } else {
          result.globalWidgetConfig_ = globalWidgetConfigBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000040;
        }
        if (playingStateBuilder_ == null) {
          result.playingState_ = playingState_;
        } else {
          result.playingState_ = playingStateBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000100;
        }
        result.endTime_ = endTime_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder resetFields() {
        super.clear();
        if (teacherInfoBuilder_ == null) {
          teacherInfo_ = TeacherInfoProto.getDefaultInstance();
        } else {
          teacherInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (studentInfoBuilder_ == null) {
          studentInfo_ = StudentInfoProto.getDefaultInstance();
        } else {
          studentInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (stageInfoBuilder_ == null) {
          stageInfo_ = StageInfoProto.getDefaultInstance();
        } else {
          stageInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (keynoteInfoBuilder_ == null) {
          keynoteInfo_ = KeynoteInfoProto.getDefaultInstance();
        } else {
          keynoteInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (pageStateBuilder_ == null) {
          pageState_ = PageStateProto.getDefaultInstance();
        } else {
          pageStateBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        if (pageGroupStateBuilder_ == null) {
          pageGroupState_ = PageGroupStateProto.getDefaultInstance();
        } else {
          pageGroupStateBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (globalWidgetStateBuilder_ == null) {
          globalWidgetState_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          globalWidgetStateBuilder_.clear();
        }
        if (globalWidgetConfigBuilder_ == null) {
          globalWidgetConfig_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          globalWidgetConfigBuilder_.clear();
        }
        if (playingStateBuilder_ == null) {
          playingState_ = PlayingStateProto.getDefaultInstance();
        } else {
          playingStateBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        startTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000200);
        endTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public final void ensureGlobalWidgetConfigIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          globalWidgetConfig_ = new ArrayList<WidgetConfigProto>(globalWidgetConfig_);
          bitField0_ |= 0x00000080;
        }
      }

      public final void ensureGlobalWidgetStateIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          globalWidgetState_ = new ArrayList<WidgetStateProto>(globalWidgetState_);
          bitField0_ |= 0x00000040;
        }
      }

      @Override
      public Message getDefaultInstanceForType() {
        return RoomInfoProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_RoomInfoProto_descriptor;
      }

      public final RepeatedFieldBuilder<
          WidgetConfigProto, WidgetConfigProto.Builder, WidgetConfigProtoOrBuilder>
          getGlobalWidgetConfigFieldBuilder() {
        if (globalWidgetConfigBuilder_ == null) {
          globalWidgetConfigBuilder_ = new RepeatedFieldBuilder<
              WidgetConfigProto, WidgetConfigProto.Builder, WidgetConfigProtoOrBuilder>(
                  globalWidgetConfig_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          globalWidgetConfig_ = null;
        }
        return globalWidgetConfigBuilder_;
      }

      public final RepeatedFieldBuilder<
          WidgetStateProto, WidgetStateProto.Builder, WidgetStateProtoOrBuilder>
          getGlobalWidgetStateFieldBuilder() {
        if (globalWidgetStateBuilder_ == null) {
          globalWidgetStateBuilder_ = new RepeatedFieldBuilder<
              WidgetStateProto, WidgetStateProto.Builder, WidgetStateProtoOrBuilder>(
                  globalWidgetState_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          globalWidgetState_ = null;
        }
        return globalWidgetStateBuilder_;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_RoomInfoProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(RoomInfoProto.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          StageInfoProto stageInfo = stageInfoBuilder_ == null ? stageInfo_ : stageInfoBuilder_.getMessage();
          if (!stageInfo.isInitialized()) {
            return false;
          }
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          PageStateProto pageState = pageStateBuilder_ == null ? pageState_ : pageStateBuilder_.getMessage();
          if (!pageState.isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(RoomInfoProto other) {
        if (other == RoomInfoProto.getDefaultInstance()) return this;
        if (other.hasTeacherInfo()) {
          TeacherInfoProto teacherInfo = other.getTeacherInfo();
          if (teacherInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                teacherInfo_ != TeacherInfoProto.getDefaultInstance()) {
              teacherInfo_ =
                TeacherInfoProto.newBuilder(teacherInfo_).mergeFrom(teacherInfo).buildPartial();
            } else {
              teacherInfo_ = teacherInfo;
            }
            onChanged();
          } else {
            teacherInfoBuilder_.mergeFrom(teacherInfo);
          }
          bitField0_ |= 0x00000001;
        }
        if (other.hasStudentInfo()) {
          StudentInfoProto studentInfo = other.getStudentInfo();
          if (studentInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                studentInfo_ != StudentInfoProto.getDefaultInstance()) {
              studentInfo_ =
                StudentInfoProto.newBuilder(studentInfo_).mergeFrom(studentInfo).buildPartial();
            } else {
              studentInfo_ = studentInfo;
            }
            onChanged();
          } else {
            studentInfoBuilder_.mergeFrom(studentInfo);
          }
          bitField0_ |= 0x00000002;
        }
        if (other.hasStageInfo()) {
          StageInfoProto stageInfo = other.getStageInfo();
          if (stageInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                stageInfo_ != StageInfoProto.getDefaultInstance()) {
              StageInfoProto.Builder subBuilder = StageInfoProto.newBuilder(stageInfo_);
              subBuilder.mergeFrom(stageInfo);
              stageInfo_ = subBuilder.buildPartial();
            } else {
              stageInfo_ = stageInfo;
            }
            onChanged();
          } else {
            stageInfoBuilder_.mergeFrom(stageInfo);
          }
          bitField0_ |= 0x00000004;
        }
        if (other.hasKeynoteInfo()) {
          KeynoteInfoProto keynoteInfo = other.getKeynoteInfo();
          if (keynoteInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000008) == 0x00000008) &&
                keynoteInfo_ != KeynoteInfoProto.getDefaultInstance()) {
              KeynoteInfoProto.Builder subBuilder = KeynoteInfoProto.newBuilder(keynoteInfo_);
              subBuilder.mergeFrom(keynoteInfo);
              keynoteInfo_ = subBuilder.buildPartial();
            } else {
              keynoteInfo_ = keynoteInfo;
            }
            onChanged();
          } else {
            keynoteInfoBuilder_.mergeFrom(keynoteInfo);
          }
          bitField0_ |= 0x00000008;
        }
        if (other.hasPageState()) {
          PageStateProto pageState = other.getPageState();
          if (pageStateBuilder_ == null) {
            if (((bitField0_ & 0x00000010) == 0x00000010) &&
                pageState_ != PageStateProto.getDefaultInstance()) {
              PageStateProto.Builder subBuilder = PageStateProto.newBuilder(pageState_);
              subBuilder.mergeFrom(pageState);
              pageState_ = subBuilder.buildPartial();
            } else {
              pageState_ = pageState;
            }
            onChanged();
          } else {
            pageStateBuilder_.mergeFrom(pageState);
          }
          bitField0_ |= 0x00000010;
        }
        if (other.hasPageGroupState()) {
          PageGroupStateProto pageGroupState = other.getPageGroupState();
          if (pageGroupStateBuilder_ == null) {
            if (((bitField0_ & 0x00000020) == 0x00000020) &&
                pageGroupState_ != PageGroupStateProto.getDefaultInstance()) {
              PageGroupStateProto.Builder subBuilder = PageGroupStateProto.newBuilder(pageGroupState_);
              subBuilder.mergeFrom(pageGroupState);
              pageGroupState_ = subBuilder.buildPartial();
            } else {
              pageGroupState_ = pageGroupState;
            }
            onChanged();
          } else {
            pageGroupStateBuilder_.mergeFrom(pageGroupState);
          }
          bitField0_ |= 0x00000020;
        }
        if (globalWidgetStateBuilder_ == null) {
          if (!other.globalWidgetState_.isEmpty()) {
            if (globalWidgetState_.isEmpty()) {
              globalWidgetState_ = other.globalWidgetState_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureGlobalWidgetStateIsMutable();
              globalWidgetState_.addAll(other.globalWidgetState_);
            }
            onChanged();
          }
        } else {
          if (!other.globalWidgetState_.isEmpty()) {
            if (globalWidgetStateBuilder_.isEmpty()) {
              globalWidgetStateBuilder_.dispose();
              globalWidgetStateBuilder_ = null;
              globalWidgetState_ = other.globalWidgetState_;
              bitField0_ = (bitField0_ & ~0x00000040);
              globalWidgetStateBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getGlobalWidgetStateFieldBuilder() : null;
            } else {
              globalWidgetStateBuilder_.addAllMessages(other.globalWidgetState_);
            }
          }
        }
        if (globalWidgetConfigBuilder_ == null) {
          if (!other.globalWidgetConfig_.isEmpty()) {
            if (globalWidgetConfig_.isEmpty()) {
              globalWidgetConfig_ = other.globalWidgetConfig_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureGlobalWidgetConfigIsMutable();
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
              bitField0_ = (bitField0_ & ~0x00000080);
              globalWidgetConfigBuilder_ =
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getGlobalWidgetConfigFieldBuilder() : null;
            } else {
              globalWidgetConfigBuilder_.addAllMessages(other.globalWidgetConfig_);
            }
          }
        }
        if (other.hasPlayingState()) {
          PlayingStateProto playingState = other.getPlayingState();
          if (playingStateBuilder_ == null) {
            if (((bitField0_ & 0x00000100) == 0x00000100) &&
                playingState_ != PlayingStateProto.getDefaultInstance()) {
              PlayingStateProto.Builder subBuilder = PlayingStateProto.newBuilder(playingState_);
              subBuilder.mergeProto(playingState);
              playingState_ = subBuilder.buildPartial();
            } else {
              playingState_ = playingState;
            }
            onChanged();
          } else {
            playingStateBuilder_.mergeFrom(playingState);
          }
          bitField0_ |= 0x00000100;
        }
        if (other.hasStartTime()) {
          long startTime = other.getStartTime();
          bitField0_ |= 0x00000200;
          startTime_ = startTime;
          onChanged();
        }
        if (other.hasEndTime()) {
          long endTime = other.getEndTime();
          bitField0_ |= 0x00000400;
          endTime_ = endTime;
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomInfoProto parsedMessage = null;
        try {
          parsedMessage = RoomInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomInfoProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof RoomInfoProto) {
          mergeFrom((RoomInfoProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  public interface RoomInfoProtoOrBuilder extends
      MessageOrBuilder{
  }
  /**
   * Protobuf type {@code userdata.ai.TeacherInfoProto}
   */
  public static final class TeacherInfoProto extends
      GeneratedMessage implements TeacherInfoProtoOrBuilder {
    private TeacherInfoProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TeacherInfoProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TeacherInfoProto defaultInstance = new TeacherInfoProto(true);

    public static TeacherInfoProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public TeacherInfoProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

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
              bitField0_ |= 0x00000001;
              teacherId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              online_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              cameraAvailable_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              videoSending_ = input.readBool();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              nickname_ = input.readBytes();
              break;
            }
            case 50: {
              com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = streamInfo_.toBuilder();
              }
              streamInfo_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(streamInfo_);
                streamInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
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
      return internal_static_userdata_ai_TeacherInfoProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_TeacherInfoProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(TeacherInfoProto.class, Builder.class);
    }

    public static Parser<TeacherInfoProto> PARSER = new AbstractParser<TeacherInfoProto>() {
      @Override
      public TeacherInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TeacherInfoProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TeacherInfoProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional int32 teacherId = 1;
    public static final int TEACHERID_FIELD_NUMBER = 1;

    private int teacherId_;

    /**
     * <code>optional int32 teacherId = 1;</code>
     */
    public boolean hasTeacherId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional int32 teacherId = 1;</code>
     */
    public int getTeacherId() {
      return teacherId_;
    }

    // optional bool online = 2;
    public static final int ONLINE_FIELD_NUMBER = 2;

    private boolean online_;

    /**
     * <code>optional bool online = 2;</code>
     */
    public boolean hasOnline() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional bool online = 2;</code>
     */
    public boolean getOnline() {
      return online_;
    }

    // optional bool cameraAvailable = 3;
    public static final int CAMERAAVAILABLE_FIELD_NUMBER = 3;

    private boolean cameraAvailable_;

    /**
     * <code>optional bool cameraAvailable = 3;</code>
     */
    public boolean hasCameraAvailable() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional bool cameraAvailable = 3;</code>
     */
    public boolean getCameraAvailable() {
      return cameraAvailable_;
    }

    // optional bool videoSending = 4;
    public static final int VIDEOSENDING_FIELD_NUMBER = 4;

    private boolean videoSending_;

    /**
     * <code>optional bool videoSending = 4;</code>
     */
    public boolean hasVideoSending() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional bool videoSending = 4;</code>
     */
    public boolean getVideoSending() {
      return videoSending_;
    }

    // optional string nickname = 5;
    public static final int NICKNAME_FIELD_NUMBER = 5;

    private Object nickname_;

    /**
     * <code>optional string nickname = 5;</code>
     */
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional string nickname = 5;</code>
     */
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string nickname = 5;</code>
     */
    public ByteString getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .userdata.StreamInfoProto streamInfo = 6;
    public static final int STREAMINFO_FIELD_NUMBER = 6;

    private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_;

    /**
     * <code>optional .userdata.StreamInfoProto streamInfo = 6;</code>
     */
    public boolean hasStreamInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <code>optional .userdata.StreamInfoProto streamInfo = 6;</code>
     */
    public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
      return streamInfo_;
    }

    /**
     * <code>optional .userdata.StreamInfoProto streamInfo = 6;</code>
     */
    public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProtoOrBuilder getStreamInfoOrBuilder() {
      return streamInfo_;
    }

    private void initFields() {
      teacherId_ = 0;
      online_ = false;
      cameraAvailable_ = false;
      videoSending_ = false;
      nickname_ = "";
      streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, teacherId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, online_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, cameraAvailable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, videoSending_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, streamInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(1, teacherId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBoolSize(2, online_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBoolSize(3, cameraAvailable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeBoolSize(4, videoSending_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBytesSize(5, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeMessageSize(6, streamInfo_);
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

    public static TeacherInfoProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TeacherInfoProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TeacherInfoProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TeacherInfoProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TeacherInfoProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TeacherInfoProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TeacherInfoProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TeacherInfoProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TeacherInfoProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TeacherInfoProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TeacherInfoProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.TeacherInfoProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements TeacherInfoProtoOrBuilder {

      public int bitField0_;

      // optional int32 teacherId = 1;
      public int teacherId_;

      // optional bool online = 2;
      public boolean online_;

      // optional bool cameraAvailable = 3;
      public boolean cameraAvailable_;

      // optional bool videoSending = 4;
      public boolean videoSending_;

      // optional string nickname = 5;
      public Object nickname_ = "";

      // optional .userdata.StreamInfoProto streamInfo = 6;
      public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto, com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProtoOrBuilder> streamInfoBuilder_;

      public Builder setTeacherId(int value) {
        bitField0_ |= 0x00000001;
        teacherId_ = value;
        onChanged();
        return this;
      }

      public Builder setOnline(boolean value) {
        bitField0_ |= 0x00000002;
        online_ = value;
        onChanged();
        return this;
      }

      public Builder setCameraAvailable(boolean value) {
        bitField0_ |= 0x00000004;
        cameraAvailable_ = value;
        onChanged();
        return this;
      }

      public Builder setVideoSending(boolean value) {
        bitField0_ |= 0x00000008;
        videoSending_ = value;
        onChanged();
        return this;
      }

      public Builder setNickname(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        nickname_ = value;
        onChanged();
        return this;
      }

      public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto value) {
        if (streamInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          streamInfo_ = value;
          onChanged();
        } else {
          streamInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders && streamInfoBuilder_ == null) {
          streamInfoBuilder_ = new SingleFieldBuilder<>(streamInfo_, getParentForChildren(), isClean());
          streamInfo_ = null;
        }
      }

      @Override
      public TeacherInfoProto build() {
        TeacherInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public TeacherInfoProto buildPartial() {
        TeacherInfoProto result = new TeacherInfoProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.teacherId_ = teacherId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.online_ = online_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.cameraAvailable_ = cameraAvailable_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.videoSending_ = videoSending_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (streamInfoBuilder_ == null) {
          result.streamInfo_ = streamInfo_;
        } else {
          result.streamInfo_ = streamInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder resetFields() {
        super.clear();
        teacherId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        online_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        cameraAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        videoSending_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        if (streamInfoBuilder_ == null) {
          streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
        } else {
          streamInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(TeacherInfoProto other) {
        if (other == TeacherInfoProto.getDefaultInstance()) return this;
        if (other.hasTeacherId()) {
          int teacherId = other.getTeacherId();
          bitField0_ |= 0x00000001;
          teacherId_ = teacherId;
          onChanged();
        }
        if (other.hasOnline()) {
          boolean online = other.getOnline();
          bitField0_ |= 0x00000002;
          online_ = online;
          onChanged();
        }
        if (other.hasCameraAvailable()) {
          boolean cameraAvailable = other.getCameraAvailable();
          bitField0_ |= 0x00000004;
          cameraAvailable_ = cameraAvailable;
          onChanged();
        }
        if (other.hasVideoSending()) {
          boolean videoSending = other.getVideoSending();
          bitField0_ |= 0x00000008;
          videoSending_ = videoSending;
          onChanged();
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000010;
          nickname_ = other.nickname_;
          onChanged();
        }
        if (other.hasStreamInfo()) {
          com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo = other.getStreamInfo();
          if (streamInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000020) == 0x00000020) &&
                streamInfo_ != com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance()) {
              // combines the current stream info with the incoming one
              streamInfo_ = LogUtils2.mergeStreamInfo(streamInfo_, streamInfo);
            } else {
              streamInfo_ = streamInfo;
            }
            onChanged();
          } else {
            streamInfoBuilder_.mergeFrom(streamInfo);
          }
          bitField0_ |= 0x00000020;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TeacherInfoProto parsedMessage = null;
        try {
          parsedMessage = TeacherInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TeacherInfoProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return TeacherInfoProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_TeacherInfoProto_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_TeacherInfoProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(TeacherInfoProto.class, Builder.class);
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof TeacherInfoProto) {
          mergeFrom((TeacherInfoProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  public interface TeacherInfoProtoOrBuilder extends
      MessageOrBuilder{
  }
  /**
   * Protobuf type {@code userdata.ai.StudentInfoProto}
   */
  public static final class StudentInfoProto extends
      GeneratedMessage implements StudentInfoProtoOrBuilder {
    private StudentInfoProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StudentInfoProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final StudentInfoProto defaultInstance = new StudentInfoProto(true);

    public static StudentInfoProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public StudentInfoProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private StudentInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              bitField0_ |= 0x00000001;
              studentId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              online_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              cameraAvailable_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              videoSending_ = input.readBool();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              nickname_ = input.readBytes();
              break;
            }
            case 50: {
              com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = streamInfo_.toBuilder();
              }
              streamInfo_ = input.readMessage(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(streamInfo_);
                streamInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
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
      return internal_static_userdata_ai_StudentInfoProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_StudentInfoProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(StudentInfoProto.class, Builder.class);
    }

    public static Parser<StudentInfoProto> PARSER = new AbstractParser<StudentInfoProto>() {
      @Override
      public StudentInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StudentInfoProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<StudentInfoProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional int32 studentId = 1;
    public static final int STUDENTID_FIELD_NUMBER = 1;

    private int studentId_;

    /**
     * <code>optional int32 studentId = 1;</code>
     */
    public boolean hasStudentId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional int32 studentId = 1;</code>
     */
    public int getStudentId() {
      return studentId_;
    }

    // optional bool online = 2;
    public static final int ONLINE_FIELD_NUMBER = 2;

    private boolean online_;

    /**
     * <code>optional bool online = 2;</code>
     */
    public boolean hasOnline() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional bool online = 2;</code>
     */
    public boolean getOnline() {
      return online_;
    }

    // optional bool cameraAvailable = 3;
    public static final int CAMERAAVAILABLE_FIELD_NUMBER = 3;

    private boolean cameraAvailable_;

    /**
     * <code>optional bool cameraAvailable = 3;</code>
     */
    public boolean hasCameraAvailable() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional bool cameraAvailable = 3;</code>
     */
    public boolean getCameraAvailable() {
      return cameraAvailable_;
    }

    // optional bool videoSending = 4;
    public static final int VIDEOSENDING_FIELD_NUMBER = 4;

    private boolean videoSending_;

    /**
     * <code>optional bool videoSending = 4;</code>
     */
    public boolean hasVideoSending() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional bool videoSending = 4;</code>
     */
    public boolean getVideoSending() {
      return videoSending_;
    }

    // optional string nickname = 5;
    public static final int NICKNAME_FIELD_NUMBER = 5;

    private Object nickname_;

    /**
     * <code>optional string nickname = 5;</code>
     */
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional string nickname = 5;</code>
     */
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string nickname = 5;</code>
     */
    public ByteString getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional .userdata.StreamInfoProto streamInfo = 6;
    public static final int STREAMINFO_FIELD_NUMBER = 6;

    private com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_;

    /**
     * <code>optional .userdata.StreamInfoProto streamInfo = 6;</code>
     */
    public boolean hasStreamInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <code>optional .userdata.StreamInfoProto streamInfo = 6;</code>
     */
    public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto getStreamInfo() {
      return streamInfo_;
    }

    /**
     * <code>optional .userdata.StreamInfoProto streamInfo = 6;</code>
     */
    public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProtoOrBuilder getStreamInfoOrBuilder() {
      return streamInfo_;
    }

    private void initFields() {
      studentId_ = 0;
      online_ = false;
      cameraAvailable_ = false;
      videoSending_ = false;
      nickname_ = "";
      streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, studentId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, online_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, cameraAvailable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, videoSending_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, streamInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeInt32Size(1, studentId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBoolSize(2, online_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBoolSize(3, cameraAvailable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeBoolSize(4, videoSending_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeBytesSize(5, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeMessageSize(6, streamInfo_);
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

    public static StudentInfoProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StudentInfoProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StudentInfoProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StudentInfoProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StudentInfoProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StudentInfoProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StudentInfoProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StudentInfoProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StudentInfoProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StudentInfoProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StudentInfoProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.StudentInfoProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements StudentInfoProtoOrBuilder {

      public int bitField0_;

      // optional int32 studentId = 1;
      public int studentId_;

      // optional bool online = 2;
      public boolean online_;

      // optional bool cameraAvailable = 3;
      public boolean cameraAvailable_;

      // optional bool videoSending = 4;
      public boolean videoSending_;

      // optional string nickname = 5;
      public Object nickname_ = "";

      // optional .userdata.StreamInfoProto streamInfo = 6;
      public com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto, com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.Builder, com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProtoOrBuilder> streamInfoBuilder_;

      public Builder setStudentId(int value) {
        bitField0_ |= 0x00000001;
        studentId_ = value;
        onChanged();
        return this;
      }

      public Builder setOnline(boolean value) {
        bitField0_ |= 0x00000002;
        online_ = value;
        onChanged();
        return this;
      }

      public Builder setCameraAvailable(boolean value) {
        bitField0_ |= 0x00000004;
        cameraAvailable_ = value;
        onChanged();
        return this;
      }

      public Builder setVideoSending(boolean value) {
        bitField0_ |= 0x00000008;
        videoSending_ = value;
        onChanged();
        return this;
      }

      public Builder setNickname(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        nickname_ = value;
        onChanged();
        return this;
      }

      public Builder setStreamInfo(com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto value) {
        if (streamInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          streamInfo_ = value;
          onChanged();
        } else {
          streamInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders && streamInfoBuilder_ == null) {
          streamInfoBuilder_ = new SingleFieldBuilder<>(streamInfo_, getParentForChildren(), isClean());
          streamInfo_ = null;
        }
      }

      @Override
      public StudentInfoProto build() {
        StudentInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StudentInfoProto buildPartial() {
        StudentInfoProto result = new StudentInfoProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.studentId_ = studentId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.online_ = online_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.cameraAvailable_ = cameraAvailable_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.videoSending_ = videoSending_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        if (streamInfoBuilder_ == null) {
          result.streamInfo_ = streamInfo_;
        } else {
          result.streamInfo_ = streamInfoBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder resetFields() {
        super.clear();
        studentId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        online_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        cameraAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        videoSending_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        if (streamInfoBuilder_ == null) {
          streamInfo_ = com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance();
        } else {
          streamInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(StudentInfoProto other) {
        if (other == StudentInfoProto.getDefaultInstance()) return this;
        if (other.hasStudentId()) {
          int studentId = other.getStudentId();
          bitField0_ |= 0x00000001;
          studentId_ = studentId;
          onChanged();
        }
        if (other.hasOnline()) {
          boolean online = other.getOnline();
          bitField0_ |= 0x00000002;
          online_ = online;
          onChanged();
        }
        if (other.hasCameraAvailable()) {
          boolean cameraAvailable = other.getCameraAvailable();
          bitField0_ |= 0x00000004;
          cameraAvailable_ = cameraAvailable;
          onChanged();
        }
        if (other.hasVideoSending()) {
          boolean videoSending = other.getVideoSending();
          bitField0_ |= 0x00000008;
          videoSending_ = videoSending;
          onChanged();
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000010;
          nickname_ = other.nickname_;
          onChanged();
        }
        if (other.hasStreamInfo()) {
          com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto streamInfo = other.getStreamInfo();
          if (streamInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000020) == 0x00000020) &&
                streamInfo_ != com.vallenix.live.proto.userdata.UserDatasProto.StreamInfoProto.getDefaultInstance()) {
              // combines the current stream info with the incoming one
              streamInfo_ = LogUtils2.mergeStreamInfo(streamInfo_, streamInfo);
            } else {
              streamInfo_ = streamInfo;
            }
            onChanged();
          } else {
            streamInfoBuilder_.mergeFrom(streamInfo);
          }
          bitField0_ |= 0x00000020;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StudentInfoProto parsedMessage = null;
        try {
          parsedMessage = StudentInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StudentInfoProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return StudentInfoProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_StudentInfoProto_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_StudentInfoProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(StudentInfoProto.class, Builder.class);
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof StudentInfoProto) {
          mergeFrom((StudentInfoProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  public interface StudentInfoProtoOrBuilder extends
      MessageOrBuilder{
  }
  /**
   * Protobuf type {@code userdata.ai.RoomSnapshotProto}
   */
  public static final class RoomSnapshotProto extends
      GeneratedMessage implements MessageOrBuilder{
    private RoomSnapshotProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RoomSnapshotProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final RoomSnapshotProto defaultInstance = new RoomSnapshotProto(true);

    public static RoomSnapshotProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RoomSnapshotProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private RoomSnapshotProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              bitField0_ |= 0x00000001;
              reset_ = input.readBool();
              break;
            }
            case 18: {
              RoomInfoProto.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = roomInfo_.toBuilder();
              }
              roomInfo_ = input.readMessage(RoomInfoProto.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomInfo_);
                roomInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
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
      return internal_static_userdata_ai_RoomSnapshotProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_RoomSnapshotProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(RoomSnapshotProto.class, Builder.class);
    }

    public static Parser<RoomSnapshotProto> PARSER = new AbstractParser<RoomSnapshotProto>() {
      @Override
      public RoomSnapshotProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RoomSnapshotProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RoomSnapshotProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional bool reset = 1;
    public static final int RESET_FIELD_NUMBER = 1;

    private boolean reset_;

    /**
     * <code>optional bool reset = 1;</code>
     */
    public boolean hasReset() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional bool reset = 1;</code>
     */
    public boolean getReset() {
      return reset_;
    }

    // optional .userdata.ai.RoomInfoProto roomInfo = 2;
    public static final int ROOMINFO_FIELD_NUMBER = 2;

    private RoomInfoProto roomInfo_;

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 2;</code>
     */
    public boolean hasRoomInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 2;</code>
     */
    public RoomInfoProto getRoomInfo() {
      return roomInfo_;
    }

    /**
     * <code>optional .userdata.ai.RoomInfoProto roomInfo = 2;</code>
     */
    public RoomInfoProtoOrBuilder getRoomInfoOrBuilder() {
      return roomInfo_;
    }

    private void initFields() {
      reset_ = false;
      roomInfo_ = RoomInfoProto.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRoomInfo()) {
        if (!getRoomInfo().isInitialized()) {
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
        output.writeBool(1, reset_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, roomInfo_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBoolSize(1, reset_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, roomInfo_);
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

    public static RoomSnapshotProto parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomSnapshotProto parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomSnapshotProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RoomSnapshotProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RoomSnapshotProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomSnapshotProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RoomSnapshotProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RoomSnapshotProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RoomSnapshotProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RoomSnapshotProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RoomSnapshotProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.RoomSnapshotProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements MessageOrBuilder {

      public int bitField0_;

      // optional bool reset = 1;
      public boolean reset_;

      // optional .userdata.ai.RoomInfoProto roomInfo = 2;
      public RoomInfoProto roomInfo_ = RoomInfoProto.getDefaultInstance();
      public SingleFieldBuilder<
          RoomInfoProto, RoomInfoProto.Builder, RoomInfoProtoOrBuilder> roomInfoBuilder_;

      public Builder setReset(boolean value) {
        bitField0_ |= 0x00000001;
        reset_ = value;
        onChanged();
        return this;
      }

      public Builder setRoomInfo(RoomInfoProto value) {
        if (roomInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          roomInfo_ = value;
          onChanged();
        } else {
          roomInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public final void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders && roomInfoBuilder_ == null) {
          roomInfoBuilder_ = new SingleFieldBuilder<>(roomInfo_, getParentForChildren(), isClean());
          roomInfo_ = null;
        }
      }

      @Override
      public RoomSnapshotProto build() {
        RoomSnapshotProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RoomSnapshotProto buildPartial() {
        RoomSnapshotProto result = new RoomSnapshotProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.reset_ = reset_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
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

      public Builder resetFields() {
        super.clear();
        reset_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (roomInfoBuilder_ == null) {
          roomInfo_ = RoomInfoProto.getDefaultInstance();
        } else {
          roomInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(RoomSnapshotProto other) {
        if (other == RoomSnapshotProto.getDefaultInstance()) return this;
        if (other.hasReset()) {
          boolean reset = other.getReset();
          bitField0_ |= 0x00000001;
          reset_ = reset;
          onChanged();
        }
        if (other.hasRoomInfo()) {
          RoomInfoProto roomInfo = other.getRoomInfo();
          if (roomInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                roomInfo_ != RoomInfoProto.getDefaultInstance()) {
              roomInfo_ =
                RoomInfoProto.newBuilder(roomInfo_).mergeFrom(roomInfo).buildPartial();
            } else {
              roomInfo_ = roomInfo;
            }
            onChanged();
          } else {
            roomInfoBuilder_.mergeFrom(roomInfo);
          }
          bitField0_ |= 0x00000002;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RoomSnapshotProto parsedMessage = null;
        try {
          parsedMessage = RoomSnapshotProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RoomSnapshotProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return RoomSnapshotProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_RoomSnapshotProto_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_RoomSnapshotProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(RoomSnapshotProto.class, Builder.class);
      }

      @Override
      public final boolean isInitialized() {
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          RoomInfoProto roomInfo = roomInfoBuilder_ == null ? roomInfo_ : roomInfoBuilder_.getMessage();
          if (!roomInfo.isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof RoomSnapshotProto) {
          mergeFrom((RoomSnapshotProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  /**
   * Protobuf type {@code userdata.ai.UpdateStudentInfoProto}
   */
  public static final class UpdateStudentInfoProto extends
      GeneratedMessage implements MessageOrBuilder{
    private UpdateStudentInfoProto(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UpdateStudentInfoProto(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final UpdateStudentInfoProto defaultInstance = new UpdateStudentInfoProto(true);

    public static UpdateStudentInfoProto getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public UpdateStudentInfoProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private UpdateStudentInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
              bitField0_ |= 0x00000001;
              cameraAvailable_ = input.readBool();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              videoSending_ = input.readBool();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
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
      return internal_static_userdata_ai_UpdateStudentInfoProto_descriptor;
    }

    @Override
    public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_userdata_ai_UpdateStudentInfoProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(UpdateStudentInfoProto.class, Builder.class);
    }

    public static Parser<UpdateStudentInfoProto> PARSER = new AbstractParser<UpdateStudentInfoProto>() {
      @Override
      public UpdateStudentInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UpdateStudentInfoProto(input, extensionRegistry);
      }
    };

    @Override
    public Parser<UpdateStudentInfoProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional bool cameraAvailable = 1;
    public static final int CAMERAAVAILABLE_FIELD_NUMBER = 1;

    private boolean cameraAvailable_;

    /**
     * <code>optional bool cameraAvailable = 1;</code>
     */
    public boolean hasCameraAvailable() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * <code>optional bool cameraAvailable = 1;</code>
     */
    public boolean getCameraAvailable() {
      return cameraAvailable_;
    }

    // optional bool videoSending = 2;
    public static final int VIDEOSENDING_FIELD_NUMBER = 2;

    private boolean videoSending_;

    /**
     * <code>optional bool videoSending = 2;</code>
     */
    public boolean hasVideoSending() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional bool videoSending = 2;</code>
     */
    public boolean getVideoSending() {
      return videoSending_;
    }

    // optional string nickname = 3;
    public static final int NICKNAME_FIELD_NUMBER = 3;

    private Object nickname_;

    /**
     * <code>optional string nickname = 3;</code>
     */
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional string nickname = 3;</code>
     */
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string nickname = 3;</code>
     */
    public ByteString getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      cameraAvailable_ = false;
      videoSending_ = false;
      nickname_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, cameraAvailable_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, videoSending_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getNicknameBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeBoolSize(1, cameraAvailable_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeBoolSize(2, videoSending_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeBytesSize(3, getNicknameBytes());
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
    public static UpdateStudentInfoProto parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UpdateStudentInfoProto parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UpdateStudentInfoProto parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UpdateStudentInfoProto parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static UpdateStudentInfoProto parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UpdateStudentInfoProto parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static UpdateStudentInfoProto parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static UpdateStudentInfoProto parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return new Builder(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UpdateStudentInfoProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code userdata.ai.UpdateStudentInfoProto}
     */
    public static final class Builder extends
        GeneratedMessage.Builder implements MessageOrBuilder {

      public int bitField0_;

      // optional bool cameraAvailable = 1;
      public boolean cameraAvailable_;

      // optional bool videoSending = 2;
      public boolean videoSending_;

      // optional string nickname = 3;
      public Object nickname_ = "";

      public Builder setCameraAvailable(boolean value) {
        bitField0_ |= 0x00000001;
        cameraAvailable_ = value;
        onChanged();
        return this;
      }

      public Builder setVideoSending(boolean value) {
        bitField0_ |= 0x00000002;
        videoSending_ = value;
        onChanged();
        return this;
      }

      public Builder setNickname(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        nickname_ = value;
        onChanged();
        return this;
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          // no message fields, so there are no nested builders to create
        }
      }

      @Override
      public UpdateStudentInfoProto build() {
        UpdateStudentInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UpdateStudentInfoProto buildPartial() {
        UpdateStudentInfoProto result = new UpdateStudentInfoProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.cameraAvailable_ = cameraAvailable_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.videoSending_ = videoSending_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.nickname_ = nickname_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder resetFields() {
        super.clear();
        cameraAvailable_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        videoSending_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        return new Builder().mergeFrom(buildPartial());
      }

      public Builder mergeFrom(UpdateStudentInfoProto other) {
        if (other == UpdateStudentInfoProto.getDefaultInstance()) return this;
        if (other.hasCameraAvailable()) {
          boolean cameraAvailable = other.getCameraAvailable();
          bitField0_ |= 0x00000001;
          cameraAvailable_ = cameraAvailable;
          onChanged();
        }
        if (other.hasVideoSending()) {
          boolean videoSending = other.getVideoSending();
          bitField0_ |= 0x00000002;
          videoSending_ = videoSending;
          onChanged();
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000004;
          nickname_ = other.nickname_;
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UpdateStudentInfoProto parsedMessage = null;
        try {
          parsedMessage = UpdateStudentInfoProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UpdateStudentInfoProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public Message getDefaultInstanceForType() {
        return UpdateStudentInfoProto.getDefaultInstance();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_userdata_ai_UpdateStudentInfoProto_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_userdata_ai_UpdateStudentInfoProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(UpdateStudentInfoProto.class, Builder.class);
      }

      @Override
      public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

      @Override
      public GeneratedMessage.Builder clear() {
        resetFields();
        return this;
      }

      @Override
      public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof UpdateStudentInfoProto) {
          mergeFrom((UpdateStudentInfoProto) other);
        } else {
          super.mergeFrom(other);
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  public static Descriptors.Descriptor
    internal_static_userdata_ai_StudentEnterResultProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_StudentEnterResultProto_fieldAccessorTable;
  public static Descriptors.Descriptor
    internal_static_userdata_ai_TeacherEnterResultProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_TeacherEnterResultProto_fieldAccessorTable;
  public static Descriptors.Descriptor
    internal_static_userdata_ai_RoomInfoProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_RoomInfoProto_fieldAccessorTable;
  public static Descriptors.Descriptor
    internal_static_userdata_ai_TeacherInfoProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_TeacherInfoProto_fieldAccessorTable;
  public static Descriptors.Descriptor
    internal_static_userdata_ai_StudentInfoProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_StudentInfoProto_fieldAccessorTable;
  public static Descriptors.Descriptor
    internal_static_userdata_ai_RoomSnapshotProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_RoomSnapshotProto_fieldAccessorTable;
  public static Descriptors.Descriptor
    internal_static_userdata_ai_UpdateStudentInfoProto_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable
      internal_static_userdata_ai_UpdateStudentInfoProto_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {"\n\u0016ai_1v1_userdatas.proto\u0012\u000buserdata.ai\u001a\u001cconan_common_userdatas.proto\"G\n\u0017StudentEnterResultProto\u0012,\n\broomInfo\u0018\u0001 \u0001(\u000b2\u001a.userdata.ai.RoomInfoProto\"G\n\u0017TeacherEnterResultProto\u0012,\n\broomInfo\u0018\u0001 \u0001(\u000b2\u001a.userdata.ai.RoomInfoProto\"\u0098\u0004\n\rRoomInfoProto\u00122\n\u000bteacherInfo\u0018\u0001 \u0001(\u000b2\u001d.userdata.ai.TeacherInfoProto\u00122\n\u000bstudentInfo\u0018\u0002 \u0001(\u000b2\u001d.userdata.ai.StudentInfoProto\u00121\n\tstageInfo\u0018\u0003 \u0001(\u000b2\u001e.userdata.conan.StageInfoProto\u00125\n\u000bkeynoteInf",
            "o\u0018\u0004 \u0001(\u000b2 .userdata.conan.KeynoteInfoProto\u00121\n\tpageState\u0018\u0005 \u0001(\u000b2\u001e.userdata.conan.PageStateProto\u0012;\n\u000epageGroupState\u0018\u0006 \u0001(\u000b2#.userdata.conan.PageGroupStateProto\u00125\n\u0011globalWidgetState\u0018\u0007 \u0003(\u000b2\u001a.userdata.WidgetStateProto\u00127\n\u0012globalWidgetConfig\u0018\b \u0003(\u000b2\u001b.userdata.WidgetConfigProto\u00121\n\fplayingState\u0018\t \u0001(\u000b2\u001b.userdata.PlayingStateProto\u0012\u0011\n\tstartTime\u0018\n \u0001(\u0003\u0012\u000f\n\u0007endTime\u0018\u000b \u0001(\u0003\"\u00a5\u0001\n\u0010TeacherInfoProto\u0012\u0011\n\tteacherId\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006onli",
            "ne\u0018\u0002 \u0001(\b\u0012\u0017\n\u000fcameraAvailable\u0018\u0003 \u0001(\b\u0012\u0014\n\fvideoSending\u0018\u0004 \u0001(\b\u0012\u0010\n\bnickname\u0018\u0005 \u0001(\t\u0012-\n\nstreamInfo\u0018\u0006 \u0001(\u000b2\u0019.userdata.StreamInfoProto\"\u00a5\u0001\n\u0010StudentInfoProto\u0012\u0011\n\tstudentId\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006online\u0018\u0002 \u0001(\b\u0012\u0017\n\u000fcameraAvailable\u0018\u0003 \u0001(\b\u0012\u0014\n\fvideoSending\u0018\u0004 \u0001(\b\u0012\u0010\n\bnickname\u0018\u0005 \u0001(\t\u0012-\n\nstreamInfo\u0018\u0006 \u0001(\u000b2\u0019.userdata.StreamInfoProto\"P\n\u0011RoomSnapshotProto\u0012\r\n\u0005reset\u0018\u0001 \u0001(\b\u0012,\n\broomInfo\u0018\u0002 \u0001(\u000b2\u001a.userdata.ai.RoomInfoProto\"Y\n\u0016UpdateStudentInfoProto\u0012\u0017\n\u000f",
            "cameraAvailable\u0018\u0001 \u0001(\b\u0012\u0014\n\fvideoSending\u0018\u0002 \u0001(\b\u0012\u0010\n\bnickname\u0018\u0003 \u0001(\tB9\n#com.vallenix.live.proto.userdata.aiB\u000eUserDatasProtoH\u0001P\0"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            internal_static_userdata_ai_StudentEnterResultProto_descriptor =
              descriptor.getMessageTypes().get(0);
            internal_static_userdata_ai_StudentEnterResultProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_StudentEnterResultProto_descriptor,
                new String[] { "RoomInfo", });
            internal_static_userdata_ai_TeacherEnterResultProto_descriptor =
              descriptor.getMessageTypes().get(1);
            internal_static_userdata_ai_TeacherEnterResultProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_TeacherEnterResultProto_descriptor,
                new String[] { "RoomInfo", });
            internal_static_userdata_ai_RoomInfoProto_descriptor =
              descriptor.getMessageTypes().get(2);
            internal_static_userdata_ai_RoomInfoProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_RoomInfoProto_descriptor,
                new String[] { "TeacherInfo", "StudentInfo", "StageInfo", "KeynoteInfo", "PageState", "PageGroupState", "GlobalWidgetState", "GlobalWidgetConfig", "PlayingState", "StartTime", "EndTime", });
            internal_static_userdata_ai_TeacherInfoProto_descriptor =
              descriptor.getMessageTypes().get(3);
            internal_static_userdata_ai_TeacherInfoProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_TeacherInfoProto_descriptor,
                new String[] { "TeacherId", "Online", "CameraAvailable", "VideoSending", "Nickname", "StreamInfo", });
            internal_static_userdata_ai_StudentInfoProto_descriptor =
              descriptor.getMessageTypes().get(4);
            internal_static_userdata_ai_StudentInfoProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_StudentInfoProto_descriptor,
                new String[] { "StudentId", "Online", "CameraAvailable", "VideoSending", "Nickname", "StreamInfo", });
            internal_static_userdata_ai_RoomSnapshotProto_descriptor =
              descriptor.getMessageTypes().get(5);
            internal_static_userdata_ai_RoomSnapshotProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_RoomSnapshotProto_descriptor,
                new String[] { "Reset", "RoomInfo", });
            internal_static_userdata_ai_UpdateStudentInfoProto_descriptor =
              descriptor.getMessageTypes().get(6);
            internal_static_userdata_ai_UpdateStudentInfoProto_fieldAccessorTable = new
              GeneratedMessage.FieldAccessorTable(
                internal_static_userdata_ai_UpdateStudentInfoProto_descriptor,
                new String[] { "CameraAvailable", "VideoSending", "Nickname", });
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.vallenix.live.proto.userdata.conan.UserDatasProto.descriptor,
        }, assigner);
  }
}
