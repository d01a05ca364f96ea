package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

/**
 * Holds the descriptor and the stub for the unary "authAction" call of GrpcAuthService.
 */
public abstract class AuthServiceGrpc {

  /**
   * Volatile, so a descriptor built under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile MethodDescriptor authActionDescriptor;

  public static MethodDescriptor getAuthActionMethod() {
    MethodDescriptor authActionDescriptor;
    // Reads the field once into a local. The check repeats inside the lock so only one thread
    // builds the descriptor.
    if ((authActionDescriptor = AuthServiceGrpc.authActionDescriptor) == null) {
      synchronized (AuthServiceGrpc.class) {
        if ((authActionDescriptor = AuthServiceGrpc.authActionDescriptor) == null) {
          AuthServiceGrpc.authActionDescriptor = authActionDescriptor =
              MethodDescriptor.<GrpcAuthServiceOuterClass.GrpcAuthRequest, GrpcAuthServiceOuterClass.GrpcAuthResponse>g()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcAuthService", "authAction"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcAuthServiceOuterClass.GrpcAuthRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcAuthServiceOuterClass.GrpcAuthResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return authActionDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthServiceStub newStub(io.grpc.d_2 channel) {
    return (AuthServiceStub) io.grpc.stub.a_2.c(
        new io.grpc.stub.b_2.a_2() {
          @Override
          public AuthServiceStub a(
              io.grpc.d_2 channel,
              io.grpc.c_2 callOptions) {
            return new AuthServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AuthService.
   */
  public static final class AuthServiceStub extends io.grpc.stub.a_2 {
    private AuthServiceStub(
        io.grpc.d_2 channel, io.grpc.c_2 callOptions) {
      super(channel, callOptions);
    }

    public void authAction(GrpcAuthServiceOuterClass.GrpcAuthRequest request,
        io.grpc.stub.e_2 responseObserver) {
      ClientCalls.c(
          b().h(getAuthActionMethod(), a()), request, responseObserver);
    }
  }

}
