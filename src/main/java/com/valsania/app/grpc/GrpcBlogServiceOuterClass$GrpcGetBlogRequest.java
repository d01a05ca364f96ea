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
import java.util.Collections;
import java.util.List;

public final class GrpcBlogServiceOuterClass$GrpcGetBlogRequest extends GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcGetBlogRequest, GrpcBlogServiceOuterClass$GrpcGetBlogRequest.Builder> implements GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder {
    public static final int APP_FIELD_NUMBER = 2;
    private static final GrpcBlogServiceOuterClass$GrpcGetBlogRequest DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser<GrpcBlogServiceOuterClass$GrpcGetBlogRequest> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private GrpcPackage$GrpcAppHeader app_;
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> params_ = GeneratedMessageLite.emptyProtobufList();
    private GrpcPackage$GrpcUserHeader user_;

    private GrpcBlogServiceOuterClass$GrpcGetBlogRequest() {
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public GrpcPackage$GrpcUserHeader getUser() {
        GrpcPackage$GrpcUserHeader userHeader = this.user_;
        return userHeader == null ? GrpcPackage$GrpcUserHeader.getDefaultInstance() : userHeader;
    }

    private void setUser(GrpcPackage$GrpcUserHeader userHeader) {
        userHeader.getClass();
        this.user_ = userHeader;
    }

    private void mergeUser(GrpcPackage$GrpcUserHeader userHeader) {
        userHeader.getClass();
        GrpcPackage$GrpcUserHeader currentUser = this.user_;
        if (currentUser == null || currentUser == GrpcPackage$GrpcUserHeader.getDefaultInstance()) {
            this.user_ = userHeader;
        } else {
            this.user_ = GrpcPackage$GrpcUserHeader.newBuilder(this.user_).mergeFrom(userHeader).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public boolean hasApp() {
        return this.app_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public GrpcPackage$GrpcAppHeader getApp() {
        GrpcPackage$GrpcAppHeader appHeader = this.app_;
        return appHeader == null ? GrpcPackage$GrpcAppHeader.getDefaultInstance() : appHeader;
    }

    private void setApp(GrpcPackage$GrpcAppHeader appHeader) {
        appHeader.getClass();
        this.app_ = appHeader;
    }

    private void mergeApp(GrpcPackage$GrpcAppHeader appHeader) {
        appHeader.getClass();
        GrpcPackage$GrpcAppHeader currentApp = this.app_;
        if (currentApp == null || currentApp == GrpcPackage$GrpcAppHeader.getDefaultInstance()) {
            this.app_ = appHeader;
        } else {
            this.app_ = GrpcPackage$GrpcAppHeader.newBuilder(this.app_).mergeFrom(appHeader).buildPartial();
        }
    }

    private void clearApp() {
        this.app_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public int getParamsCount() {
        return this.params_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
    public GrpcPackage$GrpcKeyValuePair getParams(int i) {
        return this.params_.get(i);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(int i) {
        return this.params_.get(i);
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.params_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setParams(int i, GrpcPackage$GrpcKeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureParamsIsMutable();
        this.params_.set(i, keyValuePair);
    }

    private void addParams(GrpcPackage$GrpcKeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureParamsIsMutable();
        this.params_.add(keyValuePair);
    }

    private void addParams(int i, GrpcPackage$GrpcKeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureParamsIsMutable();
        this.params_.add(i, keyValuePair);
    }

    private void addAllParams(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(iterable, this.params_);
    }

    private void clearParams() {
        this.params_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeParams(int i) {
        ensureParamsIsMutable();
        this.params_.remove(i);
    }

    // Static accessors through which the Builder mutates its wrapped instance.
    static void invokeAddAllParams(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        request.addAllParams(iterable);
    }

    static void invokeAddParams(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, int i, GrpcPackage$GrpcKeyValuePair keyValuePair) {
        request.addParams(i, keyValuePair);
    }

    static void invokeAddParams(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, GrpcPackage$GrpcKeyValuePair keyValuePair) {
        request.addParams(keyValuePair);
    }

    static void invokeClearApp(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request) {
        request.clearApp();
    }

    static void invokeClearParams(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request) {
        request.clearParams();
    }

    static void invokeClearUser(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request) {
        request.clearUser();
    }

    static void invokeMergeApp(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, GrpcPackage$GrpcAppHeader appHeader) {
        request.mergeApp(appHeader);
    }

    static void invokeMergeUser(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, GrpcPackage$GrpcUserHeader userHeader) {
        request.mergeUser(userHeader);
    }

    static void invokeRemoveParams(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, int i) {
        request.removeParams(i);
    }

    static void invokeSetApp(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, GrpcPackage$GrpcAppHeader appHeader) {
        request.setApp(appHeader);
    }

    static void invokeSetParams(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, int i, GrpcPackage$GrpcKeyValuePair keyValuePair) {
        request.setParams(i, keyValuePair);
    }

    static void invokeSetUser(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request, GrpcPackage$GrpcUserHeader userHeader) {
        request.setUser(userHeader);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass$GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcGetBlogRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcBlogServiceOuterClass$GrpcGetBlogRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"user_", "app_", "params_", GrpcPackage$GrpcKeyValuePair.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcBlogServiceOuterClass$GrpcGetBlogRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass$GrpcGetBlogRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass$GrpcGetBlogRequest, Builder> implements GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder {
        private Builder() {
            super(GrpcBlogServiceOuterClass$GrpcGetBlogRequest.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public boolean hasUser() {
            return ((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).hasUser();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public GrpcPackage$GrpcUserHeader getUser() {
            return ((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).getUser();
        }

        public Builder setUser(GrpcPackage$GrpcUserHeader userHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeSetUser((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, userHeader);
            return this;
        }

        public Builder setUser(GrpcPackage$GrpcUserHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeSetUser((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, builder.build());
            return this;
        }

        public Builder mergeUser(GrpcPackage$GrpcUserHeader userHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeMergeUser((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, userHeader);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeClearUser((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public boolean hasApp() {
            return ((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).hasApp();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public GrpcPackage$GrpcAppHeader getApp() {
            return ((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).getApp();
        }

        public Builder setApp(GrpcPackage$GrpcAppHeader appHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeSetApp((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, appHeader);
            return this;
        }

        public Builder setApp(GrpcPackage$GrpcAppHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeSetApp((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, builder.build());
            return this;
        }

        public Builder mergeApp(GrpcPackage$GrpcAppHeader appHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeMergeApp((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, appHeader);
            return this;
        }

        public Builder clearApp() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeClearApp((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).getParamsList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public int getParamsCount() {
            return ((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).getParamsCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogRequestOrBuilder
        public GrpcPackage$GrpcKeyValuePair getParams(int i) {
            return ((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance).getParams(i);
        }

        public Builder setParams(int i, GrpcPackage$GrpcKeyValuePair keyValuePair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeSetParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, i, keyValuePair);
            return this;
        }

        public Builder setParams(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeSetParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, i, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage$GrpcKeyValuePair keyValuePair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, keyValuePair);
            return this;
        }

        public Builder addParams(int i, GrpcPackage$GrpcKeyValuePair keyValuePair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, i, keyValuePair);
            return this;
        }

        public Builder addParams(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, builder.build());
            return this;
        }

        public Builder addParams(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, i, builder.build());
            return this;
        }

        public Builder addAllParams(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeAddAllParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, iterable);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeClearParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance);
            return this;
        }

        public Builder removeParams(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogRequest.invokeRemoveParams((GrpcBlogServiceOuterClass$GrpcGetBlogRequest) this.instance, i);
            return this;
        }
    }

    static {
        GrpcBlogServiceOuterClass$GrpcGetBlogRequest defaultInstance = new GrpcBlogServiceOuterClass$GrpcGetBlogRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass$GrpcGetBlogRequest.class, defaultInstance);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcBlogServiceOuterClass$GrpcGetBlogRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
