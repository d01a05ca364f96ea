package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class  GrpcRadioServiceOuterClass$GrpcRadioRss extends GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcRadioRss, GrpcRadioServiceOuterClass$GrpcRadioRss.Builder> implements GrpcRadioServiceOuterClass$GrpcRadioRssOrBuilder {

    public static final int IMAGE_URL_FIELD_NUMBER = 3;
    private String imageUrl_ = "";
    public static final int RSS_ID_FIELD_NUMBER = 1;
    private long rssId_ =  0;
    public static final int RSS_NM_FIELD_NUMBER = 2;
    private String rssNm_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcRadioServiceOuterClass$GrpcRadioRss, GrpcRadioServiceOuterClass$GrpcRadioRss.Builder> implements GrpcRadioServiceOuterClass$GrpcRadioRssOrBuilder {
        private Builder() {
            super(GrpcRadioServiceOuterClass$GrpcRadioRss.DEFAULT_INSTANCE);
        }


        @Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }

        @Override
        public ByteString getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder setImageUrl(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.setImageUrlFor(instance, value);
            return this;
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder clearImageUrl() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.clearImageUrlFor(instance);
            return this;
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder setImageUrlBytes(ByteString value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.setImageUrlBytesFor(instance, value);
            return this;
        }

        @Override
        public long getRssId() {
            return instance.getRssId();
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder setRssId(long value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.setRssIdFor(instance, value);
            return this;
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder clearRssId() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.clearRssIdFor(instance);
            return this;
        }

        @Override
        public String getRssNm() {
            return instance.getRssNm();
        }

        @Override
        public ByteString getRssNmBytes() {
            return instance.getRssNmBytes();
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder setRssNm(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.setRssNmFor(instance, value);
            return this;
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder clearRssNm() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.clearRssNmFor(instance);
            return this;
        }

        public GrpcRadioServiceOuterClass$GrpcRadioRss.Builder setRssNmBytes(ByteString value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioRss.setRssNmBytesFor(instance, value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcRadioServiceOuterClass$GrpcRadioRss();
            }
            case NEW_BUILDER: {
                return new GrpcRadioServiceOuterClass$GrpcRadioRss.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "rssId_",
                        "rssNm_",
                        "imageUrl_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002"+
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioRss> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass$GrpcRadioRss.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GrpcRadioServiceOuterClass$GrpcRadioRss>(
                                            DEFAULT_INSTANCE);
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


    private static final GrpcRadioServiceOuterClass$GrpcRadioRss DEFAULT_INSTANCE;
    static {
        GrpcRadioServiceOuterClass$GrpcRadioRss defaultInstance = new GrpcRadioServiceOuterClass$GrpcRadioRss();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcRadioServiceOuterClass$GrpcRadioRss.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioRss getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioRss> PARSER;

    private  GrpcRadioServiceOuterClass$GrpcRadioRss() {
    }


    static void clearImageUrlFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance) {
        instance.clearImageUrl();
    }

    static void clearRssIdFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance) {
        instance.clearRssId();
    }

    static void clearRssNmFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance) {
        instance.clearRssNm();
    }

    static void setImageUrlFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance, String value) {
        instance.setImageUrl(value);
    }

    static void setImageUrlBytesFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance, ByteString value) {
        instance.setImageUrlBytes(value);
    }

    static void setRssIdFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance, long value) {
        instance.setRssId(value);
    }

    static void setRssNmFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance, String value) {
        instance.setRssNm(value);
    }

    static void setRssNmBytesFor(GrpcRadioServiceOuterClass$GrpcRadioRss instance, ByteString value) {
        instance.setRssNmBytes(value);
    }

    @Override
    public String getImageUrl() {
        return imageUrl_;
    }

    @Override
    public ByteString getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
    }

    private void setImageUrl(
            String value) {
        value.getClass();

        imageUrl_ = value;
    }

    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }

    private void setImageUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();
    }

    @Override
    public long getRssId() {
        return rssId_;
    }

    private void setRssId(long value) {
        rssId_ = value;
    }

    private void clearRssId() {

        rssId_ = 0L;
    }

    @Override
    public String getRssNm() {
        return rssNm_;
    }

    @Override
    public ByteString getRssNmBytes() {
        return ByteString.copyFromUtf8(rssNm_);
    }

    private void setRssNm(
            String value) {
        value.getClass();

        rssNm_ = value;
    }

    private void clearRssNm() {

        rssNm_ = getDefaultInstance().getRssNm();
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioRss.Builder newBuilder() {
        return (GrpcRadioServiceOuterClass$GrpcRadioRss.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcRadioRss prototype) {
        return (GrpcRadioServiceOuterClass$GrpcRadioRss.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioRss parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }



    public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioRss> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
