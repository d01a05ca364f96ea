/*
 * Provides a client-side async stub for two unary gRPC calls on GrpcBlogService,
 * getBlogReviewUsers and getBlogs. Both calls use the same request type, GrpcGetBlogRequest, and
 * the same response type, GrpcGetBlogResponse, so only the full method name tells them apart on
 * the wire. Each descriptor is built lazily by its getter and cached in its own volatile field.
 * Both getters lock on the same class object when they build. BlogServiceStub, made by newStub
 * around a Channel, opens a new call per invocation and hands results to the caller's observer.
 */
package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import app.grpc.proto.ProtoUtils;

public abstract class BlogServiceGrpc {

  /**
   * Starts null and is set once by getGetBlogReviewUsersMethod; volatile so other threads never
   * see a partly built descriptor.
   */
  private static volatile MethodDescriptor getBlogReviewUsersDescriptor;

  public static MethodDescriptor getGetBlogReviewUsersMethod() {
    MethodDescriptor getBlogReviewUsersDescriptor;
    // Fast path: a single volatile read into the local, with no locking once the descriptor
    // exists.
    if ((getBlogReviewUsersDescriptor = BlogServiceGrpc.getBlogReviewUsersDescriptor) == null) {
      synchronized (BlogServiceGrpc.class) {
        // Re-checked inside the lock so a racing thread that also saw null does not build a second
        // descriptor.
        if ((getBlogReviewUsersDescriptor = BlogServiceGrpc.getBlogReviewUsersDescriptor) == null) {
          BlogServiceGrpc.getBlogReviewUsersDescriptor = getBlogReviewUsersDescriptor =
              MethodDescriptor.<GrpcBlogServiceOuterClass.GrpcGetBlogRequest, GrpcBlogServiceOuterClass.GrpcGetBlogResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcBlogService", "getBlogReviewUsers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcBlogServiceOuterClass.GrpcGetBlogRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcBlogServiceOuterClass.GrpcGetBlogResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBlogReviewUsersDescriptor;
  }

  /**
   * Separate cache for getBlogs; it shares the class lock with the other descriptor, so building
   * one briefly blocks building the other.
   */
  private static volatile MethodDescriptor getBlogsDescriptor;

  public static MethodDescriptor getGetBlogsMethod() {
    MethodDescriptor getBlogsDescriptor;
    if ((getBlogsDescriptor = BlogServiceGrpc.getBlogsDescriptor) == null) {
      synchronized (BlogServiceGrpc.class) {
        if ((getBlogsDescriptor = BlogServiceGrpc.getBlogsDescriptor) == null) {
          BlogServiceGrpc.getBlogsDescriptor = getBlogsDescriptor =
              MethodDescriptor.<GrpcBlogServiceOuterClass.GrpcGetBlogRequest, GrpcBlogServiceOuterClass.GrpcGetBlogResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcBlogService", "getBlogs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcBlogServiceOuterClass.GrpcGetBlogRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcBlogServiceOuterClass.GrpcGetBlogResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getBlogsDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BlogServiceStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the base class create the first stub with default call options.
    return (BlogServiceStub) io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<BlogServiceStub>() {
          @Override
          public BlogServiceStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new BlogServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BlogService.
   */
  public static final class BlogServiceStub extends io.grpc.stub.AbstractAsyncStub<BlogServiceStub> {
    private BlogServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BlogServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by the inherited with methods, so changing deadlines or other options yields a new
      // BlogServiceStub.
      return new BlogServiceStub(channel, callOptions);
    }

    public void getBlogReviewUsers(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request,
        io.grpc.stub.StreamObserver<GrpcBlogServiceOuterClass.GrpcGetBlogResponse> responseObserver) {
      // Opens a new call with this stub's options, sends the request once and delivers one
      // response or an error to responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBlogReviewUsersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getBlogs(GrpcBlogServiceOuterClass.GrpcGetBlogRequest request,
        io.grpc.stub.StreamObserver<GrpcBlogServiceOuterClass.GrpcGetBlogResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBlogsMethod(), getCallOptions()), request, responseObserver);
    }
  }

}
