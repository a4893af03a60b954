/*
 * Lets the user pick, add, inspect and remove chat sites, then leaves this screen once a current
 * site is chosen. onResume asks the presenter to load sites for the incoming site's identity. The
 * presenter answers through the onLoadSites callbacks, which either refill the shared sites list
 * behind the adapter or show the empty layout with the address input. Connecting tries the typed
 * address with the http scheme first; if the presenter reports a failure, connect runs again with
 * zaly, and only a second failure shows a toast. A loaded config either opens the login web page
 * for a 1008 result or sets the current site id and finishes, and exitPage decides whether to
 * reopen DuckActivity or close every activity.
 */
package com.pelravan.zaly.activitys.site;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.util.FormatUtils;
import com.pelravan.zaly.util.PasswordTransformation;
import com.pelravan.zaly.util.PermissionRequester;
import com.pelravan.zaly.activitys.DuckActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.adapter.DuckSiteManageListAdatper;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.ActivityStack;
import com.pelravan.zaly.basic.dialog.DialogHelper;
import com.pelravan.zaly.basic.mvp.SiteManagePresenter;
import com.pelravan.zaly.basic.mvp.contract.SiteManageContract;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.bean.state.BottomMenuEvent;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SitePluginManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.network.im.ImFacade;
import com.pelravan.zaly.widget.DividerItemDecoration;
import com.pelravan.zaly.widget.status.EmptyStateHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import android.support.design.widget.Snackbar;
import com.blankj.utilcode.util.ToastUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务器列表
 */
public class DuckSiteManageActivity extends BaseMvpActivity<SiteManageContract.View, SiteManagePresenter>
        implements TextWatcher, DuckSiteManageListAdatper.SiteManageListener, SiteManageContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_duck_activity_site_manage_list)
    RecyclerView rvDuckActivitySiteManageList;
    @BindView(R.id.duck_activity_site_manage_tv_switch_site)
    TextView duckActivitySiteManageTvSwitchSite;
    @BindView(R.id.et_site_manage_input)
    AppCompatEditText etSiteManageInput;
    @BindView(R.id.iv_site_manage_clear)
    ImageView ivSiteManageClear;
    @BindView(R.id.btn_site_manage_conn)
    Button btnSiteManageConn;

    /**
     * Progress dialog opened just before each connect; the invalid-input branch and the presenter
     * callbacks dismiss it.
     */
    protected MaterialDialog dialog;
    /**
     * A new random 8-character id is made on every connect attempt, including the zaly retry, and
     * is sent with the config request.
     */
    private String requestId;
    /**
     * The site this screen works against, replaced in turn by the intent extra, a loaded config, a
     * tapped row or the latest stored site after a removal; its identity selects which sites are
     * loaded.
     */
    Site site;
    /**
     * The same list instance is handed to the adapter and only changed in place (clear, addAll,
     * remove), so notifyDataSetChanged is enough to redraw it.
     */
    List<Site> sites = new ArrayList<>();
    DuckSiteManageListAdatper adapter;
    private EmptyStateHelper statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_site_manage);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // 上个页面传递过来的 index site
        Intent intent = getIntent();
        site = intent.getParcelableExtra("key_site");
        // 没有传递site时，使用新的Site
        if (site == null) {
            site = new Site();
        }
        initToolbar();

        // Every edit reaches afterTextChanged, which keeps the connect button and the clear icon
        // in step with the text.
        etSiteManageInput.addTextChangedListener(this);
        etSiteManageInput.setTransformationMethod(new PasswordTransformation());
        etSiteManageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // On Done, only empty input gets a Snackbar; non-empty input does not connect from
                // the keyboard, and returning true marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String input = etSiteManageInput.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        Snackbar.make(etSiteManageInput, getString(R.string.duck_notice_please_input_site), Snackbar.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        PermissionRequester.requestStorageAccess(DuckSiteManageActivity.this);

        rvDuckActivitySiteManageList.setLayoutManager(new LinearLayoutManager(this));
        rvDuckActivitySiteManageList.addItemDecoration(new DividerItemDecoration(this, 0));
        // The adapter gets the current site as well as the list.
        adapter = new DuckSiteManageListAdatper(sites, this, site);
        rvDuckActivitySiteManageList.setAdapter(adapter);
        adapter.setListener(this);

        // The empty layout is built after the adapter; later load callbacks switch between it and
        // the list.
        initEmptyView();
    }

    private void initEmptyView() {
        statusView = EmptyStateHelper.create(this, true);
        statusView.setEmptyResource(R.layout.duck_status_no_site);
        View emptyView =statusView.getmEmptyView();
        LinearLayout linearLayoutScan = (LinearLayout) emptyView.findViewById(R.id.duck_site_status_ll_scan);
        LinearLayout linearLayoutTial = (LinearLayout) emptyView.findViewById(R.id.duck_site_status_ll_trial_site);

        linearLayoutScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan option hands the current site to the permission requester.
                PermissionRequester.requestScanPermission(DuckSiteManageActivity.this, site);
            }
        });
        linearLayoutTial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trial option fills in a fixed address and runs the same path as the connect
                // button, starting with http.
                etSiteManageInput.setText("demo-site.example");
                dialog = DialogHelper.showProgressDialog(DuckSiteManageActivity.this, "正在连接服务器…");
                connect(DuckSheme.http);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means sites added or changed on screens opened from here
        // appear on return.
        refreshSites();
    }

    // 刷新服务器列表，如果没有数据，显示添加服务器的默认界面
    private void refreshSites() {
        if (site == null) {
            return;
        }
        // The result comes back later through onLoadSitesSuccess or onLoadSitesEmpty.
        presenter.loadSites(site.getSiteIdentity());
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 根据input的状态 更改button和清除状态
     */
    private void updateInputState() {
        Editable input = etSiteManageInput.getEditableText();
        // Example: empty text disables the button and makes the clear icon INVISIBLE, which keeps
        // its space; "a" enables the button and shows the icon.
        btnSiteManageConn.setEnabled(!input.toString().isEmpty());
        ivSiteManageClear.setVisibility(input.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateInputState();
    }

    @OnClick({R.id.btn_site_manage_conn, R.id.iv_site_manage_clear})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_site_manage_conn:
                // btnSiteManageConn的状态是由输入框决定的
                dialog = DialogHelper.showProgressDialog(this, "正在连接服务器…");
                connect(DuckSheme.http);
                break;
            case R.id.iv_site_manage_clear:
                // Clearing the text fires afterTextChanged, which disables the connect button
                // again.
                etSiteManageInput.setText("");
                break;
        }
    }

    private void connect(DuckSheme duckSheme) {
        // 不区分大小写
        String input = etSiteManageInput.getText().toString().toLowerCase().trim();
        requestId = FormatUtils.randomString(8);
        String url = FormatUtils.normalizeUrl(input, duckSheme);
        // An address that fails validation never reaches the presenter, so no callback will
        // dismiss the dialog; it is dismissed here.
        if (isValidUrl(url)) {
            presenter.loadSiteConfig(url, requestId, duckSheme);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            ToastUtils.showShort(getString(R.string.duck_toast_site_input_invalid_url));
        }
    }

    @Override
    public void onGetSiteConfigSuccess(Site site) {
        // The loaded config becomes the current site.
        this.site = site;
        dialog.dismiss();
        // 需要去初始化，就进入Web链接
        if (TextUtils.isEmpty(site.getSiteSessionId())) {
            // The login plugin is found by the site's login plugin id and site id; the page opens
            // with request code 1008, which onActivityResult checks together with the result code.
            SitePlugin plugin = SitePluginManager.getPlugin(site.getLoginPluginId(), site.getSiteId());
            Intent intent = new Intent(this, DuckWebActivity.class);
            intent.putExtra("kee_plugin", plugin);
            intent.putExtra("key_site", this.site);
            startActivityForResult(intent, 1008);
        } else {
            // With a session already present, the site becomes current and this screen closes
            // without going through exitPage.
            DuckChatApp.getInstance().setCurrentSiteId(site.getSiteId());
            finish();
        }
    }

    @Override
    public void onGetSiteNeedInit(String url) {
        // The init page opens without a result, so this screen stays underneath.
        dialog.dismiss();
        Intent intent = new Intent(this, DuckWebActivity.class);
        intent.putExtra("key_html_url", url);
        startActivity(intent);
    }

    @Override
    public void onGetSiteConfigFailed(TaskException e, DuckSheme duckSheme, String url) {
        // The http case calls connect again with zaly, which re-reads the input and leaves the
        // progress dialog open; the zaly case ends the chain, and any other scheme does nothing.
        switch (duckSheme) {
            case http:
                // http协议失败，尝试zaly协议
                connect(DuckSheme.zaly);
                break;
            case zaly:
                if (dialog != null) {
                    dialog.dismiss();
                }
                // 两个协议都失败，提示连接站点错误
                ToastUtils.showShort(getString(R.string.duck_toast_conn_site_failed));
                break;
        }
    }


    @Override
    public void onLoadSitesSuccess(List<Site> newSites) {
        // Shows the list and the switch-site label, then swaps the list contents in place.
        statusView.showContent();
        duckActivitySiteManageTvSwitchSite.setVisibility(View.VISIBLE);
        sites.clear();
        sites.addAll(newSites);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadSitesEmpty() {
        showInputAndFocus();
        duckActivitySiteManageTvSwitchSite.setVisibility(View.GONE);
    }

    @Override
    public void onRemoveSiteSuccess(Site removedSite) {
        // Sites are matched by address; if the removed one was current, the latest stored site
        // takes over, or id 0 when none is left.
        if (removedSite.getSiteAddress().equals(site.getSiteAddress())) {
            Site latestSite = SiteManager.getLatestSite();
            site = latestSite;
            // 如果没有另外一个site了
            DuckChatApp.getInstance().setCurrentSiteId(latestSite == null ? 0L : latestSite.getSiteId());
        }

        sites.remove(removedSite);
        adapter.notifyDataSetChanged();

        // Visibility is chosen from the list after the removal: empty brings back the input,
        // otherwise the list and the switch-site label show.
        if (sites.isEmpty()) {
            showInputAndFocus();
            duckActivitySiteManageTvSwitchSite.setVisibility(View.GONE);
        } else {
            statusView.showContent();
            duckActivitySiteManageTvSwitchSite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRemoveSiteError() {

    }

    @Override
    public void deleteAllSiteSuccess() {
        // Stops the IM connection, then reloads using a fresh Site's identity.
        ImFacade.stop();
        site = new Site();
        refreshSites();
    }

    @Override
    public void deleteAllSiteError() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // 切换site对象
        site = sites.get(position);
        // Picking a row sets the global current id and finishes directly.
        DuckChatApp.getInstance().setCurrentSiteId(site.getSiteId());
        finish();
    }

    @Override
    public void onManageClick(View view, int position, EasySwipeMenuLayout layout) {
        // Closes the swipe menu so the row is not left open on return.
        layout.resetStatus();
        Intent i = new Intent(this, DuckSiteContentActivity.class);
        i.putExtra("key_site", sites.get(position));
        startActivity(i);
    }

    @Override
    public void onDeleteClick(View view, int position, EasySwipeMenuLayout layout) {
        layout.resetStatus();
        Site toDeleteSite = sites.get(position);
        // Removal and logout are both requested for the same site; the removal outcome arrives in
        // onRemoveSiteSuccess or onRemoveSiteError.
        presenter.removeSite(toDeleteSite);
        presenter.loginOutSite(toDeleteSite);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exitPage instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow takes the same exit path as the back key.
        if (item.getItemId() == android.R.id.home) {
            exitPage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 退出页面时，判断DuckActivity有无销毁，如果已销毁，需要重新打开
     */
    public void exitPage() {
        // 站点列表为空时，直接关闭
        if (SiteManager.countSitesWithExtra() == 0) {
            // With no sites, a running DuckActivity means finishAll closes every activity in the
            // stack; otherwise only this one finishes.
            if (ActivityStack.isActivityRunning(this, DuckActivity.class)) {
                ActivityStack.getInstance().finishAll();
            } else {
                finish();
            }
        } else {
            // When sites remain but no stored site matches the current id, the latest site becomes
            // current before leaving.
            if (SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId()) == null) {
                DuckChatApp.getInstance().setCurrentSiteId(SiteManager.getLatestSite().getSiteId());
            }
            // DuckActivity is started again only when it is not running, so the user always lands
            // on the main screen.
            if (ActivityStack.isActivityRunning(this, DuckActivity.class)) {
                finish();
            } else {
                startActivity(new Intent(this, DuckActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1008 result from the login page, which was opened with request code 1008, starts
        // the IM client and leaves.
        if (requestCode == 1008 && resultCode == 1008) {
            DuckChatApp.getInstance().startImClient();
            exitPage();
        }
    }


    /**
     * 当站点列表为空的时候，显示输入框，并使输入框获取焦点
     */
    public void showInputAndFocus() {
        // Shows the empty layout and forces focus and the soft keyboard onto the address input.
        statusView.showEmpty();
        etSiteManageInput.setFocusable(true);
        etSiteManageInput.setFocusableInTouchMode(true);
        etSiteManageInput.requestFocus();
        KeyboardUtils.showSoftInput(this);
    }

    @OnClick(R.id.duck_activity_site_manage_tv_delete_all_site)
    public void deleteAllSite() {
        // Only the positive button triggers deletion; the dialog is dismissed for either button.
        showConfirmDialog(getString(R.string.duck_dialog_ensure_delete_all_site),
                getString(R.string.duck_dialog_ensure),
                getString(R.string.duck_dialog_cancle),
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            presenter.deleteAllSite();
                        }
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the last BottomMenuEvent posted before registration is
     * delivered on register, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBubbleEvent(BottomMenuEvent messageEvent) {
        Bundle bundle = messageEvent.getExtras();
        bundle.getLong("key_site_id", 0L);
        int type = messageEvent.getType();
        // 1124 类型的事件不刷新列表
        if (type == 1124) {
            return;
        }
        // Other event types only redraw rows from the current list; nothing is reloaded from the
        // presenter.
        adapter.notifyDataSetChanged();
    }

    // 校验补全协议后的站点地址格式
    public boolean isValidUrl(String url) {
        Pattern p = Pattern.compile("(https?|zalys?)://[^\\s]*\\.[^\\s]*".trim());
        Matcher m = p.matcher(url);
        return m.matches();
    }

}
