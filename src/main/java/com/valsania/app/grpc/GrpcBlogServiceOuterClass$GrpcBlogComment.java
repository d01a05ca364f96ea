package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcBlogServiceOuterClass$GrpcBlogComment extends GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcBlogComment, GrpcBlogServiceOuterClass$GrpcBlogComment.Builder> implements GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int CONTENT_SIZE_FIELD_NUMBER = 6;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 5;
    private static final GrpcBlogServiceOuterClass$GrpcBlogComment DEFAULT_INSTANCE = new GrpcBlogServiceOuterClass$GrpcBlogComment();
    private static volatile Parser<GrpcBlogServiceOuterClass$GrpcBlogComment> PARSER = null;
    public static final int REC_ID_FIELD_NUMBER = 1;
    public static final int REPLYTO_ID_FIELD_NUMBER = 3;
    public static final int REPLYTO_NICKNM_FIELD_NUMBER = 8;
    public static final int REVIEWER_ID_FIELD_NUMBER = 2;
    public static final int REVIEWER_NICKNM_FIELD_NUMBER = 7;
    private int contentSize_;
    private int contentType_;
    private long recId_;
    private long replytoId_;
    private long reviewerId_;
    private String content_ = "";
    private String reviewerNicknm_ = "";
    private String replytoNicknm_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass$GrpcBlogComment.class, DEFAULT_INSTANCE);
    }

    private GrpcBlogServiceOuterClass$GrpcBlogComment() {
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public long getRecId() {
        return this.recId_;
    }

    private void setRecId(long value) {
        this.recId_ = value;
    }

    private void clearRecId() {
        this.recId_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public long getReviewerId() {
        return this.reviewerId_;
    }

    private void setReviewerId(long value) {
        this.reviewerId_ = value;
    }

    private void clearReviewerId() {
        this.reviewerId_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public long getReplytoId() {
        return this.replytoId_;
    }

    private void setReplytoId(long value) {
        this.replytoId_ = value;
    }

    private void clearReplytoId() {
        this.replytoId_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public int getContentType() {
        return this.contentType_;
    }

    private void setContentType(int value) {
        this.contentType_ = value;
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public int getContentSize() {
        return this.contentSize_;
    }

    private void setContentSize(int value) {
        this.contentSize_ = value;
    }

    private void clearContentSize() {
        this.contentSize_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public String getReviewerNicknm() {
        return this.reviewerNicknm_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public ByteString getReviewerNicknmBytes() {
        return ByteString.copyFromUtf8(this.reviewerNicknm_);
    }

    private void setReviewerNicknm(String value) {
        value.getClass();
        this.reviewerNicknm_ = value;
    }

    private void clearReviewerNicknm() {
        this.reviewerNicknm_ = getDefaultInstance().getReviewerNicknm();
    }

    private void setReviewerNicknmBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.reviewerNicknm_ = value.toStringUtf8();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public String getReplytoNicknm() {
        return this.replytoNicknm_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
    public ByteString getReplytoNicknmBytes() {
        return ByteString.copyFromUtf8(this.replytoNicknm_);
    }

    private void setReplytoNicknm(String value) {
        value.getClass();
        this.replytoNicknm_ = value;
    }

    private void clearReplytoNicknm() {
        this.replytoNicknm_ = getDefaultInstance().getReplytoNicknm();
    }

    private void setReplytoNicknmBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.replytoNicknm_ = value.toStringUtf8();
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcBlogServiceOuterClass$GrpcBlogComment();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208", new Object[]{"recId_", "reviewerId_", "replytoId_", "content_", "contentType_", "contentSize_", "reviewerNicknm_", "replytoNicknm_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcBlogServiceOuterClass$GrpcBlogComment> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass$GrpcBlogComment.class) {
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

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogComment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GrpcBlogServiceOuterClass$GrpcBlogComment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcBlogComment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass$GrpcBlogComment, Builder> implements GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder {
        private Builder() {
            super(GrpcBlogServiceOuterClass$GrpcBlogComment.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public long getRecId() {
            return this.instance.getRecId();
        }

        public Builder setRecId(long value) {
            copyOnWrite();
            this.instance.setRecId(value);
            return this;
        }

        public Builder clearRecId() {
            copyOnWrite();
            this.instance.clearRecId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public long getReviewerId() {
            return this.instance.getReviewerId();
        }

        public Builder setReviewerId(long value) {
            copyOnWrite();
            this.instance.setReviewerId(value);
            return this;
        }

        public Builder clearReviewerId() {
            copyOnWrite();
            this.instance.clearReviewerId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public long getReplytoId() {
            return this.instance.getReplytoId();
        }

        public Builder setReplytoId(long value) {
            copyOnWrite();
            this.instance.setReplytoId(value);
            return this;
        }

        public Builder clearReplytoId() {
            copyOnWrite();
            this.instance.clearReplytoId();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public String getContent() {
            return this.instance.getContent();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public ByteString getContentBytes() {
            return this.instance.getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            this.instance.setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            this.instance.clearContent();
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            this.instance.setContentBytes(value);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public int getContentType() {
            return this.instance.getContentType();
        }

        public Builder setContentType(int value) {
            copyOnWrite();
            this.instance.setContentType(value);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            this.instance.clearContentType();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public int getContentSize() {
            return this.instance.getContentSize();
        }

        public Builder setContentSize(int value) {
            copyOnWrite();
            this.instance.setContentSize(value);
            return this;
        }

        public Builder clearContentSize() {
            copyOnWrite();
            this.instance.clearContentSize();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public String getReviewerNicknm() {
            return this.instance.getReviewerNicknm();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public ByteString getReviewerNicknmBytes() {
            return this.instance.getReviewerNicknmBytes();
        }

        public Builder setReviewerNicknm(String value) {
            copyOnWrite();
            this.instance.setReviewerNicknm(value);
            return this;
        }

        public Builder clearReviewerNicknm() {
            copyOnWrite();
            this.instance.clearReviewerNicknm();
            return this;
        }

        public Builder setReviewerNicknmBytes(ByteString value) {
            copyOnWrite();
            this.instance.setReviewerNicknmBytes(value);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public String getReplytoNicknm() {
            return this.instance.getReplytoNicknm();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder
        public ByteString getReplytoNicknmBytes() {
            return this.instance.getReplytoNicknmBytes();
        }

        public Builder setReplytoNicknm(String value) {
            copyOnWrite();
            this.instance.setReplytoNicknm(value);
            return this;
        }

        public Builder clearReplytoNicknm() {
            copyOnWrite();
            this.instance.clearReplytoNicknm();
            return this;
        }

        public Builder setReplytoNicknmBytes(ByteString value) {
            copyOnWrite();
            this.instance.setReplytoNicknmBytes(value);
            return this;
        }
    }
}
