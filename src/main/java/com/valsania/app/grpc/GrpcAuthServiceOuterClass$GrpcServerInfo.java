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

public final class GrpcAuthServiceOuterClass$GrpcServerInfo extends GeneratedMessageLite<GrpcAuthServiceOuterClass$GrpcServerInfo, GrpcAuthServiceOuterClass$GrpcServerInfo.Builder> implements GrpcAuthServiceOuterClass$GrpcServerInfoOrBuilder {
    public static final int HOST_FIELD_NUMBER = 1;
    public static final int PORT_FIELD_NUMBER = 2;
    public static final int SSL_FIELD_NUMBER = 3;
    private int port_;
    private static final GrpcAuthServiceOuterClass$GrpcServerInfo DEFAULT_INSTANCE;
    private static volatile Parser<GrpcAuthServiceOuterClass$GrpcServerInfo> PARSER;
    private String host_ = "";
    private boolean ssl_;

    private GrpcAuthServiceOuterClass$GrpcServerInfo() {
    }

    public String getHost() {
        return this.host_;
    }

    public ByteString getHostBytes() {
        return ByteString.copyFromUtf8(this.host_);
    }

    private void setHost(String value) {
        value.getClass();
        this.host_ = value;
    }

    private void clearHost() {
        this.host_ = getDefaultInstance().getHost();
    }

    private void setHostBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.host_ = value.toStringUtf8();
    }

    public int getPort() {
        return this.port_;
    }

    private void setPort(int value) {
        this.port_ = value;
    }

    private void clearPort() {
        this.port_ = 0;
    }

    public boolean getSsl() {
        return this.ssl_;
    }

    private void setSsl(boolean value) {
        this.ssl_ = value;
    }

    private void clearSsl() {
        this.ssl_ = false;
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcAuthServiceOuterClass$GrpcServerInfo prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    static {
        GrpcAuthServiceOuterClass$GrpcServerInfo defaultInstance2 = new GrpcAuthServiceOuterClass$GrpcServerInfo();
        DEFAULT_INSTANCE = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(GrpcAuthServiceOuterClass$GrpcServerInfo.class, defaultInstance2);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcAuthServiceOuterClass$GrpcServerInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u0007", new Object[]{"host_", "port_", "ssl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcAuthServiceOuterClass$GrpcServerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcAuthServiceOuterClass$GrpcServerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcAuthServiceOuterClass$GrpcServerInfo, Builder> implements GrpcAuthServiceOuterClass$GrpcServerInfoOrBuilder {
        private Builder() {
            super(GrpcAuthServiceOuterClass$GrpcServerInfo.DEFAULT_INSTANCE);
        }

        public String getHost() {
            return ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).getHost();
        }

        public ByteString getHostBytes() {
            return ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).getHostBytes();
        }

        public Builder setHost(String value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).setHost(value);
            return this;
        }

        public Builder clearHost() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).clearHost();
            return this;
        }

        public Builder setHostBytes(ByteString value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).setHostBytes(value);
            return this;
        }

        public int getPort() {
            return ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).getPort();
        }

        public Builder setPort(int value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).setPort(value);
            return this;
        }

        public Builder clearPort() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).clearPort();
            return this;
        }

        public boolean getSsl() {
            return ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).getSsl();
        }

        public Builder setSsl(boolean value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).setSsl(value);
            return this;
        }

        public Builder clearSsl() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcServerInfo) this.instance).clearSsl();
            return this;
        }
    }

    public static GrpcAuthServiceOuterClass$GrpcServerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcAuthServiceOuterClass$GrpcServerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
