package com.valsania.app.grpc;

import com.google.protobuf.Internal;

public enum GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE
    implements Internal.EnumLite {
    TEXT(0),
    IMAGE(1),
    VOICE(2),
    EMOTICON(3),
    VIDEO(4),
    UNRECOGNIZED(-1);

    /**
     * Each constant must equal the number given to its enum entry above.
     */
    public static final int EMOTICON_VALUE = 3;
    public static final int IMAGE_VALUE = 1;
    public static final int TEXT_VALUE = 0;
    public static final int VIDEO_VALUE = 4;
    public static final int VOICE_VALUE = 2;
    private static final Internal.EnumLiteMap<GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE> internalValueMap = new Internal.EnumLiteMap<GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE>() {
        @Override
        public GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE findValueByNumber(int number) {
            return GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE.forNumber(number);
        }
    };
    private final int value;

    private static final class ContentTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER = new ContentTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Since forNumber never returns UNRECOGNIZED, -1 counts as out of range too.
            return GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE.forNumber(number) != null;
        }
    }

    GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE(int value) {
        this.value = value;
    }

    public static GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE forNumber(int value) {
        switch (value) {
            case 0: return TEXT;
            case 1: return IMAGE;
            case 2: return VOICE;
            case 3: return EMOTICON;
            case 4: return VIDEO;
            // Any number outside 0 to 4 gives null, never UNRECOGNIZED, so callers must check for
            // null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ContentTypeVerifier.VERIFIER;
    }

    @Deprecated
    public static GrpcMessageServiceOuterClass$CHATMSG_CONTENT_TYPE valueOf(int value) {
        // Gives the same null for unknown numbers as forNumber.
        return forNumber(value);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds the placeholder -1, so asking for its number throws instead of
        // returning a value that could be sent as a real type.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
