package com.valsania.app.grpc;

/**
 * Protobuf type {@code GrpcSetUserRequest}
 */
public final class GrpcUserServiceOuterClass$GrpcSetUserRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcUserServiceOuterClass$GrpcSetUserRequest, GrpcUserServiceOuterClass$GrpcSetUserRequest.Builder> implements
    GrpcUserServiceOuterClass$GrpcSetUserRequestOrBuilder {
  private GrpcUserServiceOuterClass$GrpcSetUserRequest() {
    extras_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage$GrpcUserHeader user_;
  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @java.lang.Override
  public GrpcPackage$GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage$GrpcUserHeader.getDefaultInstance() : user_;
  }
  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void setUser(GrpcPackage$GrpcUserHeader value) {
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void clearUser() {  user_ = null;
    
  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage$GrpcAppHeader app_;
  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @java.lang.Override
  public GrpcPackage$GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage$GrpcAppHeader.getDefaultInstance() : app_;
  }
  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void setApp(GrpcPackage$GrpcAppHeader value) {
    value.getClass();
  app_ = value;
    
    }
  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void clearApp() {  app_ = null;
    
  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   * @return The enum numeric value on the wire for act.
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   * @return The act.
   */
  @java.lang.Override
  public GrpcUserServiceOuterClass$SET_USER_ACT getAct() {
    GrpcUserServiceOuterClass$SET_USER_ACT result = GrpcUserServiceOuterClass$SET_USER_ACT.forNumber(act_);
    return result == null ? GrpcUserServiceOuterClass$SET_USER_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   * @param value The enum numeric value on the wire for act to set.
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   * @param value The act to set.
   */
  private void setAct(GrpcUserServiceOuterClass$SET_USER_ACT value) {
    act_ = value.getNumber();
      
  }
  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   */
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_;
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  @java.lang.Override
  public java.util.List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  public java.util.List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder>
      getExtrasOrBuilderList() {
    return extras_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  @java.lang.Override
  public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void setExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void addExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void addAllExtras(
      java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcSetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcSetUserRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GrpcSetUserRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass$GrpcSetUserRequest, Builder> implements
      GrpcUserServiceOuterClass$GrpcSetUserRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcUserHeader getUser() {
      return instance.getUser();
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(
        GrpcPackage$GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder mergeUser(GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcAppHeader getApp() {
      return instance.getApp();
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(
        GrpcPackage$GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder mergeApp(GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      instance.mergeApp(value);
      return this;
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder clearApp() {
      copyOnWrite();
      instance.clearApp();
      return this;
    }

    /**
     * <pre>
     * SET_USER_ACT
     * </pre>
     *
     * <code>.SET_USER_ACT act = 3;</code>
     * @return The enum numeric value on the wire for act.
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     * SET_USER_ACT
     * </pre>
     *
     * <code>.SET_USER_ACT act = 3;</code>
     * @param value The enum numeric value on the wire for act to set.
     * @return This builder for chaining.
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <pre>
     * SET_USER_ACT
     * </pre>
     *
     * <code>.SET_USER_ACT act = 3;</code>
     * @return The act.
     */
    @java.lang.Override
    public GrpcUserServiceOuterClass$SET_USER_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     * SET_USER_ACT
     * </pre>
     *
     * <code>.SET_USER_ACT act = 3;</code>
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(GrpcUserServiceOuterClass$SET_USER_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     * SET_USER_ACT
     * </pre>
     *
     * <code>.SET_USER_ACT act = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    @java.lang.Override
    public java.util.List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }/**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(
        GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addAllExtras(
        java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder removeExtras(int index) {
      copyOnWrite();
      instance.removeExtras(index);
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
        return new GrpcUserServiceOuterClass$GrpcSetUserRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "extras_",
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
        com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcSetUserRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass$GrpcSetUserRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass$GrpcSetUserRequest>(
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


  private static final GrpcUserServiceOuterClass$GrpcSetUserRequest DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass$GrpcSetUserRequest defaultInstance = new GrpcUserServiceOuterClass$GrpcSetUserRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass$GrpcSetUserRequest.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass$GrpcSetUserRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcSetUserRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcSetUserRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
