package com.valsania.app.grpc;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code RADIO_SYNC_ACT}
 */
public enum GrpcRadioServiceOuterClass$RADIO_SYNC_ACT implements Internal.EnumLite {
    /**
     * <code>ACT_PLAYLIST_GET = 0;</code>
     */
    ACT_PLAYLIST_GET(0),
    /**
     * <code>ACT_PLAYLIST_ADD = 1;</code>
     */
    ACT_PLAYLIST_ADD(1),
    /**
     * <code>ACT_PLAYLIST_DEL = 2;</code>
     */
    ACT_PLAYLIST_DEL(2),
    /**
     * <code>ACT_RADIOINFO_GET = 3;</code>
     */
    ACT_RADIOINFO_GET(3),
    /**
     * <code>ACT_RADIO_VISIT = 4;</code>
     */
    ACT_RADIO_VISIT(4),
    /**
     * <code>ACT_RADIOPROPERTY_GET = 5;</code>
     */
    ACT_RADIOPROPERTY_GET(5),
    /**
     * <code>ACT_RADIORSS_GET = 6;</code>
     */
    ACT_RADIORSS_GET(6),
    /**
     * <code>ACT_RADIOCOMMENT_GET = 7;</code>
     */
    ACT_RADIOCOMMENT_GET(7),
    /**
     * <code>ACT_RADIOCOMMENT_ADD = 8;</code>
     */
    ACT_RADIOCOMMENT_ADD(8),
    /**
     * <code>ACT_RADIOCOMMENT_UPD = 9;</code>
     */
    ACT_RADIOCOMMENT_UPD(9),
    /**
     * <code>ACT_RADIOCOMMENT_DEL = 10;</code>
     */
    ACT_RADIOCOMMENT_DEL(10),
    /**
     * UNRECOGNIZED holds -1 only so the constant has a value. getNumber throws for it, so it
     * cannot be turned back into a number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ACT_PLAYLIST_GET = 0;</code>
     */
    public static final int ACT_PLAYLIST_GET_VALUE = 0;
    /**
     * <code>ACT_PLAYLIST_ADD = 1;</code>
     */
    public static final int ACT_PLAYLIST_ADD_VALUE = 1;
    /**
     * <code>ACT_PLAYLIST_DEL = 2;</code>
     */
    public static final int ACT_PLAYLIST_DEL_VALUE = 2;
    /**
     * <code>ACT_RADIOINFO_GET = 3;</code>
     */
    public static final int ACT_RADIOINFO_GET_VALUE = 3;
    /**
     * <code>ACT_RADIO_VISIT = 4;</code>
     */
    public static final int ACT_RADIO_VISIT_VALUE = 4;
    /**
     * <code>ACT_RADIOPROPERTY_GET = 5;</code>
     */
    public static final int ACT_RADIOPROPERTY_GET_VALUE = 5;
    /**
     * <code>ACT_RADIORSS_GET = 6;</code>
     */
    public static final int ACT_RADIORSS_GET_VALUE = 6;
    /**
     * <code>ACT_RADIOCOMMENT_GET = 7;</code>
     */
    public static final int ACT_RADIOCOMMENT_GET_VALUE = 7;
    /**
     * <code>ACT_RADIOCOMMENT_ADD = 8;</code>
     */
    public static final int ACT_RADIOCOMMENT_ADD_VALUE = 8;
    /**
     * <code>ACT_RADIOCOMMENT_UPD = 9;</code>
     */
    public static final int ACT_RADIOCOMMENT_UPD_VALUE = 9;
    /**
     * <code>ACT_RADIOCOMMENT_DEL = 10;</code>
     */
    public static final int ACT_RADIOCOMMENT_DEL_VALUE = 10;


    @Override
    public final int getNumber() {
        // Identity comparison is enough because enum constants are singletons.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GrpcRadioServiceOuterClass$RADIO_SYNC_ACT valueOf(int value) {
        return forNumber(value);
    }

    public static GrpcRadioServiceOuterClass$RADIO_SYNC_ACT forNumber(int value) {
        switch (value) {
            // Each case must match the constant's declared number and its _VALUE field. A mismatch
            // would decode a number to a different action.
            case 0: return ACT_PLAYLIST_GET;
            case 1: return ACT_PLAYLIST_ADD;
            case 2: return ACT_PLAYLIST_DEL;
            case 3: return ACT_RADIOINFO_GET;
            case 4: return ACT_RADIO_VISIT;
            case 5: return ACT_RADIOPROPERTY_GET;
            case 6: return ACT_RADIORSS_GET;
            case 7: return ACT_RADIOCOMMENT_GET;
            case 8: return ACT_RADIOCOMMENT_ADD;
            case 9: return ACT_RADIOCOMMENT_UPD;
            case 10: return ACT_RADIOCOMMENT_DEL;
            // Any number outside 0 to 10 returns null, not UNRECOGNIZED. For example, both 11 and
            // -1 give null, so callers must check before using the result.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GrpcRadioServiceOuterClass$RADIO_SYNC_ACT>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GrpcRadioServiceOuterClass$RADIO_SYNC_ACT> internalValueMap =
            new Internal.EnumLiteMap<GrpcRadioServiceOuterClass$RADIO_SYNC_ACT>() {
                @Override
                public GrpcRadioServiceOuterClass$RADIO_SYNC_ACT findValueByNumber(int number) {
                    // Lookups through the value map go through forNumber, so unknown numbers also
                    // give null here.
                    return GrpcRadioServiceOuterClass$RADIO_SYNC_ACT.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return RadioSyncActVerifier.INSTANCE;
    }

    private static final class RadioSyncActVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RadioSyncActVerifier();
        @Override
        public boolean isInRange(int number) {
            // The verifier accepts exactly the numbers forNumber maps. A new constant without its
            // case above would be rejected here.
            return GrpcRadioServiceOuterClass$RADIO_SYNC_ACT.forNumber(number) != null;
        }
    };


    private final int value;

    private GrpcRadioServiceOuterClass$RADIO_SYNC_ACT(int value) {
        this.value = value;
    }
}
