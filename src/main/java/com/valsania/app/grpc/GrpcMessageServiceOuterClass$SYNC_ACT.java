package com.valsania.app.grpc;

public enum GrpcMessageServiceOuterClass$SYNC_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * Each constant's number must match its _VALUE field and its case in forNumber. Adding a
   * constant means updating all three.
   */
  KEEP_ALIVE(0),
  CHAT_MESSAGE(1),
  TYPING_INDICATOR(2),
  FRIEND_INVITATION(3),
  ASSISTMSG(4),
  GROUP(5),
  GROUP_MESSAGE(6),
  GROUP_REQUEST(7),
  REQUEST_PERMISSION(8),
  UPDATE_PERMISSION(9),
  MESSAGE_CENTER(10),
  BLACKLIST_UPDATE(11),
  SERVER_SHUTDOWN(12),
  USER_GEO_COUNTRY(13),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>KEEP_ALIVE = 0;</code>
   */
  public static final int KEEP_ALIVE_VALUE = 0;
  /**
   * <code>CHAT_MESSAGE = 1;</code>
   */
  public static final int CHAT_MESSAGE_VALUE = 1;
  /**
   * <code>TYPING_INDICATOR = 2;</code>
   */
  public static final int TYPING_INDICATOR_VALUE = 2;
  /**
   * <code>FRIEND_INVITATION = 3;</code>
   */
  public static final int FRIEND_INVITATION_VALUE = 3;
  /**
   * <code>ASSISTMSG = 4;</code>
   */
  public static final int ASSISTMSG_VALUE = 4;
  /**
   * <code>GROUP = 5;</code>
   */
  public static final int GROUP_VALUE = 5;
  /**
   * <code>GROUP_MESSAGE = 6;</code>
   */
  public static final int GROUP_MESSAGE_VALUE = 6;
  /**
   * <code>GROUP_REQUEST = 7;</code>
   */
  public static final int GROUP_REQUEST_VALUE = 7;
  /**
   * <code>REQUEST_PERMISSION = 8;</code>
   */
  public static final int REQUEST_PERMISSION_VALUE = 8;
  /**
   * <code>UPDATE_PERMISSION = 9;</code>
   */
  public static final int UPDATE_PERMISSION_VALUE = 9;
  /**
   * <code>MESSAGE_CENTER = 10;</code>
   */
  public static final int MESSAGE_CENTER_VALUE = 10;
  /**
   * <code>BLACKLIST_UPDATE = 11;</code>
   */
  public static final int BLACKLIST_UPDATE_VALUE = 11;
  /**
   * <code>SERVER_SHUTDOWN = 12;</code>
   */
  public static final int SERVER_SHUTDOWN_VALUE = 12;
  /**
   * <code>USER_GEO_COUNTRY = 13;</code>
   */
  public static final int USER_GEO_COUNTRY_VALUE = 13;


  public final int getNumber() {
    // UNRECOGNIZED only stands for a number this enum does not list. Its -1 is a placeholder, so
    // asking for its number throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static GrpcMessageServiceOuterClass$SYNC_ACT valueOf(int value) {
    // Gives the same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  public static GrpcMessageServiceOuterClass$SYNC_ACT forNumber(int value) {
    switch (value) {
      case 0: return KEEP_ALIVE;
      case 1: return CHAT_MESSAGE;
      case 2: return TYPING_INDICATOR;
      case 3: return FRIEND_INVITATION;
      case 4: return ASSISTMSG;
      case 5: return GROUP;
      case 6: return GROUP_MESSAGE;
      case 7: return GROUP_REQUEST;
      case 8: return REQUEST_PERMISSION;
      case 9: return UPDATE_PERMISSION;
      case 10: return MESSAGE_CENTER;
      case 11: return BLACKLIST_UPDATE;
      case 12: return SERVER_SHUTDOWN;
      case 13: return USER_GEO_COUNTRY;
      // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must check
      // for null. For example, forNumber(14) returns null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcMessageServiceOuterClass$SYNC_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcMessageServiceOuterClass$SYNC_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcMessageServiceOuterClass$SYNC_ACT>() {
          public GrpcMessageServiceOuterClass$SYNC_ACT findValueByNumber(int number) {
            // Lookup goes through forNumber, so this map and the verifier always agree on which
            // numbers are known.
            return GrpcMessageServiceOuterClass$SYNC_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return GrpcMessageServiceOuterClass$SYNC_ACT.RangeVerifier.INSTANCE;
  }

  private static final class RangeVerifier implements com.google.protobuf.Internal.EnumVerifier { 
    static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new GrpcMessageServiceOuterClass$SYNC_ACT.RangeVerifier();
        public boolean isInRange(int number) {
          // A number is in range only if forNumber knows it, so exactly 0 through 13 pass, and
          // values such as -1 or 14 fail.
          return GrpcMessageServiceOuterClass$SYNC_ACT.forNumber(number) != null;
        }
      };

  private final int value;

  private GrpcMessageServiceOuterClass$SYNC_ACT(int value) {
    this.value = value;
  }
}
