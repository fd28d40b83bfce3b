/*
 * Stand-in endpoints of the picture storage the app uploads to through the Aliyun OSS SDK (part of
 * the backend stand-in, see StubServer). The served OSS SDK talks to the endpoint this config
 * answers, which the proxy setting brings here: a PUT of an object under "/oss/" stores the
 * picture, and its answer is what OSS hands back from the upload callback (the picture's fileId).
 * getOssImageInfo answers the address a stored picture is served at.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.UUID;

class OssRoutes {

    private static final String DIR = "/oss/";
    private final StubServer server;

    OssRoutes(StubServer server) {
        this.server = server;
        server.route("/wap_web/oss/queryAliyunOssConfForSTS.shtml", this::config);
        server.route(DIR, this::putObject);
        server.route("/wap_web/oss/getOssImageInfo.shtml", this::imageInfo);
    }

    /** A short-lived upload grant: where to put the object, under which folder, with which keys. */
    private Object config(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.reply("1", "未登录", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("endpoint", "http://oss.example:81");
        data.addProperty("bucketName", "pictures");
        data.addProperty("callback", "http://api.example:81/wap_web/oss/callback.shtml");
        data.addProperty("dir", DIR.substring(1) + StubServer.str(request.param, "type") + "/");
        data.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("securityToken", UUID.randomUUID().toString());
        data.addProperty("expiration", String.valueOf(System.currentTimeMillis() + 3600_000));
        return StubServer.reply("0", "查询成功", data);
    }

    private Object putObject(StubServer.Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("fileId", server.savePicture(request.bytes));
        return answer;
    }

    private Object imageInfo(StubServer.Request request) {
        String id = StubServer.str(request.param, "id");
        if (!server.hasPicture(id)) {
            return StubServer.reply("1", "图片不存在", null);
        }
        JsonObject reply = StubServer.reply("0", "查询成功", null);
        reply.addProperty("url", "http://api.example:81/wap_web/AttchMap/" + id + "/" + id + ".jpg");
        return reply;
    }
}
