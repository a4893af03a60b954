/*
 * Exercises one-to-one chat end to end. DuckU2MessageActivity sends text, images and audio, shows
 * messages stored in the local database, pages through older history and offers a long-press menu.
 * DuckActivity's room list shows unread counts and deletes rooms. setUp logs bob and then alice
 * into a fresh JobFixture and stores each one's own profile. Tests then open a chat through
 * openChat, or write received rows into SiteU2MessageManager with receive before the chat opens.
 * Delivery is checked by starting bob's ImFacade and waiting for the same message id under bob's
 * site.
 */
package com.pelravan.zaly.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.JobFixture;
import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.U2MessageAdapter;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteNotice;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.util.AppDirs;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.util.ServerAddressConverter;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.core.User;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.googlecode.protobuf.format.JsonFormat;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.im.Conn.ImConnection;
import com.pelravan.zaly.network.im.Conn.ImConnectionManager;
import com.pelravan.zaly.network.im.ImFacade;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * One-to-one chat from the chat screen and the chat list, alice and bob on the stand-in site.
 */
@RunWith(RobolectricTestRunner.class)
public class U2ChatJobsTest {
    private JobFixture fixture;
    /**
     * alice and bob are the two sites every test chats between. Both are set in setUp, and each
     * has its own site id in the local database.
     */
    private Site alice;
    private Site bob;

    @Before
    public void setUp() throws Exception {
        fixture = new JobFixture();
        bob = fixture.login(true, "bob");
        alice = fixture.login(false, "alice");
        for (Site site : new Site[]{alice, bob}) { // the own profile, as the login page's presenter stores it
            SiteUserManager.saveUserProfile(site.getSiteId(), User.PublicUserProfile.newBuilder()
                    .setUserId(site.getSiteUserId()).build());
        }
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    private static DuckU2MessageActivity openChat(Site me, String peerId) {
        // Made current before the activity is built. Tests that switch between alice and bob rely
        // on the last opened chat's site being the current one.
        DuckChatApp.getInstance().setCurrentSiteId(me.getSiteId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuckU2MessageActivity.class)
                .putExtra("key_site", me).putExtra("key_user_id", peerId);
        return Robolectric.buildActivity(DuckU2MessageActivity.class, intent).setup().get();
    }

    private static U2MessageBean send(DuckU2MessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_message_bottom_input)).setText(text);
        chat.findViewById(R.id.btn_message_bottom_send).performClick();
        // Read right after the click as the bean for the text just sent, so the send must add the
        // message to the adapter before performClick returns.
        return chat.messageAdapter.getFirstMessage();
    }

    /** Opens the plus panel's photo item and answers the picker with a small PNG. */
    private static U2MessageBean pickImage(DuckU2MessageActivity chat) throws Exception {
        // Both permissions are granted up front, so the photo item goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        // A 40 by 30 RGB image written with the JDK's ImageIO, which gives the upload a real PNG
        // file of small size.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        chat.findViewById(R.id.iv_message_bottom_plus).performClick();
        final RecyclerView plus = chat.findViewById(R.id.duck_message_rv_plus_view);
        // The plus panel fills its items after the click, so the helper waits for a child before
        // clicking the first one, the photo item.
        JobFixture.await(() -> plus.getChildCount() > 0);
        plus.getChildAt(0).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Answers the picker the way Matisse does, with a single selected file path under its
        // result key.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(png.getPath()))));
        return chat.messageAdapter.getFirstMessage();
    }

    @Test
    public void textGoesOutGetsSentAndReachesThePeerChatAndTheOrderedList() throws Exception {
        DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final U2MessageBean sent = send(chat, "hi bob");
        // Status 2 is awaited on the bean the chat shows, then checked on alice's stored row, so
        // both the view and the database must carry it.
        JobFixture.await(() -> sent.getMessage().getStatus() == 2);
        final String msgId = sent.getMessage().getMsgId();
        assertEquals(2, SiteU2MessageManager.getMessage(alice.getSiteId(), msgId).getStatus());

        // Starting bob's IM connection lets the message reach him. The wait ends once it is stored
        // under bob's site with the same msgId.
        ImFacade.start(bob);
        JobFixture.await(() -> SiteU2MessageManager.getMessage(bob.getSiteId(), msgId) != null);
        DuckChatApp.getInstance().setCurrentSiteId(bob.getSiteId());
        SiteNotice later = new SiteNotice(); // a room with a later message: listed first
        later.setRoomType(1);
        later.setSiteId(bob.getSiteId());
        later.setChatRoomId(bob.getSiteUserId());
        later.setLatestMessage("");
        // 60 s past now, so this room's latest time is later than that of alice's room, which is
        // expected at child 1 below.
        later.setLatestTime(System.currentTimeMillis() + 60000);
        SiteRoomManager.saveRoom(later, bob.getSiteId());
        DuckActivity main = Robolectric.buildActivity(DuckActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DuckActivity.class).putExtra("duck_activity_select_fragment", 9091)).setup().get();
        final RecyclerView rooms = main.findViewById(R.id.duck_rv_fragment_room);
        // Two rooms: the one saved just above and the one created by alice's message.
        JobFixture.await(() -> rooms.getChildCount() == 2);
        TextView unread = rooms.getChildAt(1).findViewById(R.id.duck_tv_item_room_unread);
        // alice's room counts the single received message as unread.
        assertEquals("1", unread.getText().toString());
        rooms.getChildAt(1).findViewById(R.id.duck_rl_item_room_content).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Clicking the room opens a chat whose peer is alice, and that same intent is built into
        // bob's chat screen below.
        assertEquals(alice.getSiteUserId(), open.getStringExtra("key_user_id"));

        final DuckU2MessageActivity peerChat = Robolectric.buildActivity(DuckU2MessageActivity.class, open).setup().get();
        JobFixture.await(() -> peerChat.messageAdapter.getMessageCount() == 1);
        assertEquals(msgId, peerChat.messageAdapter.getFirstMessage().getMessage().getMsgId());
        // Leaving the chat resets the unread count of bob's room with alice to 0.
        peerChat.leaveChat();
        assertEquals(0, SiteRoomManager.getUnreadCount(alice.getSiteUserId(), bob.getSiteId()));

        // Deleting the row drops the room and bob's copy of its message, and leaves only the later
        // room in the list.
        rooms.getChildAt(1).findViewById(R.id.duck_tv_item_room_delete).performClick();
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertNull(SiteRoomManager.findRoom(bob.getSiteId(), alice.getSiteUserId()));
        assertNull(SiteU2MessageManager.getMessage(bob.getSiteId(), msgId));
    }

    @Test
    public void textToAnUnknownPeerWithoutStatusInTimeOrImageNotUploadedIsShownFailed() throws Exception {
        // nobody is not a user logged in here, and the message is awaited until it reaches status
        // 3.
        DuckU2MessageActivity chat = openChat(alice, "nobody");
        final U2MessageBean refused = send(chat, "anyone?");
        JobFixture.await(() -> refused.getMessage().getStatus() == 3);

        // With the IM connection stopped, the message cannot go out. Idling 7 s of looper time
        // runs any delayed check the screen posted, after which both the bean and the stored row
        // hold status 3.
        ImFacade.stop();
        U2MessageBean late = send(chat, "late");
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(3, late.getMessage().getStatus());
        assertEquals(3, SiteU2MessageManager.getMessage(alice.getSiteId(), late.getMessage().getMsgId()).getStatus());

        // With the site server stopped, the picked image cannot be uploaded, so its message also
        // ends at status 3.
        fixture.server.stop();
        final U2MessageBean notUploaded = pickImage(chat);
        JobFixture.await(() -> notUploaded.getMessage().getStatus() == 3);
    }

    @Test
    public void pickedImageIsUploadedSentReceivedByThePeerAndPaged() throws Exception {
        DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final U2MessageBean sent = pickImage(chat);
        // The image must be uploaded and then sent before the bean reaches status 2.
        JobFixture.await(() -> sent.getMessage().getStatus() == 2);
        final String msgId = sent.getMessage().getMsgId();

        ImFacade.start(bob);
        JobFixture.await(() -> SiteU2MessageManager.getMessage(bob.getSiteId(), msgId) != null);
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_u2_message);
        JobFixture.await(() -> rows.getChildCount() > 0);
        // Clicking the sent image starts the image pager. Its intent is taken from the chat's
        // started screens and built here.
        rows.getChildAt(0).findViewById(R.id.duck_msg_send_item_image).performClick();
        DuckImagePageActivity page = Robolectric.buildActivity(DuckImagePageActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        final ViewPager pager = page.findViewById(R.id.duck_image_page_vp);
        // The pager's adapter is set after setup, and it must hold exactly the one image in this
        // chat.
        JobFixture.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
    }

    @Test
    public void olderMessagesLoadOnScrollAndTheMenuCopiesAndDeletes() throws Exception {
        DuckChatApp.getInstance().setCurrentSiteId(alice.getSiteId());
        // 41 stored messages, U2-old-0 to U2-old-40, with server times 1000 to 1040. The first
        // page holds 40 of them, leaving one for the scroll to load.
        for (int i = 0; i < 41; i++) {
            SiteU2Message m = SiteU2Message.create(alice, bob.getSiteUserId(), "U2-old-" + i, 2);
            m.setServerMsgTime(1000L + i);
            m.setContent(MessageJsonCodec.toJson(MessageOuterClass.TextMessage.newBuilder().setBody("text " + i).build()));
            SiteU2MessageManager.saveMessage(m);
        }
        final DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_u2_message);
        // Waits for both the first page of 40 and the laid-out rows, since the scroll needs
        // children to move.
        JobFixture.await(() -> chat.messageAdapter.getMessageCount() == 40 && rows.getChildCount() > 0);
        // A message sent before the scroll: the next page starts after it, and no older one is listed twice.
        String sentId = send(chat, "text new").getMessage().getMsgId();
        // Scrolling far up loads the next page. The expected count is 40 first-page rows, plus the
        // sent text, plus the one remaining old message, which gives 42.
        rows.scrollBy(0, -100000);
        JobFixture.await(() -> chat.messageAdapter.getMessageCount() == 42);
        // The adapter's private messages list is read through reflection. A message listed twice
        // would leave fewer than 42 distinct ids in the set.
        Field rowsShown = U2MessageAdapter.class.getDeclaredField("messages");
        rowsShown.setAccessible(true);
        Set<String> shown = new HashSet<>();
        for (U2MessageBean row : (List<U2MessageBean>) rowsShown.get(chat.messageAdapter)) {
            shown.add(row.getMessage().getMsgId());
        }
        assertEquals(42, shown.size());
        // Scrolls back so the first child is the sent text row, which the menu then copies and
        // deletes.
        rows.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();

        rows.getChildAt(0).findViewById(R.id.duck_msg_send_item_content).performLongClick();
        // The long click shows the menu as a PopupWindow, and the shadow application keeps the
        // latest one.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.duck_popup_message_menu_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("text new", clipboard.getText().toString());

        rows.getChildAt(0).findViewById(R.id.duck_msg_send_item_content).performLongClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.duck_popup_message_menu_delete).performClick();
        // Deleting the sent text leaves 41 messages in the adapter and removes its stored row.
        assertEquals(41, chat.messageAdapter.getMessageCount());
        assertNull(SiteU2MessageManager.getMessage(alice.getSiteId(), sentId));
    }

    private void receive(String msgId, int type, long time, com.google.protobuf.Message content) {
        // protobuf-java-format's JsonFormat prints the message as JSON text, which becomes the
        // stored content.
        receive(msgId, type, time, new JsonFormat().printToString(content));
    }

    private void receive(String msgId, int type, long time, String content) {
        // Stored as a message from bob to alice, under alice's site, with the given server time.
        // Tests call this before opening the chat, so the screen loads it from the database.
        SiteU2Message m = SiteU2Message.create(alice, bob.getSiteUserId(), msgId, type);
        m.setFromUserId(bob.getSiteUserId());
        m.setToUserId(alice.getSiteUserId());
        m.setServerMsgTime(time);
        m.setContent(content);
        SiteU2MessageManager.saveMessage(m);
    }

    @Test
    public void webAndWebNoticeShowInTheirRowsAndAFileMessageOpensAndDownloads() throws Exception {
        DuckChatApp.getInstance().setCurrentSiteId(alice.getSiteId());
        // bob uploads a real file, so the document message's url is a file id the server can serve
        // when alice downloads it.
        String fileId = SiteClient.create(bob).getFileApi().uploadFile("a document".getBytes(), Net.FileType.FileInvalid,
                true).getFileId();
        // Server times 1000, 2000 and 3000 set the order. Child 0 is the newest (the web message)
        // and child 2 the oldest (the file).
        receive("U2-doc", 7, 1000, MessageOuterClass.DocumentMessage.newBuilder().setUrl(fileId).setName("a.txt").setSize(10).build());
        receive("U2-notice", 6, 2000, MessageOuterClass.WebNoticeMessage.newBuilder().setCode("<p>notice</p>").setHeight(40).build());
        receive("U2-web", 5, 3000, MessageOuterClass.WebMessage.newBuilder().setCode("<p>web</p>").setWidth(100).setHeight(80).build());
        final DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_u2_message);
        JobFixture.await(() -> rows.getChildCount() == 3);
        WebView web = rows.getChildAt(0).findViewById(R.id.duck_item_msg_web_receive_app);
        // The web row loads the message code as HTML data, and the shadow records the last
        // loadDataWithBaseURL call.
        assertEquals("<p>web</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        WebView notice = rows.getChildAt(1).findViewById(R.id.duck_item_msg_web_notice_app);
        assertEquals("<p>notice</p>", shadowOf(notice).getLastLoadDataWithBaseURL().data);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // files are saved to external storage
        rows.getChildAt(2).findViewById(R.id.cv_duck_msg_item_file_receive_content).performClick();
        DuckFileActivity file = Robolectric.buildActivity(DuckFileActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // The storage permission is granted once the file screen is open, just before the download
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        final TextView button = file.findViewById(R.id.duck_file_btn);
        button.performClick();
        // The test treats the button's new text as the sign the download has finished.
        JobFixture.await(() -> "其他应用打开".contentEquals(button.getText()));
    }

    /** A web message and a web notice that do not parse still show their rows, and the chat list its room. */
    @Test
    public void unparsableWebAndWebNoticeShowTheirRowsAndTheChatListItsRoom() throws Exception {
        // Content that is not JSON, so neither row can parse its message.
        receive("U2-notice", 6, 1000, "not json");
        receive("U2-web", 5, 2000, "not json");
        final DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_u2_message);
        JobFixture.await(() -> rows.getChildCount() == 2);
        assertNotNull(rows.getChildAt(0).findViewById(R.id.duck_item_msg_web_receive_app));
        assertNotNull(rows.getChildAt(1).findViewById(R.id.duck_item_msg_web_notice_app));
        chat.leaveChat(); // the room keeps the web message as its latest

        DuckActivity main = Robolectric.buildActivity(DuckActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DuckActivity.class).putExtra("duck_activity_select_fragment", 9091)).setup().get();
        final RecyclerView rooms = main.findViewById(R.id.duck_rv_fragment_room);
        // Only the room with bob is listed.
        JobFixture.await(() -> rooms.getChildCount() == 1);
        TextView summary = rooms.getChildAt(0).findViewById(R.id.duck_tv_item_room_message);
        // The room summary shows the mini-program string, not the raw content.
        assertEquals(chat.getString(R.string.duck_string_mini_program), summary.getText().toString());
    }

    /** A file message with no content shows its row and opens the file screen showing "文件错误", whose button does nothing. */
    @Test
    public void fileMessageWithoutContentOpensShowingAFileError() throws Exception {
        // Empty content, so the file screen has no file to show.
        receive("U2-doc", 7, 1000, "");
        final DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_u2_message);
        JobFixture.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.cv_duck_msg_item_file_receive_content).performClick();
        DuckFileActivity file = Robolectric.buildActivity(DuckFileActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("文件错误", ((TextView) file.findViewById(R.id.duck_file_name)).getText().toString());
        file.findViewById(R.id.duck_file_btn).performClick();
        // The button keeps its text after the click, and no download starts.
        assertEquals("下载", ((TextView) file.findViewById(R.id.duck_file_btn)).getText().toString());
    }

    /** Letting go after a long press on a file row leaves only the message menu: the row's click does not follow. */
    @Test
    public void longPressOnAFileRowOnlyShowsTheMenu() throws Exception {
        receive("U2-doc", 7, 1000, "");
        final DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        final RecyclerView rows = chat.findViewById(R.id.duck_rv_u2_message);
        JobFixture.await(() -> rows.getChildCount() == 1);
        View file = rows.getChildAt(0).findViewById(R.id.cv_duck_msg_item_file_receive_content);
        // A down event followed by 1 s of looper time passes the long-press timeout, so the long
        // click fires before the up event.
        file.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        file.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Nothing was started, so the up event after the long press did not run the row's click.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** Back with the plus panel open only closes the panel: the chat stays connected and shows what the peer sends. */
    @Test
    public void backWithThePlusPanelOpenKeepsTheChatReceiving() throws Exception {
        final DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        // The target is derived from alice's site, and connections are looked up by it in
        // ImConnectionManager.
        final ConnTarget target = ServerAddressConverter.toServerAddress(alice);
        // The chat opens its connection after setup returns, so the test waits for it before
        // holding the reference.
        JobFixture.await(() -> ImConnectionManager.getExistingConnection(target) != null);
        ImConnection connection = ImConnectionManager.getExistingConnection(target);
        chat.findViewById(R.id.iv_message_bottom_plus).performClick();
        View panel = chat.findViewById(R.id.panel_root);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // BACK is sent as a down and up pair, in the way key events are delivered to a screen.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(chat.isFinishing());
        // still connected: the peer's message comes at once, not only after the next 10 s connection check
        assertSame(connection, ImConnectionManager.getExistingConnection(target));

        // openChat makes bob's site current and sends from his chat to alice.
        final String msgId = send(openChat(bob, alice.getSiteUserId()), "still there?").getMessage().getMsgId();
        // alice's chat, still open, receives the message over the kept connection.
        JobFixture.await(() -> chat.messageAdapter.getMessageCount() == 1);
        assertEquals(msgId, chat.messageAdapter.getFirstMessage().getMessage().getMsgId());
    }

    @Test
    public void recordedAudioIsUploadedSentAndDownloadedByThePeer() throws Exception {
        // Granted before the screen opens, so pressing the record button starts a recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        DuckU2MessageActivity chat = openChat(alice, bob.getSiteUserId());
        // Switches the bottom bar to voice input, which shows the record button.
        chat.findViewById(R.id.iv_message_bottom_voice_switch).performClick();
        ShadowLooper.idleMainLooper();
        View record = chat.findViewById(R.id.btn_message_bottom_voice_recording);
        // The down event starts the recording and sets audioFilePath.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Files.write(new File(chat.audioFilePath).toPath(), new byte[]{1, 2, 3}); // what the microphone recorded
        Thread.sleep(1100); // held for over a second: the screen times the recording by the wall clock
        // Looper time is moved on by the same 1100 ms, so delayed tasks due within the hold also
        // run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        final U2MessageBean sent = chat.messageAdapter.getFirstMessage();
        // The sent bean is an audio message of type 4.
        assertEquals(4, sent.getMessage().getMsgType());
        JobFixture.await(() -> sent.getMessage().getStatus() == 2);

        // The url in the audio content names the file under the audio directory. A length of 3
        // matches the three bytes written above, so the whole file has arrived.
        final String url = MessageJsonCodec.parseAudioMessageBuilder(sent.getMessage().getContent()).getUrl();
        ImFacade.start(bob);
        JobFixture.await(() -> new File(AppDirs.getAudioDir(), url).length() == 3);
    }
}
