/*
 * Lists the stored sites and opens DuckSiteContentActivity for the tapped one. On every resume the
 * presenter loads the sites, and onLoadSitesSuccess or onLoadSitesEmpty refills the one list
 * instance the adapter also holds, then tells the adapter to redraw. The click position indexes
 * that same list, so both must stay in step.
 */
package com.pelravan.zaly.activitys.site;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.adapter.DuckSiteListAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckSiteListPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckSiteListContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DuckSiteListActivity extends BaseMvpActivity<DuckSiteListContract.View, DuckSiteListPresenter>
        implements DuckSiteListAdapter.SiteItemClickListener, DuckSiteListContract.View {

    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout    rlDuckToolbarContent;
    @BindView(R.id.tv_duck_toolbar_title)
    TextView          tvDuckToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar           toolbar;
    @BindView(R.id.duck_site_list_rv)
    RecyclerView      duckSiteListRv;
    DuckSiteListAdapter adapter;
    /**
     * The adapter receives this same instance, so callbacks change it in place instead of
     * replacing it.
     */
    List<Site> siteList = new ArrayList<>();
    Site   site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_site_list);
        ButterKnife.bind(this);
        initToolbar();
        site = getIntent().getParcelableExtra("key_site");
        duckSiteListRv.setLayoutManager(new LinearLayoutManager(this));
        duckSiteListRv.addItemDecoration(new DividerItemDecoration(this, 0));
        adapter = new DuckSiteListAdapter(siteList, this);
        duckSiteListRv.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void initToolbar() {
        tvDuckToolbarTitle.setText(getString(R.string.duck_title_site_manage));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows a site removed in DuckSiteContentActivity as gone after
        // going back.
        presenter.loadSites();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, DuckSiteContentActivity.class);
        // The position is only valid because siteList and the adapter's data are the same list.
        intent.putExtra("key_site", siteList.get(position));
        startActivity(intent);
    }

    @Override
    public void onLoadSitesSuccess(List<Site> sites) {
        siteList.clear();
        siteList.addAll(sites);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadSitesEmpty() {
        // Clearing on the empty result keeps sites from a previous load from showing.
        siteList.clear();
        adapter.notifyDataSetChanged();
    }

}
