package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public  final class GrpcRadioServiceOuterClass$GrpcSyncRadioRequest extends
    GeneratedMessageLite<
        GrpcRadioServiceOuterClass$GrpcSyncRadioRequest, GrpcRadioServiceOuterClass$GrpcSyncRadioRequest.Builder> implements
    GrpcRadioServiceOuterClass$GrpcSyncRadioRequestOrBuilder {
  private GrpcRadioServiceOuterClass$GrpcSyncRadioRequest() {
    radioId_ = emptyLongList();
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
  @SuppressWarnings("unused")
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
  @SuppressWarnings("unused")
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
  @SuppressWarnings("unused")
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
  @SuppressWarnings("unused")
  private void clearApp() {  app_ = null;

  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  @java.lang.Override public int getActValue() {
    return act_;
  }
  @java.lang.Override public GrpcRadioServiceOuterClass$RADIO_SYNC_ACT getAct() {
    GrpcRadioServiceOuterClass$RADIO_SYNC_ACT result = GrpcRadioServiceOuterClass$RADIO_SYNC_ACT.forNumber(act_);
    return result == null ? GrpcRadioServiceOuterClass$RADIO_SYNC_ACT.UNRECOGNIZED : result;
  }
  private void setActValue(int value) {
      act_ = value;
  }
  private void setAct(GrpcRadioServiceOuterClass$RADIO_SYNC_ACT value) {
    act_ = value.getNumber();
    
  }
  @SuppressWarnings("unused")
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int RADIO_ID_FIELD_NUMBER = 4;
  private int radioIdMemoizedSerializedSize = -1;
  private com.google.protobuf.Internal.LongList radioId_;
  @java.lang.Override
  public java.util.List<Long>
      getRadioIdList() {
    return radioId_;
  }
  @java.lang.Override
  public int getRadioIdCount() {
    return radioId_.size();
  }
  @java.lang.Override
  public long getRadioId(int index) {
    return radioId_.getLong(index);
  }
  private void ensureRadioIdIsMutable() {
    com.google.protobuf.Internal.LongList tmp = radioId_;
    if (!tmp.isModifiable()) {
      radioId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setRadioId(
      int index, long value) {
    ensureRadioIdIsMutable();
    radioId_.setLong(index, value);
  }
  @SuppressWarnings("unused")
  private void addRadioId(long value) {
    ensureRadioIdIsMutable();
    radioId_.addLong(value);
  }
  @SuppressWarnings("unused")
  private void addAllRadioId(
      Iterable<? extends Long> values) {
    ensureRadioIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, radioId_);
  }
  @SuppressWarnings("unused")
  private void clearRadioId() {
    radioId_ = emptyLongList();
  }

  public static final int EXTRAS_FIELD_NUMBER = 5;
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
  @SuppressWarnings("unused")
  private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  @SuppressWarnings("unused")
  private void addExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  @SuppressWarnings("unused")
  private void addAllExtras(
      Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
  }
  @SuppressWarnings("unused")
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcSyncRadioRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcRadioServiceOuterClass$GrpcSyncRadioRequest, Builder> implements
      GrpcRadioServiceOuterClass$GrpcSyncRadioRequestOrBuilder {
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
    public Builder clearUser() { copyOnWrite();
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
    public Builder clearApp() { copyOnWrite();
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
    public GrpcRadioServiceOuterClass$RADIO_SYNC_ACT getAct() {
      return instance.getAct();
    }
    public Builder setAct(GrpcRadioServiceOuterClass$RADIO_SYNC_ACT value) {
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
    public java.util.List<Long>
        getRadioIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getRadioIdList());
    }
    @java.lang.Override
    public int getRadioIdCount() {
      return instance.getRadioIdCount();
    }
    @java.lang.Override
    public long getRadioId(int index) {
      return instance.getRadioId(index);
    }
    public Builder setRadioId(
        int index, long value) {
      copyOnWrite();
      instance.setRadioId(index, value);
      return this;
    }
    public Builder addRadioId(long value) {
      copyOnWrite();
      instance.addRadioId(value);
      return this;
    }
    public Builder addAllRadioId(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllRadioId(values);
      return this;
    }
    public Builder clearRadioId() {
      copyOnWrite();
      instance.clearRadioId();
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
        Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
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
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GrpcRadioServiceOuterClass$GrpcSyncRadioRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "radioId_",
            "extras_",
            GrpcPackage$GrpcKeyValuePair.class,
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\t\u0002\t" +
              "\u0003\f\u0004&\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcRadioServiceOuterClass$GrpcSyncRadioRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass$GrpcSyncRadioRequest>(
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


  private static final GrpcRadioServiceOuterClass$GrpcSyncRadioRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GrpcRadioServiceOuterClass$GrpcSyncRadioRequest();
    GeneratedMessageLite.registerDefaultInstance(
      GrpcRadioServiceOuterClass$GrpcSyncRadioRequest.class, DEFAULT_INSTANCE);
  }

  public static GrpcRadioServiceOuterClass$GrpcSyncRadioRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
