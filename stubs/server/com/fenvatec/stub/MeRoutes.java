package com.fenvatec.stub;

/** The endpoints of one group of pages; see the class's routes. */
public class MeRoutes {

    static void register(BackendServer server, Store store) {
    }
}
