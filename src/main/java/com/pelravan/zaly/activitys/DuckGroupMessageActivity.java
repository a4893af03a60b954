package com.pelravan.zaly.activitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.alibaba.fastjson.JSON;
import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.group.DuckGroupProfileActivity;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.adapter.DuckPlusAdapter;
import com.pelravan.zaly.adapter.EmojiPagerAdapter;
import com.pelravan.zaly.adapter.GroupMessageAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.dialog.adapter.DuckListDialogAdapter;
import com.pelravan.zaly.basic.event.EventPoster;
import com.pelravan.zaly.basic.mvp.DuckGroupMessagePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupMessageContract;
import com.pelravan.zaly.bean.DialogItemBean;
import com.pelravan.zaly.bean.DuckArray;
import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.bean.GroupMessageBean;
import com.pelravan.zaly.bean.PlusBean;
import com.pelravan.zaly.bean.state.DataEvent;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteGroupMessage;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteSetting;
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
import com.pelravan.zaly.widget.web.DuckWebChromeClient;
import com.pelravan.zaly.widget.web.HomeWebView;
import com.pelravan.zaly.widget.web.HomeWebViewClient;
import com.pelravan.zaly.widget.web.JsCallback;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.bralavex.proto.core.MessageOuterClass;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiGroupRemoveMember;
import com.bralavex.proto.site.ApiGroupSetSpeaker;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群聊: the group chat of "key_group_id" on "key_site", with the same text, emoji, image, voice and
 * plugin input as DuckU2MessageActivity. New messages arrive as DataEvent 103 ("key_group_msg"),
 * send results as DataEvent 100 ("key_msg_id"). Admins and the owner act on a member by a long
 * press on the member's avatar.
 */
public class DuckGroupMessageActivity extends BaseMvpActivity<DuckGroupMessageContract.View, DuckGroupMessagePresenter>
        implements TextWatcher, DuckGroupMessageContract.View, JsCallback {

    private Site site;
    private SiteGroup group;
    private String groupId;
    GroupMessageAdapter messageAdapter;
    DuckPlusAdapter plusAdapter;

    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duck_rv_group_message)
    RecyclerView duckRvMessage;
    @BindView(R.id.et_message_bottom_input)
    EmojiAppCompatEditText etMessageBottomInput;
    @BindView(R.id.iv_message_bottom_emoji)
    ImageView ivMessageBottomEmoji;
    @BindView(R.id.iv_message_bottom_plus)
    ImageView ivMessageBottomPlus;
    @BindView(R.id.duck_message_rv_plus_view)
    RecyclerView duckMessageRvPlusView;
    @BindView(R.id.btn_message_bottom_send)
    Button btnMessageBottomSend;
    @BindView(R.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R.id.duck_group_message_content)
    KPSwitchRootLinearLayout duckGroupMessageContent;
    @BindView(R.id.duck_message_vp_emoji_view)
    ViewPager duckMessageVpEmojiView;
    @BindView(R.id.duck_group_message_web_content)
    RelativeLayout duckGroupMessageWebContent;
    @BindView(R.id.duck_group_message_rl_plugin_chatbox)
    RelativeLayout duckGroupMessageRlPluginChatbox;
    @BindView(R.id.duck_message_iv_recorder)
    ImageView duckGroupMessageIvRecorder;
    @BindView(R.id.duck_message_tv_recorder_remain_time)
    TextView duckGroupMessageTvRecorderRemainTime;
    @BindView(R.id.duck_message_ll_recorder_time)
    LinearLayout duckGroupMessageLlRecorderTime;
    @BindView(R.id.duck_message_tv_audio_notice)
    TextView duckGroupMessageTvAudioNotice;
    @BindView(R.id.duck_message_ll_audio_notice)
    LinearLayout duckGroupMessageLlAudioNotice;
    @BindView(R.id.iv_message_bottom_voice_switch)
    ImageView ivMessageBottomVoiceSwitch;
    @BindView(R.id.btn_message_bottom_voice_recording)
    Button btnMessageBottomVoiceRecording;
    @BindView(R.id.duck_message_iv_audio_status)
    ImageView duckMessageIvAudioStatus;
    @BindView(R.id.duck_message_tv_audio_status)
    TextView duckMessageTvAudioStatus;
    @BindView(R.id.duck_message_iv_audio_status_close)
    ImageView duckMessageIvAudioStatusClose;
    @BindView(R.id.duck_message_ll_audio_status)
    LinearLayout duckMessageLlAudioStatus;
    @BindView(R.id.iv_toolbar_menu_logo)
    ImageView ivToolbarMenuLogo;

    /**
     * media
     **/
    protected String audioFilePath;//录音文件路径
    protected long recordStartTime;//录音开始时间
    protected MediaRecorder mediaRecorder = null;//录音对象
    protected AudioManager audioManager;//播放音频对象
    protected MediaPlayer mediaPlayer = null;//播放对象
    protected Handler handler = new Handler();//录音计时
    protected boolean audioPlaying;//播放标志
    protected int recordSeconds = 0; //录音秒数
    protected AnimationDrawable audioAnimation;//录音播放动画
    float recordStartY;
    boolean cancelRecord = false;
    protected String playingUrl = "";

    /**
     * page
     **/
    HomeWebView webView;
    DuckWebChromeClient webChromeClient;
    File photoFile;

    //消息展示的时候分页
    int messageOffset = 0;
    int messageLimit = 40;

    //存储未发送成功的消息
    Map<String, GroupMessageBean> pendingMessages = new HashMap<>();

    //延时更新消息的发送状态
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            markMessageFailed((String) msg.obj);
            return true;
        }
    });

    /**
     * what is the message's row id, so markMessageFailed can take back this timer.
     */
    private void postMessageDelayed(GroupMessageBean messageBean) {
        Message message = new Message();
        message.obj = messageBean.getMessage().getMsgId();
        message.what = messageBean.getMessage().getId().intValue();
        messageHandler.sendMessageDelayed(message, 6000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_group_message);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        site = this.getIntent().getParcelableExtra("key_site");
        groupId = this.getIntent().getStringExtra("key_group_id");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        presenter.init(site);
        registerHeadsetReceiver();

        ImFacade.start(site);

        initMessageList();
        initPlusPanel();
        initEmojiPanel();
        initKeyboardPanel();

        group = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);
        refreshToolbar();

        presenter.loadMessagePlugin();
        presenter.loadGroupProfile(groupId);
        presenter.loadMessage(group, messageOffset, messageLimit);
    }

    @Override
    protected void onResume() {
        super.onResume();

        stopRecording();
        duckGroupMessageLlAudioNotice.setVisibility(View.GONE);

        // A group quit or deleted from its profile is kept hidden (-1) or closed (-2): its chat
        // closes too.
        group = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);
        if (group != null && group.getStatus() != 0) {
            leaveChat();
            finish();
            return;
        }
        refreshToolbar();
    }

    private void refreshToolbar() {
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (group == null) {
            return;
        }
        tvDuckToolbarTitle.setText(group.getGroupName());
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteAddress());
        ImageLoaderUtils.loadGroupAvatar(this, ivToolbarMenuLogo, group.getAvatar(), site);
    }

    private void initKeyboardPanel() {
        etMessageBottomInput.setFocusable(true);
        etMessageBottomInput.setFocusableInTouchMode(true);
        etMessageBottomInput.requestFocus();
        etMessageBottomInput.addTextChangedListener(this);

        cn.dreamtobe.kpswitch.util.KeyboardUtil.attach(this, panelRoot);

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

    private void initPlusPanel() {
        duckMessageRvPlusView.setLayoutManager(new GridLayoutManager(this, 4));
        plusAdapter = new DuckPlusAdapter(this);
        plusAdapter.setSite(site);
        duckMessageRvPlusView.setAdapter(plusAdapter);

        plusAdapter.setListener(new DuckPlusAdapter.OnPlusItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {//photo
                    PermissionRequester.requestImagePicker(DuckGroupMessageActivity.this, false);
                } else if (position == 1) {//camera
                    photoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/duckchat/" + System.currentTimeMillis() + ".jpg");
                    PermissionRequester.requestCameraCapture(DuckGroupMessageActivity.this, photoFile);
                } else {//plugin
                    openPlugin(plusAdapter.getPlugin(position));
                }
            }
        });
    }

    private void initMessageList() {
        MessageLayoutManager linearLayoutManager = new MessageLayoutManager(this);
        linearLayoutManager.setReverseLayout(true);
        duckRvMessage.setLayoutManager(linearLayoutManager);
        duckRvMessage.setHasFixedSize(false);
        ((SimpleItemAnimator) duckRvMessage.getItemAnimator()).setSupportsChangeAnimations(false);

        messageAdapter = new GroupMessageAdapter(this, site);
        duckRvMessage.setAdapter(messageAdapter);

        duckRvMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hidePanel();
                    destroyWebView();
                }
                return false;
            }
        });

        // Older messages: each page starts after the rows shown, sent and received ones included.
        duckRvMessage.addOnScrollListener(new LoadMoreScrollListener(linearLayoutManager) {
            @Override
            public int getNextOffset() {
                messageOffset = messageAdapter.getItemCount();
                return messageOffset;
            }

            @Override
            public int getPageSize() {
                return messageLimit;
            }

            @Override
            public void onLoadMore(int start, int end) {
                presenter.loadMessage(group, messageOffset, messageLimit);
            }
        });

        messageAdapter.setListener(new GroupMessageAdapter.ItemEventListener() {
            @Override
            public void onItemClick(View view, int position) {
                hidePanel();
            }

            @Override
            public void onAvatarClick(View view, int position, GroupMessageBean bean) {
                Intent intent = new Intent(DuckGroupMessageActivity.this, DuckUserProfileActivity.class);
                intent.putExtra("key_user_id", bean.getMessage().getFromUserId());
                intent.putExtra("key_site", site);
                startActivity(intent);
            }

            @Override
            public void onAvatarLongClick(View view, GroupMessageBean bean) {
                if (group != null && group.getMemberType() >= 2) {
                    showMemberActions(bean.getMessage().getFromUserId());
                }
            }

            @Override
            public void onAudioClick(View view, SiteGroupMessage message, AnimationDrawable animation) {
                playAudioMessage(message, animation);
            }

            @Override
            public void onMessageClick(View view, GroupMessageBean bean) {
                Intent intent = new Intent(DuckGroupMessageActivity.this, DuckFileActivity.class);
                intent.putExtra("key_site", site);
                intent.putExtra("key_room_type", 0);
                intent.putExtra("key_file_content", bean.getMessage());
                startActivity(intent);
            }

            @Override
            public void onPluginClick(View view, SitePlugin plugin) {
                //点击展开插件
                plugin.setUserSessionId(SitePluginManager.getPlugin(plugin.getPluginId(), site.getSiteId()).getUserSessionId());

                Intent intent = new Intent(DuckGroupMessageActivity.this, DuckWebActivity.class);
                intent.putExtra("kee_plugin", plugin);
                intent.putExtra("key_site", site);
                startActivity(intent);
            }
        });
    }

    /**
     * What an admin (2) or the owner (3) may do to the member: only the owner sets or cancels
     * admins; both remove members and set or cancel speakers. The site refuses what the role does
     * not allow.
     */
    private void showMemberActions(final String userId) {
        if (userId.equals(site.getSiteUserId())) {
            return;
        }
        SiteSetting member = SiteGroupMemberManager.findMember(groupId, site.getSiteId(), userId);
        List<String> speakerIds = group.getSpeakers() == null
                ? new ArrayList<String>() : JSON.parseArray(group.getSpeakers(), String.class);
        List<DialogItemBean> items = new ArrayList<>();
        if (group.getMemberType() == 3) {
            if (member != null && member.getMemberType() == 2) {
                items.add(new DialogItemBean(getString(R.string.duck_dialog_group_cancel_admin), 2));
            } else {
                items.add(new DialogItemBean(getString(R.string.duck_dialog_group_set_admin), 1));
            }
        }
        items.add(new DialogItemBean(getString(R.string.duck_dialog_group_remove_member), 3));
        if (speakerIds.contains(userId)) {
            items.add(new DialogItemBean(getString(R.string.duck_dialog_group_cancel_speaker), 5));
        } else {
            items.add(new DialogItemBean(getString(R.string.duck_dialog_group_set_speaker), 4));
        }
        DialogHelper.showListDialog(this, items, new DuckListDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, DialogItemBean bean) {
                List<String> ids = new ArrayList<>(Collections.singletonList(userId));
                switch (bean.getType()) {
                    case 1:
                        presenter.setGroupAdmins(groupId, ids);
                        break;
                    case 2:
                        presenter.cancelGroupAdmins(groupId, ids);
                        break;
                    case 3:
                        presenter.removeGroupMembers(groupId, ids);
                        break;
                    case 4:
                        presenter.setGroupSpeak(groupId, userId, ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerAdd);
                        break;
                    case 5:
                        presenter.setGroupSpeak(groupId, userId, ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerRemove);
                        break;
                }
            }
        });
    }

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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A message of the site user to this group, not yet sent (status 0).
     */
    private SiteGroupMessage createMessage(String msgId, int msgType, String content) {
        SiteGroupMessage message = new SiteGroupMessage();
        message.setSiteId(site.getSiteId());
        message.setMsgId(msgId);
        message.setFromUserId(site.getSiteUserId());
        message.setGroupId(groupId);
        message.setMsgType(msgType);
        message.setContent(content);
        message.setSendMsgTime(System.currentTimeMillis());
        message.setServerMsgTime(System.currentTimeMillis());
        message.setMsgStatus(MessageOuterClass.MessageStatus.MessageStatusUnsent.getNumber());
        return message;
    }

    /**
     * Stores the message, shows it at the bottom and waits for its status.
     */
    private GroupMessageBean showSendingMessage(SiteGroupMessage message) {
        SiteGroupMessageManager.save(message);
        presenter.addRoomIfNeed(groupId, message.getContent());

        GroupMessageBean messageBean = new GroupMessageBean();
        messageBean.setMessage(message);
        messageBean.setShowTime(messageAdapter.getMessageCount() == 0);
        messageAdapter.prependMessage(messageBean);
        pendingMessages.put(message.getMsgId(), messageBean);

        scrollToBottom();
        postMessageDelayed(messageBean);
        return messageBean;
    }

    @OnClick(R.id.btn_message_bottom_send)
    public void onSendClick() {
        String content = etMessageBottomInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入文字");
            return;
        }

        MessageOuterClass.TextMessage protoMessage = MessageOuterClass.TextMessage.newBuilder().setBody(content).build();
        String msgId = ClientIdFactory.createGpId(site.getSiteUserId());
        SiteGroupMessage message = createMessage(msgId, 2, MessageJsonCodec.toJson(protoMessage));

        etMessageBottomInput.setText("");
        showSendingMessage(message);

        ConnTarget connTarget = new ConnTarget(site.getConnAddress(), site.getSiteId());
        ImFacade.sendTextToRoom(connTarget, groupId, site.getSiteUserId(), msgId, protoMessage);
    }

    @Override
    public void onBackPressed() {
        if (panelRoot.getVisibility() == View.VISIBLE) {
            hidePanel();
        } else if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                destroyWebView();
            }
        } else {
            super.onBackPressed();
        }
    }

    public void openPlugin(SitePlugin plugin) {
        if (plugin.getDisplayPosition() == 1) {
            webView = new HomeWebView(this.getApplicationContext());
            duckGroupMessageWebContent.addView(webView);

            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = 520;
            webView.setLayoutParams(layoutParams);

            if (panelRoot.getVisibility() == View.VISIBLE) {
                cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
            }
        } else if (plugin.getDisplayPosition() == 3) {
            webView = new HomeWebView(this.getApplicationContext());
            duckGroupMessageRlPluginChatbox.addView(webView);
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = duckGroupMessageRlPluginChatbox.getLayoutParams().height;
            webView.setLayoutParams(layoutParams);
        } else {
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

        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setCacheMode(NetUtils.isNetworkAvailable() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.loadSite(site, this);
        webView.setJsCallback(this);

        // The plugin page gets this chat as a duckchat link: x=g-<group id>.
        URI uri = URI.create(site.getSiteAddress());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("duckchat://");
        stringBuilder.append(uri.getHost());
        int port = uri.getPort();
        if (port != -1) {
            stringBuilder.append(":").append(port);
        }
        stringBuilder.append("/?x=" + "g-" + groupId);
        webView.loadPlugin(plugin, stringBuilder.toString());
    }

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
                duckGroupMessageRlPluginChatbox.removeView(webView);
                duckGroupMessageWebContent.removeView(webView);
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && panelRoot.getVisibility() != View.VISIBLE && webView == null) {
            leaveChat();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drops the pending status timers and marks the room read.
     */
    public void leaveChat() {
        messageHandler.removeCallbacksAndMessages(null);
        SiteRoomManager.clearUnread(site.getSiteId(), groupId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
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

    @Override
    public void onLoginConfig(final DuckJSResponse duckJSResponse) {
        Intent intent = new Intent(DuckGroupMessageActivity.this, DuckWebActivity.class);
        intent.putExtra("key_html_url", duckJSResponse.getUrl());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    private void hidePanel() {
        cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        if (webView != null) {
            destroyWebView();
        }
    }

    @OnClick(R.id.iv_message_bottom_voice_switch)
    public void onInputTypeClicked() {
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

            duckGroupMessageLlAudioNotice.setVisibility(View.VISIBLE);
            duckGroupMessageTvAudioNotice.setText(getString(R.string.duck_activity_message_record_notice));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            cancelRecord = Math.abs(event.getY() - recordStartY) > 100;
            duckGroupMessageTvAudioNotice.setText(getString(cancelRecord
                    ? R.string.duck_activity_message_cancel_notice : R.string.duck_activity_message_record_notice));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(recordTimerTask);
            stopRecordingAndSend(view);
            btnMessageBottomVoiceRecording.setText(getString(R.string.duck_activity_message_btn_press_say));
            return true;
        }
        return false;
    }

    private void stopRecordingAndSend(View view) {
        if (mediaRecorder == null) {
            return;
        }

        stopRecording();
        view.setPressed(false);

        long duration = System.currentTimeMillis() - recordStartTime;
        if (cancelRecord) {
            duckGroupMessageLlAudioNotice.setVisibility(View.GONE);
            return;
        }

        // 录音大于1s小于60s都可以
        if (duration < 1000) {
            ToastUtils.showShort(getString(R.string.duck_toast_audio_time_is_short));
            duckGroupMessageLlAudioNotice.setVisibility(View.GONE);
            return;
        }

        String msgId = ClientIdFactory.createGpId(site.getSiteUserId());
        String msgPayload = MessageJsonCodec.toJson(MessageOuterClass.AudioMessage.newBuilder().setTime((int) duration)
                .setUrl(audioFilePath.substring(audioFilePath.lastIndexOf("/") + 1))
                .build());
        SiteGroupMessage sendMessage = createMessage(msgId, 4, msgPayload);

        //存储到本地,然后更新界面
        showSendingMessage(sendMessage);
        presenter.sendFileToServer(new File(audioFilePath), Net.FileType.FileAudio, sendMessage);
        duckGroupMessageLlAudioNotice.setVisibility(View.GONE);
    }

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

    private Runnable recordTimerTask = new Runnable() {
        @Override
        public void run() {
            recordSeconds++;
            //发送消息大于50s提示用户
            if (recordSeconds >= 50 && recordSeconds < 60) {
                duckGroupMessageIvRecorder.setVisibility(View.GONE);
                duckGroupMessageLlRecorderTime.setVisibility(View.VISIBLE);
                duckGroupMessageTvRecorderRemainTime.setVisibility(View.VISIBLE);
                duckGroupMessageTvRecorderRemainTime.setText(String.valueOf(60 - recordSeconds));
            }

            //发送消息大于60s自动发送,到时候直接发送话音出去
            if (recordSeconds == 60) {
                duckGroupMessageIvRecorder.setVisibility(View.VISIBLE);
                duckGroupMessageLlRecorderTime.setVisibility(View.GONE);
                duckGroupMessageTvRecorderRemainTime.setVisibility(View.GONE);

                stopRecordingAndSend(btnMessageBottomVoiceRecording);
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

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
                    audioPlaying = false;
                    playingUrl = "";
                    mp.release();
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                    }
                    resetAudioStatus();
                }
            });
        } catch (IOException e) {
            DuckLog.logError(e, "prepare() failed");
            resetAudioStatus();
        }
    }

    public void resetAudioStatus() {
        onAudioStatusClose();

        if (audioAnimation == null) {
            return;
        }

        audioAnimation.selectDrawable(0);
        audioAnimation.stop();
        audioAnimation = null;
    }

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
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                break;
            default:
                break;
        }
    }

    /**
     * Status 2 (MessageStatusServer): the site has the message.
     */
    protected void markMessageSent(String clientMsgId) {
        GroupMessageBean messageBean = pendingMessages.remove(clientMsgId);
        if (messageBean == null) {
            return;
        }
        messageHandler.removeMessages(messageBean.getMessage().getId().intValue());
        int position = messageAdapter.indexOfMessage(messageBean);
        messageBean.getMessage().setStatus(MessageOuterClass.MessageStatus.MessageStatusServer.getNumber());
        messageAdapter.updateMessage(position, messageBean);

        SiteGroupMessageManager.update(messageBean.getMessage(), System.currentTimeMillis());
    }

    /**
     * Status 3 (MessageStatusFailed): the send holders show the failed mark.
     */
    protected void markMessageFailed(String clientMsgId) {
        GroupMessageBean messageBean = pendingMessages.remove(clientMsgId);
        if (messageBean == null) {
            return;
        }

        messageHandler.removeMessages(messageBean.getMessage().getId().intValue());

        int position = messageAdapter.indexOfMessage(messageBean);
        messageBean.getMessage().setStatus(MessageOuterClass.MessageStatus.MessageStatusFailed.getNumber());
        messageAdapter.updateMessage(position, messageBean);

        SiteGroupMessageManager.update(messageBean.getMessage(), System.currentTimeMillis());
    }

    @Override
    public void sendFileToServerSuccess(String fileId, SiteGroupMessage sendMessage) {
        ConnTarget connTarget = new ConnTarget(site.getConnAddress(), site.getSiteId());
        sendMessage.setStatus(MessageOuterClass.MessageStatus.MessageStatusSending.getNumber());
        if (sendMessage.getMsgType() == 3) {
            MessageOuterClass.ImageMessage.Builder imgMsg = MessageJsonCodec.parseImageMessageBuilder(sendMessage.getContent());
            imgMsg.setUrl(fileId);
            MessageOuterClass.ImageMessage imageMessage = imgMsg.build();

            //更新状态
            sendMessage.setContent(MessageJsonCodec.toJson(imageMessage));
            ImageLoaderUtils.preloadImage(this, new ImageModel(fileId, site, photoFile));
            SiteGroupMessageManager.update(sendMessage, System.currentTimeMillis());

            ImFacade.sendImageToRoom(connTarget, groupId, site.getSiteUserId(), sendMessage.getMsgId(), imageMessage);
        } else if (sendMessage.getMsgType() == 4) {
            MessageOuterClass.AudioMessage.Builder audioMsg = MessageJsonCodec.parseAudioMessageBuilder(sendMessage.getContent());
            audioMsg.setUrl(fileId);
            MessageOuterClass.AudioMessage audioMessage = audioMsg.build();

            sendMessage.setContent(MessageJsonCodec.toJson(audioMessage));
            SiteGroupMessageManager.update(sendMessage, System.currentTimeMillis());

            ImFacade.sendAudioToRoom(connTarget, sendMessage.getMsgId(), groupId, audioMessage, site.getSiteUserId());
        }
    }

    @Override
    public void sendFileToServerFailed(TaskException e, SiteGroupMessage sendMessage) {
        markMessageFailed(sendMessage.getMsgId());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onLoadMessageSuccess(List<GroupMessageBean> list) {
        messageAdapter.appendMessages(list);
    }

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

    @Override
    public void onLoadAudioMessageFileSuccess(File file, AnimationDrawable animationDrawable, String messageId) {
        hideUploadProgress(messageId);
        setAudioRoute(DuckChatApp.getInstance().getAudioPlayType());
        playAudio(file.getPath(), animationDrawable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataEvent event) {
        switch (event.getType()) {
            case EventPoster.UI_EVENT_MSG_STATUS: // 消息状态
                String clientMsgId = event.getExtras().getString("key_msg_id");
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(clientMsgId) && pendingMessages.containsKey(clientMsgId)) {
                    SiteGroupMessage sentMessage = SiteGroupMessageManager.findMessage(clientMsgId, site.getSiteId());
                    if (sentMessage != null && sentMessage.getStatus() == MessageOuterClass.MessageStatus.MessageStatusFailed.getNumber()) {
                        markMessageFailed(clientMsgId);
                    } else {
                        markMessageSent(clientMsgId);
                    }
                }
                break;
            case EventPoster.UI_EVENT_GROUP_MSG: // 新的群消息
                SiteGroupMessage message = event.getExtras().getParcelable("key_group_msg");
                if (message == null || !groupId.equals(message.getGroupId()) || !site.getSiteId().equals(message.getSiteId())) {
                    break;
                }
                GroupMessageBean messageBean = new GroupMessageBean();
                messageBean.setMessage(message);
                messageBean.setShowTime(messageAdapter.getMessageCount() == 0);
                messageAdapter.prependMessage(messageBean);
                scrollToBottom();
                SiteRoomManager.clearUnread(site.getSiteId(), groupId);
                break;
            default:
                break;
        }
    }

    public void scrollToBottom() {
        duckRvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                duckRvMessage.smoothScrollToPosition(0);
            }
        }, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1230 && resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= 21) {
                Uri[] results = new Uri[1];
                results[0] = data.getData();
                webChromeClient.getUploadMessageArray().onReceiveValue(results);
            } else {
                webChromeClient.getUploadMessage().onReceiveValue(data.getData());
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

        if (resultCode != RESULT_OK || (requestCode != 201 && requestCode != 202)) {
            return;
        }
        compressAndSendImage(photoFile);
    }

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

        Bitmap bitmap = ImageUtils.getBitmap(newFile);
        MessageOuterClass.ImageMessage protoMessage = MessageOuterClass.ImageMessage.newBuilder()
                .setUrl(newFile.getAbsolutePath())
                .setWidth(bitmap.getWidth())
                .setHeight(bitmap.getHeight())
                .build();

        String msgId = ClientIdFactory.createGpId(site.getSiteUserId());
        SiteGroupMessage message = createMessage(msgId, 3, MessageJsonCodec.toJson(protoMessage));
        showSendingMessage(message);

        presenter.sendFileToServer(newFile, Net.FileType.FileImage, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterHeadsetReceiver();
        stopRecording();
        stopPlaying();
        if (webView != null) {
            destroyWebView();
        }
        EventBus.getDefault().unregister(this);
    }

    private void registerHeadsetReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        this.registerReceiver(headsetReceiver, filter);
    }

    private void unregisterHeadsetReceiver() {
        this.unregisterReceiver(headsetReceiver);
    }

    private BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 只有当耳机插入和拔出时,才进行处理
            int state = intent.getIntExtra("state", 0);
            if (state == 0) {
                setAudioRoute(DuckChatApp.getInstance().getAudioPlayType());
            } else if (state == 1) {
                setAudioRoute(3);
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
     * The group's avatar in the toolbar opens the group profile.
     */
    @OnClick(R.id.iv_toolbar_menu_logo)
    public void onViewClicked() {
        Intent intent = new Intent(DuckGroupMessageActivity.this, DuckGroupProfileActivity.class);
        intent.putExtra("key_group_id", groupId);
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    public void playAudioMessage(SiteGroupMessage message, AnimationDrawable audioAnimation) {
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

    private boolean isInAudioDir(File file) {
        try {
            File dir = new File(AppDirs.getAudioDir(), ".").getCanonicalFile();
            return file.getCanonicalPath().startsWith(dir.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public void showUploadProgress(String messageId) {
        ProgressBar progress = messageAdapter.getProgressBar(messageId);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideUploadProgress(String messageId) {
        ProgressBar progress = messageAdapter.getProgressBar(messageId);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSetGroupAdminsSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        ToastUtils.showShort(getString(R.string.duck_notice_group_admin_changed));
    }

    @Override
    public void onSetGroupAdminsFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onCancleGroupAdminsSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        ToastUtils.showShort(getString(R.string.duck_notice_group_admin_changed));
    }

    @Override
    public void onCancleGroupAdminsFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onRemoveGroupMembersSuccess(ApiGroupRemoveMember.ApiGroupRemoveMemberResponse response) {
        ToastUtils.showShort(getString(R.string.duck_notice_group_member_removed));
    }

    @Override
    public void onRemoveGroupMembersFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onAddGroupSpeakSuccess(SiteGroup siteGroup) {
        group = siteGroup;
        ToastUtils.showShort(getString(R.string.duck_notice_group_speakers_changed));
    }

    @Override
    public void onAddGroupSpeakFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
