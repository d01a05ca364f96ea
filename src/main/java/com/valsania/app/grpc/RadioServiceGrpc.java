package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

public abstract class RadioServiceGrpc {

  /**
   * Volatile, so a descriptor built under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile MethodDescriptor syncRadioDescriptor;

  public static MethodDescriptor getSyncRadioMethod() {
    MethodDescriptor syncRadioDescriptor;
    // Reads the field once into a local. The check repeats inside the lock so only one thread
    // builds the descriptor.
    if ((syncRadioDescriptor = RadioServiceGrpc.syncRadioDescriptor) == null) {
      synchronized (RadioServiceGrpc.class) {
        if ((syncRadioDescriptor = RadioServiceGrpc.syncRadioDescriptor) == null) {
          RadioServiceGrpc.syncRadioDescriptor = syncRadioDescriptor =
              MethodDescriptor.<GrpcRadioServiceOuterClass.GrpcSyncRadioRequest, GrpcRadioServiceOuterClass.GrpcSyncRadioResponse>g()
              .f(MethodDescriptor.MethodType.BIDI_STREAMING)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcRadioService", "GrpcSyncRadio"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return syncRadioDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RadioServiceStub newStub(io.grpc.d_2 channel) {
    return (RadioServiceStub) io.grpc.stub.a_2.c(
        new io.grpc.stub.b_2.a_2() {
          @Override
          public RadioServiceStub a(
              io.grpc.d_2 channel,
              io.grpc.c_2 callOptions) {
            return new RadioServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RadioService.
   */
  public static final class RadioServiceStub extends io.grpc.stub.a_2 {
    private RadioServiceStub(
        io.grpc.d_2 channel, io.grpc.c_2 callOptions) {
      super(channel, callOptions);
    }

    /**
     * Takes no request argument and returns the result of the call, since the descriptor is
     * BIDI_STREAMING.
     */
    public io.grpc.stub.e_2 syncRadio(
        io.grpc.stub.e_2 responseObserver) {
      return ClientCalls.a(
          b().h(getSyncRadioMethod(), a()), responseObserver);
    }
  }

}
