/*
 * Runs a one-to-one chat screen for a single site and peer user. It loads paged history through
 * the presenter, shows new and sent messages in a reversed list, and composes text, image and
 * recorded-audio messages. Each outgoing message is saved locally and prepended to the list. It is
 * then tracked in pendingMessages, where either an EventBus status event or a 6-second timeout
 * settles it as sent or failed. Images and audio are uploaded first, and the upload callback sends
 * the IM message. The screen also hosts plugin web views, emoji and plus panels, and audio
 * playback whose output follows the headset state and menu choices.
 */
package com.pelravan.zaly.activitys;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.adapter.DuckPlusAdapter;
import com.pelravan.zaly.adapter.EmojiPagerAdapter;
import com.pelravan.zaly.adapter.U2MessageAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.event.EventPoster;
import com.pelravan.zaly.basic.mvp.DuckU2MessagePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckU2MessageContract;
import com.pelravan.zaly.bean.DuckArray;
import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.bean.DuckMessage;
import com.pelravan.zaly.bean.PlusBean;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.bean.state.DataEvent;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.network.bean.ConnTarget;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.util.AppDirs;
import com.pelravan.zaly.util.AppLog;
import com.pelravan.zaly.util.ClientIdFactory;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.MessageJsonCodec;
import com.pelravan.zaly.util.NetUtils;
import com.pelravan.zaly.util.PermissionRequester;
import com.pelravan.zaly.widget.LoadMoreScrollListener;
import com.pelravan.zaly.widget.MessageLayoutManager;
import com.pelravan.zaly.widget.MessageMenuPopup;
import com.pelravan.zaly.widget.web.DuckWebChromeClient;
import com.pelravan.zaly.widget.web.HomeWebView;
import com.pelravan.zaly.widget.web.HomeWebViewClient;
import com.pelravan.zaly.widget.web.JsCallback;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.nanchen.compresshelper.CompressHelper;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.core.Net;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class DuckU2MessageActivity extends BaseMvpActivity<DuckU2MessageContract.View, DuckU2MessagePresenter>
        implements TextWatcher,
        DuckU2MessageContract.View,
        MessageMenuPopup.OnMenuItemClickListener, JsCallback {

    //db
    private Site site;
    /**
     * The chat partner's profile. It is read from the local store in initUser and replaced on
     * every onLoadUserProfileSuccess. It may stay null, in which case refreshToolbar leaves the
     * title empty.
     */
    private SiteUser user;
    /**
     * Id of the peer user taken from the launch intent. It is the chat session id that incoming
     * messages are matched against, and it is used as the room key for loading, unread clearing
     * and addRoomIfNeed.
     */
    private String userId;
    //接收消息的 adapter
    U2MessageAdapter messageAdapter;
    //plus panel
    DuckPlusAdapter plusAdapter;

    @BindView(R.id.btn_message_bottom_send)
    Button btnMessageBottomSend;
    @BindView(R.id.btn_message_bottom_voice_recording)
    Button btnMessageBottomVoiceRecording;

    //录音文件路径
    protected String audioFilePath;
    @BindView(R.id.duck_message_iv_audio_status)
    ImageView duckMessageIvAudioStatus;
    @BindView(R.id.duck_message_iv_audio_status_close)
    ImageView duckMessageIvAudioStatusClose;
    @BindView(R.id.duck_message_ll_audio_status)
    LinearLayout duckMessageLlAudioStatus;
    @BindView(R.id.duck_message_rv_plus_view)
    RecyclerView duckMessageRvPlusView;
    @BindView(R.id.duck_message_tv_audio_status)
    TextView duckMessageTvAudioStatus;
    @BindView(R.id.duck_message_vp_emoji_view)
    ViewPager duckMessageVpEmojiView;
    @BindView(R.id.duck_rv_u2_message)
    RecyclerView duckRvU2Message;
    @BindView(R.id.duck_u2_message_content)
    KPSwitchRootLinearLayout duckU2MessageContent;
    @BindView(R.id.duck_message_iv_recorder)
    ImageView duckU2MessageIvRecorder;
    @BindView(R.id.duck_message_ll_audio_notice)
    LinearLayout duckU2MessageLlAudioNotice;
    @BindView(R.id.duck_message_ll_recorder_time)
    LinearLayout duckU2MessageLlRecorderTime;
    @BindView(R.id.duck_u2_message_rl_plugin_chatbox)
    RelativeLayout duckU2MessageRlPluginChatbox;
    @BindView(R.id.duck_message_tv_audio_notice)
    TextView duckU2MessageTvAudioNotice;
    @BindView(R.id.duck_message_tv_recorder_remain_time)
    TextView duckU2MessageTvRecorderRemainTime;
    @BindView(R.id.duck_u2_message_web_content)
    RelativeLayout duckU2MessageWebContent;

    //录音开始时间
    protected long recordStartTime;
    @BindView(R.id.et_message_bottom_input)
    EmojiAppCompatEditText etMessageBottomInput;

    /**
     * media
     **/
    protected MediaRecorder mediaRecorder = null;//录音对象
    protected AudioManager audioManager;//播放音频对象
    protected MediaPlayer mediaPlayer = null;//播放对象
    protected Handler handler = new Handler();//录音计时
    protected boolean audioPlaying;//播放标志
    protected int recordSeconds = 0; //录音秒数
    protected AnimationDrawable audioAnimation;//录音播放动画
    @BindView(R.id.iv_message_bottom_emoji)
    ImageView ivMessageBottomEmoji;
    @BindView(R.id.iv_message_bottom_plus)
    ImageView ivMessageBottomPlus;
    @BindView(R.id.iv_message_bottom_voice_switch)
    ImageView ivMessageBottomVoiceSwitch;
    @BindView(R.id.iv_toolbar_menu_logo)
    ImageView ivToolbarMenuLogo;

    /**
     * page
     **/
    HomeWebView webView;
    @BindView(R.id.ll_message_bottom_content)
    LinearLayout llMessageBottomContent;
    DuckWebChromeClient webChromeClient;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    /**
     * Image awaiting compression and upload. A camera capture sets it before the camera opens, and
     * a gallery pick sets it in onActivityResult. It is read again when the upload succeeds, to
     * preload the shown image.
     */
    File photoFile;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    /**
     * Y position of the finger when recording began. A later move more than 100 pixels away from
     * it in either direction marks the recording for cancellation.
     */
    float recordStartY;

    //消息展示的时候分页
    int messageOffset = 0;
    /**
     * Page size for history loads. The first load asks for offset 0 and 40 rows, and each
     * scroll-triggered load asks for another 40 starting at the current row count.
     */
    int messageLimit = 40;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;

    //存储未发送成功的消息
    Map<String, U2MessageBean> pendingMessages = new HashMap<>();

    //延时更新消息的发送状态
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Fires for a message whose 6-second timeout was never removed. markMessageFailed does
            // nothing if the id has already left pendingMessages, so a message confirmed in time
            // is not marked failed here.
            markMessageFailed((String) msg.obj);
            return true;
        }
    });

    /**
     * Schedules the send timeout for one message. obj carries the client message id that
     * markMessageFailed looks up. what carries the message's database id, which is the key
     * markMessageSent and markMessageFailed use to remove this pending timeout. Posting twice for
     * the same message, as a resend does, queues two timeouts with the same what value.
     */
    private void postMessageDelayed(U2MessageBean messageBean) {
        Message message = new Message();
        message.obj = messageBean.getMessage().getMsgId();
        message.what = messageBean.getMessage().getId().intValue();
        messageHandler.sendMessageDelayed(message, 6000);
    }

    /**
     * Views are bound before anything touches them, and the site must be read from the intent
     * before presenter.init, ImFacade.start and initUser use it. The first history page and the
     * plugin list are requested last, once the adapters they fill exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_u2_message);
        ButterKnife.bind(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        site = this.getIntent().getParcelableExtra("key_site");
        userId = this.getIntent().getStringExtra("key_user_id");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        presenter.init(site);
        registerHeadsetReceiver();

        ImFacade.start(site);

        initMessageList();
        initPlusPanel();
        initEmojiPanel();
        initKeyboardPanel();

        initUser();

        presenter.loadMessagePlugin();
        presenter.loadMessage(messageOffset, messageLimit, userId);
    }

    /**
     * Every return to the screen stops a recorder that is still open and hides the recording
     * notice. It also reloads the peer profile, whose result arrives in onLoadUserProfileSuccess
     * and refreshes the toolbar.
     */
    @Override
    protected void onResume() {
        super.onResume();

        stopRecording();
        duckU2MessageLlAudioNotice.setVisibility(View.GONE);

        presenter.loadUserProfile(userId);

        if (user != null) {
            ImageLoaderUtils.loadUserAvatarWithBorder(this, ivToolbarMenuLogo, user.getAvatar(), site);
        }

    }

    /**
     * Links the emoji pager and the plus grid to their trigger icons through KPSwitchConflictUtil,
     * so the keyboard and panels replace each other instead of stacking. Opening a panel drops
     * focus from the input. Closing it returns focus to the input, and first hides the panel area
     * if the text input is hidden because voice mode is on.
     */
    private void initKeyboardPanel() {
        etMessageBottomInput.setFocusable(true);
        etMessageBottomInput.setFocusableInTouchMode(true);
        etMessageBottomInput.requestFocus();
        etMessageBottomInput.addTextChangedListener(this);

        cn.dreamtobe.kpswitch.util.KeyboardUtil.attach(this, panelRoot, new cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                Log.d("activityLife", String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
            }
        });

        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.attach(panelRoot,
                etMessageBottomInput,
                new cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(boolean switchToPanel) {
                        if (switchToPanel) {
                            etMessageBottomInput.clearFocus();
                        } else {
                            if (etMessageBottomInput.getVisibility() == View.GONE) {
                                hidePanel();
                            }

                            etMessageBottomInput.requestFocus();
                        }
                    }
                },
                new cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.SubPanelAndTrigger(duckMessageVpEmojiView, ivMessageBottomEmoji),
                new cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.SubPanelAndTrigger(duckMessageRvPlusView, ivMessageBottomPlus));
    }

    /**
     * Picking an emoji appends it to the input. The delete button sends a real DEL key event so
     * the EditText removes text the same way the soft keyboard would, including a multi-character
     * emoji.
     */
    private void initEmojiPanel() {
        List<String> emojoList = DuckArray.getEmojo(this);
        EmojiPagerAdapter emojiAdapter = new EmojiPagerAdapter(emojoList, this);
        duckMessageVpEmojiView.setAdapter(emojiAdapter);

        emojiAdapter.setListener(new EmojiPagerAdapter.EmojiPanelListener() {
            @Override
            public void onEmojiSelected(String emoji) {
                etMessageBottomInput.append(emoji);
            }

            @Override
            public void onDeleteClicked() {
                etMessageBottomInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        });
    }

    /**
     * Grid of four columns. Position 0 opens the image picker. Position 1 opens the camera with a
     * timestamped JPEG target under the duckchat folder of external storage. Any other position is
     * handed to openPlugin with the adapter's plugin for that position.
     */
    private void initPlusPanel() {
        duckMessageRvPlusView.setLayoutManager(new GridLayoutManager(this, 4));
        plusAdapter = new DuckPlusAdapter(this);
        plusAdapter.setSite(site);
        duckMessageRvPlusView.setAdapter(plusAdapter);

        plusAdapter.setListener(new DuckPlusAdapter.OnPlusItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {//photo
                    PermissionRequester.requestImagePicker(DuckU2MessageActivity.this, false);
                } else if (position == 1) {//camera
                    photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duckchat/" + System.currentTimeMillis() + ".jpg");
                    PermissionRequester.requestCameraCapture(DuckU2MessageActivity.this, photoFile);
                } else {//plugin
                    openPlugin(plusAdapter.getPlugin(position));
                }
            }
        });
    }

    /**
     * The list is laid out in reverse, so adapter position 0 is the newest message at the bottom.
     * New messages are prepended at 0 and older pages are appended at the end.
     */
    private void initMessageList() {
        MessageLayoutManager linearLayoutManager = new MessageLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        duckRvU2Message.setLayoutManager(linearLayoutManager);
        duckRvU2Message.setHasFixedSize(false);
        ((SimpleItemAnimator) duckRvU2Message.getItemAnimator()).setSupportsChangeAnimations(false);

        messageAdapter = new U2MessageAdapter(this, site);
        duckRvU2Message.setAdapter(messageAdapter);

        duckRvU2Message.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hidePanel();
                    destroyWebView();
                }
                return false;
            }
        });

        duckRvU2Message.addOnScrollListener(new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public int getNextOffset() {
                // The rows shown, messages sent and received on this screen included.
                messageOffset = messageAdapter.getItemCount();
                // For example, after a first page of 40 rows and two sent messages this returns
                // 42. The next page then starts past every row already shown.
                return messageOffset;
            }

            @Override
            public int getPageSize() {
                return messageLimit;
            }

            @Override
            public void onLoadMore(int start, int end) {
                presenter.loadMessage(start, end, userId);
            }
        });

        messageAdapter.setListener(new U2MessageAdapter.ItemEventListener() {
            @Override
            public void onItemClick(View view, int position) {
                hidePanel();
            }

            @Override
            public void onMessageLongClick(View view, U2MessageBean u2MessageBean, int touchX, int touchY) {
                DuckMessage duckMessage = new DuckMessage(u2MessageBean, 1);
                MessageMenuPopup popup = new MessageMenuPopup(getContext(), duckMessage, site);
                popup.show(view, touchX, touchY);
                popup.setListener(DuckU2MessageActivity.this);
            }

            @Override
            public void onAvatarClick(View view, int position, U2MessageBean u2MessageBean) {
                Intent intent = new Intent(DuckU2MessageActivity.this, DuckUserProfileActivity.class);
                intent.putExtra("key_user_id", user.getUserId());
                intent.putExtra("key_site", site);
                startActivity(intent);
            }

            @Override
            public void onAudioClick(View view, SiteU2Message message, AnimationDrawable animation) {
                playAudioMessage(message, animation);
            }

            @Override
            public void onMessageClick(View view, U2MessageBean u2Message) {
                Intent intent = new Intent(DuckU2MessageActivity.this, DuckFileActivity.class);
                intent.putExtra("key_site", site);
                intent.putExtra("key_room_type", 1);
                intent.putExtra("key_file_content", u2Message.getMessage());
                startActivity(intent);
            }

            @Override
            public void onPluginClick(View view, SitePlugin plugin) {
                //点击展开插件
                plugin.setUserSessionId(SitePluginManager.getPlugin(plugin.getPluginId(), site.getSiteId()).getUserSessionId());

                // Plugins inside a message bubble always open full screen in DuckWebActivity,
                // whatever their display position.
                Intent intent = new Intent(DuckU2MessageActivity.this, DuckWebActivity.class);
                intent.putExtra("kee_plugin", plugin);
                intent.putExtra("key_site", site);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the peer from the local store so the toolbar can show a name at once, before the
     * network profile arrives.
     */
    private void initUser() {
        user = SiteUserManager.getSiteUser(site.getSiteId(), userId);
        refreshToolbar();
    }

    /**
     * The toolbar's own title is blanked because the name goes into the custom title TextView.
     * When user is null only the back arrow is set up. In OEM mode the subtitle is hidden but its
     * text is still set to the site address.
     */
    private void refreshToolbar() {
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (user == null) {
            return;
        }
        tvDuckToolbarTitle.setText(user.getNickname());
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteAddress());
    }

    /**
     * Shows the send button whenever the input holds any text, including only spaces, and the plus
     * icon when it is empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            ivMessageBottomPlus.setVisibility(View.VISIBLE);
            btnMessageBottomSend.setVisibility(View.GONE);
        } else {
            ivMessageBottomPlus.setVisibility(View.GONE);
            btnMessageBottomSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Input is trimmed first, so text made only of spaces shows a toast and sends nothing.
     * Otherwise a text message of type 2 is saved, shown and tracked. Its timeout is queued before
     * the IM send. Any exception along the way is printed and ends the send without further
     * recovery.
     */
    @OnClick(R.id.btn_message_bottom_send)
    public void onMessageSend() {
        String content = etMessageBottomInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入文字");
            return;
        }

        MessageOuterClass.TextMessage protoMessage = MessageOuterClass.TextMessage.newBuilder().setBody(content).build();
        String json = new JsonFormat().printToString(protoMessage);
        String msgId = ClientIdFactory.createU2Id(site.getSiteUserId());
        SiteU2Message siteU2Message = SiteU2Message.create(site, userId, msgId, 2);
        siteU2Message.setContent(json);

        try {
            SiteU2MessageManager.saveMessage(siteU2Message);
            presenter.addRoomIfNeed(userId, msgId);

            etMessageBottomInput.setText("");
            U2MessageBean messageBean = new U2MessageBean();
            messageBean.setMessage(siteU2Message);
            messageBean.setFromUser(SiteUserManager.getSiteUser(site.getSiteId(), messageBean.getMessage().getFromUserId()));
            messageBean.setShowTime(messageAdapter.getMessageCount() == 0);
            messageAdapter.prependMessage(messageBean);
            pendingMessages.put(msgId, messageBean);

            scrollToBottom();

            ConnTarget connTarget = new ConnTarget(site.getConnAddress(), site.getSiteId());
            postMessageDelayed(messageBean);
            ImFacade.sendText(connTarget, userId, site.getSiteUserId(), protoMessage, msgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes, in this order of priority: the open panel, then one page of web view history,
     * then the web view itself. Only when none is open does the activity's default back handling
     * run.
     */
    @Override
    public void onBackPressed() {
        if (panelRoot.getVisibility() == View.VISIBLE) {
            hidePanel();
        } else if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (webView != null) {
                destroyWebView();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Display position 1 puts the plugin in a web view 520 pixels high in the web content area and
     * closes any open panel. Position 3 puts it in the chatbox area at that area's height.
     * Position 0 opens DuckWebActivity and returns. The web view is created with the application
     * context and set up the same way for positions 1 and 3.
     */
    public void openPlugin(SitePlugin plugin) {
        if (plugin.getDisplayPosition() == 1) {
            webView = new HomeWebView(this.getApplicationContext());
            duckU2MessageWebContent.addView(webView);

            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 520;
            webView.setLayoutParams(layoutParams);

            if (panelRoot.getVisibility() == View.VISIBLE) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
            }
        } else if (plugin.getDisplayPosition() == 3) {
            webView = new HomeWebView(this.getApplicationContext());
            duckU2MessageRlPluginChatbox.addView(webView);
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = duckU2MessageRlPluginChatbox.getLayoutParams().height;
            webView.setLayoutParams(layoutParams);
        } else if (plugin.getDisplayPosition() == 0) {
            Intent intent = new Intent(this, DuckWebActivity.class);
            intent.putExtra("kee_plugin", plugin);
            intent.putExtra("key_site", site);
            startActivity(intent);
            return;
        }

        webChromeClient = new DuckWebChromeClient(this);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new HomeWebViewClient(webView));

        // Debug
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is turned on only when the app is built debuggable.
            HomeWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setCacheMode(NetUtils.isNetworkAvailable() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.loadSite(site, this);
        webView.setJsCallback(this);

        URI uri = URI.create(site.getSiteAddress());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("duckchat://");
        stringBuilder.append(uri.getHost());
        // appendPort
        int port = uri.getPort();
        if (port != -1) {
            stringBuilder.append(":").append(port);
        }
        stringBuilder.append("/?x=" + "u-" + userId);
        webView.loadPlugin(plugin, stringBuilder.toString());
    }

    /**
     * Teardown runs on the web view's own message queue. The second null check covers a teardown
     * posted earlier that has already run. The view is removed from both containers because
     * openPlugin may have placed it in either one.
     */
    public void destroyWebView() {
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView == null) {
                    return;
                }
                duckU2MessageRlPluginChatbox.removeView(webView);
                duckU2MessageWebContent.removeView(webView);
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        });
    }

    /**
     * A hardware back press with no panel and no web view open means the screen is about to close.
     * leaveChat runs here before the default handling finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && panelRoot.getVisibility() != View.VISIBLE && webView == null) {
            leaveChat();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Disconnects from the site, and drops every queued send timeout so none fires after leaving.
     * It also clears the unread count. The room is then recorded with the newest message's id,
     * which is the adapter's first row, or with an empty id when the list is empty.
     */
    public void leaveChat() {
        ImFacade.disconnect(site);

        messageHandler.removeCallbacksAndMessages(null);

        SiteRoomManager.clearUnread(site.getSiteId(), userId);
        U2MessageBean u2MessageBean = messageAdapter.getFirstMessage();
        if (u2MessageBean != null) {
            // leave room activity need reload
            presenter.addRoomIfNeed(userId, u2MessageBean.getMessage().getMsgId());
        } else {
            //leave from on message
            presenter.addRoomIfNeed(userId, "");
        }
    }

    /**
     * The toolbar's up arrow leaves the chat the same way a back press does, then finishes the
     * activity directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            leaveChat();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNavBack() {
        destroyWebView();
    }

    @Override
    public void onOpenPage(DuckJSResponse duckJSResponse) {

    }

    @Override
    public void onLoginSuccess(DuckJSResponse duckJSResponse) {

    }

    /**
     * The login page the web content asks for opens full screen in DuckWebActivity, using the URL
     * from the JS response.
     */
    @Override
    public void onLoginConfig(final DuckJSResponse duckJSResponse) {
        Intent intent = new Intent(DuckU2MessageActivity.this, DuckWebActivity.class);
        intent.putExtra("key_html_url", duckJSResponse.getUrl());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    /**
     * Closes the keyboard and whichever panel is open, and removes an embedded plugin web view if
     * one exists.
     */
    private void hidePanel() {
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        if (webView != null) {
            destroyWebView();
        }
    }

    /**
     * Switching to voice mode first asks for the record-audio permission, and hides the text input
     * only once it is granted. A denial leaves the text input in place. Switching back to text
     * needs no permission.
     */
    private void toggleInputMode() {
        if (etMessageBottomInput.getVisibility() == View.VISIBLE) {

            PermissionUtils.permission("android.permission.RECORD_AUDIO")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            etMessageBottomInput.setVisibility(View.GONE);
                            btnMessageBottomVoiceRecording.setVisibility(View.VISIBLE);
                            ivMessageBottomVoiceSwitch.setImageResource(R.mipmap.ic_duck_message_keybord);
                        }

                        @Override
                        public void onDenied() {

                        }
                    })
                    .request();
        } else {
            etMessageBottomInput.setVisibility(View.VISIBLE);
            btnMessageBottomVoiceRecording.setVisibility(View.GONE);
            ivMessageBottomVoiceSwitch.setImageResource(R.mipmap.ic_duck_message_voice);
        }
    }

    @OnClick(R.id.iv_message_bottom_voice_switch)
    public void onInputTypeClicked() {
        toggleInputMode();
    }

    /**
     * Set while the finger has moved far enough from recordStartY. stopRecordingAndSend then drops
     * the recording instead of sending it.
     */
    boolean cancelRecord = false;

    /**
     * On press, a 12-character random file name is chosen in the audio folder and recording
     * starts. If the recorder could not be prepared, the press is released and nothing else
     * happens. On move, the cancel flag follows the 100-pixel vertical distance. On release or
     * cancel, the timer stops and the recording is either sent or dropped.
     */
    @OnTouch(R.id.btn_message_bottom_voice_recording)
    public boolean onRecordButtonTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelRecord = false;
            recordStartY = event.getY();
            audioFilePath = AppDirs.getAudioDir() + "/" + FormatUtils.randomString(12);
            view.setPressed(true);
            btnMessageBottomVoiceRecording.setText(getString(R.string.duck_activity_message_btn_loosen_finish));

            //开始录音
            startRecording();
            if (mediaRecorder == null) {
                view.setPressed(false);
                return true;
            }
            recordSeconds = 0;
            handler.postDelayed(recordTimerTask, 0);

            duckU2MessageLlAudioNotice.setVisibility(View.VISIBLE);
            duckU2MessageTvAudioNotice.setText(getString(R.string.duck_activity_message_record_notice));
            return true;

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(event.getY() - recordStartY) > 100) {
                cancelRecord = true;
                duckU2MessageTvAudioNotice.setText(getString(R.string.duck_activity_message_cancel_notice));
                return true;
            } else {
                cancelRecord = false;
                duckU2MessageTvAudioNotice.setText(getString(R.string.duck_activity_message_record_notice));
                return true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(recordTimerTask);
            stopRecordingAndSend(view);
            btnMessageBottomVoiceRecording.setText(getString(R.string.duck_activity_message_btn_press_say));
            return true;
        }

        return false;
    }

    /**
     * Returns at once if no recorder is open, so the 60-second auto-send and a later finger
     * release cannot send the same recording twice. Duration is measured from recordStartTime in
     * milliseconds, so a 900 ms press is rejected and a 1500 ms one is sent with time 1500.
     */
    private void stopRecordingAndSend(View view) {
        if (mediaRecorder == null) {
            return;
        }

        stopRecording();
        view.setPressed(false);

        long duration = System.currentTimeMillis() - recordStartTime;
        if (cancelRecord) {
            duckU2MessageLlAudioNotice.setVisibility(View.GONE);
            return;
        }

        // 录音大于1s小于60s都可以
        if (duration < 1000) {
            // The local file is stopped but not deleted. Only the notice is hidden.
            ToastUtils.showShort(getString(R.string.duck_toast_audio_time_is_short));
            duckU2MessageLlAudioNotice.setVisibility(View.GONE);
            return;
        }

        String msgId = ClientIdFactory.createU2Id(site.getSiteUserId());
        SiteU2Message sendMessage = SiteU2Message.create(site, userId, msgId, 4);

        // The payload's url is only the file name after the last slash, for example the 12 random
        // characters. The resend path and playAudioMessage rebuild the full path from the audio
        // folder using that name.
        String msgPayload = MessageJsonCodec.toJson(MessageOuterClass.AudioMessage.newBuilder().setTime((int) duration)
                .setUrl(audioFilePath.substring(audioFilePath.lastIndexOf("/") + 1))
                .build());

        //存储到本地,然后更新界面
        sendMessage.setContent(msgPayload);
        // The message is saved, shown and tracked as pending before the upload starts.
        // sendFileToServerSuccess or sendFileToServerFailed then settles it.
        SiteU2MessageManager.saveMessage(sendMessage);
        U2MessageBean messageBean = new U2MessageBean();
        messageBean.setMessage(sendMessage);
        messageBean.setFromUser(SiteUserManager.getSiteUser(site.getSiteId(), messageBean.getMessage().getFromUserId()));
        messageAdapter.prependMessage(messageBean);

        scrollToBottom();
        pendingMessages.put(msgId, messageBean);
        postMessageDelayed(messageBean);
        presenter.sendFileToServer(new File(audioFilePath), Net.FileType.FileAudio, sendMessage);
        duckU2MessageLlAudioNotice.setVisibility(View.GONE);
    }

    /**
     * Output goes to audioFilePath as AAC in an MPEG-4 container. If prepare throws, the recorder
     * is released and the field is set back to null, which callers check to detect failure. The
     * start time is taken only after start succeeds.
     */
    private void startRecording() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(audioFilePath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            DuckLog.logError(e, "mRecorder prepare() failed");
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }

        mediaRecorder.start();
        recordStartTime = System.currentTimeMillis();
    }

    /**
     * stop and release the recorder
     */
    protected void stopRecording() {
        // stop can throw when almost nothing was recorded, so it is caught. Release and nulling
        // happen in finally, so the field is cleared either way.
        if (mediaRecorder == null) {
            return;
        }

        try {
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setPreviewDisplay(null);
            mediaRecorder.stop();
        } catch (Exception ex) {
            AppLog.error("stopRecording", ex);
        } finally {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Ticks once per second while a recording is open, starting immediately, so recordSeconds
     * reaches 1 as the press begins. The amplitude is turned into decibels only when above 1. For
     * example, an amplitude of 1000 gives 20 × 3 = 60 dB.
     */
    private Runnable recordTimerTask = new Runnable() {
        @Override
        public void run() {
            double ratio = mediaRecorder.getMaxAmplitude();
            double db = 0;// 分贝
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
            }

            AppLog.debug("分贝:" + db);

            recordSeconds++;
            //发送消息大于50s提示用户
            if (recordSeconds >= 50 && recordSeconds < 60) {
                // At recordSeconds 50 the countdown shows 10, and it falls by one each tick down
                // to 1 at recordSeconds 59.
                duckU2MessageIvRecorder.setVisibility(View.GONE);
                duckU2MessageLlRecorderTime.setVisibility(View.VISIBLE);
                duckU2MessageTvRecorderRemainTime.setVisibility(View.VISIBLE);
                duckU2MessageTvRecorderRemainTime.setText(String.valueOf(60 - recordSeconds));
            }

            //发送消息大于60s自动发送,到时候直接发送话音出去
            if (recordSeconds == 60) {
                // Restores the microphone icon and sends the recording as if the finger had been
                // lifted. Returning without reposting ends the timer.
                duckU2MessageIvRecorder.setVisibility(View.VISIBLE);
                duckU2MessageLlRecorderTime.setVisibility(View.GONE);
                duckU2MessageTvRecorderRemainTime.setVisibility(View.GONE);

                stopRecordingAndSend(btnMessageBottomVoiceRecording);
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Path of the clip currently playing, or empty when nothing plays. playAudio compares against
     * it so that a second tap on the same clip stops it instead of restarting it.
     */
    protected String playingUrl = "";

    /**
     * When a clip is already playing it is stopped first. If that clip has the same path as the
     * new one, the call ends there, which toggles playback off. Otherwise a new player is prepared
     * on the voice-call stream and started together with the bubble animation. When prepare fails,
     * the audio status bar and animation are reset.
     */
    protected void playAudio(String url, AnimationDrawable animation) {
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        if (audioPlaying) {
            stopPlaying();
        }

        if (playingUrl.equals(url)) {
            playingUrl = "";
            return;
        }

        playingUrl = url;

        audioPlaying = true;
        audioAnimation = animation;

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            mediaPlayer.prepare();
            mediaPlayer.start();
            animation.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    DuckLog.logDebug("activityLife", " ======= onCompletion");
                    mp.release();
                    mediaPlayer = null;
                    playingUrl = "";
                    audioPlaying = false;
                    resetAudioStatus();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return true;
                }
            });
        } catch (IOException e) {
            DuckLog.logError(e, "prepare() failed");
            resetAudioStatus();
        }
    }

    /**
     * Also hides the audio-route status bar. The animation is put back on its first frame before
     * it stops, so the bubble shows the resting icon.
     */
    public void resetAudioStatus() {
        onAudioStatusClose();

        if (audioAnimation == null) {
            return;
        }

        audioAnimation.selectDrawable(0);
        audioAnimation.stop();
        audioAnimation = null;
    }

    /**
     * Does nothing when no player exists. Otherwise it stops, resets and releases the player and
     * clears the playing state. The audio mode is set back to normal last.
     */
    private void stopPlaying() {
        if (mediaPlayer == null) {
            return;
        }

        try {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            audioPlaying = false;
            resetAudioStatus();
        } catch (Exception ex) {
            AppLog.error("stopPlaying", ex);
        }

        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Type 2 only turns the speakerphone off and leaves the audio mode as it is. Any other value
     * changes nothing.
     */
    public void setAudioRoute(int type) {
        switch (type) {
            case 1://speaker
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                break;
            case 2:
                audioManager.setSpeakerphoneOn(false);
                break;
            case 3://earpiece
                audioManager.setSpeakerphoneOn(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removing the entry from pendingMessages makes this a no-op for an id that is unknown or
     * already settled. The bean's timeout is cancelled by its database id before the row and the
     * stored copy are set to status 2.
     */
    protected void markMessageSent(String clientMsgId) {
        U2MessageBean messageBean = pendingMessages.remove(clientMsgId);
        if (messageBean == null) {
            return;
        }
        messageHandler.removeMessages(messageBean.getMessage().getId().intValue());
        int position = messageAdapter.indexOfMessage(messageBean);
        messageBean.getMessage().setStatus(2);
        messageAdapter.updateMessage(position, messageBean);

        SiteU2MessageManager.updateMessage(messageBean.getMessage(), site.getSiteId());
    }

    /**
     * Mirrors markMessageSent but writes status 3. The pending entry is removed first, so a late
     * confirmation event for the same id is ignored afterwards.
     */
    protected void markMessageFailed(String clientMsgId) {
        U2MessageBean messageBean = pendingMessages.remove(clientMsgId);
        if (messageBean == null) {
            return;
        }

        messageHandler.removeMessages(messageBean.getMessage().getId().intValue());

        int position = messageAdapter.indexOfMessage(messageBean);
        messageBean.getMessage().setStatus(3);
        messageAdapter.updateMessage(position, messageBean);

        SiteU2MessageManager.updateMessage(messageBean.getMessage(), site.getSiteId());
    }

    /**
     * After an upload, the stored JSON's url is replaced by the returned server url and the status
     * is set to 1 in the database. The IM message is then sent with the original client id, so the
     * later status event matches the pending entry. The image is preloaded together with
     * photoFile. Other message types are ignored here.
     */
    @Override
    public void sendFileToServerSuccess(String url, SiteU2Message sendMessage) {
        if (sendMessage.getMsgType() == 3) {
            MessageOuterClass.ImageMessage.Builder imgMsg = MessageJsonCodec.parseImageMessageBuilder(sendMessage.getContent());

            imgMsg.setUrl(url);
            MessageOuterClass.ImageMessage imageMessage = imgMsg.build();

            //更新状态
            sendMessage.setContent(MessageJsonCodec.toJson(imageMessage));
            sendMessage.setStatus(1);
            ImageLoaderUtils.preloadImage(this, new ImageModel(url, site, photoFile));

            SiteU2MessageManager.updateMessage(sendMessage, site.getSiteId());

            ConnTarget connTarget = new ConnTarget(site.getConnAddress(), site.getSiteId());
            ImFacade.sendImage(connTarget, userId, site.getSiteUserId(), imageMessage, sendMessage.getMsgId());
        } else if (sendMessage.getMsgType() == 4) {
            MessageOuterClass.AudioMessage.Builder audioMsg = MessageJsonCodec.parseAudioMessageBuilder(sendMessage.getContent());
            audioMsg.setUrl(url);

            MessageOuterClass.AudioMessage audioMessage = audioMsg.build();

            sendMessage.setContent(MessageJsonCodec.toJson(audioMessage));
            sendMessage.setStatus(1);
            SiteU2MessageManager.updateMessage(sendMessage, site.getSiteId());

            ConnTarget connTarget = new ConnTarget(site.getConnAddress(), site.getSiteId());
            ImFacade.sendAudio(connTarget, userId, site.getSiteUserId(), audioMessage, sendMessage.getMsgId());

            SiteU2MessageManager.updateMessage(sendMessage, site.getSiteId());
        }
    }

    @Override
    public void sendFileToServerFailed(TaskException e, SiteU2Message sendMessage) {
        markMessageFailed(sendMessage.getMsgId());
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * Each loaded page is older history, so it is added after the rows already shown. The room is
     * then recorded under the newest message's id.
     */
    @Override
    public void onLoadMessageSuccess(List<U2MessageBean> u2MessageBeanList) {
        messageAdapter.appendMessages(u2MessageBeanList);
        //1:初始化数据时候添加房间
        presenter.addRoomIfNeed(userId, messageAdapter.getFirstMessage().getMessage().getMsgId());
    }

    @Override
    public void onLoadUserProfileSuccess(SiteUser siteUser) {
        this.user = siteUser;
        refreshToolbar();
    }

    /**
     * Each plugin is wrapped in its own PlusBean, and the plus grid's items are replaced with that
     * list.
     */
    @Override
    public void onLoadPluginsSuccess(List<SitePlugin> sitePluginList) {
        List<PlusBean> plusBeanList = new ArrayList<>();
        for (SitePlugin plugin : sitePluginList) {
            PlusBean plusBean = new PlusBean();
            plusBean.setPlugin(plugin);
            plusBeanList.add(plusBean);
        }
        plusAdapter.replaceItems(plusBeanList);
    }

    /**
     * Called once the audio file is available locally. The progress bar is cleared, the output
     * route is set from the app's stored play type, and playback starts. Starting playback also
     * toggles it off if the same file is already playing.
     */
    @Override
    public void onLoadAudioMessageFileSuccess(File file, AnimationDrawable animationDrawable, String messageId) {
        hideUploadProgress(messageId);
        setAudioRoute(DuckChatApp.getInstance().getAudioPlayType());
        playAudio(file.getPath(), animationDrawable);
    }

    /**
     * Runs on the main thread. A status event is acted on only for ids still in pendingMessages.
     * The stored row decides the outcome: status 3 marks the message failed and any other status
     * marks it sent. A new message is shown only when its chat session is this peer, and the
     * unread count is cleared at once because the message is already on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataEvent event) {
        int msgType = event.getType();
        switch (msgType) {
            case EventPoster.UI_EVENT_MSG_STATUS:
                String clientMsgId = event.getExtras().getString("key_msg_id");
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(clientMsgId) && pendingMessages.containsKey(clientMsgId)) {
                    SiteU2Message sendedMessage = SiteU2MessageManager.getMessage(site.getSiteId(), clientMsgId);
                    if (sendedMessage.getStatus() == 3) {
                        markMessageFailed(clientMsgId);
                    } else {
                        markMessageSent(clientMsgId);
                    }
                }
                break;
            case EventPoster.UI_EVENT_U2_MSG: //处理新消息
                SiteU2Message message = event.getExtras().getParcelable("key_u2_msg");
                if (!message.getChatSessionId().equals(userId)) {
                    break;
                }
                U2MessageBean u2MessageBean = new U2MessageBean();
                u2MessageBean.setMessage(message);
                u2MessageBean.setFromUser(SiteUserManager.getSiteUser(site.getSiteId(), u2MessageBean.getMessage().getFromUserId()));
                u2MessageBean.setShowTime(messageAdapter.getMessageCount() == 0);
                messageAdapter.prependMessage(u2MessageBean);
                scrollToBottom();
                SiteRoomManager.clearUnread(site.getSiteId(), message.getChatSessionId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskError(String errorCode, String errorMessage) {

    }

    /**
     * Position 0 is the newest row because the list is reversed. The scroll is delayed 50 ms so it
     * happens after the row just prepended is in the list.
     */
    public void scrollToBottom() {
        duckRvU2Message.postDelayed(new Runnable() {
            @Override
            public void run() {
                duckRvU2Message.smoothScrollToPosition(0);
            }
        }, 50);
    }

    /**
     * Request 1230 answers the web view's file chooser: it passes the array callback on API 21 and
     * up, the single-value callback below that, or cancels the chooser. Request 201 takes the
     * first picked image path. Any other successful result, such as a camera capture, reuses the
     * photoFile set before the camera opened. Every successful result except 1230 ends in
     * compressAndSendImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1230 && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= 21) {
                Uri[] results = new Uri[1];
                results[0] = data.getData();
                webChromeClient.getUploadMessageArray().onReceiveValue(results);
            } else {
                Uri result = data.getData();
                webChromeClient.getUploadMessage().onReceiveValue(result);
            }
            return;
        } else if (requestCode == 1230 && resultCode == RESULT_CANCELED) {
            webChromeClient.cancelFileChooser();
        }

        if (requestCode == 201 && resultCode == RESULT_OK) {
            hidePanel();
            //显示用户选择的图片
            List<String> imgPaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
            photoFile = new File(imgPaths.get(0));
        }

        if (resultCode != RESULT_OK) {
            return;
        }
        compressAndSendImage(photoFile);
    }

    /**
     * The image is scaled to fit within 750 by 1336 as a JPEG at quality 100 in the public
     * Pictures folder. Until the upload finishes, the message JSON carries the compressed file's
     * local path, its width and its height. The message is saved, shown and tracked before the
     * upload starts.
     */
    private void compressAndSendImage(File imgFile) {
        File newFile = new CompressHelper
                .Builder(this)
                .setMaxWidth(750.0F)
                .setMaxHeight(1336.0F)
                .setQuality(100)
                .setFileName("compress-" + imgFile.getName())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(Environment
                        .getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES).getAbsolutePath()
                ).build()
                .compressToFile(imgFile);

        String msgId = ClientIdFactory.createU2Id(site.getSiteUserId());
        SiteU2Message siteU2Message = SiteU2Message.create(site, userId, msgId, 3);

        Bitmap bitmap = ImageUtils.getBitmap(newFile);
        MessageOuterClass.ImageMessage protoMessage = MessageOuterClass.ImageMessage.newBuilder()
                .setUrl(newFile.getAbsolutePath())
                .setWidth(bitmap.getWidth())
                .setHeight(bitmap.getHeight())
                .build();

        String json = new JsonFormat().printToString(protoMessage);
        siteU2Message.setContent(json);
        SiteU2MessageManager.saveMessage(siteU2Message);

        U2MessageBean u2MessageBean = new U2MessageBean();
        u2MessageBean.setMessage(siteU2Message);
        u2MessageBean.setFromUser(SiteUserManager.getSiteUser(site.getSiteId(), u2MessageBean.getMessage().getFromUserId()));
        messageAdapter.prependMessage(u2MessageBean);

        pendingMessages.put(msgId, u2MessageBean);
        postMessageDelayed(u2MessageBean);
        scrollToBottom();

        presenter.sendFileToServer(newFile, Net.FileType.FileImage, siteU2Message);
    }

    /**
     * Releases everything the screen may still hold: the headset receiver, an open recorder, the
     * player, an embedded web view and the EventBus registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterHeadsetReceiver();
        stopRecording();
        stopPlaying();
        if (webView != null) {
            destroyWebView();
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMessageEmpty() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Item 1 resends by message type. Text goes straight back to IM. An image is uploaded again
     * from the local path in its JSON. Audio is uploaded again when its url is still a local file
     * name, and otherwise goes straight to sendFileToServerSuccess with the server url it already
     * has. Every resend re-registers the bean in pendingMessages, sets status 1 and starts a fresh
     * timeout.
     */
    @Override
    public void onMessageMenuItemClick(DuckMessage duckMessage, int itemType, PopupWindow popupWindow) {
        popupWindow.dismiss();

        //重发
        if (itemType == 1) {
            // Only the text branch uses this connection target. The image and audio branches send
            // through sendFileToServerSuccess, which builds its own target.
            ConnTarget connTarget = new ConnTarget(site.getConnAddress(), site.getSiteId());
            int position = messageAdapter.indexOfMessage(duckMessage.getU2MessageBean());
            switch (duckMessage.getU2MessageBean().getMessage().getMsgType()) {
                case 2:
                    MessageOuterClass.TextMessage textMessage = MessageOuterClass.TextMessage.newBuilder().setBody(
                            MessageJsonCodec.parseTextBody(duckMessage.getU2MessageBean().getMessage().getContent())).build();
                    pendingMessages.put(duckMessage.getU2MessageBean().getMessage().getMsgId(), duckMessage.getU2MessageBean());
                    duckMessage.getU2MessageBean().getMessage().setStatus(1);
                    messageAdapter.updateMessage(position, duckMessage.getU2MessageBean());

                    postMessageDelayed(duckMessage.getU2MessageBean());
                    ImFacade.sendText(connTarget, userId, site.getSiteUserId(), textMessage, duckMessage.getU2MessageBean().getMessage().getMsgId());
                    break;
                case 3:
                    duckMessage.getU2MessageBean().getMessage().setStatus(1);
                    messageAdapter.updateMessage(position, duckMessage.getU2MessageBean());
                    pendingMessages.put(duckMessage.getU2MessageBean().getMessage().getMsgId(), duckMessage.getU2MessageBean());

                    postMessageDelayed(duckMessage.getU2MessageBean());
                    MessageOuterClass.ImageMessage.Builder builder = MessageJsonCodec.parseImageMessageBuilder(duckMessage.getU2MessageBean().getMessage().getContent());
                    presenter.sendFileToServer(new File(builder.getUrl()), Net.FileType.FileImage, duckMessage.getU2MessageBean().getMessage());
                    break;
                case 4:
                    duckMessage.getU2MessageBean().getMessage().setStatus(1);
                    messageAdapter.updateMessage(position, duckMessage.getU2MessageBean());
                    pendingMessages.put(duckMessage.getU2MessageBean().getMessage().getMsgId(), duckMessage.getU2MessageBean());

                    postMessageDelayed(duckMessage.getU2MessageBean());
                    String url = MessageJsonCodec.parseAudioMessageBuilder(duckMessage.getU2MessageBean().getMessage().getContent()).getUrl();
                    // a 12-character url is a local file name that has not been uploaded yet
                    if (url.length() == 12) {
                        // The file is looked up in the same audio folder the recorder wrote it to.
                        String audioPath = AppDirs.getAudioDir() + "/" + url;
                        presenter.sendFileToServer(new File(audioPath), Net.FileType.FileAudio, duckMessage.getU2MessageBean().getMessage());
                    } else {
                        sendFileToServerSuccess(url, duckMessage.getU2MessageBean().getMessage());
                    }
                    break;
                default:
                    break;
            }
        } else if (itemType == 2) {//删除
            // Deletes the row by its database id from the store and from the list. It is not
            // removed from pendingMessages.
            SiteU2MessageManager.deleteMessage(duckMessage.getU2MessageBean().getMessage().getId().longValue());
            messageAdapter.removeMessage(duckMessage.getU2MessageBean());
        } else if (itemType == 3) {//复制信息
            ClipboardManager cbm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cbm.setText(MessageJsonCodec.parseTextBody(duckMessage.getU2MessageBean().getMessage().getContent()));
        } else if (itemType == 4) {//ear play
            // Stores the secondary play type, then replays the clip through the earpiece.
            // playingUrl is cleared first so playAudio starts the clip again instead of treating
            // the replay as a second tap that stops it.
            DuckChatApp.getInstance().setAudioPlayTypeSecondary();
            AnimationDrawable audioAnimation = messageAdapter.getAudioAnimation(duckMessage.getU2MessageBean().getMessage().getMsgId());
            stopPlaying();
            playingUrl = "";
            setAudioRoute(3);
            audioPlaying = false;
            playAudioMessage(duckMessage.getU2MessageBean().getMessage(), audioAnimation);
            showPlayEarStatus();
        } else if (itemType == 5) {
            // Goes back to the default play type and replays the clip on the speaker. The toggle
            // state is cleared the same way as for the earpiece option.
            DuckChatApp.getInstance().resetAudioPlayType();
            AnimationDrawable audioAnimation = messageAdapter.getAudioAnimation(duckMessage.getU2MessageBean().getMessage().getMsgId());
            stopPlaying();
            playingUrl = "";
            setAudioRoute(1);
            audioPlaying = false;
            playAudioMessage(duckMessage.getU2MessageBean().getMessage(), audioAnimation);
            showPlayOutStatus();
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so headset changes reroute audio for
     * as long as the screen exists.
     */
    private void registerHeadsetReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        this.registerReceiver(headsetReceiver, filter);
    }

    private void unregisterHeadsetReceiver() {
        this.unregisterReceiver(headsetReceiver);
    }

    /**
     * The system headset broadcast reports state 0 when unplugged and 1 when plugged in. Any other
     * state leaves the route unchanged.
     */
    private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            // 如果操作的是耳机
            if (intent.getAction().equals(
                    Intent.ACTION_HEADSET_PLUG)) {
                int state = intent.getIntExtra("state", 0);

                // 只有当耳机插入和拔出时,才进行处理
                if (state == 0) {
                    // After unplugging, the route returns to the play type the user chose.
                    // Plugging in forces the earpiece route, type 3.
                    setAudioRoute(DuckChatApp.getInstance().getAudioPlayType());
                } else if (state == 1) {
                    setAudioRoute(3);
                }
            }
        }
    };

    @OnClick(R.id.duck_message_iv_audio_status_close)
    public void onAudioStatusClose() {
        duckMessageTvAudioStatus.setVisibility(View.GONE);
        duckMessageIvAudioStatus.setVisibility(View.GONE);
        duckMessageLlAudioStatus.setVisibility(View.GONE);
        duckMessageIvAudioStatusClose.setVisibility(View.GONE);
    }

    /**
     * audio play switch
     */
    public void showPlayOutStatus() {
        duckMessageTvAudioStatus.setVisibility(View.VISIBLE);
        duckMessageIvAudioStatus.setVisibility(View.VISIBLE);
        duckMessageLlAudioStatus.setVisibility(View.VISIBLE);
        duckMessageIvAudioStatusClose.setVisibility(View.VISIBLE);

        duckMessageTvAudioStatus.setText(R.string.duck_activity_message_play_out);
        duckMessageIvAudioStatus.setImageResource(R.mipmap.ic_duck_message_audio_status_out);
    }

    public void showPlayEarStatus() {
        duckMessageTvAudioStatus.setVisibility(View.VISIBLE);
        duckMessageIvAudioStatus.setVisibility(View.VISIBLE);
        duckMessageLlAudioStatus.setVisibility(View.VISIBLE);
        duckMessageIvAudioStatusClose.setVisibility(View.VISIBLE);

        duckMessageTvAudioStatus.setText(R.string.duck_activity_message_play_ear);
        duckMessageIvAudioStatus.setImageResource(R.mipmap.ic_duck_message_audio_status_ear);
    }

    /**
     * Opens the peer's profile. This assumes user has been loaded, from the store or the network.
     */
    @OnClick(R.id.iv_toolbar_menu_logo)
    public void onMenuClick() {
        Intent intent = new Intent(DuckU2MessageActivity.this, DuckUserProfileActivity.class);
        intent.putExtra("key_user_id", user.getUserId());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    /**
     * The file name from the message JSON is resolved inside the audio folder. Anything that
     * resolves outside it is refused before any load starts. A missing local file shows the
     * message's progress bar, and the presenter then fetches or reads the file and calls
     * onLoadAudioMessageFileSuccess.
     */
    public void playAudioMessage(SiteU2Message message, AnimationDrawable audioAnimation) {
        String url = MessageJsonCodec.parseAudioMessageBuilder(message.getContent()).build().getUrl();
        File localFile = new File(AppDirs.getAudioDir(), url);
        if (!isInAudioDir(localFile)) {
            return;
        }
        if (!localFile.exists()) {
            showUploadProgress(message.getMsgId());
        }
        presenter.loadAudioMessageFile(localFile, url, message.getMsgId(), audioAnimation);
    }

    /**
     * Both sides are canonicalized, so names like ../x resolve to their real location before the
     * comparison. The separator is added to the directory path so a sibling folder whose name
     * merely begins with the audio folder's name does not match. Any IOException counts as
     * outside.
     */
    private boolean isInAudioDir(File file) {
        try {
            File dir = new File(AppDirs.getAudioDir(), ".").getCanonicalFile();
            return file.getCanonicalPath().startsWith(dir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void showUploadProgress(String messageId) {
        if (messageAdapter.getProgressBar(messageId) != null) {
            messageAdapter.getProgressBar(messageId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only on a bar that is visible. It steps the progress up one unit at a time from its
     * current value before hiding the bar.
     */
    public void hideUploadProgress(String messageId) {
        ProgressBar progress = messageAdapter.getProgressBar(messageId);
        if (progress != null && progress.getVisibility() == View.VISIBLE) {
            int currentProgress = progress.getProgress();
            while (currentProgress < 100) {
                progress.setProgress(currentProgress);
                currentProgress++;
            }
            progress.setVisibility(View.GONE);
        }
    }

}
