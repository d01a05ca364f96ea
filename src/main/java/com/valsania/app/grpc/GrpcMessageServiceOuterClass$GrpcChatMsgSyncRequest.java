package com.valsania.app.grpc;

public  final class GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest, GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest.Builder> implements
        GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequestOrBuilder {
  private GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest() {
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
  private void clearUser() {
    user_ = null;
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
  private void clearApp() {
    app_ = null;
  }
  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  @java.lang.Override
  public GrpcMessageServiceOuterClass$SYNC_ACT getAct() {
    GrpcMessageServiceOuterClass$SYNC_ACT result = GrpcMessageServiceOuterClass$SYNC_ACT.forNumber(act_);
    return result == null ? GrpcMessageServiceOuterClass$SYNC_ACT.UNRECOGNIZED : result;
  }
  private void setActValue(int value) {
      act_ = value;
  }
  private void setAct(GrpcMessageServiceOuterClass$SYNC_ACT value) {
    act_ = value.getNumber();
    
  }
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int PARAM1_FIELD_NUMBER = 4;
  private long param1_;
  @java.lang.Override
  public long getParam1() {
    return param1_;
  }
  private void setParam1(long value) {
    
    param1_ = value;
  }
  private void clearParam1() {
    
    param1_ = 0L;
  }

  public static final int PARAM2_FIELD_NUMBER = 5;
  private java.lang.String param2_ = "";
  @java.lang.Override
  public java.lang.String getParam2() {
    return param2_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParam2Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param2_);
  }
  private void setParam2(
      java.lang.String value) {
    value.getClass();
  
    param2_ = value;
  }
  private void clearParam2() {

    param2_ = getDefaultInstance().getParam2();
  }
  private void setParam2Bytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    param2_ = value.toStringUtf8();
  }

  public static final int PARAM3_FIELD_NUMBER = 6;
  private java.lang.String param3_ = "";
  @java.lang.Override
  public java.lang.String getParam3() {
    return param3_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParam3Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param3_);
  }
  private void setParam3(
      java.lang.String value) {
    value.getClass();
  
    param3_ = value;
  }
  private void clearParam3() {

    param3_ = getDefaultInstance().getParam3();
  }
  private void setParam3Bytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    param3_ = value.toStringUtf8();
  }

  public static final int PARAM4_FIELD_NUMBER = 7;
  private java.lang.String param4_ = "";
  @java.lang.Override
  public java.lang.String getParam4() {
    return param4_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParam4Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param4_);
  }
  private void setParam4(
      java.lang.String value) {
    value.getClass();
  
    param4_ = value;
  }
  private void clearParam4() {

    param4_ = getDefaultInstance().getParam4();
  }
  private void setParam4Bytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    param4_ = value.toStringUtf8();
  }

  public static final int EXTRAS_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_ = emptyProtobufList();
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
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest, Builder> implements
      GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequestOrBuilder {
    // Construct using GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest.newBuilder()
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
    public Builder clearUser() {
      copyOnWrite();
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
    public Builder clearApp() {
      copyOnWrite();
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
    public GrpcMessageServiceOuterClass$SYNC_ACT getAct() {
      return instance.getAct();
    }
    public Builder setAct(GrpcMessageServiceOuterClass$SYNC_ACT value) {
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
    public long getParam1() {
      return instance.getParam1();
    }
    public Builder setParam1(long value) {
      copyOnWrite();
      instance.setParam1(value);
      return this;
    }
    public Builder clearParam1() {
      copyOnWrite();
      instance.clearParam1();
      return this;
    }

    @java.lang.Override
    public java.lang.String getParam2() {
      return instance.getParam2();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParam2Bytes() {
      return instance.getParam2Bytes();
    }
    public Builder setParam2(
        java.lang.String value) {
      copyOnWrite();
      instance.setParam2(value);
      return this;
    }
    public Builder clearParam2() {
      copyOnWrite();
      instance.clearParam2();
      return this;
    }
    public Builder setParam2Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setParam2Bytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getParam3() {
      return instance.getParam3();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParam3Bytes() {
      return instance.getParam3Bytes();
    }
    public Builder setParam3(
        java.lang.String value) {
      copyOnWrite();
      instance.setParam3(value);
      return this;
    }
    public Builder clearParam3() {
      copyOnWrite();
      instance.clearParam3();
      return this;
    }
    public Builder setParam3Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setParam3Bytes(value);
      return this;
    }

    @java.lang.Override
    public java.lang.String getParam4() {
      return instance.getParam4();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParam4Bytes() {
      return instance.getParam4Bytes();
    }
    public Builder setParam4(
        java.lang.String value) {
      copyOnWrite();
      instance.setParam4(value);
      return this;
    }
    public Builder clearParam4() {
      copyOnWrite();
      instance.clearParam4();
      return this;
    }
    public Builder setParam4Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setParam4Bytes(value);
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
      instance.setExtras(index,
          builderForValue.build());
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
      instance.addExtras(index,
          builderForValue.build());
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
        return new GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "param1_",
            "param2_",
            "param3_",
            "param4_",
            "extras_",
            GrpcPackage$GrpcKeyValuePair.class,
          };
          // Encoded field schema read by the lite runtime, paired with the field names above
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\t\u0002\t\u0003\f\u0004\u0003" +
              "\u0005\u0208\u0006\u0208\u0007\u0208\b\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest>(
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


  private static final GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest.class, DEFAULT_INSTANCE);
  }

  public static GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcMessageServiceOuterClass$GrpcChatMsgSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
