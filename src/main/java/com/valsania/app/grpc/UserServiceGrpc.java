/*
 * Provides a client-side async stub for two unary gRPC calls on GrpcUserService. getUsers takes a
 * GrpcGetUserRequest and answers with a GrpcGetUserResponse; syncUserAct takes a
 * GrpcSetUserRequest and answers with a GrpcSetUserResponse. Each MethodDescriptor is built lazily
 * by its getter with protobuf marshallers and cached in a volatile field under the class lock.
 * UserServiceStub, made by newStub around a Channel, opens a new call per invocation and reports
 * the single response or error to the caller's observer.
 */
package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import app.grpc.proto.ProtoUtils;

public abstract class UserServiceGrpc {

  /**
   * Starts null and is set once by getGetUsersMethod; volatile so readers never see a partly built
   * descriptor.
   */
  private static volatile MethodDescriptor getUsersDescriptor;

  public static MethodDescriptor getGetUsersMethod() {
    MethodDescriptor getUsersDescriptor;
    // Fast path: a single volatile read into the local, with no lock once the descriptor is built.
    if ((getUsersDescriptor = UserServiceGrpc.getUsersDescriptor) == null) {
      synchronized (UserServiceGrpc.class) {
        // Re-checked under the lock so only one racing thread builds and publishes the descriptor.
        if ((getUsersDescriptor = UserServiceGrpc.getUsersDescriptor) == null) {
          UserServiceGrpc.getUsersDescriptor = getUsersDescriptor =
              MethodDescriptor.<GrpcUserServiceOuterClass.GrpcGetUserRequest, GrpcUserServiceOuterClass.GrpcGetUserResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcUserService", "getUsers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcUserServiceOuterClass.GrpcGetUserRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcUserServiceOuterClass.GrpcGetUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUsersDescriptor;
  }

  /**
   * Cache for syncUserAct; it shares the class lock with getUsersDescriptor, so the first builds
   * of the two never run at the same time.
   */
  private static volatile MethodDescriptor syncUserActDescriptor;

  public static MethodDescriptor getSyncUserActMethod() {
    MethodDescriptor syncUserActDescriptor;
    if ((syncUserActDescriptor = UserServiceGrpc.syncUserActDescriptor) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((syncUserActDescriptor = UserServiceGrpc.syncUserActDescriptor) == null) {
          UserServiceGrpc.syncUserActDescriptor = syncUserActDescriptor =
              MethodDescriptor.<GrpcUserServiceOuterClass.GrpcSetUserRequest, GrpcUserServiceOuterClass.GrpcSetUserResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcUserService", "syncUserAct"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcUserServiceOuterClass.GrpcSetUserRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcUserServiceOuterClass.GrpcSetUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return syncUserActDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.Channel channel) {
    // The base class creates the first stub through this factory with default call options.
    return (UserServiceStub) io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<UserServiceStub>() {
          @Override
          public UserServiceStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new UserServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserService.
   */
  public static final class UserServiceStub extends io.grpc.stub.AbstractAsyncStub<UserServiceStub> {
    private UserServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected UserServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The inherited with methods call this so each options change returns a new UserServiceStub.
      return new UserServiceStub(channel, callOptions);
    }

    public void getUsers(GrpcUserServiceOuterClass.GrpcGetUserRequest request,
        io.grpc.stub.StreamObserver<GrpcUserServiceOuterClass.GrpcGetUserResponse> responseObserver) {
      // Sends the request once on a fresh call; one response or an error arrives later on
      // responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUsersMethod(), getCallOptions()), request, responseObserver);
    }

    public void syncUserAct(GrpcUserServiceOuterClass.GrpcSetUserRequest request,
        io.grpc.stub.StreamObserver<GrpcUserServiceOuterClass.GrpcSetUserResponse> responseObserver) {
      // Same unary flow as getUsers, but with the set request and response types and the
      // syncUserAct descriptor.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSyncUserActMethod(), getCallOptions()), request, responseObserver);
    }
  }

}
