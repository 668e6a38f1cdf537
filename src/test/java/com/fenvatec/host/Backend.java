package com.fenvatec.host;

import com.fenvatec.stub.BackendServer;

import org.junit.rules.ExternalResource;

/** A test's backend replacement: started on a free port, with the app pointed at it, then stopped. */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer().start(0);
        System.setProperty("app.server", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("app.server");
    }
}
