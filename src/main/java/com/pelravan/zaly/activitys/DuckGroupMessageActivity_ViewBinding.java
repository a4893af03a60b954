/*
 * Binds the group chat screen's views onto the activity's fields and connects five of them to
 * handler methods. The constructor finds each required view by id under the source view and casts
 * it to the field's type. Four views get debounced click listeners that call onSendClick,
 * onInputTypeClicked, onAudioStatusClose and onViewClicked. The recording button gets a touch
 * listener that passes every event to onRecordButtonTouch. Each listener view is also kept in a
 * private field. unbind nulls all fields on the target, then removes those five listeners, and
 * throws if called a second time.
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

public class DuckGroupMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private DuckGroupMessageActivity target;

  /**
   * These five views hold the listeners set here. They are kept so unbind can detach the listeners
   * after the target's fields have been nulled.
   */
  private View btnSendView;
  private View voiceSwitchView;
  private View voiceRecordingView;
  private View audioStatusCloseView;
  private View toolbarLogoView;

  /**
   * Silences the lint warning about the touch listener set on the record button without a
   * performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public DuckGroupMessageActivity_ViewBinding(final DuckGroupMessageActivity target, View source) {
    this.target = target;

    // Reused for each view that also needs a listener, so the found view can be both cast into a
    // field and given its listener.
    View view;
    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.duckRvMessage = Utils.findRequiredViewAsType(source, R.id.duck_rv_group_message, "field 'duckRvMessage'", RecyclerView.class);
    target.etMessageBottomInput = Utils.findRequiredViewAsType(source, R.id.et_message_bottom_input, "field 'etMessageBottomInput'", EmojiAppCompatEditText.class);
    target.ivMessageBottomEmoji = Utils.findRequiredViewAsType(source, R.id.iv_message_bottom_emoji, "field 'ivMessageBottomEmoji'", ImageView.class);
    target.ivMessageBottomPlus = Utils.findRequiredViewAsType(source, R.id.iv_message_bottom_plus, "field 'ivMessageBottomPlus'", ImageView.class);
    target.duckMessageRvPlusView = Utils.findRequiredViewAsType(source, R.id.duck_message_rv_plus_view, "field 'duckMessageRvPlusView'", RecyclerView.class);
    // The description names both the field and the handler, so an error about a missing view names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_message_bottom_send, "field 'btnMessageBottomSend' and method 'onSendClick'");
    target.btnMessageBottomSend = Utils.castView(view, R.id.btn_message_bottom_send, "field 'btnMessageBottomSend'", Button.class);
    btnSendView = view;
    // Debouncing drops extra taps that arrive before the current click has been handled, so one
    // tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    // The panel and root layouts come from the keyboard/panel switch library and are bound like
    // any other view.
    target.panelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panelRoot'", KPSwitchPanelLinearLayout.class);
    target.duckGroupMessageContent = Utils.findRequiredViewAsType(source, R.id.duck_group_message_content, "field 'duckGroupMessageContent'", KPSwitchRootLinearLayout.class);
    target.duckMessageVpEmojiView = Utils.findRequiredViewAsType(source, R.id.duck_message_vp_emoji_view, "field 'duckMessageVpEmojiView'", ViewPager.class);
    target.duckGroupMessageWebContent = Utils.findRequiredViewAsType(source, R.id.duck_group_message_web_content, "field 'duckGroupMessageWebContent'", RelativeLayout.class);
    target.duckGroupMessageRlPluginChatbox = Utils.findRequiredViewAsType(source, R.id.duck_group_message_rl_plugin_chatbox, "field 'duckGroupMessageRlPluginChatbox'", RelativeLayout.class);
    target.duckGroupMessageIvRecorder = Utils.findRequiredViewAsType(source, R.id.duck_message_iv_recorder, "field 'duckGroupMessageIvRecorder'", ImageView.class);
    target.duckGroupMessageTvRecorderRemainTime = Utils.findRequiredViewAsType(source, R.id.duck_message_tv_recorder_remain_time, "field 'duckGroupMessageTvRecorderRemainTime'", TextView.class);
    target.duckGroupMessageLlRecorderTime = Utils.findRequiredViewAsType(source, R.id.duck_message_ll_recorder_time, "field 'duckGroupMessageLlRecorderTime'", LinearLayout.class);
    target.duckGroupMessageTvAudioNotice = Utils.findRequiredViewAsType(source, R.id.duck_message_tv_audio_notice, "field 'duckGroupMessageTvAudioNotice'", TextView.class);
    target.duckGroupMessageLlAudioNotice = Utils.findRequiredViewAsType(source, R.id.duck_message_ll_audio_notice, "field 'duckGroupMessageLlAudioNotice'", LinearLayout.class);
    // Toggles the bottom bar between typing and voice input.
    view = Utils.findRequiredView(source, R.id.iv_message_bottom_voice_switch, "field 'ivMessageBottomVoiceSwitch' and method 'onInputTypeClicked'");
    target.ivMessageBottomVoiceSwitch = Utils.castView(view, R.id.iv_message_bottom_voice_switch, "field 'ivMessageBottomVoiceSwitch'", ImageView.class);
    voiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputTypeClicked();
      }
    });
    // The recording button uses a touch listener, not a click listener, so the activity sees
    // press, move and release events separately.
    view = Utils.findRequiredView(source, R.id.btn_message_bottom_voice_recording, "field 'btnMessageBottomVoiceRecording' and method 'onRecordButtonTouch'");
    target.btnMessageBottomVoiceRecording = Utils.castView(view, R.id.btn_message_bottom_voice_recording, "field 'btnMessageBottomVoiceRecording'", Button.class);
    voiceRecordingView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The handler's boolean result goes straight back to the framework, deciding whether the
        // touch event counts as consumed.
        return target.onRecordButtonTouch(p0, p1);
      }
    });
    target.duckMessageIvAudioStatus = Utils.findRequiredViewAsType(source, R.id.duck_message_iv_audio_status, "field 'duckMessageIvAudioStatus'", ImageView.class);
    target.duckMessageTvAudioStatus = Utils.findRequiredViewAsType(source, R.id.duck_message_tv_audio_status, "field 'duckMessageTvAudioStatus'", TextView.class);
    // The close icon of the audio status bar calls onAudioStatusClose when tapped.
    view = Utils.findRequiredView(source, R.id.duck_message_iv_audio_status_close, "field 'duckMessageIvAudioStatusClose' and method 'onAudioStatusClose'");
    target.duckMessageIvAudioStatusClose = Utils.castView(view, R.id.duck_message_iv_audio_status_close, "field 'duckMessageIvAudioStatusClose'", ImageView.class);
    audioStatusCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioStatusClose();
      }
    });
    target.duckMessageLlAudioStatus = Utils.findRequiredViewAsType(source, R.id.duck_message_ll_audio_status, "field 'duckMessageLlAudioStatus'", LinearLayout.class);
    // The toolbar logo is the only view here bound to onViewClicked; the handler receives no view
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_menu_logo, "field 'ivToolbarMenuLogo' and method 'onViewClicked'");
    target.ivToolbarMenuLogo = Utils.castView(view, R.id.iv_toolbar_menu_logo, "field 'ivToolbarMenuLogo'", ImageView.class);
    toolbarLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckGroupMessageActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds these views
    // after unbind.
    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.duckRvMessage = null;
    target.etMessageBottomInput = null;
    target.ivMessageBottomEmoji = null;
    target.ivMessageBottomPlus = null;
    target.duckMessageRvPlusView = null;
    target.btnMessageBottomSend = null;
    target.panelRoot = null;
    target.duckGroupMessageContent = null;
    target.duckMessageVpEmojiView = null;
    target.duckGroupMessageWebContent = null;
    target.duckGroupMessageRlPluginChatbox = null;
    target.duckGroupMessageIvRecorder = null;
    target.duckGroupMessageTvRecorderRemainTime = null;
    target.duckGroupMessageLlRecorderTime = null;
    target.duckGroupMessageTvAudioNotice = null;
    target.duckGroupMessageLlAudioNotice = null;
    target.ivMessageBottomVoiceSwitch = null;
    target.btnMessageBottomVoiceRecording = null;
    target.duckMessageIvAudioStatus = null;
    target.duckMessageTvAudioStatus = null;
    target.duckMessageIvAudioStatusClose = null;
    target.duckMessageLlAudioStatus = null;
    target.ivToolbarMenuLogo = null;

    // The anonymous listeners hold a reference to the activity, so they are removed from the views
    // kept for that purpose.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    voiceSwitchView.setOnClickListener(null);
    voiceSwitchView = null;
    // The recording button had a touch listener, not a click listener, so that is the one cleared.
    voiceRecordingView.setOnTouchListener(null);
    voiceRecordingView = null;
    audioStatusCloseView.setOnClickListener(null);
    audioStatusCloseView = null;
    toolbarLogoView.setOnClickListener(null);
    toolbarLogoView = null;
  }
}
