package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;

public  final class GrpcUserServiceOuterClass$GrpcUserInfo extends
        GeneratedMessageLite<
                GrpcUserServiceOuterClass$GrpcUserInfo, GrpcUserServiceOuterClass$GrpcUserInfo.Builder> implements
        GrpcUserServiceOuterClass$GrpcUserInfoOrBuilder {
    private GrpcUserServiceOuterClass$GrpcUserInfo() {
        nickNm_ = "";
        userSign_ = "";
        profession_ = "";
        interest_ = "";
        userMemo_ = "";
        imageUrl_ = "";
        imageThumbUrl_ = "";
        imageUpdateTime_ = "";
        area_ = "";
        voiceMemo_ = "";
        langexUpdateTime_ = "";
        timezone_ = "";
        countryCode_ = "";
        constellation_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private long userId_;
    @java.lang.Override
    public long getUserId() {
        return userId_;
    }
    private void setUserId(long value) {
        
        userId_ = value;
    }
    private void clearUserId() {
        
        userId_ = 0L;
    }

    public static final int NICK_NM_FIELD_NUMBER = 2;
    private String nickNm_;
    @java.lang.Override
    public String getNickNm() {
        return nickNm_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickNmBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(nickNm_);
    }
    private void setNickNm(
            String value) {
        Class<?> valueClass = value.getClass();
  
        nickNm_ = value;
    }
    private void clearNickNm() {
        
        nickNm_ = getDefaultInstance().getNickNm();
    }
    private void setNickNmBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        nickNm_ = value.toStringUtf8();
        
    }

    public static final int USER_SIGN_FIELD_NUMBER = 3;
    private String userSign_;
    @java.lang.Override
    public String getUserSign() {
        return userSign_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserSignBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userSign_);
    }
    private void setUserSign(
            String value) {
        Class<?> valueClass = value.getClass();
  
        userSign_ = value;
    }
    private void clearUserSign() {
        
        userSign_ = getDefaultInstance().getUserSign();
    }
    private void setUserSignBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userSign_ = value.toStringUtf8();
        
    }

    public static final int PROFESSION_FIELD_NUMBER = 4;
    private String profession_;
    @java.lang.Override
    public String getProfession() {
        return profession_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProfessionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profession_);
    }
    private void setProfession(
            String value) {
        Class<?> valueClass = value.getClass();
  
        profession_ = value;
    }
    private void clearProfession() {
        
        profession_ = getDefaultInstance().getProfession();
    }
    private void setProfessionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        profession_ = value.toStringUtf8();
        
    }

    public static final int INTEREST_FIELD_NUMBER = 5;
    private String interest_;
    @java.lang.Override
    public String getInterest() {
        return interest_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInterestBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(interest_);
    }
    private void setInterest(
            String value) {
        Class<?> valueClass = value.getClass();
  
        interest_ = value;
    }
    private void clearInterest() {
        
        interest_ = getDefaultInstance().getInterest();
    }
    private void setInterestBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        interest_ = value.toStringUtf8();
        
    }

    public static final int USER_MEMO_FIELD_NUMBER = 6;
    private String userMemo_;
    @java.lang.Override
    public String getUserMemo() {
        return userMemo_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserMemoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userMemo_);
    }
    private void setUserMemo(
            String value) {
        Class<?> valueClass = value.getClass();
  
        userMemo_ = value;
    }
    private void clearUserMemo() {
        
        userMemo_ = getDefaultInstance().getUserMemo();
    }
    private void setUserMemoBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userMemo_ = value.toStringUtf8();
        
    }

    public static final int BIRTH_DAY_FIELD_NUMBER = 7;
    private int birthDay_;
    @java.lang.Override
    public int getBirthDay() {
        return birthDay_;
    }
    private void setBirthDay(int value) {
        
        birthDay_ = value;
    }
    private void clearBirthDay() {
        
        birthDay_ = 0;
    }

    public static final int BIRTH_MONTH_FIELD_NUMBER = 8;
    private int birthMonth_;
    @java.lang.Override
    public int getBirthMonth() {
        return birthMonth_;
    }
    private void setBirthMonth(int value) {
        
        birthMonth_ = value;
    }
    private void clearBirthMonth() {
        
        birthMonth_ = 0;
    }

    public static final int BIRTH_YEAR_FIELD_NUMBER = 9;
    private int birthYear_;
    @java.lang.Override
    public int getBirthYear() {
        return birthYear_;
    }
    private void setBirthYear(int value) {
        
        birthYear_ = value;
    }
    private void clearBirthYear() {
        
        birthYear_ = 0;
    }

    public static final int GENDER_FIELD_NUMBER = 10;
    private int gender_;
    @java.lang.Override
    public int getGender() {
        return gender_;
    }
    private void setGender(int value) {
        
        gender_ = value;
    }
    private void clearGender() {
        
        gender_ = 0;
    }

    public static final int INTEREST_GENDER_FIELD_NUMBER = 11;
    private int interestGender_;
    @java.lang.Override
    public int getInterestGender() {
        return interestGender_;
    }
    private void setInterestGender(int value) {
        
        interestGender_ = value;
    }
    private void clearInterestGender() {
        
        interestGender_ = 0;
    }

    public static final int IMAGE_ID_FIELD_NUMBER = 12;
    private long imageId_;
    @java.lang.Override
    public long getImageId() {
        return imageId_;
    }
    private void setImageId(long value) {
        
        imageId_ = value;
    }
    private void clearImageId() {
        
        imageId_ = 0L;
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 13;
    private String imageUrl_;
    @java.lang.Override
    public String getImageUrl() {
        return imageUrl_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
    }
    private void setImageUrl(
            String value) {
        Class<?> valueClass = value.getClass();
  
        imageUrl_ = value;
    }
    private void clearImageUrl() {
        
        imageUrl_ = getDefaultInstance().getImageUrl();
    }
    private void setImageUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();
        
    }

    public static final int IMAGE_THUMB_URL_FIELD_NUMBER = 14;
    private String imageThumbUrl_;
    @java.lang.Override
    public String getImageThumbUrl() {
        return imageThumbUrl_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageThumbUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageThumbUrl_);
    }
    private void setImageThumbUrl(
            String value) {
        Class<?> valueClass = value.getClass();
  
        imageThumbUrl_ = value;
    }
    private void clearImageThumbUrl() {
        
        imageThumbUrl_ = getDefaultInstance().getImageThumbUrl();
    }
    private void setImageThumbUrlBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageThumbUrl_ = value.toStringUtf8();
        
    }

    public static final int IMAGE_UPDATE_TIME_FIELD_NUMBER = 15;
    private String imageUpdateTime_;
    @java.lang.Override
    public String getImageUpdateTime() {
        return imageUpdateTime_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(imageUpdateTime_);
    }
    private void setImageUpdateTime(
            String value) {
        Class<?> valueClass = value.getClass();
  
        imageUpdateTime_ = value;
    }
    private void clearImageUpdateTime() {
        
        imageUpdateTime_ = getDefaultInstance().getImageUpdateTime();
    }
    private void setImageUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        imageUpdateTime_ = value.toStringUtf8();
        
    }

    public static final int AREA_FIELD_NUMBER = 16;
    private String area_;
    @java.lang.Override
    public String getArea() {
        return area_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAreaBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(area_);
    }
    private void setArea(
            String value) {
        Class<?> valueClass = value.getClass();
  
        area_ = value;
    }
    private void clearArea() {
        
        area_ = getDefaultInstance().getArea();
    }
    private void setAreaBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        area_ = value.toStringUtf8();
        
    }

    public static final int PRAISE_CNT_FIELD_NUMBER = 17;
    private int praiseCnt_;
    @java.lang.Override
    public int getPraiseCnt() {
        return praiseCnt_;
    }
    private void setPraiseCnt(int value) {
        
        praiseCnt_ = value;
    }
    private void clearPraiseCnt() {
        
        praiseCnt_ = 0;
    }

    public static final int NEGATIVE_CNT_FIELD_NUMBER = 18;
    private int negativeCnt_;
    @java.lang.Override
    public int getNegativeCnt() {
        return negativeCnt_;
    }
    private void setNegativeCnt(int value) {
        
        negativeCnt_ = value;
    }
    private void clearNegativeCnt() {
        
        negativeCnt_ = 0;
    }

    public static final int VIEW_CNT_FIELD_NUMBER = 19;
    private int viewCnt_;
    @java.lang.Override
    public int getViewCnt() {
        return viewCnt_;
    }
    private void setViewCnt(int value) {
        
        viewCnt_ = value;
    }
    private void clearViewCnt() {
        
        viewCnt_ = 0;
    }

    public static final int BLACKLIST_CNT_FIELD_NUMBER = 20;
    private int blacklistCnt_;
    @java.lang.Override
    public int getBlacklistCnt() {
        return blacklistCnt_;
    }
    private void setBlacklistCnt(int value) {
        
        blacklistCnt_ = value;
    }
    private void clearBlacklistCnt() {
        
        blacklistCnt_ = 0;
    }

    public static final int FOLLOWER_CNT_FIELD_NUMBER = 21;
    private int followerCnt_;
    @java.lang.Override
    public int getFollowerCnt() {
        return followerCnt_;
    }
    private void setFollowerCnt(int value) {
        
        followerCnt_ = value;
    }
    private void clearFollowerCnt() {
        
        followerCnt_ = 0;
    }

    public static final int ALBUM_CNT_FIELD_NUMBER = 22;
    private int albumCnt_;
    @java.lang.Override
    public int getAlbumCnt() {
        return albumCnt_;
    }
    private void setAlbumCnt(int value) {
        
        albumCnt_ = value;
    }
    private void clearAlbumCnt() {
        
        albumCnt_ = 0;
    }

    public static final int ALBUM_IMAGE_CNT_FIELD_NUMBER = 23;
    private int albumImageCnt_;
    @java.lang.Override
    public int getAlbumImageCnt() {
        return albumImageCnt_;
    }
    private void setAlbumImageCnt(int value) {
        
        albumImageCnt_ = value;
    }
    private void clearAlbumImageCnt() {
        
        albumImageCnt_ = 0;
    }

    public static final int VIP_FIELD_NUMBER = 24;
    private boolean vip_;
    @java.lang.Override
    public boolean getVip() {
        return vip_;
    }
    private void setVip(boolean value) {
        
        vip_ = value;
    }
    private void clearVip() {
        
        vip_ = false;
    }

    public static final int ACTIVITY_LEVEL_FIELD_NUMBER = 25;
    private long activityLevel_;
    @java.lang.Override
    public long getActivityLevel() {
        return activityLevel_;
    }
    private void setActivityLevel(long value) {
        
        activityLevel_ = value;
    }
    private void clearActivityLevel() {
        
        activityLevel_ = 0L;
    }

    public static final int MOMENT_CNT_FIELD_NUMBER = 26;
    private int momentCnt_;
    @java.lang.Override
    public int getMomentCnt() {
        return momentCnt_;
    }
    private void setMomentCnt(int value) {
        
        momentCnt_ = value;
    }
    private void clearMomentCnt() {
        
        momentCnt_ = 0;
    }

    public static final int BLOG_CNT_FIELD_NUMBER = 27;
    private int blogCnt_;
    @java.lang.Override
    public int getBlogCnt() {
        return blogCnt_;
    }
    private void setBlogCnt(int value) {
        
        blogCnt_ = value;
    }
    private void clearBlogCnt() {
        
        blogCnt_ = 0;
    }

    public static final int VOICE_MEMO_FIELD_NUMBER = 28;
    private String voiceMemo_;
    @java.lang.Override
    public String getVoiceMemo() {
        return voiceMemo_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVoiceMemoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(voiceMemo_);
    }
    private void setVoiceMemo(
            String value) {
        Class<?> valueClass = value.getClass();
  
        voiceMemo_ = value;
    }
    private void clearVoiceMemo() {
        
        voiceMemo_ = getDefaultInstance().getVoiceMemo();
    }
    private void setVoiceMemoBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        voiceMemo_ = value.toStringUtf8();
        
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 29;
    private long updateTime_;
    @java.lang.Override
    public long getUpdateTime() {
        return updateTime_;
    }
    private void setUpdateTime(long value) {
        
        updateTime_ = value;
    }
    private void clearUpdateTime() {
        
        updateTime_ = 0L;
    }

    public static final int LANGEX_ON_FIELD_NUMBER = 30;
    private boolean langexOn_;
    @java.lang.Override
    public boolean getLangexOn() {
        return langexOn_;
    }
    private void setLangexOn(boolean value) {
        
        langexOn_ = value;
    }
    private void clearLangexOn() {
        
        langexOn_ = false;
    }

    public static final int LANGEX_UPDATE_TIME_FIELD_NUMBER = 31;
    private String langexUpdateTime_;
    @java.lang.Override
    public String getLangexUpdateTime() {
        return langexUpdateTime_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLangexUpdateTimeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(langexUpdateTime_);
    }
    private void setLangexUpdateTime(
            String value) {
        Class<?> valueClass = value.getClass();
  
        langexUpdateTime_ = value;
    }
    private void clearLangexUpdateTime() {
        
        langexUpdateTime_ = getDefaultInstance().getLangexUpdateTime();
    }
    private void setLangexUpdateTimeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        langexUpdateTime_ = value.toStringUtf8();
        
    }

    public static final int TIMEZONE_FIELD_NUMBER = 32;
    private String timezone_;
    @java.lang.Override
    public String getTimezone() {
        return timezone_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTimezoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(timezone_);
    }
    private void setTimezone(
            String value) {
        Class<?> valueClass = value.getClass();
  
        timezone_ = value;
    }
    private void clearTimezone() {
        
        timezone_ = getDefaultInstance().getTimezone();
    }
    private void setTimezoneBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        timezone_ = value.toStringUtf8();
        
    }

    public static final int COUNTRY_CODE_FIELD_NUMBER = 33;
    private String countryCode_;
    @java.lang.Override
    public String getCountryCode() {
        return countryCode_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    private void setCountryCode(
            String value) {
        Class<?> valueClass = value.getClass();
  
        countryCode_ = value;
    }
    private void clearCountryCode() {
        
        countryCode_ = getDefaultInstance().getCountryCode();
    }
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
        
    }

    public static final int DISTANCE_FIELD_NUMBER = 34;
    private int distance_;
    @java.lang.Override
    public int getDistance() {
        return distance_;
    }
    private void setDistance(int value) {
        
        distance_ = value;
    }
    private void clearDistance() {
        
        distance_ = 0;
    }

    public static final int DT_DAY_FIELD_NUMBER = 35;
    private int dtDay_;
    @java.lang.Override
    public int getDtDay() {
        return dtDay_;
    }
    private void setDtDay(int value) {
        
        dtDay_ = value;
    }
    private void clearDtDay() {
        
        dtDay_ = 0;
    }

    public static final int DT_HOUR_FIELD_NUMBER = 36;
    private int dtHour_;
    @java.lang.Override
    public int getDtHour() {
        return dtHour_;
    }
    private void setDtHour(int value) {
        
        dtHour_ = value;
    }
    private void clearDtHour() {
        
        dtHour_ = 0;
    }

    public static final int DT_MINS_FIELD_NUMBER = 37;
    private int dtMins_;
    @java.lang.Override
    public int getDtMins() {
        return dtMins_;
    }
    private void setDtMins(int value) {
        
        dtMins_ = value;
    }
    private void clearDtMins() {
        
        dtMins_ = 0;
    }

    public static final int CONSTELLATION_FIELD_NUMBER = 38;
    private String constellation_;
    @java.lang.Override
    public String getConstellation() {
        return constellation_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConstellationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(constellation_);
    }
    private void setConstellation(
            String value) {
        Class<?> valueClass = value.getClass();
  
        constellation_ = value;
    }
    private void clearConstellation() {
        
        constellation_ = getDefaultInstance().getConstellation();
    }
    private void setConstellationBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        constellation_ = value.toStringUtf8();
        
    }

    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcUserServiceOuterClass$GrpcUserInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcUserInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GrpcUserServiceOuterClass$GrpcUserInfo, Builder> implements
            GrpcUserServiceOuterClass$GrpcUserInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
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

        @java.lang.Override
        public String getNickNm() {
            return instance.getNickNm();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNickNmBytes() {
            return instance.getNickNmBytes();
        }
        public Builder setNickNm(
                String value) {
            copyOnWrite();
            instance.setNickNm(value);
            return this;
        }
        public Builder clearNickNm() {
            copyOnWrite();
            instance.clearNickNm();
            return this;
        }
        public Builder setNickNmBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNickNmBytes(value);
            return this;
        }

        @java.lang.Override
        public String getUserSign() {
            return instance.getUserSign();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserSignBytes() {
            return instance.getUserSignBytes();
        }
        public Builder setUserSign(
                String value) {
            copyOnWrite();
            instance.setUserSign(value);
            return this;
        }
        public Builder clearUserSign() {
            copyOnWrite();
            instance.clearUserSign();
            return this;
        }
        public Builder setUserSignBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserSignBytes(value);
            return this;
        }

        @java.lang.Override
        public String getProfession() {
            return instance.getProfession();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getProfessionBytes() {
            return instance.getProfessionBytes();
        }
        public Builder setProfession(
                String value) {
            copyOnWrite();
            instance.setProfession(value);
            return this;
        }
        public Builder clearProfession() {
            copyOnWrite();
            instance.clearProfession();
            return this;
        }
        public Builder setProfessionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setProfessionBytes(value);
            return this;
        }

        @java.lang.Override
        public String getInterest() {
            return instance.getInterest();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getInterestBytes() {
            return instance.getInterestBytes();
        }
        public Builder setInterest(
                String value) {
            copyOnWrite();
            instance.setInterest(value);
            return this;
        }
        public Builder clearInterest() {
            copyOnWrite();
            instance.clearInterest();
            return this;
        }
        public Builder setInterestBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setInterestBytes(value);
            return this;
        }

        @java.lang.Override
        public String getUserMemo() {
            return instance.getUserMemo();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserMemoBytes() {
            return instance.getUserMemoBytes();
        }
        public Builder setUserMemo(
                String value) {
            copyOnWrite();
            instance.setUserMemo(value);
            return this;
        }
        public Builder clearUserMemo() {
            copyOnWrite();
            instance.clearUserMemo();
            return this;
        }
        public Builder setUserMemoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserMemoBytes(value);
            return this;
        }

        @java.lang.Override
        public int getBirthDay() {
            return instance.getBirthDay();
        }
        public Builder setBirthDay(int value) {
            copyOnWrite();
            instance.setBirthDay(value);
            return this;
        }
        public Builder clearBirthDay() {
            copyOnWrite();
            instance.clearBirthDay();
            return this;
        }

        @java.lang.Override
        public int getBirthMonth() {
            return instance.getBirthMonth();
        }
        public Builder setBirthMonth(int value) {
            copyOnWrite();
            instance.setBirthMonth(value);
            return this;
        }
        public Builder clearBirthMonth() {
            copyOnWrite();
            instance.clearBirthMonth();
            return this;
        }

        @java.lang.Override
        public int getBirthYear() {
            return instance.getBirthYear();
        }
        public Builder setBirthYear(int value) {
            copyOnWrite();
            instance.setBirthYear(value);
            return this;
        }
        public Builder clearBirthYear() {
            copyOnWrite();
            instance.clearBirthYear();
            return this;
        }

        @java.lang.Override
        public int getGender() {
            return instance.getGender();
        }
        public Builder setGender(int value) {
            copyOnWrite();
            instance.setGender(value);
            return this;
        }
        public Builder clearGender() {
            copyOnWrite();
            instance.clearGender();
            return this;
        }

        @java.lang.Override
        public int getInterestGender() {
            return instance.getInterestGender();
        }
        public Builder setInterestGender(int value) {
            copyOnWrite();
            instance.setInterestGender(value);
            return this;
        }
        public Builder clearInterestGender() {
            copyOnWrite();
            instance.clearInterestGender();
            return this;
        }

        @java.lang.Override
        public long getImageId() {
            return instance.getImageId();
        }
        public Builder setImageId(long value) {
            copyOnWrite();
            instance.setImageId(value);
            return this;
        }
        public Builder clearImageId() {
            copyOnWrite();
            instance.clearImageId();
            return this;
        }

        @java.lang.Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }
        public Builder setImageUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public String getImageThumbUrl() {
            return instance.getImageThumbUrl();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageThumbUrlBytes() {
            return instance.getImageThumbUrlBytes();
        }
        public Builder setImageThumbUrl(
                String value) {
            copyOnWrite();
            instance.setImageThumbUrl(value);
            return this;
        }
        public Builder clearImageThumbUrl() {
            copyOnWrite();
            instance.clearImageThumbUrl();
            return this;
        }
        public Builder setImageThumbUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageThumbUrlBytes(value);
            return this;
        }

        @java.lang.Override
        public String getImageUpdateTime() {
            return instance.getImageUpdateTime();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImageUpdateTimeBytes() {
            return instance.getImageUpdateTimeBytes();
        }
        public Builder setImageUpdateTime(
                String value) {
            copyOnWrite();
            instance.setImageUpdateTime(value);
            return this;
        }
        public Builder clearImageUpdateTime() {
            copyOnWrite();
            instance.clearImageUpdateTime();
            return this;
        }
        public Builder setImageUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setImageUpdateTimeBytes(value);
            return this;
        }

        @java.lang.Override
        public String getArea() {
            return instance.getArea();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAreaBytes() {
            return instance.getAreaBytes();
        }
        public Builder setArea(
                String value) {
            copyOnWrite();
            instance.setArea(value);
            return this;
        }
        public Builder clearArea() {
            copyOnWrite();
            instance.clearArea();
            return this;
        }
        public Builder setAreaBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAreaBytes(value);
            return this;
        }

        @java.lang.Override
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

        @java.lang.Override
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

        @java.lang.Override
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

        @java.lang.Override
        public int getBlacklistCnt() {
            return instance.getBlacklistCnt();
        }
        public Builder setBlacklistCnt(int value) {
            copyOnWrite();
            instance.setBlacklistCnt(value);
            return this;
        }
        public Builder clearBlacklistCnt() {
            copyOnWrite();
            instance.clearBlacklistCnt();
            return this;
        }

        @java.lang.Override
        public int getFollowerCnt() {
            return instance.getFollowerCnt();
        }
        public Builder setFollowerCnt(int value) {
            copyOnWrite();
            instance.setFollowerCnt(value);
            return this;
        }
        public Builder clearFollowerCnt() {
            copyOnWrite();
            instance.clearFollowerCnt();
            return this;
        }

        @java.lang.Override
        public int getAlbumCnt() {
            return instance.getAlbumCnt();
        }
        public Builder setAlbumCnt(int value) {
            copyOnWrite();
            instance.setAlbumCnt(value);
            return this;
        }
        public Builder clearAlbumCnt() {
            copyOnWrite();
            instance.clearAlbumCnt();
            return this;
        }

        @java.lang.Override
        public int getAlbumImageCnt() {
            return instance.getAlbumImageCnt();
        }
        public Builder setAlbumImageCnt(int value) {
            copyOnWrite();
            instance.setAlbumImageCnt(value);
            return this;
        }
        public Builder clearAlbumImageCnt() {
            copyOnWrite();
            instance.clearAlbumImageCnt();
            return this;
        }

        @java.lang.Override
        public boolean getVip() {
            return instance.getVip();
        }
        public Builder setVip(boolean value) {
            copyOnWrite();
            instance.setVip(value);
            return this;
        }
        public Builder clearVip() {
            copyOnWrite();
            instance.clearVip();
            return this;
        }

        @java.lang.Override
        public long getActivityLevel() {
            return instance.getActivityLevel();
        }
        public Builder setActivityLevel(long value) {
            copyOnWrite();
            instance.setActivityLevel(value);
            return this;
        }
        public Builder clearActivityLevel() {
            copyOnWrite();
            instance.clearActivityLevel();
            return this;
        }

        @java.lang.Override
        public int getMomentCnt() {
            return instance.getMomentCnt();
        }
        public Builder setMomentCnt(int value) {
            copyOnWrite();
            instance.setMomentCnt(value);
            return this;
        }
        public Builder clearMomentCnt() {
            copyOnWrite();
            instance.clearMomentCnt();
            return this;
        }

        @java.lang.Override
        public int getBlogCnt() {
            return instance.getBlogCnt();
        }
        public Builder setBlogCnt(int value) {
            copyOnWrite();
            instance.setBlogCnt(value);
            return this;
        }
        public Builder clearBlogCnt() {
            copyOnWrite();
            instance.clearBlogCnt();
            return this;
        }

        @java.lang.Override
        public String getVoiceMemo() {
            return instance.getVoiceMemo();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVoiceMemoBytes() {
            return instance.getVoiceMemoBytes();
        }
        public Builder setVoiceMemo(
                String value) {
            copyOnWrite();
            instance.setVoiceMemo(value);
            return this;
        }
        public Builder clearVoiceMemo() {
            copyOnWrite();
            instance.clearVoiceMemo();
            return this;
        }
        public Builder setVoiceMemoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVoiceMemoBytes(value);
            return this;
        }

        @java.lang.Override
        public long getUpdateTime() {
            return instance.getUpdateTime();
        }
        public Builder setUpdateTime(long value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        @java.lang.Override
        public boolean getLangexOn() {
            return instance.getLangexOn();
        }
        public Builder setLangexOn(boolean value) {
            copyOnWrite();
            instance.setLangexOn(value);
            return this;
        }
        public Builder clearLangexOn() {
            copyOnWrite();
            instance.clearLangexOn();
            return this;
        }

        @java.lang.Override
        public String getLangexUpdateTime() {
            return instance.getLangexUpdateTime();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLangexUpdateTimeBytes() {
            return instance.getLangexUpdateTimeBytes();
        }
        public Builder setLangexUpdateTime(
                String value) {
            copyOnWrite();
            instance.setLangexUpdateTime(value);
            return this;
        }
        public Builder clearLangexUpdateTime() {
            copyOnWrite();
            instance.clearLangexUpdateTime();
            return this;
        }
        public Builder setLangexUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLangexUpdateTimeBytes(value);
            return this;
        }

        @java.lang.Override
        public String getTimezone() {
            return instance.getTimezone();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTimezoneBytes() {
            return instance.getTimezoneBytes();
        }
        public Builder setTimezone(
                String value) {
            copyOnWrite();
            instance.setTimezone(value);
            return this;
        }
        public Builder clearTimezone() {
            copyOnWrite();
            instance.clearTimezone();
            return this;
        }
        public Builder setTimezoneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTimezoneBytes(value);
            return this;
        }

        @java.lang.Override
        public String getCountryCode() {
            return instance.getCountryCode();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCountryCodeBytes() {
            return instance.getCountryCodeBytes();
        }
        public Builder setCountryCode(
                String value) {
            copyOnWrite();
            instance.setCountryCode(value);
            return this;
        }
        public Builder clearCountryCode() {
            copyOnWrite();
            instance.clearCountryCode();
            return this;
        }
        public Builder setCountryCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCountryCodeBytes(value);
            return this;
        }

        @java.lang.Override
        public int getDistance() {
            return instance.getDistance();
        }
        public Builder setDistance(int value) {
            copyOnWrite();
            instance.setDistance(value);
            return this;
        }
        public Builder clearDistance() {
            copyOnWrite();
            instance.clearDistance();
            return this;
        }

        @java.lang.Override
        public int getDtDay() {
            return instance.getDtDay();
        }
        public Builder setDtDay(int value) {
            copyOnWrite();
            instance.setDtDay(value);
            return this;
        }
        public Builder clearDtDay() {
            copyOnWrite();
            instance.clearDtDay();
            return this;
        }

        @java.lang.Override
        public int getDtHour() {
            return instance.getDtHour();
        }
        public Builder setDtHour(int value) {
            copyOnWrite();
            instance.setDtHour(value);
            return this;
        }
        public Builder clearDtHour() {
            copyOnWrite();
            instance.clearDtHour();
            return this;
        }

        @java.lang.Override
        public int getDtMins() {
            return instance.getDtMins();
        }
        public Builder setDtMins(int value) {
            copyOnWrite();
            instance.setDtMins(value);
            return this;
        }
        public Builder clearDtMins() {
            copyOnWrite();
            instance.clearDtMins();
            return this;
        }

        @java.lang.Override
        public String getConstellation() {
            return instance.getConstellation();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getConstellationBytes() {
            return instance.getConstellationBytes();
        }
        public Builder setConstellation(
                String value) {
            copyOnWrite();
            instance.setConstellation(value);
            return this;
        }
        public Builder clearConstellation() {
            copyOnWrite();
            instance.clearConstellation();
            return this;
        }
        public Builder setConstellationBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setConstellationBytes(value);
            return this;
        }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcUserServiceOuterClass$GrpcUserInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                            "userId_",
                            "nickNm_",
                            "userSign_",
                            "profession_",
                            "interest_",
                            "userMemo_",
                            "birthDay_",
                            "birthMonth_",
                            "birthYear_",
                            "gender_",
                            "interestGender_",
                            "imageId_",
                            "imageUrl_",
                            "imageThumbUrl_",
                            "imageUpdateTime_",
                            "area_",
                            "praiseCnt_",
                            "negativeCnt_",
                            "viewCnt_",
                            "blacklistCnt_",
                            "followerCnt_",
                            "albumCnt_",
                            "albumImageCnt_",
                            "vip_",
                            "activityLevel_",
                            "momentCnt_",
                            "blogCnt_",
                            "voiceMemo_",
                            "updateTime_",
                            "langexOn_",
                            "langexUpdateTime_",
                            "timezone_",
                            "countryCode_",
                            "distance_",
                            "dtDay_",
                            "dtHour_",
                            "dtMins_",
                            "constellation_",
                        };
                String info =
                        "\u0000&\u0000\u0000\u0001&&\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003\u0208" +
                                "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0004\n\u000b\u000b" +
                                "\u000b\f\u0003\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u000b\u0012" +
                                "\u000b\u0013\u000b\u0014\u000b\u0015\u000b\u0016\u000b\u0017\u000b\u0018\u0007" +
                                "\u0019\u0003\u001a\u000b\u001b\u000b\u001c\u0208\u001d\u0003\u001e\u0007\u001f" +
                                "\u0208 \u0208!\u0208\"\u000b#\u000b$\u000b%\u000b&\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcUserInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcUserServiceOuterClass$GrpcUserInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcUserServiceOuterClass$GrpcUserInfo>(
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


    private static final GrpcUserServiceOuterClass$GrpcUserInfo DEFAULT_INSTANCE;
    static {
        GrpcUserServiceOuterClass$GrpcUserInfo defaultInstance = new GrpcUserServiceOuterClass$GrpcUserInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcUserServiceOuterClass$GrpcUserInfo.class, defaultInstance);
    }

    public static GrpcUserServiceOuterClass$GrpcUserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcUserInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcUserServiceOuterClass$GrpcUserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
