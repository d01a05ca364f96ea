package com.valsania.app.grpc;

public  final class GrpcAuthServiceOuterClass$GrpcAuthRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcAuthServiceOuterClass$GrpcAuthRequest, GrpcAuthServiceOuterClass$GrpcAuthRequest.Builder> implements
    GrpcAuthServiceOuterClass$GrpcAuthRequestOrBuilder {
  private GrpcAuthServiceOuterClass$GrpcAuthRequest() {
    params_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private com.valsania.app.grpc.GrpcPackage$GrpcUserHeader user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage$GrpcUserHeader getUser() {
    return user_ == null ? com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.getDefaultInstance() : user_;
  }
  private void setUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
    value.getClass();
    user_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
    value.getClass();
    if (user_ != null &&
        user_ != com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.getDefaultInstance()) {
      user_ =
        com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {  user_ = null;
  }

  public static final int APP_FIELD_NUMBER = 2;
  private com.valsania.app.grpc.GrpcPackage$GrpcAppHeader app_;
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage$GrpcAppHeader getApp() {
    return app_ == null ? com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.getDefaultInstance() : app_;
  }
  private void setApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
    value.getClass();
    app_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
    value.getClass();
    if (app_ != null &&
        app_ != com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.getDefaultInstance()) {
      app_ =
        com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.newBuilder(app_).mergeFrom(value).buildPartial();
    } else {
      app_ = value;
    }
  }
  private void clearApp() {  app_ = null;
  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  /**
   * @return The enum numeric value on the wire for act.
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * @param value The enum numeric value on the wire for act to set.
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * @return The act, or UNRECOGNIZED for an unknown wire value.
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT getAct() {
    com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT result = com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT.forNumber(act_);
    return result == null ? com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT.UNRECOGNIZED : result;
  }
  /**
   * @param value The act to set.
   */
  private void setAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT value) {
    act_ = value.getNumber();
    
  }
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> params_;
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getParamsList() {
    return params_;
  }
  public java.util.List<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder> 
      getParamsOrBuilderList() {
    return params_;
  }
  @java.lang.Override
  public int getParamsCount() {
    return params_.size();
  }
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getParams(int index) {
    return params_.get(index);
  }
  public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(
      int index) {
    return params_.get(index);
  }
  private void ensureParamsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setParams(
      int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  private void addParams(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  private void addParams(
      int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(index, value);
  }
  private void addAllParams(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
    ensureParamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, params_);
  }
  private void clearParams() {
    params_ = emptyProtobufList();
  }
  private void removeParams(int index) {
    ensureParamsIsMutable();
    params_.remove(index);
  }

  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest, Builder> implements
      com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequestOrBuilder {
    private Builder() {
      super(GrpcAuthServiceOuterClass$GrpcAuthRequest.defaultInstance());
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage$GrpcUserHeader getUser() {
      return instance.getUser();
    }
    public Builder setUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetUser(instance, value);
      return this;
      }
    public Builder setUser(
        com.valsania.app.grpc.GrpcPackage$GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetUser(instance, builderForValue.build());
      return this;
    }
    public Builder mergeUser(com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardMergeUser(instance, value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardClearUser(instance);
      return this;
    }

    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage$GrpcAppHeader getApp() {
      return instance.getApp();
    }
    public Builder setApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetApp(instance, value);
      return this;
      }
    public Builder setApp(
        com.valsania.app.grpc.GrpcPackage$GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetApp(instance, builderForValue.build());
      return this;
    }
    public Builder mergeApp(com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardMergeApp(instance, value);
      return this;
    }
    public Builder clearApp() {  copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardClearApp(instance);
      return this;
    }

    /**
     * @return The enum numeric value on the wire for act.
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * @param value The enum numeric value on the wire for act to set.
     * @return This builder for chaining.
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetActValue(instance, value);
      return this;
    }
    /**
     * @return The act.
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT getAct() {
      return instance.getAct();
    }
    /**
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetAct(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardClearAct(instance);
      return this;
    }

    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getParamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getParamsList());
    }
    @java.lang.Override
    public int getParamsCount() {
      return instance.getParamsCount();
    }
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getParams(int index) {
      return instance.getParams(index);
    }
    public Builder setParams(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetParams(instance, index, value);
      return this;
    }
    public Builder setParams(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardSetParams(instance, index, builderForValue.build());
      return this;
    }
    public Builder addParams(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardAddParams(instance, value);
      return this;
    }
    public Builder addParams(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardAddParamsAt(instance, index, value);
      return this;
    }
    public Builder addParams(
        com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardAddParams(instance, builderForValue.build());
      return this;
    }
    public Builder addParams(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardAddParamsAt(instance, index, builderForValue.build());
      return this;
    }
    public Builder addAllParams(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardAddAllParams(instance, values);
      return this;
    }
    public Builder clearParams() {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardClearParams(instance);
      return this;
    }
    public Builder removeParams(int index) {
      copyOnWrite();
      GrpcAuthServiceOuterClass$GrpcAuthRequest.forwardRemoveParams(instance, index);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object firstArg, java.lang.Object secondArg) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "user_",
            "app_",
            "act_",
            "params_",
            com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003\f" +
              "\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest>(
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


  private static final com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest DEFAULT_INSTANCE;
  static {
    GrpcAuthServiceOuterClass$GrpcAuthRequest defaultInstance = new GrpcAuthServiceOuterClass$GrpcAuthRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GrpcAuthServiceOuterClass$GrpcAuthRequest.class, defaultInstance);
  }

  public static GrpcAuthServiceOuterClass$GrpcAuthRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static GrpcAuthServiceOuterClass$GrpcAuthRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcAuthServiceOuterClass$GrpcAuthRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcAuthServiceOuterClass$GrpcAuthRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

// Static forwarders through which the Builder reaches the private mutators.
static void forwardSetUser(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value){
request.setUser(value);
}

static void forwardMergeUser(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage$GrpcUserHeader value){
request.mergeUser(value);
}

static void forwardClearUser(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request){
request.clearUser();
}

static void forwardSetApp(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value){
request.setApp(value);
}

static void forwardMergeApp(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage$GrpcAppHeader value){
request.mergeApp(value);
}

static void forwardClearApp(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request){
request.clearApp();
}

static void forwardSetActValue(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, int value){
request.setActValue(value);
}

static void forwardSetAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, com.valsania.app.grpc.GrpcAuthServiceOuterClass$AUTH_ACT value){
request.setAct(value);
}

static void forwardClearAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request){
request.clearAct();
}

static void forwardSetParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value){
request.setParams(index,value);
}

static void forwardAddParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value){
request.addParams(value);
}

static void forwardAddParamsAt(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value){
request.addParams(index,value);
}

static void forwardAddAllParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values){
request.addAllParams(values);
}

static void forwardClearParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request){
request.clearParams();
}

static void forwardRemoveParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass$GrpcAuthRequest request, int index){
request.removeParams(index);
}

}
