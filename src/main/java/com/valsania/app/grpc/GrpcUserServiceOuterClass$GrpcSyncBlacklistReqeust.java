package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Protobuf type {@code GrpcSyncBlacklistReqeust}
 */
public final class GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust extends
        GeneratedMessageLite<GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust, GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust.Builder> implements
        GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeustOrBuilder {
    private GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust() {
        this.params_ = emptyProtobufList();
    }

    public static final int ACT_FIELD_NUMBER = 3;

    public static final int APP_FIELD_NUMBER = 2;

    public static final int PARAMS_FIELD_NUMBER = 4;

    public static final int USER_FIELD_NUMBER = 1;

    private static final com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust> PARSER;

    private int act_;

    private com.valsania.app.grpc.GrpcPackage$GrpcAppHeader app_;

    private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> params_;

    private com.valsania.app.grpc.GrpcPackage$GrpcUserHeader user_;

    static {
        com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust defaultInstance = new com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust.class, defaultInstance);
    }

    private void addAllParams(
            java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
        ensureParamsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.params_);
    }

    private void addParams(
            int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(index, value);
    }

    private void addParams(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(value);
    }

    private void clearAct() {
        this.act_ = 0;
    }

    private void clearApp() {
        this.app_ = null;
    }

    private void clearParams() {
        this.params_ = emptyProtobufList();
    }

    private void clearUser() {
        this.user_ = null;
    }

    private void ensureParamsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> tmp = this.params_;
        if (!tmp.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
        value.getClass();
        com.valsania.app.grpc.GrpcPackage$GrpcAppHeader grpcAppHeader = this.app_;
        if (grpcAppHeader != null && grpcAppHeader != com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.getDefaultInstance()) {
            this.app_ = com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.newBuilder(this.app_).mergeFrom(value).buildPartial();
        } else {
            this.app_ = value;
        }
    }

    private void mergeUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
        value.getClass();
        com.valsania.app.grpc.GrpcPackage$GrpcUserHeader grpcUserHeader = this.user_;
        if (grpcUserHeader != null && grpcUserHeader != com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.getDefaultInstance()) {
            this.user_ = com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    private void removeParams(int index) {
        ensureParamsIsMutable();
        this.params_.remove(index);
    }

    private void setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT value) {
        this.act_ = value.getNumber();
    }

    private void setActValue(int value) {
        this.act_ = value;
    }

    private void setApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
        value.getClass();
        this.app_ = value;
    }

    private void setParams(int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.set(index, value);
    }

    private void setUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
        value.getClass();
        this.user_ = value;
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003\f\u0004\u001b", new java.lang.Object[] {"user_", "app_", "act_", "params_", com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.class });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null)
                    synchronized (com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
        }
        return null;
    }

    public com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT getAct() {
        com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT result = com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT.forNumber(this.act_);
        if (result == null)
            result = com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT.UNRECOGNIZED;
        return result;
    }

    public int getActValue() {
        return this.act_;
    }

    public com.valsania.app.grpc.GrpcPackage$GrpcAppHeader getApp() {
        com.valsania.app.grpc.GrpcPackage$GrpcAppHeader grpcAppHeader = this.app_;
        if (grpcAppHeader == null)
            grpcAppHeader = com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.getDefaultInstance();
        return grpcAppHeader;
    }

    public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getParams(int index) {
        return this.params_.get(index);
    }

    public int getParamsCount() {
        return this.params_.size();
    }

    public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(int index) {
        return this.params_.get(index);
    }

    public java.util.List<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    public com.valsania.app.grpc.GrpcPackage$GrpcUserHeader getUser() {
        com.valsania.app.grpc.GrpcPackage$GrpcUserHeader grpcUserHeader = this.user_;
        if (grpcUserHeader == null)
            grpcUserHeader = com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.getDefaultInstance();
        return grpcUserHeader;
    }

    public boolean hasApp() {
        boolean bool;
        if (this.app_ != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasUser() {
        boolean bool;
        if (this.user_ != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public static Builder newBuilder(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust, Builder> implements GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeustOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllParams(Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).addAllParams(values);
            return this;
        }

        public Builder addParams(int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).addParams(index, value);
            return this;
        }

        public Builder addParams(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).addParams(value);
            return this;
        }

        public Builder addParams(int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).addParams(index, builderForValue.build());
            return this;
        }

        public Builder addParams(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).addParams(builderForValue.build());
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).clearAct();
            return this;
        }

        public Builder clearApp() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).clearApp();
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).clearParams();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).clearUser();
            return this;
        }

        public com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT getAct() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getAct();
        }

        public int getActValue() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getActValue();
        }

        public com.valsania.app.grpc.GrpcPackage$GrpcAppHeader getApp() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getApp();
        }

        public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getParams(int index) {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getParams(index);
        }

        public int getParamsCount() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getParamsCount();
        }

        public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getParamsList());
        }

        public com.valsania.app.grpc.GrpcPackage$GrpcUserHeader getUser() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).getUser();
        }

        public boolean hasApp() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).hasApp();
        }

        public boolean hasUser() {
            return ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).hasUser();
        }

        public Builder mergeApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).mergeApp(value);
            return this;
        }

        public Builder mergeUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).mergeUser(value);
            return this;
        }

        public Builder removeParams(int index) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).removeParams(index);
            return this;
        }

        public Builder setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass$BLACKLIST_ACT value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setAct(value);
            return this;
        }

        public Builder setActValue(int value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setActValue(value);
            return this;
        }

        public Builder setApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setApp(value);
            return this;
        }

        public Builder setApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setApp(builderForValue.build());
            return this;
        }

        public Builder setParams(int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setParams(index, value);
            return this;
        }

        public Builder setParams(int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setParams(index, builderForValue.build());
            return this;
        }

        public Builder setUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setUser(value);
            return this;
        }

        public Builder setUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass$GrpcSyncBlacklistReqeust)this.instance).setUser(builderForValue.build());
            return this;
        }
    }
}
