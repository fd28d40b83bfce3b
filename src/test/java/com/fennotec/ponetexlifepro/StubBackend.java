package com.fennotec.ponetexlifepro;

import org.junit.rules.ExternalResource;

import java.io.File;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import stub.server.PackageServer;
import stub.server.StubServer;

/**
 * Starts the backend stand-in (stubs/server) on a free port and points the JVM's HTTP and HTTPS
 * proxies at it (HTTPS through its PackageServer, whose certificate the run trusts), so the app's
 * own requests to https://api.example:81/... reach it unchanged.
 */
public class StubBackend extends ExternalResource {

    /** The backend of the running test, if it has one. */
    static StubServer running;

    public StubServer server;

    private PackageServer tls;
    private SSLSocketFactory trusted;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(new File("stubs/server/data.json"));
        int port = server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        tls = new PackageServer(server, new File("stubs/server/tls.p12"));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tls.start()));
        trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.clientContext().getSocketFactory());
        running = server;
    }

    @Override
    protected void after() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        try {
            tls.stop();
        } catch (java.io.IOException e) {
            // already closed
        }
        server.stop();
        running = null;
    }
}
