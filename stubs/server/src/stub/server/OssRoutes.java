/*
 * Stand-in endpoints of the picture storage the app uploads to through the Aliyun OSS SDK (part of
 * the backend stand-in, see StubServer). The served OSS SDK talks to the endpoint this config
 * answers, which the proxy setting brings here: a PUT of an object under "/oss/" stores the
 * picture, and its answer is what OSS hands back from the upload callback (the picture's fileId,
 * which is also the file name the FM bills name it by). getOssImageInfo answers the address a
 * stored picture is served at. The FM screens ask for their grant under /platproxy/file/.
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
        server.route("/platproxy/file/doQueryAliyunOssConfForSTS", this::fmConfig);
        server.route(DIR, this::putObject);
        server.route("/wap_web/oss/getOssImageInfo.shtml", this::imageInfo);
    }

    /** The address a stored picture is served at. */
    static String url(String id) {
        return "http://api.example:81/wap_web/AttchMap/" + id + "/" + id + ".jpg";
    }

    private Object config(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.reply("1", "未登录", null);
        }
        return StubServer.reply("0", "查询成功", grant(StubServer.str(request.param, "type")));
    }

    /** The same grant, in the /platproxy shape, for the FM screens' photos. */
    private Object fmConfig(StubServer.Request request) {
        if (request.user == null) {
            return StubServer.platReply(false, "未登录", null);
        }
        return StubServer.platReply(true, "查询成功", grant(StubServer.str(request.param, "bss")));
    }

    /** A short-lived upload grant: where to put the object, under which folder, with which keys. */
    private JsonObject grant(String folder) {
        JsonObject data = new JsonObject();
        data.addProperty("endpoint", "http://oss.example:81");
        data.addProperty("bucketName", "pictures");
        data.addProperty("callback", "http://api.example:81/wap_web/oss/callback.shtml");
        data.addProperty("dir", DIR.substring(1) + folder + "/");
        data.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        data.addProperty("securityToken", UUID.randomUUID().toString());
        data.addProperty("expiration", String.valueOf(System.currentTimeMillis() + 3600_000));
        return data;
    }

    private Object putObject(StubServer.Request request) {
        JsonObject answer = new JsonObject();
        String id = server.savePicture(request.bytes);
        answer.addProperty("fileId", id);
        answer.addProperty("fileName", id);
        return answer;
    }

    private Object imageInfo(StubServer.Request request) {
        String id = StubServer.str(request.param, "id");
        if (!server.hasPicture(id)) {
            return StubServer.reply("1", "图片不存在", null);
        }
        JsonObject reply = StubServer.reply("0", "查询成功", null);
        reply.addProperty("url", url(id));
        return reply;
    }
}
