package com.fennotec.ponetexlifepro;

import org.junit.rules.ExternalResource;

import java.io.File;

import stub.server.StubServer;

/**
 * Starts the backend stand-in (stubs/server) on a free port and points the JVM's HTTP proxy at it,
 * so the app's own requests to http://api.example:81/... reach it unchanged.
 */
public class StubBackend extends ExternalResource {

    /** The backend of the running test, if it has one. */
    static StubServer running;

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(new File("stubs/server/data.json"));
        int port = server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        running = server;
    }

    @Override
    protected void after() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        running = null;
    }
}
