/*
 * Stand-in for the Aliyun OSS object storage that the app uploads photos to, through the served OSS
 * SDK (which the JVM proxy setting sends here), and for the backend's STS endpoint that hands the
 * app a bucket, a folder and temporary credentials (part of the backend stand-in, see StubServer;
 * its settings are "oss" in data.json). An upload must carry credentials this stand-in issued; the
 * object is kept and served back at its address, and the upload's callback, the backend's record
 * of the file ({fileName, fileId, url}), is answered to the uploader as OSS passes it on.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static stub.server.StubServer.str;

class OssRoutes {

    private final JsonObject settings;
    /** The host objects live under: bucket.endpoint-host. */
    private final String host;
    /** Issued access key id -> security token. */
    private final Map<String, String> credentials = new HashMap<>();
    /** Stored objects by key. */
    private final Map<String, byte[]> objects = new HashMap<>();

    OssRoutes(StubServer server) {
        settings = server.store.getAsJsonObject("oss");
        host = str(settings, "bucketName") + "." + URI.create(str(settings, "endpoint")).getHost();
        server.route("/platproxy/file/doQueryAliyunOssConfForSTS", this::stsConf);
        server.route("/" + str(settings, "dir") + "*", this::object);
    }

    /** The address an uploaded file (named by its object key) is served at. */
    String url(String objectKey) {
        return "http://" + host + "/" + objectKey;
    }

    /** Temporary credentials for a logged-in user, with where to put the day's uploads. */
    private Object stsConf(StubServer.Request request) {
        if (request.user == null) {
            return FmRoutes.reply(false, "未登录", null);
        }
        String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        credentials.put(keyId, token);
        JsonObject body = new JsonObject();
        for (String key : new String[]{"endpoint", "bucketName", "callback"}) {
            body.add(key, settings.get(key));
        }
        body.addProperty("dir", str(settings, "dir") + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/");
        body.addProperty("accessKeyId", keyId);
        body.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        body.addProperty("securityToken", token);
        body.addProperty("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600000)));
        return FmRoutes.reply(true, "查询成功", body);
    }

    /** PUT stores an object (with issued credentials) and answers its callback; GET serves it. */
    private Object object(StubServer.Request request) {
        String key = request.path.substring(1);
        String authorization = request.headers.getFirst("Authorization");
        String keyId = authorization == null || !authorization.startsWith("OSS ") ? "" : authorization.substring(4).split(":")[0];
        if (!host.equals(request.headers.getFirst("Host"))) {
            return error(request, 404, "NoSuchBucket");
        }
        if (request.bytes.length == 0) {
            request.answerHeaders.put("Content-Type", "image/jpeg");
            return objects.containsKey(key) ? objects.get(key) : error(request, 404, "NoSuchKey");
        }
        if (!credentials.containsKey(keyId) || !credentials.get(keyId).equals(request.headers.getFirst("x-oss-security-token"))) {
            return error(request, 403, "AccessDenied");
        }
        objects.put(key, request.bytes);
        request.answerHeaders.put("ETag", "\"" + md5(request.bytes) + "\"");
        request.answerHeaders.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        String callback = request.headers.getFirst("x-oss-callback");
        return callback == null ? new JsonObject() : callback(key, request, new JsonParser().parse(new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /**
     * The callback OSS posts to the backend after an upload: its body template filled in for the
     * object; the backend records the file and answers the record, which goes back to the uploader.
     */
    private JsonObject callback(String key, StubServer.Request request, JsonObject callback) {
        int width = 0;
        int height = 0;
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(request.bytes));
            width = image == null ? 0 : image.getWidth();
            height = image == null ? 0 : image.getHeight();
        } catch (IOException e) {
            // not a picture: no size
        }
        String type = request.headers.getFirst("Content-Type");
        String body = str(callback, "callbackBody").replace("${object}", key).replace("${size}", String.valueOf(request.bytes.length))
                .replace("${mimeType}", type == null ? "" : type).replace("${imageInfo.height}", String.valueOf(height))
                .replace("${imageInfo.width}", String.valueOf(width));
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            try {
                form.put(field[0], field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        JsonObject file = new JsonObject();
        file.addProperty("fileName", form.get("filename"));
        file.addProperty("fileId", String.valueOf(objects.size()));
        file.addProperty("url", url(form.get("filename")));
        file.addProperty("size", form.get("size"));
        return file;
    }

    /** An OSS error answer (XML, as the SDK reads it). */
    private static byte[] error(StubServer.Request request, int status, String code) {
        request.status = status;
        request.answerHeaders.put("Content-Type", "application/xml");
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code + "</Message><RequestId>"
                + UUID.randomUUID().toString().replace("-", "") + "</RequestId><HostId>stub</HostId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
