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

public final class GrpcPackage$GrpcDictionaryItem extends GeneratedMessageLite<GrpcPackage$GrpcDictionaryItem, GrpcPackage$GrpcDictionaryItem.Builder> implements GrpcPackage$GrpcDictionaryItemOrBuilder {
    private static final GrpcPackage$GrpcDictionaryItem DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<GrpcPackage$GrpcDictionaryItem> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 2;
    private String key_ = "";
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> values_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GrpcPackage$GrpcDictionaryItem();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage$GrpcDictionaryItem.class, DEFAULT_INSTANCE);
    }

    private GrpcPackage$GrpcDictionaryItem() {
    }

    public static GrpcPackage$GrpcDictionaryItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getKey() {
        return this.key_;
    }

    @Override
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(this.key_);
    }

    private void setKey(String value) {
        value.getClass();
        this.key_ = value;
    }

    private void clearKey() {
        this.key_ = getDefaultInstance().getKey();
    }

    private void setKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.key_ = value.toStringUtf8();
    }

    @Override
    public List<GrpcPackage$GrpcKeyValuePair> getValuesList() {
        return this.values_;
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getValuesOrBuilderList() {
        return this.values_;
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public GrpcPackage$GrpcKeyValuePair getValues(int index) {
        return (GrpcPackage$GrpcKeyValuePair) this.values_.get(index);
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getValuesOrBuilder(int index) {
        return (GrpcPackage$GrpcKeyValuePairOrBuilder) this.values_.get(index);
    }

    private void ensureValuesIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = this.values_;
        if (!tmp.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setValues(int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.set(index, value);
    }

    private void addValues(GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void addValues(int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(index, value);
    }

    private void addAllValues(Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
        ensureValuesIsMutable();
        AbstractMessageLite.addAll(values, this.values_);
    }

    private void clearValues() {
        this.values_ = emptyProtobufList();
    }

    private void removeValues(int index) {
        ensureValuesIsMutable();
        this.values_.remove(index);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcDictionaryItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcDictionaryItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage$GrpcDictionaryItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage$GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage$GrpcDictionaryItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcPackage$GrpcDictionaryItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldInfo = {"key_", "values_", GrpcPackage$GrpcKeyValuePair.class};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", fieldInfo);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage$GrpcDictionaryItem> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage$GrpcDictionaryItem.class) {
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

    public static Parser<GrpcPackage$GrpcDictionaryItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage$GrpcDictionaryItem, GrpcPackage$GrpcDictionaryItem.Builder> implements GrpcPackage$GrpcDictionaryItemOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllValues(Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
            copyOnWrite();
            this.instance.addAllValues(values);
            return this;
        }

        public Builder addValues(GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            this.instance.addValues(value);
            return this;
        }

        public Builder clearKey() {
            copyOnWrite();
            this.instance.clearKey();
            return this;
        }

        public Builder clearValues() {
            copyOnWrite();
            this.instance.clearValues();
            return this;
        }

        @Override
        public String getKey() {
            return this.instance.getKey();
        }

        @Override
        public ByteString getKeyBytes() {
            return this.instance.getKeyBytes();
        }

        @Override
        public GrpcPackage$GrpcKeyValuePair getValues(int index) {
            return this.instance.getValues(index);
        }

        @Override
        public int getValuesCount() {
            return this.instance.getValuesCount();
        }

        @Override
        public List<GrpcPackage$GrpcKeyValuePair> getValuesList() {
            return Collections.unmodifiableList(this.instance.getValuesList());
        }

        public Builder removeValues(int index) {
            copyOnWrite();
            this.instance.removeValues(index);
            return this;
        }

        public Builder setKey(String value) {
            copyOnWrite();
            this.instance.setKey(value);
            return this;
        }

        public Builder setKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setKeyBytes(value);
            return this;
        }

        public Builder setValues(int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            this.instance.setValues(index, value);
            return this;
        }

        public Builder addValues(int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            this.instance.addValues(index, value);
            return this;
        }

        public Builder setValues(int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            this.instance.setValues(index, builderForValue.build());
            return this;
        }

        public Builder addValues(GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            this.instance.addValues(builderForValue.build());
            return this;
        }

        public Builder addValues(int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            this.instance.addValues(index, builderForValue.build());
            return this;
        }
    }
}
