package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class GrpcMessageServiceOuterClass$GrpcChatMsg extends
        GeneratedMessageLite<GrpcMessageServiceOuterClass$GrpcChatMsg, GrpcMessageServiceOuterClass$GrpcChatMsg.Builder> implements
        GrpcMessageServiceOuterClass$GrpcChatMsgOrBuilder {
    private GrpcMessageServiceOuterClass$GrpcChatMsg() {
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

    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcMessageServiceOuterClass$GrpcChatMsg.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static GrpcMessageServiceOuterClass$GrpcChatMsg.Builder newBuilder(GrpcMessageServiceOuterClass$GrpcChatMsg prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GrpcMessageServiceOuterClass$GrpcChatMsg, GrpcMessageServiceOuterClass$GrpcChatMsg.Builder> implements
            GrpcMessageServiceOuterClass$GrpcChatMsgOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getRecId() {
            return instance.getRecId();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setRecId(long value) {
            copyOnWrite();
            instance.setRecId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearRecId() {
            copyOnWrite();
            instance.clearRecId();
            return this;
        }

        @Override
        public long getUserId() {
            return instance.getUserId();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setUserId(long value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearUserId() {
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setReceiverId(
                String value) {
            copyOnWrite();
            instance.setReceiverId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearReceiverId() {
            copyOnWrite();
            instance.clearReceiverId();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setReceiverIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setReceiverIdBytes(value);
            return this;
        }

        @Override
        public int getContentType() {
            return instance.getContentType();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setContentType(int value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearContentType() {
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        @Override
        public int getContentSize() {
            return instance.getContentSize();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setContentSize(int value) {
            copyOnWrite();
            instance.setContentSize(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearContentSize() {
            copyOnWrite();
            instance.clearContentSize();
            return this;
        }

        @Override
        public int getContentLen() {
            return instance.getContentLen();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setContentLen(int value) {
            copyOnWrite();
            instance.setContentLen(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearContentLen() {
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setUniqId(
                String value) {
            copyOnWrite();
            instance.setUniqId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearUniqId() {
            copyOnWrite();
            instance.clearUniqId();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setUniqIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUniqIdBytes(value);
            return this;
        }

        @Override
        public int getReadFlg() {
            return instance.getReadFlg();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setReadFlg(int value) {
            copyOnWrite();
            instance.setReadFlg(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearReadFlg() {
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setCreateDate(
                String value) {
            copyOnWrite();
            instance.setCreateDate(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearCreateDate() {
            copyOnWrite();
            instance.clearCreateDate();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setCreateDateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCreateDateBytes(value);
            return this;
        }

        @Override
        public int getSystemFlag() {
            return instance.getSystemFlag();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setSystemFlag(int value) {
            copyOnWrite();
            instance.setSystemFlag(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearSystemFlag() {
            copyOnWrite();
            instance.clearSystemFlag();
            return this;
        }

        @Override
        public long getParentId() {
            return instance.getParentId();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParentId(long value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParentId() {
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setNickNm(
                String value) {
            copyOnWrite();
            instance.setNickNm(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearNickNm() {
            copyOnWrite();
            instance.clearNickNm();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setNickNmBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickNmBytes(value);
            return this;
        }

        @Override
        public int getNoticeFlg() {
            return instance.getNoticeFlg();
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setNoticeFlg(int value) {
            copyOnWrite();
            instance.setNoticeFlg(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearNoticeFlg() {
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam1(
                String value) {
            copyOnWrite();
            instance.setParam1(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParam1() {
            copyOnWrite();
            instance.clearParam1();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam1Bytes(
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam2(
                String value) {
            copyOnWrite();
            instance.setParam2(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParam2() {
            copyOnWrite();
            instance.clearParam2();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam2Bytes(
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam3(
                String value) {
            copyOnWrite();
            instance.setParam3(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParam3() {
            copyOnWrite();
            instance.clearParam3();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam3Bytes(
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam4(
                String value) {
            copyOnWrite();
            instance.setParam4(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParam4() {
            copyOnWrite();
            instance.clearParam4();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam4Bytes(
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam5(
                String value) {
            copyOnWrite();
            instance.setParam5(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParam5() {
            copyOnWrite();
            instance.clearParam5();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam5Bytes(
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
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam6(
                String value) {
            copyOnWrite();
            instance.setParam6(value);
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder clearParam6() {
            copyOnWrite();
            instance.clearParam6();
            return this;
        }
        public GrpcMessageServiceOuterClass$GrpcChatMsg.Builder setParam6Bytes(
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
                return new GrpcMessageServiceOuterClass$GrpcChatMsg();
            }
            case NEW_BUILDER: {
                return new GrpcMessageServiceOuterClass$GrpcChatMsg.Builder();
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
                com.google.protobuf.Parser<GrpcMessageServiceOuterClass$GrpcChatMsg> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcMessageServiceOuterClass$GrpcChatMsg.class) {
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


    private final static GrpcMessageServiceOuterClass$GrpcChatMsg DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GrpcMessageServiceOuterClass$GrpcChatMsg();
        GeneratedMessageLite.registerDefaultInstance(GrpcMessageServiceOuterClass$GrpcChatMsg.class, DEFAULT_INSTANCE);
    }

    public static GrpcMessageServiceOuterClass$GrpcChatMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcMessageServiceOuterClass$GrpcChatMsg> PARSER;

    public static com.google.protobuf.Parser<GrpcMessageServiceOuterClass$GrpcChatMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
