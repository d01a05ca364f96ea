package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

public abstract class BlogServiceGrpc {

  /**
   * Volatile, so a descriptor built under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile MethodDescriptor getBlogReviewUsersDescriptor;

  public static MethodDescriptor getGetBlogReviewUsersMethod() {
    MethodDescriptor getBlogReviewUsersDescriptor;
    // Reads the field once into a local. The check repeats inside the lock so the descriptor is
    // built at most once.
    if ((getBlogReviewUsersDescriptor = BlogServiceGrpc.getBlogReviewUsersDescriptor) == null) {
      synchronized (BlogServiceGrpc.class) {
        if ((getBlogReviewUsersDescriptor = BlogServiceGrpc.getBlogReviewUsersDescriptor) == null) {
          BlogServiceGrpc.getBlogReviewUsersDescriptor = getBlogReviewUsersDescriptor =
              MethodDescriptor.<GrpcBlogServiceOuterClass.GrpcGetBlogRequest, GrpcBlogServiceOuterClass.GrpcGetBlogResponse>g()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcBlogService", "getBlogReviewUsers"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcBlogServiceOuterClass.GrpcGetBlogRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcBlogServiceOuterClass.GrpcGetBlogResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getBlogReviewUsersDescriptor;
  }

  /**
   * Has its own field, but it is built under the same class lock as getBlogReviewUsers.
   */
  private static volatile MethodDescriptor getBlogsDescriptor;

  /**
   * Uses the same request and response types as getBlogReviewUsers. Only the method name string,
   * "getBlogs", tells the two calls apart.
   */
  public static MethodDescriptor getGetBlogsMethod() {
    MethodDescriptor getBlogsDescriptor;
    if ((getBlogsDescriptor = BlogServiceGrpc.getBlogsDescriptor) == null) {
      synchronized (BlogServiceGrpc.class) {
        if ((getBlogsDescriptor = BlogServiceGrpc.getBlogsDescriptor) == null) {
          BlogServiceGrpc.getBlogsDescriptor = getBlogsDescriptor =
              MethodDescriptor.<GrpcBlogServiceOuterClass.GrpcGetBlogRequest, GrpcBlogServiceOuterClass.GrpcGetBlogResponse>g()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcBlogService", "getBlogs"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcBlogServiceOuterClass.GrpcGetBlogRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcBlogServiceOuterClass.GrpcGetBlogResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getBlogsDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BlogServiceStub newStub(io.grpc.d_2 channel) {
    return (BlogServiceStub) io.grpc.stub.a_2.c(
        new io.grpc.stub.b_2.a_2() {
          @Override
          public BlogServiceStub a(
              io.grpc.d_2 channel,
              io.grpc.c_2 callOptions) {
            return new BlogServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BlogService.
   */
  public static final class BlogServiceStub extends io.grpc.stub.a_2 {
    private BlogServiceStub(
        io.grpc.d_2 channel, io.grpc.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Both stub methods take a GrpcGetBlogRequest. The descriptor chosen, not the request type,
     * decides which server method runs.
     */
    public void getBlogReviewUsers(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request,
        io.grpc.stub.e_2 responseObserver) {
      ClientCalls.c(
          b().h(getGetBlogReviewUsersMethod(), a()), request, responseObserver);
    }

    public void getBlogs(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request,
        io.grpc.stub.e_2 responseObserver) {
      ClientCalls.c(
          b().h(getGetBlogsMethod(), a()), request, responseObserver);
    }
  }

}
