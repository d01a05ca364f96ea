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

public final class GrpcRadioServiceOuterClass$GrpcSyncRadioResponse extends GeneratedMessageLite<GrpcRadioServiceOuterClass$GrpcSyncRadioResponse, GrpcRadioServiceOuterClass$GrpcSyncRadioResponse.Builder> implements GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int COMMENTS_FIELD_NUMBER = 7;
    private static final GrpcRadioServiceOuterClass$GrpcSyncRadioResponse DEFAULT_INSTANCE;
    public static final int EXTRAS_FIELD_NUMBER = 9;
    private static volatile Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioResponse> PARSER = null;
    public static final int PLAYLISTS_FIELD_NUMBER = 3;
    public static final int PODCASTS_FIELD_NUMBER = 6;
    public static final int RADIOLIST_FIELD_NUMBER = 4;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int RSS_FIELD_NUMBER = 5;
    public static final int USERS_FIELD_NUMBER = 8;
    private int act_;
    private GrpcPackage$GrpcResponseHeader resp_;
    private Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> playlists_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioInfo> radiolist_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioRss> rss_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRssPodcast> podcasts_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioComment> comments_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> users_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_ = GeneratedMessageLite.emptyProtobufList();

    private GrpcRadioServiceOuterClass$GrpcSyncRadioResponse() {
    }

    private void addAllComments(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioComment> iterable) {
        ensureCommentsIsMutable();
        AbstractMessageLite.addAll(iterable, this.comments_);
    }

    private void addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(iterable, this.extras_);
    }

    private void addAllPlaylists(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioPlaylist> iterable) {
        ensurePlaylistsIsMutable();
        AbstractMessageLite.addAll(iterable, this.playlists_);
    }

    private void addAllPodcasts(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRssPodcast> iterable) {
        ensurePodcastsIsMutable();
        AbstractMessageLite.addAll(iterable, this.podcasts_);
    }

    private void addAllRadiolist(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioInfo> iterable) {
        ensureRadiolistIsMutable();
        AbstractMessageLite.addAll(iterable, this.radiolist_);
    }

    private void addAllRss(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioRss> iterable) {
        ensureRssIsMutable();
        AbstractMessageLite.addAll(iterable, this.rss_);
    }

    private void addAllUsers(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addComments(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.getClass();
        ensureCommentsIsMutable();
        this.comments_.add(comment);
    }

    private void addExtras(GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(pair);
    }

    private void addPlaylists(GrpcRadioServiceOuterClass$GrpcRadioPlaylist playlist) {
        playlist.getClass();
        ensurePlaylistsIsMutable();
        this.playlists_.add(playlist);
    }

    private void addPodcasts(GrpcRadioServiceOuterClass$GrpcRssPodcast podcast) {
        podcast.getClass();
        ensurePodcastsIsMutable();
        this.podcasts_.add(podcast);
    }

    private void addRadiolist(GrpcRadioServiceOuterClass$GrpcRadioInfo info) {
        info.getClass();
        ensureRadiolistIsMutable();
        this.radiolist_.add(info);
    }

    private void addRss(GrpcRadioServiceOuterClass$GrpcRadioRss rss) {
        rss.getClass();
        ensureRssIsMutable();
        this.rss_.add(rss);
    }

    private void addUsers(GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUsersIsMutable();
        this.users_.add(pair);
    }

    private void clearAct() {
        this.act_ = 0;
    }

    private void clearComments() {
        this.comments_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearExtras() {
        this.extras_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPlaylists() {
        this.playlists_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPodcasts() {
        this.podcasts_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearRadiolist() {
        this.radiolist_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearResp() {
        this.resp_ = null;
    }

    private void clearRss() {
        this.rss_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureCommentsIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioComment> protobufList = this.comments_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.comments_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.extras_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.extras_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensurePlaylistsIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> protobufList = this.playlists_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.playlists_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensurePodcastsIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRssPodcast> protobufList = this.podcasts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.podcasts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureRadiolistIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioInfo> protobufList = this.radiolist_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.radiolist_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureRssIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass$GrpcRadioRss> protobufList = this.rss_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.rss_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> protobufList = this.users_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.users_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void removeComments(int index) {
        ensureCommentsIsMutable();
        this.comments_.remove(index);
    }

    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        this.extras_.remove(index);
    }

    private void removePlaylists(int index) {
        ensurePlaylistsIsMutable();
        this.playlists_.remove(index);
    }

    private void removePodcasts(int index) {
        ensurePodcastsIsMutable();
        this.podcasts_.remove(index);
    }

    private void removeRadiolist(int index) {
        ensureRadiolistIsMutable();
        this.radiolist_.remove(index);
    }

    private void removeRss(int index) {
        ensureRssIsMutable();
        this.rss_.remove(index);
    }

    private void removeUsers(int index) {
        ensureUsersIsMutable();
        this.users_.remove(index);
    }

    private void setAct(GrpcRadioServiceOuterClass$RADIO_SYNC_ACT act) {
        this.act_ = act.getNumber();
    }

    private void setActValue(int value) {
        this.act_ = value;
    }

    private void setComments(int index, GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.getClass();
        ensureCommentsIsMutable();
        this.comments_.set(index, comment);
    }

    private void setExtras(int index, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(index, pair);
    }

    private void setPlaylists(int index, GrpcRadioServiceOuterClass$GrpcRadioPlaylist playlist) {
        playlist.getClass();
        ensurePlaylistsIsMutable();
        this.playlists_.set(index, playlist);
    }

    private void setPodcasts(int index, GrpcRadioServiceOuterClass$GrpcRssPodcast podcast) {
        podcast.getClass();
        ensurePodcastsIsMutable();
        this.podcasts_.set(index, podcast);
    }

    private void setRadiolist(int index, GrpcRadioServiceOuterClass$GrpcRadioInfo info) {
        info.getClass();
        ensureRadiolistIsMutable();
        this.radiolist_.set(index, info);
    }

    private void setResp(GrpcPackage$GrpcResponseHeader header) {
        header.getClass();
        this.resp_ = header;
    }

    private void setRss(int index, GrpcRadioServiceOuterClass$GrpcRadioRss rss) {
        rss.getClass();
        ensureRssIsMutable();
        this.rss_.set(index, rss);
    }

    private void setUsers(int index, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUsersIsMutable();
        this.users_.set(index, pair);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioResponse> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcRadioServiceOuterClass$GrpcSyncRadioResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"resp_", "act_", "playlists_", GrpcRadioServiceOuterClass$GrpcRadioPlaylist.class, "radiolist_", GrpcRadioServiceOuterClass$GrpcRadioInfo.class, "rss_", GrpcRadioServiceOuterClass$GrpcRadioRss.class, "podcasts_", GrpcRadioServiceOuterClass$GrpcRssPodcast.class, "comments_", GrpcRadioServiceOuterClass$GrpcRadioComment.class, "users_", GrpcPackage$GrpcKeyValuePair.class, "extras_", GrpcPackage$GrpcKeyValuePair.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0007\u0000\u0001\t\u0002\f\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioResponse> existing = PARSER;
                if (existing == null) {
                    synchronized (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return existing;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass$RADIO_SYNC_ACT getAct() {
        GrpcRadioServiceOuterClass$RADIO_SYNC_ACT forNumber = GrpcRadioServiceOuterClass$RADIO_SYNC_ACT.forNumber(this.act_);
        return forNumber == null ? GrpcRadioServiceOuterClass$RADIO_SYNC_ACT.UNRECOGNIZED : forNumber;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getActValue() {
        return this.act_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass$GrpcRadioComment getComments(int index) {
        return this.comments_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getCommentsCount() {
        return this.comments_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass$GrpcRadioComment> getCommentsList() {
        return this.comments_;
    }

    public GrpcRadioServiceOuterClass$GrpcRadioCommentOrBuilder getCommentsOrBuilder(int index) {
        return this.comments_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass$GrpcRadioCommentOrBuilder> getCommentsOrBuilderList() {
        return this.comments_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
        return this.extras_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int index) {
        return this.extras_.get(index);
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass$GrpcRadioPlaylist getPlaylists(int index) {
        return this.playlists_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getPlaylistsCount() {
        return this.playlists_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> getPlaylistsList() {
        return this.playlists_;
    }

    public GrpcRadioServiceOuterClass$GrpcRadioPlaylistOrBuilder getPlaylistsOrBuilder(int index) {
        return this.playlists_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass$GrpcRadioPlaylistOrBuilder> getPlaylistsOrBuilderList() {
        return this.playlists_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass$GrpcRssPodcast getPodcasts(int index) {
        return this.podcasts_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getPodcastsCount() {
        return this.podcasts_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass$GrpcRssPodcast> getPodcastsList() {
        return this.podcasts_;
    }

    public GrpcRadioServiceOuterClass$GrpcRssPodcastOrBuilder getPodcastsOrBuilder(int index) {
        return this.podcasts_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass$GrpcRssPodcastOrBuilder> getPodcastsOrBuilderList() {
        return this.podcasts_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass$GrpcRadioInfo getRadiolist(int index) {
        return this.radiolist_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getRadiolistCount() {
        return this.radiolist_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass$GrpcRadioInfo> getRadiolistList() {
        return this.radiolist_;
    }

    public GrpcRadioServiceOuterClass$GrpcRadioInfoOrBuilder getRadiolistOrBuilder(int index) {
        return this.radiolist_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass$GrpcRadioInfoOrBuilder> getRadiolistOrBuilderList() {
        return this.radiolist_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcPackage$GrpcResponseHeader getResp() {
        GrpcPackage$GrpcResponseHeader header = this.resp_;
        return header == null ? GrpcPackage$GrpcResponseHeader.getDefaultInstance() : header;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass$GrpcRadioRss getRss(int index) {
        return this.rss_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getRssCount() {
        return this.rss_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass$GrpcRadioRss> getRssList() {
        return this.rss_;
    }

    public GrpcRadioServiceOuterClass$GrpcRadioRssOrBuilder getRssOrBuilder(int index) {
        return this.rss_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass$GrpcRadioRssOrBuilder> getRssOrBuilderList() {
        return this.rss_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public GrpcPackage$GrpcKeyValuePair getUsers(int index) {
        return this.users_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public int getUsersCount() {
        return this.users_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public List<GrpcPackage$GrpcKeyValuePair> getUsersList() {
        return this.users_;
    }

    public GrpcPackage$GrpcKeyValuePairOrBuilder getUsersOrBuilder(int index) {
        return this.users_.get(index);
    }

    public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    private void addComments(int index, GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
        comment.getClass();
        ensureCommentsIsMutable();
        this.comments_.add(index, comment);
    }

    private void addExtras(int index, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(index, pair);
    }

    private void addPlaylists(int index, GrpcRadioServiceOuterClass$GrpcRadioPlaylist playlist) {
        playlist.getClass();
        ensurePlaylistsIsMutable();
        this.playlists_.add(index, playlist);
    }

    private void addPodcasts(int index, GrpcRadioServiceOuterClass$GrpcRssPodcast podcast) {
        podcast.getClass();
        ensurePodcastsIsMutable();
        this.podcasts_.add(index, podcast);
    }

    private void addRadiolist(int index, GrpcRadioServiceOuterClass$GrpcRadioInfo info) {
        info.getClass();
        ensureRadiolistIsMutable();
        this.radiolist_.add(index, info);
    }

    private void addRss(int index, GrpcRadioServiceOuterClass$GrpcRadioRss rss) {
        rss.getClass();
        ensureRssIsMutable();
        this.rss_.add(index, rss);
    }

    private void addUsers(int index, GrpcPackage$GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUsersIsMutable();
        this.users_.add(index, pair);
    }

    public static Builder newBuilder(GrpcRadioServiceOuterClass$GrpcSyncRadioResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void mergeResp(GrpcPackage$GrpcResponseHeader header) {
        header.getClass();
        GrpcPackage$GrpcResponseHeader current = this.resp_;
        if (current != null && current != GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
            this.resp_ = GrpcPackage$GrpcResponseHeader.newBuilder(this.resp_).mergeFrom(header).buildPartial();
        } else {
            this.resp_ = header;
        }
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass$GrpcSyncRadioResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Parser<GrpcRadioServiceOuterClass$GrpcSyncRadioResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcRadioServiceOuterClass$GrpcSyncRadioResponse, Builder> implements GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder {

        public Builder addAllComments(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioComment> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllComments(iterable);
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllExtras(iterable);
            return this;
        }

        public Builder addAllPlaylists(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioPlaylist> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllPlaylists(iterable);
            return this;
        }

        public Builder addAllPodcasts(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRssPodcast> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllPodcasts(iterable);
            return this;
        }

        public Builder addAllRadiolist(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioInfo> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllRadiolist(iterable);
            return this;
        }

        public Builder addAllRss(Iterable<? extends GrpcRadioServiceOuterClass$GrpcRadioRss> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllRss(iterable);
            return this;
        }

        public Builder addAllUsers(Iterable<? extends GrpcPackage$GrpcKeyValuePair> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addAllUsers(iterable);
            return this;
        }

        public Builder addComments(GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addComments(comment);
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addExtras(pair);
            return this;
        }

        public Builder addPlaylists(GrpcRadioServiceOuterClass$GrpcRadioPlaylist playlist) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPlaylists(playlist);
            return this;
        }

        public Builder addPodcasts(GrpcRadioServiceOuterClass$GrpcRssPodcast podcast) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPodcasts(podcast);
            return this;
        }

        public Builder addRadiolist(GrpcRadioServiceOuterClass$GrpcRadioInfo info) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRadiolist(info);
            return this;
        }

        public Builder addRss(GrpcRadioServiceOuterClass$GrpcRadioRss rss) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRss(rss);
            return this;
        }

        public Builder addUsers(GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addUsers(pair);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearAct();
            return this;
        }

        public Builder clearComments() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearComments();
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearExtras();
            return this;
        }

        public Builder clearPlaylists() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearPlaylists();
            return this;
        }

        public Builder clearPodcasts() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearPodcasts();
            return this;
        }

        public Builder clearRadiolist() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearRadiolist();
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearResp();
            return this;
        }

        public Builder clearRss() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearRss();
            return this;
        }

        public Builder clearUsers() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).clearUsers();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass$RADIO_SYNC_ACT getAct() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getAct();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getActValue() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getActValue();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass$GrpcRadioComment getComments(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getComments(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getCommentsCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getCommentsCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass$GrpcRadioComment> getCommentsList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getCommentsList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getExtras(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getExtrasCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass$GrpcRadioPlaylist getPlaylists(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getPlaylists(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getPlaylistsCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getPlaylistsCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass$GrpcRadioPlaylist> getPlaylistsList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getPlaylistsList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass$GrpcRssPodcast getPodcasts(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getPodcasts(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getPodcastsCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getPodcastsCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass$GrpcRssPodcast> getPodcastsList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getPodcastsList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass$GrpcRadioInfo getRadiolist(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getRadiolist(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getRadiolistCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getRadiolistCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass$GrpcRadioInfo> getRadiolistList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getRadiolistList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcPackage$GrpcResponseHeader getResp() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getResp();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass$GrpcRadioRss getRss(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getRss(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getRssCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getRssCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass$GrpcRadioRss> getRssList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getRssList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public GrpcPackage$GrpcKeyValuePair getUsers(int index) {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getUsers(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public int getUsersCount() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getUsersCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public List<GrpcPackage$GrpcKeyValuePair> getUsersList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).getUsersList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass$GrpcSyncRadioResponseOrBuilder
        public boolean hasResp() {
            return ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).hasResp();
        }

        public Builder mergeResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).mergeResp(header);
            return this;
        }

        public Builder removeComments(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removeComments(index);
            return this;
        }

        public Builder removeExtras(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removeExtras(index);
            return this;
        }

        public Builder removePlaylists(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removePlaylists(index);
            return this;
        }

        public Builder removePodcasts(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removePodcasts(index);
            return this;
        }

        public Builder removeRadiolist(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removeRadiolist(index);
            return this;
        }

        public Builder removeRss(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removeRss(index);
            return this;
        }

        public Builder removeUsers(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).removeUsers(index);
            return this;
        }

        public Builder setAct(GrpcRadioServiceOuterClass$RADIO_SYNC_ACT act) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setAct(act);
            return this;
        }

        public Builder setActValue(int value) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setActValue(value);
            return this;
        }

        public Builder setComments(int index, GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setComments(index, comment);
            return this;
        }

        public Builder setExtras(int index, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setExtras(index, pair);
            return this;
        }

        public Builder setPlaylists(int index, GrpcRadioServiceOuterClass$GrpcRadioPlaylist playlist) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setPlaylists(index, playlist);
            return this;
        }

        public Builder setPodcasts(int index, GrpcRadioServiceOuterClass$GrpcRssPodcast podcast) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setPodcasts(index, podcast);
            return this;
        }

        public Builder setRadiolist(int index, GrpcRadioServiceOuterClass$GrpcRadioInfo info) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setRadiolist(index, info);
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setResp(header);
            return this;
        }

        public Builder setRss(int index, GrpcRadioServiceOuterClass$GrpcRadioRss rss) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setRss(index, rss);
            return this;
        }

        public Builder setUsers(int index, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setUsers(index, pair);
            return this;
        }

        public Builder addComments(int index, GrpcRadioServiceOuterClass$GrpcRadioComment comment) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addComments(index, comment);
            return this;
        }

        public Builder addExtras(int index, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addExtras(index, pair);
            return this;
        }

        public Builder addPlaylists(int index, GrpcRadioServiceOuterClass$GrpcRadioPlaylist playlist) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPlaylists(index, playlist);
            return this;
        }

        public Builder addPodcasts(int index, GrpcRadioServiceOuterClass$GrpcRssPodcast podcast) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPodcasts(index, podcast);
            return this;
        }

        public Builder addRadiolist(int index, GrpcRadioServiceOuterClass$GrpcRadioInfo info) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRadiolist(index, info);
            return this;
        }

        public Builder addRss(int index, GrpcRadioServiceOuterClass$GrpcRadioRss rss) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRss(index, rss);
            return this;
        }

        public Builder addUsers(int index, GrpcPackage$GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addUsers(index, pair);
            return this;
        }

        public Builder setComments(int index, GrpcRadioServiceOuterClass$GrpcRadioComment.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setComments(index, builder.build());
            return this;
        }

        public Builder setExtras(int index, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setExtras(index, builder.build());
            return this;
        }

        public Builder setPlaylists(int index, GrpcRadioServiceOuterClass$GrpcRadioPlaylist.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setPlaylists(index, builder.build());
            return this;
        }

        public Builder setPodcasts(int index, GrpcRadioServiceOuterClass$GrpcRssPodcast.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setPodcasts(index, builder.build());
            return this;
        }

        public Builder setRadiolist(int index, GrpcRadioServiceOuterClass$GrpcRadioInfo.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setRadiolist(index, builder.build());
            return this;
        }

        public Builder setResp(GrpcPackage$GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setResp(builder.build());
            return this;
        }

        public Builder setRss(int index, GrpcRadioServiceOuterClass$GrpcRadioRss.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setRss(index, builder.build());
            return this;
        }

        public Builder setUsers(int index, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).setUsers(index, builder.build());
            return this;
        }

        public Builder addComments(GrpcRadioServiceOuterClass$GrpcRadioComment.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addComments(builder.build());
            return this;
        }

        public Builder addExtras(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addExtras(builder.build());
            return this;
        }

        public Builder addPlaylists(GrpcRadioServiceOuterClass$GrpcRadioPlaylist.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPlaylists(builder.build());
            return this;
        }

        public Builder addPodcasts(GrpcRadioServiceOuterClass$GrpcRssPodcast.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPodcasts(builder.build());
            return this;
        }

        public Builder addRadiolist(GrpcRadioServiceOuterClass$GrpcRadioInfo.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRadiolist(builder.build());
            return this;
        }

        public Builder addRss(GrpcRadioServiceOuterClass$GrpcRadioRss.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRss(builder.build());
            return this;
        }

        public Builder addUsers(GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addUsers(builder.build());
            return this;
        }

        public Builder addComments(int index, GrpcRadioServiceOuterClass$GrpcRadioComment.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addComments(index, builder.build());
            return this;
        }

        public Builder addExtras(int index, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addExtras(index, builder.build());
            return this;
        }

        public Builder addPlaylists(int index, GrpcRadioServiceOuterClass$GrpcRadioPlaylist.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPlaylists(index, builder.build());
            return this;
        }

        public Builder addPodcasts(int index, GrpcRadioServiceOuterClass$GrpcRssPodcast.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addPodcasts(index, builder.build());
            return this;
        }

        public Builder addRadiolist(int index, GrpcRadioServiceOuterClass$GrpcRadioInfo.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRadiolist(index, builder.build());
            return this;
        }

        public Builder addRss(int index, GrpcRadioServiceOuterClass$GrpcRadioRss.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addRss(index, builder.build());
            return this;
        }

        public Builder addUsers(int index, GrpcPackage$GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass$GrpcSyncRadioResponse) this.instance).addUsers(index, builder.build());
            return this;
        }

        private Builder() {
            super(GrpcRadioServiceOuterClass$GrpcSyncRadioResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GrpcRadioServiceOuterClass$GrpcSyncRadioResponse defaultInstance = new GrpcRadioServiceOuterClass$GrpcSyncRadioResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcRadioServiceOuterClass$GrpcSyncRadioResponse.class, defaultInstance);
    }
}
