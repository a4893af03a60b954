/*
 * Lets the user pick users from a paged list and returns their ids to the screen that opened it.
 * The flow is chosen by key_result_code: 1001 lists friends not yet in the group, while 1002 and
 * 1003 list group members. Pages of pageSize users are loaded through the presenter, either at
 * start or when the list scrolls to its end. The adapter reports each selection change, which
 * updates selectedUsers and the count on the button. Pressing the button finishes the activity,
 * passing the selected user ids under key_group_members and using the flow code as the result
 * code.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.DuckInviteAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckGroupInviteFriendPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupInviteFriendContract;
import com.pelravan.zaly.bean.DuckGroupMemberBean;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.DividerItemDecoration;
import android.support.design.widget.Snackbar;
import com.blankj.utilcode.util.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerViewNoHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择群成员界面：邀请好友、移除成员、设置管理员
 */
public class DuckGroupMembersActivity extends
        BaseMvpActivity<DuckGroupInviteFriendContract.View, DuckGroupInviteFriendPresenter>
        implements DuckInviteAdapter.OnSelectionChangedListener,
        DuckGroupInviteFriendContract.View, XRecyclerViewNoHeader.LoadingListener {

    @BindView(R.id.rv_duck_group_invite_friend)
    XRecyclerViewNoHeader mRecyclerView;
    @BindView(R.id.btn_duck_group_invite_friend)
    AppCompatButton btnDuckGroupInviteFriend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;

    // 群组对应的site、groupId
    Site site;
    /**
     * Both come from the intent and are passed to every presenter load call.
     */
    String groupId;
    // 请求的流程：邀请好友／删除成员／设置管理员
    int resultCode;

    /**
     * Holds a copy of the adapter's latest selection, replaced on every change.
     */
    List<SiteUser> selectedUsers = new ArrayList<>();
    /**
     * Starts at 0 and grows by pageSize after each successful page, so the requests ask for
     * offsets 0, 100, 200 and so on.
     */
    int offset = 0;
    int pageSize = 100;
    DuckInviteAdapter adapter;

    // 群聊所属的用户角色
    private int groupRole;
    SiteGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_group_invite_friend);

        ButterKnife.bind(this);

        site = getIntent().getParcelableExtra("key_site");
        groupId = getIntent().getStringExtra("key_group_id");
        resultCode = getIntent().getIntExtra("key_result_code", 0);

        group = SiteGroupManager.findByCode(groupId);
        // The role is read once here and handed to the adapter, which receives it with the flow
        // code.
        groupRole = group.getGroupRole();
        // 设置toolbar
        setupToolbar();

        // 设置RecyclerView相关内容
        setupRecyclerView();

        //加载初始数据
        loadInitialData();

    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setLoadingListener(this);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        // The adapter receives the flow code and role, and the activity registers as its listener
        // just after.
        adapter = new DuckInviteAdapter(this, site, resultCode, groupRole);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void loadInitialData() {
        switch (resultCode) {
            case 1001:
                // Each flow starts its button label with a count of 0 before any selection.
                btnDuckGroupInviteFriend.setText(String.format(
                        getString(R.string.duck_activity_group_members_invite_right_away), 0));
                presenter.loadFriendUNJoinGroup(site, groupId, offset, pageSize);
                break;
            case 1002:
                btnDuckGroupInviteFriend.setText(String.format(
                        getString(R.string.duck_activity_group_members_remove_member), 0));
                presenter.loadGroupMembers(site, groupId, resultCode, offset, pageSize);
                break;
            case 1003:
                btnDuckGroupInviteFriend.setText(String.format(
                        getString(R.string.duck_activity_group_members_set_admin), 0));
                presenter.loadGroupMembers(site, groupId, resultCode, offset, pageSize);
                break;
        }
    }

    /**
     * 设置toolbar，展示群聊信息
     */
    private void setupToolbar() {
        tvDuckToolbarTitle.setText(group.getGroupName());
        tvDuckToolbarSubtitle.setText(site.getSiteHost());
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @OnClick(R.id.btn_duck_group_invite_friend)
    public void onViewClicked(View view) {

        // Setting admins returns the selection even when it is empty, so an empty id list can go
        // back to the manage screen; the other flows require at least one user.
        if (resultCode == 1003) {
            ArrayList<String> strings = new ArrayList<>();
            for (SiteUser user : selectedUsers) {
                strings.add(user.getUserId());
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("key_group_members", strings);
            setResult(resultCode, intent);
            finish();
            return;
        }

        // 至少要选择一个成员，否则提示
        if (selectedUsers.isEmpty()) {
            Snackbar.make(view, getString(R.string.duck_notice_please_select_friend_invite), Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            ArrayList<String> strings = new ArrayList<>();
            for (SiteUser user : selectedUsers) {
                strings.add(user.getUserId());
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("key_group_members", strings);
            // The result code matches the request code the manage screen used, which it needs
            // before reading the ids.
            setResult(resultCode, intent);
            finish();
        }
    }

    /**
     * DuckInviteAdapter选择的改变
     */
    @Override
    public void onSelectionChanged(List<SiteUser> selectedList) {

        // Copying the list keeps selectedUsers independent of the list object the adapter passes
        // in.
        selectedUsers.clear();
        selectedUsers.addAll(selectedList);

        // Example: with two users selected in flow 1002, the remove-member label is formatted with
        // the count 2.
        switch (resultCode) {
            case 1001:
                btnDuckGroupInviteFriend.setText(String.format(
                        getString(R.string.duck_activity_group_members_invite_right_away), selectedList.size()));
                break;
            case 1002:
                btnDuckGroupInviteFriend.setText(String.format(
                        getString(R.string.duck_activity_group_members_remove_member), selectedList.size()));
                break;
            case 1003:
                btnDuckGroupInviteFriend.setText(String.format(
                        getString(R.string.duck_activity_group_members_set_admin), selectedList.size()));
                break;
        }
    }


    /**************************   以下实现 View 层的接口回调 ***********************************/
    /**
     * 加载未加入群聊的好友
     *
     * @param friendBeans 未加群聊的好友集合
     */
    @Override
    public void onLoadFriendUNJoinGroupSuccsess(List<DuckGroupMemberBean> friendBeans) {

        // loadMoreComplete ends the list's loading state so that a later scroll can ask for
        // another page.
        mRecyclerView.loadMoreComplete();
        // The offset moves forward by a full pageSize whatever the page size was: 37 friends still
        // move it from 0 to 100.
        offset += pageSize;
        adapter.addMembers(friendBeans);
    }

    /**
     * 没有更多数据的回调，需要更新 mRecyclerView
     */
    @Override
    public void onLoadEmpty() {
        // Marking the list as having no more data stops further onLoadMore calls for the empty
        // result.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setNoMore(true);
    }

    @Override
    public void onLoadFriendUNJoinGroupFailed(TaskException taskException) {
        // The offset is left unchanged, so the next load-more asks for the same page again.
        mRecyclerView.loadMoreComplete();
        ToastUtils.showShort(taskException.getMessage());
    }

    @Override
    public void onLoadGroupMenmersSuccess(List<DuckGroupMemberBean> groupMemberBeans) {
        mRecyclerView.loadMoreComplete();
        offset += pageSize;
        adapter.addMembers(groupMemberBeans);
        // The member path also redraws the whole list after adding the page.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadGroupMenmersFailed(TaskException taskException) {
        mRecyclerView.loadMoreComplete();
        ToastUtils.showShort(taskException.getMessage());
    }


    // 加载下一页
    @Override
    public void onLoadMore() {
        // Repeats the initial load request for the flow at the current offset; 1002 and 1003
        // differ only in the resultCode passed to the presenter.
        switch (resultCode) {
            case 1001:
                presenter.loadFriendUNJoinGroup(site, groupId, offset, pageSize);
                break;
            case 1002:
                presenter.loadGroupMembers(site, groupId, resultCode, offset, pageSize);
                break;
            case 1003:
                presenter.loadGroupMembers(site, groupId, resultCode, offset, pageSize);
                break;
        }
    }
}
