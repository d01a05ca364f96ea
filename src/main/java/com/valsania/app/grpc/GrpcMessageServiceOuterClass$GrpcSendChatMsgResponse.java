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

public final class GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse
    extends GeneratedMessageLite<GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse, GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.Builder>
    implements GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder {
    public static final int EXTRAS_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    private static final GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse DEFAULT_INSTANCE;
    private static volatile Parser<GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_;
    private GrpcMessageServiceOuterClass$GrpcChatMsg msg_;
    private GrpcPackage$GrpcResponseHeader resp_;

    private GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(values, this.extras_);
    }

    private void addExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(index, value);
    }

    private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(value);
    }

    private void clearExtras() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMsg() {
        this.msg_ = null;
    }

    private void clearResp() {
        this.resp_ = null;
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = this.extras_;
        if (!tmp.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMsg(GrpcMessageServiceOuterClass$GrpcChatMsg value) {
        value.getClass();
        GrpcMessageServiceOuterClass$GrpcChatMsg grpcChatMsg = this.msg_;
        if (grpcChatMsg == null || grpcChatMsg == GrpcMessageServiceOuterClass$GrpcChatMsg.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = GrpcMessageServiceOuterClass$GrpcChatMsg.newBuilder(this.msg_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeResp(GrpcPackage$GrpcResponseHeader value) {
        value.getClass();
        GrpcPackage$GrpcResponseHeader grpcPackage$GrpcResponseHeader = this.resp_;
        if (grpcPackage$GrpcResponseHeader == null || grpcPackage$GrpcResponseHeader == GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
            this.resp_ = value;
        } else {
            this.resp_ = GrpcPackage$GrpcResponseHeader.newBuilder(this.resp_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        this.extras_.remove(index);
    }

    private void setExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(index, value);
    }

    private void setMsg(GrpcMessageServiceOuterClass$GrpcChatMsg value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setResp(GrpcPackage$GrpcResponseHeader value) {
        value.getClass();
        this.resp_ = value;
    }

    static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b", new Object[]{"resp_", "msg_", "extras_", GrpcPackage$GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public GrpcPackage$GrpcResponseHeader getResp() {
        GrpcPackage$GrpcResponseHeader grpcPackage$GrpcResponseHeader = this.resp_;
        return grpcPackage$GrpcResponseHeader == null ? GrpcPackage$GrpcResponseHeader.getDefaultInstance() : grpcPackage$GrpcResponseHeader;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public boolean hasMsg() {
        return this.msg_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public GrpcMessageServiceOuterClass$GrpcChatMsg getMsg() {
        GrpcMessageServiceOuterClass$GrpcChatMsg grpcChatMsg = this.msg_;
        return grpcChatMsg == null ? GrpcMessageServiceOuterClass$GrpcChatMsg.getDefaultInstance() : grpcChatMsg;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
        return this.extras_.get(index);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int index) {
        return this.extras_.get(index);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse, Builder> implements GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder {
        private Builder() {
            super(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.defaultInstanceForBuilder());
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public boolean hasResp() {
            return instance.hasResp();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public GrpcPackage$GrpcResponseHeader getResp() {
            return instance.getResp();
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticSetResp((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticSetResp((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, (GrpcPackage$GrpcResponseHeader) builderForValue.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage$GrpcResponseHeader value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticMergeResp((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticClearResp((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public boolean hasMsg() {
            return instance.hasMsg();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public GrpcMessageServiceOuterClass$GrpcChatMsg getMsg() {
            return instance.getMsg();
        }

        public Builder setMsg(GrpcMessageServiceOuterClass$GrpcChatMsg value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticSetMsg((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder setMsg(GrpcMessageServiceOuterClass$GrpcChatMsg.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticSetMsg((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, (GrpcMessageServiceOuterClass$GrpcChatMsg) builderForValue.build());
            return this;
        }

        public Builder mergeMsg(GrpcMessageServiceOuterClass$GrpcChatMsg value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticMergeMsg((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticClearMsg((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public int getExtrasCount() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgResponseOrBuilder
        public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance).getExtras(index);
        }

        public Builder setExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticSetExtrasAt((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, index, value);
            return this;
        }

        public Builder setExtras(int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticSetExtrasAt((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, index, (GrpcPackage$GrpcKeyValuePair) builderForValue.build());
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticAddExtras((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder addExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticAddExtrasAt((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, index, value);
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticAddExtras((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, (GrpcPackage$GrpcKeyValuePair) builderForValue.build());
            return this;
        }

        public Builder addExtras(int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticAddExtrasAt((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, index, (GrpcPackage$GrpcKeyValuePair) builderForValue.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticAddAllExtras((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, values);
            return this;
        }

        public Builder removeExtras(int index) {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticRemoveExtras((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance, index);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.staticClearExtras((GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) this.instance);
            return this;
        }
    }

    static void staticSetResp(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, GrpcPackage$GrpcResponseHeader value) {
        obj.setResp(value);
    }

    static void staticMergeResp(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, GrpcPackage$GrpcResponseHeader value) {
        obj.mergeResp(value);
    }

    static void staticClearResp(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj) {
        obj.clearResp();
    }

    static void staticSetMsg(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, GrpcMessageServiceOuterClass$GrpcChatMsg value) {
        obj.setMsg(value);
    }

    static void staticMergeMsg(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, GrpcMessageServiceOuterClass$GrpcChatMsg value) {
        obj.mergeMsg(value);
    }

    static void staticClearMsg(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj) {
        obj.clearMsg();
    }

    static void staticAddAllExtras(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, Iterable values) {
        obj.addAllExtras(values);
    }

    static void staticSetExtrasAt(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, int index, GrpcPackage$GrpcKeyValuePair value) {
        obj.setExtras(index, value);
    }

    static void staticAddExtras(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, GrpcPackage$GrpcKeyValuePair value) {
        obj.addExtras(value);
    }

    static void staticAddExtrasAt(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, int index, GrpcPackage$GrpcKeyValuePair value) {
        obj.addExtras(index, value);
    }

    static void staticRemoveExtras(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj, int index) {
        obj.removeExtras(index);
    }

    static void staticClearExtras(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse obj) {
        obj.clearExtras();
    }

    static {
        GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse defaultInstance = new GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse.class, defaultInstance);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<GrpcMessageServiceOuterClass$GrpcSendChatMsgResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
