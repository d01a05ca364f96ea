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

public final class GrpcBlogServiceOuterClass$GrpcSetBlogResponse extends GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcSetBlogResponse, GrpcBlogServiceOuterClass$GrpcSetBlogResponse.Builder> implements GrpcBlogServiceOuterClass$GrpcSetBlogResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int BLOG_FIELD_NUMBER = 3;
    private static final GrpcBlogServiceOuterClass$GrpcSetBlogResponse DEFAULT_INSTANCE = new GrpcBlogServiceOuterClass$GrpcSetBlogResponse();
    public static final int PARAMS_FIELD_NUMBER = 4;
    private static volatile Parser<GrpcBlogServiceOuterClass$GrpcSetBlogResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    private int act_;
    private GrpcBlogServiceOuterClass$GrpcBlogInfo blog_;
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> params_ = GeneratedMessageLite.emptyProtobufList();
    private GrpcPackage$GrpcResponseHeader resp_;

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass$GrpcSetBlogResponse, Builder> implements GrpcBlogServiceOuterClass$GrpcSetBlogResponseOrBuilder {
        private Builder() {
            super(GrpcBlogServiceOuterClass$GrpcSetBlogResponse.defaultInstanceForBuilder());
        }

        public Builder addAllParams(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callAddAllParams(this.instance, iterable);
            return this;
        }

        public Builder addParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callAddParamsAt(this.instance, i, pair);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callClearAct(this.instance);
            return this;
        }

        public Builder clearBlog() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callClearBlog(this.instance);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callClearParams(this.instance);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callClearResp(this.instance);
            return this;
        }

        public GrpcBlogServiceOuterClass$SET_BLOG_ACT getAct() {
            return this.instance.getAct();
        }

        public int getActValue() {
            return this.instance.getActValue();
        }

        public GrpcBlogServiceOuterClass$GrpcBlogInfo getBlog() {
            return this.instance.getBlog();
        }

        public GrpcPackage$GrpcKeyValuePair getParams(int i) {
            return this.instance.getParams(i);
        }

        public int getParamsCount() {
            return this.instance.getParamsCount();
        }

        public List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(this.instance.getParamsList());
        }

        public GrpcPackage$GrpcResponseHeader getResp() {
            return this.instance.getResp();
        }

        public boolean hasBlog() {
            return this.instance.hasBlog();
        }

        public boolean hasResp() {
            return this.instance.hasResp();
        }

        public Builder mergeBlog(GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callMergeBlog(this.instance, info);
            return this;
        }

        public Builder mergeResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callMergeResp(this.instance, header);
            return this;
        }

        public Builder removeParams(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callRemoveParams(this.instance, i);
            return this;
        }

        public Builder setAct(GrpcBlogServiceOuterClass$SET_BLOG_ACT act) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetAct(this.instance, act);
            return this;
        }

        public Builder setActValue(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetActValue(this.instance, i);
            return this;
        }

        public Builder setBlog(GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetBlog(this.instance, info);
            return this;
        }

        public Builder setParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetParams(this.instance, i, pair);
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetResp(this.instance, header);
            return this;
        }

        public Builder addParams(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callAddParamsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder setBlog(GrpcBlogServiceOuterClass$GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetBlog(this.instance, builder.build());
            return this;
        }

        public Builder setParams(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetParams(this.instance, i, builder.build());
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callSetResp(this.instance, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callAddParams(this.instance, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcSetBlogResponse.callAddParams(this.instance, pair);
            return this;
        }
    }

    private GrpcBlogServiceOuterClass$GrpcSetBlogResponse() {
    }

    static void callAddAllParams(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, Iterable iterable) {
        response.addAllParams(iterable);
    }

    static void callAddParamsAt(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, int i, GrpcPackage$GrpcKeyValuePair pair) {
        response.addParams(i, pair);
    }

    static void callAddParams(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, GrpcPackage$GrpcKeyValuePair pair) {
        response.addParams(pair);
    }

    private void addAllParams(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(iterable, this.params_);
    }

    private void addParams(GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.add(pair);
    }

    private void addParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.add(i, pair);
    }

    private void clearAct() {
        this.act_ = 0;
    }

    private void clearBlog() {
        this.blog_ = null;
    }

    private void clearParams() {
        this.params_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearResp() {
        this.resp_ = null;
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static GrpcBlogServiceOuterClass$GrpcSetBlogResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.params_;
        if (!protobufList.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static void callMergeBlog(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        response.mergeBlog(info);
    }

    static void callMergeResp(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, GrpcPackage$GrpcResponseHeader header) {
        response.mergeResp(header);
    }

    private void mergeBlog(GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        info.getClass();
        GrpcBlogServiceOuterClass$GrpcBlogInfo current = this.blog_;
        if (current == null || current == GrpcBlogServiceOuterClass$GrpcBlogInfo.getDefaultInstance()) {
            this.blog_ = info;
        } else {
            this.blog_ = GrpcBlogServiceOuterClass$GrpcBlogInfo.newBuilder(this.blog_).mergeFrom(info).buildPartial();
        }
    }

    private void mergeResp(GrpcPackage$GrpcResponseHeader header) {
        header.getClass();
        GrpcPackage$GrpcResponseHeader current = this.resp_;
        if (current == null || current == GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
            this.resp_ = header;
        } else {
            this.resp_ = GrpcPackage$GrpcResponseHeader.newBuilder(this.resp_).mergeFrom(header).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    private void removeParams(int i) {
        ensureParamsIsMutable();
        this.params_.remove(i);
    }

    private void setAct(GrpcBlogServiceOuterClass$SET_BLOG_ACT act) {
        this.act_ = act.getNumber();
    }

    private void setActValue(int i) {
        this.act_ = i;
    }

    static void callRemoveParams(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, int i) {
        response.removeParams(i);
    }

    private void setBlog(GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        info.getClass();
        this.blog_ = info;
    }

    private void setParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.set(i, pair);
    }

    private void setResp(GrpcPackage$GrpcResponseHeader header) {
        header.getClass();
        this.resp_ = header;
    }

    static void callClearAct(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response) {
        response.clearAct();
    }

    static void callClearBlog(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response) {
        response.clearBlog();
    }

    static void callClearParams(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response) {
        response.clearParams();
    }

    static void callClearResp(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response) {
        response.clearResp();
    }

    static void callSetAct(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, GrpcBlogServiceOuterClass$SET_BLOG_ACT act) {
        response.setAct(act);
    }

    static void callSetActValue(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, int i) {
        response.setActValue(i);
    }

    static void callSetBlog(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        response.setBlog(info);
    }

    static void callSetParams(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, int i, GrpcPackage$GrpcKeyValuePair pair) {
        response.setParams(i, pair);
    }

    static void callSetResp(GrpcBlogServiceOuterClass$GrpcSetBlogResponse response, GrpcPackage$GrpcResponseHeader header) {
        response.setResp(header);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcBlogServiceOuterClass$GrpcSetBlogResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\f\u0003\t\u0004\u001b", new Object[]{"resp_", "act_", "blog_", "params_", GrpcPackage$GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcBlogServiceOuterClass$GrpcSetBlogResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass$GrpcSetBlogResponse.class) {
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

    public GrpcBlogServiceOuterClass$SET_BLOG_ACT getAct() {
        GrpcBlogServiceOuterClass$SET_BLOG_ACT forNumber = GrpcBlogServiceOuterClass$SET_BLOG_ACT.forNumber(this.act_);
        return forNumber == null ? GrpcBlogServiceOuterClass$SET_BLOG_ACT.UNRECOGNIZED : forNumber;
    }

    public int getActValue() {
        return this.act_;
    }

    public GrpcBlogServiceOuterClass$GrpcBlogInfo getBlog() {
        GrpcBlogServiceOuterClass$GrpcBlogInfo info = this.blog_;
        return info == null ? GrpcBlogServiceOuterClass$GrpcBlogInfo.getDefaultInstance() : info;
    }

    public GrpcPackage$GrpcKeyValuePair getParams(int i) {
        return this.params_.get(i);
    }

    public int getParamsCount() {
        return this.params_.size();
    }

    public List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(int i) {
        return this.params_.get(i);
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    public GrpcPackage$GrpcResponseHeader getResp() {
        GrpcPackage$GrpcResponseHeader header = this.resp_;
        return header == null ? GrpcPackage$GrpcResponseHeader.getDefaultInstance() : header;
    }

    public boolean hasBlog() {
        return this.blog_ != null;
    }

    public boolean hasResp() {
        return this.resp_ != null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass$GrpcSetBlogResponse.class, DEFAULT_INSTANCE);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GrpcBlogServiceOuterClass$GrpcSetBlogResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Parser<GrpcBlogServiceOuterClass$GrpcSetBlogResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
