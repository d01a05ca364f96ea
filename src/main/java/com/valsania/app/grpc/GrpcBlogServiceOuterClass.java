package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GrpcBlogServiceOuterClass {
  private GrpcBlogServiceOuterClass() {}

public interface GrpcBlogCommentOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getRecId();

  long getReviewerId();

  long getReplytoId();

  String getContent();

  ByteString getContentBytes();

  int getContentType();

  int getContentSize();

  String getReviewerNicknm();

  ByteString getReviewerNicknmBytes();

  String getReplytoNicknm();

  ByteString getReplytoNicknmBytes();
}

public static final class GrpcBlogComment extends GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcBlogComment, GrpcBlogServiceOuterClass.GrpcBlogComment.Builder> implements GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 4;
    public static final int CONTENT_SIZE_FIELD_NUMBER = 6;
    public static final int CONTENT_TYPE_FIELD_NUMBER = 5;
    private static final GrpcBlogServiceOuterClass.GrpcBlogComment DEFAULT_INSTANCE = new GrpcBlogComment();
    private static volatile Parser<GrpcBlogServiceOuterClass.GrpcBlogComment> PARSER = null;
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
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass.GrpcBlogComment.class, DEFAULT_INSTANCE);
    }

    private GrpcBlogComment() {
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public long getRecId() {
        return this.recId_;
    }

    private void setRecId(long value) {
        this.recId_ = value;
    }

    private void clearRecId() {
        this.recId_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public long getReviewerId() {
        return this.reviewerId_;
    }

    private void setReviewerId(long value) {
        this.reviewerId_ = value;
    }

    private void clearReviewerId() {
        this.reviewerId_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public long getReplytoId() {
        return this.replytoId_;
    }

    private void setReplytoId(long value) {
        this.replytoId_ = value;
    }

    private void clearReplytoId() {
        this.replytoId_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public int getContentType() {
        return this.contentType_;
    }

    private void setContentType(int value) {
        this.contentType_ = value;
    }

    private void clearContentType() {
        this.contentType_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public int getContentSize() {
        return this.contentSize_;
    }

    private void setContentSize(int value) {
        this.contentSize_ = value;
    }

    private void clearContentSize() {
        this.contentSize_ = 0;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public String getReviewerNicknm() {
        return this.reviewerNicknm_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
    public String getReplytoNicknm() {
        return this.replytoNicknm_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

    public static GrpcBlogServiceOuterClass.GrpcBlogComment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcBlogComment();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\b\u0208", new Object[]{"recId_", "reviewerId_", "replytoId_", "content_", "contentType_", "contentSize_", "reviewerNicknm_", "replytoNicknm_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcBlogServiceOuterClass.GrpcBlogComment> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass.GrpcBlogComment.class) {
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

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogComment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GrpcBlogServiceOuterClass.GrpcBlogComment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcBlogComment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass.GrpcBlogComment, Builder> implements GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder {
        private Builder() {
            super(GrpcBlogServiceOuterClass.GrpcBlogComment.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
        public String getContent() {
            return this.instance.getContent();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
        public String getReviewerNicknm() {
            return this.instance.getReviewerNicknm();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
        public String getReplytoNicknm() {
            return this.instance.getReplytoNicknm();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder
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

public interface GrpcBlogImageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getDispNo();

  String getImageHash();

  ByteString getImageHashBytes();

  String getImageUrl();

  ByteString getImageUrlBytes();

  long getRecId();

  String getThumbHash();

  ByteString getThumbHashBytes();

  String getThumbUrl();

  ByteString getThumbUrlBytes();

  String getUpdateTime();

  ByteString getUpdateTimeBytes();
}

public static final class GrpcBlogImage extends GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcBlogImage, GrpcBlogServiceOuterClass.GrpcBlogImage.Builder> implements GrpcBlogServiceOuterClass.GrpcBlogImageOrBuilder {
   public static final int DISP_NO_FIELD_NUMBER = 6;
   private static final GrpcBlogServiceOuterClass.GrpcBlogImage DEFAULT_INSTANCE;
   public static final int IMAGE_HASH_FIELD_NUMBER = 4;
   public static final int IMAGE_URL_FIELD_NUMBER = 2;
   private static volatile Parser<GrpcBlogServiceOuterClass.GrpcBlogImage> PARSER;
   public static final int REC_ID_FIELD_NUMBER = 1;
   public static final int THUMB_HASH_FIELD_NUMBER = 5;
   public static final int THUMB_URL_FIELD_NUMBER = 3;
   public static final int UPDATE_TIME_FIELD_NUMBER = 7;
   private int dispNo_;
   private String imageHash_;
   private String imageUrl_;
   private long recId_;
   private String thumbHash_;
   private String thumbUrl_;
   private String updateTime_;

   static {
      GrpcBlogServiceOuterClass.GrpcBlogImage defaultInstance = new GrpcBlogImage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass.GrpcBlogImage.class, defaultInstance);
   }

   private GrpcBlogImage() {
      this.imageUrl_ = "";
      this.thumbUrl_ = "";
      this.imageHash_ = "";
      this.thumbHash_ = "";
      this.updateTime_ = "";
   }

   static void clearDispNoOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearDispNo();
   }

   static void clearImageHashOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearImageHash();
   }

   static void clearRecIdOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearRecId();
   }

   static void clearImageUrlOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearImageUrl();
   }

   static void clearThumbUrlOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearThumbUrl();
   }

   static void clearThumbHashOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearThumbHash();
   }

   static void clearUpdateTimeOf(GrpcBlogServiceOuterClass.GrpcBlogImage image) {
      image.clearUpdateTime();
   }

   static void setDispNoOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, int value) {
      image.setDispNo(value);
   }

   static void setImageHashOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, String value) {
      image.setImageHash(value);
   }

   static void setImageHashBytesOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, ByteString value) {
      image.setImageHashBytes(value);
   }

   static void setImageUrlOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, String value) {
      image.setImageUrl(value);
   }

   static void setImageUrlBytesOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, ByteString value) {
      image.setImageUrlBytes(value);
   }

   static void setRecIdOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, long value) {
      image.setRecId(value);
   }

   static void setThumbHashOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, String value) {
      image.setThumbHash(value);
   }

   static void setThumbHashBytesOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, ByteString value) {
      image.setThumbHashBytes(value);
   }

   static void setThumbUrlOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, String value) {
      image.setThumbUrl(value);
   }

   static void setThumbUrlBytesOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, ByteString value) {
      image.setThumbUrlBytes(value);
   }

   static void setUpdateTimeOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, String value) {
      image.setUpdateTime(value);
   }

   static void setUpdateTimeBytesOf(GrpcBlogServiceOuterClass.GrpcBlogImage image, ByteString value) {
      image.setUpdateTimeBytes(value);
   }

   private void clearDispNo() {
      this.dispNo_ = 0;
   }

   private void clearImageHash() {
      this.imageHash_ = getDefaultInstance().getImageHash();
   }

   private void clearImageUrl() {
      this.imageUrl_ = getDefaultInstance().getImageUrl();
   }

   private void clearRecId() {
      this.recId_ = 0L;
   }

   private void clearThumbHash() {
      this.thumbHash_ = getDefaultInstance().getThumbHash();
   }

   private void clearThumbUrl() {
      this.thumbUrl_ = getDefaultInstance().getThumbUrl();
   }

   private void clearUpdateTime() {
      this.updateTime_ = getDefaultInstance().getUpdateTime();
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage.Builder newBuilder() {
      return (GrpcBlogServiceOuterClass.GrpcBlogImage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage.Builder newBuilder(GrpcBlogServiceOuterClass.GrpcBlogImage prototype) {
      return (GrpcBlogServiceOuterClass.GrpcBlogImage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GrpcBlogServiceOuterClass.GrpcBlogImage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<GrpcBlogServiceOuterClass.GrpcBlogImage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDispNo(int value) {
      this.dispNo_ = value;
   }

   private void setImageHash(String value) {
      value.getClass();
      this.imageHash_ = value;
   }

   private void setImageHashBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.imageHash_ = value.toStringUtf8();
   }

   private void setImageUrl(String value) {
      value.getClass();
      this.imageUrl_ = value;
   }

   private void setImageUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.imageUrl_ = value.toStringUtf8();
   }

   private void setRecId(long value) {
      this.recId_ = value;
   }

   private void setThumbHash(String value) {
      value.getClass();
      this.thumbHash_ = value;
   }

   private void setThumbHashBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.thumbHash_ = value.toStringUtf8();
   }

   private void setThumbUrl(String value) {
      value.getClass();
      this.thumbUrl_ = value;
   }

   private void setThumbUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.thumbUrl_ = value.toStringUtf8();
   }

   private void setUpdateTime(String value) {
      value.getClass();
      this.updateTime_ = value;
   }

   private void setUpdateTimeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.updateTime_ = value.toStringUtf8();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new GrpcBlogImage();
      case NEW_BUILDER:
         return new GrpcBlogServiceOuterClass.GrpcBlogImage.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0004\u0007Ȉ", new Object[]{"recId_", "imageUrl_", "thumbUrl_", "imageHash_", "thumbHash_", "dispNo_", "updateTime_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser result = current;
         if (current == null) {
            synchronized(GrpcBlogServiceOuterClass.GrpcBlogImage.class) {
               Parser locked = PARSER;
               result = locked;
               if (locked == null) {
                  result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = result;
               }
            }
         }

         return result;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public int getDispNo() {
      return this.dispNo_;
   }

   @Override
   public String getImageHash() {
      return this.imageHash_;
   }

   @Override
   public ByteString getImageHashBytes() {
      return ByteString.copyFromUtf8(this.imageHash_);
   }

   @Override
   public String getImageUrl() {
      return this.imageUrl_;
   }

   @Override
   public ByteString getImageUrlBytes() {
      return ByteString.copyFromUtf8(this.imageUrl_);
   }

   @Override
   public long getRecId() {
      return this.recId_;
   }

   @Override
   public String getThumbHash() {
      return this.thumbHash_;
   }

   @Override
   public ByteString getThumbHashBytes() {
      return ByteString.copyFromUtf8(this.thumbHash_);
   }

   @Override
   public String getThumbUrl() {
      return this.thumbUrl_;
   }

   @Override
   public ByteString getThumbUrlBytes() {
      return ByteString.copyFromUtf8(this.thumbUrl_);
   }

   @Override
   public String getUpdateTime() {
      return this.updateTime_;
   }

   @Override
   public ByteString getUpdateTimeBytes() {
      return ByteString.copyFromUtf8(this.updateTime_);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass.GrpcBlogImage, GrpcBlogServiceOuterClass.GrpcBlogImage.Builder> implements GrpcBlogServiceOuterClass.GrpcBlogImageOrBuilder {
      private Builder() {
         super(GrpcBlogServiceOuterClass.GrpcBlogImage.getDefaultInstance());
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearDispNo() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearDispNoOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearImageHash() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearImageHashOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearImageUrl() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearImageUrlOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearRecId() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearRecIdOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearThumbHash() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearThumbHashOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearThumbUrl() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearThumbUrlOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder clearUpdateTime() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.clearUpdateTimeOf(this.instance);
         return this;
      }

      @Override
      public int getDispNo() {
         return this.instance.getDispNo();
      }

      @Override
      public String getImageHash() {
         return this.instance.getImageHash();
      }

      @Override
      public ByteString getImageHashBytes() {
         return this.instance.getImageHashBytes();
      }

      @Override
      public String getImageUrl() {
         return this.instance.getImageUrl();
      }

      @Override
      public ByteString getImageUrlBytes() {
         return this.instance.getImageUrlBytes();
      }

      @Override
      public long getRecId() {
         return this.instance.getRecId();
      }

      @Override
      public String getThumbHash() {
         return this.instance.getThumbHash();
      }

      @Override
      public ByteString getThumbHashBytes() {
         return this.instance.getThumbHashBytes();
      }

      @Override
      public String getThumbUrl() {
         return this.instance.getThumbUrl();
      }

      @Override
      public ByteString getThumbUrlBytes() {
         return this.instance.getThumbUrlBytes();
      }

      @Override
      public String getUpdateTime() {
         return this.instance.getUpdateTime();
      }

      @Override
      public ByteString getUpdateTimeBytes() {
         return this.instance.getUpdateTimeBytes();
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setDispNo(int value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setDispNoOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setImageHash(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setImageHashOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setImageHashBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setImageHashBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setImageUrl(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setImageUrlOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setImageUrlBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setImageUrlBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setRecId(long value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setRecIdOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setThumbHash(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setThumbHashOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setThumbHashBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setThumbHashBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setThumbUrl(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setThumbUrlOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setThumbUrlBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setThumbUrlBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setUpdateTime(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setUpdateTimeOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass.GrpcBlogImage.Builder setUpdateTimeBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass.GrpcBlogImage.setUpdateTimeBytesOf(this.instance, value);
         return this;
      }
   }
}

public interface GrpcBlogInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getBlogId();

  long getUserId();

  String getContent();

  ByteString getContentBytes();

  int getContentType();

  int getContentSize();

  int getPublicFlag();

  int getCommentFlag();

  int getCommentCnt();

  int getViewCnt();

  int getPraiseCnt();

  int getNegativeCnt();

  int getCoins();

  String getCreateDate();

  ByteString getCreateDateBytes();

  String getUpdateTime();

  ByteString getUpdateTimeBytes();

  String getLocation();

  ByteString getLocationBytes();

  String getMemo();

  ByteString getMemoBytes();

  int getAuditLvl();

  List<GrpcBlogServiceOuterClass.GrpcBlogImage> getImagesList();

  int getImagesCount();

  GrpcBlogServiceOuterClass.GrpcBlogImage getImages(int index);

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  List<GrpcBlogServiceOuterClass.GrpcBlogReview> getLikesList();

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  int getLikesCount();

  /**
   * <pre>
   * 点赞用户
   * </pre>
   */
  GrpcBlogServiceOuterClass.GrpcBlogReview getLikes(int index);

  /**
   * <pre>
   * 不喜欢（不赞成）用户
   * </pre>
   */
  List<GrpcBlogServiceOuterClass.GrpcBlogReview> getDislikesList();

  /**
   * <pre>
   * 不喜欢（不赞成）用户
   * </pre>
   */
  int getDislikesCount();

  /**
   * <pre>
   * 不喜欢（不赞成）用户
   * </pre>
   */
  GrpcBlogServiceOuterClass.GrpcBlogReview getDislikes(int index);

  /**
   * <pre>
   * 评论
   * </pre>
   */
  List<GrpcBlogServiceOuterClass.GrpcBlogComment> getCommentsList();

  /**
   * <pre>
   * 评论
   * </pre>
   */
  int getCommentsCount();

  /**
   * <pre>
   * 评论
   * </pre>
   */
  GrpcBlogServiceOuterClass.GrpcBlogComment getComments(int index);

  /**
   * <pre>
   * 扩展参数
   * </pre>
   */
  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  /**
   * <pre>
   * 扩展参数
   * </pre>
   */
  int getExtrasCount();

  /**
   * <pre>
   * 扩展参数
   * </pre>
   */
  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

public static final class GrpcBlogInfo extends
        GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcBlogInfo, GrpcBlogServiceOuterClass.GrpcBlogInfo.Builder>
        implements GrpcBlogServiceOuterClass.GrpcBlogInfoOrBuilder {
    private GrpcBlogInfo() {
        content_ = "";
        createDate_ = "";
        updateTime_ = "";
        location_ = "";
        memo_ = "";
        images_ = emptyProtobufList();
        likes_ = emptyProtobufList();
        dislikes_ = emptyProtobufList();
        comments_ = emptyProtobufList();
        extras_ = emptyProtobufList();
    }
    public static final int BLOG_ID_FIELD_NUMBER = 1;
    private long blogId_;
    @Override
    public long getBlogId() {
        return blogId_;
    }
    private void setBlogId(long value) {

        blogId_ = value;
    }
    private void clearBlogId() {

        blogId_ = 0L;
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

    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_;
    @Override
    public String getContent() {
        return content_;
    }
    @Override
    public ByteString
        getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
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

    public static final int CONTENT_SIZE_FIELD_NUMBER = 5;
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

    public static final int PUBLIC_FLAG_FIELD_NUMBER = 6;
    private int publicFlag_;
    @Override
    public int getPublicFlag() {
        return publicFlag_;
    }
    private void setPublicFlag(int value) {

        publicFlag_ = value;
    }
    private void clearPublicFlag() {

        publicFlag_ = 0;
    }

    public static final int COMMENT_FLAG_FIELD_NUMBER = 7;
    private int commentFlag_;
    @Override
    public int getCommentFlag() {
        return commentFlag_;
    }
    private void setCommentFlag(int value) {

        commentFlag_ = value;
    }
    private void clearCommentFlag() {

        commentFlag_ = 0;
    }

    public static final int COMMENT_CNT_FIELD_NUMBER = 8;
    private int commentCnt_;
    @Override
    public int getCommentCnt() {
        return commentCnt_;
    }
    private void setCommentCnt(int value) {

        commentCnt_ = value;
    }
    private void clearCommentCnt() {

        commentCnt_ = 0;
    }

    public static final int VIEW_CNT_FIELD_NUMBER = 9;
    private int viewCnt_;
    @Override
    public int getViewCnt() {
        return viewCnt_;
    }
    private void setViewCnt(int value) {

        viewCnt_ = value;
    }
    private void clearViewCnt() {

        viewCnt_ = 0;
    }

    public static final int PRAISE_CNT_FIELD_NUMBER = 10;
    private int praiseCnt_;
    @Override
    public int getPraiseCnt() {
        return praiseCnt_;
    }
    private void setPraiseCnt(int value) {

        praiseCnt_ = value;
    }
    private void clearPraiseCnt() {

        praiseCnt_ = 0;
    }

    public static final int NEGATIVE_CNT_FIELD_NUMBER = 11;
    private int negativeCnt_;
    @Override
    public int getNegativeCnt() {
        return negativeCnt_;
    }
    private void setNegativeCnt(int value) {

        negativeCnt_ = value;
    }
    private void clearNegativeCnt() {

        negativeCnt_ = 0;
    }

    public static final int COINS_FIELD_NUMBER = 12;
    private int coins_;
    @Override
    public int getCoins() {
        return coins_;
    }
    private void setCoins(int value) {

        coins_ = value;
    }
    private void clearCoins() {

        coins_ = 0;
    }

    public static final int CREATE_DATE_FIELD_NUMBER = 13;
    private String createDate_;
    @Override
    public String getCreateDate() {
        return createDate_;
    }
    @Override
    public ByteString
        getCreateDateBytes() {
        return ByteString.copyFromUtf8(createDate_);
    }
    private void setCreateDate(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        createDate_ = value;
    }
    private void clearCreateDate() {

        createDate_ = getDefaultInstance().getCreateDate();
    }
    private void setCreateDateBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        createDate_ = value.toStringUtf8();
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 14;
    private String updateTime_;
    @Override
    public String getUpdateTime() {
        return updateTime_;
    }
    @Override
    public ByteString
        getUpdateTimeBytes() {
        return ByteString.copyFromUtf8(updateTime_);
    }
    private void setUpdateTime(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        updateTime_ = value;
    }
    private void clearUpdateTime() {

        updateTime_ = getDefaultInstance().getUpdateTime();
    }
    private void setUpdateTimeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        updateTime_ = value.toStringUtf8();
    }

    public static final int LOCATION_FIELD_NUMBER = 15;
    private String location_;
    @Override
    public String getLocation() {
        return location_;
    }
    @Override
    public ByteString
        getLocationBytes() {
        return ByteString.copyFromUtf8(location_);
    }
    private void setLocation(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        location_ = value;
    }
    private void clearLocation() {

        location_ = getDefaultInstance().getLocation();
    }
    private void setLocationBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        location_ = value.toStringUtf8();
    }

    public static final int MEMO_FIELD_NUMBER = 16;
    private String memo_;
    @Override
    public String getMemo() {
        return memo_;
    }
    @Override
    public ByteString
        getMemoBytes() {
        return ByteString.copyFromUtf8(memo_);
    }
    private void setMemo(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        memo_ = value;
    }
    private void clearMemo() {

        memo_ = getDefaultInstance().getMemo();
    }
    private void setMemoBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        memo_ = value.toStringUtf8();
    }

    public static final int AUDIT_LVL_FIELD_NUMBER = 17;
    private int auditLvl_;
    @Override
    public int getAuditLvl() {
        return auditLvl_;
    }
    private void setAuditLvl(int value) {

        auditLvl_ = value;
    }
    private void clearAuditLvl() {

        auditLvl_ = 0;
    }

    public static final int IMAGES_FIELD_NUMBER = 18;
    private Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogImage> images_;
    @Override
    public List<GrpcBlogServiceOuterClass.GrpcBlogImage> getImagesList() {
        return images_;
    }
    public List<? extends GrpcBlogServiceOuterClass.GrpcBlogImageOrBuilder>
            getImagesOrBuilderList() {
        return images_;
    }
    @Override
    public int getImagesCount() {
        return images_.size();
    }
    @Override
    public GrpcBlogServiceOuterClass.GrpcBlogImage getImages(int index) {
        return images_.get(index);
    }
    public GrpcBlogServiceOuterClass.GrpcBlogImageOrBuilder getImagesOrBuilder(
            int index) {
        return images_.get(index);
    }
    private void ensureImagesIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogImage> tmp = images_;
        if (!tmp.isModifiable()) {
            images_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setImages(
            int index, GrpcBlogServiceOuterClass.GrpcBlogImage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.set(index, value);
    }
    private void addImages(GrpcBlogServiceOuterClass.GrpcBlogImage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(value);
    }
    private void addImages(
            int index, GrpcBlogServiceOuterClass.GrpcBlogImage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(index, value);
    }
    private void addAllImages(
            Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogImage> values) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(
                values, images_);
    }
    private void clearImages() {
        images_ = emptyProtobufList();
    }
    private void removeImages(int index) {
        ensureImagesIsMutable();
        images_.remove(index);
    }

    public static final int LIKES_FIELD_NUMBER = 19;
    private Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogReview> likes_;
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public List<GrpcBlogServiceOuterClass.GrpcBlogReview> getLikesList() {
        return likes_;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public List<? extends GrpcBlogServiceOuterClass.GrpcBlogReviewOrBuilder>
            getLikesOrBuilderList() {
        return likes_;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public int getLikesCount() {
        return likes_.size();
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public GrpcBlogServiceOuterClass.GrpcBlogReview getLikes(int index) {
        return likes_.get(index);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public GrpcBlogServiceOuterClass.GrpcBlogReviewOrBuilder getLikesOrBuilder(
            int index) {
        return likes_.get(index);
    }
    private void ensureLikesIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogReview> tmp = likes_;
        if (!tmp.isModifiable()) {
            likes_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    private void setLikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLikesIsMutable();
        likes_.set(index, value);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    private void addLikes(GrpcBlogServiceOuterClass.GrpcBlogReview value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLikesIsMutable();
        likes_.add(value);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    private void addLikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureLikesIsMutable();
        likes_.add(index, value);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    private void addAllLikes(
            Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogReview> values) {
        ensureLikesIsMutable();
        AbstractMessageLite.addAll(
                values, likes_);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    private void clearLikes() {
        likes_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    private void removeLikes(int index) {
        ensureLikesIsMutable();
        likes_.remove(index);
    }

    public static final int DISLIKES_FIELD_NUMBER = 20;
    private Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogReview> dislikes_;
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    @Override
    public List<GrpcBlogServiceOuterClass.GrpcBlogReview> getDislikesList() {
        return dislikes_;
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    public List<? extends GrpcBlogServiceOuterClass.GrpcBlogReviewOrBuilder>
            getDislikesOrBuilderList() {
        return dislikes_;
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    @Override
    public int getDislikesCount() {
        return dislikes_.size();
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    @Override
    public GrpcBlogServiceOuterClass.GrpcBlogReview getDislikes(int index) {
        return dislikes_.get(index);
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    public GrpcBlogServiceOuterClass.GrpcBlogReviewOrBuilder getDislikesOrBuilder(
            int index) {
        return dislikes_.get(index);
    }
    private void ensureDislikesIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogReview> tmp = dislikes_;
        if (!tmp.isModifiable()) {
            dislikes_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    private void setDislikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDislikesIsMutable();
        dislikes_.set(index, value);
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    private void addDislikes(GrpcBlogServiceOuterClass.GrpcBlogReview value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDislikesIsMutable();
        dislikes_.add(value);
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    private void addDislikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDislikesIsMutable();
        dislikes_.add(index, value);
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    private void addAllDislikes(
            Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogReview> values) {
        ensureDislikesIsMutable();
        AbstractMessageLite.addAll(
                values, dislikes_);
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    private void clearDislikes() {
        dislikes_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    private void removeDislikes(int index) {
        ensureDislikesIsMutable();
        dislikes_.remove(index);
    }

    public static final int COMMENTS_FIELD_NUMBER = 21;
    private Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogComment> comments_;
    /**
     * <pre>
     * 评论
     * </pre>
     */
    @Override
    public List<GrpcBlogServiceOuterClass.GrpcBlogComment> getCommentsList() {
        return comments_;
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    public List<? extends GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder>
            getCommentsOrBuilderList() {
        return comments_;
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    @Override
    public int getCommentsCount() {
        return comments_.size();
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    @Override
    public GrpcBlogServiceOuterClass.GrpcBlogComment getComments(int index) {
        return comments_.get(index);
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    public GrpcBlogServiceOuterClass.GrpcBlogCommentOrBuilder getCommentsOrBuilder(
            int index) {
        return comments_.get(index);
    }
    private void ensureCommentsIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogComment> tmp = comments_;
        if (!tmp.isModifiable()) {
            comments_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 评论
     * </pre>
     */
    private void setComments(
            int index, GrpcBlogServiceOuterClass.GrpcBlogComment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCommentsIsMutable();
        comments_.set(index, value);
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    private void addComments(GrpcBlogServiceOuterClass.GrpcBlogComment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCommentsIsMutable();
        comments_.add(value);
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    private void addComments(
            int index, GrpcBlogServiceOuterClass.GrpcBlogComment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCommentsIsMutable();
        comments_.add(index, value);
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    private void addAllComments(
            Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogComment> values) {
        ensureCommentsIsMutable();
        AbstractMessageLite.addAll(
                values, comments_);
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    private void clearComments() {
        comments_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    private void removeComments(int index) {
        ensureCommentsIsMutable();
        comments_.remove(index);
    }

    public static final int EXTRAS_FIELD_NUMBER = 22;
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    @Override
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return extras_;
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
            getExtrasOrBuilderList() {
        return extras_;
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    @Override
    public int getExtrasCount() {
        return extras_.size();
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    @Override
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
        return extras_.get(index);
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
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
     * 扩展参数
     * </pre>
     */
    private void setExtras(
            int index, GrpcPackage.GrpcKeyValuePair value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExtrasIsMutable();
        extras_.set(index, value);
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExtrasIsMutable();
        extras_.add(value);
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    private void addExtras(
            int index, GrpcPackage.GrpcKeyValuePair value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExtrasIsMutable();
        extras_.add(index, value);
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    private void addAllExtras(
            Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(
                values, extras_);
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    private void clearExtras() {
        extras_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        extras_.remove(index);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcBlogServiceOuterClass.GrpcBlogInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcBlogInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                GrpcBlogServiceOuterClass.GrpcBlogInfo, Builder> implements
            GrpcBlogServiceOuterClass.GrpcBlogInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getBlogId() {
            return instance.getBlogId();
        }
        public Builder setBlogId(long value) {
            copyOnWrite();
            instance.setBlogId(value);
            return this;
        }
        public Builder clearBlogId() {
            copyOnWrite();
            instance.clearBlogId();
            return this;
        }

        @Override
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

        @Override
        public String getContent() {
            return instance.getContent();
        }
        @Override
        public ByteString
            getContentBytes() {
            return instance.getContentBytes();
        }
        public Builder setContent(
            String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        public Builder setContentBytes(
            ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        @Override
        public int getContentType() {
            return instance.getContentType();
        }
        public Builder setContentType(int value) {
            copyOnWrite();
            instance.setContentType(value);
            return this;
        }
        public Builder clearContentType() {
            copyOnWrite();
            instance.clearContentType();
            return this;
        }

        @Override
        public int getContentSize() {
            return instance.getContentSize();
        }
        public Builder setContentSize(int value) {
            copyOnWrite();
            instance.setContentSize(value);
            return this;
        }
        public Builder clearContentSize() {
            copyOnWrite();
            instance.clearContentSize();
            return this;
        }

        @Override
        public int getPublicFlag() {
            return instance.getPublicFlag();
        }
        public Builder setPublicFlag(int value) {
            copyOnWrite();
            instance.setPublicFlag(value);
            return this;
        }
        public Builder clearPublicFlag() {
            copyOnWrite();
            instance.clearPublicFlag();
            return this;
        }

        @Override
        public int getCommentFlag() {
            return instance.getCommentFlag();
        }
        public Builder setCommentFlag(int value) {
            copyOnWrite();
            instance.setCommentFlag(value);
            return this;
        }
        public Builder clearCommentFlag() {
            copyOnWrite();
            instance.clearCommentFlag();
            return this;
        }

        @Override
        public int getCommentCnt() {
            return instance.getCommentCnt();
        }
        public Builder setCommentCnt(int value) {
            copyOnWrite();
            instance.setCommentCnt(value);
            return this;
        }
        public Builder clearCommentCnt() {
            copyOnWrite();
            instance.clearCommentCnt();
            return this;
        }

        @Override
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

        @Override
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

        @Override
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

        @Override
        public int getCoins() {
            return instance.getCoins();
        }
        public Builder setCoins(int value) {
            copyOnWrite();
            instance.setCoins(value);
            return this;
        }
        public Builder clearCoins() {
            copyOnWrite();
            instance.clearCoins();
            return this;
        }

        @Override
        public String getCreateDate() {
            return instance.getCreateDate();
        }
        @Override
        public ByteString
            getCreateDateBytes() {
            return instance.getCreateDateBytes();
        }
        public Builder setCreateDate(
            String value) {
            copyOnWrite();
            instance.setCreateDate(value);
            return this;
        }
        public Builder clearCreateDate() {
            copyOnWrite();
            instance.clearCreateDate();
            return this;
        }
        public Builder setCreateDateBytes(
            ByteString value) {
            copyOnWrite();
            instance.setCreateDateBytes(value);
            return this;
        }

        @Override
        public String getUpdateTime() {
            return instance.getUpdateTime();
        }
        @Override
        public ByteString
            getUpdateTimeBytes() {
            return instance.getUpdateTimeBytes();
        }
        public Builder setUpdateTime(
            String value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }
        public Builder setUpdateTimeBytes(
            ByteString value) {
            copyOnWrite();
            instance.setUpdateTimeBytes(value);
            return this;
        }

        @Override
        public String getLocation() {
            return instance.getLocation();
        }
        @Override
        public ByteString
            getLocationBytes() {
            return instance.getLocationBytes();
        }
        public Builder setLocation(
            String value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }
        public Builder setLocationBytes(
            ByteString value) {
            copyOnWrite();
            instance.setLocationBytes(value);
            return this;
        }

        @Override
        public String getMemo() {
            return instance.getMemo();
        }
        @Override
        public ByteString
            getMemoBytes() {
            return instance.getMemoBytes();
        }
        public Builder setMemo(
            String value) {
            copyOnWrite();
            instance.setMemo(value);
            return this;
        }
        public Builder clearMemo() {
            copyOnWrite();
            instance.clearMemo();
            return this;
        }
        public Builder setMemoBytes(
            ByteString value) {
            copyOnWrite();
            instance.setMemoBytes(value);
            return this;
        }

        @Override
        public int getAuditLvl() {
            return instance.getAuditLvl();
        }
        public Builder setAuditLvl(int value) {
            copyOnWrite();
            instance.setAuditLvl(value);
            return this;
        }
        public Builder clearAuditLvl() {
            copyOnWrite();
            instance.clearAuditLvl();
            return this;
        }

        @Override
        public List<GrpcBlogServiceOuterClass.GrpcBlogImage> getImagesList() {
            return Collections.unmodifiableList(
                    instance.getImagesList());
        }
        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }
        @Override
        public GrpcBlogServiceOuterClass.GrpcBlogImage getImages(int index) {
            return instance.getImages(index);
        }
        public Builder setImages(
            int index, GrpcBlogServiceOuterClass.GrpcBlogImage value) {
            copyOnWrite();
            instance.setImages(index, value);
            return this;
        }
        public Builder setImages(
                int index, GrpcBlogServiceOuterClass.GrpcBlogImage.Builder builderForValue) {
            copyOnWrite();
            instance.setImages(index,
                builderForValue.build());
            return this;
        }
        public Builder addImages(GrpcBlogServiceOuterClass.GrpcBlogImage value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }
        public Builder addImages(
            int index, GrpcBlogServiceOuterClass.GrpcBlogImage value) {
            copyOnWrite();
            instance.addImages(index, value);
            return this;
        }
        public Builder addImages(
                GrpcBlogServiceOuterClass.GrpcBlogImage.Builder builderForValue) {
            copyOnWrite();
            instance.addImages(builderForValue.build());
            return this;
        }
        public Builder addImages(
                int index, GrpcBlogServiceOuterClass.GrpcBlogImage.Builder builderForValue) {
            copyOnWrite();
            instance.addImages(index,
                builderForValue.build());
            return this;
        }
        public Builder addAllImages(
                Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogImage> values) {
            copyOnWrite();
            instance.addAllImages(values);
            return this;
        }
        public Builder clearImages() {
            copyOnWrite();
            instance.clearImages();
            return this;
        }
        public Builder removeImages(int index) {
            copyOnWrite();
            instance.removeImages(index);
            return this;
        }

        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        @Override
        public List<GrpcBlogServiceOuterClass.GrpcBlogReview> getLikesList() {
            return Collections.unmodifiableList(
                    instance.getLikesList());
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        @Override
        public int getLikesCount() {
            return instance.getLikesCount();
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        @Override
        public GrpcBlogServiceOuterClass.GrpcBlogReview getLikes(int index) {
            return instance.getLikes(index);
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder setLikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
            copyOnWrite();
            instance.setLikes(index, value);
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder setLikes(
                int index, GrpcBlogServiceOuterClass.GrpcBlogReview.Builder builderForValue) {
            copyOnWrite();
            instance.setLikes(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder addLikes(GrpcBlogServiceOuterClass.GrpcBlogReview value) {
            copyOnWrite();
            instance.addLikes(value);
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder addLikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
            copyOnWrite();
            instance.addLikes(index, value);
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder addLikes(
                GrpcBlogServiceOuterClass.GrpcBlogReview.Builder builderForValue) {
            copyOnWrite();
            instance.addLikes(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder addLikes(
                int index, GrpcBlogServiceOuterClass.GrpcBlogReview.Builder builderForValue) {
            copyOnWrite();
            instance.addLikes(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder addAllLikes(
                Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogReview> values) {
            copyOnWrite();
            instance.addAllLikes(values);
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder clearLikes() {
            copyOnWrite();
            instance.clearLikes();
            return this;
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder removeLikes(int index) {
            copyOnWrite();
            instance.removeLikes(index);
            return this;
        }

        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        @Override
        public List<GrpcBlogServiceOuterClass.GrpcBlogReview> getDislikesList() {
            return Collections.unmodifiableList(
                    instance.getDislikesList());
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        @Override
        public int getDislikesCount() {
            return instance.getDislikesCount();
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        @Override
        public GrpcBlogServiceOuterClass.GrpcBlogReview getDislikes(int index) {
            return instance.getDislikes(index);
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder setDislikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
            copyOnWrite();
            instance.setDislikes(index, value);
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder setDislikes(
                int index, GrpcBlogServiceOuterClass.GrpcBlogReview.Builder builderForValue) {
            copyOnWrite();
            instance.setDislikes(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder addDislikes(GrpcBlogServiceOuterClass.GrpcBlogReview value) {
            copyOnWrite();
            instance.addDislikes(value);
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder addDislikes(
            int index, GrpcBlogServiceOuterClass.GrpcBlogReview value) {
            copyOnWrite();
            instance.addDislikes(index, value);
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder addDislikes(
                GrpcBlogServiceOuterClass.GrpcBlogReview.Builder builderForValue) {
            copyOnWrite();
            instance.addDislikes(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder addDislikes(
                int index, GrpcBlogServiceOuterClass.GrpcBlogReview.Builder builderForValue) {
            copyOnWrite();
            instance.addDislikes(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder addAllDislikes(
                Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogReview> values) {
            copyOnWrite();
            instance.addAllDislikes(values);
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder clearDislikes() {
            copyOnWrite();
            instance.clearDislikes();
            return this;
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder removeDislikes(int index) {
            copyOnWrite();
            instance.removeDislikes(index);
            return this;
        }

        /**
         * <pre>
         * 评论
         * </pre>
         */
        @Override
        public List<GrpcBlogServiceOuterClass.GrpcBlogComment> getCommentsList() {
            return Collections.unmodifiableList(
                    instance.getCommentsList());
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        @Override
        public int getCommentsCount() {
            return instance.getCommentsCount();
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        @Override
        public GrpcBlogServiceOuterClass.GrpcBlogComment getComments(int index) {
            return instance.getComments(index);
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder setComments(
            int index, GrpcBlogServiceOuterClass.GrpcBlogComment value) {
            copyOnWrite();
            instance.setComments(index, value);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder setComments(
                int index, GrpcBlogServiceOuterClass.GrpcBlogComment.Builder builderForValue) {
            copyOnWrite();
            instance.setComments(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder addComments(GrpcBlogServiceOuterClass.GrpcBlogComment value) {
            copyOnWrite();
            instance.addComments(value);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder addComments(
            int index, GrpcBlogServiceOuterClass.GrpcBlogComment value) {
            copyOnWrite();
            instance.addComments(index, value);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder addComments(
                GrpcBlogServiceOuterClass.GrpcBlogComment.Builder builderForValue) {
            copyOnWrite();
            instance.addComments(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder addComments(
                int index, GrpcBlogServiceOuterClass.GrpcBlogComment.Builder builderForValue) {
            copyOnWrite();
            instance.addComments(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder addAllComments(
                Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogComment> values) {
            copyOnWrite();
            instance.addAllComments(values);
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder clearComments() {
            copyOnWrite();
            instance.clearComments();
            return this;
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder removeComments(int index) {
            copyOnWrite();
            instance.removeComments(index);
            return this;
        }

        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        @Override
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(
                    instance.getExtrasList());
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        @Override
        public int getExtrasCount() {
            return instance.getExtrasCount();
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        @Override
        public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
            return instance.getExtras(index);
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder setExtras(
            int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            instance.setExtras(index, value);
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder setExtras(
                int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            instance.setExtras(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            instance.addExtras(value);
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder addExtras(
            int index, GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            instance.addExtras(index, value);
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder addExtras(
                GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder addExtras(
                int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(index,
                builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder addAllExtras(
                Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
            copyOnWrite();
            instance.addAllExtras(values);
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder removeExtras(int index) {
            copyOnWrite();
            instance.removeExtras(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcBlogInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "blogId_", "userId_", "content_", "contentType_", "contentSize_", "publicFlag_",
                        "commentFlag_", "commentCnt_", "viewCnt_", "praiseCnt_", "negativeCnt_", "coins_",
                        "createDate_", "updateTime_", "location_", "memo_", "auditLvl_", "images_",
                        GrpcBlogServiceOuterClass.GrpcBlogImage.class, "likes_",
                        GrpcBlogServiceOuterClass.GrpcBlogReview.class, "dislikes_",
                        GrpcBlogServiceOuterClass.GrpcBlogReview.class, "comments_",
                        GrpcBlogServiceOuterClass.GrpcBlogComment.class, "extras_",
                        GrpcPackage.GrpcKeyValuePair.class,
                };
                String info =
                        "\0\u0016\0\0\u0001\u0016\u0016\0\u0005\0\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004\f\u0004\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0004\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (GrpcBlogServiceOuterClass.GrpcBlogInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass.GrpcBlogInfo>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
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


    private static final GrpcBlogServiceOuterClass.GrpcBlogInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GrpcBlogInfo();
        GeneratedMessageLite.registerDefaultInstance(
                GrpcBlogServiceOuterClass.GrpcBlogInfo.class, DEFAULT_INSTANCE);
    }

    public static GrpcBlogServiceOuterClass.GrpcBlogInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GrpcBlogServiceOuterClass.GrpcBlogInfo> PARSER;

    public static Parser<GrpcBlogServiceOuterClass.GrpcBlogInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcBlogReviewOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The recId.
   */
  long getRecId();

  /**
   * @return The reviewerId.
   */
  long getReviewerId();

  /**
   * @return The review.
   */
  int getReview();

  /**
   * @return The reviewerNicknm.
   */
  java.lang.String getReviewerNicknm();

  /**
   * @return The bytes for reviewerNicknm.
   */
  com.google.protobuf.ByteString getReviewerNicknmBytes();
}

/**
 * Protobuf type {@code GrpcBlogReview}
 */
public static final class GrpcBlogReview extends
    com.google.protobuf.GeneratedMessageLite<
        GrpcBlogServiceOuterClass.GrpcBlogReview, GrpcBlogServiceOuterClass.GrpcBlogReview.Builder> implements
    GrpcBlogServiceOuterClass.GrpcBlogReviewOrBuilder {
  private GrpcBlogReview() {
    reviewerNicknm_ = "";
  }
  public static final int REC_ID_FIELD_NUMBER = 1;
  private long recId_;
  /**
   * @return The recId.
   */
  @java.lang.Override
  public long getRecId() {
    return recId_;
  }
  /**
   * @param value The recId to set.
   */
  private void setRecId(long value) {
    
    recId_ = value;
  }
  private void clearRecId() {
    
    recId_ = 0L;
  }

  public static final int REVIEWER_ID_FIELD_NUMBER = 2;
  private long reviewerId_;
  /**
   * @return The reviewerId.
   */
  @java.lang.Override
  public long getReviewerId() {
    return reviewerId_;
  }
  /**
   * @param value The reviewerId to set.
   */
  private void setReviewerId(long value) {
    
    reviewerId_ = value;
  }
  private void clearReviewerId() {
    
    reviewerId_ = 0L;
  }

  public static final int REVIEW_FIELD_NUMBER = 3;
  private int review_;
  /**
   * @return The review.
   */
  @java.lang.Override
  public int getReview() {
    return review_;
  }
  /**
   * @param value The review to set.
   */
  private void setReview(int value) {
    
    review_ = value;
  }
  private void clearReview() {
    
    review_ = 0;
  }

  public static final int REVIEWER_NICKNM_FIELD_NUMBER = 4;
  private java.lang.String reviewerNicknm_;
  /**
   * @return The reviewerNicknm.
   */
  @java.lang.Override
  public java.lang.String getReviewerNicknm() {
    return reviewerNicknm_;
  }
  /**
   * @return The bytes for reviewerNicknm.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getReviewerNicknmBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reviewerNicknm_);
  }
  /**
   * @param value The reviewerNicknm to set.
   */
  private void setReviewerNicknm(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    reviewerNicknm_ = value;
  }
  private void clearReviewerNicknm() {
    
    reviewerNicknm_ = getDefaultInstance().getReviewerNicknm();
  }
  /**
   * @param value The bytes for reviewerNicknm to set.
   */
  private void setReviewerNicknmBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reviewerNicknm_ = value.toStringUtf8();
    
  }

  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogReview parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcBlogReview prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GrpcBlogReview}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcBlogServiceOuterClass.GrpcBlogReview, Builder> implements
      GrpcBlogServiceOuterClass.GrpcBlogReviewOrBuilder {
    // Construct using GrpcBlogServiceOuterClass.GrpcBlogReview.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The recId.
     */
    @java.lang.Override
    public long getRecId() {
      return instance.getRecId();
    }
    /**
     * @param value The recId to set.
     * @return This builder for chaining.
     */
    public Builder setRecId(long value) {
      copyOnWrite();
      instance.setRecId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRecId() {
      copyOnWrite();
      instance.clearRecId();
      return this;
    }

    /**
     * @return The reviewerId.
     */
    @java.lang.Override
    public long getReviewerId() {
      return instance.getReviewerId();
    }
    /**
     * @param value The reviewerId to set.
     * @return This builder for chaining.
     */
    public Builder setReviewerId(long value) {
      copyOnWrite();
      instance.setReviewerId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReviewerId() {
      copyOnWrite();
      instance.clearReviewerId();
      return this;
    }

    /**
     * @return The review.
     */
    @java.lang.Override
    public int getReview() {
      return instance.getReview();
    }
    /**
     * @param value The review to set.
     * @return This builder for chaining.
     */
    public Builder setReview(int value) {
      copyOnWrite();
      instance.setReview(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReview() {
      copyOnWrite();
      instance.clearReview();
      return this;
    }

    /**
     * @return The reviewerNicknm.
     */
    @java.lang.Override
    public java.lang.String getReviewerNicknm() {
      return instance.getReviewerNicknm();
    }
    /**
     * @return The bytes for reviewerNicknm.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getReviewerNicknmBytes() {
      return instance.getReviewerNicknmBytes();
    }
    /**
     * @param value The reviewerNicknm to set.
     * @return This builder for chaining.
     */
    public Builder setReviewerNicknm(
        java.lang.String value) {
      copyOnWrite();
      instance.setReviewerNicknm(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReviewerNicknm() {
      copyOnWrite();
      instance.clearReviewerNicknm();
      return this;
    }
    /**
     * @param value The bytes for reviewerNicknm to set.
     * @return This builder for chaining.
     */
    public Builder setReviewerNicknmBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setReviewerNicknmBytes(value);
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
        return new GrpcBlogReview();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "recId_",
            "reviewerId_",
            "review_",
            "reviewerNicknm_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
              "\u0003\u0004\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcBlogReview> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcBlogServiceOuterClass.GrpcBlogReview.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass.GrpcBlogReview>(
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


  private static final GrpcBlogServiceOuterClass.GrpcBlogReview DEFAULT_INSTANCE;
  static {
    GrpcBlogServiceOuterClass.GrpcBlogReview defaultInstance = new GrpcBlogReview();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcBlogServiceOuterClass.GrpcBlogReview.class, defaultInstance);
  }

  public static GrpcBlogServiceOuterClass.GrpcBlogReview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcBlogReview> PARSER;

  public static com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcBlogReview> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcBlogSettingsOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The userId.
   */
  long getUserId();

  /**
   * @return The publicFlag.
   */
  int getPublicFlag();

  /**
   * @return The title.
   */
  java.lang.String getTitle();

  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString getTitleBytes();

  /**
   * @return The imageUrl.
   */
  java.lang.String getImageUrl();

  /**
   * @return The bytes for imageUrl.
   */
  com.google.protobuf.ByteString getImageUrlBytes();

  /**
   * @return The imageThumbUrl.
   */
  java.lang.String getImageThumbUrl();

  /**
   * @return The bytes for imageThumbUrl.
   */
  com.google.protobuf.ByteString getImageThumbUrlBytes();

  /**
   * @return The imageUpdateTime.
   */
  java.lang.String getImageUpdateTime();

  /**
   * @return The bytes for imageUpdateTime.
   */
  com.google.protobuf.ByteString getImageUpdateTimeBytes();
}

public static final class GrpcBlogSettings extends
        com.google.protobuf.GeneratedMessageLite<
            GrpcBlogServiceOuterClass.GrpcBlogSettings, GrpcBlogServiceOuterClass.GrpcBlogSettings.Builder> implements
        GrpcBlogServiceOuterClass.GrpcBlogSettingsOrBuilder {
  private GrpcBlogSettings() {
    title_ = "";
    imageUrl_ = "";
    imageThumbUrl_ = "";
    imageUpdateTime_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private long userId_;
  /**
   * @return The userId.
   */
  @java.lang.Override
  public long getUserId() {
    return userId_;
  }
  /**
   * @param value The userId to set.
   */
  private void setUserId(long value) {
    
    userId_ = value;
  }
  private void clearUserId() {
    
    userId_ = 0L;
  }

  public static final int PUBLIC_FLAG_FIELD_NUMBER = 2;
  private int publicFlag_;
  /**
   * @return The publicFlag.
   */
  @java.lang.Override
  public int getPublicFlag() {
    return publicFlag_;
  }
  /**
   * @param value The publicFlag to set.
   */
  private void setPublicFlag(int value) {
    
    publicFlag_ = value;
  }
  private void clearPublicFlag() {
    
    publicFlag_ = 0;
  }

  public static final int TITLE_FIELD_NUMBER = 3;
  private java.lang.String title_;
  /**
   * @return The title.
   */
  @java.lang.Override
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * @return The bytes for title.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * @param value The title to set.
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  
    title_ = value;
  }
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 4;
  private java.lang.String imageUrl_;
  /**
   * @return The imageUrl.
   */
  @java.lang.Override
  public java.lang.String getImageUrl() {
    return imageUrl_;
  }
  /**
   * @return The bytes for imageUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * @param value The imageUrl to set.
   */
  private void setImageUrl(
      java.lang.String value) {
    value.getClass();
  
    imageUrl_ = value;
  }
  private void clearImageUrl() {
    
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * @param value The bytes for imageUrl to set.
   */
  private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_THUMB_URL_FIELD_NUMBER = 5;
  private java.lang.String imageThumbUrl_;
  /**
   * @return The imageThumbUrl.
   */
  @java.lang.Override
  public java.lang.String getImageThumbUrl() {
    return imageThumbUrl_;
  }
  /**
   * @return The bytes for imageThumbUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageThumbUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageThumbUrl_);
  }
  /**
   * @param value The imageThumbUrl to set.
   */
  private void setImageThumbUrl(
      java.lang.String value) {
    value.getClass();
  
    imageThumbUrl_ = value;
  }
  private void clearImageThumbUrl() {
    
    imageThumbUrl_ = getDefaultInstance().getImageThumbUrl();
  }
  /**
   * @param value The bytes for imageThumbUrl to set.
   */
  private void setImageThumbUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageThumbUrl_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_UPDATE_TIME_FIELD_NUMBER = 6;
  private java.lang.String imageUpdateTime_;
  /**
   * @return The imageUpdateTime.
   */
  @java.lang.Override
  public java.lang.String getImageUpdateTime() {
    return imageUpdateTime_;
  }
  /**
   * @return The bytes for imageUpdateTime.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getImageUpdateTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUpdateTime_);
  }
  /**
   * @param value The imageUpdateTime to set.
   */
  private void setImageUpdateTime(
      java.lang.String value) {
    value.getClass();
  
    imageUpdateTime_ = value;
  }
  private void clearImageUpdateTime() {
    
    imageUpdateTime_ = getDefaultInstance().getImageUpdateTime();
  }
  /**
   * @param value The bytes for imageUpdateTime to set.
   */
  private void setImageUpdateTimeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageUpdateTime_ = value.toStringUtf8();
    
  }

  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcBlogSettings parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcBlogSettings prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcBlogServiceOuterClass.GrpcBlogSettings, Builder> implements
      GrpcBlogServiceOuterClass.GrpcBlogSettingsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The userId.
     */
    @java.lang.Override
    public long getUserId() {
      return instance.getUserId();
    }
    /**
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(long value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * @return The publicFlag.
     */
    @java.lang.Override
    public int getPublicFlag() {
      return instance.getPublicFlag();
    }
    /**
     * @param value The publicFlag to set.
     * @return This builder for chaining.
     */
    public Builder setPublicFlag(int value) {
      copyOnWrite();
      instance.setPublicFlag(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearPublicFlag() {
      copyOnWrite();
      instance.clearPublicFlag();
      return this;
    }

    /**
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * @return The imageUrl.
     */
    @java.lang.Override
    public java.lang.String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * @return The bytes for imageUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * @param value The imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    /**
     * @param value The bytes for imageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }

    /**
     * @return The imageThumbUrl.
     */
    @java.lang.Override
    public java.lang.String getImageThumbUrl() {
      return instance.getImageThumbUrl();
    }
    /**
     * @return The bytes for imageThumbUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageThumbUrlBytes() {
      return instance.getImageThumbUrlBytes();
    }
    /**
     * @param value The imageThumbUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageThumbUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageThumbUrl(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImageThumbUrl() {
      copyOnWrite();
      instance.clearImageThumbUrl();
      return this;
    }
    /**
     * @param value The bytes for imageThumbUrl to set.
     * @return This builder for chaining.
     */
    public Builder setImageThumbUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageThumbUrlBytes(value);
      return this;
    }

    /**
     * @return The imageUpdateTime.
     */
    @java.lang.Override
    public java.lang.String getImageUpdateTime() {
      return instance.getImageUpdateTime();
    }
    /**
     * @return The bytes for imageUpdateTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUpdateTimeBytes() {
      return instance.getImageUpdateTimeBytes();
    }
    /**
     * @param value The imageUpdateTime to set.
     * @return This builder for chaining.
     */
    public Builder setImageUpdateTime(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageUpdateTime(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearImageUpdateTime() {
      copyOnWrite();
      instance.clearImageUpdateTime();
      return this;
    }
    /**
     * @param value The bytes for imageUpdateTime to set.
     * @return This builder for chaining.
     */
    public Builder setImageUpdateTimeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUpdateTimeBytes(value);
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
        return new GrpcBlogSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
            "publicFlag_",
            "title_",
            "imageUrl_",
            "imageThumbUrl_",
            "imageUpdateTime_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002\u000b" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcBlogSettings> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcBlogServiceOuterClass.GrpcBlogSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass.GrpcBlogSettings>(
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


  private static final GrpcBlogServiceOuterClass.GrpcBlogSettings DEFAULT_INSTANCE;
  static {
    GrpcBlogServiceOuterClass.GrpcBlogSettings defaultInstance = new GrpcBlogSettings();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcBlogServiceOuterClass.GrpcBlogSettings.class, defaultInstance);
  }

  public static GrpcBlogServiceOuterClass.GrpcBlogSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcBlogSettings> PARSER;

  public static com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcBlogSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcGetBlogRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  GrpcPackage.GrpcAppHeader getApp();

  List<GrpcPackage.GrpcKeyValuePair> getParamsList();

  int getParamsCount();

  GrpcPackage.GrpcKeyValuePair getParams(int i);
}

public static final class GrpcGetBlogRequest extends GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcGetBlogRequest, GrpcBlogServiceOuterClass.GrpcGetBlogRequest.Builder> implements GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder {
    public static final int APP_FIELD_NUMBER = 2;
    private static final GrpcBlogServiceOuterClass.GrpcGetBlogRequest DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser<GrpcBlogServiceOuterClass.GrpcGetBlogRequest> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private GrpcPackage.GrpcAppHeader app_;
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> params_ = GeneratedMessageLite.emptyProtobufList();
    private GrpcPackage.GrpcUserHeader user_;

    private GrpcGetBlogRequest() {
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public GrpcPackage.GrpcUserHeader getUser() {
        GrpcPackage.GrpcUserHeader userHeader = this.user_;
        return userHeader == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : userHeader;
    }

    private void setUser(GrpcPackage.GrpcUserHeader userHeader) {
        userHeader.getClass();
        this.user_ = userHeader;
    }

    private void mergeUser(GrpcPackage.GrpcUserHeader userHeader) {
        userHeader.getClass();
        GrpcPackage.GrpcUserHeader currentUser = this.user_;
        if (currentUser == null || currentUser == GrpcPackage.GrpcUserHeader.getDefaultInstance()) {
            this.user_ = userHeader;
        } else {
            this.user_ = GrpcPackage.GrpcUserHeader.newBuilder(this.user_).mergeFrom(userHeader).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public boolean hasApp() {
        return this.app_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public GrpcPackage.GrpcAppHeader getApp() {
        GrpcPackage.GrpcAppHeader appHeader = this.app_;
        return appHeader == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : appHeader;
    }

    private void setApp(GrpcPackage.GrpcAppHeader appHeader) {
        appHeader.getClass();
        this.app_ = appHeader;
    }

    private void mergeApp(GrpcPackage.GrpcAppHeader appHeader) {
        appHeader.getClass();
        GrpcPackage.GrpcAppHeader currentApp = this.app_;
        if (currentApp == null || currentApp == GrpcPackage.GrpcAppHeader.getDefaultInstance()) {
            this.app_ = appHeader;
        } else {
            this.app_ = GrpcPackage.GrpcAppHeader.newBuilder(this.app_).mergeFrom(appHeader).buildPartial();
        }
    }

    private void clearApp() {
        this.app_ = null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public int getParamsCount() {
        return this.params_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
    public GrpcPackage.GrpcKeyValuePair getParams(int i) {
        return this.params_.get(i);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(int i) {
        return this.params_.get(i);
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.params_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void setParams(int i, GrpcPackage.GrpcKeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureParamsIsMutable();
        this.params_.set(i, keyValuePair);
    }

    private void addParams(GrpcPackage.GrpcKeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureParamsIsMutable();
        this.params_.add(keyValuePair);
    }

    private void addParams(int i, GrpcPackage.GrpcKeyValuePair keyValuePair) {
        keyValuePair.getClass();
        ensureParamsIsMutable();
        this.params_.add(i, keyValuePair);
    }

    private void addAllParams(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(iterable, this.params_);
    }

    private void clearParams() {
        this.params_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeParams(int i) {
        ensureParamsIsMutable();
        this.params_.remove(i);
    }

    // Static accessors through which the Builder mutates its wrapped instance.
    static void invokeAddAllParams(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        request.addAllParams(iterable);
    }

    static void invokeAddParams(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, int i, GrpcPackage.GrpcKeyValuePair keyValuePair) {
        request.addParams(i, keyValuePair);
    }

    static void invokeAddParams(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, GrpcPackage.GrpcKeyValuePair keyValuePair) {
        request.addParams(keyValuePair);
    }

    static void invokeClearApp(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request) {
        request.clearApp();
    }

    static void invokeClearParams(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request) {
        request.clearParams();
    }

    static void invokeClearUser(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request) {
        request.clearUser();
    }

    static void invokeMergeApp(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, GrpcPackage.GrpcAppHeader appHeader) {
        request.mergeApp(appHeader);
    }

    static void invokeMergeUser(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, GrpcPackage.GrpcUserHeader userHeader) {
        request.mergeUser(userHeader);
    }

    static void invokeRemoveParams(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, int i) {
        request.removeParams(i);
    }

    static void invokeSetApp(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, GrpcPackage.GrpcAppHeader appHeader) {
        request.setApp(appHeader);
    }

    static void invokeSetParams(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, int i, GrpcPackage.GrpcKeyValuePair keyValuePair) {
        request.setParams(i, keyValuePair);
    }

    static void invokeSetUser(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request, GrpcPackage.GrpcUserHeader userHeader) {
        request.setUser(userHeader);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcBlogServiceOuterClass.GrpcGetBlogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcGetBlogRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"user_", "app_", "params_", GrpcPackage.GrpcKeyValuePair.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcBlogServiceOuterClass.GrpcGetBlogRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass.GrpcGetBlogRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass.GrpcGetBlogRequest, Builder> implements GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder {
        private Builder() {
            super(GrpcBlogServiceOuterClass.GrpcGetBlogRequest.DEFAULT_INSTANCE);
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public boolean hasUser() {
            return ((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).hasUser();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public GrpcPackage.GrpcUserHeader getUser() {
            return ((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).getUser();
        }

        public Builder setUser(GrpcPackage.GrpcUserHeader userHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeSetUser((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, userHeader);
            return this;
        }

        public Builder setUser(GrpcPackage.GrpcUserHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeSetUser((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, builder.build());
            return this;
        }

        public Builder mergeUser(GrpcPackage.GrpcUserHeader userHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeMergeUser((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, userHeader);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeClearUser((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public boolean hasApp() {
            return ((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).hasApp();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public GrpcPackage.GrpcAppHeader getApp() {
            return ((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).getApp();
        }

        public Builder setApp(GrpcPackage.GrpcAppHeader appHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeSetApp((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, appHeader);
            return this;
        }

        public Builder setApp(GrpcPackage.GrpcAppHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeSetApp((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, builder.build());
            return this;
        }

        public Builder mergeApp(GrpcPackage.GrpcAppHeader appHeader) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeMergeApp((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, appHeader);
            return this;
        }

        public Builder clearApp() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeClearApp((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).getParamsList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public int getParamsCount() {
            return ((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).getParamsCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogRequestOrBuilder
        public GrpcPackage.GrpcKeyValuePair getParams(int i) {
            return ((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance).getParams(i);
        }

        public Builder setParams(int i, GrpcPackage.GrpcKeyValuePair keyValuePair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeSetParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, i, keyValuePair);
            return this;
        }

        public Builder setParams(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeSetParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, i, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage.GrpcKeyValuePair keyValuePair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, keyValuePair);
            return this;
        }

        public Builder addParams(int i, GrpcPackage.GrpcKeyValuePair keyValuePair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, i, keyValuePair);
            return this;
        }

        public Builder addParams(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, builder.build());
            return this;
        }

        public Builder addParams(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeAddParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, i, builder.build());
            return this;
        }

        public Builder addAllParams(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeAddAllParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, iterable);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeClearParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance);
            return this;
        }

        public Builder removeParams(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogRequest.invokeRemoveParams((GrpcBlogServiceOuterClass.GrpcGetBlogRequest) this.instance, i);
            return this;
        }
    }

    static {
        GrpcBlogServiceOuterClass.GrpcGetBlogRequest defaultInstance = new GrpcGetBlogRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass.GrpcGetBlogRequest.class, defaultInstance);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcBlogServiceOuterClass.GrpcGetBlogRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcGetBlogResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasResp();

  GrpcPackage.GrpcResponseHeader getResp();

  List<GrpcBlogServiceOuterClass.GrpcBlogInfo> getBloglistList();

  int getBloglistCount();

  GrpcBlogServiceOuterClass.GrpcBlogInfo getBloglist(int i);

  List<GrpcPackage.GrpcKeyValuePair> getUserlistList();

  int getUserlistCount();

  GrpcPackage.GrpcKeyValuePair getUserlist(int i);

  List<GrpcPackage.GrpcKeyValuePair> getParamsList();

  int getParamsCount();

  GrpcPackage.GrpcKeyValuePair getParams(int i);

  boolean hasSettings();

  GrpcBlogServiceOuterClass.GrpcBlogSettings getSettings();
}

public static final class GrpcGetBlogResponse extends GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcGetBlogResponse, GrpcBlogServiceOuterClass.GrpcGetBlogResponse.Builder> implements GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder {
    public static final int BLOGLIST_FIELD_NUMBER = 2;
    private static final GrpcBlogServiceOuterClass.GrpcGetBlogResponse DEFAULT_INSTANCE = new GrpcGetBlogResponse();
    private static volatile Parser<GrpcBlogServiceOuterClass.GrpcGetBlogResponse> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 4;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int SETTINGS_FIELD_NUMBER = 5;
    public static final int USERLIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogInfo> bloglist_ = emptyProtobufList();
    private GrpcPackage.GrpcResponseHeader resp_;
    private GrpcBlogServiceOuterClass.GrpcBlogSettings settings_;
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> userlist_ = emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> params_ = emptyProtobufList();

    private GrpcGetBlogResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass.GrpcGetBlogResponse, Builder> implements GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder {
        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public boolean hasResp() {
            return this.instance.hasResp();
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetResp(this.instance, header);
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetResp(this.instance, builder.build());
            return this;
        }

        public Builder mergeResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callMergeResp(this.instance, header);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public GrpcPackage.GrpcResponseHeader getResp() {
            return this.instance.getResp();
        }

        public Builder clearResp() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callClearResp(this.instance);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public List<GrpcBlogServiceOuterClass.GrpcBlogInfo> getBloglistList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass.GrpcGetBlogResponse) this.instance).getBloglistList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public int getBloglistCount() {
            return this.instance.getBloglistCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public GrpcBlogServiceOuterClass.GrpcBlogInfo getBloglist(int i) {
            return this.instance.getBloglist(i);
        }

        public Builder setBloglist(int i, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetBloglistAt(this.instance, i, info);
            return this;
        }

        public Builder setBloglist(int i, GrpcBlogServiceOuterClass.GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetBloglistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addBloglist(GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddBloglist(this.instance, info);
            return this;
        }

        public Builder addBloglist(int i, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddBloglistAt(this.instance, i, info);
            return this;
        }

        public Builder addBloglist(GrpcBlogServiceOuterClass.GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddBloglist(this.instance, builder.build());
            return this;
        }

        public Builder addBloglist(int i, GrpcBlogServiceOuterClass.GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddBloglistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllBloglist(Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogInfo> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddAllBloglist(this.instance, iterable);
            return this;
        }

        public Builder clearBloglist() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callClearBloglist(this.instance);
            return this;
        }

        public Builder removeBloglist(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callRemoveBloglist(this.instance, i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getUserlistList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass.GrpcGetBlogResponse) this.instance).getUserlistList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public int getUserlistCount() {
            return this.instance.getUserlistCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public GrpcPackage.GrpcKeyValuePair getUserlist(int i) {
            return this.instance.getUserlist(i);
        }

        public Builder setUserlist(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetUserlistAt(this.instance, i, pair);
            return this;
        }

        public Builder setUserlist(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetUserlistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addUserlist(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddUserlist(this.instance, pair);
            return this;
        }

        public Builder addUserlist(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddUserlistAt(this.instance, i, pair);
            return this;
        }

        public Builder addUserlist(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddUserlist(this.instance, builder.build());
            return this;
        }

        public Builder addUserlist(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddUserlistAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllUserlist(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddAllUserlist(this.instance, iterable);
            return this;
        }

        public Builder clearUserlist() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callClearUserlist(this.instance);
            return this;
        }

        public Builder removeUserlist(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callRemoveUserlist(this.instance, i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(((GrpcBlogServiceOuterClass.GrpcGetBlogResponse) this.instance).getParamsList());
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public int getParamsCount() {
            return this.instance.getParamsCount();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public GrpcPackage.GrpcKeyValuePair getParams(int i) {
            return this.instance.getParams(i);
        }

        public Builder setParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetParamsAt(this.instance, i, pair);
            return this;
        }

        public Builder setParams(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetParamsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddParams(this.instance, pair);
            return this;
        }

        public Builder addParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddParamsAt(this.instance, i, pair);
            return this;
        }

        public Builder addParams(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddParams(this.instance, builder.build());
            return this;
        }

        public Builder addParams(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddParamsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder addAllParams(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callAddAllParams(this.instance, iterable);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callClearParams(this.instance);
            return this;
        }

        public Builder removeParams(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callRemoveParams(this.instance, i);
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public boolean hasSettings() {
            return this.instance.hasSettings();
        }

        @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
        public GrpcBlogServiceOuterClass.GrpcBlogSettings getSettings() {
            return this.instance.getSettings();
        }

        public Builder setSettings(GrpcBlogServiceOuterClass.GrpcBlogSettings settings) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetSettings(this.instance, settings);
            return this;
        }

        public Builder setSettings(GrpcBlogServiceOuterClass.GrpcBlogSettings.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callSetSettings(this.instance, builder.build());
            return this;
        }

        public Builder mergeSettings(GrpcBlogServiceOuterClass.GrpcBlogSettings settings) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callMergeSettings(this.instance, settings);
            return this;
        }

        public Builder clearSettings() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcGetBlogResponse.callClearSettings(this.instance);
            return this;
        }

        private Builder() {
            super(GrpcBlogServiceOuterClass.GrpcGetBlogResponse.defaultInstanceForBuilder());
        }
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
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

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public List<GrpcBlogServiceOuterClass.GrpcBlogInfo> getBloglistList() {
        return this.bloglist_;
    }

    public List<? extends GrpcBlogServiceOuterClass.GrpcBlogInfoOrBuilder> getBloglistOrBuilderList() {
        return this.bloglist_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public int getBloglistCount() {
        return this.bloglist_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public GrpcBlogServiceOuterClass.GrpcBlogInfo getBloglist(int i) {
        return this.bloglist_.get(i);
    }

    public GrpcBlogServiceOuterClass.GrpcBlogInfoOrBuilder getBloglistOrBuilder(int i) {
        return this.bloglist_.get(i);
    }

    private void ensureBloglistIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass.GrpcBlogInfo> protobufList = this.bloglist_;
        if (!protobufList.isModifiable()) {
            this.bloglist_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setBloglist(int i, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        info.getClass();
        ensureBloglistIsMutable();
        this.bloglist_.set(i, info);
    }

    private void addBloglist(GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        info.getClass();
        ensureBloglistIsMutable();
        this.bloglist_.add(info);
    }

    private void addBloglist(int i, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        info.getClass();
        ensureBloglistIsMutable();
        this.bloglist_.add(i, info);
    }

    private void addAllBloglist(Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogInfo> iterable) {
        ensureBloglistIsMutable();
        AbstractMessageLite.addAll(iterable, this.bloglist_);
    }

    private void clearBloglist() {
        this.bloglist_ = emptyProtobufList();
    }

    private void removeBloglist(int i) {
        ensureBloglistIsMutable();
        this.bloglist_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getUserlistList() {
        return this.userlist_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getUserlistOrBuilderList() {
        return this.userlist_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public int getUserlistCount() {
        return this.userlist_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public GrpcPackage.GrpcKeyValuePair getUserlist(int i) {
        return this.userlist_.get(i);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getUserlistOrBuilder(int i) {
        return this.userlist_.get(i);
    }

    private void ensureUserlistIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.userlist_;
        if (!protobufList.isModifiable()) {
            this.userlist_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setUserlist(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUserlistIsMutable();
        this.userlist_.set(i, pair);
    }

    private void addUserlist(GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUserlistIsMutable();
        this.userlist_.add(pair);
    }

    private void addUserlist(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUserlistIsMutable();
        this.userlist_.add(i, pair);
    }

    private void addAllUserlist(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureUserlistIsMutable();
        AbstractMessageLite.addAll(iterable, this.userlist_);
    }

    private void clearUserlist() {
        this.userlist_ = emptyProtobufList();
    }

    private void removeUserlist(int i) {
        ensureUserlistIsMutable();
        this.userlist_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public int getParamsCount() {
        return this.params_.size();
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public GrpcPackage.GrpcKeyValuePair getParams(int i) {
        return this.params_.get(i);
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(int i) {
        return this.params_.get(i);
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.params_;
        if (!protobufList.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.set(i, pair);
    }

    private void addParams(GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.add(pair);
    }

    private void addParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.add(i, pair);
    }

    private void addAllParams(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(iterable, this.params_);
    }

    private void clearParams() {
        this.params_ = emptyProtobufList();
    }

    private void removeParams(int i) {
        ensureParamsIsMutable();
        this.params_.remove(i);
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public boolean hasSettings() {
        return this.settings_ != null;
    }

    @Override // com.valsania.app.grpc.GrpcBlogServiceOuterClass.GrpcGetBlogResponseOrBuilder
    public GrpcBlogServiceOuterClass.GrpcBlogSettings getSettings() {
        GrpcBlogServiceOuterClass.GrpcBlogSettings settings = this.settings_;
        return settings == null ? GrpcBlogServiceOuterClass.GrpcBlogSettings.getDefaultInstance() : settings;
    }

    private void setSettings(GrpcBlogServiceOuterClass.GrpcBlogSettings settings) {
        settings.getClass();
        this.settings_ = settings;
    }

    private void mergeSettings(GrpcBlogServiceOuterClass.GrpcBlogSettings settings) {
        settings.getClass();
        GrpcBlogServiceOuterClass.GrpcBlogSettings current = this.settings_;
        if (current == null || current == GrpcBlogServiceOuterClass.GrpcBlogSettings.getDefaultInstance()) {
            this.settings_ = settings;
        } else {
            this.settings_ = GrpcBlogServiceOuterClass.GrpcBlogSettings.newBuilder(this.settings_).mergeFrom(settings).buildPartial();
        }
    }

    private void clearSettings() {
        this.settings_ = null;
    }

    static void callAddAllBloglist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, Iterable<? extends GrpcBlogServiceOuterClass.GrpcBlogInfo> iterable) {
        response.addAllBloglist(iterable);
    }

    static void callAddAllParams(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        response.addAllParams(iterable);
    }

    static void callAddAllUserlist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        response.addAllUserlist(iterable);
    }

    static void callAddBloglistAt(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        response.addBloglist(i, info);
    }

    static void callAddBloglist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        response.addBloglist(info);
    }

    static void callAddParamsAt(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i, GrpcPackage.GrpcKeyValuePair pair) {
        response.addParams(i, pair);
    }

    static void callAddParams(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcPackage.GrpcKeyValuePair pair) {
        response.addParams(pair);
    }

    static void callAddUserlistAt(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i, GrpcPackage.GrpcKeyValuePair pair) {
        response.addUserlist(i, pair);
    }

    static void callAddUserlist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcPackage.GrpcKeyValuePair pair) {
        response.addUserlist(pair);
    }

    static void callClearBloglist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        response.clearBloglist();
    }

    static void callClearParams(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        response.clearParams();
    }

    static void callClearResp(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        response.clearResp();
    }

    static void callClearSettings(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        response.clearSettings();
    }

    static void callClearUserlist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        response.clearUserlist();
    }

    static void callMergeResp(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcPackage.GrpcResponseHeader header) {
        response.mergeResp(header);
    }

    static void callMergeSettings(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcBlogServiceOuterClass.GrpcBlogSettings settings) {
        response.mergeSettings(settings);
    }

    static void callRemoveBloglist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i) {
        response.removeBloglist(i);
    }

    static void callRemoveParams(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i) {
        response.removeParams(i);
    }

    static void callRemoveUserlist(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i) {
        response.removeUserlist(i);
    }

    static void callSetBloglistAt(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        response.setBloglist(i, info);
    }

    static void callSetParamsAt(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i, GrpcPackage.GrpcKeyValuePair pair) {
        response.setParams(i, pair);
    }

    static void callSetResp(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcPackage.GrpcResponseHeader header) {
        response.setResp(header);
    }

    static void callSetSettings(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, GrpcBlogServiceOuterClass.GrpcBlogSettings settings) {
        response.setSettings(settings);
    }

    static void callSetUserlistAt(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response, int i, GrpcPackage.GrpcKeyValuePair pair) {
        response.setUserlist(i, pair);
    }

    static GrpcBlogServiceOuterClass.GrpcGetBlogResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcGetBlogResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcGetBlogResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and element types in the order the lite runtime's schema string expects them
                Object[] objects = {"resp_", "bloglist_", GrpcBlogServiceOuterClass.GrpcBlogInfo.class, "userlist_",
                        GrpcPackage.GrpcKeyValuePair.class, "params_", GrpcPackage.GrpcKeyValuePair.class,
                        "settings_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\u0003\0\u0001\t\u0002\u001b\u0003\u001b\u0004\u001b\u0005\t",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GrpcBlogServiceOuterClass.GrpcGetBlogResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass.GrpcGetBlogResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass.GrpcGetBlogResponse.class, DEFAULT_INSTANCE);
    }

    public static GrpcBlogServiceOuterClass.GrpcGetBlogResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrpcBlogServiceOuterClass.GrpcGetBlogResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public static final class GrpcSetBlogRequest extends
        GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcSetBlogRequest,
                GrpcBlogServiceOuterClass.GrpcSetBlogRequest.Builder> implements
        GrpcBlogServiceOuterClass.GrpcSetBlogRequestOrBuilder {
  private GrpcSetBlogRequest() {
    params_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcUserHeader user_;
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  @java.lang.Override
  public GrpcPackage.GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : user_;
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void setUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
  user_ = value;
    
  }
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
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
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  private void clearUser() {  user_ = null;

  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage.GrpcAppHeader app_;
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  @java.lang.Override
  public GrpcPackage.GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : app_;
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void setApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
  app_ = value;
    
  }
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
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
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  private void clearApp() {  app_ = null;

  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  @java.lang.Override
  public GrpcBlogServiceOuterClass.SET_BLOG_ACT getAct() {
    GrpcBlogServiceOuterClass.SET_BLOG_ACT result = GrpcBlogServiceOuterClass.SET_BLOG_ACT.forNumber(act_);
    return result == null ? GrpcBlogServiceOuterClass.SET_BLOG_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  private void setAct(GrpcBlogServiceOuterClass.SET_BLOG_ACT value) {
    act_ = value.getNumber();
    
  }
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int PARAMS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> params_;
  /**
   * <pre>
   *相关数据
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
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  public java.util.List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
      getParamsOrBuilderList() {
    return params_;
  }
  /**
   * <pre>
   *相关数据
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
   *相关数据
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
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  public GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(
      int index) {
    return params_.get(index);
  }
  private void ensureParamsIsMutable() {
    Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = params_;
    if (!tmp.isModifiable()) {
      params_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void setParams(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.set(index, value);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void addParams(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(value);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void addParams(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureParamsIsMutable();
    params_.add(index, value);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void addAllParams(
      java.lang.Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
    ensureParamsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, params_);
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void clearParams() {
    params_ = emptyProtobufList();
  }
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  private void removeParams(int index) {
    ensureParamsIsMutable();
    params_.remove(index);
  }

  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcSetBlogRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GrpcBlogServiceOuterClass.GrpcSetBlogRequest, Builder> implements
      GrpcBlogServiceOuterClass.GrpcSetBlogRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    @java.lang.Override
    public GrpcPackage.GrpcUserHeader getUser() {
      return instance.getUser();
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder setUser(
        GrpcPackage.GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder mergeUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    /**
     * <pre>
     *GrpcUserHeader
     * </pre>
     *
     * <code>.GrpcUserHeader user = 1;</code>
     */
    public Builder clearUser() {
      copyOnWrite();
      instance.clearUser();
      return this;
    }

    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    @java.lang.Override
    public GrpcPackage.GrpcAppHeader getApp() {
      return instance.getApp();
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder setApp(
        GrpcPackage.GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder mergeApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.mergeApp(value);
      return this;
    }
    /**
     * <pre>
     *GrpcAppHeader
     * </pre>
     *
     * <code>.GrpcAppHeader app = 2;</code>
     */
    public Builder clearApp() {
      copyOnWrite();
      instance.clearApp();
      return this;
    }

    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    @java.lang.Override
    public GrpcBlogServiceOuterClass.SET_BLOG_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    public Builder setAct(GrpcBlogServiceOuterClass.SET_BLOG_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     *操作
     * </pre>
     *
     * <code>.SET_BLOG_ACT act = 3;</code>
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <pre>
     *相关数据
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
     *相关数据
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair params = 4;</code>
     */
    @java.lang.Override
    public int getParamsCount() {
      return instance.getParamsCount();
    }/**
     * <pre>
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
     *相关数据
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
        return new GrpcSetBlogRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "params_",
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
        com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcSetBlogRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcBlogServiceOuterClass.GrpcSetBlogRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass.GrpcSetBlogRequest>(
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


  private static final GrpcBlogServiceOuterClass.GrpcSetBlogRequest DEFAULT_INSTANCE;
  static {
    GrpcBlogServiceOuterClass.GrpcSetBlogRequest defaultInstance = new GrpcSetBlogRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GrpcBlogServiceOuterClass.GrpcSetBlogRequest.class, defaultInstance);
  }

  public static GrpcBlogServiceOuterClass.GrpcSetBlogRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcSetBlogRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcBlogServiceOuterClass.GrpcSetBlogRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

/**
 * Read view shared by the message and its Builder. getUser and getApp return the default instance
 * when unset, so only hasUser and hasApp show absence; getAct maps numbers unknown to SET_BLOG_ACT
 * to UNRECOGNIZED, while getActValue keeps the raw number.
 */
public interface GrpcSetBlogRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  GrpcPackage.GrpcUserHeader getUser();

  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  boolean hasApp();
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  GrpcPackage.GrpcAppHeader getApp();

  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  int getActValue();
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  GrpcBlogServiceOuterClass.SET_BLOG_ACT getAct();

  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  java.util.List<GrpcPackage.GrpcKeyValuePair> 
      getParamsList();
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  GrpcPackage.GrpcKeyValuePair getParams(int index);
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  int getParamsCount();
}

public static final class GrpcSetBlogResponse extends GeneratedMessageLite<GrpcBlogServiceOuterClass.GrpcSetBlogResponse, GrpcBlogServiceOuterClass.GrpcSetBlogResponse.Builder> implements GrpcBlogServiceOuterClass.GrpcSetBlogResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int BLOG_FIELD_NUMBER = 3;
    private static final GrpcBlogServiceOuterClass.GrpcSetBlogResponse DEFAULT_INSTANCE = new GrpcSetBlogResponse();
    public static final int PARAMS_FIELD_NUMBER = 4;
    private static volatile Parser<GrpcBlogServiceOuterClass.GrpcSetBlogResponse> PARSER = null;
    public static final int RESP_FIELD_NUMBER = 1;
    private int act_;
    private GrpcBlogServiceOuterClass.GrpcBlogInfo blog_;
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> params_ = GeneratedMessageLite.emptyProtobufList();
    private GrpcPackage.GrpcResponseHeader resp_;

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass.GrpcSetBlogResponse, Builder> implements GrpcBlogServiceOuterClass.GrpcSetBlogResponseOrBuilder {
        private Builder() {
            super(GrpcBlogServiceOuterClass.GrpcSetBlogResponse.defaultInstanceForBuilder());
        }

        public Builder addAllParams(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callAddAllParams(this.instance, iterable);
            return this;
        }

        public Builder addParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callAddParamsAt(this.instance, i, pair);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callClearAct(this.instance);
            return this;
        }

        public Builder clearBlog() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callClearBlog(this.instance);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callClearParams(this.instance);
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callClearResp(this.instance);
            return this;
        }

        public GrpcBlogServiceOuterClass.SET_BLOG_ACT getAct() {
            return this.instance.getAct();
        }

        public int getActValue() {
            return this.instance.getActValue();
        }

        public GrpcBlogServiceOuterClass.GrpcBlogInfo getBlog() {
            return this.instance.getBlog();
        }

        public GrpcPackage.GrpcKeyValuePair getParams(int i) {
            return this.instance.getParams(i);
        }

        public int getParamsCount() {
            return this.instance.getParamsCount();
        }

        public List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
            return Collections.unmodifiableList(this.instance.getParamsList());
        }

        public GrpcPackage.GrpcResponseHeader getResp() {
            return this.instance.getResp();
        }

        public boolean hasBlog() {
            return this.instance.hasBlog();
        }

        public boolean hasResp() {
            return this.instance.hasResp();
        }

        public Builder mergeBlog(GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callMergeBlog(this.instance, info);
            return this;
        }

        public Builder mergeResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callMergeResp(this.instance, header);
            return this;
        }

        public Builder removeParams(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callRemoveParams(this.instance, i);
            return this;
        }

        public Builder setAct(GrpcBlogServiceOuterClass.SET_BLOG_ACT act) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetAct(this.instance, act);
            return this;
        }

        public Builder setActValue(int i) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetActValue(this.instance, i);
            return this;
        }

        public Builder setBlog(GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetBlog(this.instance, info);
            return this;
        }

        public Builder setParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetParams(this.instance, i, pair);
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetResp(this.instance, header);
            return this;
        }

        public Builder addParams(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callAddParamsAt(this.instance, i, builder.build());
            return this;
        }

        public Builder setBlog(GrpcBlogServiceOuterClass.GrpcBlogInfo.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetBlog(this.instance, builder.build());
            return this;
        }

        public Builder setParams(int i, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetParams(this.instance, i, builder.build());
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callSetResp(this.instance, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callAddParams(this.instance, builder.build());
            return this;
        }

        public Builder addParams(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            GrpcBlogServiceOuterClass.GrpcSetBlogResponse.callAddParams(this.instance, pair);
            return this;
        }
    }

    private GrpcSetBlogResponse() {
    }

    static void callAddAllParams(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, Iterable iterable) {
        response.addAllParams(iterable);
    }

    static void callAddParamsAt(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, int i, GrpcPackage.GrpcKeyValuePair pair) {
        response.addParams(i, pair);
    }

    static void callAddParams(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, GrpcPackage.GrpcKeyValuePair pair) {
        response.addParams(pair);
    }

    private void addAllParams(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureParamsIsMutable();
        AbstractMessageLite.addAll(iterable, this.params_);
    }

    private void addParams(GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.add(pair);
    }

    private void addParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.add(i, pair);
    }

    private void clearAct() {
        this.act_ = 0;
    }

    private void clearBlog() {
        this.blog_ = null;
    }

    private void clearParams() {
        this.params_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearResp() {
        this.resp_ = null;
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static GrpcBlogServiceOuterClass.GrpcSetBlogResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void ensureParamsIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.params_;
        if (!protobufList.isModifiable()) {
            this.params_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static void callMergeBlog(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        response.mergeBlog(info);
    }

    static void callMergeResp(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, GrpcPackage.GrpcResponseHeader header) {
        response.mergeResp(header);
    }

    private void mergeBlog(GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        info.getClass();
        GrpcBlogServiceOuterClass.GrpcBlogInfo current = this.blog_;
        if (current == null || current == GrpcBlogServiceOuterClass.GrpcBlogInfo.getDefaultInstance()) {
            this.blog_ = info;
        } else {
            this.blog_ = GrpcBlogServiceOuterClass.GrpcBlogInfo.newBuilder(this.blog_).mergeFrom(info).buildPartial();
        }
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    private void removeParams(int i) {
        ensureParamsIsMutable();
        this.params_.remove(i);
    }

    private void setAct(GrpcBlogServiceOuterClass.SET_BLOG_ACT act) {
        this.act_ = act.getNumber();
    }

    private void setActValue(int i) {
        this.act_ = i;
    }

    static void callRemoveParams(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, int i) {
        response.removeParams(i);
    }

    private void setBlog(GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        info.getClass();
        this.blog_ = info;
    }

    private void setParams(int i, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureParamsIsMutable();
        this.params_.set(i, pair);
    }

    private void setResp(GrpcPackage.GrpcResponseHeader header) {
        header.getClass();
        this.resp_ = header;
    }

    static void callClearAct(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response) {
        response.clearAct();
    }

    static void callClearBlog(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response) {
        response.clearBlog();
    }

    static void callClearParams(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response) {
        response.clearParams();
    }

    static void callClearResp(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response) {
        response.clearResp();
    }

    static void callSetAct(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, GrpcBlogServiceOuterClass.SET_BLOG_ACT act) {
        response.setAct(act);
    }

    static void callSetActValue(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, int i) {
        response.setActValue(i);
    }

    static void callSetBlog(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, GrpcBlogServiceOuterClass.GrpcBlogInfo info) {
        response.setBlog(info);
    }

    static void callSetParams(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, int i, GrpcPackage.GrpcKeyValuePair pair) {
        response.setParams(i, pair);
    }

    static void callSetResp(GrpcBlogServiceOuterClass.GrpcSetBlogResponse response, GrpcPackage.GrpcResponseHeader header) {
        response.setResp(header);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcSetBlogResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\t\u0002\f\u0003\t\u0004\u001b", new Object[]{"resp_", "act_", "blog_", "params_", GrpcPackage.GrpcKeyValuePair.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcBlogServiceOuterClass.GrpcSetBlogResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcBlogServiceOuterClass.GrpcSetBlogResponse.class) {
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

    public GrpcBlogServiceOuterClass.SET_BLOG_ACT getAct() {
        GrpcBlogServiceOuterClass.SET_BLOG_ACT forNumber = GrpcBlogServiceOuterClass.SET_BLOG_ACT.forNumber(this.act_);
        return forNumber == null ? GrpcBlogServiceOuterClass.SET_BLOG_ACT.UNRECOGNIZED : forNumber;
    }

    public int getActValue() {
        return this.act_;
    }

    public GrpcBlogServiceOuterClass.GrpcBlogInfo getBlog() {
        GrpcBlogServiceOuterClass.GrpcBlogInfo info = this.blog_;
        return info == null ? GrpcBlogServiceOuterClass.GrpcBlogInfo.getDefaultInstance() : info;
    }

    public GrpcPackage.GrpcKeyValuePair getParams(int i) {
        return this.params_.get(i);
    }

    public int getParamsCount() {
        return this.params_.size();
    }

    public List<GrpcPackage.GrpcKeyValuePair> getParamsList() {
        return this.params_;
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getParamsOrBuilder(int i) {
        return this.params_.get(i);
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getParamsOrBuilderList() {
        return this.params_;
    }

    public GrpcPackage.GrpcResponseHeader getResp() {
        GrpcPackage.GrpcResponseHeader header = this.resp_;
        return header == null ? GrpcPackage.GrpcResponseHeader.getDefaultInstance() : header;
    }

    public boolean hasBlog() {
        return this.blog_ != null;
    }

    public boolean hasResp() {
        return this.resp_ != null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass.GrpcSetBlogResponse.class, DEFAULT_INSTANCE);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static GrpcBlogServiceOuterClass.GrpcSetBlogResponse parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Parser<GrpcBlogServiceOuterClass.GrpcSetBlogResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcSetBlogResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * Unknown numbers come back as UNRECOGNIZED; getActValue keeps the raw value.
     */
    GrpcBlogServiceOuterClass.SET_BLOG_ACT getAct();

    int getActValue();

    /**
     * Unset yields the default instance, never null; check hasBlog.
     */
    GrpcBlogServiceOuterClass.GrpcBlogInfo getBlog();

    GrpcPackage.GrpcKeyValuePair getParams(int i);

    int getParamsCount();

    List<GrpcPackage.GrpcKeyValuePair> getParamsList();

    GrpcPackage.GrpcResponseHeader getResp();

    boolean hasBlog();

    boolean hasResp();
}

/**
 * Actions that can be sent to the blog service.
 */
public enum SET_BLOG_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BLOG_KEEP_LIVE = 0;</code>
   */
  BLOG_KEEP_LIVE(0),
  /**
   * <pre>
   *新增文字訊息
   * </pre>
   *
   * <code>ADD_TEXT_BLOG = 1;</code>
   */
  ADD_TEXT_BLOG(1),
  /**
   * <pre>
   * 更新文字訊息
   * </pre>
   *
   * <code>UPDATE_TEXT_BLOG = 2;</code>
   */
  UPDATE_TEXT_BLOG(2),
  /**
   * <pre>
   *增加文字留言
   * </pre>
   *
   * <code>ADD_TEXT_COMMENT = 3;</code>
   */
  ADD_TEXT_COMMENT(3),
  /**
   * <pre>
   *刪除訊息
   * </pre>
   *
   * <code>DELETE_BLOG = 4;</code>
   */
  DELETE_BLOG(4),
  /**
   * <pre>
   *刪除留言
   * </pre>
   *
   * <code>DELETE_COMMENT = 5;</code>
   */
  DELETE_COMMENT(5),
  /**
   * <pre>
   *審核訊息
   * </pre>
   *
   * <code>REVIEW_BLOG = 6;</code>
   */
  REVIEW_BLOG(6),
  /**
   * <pre>
   *刪除圖片
   * </pre>
   *
   * <code>DELETE_IMAGE = 7;</code>
   */
  DELETE_IMAGE(7),
  /**
   * <pre>
   *更新備忘錄
   * </pre>
   *
   * <code>UPDATE_MEMO = 8;</code>
   */
  UPDATE_MEMO(8),
  /**
   * Stands for wire numbers not listed above, so it has no number of its own; the -1 is never
   * returned by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BLOG_KEEP_LIVE = 0;</code>
   */
  public static final int BLOG_KEEP_LIVE_VALUE = 0;
  /**
   * <pre>
   *新增文字訊息
   * </pre>
   *
   * <code>ADD_TEXT_BLOG = 1;</code>
   */
  public static final int ADD_TEXT_BLOG_VALUE = 1;
  /**
   * <pre>
   * 更新文字訊息
   * </pre>
   *
   * <code>UPDATE_TEXT_BLOG = 2;</code>
   */
  public static final int UPDATE_TEXT_BLOG_VALUE = 2;
  /**
   * <pre>
   *增加文字留言
   * </pre>
   *
   * <code>ADD_TEXT_COMMENT = 3;</code>
   */
  public static final int ADD_TEXT_COMMENT_VALUE = 3;
  /**
   * <pre>
   *刪除訊息
   * </pre>
   *
   * <code>DELETE_BLOG = 4;</code>
   */
  public static final int DELETE_BLOG_VALUE = 4;
  /**
   * <pre>
   *刪除留言
   * </pre>
   *
   * <code>DELETE_COMMENT = 5;</code>
   */
  public static final int DELETE_COMMENT_VALUE = 5;
  /**
   * <pre>
   *審核訊息
   * </pre>
   *
   * <code>REVIEW_BLOG = 6;</code>
   */
  public static final int REVIEW_BLOG_VALUE = 6;
  /**
   * <pre>
   *刪除圖片
   * </pre>
   *
   * <code>DELETE_IMAGE = 7;</code>
   */
  public static final int DELETE_IMAGE_VALUE = 7;
  /**
   * <pre>
   *更新備忘錄
   * </pre>
   *
   * <code>UPDATE_MEMO = 8;</code>
   */
  public static final int UPDATE_MEMO_VALUE = 8;


  public final int getNumber() {
    // Throwing here keeps the -1 placeholder from being written back out as if it were a real
    // action number.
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
  public static GrpcBlogServiceOuterClass.SET_BLOG_ACT valueOf(int value) {
    // Kept only as an alias, and it gives the same null for unknown numbers.
    return forNumber(value);
  }

  /**
   * Any new action needs a case here, or its number reads as unknown everywhere.
   */
  public static GrpcBlogServiceOuterClass.SET_BLOG_ACT forNumber(int value) {
    switch (value) {
      case 0: return BLOG_KEEP_LIVE;
      case 1: return ADD_TEXT_BLOG;
      case 2: return UPDATE_TEXT_BLOG;
      case 3: return ADD_TEXT_COMMENT;
      case 4: return DELETE_BLOG;
      case 5: return DELETE_COMMENT;
      case 6: return REVIEW_BLOG;
      case 7: return DELETE_IMAGE;
      case 8: return UPDATE_MEMO;
      // Unknown numbers, such as 9 or -1, give null rather than UNRECOGNIZED, so callers must
      // handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcBlogServiceOuterClass.SET_BLOG_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcBlogServiceOuterClass.SET_BLOG_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcBlogServiceOuterClass.SET_BLOG_ACT>() {
          public GrpcBlogServiceOuterClass.SET_BLOG_ACT findValueByNumber(int number) {
            // Lookups by number go through forNumber, so this map and the verifier always agree on
            // which numbers are known.
            return GrpcBlogServiceOuterClass.SET_BLOG_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SET_BLOG_ACTVerifier.INSTANCE;
  }

  private static final class SET_BLOG_ACTVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SET_BLOG_ACTVerifier();
              public boolean isInRange(int number) {
                // Only 0 through 8 count as in range, because this relies on forNumber returning
                // null for every other number.
                return GrpcBlogServiceOuterClass.SET_BLOG_ACT.forNumber(number) != null;
              }
            };

  private final int value;

  private SET_BLOG_ACT(int value) {
    this.value = value;
  }
}
}
