/*
 * Stand-in for the backend's HTTPS side, which can't be had here: the app's hosts
 * (https://api.example:81 and its siblings) and the download host
 * (https://downloads.example/download/app.apk), with the certificate in stubs/server/tls.p12
 * (issued for each of those host names). The app reaches it through the JVM's HTTPS proxy setting
 * (https.proxyHost/https.proxyPort): the JDK asks this server to CONNECT to the host, and the TLS
 * session then runs over that socket. It serves the store's app package itself and hands every
 * other request, as it came, to the StubServer.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class PackageServer {

    private static final char[] PASSWORD = "stubtls".toCharArray();
    private final StubServer server;
    private final SSLContext tls;
    private ServerSocket socket;

    public PackageServer(StubServer server, File keystore) throws Exception {
        this.server = server;
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, PASSWORD);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
    }

    /** A TLS context that trusts this server's certificate, for the client side of a run. */
    public SSLContext clientContext() {
        return tls;
    }

    /** Starts on a free port and returns it. */
    public int start() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    private void serve(Socket client) {
        try (Socket plain = client) {
            String connect = new String(head(plain.getInputStream()), StandardCharsets.US_ASCII);
            OutputStream out = plain.getOutputStream();
            if (!connect.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, null, plain.getPort(), false)) {
                secure.setUseClientMode(false);
                byte[] head = head(secure.getInputStream());
                String[] request = new String(head, StandardCharsets.US_ASCII).split(" ");
                if (request.length < 2 || !request[1].equals("/download/app.apk")) {
                    relay(head, secure);
                    return;
                }
                byte[] body;
                String status;
                synchronized (server) {
                    body = MineRoutes.apk(server.store);
                }
                status = body.length > 0 ? "200 OK" : "404 Not Found";
                OutputStream tlsOut = secure.getOutputStream();
                tlsOut.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/vnd.android.package-archive\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                tlsOut.write(body);
                tlsOut.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Sends a request to the StubServer and its answers back, until either side closes. */
    private void relay(byte[] head, SSLSocket secure) throws IOException {
        try (Socket backend = new Socket(InetAddress.getLoopbackAddress(), server.port())) {
            backend.getOutputStream().write(head);
            Thread requests = new Thread(() -> {
                try {
                    secure.getInputStream().transferTo(backend.getOutputStream());
                    backend.shutdownOutput();
                } catch (IOException e) {
                    // either side went away
                }
            });
            requests.setDaemon(true);
            requests.start();
            backend.getInputStream().transferTo(secure.getOutputStream());
        }
    }

    /** Reads a request's head (up to the blank line) and returns it. */
    private static byte[] head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        for (int c; last4 != 0x0d0a0d0a && (c = in.read()) != -1; ) {
            head.write(c);
            last4 = last4 << 8 | c;
        }
        return head.toByteArray();
    }
}
