package com.valsania.app.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GrpcBlogServiceOuterClass$GrpcSetBlogResponseOrBuilder extends MessageLiteOrBuilder {
    /**
     * Unknown numbers come back as UNRECOGNIZED; getActValue keeps the raw value.
     */
    GrpcBlogServiceOuterClass$SET_BLOG_ACT getAct();

    int getActValue();

    /**
     * Unset yields the default instance, never null; check hasBlog.
     */
    GrpcBlogServiceOuterClass$GrpcBlogInfo getBlog();

    GrpcPackage$GrpcKeyValuePair getParams(int i);

    int getParamsCount();

    List<GrpcPackage$GrpcKeyValuePair> getParamsList();

    GrpcPackage$GrpcResponseHeader getResp();

    boolean hasBlog();

    boolean hasResp();
}
