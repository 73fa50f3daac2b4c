// A small stand-in for XHttp2 (com.xuexiang.xhttp2), written from this app's calls:
// keeps the request timeout setting.
package com.xuexiang.xhttp2;

public final class XHttp {
    private static final XHttp INSTANCE = new XHttp();
    private long timeout = 15_000L;

    private XHttp() { }

    public static XHttp getInstance() {
        return INSTANCE;
    }

    /** Timeout in milliseconds. */
    public XHttp setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }
}
