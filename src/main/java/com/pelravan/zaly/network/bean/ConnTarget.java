package com.pelravan.zaly.network.bean;

import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;

import java.net.URI;

/**
 * Where a connection goes: a site address (scheme://host:port, the scheme picks the protocol), the
 * local row id of the site and the local user on it.
 */
public class ConnTarget {
    private String address;
    private int port;
    private long siteId;
    private long currentSiteId;
    private String userId;
    private String privateKey;
    private String publicKey;

    public ConnTarget(String host, int port) {
        this.address = host;
        this.port = port;
    }

    public ConnTarget(String host, String userId) {
        this.address = host;
        this.userId = userId;
    }

    public ConnTarget(String address, long siteId) {
        this.address = address;
        this.siteId = siteId;
    }

    private URI uri() {
        return URI.create(address.contains("://") ? address : "http://" + address);
    }

    public String getAddress() {
        return address;
    }

    /**
     * The address as the site row stores it (SiteManager looks sites up by it).
     */
    public String getHost() {
        return address;
    }

    public String getHostName() {
        return uri().getHost();
    }

    public String getScheme() {
        return uri().getScheme();
    }

    public int getPort() {
        if (port > 0) {
            return port;
        }
        URI uri = uri();
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return defaultPort(uri.getScheme());
    }

    /**
     * The port an address of this scheme uses when it names none.
     */
    public static int defaultPort(String scheme) {
        return "https".equals(scheme) || "wss".equals(scheme) ? 443 : "ws".equals(scheme) ? 2031 : "zaly".equals(scheme) ? 2021 : 80;
    }

    public ServerProtocol getProtocol() {
        if (address == null) {
            return null;
        }
        String scheme = uri().getScheme();
        if ("ws".equals(scheme) || "wss".equals(scheme)) {
            return ServerProtocol.Websocket;
        }
        if ("zaly".equals(scheme)) {
            return ServerProtocol.Zaly;
        }
        return ServerProtocol.HTTP;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public void setCurrentSiteId(long currentSiteId) {
        this.currentSiteId = currentSiteId;
    }

    /**
     * The local user on the site; when the target was built from an address and a site id only,
     * it is the user id of that site's row.
     */
    public String getUserId() {
        if (userId == null && address != null) {
            Site site = SiteManager.getSite(siteId != 0 ? siteId : SiteManager.getSiteIdByHost(address));
            if (site != null) {
                userId = site.getSiteUserId();
            }
        }
        return userId;
    }

    public String getTag() {
        return "im." + address;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public String toString() {
        return "ConnTarget{address=" + address + ", siteId=" + siteId + "}";
    }
}
