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

/**
 * Protobuf type {@code GrpcSyncBlacklistResponse}
 */
public final class GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse extends
        GeneratedMessageLite<
        GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse, GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:GrpcSyncBlacklistResponse)
        GrpcUserServiceOuterClass$GrpcSyncBlacklistResponseOrBuilder {
  private GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse() {
    addlist_ = emptyLongList();
    dellist_ = emptyLongList();
    users_ = emptyProtobufList();
    extras_ = emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private GrpcPackage$GrpcResponseHeader resp_;
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  @Override
  public boolean hasResp() {
    return resp_ != null;
  }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  @Override
  public GrpcPackage$GrpcResponseHeader getResp() {
    return resp_ == null ? GrpcPackage$GrpcResponseHeader.getDefaultInstance() : resp_;
  }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  private void setResp(GrpcPackage$GrpcResponseHeader value) {
    value.getClass();
    resp_ = value;
    
    }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeResp(GrpcPackage$GrpcResponseHeader value) {
    value.getClass();
    if (resp_ != null &&
        resp_ != GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
      resp_ =
        GrpcPackage$GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
    } else {
      resp_ = value;
    }
    
  }
  /**
   * <pre>
   *  回应表头
   * </pre>
   *
   * <code>.GrpcResponseHeader resp = 1;</code>
   */
  private void clearResp() {  resp_ = null;
    
  }

  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @return The enum numeric value on the wire for act.
   */
  @Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @return The act.
   */
  @Override
  public GrpcUserServiceOuterClass$BLACKLIST_ACT getAct() {
    GrpcUserServiceOuterClass$BLACKLIST_ACT result = GrpcUserServiceOuterClass$BLACKLIST_ACT.forNumber(act_);
    return result == null ? GrpcUserServiceOuterClass$BLACKLIST_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @param value The enum numeric value on the wire for act to set.
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   * @param value The act to set.
   */
  private void setAct(GrpcUserServiceOuterClass$BLACKLIST_ACT value) {
    act_ = value.getNumber();
    
  }
  /**
   * <pre>
   *  操作
   * </pre>
   *
   * <code>.BLACKLIST_ACT act = 2;</code>
   */
  private void clearAct() {
    
    act_ = 0;
  }

  public static final int ADDLIST_FIELD_NUMBER = 3;
  private Internal.LongList addlist_;
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @return A list containing the addlist.
   */
  @Override
  public List<Long>
      getAddlistList() {
    return addlist_;
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @return The count of addlist.
   */
  @Override
  public int getAddlistCount() {
    return addlist_.size();
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param index The index of the element to return.
   * @return The addlist at the given index.
   */
  @Override
  public long getAddlist(int index) {
    return addlist_.getLong(index);
  }
  private int addlistMemoizedSerializedSize = -1;
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param index The index to set the value at.
   * @param value The addlist to set.
   */
  private void setAddlist(
      int index, long value) {
    ensureAddlistIsMutable();
    addlist_.setLong(index, value);
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param value The addlist to add.
   */
  private void addAddlist(long value) {
    ensureAddlistIsMutable();
    addlist_.addLong(value);
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   * @param values The addlist to add.
   */
  private void addAllAddlist(
      Iterable<? extends Long> values) {
    ensureAddlistIsMutable();
    AbstractMessageLite.addAll(
        values, addlist_);
  }
  /**
   * <pre>
   *  加入列表
   * </pre>
   *
   * <code>repeated int64 addlist = 3;</code>
   */
  private void clearAddlist() {
    addlist_ = emptyLongList();
  }
  private void ensureAddlistIsMutable() {
    Internal.LongList tmp = addlist_;
    if (!tmp.isModifiable()) {
      addlist_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int DELLIST_FIELD_NUMBER = 4;
  private Internal.LongList dellist_;
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @return A list containing the dellist.
   */
  @Override
  public List<Long>
      getDellistList() {
    return dellist_;
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @return The count of dellist.
   */
  @Override
  public int getDellistCount() {
    return dellist_.size();
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param index The index of the element to return.
   * @return The dellist at the given index.
   */
  @Override
  public long getDellist(int index) {
    return dellist_.getLong(index);
  }
  private int dellistMemoizedSerializedSize = -1;
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param index The index to set the value at.
   * @param value The dellist to set.
   */
  private void setDellist(
      int index, long value) {
    ensureDellistIsMutable();
    dellist_.setLong(index, value);
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param value The dellist to add.
   */
  private void addDellist(long value) {
    ensureDellistIsMutable();
    dellist_.addLong(value);
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   * @param values The dellist to add.
   */
  private void addAllDellist(
      Iterable<? extends Long> values) {
    ensureDellistIsMutable();
    AbstractMessageLite.addAll(
        values, dellist_);
  }
  /**
   * <code>repeated int64 dellist = 4;</code>
   */
  private void clearDellist() {
    dellist_ = emptyLongList();
  }
  private void ensureDellistIsMutable() {
    Internal.LongList tmp = dellist_;
    if (!tmp.isModifiable()) {
      dellist_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  public static final int USERS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> users_;
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  @Override
  public List<GrpcPackage$GrpcKeyValuePair> getUsersList() {
    return users_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder>
      getUsersOrBuilderList() {
    return users_;
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  @Override
  public int getUsersCount() {
    return users_.size();
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  @Override
  public GrpcPackage$GrpcKeyValuePair getUsers(int index) {
    return users_.get(index);
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  public GrpcPackage$GrpcKeyValuePairOrBuilder getUsersOrBuilder(
      int index) {
    return users_.get(index);
  }
  private void ensureUsersIsMutable() {
    Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> tmp = users_;
    if (!tmp.isModifiable()) {
      users_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void setUsers(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.set(index, value);
    }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void addUsers(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(value);
    }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void addUsers(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureUsersIsMutable();
    users_.add(index, value);
    }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void addAllUsers(
      Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureUsersIsMutable();
    AbstractMessageLite.addAll(
        values, users_);
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void clearUsers() {
    users_ = emptyProtobufList();
  }
  /**
   * <code>repeated .GrpcKeyValuePair users = 5;</code>
   */
  private void removeUsers(int index) {
    ensureUsersIsMutable();
    users_.remove(index);
  }

  public static final int EXTRAS_FIELD_NUMBER = 6;
  private Internal.ProtobufList<GrpcPackage$GrpcKeyValuePair> extras_;
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  @Override
  public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  public List<? extends GrpcPackage$GrpcKeyValuePairOrBuilder>
      getExtrasOrBuilderList() {
    return extras_;
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  @Override
  public int getExtrasCount() {
    return extras_.size();
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  @Override
  public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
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
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void setExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
    }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void addExtras(GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
    }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void addExtras(
      int index, GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
    }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void addAllExtras(
      Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    AbstractMessageLite.addAll(
        values, extras_);
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  /**
   * <pre>
   *  扩充资料
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair extras = 6;</code>
   */
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:GrpcSyncBlacklistResponse)
      GrpcUserServiceOuterClass$GrpcSyncBlacklistResponseOrBuilder {
    // Construct using GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @Override
    public boolean hasResp() {
      return instance.hasResp();
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @Override
    public GrpcPackage$GrpcResponseHeader getResp() {
      return instance.getResp();
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(GrpcPackage$GrpcResponseHeader value) {
      copyOnWrite();
      instance.setResp(value);
      return this;
      }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    public Builder setResp(
        GrpcPackage$GrpcResponseHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setResp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    public Builder mergeResp(GrpcPackage$GrpcResponseHeader value) {
      copyOnWrite();
      instance.mergeResp(value);
      return this;
    }
    /**
     * <pre>
     *  回应表头
     * </pre>
     *
     * <code>.GrpcResponseHeader resp = 1;</code>
     */
    public Builder clearResp() {  copyOnWrite();
      instance.clearResp();
      return this;
    }

    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @return The enum numeric value on the wire for act.
     */
    @Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @param value The enum numeric value on the wire for act to set.
     * @return This builder for chaining.
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @return The act.
     */
    @Override
    public GrpcUserServiceOuterClass$BLACKLIST_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(GrpcUserServiceOuterClass$BLACKLIST_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     *  操作
     * </pre>
     *
     * <code>.BLACKLIST_ACT act = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @return A list containing the addlist.
     */
    @Override
    public List<Long>
        getAddlistList() {
      return Collections.unmodifiableList(
          instance.getAddlistList());
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @return The count of addlist.
     */
    @Override
    public int getAddlistCount() {
      return instance.getAddlistCount();
    }/**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param index The index of the element to return.
     * @return The addlist at the given index.
     */
    @Override
    public long getAddlist(int index) {
      return instance.getAddlist(index);
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param index The index to set the value at.
     * @param value The addlist to set.
     * @return This builder for chaining.
     */
    public Builder setAddlist(
        int index, long value) {
      copyOnWrite();
      instance.setAddlist(index, value);
      return this;
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param value The addlist to add.
     * @return This builder for chaining.
     */
    public Builder addAddlist(long value) {
      copyOnWrite();
      instance.addAddlist(value);
      return this;
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @param values The addlist to add.
     * @return This builder for chaining.
     */
    public Builder addAllAddlist(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllAddlist(values);
      return this;
    }
    /**
     * <pre>
     *  加入列表
     * </pre>
     *
     * <code>repeated int64 addlist = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAddlist() {
      copyOnWrite();
      instance.clearAddlist();
      return this;
    }

    /**
     * <code>repeated int64 dellist = 4;</code>
     * @return A list containing the dellist.
     */
    @Override
    public List<Long>
        getDellistList() {
      return Collections.unmodifiableList(
          instance.getDellistList());
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @return The count of dellist.
     */
    @Override
    public int getDellistCount() {
      return instance.getDellistCount();
    }/**
     * <code>repeated int64 dellist = 4;</code>
     * @param index The index of the element to return.
     * @return The dellist at the given index.
     */
    @Override
    public long getDellist(int index) {
      return instance.getDellist(index);
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @param index The index to set the value at.
     * @param value The dellist to set.
     * @return This builder for chaining.
     */
    public Builder setDellist(
        int index, long value) {
      copyOnWrite();
      instance.setDellist(index, value);
      return this;
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @param value The dellist to add.
     * @return This builder for chaining.
     */
    public Builder addDellist(long value) {
      copyOnWrite();
      instance.addDellist(value);
      return this;
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @param values The dellist to add.
     * @return This builder for chaining.
     */
    public Builder addAllDellist(
        Iterable<? extends Long> values) {
      copyOnWrite();
      instance.addAllDellist(values);
      return this;
    }
    /**
     * <code>repeated int64 dellist = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDellist() {
      copyOnWrite();
      instance.clearDellist();
      return this;
    }

    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    @Override
    public List<GrpcPackage$GrpcKeyValuePair> getUsersList() {
      return Collections.unmodifiableList(
          instance.getUsersList());
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    @Override
    public int getUsersCount() {
      return instance.getUsersCount();
    }/**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    @Override
    public GrpcPackage$GrpcKeyValuePair getUsers(int index) {
      return instance.getUsers(index);
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder setUsers(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setUsers(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder setUsers(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setUsers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addUsers(value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addUsers(index, value);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(
        GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addUsers(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addUsers(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addUsers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder addAllUsers(
        Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllUsers(values);
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder clearUsers() {
      copyOnWrite();
      instance.clearUsers();
      return this;
    }
    /**
     * <code>repeated .GrpcKeyValuePair users = 5;</code>
     */
    public Builder removeUsers(int index) {
      copyOnWrite();
      instance.removeUsers(index);
      return this;
    }

    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    @Override
    public List<GrpcPackage$GrpcKeyValuePair> getExtrasList() {
      return Collections.unmodifiableList(
          instance.getExtrasList());
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    @Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }/**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    @Override
    public GrpcPackage$GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder setExtras(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(
        GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addExtras(
        int index, GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder addAllExtras(
        Iterable<? extends GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
    /**
     * <pre>
     *  扩充资料
     * </pre>
     *
     * <code>repeated .GrpcKeyValuePair extras = 6;</code>
     */
    public Builder removeExtras(int index) {
      copyOnWrite();
      instance.removeExtras(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:GrpcSyncBlacklistResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "resp_",
            "act_",
            "addlist_",
            "dellist_",
            "users_",
            GrpcPackage$GrpcKeyValuePair.class,
            "extras_",
            GrpcPackage$GrpcKeyValuePair.class,
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0004\u0000\u0001\t\u0002\f\u0003" +
              "&\u0004&\u0005\u001b\u0006\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse>(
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


  // @@protoc_insertion_point(class_scope:GrpcSyncBlacklistResponse)
  private static final GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse defaultInstance = new GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse.class, defaultInstance);
  }

  public static GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse> PARSER;

  public static Parser<GrpcUserServiceOuterClass$GrpcSyncBlacklistResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
