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

public final class GrpcBlogServiceOuterClass$GrpcGetBlogResponse extends GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcGetBlogResponse, GrpcBlogServiceOuterClass$GrpcGetBlogResponse.Builder> implements GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder {
    public static final int BLOGLIST_FIELD_NUMBER = 2;
    private static final GrpcBlogServiceOuterClass$GrpcGetBlogResponse DEFAULT_INSTANCE = new GrpcBlogServiceOuterClass$GrpcGetBlogResponse();
    private static volatile Parser<GrpcBlogServiceOuterClass$GrpcGetBlogResponse> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 4;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int SETTINGS_FIELD_NUMBER = 5;
    public static final int USERLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogInfo> bloglist_ = emptyProtobufList();
    private GrpcPackage$GrpcResponseHeader resp_;
    private GrpcBlogServiceOuterClass$GrpcBlogSettings settings_;
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> userlist_ = emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> params_ = emptyProtobufList();

    private GrpcBlogServiceOuterClass$GrpcGetBlogResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass$GrpcGetBlogResponse, Builder> implements GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder {
        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public boolean hasResp() {
            return this.instance.hasResp();
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetResp(this.instance, header);
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetResp(this.instance, builder.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callMergeResp(this.instance, header);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public GrpcPackage$GrpcResponseHeader getResp() {
            return this.instance.getResp();
        }

        public Builder clearResp() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callClearResp(this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public List<GrpcBlogServiceOuterClass$GrpcBlogInfo> getBloglistList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass$GrpcGetBlogResponse) this.instance).getBloglistList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public int getBloglistCount() {
            return this.instance.getBloglistCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public GrpcBlogServiceOuterClass$GrpcBlogInfo getBloglist(int i) {
            return this.instance.getBloglist(i);
        }

        public Builder setBloglist(int i, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetBloglistAt(this.instance, i, info);
            return this;
        }

        public Builder setBloglist(int i, GrpcBlogServiceOuterClass$GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetBloglistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addBloglist(GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddBloglist(this.instance, info);
            return this;
        }

        public Builder addBloglist(int i, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddBloglistAt(this.instance, i, info);
            return this;
        }

        public Builder addBloglist(GrpcBlogServiceOuterClass$GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddBloglist(this.instance, builder.build());
            return this;
        }

        public Builder addBloglist(int i, GrpcBlogServiceOuterClass$GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddBloglistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllBloglist(Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogInfo> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddAllBloglist(this.instance, iterable);
            return this;
        }

        public Builder clearBloglist() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callClearBloglist(this.instance);
            return this;
        }

        public Builder removeBloglist(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callRemoveBloglist(this.instance, i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getUserlistList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass$GrpcGetBlogResponse) this.instance).getUserlistList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public int getUserlistCount() {
            return this.instance.getUserlistCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public GrpcPackage$GrpcKeyValuePair getUserlist(int i) {
            return this.instance.getUserlist(i);
        }

        public Builder setUserlist(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetUserlistAt(this.instance, i, pair);
            return this;
        }

        public Builder setUserlist(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetUserlistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addUserlist(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddUserlist(this.instance, pair);
            return this;
        }

        public Builder addUserlist(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddUserlistAt(this.instance, i, pair);
            return this;
        }

        public Builder addUserlist(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddUserlist(this.instance, builder.build());
            return this;
        }

        public Builder addUserlist(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddUserlistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllUserlist(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddAllUserlist(this.instance, iterable);
            return this;
        }

        public Builder clearUserlist() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callClearUserlist(this.instance);
            return this;
        }

        public Builder removeUserlist(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callRemoveUserlist(this.instance, i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass$GrpcGetBlogResponse) this.instance).getParamsList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public int getParamsCount() {
            return this.instance.getParamsCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public GrpcPackage$GrpcKeyValuePair getParams(int i) {
            return this.instance.getParams(i);
        }

        public Builder setParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetParamsAt(this.instance, i, pair);
            return this;
        }

        public Builder setParams(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetParamsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddParams(this.instance, pair);
            return this;
        }

        public Builder addParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddParamsAt(this.instance, i, pair);
            return this;
        }

        public Builder addParams(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddParams(this.instance, builder.build());
            return this;
        }

        public Builder addParams(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddParamsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllParams(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callAddAllParams(this.instance, iterable);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callClearParams(this.instance);
            return this;
        }

        public Builder removeParams(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callRemoveParams(this.instance, i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public boolean hasSettings() {
            return this.instance.hasSettings();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
        public GrpcBlogServiceOuterClass$GrpcBlogSettings getSettings() {
            return this.instance.getSettings();
        }

        public Builder setSettings(GrpcBlogServiceOuterClass$GrpcBlogSettings settings) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetSettings(this.instance, settings);
            return this;
        }

        public Builder setSettings(GrpcBlogServiceOuterClass$GrpcBlogSettings.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callSetSettings(this.instance, builder.build());
            return this;
        }

        public Builder mergeSettings(GrpcBlogServiceOuterClass$GrpcBlogSettings settings) {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callMergeSettings(this.instance, settings);
            return this;
        }

        public Builder clearSettings() {
            copyOnWrite();
            GrpcBlogServiceOuterClass$GrpcGetBlogResponse.callClearSettings(this.instance);
            return this;
        }

        private Builder() {
            super(GrpcBlogServiceOuterClass$GrpcGetBlogResponse.defaultInstanceForBuilder());
        }
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public GrpcPackage$GrpcResponseHeader getResp() {
        GrpcPackage$GrpcResponseHeader header = this.resp_;
        return header == null ? GrpcPackage$GrpcResponseHeader.getDefaultInstance() : header;
    }

    private void setResp(GrpcPackage$GrpcResponseHeader header) {
        header.getClass();
        this.resp_ = header;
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

    private void clearResp() {
        this.resp_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public List<GrpcBlogServiceOuterClass$GrpcBlogInfo> getBloglistList() {
        return this.bloglist_;
    }

    public List<? extends GrpcBlogServiceOuterClass$GrpcBlogInfoOrBuilder> getBloglistOrBuilderList() {
        return this.bloglist_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public int getBloglistCount() {
        return this.bloglist_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public GrpcBlogServiceOuterClass$GrpcBlogInfo getBloglist(int i) {
        return this.bloglist_.get(i);
    }

    public GrpcBlogServiceOuterClass$GrpcBlogInfoOrBuilder getBloglistOrBuilder(int i) {
        return this.bloglist_.get(i);
    }

    private void ensureBloglistIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogInfo> protobufList = this.bloglist_;
        if (!protobufList.isModifiable()) {
            this.bloglist_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setBloglist(int i, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        info.getClass();
        ensureBloglistIsMutable();
        this.bloglist_.set(i, info);
    }

    private void addBloglist(GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        info.getClass();
        ensureBloglistIsMutable();
        this.bloglist_.add(info);
    }

    private void addBloglist(int i, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        info.getClass();
        ensureBloglistIsMutable();
        this.bloglist_.add(i, info);
    }

    private void addAllBloglist(Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogInfo> iterable) {
        ensureBloglistIsMutable();
        AbstractMessageLite.addAll(iterable, this.bloglist_);
    }

    private void clearBloglist() {
        this.bloglist_ = emptyProtobufList();
    }

    private void removeBloglist(int i) {
        ensureBloglistIsMutable();
        this.bloglist_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getUserlistList() {
        return this.userlist_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getUserlistOrBuilderList() {
        return this.userlist_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public int getUserlistCount() {
        return this.userlist_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public GrpcPackage$GrpcKeyValuePair getUserlist(int i) {
        return this.userlist_.get(i);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getUserlistOrBuilder(int i) {
        return this.userlist_.get(i);
    }

    private void ensureUserlistIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.userlist_;
        if (!protobufList.isModifiable()) {
            this.userlist_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setUserlist(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUserlistIsMutable();
        this.userlist_.set(i, pair);
    }

    private void addUserlist(GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUserlistIsMutable();
        this.userlist_.add(pair);
    }

    private void addUserlist(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUserlistIsMutable();
        this.userlist_.add(i, pair);
    }

    private void addAllUserlist(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureUserlistIsMutable();
        AbstractMessageLite.addAll(iterable, this.userlist_);
    }

    private void clearUserlist() {
        this.userlist_ = emptyProtobufList();
    }

    private void removeUserlist(int i) {
        ensureUserlistIsMutable();
        this.userlist_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public int getParamsCount() {
        return this.params_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public GrpcPackage$GrpcKeyValuePair getParams(int i) {
        return this.params_.get(i);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(int i) {
        return this.params_.get(i);
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.params_;
        if (!protobufList.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setParams(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.set(i, pair);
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

    private void addAllParams(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(iterable, this.params_);
    }

    private void clearParams() {
        this.params_ = emptyProtobufList();
    }

    private void removeParams(int i) {
        ensureParamsIsMutable();
        this.params_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public boolean hasSettings() {
        return this.settings_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcGetBlogResponseOrBuilder
    public GrpcBlogServiceOuterClass$GrpcBlogSettings getSettings() {
        GrpcBlogServiceOuterClass$GrpcBlogSettings settings = this.settings_;
        return settings == null ? GrpcBlogServiceOuterClass$GrpcBlogSettings.getDefaultInstance() : settings;
    }

    private void setSettings(GrpcBlogServiceOuterClass$GrpcBlogSettings settings) {
        settings.getClass();
        this.settings_ = settings;
    }

    private void mergeSettings(GrpcBlogServiceOuterClass$GrpcBlogSettings settings) {
        settings.getClass();
        GrpcBlogServiceOuterClass$GrpcBlogSettings current = this.settings_;
        if (current == null || current == GrpcBlogServiceOuterClass$GrpcBlogSettings.getDefaultInstance()) {
            this.settings_ = settings;
        } else {
            this.settings_ = GrpcBlogServiceOuterClass$GrpcBlogSettings.newBuilder(this.settings_).mergeFrom(settings).buildPartial();
        }
    }

    private void clearSettings() {
        this.settings_ = null;
    }

    static void callAddAllBloglist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogInfo> iterable) {
        response.addAllBloglist(iterable);
    }

    static void callAddAllParams(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        response.addAllParams(iterable);
    }

    static void callAddAllUserlist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        response.addAllUserlist(iterable);
    }

    static void callAddBloglistAt(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        response.addBloglist(i, info);
    }

    static void callAddBloglist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        response.addBloglist(info);
    }

    static void callAddParamsAt(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i, GrpcPackage$GrpcKeyValuePair pair) {
        response.addParams(i, pair);
    }

    static void callAddParams(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcPackage$GrpcKeyValuePair pair) {
        response.addParams(pair);
    }

    static void callAddUserlistAt(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i, GrpcPackage$GrpcKeyValuePair pair) {
        response.addUserlist(i, pair);
    }

    static void callAddUserlist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcPackage$GrpcKeyValuePair pair) {
        response.addUserlist(pair);
    }

    static void callClearBloglist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response) {
        response.clearBloglist();
    }

    static void callClearParams(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response) {
        response.clearParams();
    }

    static void callClearResp(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response) {
        response.clearResp();
    }

    static void callClearSettings(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response) {
        response.clearSettings();
    }

    static void callClearUserlist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response) {
        response.clearUserlist();
    }

    static void callMergeResp(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcPackage$GrpcResponseHeader header) {
        response.mergeResp(header);
    }

    static void callMergeSettings(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcBlogServiceOuterClass$GrpcBlogSettings settings) {
        response.mergeSettings(settings);
    }

    static void callRemoveBloglist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i) {
        response.removeBloglist(i);
    }

    static void callRemoveParams(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i) {
        response.removeParams(i);
    }

    static void callRemoveUserlist(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i) {
        response.removeUserlist(i);
    }

    static void callSetBloglistAt(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i, GrpcBlogServiceOuterClass$GrpcBlogInfo info) {
        response.setBloglist(i, info);
    }

    static void callSetParamsAt(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i, GrpcPackage$GrpcKeyValuePair pair) {
        response.setParams(i, pair);
    }

    static void callSetResp(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcPackage$GrpcResponseHeader header) {
        response.setResp(header);
    }

    static void callSetSettings(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, GrpcBlogServiceOuterClass$GrpcBlogSettings settings) {
        response.setSettings(settings);
    }

    static void callSetUserlistAt(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response, int i, GrpcPackage$GrpcKeyValuePair pair) {
        response.setUserlist(i, pair);
    }

    static GrpcBlogServiceOuterClass$GrpcGetBlogResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcGetBlogResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcBlogServiceOuterClass$GrpcGetBlogResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and element types in the order the lite runtime's schema string expects them
                Object[] objects = {"resp_", "bloglist_", GrpcBlogServiceOuterClass$GrpcBlogInfo.class, "userlist_",
                        GrpcPackage$GrpcKeyValuePair.class, "params_", GrpcPackage$GrpcKeyValuePair.class,
                        "settings_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\u0003\0\u0001\t\u0002\u001b\u0003\u001b\u0004\u001b\u0005\t",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcBlogServiceOuterClass$GrpcGetBlogResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass$GrpcGetBlogResponse.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass$GrpcGetBlogResponse.class, DEFAULT_INSTANCE);
    }

    public static GrpcBlogServiceOuterClass$GrpcGetBlogResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcBlogServiceOuterClass$GrpcGetBlogResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
