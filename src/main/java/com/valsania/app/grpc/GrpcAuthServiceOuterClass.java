package com.valsania.app.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GrpcAuthServiceOuterClass {
  private GrpcAuthServiceOuterClass() {}

/**
 * These are the values of the act field of GrpcAuthRequest. The numbers are wire values, so
 * existing ones must keep their numbers.
 */
public enum AUTH_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SEED = 0;</code>
   */
  SEED(0),
  /**
   * <code>DEVICE_CHECK = 1;</code>
   */
  DEVICE_CHECK(1),
  /**
   * <code>DEVICE_LOGIN = 2;</code>
   */
  DEVICE_LOGIN(2),
  /**
   * <code>USER_LOGIN = 3;</code>
   */
  USER_LOGIN(3),
  /**
   * <code>OAUTH_NEW_ACCOUNT = 4;</code>
   */
  OAUTH_NEW_ACCOUNT(4),
  /**
   * <code>OAUTH_LINK_ACCOUNT = 5;</code>
   */
  OAUTH_LINK_ACCOUNT(5),
  /**
   * <code>OAUTH_LOGIN = 6;</code>
   */
  OAUTH_LOGIN(6),
  /**
   * <code>AUTH_KEEP_ALIVE = 7;</code>
   */
  AUTH_KEEP_ALIVE(7),
  /**
   * This stands for a wire number outside 0..7, because getAct maps a null forNumber result to it.
   * forNumber(-1) still returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SEED = 0;</code>
   */
  public static final int SEED_VALUE = 0;
  /**
   * <code>DEVICE_CHECK = 1;</code>
   */
  public static final int DEVICE_CHECK_VALUE = 1;
  /**
   * <code>DEVICE_LOGIN = 2;</code>
   */
  public static final int DEVICE_LOGIN_VALUE = 2;
  /**
   * <code>USER_LOGIN = 3;</code>
   */
  public static final int USER_LOGIN_VALUE = 3;
  /**
   * <code>OAUTH_NEW_ACCOUNT = 4;</code>
   */
  public static final int OAUTH_NEW_ACCOUNT_VALUE = 4;
  /**
   * <code>OAUTH_LINK_ACCOUNT = 5;</code>
   */
  public static final int OAUTH_LINK_ACCOUNT_VALUE = 5;
  /**
   * <code>OAUTH_LOGIN = 6;</code>
   */
  public static final int OAUTH_LOGIN_VALUE = 6;
  /**
   * <code>AUTH_KEEP_ALIVE = 7;</code>
   */
  public static final int AUTH_KEEP_ALIVE_VALUE = 7;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws rather than return -1. That means
    // setAct(UNRECOGNIZED) in the request also throws.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static GrpcAuthServiceOuterClass.AUTH_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcAuthServiceOuterClass.AUTH_ACT forNumber(int value) {
    // Keep these cases in step with the constants and the *_VALUE fields. For example,
    // forNumber(7) gives AUTH_KEEP_ALIVE and forNumber(8) gives null.
    switch (value) {
      case 0: return SEED;
      case 1: return DEVICE_CHECK;
      case 2: return DEVICE_LOGIN;
      case 3: return USER_LOGIN;
      case 4: return OAUTH_NEW_ACCOUNT;
      case 5: return OAUTH_LINK_ACCOUNT;
      case 6: return OAUTH_LOGIN;
      case 7: return AUTH_KEEP_ALIVE;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must check the result, as getAct
      // and isInRange do.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcAuthServiceOuterClass.AUTH_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcAuthServiceOuterClass.AUTH_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcAuthServiceOuterClass.AUTH_ACT>() {
          @java.lang.Override
          public GrpcAuthServiceOuterClass.AUTH_ACT findValueByNumber(int number) {
            return GrpcAuthServiceOuterClass.AUTH_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return GrpcAuthServiceOuterClass.AUTH_ACT.ActRangeVerifier.INSTANCE;
  }

  private static final class ActRangeVerifier implements com.google.protobuf.Internal.EnumVerifier { 
    static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new ActRangeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // This is true for exactly 0 through 7, so a new constant must also get a case in forNumber
      // to pass this check.
      return GrpcAuthServiceOuterClass.AUTH_ACT.forNumber(number) != null;
    }
  };

  private final int value;

  private AUTH_ACT(int value) {
    this.value = value;
  }
}

public interface GrpcAuthRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  com.valsania.app.grpc.GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  com.valsania.app.grpc.GrpcPackage.GrpcAppHeader getApp();

  /**
   * @return The enum numeric value on the wire for act.
   */
  int getActValue();

  /**
   * @return The act, or UNRECOGNIZED for an unknown wire value.
   */
  com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT getAct();

  java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getParamsList();

  int getParamsCount();

  com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getParams(int index);
}

public static final class GrpcAuthRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcAuthServiceOuterClass.GrpcAuthRequest, GrpcAuthServiceOuterClass.GrpcAuthRequest.Builder> implements
    GrpcAuthServiceOuterClass.GrpcAuthRequestOrBuilder {
  private GrpcAuthRequest() {
    params_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private com.valsania.app.grpc.GrpcPackage.GrpcUserHeader user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcUserHeader getUser() {
    return user_ == null ? com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.getDefaultInstance() : user_;
  }
  private void setUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
    value.getClass();
    user_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
    value.getClass();
    if (user_ != null &&
        user_ != com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
      user_ =
        com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
  }
  private void clearUser() {  user_ = null;
  }

  public static final int APP_FIELD_NUMBER = 2;
  private com.valsania.app.grpc.GrpcPackage.GrpcAppHeader app_;
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcAppHeader getApp() {
    return app_ == null ? com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.getDefaultInstance() : app_;
  }
  private void setApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
    value.getClass();
    app_ = value;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
    value.getClass();
    if (app_ != null &&
        app_ != com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
      app_ =
        com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.newBuilder(app_).mergeFrom(value).buildPartial();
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
  public com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT getAct() {
    com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT result = com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT.forNumber(act_);
    return result == null ? com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT.UNRECOGNIZED : result;
  }
  /**
   * @param value The act to set.
   */
  private void setAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT value) {
    act_ = value.getNumber();
    
  }
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> params_;
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getParamsList() {
    return params_;
  }
  public java.util.List<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder> 
      getParamsOrBuilderList() {
    return params_;
  }
  @java.lang.Override
  public int getParamsCount() {
    return params_.size();
  }
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getParams(int index) {
    return params_.get(index);
  }
  public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(
      int index) {
    return params_.get(index);
  }
  private void ensureParamsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setParams(
      int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  private void addParams(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  private void addParams(
      int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(index, value);
  }
  private void addAllParams(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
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

  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest, Builder> implements
      com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequestOrBuilder {
    private Builder() {
      super(GrpcAuthServiceOuterClass.GrpcAuthRequest.defaultInstance());
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcUserHeader getUser() {
      return instance.getUser();
    }
    public Builder setUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetUser(instance, value);
      return this;
      }
    public Builder setUser(
        com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetUser(instance, builderForValue.build());
      return this;
    }
    public Builder mergeUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardMergeUser(instance, value);
      return this;
    }
    public Builder clearUser() {  copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardClearUser(instance);
      return this;
    }

    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcAppHeader getApp() {
      return instance.getApp();
    }
    public Builder setApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetApp(instance, value);
      return this;
      }
    public Builder setApp(
        com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetApp(instance, builderForValue.build());
      return this;
    }
    public Builder mergeApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardMergeApp(instance, value);
      return this;
    }
    public Builder clearApp() {  copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardClearApp(instance);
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
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetActValue(instance, value);
      return this;
    }
    /**
     * @return The act.
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT getAct() {
      return instance.getAct();
    }
    /**
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetAct(instance, value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardClearAct(instance);
      return this;
    }

    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getParamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getParamsList());
    }
    @java.lang.Override
    public int getParamsCount() {
      return instance.getParamsCount();
    }
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getParams(int index) {
      return instance.getParams(index);
    }
    public Builder setParams(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetParams(instance, index, value);
      return this;
    }
    public Builder setParams(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardSetParams(instance, index, builderForValue.build());
      return this;
    }
    public Builder addParams(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardAddParams(instance, value);
      return this;
    }
    public Builder addParams(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardAddParamsAt(instance, index, value);
      return this;
    }
    public Builder addParams(
        com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardAddParams(instance, builderForValue.build());
      return this;
    }
    public Builder addParams(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardAddParamsAt(instance, index, builderForValue.build());
      return this;
    }
    public Builder addAllParams(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardAddAllParams(instance, values);
      return this;
    }
    public Builder clearParams() {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardClearParams(instance);
      return this;
    }
    public Builder removeParams(int index) {
      copyOnWrite();
      GrpcAuthServiceOuterClass.GrpcAuthRequest.forwardRemoveParams(instance, index);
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
        return new com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest();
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
            com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.class,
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
        com.google.protobuf.Parser<com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest>(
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


  private static final com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest DEFAULT_INSTANCE;
  static {
    GrpcAuthServiceOuterClass.GrpcAuthRequest defaultInstance = new GrpcAuthRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GrpcAuthServiceOuterClass.GrpcAuthRequest.class, defaultInstance);
  }

  public static GrpcAuthServiceOuterClass.GrpcAuthRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static GrpcAuthServiceOuterClass.GrpcAuthRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcAuthServiceOuterClass.GrpcAuthRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcAuthServiceOuterClass.GrpcAuthRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

// Static forwarders through which the Builder reaches the private mutators.
static void forwardSetUser(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value){
request.setUser(value);
}

static void forwardMergeUser(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value){
request.mergeUser(value);
}

static void forwardClearUser(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request){
request.clearUser();
}

static void forwardSetApp(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value){
request.setApp(value);
}

static void forwardMergeApp(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value){
request.mergeApp(value);
}

static void forwardClearApp(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request){
request.clearApp();
}

static void forwardSetActValue(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, int value){
request.setActValue(value);
}

static void forwardSetAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, com.valsania.app.grpc.GrpcAuthServiceOuterClass.AUTH_ACT value){
request.setAct(value);
}

static void forwardClearAct(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request){
request.clearAct();
}

static void forwardSetParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value){
request.setParams(index,value);
}

static void forwardAddParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value){
request.addParams(value);
}

static void forwardAddParamsAt(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value){
request.addParams(index,value);
}

static void forwardAddAllParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values){
request.addAllParams(values);
}

static void forwardClearParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request){
request.clearParams();
}

static void forwardRemoveParams(com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthRequest request, int index){
request.removeParams(index);
}

}

public interface GrpcAuthResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasResp();

  GrpcPackage.GrpcResponseHeader getResp();

  int getActValue();

  GrpcAuthServiceOuterClass.AUTH_ACT getAct();

  boolean hasUser();

  GrpcUserServiceOuterClass.GrpcUserInfo getUser();

  List<GrpcAuthServiceOuterClass.GrpcServerInfo> getRestSrvsList();

  int getRestSrvsCount();

  GrpcAuthServiceOuterClass.GrpcServerInfo getRestSrvs(int i);

  List<GrpcAuthServiceOuterClass.GrpcServerInfo> getRpcSrvsList();

  int getRpcSrvsCount();

  GrpcAuthServiceOuterClass.GrpcServerInfo getRpcSrvs(int i);

  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int i);

  List<GrpcPackage.GrpcDictionaryItem> getDatasList();

  int getDatasCount();

  GrpcPackage.GrpcDictionaryItem getDatas(int i);

  List<GrpcUserServiceOuterClass.GrpcUserContact> getContactsList();

  int getContactsCount();

  GrpcUserServiceOuterClass.GrpcUserContact getContacts(int i);
}

public static final class GrpcAuthResponse extends GeneratedMessageLite<GrpcAuthServiceOuterClass.GrpcAuthResponse, GrpcAuthServiceOuterClass.GrpcAuthResponse.Builder> implements GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int CONTACTS_FIELD_NUMBER = 8;
    private static final GrpcAuthServiceOuterClass.GrpcAuthResponse DEFAULT_INSTANCE;
    public static final int DATAS_FIELD_NUMBER = 7;
    public static final int EXTRAS_FIELD_NUMBER = 6;
    private static volatile Parser<GrpcAuthServiceOuterClass.GrpcAuthResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int REST_SRVS_FIELD_NUMBER = 4;
    public static final int RPC_SRVS_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 3;
    private int act_;
    private GrpcPackage.GrpcResponseHeader resp_;
    private GrpcUserServiceOuterClass.GrpcUserInfo user_;
    private Internal.ProtobufList<GrpcAuthServiceOuterClass.GrpcServerInfo> restSrvs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcAuthServiceOuterClass.GrpcServerInfo> rpcSrvs_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage.GrpcDictionaryItem> datas_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcUserServiceOuterClass.GrpcUserContact> contacts_ = GeneratedMessageLite.emptyProtobufList();

    private GrpcAuthResponse() {
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcPackage.GrpcResponseHeader getResp() {
        GrpcPackage.GrpcResponseHeader header = this.resp_;
        return header == null ? GrpcPackage.GrpcResponseHeader.getDefaultInstance() : header;
    }

    private void setResp(GrpcPackage.GrpcResponseHeader header) {
        header.getClass();
        this.resp_ = header;
    }

    private void mergeResp(GrpcPackage.GrpcResponseHeader header) {
        header.getClass();
        GrpcPackage.GrpcResponseHeader current = this.resp_;
        if (current == null || current == GrpcPackage.GrpcResponseHeader.getDefaultInstance()) {
            this.resp_ = header;
        } else {
            this.resp_ = GrpcPackage.GrpcResponseHeader.newBuilder(this.resp_).mergeFrom(header).buildPartial();
        }
    }

    private void clearResp() {
        this.resp_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public int getActValue() {
        return this.act_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcAuthServiceOuterClass.AUTH_ACT getAct() {
        GrpcAuthServiceOuterClass.AUTH_ACT act = GrpcAuthServiceOuterClass.AUTH_ACT.forNumber(this.act_);
        return act == null ? GrpcAuthServiceOuterClass.AUTH_ACT.UNRECOGNIZED : act;
    }

    private void setActValue(int i) {
        this.act_ = i;
    }

    private void setAct(GrpcAuthServiceOuterClass.AUTH_ACT act) {
        this.act_ = act.getNumber();
    }

    private void clearAct() {
        this.act_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcUserServiceOuterClass.GrpcUserInfo getUser() {
        GrpcUserServiceOuterClass.GrpcUserInfo user = this.user_;
        return user == null ? GrpcUserServiceOuterClass.GrpcUserInfo.getDefaultInstance() : user;
    }

    private void setUser(GrpcUserServiceOuterClass.GrpcUserInfo user) {
        user.getClass();
        this.user_ = user;
    }

    private void mergeUser(GrpcUserServiceOuterClass.GrpcUserInfo user) {
        user.getClass();
        GrpcUserServiceOuterClass.GrpcUserInfo current = this.user_;
        if (current == null || current == GrpcUserServiceOuterClass.GrpcUserInfo.getDefaultInstance()) {
            this.user_ = user;
        } else {
            this.user_ = GrpcUserServiceOuterClass.GrpcUserInfo.newBuilder(this.user_).mergeFrom(user).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public List<GrpcAuthServiceOuterClass.GrpcServerInfo> getRestSrvsList() {
        return this.restSrvs_;
    }

    public List<? extends GrpcAuthServiceOuterClass.GrpcServerInfoOrBuilder> getRestSrvsOrBuilderList() {
        return this.restSrvs_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public int getRestSrvsCount() {
        return this.restSrvs_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcAuthServiceOuterClass.GrpcServerInfo getRestSrvs(int i) {
        return this.restSrvs_.get(i);
    }

    public GrpcAuthServiceOuterClass.GrpcServerInfoOrBuilder getRestSrvsOrBuilder(int i) {
        return this.restSrvs_.get(i);
    }

    private void ensureRestSrvsIsMutable() {
        Internal.ProtobufList<GrpcAuthServiceOuterClass.GrpcServerInfo> protobufList = this.restSrvs_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.restSrvs_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setRestSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
        info.getClass();
        ensureRestSrvsIsMutable();
        this.restSrvs_.set(i, info);
    }

    private void addRestSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo info) {
        info.getClass();
        ensureRestSrvsIsMutable();
        this.restSrvs_.add(info);
    }

    private void addRestSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
        info.getClass();
        ensureRestSrvsIsMutable();
        this.restSrvs_.add(i, info);
    }

    private void addAllRestSrvs(Iterable<? extends GrpcAuthServiceOuterClass.GrpcServerInfo> iterable) {
        ensureRestSrvsIsMutable();
        AbstractMessageLite.addAll(iterable, this.restSrvs_);
    }

    private void clearRestSrvs() {
        this.restSrvs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRestSrvs(int i) {
        ensureRestSrvsIsMutable();
        this.restSrvs_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public List<GrpcAuthServiceOuterClass.GrpcServerInfo> getRpcSrvsList() {
        return this.rpcSrvs_;
    }

    public List<? extends GrpcAuthServiceOuterClass.GrpcServerInfoOrBuilder> getRpcSrvsOrBuilderList() {
        return this.rpcSrvs_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public int getRpcSrvsCount() {
        return this.rpcSrvs_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcAuthServiceOuterClass.GrpcServerInfo getRpcSrvs(int i) {
        return this.rpcSrvs_.get(i);
    }

    public GrpcAuthServiceOuterClass.GrpcServerInfoOrBuilder getRpcSrvsOrBuilder(int i) {
        return this.rpcSrvs_.get(i);
    }

    private void ensureRpcSrvsIsMutable() {
        Internal.ProtobufList<GrpcAuthServiceOuterClass.GrpcServerInfo> protobufList = this.rpcSrvs_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.rpcSrvs_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setRpcSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
        info.getClass();
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.set(i, info);
    }

    private void addRpcSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo info) {
        info.getClass();
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.add(info);
    }

    private void addRpcSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
        info.getClass();
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.add(i, info);
    }

    private void addAllRpcSrvs(Iterable<? extends GrpcAuthServiceOuterClass.GrpcServerInfo> iterable) {
        ensureRpcSrvsIsMutable();
        AbstractMessageLite.addAll(iterable, this.rpcSrvs_);
    }

    private void clearRpcSrvs() {
        this.rpcSrvs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRpcSrvs(int i) {
        ensureRpcSrvsIsMutable();
        this.rpcSrvs_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcPackage.GrpcKeyValuePair getExtras(int i) {
        return this.extras_.get(i);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int i) {
        return this.extras_.get(i);
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.extras_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.extras_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setExtras(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(i, pair);
    }

    private void addExtras(GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(pair);
    }

    private void addExtras(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(i, pair);
    }

    private void addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(iterable, this.extras_);
    }

    private void clearExtras() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeExtras(int i) {
        ensureExtrasIsMutable();
        this.extras_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public List<GrpcPackage.GrpcDictionaryItem> getDatasList() {
        return this.datas_;
    }

    public List<? extends GrpcPackage.GrpcDictionaryItemOrBuilder> getDatasOrBuilderList() {
        return this.datas_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public int getDatasCount() {
        return this.datas_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcPackage.GrpcDictionaryItem getDatas(int i) {
        return this.datas_.get(i);
    }

    public GrpcPackage.GrpcDictionaryItemOrBuilder getDatasOrBuilder(int i) {
        return this.datas_.get(i);
    }

    private void ensureDatasIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcDictionaryItem> protobufList = this.datas_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.datas_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setDatas(int i, GrpcPackage.GrpcDictionaryItem item) {
        item.getClass();
        ensureDatasIsMutable();
        this.datas_.set(i, item);
    }

    private void addDatas(GrpcPackage.GrpcDictionaryItem item) {
        item.getClass();
        ensureDatasIsMutable();
        this.datas_.add(item);
    }

    private void addDatas(int i, GrpcPackage.GrpcDictionaryItem item) {
        item.getClass();
        ensureDatasIsMutable();
        this.datas_.add(i, item);
    }

    private void addAllDatas(Iterable<? extends GrpcPackage.GrpcDictionaryItem> iterable) {
        ensureDatasIsMutable();
        AbstractMessageLite.addAll(iterable, this.datas_);
    }

    private void clearDatas() {
        this.datas_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeDatas(int i) {
        ensureDatasIsMutable();
        this.datas_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public List<GrpcUserServiceOuterClass.GrpcUserContact> getContactsList() {
        return this.contacts_;
    }

    public List<? extends GrpcUserServiceOuterClass.GrpcUserContactOrBuilder> getContactsOrBuilderList() {
        return this.contacts_;
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public int getContactsCount() {
        return this.contacts_.size();
    }

    @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
    public GrpcUserServiceOuterClass.GrpcUserContact getContacts(int i) {
        return this.contacts_.get(i);
    }

    public GrpcUserServiceOuterClass.GrpcUserContactOrBuilder getContactsOrBuilder(int i) {
        return this.contacts_.get(i);
    }

    private void ensureContactsIsMutable() {
        Internal.ProtobufList<GrpcUserServiceOuterClass.GrpcUserContact> protobufList = this.contacts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.contacts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setContacts(int i, GrpcUserServiceOuterClass.GrpcUserContact contact) {
        contact.getClass();
        ensureContactsIsMutable();
        this.contacts_.set(i, contact);
    }

    private void addContacts(GrpcUserServiceOuterClass.GrpcUserContact contact) {
        contact.getClass();
        ensureContactsIsMutable();
        this.contacts_.add(contact);
    }

    private void addContacts(int i, GrpcUserServiceOuterClass.GrpcUserContact contact) {
        contact.getClass();
        ensureContactsIsMutable();
        this.contacts_.add(i, contact);
    }

    private void addAllContacts(Iterable<? extends GrpcUserServiceOuterClass.GrpcUserContact> iterable) {
        ensureContactsIsMutable();
        AbstractMessageLite.addAll(iterable, this.contacts_);
    }

    private void clearContacts() {
        this.contacts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeContacts(int i) {
        ensureContactsIsMutable();
        this.contacts_.remove(i);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcAuthServiceOuterClass.GrpcAuthResponse response) {
        return DEFAULT_INSTANCE.createBuilder(response);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcAuthServiceOuterClass.GrpcAuthResponse, Builder> implements GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder {
        private Builder() {
            super(GrpcAuthServiceOuterClass.GrpcAuthResponse.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public boolean hasResp() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).hasResp();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcPackage.GrpcResponseHeader getResp() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getResp();
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setResp(header);
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setResp(builder.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).mergeResp(header);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearResp();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public int getActValue() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getActValue();
        }

        public Builder setActValue(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setActValue(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcAuthServiceOuterClass.AUTH_ACT getAct() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getAct();
        }

        public Builder setAct(GrpcAuthServiceOuterClass.AUTH_ACT act) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setAct(act);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearAct();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public boolean hasUser() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).hasUser();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcUserServiceOuterClass.GrpcUserInfo getUser() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getUser();
        }

        public Builder setUser(GrpcUserServiceOuterClass.GrpcUserInfo user) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setUser(user);
            return this;
        }

        public Builder setUser(GrpcUserServiceOuterClass.GrpcUserInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setUser(builder.build());
            return this;
        }

        public Builder mergeUser(GrpcUserServiceOuterClass.GrpcUserInfo user) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).mergeUser(user);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearUser();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public List<GrpcAuthServiceOuterClass.GrpcServerInfo> getRestSrvsList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getRestSrvsList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public int getRestSrvsCount() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getRestSrvsCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcAuthServiceOuterClass.GrpcServerInfo getRestSrvs(int i) {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getRestSrvs(i);
        }

        public Builder setRestSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setRestSrvs(i, info);
            return this;
        }

        public Builder setRestSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setRestSrvs(i, builder.build());
            return this;
        }

        public Builder addRestSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRestSrvs(info);
            return this;
        }

        public Builder addRestSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRestSrvs(i, info);
            return this;
        }

        public Builder addRestSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRestSrvs(builder.build());
            return this;
        }

        public Builder addRestSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRestSrvs(i, builder.build());
            return this;
        }

        public Builder addAllRestSrvs(Iterable<? extends GrpcAuthServiceOuterClass.GrpcServerInfo> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addAllRestSrvs(iterable);
            return this;
        }

        public Builder clearRestSrvs() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearRestSrvs();
            return this;
        }

        public Builder removeRestSrvs(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).removeRestSrvs(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public List<GrpcAuthServiceOuterClass.GrpcServerInfo> getRpcSrvsList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getRpcSrvsList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public int getRpcSrvsCount() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getRpcSrvsCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcAuthServiceOuterClass.GrpcServerInfo getRpcSrvs(int i) {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getRpcSrvs(i);
        }

        public Builder setRpcSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setRpcSrvs(i, info);
            return this;
        }

        public Builder setRpcSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setRpcSrvs(i, builder.build());
            return this;
        }

        public Builder addRpcSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRpcSrvs(info);
            return this;
        }

        public Builder addRpcSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo info) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRpcSrvs(i, info);
            return this;
        }

        public Builder addRpcSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRpcSrvs(builder.build());
            return this;
        }

        public Builder addRpcSrvs(int i, GrpcAuthServiceOuterClass.GrpcServerInfo.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addRpcSrvs(i, builder.build());
            return this;
        }

        public Builder addAllRpcSrvs(Iterable<? extends GrpcAuthServiceOuterClass.GrpcServerInfo> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addAllRpcSrvs(iterable);
            return this;
        }

        public Builder clearRpcSrvs() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearRpcSrvs();
            return this;
        }

        public Builder removeRpcSrvs(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).removeRpcSrvs(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public int getExtrasCount() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcPackage.GrpcKeyValuePair getExtras(int i) {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getExtras(i);
        }

        public Builder setExtras(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setExtras(i, pair);
            return this;
        }

        public Builder setExtras(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setExtras(i, builder.build());
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addExtras(pair);
            return this;
        }

        public Builder addExtras(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addExtras(i, pair);
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addExtras(builder.build());
            return this;
        }

        public Builder addExtras(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addExtras(i, builder.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addAllExtras(iterable);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearExtras();
            return this;
        }

        public Builder removeExtras(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).removeExtras(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public List<GrpcPackage.GrpcDictionaryItem> getDatasList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getDatasList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public int getDatasCount() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getDatasCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcPackage.GrpcDictionaryItem getDatas(int i) {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getDatas(i);
        }

        public Builder setDatas(int i, GrpcPackage.GrpcDictionaryItem item) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setDatas(i, item);
            return this;
        }

        public Builder setDatas(int i, GrpcPackage.GrpcDictionaryItem.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setDatas(i, builder.build());
            return this;
        }

        public Builder addDatas(GrpcPackage.GrpcDictionaryItem item) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addDatas(item);
            return this;
        }

        public Builder addDatas(int i, GrpcPackage.GrpcDictionaryItem item) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addDatas(i, item);
            return this;
        }

        public Builder addDatas(GrpcPackage.GrpcDictionaryItem.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addDatas(builder.build());
            return this;
        }

        public Builder addDatas(int i, GrpcPackage.GrpcDictionaryItem.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addDatas(i, builder.build());
            return this;
        }

        public Builder addAllDatas(Iterable<? extends GrpcPackage.GrpcDictionaryItem> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addAllDatas(iterable);
            return this;
        }

        public Builder clearDatas() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearDatas();
            return this;
        }

        public Builder removeDatas(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).removeDatas(i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public List<GrpcUserServiceOuterClass.GrpcUserContact> getContactsList() {
            return Collections.unmodifiableList(((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getContactsList());
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public int getContactsCount() {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getContactsCount();
        }

        @Override // com.valsania.app.grpc.GrpcAuthServiceOuterClass.GrpcAuthResponseOrBuilder
        public GrpcUserServiceOuterClass.GrpcUserContact getContacts(int i) {
            return ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).getContacts(i);
        }

        public Builder setContacts(int i, GrpcUserServiceOuterClass.GrpcUserContact contact) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setContacts(i, contact);
            return this;
        }

        public Builder setContacts(int i, GrpcUserServiceOuterClass.GrpcUserContact.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).setContacts(i, builder.build());
            return this;
        }

        public Builder addContacts(GrpcUserServiceOuterClass.GrpcUserContact contact) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addContacts(contact);
            return this;
        }

        public Builder addContacts(int i, GrpcUserServiceOuterClass.GrpcUserContact contact) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addContacts(i, contact);
            return this;
        }

        public Builder addContacts(GrpcUserServiceOuterClass.GrpcUserContact.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addContacts(builder.build());
            return this;
        }

        public Builder addContacts(int i, GrpcUserServiceOuterClass.GrpcUserContact.Builder builder) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addContacts(i, builder.build());
            return this;
        }

        public Builder addAllContacts(Iterable<? extends GrpcUserServiceOuterClass.GrpcUserContact> iterable) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).addAllContacts(iterable);
            return this;
        }

        public Builder clearContacts() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).clearContacts();
            return this;
        }

        public Builder removeContacts(int i) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcAuthResponse) this.instance).removeContacts(i);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcAuthResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0005\u0000\u0001\t\u0002\f\u0003\t\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b", new Object[]{"resp_", "act_", "user_", "restSrvs_", GrpcAuthServiceOuterClass.GrpcServerInfo.class, "rpcSrvs_", GrpcAuthServiceOuterClass.GrpcServerInfo.class, "extras_", GrpcPackage.GrpcKeyValuePair.class, "datas_", GrpcPackage.GrpcDictionaryItem.class, "contacts_", GrpcUserServiceOuterClass.GrpcUserContact.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcAuthServiceOuterClass.GrpcAuthResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcAuthServiceOuterClass.GrpcAuthResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GrpcAuthServiceOuterClass.GrpcAuthResponse defaultInstance = new GrpcAuthResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcAuthServiceOuterClass.GrpcAuthResponse.class, defaultInstance);
    }

    public static GrpcAuthServiceOuterClass.GrpcAuthResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcAuthServiceOuterClass.GrpcAuthResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcServerInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}

public static final class GrpcServerInfo extends GeneratedMessageLite<GrpcAuthServiceOuterClass.GrpcServerInfo, GrpcAuthServiceOuterClass.GrpcServerInfo.Builder> implements GrpcAuthServiceOuterClass.GrpcServerInfoOrBuilder {
    public static final int HOST_FIELD_NUMBER = 1;
    public static final int PORT_FIELD_NUMBER = 2;
    public static final int SSL_FIELD_NUMBER = 3;
    private int port_;
    private static final GrpcAuthServiceOuterClass.GrpcServerInfo DEFAULT_INSTANCE;
    private static volatile Parser<GrpcAuthServiceOuterClass.GrpcServerInfo> PARSER;
    private String host_ = "";
    private boolean ssl_;

    private GrpcServerInfo() {
    }

    public String getHost() {
        return this.host_;
    }

    public ByteString getHostBytes() {
        return ByteString.copyFromUtf8(this.host_);
    }

    private void setHost(String value) {
        value.getClass();
        this.host_ = value;
    }

    private void clearHost() {
        this.host_ = getDefaultInstance().getHost();
    }

    private void setHostBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.host_ = value.toStringUtf8();
    }

    public int getPort() {
        return this.port_;
    }

    private void setPort(int value) {
        this.port_ = value;
    }

    private void clearPort() {
        this.port_ = 0;
    }

    public boolean getSsl() {
        return this.ssl_;
    }

    private void setSsl(boolean value) {
        this.ssl_ = value;
    }

    private void clearSsl() {
        this.ssl_ = false;
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcAuthServiceOuterClass.GrpcServerInfo prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    static {
        GrpcAuthServiceOuterClass.GrpcServerInfo defaultInstance2 = new GrpcServerInfo();
        DEFAULT_INSTANCE = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(GrpcAuthServiceOuterClass.GrpcServerInfo.class, defaultInstance2);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcServerInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u000b\u0003\u0007", new Object[]{"host_", "port_", "ssl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcAuthServiceOuterClass.GrpcServerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcAuthServiceOuterClass.GrpcServerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcAuthServiceOuterClass.GrpcServerInfo, Builder> implements GrpcAuthServiceOuterClass.GrpcServerInfoOrBuilder {
        private Builder() {
            super(GrpcAuthServiceOuterClass.GrpcServerInfo.DEFAULT_INSTANCE);
        }

        public String getHost() {
            return ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).getHost();
        }

        public ByteString getHostBytes() {
            return ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).getHostBytes();
        }

        public Builder setHost(String value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).setHost(value);
            return this;
        }

        public Builder clearHost() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).clearHost();
            return this;
        }

        public Builder setHostBytes(ByteString value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).setHostBytes(value);
            return this;
        }

        public int getPort() {
            return ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).getPort();
        }

        public Builder setPort(int value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).setPort(value);
            return this;
        }

        public Builder clearPort() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).clearPort();
            return this;
        }

        public boolean getSsl() {
            return ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).getSsl();
        }

        public Builder setSsl(boolean value) {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).setSsl(value);
            return this;
        }

        public Builder clearSsl() {
            copyOnWrite();
            ((GrpcAuthServiceOuterClass.GrpcServerInfo) this.instance).clearSsl();
            return this;
        }
    }

    public static GrpcAuthServiceOuterClass.GrpcServerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcAuthServiceOuterClass.GrpcServerInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
}
