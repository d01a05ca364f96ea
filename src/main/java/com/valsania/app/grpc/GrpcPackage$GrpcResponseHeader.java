package com.valsania.app.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcPackage$GrpcResponseHeader extends GeneratedMessageLite<GrpcPackage$GrpcResponseHeader, GrpcPackage$GrpcResponseHeader.Builder> implements GrpcPackage$GrpcResponseHeaderOrBuilder {
    private static final GrpcPackage$GrpcResponseHeader DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<GrpcPackage$GrpcResponseHeader> PARSER = null;
    public static final int RESTYPE_FIELD_NUMBER = 3;
    public static final int RETCODE_FIELD_NUMBER = 1;
    private String message_ = "";
    private int resType_;
    private int retCode_;

    static {
        DEFAULT_INSTANCE = new GrpcPackage$GrpcResponseHeader();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage$GrpcResponseHeader.class, DEFAULT_INSTANCE);
    }

    public enum RESPONSE_CODE implements Internal.EnumLite {
        ST_SUCCESS(0),
        ST_ERR_SYSTEM(1),
        ST_ERR_SESSION(2),
        ST_ERR_PARAM(3),
        ST_ERR_NOTFOUND(4),
        ST_ERR_PRIVILEGE(5),
        ST_ERR_OTHER(6),
        UNRECOGNIZED(-1);
        
        public static final int ST_ERR_NOTFOUND_VALUE = 4;
        public static final int ST_ERR_OTHER_VALUE = 6;
        public static final int ST_ERR_PARAM_VALUE = 3;
        public static final int ST_ERR_PRIVILEGE_VALUE = 5;
        public static final int ST_ERR_SESSION_VALUE = 2;
        public static final int ST_ERR_SYSTEM_VALUE = 1;
        public static final int ST_SUCCESS_VALUE = 0;
        private static final Internal.EnumLiteMap<RESPONSE_CODE> internalValueMap;
        private final int value;

        private static final class ResponseCodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ResponseCodeVerifier();

            private ResponseCodeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return RESPONSE_CODE.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static RESPONSE_CODE valueOf(int value) {
            return forNumber(value);
        }

        public static RESPONSE_CODE forNumber(int value) {
            switch (value) {
                case 0:
                    return ST_SUCCESS;
                case 1:
                    return ST_ERR_SYSTEM;
                case 2:
                    return ST_ERR_SESSION;
                case 3:
                    return ST_ERR_PARAM;
                case 4:
                    return ST_ERR_NOTFOUND;
                case 5:
                    return ST_ERR_PRIVILEGE;
                case 6:
                    return ST_ERR_OTHER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RESPONSE_CODE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ResponseCodeVerifier.INSTANCE;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<RESPONSE_CODE>() {
                @Override
                public RESPONSE_CODE findValueByNumber(int number) {
                    return RESPONSE_CODE.forNumber(number);
                }
            };
        }

        private RESPONSE_CODE(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_TYPE implements Internal.EnumLite {
        REPLY(0),
        REQUEST(1),
        TRANSFER(2),
        UNRECOGNIZED(-1);
        
        public static final int REPLY_VALUE = 0;
        public static final int REQUEST_VALUE = 1;
        public static final int TRANSFER_VALUE = 2;
        private static final Internal.EnumLiteMap<RESPONSE_TYPE> internalValueMap;
        private final int value;

        private static final class ResponseTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ResponseTypeVerifier();

            private ResponseTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return RESPONSE_TYPE.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static RESPONSE_TYPE valueOf(int value) {
            return forNumber(value);
        }

        public static RESPONSE_TYPE forNumber(int value) {
            if (value == 0) {
                return REPLY;
            }
            if (value == 1) {
                return REQUEST;
            }
            if (value != 2) {
                return null;
            }
            return TRANSFER;
        }

        public static Internal.EnumLiteMap<RESPONSE_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ResponseTypeVerifier.INSTANCE;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<RESPONSE_TYPE>() {
                @Override
                public RESPONSE_TYPE findValueByNumber(int number) {
                    return RESPONSE_TYPE.forNumber(number);
                }
            };
        }

        private RESPONSE_TYPE(int value) {
            this.value = value;
        }
    }

    private GrpcPackage$GrpcResponseHeader() {
    }

    public static GrpcPackage$GrpcResponseHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getRetCodeValue() {
        return this.retCode_;
    }

    @Override
    public RESPONSE_CODE getRetCode() {
        RESPONSE_CODE result = RESPONSE_CODE.forNumber(this.retCode_);
        return result == null ? RESPONSE_CODE.UNRECOGNIZED : result;
    }

    private void setRetCodeValue(int value) {
        this.retCode_ = value;
    }

    private void setRetCode(RESPONSE_CODE value) {
        this.retCode_ = value.getNumber();
    }

    private void clearRetCode() {
        this.retCode_ = 0;
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public int getResTypeValue() {
        return this.resType_;
    }

    @Override
    public RESPONSE_TYPE getResType() {
        RESPONSE_TYPE result = RESPONSE_TYPE.forNumber(this.resType_);
        return result == null ? RESPONSE_TYPE.UNRECOGNIZED : result;
    }

    private void setResTypeValue(int value) {
        this.resType_ = value;
    }

    private void setResType(RESPONSE_TYPE value) {
        this.resType_ = value.getNumber();
    }

    private void clearResType() {
        this.resType_ = 0;
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcResponseHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcResponseHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcResponseHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage$GrpcResponseHeader prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcPackage$GrpcResponseHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"retCode_", "message_", "resType_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u0208\u0003\f", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage$GrpcResponseHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage$GrpcResponseHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<GrpcPackage$GrpcResponseHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage$GrpcResponseHeader, GrpcPackage$GrpcResponseHeader.Builder> implements GrpcPackage$GrpcResponseHeaderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearMessage() {
            copyOnWrite();
            this.instance.clearMessage();
            return this;
        }

        public Builder clearResType() {
            copyOnWrite();
            this.instance.clearResType();
            return this;
        }

        public Builder clearRetCode() {
            copyOnWrite();
            this.instance.clearRetCode();
            return this;
        }

        @Override
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        @Override
        public RESPONSE_TYPE getResType() {
            return this.instance.getResType();
        }

        @Override
        public int getResTypeValue() {
            return this.instance.getResTypeValue();
        }

        @Override
        public RESPONSE_CODE getRetCode() {
            return this.instance.getRetCode();
        }

        @Override
        public int getRetCodeValue() {
            return this.instance.getRetCodeValue();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMessageBytes(value);
            return this;
        }

        public Builder setResType(RESPONSE_TYPE value) {
            copyOnWrite();
            this.instance.setResType(value);
            return this;
        }

        public Builder setResTypeValue(int value) {
            copyOnWrite();
            this.instance.setResTypeValue(value);
            return this;
        }

        public Builder setRetCode(RESPONSE_CODE value) {
            copyOnWrite();
            this.instance.setRetCode(value);
            return this;
        }

        public Builder setRetCodeValue(int value) {
            copyOnWrite();
            this.instance.setRetCodeValue(value);
            return this;
        }
    }
}
