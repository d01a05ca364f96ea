package com.valsania.app.grpc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * <pre>
 * contact response
 * </pre>
 */
public  final class GrpcUserServiceOuterClass$GrpcUserContactResponse extends
    GeneratedMessageLite<
        GrpcUserServiceOuterClass$GrpcUserContactResponse, GrpcUserServiceOuterClass$GrpcUserContactResponse.Builder> implements
    GrpcUserServiceOuterClass$GrpcUserContactResponseOrBuilder {
  private GrpcUserServiceOuterClass$GrpcUserContactResponse() {
    contacts_ = emptyProtobufList();
    extras_ = emptyProtobufList();
  }
  public static final int RESP_FIELD_NUMBER = 1;
  private GrpcPackage$GrpcResponseHeader resp_;
  /**
   * <pre>
   * response header
   * </pre>
   */
  @java.lang.Override
  public boolean hasResp() {
    return resp_ != null;
  }
  /**
   * <pre>
   * response header
   * </pre>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader getResp() {
    return resp_ == null ? com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.getDefaultInstance() : resp_;
  }

  private void setResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
    value.getClass();
    resp_ = value;
  }

  /**
   * <pre>
   * response header
   * </pre>
   */
  private void mergeResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
    value.getClass();
    if (resp_ != null &&
        resp_ != com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.getDefaultInstance()) {
      resp_ =
          com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.newBuilder(resp_).mergeFrom(value).buildPartial();
    } else {
      resp_ = value;
    }
  }
  /**
   * <pre>
   * response header
   * </pre>
   */
  private void clearResp() {
    resp_ = null;
  }

  public static final int ACT_FIELD_NUMBER = 2;
  private int act_;
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @return The enum numeric value on the wire for act.
   */
  @java.lang.Override
  public int getActValue() {
    return act_;
  }
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @return The act.
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT getAct() {
    com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT result = com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT.forNumber(act_);
    return result == null ? com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @param value The enum numeric value on the wire for act to set.
   */
  private void setActValue(int value) {
      act_ = value;
  }
  /**
   * <pre>
   * actions
   * </pre>
   *
   * @param value The act to set.
   */
  private void setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT value) {
    act_ = value.getNumber();
  }
  /**
   * <pre>
   * actions
   * </pre>
   */
  private void clearAct() {

    act_ = 0;
  }

  public static final int CONTACTS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact> contacts_;
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact> getContactsList() {
    return contacts_;
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactOrBuilder>
      getContactsOrBuilderList() {
    return contacts_;
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  @java.lang.Override
  public int getContactsCount() {
    return contacts_.size();
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact getContacts(int index) {
    return contacts_.get(index);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactOrBuilder getContactsOrBuilder(
      int index) {
    return contacts_.get(index);
  }
  private void ensureContactsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact> tmp = contacts_;
    if (!tmp.isModifiable()) {
      contacts_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void setContacts(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact value) {
    value.getClass();
  ensureContactsIsMutable();
    contacts_.set(index, value);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void addContacts(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact value) {
    value.getClass();
  ensureContactsIsMutable();
    contacts_.add(value);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void addContacts(
      int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact value) {
    value.getClass();
  ensureContactsIsMutable();
    contacts_.add(index, value);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void addAllContacts(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact> values) {
    ensureContactsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, contacts_);
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void clearContacts() {
    contacts_ = emptyProtobufList();
  }
  /**
   * <pre>
   * contacts array
   * </pre>
   */
  private void removeContacts(int index) {
    ensureContactsIsMutable();
    contacts_.remove(index);
  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> extras_;
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  @java.lang.Override
  public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getExtrasList() {
    return extras_;
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  public java.util.List<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder>
      getExtrasOrBuilderList() {
    return extras_;
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  @java.lang.Override
  public int getExtrasCount() {
    return extras_.size();
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  @java.lang.Override
  public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getExtras(int index) {
    return extras_.get(index);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePairOrBuilder getExtrasOrBuilder(
      int index) {
    return extras_.get(index);
  }
  private void ensureExtrasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> tmp = extras_;
    if (!tmp.isModifiable()) {
      extras_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void setExtras(
      int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.set(index, value);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void addExtras(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(value);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void addExtras(
      int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
    value.getClass();
  ensureExtrasIsMutable();
    extras_.add(index, value);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void addAllExtras(
      java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
    ensureExtrasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, extras_);
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void clearExtras() {
    extras_ = emptyProtobufList();
  }
  /**
   * <pre>
   * extra fields
   * </pre>
   */
  private void removeExtras(int index) {
    ensureExtrasIsMutable();
    extras_.remove(index);
  }

  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "resp_",
            "act_",
            "contacts_",
            com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact.class,
            "extras_",
            com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.class,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\t\u0002\f\u0003" +
              "\u001b\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse>(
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


  private static final com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse DEFAULT_INSTANCE;
  static {
    GrpcUserServiceOuterClass$GrpcUserContactResponse defaultInstance = new GrpcUserServiceOuterClass$GrpcUserContactResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GrpcUserServiceOuterClass$GrpcUserContactResponse.class, defaultInstance);
  }

  public static com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse> PARSER;

  public static com.google.protobuf.Parser<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * contact response
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContactResponse, Builder> implements
      GrpcUserServiceOuterClass$GrpcUserContactResponseOrBuilder {
    // Construct using GrpcUserServiceOuterClass$GrpcUserContactResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * response header
     * </pre>
     */
    @java.lang.Override
    public boolean hasResp() {
      return instance.hasResp();
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader getResp() {
      return instance.getResp();
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder setResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
      copyOnWrite();
      instance.setResp(value);
      return this;
      }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder setResp(
        com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader.Builder builderForValue) {
      copyOnWrite();
      instance.setResp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder mergeResp(com.valsania.app.grpc.GrpcPackage$GrpcResponseHeader value) {
      copyOnWrite();
      instance.mergeResp(value);
      return this;
    }
    /**
     * <pre>
     * response header
     * </pre>
     */
    public Builder clearResp() {
      copyOnWrite();
      instance.clearResp();
      return this;
    }

    /**
     * <pre>
     * actions
     * </pre>
     *
     * @return The enum numeric value on the wire for act.
     */
    @java.lang.Override
    public int getActValue() {
      return instance.getActValue();
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @param value The enum numeric value on the wire for act to use.
     * @return This builder for chaining.
     */
    public Builder setActValue(int value) {
      copyOnWrite();
      instance.setActValue(value);
      return this;
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @return The act.
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT getAct() {
      return instance.getAct();
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @param value The act to set.
     * @return This builder for chaining.
     */
    public Builder setAct(com.valsania.app.grpc.GrpcUserServiceOuterClass$USER_CONTACT_ACT value) {
      copyOnWrite();
      instance.setAct(value);
      return this;
    }
    /**
     * <pre>
     * actions
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearAct() {
      copyOnWrite();
      instance.clearAct();
      return this;
    }

    /**
     * <pre>
     * contacts array
     * </pre>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact> getContactsList() {
      return java.util.Collections.unmodifiableList(
          instance.getContactsList());
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    @java.lang.Override
    public int getContactsCount() {
      return instance.getContactsCount();
    }/**
     * <pre>
     * contacts array
     * </pre>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact getContacts(int index) {
      return instance.getContacts(index);
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder setContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact value) {
      copyOnWrite();
      instance.setContacts(index, value);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder setContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact.Builder builderForValue) {
      copyOnWrite();
      instance.setContacts(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact value) {
      copyOnWrite();
      instance.addContacts(value);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact value) {
      copyOnWrite();
      instance.addContacts(index, value);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(
        com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact.Builder builderForValue) {
      copyOnWrite();
      instance.addContacts(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addContacts(
        int index, com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact.Builder builderForValue) {
      copyOnWrite();
      instance.addContacts(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder addAllContacts(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcUserServiceOuterClass$GrpcUserContact> values) {
      copyOnWrite();
      instance.addAllContacts(values);
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder clearContacts() {
      copyOnWrite();
      instance.clearContacts();
      return this;
    }
    /**
     * <pre>
     * contacts array
     * </pre>
     */
    public Builder removeContacts(int index) {
      copyOnWrite();
      instance.removeContacts(index);
      return this;
    }

    /**
     * <pre>
     * extra fields
     * </pre>
     */
    @java.lang.Override
    public java.util.List<com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> getExtrasList() {
      return java.util.Collections.unmodifiableList(
          instance.getExtrasList());
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    @java.lang.Override
    public int getExtrasCount() {
      return instance.getExtrasCount();
    }/**
     * <pre>
     * extra fields
     * </pre>
     */
    @java.lang.Override
    public com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair getExtras(int index) {
      return instance.getExtras(index);
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.setExtras(index, value);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder setExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(value);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair value) {
      copyOnWrite();
      instance.addExtras(index, value);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(
        com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addExtras(
        int index, com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair.Builder builderForValue) {
      copyOnWrite();
      instance.addExtras(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder addAllExtras(
        java.lang.Iterable<? extends com.valsania.app.grpc.GrpcPackage$GrpcKeyValuePair> values) {
      copyOnWrite();
      instance.addAllExtras(values);
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
    /**
     * <pre>
     * extra fields
     * </pre>
     */
    public Builder removeExtras(int index) {
      copyOnWrite();
      instance.removeExtras(index);
      return this;
    }
  }
}
