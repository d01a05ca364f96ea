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

public final class GrpcUserServiceOuterClass$GrpcUserContact extends GeneratedMessageLite<GrpcUserServiceOuterClass$GrpcUserContact, GrpcUserServiceOuterClass$GrpcUserContact.Builder> implements GrpcUserServiceOuterClass$GrpcUserContactOrBuilder {
    public static final int CUSTOM_DESC_FIELD_NUMBER = 6;
    private static final GrpcUserServiceOuterClass$GrpcUserContact DEFAULT_INSTANCE;
    public static final int IMG_RECV_FIELD_NUMBER = 2;
    public static final int PAL_ACTIVE_FIELD_NUMBER = 3;
    public static final int PAL_ID_FIELD_NUMBER = 1;
    public static final int PAL_LASTLOGIN_FIELD_NUMBER = 5;
    private static volatile Parser<GrpcUserServiceOuterClass$GrpcUserContact> PARSER = null;
    public static final int UPDATE_TIME_FIELD_NUMBER = 4;
    private String customDesc_ = "";
    private boolean imgRecv_;
    private boolean palActive_;
    private long palId_;
    private String palLastlogin_ = "";
    private long updateTime_;

    private GrpcUserServiceOuterClass$GrpcUserContact() {
    }

    public String getPalLastlogin() {
        return this.palLastlogin_;
    }

    public ByteString getPalLastloginBytes() {
        return ByteString.copyFromUtf8(this.palLastlogin_);
    }

    private void setPalLastlogin(String value) {
        value.getClass();
        this.palLastlogin_ = value;
    }

    private void setPalLastloginBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.palLastlogin_ = value.toStringUtf8();
    }

    private void clearPalLastlogin() {
        this.palLastlogin_ = getDefaultInstance().getPalLastlogin();
    }

    public String getCustomDesc() {
        return this.customDesc_;
    }

    public ByteString getCustomDescBytes() {
        return ByteString.copyFromUtf8(this.customDesc_);
    }

    private void setCustomDesc(String value) {
        value.getClass();
        this.customDesc_ = value;
    }

    private void setCustomDescBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.customDesc_ = value.toStringUtf8();
    }

    private void clearCustomDesc() {
        this.customDesc_ = getDefaultInstance().getCustomDesc();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GrpcUserServiceOuterClass$GrpcUserContact, GrpcUserServiceOuterClass$GrpcUserContact.Builder> implements GrpcUserServiceOuterClass$GrpcUserContactOrBuilder {
        private Builder() {
            super(GrpcUserServiceOuterClass$GrpcUserContact.DEFAULT_INSTANCE);
        }

        public long getPalId() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getPalId();
        }

        public Builder setPalId(long value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setPalId(value);
            return this;
        }

        public Builder clearPalId() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).clearPalId();
            return this;
        }

        public boolean getImgRecv() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getImgRecv();
        }

        public Builder setImgRecv(boolean value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setImgRecv(value);
            return this;
        }

        public Builder clearImgRecv() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).clearImgRecv();
            return this;
        }

        public boolean getPalActive() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getPalActive();
        }

        public Builder setPalActive(boolean value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setPalActive(value);
            return this;
        }

        public Builder clearPalActive() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).clearPalActive();
            return this;
        }

        public long getUpdateTime() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getUpdateTime();
        }

        public Builder setUpdateTime(long value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).clearUpdateTime();
            return this;
        }

        public String getPalLastlogin() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getPalLastlogin();
        }

        public ByteString getPalLastloginBytes() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getPalLastloginBytes();
        }

        public Builder setPalLastlogin(String value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setPalLastlogin(value);
            return this;
        }

        public Builder setPalLastloginBytes(ByteString value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setPalLastloginBytes(value);
            return this;
        }

        public Builder clearPalLastlogin() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).clearPalLastlogin();
            return this;
        }

        public String getCustomDesc() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getCustomDesc();
        }

        public ByteString getCustomDescBytes() {
            return ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).getCustomDescBytes();
        }

        public Builder setCustomDesc(String value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setCustomDesc(value);
            return this;
        }

        public Builder setCustomDescBytes(ByteString value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).setCustomDescBytes(value);
            return this;
        }

        public Builder clearCustomDesc() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcUserContact) this.instance).clearCustomDesc();
            return this;
        }
    }

    public long getPalId() {
        return this.palId_;
    }

    private void setPalId(long value) {
        this.palId_ = value;
    }

    private void clearPalId() {
        this.palId_ = 0;
    }

    public boolean getImgRecv() {
        return this.imgRecv_;
    }

    private void setImgRecv(boolean value) {
        this.imgRecv_ = value;
    }

    private void clearImgRecv() {
        this.imgRecv_ = false;
    }

    public boolean getPalActive() {
        return this.palActive_;
    }

    private void setPalActive(boolean value) {
        this.palActive_ = value;
    }

    private void clearPalActive() {
        this.palActive_ = false;
    }

    public long getUpdateTime() {
        return this.updateTime_;
    }

    private void setUpdateTime(long value) {
        this.updateTime_ = value;
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcUserServiceOuterClass$GrpcUserContact parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass$GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcUserContact prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcUserServiceOuterClass$GrpcUserContact();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u0007\u0004\u0003\u0005\u0208\u0006\u0208", new Object[]{"palId_", "imgRecv_", "palActive_", "updateTime_", "palLastlogin_", "customDesc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcUserServiceOuterClass$GrpcUserContact> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GrpcUserServiceOuterClass$GrpcUserContact.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static GrpcUserServiceOuterClass$GrpcUserContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcUserServiceOuterClass$GrpcUserContact> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GrpcUserServiceOuterClass$GrpcUserContact defaultInstance = new GrpcUserServiceOuterClass$GrpcUserContact();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcUserServiceOuterClass$GrpcUserContact.class, defaultInstance);
    }
}
