package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcMessageServiceOuterClass$GrpcAssistMsg extends
        GeneratedMessageLite<GrpcMessageServiceOuterClass$GrpcAssistMsg, GrpcMessageServiceOuterClass$GrpcAssistMsg.Builder> implements
        GrpcMessageServiceOuterClass$GrpcAssistMsgOrBuilder {
  private GrpcMessageServiceOuterClass$GrpcAssistMsg() {
    action_ = "";
    content_ = "";
    contentUrl_ = "";
    param1_ = "";
    param2_ = "";
    param3_ = "";
    param4_ = "";
    param5_ = "";
    createDate_ = "";
  }
  public static final int REC_ID_FIELD_NUMBER = 1;
  private long recId_;
  /**
   * <code>int64 rec_id = 1;</code>
   * @return The recId.
   */
  @Override
  public long getRecId() {
    return recId_;
  }
  private void setRecId(long value) {
    
    recId_ = value;
  }
  private void clearRecId() {

    recId_ = 0L;
  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private long userId_;
  /**
   * <code>int64 user_id = 2;</code>
   * @return The userId.
   */
  @Override
  public long getUserId() {
    return userId_;
  }
  private void setUserId(long value) {
    
    userId_ = value;
  }
  private void clearUserId() {

    userId_ = 0L;
  }

  public static final int ACTION_FIELD_NUMBER = 3;
  private String action_;
  /**
   * <code>string action = 3;</code>
   * @return The action.
   */
  @Override
  public String getAction() {
    return action_;
  }
  /**
   * <code>string action = 3;</code>
   * @return The bytes for action.
   */
  @Override
  public ByteString
      getActionBytes() {
    return ByteString.copyFromUtf8(action_);
  }
  /**
   * <code>string action = 3;</code>
   * @param value The action to set.
   */
  private void setAction(
      String value) {
    value.getClass();
    action_ = value;
  }
  /**
   * <code>string action = 3;</code>
   * @param value The bytes for action to set.
   */
  private void setActionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    action_ = value.toStringUtf8();
  }
  private void clearAction() {
    
      action_ = getDefaultInstance().getAction();
  }

  public static final int CONTENT_FIELD_NUMBER = 4;
  private String content_;
  /**
   * <code>string content = 4;</code>
   * @return The content.
   */
  @Override
  public String getContent() {
    return content_;
  }
  /**
   * <code>string content = 4;</code>
   * @return The bytes for content.
   */
  @Override
  public ByteString
      getContentBytes() {
    return ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 4;</code>
   * @param value The content to set.
   */
  private void setContent(
      String value) {
    value.getClass();
    content_ = value;
  }
  /**
   * <code>string content = 4;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    content_ = value.toStringUtf8();
  }
  private void clearContent() {
    
      content_ = getDefaultInstance().getContent();
  }

  public static final int CONTENT_URL_FIELD_NUMBER = 5;
  private String contentUrl_;
  /**
   * <code>string content_url = 5;</code>
   * @return The contentUrl.
   */
  @Override
  public String getContentUrl() {
    return contentUrl_;
  }
  /**
   * <code>string content_url = 5;</code>
   * @return The bytes for contentUrl.
   */
  @Override
  public ByteString
      getContentUrlBytes() {
    return ByteString.copyFromUtf8(contentUrl_);
  }
  /**
   * <code>string content_url = 5;</code>
   * @param value The contentUrl to set.
   */
  private void setContentUrl(
      String value) {
    value.getClass();
    contentUrl_ = value;
  }
  /**
   * <code>string content_url = 5;</code>
   * @param value The bytes for contentUrl to set.
   */
  private void setContentUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    contentUrl_ = value.toStringUtf8();
  }
  private void clearContentUrl() {
    
      contentUrl_ = getDefaultInstance().getContentUrl();
  }

  public static final int PARAM1_FIELD_NUMBER = 6;
  private String param1_;
  /**
   * <code>string param1 = 6;</code>
   * @return The param1.
   */
  @Override
  public String getParam1() {
    return param1_;
  }
  /**
   * <code>string param1 = 6;</code>
   * @return The bytes for param1.
   */
  @Override
  public ByteString
      getParam1Bytes() {
    return ByteString.copyFromUtf8(param1_);
  }
  /**
   * <code>string param1 = 6;</code>
   * @param value The param1 to set.
   */
  private void setParam1(
      String value) {
    value.getClass();
    param1_ = value;
  }
  /**
   * <code>string param1 = 6;</code>
   * @param value The bytes for param1 to set.
   */
  private void setParam1Bytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    param1_ = value.toStringUtf8();
  }
  private void clearParam1() {
    
      param1_ = getDefaultInstance().getParam1();
  }

  public static final int PARAM2_FIELD_NUMBER = 7;
  private String param2_;
  /**
   * <code>string param2 = 7;</code>
   * @return The param2.
   */
  @Override
  public String getParam2() {
    return param2_;
  }
  /**
   * <code>string param2 = 7;</code>
   * @return The bytes for param2.
   */
  @Override
  public ByteString
      getParam2Bytes() {
    return ByteString.copyFromUtf8(param2_);
  }
  /**
   * <code>string param2 = 7;</code>
   * @param value The param2 to set.
   */
  private void setParam2(
      String value) {
    value.getClass();
    param2_ = value;
  }
  /**
   * <code>string param2 = 7;</code>
   * @param value The bytes for param2 to set.
   */
  private void setParam2Bytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    param2_ = value.toStringUtf8();
  }
  private void clearParam2() {
    
      param2_ = getDefaultInstance().getParam2();
  }

  public static final int PARAM3_FIELD_NUMBER = 8;
  private String param3_;
  /**
   * <code>string param3 = 8;</code>
   * @return The param3.
   */
  @Override
  public String getParam3() {
    return param3_;
  }
  /**
   * <code>string param3 = 8;</code>
   * @return The bytes for param3.
   */
  @Override
  public ByteString
      getParam3Bytes() {
    return ByteString.copyFromUtf8(param3_);
  }
  /**
   * <code>string param3 = 8;</code>
   * @param value The param3 to set.
   */
  private void setParam3(
      String value) {
    value.getClass();
    param3_ = value;
  }
  /**
   * <code>string param3 = 8;</code>
   * @param value The bytes for param3 to set.
   */
  private void setParam3Bytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    param3_ = value.toStringUtf8();
  }
  private void clearParam3() {
    
      param3_ = getDefaultInstance().getParam3();
  }

  public static final int PARAM4_FIELD_NUMBER = 9;
  private String param4_;
  /**
   * <code>string param4 = 9;</code>
   * @return The param4.
   */
  @Override
  public String getParam4() {
    return param4_;
  }
  /**
   * <code>string param4 = 9;</code>
   * @return The bytes for param4.
   */
  @Override
  public ByteString
      getParam4Bytes() {
    return ByteString.copyFromUtf8(param4_);
  }
  /**
   * <code>string param4 = 9;</code>
   * @param value The param4 to set.
   */
  private void setParam4(
      String value) {
    value.getClass();
    param4_ = value;
  }
  /**
   * <code>string param4 = 9;</code>
   * @param value The bytes for param4 to set.
   */
  private void setParam4Bytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    param4_ = value.toStringUtf8();
  }
  private void clearParam4() {
    
      param4_ = getDefaultInstance().getParam4();
  }

  public static final int PARAM5_FIELD_NUMBER = 10;
  private String param5_;
  /**
   * <code>string param5 = 10;</code>
   * @return The param5.
   */
  @Override
  public String getParam5() {
    return param5_;
  }
  /**
   * <code>string param5 = 10;</code>
   * @return The bytes for param5.
   */
  @Override
  public ByteString
      getParam5Bytes() {
    return ByteString.copyFromUtf8(param5_);
  }
  /**
   * <code>string param5 = 10;</code>
   * @param value The param5 to set.
   */
  private void setParam5(
      String value) {
    value.getClass();
    param5_ = value;
  }
  /**
   * <code>string param5 = 10;</code>
   * @param value The bytes for param5 to set.
   */
  private void setParam5Bytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    param5_ = value.toStringUtf8();
  }
  private void clearParam5() {
    
      param5_ = getDefaultInstance().getParam5();
  }

  public static final int CREATE_DATE_FIELD_NUMBER = 11;
  private String createDate_;
  /**
   * <code>string create_date = 11;</code>
   * @return The createDate.
   */
  @Override
  public String getCreateDate() {
    return createDate_;
  }
  /**
   * <code>string create_date = 11;</code>
   * @return The bytes for createDate.
   */
  @Override
  public ByteString
      getCreateDateBytes() {
    return ByteString.copyFromUtf8(createDate_);
  }
  /**
   * <code>string create_date = 11;</code>
   * @param value The createDate to set.
   */
  private void setCreateDate(
      String value) {
    value.getClass();
    createDate_ = value;
  }
  /**
   * <code>string create_date = 11;</code>
   * @param value The bytes for createDate to set.
   */
  private void setCreateDateBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    
    createDate_ = value.toStringUtf8();
  }
  private void clearCreateDate() {
    
      createDate_ = getDefaultInstance().getCreateDate();
  }

  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass$GrpcAssistMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcMessageServiceOuterClass$GrpcAssistMsg prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GrpcMessageServiceOuterClass$GrpcAssistMsg, Builder> implements
      GrpcMessageServiceOuterClass$GrpcAssistMsgOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 rec_id = 1;</code>
     * @return The recId.
     */
    @Override
    public long getRecId() {
      return instance.getRecId();
    }
    /**
     * <code>int64 rec_id = 1;</code>
     * @param value The recId to set.
     * @return This builder for chaining.
     */
    public Builder setRecId(long value) {
      copyOnWrite();
      instance.setRecId(value);
      return this;
    }
    /**
     * <code>int64 rec_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearRecId() {
      copyOnWrite();
      instance.clearRecId();
      return this;
    }

    /**
     * <code>int64 user_id = 2;</code>
     * @return The userId.
     */
    @Override
    public long getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>int64 user_id = 2;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>int64 user_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * <code>string action = 3;</code>
     * @return The action.
     */
    @Override
    public String getAction() {
      return instance.getAction();
    }
    /**
     * <code>string action = 3;</code>
     * @return The bytes for action.
     */
    @Override
    public ByteString
        getActionBytes() {
      return instance.getActionBytes();
    }
    /**
     * <code>string action = 3;</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(
        String value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    /**
     * <code>string action = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();
      return this;
    }
    /**
     * <code>string action = 3;</code>
     * @param value The bytes for action to set.
     * @return This builder for chaining.
     */
    public Builder setActionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setActionBytes(value);
      return this;
    }

    /**
     * <code>string content = 4;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
      return instance.getContent();
    }
    /**
     * <code>string content = 4;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
        getContentBytes() {
      return instance.getContentBytes();
    }
    /**
     * <code>string content = 4;</code>
     * @param value The content to set.
     * @return This builder for chaining.
     */
    public Builder setContent(
        String value) {
      copyOnWrite();
      instance.setContent(value);
      return this;
    }
    /**
     * <code>string content = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }
    /**
     * <code>string content = 4;</code>
     * @param value The bytes for content to set.
     * @return This builder for chaining.
     */
    public Builder setContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentBytes(value);
      return this;
    }

    /**
     * <code>string content_url = 5;</code>
     * @return The contentUrl.
     */
    @Override
    public String getContentUrl() {
      return instance.getContentUrl();
    }
    /**
     * <code>string content_url = 5;</code>
     * @return The bytes for contentUrl.
     */
    @Override
    public ByteString
        getContentUrlBytes() {
      return instance.getContentUrlBytes();
    }
    /**
     * <code>string content_url = 5;</code>
     * @param value The contentUrl to set.
     * @return This builder for chaining.
     */
    public Builder setContentUrl(
        String value) {
      copyOnWrite();
      instance.setContentUrl(value);
      return this;
    }
    /**
     * <code>string content_url = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearContentUrl() {
      copyOnWrite();
      instance.clearContentUrl();
      return this;
    }
    /**
     * <code>string content_url = 5;</code>
     * @param value The bytes for contentUrl to set.
     * @return This builder for chaining.
     */
    public Builder setContentUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentUrlBytes(value);
      return this;
    }

    /**
     * <code>string param1 = 6;</code>
     * @return The param1.
     */
    @Override
    public String getParam1() {
      return instance.getParam1();
    }
    /**
     * <code>string param1 = 6;</code>
     * @return The bytes for param1.
     */
    @Override
    public ByteString
        getParam1Bytes() {
      return instance.getParam1Bytes();
    }
    /**
     * <code>string param1 = 6;</code>
     * @param value The param1 to set.
     * @return This builder for chaining.
     */
    public Builder setParam1(
        String value) {
      copyOnWrite();
      instance.setParam1(value);
      return this;
    }
    /**
     * <code>string param1 = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearParam1() {
      copyOnWrite();
      instance.clearParam1();
      return this;
    }
    /**
     * <code>string param1 = 6;</code>
     * @param value The bytes for param1 to set.
     * @return This builder for chaining.
     */
    public Builder setParam1Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setParam1Bytes(value);
      return this;
    }

    /**
     * <code>string param2 = 7;</code>
     * @return The param2.
     */
    @Override
    public String getParam2() {
      return instance.getParam2();
    }
    /**
     * <code>string param2 = 7;</code>
     * @return The bytes for param2.
     */
    @Override
    public ByteString
        getParam2Bytes() {
      return instance.getParam2Bytes();
    }
    /**
     * <code>string param2 = 7;</code>
     * @param value The param2 to set.
     * @return This builder for chaining.
     */
    public Builder setParam2(
        String value) {
      copyOnWrite();
      instance.setParam2(value);
      return this;
    }
    /**
     * <code>string param2 = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearParam2() {
      copyOnWrite();
      instance.clearParam2();
      return this;
    }
    /**
     * <code>string param2 = 7;</code>
     * @param value The bytes for param2 to set.
     * @return This builder for chaining.
     */
    public Builder setParam2Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setParam2Bytes(value);
      return this;
    }

    /**
     * <code>string param3 = 8;</code>
     * @return The param3.
     */
    @Override
    public String getParam3() {
      return instance.getParam3();
    }
    /**
     * <code>string param3 = 8;</code>
     * @return The bytes for param3.
     */
    @Override
    public ByteString
        getParam3Bytes() {
      return instance.getParam3Bytes();
    }
    /**
     * <code>string param3 = 8;</code>
     * @param value The param3 to set.
     * @return This builder for chaining.
     */
    public Builder setParam3(
        String value) {
      copyOnWrite();
      instance.setParam3(value);
      return this;
    }
    /**
     * <code>string param3 = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearParam3() {
      copyOnWrite();
      instance.clearParam3();
      return this;
    }
    /**
     * <code>string param3 = 8;</code>
     * @param value The bytes for param3 to set.
     * @return This builder for chaining.
     */
    public Builder setParam3Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setParam3Bytes(value);
      return this;
    }

    /**
     * <code>string param4 = 9;</code>
     * @return The param4.
     */
    @Override
    public String getParam4() {
      return instance.getParam4();
    }
    /**
     * <code>string param4 = 9;</code>
     * @return The bytes for param4.
     */
    @Override
    public ByteString
        getParam4Bytes() {
      return instance.getParam4Bytes();
    }
    /**
     * <code>string param4 = 9;</code>
     * @param value The param4 to set.
     * @return This builder for chaining.
     */
    public Builder setParam4(
        String value) {
      copyOnWrite();
      instance.setParam4(value);
      return this;
    }
    /**
     * <code>string param4 = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearParam4() {
      copyOnWrite();
      instance.clearParam4();
      return this;
    }
    /**
     * <code>string param4 = 9;</code>
     * @param value The bytes for param4 to set.
     * @return This builder for chaining.
     */
    public Builder setParam4Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setParam4Bytes(value);
      return this;
    }

    /**
     * <code>string param5 = 10;</code>
     * @return The param5.
     */
    @Override
    public String getParam5() {
      return instance.getParam5();
    }
    /**
     * <code>string param5 = 10;</code>
     * @return The bytes for param5.
     */
    @Override
    public ByteString
        getParam5Bytes() {
      return instance.getParam5Bytes();
    }
    /**
     * <code>string param5 = 10;</code>
     * @param value The param5 to set.
     * @return This builder for chaining.
     */
    public Builder setParam5(
        String value) {
      copyOnWrite();
      instance.setParam5(value);
      return this;
    }
    /**
     * <code>string param5 = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearParam5() {
      copyOnWrite();
      instance.clearParam5();
      return this;
    }
    /**
     * <code>string param5 = 10;</code>
     * @param value The bytes for param5 to set.
     * @return This builder for chaining.
     */
    public Builder setParam5Bytes(
        ByteString value) {
      copyOnWrite();
      instance.setParam5Bytes(value);
      return this;
    }

    /**
     * <code>string create_date = 11;</code>
     * @return The createDate.
     */
    @Override
    public String getCreateDate() {
      return instance.getCreateDate();
    }
    /**
     * <code>string create_date = 11;</code>
     * @return The bytes for createDate.
     */
    @Override
    public ByteString
        getCreateDateBytes() {
      return instance.getCreateDateBytes();
    }
    /**
     * <code>string create_date = 11;</code>
     * @param value The createDate to set.
     * @return This builder for chaining.
     */
    public Builder setCreateDate(
        String value) {
      copyOnWrite();
      instance.setCreateDate(value);
      return this;
    }
    /**
     * <code>string create_date = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateDate() {
      copyOnWrite();
      instance.clearCreateDate();
      return this;
    }
    /**
     * <code>string create_date = 11;</code>
     * @param value The bytes for createDate to set.
     * @return This builder for chaining.
     */
    public Builder setCreateDateBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCreateDateBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GrpcMessageServiceOuterClass$GrpcAssistMsg();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "recId_",
            "userId_",
            "action_",
            "content_",
            "contentUrl_",
            "param1_",
            "param2_",
            "param3_",
            "param4_",
            "param5_",
            "createDate_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n" +
              "\u0208\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GrpcMessageServiceOuterClass$GrpcAssistMsg> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcMessageServiceOuterClass$GrpcAssistMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcMessageServiceOuterClass$GrpcAssistMsg>(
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


  private static final GrpcMessageServiceOuterClass$GrpcAssistMsg DEFAULT_INSTANCE;
  static {
    GrpcMessageServiceOuterClass$GrpcAssistMsg defaultInstance = new GrpcMessageServiceOuterClass$GrpcAssistMsg();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GrpcMessageServiceOuterClass$GrpcAssistMsg.class, defaultInstance);
  }

  public static GrpcMessageServiceOuterClass$GrpcAssistMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GrpcMessageServiceOuterClass$GrpcAssistMsg> PARSER;

  public static Parser<GrpcMessageServiceOuterClass$GrpcAssistMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
