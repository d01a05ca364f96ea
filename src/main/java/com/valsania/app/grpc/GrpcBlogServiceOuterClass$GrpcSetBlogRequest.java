package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class GrpcBlogServiceOuterClass$GrpcSetBlogRequest extends
        GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcSetBlogRequest,
                GrpcBlogServiceOuterClass$GrpcSetBlogRequest.Builder> implements
        GrpcBlogServiceOuterClass$GrpcSetBlogRequestOrBuilder {
  private GrpcBlogServiceOuterClass$GrpcSetBlogRequest() {
    params_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage$GrpcUserHeader user_;
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @java.lang.Override
  public GrpcPackage$GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage$GrpcUserHeader.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void setUser(GrpcPackage$GrpcUserHeader value) {
    value.getClass();
  user_ = value;
    
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void mergeUser(GrpcPackage$GrpcUserHeader value) {
    value.getClass();
  if (user_ != null &&
        user_ != GrpcPackage$GrpcUserHeader.getDefaultInstance()) {
      user_ =
        GrpcPackage$GrpcUserHeader.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void clearUser() {  user_ = null;

  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage$GrpcAppHeader app_;
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @java.lang.Override
  public GrpcPackage$GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage$GrpcAppHeader.getDefaultInstance() : app_;
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void setApp(GrpcPackage$GrpcAppHeader value) {
    value.getClass();
  app_ = value;
    
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void mergeApp(GrpcPackage$GrpcAppHeader value) {
    value.getClass();
  if (app_ != null &&
        app_ != GrpcPackage$GrpcAppHeader.getDefaultInstance()) {
      app_ =
        GrpcPackage$GrpcAppHeader.newBuilder(app_).mergeFrom(value).buildPartial();
    } else {
      app_ = value;
    }
    
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void clearApp() {  app_ = null;

  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  @java.lang.Override
  public GrpcBlogServiceOuterClass$SET_BLOG_ACT getAct() {
    GrpcBlogServiceOuterClass$SET_BLOG_ACT result = GrpcBlogServiceOuterClass$SET_BLOG_ACT.forNumber(act_);
    return result == null ? GrpcBlogServiceOuterClass$SET_BLOG_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  private void setAct(GrpcBlogServiceOuterClass$SET_BLOG_ACT value) {
    act_ = value.getNumber();
    
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> params_;
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  @java.lang.Override
  public java.util.List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
    return params_;
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  public java.util.List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder>
      getParamsOrBuilderList() {
    return params_;
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  @java.lang.Override
  public int getParamsCount() {
    return params_.size();
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  @java.lang.Override
  public GrpcPackage$GrpcKeyValuePair getParams(int index) {
    return params_.get(index);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  public GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(
      int index) {
    return params_.get(index);
  }
  private void ensureParamsIsMutable() {
    Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void setParams(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void addParams(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void addParams(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(index, value);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void addAllParams(
      java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureParamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, params_);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void clearParams() {
    params_ = emptyProtobufList();
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void removeParams(int index) {
    ensureParamsIsMutable();
    params_.remove(index);
  }

  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcSetBlogRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GrpcBlogServiceOuterClass$GrpcSetBlogRequest, Builder> implements
      GrpcBlogServiceOuterClass$GrpcSetBlogRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcUserHeader getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(
        GrpcPackage$GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder mergeUser(GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcAppHeader getApp() {
      return instance.getApp();
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(
        GrpcPackage$GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder mergeApp(GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      instance.mergeApp(value);
      return this;
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder clearApp() {
      copyOnWrite();
      instance.clearApp();
      return this;
    }

    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    @java.lang.Override
    public GrpcBlogServiceOuterClass$SET_BLOG_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    public Builder setAct(GrpcBlogServiceOuterClass$SET_BLOG_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.Override
    public java.util.List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getParamsList());
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.Override
    public int getParamsCount() {
      return instance.getParamsCount();
    }/**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcKeyValuePair getParams(int index) {
      return instance.getParams(index);
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder setParams(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setParams(index, value);
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder setParams(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder addParams(GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addParams(value);
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder addParams(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addParams(index, value);
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder addParams(
        GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addParams(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder addParams(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addParams(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder addAllParams(
        java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllParams(values);
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder clearParams() {
      copyOnWrite();
      instance.clearParams();
      return this;
    }
    /**
     * <pre>
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public Builder removeParams(int index) {
      copyOnWrite();
      instance.removeParams(index);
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
        return new GrpcBlogServiceOuterClass$GrpcSetBlogRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "params_",
            GrpcPackage$GrpcKeyValuePair.class,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003" +
              "\f\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcSetBlogRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcBlogServiceOuterClass$GrpcSetBlogRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass$GrpcSetBlogRequest>(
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


  private static final GrpcBlogServiceOuterClass$GrpcSetBlogRequest DEFAULT_INSTANCE;
  static {
    GrpcBlogServiceOuterClass$GrpcSetBlogRequest defaultInstance = new GrpcBlogServiceOuterClass$GrpcSetBlogRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GrpcBlogServiceOuterClass$GrpcSetBlogRequest.class, defaultInstance);
  }

  public static GrpcBlogServiceOuterClass$GrpcSetBlogRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcSetBlogRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcBlogServiceOuterClass$GrpcSetBlogRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
