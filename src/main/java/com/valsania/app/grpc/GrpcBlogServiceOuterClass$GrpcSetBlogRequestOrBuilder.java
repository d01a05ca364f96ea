package com.valsania.app.grpc;

/**
 * Read view shared by the message and its Builder. getUser and getApp return the default instance
 * when unset, so only hasUser and hasApp show absence; getAct maps numbers unknown to SET_BLOG_ACT
 * to UNRECOGNIZED, while getActValue keeps the raw number.
 */
public interface GrpcBlogServiceOuterClass$GrpcSetBlogRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   *GrpcUserHeader
   * </pre>
   *
   * <code>.GrpcUserHeader user = 1;</code>
   */
  GrpcPackage$GrpcUserHeader getUser();

  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  boolean hasApp();
  /**
   * <pre>
   *GrpcAppHeader
   * </pre>
   *
   * <code>.GrpcAppHeader app = 2;</code>
   */
  GrpcPackage$GrpcAppHeader getApp();

  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  int getActValue();
  /**
   * <pre>
   *操作
   * </pre>
   *
   * <code>.SET_BLOG_ACT act = 3;</code>
   */
  GrpcBlogServiceOuterClass$SET_BLOG_ACT getAct();

  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  java.util.List<GrpcPackage$GrpcKeyValuePair> 
      getParamsList();
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  GrpcPackage$GrpcKeyValuePair getParams(int index);
  /**
   * <pre>
   *相关数据
   * </pre>
   *
   * <code>repeated .GrpcKeyValuePair params = 4;</code>
   */
  int getParamsCount();
}
