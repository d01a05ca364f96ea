package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * ================
 * radio rss podcast
 * ================
 * </pre>
 */
public final class GrpcRadioServiceOuterClass$GrpcRssPodcast extends
	      GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcRssPodcast, GrpcRadioServiceOuterClass$GrpcRssPodcast.Builder>
	      implements
	      GrpcRadioServiceOuterClass$GrpcRssPodcastOrBuilder {
	    private GrpcRadioServiceOuterClass$GrpcRssPodcast() {
	      title_ = "";
	      desc_ = "";
	      url_ = "";
	      reportDate_ = "";
	      productContentUrl_ = "";
	      format_ = "";
	    }
	    public static final int REC_ID_FIELD_NUMBER = 1;
	    private long recId_;
	    /**
	     * <code>int64 recId = 1;</code>
	     * @return The recId.
	     */
	    @Override
	    public long getRecId() {
	      return recId_;
	    }
	    /**
	     * <code>int64 recId = 1;</code>
	     * @param value The recId to set.
	     */
	    private void setRecId(long value) {
	      
	      recId_ = value;
	    }
	    /**
	     * <code>int64 recId = 1;</code>
	     */
	    private void clearRecId() {

	      recId_ = 0L;
	    }

	    public static final int TITLE_FIELD_NUMBER = 2;
	    private String title_;
	    /**
	     * <code>string title = 2;</code>
	     * @return The title.
	     */
	    @Override
	    public String getTitle() {
	      return title_;
	    }
	    /**
	     * <code>string title = 2;</code>
	     * @return The bytes for title.
	     */
	    @Override
	    public ByteString
	        getTitleBytes() {
	      return ByteString.copyFromUtf8(title_);
	    }
	    /**
	     * <code>string title = 2;</code>
	     * @param value The title to set.
	     */
	    private void setTitle(
	        String value) {
	      value.getClass();
	  
	      title_ = value;
	    }
	    /**
	     * <code>string title = 2;</code>
	     */
	    private void clearTitle() {

	      title_ = getDefaultInstance().getTitle();
	    }
	    /**
	     * <code>string title = 2;</code>
	     * @param value The bytes for title to set.
	     */
	    private void setTitleBytes(
	        ByteString value) {
	      checkByteStringIsUtf8(value);
	      title_ = value.toStringUtf8();
	      
	    }

	    public static final int DESC_FIELD_NUMBER = 3;
	    private String desc_;
	    /**
	     * <pre>
	     * description
	     * </pre>
	     *
	     * <code>string desc = 3;</code>
	     * @return The desc.
	     */
	    @Override
	    public String getDesc() {
	      return desc_;
	    }
	    /**
	     * <pre>
	     * description
	     * </pre>
	     *
	     * <code>string desc = 3;</code>
	     * @return The bytes for desc.
	     */
	    @Override
	    public ByteString
	        getDescBytes() {
	      return ByteString.copyFromUtf8(desc_);
	    }
	    /**
	     * <pre>
	     * description
	     * </pre>
	     *
	     * <code>string desc = 3;</code>
	     * @param value The desc to set.
	     */
	    private void setDesc(
	        String value) {
	      value.getClass();
	  
	      desc_ = value;
	    }
	    /**
	     * <pre>
	     * description
	     * </pre>
	     *
	     * <code>string desc = 3;</code>
	     */
	    private void clearDesc() {

	      desc_ = getDefaultInstance().getDesc();
	    }
	    /**
	     * <pre>
	     * description
	     * </pre>
	     *
	     * <code>string desc = 3;</code>
	     * @param value The bytes for desc to set.
	     */
	    private void setDescBytes(
	        ByteString value) {
	      checkByteStringIsUtf8(value);
	      desc_ = value.toStringUtf8();
	      
	    }

	    public static final int URL_FIELD_NUMBER = 4;
	    private String url_;
	    /**
	     * <pre>
	     * content url
	     * </pre>
	     *
	     * <code>string url = 4;</code>
	     * @return The url.
	     */
	    @Override
	    public String getUrl() {
	      return url_;
	    }
	    /**
	     * <pre>
	     * content url
	     * </pre>
	     *
	     * <code>string url = 4;</code>
	     * @return The bytes for url.
	     */
	    @Override
	    public ByteString
	        getUrlBytes() {
	      return ByteString.copyFromUtf8(url_);
	    }
	    /**
	     * <pre>
	     * content url
	     * </pre>
	     *
	     * <code>string url = 4;</code>
	     * @param value The url to set.
	     */
	    private void setUrl(
	        String value) {
	      value.getClass();
	  
	      url_ = value;
	    }
	    /**
	     * <pre>
	     * content url
	     * </pre>
	     *
	     * <code>string url = 4;</code>
	     */
	    private void clearUrl() {

	      url_ = getDefaultInstance().getUrl();
	    }
	    /**
	     * <pre>
	     * content url
	     * </pre>
	     *
	     * <code>string url = 4;</code>
	     * @param value The bytes for url to set.
	     */
	    private void setUrlBytes(
	        ByteString value) {
	      checkByteStringIsUtf8(value);
	      url_ = value.toStringUtf8();
	      
	    }

	    public static final int REPORT_DATE_FIELD_NUMBER = 5;
	    private String reportDate_;
	    /**
	     * <code>string reportDate = 5;</code>
	     * @return The reportDate.
	     */
	    @Override
	    public String getReportDate() {
	      return reportDate_;
	    }
	    /**
	     * <code>string reportDate = 5;</code>
	     * @return The bytes for reportDate.
	     */
	    @Override
	    public ByteString
	        getReportDateBytes() {
	      return ByteString.copyFromUtf8(reportDate_);
	    }
	    /**
	     * <code>string reportDate = 5;</code>
	     * @param value The reportDate to set.
	     */
	    private void setReportDate(
	        String value) {
	      value.getClass();
	  
	      reportDate_ = value;
	    }
	    /**
	     * <code>string reportDate = 5;</code>
	     */
	    private void clearReportDate() {

	      reportDate_ = getDefaultInstance().getReportDate();
	    }
	    /**
	     * <code>string reportDate = 5;</code>
	     * @param value The bytes for reportDate to set.
	     */
	    private void setReportDateBytes(
	        ByteString value) {
	      checkByteStringIsUtf8(value);
	      reportDate_ = value.toStringUtf8();
	      
	    }

	    public static final int PRODUCT_ID_FIELD_NUMBER = 6;
	    private long productId_;
	    /**
	     * <pre>
	     * product id
	     * </pre>
	     *
	     * <code>int64 productId = 6;</code>
	     * @return The productId.
	     */
	    @Override
	    public long getProductId() {
	      return productId_;
	    }
	    /**
	     * <pre>
	     * product id
	     * </pre>
	     *
	     * <code>int64 productId = 6;</code>
	     * @param value The productId to set.
	     */
	    private void setProductId(long value) {
	      
	      productId_ = value;
	    }
	    /**
	     * <pre>
	     * product id
	     * </pre>
	     *
	     * <code>int64 productId = 6;</code>
	     */
	    private void clearProductId() {

	      productId_ = 0L;
	    }

	    public static final int PRODUCT_CONTENT_URL_FIELD_NUMBER = 7;
	    private String productContentUrl_;
	    /**
	     * <pre>
	     * content url of product if any
	     * </pre>
	     *
	     * <code>string productContentUrl = 7;</code>
	     * @return The productContentUrl.
	     */
	    @Override
	    public String getProductContentUrl() {
	      return productContentUrl_;
	    }
	    /**
	     * <pre>
	     * content url of product if any
	     * </pre>
	     *
	     * <code>string productContentUrl = 7;</code>
	     * @return The bytes for productContentUrl.
	     */
	    @Override
	    public ByteString
	        getProductContentUrlBytes() {
	      return ByteString.copyFromUtf8(productContentUrl_);
	    }
	    /**
	     * <pre>
	     * content url of product if any
	     * </pre>
	     *
	     * <code>string productContentUrl = 7;</code>
	     * @param value The productContentUrl to set.
	     */
	    private void setProductContentUrl(
	        String value) {
	      value.getClass();
	  
	      productContentUrl_ = value;
	    }
	    /**
	     * <pre>
	     * content url of product if any
	     * </pre>
	     *
	     * <code>string productContentUrl = 7;</code>
	     */
	    private void clearProductContentUrl() {

	      productContentUrl_ = getDefaultInstance().getProductContentUrl();
	    }
	    /**
	     * <pre>
	     * content url of product if any
	     * </pre>
	     *
	     * <code>string productContentUrl = 7;</code>
	     * @param value The bytes for productContentUrl to set.
	     */
	    private void setProductContentUrlBytes(
	        ByteString value) {
	      checkByteStringIsUtf8(value);
	      productContentUrl_ = value.toStringUtf8();
	      
	    }

	    public static final int PRODUCT_VIEW_TMPL_ID_FIELD_NUMBER = 8;
	    private int productViewTmplId_;
	    /**
	     * <pre>
	     * template id to view product details
	     * </pre>
	     *
	     * <code>int32 productViewTmplId = 8;</code>
	     * @return The productViewTmplId.
	     */
	    @Override
	    public int getProductViewTmplId() {
	      return productViewTmplId_;
	    }
	    /**
	     * <pre>
	     * template id to view product details
	     * </pre>
	     *
	     * <code>int32 productViewTmplId = 8;</code>
	     * @param value The productViewTmplId to set.
	     */
	    private void setProductViewTmplId(int value) {
	      
	      productViewTmplId_ = value;
	    }
	    /**
	     * <pre>
	     * template id to view product details
	     * </pre>
	     *
	     * <code>int32 productViewTmplId = 8;</code>
	     */
	    private void clearProductViewTmplId() {

	      productViewTmplId_ = 0;
	    }

	    public static final int FORMAT_FIELD_NUMBER = 9;
	    private String format_;
	    /**
	     * <pre>
	     * format
	     * </pre>
	     *
	     * <code>string format = 9;</code>
	     * @return The format.
	     */
	    @Override
	    public String getFormat() {
	      return format_;
	    }
	    /**
	     * <pre>
	     * format
	     * </pre>
	     *
	     * <code>string format = 9;</code>
	     * @return The bytes for format.
	     */
	    @Override
	    public ByteString
	        getFormatBytes() {
	      return ByteString.copyFromUtf8(format_);
	    }
	    /**
	     * <pre>
	     * format
	     * </pre>
	     *
	     * <code>string format = 9;</code>
	     * @param value The format to set.
	     */
	    private void setFormat(
	        String value) {
	      value.getClass();
	  
	      format_ = value;
	    }
	    /**
	     * <pre>
	     * format
	     * </pre>
	     *
	     * <code>string format = 9;</code>
	     */
	    private void clearFormat() {

	      format_ = getDefaultInstance().getFormat();
	    }
	    /**
	     * <pre>
	     * format
	     * </pre>
	     *
	     * <code>string format = 9;</code>
	     * @param value The bytes for format to set.
	     */
	    private void setFormatBytes(
	        ByteString value) {
	      checkByteStringIsUtf8(value);
	      format_ = value.toStringUtf8();
	      
	    }

	    public static final int PRODUCT_FLAG_FIELD_NUMBER = 10;
	    private int productFlag_;
	    /**
	     * <code>int32 productFlag = 10;</code>
	     * @return The productFlag.
	     */
	    @Override
	    public int getProductFlag() {
	      return productFlag_;
	    }
	    /**
	     * <code>int32 productFlag = 10;</code>
	     * @param value The productFlag to set.
	     */
	    private void setProductFlag(int value) {
	      
	      productFlag_ = value;
	    }
	    /**
	     * <code>int32 productFlag = 10;</code>
	     */
	    private void clearProductFlag() {

	      productFlag_ = 0;
	    }

	    public static final int RSS_ID_FIELD_NUMBER = 11;
	    private long rssId_;
	    /**
	     * <pre>
	     * rssId
	     * </pre>
	     *
	     * <code>int64 rssId = 11;</code>
	     * @return The rssId.
	     */
	    @Override
	    public long getRssId() {
	      return rssId_;
	    }
	    /**
	     * <pre>
	     * rssId
	     * </pre>
	     *
	     * <code>int64 rssId = 11;</code>
	     * @param value The rssId to set.
	     */
	    private void setRssId(long value) {
	      
	      rssId_ = value;
	    }
	    /**
	     * <pre>
	     * rssId
	     * </pre>
	     *
	     * <code>int64 rssId = 11;</code>
	     */
	    private void clearRssId() {

	      rssId_ = 0L;
	    }

	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        ByteBuffer data)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        ByteBuffer data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(InputStream input)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseDelimitedFrom(InputStream input)
	        throws InvalidProtocolBufferException {
	      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        CodedInputStream input)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input);
	    }
	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	    }

	    public static Builder newBuilder() {
	      return DEFAULT_INSTANCE.createBuilder();
	    }
	    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcRssPodcast prototype) {
	      return DEFAULT_INSTANCE.createBuilder(prototype);
	    }

	    /**
	     * <pre>
	     * ================
	     * radio rss podcast
	     * ================
	     * </pre>
	     */
	    public static final class Builder extends
	        GeneratedMessageLite.Builder<
	          GrpcRadioServiceOuterClass$GrpcRssPodcast, Builder> implements
	        GrpcRadioServiceOuterClass$GrpcRssPodcastOrBuilder {
	      private Builder() {
	        super(DEFAULT_INSTANCE);
	      }


	      /**
	       * <code>int64 recId = 1;</code>
	       * @return The recId.
	       */
	      @Override
	      public long getRecId() {
	        return instance.getRecId();
	      }
	      /**
	       * <code>int64 recId = 1;</code>
	       * @param value The recId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRecId(long value) {
	        copyOnWrite();
	        instance.setRecId(value);
	        return this;
	      }
	      /**
	       * <code>int64 recId = 1;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearRecId() {
	        copyOnWrite();
	        instance.clearRecId();
	        return this;
	      }

	      /**
	       * <code>string title = 2;</code>
	       * @return The title.
	       */
	      @Override
	      public String getTitle() {
	        return instance.getTitle();
	      }
	      /**
	       * <code>string title = 2;</code>
	       * @return The bytes for title.
	       */
	      @Override
	      public ByteString
	          getTitleBytes() {
	        return instance.getTitleBytes();
	      }
	      /**
	       * <code>string title = 2;</code>
	       * @param value The title to set.
	       * @return This builder for chaining.
	       */
	      public Builder setTitle(
	          String value) {
	        copyOnWrite();
	        instance.setTitle(value);
	        return this;
	      }
	      /**
	       * <code>string title = 2;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearTitle() {
	        copyOnWrite();
	        instance.clearTitle();
	        return this;
	      }
	      /**
	       * <code>string title = 2;</code>
	       * @param value The bytes for title to set.
	       * @return This builder for chaining.
	       */
	      public Builder setTitleBytes(
	          ByteString value) {
	        copyOnWrite();
	        instance.setTitleBytes(value);
	        return this;
	      }

	      /**
	       * <pre>
	       * description
	       * </pre>
	       *
	       * <code>string desc = 3;</code>
	       * @return The desc.
	       */
	      @Override
	      public String getDesc() {
	        return instance.getDesc();
	      }
	      /**
	       * <pre>
	       * description
	       * </pre>
	       *
	       * <code>string desc = 3;</code>
	       * @return The bytes for desc.
	       */
	      @Override
	      public ByteString
	          getDescBytes() {
	        return instance.getDescBytes();
	      }
	      /**
	       * <pre>
	       * description
	       * </pre>
	       *
	       * <code>string desc = 3;</code>
	       * @param value The desc to set.
	       * @return This builder for chaining.
	       */
	      public Builder setDesc(
	          String value) {
	        copyOnWrite();
	        instance.setDesc(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * description
	       * </pre>
	       *
	       * <code>string desc = 3;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearDesc() {
	        copyOnWrite();
	        instance.clearDesc();
	        return this;
	      }
	      /**
	       * <pre>
	       * description
	       * </pre>
	       *
	       * <code>string desc = 3;</code>
	       * @param value The bytes for desc to set.
	       * @return This builder for chaining.
	       */
	      public Builder setDescBytes(
	          ByteString value) {
	        copyOnWrite();
	        instance.setDescBytes(value);
	        return this;
	      }

	      /**
	       * <pre>
	       * content url
	       * </pre>
	       *
	       * <code>string url = 4;</code>
	       * @return The url.
	       */
	      @Override
	      public String getUrl() {
	        return instance.getUrl();
	      }
	      /**
	       * <pre>
	       * content url
	       * </pre>
	       *
	       * <code>string url = 4;</code>
	       * @return The bytes for url.
	       */
	      @Override
	      public ByteString
	          getUrlBytes() {
	        return instance.getUrlBytes();
	      }
	      /**
	       * <pre>
	       * content url
	       * </pre>
	       *
	       * <code>string url = 4;</code>
	       * @param value The url to set.
	       * @return This builder for chaining.
	       */
	      public Builder setUrl(
	          String value) {
	        copyOnWrite();
	        instance.setUrl(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * content url
	       * </pre>
	       *
	       * <code>string url = 4;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearUrl() {
	        copyOnWrite();
	        instance.clearUrl();
	        return this;
	      }
	      /**
	       * <pre>
	       * content url
	       * </pre>
	       *
	       * <code>string url = 4;</code>
	       * @param value The bytes for url to set.
	       * @return This builder for chaining.
	       */
	      public Builder setUrlBytes(
	          ByteString value) {
	        copyOnWrite();
	        instance.setUrlBytes(value);
	        return this;
	      }

	      /**
	       * <code>string reportDate = 5;</code>
	       * @return The reportDate.
	       */
	      @Override
	      public String getReportDate() {
	        return instance.getReportDate();
	      }
	      /**
	       * <code>string reportDate = 5;</code>
	       * @return The bytes for reportDate.
	       */
	      @Override
	      public ByteString
	          getReportDateBytes() {
	        return instance.getReportDateBytes();
	      }
	      /**
	       * <code>string reportDate = 5;</code>
	       * @param value The reportDate to set.
	       * @return This builder for chaining.
	       */
	      public Builder setReportDate(
	          String value) {
	        copyOnWrite();
	        instance.setReportDate(value);
	        return this;
	      }
	      /**
	       * <code>string reportDate = 5;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearReportDate() {
	        copyOnWrite();
	        instance.clearReportDate();
	        return this;
	      }
	      /**
	       * <code>string reportDate = 5;</code>
	       * @param value The bytes for reportDate to set.
	       * @return This builder for chaining.
	       */
	      public Builder setReportDateBytes(
	          ByteString value) {
	        copyOnWrite();
	        instance.setReportDateBytes(value);
	        return this;
	      }

	      /**
	       * <pre>
	       * product id
	       * </pre>
	       *
	       * <code>int64 productId = 6;</code>
	       * @return The productId.
	       */
	      @Override
	      public long getProductId() {
	        return instance.getProductId();
	      }
	      /**
	       * <pre>
	       * product id
	       * </pre>
	       *
	       * <code>int64 productId = 6;</code>
	       * @param value The productId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setProductId(long value) {
	        copyOnWrite();
	        instance.setProductId(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * product id
	       * </pre>
	       *
	       * <code>int64 productId = 6;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearProductId() {
	        copyOnWrite();
	        instance.clearProductId();
	        return this;
	      }

	      /**
	       * <pre>
	       * content url of product if any
	       * </pre>
	       *
	       * <code>string productContentUrl = 7;</code>
	       * @return The productContentUrl.
	       */
	      @Override
	      public String getProductContentUrl() {
	        return instance.getProductContentUrl();
	      }
	      /**
	       * <pre>
	       * content url of product if any
	       * </pre>
	       *
	       * <code>string productContentUrl = 7;</code>
	       * @return The bytes for productContentUrl.
	       */
	      @Override
	      public ByteString
	          getProductContentUrlBytes() {
	        return instance.getProductContentUrlBytes();
	      }
	      /**
	       * <pre>
	       * content url of product if any
	       * </pre>
	       *
	       * <code>string productContentUrl = 7;</code>
	       * @param value The productContentUrl to set.
	       * @return This builder for chaining.
	       */
	      public Builder setProductContentUrl(
	          String value) {
	        copyOnWrite();
	        instance.setProductContentUrl(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * content url of product if any
	       * </pre>
	       *
	       * <code>string productContentUrl = 7;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearProductContentUrl() {
	        copyOnWrite();
	        instance.clearProductContentUrl();
	        return this;
	      }
	      /**
	       * <pre>
	       * content url of product if any
	       * </pre>
	       *
	       * <code>string productContentUrl = 7;</code>
	       * @param value The bytes for productContentUrl to set.
	       * @return This builder for chaining.
	       */
	      public Builder setProductContentUrlBytes(
	          ByteString value) {
	        copyOnWrite();
	        instance.setProductContentUrlBytes(value);
	        return this;
	      }

	      /**
	       * <pre>
	       * template id to view product details
	       * </pre>
	       *
	       * <code>int32 productViewTmplId = 8;</code>
	       * @return The productViewTmplId.
	       */
	      @Override
	      public int getProductViewTmplId() {
	        return instance.getProductViewTmplId();
	      }
	      /**
	       * <pre>
	       * template id to view product details
	       * </pre>
	       *
	       * <code>int32 productViewTmplId = 8;</code>
	       * @param value The productViewTmplId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setProductViewTmplId(int value) {
	        copyOnWrite();
	        instance.setProductViewTmplId(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * template id to view product details
	       * </pre>
	       *
	       * <code>int32 productViewTmplId = 8;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearProductViewTmplId() {
	        copyOnWrite();
	        instance.clearProductViewTmplId();
	        return this;
	      }

	      /**
	       * <pre>
	       * format
	       * </pre>
	       *
	       * <code>string format = 9;</code>
	       * @return The format.
	       */
	      @Override
	      public String getFormat() {
	        return instance.getFormat();
	      }
	      /**
	       * <pre>
	       * format
	       * </pre>
	       *
	       * <code>string format = 9;</code>
	       * @return The bytes for format.
	       */
	      @Override
	      public ByteString
	          getFormatBytes() {
	        return instance.getFormatBytes();
	      }
	      /**
	       * <pre>
	       * format
	       * </pre>
	       *
	       * <code>string format = 9;</code>
	       * @param value The format to set.
	       * @return This builder for chaining.
	       */
	      public Builder setFormat(
	          String value) {
	        copyOnWrite();
	        instance.setFormat(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * format
	       * </pre>
	       *
	       * <code>string format = 9;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearFormat() {
	        copyOnWrite();
	        instance.clearFormat();
	        return this;
	      }
	      /**
	       * <pre>
	       * format
	       * </pre>
	       *
	       * <code>string format = 9;</code>
	       * @param value The bytes for format to set.
	       * @return This builder for chaining.
	       */
	      public Builder setFormatBytes(
	          ByteString value) {
	        copyOnWrite();
	        instance.setFormatBytes(value);
	        return this;
	      }

	      /**
	       * <code>int32 productFlag = 10;</code>
	       * @return The productFlag.
	       */
	      @Override
	      public int getProductFlag() {
	        return instance.getProductFlag();
	      }
	      /**
	       * <code>int32 productFlag = 10;</code>
	       * @param value The productFlag to set.
	       * @return This builder for chaining.
	       */
	      public Builder setProductFlag(int value) {
	        copyOnWrite();
	        instance.setProductFlag(value);
	        return this;
	      }
	      /**
	       * <code>int32 productFlag = 10;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearProductFlag() {
	        copyOnWrite();
	        instance.clearProductFlag();
	        return this;
	      }

	      /**
	       * <pre>
	       * rssId
	       * </pre>
	       *
	       * <code>int64 rssId = 11;</code>
	       * @return The rssId.
	       */
	      @Override
	      public long getRssId() {
	        return instance.getRssId();
	      }
	      /**
	       * <pre>
	       * rssId
	       * </pre>
	       *
	       * <code>int64 rssId = 11;</code>
	       * @param value The rssId to set.
	       * @return This builder for chaining.
	       */
	      public Builder setRssId(long value) {
	        copyOnWrite();
	        instance.setRssId(value);
	        return this;
	      }
	      /**
	       * <pre>
	       * rssId
	       * </pre>
	       *
	       * <code>int64 rssId = 11;</code>
	       * @return This builder for chaining.
	       */
	      public Builder clearRssId() {
	        copyOnWrite();
	        instance.clearRssId();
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
	          return new GrpcRadioServiceOuterClass$GrpcRssPodcast();
	        }
	        case NEW_BUILDER: {
	          return new Builder();
	        }
	        case BUILD_MESSAGE_INFO: {
	            Object[] objects = new Object[] {
	              "recId_",
	              "title_",
	              "desc_",
	              "url_",
	              "reportDate_",
	              "productId_",
	              "productContentUrl_",
	              "productViewTmplId_",
	              "format_",
	              "productFlag_",
	              "rssId_",
	            };
	            String info =
	                "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0003\u0002"+
	                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0003\u0007\u0208\b\u0004\t\u0208"+
	                "\n\u0004\u000b\u0003";
	            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
	        }
	        case GET_DEFAULT_INSTANCE: {
	          return DEFAULT_INSTANCE;
	        }
	        case GET_PARSER: {
	          Parser<GrpcRadioServiceOuterClass$GrpcRssPodcast> parser = PARSER;
	          if (parser == null) {
	            synchronized (GrpcRadioServiceOuterClass$GrpcRssPodcast.class) {
	              parser = PARSER;
	              if (parser == null) {
	                parser =
	                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass$GrpcRssPodcast>(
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


	    private static final GrpcRadioServiceOuterClass$GrpcRssPodcast DEFAULT_INSTANCE;
	    static {
	      GrpcRadioServiceOuterClass$GrpcRssPodcast defaultInstance = new GrpcRadioServiceOuterClass$GrpcRssPodcast();
	      DEFAULT_INSTANCE = defaultInstance;
	      GeneratedMessageLite.registerDefaultInstance(
	        GrpcRadioServiceOuterClass$GrpcRssPodcast.class, defaultInstance);
	    }

	    public static GrpcRadioServiceOuterClass$GrpcRssPodcast getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    private static volatile Parser<GrpcRadioServiceOuterClass$GrpcRssPodcast> PARSER;

	    public static Parser<GrpcRadioServiceOuterClass$GrpcRssPodcast> parser() {
	      return DEFAULT_INSTANCE.getParserForType();
	    }
}
