// Stand-in for the chat site server (and the platform's api.push.auth / api.site.mute), which can't be had here.
// Transports only: HTTP POST of base64 core.Net.TransportData and WebSocket binary frames on 127.0.0.1:P, Zaly TCP
// (4-byte big-endian length + TransportData) on 127.0.0.1:P+1, and the pages the server serves itself (GET).
// The actions and the state live in SiteState.
package com.pelravan.zaly.standin;

import com.bralavex.proto.core.Net.TransportData;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class SiteServer {

    /** A persistent client connection (WebSocket or Zaly TCP) the server can push to. */
    interface Peer {
        void send(TransportData data) throws IOException;

        void close();
    }

    /** A frame to send to a peer after the state lock is released. */
    static final class Push {
        final Peer peer;
        final TransportData data;

        Push(Peer peer, TransportData data) {
            this.peer = peer;
            this.data = data;
        }
    }

    private static final String HOST = "127.0.0.1";
    private final Http http;
    private final ServerSocket zaly;
    private final SiteState state;

    private SiteServer(Http http, ServerSocket zaly) {
        this.http = http;
        this.zaly = zaly;
        int port = http.getListeningPort();
        this.state = new SiteState(port, "http://" + HOST + ":" + port, "ws://" + HOST + ":" + port);
        http.server = this;
        http.ready.countDown();
        Thread t = new Thread(this::acceptZaly, "standin-zaly-accept");
        t.setDaemon(true);
        t.start();
    }

    /** Starts HTTP + WebSocket on 127.0.0.1:port and Zaly TCP on port+1; port 0 picks a free pair. */
    public static SiteServer start(int port) throws IOException {
        IOException last = null;
        for (int attempt = 0; attempt < 20; attempt++) {
            Http http = new Http(port);
            http.start(0, true);
            int p = http.getListeningPort();
            try {
                return new SiteServer(http, new ServerSocket(p + 1, 50, InetAddress.getByName(HOST)));
            } catch (IOException e) {
                http.stop();
                last = e;
                if (port != 0) {
                    break;
                }
            }
        }
        throw last;
    }

    public void stop() {
        http.stop();
        try {
            zaly.close();
        } catch (IOException ignored) {
        }
        state.closeAll();
    }

    public int getPort() {
        return http.getListeningPort();
    }

    public String httpUrl() {
        return "http://" + HOST + ":" + getPort();
    }

    public String wsUrl() {
        return "ws://" + HOST + ":" + getPort();
    }

    public String zalyUrl() {
        return "zaly://" + HOST + ":" + (getPort() + 1);
    }

    /** The site config's serverAddressForIM (default ws://127.0.0.1:P); pass httpUrl() or zalyUrl() to switch. */
    public void setServerAddressForIM(String address) {
        state.setImAddress(address);
    }

    /** The push token api.push.auth left with the platform for a site user ("TYPE:token"), or null. */
    public String pushToken(String siteUserId) {
        synchronized (state) {
            return state.pushTokens.get(siteUserId);
        }
    }

    public static void main(String[] args) throws Exception {
        SiteServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        if (args.length > 1) {
            String scheme = args[1];
            server.setServerAddressForIM("http".equals(scheme) ? server.httpUrl()
                    : "zaly".equals(scheme) ? server.zalyUrl() : server.wsUrl());
        }
        System.out.println("stand-in site server: " + server.httpUrl() + " (HTTP, WebSocket), " + server.zalyUrl()
                + " (Zaly TCP); login page " + server.httpUrl() + "/login");
        Thread.currentThread().join();
    }

    /** Handles one request frame: pushes go out first, then the reply carrying the request's packageId. */
    private void dispatch(byte[] frame, Peer peer) throws IOException {
        TransportData request = TransportData.parseFrom(frame);
        List<Push> pushes = new ArrayList<>();
        TransportData reply = state.handle(request, peer, pushes);
        deliver(pushes);
        peer.send(reply.toBuilder().setPackageId(request.getPackageId()).build());
    }

    private void deliver(List<Push> pushes) {
        for (Push push : pushes) {
            try {
                push.peer.send(push.data);
            } catch (IOException e) {
                push.peer.close();
            }
        }
    }

    private void acceptZaly() {
        while (!zaly.isClosed()) {
            try {
                final Socket socket = zaly.accept();
                Thread t = new Thread(() -> serveZaly(socket), "standin-zaly");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveZaly(final Socket socket) {
        final DataOutputStream out;
        Peer peer = null;
        try {
            out = new DataOutputStream(socket.getOutputStream());
            peer = new Peer() {
                public void send(TransportData data) throws IOException {
                    byte[] bytes = data.toByteArray();
                    synchronized (out) {
                        out.writeInt(bytes.length);
                        out.write(bytes);
                        out.flush();
                    }
                }

                public void close() {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            };
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                if (length < 0 || length > 64 * 1024 * 1024) {
                    break;
                }
                byte[] frame = new byte[length];
                in.readFully(frame);
                dispatch(frame, peer);
            }
        } catch (EOFException ignored) {
        } catch (IOException e) {
            System.err.println("stand-in zaly connection: " + e);
        } finally {
            if (peer != null) {
                state.offline(peer);
                peer.close();
            }
        }
    }

    /** NanoHTTPD with its websocket module: POST = one TransportData, GET = pages, upgrade = WebSocket. */
    private static final class Http extends NanoWSD {
        SiteServer server;
        final CountDownLatch ready = new CountDownLatch(1); // requests wait until the state (and its key) exists

        Http(int port) {
            super(HOST, port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            try {
                ready.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return super.serve(session);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession handshake) {
            return new WsPeer(handshake);
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            try {
                boolean post = session.getMethod() == Method.POST;
                if (post && !session.getUri().startsWith(SiteState.PLUGIN_PAGES)) {
                    byte[] body = readBody(session);
                    TransportData request = TransportData.parseFrom(Base64.getMimeDecoder().decode(body));
                    List<Push> pushes = new ArrayList<>();
                    TransportData reply = server.state.handle(request, null, pushes);
                    server.deliver(pushes);
                    reply = reply.toBuilder().setPackageId(request.getPackageId()).build();
                    return newFixedLengthResponse(Response.Status.OK, "text/plain",
                            Base64.getEncoder().encodeToString(reply.toByteArray()));
                }
                if (post || session.getMethod() == Method.GET) {
                    SiteState.Page page = server.state.page(session.getUri(), session.getParms(),
                            post ? readBody(session) : null);
                    if (page != null) {
                        return newFixedLengthResponse(Response.Status.lookup(page.code), page.contentType, page.body);
                    }
                }
                return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "not found");
            } catch (Exception e) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, "text/plain", String.valueOf(e));
            }
        }

        private static byte[] readBody(IHTTPSession session) throws IOException {
            String length = session.getHeaders().get("content-length");
            InputStream in = session.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (length != null) {
                byte[] bytes = new byte[Integer.parseInt(length.trim())];
                new DataInputStream(in).readFully(bytes);
                return bytes;
            }
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            return buf.toByteArray();
        }

        private final class WsPeer extends WebSocket implements Peer {
            WsPeer(IHTTPSession handshake) {
                super(handshake);
            }

            public void send(TransportData data) throws IOException {
                send(data.toByteArray());
            }

            public void close() {
                try {
                    close(WebSocketFrame.CloseCode.NormalClosure, "", false);
                } catch (IOException ignored) {
                }
            }

            @Override
            protected void onOpen() {
            }

            @Override
            protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
                server.state.offline(this);
            }

            @Override
            protected void onMessage(WebSocketFrame frame) {
                if (frame.getOpCode() != WebSocketFrame.OpCode.Binary) {
                    return; // the client only logs text frames; it sends none that matter
                }
                try {
                    server.dispatch(frame.getBinaryPayload(), this);
                } catch (IOException e) {
                    System.err.println("stand-in websocket: " + e);
                }
            }

            @Override
            protected void onPong(WebSocketFrame pong) {
            }

            @Override
            protected void onException(IOException exception) {
                server.state.offline(this);
            }
        }
    }
}
