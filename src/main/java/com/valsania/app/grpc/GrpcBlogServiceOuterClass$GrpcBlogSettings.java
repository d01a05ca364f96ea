package com.valsania.app.grpc;

public  final class GrpcBlogServiceOuterClass$GrpcBlogSettings extends
        com.google.protobuf.GeneratedMessageLite<
            GrpcBlogServiceOuterClass$GrpcBlogSettings, GrpcBlogServiceOuterClass$GrpcBlogSettings.Builder> implements
        GrpcBlogServiceOuterClass$GrpcBlogSettingsOrBuilder {
  private GrpcBlogServiceOuterClass$GrpcBlogSettings() {
    title_ = "";
    imageUrl_ = "";
    imageThumbUrl_ = "";
    imageUpdateTime_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private long userId_;
  /**
   * @return The userId.
   */
  @java.lang.Override
  public long getUserId() {
    return userId_;
  }
  /**
   * @param value The userId to set.
   */
  private void setUserId(long value) {
    
    userId_ = value;
  }
  private void clearUserId() {
    
    userId_ = 0L;
  }

  public static final int PUBLIC_FLAG_FIELD_NUMBER = 2;
  private int publicFlag_;
  /**
   * @return The publicFlag.
   */
  @java.lang.Override
  public int getPublicFlag() {
    return publicFlag_;
  }
  /**
   * @param value The publicFlag to set.
   */
  private void setPublicFlag(int value) {
    
    publicFlag_ = value;
  }
  private void clearPublicFlag() {
    
    publicFlag_ = 0;
  }

  public static final int TITLE_FIELD_NUMBER = 3;
  private java.lang.String title_;
  /**
   * @return The title.
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * @return The bytes for title.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * @param value The title to set.
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  
    title_ = value;
  }
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 4;
  private java.lang.String imageUrl_;
  /**
   * @return The imageUrl.
   */
  @java.lang.Override
  public java.lang.String getImageUrl() {
    return imageUrl_;
  }
  /**
   * @return The bytes for imageUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * @param value The imageUrl to set.
   */
  private void setImageUrl(
      java.lang.String value) {
    value.getClass();
  
    imageUrl_ = value;
  }
  private void clearImageUrl() {
    
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * @param value The bytes for imageUrl to set.
   */
  private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_THUMB_URL_FIELD_NUMBER = 5;
  private java.lang.String imageThumbUrl_;
  /**
   * @return The imageThumbUrl.
   */
  @java.lang.Override
  public java.lang.String getImageThumbUrl() {
    return imageThumbUrl_;
  }
  /**
   * @return The bytes for imageThumbUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageThumbUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageThumbUrl_);
  }
  /**
   * @param value The imageThumbUrl to set.
   */
  private void setImageThumbUrl(
      java.lang.String value) {
    value.getClass();
  
    imageThumbUrl_ = value;
  }
  private void clearImageThumbUrl() {
    
    imageThumbUrl_ = getDefaultInstance().getImageThumbUrl();
  }
  /**
   * @param value The bytes for imageThumbUrl to set.
   */
  private void setImageThumbUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageThumbUrl_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_UPDATE_TIME_FIELD_NUMBER = 6;
  private java.lang.String imageUpdateTime_;
  /**
   * @return The imageUpdateTime.
   */
  @java.lang.Override
  public java.lang.String getImageUpdateTime() {
    return imageUpdateTime_;
  }
  /**
   * @return The bytes for imageUpdateTime.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageUpdateTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUpdateTime_);
  }
  /**
   * @param value The imageUpdateTime to set.
   */
  private void setImageUpdateTime(
      java.lang.String value) {
    value.getClass();
  
    imageUpdateTime_ = value;
  }
  private void clearImageUpdateTime() {
    
    imageUpdateTime_ = getDefaultInstance().getImageUpdateTime();
  }
  /**
   * @param value The bytes for imageUpdateTime to set.
   */
  private void setImageUpdateTimeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageUpdateTime_ = value.toStringUtf8();
    
  }

  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogSettings parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcBlogSettings prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcBlogServiceOuterClass$GrpcBlogSettings, Builder> implements
      GrpcBlogServiceOuterClass$GrpcBlogSettingsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The userId.
     */
    @java.lang.Override
    public long getUserId() {
      return instance.getUserId();
    }
    /**
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * @return The publicFlag.
     */
    @java.lang.Override
    public int getPublicFlag() {
      return instance.getPublicFlag();
    }
    /**
     * @param value The publicFlag to set.
     * @return This builder for chaining.
     */
    public Builder setPublicFlag(int value) {
      copyOnWrite();
      instance.setPublicFlag(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPublicFlag() {
      copyOnWrite();
      instance.clearPublicFlag();
      return this;
    }

    /**
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * @return The imageUrl.
     */
    @java.lang.Override
    public java.lang.String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * @return The bytes for imageUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    /**
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }

    /**
     * @return The imageThumbUrl.
     */
    @java.lang.Override
    public java.lang.String getImageThumbUrl() {
      return instance.getImageThumbUrl();
    }
    /**
     * @return The bytes for imageThumbUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageThumbUrlBytes() {
      return instance.getImageThumbUrlBytes();
    }
    /**
     * @param value The imageThumbUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageThumbUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageThumbUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImageThumbUrl() {
      copyOnWrite();
      instance.clearImageThumbUrl();
      return this;
    }
    /**
     * @param value The bytes for imageThumbUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageThumbUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageThumbUrlBytes(value);
      return this;
    }

    /**
     * @return The imageUpdateTime.
     */
    @java.lang.Override
    public java.lang.String getImageUpdateTime() {
      return instance.getImageUpdateTime();
    }
    /**
     * @return The bytes for imageUpdateTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUpdateTimeBytes() {
      return instance.getImageUpdateTimeBytes();
    }
    /**
     * @param value The imageUpdateTime to set.
     * @return This builder for chaining.
     */
    public Builder setImageUpdateTime(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageUpdateTime(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImageUpdateTime() {
      copyOnWrite();
      instance.clearImageUpdateTime();
      return this;
    }
    /**
     * @param value The bytes for imageUpdateTime to set.
     * @return This builder for chaining.
     */
    public Builder setImageUpdateTimeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUpdateTimeBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GrpcBlogServiceOuterClass$GrpcBlogSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
            "publicFlag_",
            "title_",
            "imageUrl_",
            "imageThumbUrl_",
            "imageUpdateTime_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u000b" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcBlogSettings> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcBlogServiceOuterClass$GrpcBlogSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass$GrpcBlogSettings>(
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


  private static final GrpcBlogServiceOuterClass$GrpcBlogSettings DEFAULT_INSTANCE;
  static {
    GrpcBlogServiceOuterClass$GrpcBlogSettings defaultInstance = new GrpcBlogServiceOuterClass$GrpcBlogSettings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcBlogServiceOuterClass$GrpcBlogSettings.class, defaultInstance);
  }

  public static GrpcBlogServiceOuterClass$GrpcBlogSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcBlogSettings> PARSER;

  public static com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcBlogSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
