/*
 * Shows the current site's home page: a five-column grid of site plugins above a web view that
 * hosts plugin pages, with pull-to-refresh and an empty state. On each resume the fragment reads
 * the current site and, only when that site has a session id, loads its page and asks the
 * presenter for cached and then server plugins. The presenter answers through loadPluginsSuccess
 * or loadPluginsFailed, which fill or clear the grid and open the first plugin. Page script calls
 * arrive through the JsCallback methods. Activity results carry file-chooser picks back to the
 * page, and send picked images to upload, with the result returned to the page under the stored
 * callback id.
 */
package com.pelravan.zaly.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckPluginListActivity;
import com.pelravan.zaly.activitys.DuckWebActivity;
import com.pelravan.zaly.adapter.DuckPluginsAdapter;
import com.pelravan.zaly.basic.BaseFragment;
import com.pelravan.zaly.basic.mvp.HomePagePresenter;
import com.pelravan.zaly.basic.mvp.contract.HomePageContract;
import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.NetUtils;
import com.pelravan.zaly.util.PermissionRequester;
import com.pelravan.zaly.widget.status.EmptyStateHelper;
import com.pelravan.zaly.widget.web.DuckWebChromeClient;
import com.pelravan.zaly.widget.web.HomeWebView;
import com.pelravan.zaly.widget.web.HomeWebViewClient;
import com.pelravan.zaly.widget.web.JsCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * The fragment is its own listener for app bar offsets, pull-to-refresh, plugin taps, presenter
 * results and page script calls, so each handler below is driven by one of those sources.
 */
public class HomePageFragment
        extends BaseFragment<HomePageContract.View, HomePagePresenter>
        implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener,
        DuckPluginsAdapter.OnPluginActionListener, HomePageContract.View, JsCallback {
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    Unbinder unbinder;

    @BindView(R.id.duck_fragment_rv_app_list)
    RecyclerView duckFragmentRvAppList;

    @BindView(R.id.plugin_bar_layout)
    AppBarLayout pluginBarLayout;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Site seen on the last resume; the next resume compares its address with the current site to
     * decide whether the web view is reset, and it is null when no site is selected.
     */
    private Site site;
    private DuckPluginsAdapter pluginsAdapter;
    private EmptyStateHelper statusView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.duck_fragment_page, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initStatusView(rootView);
        duckFragmentRvAppList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        pluginsAdapter = new DuckPluginsAdapter(getActivity());
        pluginsAdapter.setListener(this);
        duckFragmentRvAppList.setAdapter(pluginsAdapter);

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefresh.setOnRefreshListener(this);
        pluginBarLayout.addOnOffsetChangedListener(this);
        // Must run after ButterKnife.bind, because it configures the bound fragmentAppWeb.
        initWebView();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        Site currentSite = SiteManager.getSite(DuckChatApp.getInstance().getCurrentSiteId());
        // A first resume, a switch to a site with another address, or a switch to no site calls
        // setInit(true); resuming on the same address leaves the web view as it was.
        if (site == null) {
            fragmentAppWeb.setInit(true);
        } else {
            if (currentSite == null || !site.getSiteAddress().equals(currentSite.getSiteAddress())) {
                fragmentAppWeb.setInit(true);
            }
        }
        site = currentSite;

        // Needs a site with a non-empty session id; otherwise the grid is hidden and cleared, the
        // empty layout is shown and the web view goes blank.
        if (null != site && !TextUtils.isEmpty(site.getSiteSessionId())) {
            //加载webview的相关信息
            fragmentAppWeb.loadSite(site, getActivity());
            //1.从缓存中加载出Plugins
            presenter.loadPluginsFromCache(site);
            //2.从服务器获取数据加载Plugins
            presenter.loadPlugins(site);
        } else {
            duckFragmentRvAppList.setVisibility(View.GONE);
            pluginsAdapter.clear();
            statusView.showEmpty();
            //设置白屏
            fragmentAppWeb.loadBlankPage();
        }
    }

    private void initStatusView(View rootView) {
        // The empty layout is attached over the root view; showEmpty and hideEmpty toggle it as
        // plugins come and go.
        statusView = EmptyStateHelper.attach(rootView);
        statusView.setEmptyResource(R.layout.duck_status_home_page_none);
    }


    DuckWebChromeClient webChromeClient;
    @BindView(R.id.fragment_app_web)
    HomeWebView fragmentAppWeb;

    private void initWebView() {
        // Stops the pull-to-refresh spinner once a reloaded page finishes; the null check covers a
        // page that finishes after onDestroyView has cleared the bound field.
        HomeWebViewClient webViewClient = new HomeWebViewClient(fragmentAppWeb) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (swipeRefresh != null) {
                    if (swipeRefresh.isRefreshing()) {
                        swipeRefresh.setRefreshing(false);
                    }
                }

            }
        };
        webChromeClient = new DuckWebChromeClient(getActivity());
        fragmentAppWeb.setWebChromeClient(webChromeClient);
        fragmentAppWeb.setWebViewClient(webViewClient);
        fragmentAppWeb.setHorizontalScrollBarEnabled(false);//水平滚动条不显示

        // Remote debugging of web contents is on only for debuggable builds; the call exists from
        // API level 19.
        if (Build.VERSION.SDK_INT >= 19) {
            boolean debuggable = (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }

        //web的相关设置
        WebSettings webSettings = fragmentAppWeb.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Cache mode is chosen once, when the view is created: if the device is offline then,
        // pages keep coming from cache first even after the network returns.
        if (NetUtils.isNetworkAvailable()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The page starts blank, and onResume loads the site page only after the session check;
        // setJsCallback routes page script calls to this fragment.
        fragmentAppWeb.loadBlankPage();
        fragmentAppWeb.setJsCallback(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadPluginsSuccess(List<SitePlugin> plugins, Site site) {
        // Checks the fragment's own site field, not the site argument, so a result that arrives
        // while no site is selected is dropped instead of refilling the grid.
        if (this.site == null) {
            return;
        }
        pluginsAdapter.setSite(site);
        if (null != plugins && !plugins.isEmpty()) {
            duckFragmentRvAppList.setVisibility(View.VISIBLE);
            // Opens the first plugin: with plugins [A, B], the web view loads A. This happens only
            // when isInitialized reports true, and the grid still receives both plugins.
            if (fragmentAppWeb != null && fragmentAppWeb.isInitialized()) {
                fragmentAppWeb.loadPlugin(plugins.get(0), "");
            }
            pluginsAdapter.replacePlugins(plugins);
            statusView.hideEmpty();
        } else {
            duckFragmentRvAppList.setVisibility(View.GONE);
            pluginsAdapter.clear();
            statusView.showEmpty();
            fragmentAppWeb.loadBlankPage();
        }
        // Both branches end the refresh spinner, whether the result came from cache or from the
        // server.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void loadPluginsFailed(TaskException exception) {
        swipeRefresh.setRefreshing(false);
        duckFragmentRvAppList.setVisibility(View.GONE);
        pluginsAdapter.clear();
        fragmentAppWeb.loadBlankPage();
        statusView.showEmpty();
    }

    /**
     * Script callback id saved by onOpenPage and sent back with the uploaded file id; a second
     * request before the upload finishes overwrites it.
     */
    String callbackId;

    @Override
    public void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse response) {
        // The dialog was created in onActivityResult just before the upload started.
        progressDialog.dismiss();
        fragmentAppWeb.callImageUploadCallback(callbackId, response.getFileId());
    }

    @Override
    public void onUploadImageFailed(TaskException exception) {
        progressDialog.dismiss();
        ToastUtils.showShort(getString(R.string.duck_toast_upload_image_failed));
    }

    @Override
    public void onPluginClick(View view, SitePlugin plugin) {
        fragmentAppWeb.loadPlugin(plugin, "");
    }

    @Override
    public void onMoreClick() {
        Intent intent = new Intent(getActivity(), DuckPluginListActivity.class);
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Reloads the page and asks for server plugins only, skipping the cache step that onResume
        // takes.
        fragmentAppWeb.reload();
        presenter.loadPlugins(site);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Refresh is enabled only when the app bar is fully expanded (offset 0) and the web view
        // is at its top; an offset of -40 disables it wherever the page is scrolled.
        if (verticalOffset >= 0) {
            if (fragmentAppWeb.isAtTop()) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }
        } else {
            swipeRefresh.setEnabled(false);
        }
    }

    @Override
    public void onOpenPage(DuckJSResponse response) {
        // The id must be stored before the picker opens, because the picked image returns later
        // through onActivityResult.
        callbackId = response.get_zalyjsCallbackId();
        PermissionRequester.requestImagePickerForFragment(this, getActivity(), true);
    }

    @Override
    public void onLoginSuccess(DuckJSResponse response) {
    }

    @Override
    public void onLoginConfig(DuckJSResponse response) {
        // Hands the script-supplied URL and the current site to a separate web screen.
        Intent intent = new Intent(getActivity(), DuckWebActivity.class);
        intent.putExtra("key_html_url", response.getUrl());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick still has to answer the page's pending file chooser, so request code
        // 1230 calls cancelFileChooser before returning; any other cancelled request is ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 1230) {
                webChromeClient.cancelFileChooser();
            }
            return;
        }
        //h5文件选择的回调
        if (requestCode == 1230) {
            // From Lollipop the chooser callback takes an array, here holding one Uri; older
            // versions take a single Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Uri[] uris = new Uri[]{data.getData()};
                webChromeClient.getUploadMessageArray().onReceiveValue(uris);
            } else {
                Uri selectedFile = data.getData();
                webChromeClient.getUploadMessage().onReceiveValue(selectedFile);
            }
        }

        //用于上传图片的调用
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // Only the first selected path is uploaded. It is compressed first, and the progress
            // dialog stays open until onUploadImageSuccess or onUploadImageFailed dismisses it.
            selectedPaths = Matisse.obtainPathResult(data);
            imageFile = new File(selectedPaths.get(0));
            File compressImage = HomePagePresenter.compressImage(getActivity(), imageFile);
            progressDialog = createDialog("图片上传", "图片上传中....");
            presenter.uploadImage(compressImage, Net.FileType.FileImage, site, false);
        }
    }


    @Override
    public void onNavBack() {
        // Navigating back clears the web view to a blank page and leaves the plugin grid as it is.
        fragmentAppWeb.loadBlankPage();
    }

    /**
     * Shown while an image upload runs; it is created per upload in onActivityResult.
     */
    MaterialDialog progressDialog;
    File imageFile;//原始图片
    List<String> selectedPaths;//存储从Matisse获取到的筛选过后的图片地址
}
