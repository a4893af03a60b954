/*
 * Connects the one-to-one chat activity's view fields to views found by id in a source view, and
 * attaches its click and touch handlers. The constructor looks up each view and casts it to the
 * field's type. For the five views that drive actions, it also keeps the view in a private field
 * of this binding. unbind reverses both steps: it clears every field on the activity, then removes
 * the listeners through the kept views. It may run once; a second call throws.
 */
package com.pelravan.zaly.activitys;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.pelravan.zaly.R;

/**
 * Binds the one-to-one chat screen's views and routes its clicks and the record button's touches to
 * the activity. Every id must exist in the layout, or binding throws.
 */
public class DuckU2MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private DuckU2MessageActivity target;

  /**
   * These are kept apart from the activity's fields so that unbind can still reach the views to
   * remove their listeners after those fields are nulled.
   */
  private View btnSendView;
  private View voiceRecordingView;
  private View audioStatusCloseView;
  private View voiceSwitchView;
  private View toolbarLogoView;

  /**
   * Lint warns when a touch listener is set on a view without a call to performClick; this
   * annotation silences that warning for the record button's listener.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public DuckU2MessageActivity_ViewBinding(final DuckU2MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_message_bottom_send, "field 'btnMessageBottomSend' and method 'onMessageSend'");
    // castView checks the type as a separate step, so a view of the wrong class also throws with
    // the field's name.
    target.btnMessageBottomSend = Utils.castView(view, R.id.btn_message_bottom_send, "field 'btnMessageBottomSend'", Button.class);
    btnSendView = view;
    // A DebouncingOnClickListener drops any click that comes before clicks are enabled again after
    // the previous one, so a fast double tap calls onMessageSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_bottom_voice_recording, "field 'btnMessageBottomVoiceRecording' and method 'onRecordButtonTouch'");
    target.btnMessageBottomVoiceRecording = Utils.castView(view, R.id.btn_message_bottom_voice_recording, "field 'btnMessageBottomVoiceRecording'", Button.class);
    voiceRecordingView = view;
    // Every touch event on the record button goes to onRecordButtonTouch. If it returns true, the
    // event is consumed and the button's own touch handling is skipped.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onRecordButtonTouch(p0, p1);
      }
    });
    // The status image has no handler; only the close image bound next is clickable.
    target.duckMessageIvAudioStatus = Utils.findRequiredViewAsType(source, R.id.duck_message_iv_audio_status, "field 'duckMessageIvAudioStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.duck_message_iv_audio_status_close, "field 'duckMessageIvAudioStatusClose' and method 'onAudioStatusClose'");
    target.duckMessageIvAudioStatusClose = Utils.castView(view, R.id.duck_message_iv_audio_status_close, "field 'duckMessageIvAudioStatusClose'", ImageView.class);
    audioStatusCloseView = view;
    // Clicks on the close image go to onAudioStatusClose and are debounced like the send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioStatusClose();
      }
    });
    // The views from here up to the voice switch are plain lookups with no listener.
    target.duckMessageLlAudioStatus = Utils.findRequiredViewAsType(source, R.id.duck_message_ll_audio_status, "field 'duckMessageLlAudioStatus'", LinearLayout.class);
    target.duckMessageRvPlusView = Utils.findRequiredViewAsType(source, R.id.duck_message_rv_plus_view, "field 'duckMessageRvPlusView'", RecyclerView.class);
    target.duckMessageTvAudioStatus = Utils.findRequiredViewAsType(source, R.id.duck_message_tv_audio_status, "field 'duckMessageTvAudioStatus'", TextView.class);
    target.duckMessageVpEmojiView = Utils.findRequiredViewAsType(source, R.id.duck_message_vp_emoji_view, "field 'duckMessageVpEmojiView'", ViewPager.class);
    target.duckRvU2Message = Utils.findRequiredViewAsType(source, R.id.duck_rv_u2_message, "field 'duckRvU2Message'", RecyclerView.class);
    target.duckU2MessageContent = Utils.findRequiredViewAsType(source, R.id.duck_u2_message_content, "field 'duckU2MessageContent'", KPSwitchRootLinearLayout.class);
    target.duckU2MessageIvRecorder = Utils.findRequiredViewAsType(source, R.id.duck_message_iv_recorder, "field 'duckU2MessageIvRecorder'", ImageView.class);
    target.duckU2MessageLlAudioNotice = Utils.findRequiredViewAsType(source, R.id.duck_message_ll_audio_notice, "field 'duckU2MessageLlAudioNotice'", LinearLayout.class);
    target.duckU2MessageLlRecorderTime = Utils.findRequiredViewAsType(source, R.id.duck_message_ll_recorder_time, "field 'duckU2MessageLlRecorderTime'", LinearLayout.class);
    target.duckU2MessageRlPluginChatbox = Utils.findRequiredViewAsType(source, R.id.duck_u2_message_rl_plugin_chatbox, "field 'duckU2MessageRlPluginChatbox'", RelativeLayout.class);
    target.duckU2MessageTvAudioNotice = Utils.findRequiredViewAsType(source, R.id.duck_message_tv_audio_notice, "field 'duckU2MessageTvAudioNotice'", TextView.class);
    target.duckU2MessageTvRecorderRemainTime = Utils.findRequiredViewAsType(source, R.id.duck_message_tv_recorder_remain_time, "field 'duckU2MessageTvRecorderRemainTime'", TextView.class);
    target.duckU2MessageWebContent = Utils.findRequiredViewAsType(source, R.id.duck_u2_message_web_content, "field 'duckU2MessageWebContent'", RelativeLayout.class);
    target.etMessageBottomInput = Utils.findRequiredViewAsType(source, R.id.et_message_bottom_input, "field 'etMessageBottomInput'", EmojiAppCompatEditText.class);
    target.ivMessageBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_message_bottom_emoji, "field 'ivMessageBottomEmoji'", ImageView.class);
    target.ivMessageBottomPlus = Utils.findRequiredViewAsType(source, R.id.iv_message_bottom_plus, "field 'ivMessageBottomPlus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_message_bottom_voice_switch, "field 'ivMessageBottomVoiceSwitch' and method 'onInputTypeClicked'");
    target.ivMessageBottomVoiceSwitch = Utils.castView(view, R.id.iv_message_bottom_voice_switch, "field 'ivMessageBottomVoiceSwitch'", ImageView.class);
    voiceSwitchView = view;
    // Clicks on the voice switch go to onInputTypeClicked and are debounced like the other clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_menu_logo, "field 'ivToolbarMenuLogo' and method 'onMenuClick'");
    target.ivToolbarMenuLogo = Utils.castView(view, R.id.iv_toolbar_menu_logo, "field 'ivToolbarMenuLogo'", ImageView.class);
    toolbarLogoView = view;
    // Clicks on the toolbar's menu logo go to onMenuClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    // The remaining lookups attach no listener, so unbind only has to null their fields.
    target.llMessageBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_message_bottom_content, "field 'llMessageBottomContent'", LinearLayout.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.rlDuckToolbarContent = Utils.findRequiredViewAsType(source, R.id.rl_duck_toolbar_content, "field 'rlDuckToolbarContent'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared first; a null here means unbind already ran.
    DuckU2MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to these views, one per field set in the
    // constructor.
    target.btnMessageBottomSend = null;
    target.btnMessageBottomVoiceRecording = null;
    target.duckMessageIvAudioStatus = null;
    target.duckMessageIvAudioStatusClose = null;
    target.duckMessageLlAudioStatus = null;
    target.duckMessageRvPlusView = null;
    target.duckMessageTvAudioStatus = null;
    target.duckMessageVpEmojiView = null;
    target.duckRvU2Message = null;
    target.duckU2MessageContent = null;
    target.duckU2MessageIvRecorder = null;
    target.duckU2MessageLlAudioNotice = null;
    target.duckU2MessageLlRecorderTime = null;
    target.duckU2MessageRlPluginChatbox = null;
    target.duckU2MessageTvAudioNotice = null;
    target.duckU2MessageTvRecorderRemainTime = null;
    target.duckU2MessageWebContent = null;
    target.etMessageBottomInput = null;
    target.ivMessageBottomEmoji = null;
    target.ivMessageBottomPlus = null;
    target.ivMessageBottomVoiceSwitch = null;
    target.ivToolbarMenuLogo = null;
    target.llMessageBottomContent = null;
    target.panelRoot = null;
    target.rlDuckToolbarContent = null;
    target.toolbar = null;
    target.tvDuckToolbarSubtitle = null;
    target.tvDuckToolbarTitle = null;

    // Listeners are removed through the views this binding kept, because the activity's fields are
    // already null. Each removal drops an anonymous listener and, with it, that listener's
    // reference to the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    // The record button had a touch listener rather than a click listener, so the touch listener
    // is what gets cleared here.
    voiceRecordingView.setOnTouchListener(null);
    voiceRecordingView = null;
    audioStatusCloseView.setOnClickListener(null);
    audioStatusCloseView = null;
    voiceSwitchView.setOnClickListener(null);
    voiceSwitchView = null;
    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;
  }
}
