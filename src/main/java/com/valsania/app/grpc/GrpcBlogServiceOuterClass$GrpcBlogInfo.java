package com.valsania.app.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public  final class GrpcBlogServiceOuterClass$GrpcBlogInfo extends
        GeneratedMessageLite<GrpcBlogServiceOuterClass$GrpcBlogInfo, GrpcBlogServiceOuterClass$GrpcBlogInfo.Builder>
        implements GrpcBlogServiceOuterClass$GrpcBlogInfoOrBuilder {
    private GrpcBlogServiceOuterClass$GrpcBlogInfo() {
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
    private Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogImage> images_;
    @Override
    public List<GrpcBlogServiceOuterClass$GrpcBlogImage> getImagesList() {
        return images_;
    }
    public List<? extends GrpcBlogServiceOuterClass$GrpcBlogImageOrBuilder>
            getImagesOrBuilderList() {
        return images_;
    }
    @Override
    public int getImagesCount() {
        return images_.size();
    }
    @Override
    public GrpcBlogServiceOuterClass$GrpcBlogImage getImages(int index) {
        return images_.get(index);
    }
    public GrpcBlogServiceOuterClass$GrpcBlogImageOrBuilder getImagesOrBuilder(
            int index) {
        return images_.get(index);
    }
    private void ensureImagesIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogImage> tmp = images_;
        if (!tmp.isModifiable()) {
            images_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setImages(
            int index, GrpcBlogServiceOuterClass$GrpcBlogImage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.set(index, value);
    }
    private void addImages(GrpcBlogServiceOuterClass$GrpcBlogImage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(value);
    }
    private void addImages(
            int index, GrpcBlogServiceOuterClass$GrpcBlogImage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(index, value);
    }
    private void addAllImages(
            Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogImage> values) {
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
    private Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogReview> likes_;
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    @Override
    public List<GrpcBlogServiceOuterClass$GrpcBlogReview> getLikesList() {
        return likes_;
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public List<? extends GrpcBlogServiceOuterClass$GrpcBlogReviewOrBuilder>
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
    public GrpcBlogServiceOuterClass$GrpcBlogReview getLikes(int index) {
        return likes_.get(index);
    }
    /**
     * <pre>
     * 点赞用户
     * </pre>
     */
    public GrpcBlogServiceOuterClass$GrpcBlogReviewOrBuilder getLikesOrBuilder(
            int index) {
        return likes_.get(index);
    }
    private void ensureLikesIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogReview> tmp = likes_;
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
    private void addLikes(GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
            Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogReview> values) {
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
    private Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogReview> dislikes_;
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    @Override
    public List<GrpcBlogServiceOuterClass$GrpcBlogReview> getDislikesList() {
        return dislikes_;
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    public List<? extends GrpcBlogServiceOuterClass$GrpcBlogReviewOrBuilder>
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
    public GrpcBlogServiceOuterClass$GrpcBlogReview getDislikes(int index) {
        return dislikes_.get(index);
    }
    /**
     * <pre>
     * 不喜欢（不赞成）用户
     * </pre>
     */
    public GrpcBlogServiceOuterClass$GrpcBlogReviewOrBuilder getDislikesOrBuilder(
            int index) {
        return dislikes_.get(index);
    }
    private void ensureDislikesIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogReview> tmp = dislikes_;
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
    private void addDislikes(GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
            Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogReview> values) {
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
    private Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogComment> comments_;
    /**
     * <pre>
     * 评论
     * </pre>
     */
    @Override
    public List<GrpcBlogServiceOuterClass$GrpcBlogComment> getCommentsList() {
        return comments_;
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    public List<? extends GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder>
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
    public GrpcBlogServiceOuterClass$GrpcBlogComment getComments(int index) {
        return comments_.get(index);
    }
    /**
     * <pre>
     * 评论
     * </pre>
     */
    public GrpcBlogServiceOuterClass$GrpcBlogCommentOrBuilder getCommentsOrBuilder(
            int index) {
        return comments_.get(index);
    }
    private void ensureCommentsIsMutable() {
        Internal.ProtobufList<GrpcBlogServiceOuterClass$GrpcBlogComment> tmp = comments_;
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogComment value) {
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
    private void addComments(GrpcBlogServiceOuterClass$GrpcBlogComment value) {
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogComment value) {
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
            Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogComment> values) {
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
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_;
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    @Override
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return extras_;
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder>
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
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
        return extras_.get(index);
    }
    /**
     * <pre>
     * 扩展参数
     * </pre>
     */
    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
            int index) {
        return extras_.get(index);
    }
    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = extras_;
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
            int index, GrpcPackage$GrpcKeyValuePair value) {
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
    private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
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
            int index, GrpcPackage$GrpcKeyValuePair value) {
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
            Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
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

    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcBlogServiceOuterClass$GrpcBlogInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcBlogServiceOuterClass$GrpcBlogInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                GrpcBlogServiceOuterClass$GrpcBlogInfo, Builder> implements
            GrpcBlogServiceOuterClass$GrpcBlogInfoOrBuilder {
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
        public List<GrpcBlogServiceOuterClass$GrpcBlogImage> getImagesList() {
            return Collections.unmodifiableList(
                    instance.getImagesList());
        }
        @Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }
        @Override
        public GrpcBlogServiceOuterClass$GrpcBlogImage getImages(int index) {
            return instance.getImages(index);
        }
        public Builder setImages(
            int index, GrpcBlogServiceOuterClass$GrpcBlogImage value) {
            copyOnWrite();
            instance.setImages(index, value);
            return this;
        }
        public Builder setImages(
                int index, GrpcBlogServiceOuterClass$GrpcBlogImage.Builder builderForValue) {
            copyOnWrite();
            instance.setImages(index,
                builderForValue.build());
            return this;
        }
        public Builder addImages(GrpcBlogServiceOuterClass$GrpcBlogImage value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }
        public Builder addImages(
            int index, GrpcBlogServiceOuterClass$GrpcBlogImage value) {
            copyOnWrite();
            instance.addImages(index, value);
            return this;
        }
        public Builder addImages(
                GrpcBlogServiceOuterClass$GrpcBlogImage.Builder builderForValue) {
            copyOnWrite();
            instance.addImages(builderForValue.build());
            return this;
        }
        public Builder addImages(
                int index, GrpcBlogServiceOuterClass$GrpcBlogImage.Builder builderForValue) {
            copyOnWrite();
            instance.addImages(index,
                builderForValue.build());
            return this;
        }
        public Builder addAllImages(
                Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogImage> values) {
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
        public List<GrpcBlogServiceOuterClass$GrpcBlogReview> getLikesList() {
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
        public GrpcBlogServiceOuterClass$GrpcBlogReview getLikes(int index) {
            return instance.getLikes(index);
        }
        /**
         * <pre>
         * 点赞用户
         * </pre>
         */
        public Builder setLikes(
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
                int index, GrpcBlogServiceOuterClass$GrpcBlogReview.Builder builderForValue) {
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
        public Builder addLikes(GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
                GrpcBlogServiceOuterClass$GrpcBlogReview.Builder builderForValue) {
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
                int index, GrpcBlogServiceOuterClass$GrpcBlogReview.Builder builderForValue) {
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
                Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogReview> values) {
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
        public List<GrpcBlogServiceOuterClass$GrpcBlogReview> getDislikesList() {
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
        public GrpcBlogServiceOuterClass$GrpcBlogReview getDislikes(int index) {
            return instance.getDislikes(index);
        }
        /**
         * <pre>
         * 不喜欢（不赞成）用户
         * </pre>
         */
        public Builder setDislikes(
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
                int index, GrpcBlogServiceOuterClass$GrpcBlogReview.Builder builderForValue) {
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
        public Builder addDislikes(GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogReview value) {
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
                GrpcBlogServiceOuterClass$GrpcBlogReview.Builder builderForValue) {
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
                int index, GrpcBlogServiceOuterClass$GrpcBlogReview.Builder builderForValue) {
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
                Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogReview> values) {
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
        public List<GrpcBlogServiceOuterClass$GrpcBlogComment> getCommentsList() {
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
        public GrpcBlogServiceOuterClass$GrpcBlogComment getComments(int index) {
            return instance.getComments(index);
        }
        /**
         * <pre>
         * 评论
         * </pre>
         */
        public Builder setComments(
            int index, GrpcBlogServiceOuterClass$GrpcBlogComment value) {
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
                int index, GrpcBlogServiceOuterClass$GrpcBlogComment.Builder builderForValue) {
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
        public Builder addComments(GrpcBlogServiceOuterClass$GrpcBlogComment value) {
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
            int index, GrpcBlogServiceOuterClass$GrpcBlogComment value) {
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
                GrpcBlogServiceOuterClass$GrpcBlogComment.Builder builderForValue) {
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
                int index, GrpcBlogServiceOuterClass$GrpcBlogComment.Builder builderForValue) {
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
                Iterable<? extends GrpcBlogServiceOuterClass$GrpcBlogComment> values) {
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
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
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
        public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
            return instance.getExtras(index);
        }
        /**
         * <pre>
         * 扩展参数
         * </pre>
         */
        public Builder setExtras(
            int index, GrpcPackage$GrpcKeyValuePair value) {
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
                int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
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
        public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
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
            int index, GrpcPackage$GrpcKeyValuePair value) {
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
                GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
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
                int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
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
                Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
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
                return new GrpcBlogServiceOuterClass$GrpcBlogInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "blogId_", "userId_", "content_", "contentType_", "contentSize_", "publicFlag_",
                        "commentFlag_", "commentCnt_", "viewCnt_", "praiseCnt_", "negativeCnt_", "coins_",
                        "createDate_", "updateTime_", "location_", "memo_", "auditLvl_", "images_",
                        GrpcBlogServiceOuterClass$GrpcBlogImage.class, "likes_",
                        GrpcBlogServiceOuterClass$GrpcBlogReview.class, "dislikes_",
                        GrpcBlogServiceOuterClass$GrpcBlogReview.class, "comments_",
                        GrpcBlogServiceOuterClass$GrpcBlogComment.class, "extras_",
                        GrpcPackage$GrpcKeyValuePair.class,
                };
                String info =
                        "\0\u0016\0\0\u0001\u0016\u0016\0\u0005\0\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004\f\u0004\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0004\u0012\u001b\u0013\u001b\u0014\u001b\u0015\u001b\u0016\u001b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (GrpcBlogServiceOuterClass$GrpcBlogInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GrpcBlogServiceOuterClass$GrpcBlogInfo>(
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


    private static final GrpcBlogServiceOuterClass$GrpcBlogInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GrpcBlogServiceOuterClass$GrpcBlogInfo();
        GeneratedMessageLite.registerDefaultInstance(
                GrpcBlogServiceOuterClass$GrpcBlogInfo.class, DEFAULT_INSTANCE);
    }

    public static GrpcBlogServiceOuterClass$GrpcBlogInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GrpcBlogServiceOuterClass$GrpcBlogInfo> PARSER;

    public static Parser<GrpcBlogServiceOuterClass$GrpcBlogInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
