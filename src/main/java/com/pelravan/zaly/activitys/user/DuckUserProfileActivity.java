/*
 * Shows one user's profile within a site. From there the viewer can mute them, change their
 * nickname, delete or add them as a friend, show a QR code or open a one-to-one chat. onCreate
 * reads the site and user id from the intent, uses any locally stored user as a first version and
 * draws it. Each onResume asks the presenter to reload the profile, and the presenter's success
 * callbacks replace the user field and redraw the toolbar and views. Clicks hand requests to the
 * presenter or start other activities, passing the same site and user id along.
 */
package com.pelravan.zaly.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckApplyFriendActivity;
import com.pelravan.zaly.activitys.DuckShowQRCodeActivity;
import com.pelravan.zaly.activitys.DuckU2MessageActivity;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.dialog.input.InputCallback;
import com.pelravan.zaly.basic.mvp.DuckUserProfilePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckUserProfileContract;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import android.support.design.widget.Snackbar;

/**
 * The presenter calls the on...Success and on...Error methods below. The user field is only
 * replaced in readIntentExtras and the two success callbacks.
 */
public class DuckUserProfileActivity
        extends BaseMvpActivity<DuckUserProfileContract.View, DuckUserProfilePresenter>
        implements DuckUserProfileContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_user_profile_avatar)
    ImageView ivUserProfileAvatar;
    @BindView(R.id.tv_user_profile_name)
    TextView tvUserProfileName;
    @BindView(R.id.tv_user_profile_nickname)
    TextView tvUserProfileNickname;
    @BindView(R.id.ll_user_profile_change_nickname)
    LinearLayout llUserProfileChangeNickname;
    @BindView(R.id.ll_user_profile_show_qr)
    LinearLayout llUserProfileShowQr;
    @BindView(R.id.sw_user_profile_mute)
    Switch swUserProfileMute;
    @BindView(R.id.ll_user_profile_delete)
    LinearLayout llUserProfileDelete;
    @BindView(R.id.ll_user_profile_add)
    LinearLayout llUserProfileAdd;
    @BindView(R.id.ll_user_profile_mute)
    LinearLayout llUserProfileMute;
    @BindView(R.id.btn_user_profile_send)
    AppCompatButton btnUserProfileSend;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;


    /**
     * Read from the key_site extra. Every presenter call and every activity started from here
     * receives it.
     */
    private Site site;
    private String userId;
    /**
     * Null until the local store or the server supplies a user. Each view update, the mute toggle
     * and the nickname dialog read it.
     */
    private SiteUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_user_profile);
        ButterKnife.bind(this);

        // This call must come first, because initToolbar dereferences site and both following
        // calls read user.
        readIntentExtras();
        initToolbar();
        bindProfileViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile reloads on every resume, not just on create, so changes made on screens
        // started from here appear on return. The answer arrives in onLoadUserProfileSuccess.
        presenter.loadUserProfile(site, userId);
    }

    private void initToolbar() {
        if (user != null) {
            tvDuckToolbarTitle.setText(user.getNickname());
        }
        // In OEM mode the subtitle is hidden, though its text is still set below.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());
        // An empty title keeps the action bar from drawing its own title over the custom title and
        // subtitle TextViews.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void bindProfileViews() {
        // 本地没有该用户时，等待服务器返回后再显示
        if (user == null) {
            return;
        }
        ImageLoaderUtils.loadUserAvatar(this, ivUserProfileAvatar, user.getAvatar(), site);

        tvUserProfileName.setText(user.getNickname());

        // On the viewer's own profile these four rows are hidden, and the method returns before
        // the nickname, mute and relation are applied.
        if (user.getUserId().equals(site.getSiteUserId())) {
            llUserProfileDelete.setVisibility(View.GONE);
            llUserProfileAdd.setVisibility(View.GONE);
            llUserProfileChangeNickname.setVisibility(View.GONE);
            llUserProfileMute.setVisibility(View.GONE);
            return;
        }

        tvUserProfileNickname.setText(user.getNickname());

        swUserProfileMute.setChecked(user.getMute());

        // A relation of 1 shows delete and the send button, and any other value shows add and
        // hides send. Each branch sets all three views, so a redraw after a change always leaves
        // them consistent.
        if (user.getRelation() == 1) {
            llUserProfileDelete.setVisibility(View.VISIBLE);
            llUserProfileAdd.setVisibility(View.GONE);
            btnUserProfileSend.setVisibility(View.VISIBLE);
        } else {
            llUserProfileDelete.setVisibility(View.GONE);
            llUserProfileAdd.setVisibility(View.VISIBLE);
            btnUserProfileSend.setVisibility(View.GONE);
        }
    }


    private void readIntentExtras() {
        // The key_site extra is required, since site.getId() is called directly. The lookup may
        // return null when the user is not stored locally; bindProfileViews then waits for the
        // server.
        this.site = getIntent().getParcelableExtra("key_site");
        this.userId = getIntent().getStringExtra("key_user_id");
        this.user = SiteUserManager.getSiteUser(site.getId(), userId);
    }

    @Override
    public void onLoadUserProfileSuccess(SiteUser siteUser) {
        this.user = siteUser;
        initToolbar();
        bindProfileViews();
    }

    @Override
    public void onUpdateFriendProfileSuccess(SiteUser siteUser) {
        // This is the same redraw as after a load, so the switch and nickname show the server's
        // state after a mute change or a rename.
        this.user = siteUser;
        initToolbar();
        bindProfileViews();
    }

    @Override
    public void onDeleteFriendSuccess() {
        // A duration of 0 is Snackbar.LENGTH_LONG, and the action only dismisses the snackbar. The
        // snackbar is anchored to the toolbar, and the activity finishes right after showing it.
        Snackbar.make(toolbar, getString(R.string.duck_notice_delete_friend_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 消失
                    }
                }).show();

        finish();
    }

    @Override
    public void onDeleteFriendError() {
        Snackbar.make(toolbar, getString(R.string.duck_notice_delete_friend_error), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 消失
                    }
                }).show();
    }

    /**
     * One handler serves the five rows; the send button has its own no-argument handler below.
     */
    @OnClick({R.id.ll_user_profile_add, R.id.ll_user_profile_change_nickname, R.id.ll_user_profile_delete, R.id.ll_user_profile_mute, R.id.ll_user_profile_show_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user_profile_mute:
                // 开启或关闭消息免打扰
                if (user == null) {
                    break;
                }
                // This sends the opposite of the stored mute flag, so a flag of true sends false.
                // The switch only changes when onUpdateFriendProfileSuccess redraws.
                presenter.updateFriendProfileMute(site, userId, !user.getMute());
                break;
            case R.id.ll_user_profile_show_qr:
                // 显示二维码
                Intent intent = new Intent(this, DuckShowQRCodeActivity.class);
                intent.putExtra("key_site", site);
                intent.putExtra("key_qr_type", 2);
                intent.putExtra("key_user_id", userId);
                startActivity(intent);
                break;
            case R.id.ll_user_profile_change_nickname:
                // 修改备注
                showChangeNicknameDialog();
                break;
            case R.id.ll_user_profile_delete:
                // 删除朋友
                showConfirmDialog(getString(R.string.duck_dialog_confirm_delete_friend),
                        getString(R.string.duck_dialog_ensure), getString(R.string.duck_dialog_cancle),
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Only the confirm button deletes; any other button just closes
                                // the dialog.
                                if (which == DialogAction.POSITIVE) {
                                    // 删除朋友
                                    presenter.deleteFriend(site, userId);
                                }
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.ll_user_profile_add:
                // 添加朋友
                Intent applyFriendIntent = new Intent(getContext(), DuckApplyFriendActivity.class);
                applyFriendIntent.putExtra("key_user_id", userId);
                applyFriendIntent.putExtra("key_site", site);
                startActivity(applyFriendIntent);
                break;
        }
    }

    private void showChangeNicknameDialog() {
        // The field is prefilled with the current nickname, or left empty if user has not loaded
        // yet. The entered text goes to the presenter unchanged.
        DialogHelper.showEditDialog(this,
                getString(R.string.duck_input_dialog_change_remark),
                getString(R.string.duck_input_dialog_change_remark_hint),
                user == null ? "" : user.getNickname(),
                getString(R.string.duck_dialog_ensure),
                16,
                new InputCallback() {
                    @Override
                    public void onInput(String input) {
                        presenter.updateFriendProfileNickName(site, userId, input);
                    }

                });
    }


    @OnClick(R.id.btn_user_profile_send)
    public void onViewClicked() {
        // Opens the one-to-one chat with the same site and user id extras this screen received.
        Intent toU2Intent = new Intent(this, DuckU2MessageActivity.class);
        toU2Intent.putExtra("key_site", site);
        toU2Intent.putExtra("key_user_id", userId);
        startActivity(toU2Intent);
    }
}
