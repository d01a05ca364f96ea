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

public final class GrpcUserServiceOuterClass$GrpcSetUserResponse extends GeneratedMessageLite<GrpcUserServiceOuterClass$GrpcSetUserResponse, GrpcUserServiceOuterClass$GrpcSetUserResponse.Builder> implements GrpcUserServiceOuterClass$GrpcSetUserResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int EXTRAS_FIELD_NUMBER = 3;
    private static volatile Parser<GrpcUserServiceOuterClass$GrpcSetUserResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    private int act_;
    private static final GrpcUserServiceOuterClass$GrpcSetUserResponse DEFAULT_INSTANCE = new GrpcUserServiceOuterClass$GrpcSetUserResponse();
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_ = emptyProtobufList();
    private GrpcPackage$GrpcResponseHeader resp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcUserServiceOuterClass$GrpcSetUserResponse.class, DEFAULT_INSTANCE);
    }

    private GrpcUserServiceOuterClass$GrpcSetUserResponse() {
    }

    @Override
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override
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

    @Override
    public int getActValue() {
        return this.act_;
    }

    @Override
    public GrpcUserServiceOuterClass$SET_USER_ACT getAct() {
        GrpcUserServiceOuterClass$SET_USER_ACT act = GrpcUserServiceOuterClass$SET_USER_ACT.forNumber(this.act_);
        return act == null ? GrpcUserServiceOuterClass$SET_USER_ACT.UNRECOGNIZED : act;
    }

    private void setActValue(int i) {
        this.act_ = i;
    }

    private void setAct(GrpcUserServiceOuterClass$SET_USER_ACT act) {
        this.act_ = act.getNumber();
    }

    private void clearAct() {
        this.act_ = 0;
    }

    @Override
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override
    public GrpcPackage$GrpcKeyValuePair getExtras(int i) {
        return this.extras_.get(i);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int i) {
        return this.extras_.get(i);
    }

    // Replaces the shared immutable list with a mutable copy before the first write.
    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.extras_;
        if (!protobufList.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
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
        this.extras_ = emptyProtobufList();
    }

    private void removeExtras(int i) {
        ensureExtrasIsMutable();
        this.extras_.remove(i);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcSetUserResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcUserServiceOuterClass$GrpcSetUserResponse, Builder> implements GrpcUserServiceOuterClass$GrpcSetUserResponseOrBuilder {
        private Builder() {
            super(GrpcUserServiceOuterClass$GrpcSetUserResponse.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasResp() {
            return instance.hasResp();
        }

        @Override
        public GrpcPackage$GrpcResponseHeader getResp() {
            return instance.getResp();
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            instance.setResp(header);
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            instance.setResp(builder.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            instance.mergeResp(header);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            instance.clearResp();
            return this;
        }

        @Override
        public int getActValue() {
            return instance.getActValue();
        }

        public Builder setActValue(int i) {
            copyOnWrite();
            instance.setActValue(i);
            return this;
        }

        @Override
        public GrpcUserServiceOuterClass$SET_USER_ACT getAct() {
            return instance.getAct();
        }

        public Builder setAct(GrpcUserServiceOuterClass$SET_USER_ACT act) {
            copyOnWrite();
            instance.setAct(act);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            instance.clearAct();
            return this;
        }

        @Override
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcUserServiceOuterClass$GrpcSetUserResponse) this.instance).getExtrasList());
        }

        @Override
        public int getExtrasCount() {
            return instance.getExtrasCount();
        }

        @Override
        public GrpcPackage$GrpcKeyValuePair getExtras(int i) {
            return instance.getExtras(i);
        }

        public Builder setExtras(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            instance.setExtras(i, pair);
            return this;
        }

        public Builder setExtras(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            instance.setExtras(i, builder.build());
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            instance.addExtras(pair);
            return this;
        }

        public Builder addExtras(int i, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            instance.addExtras(i, pair);
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            instance.addExtras(builder.build());
            return this;
        }

        public Builder addExtras(int i, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            instance.addExtras(i, builder.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            instance.addAllExtras(iterable);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }

        public Builder removeExtras(int i) {
            copyOnWrite();
            instance.removeExtras(i);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcUserServiceOuterClass$GrpcSetUserResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\f\u0003\u001b", new Object[]{"resp_", "act_", "extras_", GrpcPackage$GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcUserServiceOuterClass$GrpcSetUserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcUserServiceOuterClass$GrpcSetUserResponse.class) {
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

    public static GrpcUserServiceOuterClass$GrpcSetUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcUserServiceOuterClass$GrpcSetUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
