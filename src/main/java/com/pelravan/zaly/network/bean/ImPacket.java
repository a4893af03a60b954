/*
 * Models one request, reply or push as action, string headers, a protobuf Any body and a package
 * id. Requests are built with create, which packs the body and adds the session header. A
 * transport assigns the package id, then serialises the packet with getBytes; on receipt the
 * transport fills the fields back in. getError and the methods built on it derive the outcome from
 * a local error or from the reply headers.
 */
package com.pelravan.zaly.network.bean;

import android.text.TextUtils;

import com.bralavex.proto.core.Net.TransportData;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.pelravan.zaly.bean.IErrorCode;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.error.SimpleErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * One request, reply or push: a core.Net.TransportData (action, header, body, packageId). Replies
 * carry the result code in header "_1" and its message in "_2"; requests carry the site session id
 * in "_3".
 */
public class ImPacket {
    private String action;
    /**
     * Starts as an empty map, so create and getBytes never meet null.
     */
    private Map<String, String> headers = new HashMap<>();
    private Any body;
    /**
     * Zero until a transport assigns an id before sending.
     */
    private long packageId;
    private ConnTarget target;
    private Site site;
    private IErrorCode error;

    public ImPacket() {
    }

    /**
     * The body is packed only when req is non-null, and the session header only when the site has
     * a non-empty session id.
     */
    public static ImPacket create(String action, Message req, Site site) {
        ImPacket packet = new ImPacket();
        packet.setAction(action);
        if (req != null) {
            packet.setBody(Any.pack(req));
        }
        packet.setSite(site);
        if (site != null && !TextUtils.isEmpty(site.getSessionId())) {
            packet.headers.put("_3", site.getSessionId());
        }
        return packet;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Any getBody() {
        return body;
    }

    public Any getPayload() {
        return body;
    }

    public void setBody(Any body) {
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        // Copies the map, so later puts go into a map this packet owns rather than into the
        // caller's map.
        this.headers = new HashMap<>(headers);
    }

    public long getPackageId() {
        return packageId;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public ConnTarget getTarget() {
        return target;
    }

    public void setTarget(ConnTarget target) {
        this.target = target;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public byte[] getBytes() {
        // A null action is sent as "" because protobuf setters reject null.
        TransportData.Builder td = TransportData.newBuilder()
                .setAction(action == null ? "" : action)
                .putAllHeader(headers)
                .setPackageId(packageId);
        // With no body the field stays unset in TransportData.
        if (body != null) {
            td.setBody(body);
        }
        return td.build().toByteArray();
    }

    /**
     * A local error when one was set, else the server's result code and message.
     */
    public IErrorCode getError() {
        // A local error takes precedence; otherwise each call builds a fresh SimpleErrorCode from
        // headers "_1" and "_2".
        if (error == null && headers.get("_1") != null) {
            return new SimpleErrorCode(headers.get("_1"), headers.get("_2"));
        }
        return error;
    }

    public void setError(IErrorCode error) {
        this.error = error;
    }

    public String getErrorCode() {
        IErrorCode e = getError();
        return e == null ? null : e.getCode();
    }

    public String getErrorMessage() {
        IErrorCode e = getError();
        return e == null ? null : e.getInfo();
    }

    public boolean isSuccess() {
        IErrorCode e = getError();
        // False when there is neither a local error nor a "_1" header, so a reply without a result
        // code does not count as a success.
        return e != null && e.isSuccess();
    }

    @Override
    public String toString() {
        return "ImPacket{action=" + action + ", packageId=" + packageId + ", headers=" + headers + "}";
    }
}
