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

/**
 * Protobuf message GrpcRadioExtraInfo.
 */
public final class GrpcRadioServiceOuterClass$GrpcRadioExtraInfo extends
        GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.Builder> implements
        GrpcRadioServiceOuterClass$GrpcRadioExtraInfoOrBuilder {
    private GrpcRadioServiceOuterClass$GrpcRadioExtraInfo() {
        url_ = "";
        extras_ = emptyProtobufList();
    }

    public static final int CONF_ID_FIELD_NUMBER = 1;
    private int confId_;

    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @return The enum numeric value on the wire for confId.
     */
    @Override
    public int getConfIdValue() {
        return confId_;
    }

    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @return The confId.
     */
    @Override
    public GrpcRadioServiceOuterClass$RADIO_CONF_TYPE getConfId() {
        GrpcRadioServiceOuterClass$RADIO_CONF_TYPE result = GrpcRadioServiceOuterClass$RADIO_CONF_TYPE.forNumber(confId_);
        return result == null ? GrpcRadioServiceOuterClass$RADIO_CONF_TYPE.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @param value The enum numeric value on the wire for confId to set.
     */
    private void setConfIdValue(int value) {
        confId_ = value;
    }

    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @param value The confId to set.
     */
    private void setConfId(GrpcRadioServiceOuterClass$RADIO_CONF_TYPE value) {
        confId_ = value.getNumber();

    }

    /**
     * <pre>
     *配置ID
     * </pre>
     */
    private void clearConfId() {

        confId_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @return The url.
     */
    @Override
    public String getUrl() {
        return url_;
    }

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @return The bytes for url.
     */
    @Override
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }

    /**
     * <pre>
     *网址
     * </pre>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();

    }

    public static final int EXTRAS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_;

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    @Override
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return extras_;
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder>
    getExtrasOrBuilderList() {
        return extras_;
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    @Override
    public int getExtrasCount() {
        return extras_.size();
    }
    /**
     * <pre>
     *附加信息
     * </pre>
     */
    @Override
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
        return extras_.get(index);
    }
    /**
     * <pre>
     *附加信息
     * </pre>
     */
    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
            int index) {
        return extras_.get(index);
    }

    private void ensureExtrasIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = extras_;
        if (!tmp.isModifiable()) {
            extras_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void setExtras(
            int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();

        ensureExtrasIsMutable();
        extras_.set(index, value);
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();

        ensureExtrasIsMutable();
        extras_.add(value);
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void addExtras(
            int index, GrpcPackage$GrpcKeyValuePair value) {
        value.getClass();

        ensureExtrasIsMutable();
        extras_.add(index, value);
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void addAllExtras(
            Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(
                values, extras_);
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void clearExtras() {
        extras_ = emptyProtobufList();
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        extras_.remove(index);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcRadioExtraInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for GrpcRadioExtraInfo.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GrpcRadioServiceOuterClass$GrpcRadioExtraInfo, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.Builder> implements
            GrpcRadioServiceOuterClass$GrpcRadioExtraInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @return The enum numeric value on the wire for confId.
         */
        @Override
        public int getConfIdValue() {
            return instance.getConfIdValue();
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @param value The enum numeric value on the wire for confId to set.
         * @return This builder for chaining.
         */
        public Builder setConfIdValue(int value) {
            copyOnWrite();
            instance.setConfIdValue(value);
            return this;
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @return The confId.
         */
        @Override
        public GrpcRadioServiceOuterClass$RADIO_CONF_TYPE getConfId() {
            return instance.getConfId();
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @param value The confId to set.
         * @return This builder for chaining.
         */
        public Builder setConfId(GrpcRadioServiceOuterClass$RADIO_CONF_TYPE value) {
            copyOnWrite();
            instance.setConfId(value);
            return this;
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearConfId() {
            copyOnWrite();
            instance.clearConfId();
            return this;
        }

        /**
         * <pre>
         *网址
         * </pre>
         *
         * @return The url.
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
         * @return The bytes for url.
         */
        @Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *附加信息
         * </pre>
         */
        @Override
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(
                    instance.getExtrasList());
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        @Override
        public int getExtrasCount() {
            return instance.getExtrasCount();
        }/**
         * <pre>
         *附加信息
         * </pre>
         */
        @Override
        public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
            return instance.getExtras(index);
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder setExtras(
                int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            instance.setExtras(index, value);
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder setExtras(
                int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            instance.setExtras(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            instance.addExtras(value);
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder addExtras(
                int index, GrpcPackage$GrpcKeyValuePair value) {
            copyOnWrite();
            instance.addExtras(index, value);
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder addExtras(
                GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder addExtras(
                int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder addAllExtras(
                Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
            copyOnWrite();
            instance.addAllExtras(values);
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        public Builder removeExtras(int index) {
            copyOnWrite();
            instance.removeExtras(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcRadioServiceOuterClass$GrpcRadioExtraInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "confId_",
                        "url_",
                        "extras_",
                        GrpcPackage$GrpcKeyValuePair.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GrpcRadioServiceOuterClass$GrpcRadioExtraInfo DEFAULT_INSTANCE;
    static {
        GrpcRadioServiceOuterClass$GrpcRadioExtraInfo defaultInstance = new GrpcRadioServiceOuterClass$GrpcRadioExtraInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioExtraInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
