package com.bramenia.android.frog.proto;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code PlatformType}
 */
public enum FrogProto$PlatformType
    implements Internal.EnumLite {
  /**
   * <code>IPHONE = 0;</code>
   *
   * <pre>
   * iphone
   * </pre>
   */
  IPHONE(0, 0),
  /**
   * <code>ANDROID = 1;</code>
   *
   * <pre>
   * Android
   * </pre>
   */
  ANDROID(1, 1),
  /**
   * <code>WEB = 2;</code>
   *
   * <pre>
   * Web
   * </pre>
   */
  WEB(2, 2),
  /**
   * <code>IPAD = 3;</code>
   *
   * <pre>
   * iPad
   * </pre>
   */
  IPAD(3, 3),
  /**
   * <code>MAC = 4;</code>
   *
   * <pre>
   * macOS
   * </pre>
   */
  MAC(4, 4),
  /**
   * <code>WINDOWS = 5;</code>
   *
   * <pre>
   * Windows
   * </pre>
   */
  WINDOWS(5, 5),
  /**
   * <code>MINI_PROGRAM = 6;</code>
   *
   * <pre>
   * 小程序
   * </pre>
   */
  MINI_PROGRAM(6, 6),
  /**
   * <code>UNKNOWN = 7;</code>
   *
   * <pre>
   * 未知平台
   * </pre>
   */
  UNKNOWN(7, 7),
  ;

  /**
   * <code>IPHONE = 0;</code>
   *
   * <pre>
   * iphone
   * </pre>
   */
  public static final int IPHONE_VALUE = 0;
  /**
   * <code>ANDROID = 1;</code>
   *
   * <pre>
   * Android
   * </pre>
   */
  public static final int ANDROID_VALUE = 1;
  /**
   * <code>WEB = 2;</code>
   *
   * <pre>
   * Web
   * </pre>
   */
  public static final int WEB_VALUE = 2;
  /**
   * <code>IPAD = 3;</code>
   *
   * <pre>
   * iPad
   * </pre>
   */
  public static final int IPAD_VALUE = 3;
  /**
   * <code>MAC = 4;</code>
   *
   * <pre>
   * macOS
   * </pre>
   */
  public static final int MAC_VALUE = 4;
  /**
   * <code>WINDOWS = 5;</code>
   *
   * <pre>
   * Windows
   * </pre>
   */
  public static final int WINDOWS_VALUE = 5;
  /**
   * <code>MINI_PROGRAM = 6;</code>
   *
   * <pre>
   * 小程序
   * </pre>
   */
  public static final int MINI_PROGRAM_VALUE = 6;
  /**
   * <code>UNKNOWN = 7;</code>
   *
   * <pre>
   * 未知平台
   * </pre>
   */
  public static final int UNKNOWN_VALUE = 7;


  public final int getNumber() { return value; }

  /**
   * Any number outside 0 to 7 yields null, not UNKNOWN, so callers turning wire numbers into
   * constants must handle null themselves.
   */
  public static FrogProto$PlatformType valueOf(int value) {
    switch (value) {
      case 0: return IPHONE;
      case 1: return ANDROID;
      case 2: return WEB;
      case 3: return IPAD;
      case 4: return MAC;
      case 5: return WINDOWS;
      case 6: return MINI_PROGRAM;
      case 7: return UNKNOWN;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<FrogProto$PlatformType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime looks up enum numbers through this map. It delegates to valueOf, so
   * unlisted numbers also map to null here.
   */
  private static Internal.EnumLiteMap<FrogProto$PlatformType>
      internalValueMap =
        new Internal.EnumLiteMap<FrogProto$PlatformType>() {
          public FrogProto$PlatformType findValueByNumber(int number) {
            return FrogProto$PlatformType.valueOf(number);
          }
        };

  private final int value;

  /**
   * Only the second argument is kept, and getNumber reports it. Both arguments match for every
   * constant, so keep them, the *_VALUE fields and the valueOf cases in step.
   */
  private FrogProto$PlatformType(int index, int value) {
    this.value = value;
  }
}
