package com.valsania.app.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcBlogServiceOuterClass$GrpcBlogImage extends GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcBlogImage, GrpcBlogServiceOuterClass$GrpcBlogImage.Builder> implements GrpcBlogServiceOuterClass$GrpcBlogImageOrBuilder {
   public static final int DISP_NO_FIELD_NUMBER = 6;
   private static final GrpcBlogServiceOuterClass$GrpcBlogImage DEFAULT_INSTANCE;
   public static final int IMAGE_HASH_FIELD_NUMBER = 4;
   public static final int IMAGE_URL_FIELD_NUMBER = 2;
   private static volatile Parser<GrpcBlogServiceOuterClass$GrpcBlogImage> PARSER;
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
      GrpcBlogServiceOuterClass$GrpcBlogImage defaultInstance = new GrpcBlogServiceOuterClass$GrpcBlogImage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(GrpcBlogServiceOuterClass$GrpcBlogImage.class, defaultInstance);
   }

   private GrpcBlogServiceOuterClass$GrpcBlogImage() {
      this.imageUrl_ = "";
      this.thumbUrl_ = "";
      this.imageHash_ = "";
      this.thumbHash_ = "";
      this.updateTime_ = "";
   }

   static void clearDispNoOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearDispNo();
   }

   static void clearImageHashOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearImageHash();
   }

   static void clearRecIdOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearRecId();
   }

   static void clearImageUrlOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearImageUrl();
   }

   static void clearThumbUrlOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearThumbUrl();
   }

   static void clearThumbHashOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearThumbHash();
   }

   static void clearUpdateTimeOf(GrpcBlogServiceOuterClass$GrpcBlogImage image) {
      image.clearUpdateTime();
   }

   static void setDispNoOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, int value) {
      image.setDispNo(value);
   }

   static void setImageHashOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, String value) {
      image.setImageHash(value);
   }

   static void setImageHashBytesOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, ByteString value) {
      image.setImageHashBytes(value);
   }

   static void setImageUrlOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, String value) {
      image.setImageUrl(value);
   }

   static void setImageUrlBytesOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, ByteString value) {
      image.setImageUrlBytes(value);
   }

   static void setRecIdOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, long value) {
      image.setRecId(value);
   }

   static void setThumbHashOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, String value) {
      image.setThumbHash(value);
   }

   static void setThumbHashBytesOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, ByteString value) {
      image.setThumbHashBytes(value);
   }

   static void setThumbUrlOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, String value) {
      image.setThumbUrl(value);
   }

   static void setThumbUrlBytesOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, ByteString value) {
      image.setThumbUrlBytes(value);
   }

   static void setUpdateTimeOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, String value) {
      image.setUpdateTime(value);
   }

   static void setUpdateTimeBytesOf(GrpcBlogServiceOuterClass$GrpcBlogImage image, ByteString value) {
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

   public static GrpcBlogServiceOuterClass$GrpcBlogImage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage.Builder newBuilder() {
      return (GrpcBlogServiceOuterClass$GrpcBlogImage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage.Builder newBuilder(GrpcBlogServiceOuterClass$GrpcBlogImage prototype) {
      return (GrpcBlogServiceOuterClass$GrpcBlogImage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GrpcBlogServiceOuterClass$GrpcBlogImage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<GrpcBlogServiceOuterClass$GrpcBlogImage> parser() {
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
         return new GrpcBlogServiceOuterClass$GrpcBlogImage();
      case NEW_BUILDER:
         return new GrpcBlogServiceOuterClass$GrpcBlogImage.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0004\u0007Ȉ", new Object[]{"recId_", "imageUrl_", "thumbUrl_", "imageHash_", "thumbHash_", "dispNo_", "updateTime_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser result = current;
         if (current == null) {
            synchronized(GrpcBlogServiceOuterClass$GrpcBlogImage.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<GrpcBlogServiceOuterClass$GrpcBlogImage, GrpcBlogServiceOuterClass$GrpcBlogImage.Builder> implements GrpcBlogServiceOuterClass$GrpcBlogImageOrBuilder {
      private Builder() {
         super(GrpcBlogServiceOuterClass$GrpcBlogImage.getDefaultInstance());
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearDispNo() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearDispNoOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearImageHash() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearImageHashOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearImageUrl() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearImageUrlOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearRecId() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearRecIdOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearThumbHash() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearThumbHashOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearThumbUrl() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearThumbUrlOf(this.instance);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder clearUpdateTime() {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.clearUpdateTimeOf(this.instance);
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

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setDispNo(int value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setDispNoOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setImageHash(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setImageHashOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setImageHashBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setImageHashBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setImageUrl(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setImageUrlOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setImageUrlBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setImageUrlBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setRecId(long value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setRecIdOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setThumbHash(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setThumbHashOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setThumbHashBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setThumbHashBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setThumbUrl(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setThumbUrlOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setThumbUrlBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setThumbUrlBytesOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setUpdateTime(String value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setUpdateTimeOf(this.instance, value);
         return this;
      }

      public GrpcBlogServiceOuterClass$GrpcBlogImage.Builder setUpdateTimeBytes(ByteString value) {
         this.copyOnWrite();
         GrpcBlogServiceOuterClass$GrpcBlogImage.setUpdateTimeBytesOf(this.instance, value);
         return this;
      }
   }
}
