package com.valsania.app.grpc;

/**
 * Actions that can be sent to the blog service.
 */
public enum GrpcBlogServiceOuterClass$SET_BLOG_ACT
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>BLOG_KEEP_LIVE = 0;</code>
   */
  BLOG_KEEP_LIVE(0),
  /**
   * <pre>
   *新增文字訊息
   * </pre>
   *
   * <code>ADD_TEXT_BLOG = 1;</code>
   */
  ADD_TEXT_BLOG(1),
  /**
   * <pre>
   * 更新文字訊息
   * </pre>
   *
   * <code>UPDATE_TEXT_BLOG = 2;</code>
   */
  UPDATE_TEXT_BLOG(2),
  /**
   * <pre>
   *增加文字留言
   * </pre>
   *
   * <code>ADD_TEXT_COMMENT = 3;</code>
   */
  ADD_TEXT_COMMENT(3),
  /**
   * <pre>
   *刪除訊息
   * </pre>
   *
   * <code>DELETE_BLOG = 4;</code>
   */
  DELETE_BLOG(4),
  /**
   * <pre>
   *刪除留言
   * </pre>
   *
   * <code>DELETE_COMMENT = 5;</code>
   */
  DELETE_COMMENT(5),
  /**
   * <pre>
   *審核訊息
   * </pre>
   *
   * <code>REVIEW_BLOG = 6;</code>
   */
  REVIEW_BLOG(6),
  /**
   * <pre>
   *刪除圖片
   * </pre>
   *
   * <code>DELETE_IMAGE = 7;</code>
   */
  DELETE_IMAGE(7),
  /**
   * <pre>
   *更新備忘錄
   * </pre>
   *
   * <code>UPDATE_MEMO = 8;</code>
   */
  UPDATE_MEMO(8),
  /**
   * Stands for wire numbers not listed above, so it has no number of its own; the -1 is never
   * returned by getNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>BLOG_KEEP_LIVE = 0;</code>
   */
  public static final int BLOG_KEEP_LIVE_VALUE = 0;
  /**
   * <pre>
   *新增文字訊息
   * </pre>
   *
   * <code>ADD_TEXT_BLOG = 1;</code>
   */
  public static final int ADD_TEXT_BLOG_VALUE = 1;
  /**
   * <pre>
   * 更新文字訊息
   * </pre>
   *
   * <code>UPDATE_TEXT_BLOG = 2;</code>
   */
  public static final int UPDATE_TEXT_BLOG_VALUE = 2;
  /**
   * <pre>
   *增加文字留言
   * </pre>
   *
   * <code>ADD_TEXT_COMMENT = 3;</code>
   */
  public static final int ADD_TEXT_COMMENT_VALUE = 3;
  /**
   * <pre>
   *刪除訊息
   * </pre>
   *
   * <code>DELETE_BLOG = 4;</code>
   */
  public static final int DELETE_BLOG_VALUE = 4;
  /**
   * <pre>
   *刪除留言
   * </pre>
   *
   * <code>DELETE_COMMENT = 5;</code>
   */
  public static final int DELETE_COMMENT_VALUE = 5;
  /**
   * <pre>
   *審核訊息
   * </pre>
   *
   * <code>REVIEW_BLOG = 6;</code>
   */
  public static final int REVIEW_BLOG_VALUE = 6;
  /**
   * <pre>
   *刪除圖片
   * </pre>
   *
   * <code>DELETE_IMAGE = 7;</code>
   */
  public static final int DELETE_IMAGE_VALUE = 7;
  /**
   * <pre>
   *更新備忘錄
   * </pre>
   *
   * <code>UPDATE_MEMO = 8;</code>
   */
  public static final int UPDATE_MEMO_VALUE = 8;


  public final int getNumber() {
    // Throwing here keeps the -1 placeholder from being written back out as if it were a real
    // action number.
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
  public static GrpcBlogServiceOuterClass$SET_BLOG_ACT valueOf(int value) {
    // Kept only as an alias, and it gives the same null for unknown numbers.
    return forNumber(value);
  }

  /**
   * Any new action needs a case here, or its number reads as unknown everywhere.
   */
  public static GrpcBlogServiceOuterClass$SET_BLOG_ACT forNumber(int value) {
    switch (value) {
      case 0: return BLOG_KEEP_LIVE;
      case 1: return ADD_TEXT_BLOG;
      case 2: return UPDATE_TEXT_BLOG;
      case 3: return ADD_TEXT_COMMENT;
      case 4: return DELETE_BLOG;
      case 5: return DELETE_COMMENT;
      case 6: return REVIEW_BLOG;
      case 7: return DELETE_IMAGE;
      case 8: return UPDATE_MEMO;
      // Unknown numbers, such as 9 or -1, give null rather than UNRECOGNIZED, so callers must
      // handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<GrpcBlogServiceOuterClass$SET_BLOG_ACT>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      GrpcBlogServiceOuterClass$SET_BLOG_ACT> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<GrpcBlogServiceOuterClass$SET_BLOG_ACT>() {
          public GrpcBlogServiceOuterClass$SET_BLOG_ACT findValueByNumber(int number) {
            // Lookups by number go through forNumber, so this map and the verifier always agree on
            // which numbers are known.
            return GrpcBlogServiceOuterClass$SET_BLOG_ACT.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SET_BLOG_ACTVerifier.INSTANCE;
  }

  private static final class SET_BLOG_ACTVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SET_BLOG_ACTVerifier();
              public boolean isInRange(int number) {
                // Only 0 through 8 count as in range, because this relies on forNumber returning
                // null for every other number.
                return GrpcBlogServiceOuterClass$SET_BLOG_ACT.forNumber(number) != null;
              }
            };

  private final int value;

  private GrpcBlogServiceOuterClass$SET_BLOG_ACT(int value) {
    this.value = value;
  }
}
