package com.valsania.app.grpc;

public final class GrpcUserServiceOuterClass$GrpcGetUserRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcUserServiceOuterClass$GrpcGetUserRequest, GrpcUserServiceOuterClass$GrpcGetUserRequest.Builder> implements
    GrpcUserServiceOuterClass$GrpcGetUserRequestOrBuilder {
  private GrpcUserServiceOuterClass$GrpcGetUserRequest() {
    ids_ = emptyLongList();
    params_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage$GrpcUserHeader user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public GrpcPackage$GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage$GrpcUserHeader.getDefaultInstance() : user_;
  }
  private void setUser(GrpcPackage$GrpcUserHeader value) {
    value.getClass();
  user_ = value;
    
    }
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
  private void clearUser() {  user_ = null;
    
  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage$GrpcAppHeader app_;
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  @java.lang.Override
  public GrpcPackage$GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage$GrpcAppHeader.getDefaultInstance() : app_;
  }
  private void setApp(GrpcPackage$GrpcAppHeader value) {
    value.getClass();
  app_ = value;
    
    }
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
  private void clearApp() {  app_ = null;
    
  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  @java.lang.Override
  public int getAct() {
    return act_;
  }
  private void setAct(int value) {
    
    act_ = value;
  }
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int IDS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.LongList ids_;
  @java.lang.Override
  public java.util.List<java.lang.Long>
      getIdsList() {
    return ids_;
  }
  @java.lang.Override
  public int getIdsCount() {
    return ids_.size();
  }
  @java.lang.Override
  public long getIds(int index) {
    return ids_.getLong(index);
  }
  private int idsMemoizedSerializedSize = -1;
  // Replaces a shared, read-only list with a writable copy before the first change.
  private void ensureIdsIsMutable() {
    com.google.protobuf.Internal.LongList tmp = ids_;
    if (!tmp.isModifiable()) {
      ids_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setIds(
      int index, long value) {
    ensureIdsIsMutable();
    ids_.setLong(index, value);
  }
  private void addIds(long value) {
    ensureIdsIsMutable();
    ids_.addLong(value);
  }
  private void addAllIds(
      java.lang.Iterable<? extends java.lang.Long> values) {
    ensureIdsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, ids_);
  }
  private void clearIds() {
    ids_ = emptyLongList();
  }

  public static final int PARAMS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> params_;
  @java.lang.Override
  public java.util.List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
    return params_;
  }
  public java.util.List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> 
      getParamsOrBuilderList() {
    return params_;
  }
  @java.lang.Override
  public int getParamsCount() {
    return params_.size();
  }
  @java.lang.Override
  public GrpcPackage$GrpcKeyValuePair getParams(int index) {
    return params_.get(index);
  }
  public GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(
      int index) {
    return params_.get(index);
  }
  // Replaces a shared, read-only list with a writable copy before the first change.
  private void ensureParamsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setParams(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  private void addParams(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  private void addParams(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(index, value);
  }
  private void addAllParams(
      java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureParamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, params_);
  }
  private void removeParams(int index) {
    ensureParamsIsMutable();
    params_.remove(index);
  }

  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcGetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcGetUserRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass$GrpcGetUserRequest, Builder> implements
      GrpcUserServiceOuterClass$GrpcGetUserRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public GrpcPackage$GrpcUserHeader getUser() {
      return instance.getUser();
    }
    public Builder setUser(GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        GrpcPackage$GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    public Builder mergeUser(GrpcPackage$GrpcUserHeader value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      instance.clearUser();
      return this;
    }

    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    @java.lang.Override
    public GrpcPackage$GrpcAppHeader getApp() {
      return instance.getApp();
    }
    public Builder setApp(GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    public Builder setApp(
        GrpcPackage$GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    public Builder mergeApp(GrpcPackage$GrpcAppHeader value) {
      copyOnWrite();
      instance.mergeApp(value);
      return this;
    }
    public Builder clearApp() {  copyOnWrite();
      instance.clearApp();
      return this;
    }

    @java.lang.Override
    public int getAct() {
      return instance.getAct();
    }
    public Builder setAct(int value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    @java.lang.Override
    public java.util.List<java.lang.Long>
        getIdsList() {
      return java.util.Collections.unmodifiableList(
          instance.getIdsList());
    }
    @java.lang.Override
    public int getIdsCount() {
      return instance.getIdsCount();
    }
    @java.lang.Override
    public long getIds(int index) {
      return instance.getIds(index);
    }
    public Builder setIds(
        int index, long value) {
      copyOnWrite();
      instance.setIds(index, value);
      return this;
    }
    public Builder addIds(long value) {
      copyOnWrite();
      instance.addIds(value);
      return this;
    }
    public Builder addAllIds(
        java.lang.Iterable<? extends java.lang.Long> values) {
      copyOnWrite();
      instance.addAllIds(values);
      return this;
    }
    public Builder clearIds() {
      copyOnWrite();
      instance.clearIds();
      return this;
    }

    @java.lang.Override
    public java.util.List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getParamsList());
    }
    @java.lang.Override
    public int getParamsCount() {
      return instance.getParamsCount();
    }
    @java.lang.Override
    public GrpcPackage$GrpcKeyValuePair getParams(int index) {
      return instance.getParams(index);
    }
    public Builder setParams(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setParams(index, value);
      return this;
    }
    public Builder setParams(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(index, builderForValue.build());
      return this;
    }
    public Builder addParams(GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addParams(value);
      return this;
    }
    public Builder addParams(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addParams(index, value);
      return this;
    }
    public Builder addParams(
        GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addParams(builderForValue.build());
      return this;
    }
    public Builder addParams(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addParams(index, builderForValue.build());
      return this;
    }
    public Builder addAllParams(
        java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllParams(values);
      return this;
    }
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
        return new GrpcUserServiceOuterClass$GrpcGetUserRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "user_",
            "app_",
            "act_",
            "ids_",
            "params_",
            GrpcPackage$GrpcKeyValuePair.class,
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\t\u0002\t\u0003" +
              "\u000b\u0004&\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcGetUserRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass$GrpcGetUserRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass$GrpcGetUserRequest>(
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


  private static final GrpcUserServiceOuterClass$GrpcGetUserRequest DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass$GrpcGetUserRequest defaultInstance = new GrpcUserServiceOuterClass$GrpcGetUserRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass$GrpcGetUserRequest.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass$GrpcGetUserRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcGetUserRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcGetUserRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
