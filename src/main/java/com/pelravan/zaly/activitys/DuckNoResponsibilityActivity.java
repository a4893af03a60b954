/*
 * Shows the user agreement and disclaimer, and once the user taps agree it records acceptance in
 * the app and moves on. It opens the main screen if any site is already stored, otherwise site
 * management. The toolbar has no back arrow, so agreeing is the only way forward from this screen,
 * and both paths finish it so back does not return here.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.site.DuckSiteManageActivity;
import com.pelravan.zaly.db.dao.SiteManager;

/**
 * @desc 免责声明
 */

public class DuckNoResponsibilityActivity extends AppCompatActivity {

    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duck_tv_no_responsibility_content)
    TextView duckTvNoResponsibilityContent;
    @BindView(R.id.duck_btn_agree_responsibility)
    AppCompatButton duckBtnAgreeResponsibility;

    /**
     * Counted once in onCreate and not refreshed before the click handler reads it.
     */
    private int siteCount; //站点数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_no_responsibility);
        ButterKnife.bind(this);

        setupToolbar();

        siteCount = SiteManager.countSitesWithExtra(); //查询站点数量
        // Lets the long agreement text scroll inside the TextView itself.
        duckTvNoResponsibilityContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);//不显示返回键

        tvDuckToolbarTitle.setText("用户协议及免责声明");
    }

    @OnClick(R.id.duck_btn_agree_responsibility)
    public void onViewClicked() {
        // Set before navigating, so the flag is already recorded when the next screen starts.
        DuckChatApp.getInstance().setNoResponsibility(true);
        // Any positive count opens DuckActivity; a count of 0 opens DuckSiteManageActivity
        // instead.
        if(siteCount > 0){
            Intent intent = new Intent(DuckNoResponsibilityActivity.this,DuckActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(DuckNoResponsibilityActivity.this,DuckSiteManageActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
