/*
 * Lists the mini-program plugins of the site passed in the intent and opens a tapped one in
 * DuckWebActivity. onCreate reads the site, sets up the toolbar and the RecyclerView adapter, then
 * asks the presenter for cached plugins. onResume asks again through loadPlugins each time the
 * screen comes back, and loadPluginsSuccess hands whichever list arrives to the adapter. The
 * adapter must exist before any presenter request because that callback writes straight into it.
 */
package com.pelravan.zaly.activitys;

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
import com.pelravan.zaly.adapter.DuckMorePluginsAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckPluginListPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckPluginListContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.widget.DividerItemDecoration;

import java.util.List;

/**
 * 更多模块界面
 */
public class DuckPluginListActivity extends BaseMvpActivity<DuckPluginListContract.View, DuckPluginListPresenter>
    implements DuckMorePluginsAdapter.OnPluginClickListener, DuckPluginListContract.View {
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duck_rv_plugin_list_more)
    RecyclerView duckRvPluginListMore;

    /**
     * Created in setupRecyclerView; loadPluginsSuccess replaces its whole list each time.
     */
    DuckMorePluginsAdapter adapter;
    Site site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_plugin_list_more);
        ButterKnife.bind(this);

        // Read before setupRecyclerView, which passes it to the adapter, and before either
        // presenter call.
        site = getIntent().getParcelableExtra("key_site");

        setupToolbar();

        setupRecyclerView();

        // Runs once per creation; onResume also runs right after it, so on a fresh start the
        // presenter is asked twice.
        loadCachedPlugins();


    }

    private void setupToolbar() {
        tvDuckToolbarTitle.setText("小程序");
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every return to the foreground, so the list is requested again after the
        // user comes back from a plugin page.
        presenter.loadPlugins(site);
    }

    private void loadCachedPlugins() {
        presenter.loadPluginsFromCache(site);
    }

    private void setupRecyclerView() {
        duckRvPluginListMore.setLayoutManager(new LinearLayoutManager(this));
        duckRvPluginListMore.addItemDecoration(new DividerItemDecoration(this, 0));
        adapter = new DuckMorePluginsAdapter(this);
        adapter.setSite(site);
        // The activity itself receives taps through onPluginClick.
        adapter.setListener(this);
        duckRvPluginListMore.setAdapter(adapter);
    }

    @Override
    public void loadPluginsSuccess(List<SitePlugin> datas) {
        adapter.setPlugins(datas);
    }

    @Override
    public void onPluginClick(View view, SitePlugin plugin) {
        Intent intent = new Intent(DuckPluginListActivity.this, DuckWebActivity.class);
        // Uses the same "kee_plugin" and "key_site" extra keys as the login flow in
        // DuckParseActivity.
        intent.putExtra("kee_plugin", plugin);
        intent.putExtra("key_site", site);
        startActivity(intent);
    }
}
