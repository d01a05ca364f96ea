package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcRadioServiceOuterClass$GrpcRadioComment extends GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcRadioComment, GrpcRadioServiceOuterClass$GrpcRadioComment.Builder> implements GrpcRadioServiceOuterClass$GrpcRadioCommentOrBuilder {
    public static final int COMMENT_FIELD_NUMBER = 4;
    public static final int COMMENT_USER_SIGN_FIELD_NUMBER = 5;
    private static final GrpcRadioServiceOuterClass$GrpcRadioComment DEFAULT_INSTANCE;
    private static volatile Parser<GrpcRadioServiceOuterClass$GrpcRadioComment> PARSER = null;
    public static final int REC_ID_FIELD_NUMBER = 1;
    public static final int UPDATE_TIME_FIELD_NUMBER = 6;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int USER_NM_FIELD_NUMBER = 3;
    private String comment_;
    private String commentUserSign_;
    private long recId_;
    private String updateTime_;
    private long userId_;
    private String userNm_;

    private GrpcRadioServiceOuterClass$GrpcRadioComment() {
        String str = "";
        this.userNm_ = str;
        this.comment_ = str;
        this.commentUserSign_ = str;
        this.updateTime_ = str;
    }

    // Static entry points used by the Builder to mutate its wrapped instance.
    static void clearCommentUserSignOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.clearCommentUserSign();
    }

    private void clearCommentUserSign() {
        this.commentUserSign_ = getDefaultInstance().getCommentUserSign();
    }

    static void clearUpdateTimeOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.clearUpdateTime();
    }

    private void clearUpdateTime() {
        this.updateTime_ = getDefaultInstance().getUpdateTime();
    }

    static void clearRecIdOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.clearRecId();
    }

    private void clearRecId() {
        this.recId_ = 0;
    }

    static void clearUserIdOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.clearUserId();
    }

    private void clearUserId() {
        this.userId_ = 0;
    }

    static void clearUserNmOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.clearUserNm();
    }

    private void clearUserNm() {
        this.userNm_ = getDefaultInstance().getUserNm();
    }

    static void clearCommentOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.clearComment();
    }

    private void clearComment() {
        this.comment_ = getDefaultInstance().getComment();
    }

    static void setRecIdOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, long value) {
        comment.setRecId(value);
    }

    private void setRecId(long value) {
        this.recId_ = value;
    }

    static void setUserIdOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, long value) {
        comment.setUserId(value);
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    static void setUserNmOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, String value) {
        comment.setUserNm(value);
    }

    private void setUserNm(String value) {
        value.getClass();
        this.userNm_ = value;
    }

    static void setUserNmBytesOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, ByteString byteString) {
        comment.setUserNmBytes(byteString);
    }

    private void setUserNmBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.userNm_ = byteString.toStringUtf8();
    }

    static void setCommentOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, String value) {
        comment.setComment(value);
    }

    private void setComment(String value) {
        value.getClass();
        this.comment_ = value;
    }

    static void setCommentBytesOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, ByteString byteString) {
        comment.setCommentBytes(byteString);
    }

    private void setCommentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.comment_ = byteString.toStringUtf8();
    }

    static void setCommentUserSignOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, String value) {
        comment.setCommentUserSign(value);
    }

    private void setCommentUserSign(String value) {
        value.getClass();
        this.commentUserSign_ = value;
    }

    static void setCommentUserSignBytesOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, ByteString byteString) {
        comment.setCommentUserSignBytes(byteString);
    }

    private void setCommentUserSignBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.commentUserSign_ = byteString.toStringUtf8();
    }

    static void setUpdateTimeOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, String value) {
        comment.setUpdateTime(value);
    }

    private void setUpdateTime(String value) {
        value.getClass();
        this.updateTime_ = value;
    }

    static void setUpdateTimeBytesOf(GrpcRadioServiceOuterClass$GrpcRadioComment comment, ByteString byteString) {
        comment.setUpdateTimeBytes(byteString);
    }

    private void setUpdateTimeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.updateTime_ = byteString.toStringUtf8();
    }

    static GrpcRadioServiceOuterClass$GrpcRadioComment builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public long getRecId() {
        return this.recId_;
    }

    @Override
    public long getUserId() {
        return this.userId_;
    }

    @Override
    public String getUserNm() {
        return this.userNm_;
    }

    @Override
    public ByteString getUserNmBytes() {
        return ByteString.copyFromUtf8(this.userNm_);
    }

    @Override
    public String getComment() {
        return this.comment_;
    }

    @Override
    public ByteString getCommentBytes() {
        return ByteString.copyFromUtf8(this.comment_);
    }

    @Override
    public String getCommentUserSign() {
        return this.commentUserSign_;
    }

    @Override
    public ByteString getCommentUserSignBytes() {
        return ByteString.copyFromUtf8(this.commentUserSign_);
    }

    @Override
    public String getUpdateTime() {
        return this.updateTime_;
    }

    @Override
    public ByteString getUpdateTimeBytes() {
        return ByteString.copyFromUtf8(this.updateTime_);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcRadioComment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcRadioServiceOuterClass$GrpcRadioComment();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"recId_", "userId_", "userNm_", "comment_", "commentUserSign_", "updateTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcRadioServiceOuterClass$GrpcRadioComment> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass$GrpcRadioComment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GrpcRadioServiceOuterClass$GrpcRadioComment defaultInstance = new GrpcRadioServiceOuterClass$GrpcRadioComment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcRadioServiceOuterClass$GrpcRadioComment.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioComment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcRadioServiceOuterClass$GrpcRadioComment, Builder> implements GrpcRadioServiceOuterClass$GrpcRadioCommentOrBuilder {
        private Builder() {
            super(GrpcRadioServiceOuterClass$GrpcRadioComment.builderDefaultInstance());
        }

        @Override
        public long getRecId() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getRecId();
        }

        public Builder setRecId(long value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setRecIdOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder clearRecId() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.clearRecIdOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public long getUserId() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setUserIdOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.clearUserIdOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getUserNm() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getUserNm();
        }

        @Override
        public ByteString getUserNmBytes() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getUserNmBytes();
        }

        public Builder setUserNm(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setUserNmOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setUserNmBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setUserNmBytesOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearUserNm() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.clearUserNmOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getComment() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getComment();
        }

        @Override
        public ByteString getCommentBytes() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getCommentBytes();
        }

        public Builder setComment(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setCommentOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setCommentBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setCommentBytesOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearComment() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.clearCommentOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getCommentUserSign() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getCommentUserSign();
        }

        @Override
        public ByteString getCommentUserSignBytes() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getCommentUserSignBytes();
        }

        public Builder setCommentUserSign(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setCommentUserSignOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setCommentUserSignBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setCommentUserSignBytesOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearCommentUserSign() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.clearCommentUserSignOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getUpdateTime() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getUpdateTime();
        }

        @Override
        public ByteString getUpdateTimeBytes() {
            return ((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance).getUpdateTimeBytes();
        }

        public Builder setUpdateTime(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setUpdateTimeOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setUpdateTimeBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.setUpdateTimeBytesOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            GrpcRadioServiceOuterClass$GrpcRadioComment.clearUpdateTimeOf((GrpcRadioServiceOuterClass$GrpcRadioComment) this.instance);
            return this;
        }
    }

    public static Parser<GrpcRadioServiceOuterClass$GrpcRadioComment> parser() {
        return getDefaultInstance().getParserForType();
    }
}
