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

public final class GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest extends GeneratedMessageLite<GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest, GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest.Builder> implements GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder {
    public static final int APP_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
    private static final GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest DEFAULT_INSTANCE;
    public static final int EXTRAS_FIELD_NUMBER = 8;
    private static volatile Parser<GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest> PARSER = null;
    public static final int RECEIVER_ID_FIELD_NUMBER = 3;
    public static final int TARGET_FIELD_NUMBER = 7;
    public static final int UNIQ_ID_FIELD_NUMBER = 6;
    public static final int USER_FIELD_NUMBER = 1;
    private GrpcPackage$GrpcAppHeader app_;
    private int contentType_;
    private int target_;
    private GrpcPackage$GrpcUserHeader user_;
    private String receiverId_ = "";
    private String content_ = "";
    private String uniqId_ = "";
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_ = emptyProtobufList();

    public enum MSG_TARGET implements Internal.EnumLite {
        CONTACT(0),
        GROUP(1),
        CHATROOM(2),
        UNRECOGNIZED(-1);

        public static final int CHATROOM_VALUE = 2;
        public static final int CONTACT_VALUE = 0;
        public static final int GROUP_VALUE = 1;
        private static final Internal.EnumLiteMap<MSG_TARGET> internalValueMap = new Internal.EnumLiteMap<MSG_TARGET>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public MSG_TARGET findValueByNumber(int number) {
                return MSG_TARGET.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static MSG_TARGET valueOf(int number) {
            return forNumber(number);
        }

        public static MSG_TARGET forNumber(int number) {
            if (number == 0) {
                return CONTACT;
            }
            if (number == 1) {
                return GROUP;
            }
            if (number != 2) {
                return null;
            }
            return CHATROOM;
        }

        public static Internal.EnumLiteMap<MSG_TARGET> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnumVerifierHolder.verifier;
        }

        private static final class EnumVerifierHolder {
            static final Internal.EnumVerifier verifier = new Internal.EnumVerifier() {
                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return MSG_TARGET.forNumber(number) != null;
                }
            };
        }

        private MSG_TARGET(int value) {
            this.value = value;
        }
    }

    private GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest() {
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public GrpcPackage$GrpcUserHeader getUser() {
        GrpcPackage$GrpcUserHeader grpcPackage$GrpcUserHeader = this.user_;
        return grpcPackage$GrpcUserHeader == null ? GrpcPackage$GrpcUserHeader.getDefaultInstance() : grpcPackage$GrpcUserHeader;
    }

    private void setUser(GrpcPackage$GrpcUserHeader value) {
        value.getClass();
        this.user_ = value;
    }

    private void mergeUser(GrpcPackage$GrpcUserHeader value) {
        value.getClass();
        GrpcPackage$GrpcUserHeader grpcPackage$GrpcUserHeader = this.user_;
        if (grpcPackage$GrpcUserHeader == null || grpcPackage$GrpcUserHeader == GrpcPackage$GrpcUserHeader.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = GrpcPackage$GrpcUserHeader.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public boolean hasApp() {
        return this.app_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public GrpcPackage$GrpcAppHeader getApp() {
        GrpcPackage$GrpcAppHeader grpcPackage$GrpcAppHeader = this.app_;
        return grpcPackage$GrpcAppHeader == null ? GrpcPackage$GrpcAppHeader.getDefaultInstance() : grpcPackage$GrpcAppHeader;
    }

    private void setApp(GrpcPackage$GrpcAppHeader value) {
        value.getClass();
        this.app_ = value;
    }

    private void mergeApp(GrpcPackage$GrpcAppHeader value) {
        value.getClass();
        GrpcPackage$GrpcAppHeader grpcPackage$GrpcAppHeader = this.app_;
        if (grpcPackage$GrpcAppHeader == null || grpcPackage$GrpcAppHeader == GrpcPackage$GrpcAppHeader.getDefaultInstance()) {
            this.app_ = value;
        } else {
            this.app_ = GrpcPackage$GrpcAppHeader.newBuilder(this.app_).mergeFrom(value).buildPartial();
        }
    }

    private void clearApp() {
        this.app_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public String getReceiverId() {
        return this.receiverId_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public ByteString getReceiverIdBytes() {
        return ByteString.copyFromUtf8(this.receiverId_);
    }

    private void setReceiverId(String value) {
        value.getClass();
        this.receiverId_ = value;
    }

    private void setReceiverIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.receiverId_ = value.toStringUtf8();
    }

    private void clearReceiverId() {
        this.receiverId_ = getDefaultInstance().getReceiverId();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public int getContentType() {
        return this.contentType_;
    }

    private void setContentType(int value) {
        this.contentType_ = value;
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public String getUniqId() {
        return this.uniqId_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public ByteString getUniqIdBytes() {
        return ByteString.copyFromUtf8(this.uniqId_);
    }

    private void setUniqId(String value) {
        value.getClass();
        this.uniqId_ = value;
    }

    private void setUniqIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uniqId_ = value.toStringUtf8();
    }

    private void clearUniqId() {
        this.uniqId_ = getDefaultInstance().getUniqId();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public int getTargetValue() {
        return this.target_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public MSG_TARGET getTarget() {
        MSG_TARGET result = MSG_TARGET.forNumber(this.target_);
        return result == null ? MSG_TARGET.UNRECOGNIZED : result;
    }

    private void setTargetValue(int value) {
        this.target_ = value;
    }

    private void setTarget(MSG_TARGET value) {
        this.target_ = value.getNumber();
    }

    private void clearTarget() {
        this.target_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
        return this.extras_.get(index);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int index) {
        return this.extras_.get(index);
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = this.extras_;
        if (!tmp.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(index, value);
    }

    private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(value);
    }

    private void addExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(index, value);
    }

    private void addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(values, this.extras_);
    }

    private void clearExtras() {
        this.extras_ = emptyProtobufList();
    }

    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        this.extras_.remove(index);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest, Builder> implements GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder {
        private Builder() {
            super(GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public boolean hasUser() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).hasUser();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public GrpcPackage$GrpcUserHeader getUser() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getUser();
        }

        public Builder setUser(GrpcPackage$GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(GrpcPackage$GrpcUserHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setUser(builderForValue.build());
            return this;
        }

        public Builder mergeUser(GrpcPackage$GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearUser();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public boolean hasApp() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).hasApp();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public GrpcPackage$GrpcAppHeader getApp() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getApp();
        }

        public Builder setApp(GrpcPackage$GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setApp(value);
            return this;
        }

        public Builder setApp(GrpcPackage$GrpcAppHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setApp(builderForValue.build());
            return this;
        }

        public Builder mergeApp(GrpcPackage$GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).mergeApp(value);
            return this;
        }

        public Builder clearApp() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearApp();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public String getReceiverId() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getReceiverId();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public ByteString getReceiverIdBytes() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getReceiverIdBytes();
        }

        public Builder setReceiverId(String value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setReceiverId(value);
            return this;
        }

        public Builder setReceiverIdBytes(ByteString value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setReceiverIdBytes(value);
            return this;
        }

        public Builder clearReceiverId() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearReceiverId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public int getContentType() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getContentType();
        }

        public Builder setContentType(int value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setContentType(value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearContentType();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public String getContent() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getContent();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public ByteString getContentBytes() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setContentBytes(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearContent();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public String getUniqId() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getUniqId();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public ByteString getUniqIdBytes() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getUniqIdBytes();
        }

        public Builder setUniqId(String value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setUniqId(value);
            return this;
        }

        public Builder setUniqIdBytes(ByteString value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setUniqIdBytes(value);
            return this;
        }

        public Builder clearUniqId() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearUniqId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public int getTargetValue() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getTargetValue();
        }

        public Builder setTargetValue(int value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setTargetValue(value);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public MSG_TARGET getTarget() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getTarget();
        }

        public Builder setTarget(MSG_TARGET value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setTarget(value);
            return this;
        }

        public Builder clearTarget() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearTarget();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public int getExtrasCount() {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcSendChatMsgRequestOrBuilder
        public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
            return ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).getExtras(index);
        }

        public Builder setExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setExtras(index, value);
            return this;
        }

        public Builder setExtras(int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).setExtras(index, builderForValue.build());
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).addExtras(value);
            return this;
        }

        public Builder addExtras(int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).addExtras(index, value);
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).addExtras(builderForValue.build());
            return this;
        }

        public Builder addExtras(int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).addExtras(index, builderForValue.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).addAllExtras(values);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).clearExtras();
            return this;
        }

        public Builder removeExtras(int index) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest) this.instance).removeExtras(index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\t\u0002\t\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0208\u0007\f\b\u001b", new Object[]{"user_", "app_", "receiverId_", "contentType_", "content_", "uniqId_", "target_", "extras_", GrpcPackage$GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest.class) {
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

    public static GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest grpcMessageServiceOuterClass$GrpcSendChatMsgRequest = new GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest();
        DEFAULT_INSTANCE = grpcMessageServiceOuterClass$GrpcSendChatMsgRequest;
        GeneratedMessageLite.registerDefaultInstance(GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest.class, grpcMessageServiceOuterClass$GrpcSendChatMsgRequest);
    }

    public static Parser<GrpcMessageServiceOuterClass$GrpcSendChatMsgRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
