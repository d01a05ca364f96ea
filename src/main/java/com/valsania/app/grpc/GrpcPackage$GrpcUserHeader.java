package com.valsania.app.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcPackage$GrpcUserHeader extends GeneratedMessageLite<GrpcPackage$GrpcUserHeader, GrpcPackage$GrpcUserHeader.Builder> implements GrpcPackage$GrpcUserHeaderOrBuilder {
    public static final int DEV_ID_FIELD_NUMBER = 3;
    private static final GrpcPackage$GrpcUserHeader DEFAULT_INSTANCE;
    private static volatile Parser<GrpcPackage$GrpcUserHeader> PARSER = null;
    public static final int SEC_KEY_FIELD_NUMBER = 5;
    public static final int SEQ_NO_FIELD_NUMBER = 4;
    public static final int SESSION_KEY_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String devId_ = "";
    private String secKey_ = "";
    private long seqNo_;
    private String sessionKey_ = "";
    private long userId_;

    static {
        DEFAULT_INSTANCE = new GrpcPackage$GrpcUserHeader();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage$GrpcUserHeader.class, DEFAULT_INSTANCE);
    }

    private GrpcPackage$GrpcUserHeader() {
    }

    public static GrpcPackage$GrpcUserHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = 0;
    }

    @Override
    public String getSessionKey() {
        return this.sessionKey_;
    }

    @Override
    public ByteString getSessionKeyBytes() {
        return ByteString.copyFromUtf8(this.sessionKey_);
    }

    private void setSessionKey(String value) {
        value.getClass();
        this.sessionKey_ = value;
    }

    private void clearSessionKey() {
        this.sessionKey_ = getDefaultInstance().getSessionKey();
    }

    private void setSessionKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sessionKey_ = value.toStringUtf8();
    }

    @Override
    public String getDevId() {
        return this.devId_;
    }

    @Override
    public ByteString getDevIdBytes() {
        return ByteString.copyFromUtf8(this.devId_);
    }

    private void setDevId(String value) {
        value.getClass();
        this.devId_ = value;
    }

    private void clearDevId() {
        this.devId_ = getDefaultInstance().getDevId();
    }

    private void setDevIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.devId_ = value.toStringUtf8();
    }

    @Override
    public long getSeqNo() {
        return this.seqNo_;
    }

    private void setSeqNo(long value) {
        this.seqNo_ = value;
    }

    private void clearSeqNo() {
        this.seqNo_ = 0;
    }

    @Override
    public String getSecKey() {
        return this.secKey_;
    }

    @Override
    public ByteString getSecKeyBytes() {
        return ByteString.copyFromUtf8(this.secKey_);
    }

    private void setSecKey(String value) {
        value.getClass();
        this.secKey_ = value;
    }

    private void clearSecKey() {
        this.secKey_ = getDefaultInstance().getSecKey();
    }

    private void setSecKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.secKey_ = value.toStringUtf8();
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcUserHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcUserHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcUserHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage$GrpcUserHeader prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcPackage$GrpcUserHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"userId_", "sessionKey_", "devId_", "seqNo_", "secKey_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0003\u0005\u0208",
                        fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage$GrpcUserHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage$GrpcUserHeader.class) {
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

    public static Parser<GrpcPackage$GrpcUserHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage$GrpcUserHeader, GrpcPackage$GrpcUserHeader.Builder> implements GrpcPackage$GrpcUserHeaderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearDevId() {
            copyOnWrite();
            this.instance.clearDevId();
            return this;
        }

        public Builder clearSecKey() {
            copyOnWrite();
            this.instance.clearSecKey();
            return this;
        }

        public Builder clearSeqNo() {
            copyOnWrite();
            this.instance.clearSeqNo();
            return this;
        }

        public Builder clearSessionKey() {
            copyOnWrite();
            this.instance.clearSessionKey();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            this.instance.clearUserId();
            return this;
        }

        @Override
        public String getDevId() {
            return this.instance.getDevId();
        }

        @Override
        public ByteString getDevIdBytes() {
            return this.instance.getDevIdBytes();
        }

        @Override
        public String getSecKey() {
            return this.instance.getSecKey();
        }

        @Override
        public ByteString getSecKeyBytes() {
            return this.instance.getSecKeyBytes();
        }

        @Override
        public long getSeqNo() {
            return this.instance.getSeqNo();
        }

        @Override
        public String getSessionKey() {
            return this.instance.getSessionKey();
        }

        @Override
        public ByteString getSessionKeyBytes() {
            return this.instance.getSessionKeyBytes();
        }

        @Override
        public long getUserId() {
            return this.instance.getUserId();
        }

        public Builder setDevId(String value) {
            copyOnWrite();
            this.instance.setDevId(value);
            return this;
        }

        public Builder setDevIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDevIdBytes(value);
            return this;
        }

        public Builder setSecKey(String value) {
            copyOnWrite();
            this.instance.setSecKey(value);
            return this;
        }

        public Builder setSecKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSecKeyBytes(value);
            return this;
        }

        public Builder setSeqNo(long value) {
            copyOnWrite();
            this.instance.setSeqNo(value);
            return this;
        }

        public Builder setSessionKey(String value) {
            copyOnWrite();
            this.instance.setSessionKey(value);
            return this;
        }

        public Builder setSessionKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSessionKeyBytes(value);
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            this.instance.setUserId(value);
            return this;
        }
    }
}
