package com.valsania.app.grpc;

import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractMessageLite;
import java.util.Collections;
import java.util.List;

public final class GrpcMessageServiceOuterClass {
  private GrpcMessageServiceOuterClass() {}

public enum CHATMSG_CONTENT_TYPE
    implements Internal.EnumLite {
    TEXT(0),
    IMAGE(1),
    VOICE(2),
    EMOTICON(3),
    VIDEO(4),
    UNRECOGNIZED(-1);

    /**
     * Each constant must equal the number given to its enum entry above.
     */
    public static final int EMOTICON_VALUE = 3;
    public static final int IMAGE_VALUE = 1;
    public static final int TEXT_VALUE = 0;
    public static final int VIDEO_VALUE = 4;
    public static final int VOICE_VALUE = 2;
    private static final Internal.EnumLiteMap<GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE> internalValueMap = new Internal.EnumLiteMap<GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE>() {
        @Override
        public GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE findValueByNumber(int number) {
            return GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE.forNumber(number);
        }
    };
    private final int value;

    private static final class ContentTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier VERIFIER = new ContentTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Since forNumber never returns UNRECOGNIZED, -1 counts as out of range too.
            return GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE.forNumber(number) != null;
        }
    }

    CHATMSG_CONTENT_TYPE(int value) {
        this.value = value;
    }

    public static GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE forNumber(int value) {
        switch (value) {
            case 0: return TEXT;
            case 1: return IMAGE;
            case 2: return VOICE;
            case 3: return EMOTICON;
            case 4: return VIDEO;
            // Any number outside 0 to 4 gives null, never UNRECOGNIZED, so callers must check for
            // null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ContentTypeVerifier.VERIFIER;
    }

    @Deprecated
    public static GrpcMessageServiceOuterClass.CHATMSG_CONTENT_TYPE valueOf(int value) {
        // Gives the same null for unknown numbers as forNumber.
        return forNumber(value);
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds the placeholder -1, so asking for its number throws instead of
        // returning a value that could be sent as a real type.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}

public interface GrpcAssistMsgOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 rec_id = 1;</code>
   * @return The recId.
   */
  long getRecId();

  /**
   * <code>int64 user_id = 2;</code>
   * @return The userId.
   */
  long getUserId();

  /**
   * <code>string action = 3;</code>
   * @return The action.
   */
  String getAction();

  /**
   * <code>string action = 3;</code>
   * @return The bytes for action.
   */
  ByteString getActionBytes();

  /**
   * <code>string content = 4;</code>
   * @return The content.
   */
  String getContent();

  /**
   * <code>string content = 4;</code>
   * @return The bytes for content.
   */
  ByteString getContentBytes();

  /**
   * <code>string content_url = 5;</code>
   * @return The contentUrl.
   */
  String getContentUrl();

  /**
   * <code>string content_url = 5;</code>
   * @return The bytes for contentUrl.
   */
  ByteString getContentUrlBytes();

  /**
   * <code>string param1 = 6;</code>
   * @return The param1.
   */
  String getParam1();

  /**
   * <code>string param1 = 6;</code>
   * @return The bytes for param1.
   */
  ByteString getParam1Bytes();

  /**
   * <code>string param2 = 7;</code>
   * @return The param2.
   */
  String getParam2();

  /**
   * <code>string param2 = 7;</code>
   * @return The bytes for param2.
   */
  ByteString getParam2Bytes();

  /**
   * <code>string param3 = 8;</code>
   * @return The param3.
   */
  String getParam3();

  /**
   * <code>string param3 = 8;</code>
   * @return The bytes for param3.
   */
  ByteString getParam3Bytes();

  /**
   * <code>string param4 = 9;</code>
   * @return The param4.
   */
  String getParam4();

  /**
   * <code>string param4 = 9;</code>
   * @return The bytes for param4.
   */
  ByteString getParam4Bytes();

  /**
   * <code>string param5 = 10;</code>
   * @return The param5.
   */
  String getParam5();

  /**
   * <code>string param5 = 10;</code>
   * @return The bytes for param5.
   */
  ByteString getParam5Bytes();

  /**
   * <code>string create_date = 11;</code>
   * @return The createDate.
   */
  String getCreateDate();

  /**
   * <code>string create_date = 11;</code>
   * @return The bytes for createDate.
   */
  ByteString getCreateDateBytes();
}

public static final class GrpcAssistMsg extends
        GeneratedMessageLite<GrpcMessageServiceOuterClass.GrpcAssistMsg, GrpcMessageServiceOuterClass.GrpcAssistMsg.Builder> implements
        GrpcMessageServiceOuterClass.GrpcAssistMsgOrBuilder {
  private GrpcAssistMsg() {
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

  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass.GrpcAssistMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcMessageServiceOuterClass.GrpcAssistMsg prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GrpcMessageServiceOuterClass.GrpcAssistMsg, Builder> implements
      GrpcMessageServiceOuterClass.GrpcAssistMsgOrBuilder {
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
        return new GrpcAssistMsg();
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
        Parser<GrpcMessageServiceOuterClass.GrpcAssistMsg> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcMessageServiceOuterClass.GrpcAssistMsg.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcMessageServiceOuterClass.GrpcAssistMsg>(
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


  private static final GrpcMessageServiceOuterClass.GrpcAssistMsg DEFAULT_INSTANCE;
  static {
    GrpcMessageServiceOuterClass.GrpcAssistMsg defaultInstance = new GrpcAssistMsg();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GrpcMessageServiceOuterClass.GrpcAssistMsg.class, defaultInstance);
  }

  public static GrpcMessageServiceOuterClass.GrpcAssistMsg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GrpcMessageServiceOuterClass.GrpcAssistMsg> PARSER;

  public static Parser<GrpcMessageServiceOuterClass.GrpcAssistMsg> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcChatMsgOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getRecId();

  long getUserId();

  String getReceiverId();

  com.google.protobuf.ByteString getReceiverIdBytes();

  int getContentType();

  String getContent();

  com.google.protobuf.ByteString getContentBytes();

  int getContentSize();

  int getContentLen();

  String getUniqId();

  com.google.protobuf.ByteString getUniqIdBytes();

  int getReadFlg();

  String getCreateDate();

  com.google.protobuf.ByteString getCreateDateBytes();

  int getSystemFlag();

  long getParentId();

  String getNickNm();

  com.google.protobuf.ByteString getNickNmBytes();

  int getNoticeFlg();

  String getParam1();

  com.google.protobuf.ByteString getParam1Bytes();

  String getParam2();

  com.google.protobuf.ByteString getParam2Bytes();

  String getParam3();

  com.google.protobuf.ByteString getParam3Bytes();

  String getParam4();

  com.google.protobuf.ByteString getParam4Bytes();

  String getParam5();

  com.google.protobuf.ByteString getParam5Bytes();

  String getParam6();

  com.google.protobuf.ByteString getParam6Bytes();
}

public static final class GrpcChatMsg extends
        GeneratedMessageLite<GrpcMessageServiceOuterClass.GrpcChatMsg, GrpcMessageServiceOuterClass.GrpcChatMsg.Builder> implements
        GrpcMessageServiceOuterClass.GrpcChatMsgOrBuilder {
    private GrpcChatMsg() {
        receiverId_ = "";
        content_ = "";
        uniqId_ = "";
        createDate_ = "";
        nickNm_ = "";
        param1_ = "";
        param2_ = "";
        param3_ = "";
        param4_ = "";
        param5_ = "";
        param6_ = "";
    }
    public static final int REC_ID_FIELD_NUMBER = 1;
    private long recId_;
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

    public static final int RECEIVER_ID_FIELD_NUMBER = 3;
    private String receiverId_;
    @Override
    public String getReceiverId() {
        return receiverId_;
    }
    @Override
    public com.google.protobuf.ByteString
    getReceiverIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(receiverId_);
    }
    private void setReceiverId(
            String value) {
        value.getClass();

        receiverId_ = value;
    }
    private void clearReceiverId() {

        receiverId_ = getDefaultInstance().getReceiverId();
    }
    private void setReceiverIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        receiverId_ = value.toStringUtf8();
    }

    public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
    private int contentType_;
    @Override
    public int getContentType() {
        return contentType_;
    }
    private void setContentType(int value) {

        contentType_ = value;
    }
    private void clearContentType() {

        contentType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 5;
    private String content_;
    @Override
    public String getContent() {
        return content_;
    }
    @Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int CONTENT_SIZE_FIELD_NUMBER = 6;
    private int contentSize_;
    @Override
    public int getContentSize() {
        return contentSize_;
    }
    private void setContentSize(int value) {

        contentSize_ = value;
    }
    private void clearContentSize() {

        contentSize_ = 0;
    }

    public static final int CONTENT_LEN_FIELD_NUMBER = 7;
    private int contentLen_;
    @Override
    public int getContentLen() {
        return contentLen_;
    }
    private void setContentLen(int value) {

        contentLen_ = value;
    }
    private void clearContentLen() {

        contentLen_ = 0;
    }

    public static final int UNIQ_ID_FIELD_NUMBER = 8;
    private String uniqId_;
    @Override
    public String getUniqId() {
        return uniqId_;
    }
    @Override
    public com.google.protobuf.ByteString
    getUniqIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(uniqId_);
    }
    private void setUniqId(
            String value) {
        value.getClass();

        uniqId_ = value;
    }
    private void clearUniqId() {

        uniqId_ = getDefaultInstance().getUniqId();
    }
    private void setUniqIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        uniqId_ = value.toStringUtf8();
    }

    public static final int READ_FLG_FIELD_NUMBER = 9;
    private int readFlg_;
    @Override
    public int getReadFlg() {
        return readFlg_;
    }
    private void setReadFlg(int value) {

        readFlg_ = value;
    }
    private void clearReadFlg() {

        readFlg_ = 0;
    }

    public static final int CREATE_DATE_FIELD_NUMBER = 10;
    private String createDate_;
    @Override
    public String getCreateDate() {
        return createDate_;
    }
    @Override
    public com.google.protobuf.ByteString
    getCreateDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(createDate_);
    }
    private void setCreateDate(
            String value) {
        value.getClass();

        createDate_ = value;
    }
    private void clearCreateDate() {

        createDate_ = getDefaultInstance().getCreateDate();
    }
    private void setCreateDateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        createDate_ = value.toStringUtf8();
    }

    public static final int SYSTEM_FLAG_FIELD_NUMBER = 11;
    private int systemFlag_;
    @Override
    public int getSystemFlag() {
        return systemFlag_;
    }
    private void setSystemFlag(int value) {

        systemFlag_ = value;
    }
    private void clearSystemFlag() {

        systemFlag_ = 0;
    }

    public static final int PARENT_ID_FIELD_NUMBER = 12;
    private long parentId_;
    @Override
    public long getParentId() {
        return parentId_;
    }
    private void setParentId(long value) {

        parentId_ = value;
    }
    private void clearParentId() {

        parentId_ = 0L;
    }

    public static final int NICK_NM_FIELD_NUMBER = 13;
    private String nickNm_;
    @Override
    public String getNickNm() {
        return nickNm_;
    }
    @Override
    public com.google.protobuf.ByteString
    getNickNmBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickNm_);
    }
    private void setNickNm(
            String value) {
        value.getClass();

        nickNm_ = value;
    }
    private void clearNickNm() {

        nickNm_ = getDefaultInstance().getNickNm();
    }
    private void setNickNmBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        nickNm_ = value.toStringUtf8();
    }

    public static final int NOTICE_FLG_FIELD_NUMBER = 14;
    private int noticeFlg_;
    @Override
    public int getNoticeFlg() {
        return noticeFlg_;
    }
    private void setNoticeFlg(int value) {

        noticeFlg_ = value;
    }
    private void clearNoticeFlg() {

        noticeFlg_ = 0;
    }

    public static final int PARAM1_FIELD_NUMBER = 15;
    private String param1_;
    @Override
    public String getParam1() {
        return param1_;
    }
    @Override
    public com.google.protobuf.ByteString
    getParam1Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(param1_);
    }
    private void setParam1(
            String value) {
        value.getClass();

        param1_ = value;
    }
    private void clearParam1() {

        param1_ = getDefaultInstance().getParam1();
    }
    private void setParam1Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        param1_ = value.toStringUtf8();
    }

    public static final int PARAM2_FIELD_NUMBER = 16;
    private String param2_;
    @Override
    public String getParam2() {
        return param2_;
    }
    @Override
    public com.google.protobuf.ByteString
    getParam2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(param2_);
    }
    private void setParam2(
            String value) {
        value.getClass();

        param2_ = value;
    }
    private void clearParam2() {

        param2_ = getDefaultInstance().getParam2();
    }
    private void setParam2Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        param2_ = value.toStringUtf8();
    }

    public static final int PARAM3_FIELD_NUMBER = 17;
    private String param3_;
    @Override
    public String getParam3() {
        return param3_;
    }
    @Override
    public com.google.protobuf.ByteString
    getParam3Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(param3_);
    }
    private void setParam3(
            String value) {
        value.getClass();

        param3_ = value;
    }
    private void clearParam3() {

        param3_ = getDefaultInstance().getParam3();
    }
    private void setParam3Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        param3_ = value.toStringUtf8();
    }

    public static final int PARAM4_FIELD_NUMBER = 18;
    private String param4_;
    @Override
    public String getParam4() {
        return param4_;
    }
    @Override
    public com.google.protobuf.ByteString
    getParam4Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(param4_);
    }
    private void setParam4(
            String value) {
        value.getClass();

        param4_ = value;
    }
    private void clearParam4() {

        param4_ = getDefaultInstance().getParam4();
    }
    private void setParam4Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        param4_ = value.toStringUtf8();
    }

    public static final int PARAM5_FIELD_NUMBER = 19;
    private String param5_;
    @Override
    public String getParam5() {
        return param5_;
    }
    @Override
    public com.google.protobuf.ByteString
    getParam5Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(param5_);
    }
    private void setParam5(
            String value) {
        value.getClass();

        param5_ = value;
    }
    private void clearParam5() {

        param5_ = getDefaultInstance().getParam5();
    }
    private void setParam5Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        param5_ = value.toStringUtf8();
    }

    public static final int PARAM6_FIELD_NUMBER = 20;
    private String param6_;
    @Override
    public String getParam6() {
        return param6_;
    }
    @Override
    public com.google.protobuf.ByteString
    getParam6Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(param6_);
    }
    private void setParam6(
            String value) {
        value.getClass();

        param6_ = value;
    }
    private void clearParam6() {

        param6_ = getDefaultInstance().getParam6();
    }
    private void setParam6Bytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);

        param6_ = value.toStringUtf8();
    }

    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcChatMsg.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static GrpcMessageServiceOuterClass.GrpcChatMsg.Builder newBuilder(GrpcMessageServiceOuterClass.GrpcChatMsg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GrpcMessageServiceOuterClass.GrpcChatMsg, GrpcMessageServiceOuterClass.GrpcChatMsg.Builder> implements
            GrpcMessageServiceOuterClass.GrpcChatMsgOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getRecId() {
            return instance.getRecId();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setRecId(long value) {
            copyOnWrite();
            instance.setRecId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearRecId() {
            copyOnWrite();
            instance.clearRecId();
            return this;
        }

        @Override
        public long getUserId() {
            return instance.getUserId();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        @Override
        public String getReceiverId() {
            return instance.getReceiverId();
        }
        @Override
        public com.google.protobuf.ByteString
        getReceiverIdBytes() {
            return instance.getReceiverIdBytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setReceiverId(
                String value) {
            copyOnWrite();
            instance.setReceiverId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearReceiverId() {
            copyOnWrite();
            instance.clearReceiverId();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setReceiverIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReceiverIdBytes(value);
            return this;
        }

        @Override
        public int getContentType() {
            return instance.getContentType();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setContentType(int value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearContentType() {
            copyOnWrite();
            instance.clearContentType();
            return this;
        }

        @Override
        public String getContent() {
            return instance.getContent();
        }
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        @Override
        public int getContentSize() {
            return instance.getContentSize();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setContentSize(int value) {
            copyOnWrite();
            instance.setContentSize(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearContentSize() {
            copyOnWrite();
            instance.clearContentSize();
            return this;
        }

        @Override
        public int getContentLen() {
            return instance.getContentLen();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setContentLen(int value) {
            copyOnWrite();
            instance.setContentLen(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearContentLen() {
            copyOnWrite();
            instance.clearContentLen();
            return this;
        }

        @Override
        public String getUniqId() {
            return instance.getUniqId();
        }
        @Override
        public com.google.protobuf.ByteString
        getUniqIdBytes() {
            return instance.getUniqIdBytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setUniqId(
                String value) {
            copyOnWrite();
            instance.setUniqId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearUniqId() {
            copyOnWrite();
            instance.clearUniqId();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setUniqIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUniqIdBytes(value);
            return this;
        }

        @Override
        public int getReadFlg() {
            return instance.getReadFlg();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setReadFlg(int value) {
            copyOnWrite();
            instance.setReadFlg(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearReadFlg() {
            copyOnWrite();
            instance.clearReadFlg();
            return this;
        }

        @Override
        public String getCreateDate() {
            return instance.getCreateDate();
        }
        @Override
        public com.google.protobuf.ByteString
        getCreateDateBytes() {
            return instance.getCreateDateBytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setCreateDate(
                String value) {
            copyOnWrite();
            instance.setCreateDate(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearCreateDate() {
            copyOnWrite();
            instance.clearCreateDate();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setCreateDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCreateDateBytes(value);
            return this;
        }

        @Override
        public int getSystemFlag() {
            return instance.getSystemFlag();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setSystemFlag(int value) {
            copyOnWrite();
            instance.setSystemFlag(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearSystemFlag() {
            copyOnWrite();
            instance.clearSystemFlag();
            return this;
        }

        @Override
        public long getParentId() {
            return instance.getParentId();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParentId(long value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParentId() {
            copyOnWrite();
            instance.clearParentId();
            return this;
        }

        @Override
        public String getNickNm() {
            return instance.getNickNm();
        }
        @Override
        public com.google.protobuf.ByteString
        getNickNmBytes() {
            return instance.getNickNmBytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setNickNm(
                String value) {
            copyOnWrite();
            instance.setNickNm(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearNickNm() {
            copyOnWrite();
            instance.clearNickNm();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setNickNmBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickNmBytes(value);
            return this;
        }

        @Override
        public int getNoticeFlg() {
            return instance.getNoticeFlg();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setNoticeFlg(int value) {
            copyOnWrite();
            instance.setNoticeFlg(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearNoticeFlg() {
            copyOnWrite();
            instance.clearNoticeFlg();
            return this;
        }

        @Override
        public String getParam1() {
            return instance.getParam1();
        }
        @Override
        public com.google.protobuf.ByteString
        getParam1Bytes() {
            return instance.getParam1Bytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam1(
                String value) {
            copyOnWrite();
            instance.setParam1(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParam1() {
            copyOnWrite();
            instance.clearParam1();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam1Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam1Bytes(value);
            return this;
        }

        @Override
        public String getParam2() {
            return instance.getParam2();
        }
        @Override
        public com.google.protobuf.ByteString
        getParam2Bytes() {
            return instance.getParam2Bytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam2(
                String value) {
            copyOnWrite();
            instance.setParam2(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParam2() {
            copyOnWrite();
            instance.clearParam2();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam2Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam2Bytes(value);
            return this;
        }

        @Override
        public String getParam3() {
            return instance.getParam3();
        }
        @Override
        public com.google.protobuf.ByteString
        getParam3Bytes() {
            return instance.getParam3Bytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam3(
                String value) {
            copyOnWrite();
            instance.setParam3(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParam3() {
            copyOnWrite();
            instance.clearParam3();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam3Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam3Bytes(value);
            return this;
        }

        @Override
        public String getParam4() {
            return instance.getParam4();
        }
        @Override
        public com.google.protobuf.ByteString
        getParam4Bytes() {
            return instance.getParam4Bytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam4(
                String value) {
            copyOnWrite();
            instance.setParam4(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParam4() {
            copyOnWrite();
            instance.clearParam4();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam4Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam4Bytes(value);
            return this;
        }

        @Override
        public String getParam5() {
            return instance.getParam5();
        }
        @Override
        public com.google.protobuf.ByteString
        getParam5Bytes() {
            return instance.getParam5Bytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam5(
                String value) {
            copyOnWrite();
            instance.setParam5(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParam5() {
            copyOnWrite();
            instance.clearParam5();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam5Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam5Bytes(value);
            return this;
        }

        @Override
        public String getParam6() {
            return instance.getParam6();
        }
        @Override
        public com.google.protobuf.ByteString
        getParam6Bytes() {
            return instance.getParam6Bytes();
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam6(
                String value) {
            copyOnWrite();
            instance.setParam6(value);
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder clearParam6() {
            copyOnWrite();
            instance.clearParam6();
            return this;
        }
        public GrpcMessageServiceOuterClass.GrpcChatMsg.Builder setParam6Bytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParam6Bytes(value);
            return this;
        }

    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcChatMsg();
            }
            case NEW_BUILDER: {
                return new GrpcMessageServiceOuterClass.GrpcChatMsg.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "recId_",
                        "userId_",
                        "receiverId_",
                        "contentType_",
                        "content_",
                        "contentSize_",
                        "contentLen_",
                        "uniqId_",
                        "readFlg_",
                        "createDate_",
                        "systemFlag_",
                        "parentId_",
                        "nickNm_",
                        "noticeFlg_",
                        "param1_",
                        "param2_",
                        "param3_",
                        "param4_",
                        "param5_",
                        "param6_",
                };
                // Encoded field numbers and wire types, in the order of the field names above
                String info =
                        "\u0000\u0014\u0000\u0000\u0001\u0014\u0014\u0000\u0000\u0000\u0001\u0003\u0002" +
                                "\u0003\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u000b\u0007\u000b\b\u0208\t" +
                                "\u0004\n\u0208\u000b\u0004\f\u0003\r\u0208\u000e\u0004\u000f\u0208\u0010\u0208" +
                                "\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcMessageServiceOuterClass.GrpcChatMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcMessageServiceOuterClass.GrpcChatMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private final static GrpcMessageServiceOuterClass.GrpcChatMsg DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GrpcChatMsg();
        GeneratedMessageLite.registerDefaultInstance(GrpcMessageServiceOuterClass.GrpcChatMsg.class, DEFAULT_INSTANCE);
    }

    public static GrpcMessageServiceOuterClass.GrpcChatMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcMessageServiceOuterClass.GrpcChatMsg> PARSER;

    public static com.google.protobuf.Parser<GrpcMessageServiceOuterClass.GrpcChatMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcChatMsgSyncRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  GrpcPackage.GrpcAppHeader getApp();

  int getActValue();

  GrpcMessageServiceOuterClass.SYNC_ACT getAct();

  long getParam1();

  java.lang.String getParam2();

  com.google.protobuf.ByteString getParam2Bytes();

  java.lang.String getParam3();

  com.google.protobuf.ByteString getParam3Bytes();

  java.lang.String getParam4();

  com.google.protobuf.ByteString getParam4Bytes();

  java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

public static final class GrpcChatMsgSyncRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest, GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.Builder> implements
        GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequestOrBuilder {
  private GrpcChatMsgSyncRequest() {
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
  private void clearUser() {
    user_ = null;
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
  public GrpcMessageServiceOuterClass.SYNC_ACT getAct() {
    GrpcMessageServiceOuterClass.SYNC_ACT result = GrpcMessageServiceOuterClass.SYNC_ACT.forNumber(act_);
    return result == null ? GrpcMessageServiceOuterClass.SYNC_ACT.UNRECOGNIZED : result;
  }
  private void setActValue(int value) {
      act_ = value;
  }
  private void setAct(GrpcMessageServiceOuterClass.SYNC_ACT value) {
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
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_ = emptyProtobufList();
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
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest, Builder> implements
      GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequestOrBuilder {
    // Construct using GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder()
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
    public GrpcMessageServiceOuterClass.SYNC_ACT getAct() {
      return instance.getAct();
    }
    public Builder setAct(GrpcMessageServiceOuterClass.SYNC_ACT value) {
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
      instance.setExtras(index,
          builderForValue.build());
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
      instance.addExtras(index,
          builderForValue.build());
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
        return new GrpcChatMsgSyncRequest();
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
            GrpcPackage.GrpcKeyValuePair.class,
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
        com.google.protobuf.Parser<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest>(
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


  private static final GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GrpcChatMsgSyncRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.class, DEFAULT_INSTANCE);
  }

  public static GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcChatMsgSyncResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  boolean hasResp();

  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader getResp();

  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  int getActValue();

  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT getAct();

  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> getMsglistList();

  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  int getMsglistCount();

  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg getMsglist(int index);

  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> getAssistmsgsList();

  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  int getAssistmsgsCount();

  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg getAssistmsgs(int index);

  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> getUserlistList();

  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  int getUserlistCount();

  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo getUserlist(int index);

  /**
   * <code>int64 param1 = 6;</code>
   */
  long getParam1();

  /**
   * <code>string param2 = 7;</code>
   */
  java.lang.String getParam2();

  /**
   * <code>string param2 = 7;</code>
   */
  com.google.protobuf.ByteString getParam2Bytes();

  /**
   * <code>string param3 = 8;</code>
   */
  java.lang.String getParam3();

  /**
   * <code>string param3 = 8;</code>
   */
  com.google.protobuf.ByteString getParam3Bytes();

  /**
   * <code>string param4 = 9;</code>
   */
  java.lang.String getParam4();

  /**
   * <code>string param4 = 9;</code>
   */
  com.google.protobuf.ByteString getParam4Bytes();

  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getExtrasList();

  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  int getExtrasCount();

  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

/**
 * Protobuf type {@code GrpcChatMsgSyncResponse}
 */
public static final class GrpcChatMsgSyncResponse extends
    com.google.protobuf.GeneratedMessageLite<
        com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse, GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse.Builder> implements
    GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponseOrBuilder {
  private GrpcChatMsgSyncResponse() {
    msglist_ = emptyProtobufList();
    assistmsgs_ = emptyProtobufList();
    userlist_ = emptyProtobufList();
    param2_ = "";
    param3_ = "";
    param4_ = "";
    extras_ = emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader resp_;
  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  @java.lang.Override
  public boolean hasResp() {
    return resp_ != null;
  }
  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader getResp() {
    return resp_ == null ? com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.getDefaultInstance() : resp_;
  }
  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  private void setResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
    value.getClass();  resp_ = value;
    
    }
  /**
   * <code>GrpcResponseHeader resp = 1;</code>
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
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  private void clearResp() {  resp_ = null;
    
  }

  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;
  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT getAct() {
    com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT result = com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT.forNumber(act_);
    return result == null ? com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT.UNRECOGNIZED : result;
  }
  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  private void setAct(com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT value) {
    act_ = value.getNumber();
    
  }
  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  private void clearAct() {    act_ = 0;
    
  }

  public static final int MSGLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> msglist_;
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> getMsglistList() {
    return msglist_;
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgOrBuilder> 
      getMsglistOrBuilderList() {
    return msglist_;
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  @java.lang.Override
  public int getMsglistCount() {
    return msglist_.size();
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg getMsglist(int index) {
    return msglist_.get(index);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgOrBuilder getMsglistOrBuilder(
      int index) {
    return msglist_.get(index);
  }
  private void ensureMsglistIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> tmp = msglist_;
    if (!tmp.isModifiable()) {
      msglist_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void setMsglist(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg value) {
    value.getClass();
  ensureMsglistIsMutable();
    msglist_.set(index, value);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void addMsglist(com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg value) {
    value.getClass();
  ensureMsglistIsMutable();
    msglist_.add(value);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void addMsglist(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg value) {
    value.getClass();
  ensureMsglistIsMutable();
    msglist_.add(index, value);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void addAllMsglist(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> values) {
    ensureMsglistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, msglist_);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void clearMsglist() {
    msglist_ = emptyProtobufList();
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void removeMsglist(int index) {
    ensureMsglistIsMutable();
    msglist_.remove(index);
  }

  public static final int ASSISTMSGS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> assistmsgs_;
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> getAssistmsgsList() {
    return assistmsgs_;
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsgOrBuilder> 
      getAssistmsgsOrBuilderList() {
    return assistmsgs_;
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  @java.lang.Override
  public int getAssistmsgsCount() {
    return assistmsgs_.size();
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg getAssistmsgs(int index) {
    return assistmsgs_.get(index);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsgOrBuilder getAssistmsgsOrBuilder(
      int index) {
    return assistmsgs_.get(index);
  }
  private void ensureAssistmsgsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> tmp = assistmsgs_;
    if (!tmp.isModifiable()) {
      assistmsgs_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void setAssistmsgs(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg value) {
    value.getClass();
  ensureAssistmsgsIsMutable();
    assistmsgs_.set(index, value);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void addAssistmsgs(com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg value) {
    value.getClass();
  ensureAssistmsgsIsMutable();
    assistmsgs_.add(value);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void addAssistmsgs(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg value) {
    value.getClass();
  ensureAssistmsgsIsMutable();
    assistmsgs_.add(index, value);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void addAllAssistmsgs(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> values) {
    ensureAssistmsgsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, assistmsgs_);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void clearAssistmsgs() {
    assistmsgs_ = emptyProtobufList();
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void removeAssistmsgs(int index) {
    ensureAssistmsgsIsMutable();
    assistmsgs_.remove(index);
  }

  public static final int USERLIST_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> userlist_;
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> getUserlistList() {
    return userlist_;
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfoOrBuilder> 
      getUserlistOrBuilderList() {
    return userlist_;
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  @java.lang.Override
  public int getUserlistCount() {
    return userlist_.size();
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo getUserlist(int index) {
    return userlist_.get(index);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfoOrBuilder getUserlistOrBuilder(
      int index) {
    return userlist_.get(index);
  }
  private void ensureUserlistIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> tmp = userlist_;
    if (!tmp.isModifiable()) {
      userlist_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void setUserlist(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo value) {
    value.getClass();
  ensureUserlistIsMutable();
    userlist_.set(index, value);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void addUserlist(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo value) {
    value.getClass();
  ensureUserlistIsMutable();
    userlist_.add(value);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void addUserlist(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo value) {
    value.getClass();
  ensureUserlistIsMutable();
    userlist_.add(index, value);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void addAllUserlist(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> values) {
    ensureUserlistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, userlist_);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void clearUserlist() {
    userlist_ = emptyProtobufList();
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void removeUserlist(int index) {
    ensureUserlistIsMutable();
    userlist_.remove(index);
  }

  public static final int PARAM1_FIELD_NUMBER = 6;
  private long param1_;
  /**
   * <code>int64 param1 = 6;</code>
   */
  @java.lang.Override
  public long getParam1() {
    return param1_;
  }
  /**
   * <code>int64 param1 = 6;</code>
   */
  private void setParam1(long value) {
    
    param1_ = value;
  }
  /**
   * <code>int64 param1 = 6;</code>
   */
  private void clearParam1() {
    
    param1_ = 0L;
  }

  public static final int PARAM2_FIELD_NUMBER = 7;
  private java.lang.String param2_;
  /**
   * <code>string param2 = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getParam2() {
    return param2_;
  }
  /**
   * <code>string param2 = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParam2Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param2_);
  }
  /**
   * <code>string param2 = 7;</code>
   */
  private void setParam2(
      java.lang.String value) {
    value.getClass();
  
    param2_ = value;
  }
  /**
   * <code>string param2 = 7;</code>
   */
  private void clearParam2() {
    
    param2_ = getDefaultInstance().getParam2();
  }
  /**
   * <code>string param2 = 7;</code>
   */
  private void setParam2Bytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    param2_ = value.toStringUtf8();
    
  }

  public static final int PARAM3_FIELD_NUMBER = 8;
  private java.lang.String param3_;
  /**
   * <code>string param3 = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getParam3() {
    return param3_;
  }
  /**
   * <code>string param3 = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParam3Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param3_);
  }
  /**
   * <code>string param3 = 8;</code>
   */
  private void setParam3(
      java.lang.String value) {
    value.getClass();
  
    param3_ = value;
  }
  /**
   * <code>string param3 = 8;</code>
   */
  private void clearParam3() {
    
    param3_ = getDefaultInstance().getParam3();
  }
  /**
   * <code>string param3 = 8;</code>
   */
  private void setParam3Bytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    param3_ = value.toStringUtf8();
    
  }

  public static final int PARAM4_FIELD_NUMBER = 9;
  private java.lang.String param4_;
  /**
   * <code>string param4 = 9;</code>
   */
  @java.lang.Override
  public java.lang.String getParam4() {
    return param4_;
  }
  /**
   * <code>string param4 = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParam4Bytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(param4_);
  }
  /**
   * <code>string param4 = 9;</code>
   */
  private void setParam4(
      java.lang.String value) {
    value.getClass();
  
    param4_ = value;
  }
  /**
   * <code>string param4 = 9;</code>
   */
  private void clearParam4() {
    
    param4_ = getDefaultInstance().getParam4();
  }
  /**
   * <code>string param4 = 9;</code>
   */
  private void setParam4Bytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    param4_ = value.toStringUtf8();
    
  }

  public static final int EXTRAS_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> extras_;
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePairOrBuilder> 
      getExtrasOrBuilderList() {
    return extras_;
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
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
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void setExtras(
      int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void addExtras(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void addExtras(
      int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void addAllExtras(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GrpcChatMsgSyncResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse, Builder> implements
      com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.Override
    public boolean hasResp() {
      return instance.hasResp();
    }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader getResp() {
      return instance.getResp();
    }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
      copyOnWrite();
      instance.setResp(value);
      return this;
      }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(
        com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setResp(builderForValue.build());
      return this;
    }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder mergeResp(com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader value) {
      copyOnWrite();
      instance.mergeResp(value);
      return this;
    }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder clearResp() {  copyOnWrite();
      instance.clearResp();
      return this;
    }

    /**
     * <code>SYNC_ACT act = 2;</code>
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <code>SYNC_ACT act = 2;</code>
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <code>SYNC_ACT act = 2;</code>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <code>SYNC_ACT act = 2;</code>
     */
    public Builder setAct(com.valsania.app.grpc.GrpcMessageServiceOuterClass.SYNC_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <code>SYNC_ACT act = 2;</code>
     */
    public Builder clearAct() {  copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> getMsglistList() {
      return java.util.Collections.unmodifiableList(
          instance.getMsglistList());
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    @java.lang.Override
    public int getMsglistCount() {
      return instance.getMsglistCount();
    }/**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg getMsglist(int index) {
      return instance.getMsglist(index);
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder setMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg value) {
      copyOnWrite();
      instance.setMsglist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder setMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg.Builder builderForValue) {
      copyOnWrite();
      instance.setMsglist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg value) {
      copyOnWrite();
      instance.addMsglist(value);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg value) {
      copyOnWrite();
      instance.addMsglist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(
        com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addMsglist(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addMsglist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addAllMsglist(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg> values) {
      copyOnWrite();
      instance.addAllMsglist(values);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder clearMsglist() {  copyOnWrite();
      instance.clearMsglist();
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder removeMsglist(int index) {
      copyOnWrite();
      instance.removeMsglist(index);
      return this;
    }

    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> getAssistmsgsList() {
      return java.util.Collections.unmodifiableList(
          instance.getAssistmsgsList());
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    @java.lang.Override
    public int getAssistmsgsCount() {
      return instance.getAssistmsgsCount();
    }/**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg getAssistmsgs(int index) {
      return instance.getAssistmsgs(index);
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder setAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg value) {
      copyOnWrite();
      instance.setAssistmsgs(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder setAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg.Builder builderForValue) {
      copyOnWrite();
      instance.setAssistmsgs(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg value) {
      copyOnWrite();
      instance.addAssistmsgs(value);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg value) {
      copyOnWrite();
      instance.addAssistmsgs(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(
        com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addAssistmsgs(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addAssistmsgs(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAllAssistmsgs(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg> values) {
      copyOnWrite();
      instance.addAllAssistmsgs(values);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder clearAssistmsgs() {  copyOnWrite();
      instance.clearAssistmsgs();
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder removeAssistmsgs(int index) {
      copyOnWrite();
      instance.removeAssistmsgs(index);
      return this;
    }

    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> getUserlistList() {
      return java.util.Collections.unmodifiableList(
          instance.getUserlistList());
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    @java.lang.Override
    public int getUserlistCount() {
      return instance.getUserlistCount();
    }/**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo getUserlist(int index) {
      return instance.getUserlist(index);
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder setUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo value) {
      copyOnWrite();
      instance.setUserlist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder setUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUserlist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo value) {
      copyOnWrite();
      instance.addUserlist(value);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo value) {
      copyOnWrite();
      instance.addUserlist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(
        com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUserlist(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUserlist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addAllUserlist(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo> values) {
      copyOnWrite();
      instance.addAllUserlist(values);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder clearUserlist() {  copyOnWrite();
      instance.clearUserlist();
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder removeUserlist(int index) {
      copyOnWrite();
      instance.removeUserlist(index);
      return this;
    }

    /**
     * <code>int64 param1 = 6;</code>
     */
    @java.lang.Override
    public long getParam1() {
      return instance.getParam1();
    }
    /**
     * <code>int64 param1 = 6;</code>
     */
    public Builder setParam1(long value) {
      copyOnWrite();
      instance.setParam1(value);
      return this;
    }
    /**
     * <code>int64 param1 = 6;</code>
     */
    public Builder clearParam1() {  copyOnWrite();
      instance.clearParam1();
      return this;
    }

    /**
     * <code>string param2 = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getParam2() {
      return instance.getParam2();
    }
    /**
     * <code>string param2 = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParam2Bytes() {
      return instance.getParam2Bytes();
    }
    /**
     * <code>string param2 = 7;</code>
     */
    public Builder setParam2(
        java.lang.String value) {
      copyOnWrite();
      instance.setParam2(value);
      return this;
    }
    /**
     * <code>string param2 = 7;</code>
     */
    public Builder clearParam2() {  copyOnWrite();
      instance.clearParam2();
      return this;
    }
    /**
     * <code>string param2 = 7;</code>
     */
    public Builder setParam2Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setParam2Bytes(value);
      return this;
    }

    /**
     * <code>string param3 = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getParam3() {
      return instance.getParam3();
    }
    /**
     * <code>string param3 = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParam3Bytes() {
      return instance.getParam3Bytes();
    }
    /**
     * <code>string param3 = 8;</code>
     */
    public Builder setParam3(
        java.lang.String value) {
      copyOnWrite();
      instance.setParam3(value);
      return this;
    }
    /**
     * <code>string param3 = 8;</code>
     */
    public Builder clearParam3() {  copyOnWrite();
      instance.clearParam3();
      return this;
    }
    /**
     * <code>string param3 = 8;</code>
     */
    public Builder setParam3Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setParam3Bytes(value);
      return this;
    }

    /**
     * <code>string param4 = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getParam4() {
      return instance.getParam4();
    }
    /**
     * <code>string param4 = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParam4Bytes() {
      return instance.getParam4Bytes();
    }
    /**
     * <code>string param4 = 9;</code>
     */
    public Builder setParam4(
        java.lang.String value) {
      copyOnWrite();
      instance.setParam4(value);
      return this;
    }
    /**
     * <code>string param4 = 9;</code>
     */
    public Builder clearParam4() {  copyOnWrite();
      instance.clearParam4();
      return this;
    }
    /**
     * <code>string param4 = 9;</code>
     */
    public Builder setParam4Bytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setParam4Bytes(value);
      return this;
    }

    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }/**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(
        com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addAllExtras(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder clearExtras() {  copyOnWrite();
      instance.clearExtras();
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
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
        return new com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "resp_",
            "act_",
            "msglist_",
            com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsg.class,
            "assistmsgs_",
            com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcAssistMsg.class,
            "userlist_",
            com.valsania.app.grpc.GrpcUserServiceOuterClass.GrpcUserInfo.class,
            "param1_",
            "param2_",
            "param3_",
            "param4_",
            "extras_",
            com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair.class,
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0004\u0000\u0001\t\u0002\f\u0003\u001b\u0004" +
              "\u001b\u0005\u001b\u0006\u0003\u0007\u0208\b\u0208\t\u0208\n\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse>(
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


  private static final com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse DEFAULT_INSTANCE;
  static {
    GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse defaultInstance = new GrpcChatMsgSyncResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse.class, defaultInstance);
  }

  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse> PARSER;

  public static com.google.protobuf.Parser<com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcSendChatMsgRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  GrpcPackage.GrpcAppHeader getApp();

  String getReceiverId();

  ByteString getReceiverIdBytes();

  int getContentType();

  String getContent();

  ByteString getContentBytes();

  String getUniqId();

  ByteString getUniqIdBytes();

  int getTargetValue();

  GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.MSG_TARGET getTarget();

  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

public static final class GrpcSendChatMsgRequest extends GeneratedMessageLite<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest, GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.Builder> implements GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder {
    public static final int APP_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
    private static final GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest DEFAULT_INSTANCE;
    public static final int EXTRAS_FIELD_NUMBER = 8;
    private static volatile Parser<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest> PARSER = null;
    public static final int RECEIVER_ID_FIELD_NUMBER = 3;
    public static final int TARGET_FIELD_NUMBER = 7;
    public static final int UNIQ_ID_FIELD_NUMBER = 6;
    public static final int USER_FIELD_NUMBER = 1;
    private GrpcPackage.GrpcAppHeader app_;
    private int contentType_;
    private int target_;
    private GrpcPackage.GrpcUserHeader user_;
    private String receiverId_ = "";
    private String content_ = "";
    private String uniqId_ = "";
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_ = emptyProtobufList();

    public enum MSG_TARGET implements Internal.EnumLite {
        CONTACT(0),
        GROUP(1),
        CHATROOM(2),
        UNRECOGNIZED(-1);

        public static final int CHATROOM_VALUE = 2;
        public static final int CONTACT_VALUE = 0;
        public static final int GROUP_VALUE = 1;
        private static final Internal.EnumLiteMap<MSG_TARGET> internalValueMap = new Internal.EnumLiteMap<MSG_TARGET>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public MSG_TARGET findValueByNumber(int number) {
                return MSG_TARGET.forNumber(number);
            }
        };
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static MSG_TARGET valueOf(int number) {
            return forNumber(number);
        }

        public static MSG_TARGET forNumber(int number) {
            if (number == 0) {
                return CONTACT;
            }
            if (number == 1) {
                return GROUP;
            }
            if (number != 2) {
                return null;
            }
            return CHATROOM;
        }

        public static Internal.EnumLiteMap<MSG_TARGET> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnumVerifierHolder.verifier;
        }

        private static final class EnumVerifierHolder {
            static final Internal.EnumVerifier verifier = new Internal.EnumVerifier() {
                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return MSG_TARGET.forNumber(number) != null;
                }
            };
        }

        private MSG_TARGET(int value) {
            this.value = value;
        }
    }

    private GrpcSendChatMsgRequest() {
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public GrpcPackage.GrpcUserHeader getUser() {
        GrpcPackage.GrpcUserHeader grpcPackage$GrpcUserHeader = this.user_;
        return grpcPackage$GrpcUserHeader == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : grpcPackage$GrpcUserHeader;
    }

    private void setUser(GrpcPackage.GrpcUserHeader value) {
        value.getClass();
        this.user_ = value;
    }

    private void mergeUser(GrpcPackage.GrpcUserHeader value) {
        value.getClass();
        GrpcPackage.GrpcUserHeader grpcPackage$GrpcUserHeader = this.user_;
        if (grpcPackage$GrpcUserHeader == null || grpcPackage$GrpcUserHeader == GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = GrpcPackage.GrpcUserHeader.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public boolean hasApp() {
        return this.app_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public GrpcPackage.GrpcAppHeader getApp() {
        GrpcPackage.GrpcAppHeader grpcPackage$GrpcAppHeader = this.app_;
        return grpcPackage$GrpcAppHeader == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : grpcPackage$GrpcAppHeader;
    }

    private void setApp(GrpcPackage.GrpcAppHeader value) {
        value.getClass();
        this.app_ = value;
    }

    private void mergeApp(GrpcPackage.GrpcAppHeader value) {
        value.getClass();
        GrpcPackage.GrpcAppHeader grpcPackage$GrpcAppHeader = this.app_;
        if (grpcPackage$GrpcAppHeader == null || grpcPackage$GrpcAppHeader == GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
            this.app_ = value;
        } else {
            this.app_ = GrpcPackage.GrpcAppHeader.newBuilder(this.app_).mergeFrom(value).buildPartial();
        }
    }

    private void clearApp() {
        this.app_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public String getReceiverId() {
        return this.receiverId_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public ByteString getReceiverIdBytes() {
        return ByteString.copyFromUtf8(this.receiverId_);
    }

    private void setReceiverId(String value) {
        value.getClass();
        this.receiverId_ = value;
    }

    private void setReceiverIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.receiverId_ = value.toStringUtf8();
    }

    private void clearReceiverId() {
        this.receiverId_ = getDefaultInstance().getReceiverId();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public int getContentType() {
        return this.contentType_;
    }

    private void setContentType(int value) {
        this.contentType_ = value;
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public String getUniqId() {
        return this.uniqId_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public ByteString getUniqIdBytes() {
        return ByteString.copyFromUtf8(this.uniqId_);
    }

    private void setUniqId(String value) {
        value.getClass();
        this.uniqId_ = value;
    }

    private void setUniqIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uniqId_ = value.toStringUtf8();
    }

    private void clearUniqId() {
        this.uniqId_ = getDefaultInstance().getUniqId();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public int getTargetValue() {
        return this.target_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public MSG_TARGET getTarget() {
        MSG_TARGET result = MSG_TARGET.forNumber(this.target_);
        return result == null ? MSG_TARGET.UNRECOGNIZED : result;
    }

    private void setTargetValue(int value) {
        this.target_ = value;
    }

    private void setTarget(MSG_TARGET value) {
        this.target_ = value.getNumber();
    }

    private void clearTarget() {
        this.target_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
        return this.extras_.get(index);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int index) {
        return this.extras_.get(index);
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = this.extras_;
        if (!tmp.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(index, value);
    }

    private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(value);
    }

    private void addExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(index, value);
    }

    private void addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(values, this.extras_);
    }

    private void clearExtras() {
        this.extras_ = emptyProtobufList();
    }

    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        this.extras_.remove(index);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest, Builder> implements GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder {
        private Builder() {
            super(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public boolean hasUser() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).hasUser();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public GrpcPackage.GrpcUserHeader getUser() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getUser();
        }

        public Builder setUser(GrpcPackage.GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(GrpcPackage.GrpcUserHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setUser(builderForValue.build());
            return this;
        }

        public Builder mergeUser(GrpcPackage.GrpcUserHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearUser();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public boolean hasApp() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).hasApp();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public GrpcPackage.GrpcAppHeader getApp() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getApp();
        }

        public Builder setApp(GrpcPackage.GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setApp(value);
            return this;
        }

        public Builder setApp(GrpcPackage.GrpcAppHeader.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setApp(builderForValue.build());
            return this;
        }

        public Builder mergeApp(GrpcPackage.GrpcAppHeader value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).mergeApp(value);
            return this;
        }

        public Builder clearApp() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearApp();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public String getReceiverId() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getReceiverId();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public ByteString getReceiverIdBytes() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getReceiverIdBytes();
        }

        public Builder setReceiverId(String value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setReceiverId(value);
            return this;
        }

        public Builder setReceiverIdBytes(ByteString value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setReceiverIdBytes(value);
            return this;
        }

        public Builder clearReceiverId() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearReceiverId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public int getContentType() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getContentType();
        }

        public Builder setContentType(int value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setContentType(value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearContentType();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public String getContent() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getContent();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public ByteString getContentBytes() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setContent(value);
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setContentBytes(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearContent();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public String getUniqId() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getUniqId();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public ByteString getUniqIdBytes() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getUniqIdBytes();
        }

        public Builder setUniqId(String value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setUniqId(value);
            return this;
        }

        public Builder setUniqIdBytes(ByteString value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setUniqIdBytes(value);
            return this;
        }

        public Builder clearUniqId() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearUniqId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public int getTargetValue() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getTargetValue();
        }

        public Builder setTargetValue(int value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setTargetValue(value);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public MSG_TARGET getTarget() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getTarget();
        }

        public Builder setTarget(MSG_TARGET value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setTarget(value);
            return this;
        }

        public Builder clearTarget() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearTarget();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public int getExtrasCount() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgRequestOrBuilder
        public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).getExtras(index);
        }

        public Builder setExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setExtras(index, value);
            return this;
        }

        public Builder setExtras(int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).setExtras(index, builderForValue.build());
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).addExtras(value);
            return this;
        }

        public Builder addExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).addExtras(index, value);
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).addExtras(builderForValue.build());
            return this;
        }

        public Builder addExtras(int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).addExtras(index, builderForValue.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).addAllExtras(values);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).clearExtras();
            return this;
        }

        public Builder removeExtras(int index) {
            copyOnWrite();
            ((GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest) this.instance).removeExtras(index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcSendChatMsgRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\u0001\0\u0001\t\u0002\t\u0003\u0208\u0004\u000b\u0005\u0208\u0006\u0208\u0007\f\b\u001b", new Object[]{"user_", "app_", "receiverId_", "contentType_", "content_", "uniqId_", "target_", "extras_", GrpcPackage.GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.class) {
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

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest grpcMessageServiceOuterClass$GrpcSendChatMsgRequest = new GrpcSendChatMsgRequest();
        DEFAULT_INSTANCE = grpcMessageServiceOuterClass$GrpcSendChatMsgRequest;
        GeneratedMessageLite.registerDefaultInstance(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.class, grpcMessageServiceOuterClass$GrpcSendChatMsgRequest);
    }

    public static Parser<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcSendChatMsgResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasResp();

  GrpcPackage.GrpcResponseHeader getResp();

  boolean hasMsg();

  GrpcMessageServiceOuterClass.GrpcChatMsg getMsg();

  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

public static final class GrpcSendChatMsgResponse
    extends GeneratedMessageLite<GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse, GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.Builder>
    implements GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder {
    public static final int EXTRAS_FIELD_NUMBER = 3;
    public static final int MSG_FIELD_NUMBER = 2;
    private static final GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse DEFAULT_INSTANCE;
    private static volatile Parser<GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;
    private GrpcMessageServiceOuterClass.GrpcChatMsg msg_;
    private GrpcPackage.GrpcResponseHeader resp_;

    private GrpcSendChatMsgResponse() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(values, this.extras_);
    }

    private void addExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(index, value);
    }

    private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(value);
    }

    private void clearExtras() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearMsg() {
        this.msg_ = null;
    }

    private void clearResp() {
        this.resp_ = null;
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = this.extras_;
        if (!tmp.isModifiable()) {
            this.extras_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMsg(GrpcMessageServiceOuterClass.GrpcChatMsg value) {
        value.getClass();
        GrpcMessageServiceOuterClass.GrpcChatMsg grpcChatMsg = this.msg_;
        if (grpcChatMsg == null || grpcChatMsg == GrpcMessageServiceOuterClass.GrpcChatMsg.getDefaultInstance()) {
            this.msg_ = value;
        } else {
            this.msg_ = GrpcMessageServiceOuterClass.GrpcChatMsg.newBuilder(this.msg_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeResp(GrpcPackage.GrpcResponseHeader value) {
        value.getClass();
        GrpcPackage.GrpcResponseHeader grpcPackage$GrpcResponseHeader = this.resp_;
        if (grpcPackage$GrpcResponseHeader == null || grpcPackage$GrpcResponseHeader == GrpcPackage.GrpcResponseHeader.getDefaultInstance()) {
            this.resp_ = value;
        } else {
            this.resp_ = GrpcPackage.GrpcResponseHeader.newBuilder(this.resp_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        this.extras_.remove(index);
    }

    private void setExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(index, value);
    }

    private void setMsg(GrpcMessageServiceOuterClass.GrpcChatMsg value) {
        value.getClass();
        this.msg_ = value;
    }

    private void setResp(GrpcPackage.GrpcResponseHeader value) {
        value.getClass();
        this.resp_ = value;
    }

    static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcSendChatMsgResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b", new Object[]{"resp_", "msg_", "extras_", GrpcPackage.GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse> tmp = PARSER;
                if (tmp == null) {
                    synchronized (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public GrpcPackage.GrpcResponseHeader getResp() {
        GrpcPackage.GrpcResponseHeader grpcPackage$GrpcResponseHeader = this.resp_;
        return grpcPackage$GrpcResponseHeader == null ? GrpcPackage.GrpcResponseHeader.getDefaultInstance() : grpcPackage$GrpcResponseHeader;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public boolean hasMsg() {
        return this.msg_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public GrpcMessageServiceOuterClass.GrpcChatMsg getMsg() {
        GrpcMessageServiceOuterClass.GrpcChatMsg grpcChatMsg = this.msg_;
        return grpcChatMsg == null ? GrpcMessageServiceOuterClass.GrpcChatMsg.getDefaultInstance() : grpcChatMsg;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
        return this.extras_.get(index);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int index) {
        return this.extras_.get(index);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse, Builder> implements GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder {
        private Builder() {
            super(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.defaultInstanceForBuilder());
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public boolean hasResp() {
            return instance.hasResp();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public GrpcPackage.GrpcResponseHeader getResp() {
            return instance.getResp();
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticSetResp((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticSetResp((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, (GrpcPackage.GrpcResponseHeader) builderForValue.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage.GrpcResponseHeader value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticMergeResp((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticClearResp((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public boolean hasMsg() {
            return instance.hasMsg();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public GrpcMessageServiceOuterClass.GrpcChatMsg getMsg() {
            return instance.getMsg();
        }

        public Builder setMsg(GrpcMessageServiceOuterClass.GrpcChatMsg value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticSetMsg((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder setMsg(GrpcMessageServiceOuterClass.GrpcChatMsg.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticSetMsg((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, (GrpcMessageServiceOuterClass.GrpcChatMsg) builderForValue.build());
            return this;
        }

        public Builder mergeMsg(GrpcMessageServiceOuterClass.GrpcChatMsg value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticMergeMsg((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticClearMsg((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public int getExtrasCount() {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcMessageServiceOuterClass.GrpcSendChatMsgResponseOrBuilder
        public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
            return ((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance).getExtras(index);
        }

        public Builder setExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticSetExtrasAt((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, index, value);
            return this;
        }

        public Builder setExtras(int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticSetExtrasAt((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, index, (GrpcPackage.GrpcKeyValuePair) builderForValue.build());
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticAddExtras((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, value);
            return this;
        }

        public Builder addExtras(int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticAddExtrasAt((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, index, value);
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticAddExtras((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, (GrpcPackage.GrpcKeyValuePair) builderForValue.build());
            return this;
        }

        public Builder addExtras(int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticAddExtrasAt((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, index, (GrpcPackage.GrpcKeyValuePair) builderForValue.build());
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticAddAllExtras((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, values);
            return this;
        }

        public Builder removeExtras(int index) {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticRemoveExtras((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance, index);
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.staticClearExtras((GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) this.instance);
            return this;
        }
    }

    static void staticSetResp(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, GrpcPackage.GrpcResponseHeader value) {
        obj.setResp(value);
    }

    static void staticMergeResp(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, GrpcPackage.GrpcResponseHeader value) {
        obj.mergeResp(value);
    }

    static void staticClearResp(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj) {
        obj.clearResp();
    }

    static void staticSetMsg(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, GrpcMessageServiceOuterClass.GrpcChatMsg value) {
        obj.setMsg(value);
    }

    static void staticMergeMsg(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, GrpcMessageServiceOuterClass.GrpcChatMsg value) {
        obj.mergeMsg(value);
    }

    static void staticClearMsg(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj) {
        obj.clearMsg();
    }

    static void staticAddAllExtras(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, Iterable values) {
        obj.addAllExtras(values);
    }

    static void staticSetExtrasAt(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, int index, GrpcPackage.GrpcKeyValuePair value) {
        obj.setExtras(index, value);
    }

    static void staticAddExtras(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, GrpcPackage.GrpcKeyValuePair value) {
        obj.addExtras(value);
    }

    static void staticAddExtrasAt(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, int index, GrpcPackage.GrpcKeyValuePair value) {
        obj.addExtras(index, value);
    }

    static void staticRemoveExtras(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj, int index) {
        obj.removeExtras(index);
    }

    static void staticClearExtras(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse obj) {
        obj.clearExtras();
    }

    static {
        GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse defaultInstance = new GrpcSendChatMsgResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.class, defaultInstance);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public enum SYNC_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Each constant's number must match its _VALUE field and its case in forNumber. Adding a
   * constant means updating all three.
   */
  KEEP_ALIVE(0),
  CHAT_MESSAGE(1),
  TYPING_INDICATOR(2),
  FRIEND_INVITATION(3),
  ASSISTMSG(4),
  GROUP(5),
  GROUP_MESSAGE(6),
  GROUP_REQUEST(7),
  REQUEST_PERMISSION(8),
  UPDATE_PERMISSION(9),
  MESSAGE_CENTER(10),
  BLACKLIST_UPDATE(11),
  SERVER_SHUTDOWN(12),
  USER_GEO_COUNTRY(13),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>KEEP_ALIVE = 0;</code>
   */
  public static final int KEEP_ALIVE_VALUE = 0;
  /**
   * <code>CHAT_MESSAGE = 1;</code>
   */
  public static final int CHAT_MESSAGE_VALUE = 1;
  /**
   * <code>TYPING_INDICATOR = 2;</code>
   */
  public static final int TYPING_INDICATOR_VALUE = 2;
  /**
   * <code>FRIEND_INVITATION = 3;</code>
   */
  public static final int FRIEND_INVITATION_VALUE = 3;
  /**
   * <code>ASSISTMSG = 4;</code>
   */
  public static final int ASSISTMSG_VALUE = 4;
  /**
   * <code>GROUP = 5;</code>
   */
  public static final int GROUP_VALUE = 5;
  /**
   * <code>GROUP_MESSAGE = 6;</code>
   */
  public static final int GROUP_MESSAGE_VALUE = 6;
  /**
   * <code>GROUP_REQUEST = 7;</code>
   */
  public static final int GROUP_REQUEST_VALUE = 7;
  /**
   * <code>REQUEST_PERMISSION = 8;</code>
   */
  public static final int REQUEST_PERMISSION_VALUE = 8;
  /**
   * <code>UPDATE_PERMISSION = 9;</code>
   */
  public static final int UPDATE_PERMISSION_VALUE = 9;
  /**
   * <code>MESSAGE_CENTER = 10;</code>
   */
  public static final int MESSAGE_CENTER_VALUE = 10;
  /**
   * <code>BLACKLIST_UPDATE = 11;</code>
   */
  public static final int BLACKLIST_UPDATE_VALUE = 11;
  /**
   * <code>SERVER_SHUTDOWN = 12;</code>
   */
  public static final int SERVER_SHUTDOWN_VALUE = 12;
  /**
   * <code>USER_GEO_COUNTRY = 13;</code>
   */
  public static final int USER_GEO_COUNTRY_VALUE = 13;


  public final int getNumber() {
    // UNRECOGNIZED only stands for a number this enum does not list. Its -1 is a placeholder, so
    // asking for its number throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static GrpcMessageServiceOuterClass.SYNC_ACT valueOf(int value) {
    // Gives the same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  public static GrpcMessageServiceOuterClass.SYNC_ACT forNumber(int value) {
    switch (value) {
      case 0: return KEEP_ALIVE;
      case 1: return CHAT_MESSAGE;
      case 2: return TYPING_INDICATOR;
      case 3: return FRIEND_INVITATION;
      case 4: return ASSISTMSG;
      case 5: return GROUP;
      case 6: return GROUP_MESSAGE;
      case 7: return GROUP_REQUEST;
      case 8: return REQUEST_PERMISSION;
      case 9: return UPDATE_PERMISSION;
      case 10: return MESSAGE_CENTER;
      case 11: return BLACKLIST_UPDATE;
      case 12: return SERVER_SHUTDOWN;
      case 13: return USER_GEO_COUNTRY;
      // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must check
      // for null. For example, forNumber(14) returns null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcMessageServiceOuterClass.SYNC_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcMessageServiceOuterClass.SYNC_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcMessageServiceOuterClass.SYNC_ACT>() {
          public GrpcMessageServiceOuterClass.SYNC_ACT findValueByNumber(int number) {
            // Lookup goes through forNumber, so this map and the verifier always agree on which
            // numbers are known.
            return GrpcMessageServiceOuterClass.SYNC_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return GrpcMessageServiceOuterClass.SYNC_ACT.RangeVerifier.INSTANCE;
  }

  private static final class RangeVerifier implements com.google.protobuf.Internal.EnumVerifier { 
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new GrpcMessageServiceOuterClass.SYNC_ACT.RangeVerifier();
        public boolean isInRange(int number) {
          // A number is in range only if forNumber knows it, so exactly 0 through 13 pass, and
          // values such as -1 or 14 fail.
          return GrpcMessageServiceOuterClass.SYNC_ACT.forNumber(number) != null;
        }
      };

  private final int value;

  private SYNC_ACT(int value) {
    this.value = value;
  }
}
}
