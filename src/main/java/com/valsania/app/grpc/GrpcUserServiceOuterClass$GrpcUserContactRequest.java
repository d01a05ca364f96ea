package com.valsania.app.grpc;

public final  class GrpcUserServiceOuterClass$GrpcUserContactRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcUserServiceOuterClass$GrpcUserContactRequest, GrpcUserServiceOuterClass$GrpcUserContactRequest.Builder> implements
    GrpcUserServiceOuterClass$GrpcUserContactRequestOrBuilder {
  private GrpcUserServiceOuterClass$GrpcUserContactRequest() {
    extras_ = emptyProtobufList();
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
  public int getActValue() {
    return act_;
  }
  @java.lang.Override
  public GrpcUserServiceOuterClass$USER_CONTACT_ACT getAct() {
    GrpcUserServiceOuterClass$USER_CONTACT_ACT result = GrpcUserServiceOuterClass$USER_CONTACT_ACT.forNumber(act_);
    return result == null ? GrpcUserServiceOuterClass$USER_CONTACT_ACT.UNRECOGNIZED : result;
  }
  private void setActValue(int value) {
      act_ = value;
  }
  private void setAct(GrpcUserServiceOuterClass$USER_CONTACT_ACT value) {
    act_ = value.getNumber();
    
  }
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_;
  @java.lang.Override
  public java.util.List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  public java.util.List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> 
      getExtrasOrBuilderList() {
    return extras_;
  }
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  @java.lang.Override
  public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  // Replaces a shared immutable list with a mutable copy before writing.
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
    
  }
  private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
    
  }
  private void addExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
    
  }
  private void addAllExtras(
      java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
    
  }
  private void clearExtras() {  extras_ = emptyProtobufList();
    
  }
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
    
  }

  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcUserContactRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcUserContactRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass$GrpcUserContactRequest, Builder> implements
      GrpcUserServiceOuterClass$GrpcUserContactRequestOrBuilder {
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
    public int getActValue() {
      return instance.getActValue();
    }
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    @java.lang.Override
    public GrpcUserServiceOuterClass$USER_CONTACT_ACT getAct() {
      return instance.getAct();
    }
    public Builder setAct(GrpcUserServiceOuterClass$USER_CONTACT_ACT value) {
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
    public java.util.List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }
    @java.lang.Override
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    public Builder setExtras(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    public Builder setExtras(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    public Builder addExtras(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    public Builder addExtras(
        GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    public Builder addExtras(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    public Builder addAllExtras(
        java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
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
        return new GrpcUserServiceOuterClass$GrpcUserContactRequest();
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
        com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcUserContactRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass$GrpcUserContactRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass$GrpcUserContactRequest>(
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


  private static final GrpcUserServiceOuterClass$GrpcUserContactRequest DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass$GrpcUserContactRequest defaultInstance = new GrpcUserServiceOuterClass$GrpcUserContactRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass$GrpcUserContactRequest.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass$GrpcUserContactRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcUserContactRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcUserContactRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
