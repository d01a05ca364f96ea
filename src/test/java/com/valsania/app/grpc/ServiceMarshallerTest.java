/*
 * Round-trips each gRPC service's request and response messages through the marshallers of the
 * generated method descriptors. wire serializes with stream and parses the bytes back from a fresh
 * ByteArrayInputStream. assertRoundTrip then checks the full method name, that a new object came
 * back, equality, and toString. The builders fill repeated, nested, enum and 64-bit fields with
 * values other than zero or empty, so a field lost on the wire changes the parsed result. The last
 * test feeds truncated bytes and expects a StatusRuntimeException with code INTERNAL.
 */
package com.valsania.app.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import com.valsania.app.grpc.GrpcPackage.GrpcKeyValuePair;
import com.valsania.app.grpc.GrpcPackage.GrpcResponseHeader;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;

/**
 * Each service's method descriptors carry messages over the wire: stream() to bytes, parse() back
 * from a plain stream (not the marshaller's own, which would hand back the same object).
 */
public class ServiceMarshallerTest {

  /**
   * Takes the raw Marshaller type so one helper serves every message type. The stream is closed
   * once its bytes are read.
   */
  private static Object wire(MethodDescriptor.Marshaller m, Object message) throws IOException {
    byte[] bytes;
    try (InputStream in = m.stream(message)) {
      bytes = in.readAllBytes();
    }
    return m.parse(new ByteArrayInputStream(bytes));
  }

  /** Sends req through the request marshaller and resp through the response marshaller. */
  private static void assertRoundTrip(MethodDescriptor method, String fullName, Object req,
      Object resp) throws IOException {
    // The expected string is the package-qualified service name, a slash and the method name. It
    // pins the name the call is made under.
    assertEquals(fullName, method.getFullMethodName());
    Object req2 = wire(method.getRequestMarshaller(), req);
    Object resp2 = wire(method.getResponseMarshaller(), resp);
    // assertNotSame rules out a parse that hands back the original object, which would make the
    // equality checks pass without any bytes being read.
    assertNotSame(req, req2);
    assertEquals(req, req2);
    assertEquals(resp, resp2);
    // toString reads every field through its getter, so it also sees a field the schema drops
    assertEquals(req.toString(), req2.toString());
    assertEquals(resp.toString(), resp2.toString());
  }

  /**
   * Builds the key/value pair that most messages use for their params and extras lists.
   */
  private static GrpcKeyValuePair kv(String k, String v) {
    return GrpcKeyValuePair.newBuilder().setKey(k).setValue(v).build();
  }

  /**
   * Every field gets a value other than zero or empty, so a field lost on the wire would show as a
   * difference after parsing.
   */
  private static GrpcPackage.GrpcUserHeader user() {
    return GrpcPackage.GrpcUserHeader.newBuilder().setUserId(42).setSessionKey("sk")
        .setDevId("dev").setSeqNo(7).setSecKey("sec").build();
  }

  private static GrpcPackage.GrpcAppHeader app() {
    return GrpcPackage.GrpcAppHeader.newBuilder().setAppId("cfg").setVersion("1.0")
        .setLang("en").setOs(2).setAppKey("ak").build();
  }

  private static GrpcResponseHeader resp() {
    return GrpcResponseHeader.newBuilder()
        .setRetCode(GrpcResponseHeader.RESPONSE_CODE.ST_ERR_SESSION).setMessage("m")
        .setResType(GrpcResponseHeader.RESPONSE_TYPE.TRANSFER).build();
  }

  /**
   * 1234567890123 is beyond the int range, so updateTime checks that a 64-bit field keeps all its
   * bits.
   */
  private static GrpcUserServiceOuterClass.GrpcUserInfo userInfo(long id) {
    return GrpcUserServiceOuterClass.GrpcUserInfo.newBuilder().setUserId(id).setNickNm("n" + id)
        .setVip(true).setUpdateTime(1234567890123L).setCountryCode("DE").setDtMins(5).build();
  }

  @Test
  public void authService() throws IOException {
    GrpcAuthServiceOuterClass.GrpcAuthRequest req = GrpcAuthServiceOuterClass.GrpcAuthRequest
        .newBuilder().setUser(user()).setApp(app())
        .setAct(GrpcAuthServiceOuterClass.AUTH_ACT.DEVICE_LOGIN)
        .addParams(kv("dev", "phone")).addParams(kv("tz", "-60")).build();
    // The two server entries set different fields, ssl on one and port 50051 on the other, so each
    // entry's own fields are compared.
    GrpcAuthServiceOuterClass.GrpcAuthResponse resp = GrpcAuthServiceOuterClass.GrpcAuthResponse
        .newBuilder().setResp(resp()).setAct(GrpcAuthServiceOuterClass.AUTH_ACT.DEVICE_LOGIN)
        .setUser(userInfo(42))
        .addRestSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo.newBuilder().setHost("h1").setSsl(true))
        .addRpcSrvs(GrpcAuthServiceOuterClass.GrpcServerInfo.newBuilder().setHost("h2").setPort(50051))
        .addExtras(kv("fa", "1,2"))
        .addDatas(GrpcPackage.GrpcDictionaryItem.newBuilder().setKey("a")
            .addValues(kv("3", "0.5")).addValues(kv("4", "1.5")))
        .addContacts(GrpcUserServiceOuterClass.GrpcUserContact.newBuilder().setPalId(9)
            .setImgRecv(true).setCustomDesc("c"))
        .build();
    assertRoundTrip(AuthServiceGrpc.getAuthActionMethod(),
        "com.valsania.app.grpc.GrpcAuthService/authAction", req, resp);
  }

  @Test
  public void messageService() throws IOException {
    GrpcMessageServiceOuterClass.GrpcChatMsg msg = GrpcMessageServiceOuterClass.GrpcChatMsg
        .newBuilder().setRecId(100).setUserId(42).setReceiverId("43").setContentType(1)
        .setContent("aGk=").setParentId(5).setParam6("p6").build();
    GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest sendReq =
        GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.newBuilder().setUser(user())
            .setApp(app()).setReceiverId("43").setContentType(0).setContent("aGk=")
            .setUniqId("u1")
            .setTarget(GrpcMessageServiceOuterClass.GrpcSendChatMsgRequest.MSG_TARGET.GROUP)
            .addExtras(kv("x", "y")).build();
    GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse sendResp =
        GrpcMessageServiceOuterClass.GrpcSendChatMsgResponse.newBuilder().setResp(resp())
            .setMsg(msg).addExtras(kv("x", "y")).build();
    assertRoundTrip(MessageServiceGrpc.getSendPlainChatMsgMethod(),
        "com.valsania.app.grpc.GrpcMessageService/GrpcSendPlainChatMsg", sendReq, sendResp);

    GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest syncReq =
        GrpcMessageServiceOuterClass.GrpcChatMsgSyncRequest.newBuilder().setUser(user())
            .setApp(app()).setAct(GrpcMessageServiceOuterClass.SYNC_ACT.UPDATE_PERMISSION)
            .setParam1(43).setParam2("img").setParam3("1").addExtras(kv("k", "v")).build();
    // The two list messages differ only in recId (100 and 101), which checks that repeated entries
    // keep their order and values.
    GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse syncResp =
        GrpcMessageServiceOuterClass.GrpcChatMsgSyncResponse.newBuilder().setResp(resp())
            .setAct(GrpcMessageServiceOuterClass.SYNC_ACT.GROUP_MESSAGE)
            .addMsglist(msg).addMsglist(msg.toBuilder().setRecId(101))
            .addAssistmsgs(GrpcMessageServiceOuterClass.GrpcAssistMsg.newBuilder().setRecId(1)
                .setAction("open").setParam5("p5"))
            .addUserlist(userInfo(43)).setParam1(9).setParam4("p4")
            .addExtras(kv("a", "1")).build();
    assertRoundTrip(MessageServiceGrpc.getSyncChatMsgMethod(),
        "com.valsania.app.grpc.GrpcMessageService/GrpcSyncChatMsg", syncReq, syncResp);
  }

  @Test
  public void userService() throws IOException {
    // 1L << 40 = 1099511627776 needs more than 32 bits, so the repeated id list is checked at
    // 64-bit width.
    GrpcUserServiceOuterClass.GrpcGetUserRequest getReq =
        GrpcUserServiceOuterClass.GrpcGetUserRequest.newBuilder().setUser(user()).setApp(app())
            .setAct(3).addIds(43).addIds(1L << 40).addParams(kv("pg", "1")).build();
    GrpcUserServiceOuterClass.GrpcGetUserResponse getResp =
        GrpcUserServiceOuterClass.GrpcGetUserResponse.newBuilder().setResp(resp()).setAct(3)
            .addUserlist(userInfo(43)).addUserlist(userInfo(44)).addParams(kv("pg", "2")).build();
    assertRoundTrip(UserServiceGrpc.getGetUsersMethod(),
        "com.valsania.app.grpc.GrpcUserService/getUsers", getReq, getResp);

    GrpcUserServiceOuterClass.GrpcSetUserRequest setReq =
        GrpcUserServiceOuterClass.GrpcSetUserRequest.newBuilder().setUser(user()).setApp(app())
            .setAct(GrpcUserServiceOuterClass.SET_USER_ACT.UPDATE_POS)
            .addExtras(kv("lon", "13.40000000")).addExtras(kv("lat", "52.50000000")).build();
    GrpcUserServiceOuterClass.GrpcSetUserResponse setResp =
        GrpcUserServiceOuterClass.GrpcSetUserResponse.newBuilder().setResp(resp())
            .setAct(GrpcUserServiceOuterClass.SET_USER_ACT.UPDATE_POS)
            .addExtras(kv("a", "DE")).build();
    assertRoundTrip(UserServiceGrpc.getSyncUserActMethod(),
        "com.valsania.app.grpc.GrpcUserService/syncUserAct", setReq, setResp);
  }

  @Test
  public void blogService() throws IOException {
    GrpcBlogServiceOuterClass.GrpcGetBlogRequest req =
        GrpcBlogServiceOuterClass.GrpcGetBlogRequest.newBuilder().setUser(user()).setApp(app())
            .addParams(kv("pg", "1")).addParams(kv("bid", "77")).build();
    // The blog carries one entry in each nested list, images, likes, dislikes and comments, so
    // every nested message type crosses the wire.
    GrpcBlogServiceOuterClass.GrpcBlogInfo blog = GrpcBlogServiceOuterClass.GrpcBlogInfo
        .newBuilder().setBlogId(77).setUserId(42).setContent("Y29udGVudA==").setViewCnt(3)
        .setLocation("bG9j")
        .addImages(GrpcBlogServiceOuterClass.GrpcBlogImage.newBuilder().setRecId(1)
            .setImageUrl("u").setDispNo(2))
        .addLikes(GrpcBlogServiceOuterClass.GrpcBlogReview.newBuilder().setReviewerId(43)
            .setReview(1).setReviewerNicknm("n"))
        .addDislikes(GrpcBlogServiceOuterClass.GrpcBlogReview.newBuilder().setReviewerId(44))
        .addComments(GrpcBlogServiceOuterClass.GrpcBlogComment.newBuilder().setRecId(5)
            .setReviewerId(43).setContent("Yw==").setReplytoNicknm("r"))
        .addExtras(kv("e", "1")).build();
    GrpcBlogServiceOuterClass.GrpcGetBlogResponse resp =
        GrpcBlogServiceOuterClass.GrpcGetBlogResponse.newBuilder().setResp(resp())
            .addBloglist(blog).addBloglist(blog.toBuilder().setBlogId(78))
            .addUserlist(kv("43", "n")).addParams(kv("cb", "1"))
            .setSettings(GrpcBlogServiceOuterClass.GrpcBlogSettings.newBuilder().setUserId(42)
                .setPublicFlag(1).setTitle("t"))
            .build();
    assertRoundTrip(BlogServiceGrpc.getGetBlogsMethod(),
        "com.valsania.app.grpc.GrpcBlogService/getBlogs", req, resp);
    // getBlogReviewUsers uses the same request and response types as getBlogs, so the same
    // messages test both descriptors.
    assertRoundTrip(BlogServiceGrpc.getGetBlogReviewUsersMethod(),
        "com.valsania.app.grpc.GrpcBlogService/getBlogReviewUsers", req, resp);
  }

  @Test
  public void radioService() throws IOException {
    // 1L << 33 = 8589934592 is just past the 32-bit range.
    GrpcRadioServiceOuterClass.GrpcSyncRadioRequest req =
        GrpcRadioServiceOuterClass.GrpcSyncRadioRequest.newBuilder().setUser(user()).setApp(app())
            .setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.ACT_PLAYLIST_DEL)
            .addRadioId(3).addRadioId(1L << 33).addExtras(kv("val", "1")).build();
    GrpcRadioServiceOuterClass.GrpcSyncRadioResponse resp =
        GrpcRadioServiceOuterClass.GrpcSyncRadioResponse.newBuilder().setResp(resp())
            .setAct(GrpcRadioServiceOuterClass.RADIO_SYNC_ACT.ACT_PLAYLIST_ADD)
            .addPlaylists(GrpcRadioServiceOuterClass.GrpcRadioPlaylist.newBuilder().setRadioId(3)
                .setAirTitle("t").setSongNm("s").setRefreshSecs(60).setDummy(true))
            .addRadiolist(GrpcRadioServiceOuterClass.GrpcRadioInfo.newBuilder().setRadioId(3)
                .setTitle("r").setCid(1).setAvgRate("4.5")
                .addExtras(GrpcRadioServiceOuterClass.GrpcRadioExtraInfo.newBuilder()
                    .setConfId(GrpcRadioServiceOuterClass.RADIO_CONF_TYPE.WIKI_PAGE).setUrl("w")
                    .addExtras(kv("k", "v"))))
            .addRss(GrpcRadioServiceOuterClass.GrpcRadioRss.newBuilder().setRssId(8)
                .setRssNm("feed").setImageUrl("i"))
            .addPodcasts(GrpcRadioServiceOuterClass.GrpcRssPodcast.newBuilder().setRecId(1)
                .setTitle("p").setProductId(2).setRssId(8))
            .addComments(GrpcRadioServiceOuterClass.GrpcRadioComment.newBuilder().setRecId(1)
                .setUserId(42).setComment("c"))
            .addUsers(kv("42", "n")).addExtras(kv("x", "1")).build();
    assertRoundTrip(RadioServiceGrpc.getSyncRadioMethod(),
        "com.valsania.app.grpc.GrpcRadioService/GrpcSyncRadio", req, resp);
  }

  @Test
  public void corruptBytesGiveInternalStatus() {
    // field 1 (user), length-delimited, says 5 bytes but only 1 follows
    byte[] truncated = {0x0A, 0x05, 0x08};
    // 0x0A is (1 << 3) | 2, field 1 with wire type 2. fail throws an AssertionError, which this
    // catch does not take, so a parse that succeeds still fails the test.
    try {
      AuthServiceGrpc.getAuthActionMethod().getRequestMarshaller()
          .parse(new ByteArrayInputStream(truncated));
      fail("parsed a truncated message");
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.INTERNAL, e.getStatus().getCode());
    }
  }
}
