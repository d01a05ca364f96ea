/*
 * Provides a client-side async stub for a single unary gRPC call, authAction, on the
 * GrpcAuthService service. getAuthActionMethod builds the call's MethodDescriptor once, with
 * protobuf marshallers built by ProtoUtils from the request and response default instances, and
 * caches it. newStub wraps a Channel in an AuthServiceStub. Each authAction call opens a new call
 * on that channel with the cached descriptor and the stub's call options, and reports the outcome
 * to the caller's observer.
 */
package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import app.grpc.proto.ProtoUtils;

public abstract class AuthServiceGrpc {

  /**
   * Lazily filled cache that starts null; volatile so a thread that reads a non-null value also
   * sees the fully built descriptor.
   */
  private static volatile MethodDescriptor authActionDescriptor;

  public static MethodDescriptor getAuthActionMethod() {
    MethodDescriptor authActionDescriptor;
    // The volatile field is read once into the local, so after the first build this path returns
    // without taking the lock.
    if ((authActionDescriptor = AuthServiceGrpc.authActionDescriptor) == null) {
      synchronized (AuthServiceGrpc.class) {
        // Checked again under the class lock so two threads that both saw null build only one
        // descriptor.
        if ((authActionDescriptor = AuthServiceGrpc.authActionDescriptor) == null) {
          AuthServiceGrpc.authActionDescriptor = authActionDescriptor =
              MethodDescriptor.<GrpcAuthServiceOuterClass.GrpcAuthRequest, GrpcAuthServiceOuterClass.GrpcAuthResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcAuthService", "authAction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcAuthServiceOuterClass.GrpcAuthRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcAuthServiceOuterClass.GrpcAuthResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return authActionDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AuthServiceStub newStub(io.grpc.Channel channel) {
    // The base class calls the factory with default call options; the inherited with methods, such
    // as withDeadline, later go through build to make copies.
    return (AuthServiceStub) io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<AuthServiceStub>() {
          @Override
          public AuthServiceStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new AuthServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AuthService.
   */
  public static final class AuthServiceStub extends io.grpc.stub.AbstractAsyncStub<AuthServiceStub> {
    private AuthServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected AuthServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceStub(channel, callOptions);
    }

    public void authAction(GrpcAuthServiceOuterClass.GrpcAuthRequest request,
        io.grpc.stub.StreamObserver<GrpcAuthServiceOuterClass.GrpcAuthResponse> responseObserver) {
      // Each invocation opens a fresh ClientCall and sends the request once; the single response
      // or the error arrives later on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuthActionMethod(), getCallOptions()), request, responseObserver);
    }
  }

}
