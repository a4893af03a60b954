package com.pelravan.zaly.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckWebPresenter;
import com.pelravan.zaly.basic.mvp.HomePagePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckWebContract;
import com.pelravan.zaly.basic.mvp.contract.HomePageContract;
import com.pelravan.zaly.bean.DuckJSResponse;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.PermissionRequester;
import com.pelravan.zaly.widget.web.DuckWebChromeClient;
import com.pelravan.zaly.widget.web.HomeWebView;
import com.pelravan.zaly.widget.web.HomeWebViewClient;
import com.pelravan.zaly.widget.web.JsCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.Net;
import com.bralavex.proto.site.ApiFileUpload;
import com.bralavex.proto.site.ApiSiteLogin;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * A site's web page: the plugin under "kee_plugin" (the login plugin, or any other), else the
 * page at "key_html_url", for the site under "key_site". The page's JS bridge calls come back
 * here; the login page's zalyjsLoginSuccess logs the site in and the screen returns result 1008.
 * A page's zalyjsImageUpload is answered as the home tab answers it, through its presenter.
 */
public class DuckWebActivity extends BaseMvpActivity<DuckWebContract.View, DuckWebPresenter>
        implements DuckWebContract.View, JsCallback, DuckWebChromeClient.TitleListener, HomePageContract.View {

    Site site;
    HomeWebView webView;
    TextView tvDuckToolbarTitle;
    DuckWebChromeClient webChromeClient;
    HomePagePresenter uploadPresenter = new HomePagePresenter();
    String callbackId;
    MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_web);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvDuckToolbarTitle = (TextView) findViewById(R.id.tv_duck_toolbar_title);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        site = getIntent().getParcelableExtra("key_site");
        SitePlugin plugin = getIntent().getParcelableExtra("kee_plugin");

        webView = (HomeWebView) findViewById(R.id.duck_web_view);
        webChromeClient = new DuckWebChromeClient(this);
        webChromeClient.setTitleListener(this);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new HomeWebViewClient(webView));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadSite(site, this);
        webView.setJsCallback(this);
        uploadPresenter.attachView(this);
        if (plugin != null) {
            tvDuckToolbarTitle.setText(plugin.getName());
            webView.loadPlugin(plugin, "");
        } else {
            webView.loadUrl(getIntent().getStringExtra("key_html_url"));
        }
    }

    @Override
    public void onTitleReceived(String title) {
        tvDuckToolbarTitle.setText(title);
    }

    /**
     * zalyjsLoginSuccess: the page hands over the preSessionId it got for the login name.
     */
    @Override
    public void onLoginSuccess(DuckJSResponse response) {
        presenter.login(response.getPreSessionId(), site, response.isRegister(), response.getLoginName());
    }

    /**
     * The site is stored with its session and user by now.
     */
    @Override
    public void onLoginSuccess(ApiSiteLogin.ApiSiteLoginResponse response) {
        setResult(1008);
        finish();
    }

    /**
     * Called on the main thread, from the login task's onFailure.
     */
    @Override
    public void onLoginFailed(TaskException e) {
        ToastUtils.showShort(getString(R.string.duck_toast_login_failed));
    }

    /**
     * zalyjsNavOpenPage: the page at the given address opens in a new web screen.
     */
    @Override
    public void onLoginConfig(DuckJSResponse response) {
        Intent intent = new Intent(this, DuckWebActivity.class);
        intent.putExtra("key_html_url", response.getUrl());
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @Override
    public void onNavBack() {
        finish();
    }

    @Override
    public void onOpenPage(DuckJSResponse response) {
        callbackId = response.get_zalyjsCallbackId();
        PermissionRequester.requestImagePicker(this, true);
    }

    @Override
    public void loadPluginsSuccess(List<SitePlugin> plugins, Site site) {
    }

    @Override
    public void loadPluginsFailed(TaskException e) {
    }

    @Override
    public void onUploadImageSuccess(ApiFileUpload.ApiFileUploadResponse response) {
        progressDialog.dismiss();
        webView.callImageUploadCallback(callbackId, response.getFileId());
    }

    @Override
    public void onUploadImageFailed(TaskException e) {
        progressDialog.dismiss();
        ToastUtils.showShort(getString(R.string.duck_toast_upload_image_failed));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The page's file chooser (DuckWebChromeClient) asked with 1230.
        if (requestCode == 1230 && webChromeClient.getUploadMessageArray() != null) {
            webChromeClient.getUploadMessageArray().onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        }
        // The image picked for the page's zalyjsImageUpload, compressed and uploaded as the home tab does.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            File compressImage = HomePagePresenter.compressImage(this, new File(Matisse.obtainPathResult(data).get(0)));
            progressDialog = showProgressDialog("图片上传", "图片上传中....");
            uploadPresenter.uploadImage(compressImage, Net.FileType.FileImage, site, false);
        }
    }
}
