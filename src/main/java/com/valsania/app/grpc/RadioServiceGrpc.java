/*
 * Provides a client-side async stub for one bidirectional streaming gRPC call, GrpcSyncRadio, on
 * GrpcRadioService. getSyncRadioMethod builds the MethodDescriptor once, with protobuf marshallers
 * for GrpcSyncRadioRequest and GrpcSyncRadioResponse, and caches it. newStub wraps a Channel in a
 * RadioServiceStub. syncRadio opens a new stream for each invocation and returns the observer that
 * the caller sends requests into.
 */
package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import app.grpc.proto.ProtoUtils;

public abstract class RadioServiceGrpc {

  /**
   * Null until first use; volatile so the descriptor is fully visible once another thread reads it
   * as non-null.
   */
  private static volatile MethodDescriptor syncRadioDescriptor;

  public static MethodDescriptor getSyncRadioMethod() {
    MethodDescriptor syncRadioDescriptor;
    // One volatile read into the local; once the descriptor is set, later calls skip the lock.
    if ((syncRadioDescriptor = RadioServiceGrpc.syncRadioDescriptor) == null) {
      synchronized (RadioServiceGrpc.class) {
        // Checked again under the class lock so threads racing past the first check build only one
        // descriptor.
        if ((syncRadioDescriptor = RadioServiceGrpc.syncRadioDescriptor) == null) {
          RadioServiceGrpc.syncRadioDescriptor = syncRadioDescriptor =
              MethodDescriptor.<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest, GrpcRadioServiceOuterClass.GrpcSyncRadioResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcRadioService", "GrpcSyncRadio"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return syncRadioDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RadioServiceStub newStub(io.grpc.Channel channel) {
    // The base class calls the factory with default call options.
    return (RadioServiceStub) io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<RadioServiceStub>() {
          @Override
          public RadioServiceStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new RadioServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RadioService.
   */
  public static final class RadioServiceStub extends io.grpc.stub.AbstractAsyncStub<RadioServiceStub> {
    private RadioServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RadioServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The inherited with methods use this to make copies with new call options.
      return new RadioServiceStub(channel, callOptions);
    }

    public io.grpc.stub.StreamObserver<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest> syncRadio(
        io.grpc.stub.StreamObserver<GrpcRadioServiceOuterClass.GrpcSyncRadioResponse> responseObserver) {
      // The caller sends with onNext on the returned observer and ends its side with onCompleted,
      // while server messages arrive on responseObserver until it completes or errors.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getSyncRadioMethod(), getCallOptions()), responseObserver);
    }
  }

}
