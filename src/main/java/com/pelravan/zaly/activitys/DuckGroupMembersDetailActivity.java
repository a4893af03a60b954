/*
 * Shows a paged list of the members of one group on one site. onCreate reads the site and group
 * from the intent, sets up the toolbar and list, and fills the list from the local store. onResume
 * and onLoadMore then ask the presenter for the page at offset, and the loading flag keeps only
 * one request in flight. The first page from the presenter replaces the locally loaded rows, and
 * later pages append. The adapter and header decoration share the members list, so each change is
 * followed by setMembers and notifyDataSetChanged.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.adapter.DuckGroupMembersDetailAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckGroupMembersDetailPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckGroupMembersDetailContract;
import com.pelravan.zaly.bean.DuckGroupMembersDetailBean;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.ContactsHeaderDecoration;
import com.pelravan.zaly.widget.DividerItemDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerViewNoHeader;

import java.util.ArrayList;
import java.util.List;

public class DuckGroupMembersDetailActivity extends BaseMvpActivity<DuckGroupMembersDetailContract.View, DuckGroupMembersDetailPresenter>
        implements DuckGroupMembersDetailAdapter.OnMemberClickListener, DuckGroupMembersDetailContract.View, XRecyclerViewNoHeader.LoadingListener {

    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    protected Site site;
    protected SiteGroup group;
    protected LinearLayoutManager layoutManager;
    protected DuckGroupMembersDetailAdapter adapter;
    /**
     * The same list instance goes to the adapter and the decoration. It is changed in place and
     * never replaced, so both keep seeing current data.
     */
    private List<DuckGroupMembersDetailBean> members = new ArrayList<>();
    protected ContactsHeaderDecoration decoration;
    @BindView(R.id.duck_rv_group_members_detail)
    XRecyclerViewNoHeader mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Start index of the next page. Each successful page adds pageSize, so requests go 0, 100, 200
     * and so on, whatever count a page actually held.
     */
    int offset = 0;
    int pageSize = 100;
    /**
     * Stays true until the first presenter page arrives, which clears the rows read locally so
     * they are not shown twice.
     */
    private boolean firstLoad = true;
    /**
     * Set before each request and cleared by each of the three result callbacks, so requests never
     * overlap.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_group_members_detail);
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        // Null when no stored group matches the code. loadMembers, initToolbar, onResume and
        // onLoadMore return early in that case.
        group = SiteGroupManager.findByCode(getIntent().getStringExtra("key_group_id"));
        initToolbar();
        initRecyclerView();
        // Must run after initRecyclerView, because it uses the adapter and decoration created
        // there.
        loadMembers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back to the screen therefore requests
        // the page at the current offset, which is the next page, rather than reloading page one.
        if (group == null || loading) return;
        loading = true;
        presenter.loadGroupMembersList(site, group.getGroupId(), offset, pageSize);
    }

    /**
     * Reads members for this site and group from the local store. Does nothing when group is
     * null; site must be non-null here.
     */
    private void loadMembers() {
        if (group == null) return;
        List<SiteSetting> settings = SiteGroupMemberManager.listMembers(site.getId(), group.getGroupId());
        for (SiteSetting siteSetting : settings) {
            DuckGroupMembersDetailBean bean = new DuckGroupMembersDetailBean();
            bean.setMember(siteSetting);
            bean.setSiteUser(SiteUserManager.getSiteUser(site.getId(), siteSetting.getUserId()));
            members.add(bean);
        }
        decoration.setMembers(members);
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        // Applies a load-more progress style, set by its numeric code.
        mRecyclerView.setLoadingMoreProgressStyle(0);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DuckGroupMembersDetailAdapter(members, this, site);
        mRecyclerView.setAdapter(adapter);
        decoration = new ContactsHeaderDecoration(this, members);
        mRecyclerView.addItemDecoration(decoration);
        // Adds a 1dp divider in the divide color under the header decoration.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0,
                SizeUtils.dp2px(1), getResources().getColor(R.color.dividecolor)));
        mRecyclerView.setLoadingListener(this);
        // Scrolling to the end of the list then calls onLoadMore.
        mRecyclerView.setLoadingMoreEnabled(true);
        adapter.setOnMemberClickListener(this);
    }

    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //左上角返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a site or group the title texts stay empty, but the back button is still shown.
        if (site == null) {
            return;
        }
        if (group == null) {
            return;
        }
        tvDuckToolbarTitle.setText(group.getGroupName());
        // In OEM mode the subtitle is hidden, but it still receives the site name.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());
    }

    @Override
    public void onMemberClick(View view, DuckGroupMembersDetailBean memberBean) {
        Intent intent = new Intent(this, DuckUserProfileActivity.class);
        // Opens the profile of the clicked member's user and passes the site on.
        intent.putExtra("key_user_id", memberBean.getSiteUser().getUserId());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @Override
    public void onLoadGroupMembersSuccess(List<SiteSetting> members) {
        // Only the first page clears the list. For example, 5 local rows followed by a page of 100
        // leaves 100 rows, not 105.
        if (firstLoad) {
            this.members.clear();
            firstLoad = false;
        }
        loading = false;
        mRecyclerView.loadMoreComplete();
        // Advances by the full pageSize even for a short page. A page of 40 still moves offset
        // from 0 to 100.
        offset += pageSize;
        for (SiteSetting siteSetting : members) {
            DuckGroupMembersDetailBean bean = new DuckGroupMembersDetailBean();
            bean.setMember(siteSetting);
            // Pairs each member record with its user record from the local store.
            bean.setSiteUser(SiteUserManager.getSiteUser(site.getId(), siteSetting.getUserId()));
            this.members.add(bean);
        }
        decoration.setMembers(this.members);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadGroupMembersEmpty() {
        loading = false;
        mRecyclerView.loadMoreComplete();
        // An empty page ends paging: the list is marked as having no more items, and offset is
        // left unchanged.
        mRecyclerView.setNoMore(true);
    }

    @Override
    public void onLoadGroupMembersFailed(TaskException e) {
        loading = false;
        // Offset is not advanced, so the next scroll or resume asks for the same page again.
        mRecyclerView.loadMoreComplete();
    }

    // Loads the next page when the list scrolls to its end
    @Override
    public void onLoadMore() {
        if (group == null || loading) return;
        // Uses the same guard and request as onResume, so a scroll during a pending resume load is
        // ignored.
        loading = true;
        presenter.loadGroupMembersList(site, group.getGroupId(), offset, pageSize);
    }
}
