// Stand-in for the chat site server: its state (users, sessions, friends, groups, messages with pointers, files,
// plugins, platform mute) kept in memory, and the answer to every action the client sends. Transports: SiteServer.
package com.pelravan.zaly.standin;

import com.bralavex.proto.client.ImStcMessage.ImStcMessageRequest;
import com.bralavex.proto.client.ImStcPong.ImStcPongRequest;
import com.bralavex.proto.core.Group.GroupDescription;
import com.bralavex.proto.core.Group.GroupJoinPermissionType;
import com.bralavex.proto.core.Group.GroupMemberType;
import com.bralavex.proto.core.Group.PublicGroupProfile;
import com.bralavex.proto.core.MessageOuterClass.Message;
import com.bralavex.proto.core.MessageOuterClass.MessageRoomType;
import com.bralavex.proto.core.MessageOuterClass.MessageStatus;
import com.bralavex.proto.core.MessageOuterClass.MessageType;
import com.bralavex.proto.core.MessageOuterClass.StatusMessage;
import com.bralavex.proto.core.Net.DataWriteType;
import com.bralavex.proto.core.Net.HttpQueryType;
import com.bralavex.proto.core.Net.TransportData;
import com.bralavex.proto.core.Plugin.PluginProfile;
import com.bralavex.proto.core.Plugin.PluginUsageType;
import com.bralavex.proto.core.Site.BuiltinPluginId;
import com.bralavex.proto.core.Site.PublicSiteConfig;
import com.bralavex.proto.core.Site.Version;
import com.bralavex.proto.core.User.AllUserProfile;
import com.bralavex.proto.core.User.ApplyUserProfile;
import com.bralavex.proto.core.User.FriendRelation;
import com.bralavex.proto.core.User.FriendUserProfile;
import com.bralavex.proto.core.User.PublicUserProfile;
import com.bralavex.proto.platform.ApiPushAuth.ApiPushAuthRequest;
import com.bralavex.proto.platform.ApiPushAuth.ApiPushAuthResponse;
import com.bralavex.proto.platform.ApiSiteMute.ApiSiteMuteRequest;
import com.bralavex.proto.platform.ApiSiteMute.ApiSiteMuteResponse;
import com.bralavex.proto.site.*;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.*;

/**
 * Keeps a chat site's users, sessions, friendships, groups, messages, files and push settings in
 * memory and answers each client request by its action name, mostly under this object's lock;
 * api.plugin.proxy resolves the user under the lock but makes its HTTP call to this same port
 * outside it. A Refused exception becomes a reply with its code in header _1 and its text in
 * header _2. Frames for persistent peers are appended to the caller's out list instead of being
 * sent here. Messages sit in lists whose pointer is index plus one, and sync pages onward from
 * each user's stored pointers.
 */
final class SiteState {
    static final String PLUGIN_PAGES = "/plugin/";
    private static final int LOGIN_PLUGIN_ID = BuiltinPluginId.PluginLoginByUsernameOnly_VALUE;
    private static final int SQUARE_PLUGIN_ID = 100;
    private static final boolean ENABLE_TMP_CHAT = true; // U2 messages to non-friends are accepted

    /** An HTML page the server serves itself. */
    static final class Page {
        final int code;
        final String contentType;
        final String body;

        Page(int code, String body) {
            this.code = code;
            this.contentType = "text/html; charset=utf-8";
            this.body = body;
        }
    }

    /** An action refused with a result code (header _1) and a message (header _2). */
    private static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class User {
        final String id;
        final String loginName;
        String nickname;
        String avatar = "";
        String devicePubkPem = "";
        final Map<String, Friend> friends = new LinkedHashMap<>();
        final Map<String, String> applies = new LinkedHashMap<>(); // applicant id -> greetings
        int friendVersion = 1;
        final List<Message> u2 = new ArrayList<>(); // pointer = index + 1
        long u2Pointer;
        final Map<String, Long> groupPointers = new HashMap<>();
        final List<Message> events = new ArrayList<>(); // status events not yet delivered
        final Map<String, Message> sent = new HashMap<>(); // msgId -> its status event, for a resent message

        User(String id, String loginName) {
            this.id = id;
            this.loginName = loginName;
            this.nickname = loginName;
        }
    }

    private static final class Friend {
        boolean mute;
        String remark = "";
    }

    private static final class Group {
        final String id;
        String name;
        GroupDescription description = GroupDescription.getDefaultInstance();
        GroupJoinPermissionType permissionJoin = GroupJoinPermissionType.GroupJoinPermissionMember;
        boolean mute;
        final long timeCreate = System.currentTimeMillis();
        final String owner;
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> speakers = new LinkedHashSet<>();
        final Set<String> members = new LinkedHashSet<>();
        final List<Message> messages = new ArrayList<>(); // pointer = index + 1

        Group(String id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    private static final class StoredFile {
        final ByteString bytes;
        final String contentType;

        StoredFile(ByteString bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final int port;
    private final String apiAddress;
    private volatile String imAddress;
    /** One site identity per port: a server restarted on its port is the same site (sessions are lost). */
    private static final Map<Integer, KeyPair> siteKeys = new HashMap<>();
    private final KeyPair siteKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // sessionId -> userId
    private final Map<String, String> preSessions = new HashMap<>(); // preSessionId -> loginName
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Boolean> platformMute = new HashMap<>(); // siteUserId -> mute
    final Map<String, String> pushTokens = new HashMap<>(); // siteUserId -> "TYPE:token", where pushes would go
    private final Map<String, Set<SiteServer.Peer>> online = new HashMap<>();
    private final Map<SiteServer.Peer, String> peerUsers = new HashMap<>();
    private final List<String> squareNotes = new ArrayList<>();

    SiteState(int port, String apiAddress, String imAddress) {
        this.port = port;
        this.apiAddress = apiAddress;
        this.imAddress = imAddress;
        synchronized (siteKeys) {
            try {
                if (!siteKeys.containsKey(port)) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048, random);
                    siteKeys.put(port, generator.generateKeyPair());
                }
                siteKey = siteKeys.get(port);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    void setImAddress(String imAddress) {
        this.imAddress = imAddress;
    }

    // ---------------------------------------------------------------- dispatch

    /** Answers one request; frames for other peers (or this one, before the reply) go to out. */
    TransportData handle(TransportData req, SiteServer.Peer peer, List<SiteServer.Push> out) {
        String action = req.getAction();
        try {
            if ("api.plugin.proxy".equals(action)) { // relays to this server's own pages: done outside the lock
                String userId;
                synchronized (this) {
                    userId = requireUser(req, peer);
                }
                return ok(action, proxy(body(req, ApiPluginProxy.ApiPluginProxyRequest.class), userId));
            }
            synchronized (this) {
                return dispatch(action, req, peer, out);
            }
        } catch (Refused r) {
            return reply(action, r.code, r.getMessage(), null);
        } catch (Exception e) {
            return reply(action, "error.server", String.valueOf(e), null);
        }
    }

    private TransportData dispatch(String action, TransportData req, SiteServer.Peer peer,
                                   List<SiteServer.Push> out) throws Exception {
        switch (action) {
            case "api.site.config":
                return ok(action, config(body(req, ApiSiteConfig.ApiSiteConfigRequest.class), session(req)));
            case "api.site.login":
                return ok(action, login(body(req, ApiSiteLogin.ApiSiteLoginRequest.class)));
            case "api.site.mute": { // platform action: keyed by the site user, no site session needed
                ApiSiteMuteRequest r = body(req, ApiSiteMuteRequest.class);
                platformMute.put(r.getSiteUserId(), r.getIsMute());
                return ok(action, ApiSiteMuteResponse.getDefaultInstance());
            }
            case "api.push.auth": { // the device's key signs the timestamp and the site key
                ApiPushAuthRequest r = body(req, ApiPushAuthRequest.class);
                if (!signedBy(r.getDevicePubkPem(), r.getTimestampSeconds(), r.getSignTimestampBase64())
                        || !signedBy(r.getDevicePubkPem(), r.getSitePubkPem(), r.getSignSitePubkPemBase64())) {
                    throw new Refused("error.push.sign", "bad device signature");
                }
                pushTokens.put(r.getSiteUserId(), r.getPushTokenTypeValue() + ":" + r.getPushToken());
                Boolean mute = platformMute.get(r.getSiteUserId());
                return ok(action, ApiPushAuthResponse.newBuilder().setSiteIsMute(mute != null && mute).build());
            }
        }
        User me = users.get(requireUser(req, peer));
        switch (action) {
            case "api.site.logout":
                sessions.remove(session(req));
                return ok(action, ApiSiteLogout.ApiSiteLogoutResponse.getDefaultInstance());
            case "api.user.update":
                return ok(action, updateUser(me, body(req, ApiUserUpdate.ApiUserUpdateRequest.class)));
            case "api.friend.apply":
                return ok(action, apply(me, body(req, ApiFriendApply.ApiFriendApplyRequest.class), out));
            case "api.friend.applyList":
                return ok(action, applyList(me, body(req, ApiFriendApplyList.ApiFriendApplyListRequest.class)));
            case "api.friend.accept":
                return ok(action, accept(me, body(req, ApiFriendAccept.ApiFriendAcceptRequest.class)));
            case "api.friend.list":
                return ok(action, friendList(me, body(req, ApiFriendList.ApiFriendListRequest.class)));
            case "api.friend.profile": {
                User other = user(body(req, ApiFriendProfile.ApiFriendProfileRequest.class).getUserId());
                return ok(action, ApiFriendProfile.ApiFriendProfileResponse.newBuilder()
                        .setProfile(friendProfile(me, other)).build());
            }
            case "api.friend.update":
                return ok(action, updateFriend(me, body(req, ApiFriendUpdate.ApiFriendUpdateRequest.class)));
            case "api.friend.delete":
                return ok(action, deleteFriend(me, body(req, ApiFriendDelete.ApiFriendDeleteRequest.class)));
            case "api.friend.search":
                return ok(action, search(me, body(req, ApiFriendSearch.ApiFriendSearchRequest.class)));
            case "api.sync.check":
                body(req, ApiSyncCheck.ApiSyncCheckRequest.class); // the only type is the friend list
                return ok(action, ApiSyncCheck.ApiSyncCheckResponse.newBuilder().setVersion(me.friendVersion).build());
            case "api.group.create":
                return ok(action, createGroup(me, body(req, ApiGroupCreate.ApiGroupCreateRequest.class)));
            case "api.group.list":
                return ok(action, groupList(me, body(req, ApiGroupList.ApiGroupListRequest.class)));
            case "api.group.profile": {
                Group g = group(body(req, ApiGroupProfile.ApiGroupProfileRequest.class).getGroupId());
                return ok(action, ApiGroupProfile.ApiGroupProfileResponse.newBuilder().setProfile(groupProfile(g))
                        .setIsMute(g.mute).setMemberType(memberType(g, me.id)).build());
            }
            case "api.group.members":
                return ok(action, members(me, body(req, ApiGroupMembers.ApiGroupMembersRequest.class)));
            case "api.group.invitableFriends":
                return ok(action, invitable(me, body(req, ApiGroupInvitableFriends.ApiGroupInvitableFriendsRequest.class)));
            case "api.group.invite":
                return ok(action, invite(me, body(req, ApiGroupInvite.ApiGroupInviteRequest.class)));
            case "api.group.removeMember":
                return ok(action, removeMembers(me, body(req, ApiGroupRemoveMember.ApiGroupRemoveMemberRequest.class)));
            case "api.group.quit":
                return ok(action, quit(me, body(req, ApiGroupQuit.ApiGroupQuitRequest.class)));
            case "api.group.delete":
                return ok(action, deleteGroup(me, body(req, ApiGroupDelete.ApiGroupDeleteRequest.class)));
            case "api.group.update":
                return ok(action, updateGroup(me, body(req, ApiGroupUpdate.ApiGroupUpdateRequest.class)));
            case "api.group.setSpeaker":
                return ok(action, setSpeaker(me, body(req, ApiGroupSetSpeaker.ApiGroupSetSpeakerRequest.class)));
            case "api.plugin.list":
                return ok(action, plugins(body(req, ApiPluginList.ApiPluginListRequest.class).getUsageType(), session(req)));
            case "api.file.upload":
                return ok(action, upload(body(req, ApiFileUpload.ApiFileUploadRequest.class)));
            case "api.file.download": {
                StoredFile f = files.get(body(req, ApiFileDownload.ApiFileDownloadRequest.class).getFileId());
                if (f == null) {
                    throw new Refused("error.file.notExists", "no such file");
                }
                return ok(action, ApiFileDownload.ApiFileDownloadResponse.newBuilder().setFile(f.bytes)
                        .setContentType(f.contentType).build());
            }
            case "im.cts.auth":
                return ok(action, null);
            case "im.cts.message":
                return message(me, body(req, ImCtsMessage.ImCtsMessageRequest.class).getMessage(), peer, out);
            case "im.cts.sync":
                return stc(action, sync(me, body(req, ImCtsSync.ImCtsSyncRequest.class)), peer, out);
            case "im.cts.updatePointer":
                updatePointer(me, body(req, ImCtsUpdatePointer.ImCtsUpdatePointerRequest.class));
                return ok(action, null);
            case "im.cts.ping":
                return stc(action, TransportData.newBuilder().setAction("im.stc.pong").putHeader("_1", "success")
                        .setBody(Any.pack(ImStcPongRequest.newBuilder()
                                .setRandom(body(req, ImCtsPing.ImCtsPingRequest.class).getRandom()).build())).build(),
                        peer, out);
            default:
                throw new Refused("error.action", "unknown action " + action);
        }
    }

    private static <T extends com.google.protobuf.Message> T body(TransportData req, Class<T> type) throws Exception {
        return req.hasBody() ? req.getBody().unpack(type) : Internal.getDefaultInstance(type);
    }

    /** SHA256withRSA over the UTF-8 text, checked with a base64 X.509 key (PEM armour allowed). */
    private static boolean signedBy(String pubkPem, String text, String signBase64) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                    Base64.getMimeDecoder().decode(pubkPem.replaceAll("-----[A-Z ]+-----", "")))));
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getDecoder().decode(signBase64));
        } catch (Exception e) {
            return false;
        }
    }

    private static TransportData reply(String action, String code, String text, com.google.protobuf.Message body) {
        TransportData.Builder b = TransportData.newBuilder().setAction(action)
                .putHeader("_1", code).putHeader("_2", text == null ? "" : text);
        if (body != null) {
            b.setBody(Any.pack(body));
        }
        return b.build();
    }

    private static TransportData ok(String action, com.google.protobuf.Message body) {
        return reply(action, "success", "", body);
    }

    /** HTTP gets the im.stc.* frame as its reply; a persistent peer gets it as a push, then a plain ack. */
    private static TransportData stc(String action, TransportData stc, SiteServer.Peer peer, List<SiteServer.Push> out) {
        if (peer == null) {
            return stc;
        }
        out.add(new SiteServer.Push(peer, stc));
        return ok(action, null);
    }

    private static String session(TransportData req) {
        return req.getHeaderMap().get("_3");
    }

    /** The session's user; a persistent peer that shows a valid session counts as that user online. */
    private String requireUser(TransportData req, SiteServer.Peer peer) {
        String sessionId = session(req);
        String userId = sessionId == null ? null : sessions.get(sessionId);
        if (userId == null) {
            throw new Refused("error.session", "missing or unknown session");
        }
        if (peer != null && !userId.equals(peerUsers.get(peer))) {
            offline(peer);
            peerUsers.put(peer, userId);
            online.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(peer);
        }
        return userId;
    }

    synchronized void offline(SiteServer.Peer peer) {
        String userId = peerUsers.remove(peer);
        if (userId != null && online.containsKey(userId)) {
            online.get(userId).remove(peer);
        }
    }

    synchronized void closeAll() {
        for (SiteServer.Peer peer : new ArrayList<>(peerUsers.keySet())) {
            peer.close();
        }
        peerUsers.clear();
        online.clear();
    }

    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private User user(String userId) {
        User u = users.get(userId);
        if (u == null) {
            throw new Refused("error.user.notExists", "no such user " + userId);
        }
        return u;
    }

    private static <T> List<T> page(List<T> all, int offset, int count) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = count > 0 ? Math.min(from + count, all.size()) : all.size();
        return new ArrayList<>(all.subList(from, to));
    }

    // ---------------------------------------------------------------- site, login, user

    private PluginProfile plugin(int id, String sessionId) {
        PluginProfile.Builder b = PluginProfile.newBuilder().setId(id).setUserSessionId(sessionId == null ? "" : sessionId);
        if (id == LOGIN_PLUGIN_ID) {
            return b.setName("Login").setOrder(0).setLandingPageUrl(apiAddress + "/login")
                    .setLandingPageWithProxy(false).addUsageTypes(PluginUsageType.PluginUsageAccountSafe).build();
        }
        return b.setName("Square").setOrder(1).setLandingPageUrl(apiAddress + PLUGIN_PAGES + "square")
                .setLandingPageWithProxy(true).addUsageTypes(PluginUsageType.PluginUsageIndex)
                .addUsageTypes(PluginUsageType.PluginUsageU2Message)
                .addUsageTypes(PluginUsageType.PluginUsageGroupMessage).build();
    }

    private ApiSiteConfig.ApiSiteConfigResponse config(ApiSiteConfig.ApiSiteConfigRequest r, String sessionId) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(siteKey.getPrivate());
        signature.update(r.getRandom().getBytes(StandardCharsets.UTF_8));
        PublicSiteConfig config = PublicSiteConfig.newBuilder()
                .setName("Stand-in Site " + port).setMasters("")
                .setServerAddressForApi(apiAddress).setServerAddressForIM(imAddress)
                .setEnableCreateGroup(true).setEnableAddFriend(true).setEnableTmpChat(ENABLE_TMP_CHAT)
                .setEnableInvitationCode(false).setEnableRealName(false)
                .setLoginPluginId(LOGIN_PLUGIN_ID).setAccountSafePluginId(LOGIN_PLUGIN_ID).setEnableWidgetWeb(true)
                .setSiteIdPubkBase64(Base64.getEncoder().encodeToString(siteKey.getPublic().getEncoded()))
                .setVersion(Version.newBuilder().setFirst(1).setSecond(0).setThird(0).setProto(1))
                .build();
        return ApiSiteConfig.ApiSiteConfigResponse.newBuilder().setConfig(config)
                .setRandomSignBase64(Base64.getEncoder().encodeToString(signature.sign()))
                .setIsSessionValid(sessionId != null && sessions.containsKey(sessionId))
                .setLoginPluginProfile(plugin(LOGIN_PLUGIN_ID, null)).build();
    }

    private User userByLoginName(String loginName) {
        for (User u : users.values()) {
            if (u.loginName.equals(loginName)) {
                return u;
            }
        }
        return null;
    }

    private ApiSiteLogin.ApiSiteLoginResponse login(ApiSiteLogin.ApiSiteLoginRequest r) {
        String issuedFor = preSessions.get(r.getPreSessionId());
        if (issuedFor == null) {
            throw new Refused("error.login.preSession", "unknown or used preSessionId");
        }
        String loginName = r.getLoginName().isEmpty() ? issuedFor : r.getLoginName();
        if (!loginName.equals(issuedFor)) {
            throw new Refused("error.login.preSession", "preSessionId was issued for another loginName");
        }
        User u = userByLoginName(loginName);
        if (r.getIsRegister()) {
            if (u != null) {
                throw new Refused("error.loginName.exists", "loginName taken");
            }
            u = new User(newId(), loginName);
            users.put(u.id, u);
        } else if (u == null) {
            throw new Refused("error.user.notExists", "no user " + loginName + "; register first");
        }
        preSessions.remove(r.getPreSessionId());
        u.devicePubkPem = r.getDevicePubkPem();
        String sessionId = newId();
        sessions.put(sessionId, u.id);
        return ApiSiteLogin.ApiSiteLoginResponse.newBuilder().setSessionId(sessionId).setProfile(allProfile(u)).build();
    }

    private static PublicUserProfile profile(User u) {
        return PublicUserProfile.newBuilder().setUserId(u.id).setLoginName(u.loginName).setNickname(u.nickname)
                .setNicknameInLatin(u.nickname).setAvatar(u.avatar).build();
    }

    private static AllUserProfile allProfile(User u) {
        return AllUserProfile.newBuilder().setPublic(profile(u)).build();
    }

    private ApiUserUpdate.ApiUserUpdateResponse updateUser(User me, ApiUserUpdate.ApiUserUpdateRequest r) {
        for (ApiUserUpdate.ApiUserUpdateValue v : r.getValuesList()) {
            if (v.getType() == ApiUserUpdate.ApiUserUpdateType.ApiUserUpdateAvatar) {
                me.avatar = v.getAvatar();
            } else if (v.getType() == ApiUserUpdate.ApiUserUpdateType.ApiUserUpdateNickname) {
                if (v.getNickname().trim().isEmpty()) {
                    throw new Refused("error.param", "empty nickname");
                }
                me.nickname = v.getNickname();
            }
        }
        return ApiUserUpdate.ApiUserUpdateResponse.newBuilder().setProfile(allProfile(me)).build();
    }

    // ---------------------------------------------------------------- friends

    private FriendUserProfile friendProfile(User me, User other) {
        Friend f = me.friends.get(other.id);
        PublicUserProfile p = profile(other);
        if (f != null && !f.remark.isEmpty()) { // a remark is the name the friend goes by for me
            p = p.toBuilder().setNickname(f.remark).setRealNickname(other.nickname).build();
        }
        return FriendUserProfile.newBuilder().setProfile(p)
                .setRelation(f != null ? FriendRelation.FriendRelationFriend : FriendRelation.FriendRelationNone)
                .setMute(f != null && f.mute).build();
    }

    private com.google.protobuf.Message apply(User me, ApiFriendApply.ApiFriendApplyRequest r, List<SiteServer.Push> out) {
        User to = user(r.getToUserId());
        if (to == me) {
            throw new Refused("error.friend.self", "cannot befriend oneself");
        }
        if (me.friends.containsKey(to.id)) {
            throw new Refused("error.friend.is", "already friends");
        }
        to.applies.remove(me.id);
        to.applies.put(me.id, r.getGreetings());
        long now = System.currentTimeMillis();
        to.u2.add(Message.newBuilder().setMsgId("FR-" + newId()).setType(MessageType.MessageEventFriendRequest)
                .setRoomType(MessageRoomType.MessageRoomU2).setFromUserId(me.id).setToUserId(to.id)
                .setTimeServer(now).setPointer(to.u2.size() + 1).build());
        news(to.id, null, out);
        return ApiFriendApply.ApiFriendApplyResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message applyList(User me, ApiFriendApplyList.ApiFriendApplyListRequest r) {
        List<ApplyUserProfile> all = new ArrayList<>();
        for (Map.Entry<String, String> e : me.applies.entrySet()) {
            all.add(ApplyUserProfile.newBuilder().setPublic(profile(users.get(e.getKey()))).setGreetings(e.getValue()).build());
        }
        return ApiFriendApplyList.ApiFriendApplyListResponse.newBuilder()
                .addAllList(page(all, r.getOffset(), r.getCount())).build();
    }

    private com.google.protobuf.Message accept(User me, ApiFriendAccept.ApiFriendAcceptRequest r) {
        User from = user(r.getApplyUserId());
        if (me.applies.remove(from.id) == null) {
            throw new Refused("error.friend.apply.notExists", "no application from " + from.id);
        }
        from.applies.remove(me.id);
        if (r.getAgree() && !me.friends.containsKey(from.id)) {
            me.friends.put(from.id, new Friend());
            from.friends.put(me.id, new Friend());
            me.friendVersion++;
            from.friendVersion++;
        }
        return ApiFriendAccept.ApiFriendAcceptResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message friendList(User me, ApiFriendList.ApiFriendListRequest r) {
        List<FriendUserProfile> all = new ArrayList<>();
        for (String id : me.friends.keySet()) {
            all.add(friendProfile(me, users.get(id)));
        }
        return ApiFriendList.ApiFriendListResponse.newBuilder().addAllFriends(page(all, r.getOffset(), r.getCount())).build();
    }

    private com.google.protobuf.Message updateFriend(User me, ApiFriendUpdate.ApiFriendUpdateRequest r) {
        User other = user(r.getUserId());
        Friend f = me.friends.get(other.id);
        if (f == null) {
            throw new Refused("error.friend.not", "not a friend");
        }
        for (ApiFriendUpdate.ApiFriendUpdateValue v : r.getValuesList()) {
            if (v.getType() == ApiFriendUpdate.ApiFriendUpdateType.ApiFriendUpdateRemark) {
                f.remark = v.getRemark();
            } else if (v.getType() == ApiFriendUpdate.ApiFriendUpdateType.ApiFriendUpdateIsMute) {
                f.mute = v.getIsMute();
            }
        }
        return ApiFriendUpdate.ApiFriendUpdateResponse.newBuilder().setProfile(friendProfile(me, other)).build();
    }

    private com.google.protobuf.Message deleteFriend(User me, ApiFriendDelete.ApiFriendDeleteRequest r) {
        User other = user(r.getToUserId());
        if (me.friends.remove(other.id) == null) {
            throw new Refused("error.friend.not", "not a friend");
        }
        other.friends.remove(me.id);
        me.friendVersion++;
        other.friendVersion++;
        return ApiFriendDelete.ApiFriendDeleteResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message search(User me, ApiFriendSearch.ApiFriendSearchRequest r) {
        String key = r.getKeywords().trim().toLowerCase(Locale.ROOT);
        List<PublicUserProfile> all = new ArrayList<>();
        for (User u : users.values()) {
            if (u != me && !key.isEmpty() && (u.id.equals(key) || u.loginName.toLowerCase(Locale.ROOT).contains(key)
                    || u.nickname.toLowerCase(Locale.ROOT).contains(key))) {
                all.add(profile(u));
            }
        }
        return ApiFriendSearch.ApiFriendSearchResponse.newBuilder().addAllList(page(all, r.getOffset(), r.getCount())).build();
    }

    // ---------------------------------------------------------------- groups

    private Group group(String groupId) {
        Group g = groups.get(groupId);
        if (g == null) {
            throw new Refused("error.group.notExists", "no such group " + groupId);
        }
        return g;
    }

    private static GroupMemberType memberType(Group g, String userId) {
        if (g.owner.equals(userId)) {
            return GroupMemberType.GroupMemberOwner;
        }
        if (g.admins.contains(userId)) {
            return GroupMemberType.GroupMemberAdmin;
        }
        return g.members.contains(userId) ? GroupMemberType.GroupMemberNormal : GroupMemberType.GroupMemberGuest;
    }

    /** The group, if the user holds at least the given rank in it; otherwise refused. */
    private Group groupFor(User me, String groupId, GroupMemberType least) {
        Group g = group(groupId);
        GroupMemberType type = memberType(g, me.id);
        if (type == GroupMemberType.GroupMemberGuest) {
            throw new Refused("error.group.notMember", "not a member of " + groupId);
        }
        if (type.getNumber() < least.getNumber()) {
            throw new Refused("error.group.permission", "needs " + least);
        }
        return g;
    }

    private List<PublicUserProfile> profiles(Collection<String> userIds) {
        List<PublicUserProfile> list = new ArrayList<>();
        for (String id : userIds) {
            list.add(profile(users.get(id)));
        }
        return list;
    }

    private PublicGroupProfile groupProfile(Group g) {
        return PublicGroupProfile.newBuilder().setId(g.id).setName(g.name).setNameInLatin(g.name)
                .setDescription(g.description).setPermissionJoin(g.permissionJoin).setCanGuestReadMessage(false)
                .setTimeCreate(g.timeCreate).setOwner(profile(users.get(g.owner))).addAllAdmins(profiles(g.admins))
                .addAllSpeakers(profiles(g.speakers)).setCanAddFriend(true).build();
    }

    private void join(Group g, User u) {
        g.members.add(u.id);
        u.groupPointers.put(g.id, (long) g.messages.size());
    }

    private void leave(Group g, String userId) {
        g.members.remove(userId);
        g.admins.remove(userId);
        g.speakers.remove(userId);
        users.get(userId).groupPointers.remove(g.id);
    }

    private com.google.protobuf.Message createGroup(User me, ApiGroupCreate.ApiGroupCreateRequest r) {
        if (r.getGroupName().trim().isEmpty()) {
            throw new Refused("error.param", "empty group name");
        }
        Group g = new Group(newId(), r.getGroupName(), me.id);
        groups.put(g.id, g);
        join(g, me);
        PublicGroupProfile p = groupProfile(g);
        return ApiGroupCreate.ApiGroupCreateResponse.newBuilder().setProfile(com.bralavex.proto.core.Group.AllGroupProfile
                .newBuilder().setProfile(p).setOwner(p.getOwner())).build();
    }

    private List<Group> groupsOf(User me) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(me.id)) {
                list.add(g);
            }
        }
        return list;
    }

    private com.google.protobuf.Message groupList(User me, ApiGroupList.ApiGroupListRequest r) {
        List<Group> mine = groupsOf(me);
        ApiGroupList.ApiGroupListResponse.Builder b = ApiGroupList.ApiGroupListResponse.newBuilder().setTotalCount(mine.size());
        for (Group g : page(mine, r.getOffset(), r.getCount())) {
            b.addList(groupProfile(g)).putListIsMute(g.id, g.mute);
        }
        return b.build();
    }

    private com.google.protobuf.Message members(User me, ApiGroupMembers.ApiGroupMembersRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberNormal);
        ApiGroupMembers.ApiGroupMembersResponse.Builder b = ApiGroupMembers.ApiGroupMembersResponse.newBuilder()
                .setTotalCount(g.members.size());
        for (String id : page(new ArrayList<>(g.members), r.getOffset(), r.getCount())) {
            b.addList(ApiGroupMembers.ApiGroupMembersUserProfile.newBuilder().setProfile(profile(users.get(id)))
                    .setType(memberType(g, id)));
        }
        return b.build();
    }

    private com.google.protobuf.Message invitable(User me, ApiGroupInvitableFriends.ApiGroupInvitableFriendsRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberNormal);
        List<PublicUserProfile> all = new ArrayList<>();
        for (String id : me.friends.keySet()) {
            if (!g.members.contains(id)) {
                all.add(profile(users.get(id)));
            }
        }
        return ApiGroupInvitableFriends.ApiGroupInvitableFriendsResponse.newBuilder()
                .addAllList(page(all, r.getOffset(), r.getCount())).build();
    }

    private com.google.protobuf.Message invite(User me, ApiGroupInvite.ApiGroupInviteRequest r) {
        Group g = group(r.getGroupId());
        groupFor(me, g.id, g.permissionJoin == GroupJoinPermissionType.GroupJoinPermissionAdmin
                ? GroupMemberType.GroupMemberAdmin : GroupMemberType.GroupMemberNormal);
        for (String id : r.getUserIdsList()) {
            user(id);
        }
        for (String id : r.getUserIdsList()) {
            if (!g.members.contains(id)) {
                join(g, users.get(id));
            }
        }
        return ApiGroupInvite.ApiGroupInviteResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message removeMembers(User me, ApiGroupRemoveMember.ApiGroupRemoveMemberRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberAdmin);
        GroupMemberType mine = memberType(g, me.id);
        for (String id : r.getUserIdsList()) {
            if (memberType(g, id).getNumber() >= mine.getNumber()) {
                throw new Refused("error.group.permission", "cannot remove " + id);
            }
        }
        for (String id : r.getUserIdsList()) {
            if (g.members.contains(id)) {
                leave(g, id);
            }
        }
        return ApiGroupRemoveMember.ApiGroupRemoveMemberResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message quit(User me, ApiGroupQuit.ApiGroupQuitRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberNormal);
        if (g.owner.equals(me.id)) {
            throw new Refused("error.group.owner", "the owner deletes the group instead");
        }
        leave(g, me.id);
        return ApiGroupQuit.ApiGroupQuitResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message deleteGroup(User me, ApiGroupDelete.ApiGroupDeleteRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberOwner);
        for (String id : new ArrayList<>(g.members)) {
            leave(g, id);
        }
        groups.remove(g.id);
        return ApiGroupDelete.ApiGroupDeleteResponse.getDefaultInstance();
    }

    private com.google.protobuf.Message updateGroup(User me, ApiGroupUpdate.ApiGroupUpdateRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberAdmin);
        for (ApiGroupUpdate.ApiGroupUpdateValue v : r.getValuesList()) {
            switch (v.getType()) {
                case ApiGroupUpdateName:
                    if (v.getName().trim().isEmpty()) {
                        throw new Refused("error.param", "empty group name");
                    }
                    g.name = v.getName();
                    break;
                case ApiGroupUpdateDescription:
                    g.description = v.getDescription();
                    break;
                case ApiGroupUpdatePermissionJoin:
                    g.permissionJoin = v.getPermissionJoin();
                    break;
                case ApiGroupUpdateIsMute:
                    g.mute = v.getIsMute();
                    break;
                case ApiGroupUpdateAdmin:
                    if (!g.owner.equals(me.id)) {
                        throw new Refused("error.group.permission", "only the owner sets admins");
                    }
                    for (String id : v.getAdminUserIdsList()) {
                        if (!g.members.contains(id) || g.owner.equals(id)) {
                            throw new Refused("error.group.notMember", "not an ordinary member: " + id);
                        }
                    }
                    if (v.getWriteType() == DataWriteType.WriteUpdate) {
                        g.admins.clear();
                    }
                    if (v.getWriteType() == DataWriteType.WriteDel) {
                        g.admins.removeAll(v.getAdminUserIdsList());
                    } else {
                        g.admins.addAll(v.getAdminUserIdsList());
                    }
                    break;
                default:
                    throw new Refused("error.param", "update type " + v.getType());
            }
        }
        return ApiGroupUpdate.ApiGroupUpdateResponse.newBuilder().setProfile(groupProfile(g))
                .setMemberType(memberType(g, me.id)).build();
    }

    private com.google.protobuf.Message setSpeaker(User me, ApiGroupSetSpeaker.ApiGroupSetSpeakerRequest r) {
        Group g = groupFor(me, r.getGroupId(), GroupMemberType.GroupMemberAdmin);
        if (r.getSetType() == ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerAdd) {
            for (String id : r.getSpeakerUserIdsList()) {
                if (!g.members.contains(id)) {
                    throw new Refused("error.group.notMember", "not a member: " + id);
                }
            }
            g.speakers.addAll(r.getSpeakerUserIdsList());
        } else if (r.getSetType() == ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerRemove) {
            g.speakers.removeAll(r.getSpeakerUserIdsList());
        } else {
            throw new Refused("error.param", "speaker set type " + r.getSetType());
        }
        return ApiGroupSetSpeaker.ApiGroupSetSpeakerResponse.newBuilder().addAllSpeakerUserIds(g.speakers).build();
    }

    // ---------------------------------------------------------------- plugins and files

    private com.google.protobuf.Message plugins(PluginUsageType usage, String sessionId) {
        ApiPluginList.ApiPluginListResponse.Builder b = ApiPluginList.ApiPluginListResponse.newBuilder();
        for (int id : new int[]{LOGIN_PLUGIN_ID, SQUARE_PLUGIN_ID}) {
            PluginProfile p = plugin(id, sessionId);
            if (usage == PluginUsageType.PluginUsageInvalid || p.getUsageTypesList().contains(usage)) {
                b.addList(p);
            }
        }
        return b.build();
    }

    /** Relays a plugin page request to this server's own page over HTTP (never to another host). */
    private ApiPluginProxy.ApiPluginProxyResponse proxy(ApiPluginProxy.ApiPluginProxyRequest r, String userId) throws Exception {
        if (r.getPluginId() != LOGIN_PLUGIN_ID && r.getPluginId() != SQUARE_PLUGIN_ID) {
            throw new Refused("error.plugin.notExists", "no plugin " + r.getPluginId());
        }
        URI uri = URI.create(r.getUrl());
        String path = (uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath())
                + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setInstanceFollowRedirects(false);
        boolean post = r.getMethod() == HttpQueryType.HttpQueryPost;
        c.setRequestMethod(post ? "POST" : "GET");
        for (Map.Entry<String, String> h : r.getHeadersMap().entrySet()) {
            if (!hopHeader(h.getKey())) {
                c.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        c.setRequestProperty("duckchat-user-id", userId);
        if (post) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                r.getBody().writeTo(os);
            }
        }
        int code = c.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
            if (in != null) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
        }
        ApiPluginProxy.ApiPluginProxyResponse.Builder b = ApiPluginProxy.ApiPluginProxyResponse.newBuilder()
                .setHttpCode(code).setBody(ByteString.copyFrom(body.toByteArray()));
        for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
            if (h.getKey() != null && !hopHeader(h.getKey()) && !"content-type".equalsIgnoreCase(h.getKey())) {
                b.putHeaders(h.getKey(), String.join(", ", h.getValue()));
            }
        }
        if (c.getContentType() != null) {
            b.putHeaders("Content-Type", c.getContentType());
        }
        c.disconnect();
        return b.build();
    }

    private static boolean hopHeader(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.equals("host") || n.equals("content-length") || n.equals("connection") || n.equals("transfer-encoding")
                || n.equals("accept-encoding") || n.equals("content-encoding") || n.equals("keep-alive");
    }

    private com.google.protobuf.Message upload(ApiFileUpload.ApiFileUploadRequest r) {
        if (r.getFile().isEmpty()) {
            throw new Refused("error.param", "empty file");
        }
        String fileId = newId();
        files.put(fileId, new StoredFile(r.getFile(), contentType(r.getFile())));
        return ApiFileUpload.ApiFileUploadResponse.newBuilder().setFileId(fileId).build();
    }

    private static String contentType(ByteString b) {
        if (b.size() > 3 && (b.byteAt(0) & 0xff) == 0x89 && b.byteAt(1) == 'P' && b.byteAt(2) == 'N' && b.byteAt(3) == 'G') {
            return "image/png";
        }
        if (b.size() > 2 && (b.byteAt(0) & 0xff) == 0xff && (b.byteAt(1) & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (b.size() > 3 && b.byteAt(0) == 'G' && b.byteAt(1) == 'I' && b.byteAt(2) == 'F') {
            return "image/gif";
        }
        if (b.size() > 5 && b.byteAt(0) == '#' && b.byteAt(1) == '!' && b.byteAt(2) == 'A' && b.byteAt(3) == 'M' && b.byteAt(4) == 'R') {
            return "audio/amr";
        }
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- IM

    private static TransportData stcMessage(List<Message> list) {
        return TransportData.newBuilder().setAction("im.stc.message").putHeader("_1", "success")
                .setBody(Any.pack(ImStcMessageRequest.newBuilder().addAllList(list).build())).build();
    }

    /** im.stc.news to the user's online peers (packageId 0), skipping one. */
    private void news(String userId, SiteServer.Peer except, List<SiteServer.Push> out) {
        Set<SiteServer.Peer> peers = online.get(userId);
        if (peers != null) {
            for (SiteServer.Peer p : peers) {
                if (p != except) {
                    out.add(new SiteServer.Push(p, TransportData.newBuilder().setAction("im.stc.news")
                            .putHeader("_1", "success").build()));
                }
            }
        }
    }

    private TransportData message(User me, Message m, SiteServer.Peer peer, List<SiteServer.Push> out) {
        boolean group = m.getRoomType() == MessageRoomType.MessageRoomGroup;
        long now = System.currentTimeMillis();
        Message.Builder status = Message.newBuilder().setType(MessageType.MessageEventStatus).setRoomType(m.getRoomType())
                .setMsgId(m.getMsgId()).setFromUserId(me.id).setToUserId(m.getToUserId()).setToGroupId(m.getToGroupId())
                .setTimeServer(now);
        Refused refused = null;
        try {
            if (m.getMsgId().isEmpty() || m.getTypeValue() < MessageType.MessageNotice_VALUE
                    || m.getTypeValue() > MessageType.MessageDocument_VALUE) {
                throw new Refused("error.param", "a message needs a msgId and a content type");
            }
            Message previous = me.sent.get(m.getMsgId());
            if (previous != null) { // a resend: the stored message stands; its status goes out again
                return statusTo(me, previous, null, peer, out);
            }
            Message stored = m.toBuilder().setFromUserId(me.id).setTimeServer(now).setPointer(0).build();
            if (group) {
                Group g = groupFor(me, m.getToGroupId(), GroupMemberType.GroupMemberNormal);
                if ((g.mute || !g.speakers.isEmpty()) && memberType(g, me.id).getNumber() < GroupMemberType.GroupMemberAdmin_VALUE
                        && !g.speakers.contains(me.id)) {
                    throw new Refused("error.group.mute", "only speakers may talk in this group");
                }
                long pointer = g.messages.size() + 1;
                g.messages.add(stored.toBuilder().setToUserId("").setPointer(pointer).build());
                status.setPointer(pointer);
                for (String id : g.members) {
                    news(id, peer, out);
                }
            } else {
                User to = user(m.getToUserId());
                if (to != me && !me.friends.containsKey(to.id) && !ENABLE_TMP_CHAT) {
                    throw new Refused("error.friend.not", "not a friend");
                }
                if (to != me) {
                    to.u2.add(stored.toBuilder().setToGroupId("").setPointer(to.u2.size() + 1).build());
                    news(to.id, null, out);
                }
                long pointer = me.u2.size() + 1;
                me.u2.add(stored.toBuilder().setToGroupId("").setPointer(pointer).build());
                news(me.id, peer, out);
                status.setPointer(pointer);
            }
            status.setStatus(StatusMessage.newBuilder().setMsgId(m.getMsgId()).setStatus(MessageStatus.MessageStatusServer));
            me.sent.put(m.getMsgId(), status.build());
        } catch (Refused r) {
            refused = r;
            status.setStatus(StatusMessage.newBuilder().setMsgId(m.getMsgId()).setStatus(MessageStatus.MessageStatusFailed));
        }
        return statusTo(me, status.build(), refused, peer, out);
    }

    /** The status event goes to the sending peer at once, or (HTTP) with the sender's next im.cts.sync. */
    private TransportData statusTo(User me, Message status, Refused refused, SiteServer.Peer peer, List<SiteServer.Push> out) {
        if (peer != null) {
            out.add(new SiteServer.Push(peer, stcMessage(Collections.singletonList(status))));
        } else {
            me.events.add(status);
        }
        return refused == null ? ok("im.cts.message", null) : reply("im.cts.message", refused.code, refused.getMessage(), null);
    }

    private TransportData sync(User me, ImCtsSync.ImCtsSyncRequest r) {
        int u2Count = r.getU2Count() > 0 ? r.getU2Count() : 100;
        int groupCount = r.getGroupCount() > 0 ? r.getGroupCount() : 100;
        List<Message> list = new ArrayList<>(page(me.u2, (int) me.u2Pointer, u2Count));
        if (r.getUpdatePointer() && !list.isEmpty()) {
            me.u2Pointer = list.get(list.size() - 1).getPointer();
        }
        for (Group g : groupsOf(me)) {
            Long from = me.groupPointers.get(g.id);
            List<Message> part = page(g.messages, from == null ? 0 : from.intValue(), groupCount);
            list.addAll(part);
            if (r.getUpdatePointer() && !part.isEmpty()) {
                me.groupPointers.put(g.id, part.get(part.size() - 1).getPointer());
            }
        }
        list.addAll(me.events);
        me.events.clear();
        list.add(Message.newBuilder().setType(MessageType.MessageEventSyncEnd).setTimeServer(System.currentTimeMillis()).build());
        return stcMessage(list);
    }

    private void updatePointer(User me, ImCtsUpdatePointer.ImCtsUpdatePointerRequest r) {
        if (r.getU2Pointer() > 0) {
            me.u2Pointer = Math.min(r.getU2Pointer(), me.u2.size());
        }
        for (Map.Entry<String, Long> e : r.getGroupsPointerMap().entrySet()) {
            Group g = groups.get(e.getKey());
            if (g != null && g.members.contains(me.id)) {
                me.groupPointers.put(g.id, Math.min(Math.max(e.getValue(), 0), g.messages.size()));
            }
        }
    }

    // ---------------------------------------------------------------- pages

    /** GET /login (the login plugin), GET/POST /plugin/square (the proxied plugin); null for anything else. */
    synchronized Page page(String path, Map<String, String> params, byte[] postBody) throws Exception {
        if ("/login".equals(path)) {
            return loginPage(params.get("loginName"));
        }
        if ((PLUGIN_PAGES + "square").equals(path)) {
            if (postBody != null) {
                for (String pair : new String(postBody, StandardCharsets.UTF_8).split("&")) {
                    if (pair.startsWith("note=")) {
                        squareNotes.add(URLDecoder.decode(pair.substring(5), "UTF-8"));
                    }
                }
            }
            StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Square</title>"
                    + "</head><body><h1>Square</h1><p>" + users.size() + " users, " + groups.size() + " groups</p><ul>");
            for (String note : squareNotes) {
                sb.append("<li>").append(html(note)).append("</li>");
            }
            return new Page(200, sb.append("</ul><form method=\"post\"><input name=\"note\"><button>Post</button>"
                    + "</form></body></html>").toString());
        }
        return null;
    }

    /**
     * Without loginName: a form asking for one. With it: a page whose script hands the app's JS bridge
     * (window.Android.zalyjsLoginSuccess) {"preSessionId", "loginName", "isRegister"} with a fresh preSessionId.
     */
    private Page loginPage(String loginName) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Login</title>"
                + "</head><body><form method=\"get\" action=\"/login\"><input name=\"loginName\" value=\"")
                .append(loginName == null ? "" : html(loginName)).append("\"><button>Login</button></form>\n");
        if (loginName != null && !loginName.trim().isEmpty()) {
            String preSessionId = newId();
            preSessions.put(preSessionId, loginName);
            sb.append("<script>\nvar zalyLogin = {\"preSessionId\":").append(json(preSessionId))
                    .append(",\"loginName\":").append(json(loginName))
                    .append(",\"isRegister\":").append(userByLoginName(loginName) == null).append("};\n")
                    .append("if (window.Android) { window.Android.zalyjsLoginSuccess(JSON.stringify(zalyLogin)); }\n</script>");
        }
        return new Page(200, sb.append("</body></html>").toString());
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String json(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\' || c < 0x20 || c == '<' || c == '>' || c == '&') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
