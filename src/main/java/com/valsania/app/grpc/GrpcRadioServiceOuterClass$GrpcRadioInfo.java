package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class GrpcRadioServiceOuterClass$GrpcRadioInfo extends
        GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcRadioInfo, GrpcRadioServiceOuterClass$GrpcRadioInfo.Builder> implements
        GrpcRadioServiceOuterClass$GrpcRadioInfoOrBuilder {
    private GrpcRadioServiceOuterClass$GrpcRadioInfo() {
    }

    /**
     * <code>uint64 radioId = 1;</code>
     */
    public static final int RADIO_ID_FIELD_NUMBER = 1;
    private long radioId_;

    /**
     * <code>uint64 radioId = 1;</code>
     */
    @Override
    public long getRadioId() {
        return radioId_;
    }

    /**
     * <code>uint64 radioId = 1;</code>
     */
    private void setRadioId(long value) {

        radioId_ = value;
    }

    /**
     * <code>uint64 radioId = 1;</code>
     */
    private void clearRadioId() {

        radioId_ = 0L;
    }

    /**
     * <code>string title = 2;</code>
     */
    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_ = "";

    /**
     * <code>string title = 2;</code>
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 2;</code>
     */
    private void setTitle(String value) {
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
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    /**
     * <code>string program = 3;</code>
     */
    public static final int PROGRAM_FIELD_NUMBER = 3;
    private String program_ = "";

    /**
     * <code>string program = 3;</code>
     */
    @Override
    public String getProgram() {
        return program_;
    }

    /**
     * <code>string program = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString getProgramBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(program_);
    }

    /**
     * <code>string program = 3;</code>
     */
    private void setProgram(String value) {
        value.getClass();

        program_ = value;
    }

    /**
     * <code>string program = 3;</code>
     */
    private void clearProgram() {

        program_ = getDefaultInstance().getProgram();
    }

    /**
     * <code>string program = 3;</code>
     */
    private void setProgramBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        program_ = value.toStringUtf8();

    }

    /**
     * <code>string lang = 4;</code>
     */
    public static final int LANG_FIELD_NUMBER = 4;
    private String lang_ = "";

    /**
     * <code>string lang = 4;</code>
     */
    @Override
    public String getLang() {
        return lang_;
    }

    /**
     * <code>string lang = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString getLangBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(lang_);
    }

    /**
     * <code>string lang = 4;</code>
     */
    private void setLang(String value) {
        value.getClass();

        lang_ = value;
    }

    /**
     * <code>string lang = 4;</code>
     */
    private void clearLang() {

        lang_ = getDefaultInstance().getLang();
    }

    /**
     * <code>string lang = 4;</code>
     */
    private void setLangBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        lang_ = value.toStringUtf8();

    }

    /**
     * <code>string country = 5;</code>
     */
    public static final int COUNTRY_FIELD_NUMBER = 5;
    private String country_ = "";

    /**
     * <code>string country = 5;</code>
     */
    @Override
    public String getCountry() {
        return country_;
    }

    /**
     * <code>string country = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }

    /**
     * <code>string country = 5;</code>
     */
    private void setCountry(String value) {
        value.getClass();

        country_ = value;
    }

    /**
     * <code>string country = 5;</code>
     */
    private void clearCountry() {

        country_ = getDefaultInstance().getCountry();
    }

    /**
     * <code>string country = 5;</code>
     */
    private void setCountryBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();

    }

    /**
     * <code>string genre = 6;</code>
     */
    public static final int GENRE_FIELD_NUMBER = 6;
    private String genre_ = "";

    /**
     * <code>string genre = 6;</code>
     */
    @Override
    public String getGenre() {
        return genre_;
    }

    /**
     * <code>string genre = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString getGenreBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(genre_);
    }

    /**
     * <code>string genre = 6;</code>
     */
    private void setGenre(String value) {
        value.getClass();

        genre_ = value;
    }

    /**
     * <code>string genre = 6;</code>
     */
    private void clearGenre() {

        genre_ = getDefaultInstance().getGenre();
    }

    /**
     * <code>string genre = 6;</code>
     */
    private void setGenreBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        genre_ = value.toStringUtf8();

    }

    /**
     * <code>string url = 7;</code>
     */
    public static final int URL_FIELD_NUMBER = 7;
    private String url_ = "";

    /**
     * <code>string url = 7;</code>
     */
    @Override
    public String getUrl() {
        return url_;
    }

    /**
     * <code>string url = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    /**
     * <code>string url = 7;</code>
     */
    private void setUrl(String value) {
        value.getClass();

        url_ = value;
    }

    /**
     * <code>string url = 7;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <code>string url = 7;</code>
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    /**
     * <code>string format = 8;</code>
     */
    public static final int FORMAT_FIELD_NUMBER = 8;
    private String format_ = "";

    /**
     * <code>string format = 8;</code>
     */
    @Override
    public String getFormat() {
        return format_;
    }

    /**
     * <code>string format = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString getFormatBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(format_);
    }

    /**
     * <code>string format = 8;</code>
     */
    private void setFormat(String value) {
        value.getClass();

        format_ = value;
    }

    /**
     * <code>string format = 8;</code>
     */
    private void clearFormat() {

        format_ = getDefaultInstance().getFormat();
    }

    /**
     * <code>string format = 8;</code>
     */
    private void setFormatBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        format_ = value.toStringUtf8();

    }

    /**
     * <code>int32 cid = 9;</code>
     */
    public static final int CID_FIELD_NUMBER = 9;
    private int cid_;

    /**
     * <code>int32 cid = 9;</code>
     */
    @Override
    public int getCid() {
        return cid_;
    }

    /**
     * <code>int32 cid = 9;</code>
     */
    private void setCid(int value) {

        cid_ = value;
    }

    /**
     * <code>int32 cid = 9;</code>
     */
    private void clearCid() {

        cid_ = 0;
    }

    /**
     * <code>int32 sid = 10;</code>
     */
    public static final int SID_FIELD_NUMBER = 10;
    private int sid_;

    /**
     * <code>int32 sid = 10;</code>
     */
    @Override
    public int getSid() {
        return sid_;
    }

    /**
     * <code>int32 sid = 10;</code>
     */
    private void setSid(int value) {

        sid_ = value;
    }

    /**
     * <code>int32 sid = 10;</code>
     */
    private void clearSid() {

        sid_ = 0;
    }

    /**
     * <code>int32 rateCnt = 11;</code>
     */
    public static final int RATE_CNT_FIELD_NUMBER = 11;
    private int rateCnt_;

    /**
     * <code>int32 rateCnt = 11;</code>
     */
    @Override
    public int getRateCnt() {
        return rateCnt_;
    }

    /**
     * <code>int32 rateCnt = 11;</code>
     */
    private void setRateCnt(int value) {

        rateCnt_ = value;
    }

    /**
     * <code>int32 rateCnt = 11;</code>
     */
    private void clearRateCnt() {

        rateCnt_ = 0;
    }

    /**
     * <code>string avgRate = 12;</code>
     */
    public static final int AVG_RATE_FIELD_NUMBER = 12;
    private String avgRate_ = "";

    /**
     * <code>string avgRate = 12;</code>
     */
    @Override
    public String getAvgRate() {
        return avgRate_;
    }

    /**
     * <code>string avgRate = 12;</code>
     */
    @Override
    public com.google.protobuf.ByteString getAvgRateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(avgRate_);
    }

    /**
     * <code>string avgRate = 12;</code>
     */
    private void setAvgRate(String value) {
        value.getClass();

        avgRate_ = value;
    }

    /**
     * <code>string avgRate = 12;</code>
     */
    private void clearAvgRate() {

        avgRate_ = getDefaultInstance().getAvgRate();
    }

    /**
     * <code>string avgRate = 12;</code>
     */
    private void setAvgRateBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        avgRate_ = value.toStringUtf8();

    }

    /**
     * <code>string imageUrl = 13;</code>
     */
    public static final int IMAGE_URL_FIELD_NUMBER = 13;
    private String imageUrl_ = "";

    /**
     * <code>string imageUrl = 13;</code>
     */
    @Override
    public String getImageUrl() {
        return imageUrl_;
    }

    /**
     * <code>string imageUrl = 13;</code>
     */
    @Override
    public com.google.protobuf.ByteString getImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }

    /**
     * <code>string imageUrl = 13;</code>
     */
    private void setImageUrl(String value) {
        value.getClass();

        imageUrl_ = value;
    }

    /**
     * <code>string imageUrl = 13;</code>
     */
    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }

    /**
     * <code>string imageUrl = 13;</code>
     */
    private void setImageUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();

    }

    /**
     * <code>string imageHash = 14;</code>
     */
    public static final int IMAGE_HASH_FIELD_NUMBER = 14;
    private String imageHash_ = "";

    /**
     * <code>string imageHash = 14;</code>
     */
    @Override
    public String getImageHash() {
        return imageHash_;
    }

    /**
     * <code>string imageHash = 14;</code>
     */
    @Override
    public com.google.protobuf.ByteString getImageHashBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageHash_);
    }

    /**
     * <code>string imageHash = 14;</code>
     */
    private void setImageHash(String value) {
        value.getClass();

        imageHash_ = value;
    }

    /**
     * <code>string imageHash = 14;</code>
     */
    private void clearImageHash() {

        imageHash_ = getDefaultInstance().getImageHash();
    }

    /**
     * <code>string imageHash = 14;</code>
     */
    private void setImageHashBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageHash_ = value.toStringUtf8();

    }

    /**
     * <code>string iconUrl = 15;</code>
     */
    public static final int ICON_URL_FIELD_NUMBER = 15;
    private String iconUrl_ = "";

    /**
     * <code>string iconUrl = 15;</code>
     */
    @Override
    public String getIconUrl() {
        return iconUrl_;
    }

    /**
     * <code>string iconUrl = 15;</code>
     */
    @Override
    public com.google.protobuf.ByteString getIconUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iconUrl_);
    }

    /**
     * <code>string iconUrl = 15;</code>
     */
    private void setIconUrl(String value) {
        value.getClass();

        iconUrl_ = value;
    }

    /**
     * <code>string iconUrl = 15;</code>
     */
    private void clearIconUrl() {

        iconUrl_ = getDefaultInstance().getIconUrl();
    }

    /**
     * <code>string iconUrl = 15;</code>
     */
    private void setIconUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        iconUrl_ = value.toStringUtf8();

    }

    /**
     * <code>string iconHash = 16;</code>
     */
    public static final int ICON_HASH_FIELD_NUMBER = 16;
    private String iconHash_ = "";

    /**
     * <code>string iconHash = 16;</code>
     */
    @Override
    public String getIconHash() {
        return iconHash_;
    }

    /**
     * <code>string iconHash = 16;</code>
     */
    @Override
    public com.google.protobuf.ByteString getIconHashBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(iconHash_);
    }

    /**
     * <code>string iconHash = 16;</code>
     */
    private void setIconHash(String value) {
        value.getClass();

        iconHash_ = value;
    }

    /**
     * <code>string iconHash = 16;</code>
     */
    private void clearIconHash() {

        iconHash_ = getDefaultInstance().getIconHash();
    }

    /**
     * <code>string iconHash = 16;</code>
     */
    private void setIconHashBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        iconHash_ = value.toStringUtf8();

    }

    /**
     * <code>int32 nFlag = 17;</code>
     */
    public static final int N_FLAG_FIELD_NUMBER = 17;
    private int nFlag_;

    /**
     * <code>int32 nFlag = 17;</code>
     */
    @Override
    public int getNFlag() {
        return nFlag_;
    }

    /**
     * <code>int32 nFlag = 17;</code>
     */
    private void setNFlag(int value) {

        nFlag_ = value;
    }

    /**
     * <code>int32 nFlag = 17;</code>
     */
    private void clearNFlag() {

        nFlag_ = 0;
    }

    /**
     * <code>int32 hFlag = 18;</code>
     */
    public static final int H_FLAG_FIELD_NUMBER = 18;
    private int hFlag_;

    /**
     * <code>int32 hFlag = 18;</code>
     */
    @Override
    public int getHFlag() {
        return hFlag_;
    }

    /**
     * <code>int32 hFlag = 18;</code>
     */
    private void setHFlag(int value) {

        hFlag_ = value;
    }

    /**
     * <code>int32 hFlag = 18;</code>
     */
    private void clearHFlag() {

        hFlag_ = 0;
    }

    /**
     * <code>string updateTime = 19;</code>
     */
    public static final int UPDATE_TIME_FIELD_NUMBER = 19;
    private String updateTime_ = "";

    /**
     * <code>string updateTime = 19;</code>
     */
    @Override
    public String getUpdateTime() {
        return updateTime_;
    }

    /**
     * <code>string updateTime = 19;</code>
     */
    @Override
    public com.google.protobuf.ByteString getUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(updateTime_);
    }

    /**
     * <code>string updateTime = 19;</code>
     */
    private void setUpdateTime(String value) {
        value.getClass();

        updateTime_ = value;
    }

    /**
     * <code>string updateTime = 19;</code>
     */
    private void clearUpdateTime() {

        updateTime_ = getDefaultInstance().getUpdateTime();
    }

    /**
     * <code>string updateTime = 19;</code>
     */
    private void setUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        updateTime_ = value.toStringUtf8();

    }

    /**
     * <code>int32 commentCnt = 20;</code>
     */
    public static final int COMMENT_CNT_FIELD_NUMBER = 20;
    private int commentCnt_;

    /**
     * <code>int32 commentCnt = 20;</code>
     */
    @Override
    public int getCommentCnt() {
        return commentCnt_;
    }

    /**
     * <code>int32 commentCnt = 20;</code>
     */
    private void setCommentCnt(int value) {

        commentCnt_ = value;
    }

    /**
     * <code>int32 commentCnt = 20;</code>
     */
    private void clearCommentCnt() {

        commentCnt_ = 0;
    }

    /**
     * <code>int32 userRating = 21;</code>
     */
    public static final int USER_RATING_FIELD_NUMBER = 21;
    private int userRating_;

    /**
     * <code>int32 userRating = 21;</code>
     */
    @Override
    public int getUserRating() {
        return userRating_;
    }

    /**
     * <code>int32 userRating = 21;</code>
     */
    private void setUserRating(int value) {

        userRating_ = value;
    }

    /**
     * <code>int32 userRating = 21;</code>
     */
    private void clearUserRating() {

        userRating_ = 0;
    }

    /**
     * <code>int32 viewTmplId = 22;</code>
     */
    public static final int VIEW_TMPL_ID_FIELD_NUMBER = 22;
    private int viewTmplId_;

    /**
     * <code>int32 viewTmplId = 22;</code>
     */
    @Override
    public int getViewTmplId() {
        return viewTmplId_;
    }

    /**
     * <code>int32 viewTmplId = 22;</code>
     */
    private void setViewTmplId(int value) {

        viewTmplId_ = value;
    }

    /**
     * <code>int32 viewTmplId = 22;</code>
     */
    private void clearViewTmplId() {

        viewTmplId_ = 0;
    }

    /**
     * <code>int32 podcastFlag = 23;</code>
     */
    public static final int PODCAST_FLAG_FIELD_NUMBER = 23;
    private int podcastFlag_;

    /**
     * <code>int32 podcastFlag = 23;</code>
     */
    @Override
    public int getPodcastFlag() {
        return podcastFlag_;
    }

    /**
     * <code>int32 podcastFlag = 23;</code>
     */
    private void setPodcastFlag(int value) {

        podcastFlag_ = value;
    }

    /**
     * <code>int32 podcastFlag = 23;</code>
     */
    private void clearPodcastFlag() {

        podcastFlag_ = 0;
    }

    /**
     * <code>int32 podcastTmpl = 24;</code>
     */
    public static final int PODCAST_TMPL_FIELD_NUMBER = 24;
    private int podcastTmpl_;

    /**
     * <code>int32 podcastTmpl = 24;</code>
     */
    @Override
    public int getPodcastTmpl() {
        return podcastTmpl_;
    }

    /**
     * <code>int32 podcastTmpl = 24;</code>
     */
    private void setPodcastTmpl(int value) {

        podcastTmpl_ = value;
    }

    /**
     * <code>int32 podcastTmpl = 24;</code>
     */
    private void clearPodcastTmpl() {

        podcastTmpl_ = 0;
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    public static final int EXTRAS_FIELD_NUMBER = 25;
    private com.google.protobuf.Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> extras_ = emptyProtobufList();

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    @Override
    public java.util.List<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> getExtrasList() {
        return extras_;
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    public java.util.List<? extends GrpcRadioServiceOuterClass$GrpcRadioExtraInfoOrBuilder>
    getExtrasOrBuilderList() {
        return extras_;
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    @Override
    public int getExtrasCount() {
        return extras_.size();
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    @Override
    public GrpcRadioServiceOuterClass$GrpcRadioExtraInfo getExtras(int index) {
        return extras_.get(index);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    public GrpcRadioServiceOuterClass$GrpcRadioExtraInfoOrBuilder getExtrasOrBuilder(
            int index) {
        return extras_.get(index);
    }

    private void ensureExtrasIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> tmp = extras_;
        if (!tmp.isModifiable()) {
            extras_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void setExtras(
            int index, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo value) {
        value.getClass();
        ensureExtrasIsMutable();
        extras_.set(index, value);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void addExtras(GrpcRadioServiceOuterClass$GrpcRadioExtraInfo value) {
        value.getClass();
        ensureExtrasIsMutable();
        extras_.add(value);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void addExtras(
            int index, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo value) {
        value.getClass();
        ensureExtrasIsMutable();
        extras_.add(index, value);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void addAllExtras(
            Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> values) {
        ensureExtrasIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, extras_);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void clearExtras() {
        extras_ = emptyProtobufList();
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        extras_.remove(index);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcRadioInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GrpcRadioInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GrpcRadioServiceOuterClass$GrpcRadioInfo, Builder> implements
            GrpcRadioServiceOuterClass$GrpcRadioInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 radioId = 1;</code>
         */
        @Override

        public long getRadioId() {
            return instance.getRadioId();
        }

        /**
         * <code>uint64 radioId = 1;</code>
         */
        public Builder setRadioId(long value) {
            copyOnWrite();
            instance.setRadioId(value);
            return this;
        }

        /**
         * <code>uint64 radioId = 1;</code>
         */
        public Builder clearRadioId() {
            copyOnWrite();
            instance.clearRadioId();
            return this;
        }

        /**
         * <code>string title = 2;</code>
         */
        @Override

        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>string title = 2;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 2;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>string title = 2;</code>
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string program = 3;</code>
         */
        @Override

        public String getProgram() {
            return instance.getProgram();
        }

        /**
         * <code>string program = 3;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getProgramBytes() {
            return instance.getProgramBytes();
        }

        /**
         * <code>string program = 3;</code>
         */
        public Builder setProgram(
                String value) {
            copyOnWrite();
            instance.setProgram(value);
            return this;
        }

        /**
         * <code>string program = 3;</code>
         */
        public Builder clearProgram() {
            copyOnWrite();
            instance.clearProgram();
            return this;
        }

        /**
         * <code>string program = 3;</code>
         */
        public Builder setProgramBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProgramBytes(value);
            return this;
        }

        /**
         * <code>string lang = 4;</code>
         */
        @Override

        public String getLang() {
            return instance.getLang();
        }

        /**
         * <code>string lang = 4;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getLangBytes() {
            return instance.getLangBytes();
        }

        /**
         * <code>string lang = 4;</code>
         */
        public Builder setLang(
                String value) {
            copyOnWrite();
            instance.setLang(value);
            return this;
        }

        /**
         * <code>string lang = 4;</code>
         */
        public Builder clearLang() {
            copyOnWrite();
            instance.clearLang();
            return this;
        }

        /**
         * <code>string lang = 4;</code>
         */
        public Builder setLangBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLangBytes(value);
            return this;
        }

        /**
         * <code>string country = 5;</code>
         */
        @Override

        public String getCountry() {
            return instance.getCountry();
        }

        /**
         * <code>string country = 5;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getCountryBytes() {
            return instance.getCountryBytes();
        }

        /**
         * <code>string country = 5;</code>
         */
        public Builder setCountry(
                String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * <code>string country = 5;</code>
         */
        public Builder clearCountry() {
            copyOnWrite();
            instance.clearCountry();
            return this;
        }

        /**
         * <code>string country = 5;</code>
         */
        public Builder setCountryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryBytes(value);
            return this;
        }

        /**
         * <code>string genre = 6;</code>
         */
        @Override

        public String getGenre() {
            return instance.getGenre();
        }

        /**
         * <code>string genre = 6;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getGenreBytes() {
            return instance.getGenreBytes();
        }

        /**
         * <code>string genre = 6;</code>
         */
        public Builder setGenre(
                String value) {
            copyOnWrite();
            instance.setGenre(value);
            return this;
        }

        /**
         * <code>string genre = 6;</code>
         */
        public Builder clearGenre() {
            copyOnWrite();
            instance.clearGenre();
            return this;
        }

        /**
         * <code>string genre = 6;</code>
         */
        public Builder setGenreBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGenreBytes(value);
            return this;
        }

        /**
         * <code>string url = 7;</code>
         */
        @Override

        public String getUrl() {
            return instance.getUrl();
        }

        /**
         * <code>string url = 7;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <code>string url = 7;</code>
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <code>string url = 7;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <code>string url = 7;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>string format = 8;</code>
         */
        @Override

        public String getFormat() {
            return instance.getFormat();
        }

        /**
         * <code>string format = 8;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getFormatBytes() {
            return instance.getFormatBytes();
        }

        /**
         * <code>string format = 8;</code>
         */
        public Builder setFormat(
                String value) {
            copyOnWrite();
            instance.setFormat(value);
            return this;
        }

        /**
         * <code>string format = 8;</code>
         */
        public Builder clearFormat() {
            copyOnWrite();
            instance.clearFormat();
            return this;
        }

        /**
         * <code>string format = 8;</code>
         */
        public Builder setFormatBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFormatBytes(value);
            return this;
        }

        /**
         * <code>int32 cid = 9;</code>
         */
        @Override

        public int getCid() {
            return instance.getCid();
        }

        /**
         * <code>int32 cid = 9;</code>
         */
        public Builder setCid(int value) {
            copyOnWrite();
            instance.setCid(value);
            return this;
        }

        /**
         * <code>int32 cid = 9;</code>
         */
        public Builder clearCid() {
            copyOnWrite();
            instance.clearCid();
            return this;
        }

        /**
         * <code>int32 sid = 10;</code>
         */
        @Override

        public int getSid() {
            return instance.getSid();
        }

        /**
         * <code>int32 sid = 10;</code>
         */
        public Builder setSid(int value) {
            copyOnWrite();
            instance.setSid(value);
            return this;
        }

        /**
         * <code>int32 sid = 10;</code>
         */
        public Builder clearSid() {
            copyOnWrite();
            instance.clearSid();
            return this;
        }

        /**
         * <code>int32 rateCnt = 11;</code>
         */
        @Override

        public int getRateCnt() {
            return instance.getRateCnt();
        }

        /**
         * <code>int32 rateCnt = 11;</code>
         */
        public Builder setRateCnt(int value) {
            copyOnWrite();
            instance.setRateCnt(value);
            return this;
        }

        /**
         * <code>int32 rateCnt = 11;</code>
         */
        public Builder clearRateCnt() {
            copyOnWrite();
            instance.clearRateCnt();
            return this;
        }

        /**
         * <code>string avgRate = 12;</code>
         */
        @Override

        public String getAvgRate() {
            return instance.getAvgRate();
        }

        /**
         * <code>string avgRate = 12;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getAvgRateBytes() {
            return instance.getAvgRateBytes();
        }

        /**
         * <code>string avgRate = 12;</code>
         */
        public Builder setAvgRate(
                String value) {
            copyOnWrite();
            instance.setAvgRate(value);
            return this;
        }

        /**
         * <code>string avgRate = 12;</code>
         */
        public Builder clearAvgRate() {
            copyOnWrite();
            instance.clearAvgRate();
            return this;
        }

        /**
         * <code>string avgRate = 12;</code>
         */
        public Builder setAvgRateBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAvgRateBytes(value);
            return this;
        }

        /**
         * <code>string imageUrl = 13;</code>
         */
        @Override

        public String getImageUrl() {
            return instance.getImageUrl();
        }

        /**
         * <code>string imageUrl = 13;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }

        /**
         * <code>string imageUrl = 13;</code>
         */
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        /**
         * <code>string imageUrl = 13;</code>
         */
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }

        /**
         * <code>string imageUrl = 13;</code>
         */
        public Builder setImageUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        /**
         * <code>string imageHash = 14;</code>
         */
        @Override

        public String getImageHash() {
            return instance.getImageHash();
        }

        /**
         * <code>string imageHash = 14;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getImageHashBytes() {
            return instance.getImageHashBytes();
        }

        /**
         * <code>string imageHash = 14;</code>
         */
        public Builder setImageHash(
                String value) {
            copyOnWrite();
            instance.setImageHash(value);
            return this;
        }

        /**
         * <code>string imageHash = 14;</code>
         */
        public Builder clearImageHash() {
            copyOnWrite();
            instance.clearImageHash();
            return this;
        }

        /**
         * <code>string imageHash = 14;</code>
         */
        public Builder setImageHashBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageHashBytes(value);
            return this;
        }

        /**
         * <code>string iconUrl = 15;</code>
         */
        @Override

        public String getIconUrl() {
            return instance.getIconUrl();
        }

        /**
         * <code>string iconUrl = 15;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getIconUrlBytes() {
            return instance.getIconUrlBytes();
        }

        /**
         * <code>string iconUrl = 15;</code>
         */
        public Builder setIconUrl(
                String value) {
            copyOnWrite();
            instance.setIconUrl(value);
            return this;
        }

        /**
         * <code>string iconUrl = 15;</code>
         */
        public Builder clearIconUrl() {
            copyOnWrite();
            instance.clearIconUrl();
            return this;
        }

        /**
         * <code>string iconUrl = 15;</code>
         */
        public Builder setIconUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIconUrlBytes(value);
            return this;
        }

        /**
         * <code>string iconHash = 16;</code>
         */
        @Override

        public String getIconHash() {
            return instance.getIconHash();
        }

        /**
         * <code>string iconHash = 16;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getIconHashBytes() {
            return instance.getIconHashBytes();
        }

        /**
         * <code>string iconHash = 16;</code>
         */
        public Builder setIconHash(
                String value) {
            copyOnWrite();
            instance.setIconHash(value);
            return this;
        }

        /**
         * <code>string iconHash = 16;</code>
         */
        public Builder clearIconHash() {
            copyOnWrite();
            instance.clearIconHash();
            return this;
        }

        /**
         * <code>string iconHash = 16;</code>
         */
        public Builder setIconHashBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIconHashBytes(value);
            return this;
        }

        /**
         * <code>int32 nFlag = 17;</code>
         */
        @Override

        public int getNFlag() {
            return instance.getNFlag();
        }

        /**
         * <code>int32 nFlag = 17;</code>
         */
        public Builder setNFlag(int value) {
            copyOnWrite();
            instance.setNFlag(value);
            return this;
        }

        /**
         * <code>int32 nFlag = 17;</code>
         */
        public Builder clearNFlag() {
            copyOnWrite();
            instance.clearNFlag();
            return this;
        }

        /**
         * <code>int32 hFlag = 18;</code>
         */
        @Override

        public int getHFlag() {
            return instance.getHFlag();
        }

        /**
         * <code>int32 hFlag = 18;</code>
         */
        public Builder setHFlag(int value) {
            copyOnWrite();
            instance.setHFlag(value);
            return this;
        }

        /**
         * <code>int32 hFlag = 18;</code>
         */
        public Builder clearHFlag() {
            copyOnWrite();
            instance.clearHFlag();
            return this;
        }

        /**
         * <code>string updateTime = 19;</code>
         */
        @Override

        public String getUpdateTime() {
            return instance.getUpdateTime();
        }

        /**
         * <code>string updateTime = 19;</code>
         */
        @Override

        public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
            return instance.getUpdateTimeBytes();
        }

        /**
         * <code>string updateTime = 19;</code>
         */
        public Builder setUpdateTime(
                String value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        /**
         * <code>string updateTime = 19;</code>
         */
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        /**
         * <code>string updateTime = 19;</code>
         */
        public Builder setUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUpdateTimeBytes(value);
            return this;
        }

        /**
         * <code>int32 commentCnt = 20;</code>
         */
        @Override

        public int getCommentCnt() {
            return instance.getCommentCnt();
        }

        /**
         * <code>int32 commentCnt = 20;</code>
         */
        public Builder setCommentCnt(int value) {
            copyOnWrite();
            instance.setCommentCnt(value);
            return this;
        }

        /**
         * <code>int32 commentCnt = 20;</code>
         */
        public Builder clearCommentCnt() {
            copyOnWrite();
            instance.clearCommentCnt();
            return this;
        }

        /**
         * <code>int32 userRating = 21;</code>
         */
        @Override

        public int getUserRating() {
            return instance.getUserRating();
        }

        /**
         * <code>int32 userRating = 21;</code>
         */
        public Builder setUserRating(int value) {
            copyOnWrite();
            instance.setUserRating(value);
            return this;
        }

        /**
         * <code>int32 userRating = 21;</code>
         */
        public Builder clearUserRating() {
            copyOnWrite();
            instance.clearUserRating();
            return this;
        }

        /**
         * <code>int32 viewTmplId = 22;</code>
         */
        @Override

        public int getViewTmplId() {
            return instance.getViewTmplId();
        }

        /**
         * <code>int32 viewTmplId = 22;</code>
         */
        public Builder setViewTmplId(int value) {
            copyOnWrite();
            instance.setViewTmplId(value);
            return this;
        }

        /**
         * <code>int32 viewTmplId = 22;</code>
         */
        public Builder clearViewTmplId() {
            copyOnWrite();
            instance.clearViewTmplId();
            return this;
        }

        /**
         * <code>int32 podcastFlag = 23;</code>
         */
        @Override

        public int getPodcastFlag() {
            return instance.getPodcastFlag();
        }

        /**
         * <code>int32 podcastFlag = 23;</code>
         */
        public Builder setPodcastFlag(int value) {
            copyOnWrite();
            instance.setPodcastFlag(value);
            return this;
        }

        /**
         * <code>int32 podcastFlag = 23;</code>
         */
        public Builder clearPodcastFlag() {
            copyOnWrite();
            instance.clearPodcastFlag();
            return this;
        }

        /**
         * <code>int32 podcastTmpl = 24;</code>
         */
        @Override

        public int getPodcastTmpl() {
            return instance.getPodcastTmpl();
        }

        /**
         * <code>int32 podcastTmpl = 24;</code>
         */
        public Builder setPodcastTmpl(int value) {
            copyOnWrite();
            instance.setPodcastTmpl(value);
            return this;
        }

        /**
         * <code>int32 podcastTmpl = 24;</code>
         */
        public Builder clearPodcastTmpl() {
            copyOnWrite();
            instance.clearPodcastTmpl();
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        @Override
        public java.util.List<GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> getExtrasList() {
            return java.util.Collections.unmodifiableList(
                    instance.getExtrasList());
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        @Override
        public int getExtrasCount() {
            return instance.getExtrasCount();
        }/**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        @Override

        public GrpcRadioServiceOuterClass$GrpcRadioExtraInfo getExtras(int index) {
            return instance.getExtras(index);
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder setExtras(
                int index, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo value) {
            copyOnWrite();
            instance.setExtras(index, value);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder setExtras(
                int index, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setExtras(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(GrpcRadioServiceOuterClass$GrpcRadioExtraInfo value) {
            copyOnWrite();
            instance.addExtras(value);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(
                int index, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo value) {
            copyOnWrite();
            instance.addExtras(index, value);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(
                GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(
                int index, GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addAllExtras(
                Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioExtraInfo> values) {
            copyOnWrite();
            instance.addAllExtras(values);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder removeExtras(int index) {
            copyOnWrite();
            instance.removeExtras(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcRadioServiceOuterClass$GrpcRadioInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "radioId_",
                        "title_",
                        "program_",
                        "lang_",
                        "country_",
                        "genre_",
                        "url_",
                        "format_",
                        "cid_",
                        "sid_",
                        "rateCnt_",
                        "avgRate_",
                        "imageUrl_",
                        "imageHash_",
                        "iconUrl_",
                        "iconHash_",
                        "nFlag_",
                        "hFlag_",
                        "updateTime_",
                        "commentCnt_",
                        "userRating_",
                        "viewTmplId_",
                        "podcastFlag_",
                        "podcastTmpl_",
                        "extras_",
                        GrpcRadioServiceOuterClass$GrpcRadioExtraInfo.class,
                };
                String info =
                        "\u0000\u0019\u0000\u0000\u0001\u0019\u0019\u0000\u0001\u0000\u0001\u0003\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b" +
                                "\u0208\t\u0004\n\u0004\u000b\u0004\f\u0208\r\u0208\u000e\u0208\u000f" +
                                "\u0208\u0010\u0208\u0011\u0004\u0012\u0004\u0013\u0208\u0014\u0004\u0015" +
                                "\u0004\u0016\u0004\u0017\u0004\u0018\u0004\u0019\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass$GrpcRadioInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass$GrpcRadioInfo>(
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


    private static final GrpcRadioServiceOuterClass$GrpcRadioInfo DEFAULT_INSTANCE;

    static {
        GrpcRadioServiceOuterClass$GrpcRadioInfo defaultInstance = new GrpcRadioServiceOuterClass$GrpcRadioInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcRadioServiceOuterClass$GrpcRadioInfo.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass$GrpcRadioInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
