package com.valsania.app.grpc;

/**
 * These are the values of the act field of GrpcAuthRequest. The numbers are wire values, so
 * existing ones must keep their numbers.
 */
public enum GrpcAuthServiceOuterClass$AUTH_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>SEED = 0;</code>
   */
  SEED(0),
  /**
   * <code>DEVICE_CHECK = 1;</code>
   */
  DEVICE_CHECK(1),
  /**
   * <code>DEVICE_LOGIN = 2;</code>
   */
  DEVICE_LOGIN(2),
  /**
   * <code>USER_LOGIN = 3;</code>
   */
  USER_LOGIN(3),
  /**
   * <code>OAUTH_NEW_ACCOUNT = 4;</code>
   */
  OAUTH_NEW_ACCOUNT(4),
  /**
   * <code>OAUTH_LINK_ACCOUNT = 5;</code>
   */
  OAUTH_LINK_ACCOUNT(5),
  /**
   * <code>OAUTH_LOGIN = 6;</code>
   */
  OAUTH_LOGIN(6),
  /**
   * <code>AUTH_KEEP_ALIVE = 7;</code>
   */
  AUTH_KEEP_ALIVE(7),
  /**
   * This stands for a wire number outside 0..7, because getAct maps a null forNumber result to it.
   * forNumber(-1) still returns null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SEED = 0;</code>
   */
  public static final int SEED_VALUE = 0;
  /**
   * <code>DEVICE_CHECK = 1;</code>
   */
  public static final int DEVICE_CHECK_VALUE = 1;
  /**
   * <code>DEVICE_LOGIN = 2;</code>
   */
  public static final int DEVICE_LOGIN_VALUE = 2;
  /**
   * <code>USER_LOGIN = 3;</code>
   */
  public static final int USER_LOGIN_VALUE = 3;
  /**
   * <code>OAUTH_NEW_ACCOUNT = 4;</code>
   */
  public static final int OAUTH_NEW_ACCOUNT_VALUE = 4;
  /**
   * <code>OAUTH_LINK_ACCOUNT = 5;</code>
   */
  public static final int OAUTH_LINK_ACCOUNT_VALUE = 5;
  /**
   * <code>OAUTH_LOGIN = 6;</code>
   */
  public static final int OAUTH_LOGIN_VALUE = 6;
  /**
   * <code>AUTH_KEEP_ALIVE = 7;</code>
   */
  public static final int AUTH_KEEP_ALIVE_VALUE = 7;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws rather than return -1. That means
    // setAct(UNRECOGNIZED) in the request also throws.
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
  public static GrpcAuthServiceOuterClass$AUTH_ACT valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GrpcAuthServiceOuterClass$AUTH_ACT forNumber(int value) {
    // Keep these cases in step with the constants and the *_VALUE fields. For example,
    // forNumber(7) gives AUTH_KEEP_ALIVE and forNumber(8) gives null.
    switch (value) {
      case 0: return SEED;
      case 1: return DEVICE_CHECK;
      case 2: return DEVICE_LOGIN;
      case 3: return USER_LOGIN;
      case 4: return OAUTH_NEW_ACCOUNT;
      case 5: return OAUTH_LINK_ACCOUNT;
      case 6: return OAUTH_LOGIN;
      case 7: return AUTH_KEEP_ALIVE;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must check the result, as getAct
      // and isInRange do.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcAuthServiceOuterClass$AUTH_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcAuthServiceOuterClass$AUTH_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcAuthServiceOuterClass$AUTH_ACT>() {
          @java.lang.Override
          public GrpcAuthServiceOuterClass$AUTH_ACT findValueByNumber(int number) {
            return GrpcAuthServiceOuterClass$AUTH_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return GrpcAuthServiceOuterClass$AUTH_ACT.ActRangeVerifier.INSTANCE;
  }

  private static final class ActRangeVerifier implements com.google.protobuf.Internal.EnumVerifier { 
    static final com.google.protobuf.Internal.EnumVerifier            INSTANCE = new ActRangeVerifier();
    @java.lang.Override
    public boolean isInRange(int number) {
      // This is true for exactly 0 through 7, so a new constant must also get a case in forNumber
      // to pass this check.
      return GrpcAuthServiceOuterClass$AUTH_ACT.forNumber(number) != null;
    }
  };

  private final int value;

  private GrpcAuthServiceOuterClass$AUTH_ACT(int value) {
    this.value = value;
  }
}
