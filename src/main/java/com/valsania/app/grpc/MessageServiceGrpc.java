/*
 * Provides a client-side async stub for GrpcMessageService with two calls. One is a unary send,
 * GrpcSendPlainChatMsg; the other is a bidirectional streaming sync, GrpcSyncChatMsg. Each
 * MethodDescriptor is built on first use by its getter, using protobuf marshallers, and cached in
 * a volatile field guarded by the class lock. MessageServiceStub, made by newStub around a
 * Channel, maps sendPlainChatMsg onto a unary call. syncChatMsg opens a stream and returns an
 * observer that the caller writes requests into, while responses arrive on the observer the caller
 * passed in.
 */
package com.valsania.app.grpc;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import app.grpc.proto.ProtoUtils;

public abstract class MessageServiceGrpc {

  /**
   * Null until getSendPlainChatMsgMethod first runs; volatile makes the published descriptor fully
   * visible to other threads.
   */
  private static volatile MethodDescriptor sendPlainChatMsgDescriptor;

  public static MethodDescriptor getSendPlainChatMsgMethod() {
    MethodDescriptor sendPlainChatMsgDescriptor;
    // The volatile field is read once; after the first build, callers return here without locking.
    if ((sendPlainChatMsgDescriptor = MessageServiceGrpc.sendPlainChatMsgDescriptor) == null) {
      synchronized (MessageServiceGrpc.class) {
        // The second check under the lock means only the first thread to enter builds the
        // descriptor.
        if ((sendPlainChatMsgDescriptor = MessageServiceGrpc.sendPlainChatMsgDescriptor) == null) {
          MessageServiceGrpc.sendPlainChatMsgDescriptor = sendPlainChatMsgDescriptor =
              MethodDescriptor.<GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest, GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcMessageService", "GrpcSendPlainChatMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return sendPlainChatMsgDescriptor;
  }

  /**
   * Cache for the streaming descriptor; it uses the same double-checked pattern and the same class
   * lock as the unary one.
   */
  private static volatile MethodDescriptor syncChatMsgDescriptor;

  public static MethodDescriptor getSyncChatMsgMethod() {
    MethodDescriptor syncChatMsgDescriptor;
    if ((syncChatMsgDescriptor = MessageServiceGrpc.syncChatMsgDescriptor) == null) {
      synchronized (MessageServiceGrpc.class) {
        if ((syncChatMsgDescriptor = MessageServiceGrpc.syncChatMsgDescriptor) == null) {
          MessageServiceGrpc.syncChatMsgDescriptor = syncChatMsgDescriptor =
              MethodDescriptor.<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest, GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.valsania.app.grpc.GrpcMessageService", "GrpcSyncChatMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(
                  ProtoUtils.marshaller(GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.getDefaultInstance()))
              .setResponseMarshaller(
                  ProtoUtils.marshaller(GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return syncChatMsgDescriptor;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MessageServiceStub newStub(io.grpc.Channel channel) {
    // The base class calls this factory with default call options to create the first stub.
    return (MessageServiceStub) io.grpc.stub.AbstractAsyncStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<MessageServiceStub>() {
          @Override
          public MessageServiceStub newStub(
              io.grpc.Channel channel,
              io.grpc.CallOptions callOptions) {
            return new MessageServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MessageService.
   */
  public static final class MessageServiceStub extends io.grpc.stub.AbstractAsyncStub<MessageServiceStub> {
    private MessageServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MessageServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The inherited with methods use this to produce copies that carry changed call options.
      return new MessageServiceStub(channel, callOptions);
    }

    public void sendPlainChatMsg(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest request,
        io.grpc.stub.StreamObserver<GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse> responseObserver) {
      // Sends one request and gets back one response or one error on responseObserver.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendPlainChatMsgMethod(), getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest> syncChatMsg(
        io.grpc.stub.StreamObserver<GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse> responseObserver) {
      // The returned observer is the request side: call onNext for each message and onCompleted to
      // end sending, while responses keep arriving on responseObserver until the server finishes.
      return ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getSyncChatMsgMethod(), getCallOptions()), responseObserver);
    }
  }

}
