/*
 * Collects URL parts through setters and joins them only in toString.
 */
package com.pelravan.zaly.bean;

/**
 * Builds scheme://host[:port][path][?query]; a port left unset is omitted.
 */
public class DuckUrl {
    private String scheme;
    private String host;
    /**
     * -1 means unset; toString then writes neither a colon nor a port.
     */
    private int port = -1;
    private String path = "";
    private String queryParmarter;

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQueryParmarter(String queryParmarter) {
        this.queryParmarter = queryParmarter;
    }

    @Override
    public String toString() {
        return scheme + "://" + host + (port == -1 ? "" : ":" + port) + path
                + (queryParmarter == null ? "" : "?" + queryParmarter);
    }
}
