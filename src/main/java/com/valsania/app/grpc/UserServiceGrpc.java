package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

public abstract class UserServiceGrpc {

  /**
   * Volatile, so a descriptor built under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile MethodDescriptor getUsersDescriptor;

  public static MethodDescriptor getGetUsersMethod() {
    MethodDescriptor getUsersDescriptor;
    // Reads the field once into a local. The check repeats inside the lock so the descriptor is
    // built at most once.
    if ((getUsersDescriptor = UserServiceGrpc.getUsersDescriptor) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((getUsersDescriptor = UserServiceGrpc.getUsersDescriptor) == null) {
          UserServiceGrpc.getUsersDescriptor = getUsersDescriptor =
              MethodDescriptor.<GrpcUserServiceOuterClass.GrpcGetUserRequest, GrpcUserServiceOuterClass.GrpcGetUserResponse>g()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcUserService", "getUsers"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcUserServiceOuterClass.GrpcGetUserRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcUserServiceOuterClass.GrpcGetUserResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return getUsersDescriptor;
  }

  /**
   * Has its own field, but it is built under the same class lock as getUsers.
   */
  private static volatile MethodDescriptor syncUserActDescriptor;

  public static MethodDescriptor getSyncUserActMethod() {
    MethodDescriptor syncUserActDescriptor;
    if ((syncUserActDescriptor = UserServiceGrpc.syncUserActDescriptor) == null) {
      synchronized (UserServiceGrpc.class) {
        if ((syncUserActDescriptor = UserServiceGrpc.syncUserActDescriptor) == null) {
          // UNARY, despite the "sync" name it shares with the streaming chat and radio calls. It
          // takes one GrpcSetUserRequest per call.
          UserServiceGrpc.syncUserActDescriptor = syncUserActDescriptor =
              MethodDescriptor.<GrpcUserServiceOuterClass.GrpcSetUserRequest, GrpcUserServiceOuterClass.GrpcSetUserResponse>g()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcUserService", "syncUserAct"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcUserServiceOuterClass.GrpcSetUserRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcUserServiceOuterClass.GrpcSetUserResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return syncUserActDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static UserServiceStub newStub(io.grpc.d_2 channel) {
    return (UserServiceStub) io.grpc.stub.a_2.c(
        new io.grpc.stub.b_2.a_2() {
          @Override
          public UserServiceStub a(
              io.grpc.d_2 channel,
              io.grpc.c_2 callOptions) {
            return new UserServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service UserService.
   */
  public static final class UserServiceStub extends io.grpc.stub.a_2 {
    private UserServiceStub(
        io.grpc.d_2 channel, io.grpc.c_2 callOptions) {
      super(channel, callOptions);
    }

    public void getUsers(GrpcUserServiceOuterClass.GrpcGetUserRequest request,
        io.grpc.stub.e_2 responseObserver) {
      ClientCalls.c(
          b().h(getGetUsersMethod(), a()), request, responseObserver);
    }

    /**
     * Sends a single request, unlike syncChatMsg and syncRadio, which take no request argument.
     */
    public void syncUserAct(GrpcUserServiceOuterClass.GrpcSetUserRequest request,
        io.grpc.stub.e_2 responseObserver) {
      ClientCalls.c(
          b().h(getSyncUserActMethod(), a()), request, responseObserver);
    }
  }

}
