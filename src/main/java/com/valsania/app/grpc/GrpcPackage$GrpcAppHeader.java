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

public final class GrpcPackage$GrpcAppHeader extends GeneratedMessageLite<GrpcPackage$GrpcAppHeader, GrpcPackage$GrpcAppHeader.Builder> implements GrpcPackage$GrpcAppHeaderOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 1;
    public static final int APP_KEY_FIELD_NUMBER = 5;
    private static final GrpcPackage$GrpcAppHeader DEFAULT_INSTANCE;
    public static final int LANG_FIELD_NUMBER = 3;
    public static final int OS_FIELD_NUMBER = 4;
    private static volatile Parser<GrpcPackage$GrpcAppHeader> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private String appId_ = "";
    private String appKey_ = "";
    private String lang_ = "";
    private int os_;
    private String version_ = "";

    static {
        DEFAULT_INSTANCE = new GrpcPackage$GrpcAppHeader();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage$GrpcAppHeader.class, DEFAULT_INSTANCE);
    }

    private GrpcPackage$GrpcAppHeader() {
    }

    public static GrpcPackage$GrpcAppHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getAppId() {
        return this.appId_;
    }

    @Override
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    private void setAppId(String value) {
        value.getClass();
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appId_ = value.toStringUtf8();
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    private void setVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value.toStringUtf8();
    }

    @Override
    public String getLang() {
        return this.lang_;
    }

    @Override
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        value.getClass();
        this.lang_ = value;
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    private void setLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lang_ = value.toStringUtf8();
    }

    @Override
    public int getOs() {
        return this.os_;
    }

    private void setOs(int value) {
        this.os_ = value;
    }

    private void clearOs() {
        this.os_ = 0;
    }

    @Override
    public String getAppKey() {
        return this.appKey_;
    }

    @Override
    public ByteString getAppKeyBytes() {
        return ByteString.copyFromUtf8(this.appKey_);
    }

    private void setAppKey(String value) {
        value.getClass();
        this.appKey_ = value;
    }

    private void clearAppKey() {
        this.appKey_ = getDefaultInstance().getAppKey();
    }

    private void setAppKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appKey_ = value.toStringUtf8();
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcAppHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcAppHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcAppHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage$GrpcAppHeader prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcPackage$GrpcAppHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"appId_", "version_", "lang_", "os_", "appKey_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u0208",
                        fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage$GrpcAppHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage$GrpcAppHeader.class) {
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

    public static Parser<GrpcPackage$GrpcAppHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage$GrpcAppHeader, GrpcPackage$GrpcAppHeader.Builder> implements GrpcPackage$GrpcAppHeaderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearAppId() {
            copyOnWrite();
            this.instance.clearAppId();
            return this;
        }

        public Builder clearAppKey() {
            copyOnWrite();
            this.instance.clearAppKey();
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            this.instance.clearLang();
            return this;
        }

        public Builder clearOs() {
            copyOnWrite();
            this.instance.clearOs();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            this.instance.clearVersion();
            return this;
        }

        @Override
        public String getAppId() {
            return this.instance.getAppId();
        }

        @Override
        public ByteString getAppIdBytes() {
            return this.instance.getAppIdBytes();
        }

        @Override
        public String getAppKey() {
            return this.instance.getAppKey();
        }

        @Override
        public ByteString getAppKeyBytes() {
            return this.instance.getAppKeyBytes();
        }

        @Override
        public String getLang() {
            return this.instance.getLang();
        }

        @Override
        public ByteString getLangBytes() {
            return this.instance.getLangBytes();
        }

        @Override
        public int getOs() {
            return this.instance.getOs();
        }

        @Override
        public String getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return this.instance.getVersionBytes();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            this.instance.setAppId(value);
            return this;
        }

        public Builder setAppIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAppIdBytes(value);
            return this;
        }

        public Builder setAppKey(String value) {
            copyOnWrite();
            this.instance.setAppKey(value);
            return this;
        }

        public Builder setAppKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAppKeyBytes(value);
            return this;
        }

        public Builder setLang(String value) {
            copyOnWrite();
            this.instance.setLang(value);
            return this;
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            this.instance.setLangBytes(value);
            return this;
        }

        public Builder setOs(int value) {
            copyOnWrite();
            this.instance.setOs(value);
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setVersionBytes(value);
            return this;
        }
    }
}
