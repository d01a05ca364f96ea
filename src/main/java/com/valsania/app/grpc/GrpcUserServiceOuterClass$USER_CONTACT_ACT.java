package com.valsania.app.grpc;

/**
 * Protobuf enum {@code USER_CONTACT_ACT}
 */
public enum GrpcUserServiceOuterClass$USER_CONTACT_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>CONTACT_GET = 0;</code>
   */
  CONTACT_GET(0),
  /**
   * <code>CONTACT_UPDATE = 1;</code>
   */
  CONTACT_UPDATE(1),
  /**
   * <code>CONTACT_DEL = 2;</code>
   */
  CONTACT_DEL(2),
  /**
   * <code>REQUEST_GET = 3;</code>
   */
  REQUEST_GET(3),
  /**
   * <code>REQUEST_ACCEPT = 4;</code>
   */
  REQUEST_ACCEPT(4),
  /**
   * <code>REQUEST_REJECT = 5;</code>
   */
  REQUEST_REJECT(5),
  /**
   * <code>REQUEST_OWN_DEL = 6;</code>
   */
  REQUEST_OWN_DEL(6),
  /**
   * Holds -1 so it never matches a wire number. forNumber never returns it, and getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>CONTACT_GET = 0;</code>
   */
  public static final int CONTACT_GET_VALUE = 0;
  /**
   * <code>CONTACT_UPDATE = 1;</code>
   */
  public static final int CONTACT_UPDATE_VALUE = 1;
  /**
   * <code>CONTACT_DEL = 2;</code>
   */
  public static final int CONTACT_DEL_VALUE = 2;
  /**
   * <code>REQUEST_GET = 3;</code>
   */
  public static final int REQUEST_GET_VALUE = 3;
  /**
   * <code>REQUEST_ACCEPT = 4;</code>
   */
  public static final int REQUEST_ACCEPT_VALUE = 4;
  /**
   * <code>REQUEST_REJECT = 5;</code>
   */
  public static final int REQUEST_REJECT_VALUE = 5;
  /**
   * <code>REQUEST_OWN_DEL = 6;</code>
   */
  public static final int REQUEST_OWN_DEL_VALUE = 6;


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
  public static GrpcUserServiceOuterClass$USER_CONTACT_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcUserServiceOuterClass$USER_CONTACT_ACT forNumber(int value) {
    // Only 0 through 6 map to constants. Any other number, including 7 or -1, gives null.
    switch (value) {
      case 0: return CONTACT_GET;
      case 1: return CONTACT_UPDATE;
      case 2: return CONTACT_DEL;
      case 3: return REQUEST_GET;
      case 4: return REQUEST_ACCEPT;
      case 5: return REQUEST_REJECT;
      case 6: return REQUEST_OWN_DEL;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass$USER_CONTACT_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to forNumber, so lookups through this map also return null for numbers outside 0 to
   * 6.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcUserServiceOuterClass$USER_CONTACT_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcUserServiceOuterClass$USER_CONTACT_ACT>() {
          @java.lang.Override
          public GrpcUserServiceOuterClass$USER_CONTACT_ACT findValueByNumber(int number) {
            return GrpcUserServiceOuterClass$USER_CONTACT_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return UserContactActVerifier.INSTANCE;
  }

  /**
   * Uses the same range as forNumber: isInRange(6) is true, while isInRange(7) and isInRange(-1)
   * are false.
   */
  private static final class UserContactActVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier 
              INSTANCE = new UserContactActVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
                  return GrpcUserServiceOuterClass$USER_CONTACT_ACT.forNumber(number) != null;              
              }
            };

  /**
   * Each _VALUE constant and each forNumber case must equal the number given to its constant here.
   */
  private final int value;

  private GrpcUserServiceOuterClass$USER_CONTACT_ACT(int value) {
    this.value = value;
  }
}
