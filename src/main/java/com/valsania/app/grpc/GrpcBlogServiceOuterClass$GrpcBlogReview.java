package com.valsania.app.grpc;

/**
 * Protobuf type {@code GrpcBlogReview}
 */
public final class GrpcBlogServiceOuterClass$GrpcBlogReview extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcBlogServiceOuterClass$GrpcBlogReview, GrpcBlogServiceOuterClass$GrpcBlogReview.Builder> implements
    GrpcBlogServiceOuterClass$GrpcBlogReviewOrBuilder {
  private GrpcBlogServiceOuterClass$GrpcBlogReview() {
    reviewerNicknm_ = "";
  }
  public static final int REC_ID_FIELD_NUMBER = 1;
  private long recId_;
  /**
   * @return The recId.
   */
  @java.lang.Override
  public long getRecId() {
    return recId_;
  }
  /**
   * @param value The recId to set.
   */
  private void setRecId(long value) {
    
    recId_ = value;
  }
  private void clearRecId() {
    
    recId_ = 0L;
  }

  public static final int REVIEWER_ID_FIELD_NUMBER = 2;
  private long reviewerId_;
  /**
   * @return The reviewerId.
   */
  @java.lang.Override
  public long getReviewerId() {
    return reviewerId_;
  }
  /**
   * @param value The reviewerId to set.
   */
  private void setReviewerId(long value) {
    
    reviewerId_ = value;
  }
  private void clearReviewerId() {
    
    reviewerId_ = 0L;
  }

  public static final int REVIEW_FIELD_NUMBER = 3;
  private int review_;
  /**
   * @return The review.
   */
  @java.lang.Override
  public int getReview() {
    return review_;
  }
  /**
   * @param value The review to set.
   */
  private void setReview(int value) {
    
    review_ = value;
  }
  private void clearReview() {
    
    review_ = 0;
  }

  public static final int REVIEWER_NICKNM_FIELD_NUMBER = 4;
  private java.lang.String reviewerNicknm_;
  /**
   * @return The reviewerNicknm.
   */
  @java.lang.Override
  public java.lang.String getReviewerNicknm() {
    return reviewerNicknm_;
  }
  /**
   * @return The bytes for reviewerNicknm.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReviewerNicknmBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reviewerNicknm_);
  }
  /**
   * @param value The reviewerNicknm to set.
   */
  private void setReviewerNicknm(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    reviewerNicknm_ = value;
  }
  private void clearReviewerNicknm() {
    
    reviewerNicknm_ = getDefaultInstance().getReviewerNicknm();
  }
  /**
   * @param value The bytes for reviewerNicknm to set.
   */
  private void setReviewerNicknmBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reviewerNicknm_ = value.toStringUtf8();
    
  }

  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcBlogReview parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcBlogReview prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GrpcBlogReview}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcBlogServiceOuterClass$GrpcBlogReview, Builder> implements
      GrpcBlogServiceOuterClass$GrpcBlogReviewOrBuilder {
    // Construct using GrpcBlogServiceOuterClass$GrpcBlogReview.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The recId.
     */
    @java.lang.Override
    public long getRecId() {
      return instance.getRecId();
    }
    /**
     * @param value The recId to set.
     * @return This builder for chaining.
     */
    public Builder setRecId(long value) {
      copyOnWrite();
      instance.setRecId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRecId() {
      copyOnWrite();
      instance.clearRecId();
      return this;
    }

    /**
     * @return The reviewerId.
     */
    @java.lang.Override
    public long getReviewerId() {
      return instance.getReviewerId();
    }
    /**
     * @param value The reviewerId to set.
     * @return This builder for chaining.
     */
    public Builder setReviewerId(long value) {
      copyOnWrite();
      instance.setReviewerId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReviewerId() {
      copyOnWrite();
      instance.clearReviewerId();
      return this;
    }

    /**
     * @return The review.
     */
    @java.lang.Override
    public int getReview() {
      return instance.getReview();
    }
    /**
     * @param value The review to set.
     * @return This builder for chaining.
     */
    public Builder setReview(int value) {
      copyOnWrite();
      instance.setReview(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReview() {
      copyOnWrite();
      instance.clearReview();
      return this;
    }

    /**
     * @return The reviewerNicknm.
     */
    @java.lang.Override
    public java.lang.String getReviewerNicknm() {
      return instance.getReviewerNicknm();
    }
    /**
     * @return The bytes for reviewerNicknm.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReviewerNicknmBytes() {
      return instance.getReviewerNicknmBytes();
    }
    /**
     * @param value The reviewerNicknm to set.
     * @return This builder for chaining.
     */
    public Builder setReviewerNicknm(
        java.lang.String value) {
      copyOnWrite();
      instance.setReviewerNicknm(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReviewerNicknm() {
      copyOnWrite();
      instance.clearReviewerNicknm();
      return this;
    }
    /**
     * @param value The bytes for reviewerNicknm to set.
     * @return This builder for chaining.
     */
    public Builder setReviewerNicknmBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReviewerNicknmBytes(value);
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
        return new GrpcBlogServiceOuterClass$GrpcBlogReview();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "recId_",
            "reviewerId_",
            "review_",
            "reviewerNicknm_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0004\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcBlogReview> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcBlogServiceOuterClass$GrpcBlogReview.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass$GrpcBlogReview>(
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


  private static final GrpcBlogServiceOuterClass$GrpcBlogReview DEFAULT_INSTANCE;
  static {
    GrpcBlogServiceOuterClass$GrpcBlogReview defaultInstance = new GrpcBlogServiceOuterClass$GrpcBlogReview();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcBlogServiceOuterClass$GrpcBlogReview.class, defaultInstance);
  }

  public static GrpcBlogServiceOuterClass$GrpcBlogReview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcBlogReview> PARSER;

  public static com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcBlogReview> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
