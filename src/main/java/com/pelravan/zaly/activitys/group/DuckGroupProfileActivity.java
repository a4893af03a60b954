/*
 * Shows one group's profile on a site and sends its actions to the presenter or to sibling
 * screens. Each resume draws the stored SiteGroup, then asks the presenter for the profile. The
 * profile's success callback redraws from the store and then loads the members, with canInvite
 * deciding whether the grid gets an invite tile. Other presenter callbacks redraw, reload the
 * members, or mark the stored group and finish. The group field is read again from
 * SiteGroupManager on every showGroup, so it holds what the store had at the last redraw and stays
 * null if the store has no row.
 */
package com.pelravan.zaly.activitys.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
import com.pelravan.zaly.activitys.DuckGroupManageActivity;
import com.pelravan.zaly.activitys.DuckGroupMembersActivity;
import com.pelravan.zaly.activitys.DuckGroupMembersDetailActivity;
import com.pelravan.zaly.activitys.DuckGroupMessageActivity;
import com.pelravan.zaly.activitys.DuckShowQRCodeActivity;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.adapter.DuckGroupDescMembersAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckGroupProfilePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupProfileContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.site.ApiGroupInvite;
import com.bralavex.proto.site.ApiGroupProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 群资料: the group's name, its first members (with an invite tile), and the way to the member
 * list, the manage screen, the speakers, the group's QR code, the group mute, the chat, and quitting
 * or, for the owner, deleting the group. Reads "key_site" and "key_group_id".
 */
public class DuckGroupProfileActivity extends BaseMvpActivity<DuckGroupProfileContract.View, DuckGroupProfilePresenter>
        implements DuckGroupProfileContract.View, DuckGroupDescMembersAdapter.MembersActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.iv_group_profile_avatar)
    ImageView ivGroupProfileAvatar;
    @BindView(R.id.tv_group_profile_name)
    TextView tvGroupProfileName;
    @BindView(R.id.tv_group_profile_desc)
    TextView tvGroupProfileDesc;
    @BindView(R.id.tv_group_profile_members_count)
    TextView tvGroupProfileMembersCount;
    @BindView(R.id.rv_group_profile_members)
    RecyclerView rvGroupProfileMembers;
    @BindView(R.id.ll_group_profile_manage)
    LinearLayout llGroupProfileManage;
    @BindView(R.id.ll_group_profile_mute)
    LinearLayout llGroupProfileMute;
    @BindView(R.id.sw_group_profile_mute)
    Switch swGroupProfileMute;
    @BindView(R.id.btn_group_profile_quit)
    AppCompatButton btnGroupProfileQuit;

    /**
     * Read once from the launching intent and passed unchanged to every screen and presenter call
     * below.
     */
    Site site;
    String groupId;
    /**
     * Reassigned by each showGroup; canInvite and the quit callbacks use this copy.
     */
    SiteGroup group;
    DuckGroupDescMembersAdapter membersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because it looks the views up in the layout
        // just set.
        setContentView(R.layout.duck_activity_group_profile);
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        groupId = getIntent().getStringExtra("key_group_id");

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above makes getSupportActionBar non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Members fill rows of five tiles.
        rvGroupProfileMembers.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter starts empty; its members and invite tile arrive later through
        // onLoadGroupMembersSuccess.
        membersAdapter = new DuckGroupDescMembersAdapter(this, site, false);
        membersAdapter.setOnMemberClickListener(this);
        rvGroupProfileMembers.setAdapter(membersAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored group is shown at once; the profile from the site replaces it and then the
        // members follow.
        showGroup();
        presenter.loadGroupProfile(site, groupId);
    }

    private void showGroup() {
        // If the store has no row for this site and id, the method returns early and the views
        // keep what they showed before.
        group = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);
        if (group == null) {
            return;
        }
        tvDuckToolbarTitle.setText(group.getGroupName());
        // In OEM mode the subtitle is hidden, but its text is still set below.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());
        tvGroupProfileName.setText(group.getGroupName());
        tvGroupProfileDesc.setText(group.getDescription());
        ImageLoaderUtils.loadGroupAvatar(this, ivGroupProfileAvatar, group.getAvatar(), site);
        // Admins (2) and the owner (3) manage the group and mute it; only the owner deletes it,
        // everyone else quits.
        llGroupProfileManage.setVisibility(group.getMemberType() >= 2 ? View.VISIBLE : View.GONE);
        llGroupProfileMute.setVisibility(group.getMemberType() >= 2 ? View.VISIBLE : View.GONE);
        swGroupProfileMute.setChecked(group.getIsMute());
        btnGroupProfileQuit.setText(group.getMemberType() == 3 ? R.string.duck_label_group_delete : R.string.duck_label_group_quit);
    }

    /**
     * Members may invite unless only admins may, and admins always may.
     */
    private boolean canInvite() {
        // Worked cases: if joining is limited to admins, memberType 1 gives false and 2 gives
        // true; under any other join permission the result is true whatever the member type.
        return group.getPermissionJoin() != Group.GroupJoinPermissionType.GroupJoinPermissionAdmin_VALUE
                || group.getMemberType() >= 2;
    }

    @OnClick({R.id.ll_group_profile_members, R.id.ll_group_profile_manage, R.id.ll_group_profile_speakers,
            R.id.ll_group_profile_qr, R.id.ll_group_profile_mute, R.id.btn_group_profile_send, R.id.btn_group_profile_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_group_profile_members:
                startGroupActivity(DuckGroupMembersDetailActivity.class);
                break;
            case R.id.ll_group_profile_manage:
                startGroupActivity(DuckGroupManageActivity.class);
                break;
            case R.id.ll_group_profile_speakers:
                startGroupActivity(DuckGroupSpeakerListActivity.class);
                break;
            case R.id.ll_group_profile_qr:
                // The group's code holds its ?x=g-<id> link.
                Intent qr = new Intent(this, DuckShowQRCodeActivity.class);
                qr.putExtra("key_site", site);
                qr.putExtra("key_qr_type", 1);
                qr.putExtra("key_group_id", groupId);
                startActivity(qr);
                break;
            case R.id.ll_group_profile_mute:
                // Sends the opposite of the switch's current state, so a checked switch asks for
                // false. The switch is not flipped here; onSetGroupMuteSuccess redraws it from the
                // store.
                presenter.setGroupMute(site, groupId, !swGroupProfileMute.isChecked());
                break;
            case R.id.btn_group_profile_send:
                // The chat this profile was opened from comes back to the top instead of a second
                // one starting.
                Intent chat = new Intent(this, DuckGroupMessageActivity.class);
                chat.putExtra("key_site", site);
                chat.putExtra("key_group_id", groupId);
                chat.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(chat);
                // The profile is finished as well, so it is gone even when no chat sat below it in
                // the task.
                finish();
                break;
            case R.id.btn_group_profile_quit:
                // Evaluated when the button is tapped and captured for the dialog callback, so a
                // redraw while the dialog is open does not change which request is sent. With no
                // stored group the tap counts as a quit.
                final boolean owner = group != null && group.getMemberType() == 3;
                showConfirmDialog(getString(owner ? R.string.duck_dialog_delete_group_ensure : R.string.duck_dialog_quit_group_ensure),
                        getString(R.string.duck_dialog_ensure), getString(R.string.duck_dialog_cancle),
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Cancel or any other button only dismisses the dialog.
                                if (which == DialogAction.POSITIVE) {
                                    if (owner) {
                                        presenter.dissolveGroup(site, groupId);
                                    } else {
                                        presenter.quitGroup(site, groupId);
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * Every screen opened this way gets the same two extras under the keys this activity itself
     * reads.
     */
    private void startGroupActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("key_site", site);
        intent.putExtra("key_group_id", groupId);
        startActivity(intent);
    }

    @Override
    public void onMemberClick(View view, int index) {
        Intent intent = new Intent(this, DuckUserProfileActivity.class);
        // index is a position in the adapter's current member list, so the id comes from the list
        // that was on screen when the tile was tapped.
        intent.putExtra("key_user_id", membersAdapter.getMember(index).getUserId());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @Override
    public void onInviteClick() {
        // The picker lists the friends not yet in the group and returns the chosen ids.
        Intent intent = new Intent(this, DuckGroupMembersActivity.class);
        intent.putExtra("key_site", site);
        intent.putExtra("key_group_id", groupId);
        // 1001 serves both as the request code and as the result code the picker is told to reply
        // with; onActivityResult acts only when both match.
        intent.putExtra("key_result_code", 1001);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other reply, is ignored and nothing is sent.
        if (requestCode == 1001 && resultCode == 1001) {
            ArrayList<String> ids = data.getStringArrayListExtra("key_group_members");
            presenter.inviteFriendToGroup(site, groupId, ids);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadGroupProfieSuccess(ApiGroupProfile.ApiGroupProfileResponse response) {
        showGroup();
        // Members load only after the profile succeeds, so canInvite reads the group that
        // showGroup just refreshed.
        presenter.loadGroupMembers(site, groupId, canInvite());
    }

    @Override
    public void onLoadGroupProfieFailed(TaskException e) {
        // On failure the stored profile stays on screen and no member load is started.
        ToastUtils.showShort(getString(R.string.duck_activity_parse_load_group_failed));
    }

    @Override
    public void onLoadGroupMembersSuccess(List<SiteSetting> list, int size) {
        // The invite flag is set before the members so the grid reflects both. The count text uses
        // size from the presenter, not list.size().
        membersAdapter.setShowInvite(canInvite());
        membersAdapter.setMembers(list);
        tvGroupProfileMembersCount.setText(String.format(getString(R.string.duck_label_group_members_count), size));
    }

    @Override
    public void onLoadGroupMembersFailed(TaskException e) {
    }

    @Override
    public void onSetGroupMuteSuccess() {
        // Redrawing from the store, instead of toggling the switch, keeps the switch equal to the
        // stored mute flag.
        showGroup();
    }

    @Override
    public void onSetGroupMuteFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * A group left or deleted stays stored, hidden (-1) or closed (-2), so the lists and its chat
     * leave it out.
     */
    @Override
    public void onQuitGroupSuccess() {
        SiteGroupManager.markHidden(group);
        finish();
    }

    @Override
    public void onQuitGroupSuccessFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onDissolveGroupSuccess() {
        SiteGroupManager.markClosed(group);
        finish();
    }

    @Override
    public void onDissolveGroupFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onInviteFriendsToGroupSuccess(ApiGroupInvite.ApiGroupInviteResponse response) {
        ToastUtils.showShort(getString(R.string.duck_notice_invite_members_success));
        // The members are reloaded so the grid and the count include the new invitees.
        presenter.loadGroupMembers(site, groupId, canInvite());
    }

    @Override
    public void onInviteFriendsToGroupFailed(String code, String msg) {
        ToastUtils.showShort(msg);
    }
}
