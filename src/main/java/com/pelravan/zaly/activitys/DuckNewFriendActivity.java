/*
 * Lists the pending friend requests of one site and lets the user open, reject or add contacts.
 * Each onResume asks the presenter for the current requests, so the list refreshes whenever the
 * user returns from the confirm or search screens. Results land in applyUsers, the same list the
 * adapter draws from, and each change is followed by notifyDataSetChanged. The success callbacks
 * also update the app-wide new-friend count for the site and post sticky bottom-menu events.
 * Deleting a swiped item rejects that request, and its position comes back in
 * onApplyFriendAgreeSuccess.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.ducklog.DuckLog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.DuckNewFriendAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckNewFriendPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckNewFriendContract;
import com.pelravan.zaly.bean.state.BottomMenuEvent;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.DividerItemDecoration;
import com.pelravan.zaly.widget.status.EmptyStateHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiFriendAccept;
import com.bralavex.proto.site.ApiFriendApplyList;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 新朋友申请的列表
 */
public class DuckNewFriendActivity extends BaseMvpActivity<DuckNewFriendContract.View, DuckNewFriendPresenter>
        implements DuckNewFriendAdapter.OnFriendActionListener, DuckNewFriendContract.View {
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.duck_rv_new_friend_list)
    RecyclerView duckRvNewFriendList;
    @BindView(R.id.duck_tv_friend_apply_notice)
    TextView duckTvFriendApplyNotice;

    private EmptyStateHelper emptyDialog;
    Site site;
    DuckNewFriendAdapter friendAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; a new list would leave the adapter showing the old rows.
     */
    List<User.ApplyUserProfile> applyUsers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.duck_activity_new_friend);
        ButterKnife.bind(this);
        // Set up before any load result arrives, since the success callbacks switch between its
        // empty and content states.
        initEmptyDialog();
        Intent intent = getIntent();
        site = intent.getParcelableExtra("key_site");
        setupToolbar();

        duckRvNewFriendList.setLayoutManager(new LinearLayoutManager(this));
        duckRvNewFriendList.addItemDecoration(new DividerItemDecoration(this, 0));
        friendAdapter = new DuckNewFriendAdapter(this, applyUsers, site);
        duckRvNewFriendList.setAdapter(friendAdapter);
        friendAdapter.setListener(this);
    }

    private void initEmptyDialog() {
        emptyDialog = EmptyStateHelper.create(DuckNewFriendActivity.this, true);
        emptyDialog.setEmptyResource(R.layout.duck_status_friend_apply_none);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the list after a request was handled
        // on the confirm screen.
        presenter.loadFriendApplyList(site);
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without a site or a session id the toolbar keeps its empty title and gets no subtitle
        // text.
        if (site == null || StringUtils.isEmpty(site.getSessionId())) {
            DuckLog.log("please login site first");
            return;
        }

        tvDuckToolbarTitle.setText(getString(R.string.duck_activity_new_friend_confirm_toolbar_friend_apply));
        // In OEM mode the subtitle is hidden, though its text is still set below.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());

    }

    @Override
    public void onLoadFriendApplyListSuccess(ApiFriendApplyList.ApiFriendApplyListResponse friendApplyListResp) {
        // The badge count is set to the number of requests returned: 3 pending requests give 3, an
        // empty list gives 0.
        DuckChatApp.getInstance().setNewFriendBubble(
                friendApplyListResp.getListCount(),  // 展示小红点的数量
                site.getId().longValue());  // site的主键id

        // An empty response hides the notice, clears any rows left from an earlier load and shows
        // the empty layout; otherwise the content view comes back and the rows are replaced.
        if (friendApplyListResp.getListList().isEmpty()) {
            duckTvFriendApplyNotice.setVisibility(View.GONE);
            applyUsers.clear();
            friendAdapter.notifyDataSetChanged();
            emptyDialog.showEmpty();
        } else {
            emptyDialog.showContent();
            duckTvFriendApplyNotice.setVisibility(View.VISIBLE);
            applyUsers.clear();
            applyUsers.addAll(friendApplyListResp.getListList());
            friendAdapter.notifyDataSetChanged();
        }

        // ****************
        // 设置底部菜单新
        // ****************
        Bundle bundle = new Bundle();
        bundle.putLong("key_site_id", site.getId());
        // Posted sticky, so the latest event stays stored for subscribers that register afterwards
        // as well as reaching current ones.
        EventBus.getDefault().postSticky(new BottomMenuEvent(BottomMenuEvent.MENU_CONTACTS, bundle));
        EventBus.getDefault().postSticky(new BottomMenuEvent(1124, bundle));
    }

    @Override
    public void onApplyFriendAgreeSuccess(ApiFriendAccept.ApiFriendAcceptResponse friendAcceptResp, int pos) {
        // pos is the position sent with the reject call from onDeleteClick, so it must still point
        // at the same row; with three rows and pos 1, the middle row goes and two remain.
        applyUsers.remove(pos);
        friendAdapter.notifyDataSetChanged();
        // Removing the last request switches to the empty layout, the same state an empty load
        // shows.
        if (applyUsers.isEmpty()) {
            duckTvFriendApplyNotice.setVisibility(View.GONE);
            emptyDialog.showEmpty();
        }
        // Lowers the site's badge by one instead of reloading the whole list.
        DuckChatApp.getInstance().decrementNewFriendBubble(site.getId().longValue());
        // ****************
        // 设置底部菜单新
        // ****************
        Bundle bundle = new Bundle();
        bundle.putLong("key_site_id", site.getId());
        EventBus.getDefault().postSticky(new BottomMenuEvent(BottomMenuEvent.MENU_CONTACTS, bundle));
        EventBus.getDefault().postSticky(new BottomMenuEvent(1124, bundle));
    }

    @Override
    public void onApplyFriendAgreeFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onLoadFriendApplyListFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(DuckNewFriendActivity.this, DuckNewFriendConfirmActivity.class);
        // The confirm screen reads this profile back with getSerializableExtra under the same key.
        intent.putExtra("key_proto_apply_user_profile", applyUsers.get(position));
        intent.putExtra("key_site", site);
        startActivity(intent);
        // 新朋友确认详情界面
    }

    @Override
    public void onDeleteClick(View view, int position, final EasySwipeMenuLayout menuLayout) {
        // 拒绝添加好友
        final User.ApplyUserProfile applyUserProfile = applyUsers.get(position);
        // false means reject; the position travels with the request so the success callback knows
        // which row to drop.
        presenter.applyFriendAgree(site, applyUserProfile.getPublic().getUserId(), false, position);
        // Closes the swipe menu at once, without waiting for the server's answer.
        menuLayout.resetStatus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.duck_new_friend_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Adding a friend needs a site to search on; without one the user is told to connect
        // first.
        if (id == R.id.duck_action_friend_apply_add) {
            if (site != null) {
                Intent intent = new Intent(DuckNewFriendActivity.this, DuckSearchActivity.class);
                intent.putExtra("key_site", site);
                startActivity(intent);
            } else {
                ToastUtils.showShort(getString(R.string.duck_toast_please_conn_site));
            }
        }

        // Every item, handled above or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
