/*
 * Shows the management screen for one group and sends the user's changes to the presenter. The
 * site and group id come from the launching intent, and the group itself is read again from
 * SiteGroupManager on every resume and after each successful change. Name and join-permission
 * edits go through dialogs straight to the presenter. Member removal and admin setting open
 * DuckGroupMembersActivity with request codes 1002 and 1003, and onActivityResult forwards the
 * returned user ids to the presenter. The presenter then calls one of the success or failure
 * callbacks, which refresh the screen or show the error.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.dialog.input.InputCallback;
import com.pelravan.zaly.basic.mvp.DuckGroupManagePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupManageContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.LogUtils;
import android.support.design.widget.Snackbar;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.site.ApiGroupRemoveMember;
import com.bralavex.proto.site.ApiGroupUpdate;

import java.util.ArrayList;

/**
 * 群管理界面
 */
public class DuckGroupManageActivity extends BaseMvpActivity<DuckGroupManageContract.View, DuckGroupManagePresenter>
        implements DuckGroupManageContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;

    @BindView(R.id.iv_group_manage_name_bt_left)
    ImageView ivGroupManageNameLeft;
    @BindView(R.id.tv_group_manage_name)
    TextView tvGroupManageName;
    @BindView(R.id.tv_group_manage_desc)
    TextView tvGroupManageDesc;
    @BindView(R.id.tv_group_manage_editted)
    TextView tvGroupManageEditted;

    @BindView(R.id.rl_group_manage_name)
    RelativeLayout rlGroupManageName;
    @BindView(R.id.rl_group_manage_remove_members)
    RelativeLayout rlGroupManageRemoveMembers;
    @BindView(R.id.rl_group_manage_set)
    RelativeLayout rlGroupManageSet;
    @BindView(R.id.rl_group_manage_permiss)
    RelativeLayout rlGroupManagePermiss;
    @BindView(R.id.rl_group_manage_desc)
    RelativeLayout rlGroupManageDesc;

    /**
     * Set once in onCreate from the intent and passed to every presenter call and child screen;
     * group is replaced by each refreshGroupInfo.
     */
    Site site;
    SiteGroup group;
    String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_group_manage);
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        groupId = getIntent().getStringExtra("key_group_id");
        // Lets a long description scroll inside its own TextView instead of being cut off.
        tvGroupManageDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume means edits made in screens opened from here, such as the
        // description editor, show up as soon as the user comes back.
        refreshGroupInfo();

    }

    private void refreshGroupInfo() {
        // group is always re-read by groupId here, so any earlier group.update on the old object
        // is only visible if the store reflects it.
        group = SiteGroupManager.findByCode(groupId);
        setupToolbar();
        tvGroupManageName.setText(group.getGroupName());
        // When the description type is 1, the edited-description text is left as it was, not
        // cleared.
        if (group.getDescriptionType() != 1) {
            tvGroupManageEditted.setText(group.getDescription());
        }
        // Only role 3 sees the join-permission and set-admin rows; for any other role both are
        // GONE, so their click cases cannot be reached.
        if (group.getGroupRole() == 3) {
            rlGroupManagePermiss.setVisibility(View.VISIBLE);
            rlGroupManageSet.setVisibility(View.VISIBLE);
        } else {
            rlGroupManagePermiss.setVisibility(View.GONE);
            rlGroupManageSet.setVisibility(View.GONE);
        }

    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar is installed as the action bar before these checks, so the up arrow appears
        // even when site or group is null; only the title texts are skipped.
        if (null == site) return;
        if (null == group) return;
        tvDuckToolbarTitle.setText(group.getGroupName());
        // In OEM mode the subtitle is hidden, but its text is still set below, so it would be
        // correct if the view were shown again.
        if(DuckChatApp.getInstance().isOemModel()){
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());
    }


    /**
     * One handler serves all five rows and tells them apart by view id.
     */
    @OnClick({R.id.rl_group_manage_name, R.id.rl_group_manage_desc, R.id.rl_group_manage_remove_members, R.id.rl_group_manage_set, R.id.rl_group_manage_permiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_group_manage_name:
                showChangeNameDialog();
                break;
            case R.id.rl_group_manage_desc:
                Intent intent = new Intent(this, DuckEditMarkDownActivity.class);
                intent.putExtra("key_group_id", group.getGroupId());
                intent.putExtra("key_site", site);
                startActivity(intent);
                break;
            case R.id.rl_group_manage_remove_members:
                Intent removeIntent = new Intent(this, DuckGroupMembersActivity.class);
                removeIntent.putExtra("key_site", site);
                removeIntent.putExtra("key_group_id", group.getGroupId());
                // The member screen sends key_result_code back as its result code, and
                // onActivityResult needs both the request and the result code to be 1002, so these
                // two values must stay equal.
                removeIntent.putExtra("key_result_code", 1002);
                startActivityForResult(removeIntent, 1002);
                break;
            case R.id.rl_group_manage_set:
                Intent adminIntent = new Intent(this, DuckGroupMembersActivity.class);
                adminIntent.putExtra("key_site", site);
                adminIntent.putExtra("key_group_id", group.getGroupId());
                adminIntent.putExtra("key_result_code", 1003);
                startActivityForResult(adminIntent, 1003);
                break;
            case R.id.rl_group_manage_permiss:
                showJoinPermissDialog();
                break;
        }
    }

    private void showJoinPermissDialog() {
        // The item order sets the indices: the chosen index "which" goes to
        // GroupJoinPermissionType.forNumber, so public, invite-by-member and invite-by-admin must
        // match enum numbers 0, 1 and 2. The current permission sets the preselected item.
        String[] items = {getString(R.string.duck_string_public), getString(R.string.duck_string_invite_by_member), getString(R.string.duck_string_invite_by_admin)};
        new MaterialDialog.Builder(this)
                .title(getString(R.string.duck_dialog_set_join_group_permiss))
                .items(items)
                .cancelable(true)
                .itemsCallbackSingleChoice(group.getPermissionJoin(), new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        dialog.dismiss();
                        presenter.setGroupPermissJoin(site,
                                groupId,
                                Group.GroupJoinPermissionType.forNumber(which)
                        );
                        return true;
                    }
                }).show();
    }

    private void showChangeNameDialog() {
        // The dialog starts with the current group name, and the text the user confirms is sent to
        // the presenter without any check in this method.
        DialogHelper.showEditDialog(this,
                getString(R.string.duck_dialog_input_new_group_name),
                getString(R.string.duck_dialog_input_new_group_name),
                group.getGroupName(),
                getString(R.string.duck_dialog_ensure),
                10,
                new InputCallback() {
                    @Override
                    public void onInput(String content) {
                        presenter.changeGroupName(site, group.getGroupId(), content);
                    }
                });
    }

    @Override
    public void onChangeGroupNameSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        // The server response is applied to the current object before the refresh re-reads it from
        // the store.
        group.update(response);
        // A duration of 0 is Snackbar.LENGTH_LONG. The OK action has an empty listener, so tapping
        // it only dismisses the snackbar.
        Snackbar.make(toolbar, getString(R.string.duck_notice_change_group_name_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
        refreshGroupInfo();
    }

    @Override
    public void onChangeGroupNameFailed(TaskException e) {
        // On failure the group and the screen stay unchanged; the exception is logged and its
        // message shown in a short toast.
        LogUtils.e(e);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSetGroupAdminsSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        // Unlike the name change, the refresh runs before the snackbar, though both end with a
        // re-read group.
        group.update(response);
        refreshGroupInfo();
        Snackbar.make(toolbar, getString(R.string.duck_notice_set_admin_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    @Override
    public void onSetGroupAdminsFailed(TaskException e) {
        LogUtils.e(e);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onRemoveGroupMembersSuccess(ApiGroupRemoveMember.ApiGroupRemoveMemberResponse response) {
        // The remove response is not applied to group; the screen only re-reads the stored group.
        refreshGroupInfo();
        Snackbar.make(toolbar, getString(R.string.duck_notice_remove_members_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    @Override
    public void onRemoveGroupMembersFailed(TaskException e) {
        LogUtils.e(e);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSetGroupPermissJoinSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        group.update(response);
        refreshGroupInfo();
        Snackbar.make(toolbar, getString(R.string.duck_notice_set_group_permiss_join_success), 0)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    @Override
    public void onSetGroupPermissJoinFailed(TaskException e) {
        LogUtils.e(e);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: if the member screen is backed out of, the result is RESULT_CANCELED (0), not
        // 1002, so nothing is read from data and no request is sent.
        if (requestCode == 1002) {
            if (resultCode == 1002) {
                ArrayList<String> strings = data.getStringArrayListExtra("key_group_members");
                presenter.removeGroupMembers(site, groupId, strings);
            }
        }
        if (requestCode == 1003) {
            if (resultCode == 1003) {
                // The same key carries the ids in both flows; here they become the new admin list.
                ArrayList<String> strings = data.getStringArrayListExtra("key_group_members");
                presenter.setGroupAdmins(site, groupId, strings);
            }
        }
    }
}
