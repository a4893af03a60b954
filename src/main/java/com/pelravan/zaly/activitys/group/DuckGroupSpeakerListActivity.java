/*
 * Shows a group's stored members in two expandable sections, the current speakers first and all
 * other members second, and turns the adapter's taps into speaker requests to the presenter.
 * onCreate reads the group from the store and builds both sections from the stored member and user
 * rows. Each add, remove or clear-all tap sends a request. On success the sections are rebuilt
 * from the SiteGroup the presenter returns, and on failure the site's message is shown as a toast.
 */
package com.pelravan.zaly.activitys.group;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.DuckGroupSpeakerExpandAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.GroupSpeakerListPresenter;
import com.pelravan.zaly.basic.mvp.contract.GroupSpeakerListContract;
import com.pelravan.zaly.bean.ExpandSpeaker;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.dao.SiteGroupMemberManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteSetting;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.site.ApiGroupSetSpeaker;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发言人: the group's speakers and its other stored members, in two expandable groups. Admins and
 * the owner add or remove a speaker, or remove them all. Reads "key_site" and "key_group_id".
 */
public class DuckGroupSpeakerListActivity extends BaseMvpActivity<GroupSpeakerListContract.View, GroupSpeakerListPresenter>
        implements GroupSpeakerListContract.View, DuckGroupSpeakerExpandAdapter.OnSpeakerChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.duck_elv_group_speakers)
    ExpandableListView duckElvGroupSpeakers;

    Site site;
    String groupId;
    SiteGroup group;
    /**
     * The same list object is handed to the adapter, so showSpeakers fills it in place and then
     * notifies the adapter.
     */
    List<ExpandSpeaker> speakers = new ArrayList<>();
    DuckGroupSpeakerExpandAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_group_speaker_list);
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        groupId = getIntent().getStringExtra("key_group_id");
        // onCreate reads the group name and speaker ids from this row, so the group must already
        // be in the store.
        group = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvDuckToolbarTitle.setText(getString(R.string.duck_label_group_speakers));
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(group.getGroupName());

        adapter = new DuckGroupSpeakerExpandAdapter(speakers, this, site, group);
        adapter.setListener(this);
        duckElvGroupSpeakers.setAdapter(adapter);
        showSpeakers(group);
    }

    /**
     * Splits the stored members by the group's speaker ids: speakers first, everyone else second.
     */
    private void showSpeakers(SiteGroup siteGroup) {
        // Speakers are stored as a JSON array of user ids; a null value means the group has no
        // speakers.
        List<String> speakerIds = siteGroup.getSpeakers() == null
                ? new ArrayList<String>() : JSON.parseArray(siteGroup.getSpeakers(), String.class);
        ExpandSpeaker current = new ExpandSpeaker();
        current.setName(getString(R.string.duck_label_group_speakers_now));
        ExpandSpeaker others = new ExpandSpeaker();
        others.setName(getString(R.string.duck_label_group_speakers_members));
        // Members come from the local store, not from the site.
        for (SiteSetting member : SiteGroupMemberManager.listMembers(site.getSiteId(), groupId)) {
            SiteUser user = SiteUserManager.getSiteUser(site.getSiteId(), member.getUserId());
            // A member with no stored user row is skipped and appears in neither section.
            if (user == null) {
                continue;
            }
            // The split is a plain list lookup: if the stored speaker ids are a and b, the members
            // a and b go to the first section and every other member goes to the second.
            ExpandSpeaker target = speakerIds.contains(member.getUserId()) ? current : others;
            target.getSiteUsers().add(user);
            target.getSiteGroupMembers().add(member);
        }
        // The list is cleared and refilled in this order, so index 0 is always the speakers;
        // cancleAllSpeaker depends on that.
        speakers.clear();
        speakers.add(current);
        speakers.add(others);
        adapter.notifyDataSetChanged();
        // Both sections are expanded again after every rebuild.
        duckElvGroupSpeakers.expandGroup(0);
        duckElvGroupSpeakers.expandGroup(1);
    }

    @Override
    public void onAddSpeaker(View view, SiteUser user) {
        presenter.setGroupSpeakers(site, groupId, user.getUserId(), ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerAdd);
    }

    @Override
    public void onRemoveSpeaker(View view, SiteUser user) {
        presenter.setGroupSpeakers(site, groupId, user.getUserId(), ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerRemove);
    }

    @Override
    public void cancleAllSpeaker(View view) {
        // Collects every user in the speakers section and removes them all with a single request.
        List<String> ids = new ArrayList<>();
        for (SiteUser user : speakers.get(0).getSiteUsers()) {
            ids.add(user.getUserId());
        }
        presenter.setGroupSpeakers(site, groupId, ids, ApiGroupSetSpeaker.SetSpeakerType.SetSpeakerRemove);
    }

    @Override
    public void onSetGroupSpeakersSuccess(SiteGroup siteGroup) {
        // Rebuilds from the group the presenter returns, which carries the new speaker ids; the
        // group field keeps the copy read in onCreate.
        showSpeakers(siteGroup);
    }

    @Override
    public void onSetGroupSpeakersFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
