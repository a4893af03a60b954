package com.pelravan.zaly.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckApplyFriendPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckApplyFriendContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 申请添加好友: shows the user of "key_user_id" and sends the request with the typed greeting from
 * the toolbar menu.
 */
public class DuckApplyFriendActivity extends BaseMvpActivity<DuckApplyFriendContract.View, DuckApplyFriendPresenter>
        implements DuckApplyFriendContract.View {
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.duck_iv_new_friend_apply_avatar)
    ImageView duckIvNewFriendApplyAvatar;
    @BindView(R.id.duck_tv_new_friend_apply_name)
    TextView duckTvNewFriendApplyName;
    @BindView(R.id.duck_et_new_friend_apply_reason)
    EditText duckEtNewFriendApplyReason;

    Site site;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_apply_friend);
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        userId = getIntent().getStringExtra("key_user_id");
        setupToolbar();
        presenter.loadUserProfile(site, userId);
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvDuckToolbarTitle.setText(getString(R.string.duck_label_add_friend));
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.duck_apply_friend_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.duck_action_apply_friend_send) {
            presenter.applyFriend(site, userId, duckEtNewFriendApplyReason.getText().toString().trim());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadUserProfileSuccess(SiteUser user) {
        duckTvNewFriendApplyName.setText(user.getNickname());
        ImageLoaderUtils.loadUserAvatar(this, duckIvNewFriendApplyAvatar, user.getAvatar(), site);
    }

    @Override
    public void onLoadUserProfileFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onApplyFriendSuccess() {
        ToastUtils.showShort(getString(R.string.duck_toast_apply_friend_sent));
        finish();
    }

    @Override
    public void onApplyFriendSuccessWithIsFriend() {
        ToastUtils.showShort(getString(R.string.duck_toast_apply_friend_is_friend));
        finish();
    }

    @Override
    public void onApplyFriendFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
