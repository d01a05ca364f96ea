package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GrpcUserServiceOuterClass {
  private GrpcUserServiceOuterClass() {}

public interface GrpcGetUserRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  GrpcPackage.GrpcAppHeader getApp();

  int getAct();

  java.util.List<java.lang.Long> getIdsList();

  int getIdsCount();

  long getIds(int index);

  java.util.List<GrpcPackage.GrpcKeyValuePair> getParamsList();

  int getParamsCount();

  GrpcPackage.GrpcKeyValuePair getParams(int index);
}

public static final class GrpcGetUserRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcUserServiceOuterClass.GrpcGetUserRequest, GrpcUserServiceOuterClass.GrpcGetUserRequest.Builder> implements
    GrpcUserServiceOuterClass.GrpcGetUserRequestOrBuilder {
  private GrpcGetUserRequest() {
    ids_ = emptyLongList();
    params_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcUserHeader user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public GrpcPackage.GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : user_;
  }
  private void setUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
  user_ = value;
    
    }
  private void mergeUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
  if (user_ != null &&
        user_ != GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
      user_ =
        GrpcPackage.GrpcUserHeader.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  private void clearUser() {  user_ = null;
    
  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage.GrpcAppHeader app_;
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  @java.lang.Override
  public GrpcPackage.GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : app_;
  }
  private void setApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
  app_ = value;
    
    }
  private void mergeApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
  if (app_ != null &&
        app_ != GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
      app_ =
        GrpcPackage.GrpcAppHeader.newBuilder(app_).mergeFrom(value).buildPartial();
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
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> params_;
  @java.lang.Override
  public java.util.List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
    return params_;
  }
  public java.util.List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> 
      getParamsOrBuilderList() {
    return params_;
  }
  @java.lang.Override
  public int getParamsCount() {
    return params_.size();
  }
  @java.lang.Override
  public GrpcPackage.GrpcKeyValuePair getParams(int index) {
    return params_.get(index);
  }
  public GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(
      int index) {
    return params_.get(index);
  }
  // Replaces a shared, read-only list with a writable copy before the first change.
  private void ensureParamsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setParams(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  private void addParams(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  private void addParams(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(index, value);
  }
  private void addAllParams(
      java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
    ensureParamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, params_);
  }
  private void removeParams(int index) {
    ensureParamsIsMutable();
    params_.remove(index);
  }

  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcGetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcGetUserRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass.GrpcGetUserRequest, Builder> implements
      GrpcUserServiceOuterClass.GrpcGetUserRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public GrpcPackage.GrpcUserHeader getUser() {
      return instance.getUser();
    }
    public Builder setUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        GrpcPackage.GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    public Builder mergeUser(GrpcPackage.GrpcUserHeader value) {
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
    public GrpcPackage.GrpcAppHeader getApp() {
      return instance.getApp();
    }
    public Builder setApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    public Builder setApp(
        GrpcPackage.GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    public Builder mergeApp(GrpcPackage.GrpcAppHeader value) {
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
    public java.util.List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
      return java.util.Collections.unmodifiableList(
          instance.getParamsList());
    }
    @java.lang.Override
    public int getParamsCount() {
      return instance.getParamsCount();
    }
    @java.lang.Override
    public GrpcPackage.GrpcKeyValuePair getParams(int index) {
      return instance.getParams(index);
    }
    public Builder setParams(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setParams(index, value);
      return this;
    }
    public Builder setParams(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setParams(index, builderForValue.build());
      return this;
    }
    public Builder addParams(GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addParams(value);
      return this;
    }
    public Builder addParams(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addParams(index, value);
      return this;
    }
    public Builder addParams(
        GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addParams(builderForValue.build());
      return this;
    }
    public Builder addParams(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addParams(index, builderForValue.build());
      return this;
    }
    public Builder addAllParams(
        java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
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
        return new GrpcGetUserRequest();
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
            GrpcPackage.GrpcKeyValuePair.class,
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
        com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcGetUserRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass.GrpcGetUserRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass.GrpcGetUserRequest>(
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


  private static final GrpcUserServiceOuterClass.GrpcGetUserRequest DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass.GrpcGetUserRequest defaultInstance = new GrpcGetUserRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass.GrpcGetUserRequest.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass.GrpcGetUserRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcGetUserRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcGetUserRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcGetUserResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 响应报文头部
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  GrpcPackage.GrpcResponseHeader getResp();

  /**
   * <pre>
   * 响应报文头部
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  boolean hasResp();

  /**
   * <code>uint32 act = 2;</code>
   * @return The act.
   */
  int getAct();

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>repeated .GrpcUserInfo userlist = 3;</code>
   */
  java.util.List<GrpcUserServiceOuterClass.GrpcUserInfo> getUserlistList();

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>repeated .GrpcUserInfo userlist = 3;</code>
   */
  int getUserlistCount();

  /**
   * <pre>
   * 用户信息
   * </pre>
   *
   * <code>repeated .GrpcUserInfo userlist = 3;</code>
   */
  GrpcUserServiceOuterClass.GrpcUserInfo getUserlist(int index);

  /**
   * <pre>
   * 返回参数
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  java.util.List<GrpcPackage.GrpcKeyValuePair> getParamsList();

  /**
   * <pre>
   * 返回参数
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  int getParamsCount();

  /**
   * <pre>
   * 返回参数
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  GrpcPackage.GrpcKeyValuePair getParams(int index);
}

/**
 * <pre>
 * 会员信息查询，返回结果
 * </pre>
 *
 * Protobuf type {@code GrpcGetUserResponse}
 */
public static final class GrpcGetUserResponse extends
        GeneratedMessageLite<
                GrpcUserServiceOuterClass.GrpcGetUserResponse,
                GrpcUserServiceOuterClass.GrpcGetUserResponse.Builder> implements
        GrpcUserServiceOuterClass.GrpcGetUserResponseOrBuilder {
    private GrpcGetUserResponse() {
        userlist_ = emptyProtobufList();
        params_ = emptyProtobufList();
    }
    public static final int RESP_FIELD_NUMBER = 1;
    private GrpcPackage.GrpcResponseHeader resp_;
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.Override
    public GrpcPackage.GrpcResponseHeader getResp() {
        return resp_ == null ? GrpcPackage.GrpcResponseHeader.getDefaultInstance() : resp_;
    }
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void setResp(GrpcPackage.GrpcResponseHeader value) {
        value.getClass();
            resp_ = value;
    }
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void mergeResp(GrpcPackage.GrpcResponseHeader value) {
        value.getClass();
    GrpcPackage.GrpcResponseHeader prev_ = resp_;
                if (prev_ != null && prev_ != GrpcPackage.GrpcResponseHeader.getDefaultInstance()) {
                    resp_ = GrpcPackage.GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
                } else {
            resp_ = value;
            
        }
    }
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    private void clearResp() {  resp_ = null;
      
    }
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.Override
    public boolean hasResp() {
      return resp_ != null;
    }

    public static final int ACT_FIELD_NUMBER = 2;
    private int act_;
    /**
     * <code>uint32 act = 2;</code>
     * @return The act.
     */
    @java.lang.Override
    public int getAct() {
      return act_;
    }
    /**
     * <code>uint32 act = 2;</code>
     * @param value The act to set.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void setAct(int value) {
      
      act_ = value;
    }
    /**
     * <code>uint32 act = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void clearAct() {
      
      act_ = 0;
    }

    public static final int USERLIST_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private com.google.protobuf.Internal.ProtobufList<GrpcUserServiceOuterClass.GrpcUserInfo> userlist_;
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.Override
    public java.util.List<GrpcUserServiceOuterClass.GrpcUserInfo> getUserlistList() {
      return userlist_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    public java.util.List<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfoOrBuilder>
        getUserlistOrBuilderList() {
      return userlist_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.Override
    public int getUserlistCount() {
      return userlist_.size();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.Override
    public GrpcUserServiceOuterClass.GrpcUserInfo getUserlist(int index) {
      return userlist_.get(index);
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfoOrBuilder getUserlistOrBuilder(
        int index) {
      return userlist_.get(index);
    }
    private void ensureUserlistIsMutable() {
      com.google.protobuf.Internal.ProtobufList<GrpcUserServiceOuterClass.GrpcUserInfo> tmp = userlist_;
      if (!tmp.isModifiable()) {
        userlist_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void setUserlist(
        int index, GrpcUserServiceOuterClass.GrpcUserInfo value) {
      value.getClass();
  ensureUserlistIsMutable();
      userlist_.set(index, value);
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void addUserlist(GrpcUserServiceOuterClass.GrpcUserInfo value) {
      value.getClass();
  ensureUserlistIsMutable();
      userlist_.add(value);
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void addUserlist(
        int index, GrpcUserServiceOuterClass.GrpcUserInfo value) {
      value.getClass();
  ensureUserlistIsMutable();
      userlist_.add(index, value);
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void addAllUserlist(
        java.lang.Iterable<? extends GrpcUserServiceOuterClass.GrpcUserInfo> values) {
      ensureUserlistIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userlist_);
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void clearUserlist() {
      userlist_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void removeUserlist(int index) {
      ensureUserlistIsMutable();
      userlist_.remove(index);
    }

    public static final int PARAMS_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> params_;
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.Override
    public java.util.List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
      return params_;
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public java.util.List<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder>
        getParamsOrBuilderList() {
      return params_;
    }
    /**
     * <pre>
     * 返回参数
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
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.Override
    public GrpcPackage.GrpcKeyValuePair getParams(int index) {
      return params_.get(index);
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(
        int index) {
      return params_.get(index);
    }
    private void ensureParamsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = params_;
      if (!tmp.isModifiable()) {
        params_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void setParams(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      value.getClass();
  ensureParamsIsMutable();
      params_.set(index, value);
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void addParams(GrpcPackage.GrpcKeyValuePair value) {
      value.getClass();
  ensureParamsIsMutable();
      params_.add(value);
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void addParams(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      value.getClass();
  ensureParamsIsMutable();
      params_.add(index, value);
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void addAllParams(
        java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
      ensureParamsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, params_);
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void clearParams() {
      params_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void removeParams(int index) {
      ensureParamsIsMutable();
      params_.remove(index);
    }

    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass.GrpcGetUserResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcGetUserResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 会员信息查询，返回结果
     * </pre>
     *
     * Protobuf type {@code GrpcGetUserResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GrpcUserServiceOuterClass.GrpcGetUserResponse, Builder> implements
        GrpcUserServiceOuterClass.GrpcGetUserResponseOrBuilder {
      // Construct using com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcGetUserResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      @java.lang.Override
      public boolean hasResp() {
        return instance.hasResp();
      }
      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      @java.lang.Override
      public GrpcPackage.GrpcResponseHeader getResp() {
        return instance.getResp();
      }
      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      public Builder setResp(GrpcPackage.GrpcResponseHeader value) {
        copyOnWrite();
        instance.setResp(value);
        return this;
        }
      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      public Builder setResp(
          GrpcPackage.GrpcResponseHeader.Builder builderForValue) {
        copyOnWrite();
        instance.setResp(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      public Builder mergeResp(GrpcPackage.GrpcResponseHeader value) {
        copyOnWrite();
        instance.mergeResp(value);
        return this;
      }
      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      public Builder clearResp() {  copyOnWrite();
        instance.clearResp();
        return this;
      }

      /**
       * <code>uint32 act = 2;</code>
       * @return The act.
       */
      @java.lang.Override
      public int getAct() {
        return instance.getAct();
      }
      /**
       * <code>uint32 act = 2;</code>
       * @param value The act to set.
       * @return This builder for chaining.
       */
      public Builder setAct(int value) {
        copyOnWrite();
        instance.setAct(value);
        return this;
      }
      /**
       * <code>uint32 act = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAct() {
        copyOnWrite();
        instance.clearAct();
        return this;
      }

      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      @java.lang.Override
      public java.util.List<GrpcUserServiceOuterClass.GrpcUserInfo> getUserlistList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserlistList());
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      @java.lang.Override
      public int getUserlistCount() {
        return instance.getUserlistCount();
      }/**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      @java.lang.Override
      public GrpcUserServiceOuterClass.GrpcUserInfo getUserlist(int index) {
        return instance.getUserlist(index);
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder setUserlist(
          int index, GrpcUserServiceOuterClass.GrpcUserInfo value) {
        copyOnWrite();
        instance.setUserlist(index, value);
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder setUserlist(
          int index, GrpcUserServiceOuterClass.GrpcUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserlist(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder addUserlist(GrpcUserServiceOuterClass.GrpcUserInfo value) {
        copyOnWrite();
        instance.addUserlist(value);
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder addUserlist(
          int index, GrpcUserServiceOuterClass.GrpcUserInfo value) {
        copyOnWrite();
        instance.addUserlist(index, value);
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder addUserlist(
          GrpcUserServiceOuterClass.GrpcUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserlist(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder addUserlist(
          int index, GrpcUserServiceOuterClass.GrpcUserInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserlist(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder addAllUserlist(
          java.lang.Iterable<? extends GrpcUserServiceOuterClass.GrpcUserInfo> values) {
        copyOnWrite();
        instance.addAllUserlist(values);
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder clearUserlist() {
        copyOnWrite();
        instance.clearUserlist();
        return this;
      }
      /**
       * <pre>
       * 用户信息
       * </pre>
       *
       * <code>repeated .GrpcUserInfo userlist = 3;</code>
       */
      public Builder removeUserlist(int index) {
        copyOnWrite();
        instance.removeUserlist(index);
        return this;
      }

      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      @java.lang.Override
      public java.util.List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
        return java.util.Collections.unmodifiableList(
            instance.getParamsList());
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      @java.lang.Override
      public int getParamsCount() {
        return instance.getParamsCount();
      }/**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      @java.lang.Override
      public GrpcPackage.GrpcKeyValuePair getParams(int index) {
        return instance.getParams(index);
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder setParams(
          int index, GrpcPackage.GrpcKeyValuePair value) {
        copyOnWrite();
        instance.setParams(index, value);
        return this;
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder setParams(
          int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.setParams(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder addParams(GrpcPackage.GrpcKeyValuePair value) {
        copyOnWrite();
        instance.addParams(value);
        return this;
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder addParams(
          int index, GrpcPackage.GrpcKeyValuePair value) {
        copyOnWrite();
        instance.addParams(index, value);
        return this;
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder addParams(
          GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.addParams(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder addParams(
          int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
        copyOnWrite();
        instance.addParams(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 返回参数
       * </pre>
       *
       * <code>repeated .GrpcKeyValuePair params = 4;</code>
       */
      public Builder addAllParams(
          java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
        copyOnWrite();
        instance.addAllParams(values);
        return this;
      }
      /**
       * <pre>
       * 返回参数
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
       * 返回参数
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
          return new GrpcGetUserResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "resp_",
              "act_",
              "userlist_",
              com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo.class,
              "params_",
              com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.class,
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\t\u0002\u000b" +
                "\u0003\u001b\u0004\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcGetUserResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GrpcUserServiceOuterClass.GrpcGetUserResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GrpcUserServiceOuterClass.GrpcGetUserResponse>(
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


    private static final GrpcUserServiceOuterClass.GrpcGetUserResponse DEFAULT_INSTANCE;
    static {
      GrpcUserServiceOuterClass.GrpcGetUserResponse defaultInstance = new GrpcGetUserResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GrpcUserServiceOuterClass.GrpcGetUserResponse.class, defaultInstance);
    }

    public static GrpcUserServiceOuterClass.GrpcGetUserResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcGetUserResponse> PARSER;

    public static com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcGetUserResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

public interface GrpcSetUserRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  boolean hasUser();

  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  GrpcPackage.GrpcUserHeader getUser();

  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  boolean hasApp();

  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  GrpcPackage.GrpcAppHeader getApp();

  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   * @return The enum numeric value on the wire for act.
   */
  int getActValue();

  /**
   * <pre>
   * SET_USER_ACT
   * </pre>
   *
   * <code>.SET_USER_ACT act = 3;</code>
   * @return The act.
   */
  GrpcUserServiceOuterClass.SET_USER_ACT getAct();

  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  int getExtrasCount();

  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

/**
 * Protobuf type {@code GrpcSetUserRequest}
 */
public static final class GrpcSetUserRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcUserServiceOuterClass.GrpcSetUserRequest, GrpcUserServiceOuterClass.GrpcSetUserRequest.Builder> implements
    GrpcUserServiceOuterClass.GrpcSetUserRequestOrBuilder {
  private GrpcSetUserRequest() {
    extras_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcUserHeader user_;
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
  public GrpcPackage.GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : user_;
  }
  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void setUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
  user_ = value;
    
    }
  /**
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
  if (user_ != null &&
        user_ != GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
      user_ =
        GrpcPackage.GrpcUserHeader.newBuilder(user_).mergeFrom(value).buildPartial();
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
  private GrpcPackage.GrpcAppHeader app_;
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
  public GrpcPackage.GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : app_;
  }
  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void setApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
  app_ = value;
    
    }
  /**
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
  if (app_ != null &&
        app_ != GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
      app_ =
        GrpcPackage.GrpcAppHeader.newBuilder(app_).mergeFrom(value).buildPartial();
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
  public GrpcUserServiceOuterClass.SET_USER_ACT getAct() {
    GrpcUserServiceOuterClass.SET_USER_ACT result = GrpcUserServiceOuterClass.SET_USER_ACT.forNumber(act_);
    return result == null ? GrpcUserServiceOuterClass.SET_USER_ACT.UNRECOGNIZED : result;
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
  private void setAct(GrpcUserServiceOuterClass.SET_USER_ACT value) {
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
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  @java.lang.Override
  public java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  public java.util.List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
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
  public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void setExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void addExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  /**
   * <code>repeated .GrpcKeyValuePair extras = 4;</code>
   */
  private void addAllExtras(
      java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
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

  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcSetUserRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcSetUserRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GrpcSetUserRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass.GrpcSetUserRequest, Builder> implements
      GrpcUserServiceOuterClass.GrpcSetUserRequestOrBuilder {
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
    public GrpcPackage.GrpcUserHeader getUser() {
      return instance.getUser();
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(
        GrpcPackage.GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    /**
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder mergeUser(GrpcPackage.GrpcUserHeader value) {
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
    public GrpcPackage.GrpcAppHeader getApp() {
      return instance.getApp();
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(
        GrpcPackage.GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    /**
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder mergeApp(GrpcPackage.GrpcAppHeader value) {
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
    public GrpcUserServiceOuterClass.SET_USER_ACT getAct() {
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
    public Builder setAct(GrpcUserServiceOuterClass.SET_USER_ACT value) {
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
    public java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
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
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(
        GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair extras = 4;</code>
     */
    public Builder addAllExtras(
        java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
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
        return new GrpcSetUserRequest();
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
            GrpcPackage.GrpcKeyValuePair.class,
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
        com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcSetUserRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass.GrpcSetUserRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass.GrpcSetUserRequest>(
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


  private static final GrpcUserServiceOuterClass.GrpcSetUserRequest DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass.GrpcSetUserRequest defaultInstance = new GrpcSetUserRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass.GrpcSetUserRequest.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass.GrpcSetUserRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcSetUserRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcSetUserRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcSetUserResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasResp();

  GrpcPackage.GrpcResponseHeader getResp();

  int getActValue();

  GrpcUserServiceOuterClass.SET_USER_ACT getAct();

  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int i);
}

public static final class GrpcSetUserResponse extends GeneratedMessageLite<GrpcUserServiceOuterClass.GrpcSetUserResponse, GrpcUserServiceOuterClass.GrpcSetUserResponse.Builder> implements GrpcUserServiceOuterClass.GrpcSetUserResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int EXTRAS_FIELD_NUMBER = 3;
    private static volatile Parser<GrpcUserServiceOuterClass.GrpcSetUserResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    private int act_;
    private static final GrpcUserServiceOuterClass.GrpcSetUserResponse DEFAULT_INSTANCE = new GrpcSetUserResponse();
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_ = emptyProtobufList();
    private GrpcPackage.GrpcResponseHeader resp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcUserServiceOuterClass.GrpcSetUserResponse.class, DEFAULT_INSTANCE);
    }

    private GrpcSetUserResponse() {
    }

    @Override
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override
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

    @Override
    public int getActValue() {
        return this.act_;
    }

    @Override
    public GrpcUserServiceOuterClass.SET_USER_ACT getAct() {
        GrpcUserServiceOuterClass.SET_USER_ACT act = GrpcUserServiceOuterClass.SET_USER_ACT.forNumber(this.act_);
        return act == null ? GrpcUserServiceOuterClass.SET_USER_ACT.UNRECOGNIZED : act;
    }

    private void setActValue(int i) {
        this.act_ = i;
    }

    private void setAct(GrpcUserServiceOuterClass.SET_USER_ACT act) {
        this.act_ = act.getNumber();
    }

    private void clearAct() {
        this.act_ = 0;
    }

    @Override
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override
    public GrpcPackage.GrpcKeyValuePair getExtras(int i) {
        return this.extras_.get(i);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int i) {
        return this.extras_.get(i);
    }

    // Replaces the shared immutable list with a mutable copy before the first write.
    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.extras_;
        if (!protobufList.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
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
        this.extras_ = emptyProtobufList();
    }

    private void removeExtras(int i) {
        ensureExtrasIsMutable();
        this.extras_.remove(i);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcSetUserResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcUserServiceOuterClass.GrpcSetUserResponse, Builder> implements GrpcUserServiceOuterClass.GrpcSetUserResponseOrBuilder {
        private Builder() {
            super(GrpcUserServiceOuterClass.GrpcSetUserResponse.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasResp() {
            return instance.hasResp();
        }

        @Override
        public GrpcPackage.GrpcResponseHeader getResp() {
            return instance.getResp();
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            instance.setResp(header);
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            instance.setResp(builder.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            instance.mergeResp(header);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            instance.clearResp();
            return this;
        }

        @Override
        public int getActValue() {
            return instance.getActValue();
        }

        public Builder setActValue(int i) {
            copyOnWrite();
            instance.setActValue(i);
            return this;
        }

        @Override
        public GrpcUserServiceOuterClass.SET_USER_ACT getAct() {
            return instance.getAct();
        }

        public Builder setAct(GrpcUserServiceOuterClass.SET_USER_ACT act) {
            copyOnWrite();
            instance.setAct(act);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            instance.clearAct();
            return this;
        }

        @Override
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcUserServiceOuterClass.GrpcSetUserResponse) this.instance).getExtrasList());
        }

        @Override
        public int getExtrasCount() {
            return instance.getExtrasCount();
        }

        @Override
        public GrpcPackage.GrpcKeyValuePair getExtras(int i) {
            return instance.getExtras(i);
        }

        public Builder setExtras(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            instance.setExtras(i, pair);
            return this;
        }

        public Builder setExtras(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            instance.setExtras(i, builder.build());
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            instance.addExtras(pair);
            return this;
        }

        public Builder addExtras(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            instance.addExtras(i, pair);
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            instance.addExtras(builder.build());
            return this;
        }

        public Builder addExtras(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            instance.addExtras(i, builder.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            instance.addAllExtras(iterable);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }

        public Builder removeExtras(int i) {
            copyOnWrite();
            instance.removeExtras(i);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcSetUserResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\f\u0003\u001b", new Object[]{"resp_", "act_", "extras_", GrpcPackage.GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcUserServiceOuterClass.GrpcSetUserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcUserServiceOuterClass.GrpcSetUserResponse.class) {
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

    public static GrpcUserServiceOuterClass.GrpcSetUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcUserServiceOuterClass.GrpcSetUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcSyncBlacklistReqeustOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}

/**
 * Protobuf type {@code GrpcSyncBlacklistReqeust}
 */
public static final class GrpcSyncBlacklistReqeust extends
        GeneratedMessageLite<GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust, GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust.Builder> implements
        GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeustOrBuilder {
    private GrpcSyncBlacklistReqeust() {
        this.params_ = emptyProtobufList();
    }

    public static final int ACT_FIELD_NUMBER = 3;

    public static final int APP_FIELD_NUMBER = 2;

    public static final int PARAMS_FIELD_NUMBER = 4;

    public static final int USER_FIELD_NUMBER = 1;

    private static final com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust DEFAULT_INSTANCE;

    private static volatile com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust> PARSER;

    private int act_;

    private com.valsania.app.grpc.GrpcPackage.GrpcAppHeader app_;

    private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> params_;

    private com.valsania.app.grpc.GrpcPackage.GrpcUserHeader user_;

    static {
        com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust defaultInstance = new com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust.class, defaultInstance);
    }

    private void addAllParams(
            java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
        ensureParamsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.params_);
    }

    private void addParams(
            int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(index, value);
    }

    private void addParams(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.add(value);
    }

    private void clearAct() {
        this.act_ = 0;
    }

    private void clearApp() {
        this.app_ = null;
    }

    private void clearParams() {
        this.params_ = emptyProtobufList();
    }

    private void clearUser() {
        this.user_ = null;
    }

    private void ensureParamsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> tmp = this.params_;
        if (!tmp.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
        value.getClass();
        com.valsania.app.grpc.GrpcPackage.GrpcAppHeader grpcAppHeader = this.app_;
        if (grpcAppHeader != null && grpcAppHeader != com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
            this.app_ = com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.newBuilder(this.app_).mergeFrom(value).buildPartial();
        } else {
            this.app_ = value;
        }
    }

    private void mergeUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
        value.getClass();
        com.valsania.app.grpc.GrpcPackage.GrpcUserHeader grpcUserHeader = this.user_;
        if (grpcUserHeader != null && grpcUserHeader != com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
            this.user_ = com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            this.user_ = value;
        }
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    private void removeParams(int index) {
        ensureParamsIsMutable();
        this.params_.remove(index);
    }

    private void setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT value) {
        this.act_ = value.getNumber();
    }

    private void setActValue(int value) {
        this.act_ = value;
    }

    private void setApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
        value.getClass();
        this.app_ = value;
    }

    private void setParams(int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureParamsIsMutable();
        this.params_.set(index, value);
    }

    private void setUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
        value.getClass();
        this.user_ = value;
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        Parser parser;
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case NEW_MUTABLE_INSTANCE:
                return new com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\t\u0003\f\u0004\u001b", new java.lang.Object[] {"user_", "app_", "act_", "params_", com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.class });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null)
                    synchronized (com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
        }
        return null;
    }

    public com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT getAct() {
        com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT result = com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT.forNumber(this.act_);
        if (result == null)
            result = com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT.UNRECOGNIZED;
        return result;
    }

    public int getActValue() {
        return this.act_;
    }

    public com.valsania.app.grpc.GrpcPackage.GrpcAppHeader getApp() {
        com.valsania.app.grpc.GrpcPackage.GrpcAppHeader grpcAppHeader = this.app_;
        if (grpcAppHeader == null)
            grpcAppHeader = com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.getDefaultInstance();
        return grpcAppHeader;
    }

    public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getParams(int index) {
        return this.params_.get(index);
    }

    public int getParamsCount() {
        return this.params_.size();
    }

    public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(int index) {
        return this.params_.get(index);
    }

    public java.util.List<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    public com.valsania.app.grpc.GrpcPackage.GrpcUserHeader getUser() {
        com.valsania.app.grpc.GrpcPackage.GrpcUserHeader grpcUserHeader = this.user_;
        if (grpcUserHeader == null)
            grpcUserHeader = com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.getDefaultInstance();
        return grpcUserHeader;
    }

    public boolean hasApp() {
        boolean bool;
        if (this.app_ != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasUser() {
        boolean bool;
        if (this.user_ != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public static Builder newBuilder(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust prototype) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust, Builder> implements GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeustOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllParams(Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).addAllParams(values);
            return this;
        }

        public Builder addParams(int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).addParams(index, value);
            return this;
        }

        public Builder addParams(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).addParams(value);
            return this;
        }

        public Builder addParams(int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).addParams(index, builderForValue.build());
            return this;
        }

        public Builder addParams(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).addParams(builderForValue.build());
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).clearAct();
            return this;
        }

        public Builder clearApp() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).clearApp();
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).clearParams();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).clearUser();
            return this;
        }

        public com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT getAct() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getAct();
        }

        public int getActValue() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getActValue();
        }

        public com.valsania.app.grpc.GrpcPackage.GrpcAppHeader getApp() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getApp();
        }

        public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getParams(int index) {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getParams(index);
        }

        public int getParamsCount() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getParamsCount();
        }

        public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getParamsList());
        }

        public com.valsania.app.grpc.GrpcPackage.GrpcUserHeader getUser() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).getUser();
        }

        public boolean hasApp() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).hasApp();
        }

        public boolean hasUser() {
            return ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).hasUser();
        }

        public Builder mergeApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).mergeApp(value);
            return this;
        }

        public Builder mergeUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).mergeUser(value);
            return this;
        }

        public Builder removeParams(int index) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).removeParams(index);
            return this;
        }

        public Builder setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass.BLACKLIST_ACT value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setAct(value);
            return this;
        }

        public Builder setActValue(int value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setActValue(value);
            return this;
        }

        public Builder setApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setApp(value);
            return this;
        }

        public Builder setApp(com.valsania.app.grpc.GrpcPackage.GrpcAppHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setApp(builderForValue.build());
            return this;
        }

        public Builder setParams(int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setParams(index, value);
            return this;
        }

        public Builder setParams(int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setParams(index, builderForValue.build());
            return this;
        }

        public Builder setUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setUser(value);
            return this;
        }

        public Builder setUser(com.valsania.app.grpc.GrpcPackage.GrpcUserHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcSyncBlacklistReqeust)this.instance).setUser(builderForValue.build());
            return this;
        }
    }
}

public interface GrpcSyncBlacklistResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  boolean hasResp();

  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  GrpcPackage.GrpcResponseHeader getResp();

  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @return The enum numeric value on the wire for act.
   */
  int getActValue();

  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @return The act.
   */
  GrpcUserServiceOuterClass.BLACKLIST_ACT getAct();

  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @return A list containing the addlist.
   */
  List<Long> getAddlistList();

  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @return The count of addlist.
   */
  int getAddlistCount();

  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param index The index of the element to return.
   * @return The addlist at the given index.
   */
  long getAddlist(int index);

  /**
   * <code>repeated int64 dellist = 4;</code>
   * @return A list containing the dellist.
   */
  List<Long> getDellistList();

  /**
   * <code>repeated int64 dellist = 4;</code>
   * @return The count of dellist.
   */
  int getDellistCount();

  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param index The index of the element to return.
   * @return The dellist at the given index.
   */
  long getDellist(int index);

  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  List<GrpcPackage.GrpcKeyValuePair> getUsersList();

  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  int getUsersCount();

  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  GrpcPackage.GrpcKeyValuePair getUsers(int index);

  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  int getExtrasCount();

  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

/**
 * Protobuf type {@code GrpcSyncBlacklistResponse}
 */
public static final class GrpcSyncBlacklistResponse extends
        GeneratedMessageLite<
        GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse, GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:GrpcSyncBlacklistResponse)
        GrpcUserServiceOuterClass.GrpcSyncBlacklistResponseOrBuilder {
  private GrpcSyncBlacklistResponse() {
    addlist_ = emptyLongList();
    dellist_ = emptyLongList();
    users_ = emptyProtobufList();
    extras_ = emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcResponseHeader resp_;
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  @Override
  public boolean hasResp() {
    return resp_ != null;
  }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  @Override
  public GrpcPackage.GrpcResponseHeader getResp() {
    return resp_ == null ? GrpcPackage.GrpcResponseHeader.getDefaultInstance() : resp_;
  }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  private void setResp(GrpcPackage.GrpcResponseHeader value) {
    value.getClass();
    resp_ = value;
    
    }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeResp(GrpcPackage.GrpcResponseHeader value) {
    value.getClass();
    if (resp_ != null &&
        resp_ != GrpcPackage.GrpcResponseHeader.getDefaultInstance()) {
      resp_ =
        GrpcPackage.GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
    } else {
      resp_ = value;
    }
    
  }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  private void clearResp() {  resp_ = null;
    
  }

  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @return The enum numeric value on the wire for act.
   */
  @Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @return The act.
   */
  @Override
  public GrpcUserServiceOuterClass.BLACKLIST_ACT getAct() {
    GrpcUserServiceOuterClass.BLACKLIST_ACT result = GrpcUserServiceOuterClass.BLACKLIST_ACT.forNumber(act_);
    return result == null ? GrpcUserServiceOuterClass.BLACKLIST_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @param value The enum numeric value on the wire for act to set.
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @param value The act to set.
   */
  private void setAct(GrpcUserServiceOuterClass.BLACKLIST_ACT value) {
    act_ = value.getNumber();
    
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   */
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int ADDLIST_FIELD_NUMBER = 3;
  private Internal.LongList addlist_;
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @return A list containing the addlist.
   */
  @Override
  public List<Long>
      getAddlistList() {
    return addlist_;
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @return The count of addlist.
   */
  @Override
  public int getAddlistCount() {
    return addlist_.size();
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param index The index of the element to return.
   * @return The addlist at the given index.
   */
  @Override
  public long getAddlist(int index) {
    return addlist_.getLong(index);
  }
  private int addlistMemoizedSerializedSize = -1;
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param index The index to set the value at.
   * @param value The addlist to set.
   */
  private void setAddlist(
      int index, long value) {
    ensureAddlistIsMutable();
    addlist_.setLong(index, value);
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param value The addlist to add.
   */
  private void addAddlist(long value) {
    ensureAddlistIsMutable();
    addlist_.addLong(value);
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param values The addlist to add.
   */
  private void addAllAddlist(
      Iterable<? extends Long> values) {
    ensureAddlistIsMutable();
    AbstractMessageLite.addAll(
        values, addlist_);
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   */
  private void clearAddlist() {
    addlist_ = emptyLongList();
  }
  private void ensureAddlistIsMutable() {
    Internal.LongList tmp = addlist_;
    if (!tmp.isModifiable()) {
      addlist_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int DELLIST_FIELD_NUMBER = 4;
  private Internal.LongList dellist_;
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @return A list containing the dellist.
   */
  @Override
  public List<Long>
      getDellistList() {
    return dellist_;
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @return The count of dellist.
   */
  @Override
  public int getDellistCount() {
    return dellist_.size();
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param index The index of the element to return.
   * @return The dellist at the given index.
   */
  @Override
  public long getDellist(int index) {
    return dellist_.getLong(index);
  }
  private int dellistMemoizedSerializedSize = -1;
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param index The index to set the value at.
   * @param value The dellist to set.
   */
  private void setDellist(
      int index, long value) {
    ensureDellistIsMutable();
    dellist_.setLong(index, value);
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param value The dellist to add.
   */
  private void addDellist(long value) {
    ensureDellistIsMutable();
    dellist_.addLong(value);
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param values The dellist to add.
   */
  private void addAllDellist(
      Iterable<? extends Long> values) {
    ensureDellistIsMutable();
    AbstractMessageLite.addAll(
        values, dellist_);
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   */
  private void clearDellist() {
    dellist_ = emptyLongList();
  }
  private void ensureDellistIsMutable() {
    Internal.LongList tmp = dellist_;
    if (!tmp.isModifiable()) {
      dellist_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int USERS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> users_;
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  @Override
  public List<GrpcPackage.GrpcKeyValuePair> getUsersList() {
    return users_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
      getUsersOrBuilderList() {
    return users_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  @Override
  public int getUsersCount() {
    return users_.size();
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  @Override
  public GrpcPackage.GrpcKeyValuePair getUsers(int index) {
    return users_.get(index);
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  public GrpcPackage.GrpcKeyValuePairOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }
  private void ensureUsersIsMutable() {
    Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = users_;
    if (!tmp.isModifiable()) {
      users_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void setUsers(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.set(index, value);
    }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void addUsers(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(value);
    }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void addUsers(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(index, value);
    }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void addAllUsers(
      Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
    ensureUsersIsMutable();
    AbstractMessageLite.addAll(
        values, users_);
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void clearUsers() {
    users_ = emptyProtobufList();
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void removeUsers(int index) {
    ensureUsersIsMutable();
    users_.remove(index);
  }

  public static final int EXTRAS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  @Override
  public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
      getExtrasOrBuilderList() {
    return extras_;
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  @Override
  public int getExtrasCount() {
    return extras_.size();
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  @Override
  public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void setExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
    }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
    }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void addExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
    }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void addAllExtras(
      Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    AbstractMessageLite.addAll(
        values, extras_);
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:GrpcSyncBlacklistResponse)
      GrpcUserServiceOuterClass.GrpcSyncBlacklistResponseOrBuilder {
    // Construct using GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @Override
    public boolean hasResp() {
      return instance.hasResp();
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @Override
    public GrpcPackage.GrpcResponseHeader getResp() {
      return instance.getResp();
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(GrpcPackage.GrpcResponseHeader value) {
      copyOnWrite();
      instance.setResp(value);
      return this;
      }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(
        GrpcPackage.GrpcResponseHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setResp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public Builder mergeResp(GrpcPackage.GrpcResponseHeader value) {
      copyOnWrite();
      instance.mergeResp(value);
      return this;
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    public Builder clearResp() {  copyOnWrite();
      instance.clearResp();
      return this;
    }

    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @return The enum numeric value on the wire for act.
     */
    @Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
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
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @return The act.
     */
    @Override
    public GrpcUserServiceOuterClass.BLACKLIST_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(GrpcUserServiceOuterClass.BLACKLIST_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @return A list containing the addlist.
     */
    @Override
    public List<Long>
        getAddlistList() {
      return Collections.unmodifiableList(
          instance.getAddlistList());
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @return The count of addlist.
     */
    @Override
    public int getAddlistCount() {
      return instance.getAddlistCount();
    }/**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param index The index of the element to return.
     * @return The addlist at the given index.
     */
    @Override
    public long getAddlist(int index) {
      return instance.getAddlist(index);
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param index The index to set the value at.
     * @param value The addlist to set.
     * @return This builder for chaining.
     */
    public Builder setAddlist(
        int index, long value) {
      copyOnWrite();
      instance.setAddlist(index, value);
      return this;
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param value The addlist to add.
     * @return This builder for chaining.
     */
    public Builder addAddlist(long value) {
      copyOnWrite();
      instance.addAddlist(value);
      return this;
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param values The addlist to add.
     * @return This builder for chaining.
     */
    public Builder addAllAddlist(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllAddlist(values);
      return this;
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddlist() {
      copyOnWrite();
      instance.clearAddlist();
      return this;
    }

    /**
     * <code>repeated int64 dellist = 4;</code>
     * @return A list containing the dellist.
     */
    @Override
    public List<Long>
        getDellistList() {
      return Collections.unmodifiableList(
          instance.getDellistList());
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @return The count of dellist.
     */
    @Override
    public int getDellistCount() {
      return instance.getDellistCount();
    }/**
     * <code>repeated int64 dellist = 4;</code>
     * @param index The index of the element to return.
     * @return The dellist at the given index.
     */
    @Override
    public long getDellist(int index) {
      return instance.getDellist(index);
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @param index The index to set the value at.
     * @param value The dellist to set.
     * @return This builder for chaining.
     */
    public Builder setDellist(
        int index, long value) {
      copyOnWrite();
      instance.setDellist(index, value);
      return this;
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @param value The dellist to add.
     * @return This builder for chaining.
     */
    public Builder addDellist(long value) {
      copyOnWrite();
      instance.addDellist(value);
      return this;
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @param values The dellist to add.
     * @return This builder for chaining.
     */
    public Builder addAllDellist(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllDellist(values);
      return this;
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDellist() {
      copyOnWrite();
      instance.clearDellist();
      return this;
    }

    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    @Override
    public List<GrpcPackage.GrpcKeyValuePair> getUsersList() {
      return Collections.unmodifiableList(
          instance.getUsersList());
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    @Override
    public int getUsersCount() {
      return instance.getUsersCount();
    }/**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    @Override
    public GrpcPackage.GrpcKeyValuePair getUsers(int index) {
      return instance.getUsers(index);
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder setUsers(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setUsers(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder setUsers(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setUsers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addUsers(value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addUsers(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(
        GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addUsers(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addUsers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addAllUsers(
        Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllUsers(values);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder clearUsers() {
      copyOnWrite();
      instance.clearUsers();
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder removeUsers(int index) {
      copyOnWrite();
      instance.removeUsers(index);
      return this;
    }

    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    @Override
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
      return Collections.unmodifiableList(
          instance.getExtrasList());
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    @Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }/**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    @Override
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(
        GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addAllExtras(
        Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder removeExtras(int index) {
      copyOnWrite();
      instance.removeExtras(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GrpcSyncBlacklistResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GrpcSyncBlacklistResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "resp_",
            "act_",
            "addlist_",
            "dellist_",
            "users_",
            GrpcPackage.GrpcKeyValuePair.class,
            "extras_",
            GrpcPackage.GrpcKeyValuePair.class,
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0004\u0000\u0001\t\u0002\f\u0003" +
              "&\u0004&\u0005\u001b\u0006\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse>(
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


  // @@protoc_insertion_point(class_scope:GrpcSyncBlacklistResponse)
  private static final GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse defaultInstance = new GrpcSyncBlacklistResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse> PARSER;

  public static Parser<GrpcUserServiceOuterClass.GrpcSyncBlacklistResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcUserContactOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}

public static final class GrpcUserContact extends GeneratedMessageLite<GrpcUserServiceOuterClass.GrpcUserContact, GrpcUserServiceOuterClass.GrpcUserContact.Builder> implements GrpcUserServiceOuterClass.GrpcUserContactOrBuilder {
    public static final int CUSTOM_DESC_FIELD_NUMBER = 6;
    private static final GrpcUserServiceOuterClass.GrpcUserContact DEFAULT_INSTANCE;
    public static final int IMG_RECV_FIELD_NUMBER = 2;
    public static final int PAL_ACTIVE_FIELD_NUMBER = 3;
    public static final int PAL_ID_FIELD_NUMBER = 1;
    public static final int PAL_LASTLOGIN_FIELD_NUMBER = 5;
    private static volatile Parser<GrpcUserServiceOuterClass.GrpcUserContact> PARSER = null;
    public static final int UPDATE_TIME_FIELD_NUMBER = 4;
    private String customDesc_ = "";
    private boolean imgRecv_;
    private boolean palActive_;
    private long palId_;
    private String palLastlogin_ = "";
    private long updateTime_;

    private GrpcUserContact() {
    }

    public String getPalLastlogin() {
        return this.palLastlogin_;
    }

    public ByteString getPalLastloginBytes() {
        return ByteString.copyFromUtf8(this.palLastlogin_);
    }

    private void setPalLastlogin(String value) {
        value.getClass();
        this.palLastlogin_ = value;
    }

    private void setPalLastloginBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.palLastlogin_ = value.toStringUtf8();
    }

    private void clearPalLastlogin() {
        this.palLastlogin_ = getDefaultInstance().getPalLastlogin();
    }

    public String getCustomDesc() {
        return this.customDesc_;
    }

    public ByteString getCustomDescBytes() {
        return ByteString.copyFromUtf8(this.customDesc_);
    }

    private void setCustomDesc(String value) {
        value.getClass();
        this.customDesc_ = value;
    }

    private void setCustomDescBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.customDesc_ = value.toStringUtf8();
    }

    private void clearCustomDesc() {
        this.customDesc_ = getDefaultInstance().getCustomDesc();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GrpcUserServiceOuterClass.GrpcUserContact, GrpcUserServiceOuterClass.GrpcUserContact.Builder> implements GrpcUserServiceOuterClass.GrpcUserContactOrBuilder {
        private Builder() {
            super(GrpcUserServiceOuterClass.GrpcUserContact.DEFAULT_INSTANCE);
        }

        public long getPalId() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getPalId();
        }

        public Builder setPalId(long value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setPalId(value);
            return this;
        }

        public Builder clearPalId() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).clearPalId();
            return this;
        }

        public boolean getImgRecv() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getImgRecv();
        }

        public Builder setImgRecv(boolean value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setImgRecv(value);
            return this;
        }

        public Builder clearImgRecv() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).clearImgRecv();
            return this;
        }

        public boolean getPalActive() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getPalActive();
        }

        public Builder setPalActive(boolean value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setPalActive(value);
            return this;
        }

        public Builder clearPalActive() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).clearPalActive();
            return this;
        }

        public long getUpdateTime() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getUpdateTime();
        }

        public Builder setUpdateTime(long value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).clearUpdateTime();
            return this;
        }

        public String getPalLastlogin() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getPalLastlogin();
        }

        public ByteString getPalLastloginBytes() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getPalLastloginBytes();
        }

        public Builder setPalLastlogin(String value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setPalLastlogin(value);
            return this;
        }

        public Builder setPalLastloginBytes(ByteString value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setPalLastloginBytes(value);
            return this;
        }

        public Builder clearPalLastlogin() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).clearPalLastlogin();
            return this;
        }

        public String getCustomDesc() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getCustomDesc();
        }

        public ByteString getCustomDescBytes() {
            return ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).getCustomDescBytes();
        }

        public Builder setCustomDesc(String value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setCustomDesc(value);
            return this;
        }

        public Builder setCustomDescBytes(ByteString value) {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).setCustomDescBytes(value);
            return this;
        }

        public Builder clearCustomDesc() {
            copyOnWrite();
            ((GrpcUserServiceOuterClass.GrpcUserContact) this.instance).clearCustomDesc();
            return this;
        }
    }

    public long getPalId() {
        return this.palId_;
    }

    private void setPalId(long value) {
        this.palId_ = value;
    }

    private void clearPalId() {
        this.palId_ = 0;
    }

    public boolean getImgRecv() {
        return this.imgRecv_;
    }

    private void setImgRecv(boolean value) {
        this.imgRecv_ = value;
    }

    private void clearImgRecv() {
        this.imgRecv_ = false;
    }

    public boolean getPalActive() {
        return this.palActive_;
    }

    private void setPalActive(boolean value) {
        this.palActive_ = value;
    }

    private void clearPalActive() {
        this.palActive_ = false;
    }

    public long getUpdateTime() {
        return this.updateTime_;
    }

    private void setUpdateTime(long value) {
        this.updateTime_ = value;
    }

    private void clearUpdateTime() {
        this.updateTime_ = 0;
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcUserServiceOuterClass.GrpcUserContact parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcUserServiceOuterClass.GrpcUserContact) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcUserContact prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcUserContact();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u0007\u0003\u0007\u0004\u0003\u0005\u0208\u0006\u0208", new Object[]{"palId_", "imgRecv_", "palActive_", "updateTime_", "palLastlogin_", "customDesc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcUserServiceOuterClass.GrpcUserContact> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (GrpcUserServiceOuterClass.GrpcUserContact.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static GrpcUserServiceOuterClass.GrpcUserContact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcUserServiceOuterClass.GrpcUserContact> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GrpcUserServiceOuterClass.GrpcUserContact defaultInstance = new GrpcUserContact();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcUserServiceOuterClass.GrpcUserContact.class, defaultInstance);
    }
}

public interface GrpcUserContactRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  GrpcPackage.GrpcAppHeader getApp();

  int getActValue();

  GrpcUserServiceOuterClass.USER_CONTACT_ACT getAct();

  java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

public static final class GrpcUserContactRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcUserServiceOuterClass.GrpcUserContactRequest, GrpcUserServiceOuterClass.GrpcUserContactRequest.Builder> implements
    GrpcUserServiceOuterClass.GrpcUserContactRequestOrBuilder {
  private GrpcUserContactRequest() {
    extras_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcUserHeader user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public GrpcPackage.GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : user_;
  }
  private void setUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
    user_ = value;
    
    }
  private void mergeUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
  if (user_ != null &&
        user_ != GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
      user_ =
        GrpcPackage.GrpcUserHeader.newBuilder(user_).mergeFrom(value).buildPartial();
    } else {
      user_ = value;
    }
    
  }
  private void clearUser() {  user_ = null;
    
  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage.GrpcAppHeader app_;
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  @java.lang.Override
  public GrpcPackage.GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : app_;
  }
  private void setApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
    app_ = value;
    
    }
  private void mergeApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
  if (app_ != null &&
        app_ != GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
      app_ =
        GrpcPackage.GrpcAppHeader.newBuilder(app_).mergeFrom(value).buildPartial();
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
  public GrpcUserServiceOuterClass.USER_CONTACT_ACT getAct() {
    GrpcUserServiceOuterClass.USER_CONTACT_ACT result = GrpcUserServiceOuterClass.USER_CONTACT_ACT.forNumber(act_);
    return result == null ? GrpcUserServiceOuterClass.USER_CONTACT_ACT.UNRECOGNIZED : result;
  }
  private void setActValue(int value) {
      act_ = value;
  }
  private void setAct(GrpcUserServiceOuterClass.USER_CONTACT_ACT value) {
    act_ = value.getNumber();
    
  }
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;
  @java.lang.Override
  public java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  public java.util.List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> 
      getExtrasOrBuilderList() {
    return extras_;
  }
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  @java.lang.Override
  public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  // Replaces a shared immutable list with a mutable copy before writing.
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
    
  }
  private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
    
  }
  private void addExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
    
  }
  private void addAllExtras(
      java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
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

  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass.GrpcUserContactRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcUserContactRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass.GrpcUserContactRequest, Builder> implements
      GrpcUserServiceOuterClass.GrpcUserContactRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public GrpcPackage.GrpcUserHeader getUser() {
      return instance.getUser();
    }
    public Builder setUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        GrpcPackage.GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    public Builder mergeUser(GrpcPackage.GrpcUserHeader value) {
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
    public GrpcPackage.GrpcAppHeader getApp() {
      return instance.getApp();
    }
    public Builder setApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    public Builder setApp(
        GrpcPackage.GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    public Builder mergeApp(GrpcPackage.GrpcAppHeader value) {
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
    public GrpcUserServiceOuterClass.USER_CONTACT_ACT getAct() {
      return instance.getAct();
    }
    public Builder setAct(GrpcUserServiceOuterClass.USER_CONTACT_ACT value) {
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
    public java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }
    @java.lang.Override
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    public Builder addExtras(
        GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    public Builder addAllExtras(
        java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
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
        return new GrpcUserContactRequest();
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
            GrpcPackage.GrpcKeyValuePair.class,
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
        com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcUserContactRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass.GrpcUserContactRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass.GrpcUserContactRequest>(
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


  private static final GrpcUserServiceOuterClass.GrpcUserContactRequest DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass.GrpcUserContactRequest defaultInstance = new GrpcUserContactRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass.GrpcUserContactRequest.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass.GrpcUserContactRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcUserContactRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcUserContactRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcUserContactResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * response header
   * </pre>
   */
  boolean hasResp();

  /**
   * <pre>
   * response header
   * </pre>
   */
  com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader getResp();

  /**
   * <pre>
   * actions
   * </pre>
   *
   * @return The enum numeric value on the wire for act.
   */
  int getActValue();

  /**
   * <pre>
   * actions
   * </pre>
   *
   * @return The act.
   */
  com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT getAct();

  /**
   * <pre>
   * contacts array
   * </pre>
   */
  java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> getContactsList();

  /**
   * <pre>
   * contacts array
   * </pre>
   */
  int getContactsCount();

  /**
   * <pre>
   * contacts array
   * </pre>
   */
  com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact getContacts(int index);

  /**
   * <pre>
   * extra fields
   * </pre>
   */
  java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getExtrasList();

  /**
   * <pre>
   * extra fields
   * </pre>
   */
  int getExtrasCount();

  /**
   * <pre>
   * extra fields
   * </pre>
   */
  com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

/**
 * <pre>
 * contact response
 * </pre>
 */
public static final class GrpcUserContactResponse extends
    GeneratedMessageLite<
        GrpcUserServiceOuterClass.GrpcUserContactResponse, GrpcUserServiceOuterClass.GrpcUserContactResponse.Builder> implements
    GrpcUserServiceOuterClass.GrpcUserContactResponseOrBuilder {
  private GrpcUserContactResponse() {
    contacts_ = emptyProtobufList();
    extras_ = emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcResponseHeader resp_;
  /**
   * <pre>
   * response header
   * </pre>
   */
  @java.lang.Override
  public boolean hasResp() {
    return resp_ != null;
  }
  /**
   * <pre>
   * response header
   * </pre>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader getResp() {
    return resp_ == null ? com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.getDefaultInstance() : resp_;
  }

  private void setResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
    value.getClass();
    resp_ = value;
  }

  /**
   * <pre>
   * response header
   * </pre>
   */
  private void mergeResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
    value.getClass();
    if (resp_ != null &&
        resp_ != com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.getDefaultInstance()) {
      resp_ =
          com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
    } else {
      resp_ = value;
    }
  }
  /**
   * <pre>
   * response header
   * </pre>
   */
  private void clearResp() {
    resp_ = null;
  }

  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @return The enum numeric value on the wire for act.
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @return The act.
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT getAct() {
    com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT result = com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT.forNumber(act_);
    return result == null ? com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @param value The enum numeric value on the wire for act to set.
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @param value The act to set.
   */
  private void setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT value) {
    act_ = value.getNumber();
  }
  /**
   * <pre>
   * actions
   * </pre>
   */
  private void clearAct() {

    act_ = 0;
  }

  public static final int CONTACTS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> contacts_;
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> getContactsList() {
    return contacts_;
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactOrBuilder>
      getContactsOrBuilderList() {
    return contacts_;
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  @java.lang.Override
  public int getContactsCount() {
    return contacts_.size();
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact getContacts(int index) {
    return contacts_.get(index);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactOrBuilder getContactsOrBuilder(
      int index) {
    return contacts_.get(index);
  }
  private void ensureContactsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> tmp = contacts_;
    if (!tmp.isModifiable()) {
      contacts_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void setContacts(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact value) {
    value.getClass();
  ensureContactsIsMutable();
    contacts_.set(index, value);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void addContacts(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact value) {
    value.getClass();
  ensureContactsIsMutable();
    contacts_.add(value);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void addContacts(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact value) {
    value.getClass();
  ensureContactsIsMutable();
    contacts_.add(index, value);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void addAllContacts(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> values) {
    ensureContactsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, contacts_);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void clearContacts() {
    contacts_ = emptyProtobufList();
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void removeContacts(int index) {
    ensureContactsIsMutable();
    contacts_.remove(index);
  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> extras_;
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder>
      getExtrasOrBuilderList() {
    return extras_;
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void setExtras(
      int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void addExtras(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void addExtras(
      int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void addAllExtras(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "resp_",
            "act_",
            "contacts_",
            com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact.class,
            "extras_",
            com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\t\u0002\f\u0003" +
              "\u001b\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse>(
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


  private static final com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass.GrpcUserContactResponse defaultInstance = new GrpcUserContactResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass.GrpcUserContactResponse.class, defaultInstance);
  }

  public static com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse> PARSER;

  public static com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * contact response
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContactResponse, Builder> implements
      GrpcUserServiceOuterClass.GrpcUserContactResponseOrBuilder {
    // Construct using GrpcUserServiceOuterClass.GrpcUserContactResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * response header
     * </pre>
     */
    @java.lang.Override
    public boolean hasResp() {
      return instance.hasResp();
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader getResp() {
      return instance.getResp();
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder setResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
      copyOnWrite();
      instance.setResp(value);
      return this;
      }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder setResp(
        com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setResp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder mergeResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
      copyOnWrite();
      instance.mergeResp(value);
      return this;
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder clearResp() {
      copyOnWrite();
      instance.clearResp();
      return this;
    }

    /**
     * <pre>
     * actions
     * </pre>
     *
     * @return The enum numeric value on the wire for act.
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @param value The enum numeric value on the wire for act to use.
     * @return This builder for chaining.
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @return The act.
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass.USER_CONTACT_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <pre>
     * contacts array
     * </pre>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> getContactsList() {
      return java.util.Collections.unmodifiableList(
          instance.getContactsList());
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    @java.lang.Override
    public int getContactsCount() {
      return instance.getContactsCount();
    }/**
     * <pre>
     * contacts array
     * </pre>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact getContacts(int index) {
      return instance.getContacts(index);
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder setContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact value) {
      copyOnWrite();
      instance.setContacts(index, value);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder setContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact.Builder builderForValue) {
      copyOnWrite();
      instance.setContacts(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact value) {
      copyOnWrite();
      instance.addContacts(value);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact value) {
      copyOnWrite();
      instance.addContacts(index, value);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(
        com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact.Builder builderForValue) {
      copyOnWrite();
      instance.addContacts(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact.Builder builderForValue) {
      copyOnWrite();
      instance.addContacts(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addAllContacts(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserContact> values) {
      copyOnWrite();
      instance.addAllContacts(values);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder clearContacts() {
      copyOnWrite();
      instance.clearContacts();
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder removeContacts(int index) {
      copyOnWrite();
      instance.removeContacts(index);
      return this;
    }

    /**
     * <pre>
     * extra fields
     * </pre>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }/**
     * <pre>
     * extra fields
     * </pre>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(
        com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addAllExtras(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder removeExtras(int index) {
      copyOnWrite();
      instance.removeExtras(index);
      return this;
    }
  }
}

public interface GrpcUserInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getUserId();

  String getNickNm();

  com.google.protobuf.ByteString getNickNmBytes();

  String getUserSign();

  com.google.protobuf.ByteString getUserSignBytes();

  String getProfession();

  com.google.protobuf.ByteString getProfessionBytes();

  String getInterest();

  com.google.protobuf.ByteString getInterestBytes();

  String getUserMemo();

  com.google.protobuf.ByteString getUserMemoBytes();

  int getBirthDay();

  int getBirthMonth();

  int getBirthYear();

  int getGender();

  int getInterestGender();

  long getImageId();

  String getImageUrl();

  com.google.protobuf.ByteString getImageUrlBytes();

  String getImageThumbUrl();

  com.google.protobuf.ByteString getImageThumbUrlBytes();

  String getImageUpdateTime();

  com.google.protobuf.ByteString getImageUpdateTimeBytes();

  String getArea();

  com.google.protobuf.ByteString getAreaBytes();

  int getPraiseCnt();

  int getNegativeCnt();

  int getViewCnt();

  int getBlacklistCnt();

  int getFollowerCnt();

  int getAlbumCnt();

  int getAlbumImageCnt();

  boolean getVip();

  long getActivityLevel();

  int getMomentCnt();

  int getBlogCnt();

  String getVoiceMemo();

  com.google.protobuf.ByteString getVoiceMemoBytes();

  long getUpdateTime();

  boolean getLangexOn();

  String getLangexUpdateTime();

  com.google.protobuf.ByteString getLangexUpdateTimeBytes();

  String getTimezone();

  com.google.protobuf.ByteString getTimezoneBytes();

  String getCountryCode();

  com.google.protobuf.ByteString getCountryCodeBytes();

  int getDistance();

  int getDtDay();

  int getDtHour();

  int getDtMins();

  String getConstellation();

  com.google.protobuf.ByteString getConstellationBytes();
}

public static final class GrpcUserInfo extends
        GeneratedMessageLite<
                GrpcUserServiceOuterClass.GrpcUserInfo, GrpcUserServiceOuterClass.GrpcUserInfo.Builder> implements
        GrpcUserServiceOuterClass.GrpcUserInfoOrBuilder {
    private GrpcUserInfo() {
        nickNm_ = "";
        userSign_ = "";
        profession_ = "";
        interest_ = "";
        userMemo_ = "";
        imageUrl_ = "";
        imageThumbUrl_ = "";
        imageUpdateTime_ = "";
        area_ = "";
        voiceMemo_ = "";
        langexUpdateTime_ = "";
        timezone_ = "";
        countryCode_ = "";
        constellation_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private long userId_;
    @java.lang.Override
    public long getUserId() {
        return userId_;
    }
    private void setUserId(long value) {
        
        userId_ = value;
    }
    private void clearUserId() {
        
        userId_ = 0L;
    }

    public static final int NICK_NM_FIELD_NUMBER = 2;
    private String nickNm_;
    @java.lang.Override
    public String getNickNm() {
        return nickNm_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickNmBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickNm_);
    }
    private void setNickNm(
            String value) {
        Class<?> valueClass = value.getClass();
  
        nickNm_ = value;
    }
    private void clearNickNm() {
        
        nickNm_ = getDefaultInstance().getNickNm();
    }
    private void setNickNmBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        nickNm_ = value.toStringUtf8();
        
    }

    public static final int USER_SIGN_FIELD_NUMBER = 3;
    private String userSign_;
    @java.lang.Override
    public String getUserSign() {
        return userSign_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserSignBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userSign_);
    }
    private void setUserSign(
            String value) {
        Class<?> valueClass = value.getClass();
  
        userSign_ = value;
    }
    private void clearUserSign() {
        
        userSign_ = getDefaultInstance().getUserSign();
    }
    private void setUserSignBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userSign_ = value.toStringUtf8();
        
    }

    public static final int PROFESSION_FIELD_NUMBER = 4;
    private String profession_;
    @java.lang.Override
    public String getProfession() {
        return profession_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProfessionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profession_);
    }
    private void setProfession(
            String value) {
        Class<?> valueClass = value.getClass();
  
        profession_ = value;
    }
    private void clearProfession() {
        
        profession_ = getDefaultInstance().getProfession();
    }
    private void setProfessionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        profession_ = value.toStringUtf8();
        
    }

    public static final int INTEREST_FIELD_NUMBER = 5;
    private String interest_;
    @java.lang.Override
    public String getInterest() {
        return interest_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInterestBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(interest_);
    }
    private void setInterest(
            String value) {
        Class<?> valueClass = value.getClass();
  
        interest_ = value;
    }
    private void clearInterest() {
        
        interest_ = getDefaultInstance().getInterest();
    }
    private void setInterestBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        interest_ = value.toStringUtf8();
        
    }

    public static final int USER_MEMO_FIELD_NUMBER = 6;
    private String userMemo_;
    @java.lang.Override
    public String getUserMemo() {
        return userMemo_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserMemoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userMemo_);
    }
    private void setUserMemo(
            String value) {
        Class<?> valueClass = value.getClass();
  
        userMemo_ = value;
    }
    private void clearUserMemo() {
        
        userMemo_ = getDefaultInstance().getUserMemo();
    }
    private void setUserMemoBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userMemo_ = value.toStringUtf8();
        
    }

    public static final int BIRTH_DAY_FIELD_NUMBER = 7;
    private int birthDay_;
    @java.lang.Override
    public int getBirthDay() {
        return birthDay_;
    }
    private void setBirthDay(int value) {
        
        birthDay_ = value;
    }
    private void clearBirthDay() {
        
        birthDay_ = 0;
    }

    public static final int BIRTH_MONTH_FIELD_NUMBER = 8;
    private int birthMonth_;
    @java.lang.Override
    public int getBirthMonth() {
        return birthMonth_;
    }
    private void setBirthMonth(int value) {
        
        birthMonth_ = value;
    }
    private void clearBirthMonth() {
        
        birthMonth_ = 0;
    }

    public static final int BIRTH_YEAR_FIELD_NUMBER = 9;
    private int birthYear_;
    @java.lang.Override
    public int getBirthYear() {
        return birthYear_;
    }
    private void setBirthYear(int value) {
        
        birthYear_ = value;
    }
    private void clearBirthYear() {
        
        birthYear_ = 0;
    }

    public static final int GENDER_FIELD_NUMBER = 10;
    private int gender_;
    @java.lang.Override
    public int getGender() {
        return gender_;
    }
    private void setGender(int value) {
        
        gender_ = value;
    }
    private void clearGender() {
        
        gender_ = 0;
    }

    public static final int INTEREST_GENDER_FIELD_NUMBER = 11;
    private int interestGender_;
    @java.lang.Override
    public int getInterestGender() {
        return interestGender_;
    }
    private void setInterestGender(int value) {
        
        interestGender_ = value;
    }
    private void clearInterestGender() {
        
        interestGender_ = 0;
    }

    public static final int IMAGE_ID_FIELD_NUMBER = 12;
    private long imageId_;
    @java.lang.Override
    public long getImageId() {
        return imageId_;
    }
    private void setImageId(long value) {
        
        imageId_ = value;
    }
    private void clearImageId() {
        
        imageId_ = 0L;
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 13;
    private String imageUrl_;
    @java.lang.Override
    public String getImageUrl() {
        return imageUrl_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    private void setImageUrl(
            String value) {
        Class<?> valueClass = value.getClass();
  
        imageUrl_ = value;
    }
    private void clearImageUrl() {
        
        imageUrl_ = getDefaultInstance().getImageUrl();
    }
    private void setImageUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();
        
    }

    public static final int IMAGE_THUMB_URL_FIELD_NUMBER = 14;
    private String imageThumbUrl_;
    @java.lang.Override
    public String getImageThumbUrl() {
        return imageThumbUrl_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageThumbUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageThumbUrl_);
    }
    private void setImageThumbUrl(
            String value) {
        Class<?> valueClass = value.getClass();
  
        imageThumbUrl_ = value;
    }
    private void clearImageThumbUrl() {
        
        imageThumbUrl_ = getDefaultInstance().getImageThumbUrl();
    }
    private void setImageThumbUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageThumbUrl_ = value.toStringUtf8();
        
    }

    public static final int IMAGE_UPDATE_TIME_FIELD_NUMBER = 15;
    private String imageUpdateTime_;
    @java.lang.Override
    public String getImageUpdateTime() {
        return imageUpdateTime_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageUpdateTime_);
    }
    private void setImageUpdateTime(
            String value) {
        Class<?> valueClass = value.getClass();
  
        imageUpdateTime_ = value;
    }
    private void clearImageUpdateTime() {
        
        imageUpdateTime_ = getDefaultInstance().getImageUpdateTime();
    }
    private void setImageUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageUpdateTime_ = value.toStringUtf8();
        
    }

    public static final int AREA_FIELD_NUMBER = 16;
    private String area_;
    @java.lang.Override
    public String getArea() {
        return area_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAreaBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(area_);
    }
    private void setArea(
            String value) {
        Class<?> valueClass = value.getClass();
  
        area_ = value;
    }
    private void clearArea() {
        
        area_ = getDefaultInstance().getArea();
    }
    private void setAreaBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        area_ = value.toStringUtf8();
        
    }

    public static final int PRAISE_CNT_FIELD_NUMBER = 17;
    private int praiseCnt_;
    @java.lang.Override
    public int getPraiseCnt() {
        return praiseCnt_;
    }
    private void setPraiseCnt(int value) {
        
        praiseCnt_ = value;
    }
    private void clearPraiseCnt() {
        
        praiseCnt_ = 0;
    }

    public static final int NEGATIVE_CNT_FIELD_NUMBER = 18;
    private int negativeCnt_;
    @java.lang.Override
    public int getNegativeCnt() {
        return negativeCnt_;
    }
    private void setNegativeCnt(int value) {
        
        negativeCnt_ = value;
    }
    private void clearNegativeCnt() {
        
        negativeCnt_ = 0;
    }

    public static final int VIEW_CNT_FIELD_NUMBER = 19;
    private int viewCnt_;
    @java.lang.Override
    public int getViewCnt() {
        return viewCnt_;
    }
    private void setViewCnt(int value) {
        
        viewCnt_ = value;
    }
    private void clearViewCnt() {
        
        viewCnt_ = 0;
    }

    public static final int BLACKLIST_CNT_FIELD_NUMBER = 20;
    private int blacklistCnt_;
    @java.lang.Override
    public int getBlacklistCnt() {
        return blacklistCnt_;
    }
    private void setBlacklistCnt(int value) {
        
        blacklistCnt_ = value;
    }
    private void clearBlacklistCnt() {
        
        blacklistCnt_ = 0;
    }

    public static final int FOLLOWER_CNT_FIELD_NUMBER = 21;
    private int followerCnt_;
    @java.lang.Override
    public int getFollowerCnt() {
        return followerCnt_;
    }
    private void setFollowerCnt(int value) {
        
        followerCnt_ = value;
    }
    private void clearFollowerCnt() {
        
        followerCnt_ = 0;
    }

    public static final int ALBUM_CNT_FIELD_NUMBER = 22;
    private int albumCnt_;
    @java.lang.Override
    public int getAlbumCnt() {
        return albumCnt_;
    }
    private void setAlbumCnt(int value) {
        
        albumCnt_ = value;
    }
    private void clearAlbumCnt() {
        
        albumCnt_ = 0;
    }

    public static final int ALBUM_IMAGE_CNT_FIELD_NUMBER = 23;
    private int albumImageCnt_;
    @java.lang.Override
    public int getAlbumImageCnt() {
        return albumImageCnt_;
    }
    private void setAlbumImageCnt(int value) {
        
        albumImageCnt_ = value;
    }
    private void clearAlbumImageCnt() {
        
        albumImageCnt_ = 0;
    }

    public static final int VIP_FIELD_NUMBER = 24;
    private boolean vip_;
    @java.lang.Override
    public boolean getVip() {
        return vip_;
    }
    private void setVip(boolean value) {
        
        vip_ = value;
    }
    private void clearVip() {
        
        vip_ = false;
    }

    public static final int ACTIVITY_LEVEL_FIELD_NUMBER = 25;
    private long activityLevel_;
    @java.lang.Override
    public long getActivityLevel() {
        return activityLevel_;
    }
    private void setActivityLevel(long value) {
        
        activityLevel_ = value;
    }
    private void clearActivityLevel() {
        
        activityLevel_ = 0L;
    }

    public static final int MOMENT_CNT_FIELD_NUMBER = 26;
    private int momentCnt_;
    @java.lang.Override
    public int getMomentCnt() {
        return momentCnt_;
    }
    private void setMomentCnt(int value) {
        
        momentCnt_ = value;
    }
    private void clearMomentCnt() {
        
        momentCnt_ = 0;
    }

    public static final int BLOG_CNT_FIELD_NUMBER = 27;
    private int blogCnt_;
    @java.lang.Override
    public int getBlogCnt() {
        return blogCnt_;
    }
    private void setBlogCnt(int value) {
        
        blogCnt_ = value;
    }
    private void clearBlogCnt() {
        
        blogCnt_ = 0;
    }

    public static final int VOICE_MEMO_FIELD_NUMBER = 28;
    private String voiceMemo_;
    @java.lang.Override
    public String getVoiceMemo() {
        return voiceMemo_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoiceMemoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(voiceMemo_);
    }
    private void setVoiceMemo(
            String value) {
        Class<?> valueClass = value.getClass();
  
        voiceMemo_ = value;
    }
    private void clearVoiceMemo() {
        
        voiceMemo_ = getDefaultInstance().getVoiceMemo();
    }
    private void setVoiceMemoBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        voiceMemo_ = value.toStringUtf8();
        
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 29;
    private long updateTime_;
    @java.lang.Override
    public long getUpdateTime() {
        return updateTime_;
    }
    private void setUpdateTime(long value) {
        
        updateTime_ = value;
    }
    private void clearUpdateTime() {
        
        updateTime_ = 0L;
    }

    public static final int LANGEX_ON_FIELD_NUMBER = 30;
    private boolean langexOn_;
    @java.lang.Override
    public boolean getLangexOn() {
        return langexOn_;
    }
    private void setLangexOn(boolean value) {
        
        langexOn_ = value;
    }
    private void clearLangexOn() {
        
        langexOn_ = false;
    }

    public static final int LANGEX_UPDATE_TIME_FIELD_NUMBER = 31;
    private String langexUpdateTime_;
    @java.lang.Override
    public String getLangexUpdateTime() {
        return langexUpdateTime_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLangexUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(langexUpdateTime_);
    }
    private void setLangexUpdateTime(
            String value) {
        Class<?> valueClass = value.getClass();
  
        langexUpdateTime_ = value;
    }
    private void clearLangexUpdateTime() {
        
        langexUpdateTime_ = getDefaultInstance().getLangexUpdateTime();
    }
    private void setLangexUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        langexUpdateTime_ = value.toStringUtf8();
        
    }

    public static final int TIMEZONE_FIELD_NUMBER = 32;
    private String timezone_;
    @java.lang.Override
    public String getTimezone() {
        return timezone_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimezoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(timezone_);
    }
    private void setTimezone(
            String value) {
        Class<?> valueClass = value.getClass();
  
        timezone_ = value;
    }
    private void clearTimezone() {
        
        timezone_ = getDefaultInstance().getTimezone();
    }
    private void setTimezoneBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        timezone_ = value.toStringUtf8();
        
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 33;
    private String countryCode_;
    @java.lang.Override
    public String getCountryCode() {
        return countryCode_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    private void setCountryCode(
            String value) {
        Class<?> valueClass = value.getClass();
  
        countryCode_ = value;
    }
    private void clearCountryCode() {
        
        countryCode_ = getDefaultInstance().getCountryCode();
    }
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
        
    }

    public static final int DISTANCE_FIELD_NUMBER = 34;
    private int distance_;
    @java.lang.Override
    public int getDistance() {
        return distance_;
    }
    private void setDistance(int value) {
        
        distance_ = value;
    }
    private void clearDistance() {
        
        distance_ = 0;
    }

    public static final int DT_DAY_FIELD_NUMBER = 35;
    private int dtDay_;
    @java.lang.Override
    public int getDtDay() {
        return dtDay_;
    }
    private void setDtDay(int value) {
        
        dtDay_ = value;
    }
    private void clearDtDay() {
        
        dtDay_ = 0;
    }

    public static final int DT_HOUR_FIELD_NUMBER = 36;
    private int dtHour_;
    @java.lang.Override
    public int getDtHour() {
        return dtHour_;
    }
    private void setDtHour(int value) {
        
        dtHour_ = value;
    }
    private void clearDtHour() {
        
        dtHour_ = 0;
    }

    public static final int DT_MINS_FIELD_NUMBER = 37;
    private int dtMins_;
    @java.lang.Override
    public int getDtMins() {
        return dtMins_;
    }
    private void setDtMins(int value) {
        
        dtMins_ = value;
    }
    private void clearDtMins() {
        
        dtMins_ = 0;
    }

    public static final int CONSTELLATION_FIELD_NUMBER = 38;
    private String constellation_;
    @java.lang.Override
    public String getConstellation() {
        return constellation_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConstellationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(constellation_);
    }
    private void setConstellation(
            String value) {
        Class<?> valueClass = value.getClass();
  
        constellation_ = value;
    }
    private void clearConstellation() {
        
        constellation_ = getDefaultInstance().getConstellation();
    }
    private void setConstellationBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        constellation_ = value.toStringUtf8();
        
    }

    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass.GrpcUserInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcUserServiceOuterClass.GrpcUserInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GrpcUserServiceOuterClass.GrpcUserInfo, Builder> implements
            GrpcUserServiceOuterClass.GrpcUserInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public long getUserId() {
            return instance.getUserId();
        }
        public Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        @java.lang.Override
        public String getNickNm() {
            return instance.getNickNm();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNickNmBytes() {
            return instance.getNickNmBytes();
        }
        public Builder setNickNm(
                String value) {
            copyOnWrite();
            instance.setNickNm(value);
            return this;
        }
        public Builder clearNickNm() {
            copyOnWrite();
            instance.clearNickNm();
            return this;
        }
        public Builder setNickNmBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickNmBytes(value);
            return this;
        }

        @java.lang.Override
        public String getUserSign() {
            return instance.getUserSign();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserSignBytes() {
            return instance.getUserSignBytes();
        }
        public Builder setUserSign(
                String value) {
            copyOnWrite();
            instance.setUserSign(value);
            return this;
        }
        public Builder clearUserSign() {
            copyOnWrite();
            instance.clearUserSign();
            return this;
        }
        public Builder setUserSignBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserSignBytes(value);
            return this;
        }

        @java.lang.Override
        public String getProfession() {
            return instance.getProfession();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getProfessionBytes() {
            return instance.getProfessionBytes();
        }
        public Builder setProfession(
                String value) {
            copyOnWrite();
            instance.setProfession(value);
            return this;
        }
        public Builder clearProfession() {
            copyOnWrite();
            instance.clearProfession();
            return this;
        }
        public Builder setProfessionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProfessionBytes(value);
            return this;
        }

        @java.lang.Override
        public String getInterest() {
            return instance.getInterest();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInterestBytes() {
            return instance.getInterestBytes();
        }
        public Builder setInterest(
                String value) {
            copyOnWrite();
            instance.setInterest(value);
            return this;
        }
        public Builder clearInterest() {
            copyOnWrite();
            instance.clearInterest();
            return this;
        }
        public Builder setInterestBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInterestBytes(value);
            return this;
        }

        @java.lang.Override
        public String getUserMemo() {
            return instance.getUserMemo();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserMemoBytes() {
            return instance.getUserMemoBytes();
        }
        public Builder setUserMemo(
                String value) {
            copyOnWrite();
            instance.setUserMemo(value);
            return this;
        }
        public Builder clearUserMemo() {
            copyOnWrite();
            instance.clearUserMemo();
            return this;
        }
        public Builder setUserMemoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserMemoBytes(value);
            return this;
        }

        @java.lang.Override
        public int getBirthDay() {
            return instance.getBirthDay();
        }
        public Builder setBirthDay(int value) {
            copyOnWrite();
            instance.setBirthDay(value);
            return this;
        }
        public Builder clearBirthDay() {
            copyOnWrite();
            instance.clearBirthDay();
            return this;
        }

        @java.lang.Override
        public int getBirthMonth() {
            return instance.getBirthMonth();
        }
        public Builder setBirthMonth(int value) {
            copyOnWrite();
            instance.setBirthMonth(value);
            return this;
        }
        public Builder clearBirthMonth() {
            copyOnWrite();
            instance.clearBirthMonth();
            return this;
        }

        @java.lang.Override
        public int getBirthYear() {
            return instance.getBirthYear();
        }
        public Builder setBirthYear(int value) {
            copyOnWrite();
            instance.setBirthYear(value);
            return this;
        }
        public Builder clearBirthYear() {
            copyOnWrite();
            instance.clearBirthYear();
            return this;
        }

        @java.lang.Override
        public int getGender() {
            return instance.getGender();
        }
        public Builder setGender(int value) {
            copyOnWrite();
            instance.setGender(value);
            return this;
        }
        public Builder clearGender() {
            copyOnWrite();
            instance.clearGender();
            return this;
        }

        @java.lang.Override
        public int getInterestGender() {
            return instance.getInterestGender();
        }
        public Builder setInterestGender(int value) {
            copyOnWrite();
            instance.setInterestGender(value);
            return this;
        }
        public Builder clearInterestGender() {
            copyOnWrite();
            instance.clearInterestGender();
            return this;
        }

        @java.lang.Override
        public long getImageId() {
            return instance.getImageId();
        }
        public Builder setImageId(long value) {
            copyOnWrite();
            instance.setImageId(value);
            return this;
        }
        public Builder clearImageId() {
            copyOnWrite();
            instance.clearImageId();
            return this;
        }

        @java.lang.Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }
        public Builder setImageUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public String getImageThumbUrl() {
            return instance.getImageThumbUrl();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageThumbUrlBytes() {
            return instance.getImageThumbUrlBytes();
        }
        public Builder setImageThumbUrl(
                String value) {
            copyOnWrite();
            instance.setImageThumbUrl(value);
            return this;
        }
        public Builder clearImageThumbUrl() {
            copyOnWrite();
            instance.clearImageThumbUrl();
            return this;
        }
        public Builder setImageThumbUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageThumbUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public String getImageUpdateTime() {
            return instance.getImageUpdateTime();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageUpdateTimeBytes() {
            return instance.getImageUpdateTimeBytes();
        }
        public Builder setImageUpdateTime(
                String value) {
            copyOnWrite();
            instance.setImageUpdateTime(value);
            return this;
        }
        public Builder clearImageUpdateTime() {
            copyOnWrite();
            instance.clearImageUpdateTime();
            return this;
        }
        public Builder setImageUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUpdateTimeBytes(value);
            return this;
        }

        @java.lang.Override
        public String getArea() {
            return instance.getArea();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAreaBytes() {
            return instance.getAreaBytes();
        }
        public Builder setArea(
                String value) {
            copyOnWrite();
            instance.setArea(value);
            return this;
        }
        public Builder clearArea() {
            copyOnWrite();
            instance.clearArea();
            return this;
        }
        public Builder setAreaBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAreaBytes(value);
            return this;
        }

        @java.lang.Override
        public int getPraiseCnt() {
            return instance.getPraiseCnt();
        }
        public Builder setPraiseCnt(int value) {
            copyOnWrite();
            instance.setPraiseCnt(value);
            return this;
        }
        public Builder clearPraiseCnt() {
            copyOnWrite();
            instance.clearPraiseCnt();
            return this;
        }

        @java.lang.Override
        public int getNegativeCnt() {
            return instance.getNegativeCnt();
        }
        public Builder setNegativeCnt(int value) {
            copyOnWrite();
            instance.setNegativeCnt(value);
            return this;
        }
        public Builder clearNegativeCnt() {
            copyOnWrite();
            instance.clearNegativeCnt();
            return this;
        }

        @java.lang.Override
        public int getViewCnt() {
            return instance.getViewCnt();
        }
        public Builder setViewCnt(int value) {
            copyOnWrite();
            instance.setViewCnt(value);
            return this;
        }
        public Builder clearViewCnt() {
            copyOnWrite();
            instance.clearViewCnt();
            return this;
        }

        @java.lang.Override
        public int getBlacklistCnt() {
            return instance.getBlacklistCnt();
        }
        public Builder setBlacklistCnt(int value) {
            copyOnWrite();
            instance.setBlacklistCnt(value);
            return this;
        }
        public Builder clearBlacklistCnt() {
            copyOnWrite();
            instance.clearBlacklistCnt();
            return this;
        }

        @java.lang.Override
        public int getFollowerCnt() {
            return instance.getFollowerCnt();
        }
        public Builder setFollowerCnt(int value) {
            copyOnWrite();
            instance.setFollowerCnt(value);
            return this;
        }
        public Builder clearFollowerCnt() {
            copyOnWrite();
            instance.clearFollowerCnt();
            return this;
        }

        @java.lang.Override
        public int getAlbumCnt() {
            return instance.getAlbumCnt();
        }
        public Builder setAlbumCnt(int value) {
            copyOnWrite();
            instance.setAlbumCnt(value);
            return this;
        }
        public Builder clearAlbumCnt() {
            copyOnWrite();
            instance.clearAlbumCnt();
            return this;
        }

        @java.lang.Override
        public int getAlbumImageCnt() {
            return instance.getAlbumImageCnt();
        }
        public Builder setAlbumImageCnt(int value) {
            copyOnWrite();
            instance.setAlbumImageCnt(value);
            return this;
        }
        public Builder clearAlbumImageCnt() {
            copyOnWrite();
            instance.clearAlbumImageCnt();
            return this;
        }

        @java.lang.Override
        public boolean getVip() {
            return instance.getVip();
        }
        public Builder setVip(boolean value) {
            copyOnWrite();
            instance.setVip(value);
            return this;
        }
        public Builder clearVip() {
            copyOnWrite();
            instance.clearVip();
            return this;
        }

        @java.lang.Override
        public long getActivityLevel() {
            return instance.getActivityLevel();
        }
        public Builder setActivityLevel(long value) {
            copyOnWrite();
            instance.setActivityLevel(value);
            return this;
        }
        public Builder clearActivityLevel() {
            copyOnWrite();
            instance.clearActivityLevel();
            return this;
        }

        @java.lang.Override
        public int getMomentCnt() {
            return instance.getMomentCnt();
        }
        public Builder setMomentCnt(int value) {
            copyOnWrite();
            instance.setMomentCnt(value);
            return this;
        }
        public Builder clearMomentCnt() {
            copyOnWrite();
            instance.clearMomentCnt();
            return this;
        }

        @java.lang.Override
        public int getBlogCnt() {
            return instance.getBlogCnt();
        }
        public Builder setBlogCnt(int value) {
            copyOnWrite();
            instance.setBlogCnt(value);
            return this;
        }
        public Builder clearBlogCnt() {
            copyOnWrite();
            instance.clearBlogCnt();
            return this;
        }

        @java.lang.Override
        public String getVoiceMemo() {
            return instance.getVoiceMemo();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVoiceMemoBytes() {
            return instance.getVoiceMemoBytes();
        }
        public Builder setVoiceMemo(
                String value) {
            copyOnWrite();
            instance.setVoiceMemo(value);
            return this;
        }
        public Builder clearVoiceMemo() {
            copyOnWrite();
            instance.clearVoiceMemo();
            return this;
        }
        public Builder setVoiceMemoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVoiceMemoBytes(value);
            return this;
        }

        @java.lang.Override
        public long getUpdateTime() {
            return instance.getUpdateTime();
        }
        public Builder setUpdateTime(long value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        @java.lang.Override
        public boolean getLangexOn() {
            return instance.getLangexOn();
        }
        public Builder setLangexOn(boolean value) {
            copyOnWrite();
            instance.setLangexOn(value);
            return this;
        }
        public Builder clearLangexOn() {
            copyOnWrite();
            instance.clearLangexOn();
            return this;
        }

        @java.lang.Override
        public String getLangexUpdateTime() {
            return instance.getLangexUpdateTime();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLangexUpdateTimeBytes() {
            return instance.getLangexUpdateTimeBytes();
        }
        public Builder setLangexUpdateTime(
                String value) {
            copyOnWrite();
            instance.setLangexUpdateTime(value);
            return this;
        }
        public Builder clearLangexUpdateTime() {
            copyOnWrite();
            instance.clearLangexUpdateTime();
            return this;
        }
        public Builder setLangexUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLangexUpdateTimeBytes(value);
            return this;
        }

        @java.lang.Override
        public String getTimezone() {
            return instance.getTimezone();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTimezoneBytes() {
            return instance.getTimezoneBytes();
        }
        public Builder setTimezone(
                String value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }
        public Builder setTimezoneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTimezoneBytes(value);
            return this;
        }

        @java.lang.Override
        public String getCountryCode() {
            return instance.getCountryCode();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }
        public Builder setCountryCode(
                String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }
        public Builder setCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
            return this;
        }

        @java.lang.Override
        public int getDistance() {
            return instance.getDistance();
        }
        public Builder setDistance(int value) {
            copyOnWrite();
            instance.setDistance(value);
            return this;
        }
        public Builder clearDistance() {
            copyOnWrite();
            instance.clearDistance();
            return this;
        }

        @java.lang.Override
        public int getDtDay() {
            return instance.getDtDay();
        }
        public Builder setDtDay(int value) {
            copyOnWrite();
            instance.setDtDay(value);
            return this;
        }
        public Builder clearDtDay() {
            copyOnWrite();
            instance.clearDtDay();
            return this;
        }

        @java.lang.Override
        public int getDtHour() {
            return instance.getDtHour();
        }
        public Builder setDtHour(int value) {
            copyOnWrite();
            instance.setDtHour(value);
            return this;
        }
        public Builder clearDtHour() {
            copyOnWrite();
            instance.clearDtHour();
            return this;
        }

        @java.lang.Override
        public int getDtMins() {
            return instance.getDtMins();
        }
        public Builder setDtMins(int value) {
            copyOnWrite();
            instance.setDtMins(value);
            return this;
        }
        public Builder clearDtMins() {
            copyOnWrite();
            instance.clearDtMins();
            return this;
        }

        @java.lang.Override
        public String getConstellation() {
            return instance.getConstellation();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getConstellationBytes() {
            return instance.getConstellationBytes();
        }
        public Builder setConstellation(
                String value) {
            copyOnWrite();
            instance.setConstellation(value);
            return this;
        }
        public Builder clearConstellation() {
            copyOnWrite();
            instance.clearConstellation();
            return this;
        }
        public Builder setConstellationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setConstellationBytes(value);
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
                return new GrpcUserInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                            "userId_",
                            "nickNm_",
                            "userSign_",
                            "profession_",
                            "interest_",
                            "userMemo_",
                            "birthDay_",
                            "birthMonth_",
                            "birthYear_",
                            "gender_",
                            "interestGender_",
                            "imageId_",
                            "imageUrl_",
                            "imageThumbUrl_",
                            "imageUpdateTime_",
                            "area_",
                            "praiseCnt_",
                            "negativeCnt_",
                            "viewCnt_",
                            "blacklistCnt_",
                            "followerCnt_",
                            "albumCnt_",
                            "albumImageCnt_",
                            "vip_",
                            "activityLevel_",
                            "momentCnt_",
                            "blogCnt_",
                            "voiceMemo_",
                            "updateTime_",
                            "langexOn_",
                            "langexUpdateTime_",
                            "timezone_",
                            "countryCode_",
                            "distance_",
                            "dtDay_",
                            "dtHour_",
                            "dtMins_",
                            "constellation_",
                        };
                String info =
                        "\u0000&\u0000\u0000\u0001&&\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208" +
                                "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0004\n\u000b\u000b" +
                                "\u000b\f\u0003\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u000b\u0012" +
                                "\u000b\u0013\u000b\u0014\u000b\u0015\u000b\u0016\u000b\u0017\u000b\u0018\u0007" +
                                "\u0019\u0003\u001a\u000b\u001b\u000b\u001c\u0208\u001d\u0003\u001e\u0007\u001f" +
                                "\u0208 \u0208!\u0208\"\u000b#\u000b$\u000b%\u000b&\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcUserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcUserServiceOuterClass.GrpcUserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcUserServiceOuterClass.GrpcUserInfo>(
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


    private static final GrpcUserServiceOuterClass.GrpcUserInfo DEFAULT_INSTANCE;
    static {
        GrpcUserServiceOuterClass.GrpcUserInfo defaultInstance = new GrpcUserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcUserServiceOuterClass.GrpcUserInfo.class, defaultInstance);
    }

    public static GrpcUserServiceOuterClass.GrpcUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcUserInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcUserServiceOuterClass.GrpcUserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

/**
 * Protobuf enum {@code SET_USER_ACT}
 */
public enum SET_USER_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UPDATE_ACTIVE = 0;</code>
   */
  UPDATE_ACTIVE(0),
  /**
   * <code>UPDATE_PUSH_ID = 1;</code>
   */
  UPDATE_PUSH_ID(1),
  /**
   * <code>UPDATE_POS = 2;</code>
   */
  UPDATE_POS(2),
  /**
   * <code>UPDATE_INFO = 3;</code>
   */
  UPDATE_INFO(3),
  /**
   * <code>REPORT_VIEW = 4;</code>
   */
  REPORT_VIEW(4),
  /**
   * <code>LIKE_PAL = 5;</code>
   */
  LIKE_PAL(5),
  /**
   * <code>DELETE_LOCATION = 6;</code>
   */
  DELETE_LOCATION(6),
  /**
   * <code>ENABLE_LOCATION = 7;</code>
   */
  ENABLE_LOCATION(7),
  /**
   * <code>USER_KEEP_ALIVE = 8;</code>
   */
  USER_KEEP_ALIVE(8),
  /**
   * Holds -1 so it never matches a wire number. forNumber never returns it, and getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UPDATE_ACTIVE = 0;</code>
   */
  public static final int UPDATE_ACTIVE_VALUE = 0;
  /**
   * <code>UPDATE_PUSH_ID = 1;</code>
   */
  public static final int UPDATE_PUSH_ID_VALUE = 1;
  /**
   * <code>UPDATE_POS = 2;</code>
   */
  public static final int UPDATE_POS_VALUE = 2;
  /**
   * <code>UPDATE_INFO = 3;</code>
   */
  public static final int UPDATE_INFO_VALUE = 3;
  /**
   * <code>REPORT_VIEW = 4;</code>
   */
  public static final int REPORT_VIEW_VALUE = 4;
  /**
   * <code>LIKE_PAL = 5;</code>
   */
  public static final int LIKE_PAL_VALUE = 5;
  /**
   * <code>DELETE_LOCATION = 6;</code>
   */
  public static final int DELETE_LOCATION_VALUE = 6;
  /**
   * <code>ENABLE_LOCATION = 7;</code>
   */
  public static final int ENABLE_LOCATION_VALUE = 7;
  /**
   * <code>USER_KEEP_ALIVE = 8;</code>
   */
  public static final int USER_KEEP_ALIVE_VALUE = 8;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws rather than returning -1.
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
  public static GrpcUserServiceOuterClass.SET_USER_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcUserServiceOuterClass.SET_USER_ACT forNumber(int value) {
    // Only 0 through 8 map to constants. Any other number, including -1, gives null; for example,
    // forNumber(9) is null.
    switch (value) {
      case 0: return UPDATE_ACTIVE;
      case 1: return UPDATE_PUSH_ID;
      case 2: return UPDATE_POS;
      case 3: return UPDATE_INFO;
      case 4: return REPORT_VIEW;
      case 5: return LIKE_PAL;
      case 6: return DELETE_LOCATION;
      case 7: return ENABLE_LOCATION;
      case 8: return USER_KEEP_ALIVE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass.SET_USER_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so lookups through this map also return null for numbers outside 0 to
   * 8.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcUserServiceOuterClass.SET_USER_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass.SET_USER_ACT>() {
          @java.lang.Override
          public GrpcUserServiceOuterClass.SET_USER_ACT findValueByNumber(int number) {
            return GrpcUserServiceOuterClass.SET_USER_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SetUserActVerifier.INSTANCE;
  }

  /**
   * Uses the same range as forNumber: isInRange(8) is true, while isInRange(9) and isInRange(-1)
   * are false.
   */
  private static final class SetUserActVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new SetUserActVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
                  return GrpcUserServiceOuterClass.SET_USER_ACT.forNumber(number) != null;              
              }
            };

  /**
   * Fixed per constant. Each _VALUE constant and each forNumber case must equal the number passed
   * here, or the two lookups disagree.
   */
  private final int value;

  private SET_USER_ACT(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code USER_CONTACT_ACT}
 */
public enum USER_CONTACT_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CONTACT_GET = 0;</code>
   */
  CONTACT_GET(0),
  /**
   * <code>CONTACT_UPDATE = 1;</code>
   */
  CONTACT_UPDATE(1),
  /**
   * <code>CONTACT_DEL = 2;</code>
   */
  CONTACT_DEL(2),
  /**
   * <code>REQUEST_GET = 3;</code>
   */
  REQUEST_GET(3),
  /**
   * <code>REQUEST_ACCEPT = 4;</code>
   */
  REQUEST_ACCEPT(4),
  /**
   * <code>REQUEST_REJECT = 5;</code>
   */
  REQUEST_REJECT(5),
  /**
   * <code>REQUEST_OWN_DEL = 6;</code>
   */
  REQUEST_OWN_DEL(6),
  /**
   * Holds -1 so it never matches a wire number. forNumber never returns it, and getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CONTACT_GET = 0;</code>
   */
  public static final int CONTACT_GET_VALUE = 0;
  /**
   * <code>CONTACT_UPDATE = 1;</code>
   */
  public static final int CONTACT_UPDATE_VALUE = 1;
  /**
   * <code>CONTACT_DEL = 2;</code>
   */
  public static final int CONTACT_DEL_VALUE = 2;
  /**
   * <code>REQUEST_GET = 3;</code>
   */
  public static final int REQUEST_GET_VALUE = 3;
  /**
   * <code>REQUEST_ACCEPT = 4;</code>
   */
  public static final int REQUEST_ACCEPT_VALUE = 4;
  /**
   * <code>REQUEST_REJECT = 5;</code>
   */
  public static final int REQUEST_REJECT_VALUE = 5;
  /**
   * <code>REQUEST_OWN_DEL = 6;</code>
   */
  public static final int REQUEST_OWN_DEL_VALUE = 6;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws rather than returning -1.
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
  public static GrpcUserServiceOuterClass.USER_CONTACT_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcUserServiceOuterClass.USER_CONTACT_ACT forNumber(int value) {
    // Only 0 through 6 map to constants. Any other number, including 7 or -1, gives null.
    switch (value) {
      case 0: return CONTACT_GET;
      case 1: return CONTACT_UPDATE;
      case 2: return CONTACT_DEL;
      case 3: return REQUEST_GET;
      case 4: return REQUEST_ACCEPT;
      case 5: return REQUEST_REJECT;
      case 6: return REQUEST_OWN_DEL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass.USER_CONTACT_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so lookups through this map also return null for numbers outside 0 to
   * 6.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcUserServiceOuterClass.USER_CONTACT_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass.USER_CONTACT_ACT>() {
          @java.lang.Override
          public GrpcUserServiceOuterClass.USER_CONTACT_ACT findValueByNumber(int number) {
            return GrpcUserServiceOuterClass.USER_CONTACT_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return UserContactActVerifier.INSTANCE;
  }

  /**
   * Uses the same range as forNumber: isInRange(6) is true, while isInRange(7) and isInRange(-1)
   * are false.
   */
  private static final class UserContactActVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new UserContactActVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
                  return GrpcUserServiceOuterClass.USER_CONTACT_ACT.forNumber(number) != null;              
              }
            };

  /**
   * Each _VALUE constant and each forNumber case must equal the number given to its constant here.
   */
  private final int value;

  private USER_CONTACT_ACT(int value) {
    this.value = value;
  }
}

/**
 * Protobuf enum {@code BLACKLIST_ACT}
 * <p>Numbers 1 to 5 follow the "act" codes the app sends to blacklist.php (1 list, 2 block,
 * 3 unblock, 4 own list sync, 5 pal list sync); 0 is the proto3 default, a plain sync.
 */
public enum BLACKLIST_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BLACKLIST_SYNC = 0;</code>
   */
  BLACKLIST_SYNC(0),
  /**
   * <code>BLACKLIST_LIST = 1;</code>
   */
  BLACKLIST_LIST(1),
  /**
   * <code>BLACKLIST_ADD = 2;</code>
   */
  BLACKLIST_ADD(2),
  /**
   * <code>BLACKLIST_DEL = 3;</code>
   */
  BLACKLIST_DEL(3),
  /**
   * <code>BLACKLIST_SYNC_USER = 4;</code>
   */
  BLACKLIST_SYNC_USER(4),
  /**
   * <code>BLACKLIST_SYNC_PAL = 5;</code>
   */
  BLACKLIST_SYNC_PAL(5),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BLACKLIST_SYNC = 0;</code>
   */
  public static final int BLACKLIST_SYNC_VALUE = 0;
  /**
   * <code>BLACKLIST_LIST = 1;</code>
   */
  public static final int BLACKLIST_LIST_VALUE = 1;
  /**
   * <code>BLACKLIST_ADD = 2;</code>
   */
  public static final int BLACKLIST_ADD_VALUE = 2;
  /**
   * <code>BLACKLIST_DEL = 3;</code>
   */
  public static final int BLACKLIST_DEL_VALUE = 3;
  /**
   * <code>BLACKLIST_SYNC_USER = 4;</code>
   */
  public static final int BLACKLIST_SYNC_USER_VALUE = 4;
  /**
   * <code>BLACKLIST_SYNC_PAL = 5;</code>
   */
  public static final int BLACKLIST_SYNC_PAL_VALUE = 5;


  @java.lang.Override
  public final int getNumber() {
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
  public static GrpcUserServiceOuterClass.BLACKLIST_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcUserServiceOuterClass.BLACKLIST_ACT forNumber(int value) {
    switch (value) {
      case 0: return BLACKLIST_SYNC;
      case 1: return BLACKLIST_LIST;
      case 2: return BLACKLIST_ADD;
      case 3: return BLACKLIST_DEL;
      case 4: return BLACKLIST_SYNC_USER;
      case 5: return BLACKLIST_SYNC_PAL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass.BLACKLIST_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcUserServiceOuterClass.BLACKLIST_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass.BLACKLIST_ACT>() {
          @java.lang.Override
          public GrpcUserServiceOuterClass.BLACKLIST_ACT findValueByNumber(int number) {
            return GrpcUserServiceOuterClass.BLACKLIST_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return BlacklistActVerifier.INSTANCE;
  }

  private static final class BlacklistActVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier
              INSTANCE = new BlacklistActVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            return GrpcUserServiceOuterClass.BLACKLIST_ACT.forNumber(number) != null;
          }
        };

  private final int value;

  private BLACKLIST_ACT(int value) {
    this.value = value;
  }
}
}
