package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

public abstract class MessageServiceGrpc {

  /**
   * Volatile, so a descriptor built under the lock is seen fully built by threads that read it
   * without locking.
   */
  private static volatile MethodDescriptor sendPlainChatMsgDescriptor;

  public static MethodDescriptor getSendPlainChatMsgMethod() {
    MethodDescriptor sendPlainChatMsgDescriptor;
    // Reads the field once into a local. The check repeats inside the lock so the descriptor is
    // built at most once.
    if ((sendPlainChatMsgDescriptor = MessageServiceGrpc.sendPlainChatMsgDescriptor) == null) {
      synchronized (MessageServiceGrpc.class) {
        if ((sendPlainChatMsgDescriptor = MessageServiceGrpc.sendPlainChatMsgDescriptor) == null) {
          // The wire name is "GrpcSendPlainChatMsg", not the Java method name. Renaming
          // sendPlainChatMsg does not change what is called.
          MessageServiceGrpc.sendPlainChatMsgDescriptor = sendPlainChatMsgDescriptor =
              MethodDescriptor.<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest, GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse>g()
              .f(MethodDescriptor.MethodType.UNARY)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcMessageService", "GrpcSendPlainChatMsg"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return sendPlainChatMsgDescriptor;
  }

  private static volatile MethodDescriptor syncChatMsgDescriptor;

  public static MethodDescriptor getSyncChatMsgMethod() {
    MethodDescriptor syncChatMsgDescriptor;
    if ((syncChatMsgDescriptor = MessageServiceGrpc.syncChatMsgDescriptor) == null) {
      synchronized (MessageServiceGrpc.class) {
        if ((syncChatMsgDescriptor = MessageServiceGrpc.syncChatMsgDescriptor) == null) {
          // BIDI_STREAMING, unlike the unary send call. Its wire name is "GrpcSyncChatMsg".
          MessageServiceGrpc.syncChatMsgDescriptor = syncChatMsgDescriptor =
              MethodDescriptor.<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest, GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse>g()
              .f(MethodDescriptor.MethodType.BIDI_STREAMING)
              .b(MethodDescriptor.b(
                  "com.valsania.app.grpc.GrpcMessageService", "GrpcSyncChatMsg"))
              .e(true)
              .c(
                  f4.b_2.b(GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.getDefaultInstance()))
              .d(
                  f4.b_2.b(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse.getDefaultInstance()))
              .a();
        }
      }
    }
    return syncChatMsgDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MessageServiceStub newStub(io.grpc.d_2 channel) {
    return (MessageServiceStub) io.grpc.stub.a_2.c(
        new io.grpc.stub.b_2.a_2() {
          @Override
          public MessageServiceStub a(
              io.grpc.d_2 channel,
              io.grpc.c_2 callOptions) {
            return new MessageServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MessageService.
   */
  public static final class MessageServiceStub extends io.grpc.stub.a_2 {
    private MessageServiceStub(
        io.grpc.d_2 channel, io.grpc.c_2 callOptions) {
      super(channel, callOptions);
    }

    public void sendPlainChatMsg(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest request,
        io.grpc.stub.e_2 responseObserver) {
      ClientCalls.c(
          b().h(getSendPlainChatMsgMethod(), a()), request, responseObserver);
    }

    /**
     * Takes no request argument, unlike sendPlainChatMsg. It returns the result of the call
     * because the descriptor is BIDI_STREAMING.
     */
    public io.grpc.stub.e_2 syncChatMsg(
        io.grpc.stub.e_2 responseObserver) {
      return ClientCalls.a(
          b().h(getSyncChatMsgMethod(), a()), responseObserver);
    }
  }

}
