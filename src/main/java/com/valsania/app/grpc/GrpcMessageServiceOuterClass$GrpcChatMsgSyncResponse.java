package com.valsania.app.grpc;

/**
 * Protobuf type {@code GrpcChatMsgSyncResponse}
 */
public  final class GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse extends
    com.google.protobuf.GeneratedMessageLite<
        com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse, GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse.Builder> implements
    GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponseOrBuilder {
  private GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse() {
    msglist_ = emptyProtobufList();
    assistmsgs_ = emptyProtobufList();
    userlist_ = emptyProtobufList();
    param2_ = "";
    param3_ = "";
    param4_ = "";
    extras_ = emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader resp_;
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
  public com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader getResp() {
    return resp_ == null ? com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.getDefaultInstance() : resp_;
  }
  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  private void setResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
    value.getClass();  resp_ = value;
    
    }
  /**
   * <code>GrpcResponseHeader resp = 1;</code>
   */
  private void mergeResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
    value.getClass();
  if (resp_ != null &&
        resp_ != com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
      resp_ =
        com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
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
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT getAct() {
    com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT result = com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT.forNumber(act_);
    return result == null ? com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT.UNRECOGNIZED : result;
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
  private void setAct(com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT value) {
    act_ = value.getNumber();
    
  }
  /**
   * <code>SYNC_ACT act = 2;</code>
   */
  private void clearAct() {    act_ = 0;
    
  }

  public static final int MSGLIST_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg> msglist_;
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg> getMsglistList() {
    return msglist_;
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgOrBuilder> 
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
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg getMsglist(int index) {
    return msglist_.get(index);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgOrBuilder getMsglistOrBuilder(
      int index) {
    return msglist_.get(index);
  }
  private void ensureMsglistIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg> tmp = msglist_;
    if (!tmp.isModifiable()) {
      msglist_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void setMsglist(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg value) {
    value.getClass();
  ensureMsglistIsMutable();
    msglist_.set(index, value);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void addMsglist(com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg value) {
    value.getClass();
  ensureMsglistIsMutable();
    msglist_.add(value);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void addMsglist(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg value) {
    value.getClass();
  ensureMsglistIsMutable();
    msglist_.add(index, value);
  }
  /**
   * <code>repeated GrpcChatMsg msglist = 3;</code>
   */
  private void addAllMsglist(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg> values) {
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
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg> assistmsgs_;
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg> getAssistmsgsList() {
    return assistmsgs_;
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsgOrBuilder> 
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
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg getAssistmsgs(int index) {
    return assistmsgs_.get(index);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  public com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsgOrBuilder getAssistmsgsOrBuilder(
      int index) {
    return assistmsgs_.get(index);
  }
  private void ensureAssistmsgsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg> tmp = assistmsgs_;
    if (!tmp.isModifiable()) {
      assistmsgs_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void setAssistmsgs(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg value) {
    value.getClass();
  ensureAssistmsgsIsMutable();
    assistmsgs_.set(index, value);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void addAssistmsgs(com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg value) {
    value.getClass();
  ensureAssistmsgsIsMutable();
    assistmsgs_.add(value);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void addAssistmsgs(
      int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg value) {
    value.getClass();
  ensureAssistmsgsIsMutable();
    assistmsgs_.add(index, value);
  }
  /**
   * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
   */
  private void addAllAssistmsgs(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg> values) {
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
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo> userlist_;
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo> getUserlistList() {
    return userlist_;
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfoOrBuilder> 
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
  public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo getUserlist(int index) {
    return userlist_.get(index);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfoOrBuilder getUserlistOrBuilder(
      int index) {
    return userlist_.get(index);
  }
  private void ensureUserlistIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo> tmp = userlist_;
    if (!tmp.isModifiable()) {
      userlist_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void setUserlist(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo value) {
    value.getClass();
  ensureUserlistIsMutable();
    userlist_.set(index, value);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void addUserlist(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo value) {
    value.getClass();
  ensureUserlistIsMutable();
    userlist_.add(value);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void addUserlist(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo value) {
    value.getClass();
  ensureUserlistIsMutable();
    userlist_.add(index, value);
  }
  /**
   * <code>repeated GrpcUserInfo userlist = 5;</code>
   */
  private void addAllUserlist(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo> values) {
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
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> extras_;
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder> 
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
  public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void setExtras(
      int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void addExtras(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void addExtras(
      int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  /**
   * <code>repeated GrpcKeyValuePair extras = 10;</code>
   */
  private void addAllExtras(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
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

  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GrpcChatMsgSyncResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse, Builder> implements
      com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponseOrBuilder {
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
    public com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader getResp() {
      return instance.getResp();
    }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
      copyOnWrite();
      instance.setResp(value);
      return this;
      }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(
        com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setResp(builderForValue.build());
      return this;
    }
    /**
     * <code>GrpcResponseHeader resp = 1;</code>
     */
    public Builder mergeResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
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
    public com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <code>SYNC_ACT act = 2;</code>
     */
    public Builder setAct(com.valsania.app.grpc.GrpcMessageServiceOuterClass$SYNC_ACT value) {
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
    public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg> getMsglistList() {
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
    public com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg getMsglist(int index) {
      return instance.getMsglist(index);
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder setMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg value) {
      copyOnWrite();
      instance.setMsglist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder setMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg.Builder builderForValue) {
      copyOnWrite();
      instance.setMsglist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg value) {
      copyOnWrite();
      instance.addMsglist(value);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg value) {
      copyOnWrite();
      instance.addMsglist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(
        com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addMsglist(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addMsglist(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addMsglist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcChatMsg msglist = 3;</code>
     */
    public Builder addAllMsglist(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg> values) {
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
    public java.util.List<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg> getAssistmsgsList() {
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
    public com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg getAssistmsgs(int index) {
      return instance.getAssistmsgs(index);
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder setAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg value) {
      copyOnWrite();
      instance.setAssistmsgs(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder setAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg.Builder builderForValue) {
      copyOnWrite();
      instance.setAssistmsgs(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg value) {
      copyOnWrite();
      instance.addAssistmsgs(value);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg value) {
      copyOnWrite();
      instance.addAssistmsgs(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(
        com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addAssistmsgs(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAssistmsgs(
        int index, com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg.Builder builderForValue) {
      copyOnWrite();
      instance.addAssistmsgs(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcAssistMsg assistmsgs = 4;</code>
     */
    public Builder addAllAssistmsgs(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg> values) {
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
    public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo> getUserlistList() {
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
    public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo getUserlist(int index) {
      return instance.getUserlist(index);
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder setUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo value) {
      copyOnWrite();
      instance.setUserlist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder setUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUserlist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo value) {
      copyOnWrite();
      instance.addUserlist(value);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo value) {
      copyOnWrite();
      instance.addUserlist(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(
        com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUserlist(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addUserlist(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUserlist(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcUserInfo userlist = 5;</code>
     */
    public Builder addAllUserlist(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo> values) {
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
    public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getExtrasList() {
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
    public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(
        com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated GrpcKeyValuePair extras = 10;</code>
     */
    public Builder addAllExtras(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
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
        return new com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "resp_",
            "act_",
            "msglist_",
            com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsg.class,
            "assistmsgs_",
            com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcAssistMsg.class,
            "userlist_",
            com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserInfo.class,
            "param1_",
            "param2_",
            "param3_",
            "param4_",
            "extras_",
            com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.class,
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
        com.google.protobuf.Parser<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse>(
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


  private static final com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse DEFAULT_INSTANCE;
  static {
    GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse defaultInstance = new GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse.class, defaultInstance);
  }

  public static com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse> PARSER;

  public static com.google.protobuf.Parser<com.valsania.app.grpc.GrpcMessageServiceOuterClass$GrpcChatMsgSyncResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
