package com.bramenia.android.frog.proto;

import com.google.protobuf.Internal;

/**
 * Network type codes on the wire. Numbers are not in declaration order: NET_ETHERNET is 5 and
 * NET_5G is 6, so use getNumber rather than ordinal().
 */
public enum FrogProto$Net implements Internal.EnumLite {
    NET_UNKNOWN(0, 0),
    NET_WIFI(1, 1),
    NET_2G(2, 2),
    NET_3G(3, 3),
    NET_4G(4, 4),
    NET_ETHERNET(5, 5),
    NET_5G(6, 6),
    NET_OFFLINE(7, 7);
    
    public static final int NET_2G_VALUE = 2;
    public static final int NET_3G_VALUE = 3;
    public static final int NET_4G_VALUE = 4;
    public static final int NET_5G_VALUE = 6;
    public static final int NET_ETHERNET_VALUE = 5;
    public static final int NET_OFFLINE_VALUE = 7;
    public static final int NET_UNKNOWN_VALUE = 0;
    public static final int NET_WIFI_VALUE = 1;
    private static Internal.EnumLiteMap<FrogProto$Net> internalValueMap;
    private final int value;

    /**
     * Maps a wire number to a constant. It returns null for any number outside 0–7, so callers
     * must handle unrecognized values.
     */
    public static FrogProto$Net valueOf(int i) {
        switch (i) {
            case 0:
                return NET_UNKNOWN;
            case 1:
                return NET_WIFI;
            case 2:
                return NET_2G;
            case 3:
                return NET_3G;
            case 4:
                return NET_4G;
            case 5:
                return NET_ETHERNET;
            case 6:
                return NET_5G;
            case 7:
                return NET_OFFLINE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<FrogProto$Net> internalGetValueMap() {
        return internalValueMap;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<FrogProto$Net>() {
            @Override
            public FrogProto$Net findValueByNumber(int i) {
                return FrogProto$Net.valueOf(i);
            }
        };
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * index is unused; only value is stored and returned by getNumber.
     */
    private FrogProto$Net(int index, int value) {
        this.value = value;
    }
}
