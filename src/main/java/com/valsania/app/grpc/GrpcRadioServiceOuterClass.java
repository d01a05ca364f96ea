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

public final class GrpcRadioServiceOuterClass {
  private GrpcRadioServiceOuterClass() {}

public interface GrpcRadioCommentOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getRecId();

  long getUserId();

  String getUserNm();

  ByteString getUserNmBytes();

  String getComment();

  ByteString getCommentBytes();

  String getCommentUserSign();

  ByteString getCommentUserSignBytes();

  String getUpdateTime();

  ByteString getUpdateTimeBytes();
}

public static final class GrpcRadioComment extends GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcRadioComment, GrpcRadioServiceOuterClass.GrpcRadioComment.Builder> implements GrpcRadioServiceOuterClass.GrpcRadioCommentOrBuilder {
    public static final int COMMENT_FIELD_NUMBER = 4;
    public static final int COMMENT_USER_SIGN_FIELD_NUMBER = 5;
    private static final GrpcRadioServiceOuterClass.GrpcRadioComment DEFAULT_INSTANCE;
    private static volatile Parser<GrpcRadioServiceOuterClass.GrpcRadioComment> PARSER = null;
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

    private GrpcRadioComment() {
        String str = "";
        this.userNm_ = str;
        this.comment_ = str;
        this.commentUserSign_ = str;
        this.updateTime_ = str;
    }

    // Static entry points used by the Builder to mutate its wrapped instance.
    static void clearCommentUserSignOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.clearCommentUserSign();
    }

    private void clearCommentUserSign() {
        this.commentUserSign_ = getDefaultInstance().getCommentUserSign();
    }

    static void clearUpdateTimeOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.clearUpdateTime();
    }

    private void clearUpdateTime() {
        this.updateTime_ = getDefaultInstance().getUpdateTime();
    }

    static void clearRecIdOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.clearRecId();
    }

    private void clearRecId() {
        this.recId_ = 0;
    }

    static void clearUserIdOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.clearUserId();
    }

    private void clearUserId() {
        this.userId_ = 0;
    }

    static void clearUserNmOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.clearUserNm();
    }

    private void clearUserNm() {
        this.userNm_ = getDefaultInstance().getUserNm();
    }

    static void clearCommentOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.clearComment();
    }

    private void clearComment() {
        this.comment_ = getDefaultInstance().getComment();
    }

    static void setRecIdOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, long value) {
        comment.setRecId(value);
    }

    private void setRecId(long value) {
        this.recId_ = value;
    }

    static void setUserIdOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, long value) {
        comment.setUserId(value);
    }

    private void setUserId(long value) {
        this.userId_ = value;
    }

    static void setUserNmOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, String value) {
        comment.setUserNm(value);
    }

    private void setUserNm(String value) {
        value.getClass();
        this.userNm_ = value;
    }

    static void setUserNmBytesOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, ByteString byteString) {
        comment.setUserNmBytes(byteString);
    }

    private void setUserNmBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.userNm_ = byteString.toStringUtf8();
    }

    static void setCommentOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, String value) {
        comment.setComment(value);
    }

    private void setComment(String value) {
        value.getClass();
        this.comment_ = value;
    }

    static void setCommentBytesOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, ByteString byteString) {
        comment.setCommentBytes(byteString);
    }

    private void setCommentBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.comment_ = byteString.toStringUtf8();
    }

    static void setCommentUserSignOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, String value) {
        comment.setCommentUserSign(value);
    }

    private void setCommentUserSign(String value) {
        value.getClass();
        this.commentUserSign_ = value;
    }

    static void setCommentUserSignBytesOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, ByteString byteString) {
        comment.setCommentUserSignBytes(byteString);
    }

    private void setCommentUserSignBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.commentUserSign_ = byteString.toStringUtf8();
    }

    static void setUpdateTimeOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, String value) {
        comment.setUpdateTime(value);
    }

    private void setUpdateTime(String value) {
        value.getClass();
        this.updateTime_ = value;
    }

    static void setUpdateTimeBytesOf(GrpcRadioServiceOuterClass.GrpcRadioComment comment, ByteString byteString) {
        comment.setUpdateTimeBytes(byteString);
    }

    private void setUpdateTimeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.updateTime_ = byteString.toStringUtf8();
    }

    static GrpcRadioServiceOuterClass.GrpcRadioComment builderDefaultInstance() {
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

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcRadioComment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcRadioComment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcRadioComment();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"recId_", "userId_", "userNm_", "comment_", "commentUserSign_", "updateTime_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0003\u0002\u0003\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcRadioServiceOuterClass.GrpcRadioComment> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass.GrpcRadioComment.class) {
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
        GrpcRadioServiceOuterClass.GrpcRadioComment defaultInstance = new GrpcRadioComment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcRadioServiceOuterClass.GrpcRadioComment.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioComment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcRadioServiceOuterClass.GrpcRadioComment, Builder> implements GrpcRadioServiceOuterClass.GrpcRadioCommentOrBuilder {
        private Builder() {
            super(GrpcRadioServiceOuterClass.GrpcRadioComment.builderDefaultInstance());
        }

        @Override
        public long getRecId() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getRecId();
        }

        public Builder setRecId(long value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setRecIdOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder clearRecId() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.clearRecIdOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public long getUserId() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setUserIdOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.clearUserIdOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getUserNm() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getUserNm();
        }

        @Override
        public ByteString getUserNmBytes() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getUserNmBytes();
        }

        public Builder setUserNm(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setUserNmOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setUserNmBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setUserNmBytesOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearUserNm() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.clearUserNmOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getComment() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getComment();
        }

        @Override
        public ByteString getCommentBytes() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getCommentBytes();
        }

        public Builder setComment(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setCommentOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setCommentBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setCommentBytesOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearComment() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.clearCommentOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getCommentUserSign() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getCommentUserSign();
        }

        @Override
        public ByteString getCommentUserSignBytes() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getCommentUserSignBytes();
        }

        public Builder setCommentUserSign(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setCommentUserSignOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setCommentUserSignBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setCommentUserSignBytesOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearCommentUserSign() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.clearCommentUserSignOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance);
            return this;
        }

        @Override
        public String getUpdateTime() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getUpdateTime();
        }

        @Override
        public ByteString getUpdateTimeBytes() {
            return ((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance).getUpdateTimeBytes();
        }

        public Builder setUpdateTime(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setUpdateTimeOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, value);
            return this;
        }

        public Builder setUpdateTimeBytes(ByteString byteString) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.setUpdateTimeBytesOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance, byteString);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioComment.clearUpdateTimeOf((GrpcRadioServiceOuterClass.GrpcRadioComment) this.instance);
            return this;
        }
    }

    public static Parser<GrpcRadioServiceOuterClass.GrpcRadioComment> parser() {
        return getDefaultInstance().getParserForType();
    }
}

public interface GrpcRadioExtraInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *配置ID
   * </pre>
   *
   * @return The enum numeric value on the wire for confId.
   */
  int getConfIdValue();

  /**
   * <pre>
   *配置ID
   * </pre>
   *
   * @return The confId.
   */
  GrpcRadioServiceOuterClass.RADIO_CONF_TYPE getConfId();

  /**
   * <pre>
   *网址
   * </pre>
   *
   * @return The url.
   */
  String getUrl();

  /**
   * <pre>
   *网址
   * </pre>
   *
   * @return The bytes for url.
   */
  ByteString getUrlBytes();

  /**
   * <pre>
   *附加信息
   * </pre>
   */
  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  /**
   * <pre>
   *附加信息
   * </pre>
   */
  int getExtrasCount();

  /**
   * <pre>
   *附加信息
   * </pre>
   */
  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

/**
 * Protobuf message GrpcRadioExtraInfo.
 */
public static final class GrpcRadioExtraInfo extends
        GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.Builder> implements
        GrpcRadioServiceOuterClass.GrpcRadioExtraInfoOrBuilder {
    private GrpcRadioExtraInfo() {
        url_ = "";
        extras_ = emptyProtobufList();
    }

    public static final int CONF_ID_FIELD_NUMBER = 1;
    private int confId_;

    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @return The enum numeric value on the wire for confId.
     */
    @Override
    public int getConfIdValue() {
        return confId_;
    }

    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @return The confId.
     */
    @Override
    public GrpcRadioServiceOuterClass.RADIO_CONF_TYPE getConfId() {
        GrpcRadioServiceOuterClass.RADIO_CONF_TYPE result = GrpcRadioServiceOuterClass.RADIO_CONF_TYPE.forNumber(confId_);
        return result == null ? GrpcRadioServiceOuterClass.RADIO_CONF_TYPE.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @param value The enum numeric value on the wire for confId to set.
     */
    private void setConfIdValue(int value) {
        confId_ = value;
    }

    /**
     * <pre>
     *配置ID
     * </pre>
     *
     * @param value The confId to set.
     */
    private void setConfId(GrpcRadioServiceOuterClass.RADIO_CONF_TYPE value) {
        confId_ = value.getNumber();

    }

    /**
     * <pre>
     *配置ID
     * </pre>
     */
    private void clearConfId() {

        confId_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @return The url.
     */
    @Override
    public String getUrl() {
        return url_;
    }

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @return The bytes for url.
     */
    @Override
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }

    /**
     * <pre>
     *网址
     * </pre>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <pre>
     *网址
     * </pre>
     *
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();

    }

    public static final int EXTRAS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    @Override
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return extras_;
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
    getExtrasOrBuilderList() {
        return extras_;
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    @Override
    public int getExtrasCount() {
        return extras_.size();
    }
    /**
     * <pre>
     *附加信息
     * </pre>
     */
    @Override
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
        return extras_.get(index);
    }
    /**
     * <pre>
     *附加信息
     * </pre>
     */
    public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
            int index) {
        return extras_.get(index);
    }

    private void ensureExtrasIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = extras_;
        if (!tmp.isModifiable()) {
            extras_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void setExtras(
            int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();

        ensureExtrasIsMutable();
        extras_.set(index, value);
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();

        ensureExtrasIsMutable();
        extras_.add(value);
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void addExtras(
            int index, GrpcPackage.GrpcKeyValuePair value) {
        value.getClass();

        ensureExtrasIsMutable();
        extras_.add(index, value);
    }

    /**
     * <pre>
     *附加信息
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
     *附加信息
     * </pre>
     */
    private void clearExtras() {
        extras_ = emptyProtobufList();
    }

    /**
     * <pre>
     *附加信息
     * </pre>
     */
    private void removeExtras(int index) {
        ensureExtrasIsMutable();
        extras_.remove(index);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcRadioExtraInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for GrpcRadioExtraInfo.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GrpcRadioServiceOuterClass.GrpcRadioExtraInfo, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.Builder> implements
            GrpcRadioServiceOuterClass.GrpcRadioExtraInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @return The enum numeric value on the wire for confId.
         */
        @Override
        public int getConfIdValue() {
            return instance.getConfIdValue();
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @param value The enum numeric value on the wire for confId to set.
         * @return This builder for chaining.
         */
        public Builder setConfIdValue(int value) {
            copyOnWrite();
            instance.setConfIdValue(value);
            return this;
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @return The confId.
         */
        @Override
        public GrpcRadioServiceOuterClass.RADIO_CONF_TYPE getConfId() {
            return instance.getConfId();
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @param value The confId to set.
         * @return This builder for chaining.
         */
        public Builder setConfId(GrpcRadioServiceOuterClass.RADIO_CONF_TYPE value) {
            copyOnWrite();
            instance.setConfId(value);
            return this;
        }
        /**
         * <pre>
         *配置ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearConfId() {
            copyOnWrite();
            instance.clearConfId();
            return this;
        }

        /**
         * <pre>
         *网址
         * </pre>
         *
         * @return The url.
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
         * @return The bytes for url.
         */
        @Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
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
         *网址
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         *网址
         * </pre>
         *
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
         * <pre>
         *附加信息
         * </pre>
         */
        @Override
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(
                    instance.getExtrasList());
        }
        /**
         * <pre>
         *附加信息
         * </pre>
         */
        @Override
        public int getExtrasCount() {
            return instance.getExtrasCount();
        }/**
         * <pre>
         *附加信息
         * </pre>
         */
        @Override
        public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
            return instance.getExtras(index);
        }
        /**
         * <pre>
         *附加信息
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
         *附加信息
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
         *附加信息
         * </pre>
         */
        public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
            copyOnWrite();
            instance.addExtras(value);
            return this;
        }
        /**
         * <pre>
         *附加信息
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
         *附加信息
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
         *附加信息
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
         *附加信息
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
         *附加信息
         * </pre>
         */
        public Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }
        /**
         * <pre>
         *附加信息
         * </pre>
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
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcRadioExtraInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "confId_",
                        "url_",
                        "extras_",
                        GrpcPackage.GrpcKeyValuePair.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo>(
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


    private static final GrpcRadioServiceOuterClass.GrpcRadioExtraInfo DEFAULT_INSTANCE;
    static {
        GrpcRadioServiceOuterClass.GrpcRadioExtraInfo defaultInstance = new GrpcRadioExtraInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioExtraInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcRadioInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint64 radioId = 1;</code>
   */
  long getRadioId();

  /**
   * <code>string title = 2;</code>
   */
  String getTitle();

  /**
   * <code>string title = 2;</code>
   */
  com.google.protobuf.ByteString getTitleBytes();

  /**
   * <code>string program = 3;</code>
   */
  String getProgram();

  /**
   * <code>string program = 3;</code>
   */
  com.google.protobuf.ByteString getProgramBytes();

  /**
   * <code>string lang = 4;</code>
   */
  String getLang();

  /**
   * <code>string lang = 4;</code>
   */
  com.google.protobuf.ByteString getLangBytes();

  /**
   * <code>string country = 5;</code>
   */
  String getCountry();

  /**
   * <code>string country = 5;</code>
   */
  com.google.protobuf.ByteString getCountryBytes();

  /**
   * <code>string genre = 6;</code>
   */
  String getGenre();

  /**
   * <code>string genre = 6;</code>
   */
  com.google.protobuf.ByteString getGenreBytes();

  /**
   * <code>string url = 7;</code>
   */
  String getUrl();

  /**
   * <code>string url = 7;</code>
   */
  com.google.protobuf.ByteString getUrlBytes();

  /**
   * <code>string format = 8;</code>
   */
  String getFormat();

  /**
   * <code>string format = 8;</code>
   */
  com.google.protobuf.ByteString getFormatBytes();

  /**
   * <code>int32 cid = 9;</code>
   */
  int getCid();

  /**
   * <code>int32 sid = 10;</code>
   */
  int getSid();

  /**
   * <code>int32 rateCnt = 11;</code>
   */
  int getRateCnt();

  /**
   * <code>string avgRate = 12;</code>
   */
  String getAvgRate();

  /**
   * <code>string avgRate = 12;</code>
   */
  com.google.protobuf.ByteString getAvgRateBytes();

  /**
   * <code>string imageUrl = 13;</code>
   */
  String getImageUrl();

  /**
   * <code>string imageUrl = 13;</code>
   */
  com.google.protobuf.ByteString getImageUrlBytes();

  /**
   * <code>string imageHash = 14;</code>
   */
  String getImageHash();

  /**
   * <code>string imageHash = 14;</code>
   */
  com.google.protobuf.ByteString getImageHashBytes();

  /**
   * <code>string iconUrl = 15;</code>
   */
  String getIconUrl();

  /**
   * <code>string iconUrl = 15;</code>
   */
  com.google.protobuf.ByteString getIconUrlBytes();

  /**
   * <code>string iconHash = 16;</code>
   */
  String getIconHash();

  /**
   * <code>string iconHash = 16;</code>
   */
  com.google.protobuf.ByteString getIconHashBytes();

  /**
   * <code>int32 nFlag = 17;</code>
   */
  int getNFlag();

  /**
   * <code>int32 hFlag = 18;</code>
   */
  int getHFlag();

  /**
   * <code>string updateTime = 19;</code>
   */
  String getUpdateTime();

  /**
   * <code>string updateTime = 19;</code>
   */
  com.google.protobuf.ByteString getUpdateTimeBytes();

  /**
   * <code>int32 commentCnt = 20;</code>
   */
  int getCommentCnt();

  /**
   * <code>int32 userRating = 21;</code>
   */
  int getUserRating();

  /**
   * <code>int32 viewTmplId = 22;</code>
   */
  int getViewTmplId();

  /**
   * <code>int32 podcastFlag = 23;</code>
   */
  int getPodcastFlag();

  /**
   * <code>int32 podcastTmpl = 24;</code>
   */
  int getPodcastTmpl();

  /**
   * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
   */
  java.util.List<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> getExtrasList();

  /**
   * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
   */
  int getExtrasCount();

  /**
   * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
   */
  GrpcRadioServiceOuterClass.GrpcRadioExtraInfo getExtras(int index);
}

public static final class GrpcRadioInfo extends
        GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcRadioInfo, GrpcRadioServiceOuterClass.GrpcRadioInfo.Builder> implements
        GrpcRadioServiceOuterClass.GrpcRadioInfoOrBuilder {
    private GrpcRadioInfo() {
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
    private com.google.protobuf.Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> extras_ = emptyProtobufList();

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    @Override
    public java.util.List<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> getExtrasList() {
        return extras_;
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    public java.util.List<? extends GrpcRadioServiceOuterClass.GrpcRadioExtraInfoOrBuilder>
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
    public GrpcRadioServiceOuterClass.GrpcRadioExtraInfo getExtras(int index) {
        return extras_.get(index);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    public GrpcRadioServiceOuterClass.GrpcRadioExtraInfoOrBuilder getExtrasOrBuilder(
            int index) {
        return extras_.get(index);
    }

    private void ensureExtrasIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> tmp = extras_;
        if (!tmp.isModifiable()) {
            extras_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void setExtras(
            int index, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo value) {
        value.getClass();
        ensureExtrasIsMutable();
        extras_.set(index, value);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void addExtras(GrpcRadioServiceOuterClass.GrpcRadioExtraInfo value) {
        value.getClass();
        ensureExtrasIsMutable();
        extras_.add(value);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void addExtras(
            int index, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo value) {
        value.getClass();
        ensureExtrasIsMutable();
        extras_.add(index, value);
    }

    /**
     * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
     */
    private void addAllExtras(
            Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> values) {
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

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcRadioInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GrpcRadioInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GrpcRadioServiceOuterClass.GrpcRadioInfo, Builder> implements
            GrpcRadioServiceOuterClass.GrpcRadioInfoOrBuilder {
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
        public java.util.List<GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> getExtrasList() {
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

        public GrpcRadioServiceOuterClass.GrpcRadioExtraInfo getExtras(int index) {
            return instance.getExtras(index);
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder setExtras(
                int index, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo value) {
            copyOnWrite();
            instance.setExtras(index, value);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder setExtras(
                int index, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setExtras(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(GrpcRadioServiceOuterClass.GrpcRadioExtraInfo value) {
            copyOnWrite();
            instance.addExtras(value);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(
                int index, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo value) {
            copyOnWrite();
            instance.addExtras(index, value);
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(
                GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addExtras(
                int index, GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addExtras(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated .GrpcRadioExtraInfo extras = 25;</code>
         */
        public Builder addAllExtras(
                Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioExtraInfo> values) {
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
                return new GrpcRadioInfo();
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
                        GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.class,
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
                com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass.GrpcRadioInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass.GrpcRadioInfo>(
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


    private static final GrpcRadioServiceOuterClass.GrpcRadioInfo DEFAULT_INSTANCE;

    static {
        GrpcRadioServiceOuterClass.GrpcRadioInfo defaultInstance = new GrpcRadioInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcRadioServiceOuterClass.GrpcRadioInfo.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioInfo> PARSER;

    public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcRadioPlaylistOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint64 radio_id = 1;</code>
   * @return The radioId.
   */
  long getRadioId();

  /**
   * <code>string air_time = 2;</code>
   * @return The airTime.
   */
  String getAirTime();

  /**
   * <code>string air_time = 2;</code>
   * @return The bytes for airTime.
   */
  ByteString getAirTimeBytes();

  /**
   * <code>string air_title = 3;</code>
   * @return The airTitle.
   */
  String getAirTitle();

  /**
   * <code>string air_title = 3;</code>
   * @return The bytes for airTitle.
   */
  ByteString getAirTitleBytes();

  /**
   * <code>string air_subtitle = 4;</code>
   * @return The airSubtitle.
   */
  String getAirSubtitle();

  /**
   * <code>string air_subtitle = 4;</code>
   * @return The bytes for airSubtitle.
   */
  ByteString getAirSubtitleBytes();

  /**
   * <code>string air_desc = 5;</code>
   * @return The airDesc.
   */
  String getAirDesc();

  /**
   * <code>string air_desc = 5;</code>
   * @return The bytes for airDesc.
   */
  ByteString getAirDescBytes();

  /**
   * <code>string image_url = 6;</code>
   * @return The imageUrl.
   */
  String getImageUrl();

  /**
   * <code>string image_url = 6;</code>
   * @return The bytes for imageUrl.
   */
  ByteString getImageUrlBytes();

  /**
   * <code>string image_hash = 7;</code>
   * @return The imageHash.
   */
  String getImageHash();

  /**
   * <code>string image_hash = 7;</code>
   * @return The bytes for imageHash.
   */
  ByteString getImageHashBytes();

  /**
   * <code>string song_nm = 8;</code>
   * @return The songNm.
   */
  String getSongNm();

  /**
   * <code>string song_nm = 8;</code>
   * @return The bytes for songNm.
   */
  ByteString getSongNmBytes();

  /**
   * <code>string artist = 9;</code>
   * @return The artist.
   */
  String getArtist();

  /**
   * <code>string artist = 9;</code>
   * @return The bytes for artist.
   */
  ByteString getArtistBytes();

  /**
   * <code>string album = 10;</code>
   * @return The album.
   */
  String getAlbum();

  /**
   * <code>string album = 10;</code>
   * @return The bytes for album.
   */
  ByteString getAlbumBytes();

  /**
   * <code>string memo = 11;</code>
   * @return The memo.
   */
  String getMemo();

  /**
   * <code>string memo = 11;</code>
   * @return The bytes for memo.
   */
  ByteString getMemoBytes();

  /**
   * <code>uint32 refresh_secs = 12;</code>
   * @return The refreshSecs.
   */
  int getRefreshSecs();

  /**
   * <code>bool dummy = 13;</code>
   * @return The dummy.
   */
  boolean getDummy();
}

public static final class GrpcRadioPlaylist extends
        GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcRadioPlaylist, GrpcRadioServiceOuterClass.GrpcRadioPlaylist.Builder> implements
        GrpcRadioServiceOuterClass.GrpcRadioPlaylistOrBuilder {
    private GrpcRadioPlaylist() {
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

    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcRadioPlaylist prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GrpcRadioServiceOuterClass.GrpcRadioPlaylist, Builder> implements
            GrpcRadioServiceOuterClass.GrpcRadioPlaylistOrBuilder {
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
                return new GrpcRadioPlaylist();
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
                Parser<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass.GrpcRadioPlaylist.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass.GrpcRadioPlaylist>(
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

    private static final GrpcRadioServiceOuterClass.GrpcRadioPlaylist DEFAULT_INSTANCE;
    static {
        GrpcRadioServiceOuterClass.GrpcRadioPlaylist defaultInstance = new GrpcRadioPlaylist();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcRadioServiceOuterClass.GrpcRadioPlaylist.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioPlaylist getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> PARSER;

    public static Parser<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcRadioRssOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getImageUrl();

  ByteString getImageUrlBytes();

  long getRssId();

  String getRssNm();

  ByteString getRssNmBytes();
}

public static final class GrpcRadioRss extends GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcRadioRss, GrpcRadioServiceOuterClass.GrpcRadioRss.Builder> implements GrpcRadioServiceOuterClass.GrpcRadioRssOrBuilder {

    public static final int IMAGE_URL_FIELD_NUMBER = 3;
    private String imageUrl_ = "";
    public static final int RSS_ID_FIELD_NUMBER = 1;
    private long rssId_ =  0;
    public static final int RSS_NM_FIELD_NUMBER = 2;
    private String rssNm_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcRadioServiceOuterClass.GrpcRadioRss, GrpcRadioServiceOuterClass.GrpcRadioRss.Builder> implements GrpcRadioServiceOuterClass.GrpcRadioRssOrBuilder {
        private Builder() {
            super(GrpcRadioServiceOuterClass.GrpcRadioRss.DEFAULT_INSTANCE);
        }


        @Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }

        @Override
        public ByteString getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder setImageUrl(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.setImageUrlFor(instance, value);
            return this;
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder clearImageUrl() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.clearImageUrlFor(instance);
            return this;
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder setImageUrlBytes(ByteString value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.setImageUrlBytesFor(instance, value);
            return this;
        }

        @Override
        public long getRssId() {
            return instance.getRssId();
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder setRssId(long value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.setRssIdFor(instance, value);
            return this;
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder clearRssId() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.clearRssIdFor(instance);
            return this;
        }

        @Override
        public String getRssNm() {
            return instance.getRssNm();
        }

        @Override
        public ByteString getRssNmBytes() {
            return instance.getRssNmBytes();
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder setRssNm(String value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.setRssNmFor(instance, value);
            return this;
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder clearRssNm() {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.clearRssNmFor(instance);
            return this;
        }

        public GrpcRadioServiceOuterClass.GrpcRadioRss.Builder setRssNmBytes(ByteString value) {
            copyOnWrite();
            GrpcRadioServiceOuterClass.GrpcRadioRss.setRssNmBytesFor(instance, value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GrpcRadioRss();
            }
            case NEW_BUILDER: {
                return new GrpcRadioServiceOuterClass.GrpcRadioRss.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "rssId_",
                        "rssNm_",
                        "imageUrl_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002"+
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioRss> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcRadioServiceOuterClass.GrpcRadioRss.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GrpcRadioServiceOuterClass.GrpcRadioRss>(
                                            DEFAULT_INSTANCE);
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


    private static final GrpcRadioServiceOuterClass.GrpcRadioRss DEFAULT_INSTANCE;
    static {
        GrpcRadioServiceOuterClass.GrpcRadioRss defaultInstance = new GrpcRadioRss();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GrpcRadioServiceOuterClass.GrpcRadioRss.class, defaultInstance);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioRss getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioRss> PARSER;

    private  GrpcRadioRss() {
    }


    static void clearImageUrlFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance) {
        instance.clearImageUrl();
    }

    static void clearRssIdFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance) {
        instance.clearRssId();
    }

    static void clearRssNmFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance) {
        instance.clearRssNm();
    }

    static void setImageUrlFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance, String value) {
        instance.setImageUrl(value);
    }

    static void setImageUrlBytesFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance, ByteString value) {
        instance.setImageUrlBytes(value);
    }

    static void setRssIdFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance, long value) {
        instance.setRssId(value);
    }

    static void setRssNmFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance, String value) {
        instance.setRssNm(value);
    }

    static void setRssNmBytesFor(GrpcRadioServiceOuterClass.GrpcRadioRss instance, ByteString value) {
        instance.setRssNmBytes(value);
    }

    @Override
    public String getImageUrl() {
        return imageUrl_;
    }

    @Override
    public ByteString getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
    }

    private void setImageUrl(
            String value) {
        value.getClass();

        imageUrl_ = value;
    }

    private void clearImageUrl() {

        imageUrl_ = getDefaultInstance().getImageUrl();
    }

    private void setImageUrlBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();
    }

    @Override
    public long getRssId() {
        return rssId_;
    }

    private void setRssId(long value) {
        rssId_ = value;
    }

    private void clearRssId() {

        rssId_ = 0L;
    }

    @Override
    public String getRssNm() {
        return rssNm_;
    }

    @Override
    public ByteString getRssNmBytes() {
        return ByteString.copyFromUtf8(rssNm_);
    }

    private void setRssNm(
            String value) {
        value.getClass();

        rssNm_ = value;
    }

    private void clearRssNm() {

        rssNm_ = getDefaultInstance().getRssNm();
    }

    private void setRssNmBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        rssNm_ = value.toStringUtf8();
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioRss.Builder newBuilder() {
        return (GrpcRadioServiceOuterClass.GrpcRadioRss.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcRadioRss prototype) {
        return (GrpcRadioServiceOuterClass.GrpcRadioRss.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GrpcRadioServiceOuterClass.GrpcRadioRss parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }



    public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcRadioRss> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

public interface GrpcRssPodcastOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 recId = 1;</code>
   * @return The recId.
   */
  long getRecId();

  /**
   * <code>string title = 2;</code>
   * @return The title.
   */
  String getTitle();

  /**
   * <code>string title = 2;</code>
   * @return The bytes for title.
   */
  ByteString getTitleBytes();

  /**
   * <pre>
   * description
   * </pre>
   *
   * <code>string desc = 3;</code>
   * @return The desc.
   */
  String getDesc();

  /**
   * <pre>
   * description
   * </pre>
   *
   * <code>string desc = 3;</code>
   * @return The bytes for desc.
   */
  ByteString getDescBytes();

  /**
   * <pre>
   * content url
   * </pre>
   *
   * <code>string url = 4;</code>
   * @return The url.
   */
  String getUrl();

  /**
   * <pre>
   * content url
   * </pre>
   *
   * <code>string url = 4;</code>
   * @return The bytes for url.
   */
  ByteString getUrlBytes();

  /**
   * <code>string reportDate = 5;</code>
   * @return The reportDate.
   */
  String getReportDate();

  /**
   * <code>string reportDate = 5;</code>
   * @return The bytes for reportDate.
   */
  ByteString getReportDateBytes();

  /**
   * <pre>
   * product id
   * </pre>
   *
   * <code>int64 productId = 6;</code>
   * @return The productId.
   */
  long getProductId();

  /**
   * <pre>
   * content url of product if any
   * </pre>
   *
   * <code>string productContentUrl = 7;</code>
   * @return The productContentUrl.
   */
  String getProductContentUrl();

  /**
   * <pre>
   * content url of product if any
   * </pre>
   *
   * <code>string productContentUrl = 7;</code>
   * @return The bytes for productContentUrl.
   */
  ByteString getProductContentUrlBytes();

  /**
   * <pre>
   * template id to view product details
   * </pre>
   *
   * <code>int32 productViewTmplId = 8;</code>
   * @return The productViewTmplId.
   */
  int getProductViewTmplId();

  /**
   * <pre>
   * format
   * </pre>
   *
   * <code>string format = 9;</code>
   * @return The format.
   */
  String getFormat();

  /**
   * <pre>
   * format
   * </pre>
   *
   * <code>string format = 9;</code>
   * @return The bytes for format.
   */
  ByteString getFormatBytes();

  /**
   * <code>int32 productFlag = 10;</code>
   * @return The productFlag.
   */
  int getProductFlag();

  /**
   * <pre>
   * rssId
   * </pre>
   *
   * <code>int64 rssId = 11;</code>
   * @return The rssId.
   */
  long getRssId();
}

/**
 * <pre>
 * ================
 * radio rss podcast
 * ================
 * </pre>
 */
public static final class GrpcRssPodcast extends
	      GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcRssPodcast, GrpcRadioServiceOuterClass.GrpcRssPodcast.Builder>
	      implements
	      GrpcRadioServiceOuterClass.GrpcRssPodcastOrBuilder {
	    private GrpcRssPodcast() {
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

	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        ByteBuffer data)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        ByteBuffer data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(InputStream input)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseDelimitedFrom(InputStream input)
	        throws InvalidProtocolBufferException {
	      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        CodedInputStream input)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input);
	    }
	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	    }

	    public static Builder newBuilder() {
	      return DEFAULT_INSTANCE.createBuilder();
	    }
	    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcRssPodcast prototype) {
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
	          GrpcRadioServiceOuterClass.GrpcRssPodcast, Builder> implements
	        GrpcRadioServiceOuterClass.GrpcRssPodcastOrBuilder {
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
	          return new GrpcRssPodcast();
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
	          Parser<GrpcRadioServiceOuterClass.GrpcRssPodcast> parser = PARSER;
	          if (parser == null) {
	            synchronized (GrpcRadioServiceOuterClass.GrpcRssPodcast.class) {
	              parser = PARSER;
	              if (parser == null) {
	                parser =
	                    new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass.GrpcRssPodcast>(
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


	    private static final GrpcRadioServiceOuterClass.GrpcRssPodcast DEFAULT_INSTANCE;
	    static {
	      GrpcRadioServiceOuterClass.GrpcRssPodcast defaultInstance = new GrpcRssPodcast();
	      DEFAULT_INSTANCE = defaultInstance;
	      GeneratedMessageLite.registerDefaultInstance(
	        GrpcRadioServiceOuterClass.GrpcRssPodcast.class, defaultInstance);
	    }

	    public static GrpcRadioServiceOuterClass.GrpcRssPodcast getDefaultInstance() {
	      return DEFAULT_INSTANCE;
	    }

	    private static volatile Parser<GrpcRadioServiceOuterClass.GrpcRssPodcast> PARSER;

	    public static Parser<GrpcRadioServiceOuterClass.GrpcRssPodcast> parser() {
	      return DEFAULT_INSTANCE.getParserForType();
	    }
}

public interface GrpcSyncRadioRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasUser();

  GrpcPackage.GrpcUserHeader getUser();

  boolean hasApp();

  GrpcPackage.GrpcAppHeader getApp();

  int getActValue();

  GrpcRadioServiceOuterClass.RADIO_SYNC_ACT getAct();

  java.util.List<Long> getRadioIdList();

  int getRadioIdCount();

  long getRadioId(int index);

  java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  int getExtrasCount();

  GrpcPackage.GrpcKeyValuePair getExtras(int index);
}

public static final class GrpcSyncRadioRequest extends
    GeneratedMessageLite<
        GrpcRadioServiceOuterClass.GrpcSyncRadioRequest, GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.Builder> implements
    GrpcRadioServiceOuterClass.GrpcSyncRadioRequestOrBuilder {
  private GrpcSyncRadioRequest() {
    radioId_ = emptyLongList();
    extras_ = emptyProtobufList();
  }
  public static final int USER_FIELD_NUMBER = 1;
  private GrpcPackage.GrpcUserHeader user_;
  @java.lang.Override
  public boolean hasUser() {
    return user_ != null;
  }
  @java.lang.Override
  public GrpcPackage.GrpcUserHeader getUser() {
    return user_ == null ? GrpcPackage.GrpcUserHeader.getDefaultInstance() : user_;
  }
  private void setUser(GrpcPackage.GrpcUserHeader value) {
    value.getClass();
    user_ = value;
  }
  @SuppressWarnings("unused")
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
  @SuppressWarnings("unused")
  private void clearUser() {  user_ = null;

  }

  public static final int APP_FIELD_NUMBER = 2;
  private GrpcPackage.GrpcAppHeader app_;
  @java.lang.Override
  public boolean hasApp() {
    return app_ != null;
  }
  @java.lang.Override
  public GrpcPackage.GrpcAppHeader getApp() {
    return app_ == null ? GrpcPackage.GrpcAppHeader.getDefaultInstance() : app_;
  }
  private void setApp(GrpcPackage.GrpcAppHeader value) {
    value.getClass();
    app_ = value;
  }
  @SuppressWarnings("unused")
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
  @SuppressWarnings("unused")
  private void clearApp() {  app_ = null;

  }

  public static final int ACT_FIELD_NUMBER = 3;
  private int act_;
  @java.lang.Override public int getActValue() {
    return act_;
  }
  @java.lang.Override public GrpcRadioServiceOuterClass.RADIO_SYNC_ACT getAct() {
    GrpcRadioServiceOuterClass.RADIO_SYNC_ACT result = GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.forNumber(act_);
    return result == null ? GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.UNRECOGNIZED : result;
  }
  private void setActValue(int value) {
      act_ = value;
  }
  private void setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT value) {
    act_ = value.getNumber();
    
  }
  @SuppressWarnings("unused")
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int RADIO_ID_FIELD_NUMBER = 4;
  private int radioIdMemoizedSerializedSize = -1;
  private com.google.protobuf.Internal.LongList radioId_;
  @java.lang.Override
  public java.util.List<Long>
      getRadioIdList() {
    return radioId_;
  }
  @java.lang.Override
  public int getRadioIdCount() {
    return radioId_.size();
  }
  @java.lang.Override
  public long getRadioId(int index) {
    return radioId_.getLong(index);
  }
  private void ensureRadioIdIsMutable() {
    com.google.protobuf.Internal.LongList tmp = radioId_;
    if (!tmp.isModifiable()) {
      radioId_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setRadioId(
      int index, long value) {
    ensureRadioIdIsMutable();
    radioId_.setLong(index, value);
  }
  @SuppressWarnings("unused")
  private void addRadioId(long value) {
    ensureRadioIdIsMutable();
    radioId_.addLong(value);
  }
  @SuppressWarnings("unused")
  private void addAllRadioId(
      Iterable<? extends Long> values) {
    ensureRadioIdIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, radioId_);
  }
  @SuppressWarnings("unused")
  private void clearRadioId() {
    radioId_ = emptyLongList();
  }

  public static final int EXTRAS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_;
  @java.lang.Override
  public java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  public java.util.List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder>
      getExtrasOrBuilderList() {
    return extras_;
  }
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  @java.lang.Override
  public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  @SuppressWarnings("unused")
  private void addExtras(GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  @SuppressWarnings("unused")
  private void addExtras(
      int index, GrpcPackage.GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  @SuppressWarnings("unused")
  private void addAllExtras(
      Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
  }
  @SuppressWarnings("unused")
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcSyncRadioRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GrpcRadioServiceOuterClass.GrpcSyncRadioRequest, Builder> implements
      GrpcRadioServiceOuterClass.GrpcSyncRadioRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasUser() {
      return instance.hasUser();
    }
    @java.lang.Override
    public GrpcPackage.GrpcUserHeader getUser() {
      return instance.getUser();
    }
    public Builder setUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
      }
    public Builder setUser(
        GrpcPackage.GrpcUserHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setUser(builderForValue.build());
      return this;
    }
    public Builder mergeUser(GrpcPackage.GrpcUserHeader value) {
      copyOnWrite();
      instance.mergeUser(value);
      return this;
    }
    public Builder clearUser() { copyOnWrite();
      instance.clearUser();
      return this;
    }

    @java.lang.Override
    public boolean hasApp() {
      return instance.hasApp();
    }
    @java.lang.Override
    public GrpcPackage.GrpcAppHeader getApp() {
      return instance.getApp();
    }
    public Builder setApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.setApp(value);
      return this;
      }
    public Builder setApp(
        GrpcPackage.GrpcAppHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setApp(builderForValue.build());
      return this;
    }
    public Builder mergeApp(GrpcPackage.GrpcAppHeader value) {
      copyOnWrite();
      instance.mergeApp(value);
      return this;
    }
    public Builder clearApp() { copyOnWrite();
      instance.clearApp();
      return this;
    }

    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    @java.lang.Override
    public GrpcRadioServiceOuterClass.RADIO_SYNC_ACT getAct() {
      return instance.getAct();
    }
    public Builder setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    @java.lang.Override
    public java.util.List<Long>
        getRadioIdList() {
      return java.util.Collections.unmodifiableList(
          instance.getRadioIdList());
    }
    @java.lang.Override
    public int getRadioIdCount() {
      return instance.getRadioIdCount();
    }
    @java.lang.Override
    public long getRadioId(int index) {
      return instance.getRadioId(index);
    }
    public Builder setRadioId(
        int index, long value) {
      copyOnWrite();
      instance.setRadioId(index, value);
      return this;
    }
    public Builder addRadioId(long value) {
      copyOnWrite();
      instance.addRadioId(value);
      return this;
    }
    public Builder addAllRadioId(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllRadioId(values);
      return this;
    }
    public Builder clearRadioId() {
      copyOnWrite();
      instance.clearRadioId();
      return this;
    }

    @java.lang.Override
    public java.util.List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }
    @java.lang.Override
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    public Builder setExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    public Builder addExtras(GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    public Builder addExtras(
        GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    public Builder addExtras(
        int index, GrpcPackage.GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    public Builder addAllExtras(
        Iterable<? extends GrpcPackage.GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
    public Builder removeExtras(int index) {
      copyOnWrite();
      instance.removeExtras(index);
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
        return new GrpcSyncRadioRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "app_",
            "act_",
            "radioId_",
            "extras_",
            GrpcPackage.GrpcKeyValuePair.class,
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\t\u0002\t" +
              "\u0003\f\u0004&\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest>(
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


  private static final GrpcRadioServiceOuterClass.GrpcSyncRadioRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GrpcSyncRadioRequest();
    GeneratedMessageLite.registerDefaultInstance(
      GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.class, DEFAULT_INSTANCE);
  }

  public static GrpcRadioServiceOuterClass.GrpcSyncRadioRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest> PARSER;

  public static com.google.protobuf.Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

public interface GrpcSyncRadioResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  GrpcRadioServiceOuterClass.RADIO_SYNC_ACT getAct();

  int getActValue();

  GrpcRadioServiceOuterClass.GrpcRadioComment getComments(int index);

  int getCommentsCount();

  List<GrpcRadioServiceOuterClass.GrpcRadioComment> getCommentsList();

  GrpcPackage.GrpcKeyValuePair getExtras(int index);

  int getExtrasCount();

  List<GrpcPackage.GrpcKeyValuePair> getExtrasList();

  GrpcRadioServiceOuterClass.GrpcRadioPlaylist getPlaylists(int index);

  int getPlaylistsCount();

  List<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> getPlaylistsList();

  GrpcRadioServiceOuterClass.GrpcRssPodcast getPodcasts(int index);

  int getPodcastsCount();

  List<GrpcRadioServiceOuterClass.GrpcRssPodcast> getPodcastsList();

  GrpcRadioServiceOuterClass.GrpcRadioInfo getRadiolist(int index);

  int getRadiolistCount();

  List<GrpcRadioServiceOuterClass.GrpcRadioInfo> getRadiolistList();

  GrpcPackage.GrpcResponseHeader getResp();

  GrpcRadioServiceOuterClass.GrpcRadioRss getRss(int index);

  int getRssCount();

  List<GrpcRadioServiceOuterClass.GrpcRadioRss> getRssList();

  GrpcPackage.GrpcKeyValuePair getUsers(int index);

  int getUsersCount();

  List<GrpcPackage.GrpcKeyValuePair> getUsersList();

  boolean hasResp();
}

public static final class GrpcSyncRadioResponse extends GeneratedMessageLite<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse, GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.Builder> implements GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder {
    public static final int ACT_FIELD_NUMBER = 2;
    public static final int COMMENTS_FIELD_NUMBER = 7;
    private static final GrpcRadioServiceOuterClass.GrpcSyncRadioResponse DEFAULT_INSTANCE;
    public static final int EXTRAS_FIELD_NUMBER = 9;
    private static volatile Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse> PARSER = null;
    public static final int PLAYLISTS_FIELD_NUMBER = 3;
    public static final int PODCASTS_FIELD_NUMBER = 6;
    public static final int RADIOLIST_FIELD_NUMBER = 4;
    public static final int RESP_FIELD_NUMBER = 1;
    public static final int RSS_FIELD_NUMBER = 5;
    public static final int USERS_FIELD_NUMBER = 8;
    private int act_;
    private GrpcPackage.GrpcResponseHeader resp_;
    private Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> playlists_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioInfo> radiolist_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioRss> rss_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRssPodcast> podcasts_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioComment> comments_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> users_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> extras_ = GeneratedMessageLite.emptyProtobufList();

    private GrpcSyncRadioResponse() {
    }

    private void addAllComments(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioComment> iterable) {
        ensureCommentsIsMutable();
        AbstractMessageLite.addAll(iterable, this.comments_);
    }

    private void addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureExtrasIsMutable();
        AbstractMessageLite.addAll(iterable, this.extras_);
    }

    private void addAllPlaylists(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioPlaylist> iterable) {
        ensurePlaylistsIsMutable();
        AbstractMessageLite.addAll(iterable, this.playlists_);
    }

    private void addAllPodcasts(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRssPodcast> iterable) {
        ensurePodcastsIsMutable();
        AbstractMessageLite.addAll(iterable, this.podcasts_);
    }

    private void addAllRadiolist(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioInfo> iterable) {
        ensureRadiolistIsMutable();
        AbstractMessageLite.addAll(iterable, this.radiolist_);
    }

    private void addAllRss(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioRss> iterable) {
        ensureRssIsMutable();
        AbstractMessageLite.addAll(iterable, this.rss_);
    }

    private void addAllUsers(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addComments(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.getClass();
        ensureCommentsIsMutable();
        this.comments_.add(comment);
    }

    private void addExtras(GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(pair);
    }

    private void addPlaylists(GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist) {
        playlist.getClass();
        ensurePlaylistsIsMutable();
        this.playlists_.add(playlist);
    }

    private void addPodcasts(GrpcRadioServiceOuterClass.GrpcRssPodcast podcast) {
        podcast.getClass();
        ensurePodcastsIsMutable();
        this.podcasts_.add(podcast);
    }

    private void addRadiolist(GrpcRadioServiceOuterClass.GrpcRadioInfo info) {
        info.getClass();
        ensureRadiolistIsMutable();
        this.radiolist_.add(info);
    }

    private void addRss(GrpcRadioServiceOuterClass.GrpcRadioRss rss) {
        rss.getClass();
        ensureRssIsMutable();
        this.rss_.add(rss);
    }

    private void addUsers(GrpcPackage.GrpcKeyValuePair pair) {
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
        Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioComment> protobufList = this.comments_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.comments_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureExtrasIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.extras_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.extras_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensurePlaylistsIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> protobufList = this.playlists_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.playlists_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensurePodcastsIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRssPodcast> protobufList = this.podcasts_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.podcasts_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureRadiolistIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioInfo> protobufList = this.radiolist_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.radiolist_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureRssIsMutable() {
        Internal.ProtobufList<GrpcRadioServiceOuterClass.GrpcRadioRss> protobufList = this.rss_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.rss_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureUsersIsMutable() {
        Internal.ProtobufList<GrpcPackage.GrpcKeyValuePair> protobufList = this.users_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.users_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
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

    private void setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT act) {
        this.act_ = act.getNumber();
    }

    private void setActValue(int value) {
        this.act_ = value;
    }

    private void setComments(int index, GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.getClass();
        ensureCommentsIsMutable();
        this.comments_.set(index, comment);
    }

    private void setExtras(int index, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.set(index, pair);
    }

    private void setPlaylists(int index, GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist) {
        playlist.getClass();
        ensurePlaylistsIsMutable();
        this.playlists_.set(index, playlist);
    }

    private void setPodcasts(int index, GrpcRadioServiceOuterClass.GrpcRssPodcast podcast) {
        podcast.getClass();
        ensurePodcastsIsMutable();
        this.podcasts_.set(index, podcast);
    }

    private void setRadiolist(int index, GrpcRadioServiceOuterClass.GrpcRadioInfo info) {
        info.getClass();
        ensureRadiolistIsMutable();
        this.radiolist_.set(index, info);
    }

    private void setResp(GrpcPackage.GrpcResponseHeader header) {
        header.getClass();
        this.resp_ = header;
    }

    private void setRss(int index, GrpcRadioServiceOuterClass.GrpcRadioRss rss) {
        rss.getClass();
        ensureRssIsMutable();
        this.rss_.set(index, rss);
    }

    private void setUsers(int index, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUsersIsMutable();
        this.users_.set(index, pair);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcSyncRadioResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"resp_", "act_", "playlists_", GrpcRadioServiceOuterClass.GrpcRadioPlaylist.class, "radiolist_", GrpcRadioServiceOuterClass.GrpcRadioInfo.class, "rss_", GrpcRadioServiceOuterClass.GrpcRadioRss.class, "podcasts_", GrpcRadioServiceOuterClass.GrpcRssPodcast.class, "comments_", GrpcRadioServiceOuterClass.GrpcRadioComment.class, "users_", GrpcPackage.GrpcKeyValuePair.class, "extras_", GrpcPackage.GrpcKeyValuePair.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0007\u0000\u0001\t\u0002\f\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse> existing = PARSER;
                if (existing == null) {
                    synchronized (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.class) {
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

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass.RADIO_SYNC_ACT getAct() {
        GrpcRadioServiceOuterClass.RADIO_SYNC_ACT forNumber = GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.forNumber(this.act_);
        return forNumber == null ? GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.UNRECOGNIZED : forNumber;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getActValue() {
        return this.act_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass.GrpcRadioComment getComments(int index) {
        return this.comments_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getCommentsCount() {
        return this.comments_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass.GrpcRadioComment> getCommentsList() {
        return this.comments_;
    }

    public GrpcRadioServiceOuterClass.GrpcRadioCommentOrBuilder getCommentsOrBuilder(int index) {
        return this.comments_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass.GrpcRadioCommentOrBuilder> getCommentsOrBuilderList() {
        return this.comments_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
        return this.extras_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getExtrasCount() {
        return this.extras_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
        return this.extras_;
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getExtrasOrBuilder(int index) {
        return this.extras_.get(index);
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getExtrasOrBuilderList() {
        return this.extras_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass.GrpcRadioPlaylist getPlaylists(int index) {
        return this.playlists_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getPlaylistsCount() {
        return this.playlists_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> getPlaylistsList() {
        return this.playlists_;
    }

    public GrpcRadioServiceOuterClass.GrpcRadioPlaylistOrBuilder getPlaylistsOrBuilder(int index) {
        return this.playlists_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass.GrpcRadioPlaylistOrBuilder> getPlaylistsOrBuilderList() {
        return this.playlists_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass.GrpcRssPodcast getPodcasts(int index) {
        return this.podcasts_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getPodcastsCount() {
        return this.podcasts_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass.GrpcRssPodcast> getPodcastsList() {
        return this.podcasts_;
    }

    public GrpcRadioServiceOuterClass.GrpcRssPodcastOrBuilder getPodcastsOrBuilder(int index) {
        return this.podcasts_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass.GrpcRssPodcastOrBuilder> getPodcastsOrBuilderList() {
        return this.podcasts_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass.GrpcRadioInfo getRadiolist(int index) {
        return this.radiolist_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getRadiolistCount() {
        return this.radiolist_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass.GrpcRadioInfo> getRadiolistList() {
        return this.radiolist_;
    }

    public GrpcRadioServiceOuterClass.GrpcRadioInfoOrBuilder getRadiolistOrBuilder(int index) {
        return this.radiolist_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass.GrpcRadioInfoOrBuilder> getRadiolistOrBuilderList() {
        return this.radiolist_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcPackage.GrpcResponseHeader getResp() {
        GrpcPackage.GrpcResponseHeader header = this.resp_;
        return header == null ? GrpcPackage.GrpcResponseHeader.getDefaultInstance() : header;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcRadioServiceOuterClass.GrpcRadioRss getRss(int index) {
        return this.rss_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getRssCount() {
        return this.rss_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcRadioServiceOuterClass.GrpcRadioRss> getRssList() {
        return this.rss_;
    }

    public GrpcRadioServiceOuterClass.GrpcRadioRssOrBuilder getRssOrBuilder(int index) {
        return this.rss_.get(index);
    }

    public List<? extends GrpcRadioServiceOuterClass.GrpcRadioRssOrBuilder> getRssOrBuilderList() {
        return this.rss_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public GrpcPackage.GrpcKeyValuePair getUsers(int index) {
        return this.users_.get(index);
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public int getUsersCount() {
        return this.users_.size();
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public List<GrpcPackage.GrpcKeyValuePair> getUsersList() {
        return this.users_;
    }

    public GrpcPackage.GrpcKeyValuePairOrBuilder getUsersOrBuilder(int index) {
        return this.users_.get(index);
    }

    public List<? extends GrpcPackage.GrpcKeyValuePairOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
    public boolean hasResp() {
        return this.resp_ != null;
    }

    private void addComments(int index, GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
        comment.getClass();
        ensureCommentsIsMutable();
        this.comments_.add(index, comment);
    }

    private void addExtras(int index, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureExtrasIsMutable();
        this.extras_.add(index, pair);
    }

    private void addPlaylists(int index, GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist) {
        playlist.getClass();
        ensurePlaylistsIsMutable();
        this.playlists_.add(index, playlist);
    }

    private void addPodcasts(int index, GrpcRadioServiceOuterClass.GrpcRssPodcast podcast) {
        podcast.getClass();
        ensurePodcastsIsMutable();
        this.podcasts_.add(index, podcast);
    }

    private void addRadiolist(int index, GrpcRadioServiceOuterClass.GrpcRadioInfo info) {
        info.getClass();
        ensureRadiolistIsMutable();
        this.radiolist_.add(index, info);
    }

    private void addRss(int index, GrpcRadioServiceOuterClass.GrpcRadioRss rss) {
        rss.getClass();
        ensureRssIsMutable();
        this.rss_.add(index, rss);
    }

    private void addUsers(int index, GrpcPackage.GrpcKeyValuePair pair) {
        pair.getClass();
        ensureUsersIsMutable();
        this.users_.add(index, pair);
    }

    public static Builder newBuilder(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void mergeResp(GrpcPackage.GrpcResponseHeader header) {
        header.getClass();
        GrpcPackage.GrpcResponseHeader current = this.resp_;
        if (current != null && current != GrpcPackage.GrpcResponseHeader.getDefaultInstance()) {
            this.resp_ = GrpcPackage.GrpcResponseHeader.newBuilder(this.resp_).mergeFrom(header).buildPartial();
        } else {
            this.resp_ = header;
        }
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GrpcRadioServiceOuterClass.GrpcSyncRadioResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Parser<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse, Builder> implements GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder {

        public Builder addAllComments(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioComment> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllComments(iterable);
            return this;
        }

        public Builder addAllExtras(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllExtras(iterable);
            return this;
        }

        public Builder addAllPlaylists(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioPlaylist> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllPlaylists(iterable);
            return this;
        }

        public Builder addAllPodcasts(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRssPodcast> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllPodcasts(iterable);
            return this;
        }

        public Builder addAllRadiolist(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioInfo> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllRadiolist(iterable);
            return this;
        }

        public Builder addAllRss(Iterable<? extends GrpcRadioServiceOuterClass.GrpcRadioRss> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllRss(iterable);
            return this;
        }

        public Builder addAllUsers(Iterable<? extends GrpcPackage.GrpcKeyValuePair> iterable) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addAllUsers(iterable);
            return this;
        }

        public Builder addComments(GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addComments(comment);
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addExtras(pair);
            return this;
        }

        public Builder addPlaylists(GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPlaylists(playlist);
            return this;
        }

        public Builder addPodcasts(GrpcRadioServiceOuterClass.GrpcRssPodcast podcast) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPodcasts(podcast);
            return this;
        }

        public Builder addRadiolist(GrpcRadioServiceOuterClass.GrpcRadioInfo info) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRadiolist(info);
            return this;
        }

        public Builder addRss(GrpcRadioServiceOuterClass.GrpcRadioRss rss) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRss(rss);
            return this;
        }

        public Builder addUsers(GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addUsers(pair);
            return this;
        }

        public Builder clearAct() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearAct();
            return this;
        }

        public Builder clearComments() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearComments();
            return this;
        }

        public Builder clearExtras() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearExtras();
            return this;
        }

        public Builder clearPlaylists() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearPlaylists();
            return this;
        }

        public Builder clearPodcasts() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearPodcasts();
            return this;
        }

        public Builder clearRadiolist() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearRadiolist();
            return this;
        }

        public Builder clearResp() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearResp();
            return this;
        }

        public Builder clearRss() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearRss();
            return this;
        }

        public Builder clearUsers() {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).clearUsers();
            return this;
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass.RADIO_SYNC_ACT getAct() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getAct();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getActValue() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getActValue();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass.GrpcRadioComment getComments(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getComments(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getCommentsCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getCommentsCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass.GrpcRadioComment> getCommentsList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getCommentsList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcPackage.GrpcKeyValuePair getExtras(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getExtras(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getExtrasCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getExtrasCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getExtrasList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getExtrasList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass.GrpcRadioPlaylist getPlaylists(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getPlaylists(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getPlaylistsCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getPlaylistsCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass.GrpcRadioPlaylist> getPlaylistsList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getPlaylistsList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass.GrpcRssPodcast getPodcasts(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getPodcasts(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getPodcastsCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getPodcastsCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass.GrpcRssPodcast> getPodcastsList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getPodcastsList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass.GrpcRadioInfo getRadiolist(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getRadiolist(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getRadiolistCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getRadiolistCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass.GrpcRadioInfo> getRadiolistList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getRadiolistList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcPackage.GrpcResponseHeader getResp() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getResp();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcRadioServiceOuterClass.GrpcRadioRss getRss(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getRss(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getRssCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getRssCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcRadioServiceOuterClass.GrpcRadioRss> getRssList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getRssList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public GrpcPackage.GrpcKeyValuePair getUsers(int index) {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getUsers(index);
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public int getUsersCount() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getUsersCount();
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public List<GrpcPackage.GrpcKeyValuePair> getUsersList() {
            return Collections.unmodifiableList(((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).getUsersList());
        }

        @Override // com.valsania.app.grpc.GrpcRadioServiceOuterClass.GrpcSyncRadioResponseOrBuilder
        public boolean hasResp() {
            return ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).hasResp();
        }

        public Builder mergeResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).mergeResp(header);
            return this;
        }

        public Builder removeComments(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removeComments(index);
            return this;
        }

        public Builder removeExtras(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removeExtras(index);
            return this;
        }

        public Builder removePlaylists(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removePlaylists(index);
            return this;
        }

        public Builder removePodcasts(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removePodcasts(index);
            return this;
        }

        public Builder removeRadiolist(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removeRadiolist(index);
            return this;
        }

        public Builder removeRss(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removeRss(index);
            return this;
        }

        public Builder removeUsers(int index) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).removeUsers(index);
            return this;
        }

        public Builder setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT act) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setAct(act);
            return this;
        }

        public Builder setActValue(int value) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setActValue(value);
            return this;
        }

        public Builder setComments(int index, GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setComments(index, comment);
            return this;
        }

        public Builder setExtras(int index, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setExtras(index, pair);
            return this;
        }

        public Builder setPlaylists(int index, GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setPlaylists(index, playlist);
            return this;
        }

        public Builder setPodcasts(int index, GrpcRadioServiceOuterClass.GrpcRssPodcast podcast) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setPodcasts(index, podcast);
            return this;
        }

        public Builder setRadiolist(int index, GrpcRadioServiceOuterClass.GrpcRadioInfo info) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setRadiolist(index, info);
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader header) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setResp(header);
            return this;
        }

        public Builder setRss(int index, GrpcRadioServiceOuterClass.GrpcRadioRss rss) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setRss(index, rss);
            return this;
        }

        public Builder setUsers(int index, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setUsers(index, pair);
            return this;
        }

        public Builder addComments(int index, GrpcRadioServiceOuterClass.GrpcRadioComment comment) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addComments(index, comment);
            return this;
        }

        public Builder addExtras(int index, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addExtras(index, pair);
            return this;
        }

        public Builder addPlaylists(int index, GrpcRadioServiceOuterClass.GrpcRadioPlaylist playlist) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPlaylists(index, playlist);
            return this;
        }

        public Builder addPodcasts(int index, GrpcRadioServiceOuterClass.GrpcRssPodcast podcast) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPodcasts(index, podcast);
            return this;
        }

        public Builder addRadiolist(int index, GrpcRadioServiceOuterClass.GrpcRadioInfo info) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRadiolist(index, info);
            return this;
        }

        public Builder addRss(int index, GrpcRadioServiceOuterClass.GrpcRadioRss rss) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRss(index, rss);
            return this;
        }

        public Builder addUsers(int index, GrpcPackage.GrpcKeyValuePair pair) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addUsers(index, pair);
            return this;
        }

        public Builder setComments(int index, GrpcRadioServiceOuterClass.GrpcRadioComment.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setComments(index, builder.build());
            return this;
        }

        public Builder setExtras(int index, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setExtras(index, builder.build());
            return this;
        }

        public Builder setPlaylists(int index, GrpcRadioServiceOuterClass.GrpcRadioPlaylist.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setPlaylists(index, builder.build());
            return this;
        }

        public Builder setPodcasts(int index, GrpcRadioServiceOuterClass.GrpcRssPodcast.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setPodcasts(index, builder.build());
            return this;
        }

        public Builder setRadiolist(int index, GrpcRadioServiceOuterClass.GrpcRadioInfo.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setRadiolist(index, builder.build());
            return this;
        }

        public Builder setResp(GrpcPackage.GrpcResponseHeader.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setResp(builder.build());
            return this;
        }

        public Builder setRss(int index, GrpcRadioServiceOuterClass.GrpcRadioRss.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setRss(index, builder.build());
            return this;
        }

        public Builder setUsers(int index, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).setUsers(index, builder.build());
            return this;
        }

        public Builder addComments(GrpcRadioServiceOuterClass.GrpcRadioComment.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addComments(builder.build());
            return this;
        }

        public Builder addExtras(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addExtras(builder.build());
            return this;
        }

        public Builder addPlaylists(GrpcRadioServiceOuterClass.GrpcRadioPlaylist.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPlaylists(builder.build());
            return this;
        }

        public Builder addPodcasts(GrpcRadioServiceOuterClass.GrpcRssPodcast.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPodcasts(builder.build());
            return this;
        }

        public Builder addRadiolist(GrpcRadioServiceOuterClass.GrpcRadioInfo.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRadiolist(builder.build());
            return this;
        }

        public Builder addRss(GrpcRadioServiceOuterClass.GrpcRadioRss.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRss(builder.build());
            return this;
        }

        public Builder addUsers(GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addUsers(builder.build());
            return this;
        }

        public Builder addComments(int index, GrpcRadioServiceOuterClass.GrpcRadioComment.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addComments(index, builder.build());
            return this;
        }

        public Builder addExtras(int index, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addExtras(index, builder.build());
            return this;
        }

        public Builder addPlaylists(int index, GrpcRadioServiceOuterClass.GrpcRadioPlaylist.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPlaylists(index, builder.build());
            return this;
        }

        public Builder addPodcasts(int index, GrpcRadioServiceOuterClass.GrpcRssPodcast.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addPodcasts(index, builder.build());
            return this;
        }

        public Builder addRadiolist(int index, GrpcRadioServiceOuterClass.GrpcRadioInfo.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRadiolist(index, builder.build());
            return this;
        }

        public Builder addRss(int index, GrpcRadioServiceOuterClass.GrpcRadioRss.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addRss(index, builder.build());
            return this;
        }

        public Builder addUsers(int index, GrpcPackage.GrpcKeyValuePair.Builder builder) {
            copyOnWrite();
            ((GrpcRadioServiceOuterClass.GrpcSyncRadioResponse) this.instance).addUsers(index, builder.build());
            return this;
        }

        private Builder() {
            super(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GrpcRadioServiceOuterClass.GrpcSyncRadioResponse defaultInstance = new GrpcSyncRadioResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.class, defaultInstance);
    }
}

/**
 * Protobuf enum {@code RADIO_CONF_TYPE}
 */
public enum RADIO_CONF_TYPE implements Internal.EnumLite {
    /**
     * <code>HOME_PAGE = 0;</code>
     */
    HOME_PAGE(0),
    /**
     * <code>SCHEDULE_PAGE = 1;</code>
     */
    SCHEDULE_PAGE(1),
    /**
     * <code>WIKI_PAGE = 2;</code>
     */
    WIKI_PAGE(2),
    /**
     * UNRECOGNIZED stands for numbers this enum does not list. It has no wire number of its own,
     * so getNumber throws for it instead of returning -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>HOME_PAGE = 0;</code>
     */
    public static final int HOME_PAGE_VALUE = 0;
    /**
     * <code>SCHEDULE_PAGE = 1;</code>
     */
    public static final int SCHEDULE_PAGE_VALUE = 1;
    /**
     * <code>WIKI_PAGE = 2;</code>
     */
    public static final int WIKI_PAGE_VALUE = 2;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GrpcRadioServiceOuterClass.RADIO_CONF_TYPE valueOf(int value) {
        return forNumber(value);
    }

    public static GrpcRadioServiceOuterClass.RADIO_CONF_TYPE forNumber(int value) {
        switch (value) {
            case 0: return HOME_PAGE;
            case 1: return SCHEDULE_PAGE;
            case 2: return WIKI_PAGE;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must
            // check for null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GrpcRadioServiceOuterClass.RADIO_CONF_TYPE>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GrpcRadioServiceOuterClass.RADIO_CONF_TYPE> internalValueMap =
            new Internal.EnumLiteMap<GrpcRadioServiceOuterClass.RADIO_CONF_TYPE>() {
                @Override
                public GrpcRadioServiceOuterClass.RADIO_CONF_TYPE findValueByNumber(int number) {
                    return GrpcRadioServiceOuterClass.RADIO_CONF_TYPE.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return RadioConfTypeVerifier.INSTANCE;
    }

    private static final class RadioConfTypeVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RadioConfTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // A number is in range exactly when forNumber maps it. For example, 0 to 2 pass, while
            // 3 and -1 fail.
            return GrpcRadioServiceOuterClass.RADIO_CONF_TYPE.forNumber(number) != null;
        }
    };


    /**
     * This must stay equal to the matching _VALUE constant.
     */
    private final int value;

    private RADIO_CONF_TYPE(int value) {
        this.value = value;
    }
}

/**
 * Protobuf enum {@code RADIO_SYNC_ACT}
 */
public enum RADIO_SYNC_ACT implements Internal.EnumLite {
    /**
     * <code>ACT_PLAYLIST_GET = 0;</code>
     */
    ACT_PLAYLIST_GET(0),
    /**
     * <code>ACT_PLAYLIST_ADD = 1;</code>
     */
    ACT_PLAYLIST_ADD(1),
    /**
     * <code>ACT_PLAYLIST_DEL = 2;</code>
     */
    ACT_PLAYLIST_DEL(2),
    /**
     * <code>ACT_RADIOINFO_GET = 3;</code>
     */
    ACT_RADIOINFO_GET(3),
    /**
     * <code>ACT_RADIO_VISIT = 4;</code>
     */
    ACT_RADIO_VISIT(4),
    /**
     * <code>ACT_RADIOPROPERTY_GET = 5;</code>
     */
    ACT_RADIOPROPERTY_GET(5),
    /**
     * <code>ACT_RADIORSS_GET = 6;</code>
     */
    ACT_RADIORSS_GET(6),
    /**
     * <code>ACT_RADIOCOMMENT_GET = 7;</code>
     */
    ACT_RADIOCOMMENT_GET(7),
    /**
     * <code>ACT_RADIOCOMMENT_ADD = 8;</code>
     */
    ACT_RADIOCOMMENT_ADD(8),
    /**
     * <code>ACT_RADIOCOMMENT_UPD = 9;</code>
     */
    ACT_RADIOCOMMENT_UPD(9),
    /**
     * <code>ACT_RADIOCOMMENT_DEL = 10;</code>
     */
    ACT_RADIOCOMMENT_DEL(10),
    /**
     * UNRECOGNIZED holds -1 only so the constant has a value. getNumber throws for it, so it
     * cannot be turned back into a number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ACT_PLAYLIST_GET = 0;</code>
     */
    public static final int ACT_PLAYLIST_GET_VALUE = 0;
    /**
     * <code>ACT_PLAYLIST_ADD = 1;</code>
     */
    public static final int ACT_PLAYLIST_ADD_VALUE = 1;
    /**
     * <code>ACT_PLAYLIST_DEL = 2;</code>
     */
    public static final int ACT_PLAYLIST_DEL_VALUE = 2;
    /**
     * <code>ACT_RADIOINFO_GET = 3;</code>
     */
    public static final int ACT_RADIOINFO_GET_VALUE = 3;
    /**
     * <code>ACT_RADIO_VISIT = 4;</code>
     */
    public static final int ACT_RADIO_VISIT_VALUE = 4;
    /**
     * <code>ACT_RADIOPROPERTY_GET = 5;</code>
     */
    public static final int ACT_RADIOPROPERTY_GET_VALUE = 5;
    /**
     * <code>ACT_RADIORSS_GET = 6;</code>
     */
    public static final int ACT_RADIORSS_GET_VALUE = 6;
    /**
     * <code>ACT_RADIOCOMMENT_GET = 7;</code>
     */
    public static final int ACT_RADIOCOMMENT_GET_VALUE = 7;
    /**
     * <code>ACT_RADIOCOMMENT_ADD = 8;</code>
     */
    public static final int ACT_RADIOCOMMENT_ADD_VALUE = 8;
    /**
     * <code>ACT_RADIOCOMMENT_UPD = 9;</code>
     */
    public static final int ACT_RADIOCOMMENT_UPD_VALUE = 9;
    /**
     * <code>ACT_RADIOCOMMENT_DEL = 10;</code>
     */
    public static final int ACT_RADIOCOMMENT_DEL_VALUE = 10;


    @Override
    public final int getNumber() {
        // Identity comparison is enough because enum constants are singletons.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GrpcRadioServiceOuterClass.RADIO_SYNC_ACT valueOf(int value) {
        return forNumber(value);
    }

    public static GrpcRadioServiceOuterClass.RADIO_SYNC_ACT forNumber(int value) {
        switch (value) {
            // Each case must match the constant's declared number and its _VALUE field. A mismatch
            // would decode a number to a different action.
            case 0: return ACT_PLAYLIST_GET;
            case 1: return ACT_PLAYLIST_ADD;
            case 2: return ACT_PLAYLIST_DEL;
            case 3: return ACT_RADIOINFO_GET;
            case 4: return ACT_RADIO_VISIT;
            case 5: return ACT_RADIOPROPERTY_GET;
            case 6: return ACT_RADIORSS_GET;
            case 7: return ACT_RADIOCOMMENT_GET;
            case 8: return ACT_RADIOCOMMENT_ADD;
            case 9: return ACT_RADIOCOMMENT_UPD;
            case 10: return ACT_RADIOCOMMENT_DEL;
            // Any number outside 0 to 10 returns null, not UNRECOGNIZED. For example, both 11 and
            // -1 give null, so callers must check before using the result.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GrpcRadioServiceOuterClass.RADIO_SYNC_ACT>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GrpcRadioServiceOuterClass.RADIO_SYNC_ACT> internalValueMap =
            new Internal.EnumLiteMap<GrpcRadioServiceOuterClass.RADIO_SYNC_ACT>() {
                @Override
                public GrpcRadioServiceOuterClass.RADIO_SYNC_ACT findValueByNumber(int number) {
                    // Lookups through the value map go through forNumber, so unknown numbers also
                    // give null here.
                    return GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return RadioSyncActVerifier.INSTANCE;
    }

    private static final class RadioSyncActVerifier implements
            Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RadioSyncActVerifier();
        @Override
        public boolean isInRange(int number) {
            // The verifier accepts exactly the numbers forNumber maps. A new constant without its
            // case above would be rejected here.
            return GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.forNumber(number) != null;
        }
    };


    private final int value;

    private RADIO_SYNC_ACT(int value) {
        this.value = value;
    }
}
}
