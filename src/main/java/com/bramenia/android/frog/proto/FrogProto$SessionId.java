package com.bramenia.android.frog.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

import unnamed.SessionIdOrBuilder;

/**
 * Protobuf type {@code SessionId}
 */
public  final class FrogProto$SessionId extends
    GeneratedMessageLite implements SessionIdOrBuilder {
  // Use FrogProto$SessionId.newBuilder() to construct.
  private FrogProto$SessionId(GeneratedMessageLite.Builder builder) {
    super(builder);
  }
  private FrogProto$SessionId(boolean noInit) {}

  private static final FrogProto$SessionId defaultInstance;
  public static FrogProto$SessionId getDefaultInstance() {
    return defaultInstance;
  }

  public FrogProto$SessionId getDefaultInstanceForType() {
    return defaultInstance;
  }

  // Reads the fields from the stream until its end or an unparsable unknown field.
  private FrogProto$SessionId(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first so fields absent from the input read as "" and 0L. Their has* bits
    // stay clear.
    initFields();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). The bytes are
          // stored raw and decoded to a String only when getName is first called.
          case 10: {
            bitField0_ |= 0x00000001;
            name_ = input.readBytes();
            break;
          }
          // Tag 16 is field 2 with the varint wire type (2 << 3 | 0).
          case 16: {
            bitField0_ |= 0x00000002;
            value_ = input.readInt64();
            break;
          }
          // Unrecognised fields are skipped. A false result, such as an end-group tag, stops
          // parsing and keeps the fields already read.
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception so a caller can keep the fields read
      // before the failure; Builder.mergeFrom relies on this.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static Parser<FrogProto$SessionId> PARSER =
      new AbstractParser<FrogProto$SessionId>() {
    public FrogProto$SessionId parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new FrogProto$SessionId(input, extensionRegistry);
    }
  };

  public Parser<FrogProto$SessionId> getParserForType() {
    return PARSER;
  }

  private int bitField0_;
  // optional string name = 1;
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.Object name_;
  /**
   * <code>optional string name = 1;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public java.lang.String getName() {
    // name_ holds either a String or the raw ByteString read from the wire. The decoded String is
    // cached only when the bytes are valid UTF-8, so invalid bytes are decoded again on every call
    // and keep their exact form for getNameBytes.
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    // This is the reverse of getName: a String is encoded once and the bytes are cached in its
    // place for later writes and size computations.
    java.lang.Object ref = name_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // optional int64 value = 2;
  public static final int VALUE_FIELD_NUMBER = 2;
  private long value_;
  /**
   * <code>optional int64 value = 2;</code>
   */
  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 value = 2;</code>
   */
  public long getValue() {
    return value_;
  }

  private void initFields() {
    name_ = "";
    value_ = 0L;
  }
  /**
   * -1 means not yet checked and 1 means initialized. With no required fields, the check always
   * ends true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes and memoizes the size before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, value_);
    }
  }

  /**
   * -1 means not yet computed. The cached value holds only because a built message's fields are
   * never reassigned afterwards.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  public java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static com.bramenia.android.frog.proto.FrogProto$SessionId parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Builder newBuilder() { return new Builder(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(com.bramenia.android.frog.proto.FrogProto$SessionId prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  /**
   * Protobuf type {@code SessionId}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.bramenia.android.frog.proto.FrogProto$SessionId, Builder>
      implements SessionIdOrBuilder {

    public Builder clear() {
      super.clear();
      name_ = "";
      // Clearing the presence bits makes a later build report hasName and hasValue as false, not
      // just default values.
      bitField0 = (bitField0 & ~0x00000001);
      value_ = 0L;
      bitField0 = (bitField0 & ~0x00000002);
      return this;
    }

    /**
     * Clones by building a partial message and merging it into a fresh builder, so only fields
     * whose bits are set carry over.
     */
    public Builder clone() {
      return new Builder().mergeFrom(buildPartial());
    }

    public com.bramenia.android.frog.proto.FrogProto$SessionId getDefaultInstanceForType() {
      return com.bramenia.android.frog.proto.FrogProto$SessionId.getDefaultInstance();
    }

    public com.bramenia.android.frog.proto.FrogProto$SessionId build() {
      com.bramenia.android.frog.proto.FrogProto$SessionId result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(
            result);
      }
      return result;
    }

    public com.bramenia.android.frog.proto.FrogProto$SessionId buildPartial() {
      com.bramenia.android.frog.proto.FrogProto$SessionId result = new com.bramenia.android.frog.proto.FrogProto$SessionId(this);
      // Values are copied unconditionally and only the presence bits are gated. An unset name
      // still arrives as "" and an unset value as 0L, with has* false.
      int from_bitField0_ = bitField0;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.name_ = name_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.value_ = value_;
      result.bitField0_ = to_bitField0_;
      return result;
    }

    public Builder mergeFrom(com.bramenia.android.frog.proto.FrogProto$SessionId other) {
      // The default instance has no presence bits set, so merging it would change nothing and is
      // skipped by identity comparison.
      if (other == com.bramenia.android.frog.proto.FrogProto$SessionId.getDefaultInstance()) return this;
      if (other.hasName()) {
        bitField0 |= 0x00000001;
        // Copies the stored object as is, so a ByteString not yet decoded stays undecoded.
        name_ = other.name_;
      }
      if (other.hasValue()) {
        long value = other.getValue();
        bitField0 |= 0x00000002;
        value_ = value;
      }
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // If parsing fails, the fields read so far are merged into this builder before the exception
      // propagates, so the builder keeps partial data.
      com.bramenia.android.frog.proto.FrogProto$SessionId parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.bramenia.android.frog.proto.FrogProto$SessionId) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    public int bitField0;

    // optional string name = 1;
    public java.lang.Object name_ = "";

    // optional int64 value = 2;
    public long value_ ;
  }

  static {
    // Built without a builder; initFields supplies "" and 0L, and bitField0_ stays 0 so every has*
    // call returns false.
    defaultInstance = new FrogProto$SessionId(true);
    defaultInstance.initFields();
  }
}
