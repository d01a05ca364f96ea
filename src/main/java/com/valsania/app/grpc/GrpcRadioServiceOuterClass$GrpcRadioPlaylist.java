package com.valsania.app.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GrpcRadioServiceOuterClass$GrpcRadioPlaylist extends
        GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcRadioPlaylist, GrpcRadioServiceOuterClass$GrpcRadioPlaylist.Builder> implements
        GrpcRadioServiceOuterClass$GrpcRadioPlaylistOrBuilder {
    private GrpcRadioServiceOuterClass$GrpcRadioPlaylist() {
        airTime_ = "";
        airTitle_ = "";
        airSubtitle_ = "";
        airDesc_ = "";
        imageUrl_ = "";
        imageHash_ = "";
        songNm_ = "";
        artist_ = "";
        album_ = "";
        memo_ = "";
    }
    public static final int RADIO_ID_FIELD_NUMBER = 1;
    private long radioId_;
    /**
     * <code>uint64 radio_id = 1;</code>
     * @return The radioId.
     */
    @Override
    public long getRadioId() {
        return radioId_;
    }
    /**
     * <code>uint64 radio_id = 1;</code>
     * @param value The radioId to set.
     */
    private void setRadioId(long value) {

        radioId_ = value;
    }
    /**
     * <code>uint64 radio_id = 1;</code>
     */
    private void clearRadioId() {

        radioId_ = 0L;
    }

    public static final int AIR_TIME_FIELD_NUMBER = 2;
    private String airTime_;
    /**
     * <code>string air_time = 2;</code>
     * @return The airTime.
     */
    @Override
    public String getAirTime() {
        return airTime_;
    }
    /**
     * <code>string air_time = 2;</code>
     * @return The bytes for airTime.
     */
    @Override
    public ByteString
    getAirTimeBytes() {
        return ByteString.copyFromUtf8(airTime_);
    }
    /**
     * <code>string air_time = 2;</code>
     * @param value The airTime to set.
     */
    private void setAirTime(
            String value) {
        value.getClass();

        airTime_ = value;
    }
    /**
     * <code>string air_time = 2;</code>
     */
    private void clearAirTime() {

        airTime_ = getDefaultInstance().getAirTime();
    }
    /**
     * <code>string air_time = 2;</code>
     * @param value The bytes for airTime to set.
     */
    private void setAirTimeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        airTime_ = value.toStringUtf8();

    }

    public static final int AIR_TITLE_FIELD_NUMBER = 3;
    private String airTitle_;
    /**
     * <code>string air_title = 3;</code>
     * @return The airTitle.
     */
    @Override
    public String getAirTitle() {
        return airTitle_;
    }
    /**
     * <code>string air_title = 3;</code>
     * @return The bytes for airTitle.
     */
    @Override
    public ByteString
    getAirTitleBytes() {
        return ByteString.copyFromUtf8(airTitle_);
    }
    /**
     * <code>string air_title = 3;</code>
     * @param value The airTitle to set.
     */
    private void setAirTitle(
            String value) {
        value.getClass();

        airTitle_ = value;
    }
    /**
     * <code>string air_title = 3;</code>
     */
    private void clearAirTitle() {

        airTitle_ = getDefaultInstance().getAirTitle();
    }
    /**
     * <code>string air_title = 3;</code>
     * @param value The bytes for airTitle to set.
     */
    private void setAirTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        airTitle_ = value.toStringUtf8();

    }

    public static final int AIR_SUBTITLE_FIELD_NUMBER = 4;
    private String airSubtitle_;
    /**
     * <code>string air_subtitle = 4;</code>
     * @return The airSubtitle.
     */
    @Override
    public String getAirSubtitle() {
        return airSubtitle_;
    }
    /**
     * <code>string air_subtitle = 4;</code>
     * @return The bytes for airSubtitle.
     */
    @Override
    public ByteString
    getAirSubtitleBytes() {
        return ByteString.copyFromUtf8(airSubtitle_);
    }
    /**
     * <code>string air_subtitle = 4;</code>
     * @param value The airSubtitle to set.
     */
    private void setAirSubtitle(
            String value) {
        value.getClass();

        airSubtitle_ = value;
    }
    /**
     * <code>string air_subtitle = 4;</code>
     */
    private void clearAirSubtitle() {

        airSubtitle_ = getDefaultInstance().getAirSubtitle();
    }
    /**
     * <code>string air_subtitle = 4;</code>
     * @param value The bytes for airSubtitle to set.
     */
    private void setAirSubtitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        airSubtitle_ = value.toStringUtf8();

    }

    public static final int AIR_DESC_FIELD_NUMBER = 5;
    private String airDesc_;
    /**
     * <code>string air_desc = 5;</code>
     * @return The airDesc.
     */
    @Override
    public String getAirDesc() {
        return airDesc_;
    }
    /**
     * <code>string air_desc = 5;</code>
     * @return The bytes for airDesc.
     */
    @Override
    public ByteString
    getAirDescBytes() {
        return ByteString.copyFromUtf8(airDesc_);
    }
    /**
     * <code>string air_desc = 5;</code>
     * @param value The airDesc to set.
     */
    private void setAirDesc(
            String value) {
        value.getClass();

        airDesc_ = value;
    }
    /**
     * <code>string air_desc = 5;</code>
     */
    private void clearAirDesc() {

        airDesc_ = getDefaultInstance().getAirDesc();
    }
    /**
     * <code>string air_desc = 5;</code>
     * @param value The bytes for airDesc to set.
     */
    private void setAirDescBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        airDesc_ = value.toStringUtf8();

    }

    public static final int IMAGE_URL_FIELD_NUMBER = 6;
    private String imageUrl_;
    /**
     * <code>string image_url = 6;</code>
     * @return The imageUrl.
     */
    @Override
    public String getImageUrl() {
        return imageUrl_;
    }
    /**
     * <code>string image_url = 6;</code>
     * @return The bytes for imageUrl.
     */
    @Override
    public ByteString
    getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
    }
    /**
     * <code>string image_url = 6;</code>
     * @param value The imageUrl to set.
     */
    private void setImageUrl(
            String value) {
        value.getClass();

        imageUrl_ = value;
    }
    /**
     * <code>string image_url = 6;</code>
     */
    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }
    /**
     * <code>string image_url = 6;</code>
     * @param value The bytes for imageUrl to set.
     */
    private void setImageUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        imageUrl_ = value.toStringUtf8();

    }

    public static final int IMAGE_HASH_FIELD_NUMBER = 7;
    private String imageHash_;
    /**
     * <code>string image_hash = 7;</code>
     * @return The imageHash.
     */
    @Override
    public String getImageHash() {
        return imageHash_;
    }
    /**
     * <code>string image_hash = 7;</code>
     * @return The bytes for imageHash.
     */
    @Override
    public ByteString
    getImageHashBytes() {
        return ByteString.copyFromUtf8(imageHash_);
    }
    /**
     * <code>string image_hash = 7;</code>
     * @param value The imageHash to set.
     */
    private void setImageHash(
            String value) {
        value.getClass();

        imageHash_ = value;
    }
    /**
     * <code>string image_hash = 7;</code>
     */
    private void clearImageHash() {

        imageHash_ = getDefaultInstance().getImageHash();
    }
    /**
     * <code>string image_hash = 7;</code>
     * @param value The bytes for imageHash to set.
     */
    private void setImageHashBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        imageHash_ = value.toStringUtf8();

    }

    public static final int SONG_NM_FIELD_NUMBER = 8;
    private String songNm_;
    /**
     * <code>string song_nm = 8;</code>
     * @return The songNm.
     */
    @Override
    public String getSongNm() {
        return songNm_;
    }
    /**
     * <code>string song_nm = 8;</code>
     * @return The bytes for songNm.
     */
    @Override
    public ByteString
    getSongNmBytes() {
        return ByteString.copyFromUtf8(songNm_);
    }
    /**
     * <code>string song_nm = 8;</code>
     * @param value The songNm to set.
     */
    private void setSongNm(
            String value) {
        value.getClass();

        songNm_ = value;
    }
    /**
     * <code>string song_nm = 8;</code>
     */
    private void clearSongNm() {

        songNm_ = getDefaultInstance().getSongNm();
    }
    /**
     * <code>string song_nm = 8;</code>
     * @param value The bytes for songNm to set.
     */
    private void setSongNmBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        songNm_ = value.toStringUtf8();

    }

    public static final int ARTIST_FIELD_NUMBER = 9;
    private String artist_;
    /**
     * <code>string artist = 9;</code>
     * @return The artist.
     */
    @Override
    public String getArtist() {
        return artist_;
    }
    /**
     * <code>string artist = 9;</code>
     * @return The bytes for artist.
     */
    @Override
    public ByteString
    getArtistBytes() {
        return ByteString.copyFromUtf8(artist_);
    }
    /**
     * <code>string artist = 9;</code>
     * @param value The artist to set.
     */
    private void setArtist(
            String value) {
        value.getClass();

        artist_ = value;
    }
    /**
     * <code>string artist = 9;</code>
     */
    private void clearArtist() {

        artist_ = getDefaultInstance().getArtist();
    }
    /**
     * <code>string artist = 9;</code>
     * @param value The bytes for artist to set.
     */
    private void setArtistBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        artist_ = value.toStringUtf8();

    }

    public static final int ALBUM_FIELD_NUMBER = 10;
    private String album_;
    /**
     * <code>string album = 10;</code>
     * @return The album.
     */
    @Override
    public String getAlbum() {
        return album_;
    }
    /**
     * <code>string album = 10;</code>
     * @return The bytes for album.
     */
    @Override
    public ByteString
    getAlbumBytes() {
        return ByteString.copyFromUtf8(album_);
    }
    /**
     * <code>string album = 10;</code>
     * @param value The album to set.
     */
    private void setAlbum(
            String value) {
        value.getClass();

        album_ = value;
    }
    /**
     * <code>string album = 10;</code>
     */
    private void clearAlbum() {

        album_ = getDefaultInstance().getAlbum();
    }
    /**
     * <code>string album = 10;</code>
     * @param value The bytes for album to set.
     */
    private void setAlbumBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        album_ = value.toStringUtf8();

    }

    public static final int MEMO_FIELD_NUMBER = 11;
    private String memo_;
    /**
     * <code>string memo = 11;</code>
     * @return The memo.
     */
    @Override
    public String getMemo() {
        return memo_;
    }
    /**
     * <code>string memo = 11;</code>
     * @return The bytes for memo.
     */
    @Override
    public ByteString
    getMemoBytes() {
        return ByteString.copyFromUtf8(memo_);
    }
    /**
     * <code>string memo = 11;</code>
     * @param value The memo to set.
     */
    private void setMemo(
            String value) {
        value.getClass();

        memo_ = value;
    }
    /**
     * <code>string memo = 11;</code>
     */
    private void clearMemo() {

        memo_ = getDefaultInstance().getMemo();
    }
    /**
     * <code>string memo = 11;</code>
     * @param value The bytes for memo to set.
     */
    private void setMemoBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        memo_ = value.toStringUtf8();

    }

    public static final int REFRESH_SECS_FIELD_NUMBER = 12;
    private int refreshSecs_;
    /**
     * <code>uint32 refresh_secs = 12;</code>
     * @return The refreshSecs.
     */
    @Override
    public int getRefreshSecs() {
        return refreshSecs_;
    }
    /**
     * <code>uint32 refresh_secs = 12;</code>
     * @param value The refreshSecs to set.
     */
    private void setRefreshSecs(int value) {

        refreshSecs_ = value;
    }
    /**
     * <code>uint32 refresh_secs = 12;</code>
     */
    private void clearRefreshSecs() {

        refreshSecs_ = 0;
    }

    public static final int DUMMY_FIELD_NUMBER = 13;
    private boolean dummy_;
    /**
     * <code>bool dummy = 13;</code>
     * @return The dummy.
     */
    @Override
    public boolean getDummy() {
        return dummy_;
    }
    /**
     * <code>bool dummy = 13;</code>
     * @param value The dummy to set.
     */
    private void setDummy(boolean value) {

        dummy_ = value;
    }
    /**
     * <code>bool dummy = 13;</code>
     */
    private void clearDummy() {

        dummy_ = false;
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcRadioPlaylist prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GrpcRadioServiceOuterClass$GrpcRadioPlaylist, Builder> implements
            GrpcRadioServiceOuterClass$GrpcRadioPlaylistOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>uint64 radio_id = 1;</code>
         * @return The radioId.
         */
        @Override
        public long getRadioId() {
            return instance.getRadioId();
        }
        /**
         * <code>uint64 radio_id = 1;</code>
         * @param value The radioId to set.
         * @return This builder for chaining.
         */
        public Builder setRadioId(long value) {
            copyOnWrite();
            instance.setRadioId(value);
            return this;
        }
        /**
         * <code>uint64 radio_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRadioId() {
            copyOnWrite();
            instance.clearRadioId();
            return this;
        }

        /**
         * <code>string air_time = 2;</code>
         * @return The airTime.
         */
        @Override
        public String getAirTime() {
            return instance.getAirTime();
        }
        /**
         * <code>string air_time = 2;</code>
         * @return The bytes for airTime.
         */
        @Override
        public ByteString
        getAirTimeBytes() {
            return instance.getAirTimeBytes();
        }
        /**
         * <code>string air_time = 2;</code>
         * @param value The airTime to set.
         * @return This builder for chaining.
         */
        public Builder setAirTime(
                String value) {
            copyOnWrite();
            instance.setAirTime(value);
            return this;
        }
        /**
         * <code>string air_time = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAirTime() {
            copyOnWrite();
            instance.clearAirTime();
            return this;
        }
        /**
         * <code>string air_time = 2;</code>
         * @param value The bytes for airTime to set.
         * @return This builder for chaining.
         */
        public Builder setAirTimeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAirTimeBytes(value);
            return this;
        }

        /**
         * <code>string air_title = 3;</code>
         * @return The airTitle.
         */
        @Override
        public String getAirTitle() {
            return instance.getAirTitle();
        }
        /**
         * <code>string air_title = 3;</code>
         * @return The bytes for airTitle.
         */
        @Override
        public ByteString
        getAirTitleBytes() {
            return instance.getAirTitleBytes();
        }
        /**
         * <code>string air_title = 3;</code>
         * @param value The airTitle to set.
         * @return This builder for chaining.
         */
        public Builder setAirTitle(
                String value) {
            copyOnWrite();
            instance.setAirTitle(value);
            return this;
        }
        /**
         * <code>string air_title = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAirTitle() {
            copyOnWrite();
            instance.clearAirTitle();
            return this;
        }
        /**
         * <code>string air_title = 3;</code>
         * @param value The bytes for airTitle to set.
         * @return This builder for chaining.
         */
        public Builder setAirTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAirTitleBytes(value);
            return this;
        }

        /**
         * <code>string air_subtitle = 4;</code>
         * @return The airSubtitle.
         */
        @Override
        public String getAirSubtitle() {
            return instance.getAirSubtitle();
        }
        /**
         * <code>string air_subtitle = 4;</code>
         * @return The bytes for airSubtitle.
         */
        @Override
        public ByteString
        getAirSubtitleBytes() {
            return instance.getAirSubtitleBytes();
        }
        /**
         * <code>string air_subtitle = 4;</code>
         * @param value The airSubtitle to set.
         * @return This builder for chaining.
         */
        public Builder setAirSubtitle(
                String value) {
            copyOnWrite();
            instance.setAirSubtitle(value);
            return this;
        }
        /**
         * <code>string air_subtitle = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAirSubtitle() {
            copyOnWrite();
            instance.clearAirSubtitle();
            return this;
        }
        /**
         * <code>string air_subtitle = 4;</code>
         * @param value The bytes for airSubtitle to set.
         * @return This builder for chaining.
         */
        public Builder setAirSubtitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAirSubtitleBytes(value);
            return this;
        }

        /**
         * <code>string air_desc = 5;</code>
         * @return The airDesc.
         */
        @Override
        public String getAirDesc() {
            return instance.getAirDesc();
        }
        /**
         * <code>string air_desc = 5;</code>
         * @return The bytes for airDesc.
         */
        @Override
        public ByteString
        getAirDescBytes() {
            return instance.getAirDescBytes();
        }
        /**
         * <code>string air_desc = 5;</code>
         * @param value The airDesc to set.
         * @return This builder for chaining.
         */
        public Builder setAirDesc(
                String value) {
            copyOnWrite();
            instance.setAirDesc(value);
            return this;
        }
        /**
         * <code>string air_desc = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearAirDesc() {
            copyOnWrite();
            instance.clearAirDesc();
            return this;
        }
        /**
         * <code>string air_desc = 5;</code>
         * @param value The bytes for airDesc to set.
         * @return This builder for chaining.
         */
        public Builder setAirDescBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAirDescBytes(value);
            return this;
        }

        /**
         * <code>string image_url = 6;</code>
         * @return The imageUrl.
         */
        @Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }
        /**
         * <code>string image_url = 6;</code>
         * @return The bytes for imageUrl.
         */
        @Override
        public ByteString
        getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }
        /**
         * <code>string image_url = 6;</code>
         * @param value The imageUrl to set.
         * @return This builder for chaining.
         */
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }
        /**
         * <code>string image_url = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }
        /**
         * <code>string image_url = 6;</code>
         * @param value The bytes for imageUrl to set.
         * @return This builder for chaining.
         */
        public Builder setImageUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        /**
         * <code>string image_hash = 7;</code>
         * @return The imageHash.
         */
        @Override
        public String getImageHash() {
            return instance.getImageHash();
        }
        /**
         * <code>string image_hash = 7;</code>
         * @return The bytes for imageHash.
         */
        @Override
        public ByteString
        getImageHashBytes() {
            return instance.getImageHashBytes();
        }
        /**
         * <code>string image_hash = 7;</code>
         * @param value The imageHash to set.
         * @return This builder for chaining.
         */
        public Builder setImageHash(
                String value) {
            copyOnWrite();
            instance.setImageHash(value);
            return this;
        }
        /**
         * <code>string image_hash = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearImageHash() {
            copyOnWrite();
            instance.clearImageHash();
            return this;
        }
        /**
         * <code>string image_hash = 7;</code>
         * @param value The bytes for imageHash to set.
         * @return This builder for chaining.
         */
        public Builder setImageHashBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImageHashBytes(value);
            return this;
        }

        /**
         * <code>string song_nm = 8;</code>
         * @return The songNm.
         */
        @Override
        public String getSongNm() {
            return instance.getSongNm();
        }
        /**
         * <code>string song_nm = 8;</code>
         * @return The bytes for songNm.
         */
        @Override
        public ByteString
        getSongNmBytes() {
            return instance.getSongNmBytes();
        }
        /**
         * <code>string song_nm = 8;</code>
         * @param value The songNm to set.
         * @return This builder for chaining.
         */
        public Builder setSongNm(
                String value) {
            copyOnWrite();
            instance.setSongNm(value);
            return this;
        }
        /**
         * <code>string song_nm = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearSongNm() {
            copyOnWrite();
            instance.clearSongNm();
            return this;
        }
        /**
         * <code>string song_nm = 8;</code>
         * @param value The bytes for songNm to set.
         * @return This builder for chaining.
         */
        public Builder setSongNmBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSongNmBytes(value);
            return this;
        }

        /**
         * <code>string artist = 9;</code>
         * @return The artist.
         */
        @Override
        public String getArtist() {
            return instance.getArtist();
        }
        /**
         * <code>string artist = 9;</code>
         * @return The bytes for artist.
         */
        @Override
        public ByteString
        getArtistBytes() {
            return instance.getArtistBytes();
        }
        /**
         * <code>string artist = 9;</code>
         * @param value The artist to set.
         * @return This builder for chaining.
         */
        public Builder setArtist(
                String value) {
            copyOnWrite();
            instance.setArtist(value);
            return this;
        }
        /**
         * <code>string artist = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearArtist() {
            copyOnWrite();
            instance.clearArtist();
            return this;
        }
        /**
         * <code>string artist = 9;</code>
         * @param value The bytes for artist to set.
         * @return This builder for chaining.
         */
        public Builder setArtistBytes(
                ByteString value) {
            copyOnWrite();
            instance.setArtistBytes(value);
            return this;
        }

        /**
         * <code>string album = 10;</code>
         * @return The album.
         */
        @Override
        public String getAlbum() {
            return instance.getAlbum();
        }
        /**
         * <code>string album = 10;</code>
         * @return The bytes for album.
         */
        @Override
        public ByteString
        getAlbumBytes() {
            return instance.getAlbumBytes();
        }
        /**
         * <code>string album = 10;</code>
         * @param value The album to set.
         * @return This builder for chaining.
         */
        public Builder setAlbum(
                String value) {
            copyOnWrite();
            instance.setAlbum(value);
            return this;
        }
        /**
         * <code>string album = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlbum() {
            copyOnWrite();
            instance.clearAlbum();
            return this;
        }
        /**
         * <code>string album = 10;</code>
         * @param value The bytes for album to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumBytes(value);
            return this;
        }

        /**
         * <code>string memo = 11;</code>
         * @return The memo.
         */
        @Override
        public String getMemo() {
            return instance.getMemo();
        }
        /**
         * <code>string memo = 11;</code>
         * @return The bytes for memo.
         */
        @Override
        public ByteString
        getMemoBytes() {
            return instance.getMemoBytes();
        }
        /**
         * <code>string memo = 11;</code>
         * @param value The memo to set.
         * @return This builder for chaining.
         */
        public Builder setMemo(
                String value) {
            copyOnWrite();
            instance.setMemo(value);
            return this;
        }
        /**
         * <code>string memo = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearMemo() {
            copyOnWrite();
            instance.clearMemo();
            return this;
        }
        /**
         * <code>string memo = 11;</code>
         * @param value The bytes for memo to set.
         * @return This builder for chaining.
         */
        public Builder setMemoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMemoBytes(value);
            return this;
        }

        /**
         * <code>uint32 refresh_secs = 12;</code>
         * @return The refreshSecs.
         */
        @Override
        public int getRefreshSecs() {
            return instance.getRefreshSecs();
        }
        /**
         * <code>uint32 refresh_secs = 12;</code>
         * @param value The refreshSecs to set.
         * @return This builder for chaining.
         */
        public Builder setRefreshSecs(int value) {
            copyOnWrite();
            instance.setRefreshSecs(value);
            return this;
        }
        /**
         * <code>uint32 refresh_secs = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearRefreshSecs() {
            copyOnWrite();
            instance.clearRefreshSecs();
            return this;
        }

        /**
         * <code>bool dummy = 13;</code>
         * @return The dummy.
         */
        @Override
        public boolean getDummy() {
            return instance.getDummy();
        }
        /**
         * <code>bool dummy = 13;</code>
         * @param value The dummy to set.
         * @return This builder for chaining.
         */
        public Builder setDummy(boolean value) {
            copyOnWrite();
            instance.setDummy(value);
            return this;
        }
        /**
         * <code>bool dummy = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearDummy() {
            copyOnWrite();
            instance.clearDummy();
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
                return new GrpcRadioServiceOuterClass$GrpcRadioPlaylist();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "radioId_",
                        "airTime_",
                        "airTitle_",
                        "airSubtitle_",
                        "airDesc_",
                        "imageUrl_",
                        "imageHash_",
                        "songNm_",
                        "artist_",
                        "album_",
                        "memo_",
                        "refreshSecs_",
                        "dummy_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0003\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208" +
                                "\u000b\u0208\f\u000b\r\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass$GrpcRadioPlaylist.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass$GrpcRadioPlaylist>(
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

    private static final GrpcRadioServiceOuterClass$GrpcRadioPlaylist DEFAULT_INSTANCE;
    static {
        GrpcRadioServiceOuterClass$GrpcRadioPlaylist defaultInstance = new GrpcRadioServiceOuterClass$GrpcRadioPlaylist();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcRadioServiceOuterClass$GrpcRadioPlaylist.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass$GrpcRadioPlaylist getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> PARSER;

    public static Parser<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
