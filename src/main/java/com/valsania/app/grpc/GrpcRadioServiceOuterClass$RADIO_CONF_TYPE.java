package com.valsania.app.grpc;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code RADIO_CONF_TYPE}
 */
public enum GrpcRadioServiceOuterClass$RADIO_CONF_TYPE implements Internal.EnumLite {
    /**
     * <code>HOME_PAGE = 0;</code>
     */
    HOME_PAGE(0),
    /**
     * <code>SCHEDULE_PAGE = 1;</code>
     */
    SCHEDULE_PAGE(1),
    /**
     * <code>WIKI_PAGE = 2;</code>
     */
    WIKI_PAGE(2),
    /**
     * UNRECOGNIZED stands for numbers this enum does not list. It has no wire number of its own,
     * so getNumber throws for it instead of returning -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>HOME_PAGE = 0;</code>
     */
    public static final int HOME_PAGE_VALUE = 0;
    /**
     * <code>SCHEDULE_PAGE = 1;</code>
     */
    public static final int SCHEDULE_PAGE_VALUE = 1;
    /**
     * <code>WIKI_PAGE = 2;</code>
     */
    public static final int WIKI_PAGE_VALUE = 2;


    @Override
    public final int getNumber() {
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
    public static GrpcRadioServiceOuterClass$RADIO_CONF_TYPE valueOf(int value) {
        return forNumber(value);
    }

    public static GrpcRadioServiceOuterClass$RADIO_CONF_TYPE forNumber(int value) {
        switch (value) {
            case 0: return HOME_PAGE;
            case 1: return SCHEDULE_PAGE;
            case 2: return WIKI_PAGE;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must
            // check for null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GrpcRadioServiceOuterClass$RADIO_CONF_TYPE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GrpcRadioServiceOuterClass$RADIO_CONF_TYPE> internalValueMap =
            new Internal.EnumLiteMap<GrpcRadioServiceOuterClass$RADIO_CONF_TYPE>() {
                @Override
                public GrpcRadioServiceOuterClass$RADIO_CONF_TYPE findValueByNumber(int number) {
                    return GrpcRadioServiceOuterClass$RADIO_CONF_TYPE.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return RadioConfTypeVerifier.INSTANCE;
    }

    private static final class RadioConfTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RadioConfTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it. For example, 0 to 2 pass, while
            // 3 and -1 fail.
            return GrpcRadioServiceOuterClass$RADIO_CONF_TYPE.forNumber(number) != null;
        }
    };


    /**
     * This must stay equal to the matching _VALUE constant.
     */
    private final int value;

    private GrpcRadioServiceOuterClass$RADIO_CONF_TYPE(int value) {
        this.value = value;
    }
}
