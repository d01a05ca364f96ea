package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * 会员信息查询，返回结果
 * </pre>
 *
 * Protobuf type {@code GrpcGetUserResponse}
 */
public final class GrpcUserServiceOuterClass$GrpcGetUserResponse extends
        GeneratedMessageLite<
                GrpcUserServiceOuterClass$GrpcGetUserResponse,
                GrpcUserServiceOuterClass$GrpcGetUserResponse.Builder> implements
        GrpcUserServiceOuterClass$GrpcGetUserResponseOrBuilder {
    private GrpcUserServiceOuterClass$GrpcGetUserResponse() {
        userlist_ = emptyProtobufList();
        params_ = emptyProtobufList();
    }
    public static final int RESP_FIELD_NUMBER = 1;
    private GrpcPackage$GrpcResponseHeader resp_;
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.Override
    public GrpcPackage$GrpcResponseHeader getResp() {
        return resp_ == null ? GrpcPackage$GrpcResponseHeader.getDefaultInstance() : resp_;
    }
    /**
     * <pre>
     * 响应报文头部
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "UnnecessaryLocalVariable"})
    private void setResp(GrpcPackage$GrpcResponseHeader value) {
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
    private void mergeResp(GrpcPackage$GrpcResponseHeader value) {
        value.getClass();
    GrpcPackage$GrpcResponseHeader prev_ = resp_;
                if (prev_ != null && prev_ != GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
                    resp_ = GrpcPackage$GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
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
    private com.google.protobuf.Internal.ProtobufList<GrpcUserServiceOuterClass$GrpcUserInfo> userlist_;
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    @java.lang.Override
    public java.util.List<GrpcUserServiceOuterClass$GrpcUserInfo> getUserlistList() {
      return userlist_;
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    public java.util.List<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfoOrBuilder>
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
    public GrpcUserServiceOuterClass$GrpcUserInfo getUserlist(int index) {
      return userlist_.get(index);
    }
    /**
     * <pre>
     * 用户信息
     * </pre>
     *
     * <code>repeated .GrpcUserInfo userlist = 3;</code>
     */
    public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfoOrBuilder getUserlistOrBuilder(
        int index) {
      return userlist_.get(index);
    }
    private void ensureUserlistIsMutable() {
      com.google.protobuf.Internal.ProtobufList<GrpcUserServiceOuterClass$GrpcUserInfo> tmp = userlist_;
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
        int index, GrpcUserServiceOuterClass$GrpcUserInfo value) {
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
    private void addUserlist(GrpcUserServiceOuterClass$GrpcUserInfo value) {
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
        int index, GrpcUserServiceOuterClass$GrpcUserInfo value) {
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
        java.lang.Iterable<? extends GrpcUserServiceOuterClass$GrpcUserInfo> values) {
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
    private com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> params_;
    /**
     * <pre>
     * 返回参数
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
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public java.util.List<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder>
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
    public GrpcPackage$GrpcKeyValuePair getParams(int index) {
      return params_.get(index);
    }
    /**
     * <pre>
     * 返回参数
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder getParamsOrBuilder(
        int index) {
      return params_.get(index);
    }
    private void ensureParamsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = params_;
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
        int index, GrpcPackage$GrpcKeyValuePair value) {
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
    private void addParams(GrpcPackage$GrpcKeyValuePair value) {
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
        int index, GrpcPackage$GrpcKeyValuePair value) {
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
        java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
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

    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass$GrpcGetUserResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcGetUserResponse prototype) {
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
          GrpcUserServiceOuterClass$GrpcGetUserResponse, Builder> implements
        GrpcUserServiceOuterClass$GrpcGetUserResponseOrBuilder {
      // Construct using com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcGetUserResponse.newBuilder()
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
      public GrpcPackage$GrpcResponseHeader getResp() {
        return instance.getResp();
      }
      /**
       * <pre>
       * 响应报文头部
       * </pre>
       *
       * <code>.GrpcResponseHeader resp = 1;</code>
       */
      public Builder setResp(GrpcPackage$GrpcResponseHeader value) {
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
          GrpcPackage$GrpcResponseHeader.Builder builderForValue) {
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
      public Builder mergeResp(GrpcPackage$GrpcResponseHeader value) {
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
      public java.util.List<GrpcUserServiceOuterClass$GrpcUserInfo> getUserlistList() {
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
      public GrpcUserServiceOuterClass$GrpcUserInfo getUserlist(int index) {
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
          int index, GrpcUserServiceOuterClass$GrpcUserInfo value) {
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
          int index, GrpcUserServiceOuterClass$GrpcUserInfo.Builder builderForValue) {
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
      public Builder addUserlist(GrpcUserServiceOuterClass$GrpcUserInfo value) {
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
          int index, GrpcUserServiceOuterClass$GrpcUserInfo value) {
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
          GrpcUserServiceOuterClass$GrpcUserInfo.Builder builderForValue) {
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
          int index, GrpcUserServiceOuterClass$GrpcUserInfo.Builder builderForValue) {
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
          java.lang.Iterable<? extends GrpcUserServiceOuterClass$GrpcUserInfo> values) {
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
      public java.util.List<GrpcPackage$GrpcKeyValuePair> getParamsList() {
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
      public GrpcPackage$GrpcKeyValuePair getParams(int index) {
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
          int index, GrpcPackage$GrpcKeyValuePair value) {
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
          int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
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
      public Builder addParams(GrpcPackage$GrpcKeyValuePair value) {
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
          int index, GrpcPackage$GrpcKeyValuePair value) {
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
          GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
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
          int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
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
          java.lang.Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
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
          return new GrpcUserServiceOuterClass$GrpcGetUserResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "resp_",
              "act_",
              "userlist_",
              com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo.class,
              "params_",
              com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.class,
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
          com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcGetUserResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GrpcUserServiceOuterClass$GrpcGetUserResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GrpcUserServiceOuterClass$GrpcGetUserResponse>(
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


    private static final GrpcUserServiceOuterClass$GrpcGetUserResponse DEFAULT_INSTANCE;
    static {
      GrpcUserServiceOuterClass$GrpcGetUserResponse defaultInstance = new GrpcUserServiceOuterClass$GrpcGetUserResponse();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GrpcUserServiceOuterClass$GrpcGetUserResponse.class, defaultInstance);
    }

    public static GrpcUserServiceOuterClass$GrpcGetUserResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcGetUserResponse> PARSER;

    public static com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcGetUserResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
