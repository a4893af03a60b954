/*
 * Lists the groups of one site. Locally stored groups are shown first, up to 100 from
 * SiteGroupManager, and then the first page is requested from the server through the presenter.
 * The first server page replaces the whole list; each later pull-up requests the next page at
 * offset, which grows by pageSize for every non-empty page. An empty page or the empty callback
 * ends paging. Tapping a row opens that group's messages, and the menu opens group creation for
 * the same site.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.DuckGroupChatListAdatper;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckGroupChatListPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupChatListContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.DividerItemDecoration;
import com.pelravan.zaly.widget.status.EmptyStateHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerViewNoHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 群聊列表
 */

public class DuckGroupChatListActivity extends BaseMvpActivity<DuckGroupChatListContract.View, DuckGroupChatListPresenter>
        implements DuckGroupChatListAdatper.OnItemClickListener, DuckGroupChatListContract.View, XRecyclerViewNoHeader.LoadingListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.rv_duck_activity_group_chat_list)
    XRecyclerViewNoHeader mRecyclerView;

    /**
     * Comes from the intent and is passed to the adapter, the presenter and every activity started
     * here.
     */
    Site site;
    /**
     * The same list instance is given to the adapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<SiteGroup> groupList = new ArrayList<>();
    /**
     * Start of the next page. For example, it is 0 for the first request, 100 after the first
     * page, and the next load-more asks for (100, 100).
     */
    int offset = 0;
    int pageSize = 100;
    DuckGroupChatListAdatper adapter;
    private EmptyStateHelper loadingView;
    /**
     * True until the first server page arrives; that page replaces the local list instead of
     * appending to it.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_group_chat_list);
        site = getIntent().getParcelableExtra("key_site");
        ButterKnife.bind(this);
        // The loading view and the adapter must exist before loadGroupList, which uses both.
        initLoadingView();
        initRecyclerView();
        loadGroupList();
        initToolbar();

        // The first request always asks for the first page; offset moves on once it arrives.
        presenter.getGroupList(site, offset, pageSize); // 线上获取群聊列表
    }


    private void initRecyclerView() {
        // 能上拉加载更多
        mRecyclerView.setLoadingMoreEnabled(true);
        // 设置加载更多的样式，可以是SysProgress也可以是BallPulse
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setLoadingListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        adapter = new DuckGroupChatListAdatper(groupList, this, site);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 加载本地存储的群聊信息
     */
    private void loadGroupList() {
        // Reads up to 100 locally stored groups for this site; an empty result shows the
        // empty-state layout.
        List<SiteGroup> siteGroups = SiteGroupManager.queryGroups(site, 0, 100);
        if (siteGroups.isEmpty()) {
            groupList.clear();
            adapter.notifyDataSetChanged();
            loadingView.showEmpty();
        } else {
            mRecyclerView.loadMoreComplete();
            loadingView.showContent();
            groupList.addAll(siteGroups);
            adapter.notifyDataSetChanged();
        }
    }

    private void initLoadingView() {
        // The empty-state layout set here is what showEmpty displays when no groups are found.
        loadingView = EmptyStateHelper.create(this, true);
        loadingView.setEmptyResource(R.layout.duck_status_group_list_none);
    }

    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (site == null) {
            return;
        }
        tvDuckToolbarTitle.setText(site.getSiteName());

        // In OEM mode the subtitle is hidden, though its text is still set.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteAddress());
    }

    @Override
    public void onGetGroupListSuccess(List<SiteGroup> siteGroups) {
        // The first server page replaces the list, including locally loaded groups. Every page
        // advances offset.
        if (firstLoad) {
            offset += pageSize;
            loadingView.showContent();
            groupList.clear();
            groupList.addAll(siteGroups);
            adapter.notifyDataSetChanged();
            firstLoad = false;
        } else {
            // An empty later page keeps the loaded list and ends further load-more requests.
            if (siteGroups.isEmpty()) {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            } else {
                mRecyclerView.loadMoreComplete();
                offset += pageSize;
                loadingView.showContent();
                groupList.addAll(siteGroups);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetGroupListFailed(TaskException e) {
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onGetGroupListEmpty() {
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setNoMore(true);
    }

    @Override
    public void onItemClick(View view, int pos) {
        Intent groupIntent = new Intent(this, DuckGroupMessageActivity.class);
        groupIntent.putExtra("key_site", site);
        groupIntent.putExtra("key_group_id", groupList.get(pos).getGroupId());
        startActivity(groupIntent);
    }

    @Override
    public void onLoadMore() { // 上拉加载更多
        // Uses the offset left by the last successful page.
        presenter.getGroupList(site, offset, pageSize);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.duck_group_list_menu, menu);
        return true;
    }

    /**
     * The menu's one item opens DuckCreateGroupActivity for this site.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.duck_action_create_group) {
            Intent intent = new Intent(this, DuckCreateGroupActivity.class);
            intent.putExtra("key_site", site);
            startActivity(intent);
        }
        // The base handling still runs for every item, including the create-group item.
        return super.onOptionsItemSelected(item);
    }
}
