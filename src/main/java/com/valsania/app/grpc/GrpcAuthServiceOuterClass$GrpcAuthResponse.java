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

public final class GrpcAuthServiceOuterClass$GrpcAuthResponse extends GeneratedMessageLite<GrpcAuthServiceOuterClass$GrpcAuthResponse, GrpcAuthServiceOuterClass$GrpcAuthResponse.Builder> implements GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int CONTACTS_FIELD_NUMBER = 8;
    private static final GrpcAuthServiceOuterClass$GrpcAuthResponse DEFAULT_INSTANCE;
    public static final int DATAS_FIELD_NUMBER = 7;
    public static final int EXTRAS_FIELD_NUMBER = 6;
    private static volatile Parser<GrpcAuthServiceOuterClass$GrpcAuthResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int REST_SRVS_FIELD_NUMBER = 4;
    public static final int RPC_SRVS_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 3;
    private int act_;
    private GrpcPackage$GrpcResponseHeader resp_;
    private GrpcUserServiceOuterClass$GrpcUserInfo user_;
    private Internal.ProtobufList<GrpcAuthServiceOuterClass$GrpcServerInfo> restSrvs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcAuthServiceOuterClass$GrpcServerInfo> rpcSrvs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage$GrpcDictionaryItem> datas_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcUserServiceOuterClass$GrpcUserContact> contacts_ = GeneratedMessageLite.emptyProtobufList();

    private GrpcAuthServiceOuterClass$GrpcAuthResponse() {
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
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

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public int getActValue() {
        return this.act_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcAuthServiceOuterClass$AUTH_ACT getAct() {
        GrpcAuthServiceOuterClass$AUTH_ACT act = GrpcAuthServiceOuterClass$AUTH_ACT.forNumber(this.act_);
        return act == null ? GrpcAuthServiceOuterClass$AUTH_ACT.UNRECOGNIZED : act;
    }

    private void setActValue(int i) {
        this.act_ = i;
    }

    private void setAct(GrpcAuthServiceOuterClass$AUTH_ACT act) {
        this.act_ = act.getNumber();
    }

    private void clearAct() {
        this.act_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcUserServiceOuterClass$GrpcUserInfo getUser() {
        GrpcUserServiceOuterClass$GrpcUserInfo user = this.user_;
        return user == null ? GrpcUserServiceOuterClass$GrpcUserInfo.getDefaultInstance() : user;
    }

    private void setUser(GrpcUserServiceOuterClass$GrpcUserInfo user) {
        user.getClass();
        this.user_ = user;
    }

    private void mergeUser(GrpcUserServiceOuterClass$GrpcUserInfo user) {
        user.getClass();
        GrpcUserServiceOuterClass$GrpcUserInfo current = this.user_;
        if (current == null || current == GrpcUserServiceOuterClass$GrpcUserInfo.getDefaultInstance()) {
            this.user_ = user;
        } else {
            this.user_ = GrpcUserServiceOuterClass$GrpcUserInfo.newBuilder(this.user_).mergeFrom(user).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public List<GrpcAuthServiceOuterClass$GrpcServerInfo> getRestSrvsList() {
        return this.restSrvs_;
    }

    public List<? extends GrpcAuthServiceOuterClass$GrpcServerInfoOrBuilder> getRestSrvsOrBuilderList() {
        return this.restSrvs_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public int getRestSrvsCount() {
        return this.restSrvs_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcAuthServiceOuterClass$GrpcServerInfo getRestSrvs(int i) {
        return this.restSrvs_.get(i);
    }

    public GrpcAuthServiceOuterClass$GrpcServerInfoOrBuilder getRestSrvsOrBuilder(int i) {
        return this.restSrvs_.get(i);
    }

    private void ensureRestSrvsIsMutable() {
        Internal.ProtobufList<GrpcAuthServiceOuterClass$GrpcServerInfo> protobufList = this.restSrvs_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.restSrvs_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setRestSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
        info.getClass();
        ensureRestSrvsIsMutable();
        this.restSrvs_.set(i, info);
    }

    private void addRestSrvs(GrpcAuthServiceOuterClass$GrpcServerInfo info) {
        info.getClass();
        ensureRestSrvsIsMutable();
        this.restSrvs_.add(info);
    }

    private void addRestSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
        info.getClass();
        ensureRestSrvsIsMutable();
        this.restSrvs_.add(i, info);
    }

    private void addAllRestSrvs(Iterable<? extends GrpcAuthServiceOuterClass$GrpcServerInfo> iterable) {
        ensureRestSrvsIsMutable();
        AbstractMessageLite.addAll(iterable, this.restSrvs_);
    }

    private void clearRestSrvs() {
        this.restSrvs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRestSrvs(int i) {
        ensureRestSrvsIsMutable();
        this.restSrvs_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public List<GrpcAuthServiceOuterClass$GrpcServerInfo> getRpcSrvsList() {
        return this.rpcSrvs_;
    }

    public List<? extends GrpcAuthServiceOuterClass$GrpcServerInfoOrBuilder> getRpcSrvsOrBuilderList() {
        return this.rpcSrvs_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public int getRpcSrvsCount() {
        return this.rpcSrvs_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcAuthServiceOuterClass$GrpcServerInfo getRpcSrvs(int i) {
        return this.rpcSrvs_.get(i);
    }

    public GrpcAuthServiceOuterClass$GrpcServerInfoOrBuilder getRpcSrvsOrBuilder(int i) {
        return this.rpcSrvs_.get(i);
    }

    private void ensureRpcSrvsIsMutable() {
        Internal.ProtobufList<GrpcAuthServiceOuterClass$GrpcServerInfo> protobufList = this.rpcSrvs_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.rpcSrvs_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setRpcSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
        info.getClass();
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.set(i, info);
    }

    private void addRpcSrvs(GrpcAuthServiceOuterClass$GrpcServerInfo info) {
        info.getClass();
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.add(info);
    }

    private void addRpcSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
        info.getClass();
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.add(i, info);
    }

    private void addAllRpcSrvs(Iterable<? extends GrpcAuthServiceOuterClass$GrpcServerInfo> iterable) {
        ensureRpcSrvsIsMutable();
        AbstractMessageLite.addAll(iterable, this.rpcSrvs_);
    }

    private void clearRpcSrvs() {
        this.rpcSrvs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRpcSrvs(int i) {
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcPackage$GrpcKeyValuePair getExtras(int i) {
        return this.extras_.get(i);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int i) {
        return this.extras_.get(i);
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.extras_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.extras_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setExtras(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(i, pair);
    }

    private void addExtras(GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(pair);
    }

    private void addExtras(int i, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(i, pair);
    }

    private void addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(iterable, this.extras_);
    }

    private void clearExtras() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeExtras(int i) {
        ensureExtrasIsMutable();
        this.extras_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public List<GrpcPackage$GrpcDictionaryItem> getDatasList() {
        return this.datas_;
    }

    public List<? extends GrpcPackage$GrpcDictionaryItemOrBuilder> getDatasOrBuilderList() {
        return this.datas_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public int getDatasCount() {
        return this.datas_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcPackage$GrpcDictionaryItem getDatas(int i) {
        return this.datas_.get(i);
    }

    public GrpcPackage$GrpcDictionaryItemOrBuilder getDatasOrBuilder(int i) {
        return this.datas_.get(i);
    }

    private void ensureDatasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcDictionaryItem> protobufList = this.datas_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.datas_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setDatas(int i, GrpcPackage$GrpcDictionaryItem item) {
        item.getClass();
        ensureDatasIsMutable();
        this.datas_.set(i, item);
    }

    private void addDatas(GrpcPackage$GrpcDictionaryItem item) {
        item.getClass();
        ensureDatasIsMutable();
        this.datas_.add(item);
    }

    private void addDatas(int i, GrpcPackage$GrpcDictionaryItem item) {
        item.getClass();
        ensureDatasIsMutable();
        this.datas_.add(i, item);
    }

    private void addAllDatas(Iterable<? extends GrpcPackage$GrpcDictionaryItem> iterable) {
        ensureDatasIsMutable();
        AbstractMessageLite.addAll(iterable, this.datas_);
    }

    private void clearDatas() {
        this.datas_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeDatas(int i) {
        ensureDatasIsMutable();
        this.datas_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public List<GrpcUserServiceOuterClass$GrpcUserContact> getContactsList() {
        return this.contacts_;
    }

    public List<? extends GrpcUserServiceOuterClass$GrpcUserContactOrBuilder> getContactsOrBuilderList() {
        return this.contacts_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public int getContactsCount() {
        return this.contacts_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
    public GrpcUserServiceOuterClass$GrpcUserContact getContacts(int i) {
        return this.contacts_.get(i);
    }

    public GrpcUserServiceOuterClass$GrpcUserContactOrBuilder getContactsOrBuilder(int i) {
        return this.contacts_.get(i);
    }

    private void ensureContactsIsMutable() {
        Internal.ProtobufList<GrpcUserServiceOuterClass$GrpcUserContact> protobufList = this.contacts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.contacts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setContacts(int i, GrpcUserServiceOuterClass$GrpcUserContact contact) {
        contact.getClass();
        ensureContactsIsMutable();
        this.contacts_.set(i, contact);
    }

    private void addContacts(GrpcUserServiceOuterClass$GrpcUserContact contact) {
        contact.getClass();
        ensureContactsIsMutable();
        this.contacts_.add(contact);
    }

    private void addContacts(int i, GrpcUserServiceOuterClass$GrpcUserContact contact) {
        contact.getClass();
        ensureContactsIsMutable();
        this.contacts_.add(i, contact);
    }

    private void addAllContacts(Iterable<? extends GrpcUserServiceOuterClass$GrpcUserContact> iterable) {
        ensureContactsIsMutable();
        AbstractMessageLite.addAll(iterable, this.contacts_);
    }

    private void clearContacts() {
        this.contacts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeContacts(int i) {
        ensureContactsIsMutable();
        this.contacts_.remove(i);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcAuthServiceOuterClass$GrpcAuthResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcAuthServiceOuterClass$GrpcAuthResponse, Builder> implements GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder {
        private Builder() {
            super(GrpcAuthServiceOuterClass$GrpcAuthResponse.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public boolean hasResp() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).hasResp();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcPackage$GrpcResponseHeader getResp() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getResp();
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setResp(header);
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setResp(builder.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).mergeResp(header);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearResp();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public int getActValue() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getActValue();
        }

        public Builder setActValue(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setActValue(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcAuthServiceOuterClass$AUTH_ACT getAct() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getAct();
        }

        public Builder setAct(GrpcAuthServiceOuterClass$AUTH_ACT act) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setAct(act);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearAct();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public boolean hasUser() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).hasUser();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcUserServiceOuterClass$GrpcUserInfo getUser() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getUser();
        }

        public Builder setUser(GrpcUserServiceOuterClass$GrpcUserInfo user) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setUser(user);
            return this;
        }

        public Builder setUser(GrpcUserServiceOuterClass$GrpcUserInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setUser(builder.build());
            return this;
        }

        public Builder mergeUser(GrpcUserServiceOuterClass$GrpcUserInfo user) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).mergeUser(user);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearUser();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public List<GrpcAuthServiceOuterClass$GrpcServerInfo> getRestSrvsList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getRestSrvsList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public int getRestSrvsCount() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getRestSrvsCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcAuthServiceOuterClass$GrpcServerInfo getRestSrvs(int i) {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getRestSrvs(i);
        }

        public Builder setRestSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setRestSrvs(i, info);
            return this;
        }

        public Builder setRestSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setRestSrvs(i, builder.build());
            return this;
        }

        public Builder addRestSrvs(GrpcAuthServiceOuterClass$GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRestSrvs(info);
            return this;
        }

        public Builder addRestSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRestSrvs(i, info);
            return this;
        }

        public Builder addRestSrvs(GrpcAuthServiceOuterClass$GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRestSrvs(builder.build());
            return this;
        }

        public Builder addRestSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRestSrvs(i, builder.build());
            return this;
        }

        public Builder addAllRestSrvs(Iterable<? extends GrpcAuthServiceOuterClass$GrpcServerInfo> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addAllRestSrvs(iterable);
            return this;
        }

        public Builder clearRestSrvs() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearRestSrvs();
            return this;
        }

        public Builder removeRestSrvs(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).removeRestSrvs(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public List<GrpcAuthServiceOuterClass$GrpcServerInfo> getRpcSrvsList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getRpcSrvsList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public int getRpcSrvsCount() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getRpcSrvsCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcAuthServiceOuterClass$GrpcServerInfo getRpcSrvs(int i) {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getRpcSrvs(i);
        }

        public Builder setRpcSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setRpcSrvs(i, info);
            return this;
        }

        public Builder setRpcSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setRpcSrvs(i, builder.build());
            return this;
        }

        public Builder addRpcSrvs(GrpcAuthServiceOuterClass$GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRpcSrvs(info);
            return this;
        }

        public Builder addRpcSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRpcSrvs(i, info);
            return this;
        }

        public Builder addRpcSrvs(GrpcAuthServiceOuterClass$GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRpcSrvs(builder.build());
            return this;
        }

        public Builder addRpcSrvs(int i, GrpcAuthServiceOuterClass$GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addRpcSrvs(i, builder.build());
            return this;
        }

        public Builder addAllRpcSrvs(Iterable<? extends GrpcAuthServiceOuterClass$GrpcServerInfo> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addAllRpcSrvs(iterable);
            return this;
        }

        public Builder clearRpcSrvs() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearRpcSrvs();
            return this;
        }

        public Builder removeRpcSrvs(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).removeRpcSrvs(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public int getExtrasCount() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcPackage$GrpcKeyValuePair getExtras(int i) {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getExtras(i);
        }

        public Builder setExtras(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setExtras(i, pair);
            return this;
        }

        public Builder setExtras(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setExtras(i, builder.build());
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addExtras(pair);
            return this;
        }

        public Builder addExtras(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addExtras(i, pair);
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addExtras(builder.build());
            return this;
        }

        public Builder addExtras(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addExtras(i, builder.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addAllExtras(iterable);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearExtras();
            return this;
        }

        public Builder removeExtras(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).removeExtras(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public List<GrpcPackage$GrpcDictionaryItem> getDatasList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getDatasList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public int getDatasCount() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getDatasCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcPackage$GrpcDictionaryItem getDatas(int i) {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getDatas(i);
        }

        public Builder setDatas(int i, GrpcPackage$GrpcDictionaryItem item) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setDatas(i, item);
            return this;
        }

        public Builder setDatas(int i, GrpcPackage$GrpcDictionaryItem.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setDatas(i, builder.build());
            return this;
        }

        public Builder addDatas(GrpcPackage$GrpcDictionaryItem item) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addDatas(item);
            return this;
        }

        public Builder addDatas(int i, GrpcPackage$GrpcDictionaryItem item) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addDatas(i, item);
            return this;
        }

        public Builder addDatas(GrpcPackage$GrpcDictionaryItem.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addDatas(builder.build());
            return this;
        }

        public Builder addDatas(int i, GrpcPackage$GrpcDictionaryItem.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addDatas(i, builder.build());
            return this;
        }

        public Builder addAllDatas(Iterable<? extends GrpcPackage$GrpcDictionaryItem> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addAllDatas(iterable);
            return this;
        }

        public Builder clearDatas() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearDatas();
            return this;
        }

        public Builder removeDatas(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).removeDatas(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public List<GrpcUserServiceOuterClass$GrpcUserContact> getContactsList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getContactsList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public int getContactsCount() {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getContactsCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthResponseOrBuilder
        public GrpcUserServiceOuterClass$GrpcUserContact getContacts(int i) {
            return ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).getContacts(i);
        }

        public Builder setContacts(int i, GrpcUserServiceOuterClass$GrpcUserContact contact) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setContacts(i, contact);
            return this;
        }

        public Builder setContacts(int i, GrpcUserServiceOuterClass$GrpcUserContact.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).setContacts(i, builder.build());
            return this;
        }

        public Builder addContacts(GrpcUserServiceOuterClass$GrpcUserContact contact) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addContacts(contact);
            return this;
        }

        public Builder addContacts(int i, GrpcUserServiceOuterClass$GrpcUserContact contact) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addContacts(i, contact);
            return this;
        }

        public Builder addContacts(GrpcUserServiceOuterClass$GrpcUserContact.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addContacts(builder.build());
            return this;
        }

        public Builder addContacts(int i, GrpcUserServiceOuterClass$GrpcUserContact.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addContacts(i, builder.build());
            return this;
        }

        public Builder addAllContacts(Iterable<? extends GrpcUserServiceOuterClass$GrpcUserContact> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).addAllContacts(iterable);
            return this;
        }

        public Builder clearContacts() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).clearContacts();
            return this;
        }

        public Builder removeContacts(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass$GrpcAuthResponse) this.instance).removeContacts(i);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcAuthServiceOuterClass$GrpcAuthResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0005\u0000\u0001\t\u0002\f\u0003\t\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b", new Object[]{"resp_", "act_", "user_", "restSrvs_", GrpcAuthServiceOuterClass$GrpcServerInfo.class, "rpcSrvs_", GrpcAuthServiceOuterClass$GrpcServerInfo.class, "extras_", GrpcPackage$GrpcKeyValuePair.class, "datas_", GrpcPackage$GrpcDictionaryItem.class, "contacts_", GrpcUserServiceOuterClass$GrpcUserContact.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcAuthServiceOuterClass$GrpcAuthResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcAuthServiceOuterClass$GrpcAuthResponse.class) {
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

    static {
        GrpcAuthServiceOuterClass$GrpcAuthResponse defaultInstance = new GrpcAuthServiceOuterClass$GrpcAuthResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcAuthServiceOuterClass$GrpcAuthResponse.class, defaultInstance);
    }

    public static GrpcAuthServiceOuterClass$GrpcAuthResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcAuthServiceOuterClass$GrpcAuthResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
