package com.valsania.app.grpc;

/**
 * Protobuf enum {@code SET_USER_ACT}
 */
public enum GrpcUserServiceOuterClass$SET_USER_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UPDATE_ACTIVE = 0;</code>
   */
  UPDATE_ACTIVE(0),
  /**
   * <code>UPDATE_PUSH_ID = 1;</code>
   */
  UPDATE_PUSH_ID(1),
  /**
   * <code>UPDATE_POS = 2;</code>
   */
  UPDATE_POS(2),
  /**
   * <code>UPDATE_INFO = 3;</code>
   */
  UPDATE_INFO(3),
  /**
   * <code>REPORT_VIEW = 4;</code>
   */
  REPORT_VIEW(4),
  /**
   * <code>LIKE_PAL = 5;</code>
   */
  LIKE_PAL(5),
  /**
   * <code>DELETE_LOCATION = 6;</code>
   */
  DELETE_LOCATION(6),
  /**
   * <code>ENABLE_LOCATION = 7;</code>
   */
  ENABLE_LOCATION(7),
  /**
   * <code>USER_KEEP_ALIVE = 8;</code>
   */
  USER_KEEP_ALIVE(8),
  /**
   * Holds -1 so it never matches a wire number. forNumber never returns it, and getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UPDATE_ACTIVE = 0;</code>
   */
  public static final int UPDATE_ACTIVE_VALUE = 0;
  /**
   * <code>UPDATE_PUSH_ID = 1;</code>
   */
  public static final int UPDATE_PUSH_ID_VALUE = 1;
  /**
   * <code>UPDATE_POS = 2;</code>
   */
  public static final int UPDATE_POS_VALUE = 2;
  /**
   * <code>UPDATE_INFO = 3;</code>
   */
  public static final int UPDATE_INFO_VALUE = 3;
  /**
   * <code>REPORT_VIEW = 4;</code>
   */
  public static final int REPORT_VIEW_VALUE = 4;
  /**
   * <code>LIKE_PAL = 5;</code>
   */
  public static final int LIKE_PAL_VALUE = 5;
  /**
   * <code>DELETE_LOCATION = 6;</code>
   */
  public static final int DELETE_LOCATION_VALUE = 6;
  /**
   * <code>ENABLE_LOCATION = 7;</code>
   */
  public static final int ENABLE_LOCATION_VALUE = 7;
  /**
   * <code>USER_KEEP_ALIVE = 8;</code>
   */
  public static final int USER_KEEP_ALIVE_VALUE = 8;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws rather than returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static GrpcUserServiceOuterClass$SET_USER_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcUserServiceOuterClass$SET_USER_ACT forNumber(int value) {
    // Only 0 through 8 map to constants. Any other number, including -1, gives null; for example,
    // forNumber(9) is null.
    switch (value) {
      case 0: return UPDATE_ACTIVE;
      case 1: return UPDATE_PUSH_ID;
      case 2: return UPDATE_POS;
      case 3: return UPDATE_INFO;
      case 4: return REPORT_VIEW;
      case 5: return LIKE_PAL;
      case 6: return DELETE_LOCATION;
      case 7: return ENABLE_LOCATION;
      case 8: return USER_KEEP_ALIVE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass$SET_USER_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so lookups through this map also return null for numbers outside 0 to
   * 8.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcUserServiceOuterClass$SET_USER_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass$SET_USER_ACT>() {
          @java.lang.Override
          public GrpcUserServiceOuterClass$SET_USER_ACT findValueByNumber(int number) {
            return GrpcUserServiceOuterClass$SET_USER_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SetUserActVerifier.INSTANCE;
  }

  /**
   * Uses the same range as forNumber: isInRange(8) is true, while isInRange(9) and isInRange(-1)
   * are false.
   */
  private static final class SetUserActVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new SetUserActVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
                  return GrpcUserServiceOuterClass$SET_USER_ACT.forNumber(number) != null;              
              }
            };

  /**
   * Fixed per constant. Each _VALUE constant and each forNumber case must equal the number passed
   * here, or the two lookups disagree.
   */
  private final int value;

  private GrpcUserServiceOuterClass$SET_USER_ACT(int value) {
    this.value = value;
  }
}
