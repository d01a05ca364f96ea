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
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;

public final class GrpcPackage {
  private GrpcPackage() {}

public interface GrpcAppHeaderOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getAppId();

  ByteString getAppIdBytes();

  String getVersion();

  ByteString getVersionBytes();

  String getLang();

  ByteString getLangBytes();

  int getOs();

  String getAppKey();

  ByteString getAppKeyBytes();
}

public static final class GrpcAppHeader extends GeneratedMessageLite<GrpcPackage.GrpcAppHeader, GrpcPackage.GrpcAppHeader.Builder> implements GrpcPackage.GrpcAppHeaderOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 1;
    public static final int APP_KEY_FIELD_NUMBER = 5;
    private static final GrpcPackage.GrpcAppHeader DEFAULT_INSTANCE;
    public static final int LANG_FIELD_NUMBER = 3;
    public static final int OS_FIELD_NUMBER = 4;
    private static volatile Parser<GrpcPackage.GrpcAppHeader> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    private String appId_ = "";
    private String appKey_ = "";
    private String lang_ = "";
    private int os_;
    private String version_ = "";

    static {
        DEFAULT_INSTANCE = new GrpcAppHeader();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage.GrpcAppHeader.class, DEFAULT_INSTANCE);
    }

    private GrpcAppHeader() {
    }

    public static GrpcPackage.GrpcAppHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getAppId() {
        return this.appId_;
    }

    @Override
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    private void setAppId(String value) {
        value.getClass();
        this.appId_ = value;
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void setAppIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appId_ = value.toStringUtf8();
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    private void setVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value.toStringUtf8();
    }

    @Override
    public String getLang() {
        return this.lang_;
    }

    @Override
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(this.lang_);
    }

    private void setLang(String value) {
        value.getClass();
        this.lang_ = value;
    }

    private void clearLang() {
        this.lang_ = getDefaultInstance().getLang();
    }

    private void setLangBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.lang_ = value.toStringUtf8();
    }

    @Override
    public int getOs() {
        return this.os_;
    }

    private void setOs(int value) {
        this.os_ = value;
    }

    private void clearOs() {
        this.os_ = 0;
    }

    @Override
    public String getAppKey() {
        return this.appKey_;
    }

    @Override
    public ByteString getAppKeyBytes() {
        return ByteString.copyFromUtf8(this.appKey_);
    }

    private void setAppKey(String value) {
        value.getClass();
        this.appKey_ = value;
    }

    private void clearAppKey() {
        this.appKey_ = getDefaultInstance().getAppKey();
    }

    private void setAppKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.appKey_ = value.toStringUtf8();
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcAppHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcAppHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcAppHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcAppHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage.GrpcAppHeader prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcAppHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"appId_", "version_", "lang_", "os_", "appKey_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u000b\u0005\u0208",
                        fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage.GrpcAppHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage.GrpcAppHeader.class) {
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

    public static Parser<GrpcPackage.GrpcAppHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage.GrpcAppHeader, GrpcPackage.GrpcAppHeader.Builder> implements GrpcPackage.GrpcAppHeaderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearAppId() {
            copyOnWrite();
            this.instance.clearAppId();
            return this;
        }

        public Builder clearAppKey() {
            copyOnWrite();
            this.instance.clearAppKey();
            return this;
        }

        public Builder clearLang() {
            copyOnWrite();
            this.instance.clearLang();
            return this;
        }

        public Builder clearOs() {
            copyOnWrite();
            this.instance.clearOs();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            this.instance.clearVersion();
            return this;
        }

        @Override
        public String getAppId() {
            return this.instance.getAppId();
        }

        @Override
        public ByteString getAppIdBytes() {
            return this.instance.getAppIdBytes();
        }

        @Override
        public String getAppKey() {
            return this.instance.getAppKey();
        }

        @Override
        public ByteString getAppKeyBytes() {
            return this.instance.getAppKeyBytes();
        }

        @Override
        public String getLang() {
            return this.instance.getLang();
        }

        @Override
        public ByteString getLangBytes() {
            return this.instance.getLangBytes();
        }

        @Override
        public int getOs() {
            return this.instance.getOs();
        }

        @Override
        public String getVersion() {
            return this.instance.getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return this.instance.getVersionBytes();
        }

        public Builder setAppId(String value) {
            copyOnWrite();
            this.instance.setAppId(value);
            return this;
        }

        public Builder setAppIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAppIdBytes(value);
            return this;
        }

        public Builder setAppKey(String value) {
            copyOnWrite();
            this.instance.setAppKey(value);
            return this;
        }

        public Builder setAppKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setAppKeyBytes(value);
            return this;
        }

        public Builder setLang(String value) {
            copyOnWrite();
            this.instance.setLang(value);
            return this;
        }

        public Builder setLangBytes(ByteString value) {
            copyOnWrite();
            this.instance.setLangBytes(value);
            return this;
        }

        public Builder setOs(int value) {
            copyOnWrite();
            this.instance.setOs(value);
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            this.instance.setVersion(value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setVersionBytes(value);
            return this;
        }
    }
}

public interface GrpcDictionaryItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getKey();

  ByteString getKeyBytes();

  List<GrpcPackage.GrpcKeyValuePair> getValuesList();

  int getValuesCount();

  GrpcPackage.GrpcKeyValuePair getValues(int index);
}

public static final class GrpcDictionaryItem extends GeneratedMessageLite<GrpcPackage.GrpcDictionaryItem, GrpcPackage.GrpcDictionaryItem.Builder> implements GrpcPackage.GrpcDictionaryItemOrBuilder {
    private static final GrpcPackage.GrpcDictionaryItem DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<GrpcPackage.GrpcDictionaryItem> PARSER = null;
    public static final int VALUES_FIELD_NUMBER = 2;
    private String key_ = "";
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> values_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GrpcDictionaryItem();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage.GrpcDictionaryItem.class, DEFAULT_INSTANCE);
    }

    private GrpcDictionaryItem() {
    }

    public static GrpcPackage.GrpcDictionaryItem getDefaultInstance() {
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
    public List<GrpcPackage.GrpcKeyValuePair> getValuesList() {
        return this.values_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getValuesOrBuilderList() {
        return this.values_;
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public GrpcPackage.GrpcKeyValuePair getValues(int index) {
        return (GrpcPackage.GrpcKeyValuePair) this.values_.get(index);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getValuesOrBuilder(int index) {
        return (GrpcPackage.GrpcKeyValuePairOrBuilder) this.values_.get(index);
    }

    private void ensureValuesIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = this.values_;
        if (!tmp.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setValues(int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.set(index, value);
    }

    private void addValues(GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void addValues(int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(index, value);
    }

    private void addAllValues(Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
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

    public static GrpcPackage.GrpcDictionaryItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcDictionaryItem parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcDictionaryItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcDictionaryItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcDictionaryItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage.GrpcDictionaryItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcDictionaryItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldInfo = {"key_", "values_", GrpcPackage.GrpcKeyValuePair.class};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", fieldInfo);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage.GrpcDictionaryItem> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage.GrpcDictionaryItem.class) {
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

    public static Parser<GrpcPackage.GrpcDictionaryItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage.GrpcDictionaryItem, GrpcPackage.GrpcDictionaryItem.Builder> implements GrpcPackage.GrpcDictionaryItemOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllValues(Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
            copyOnWrite();
            this.instance.addAllValues(values);
            return this;
        }

        public Builder addValues(GrpcPackage.GrpcKeyValuePair value) {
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
        public GrpcPackage.GrpcKeyValuePair getValues(int index) {
            return this.instance.getValues(index);
        }

        @Override
        public int getValuesCount() {
            return this.instance.getValuesCount();
        }

        @Override
        public List<GrpcPackage.GrpcKeyValuePair> getValuesList() {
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

        public Builder setValues(int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            this.instance.setValues(index, value);
            return this;
        }

        public Builder addValues(int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            this.instance.addValues(index, value);
            return this;
        }

        public Builder setValues(int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            this.instance.setValues(index, builderForValue.build());
            return this;
        }

        public Builder addValues(GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            this.instance.addValues(builderForValue.build());
            return this;
        }

        public Builder addValues(int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            this.instance.addValues(index, builderForValue.build());
            return this;
        }
    }
}

public interface GrpcKeyValuePairOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getKey();

  ByteString getKeyBytes();

  String getValue();

  ByteString getValueBytes();
}

public static final class GrpcKeyValuePair extends GeneratedMessageLite<GrpcPackage.GrpcKeyValuePair, GrpcPackage.GrpcKeyValuePair.Builder> implements GrpcPackage.GrpcKeyValuePairOrBuilder {
    private static final GrpcPackage.GrpcKeyValuePair DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile Parser<GrpcPackage.GrpcKeyValuePair> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 2;
    private String key_ = "";
    private String value_ = "";

    static {
        DEFAULT_INSTANCE = new GrpcKeyValuePair();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage.GrpcKeyValuePair.class, DEFAULT_INSTANCE);
    }

    private GrpcKeyValuePair() {
    }

    public static GrpcPackage.GrpcKeyValuePair getDefaultInstance() {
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
    public String getValue() {
        return this.value_;
    }

    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    private void setValue(String value) {
        value.getClass();
        this.value_ = value;
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.value_ = value.toStringUtf8();
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcKeyValuePair parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcKeyValuePair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcKeyValuePair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcKeyValuePair) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage.GrpcKeyValuePair prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcKeyValuePair();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"key_", "value_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage.GrpcKeyValuePair> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage.GrpcKeyValuePair.class) {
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

    public static Parser<GrpcPackage.GrpcKeyValuePair> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage.GrpcKeyValuePair, GrpcPackage.GrpcKeyValuePair.Builder> implements GrpcPackage.GrpcKeyValuePairOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearKey() {
            copyOnWrite();
            this.instance.clearKey();
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            this.instance.clearValue();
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
        public String getValue() {
            return this.instance.getValue();
        }

        @Override
        public ByteString getValueBytes() {
            return this.instance.getValueBytes();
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

        public Builder setValue(String value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }

        public Builder setValueBytes(ByteString value) {
            copyOnWrite();
            this.instance.setValueBytes(value);
            return this;
        }
    }
}

public interface GrpcResponseHeaderOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getRetCodeValue();

  GrpcPackage.GrpcResponseHeader.RESPONSE_CODE getRetCode();

  String getMessage();

  ByteString getMessageBytes();

  int getResTypeValue();

  GrpcPackage.GrpcResponseHeader.RESPONSE_TYPE getResType();
}

public static final class GrpcResponseHeader extends GeneratedMessageLite<GrpcPackage.GrpcResponseHeader, GrpcPackage.GrpcResponseHeader.Builder> implements GrpcPackage.GrpcResponseHeaderOrBuilder {
    private static final GrpcPackage.GrpcResponseHeader DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<GrpcPackage.GrpcResponseHeader> PARSER = null;
    public static final int RESTYPE_FIELD_NUMBER = 3;
    public static final int RETCODE_FIELD_NUMBER = 1;
    private String message_ = "";
    private int resType_;
    private int retCode_;

    static {
        DEFAULT_INSTANCE = new GrpcResponseHeader();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage.GrpcResponseHeader.class, DEFAULT_INSTANCE);
    }

    public enum RESPONSE_CODE implements Internal.EnumLite {
        ST_SUCCESS(0),
        ST_ERR_SYSTEM(1),
        ST_ERR_SESSION(2),
        ST_ERR_PARAM(3),
        ST_ERR_NOTFOUND(4),
        ST_ERR_PRIVILEGE(5),
        ST_ERR_OTHER(6),
        UNRECOGNIZED(-1);
        
        public static final int ST_ERR_NOTFOUND_VALUE = 4;
        public static final int ST_ERR_OTHER_VALUE = 6;
        public static final int ST_ERR_PARAM_VALUE = 3;
        public static final int ST_ERR_PRIVILEGE_VALUE = 5;
        public static final int ST_ERR_SESSION_VALUE = 2;
        public static final int ST_ERR_SYSTEM_VALUE = 1;
        public static final int ST_SUCCESS_VALUE = 0;
        private static final Internal.EnumLiteMap<RESPONSE_CODE> internalValueMap;
        private final int value;

        private static final class ResponseCodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ResponseCodeVerifier();

            private ResponseCodeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return RESPONSE_CODE.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static RESPONSE_CODE valueOf(int value) {
            return forNumber(value);
        }

        public static RESPONSE_CODE forNumber(int value) {
            switch (value) {
                case 0:
                    return ST_SUCCESS;
                case 1:
                    return ST_ERR_SYSTEM;
                case 2:
                    return ST_ERR_SESSION;
                case 3:
                    return ST_ERR_PARAM;
                case 4:
                    return ST_ERR_NOTFOUND;
                case 5:
                    return ST_ERR_PRIVILEGE;
                case 6:
                    return ST_ERR_OTHER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RESPONSE_CODE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ResponseCodeVerifier.INSTANCE;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<RESPONSE_CODE>() {
                @Override
                public RESPONSE_CODE findValueByNumber(int number) {
                    return RESPONSE_CODE.forNumber(number);
                }
            };
        }

        private RESPONSE_CODE(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_TYPE implements Internal.EnumLite {
        REPLY(0),
        REQUEST(1),
        TRANSFER(2),
        UNRECOGNIZED(-1);
        
        public static final int REPLY_VALUE = 0;
        public static final int REQUEST_VALUE = 1;
        public static final int TRANSFER_VALUE = 2;
        private static final Internal.EnumLiteMap<RESPONSE_TYPE> internalValueMap;
        private final int value;

        private static final class ResponseTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ResponseTypeVerifier();

            private ResponseTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return RESPONSE_TYPE.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static RESPONSE_TYPE valueOf(int value) {
            return forNumber(value);
        }

        public static RESPONSE_TYPE forNumber(int value) {
            if (value == 0) {
                return REPLY;
            }
            if (value == 1) {
                return REQUEST;
            }
            if (value != 2) {
                return null;
            }
            return TRANSFER;
        }

        public static Internal.EnumLiteMap<RESPONSE_TYPE> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ResponseTypeVerifier.INSTANCE;
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<RESPONSE_TYPE>() {
                @Override
                public RESPONSE_TYPE findValueByNumber(int number) {
                    return RESPONSE_TYPE.forNumber(number);
                }
            };
        }

        private RESPONSE_TYPE(int value) {
            this.value = value;
        }
    }

    private GrpcResponseHeader() {
    }

    public static GrpcPackage.GrpcResponseHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getRetCodeValue() {
        return this.retCode_;
    }

    @Override
    public RESPONSE_CODE getRetCode() {
        RESPONSE_CODE result = RESPONSE_CODE.forNumber(this.retCode_);
        return result == null ? RESPONSE_CODE.UNRECOGNIZED : result;
    }

    private void setRetCodeValue(int value) {
        this.retCode_ = value;
    }

    private void setRetCode(RESPONSE_CODE value) {
        this.retCode_ = value.getNumber();
    }

    private void clearRetCode() {
        this.retCode_ = 0;
    }

    @Override
    public String getMessage() {
        return this.message_;
    }

    @Override
    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    @Override
    public int getResTypeValue() {
        return this.resType_;
    }

    @Override
    public RESPONSE_TYPE getResType() {
        RESPONSE_TYPE result = RESPONSE_TYPE.forNumber(this.resType_);
        return result == null ? RESPONSE_TYPE.UNRECOGNIZED : result;
    }

    private void setResTypeValue(int value) {
        this.resType_ = value;
    }

    private void setResType(RESPONSE_TYPE value) {
        this.resType_ = value.getNumber();
    }

    private void clearResType() {
        this.resType_ = 0;
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcResponseHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcResponseHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcResponseHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcResponseHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage.GrpcResponseHeader prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcResponseHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"retCode_", "message_", "resType_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u0208\u0003\f", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage.GrpcResponseHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage.GrpcResponseHeader.class) {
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

    public static Parser<GrpcPackage.GrpcResponseHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage.GrpcResponseHeader, GrpcPackage.GrpcResponseHeader.Builder> implements GrpcPackage.GrpcResponseHeaderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearMessage() {
            copyOnWrite();
            this.instance.clearMessage();
            return this;
        }

        public Builder clearResType() {
            copyOnWrite();
            this.instance.clearResType();
            return this;
        }

        public Builder clearRetCode() {
            copyOnWrite();
            this.instance.clearRetCode();
            return this;
        }

        @Override
        public String getMessage() {
            return this.instance.getMessage();
        }

        @Override
        public ByteString getMessageBytes() {
            return this.instance.getMessageBytes();
        }

        @Override
        public RESPONSE_TYPE getResType() {
            return this.instance.getResType();
        }

        @Override
        public int getResTypeValue() {
            return this.instance.getResTypeValue();
        }

        @Override
        public RESPONSE_CODE getRetCode() {
            return this.instance.getRetCode();
        }

        @Override
        public int getRetCodeValue() {
            return this.instance.getRetCodeValue();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            this.instance.setMessageBytes(value);
            return this;
        }

        public Builder setResType(RESPONSE_TYPE value) {
            copyOnWrite();
            this.instance.setResType(value);
            return this;
        }

        public Builder setResTypeValue(int value) {
            copyOnWrite();
            this.instance.setResTypeValue(value);
            return this;
        }

        public Builder setRetCode(RESPONSE_CODE value) {
            copyOnWrite();
            this.instance.setRetCode(value);
            return this;
        }

        public Builder setRetCodeValue(int value) {
            copyOnWrite();
            this.instance.setRetCodeValue(value);
            return this;
        }
    }
}

public interface GrpcUserHeaderOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getUserId();

  String getSessionKey();

  ByteString getSessionKeyBytes();

  String getDevId();

  ByteString getDevIdBytes();

  long getSeqNo();

  String getSecKey();

  ByteString getSecKeyBytes();
}

public static final class GrpcUserHeader extends GeneratedMessageLite<GrpcPackage.GrpcUserHeader, GrpcPackage.GrpcUserHeader.Builder> implements GrpcPackage.GrpcUserHeaderOrBuilder {
    public static final int DEV_ID_FIELD_NUMBER = 3;
    private static final GrpcPackage.GrpcUserHeader DEFAULT_INSTANCE;
    private static volatile Parser<GrpcPackage.GrpcUserHeader> PARSER = null;
    public static final int SEC_KEY_FIELD_NUMBER = 5;
    public static final int SEQ_NO_FIELD_NUMBER = 4;
    public static final int SESSION_KEY_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String devId_ = "";
    private String secKey_ = "";
    private long seqNo_;
    private String sessionKey_ = "";
    private long userId_;

    static {
        DEFAULT_INSTANCE = new GrpcUserHeader();
        GeneratedMessageLite.registerDefaultInstance(GrpcPackage.GrpcUserHeader.class, DEFAULT_INSTANCE);
    }

    private GrpcUserHeader() {
    }

    public static GrpcPackage.GrpcUserHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = 0;
    }

    @Override
    public String getSessionKey() {
        return this.sessionKey_;
    }

    @Override
    public ByteString getSessionKeyBytes() {
        return ByteString.copyFromUtf8(this.sessionKey_);
    }

    private void setSessionKey(String value) {
        value.getClass();
        this.sessionKey_ = value;
    }

    private void clearSessionKey() {
        this.sessionKey_ = getDefaultInstance().getSessionKey();
    }

    private void setSessionKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sessionKey_ = value.toStringUtf8();
    }

    @Override
    public String getDevId() {
        return this.devId_;
    }

    @Override
    public ByteString getDevIdBytes() {
        return ByteString.copyFromUtf8(this.devId_);
    }

    private void setDevId(String value) {
        value.getClass();
        this.devId_ = value;
    }

    private void clearDevId() {
        this.devId_ = getDefaultInstance().getDevId();
    }

    private void setDevIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.devId_ = value.toStringUtf8();
    }

    @Override
    public long getSeqNo() {
        return this.seqNo_;
    }

    private void setSeqNo(long value) {
        this.seqNo_ = value;
    }

    private void clearSeqNo() {
        this.seqNo_ = 0;
    }

    @Override
    public String getSecKey() {
        return this.secKey_;
    }

    @Override
    public ByteString getSecKeyBytes() {
        return ByteString.copyFromUtf8(this.secKey_);
    }

    private void setSecKey(String value) {
        value.getClass();
        this.secKey_ = value;
    }

    private void clearSecKey() {
        this.secKey_ = getDefaultInstance().getSecKey();
    }

    private void setSecKeyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.secKey_ = value.toStringUtf8();
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcUserHeader parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcUserHeader parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcPackage.GrpcUserHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcPackage.GrpcUserHeader) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcPackage.GrpcUserHeader prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcUserHeader();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"userId_", "sessionKey_", "devId_", "seqNo_", "secKey_"};
                // Encoded field layout read by the protobuf-lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0003\u0002\u0208\u0003\u0208\u0004\u0003\u0005\u0208",
                        fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcPackage.GrpcUserHeader> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcPackage.GrpcUserHeader.class) {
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

    public static Parser<GrpcPackage.GrpcUserHeader> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcPackage.GrpcUserHeader, GrpcPackage.GrpcUserHeader.Builder> implements GrpcPackage.GrpcUserHeaderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearDevId() {
            copyOnWrite();
            this.instance.clearDevId();
            return this;
        }

        public Builder clearSecKey() {
            copyOnWrite();
            this.instance.clearSecKey();
            return this;
        }

        public Builder clearSeqNo() {
            copyOnWrite();
            this.instance.clearSeqNo();
            return this;
        }

        public Builder clearSessionKey() {
            copyOnWrite();
            this.instance.clearSessionKey();
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            this.instance.clearUserId();
            return this;
        }

        @Override
        public String getDevId() {
            return this.instance.getDevId();
        }

        @Override
        public ByteString getDevIdBytes() {
            return this.instance.getDevIdBytes();
        }

        @Override
        public String getSecKey() {
            return this.instance.getSecKey();
        }

        @Override
        public ByteString getSecKeyBytes() {
            return this.instance.getSecKeyBytes();
        }

        @Override
        public long getSeqNo() {
            return this.instance.getSeqNo();
        }

        @Override
        public String getSessionKey() {
            return this.instance.getSessionKey();
        }

        @Override
        public ByteString getSessionKeyBytes() {
            return this.instance.getSessionKeyBytes();
        }

        @Override
        public long getUserId() {
            return this.instance.getUserId();
        }

        public Builder setDevId(String value) {
            copyOnWrite();
            this.instance.setDevId(value);
            return this;
        }

        public Builder setDevIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDevIdBytes(value);
            return this;
        }

        public Builder setSecKey(String value) {
            copyOnWrite();
            this.instance.setSecKey(value);
            return this;
        }

        public Builder setSecKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSecKeyBytes(value);
            return this;
        }

        public Builder setSeqNo(long value) {
            copyOnWrite();
            this.instance.setSeqNo(value);
            return this;
        }

        public Builder setSessionKey(String value) {
            copyOnWrite();
            this.instance.setSessionKey(value);
            return this;
        }

        public Builder setSessionKeyBytes(ByteString value) {
            copyOnWrite();
            this.instance.setSessionKeyBytes(value);
            return this;
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            this.instance.setUserId(value);
            return this;
        }
    }
}
}
