/*
 * Shows one incoming friend request, with the applicant's nickname, greeting and avatar, and lets
 * the user accept or refuse it. The site and the applicant profile come from the intent sent by
 * the new-friend list. Both buttons go to the presenter with the same user id and differ only in
 * the accept flag. On success the screen closes, the site's new-friend badge drops by one and
 * sticky bottom-menu events are posted, while the list screen reloads its requests when it
 * resumes.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckNewFriendConfirmPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckNewFriendConfirmContract;
import com.pelravan.zaly.bean.state.BottomMenuEvent;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiFriendAccept;

import org.greenrobot.eventbus.EventBus;

public class DuckNewFriendConfirmActivity extends BaseMvpActivity<DuckNewFriendConfirmContract.View, DuckNewFriendConfirmPresenter>
        implements DuckNewFriendConfirmContract.View {
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.duck_tv_new_friend_confirm_name)
    TextView duckTvNewFriendConfirmName;
    @BindView(R.id.duck_iv_new_friend_confirm_avatar)
    ImageView duckIvNewFriendConfirmAvatar;
    @BindView(R.id.duck_tv_new_friend_confirm_notice)
    TextView duckTvNewFriendConfirmNotice;
    @BindView(R.id.duck_btn_new_friend_confirm_refuse)
    Button duckBtnNewFriendConfirmRefuse;
    @BindView(R.id.duck_btn_new_friend_confirm_agree)
    Button duckBtnNewFriendConfirmAgree;

    User.ApplyUserProfile applyUserProfile;
    Site site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.duck_activity_new_friend_confirm);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        site = intent.getParcelableExtra("key_site");
        // Read as a Serializable extra, matching how the list screen puts it; it must be present,
        // since the lines below use it directly.
        applyUserProfile = (User.ApplyUserProfile) intent.getSerializableExtra("key_proto_apply_user_profile");
        setupToolbar();

        // An empty nickname falls back to a placeholder string, so the name field is never blank.
        duckTvNewFriendConfirmName.setText(TextUtils.isEmpty(applyUserProfile.getPublic().getNickname()) ?
                getString(R.string.duck_string_no_nickname) :
                applyUserProfile.getPublic().getNickname());

        duckTvNewFriendConfirmNotice.setText(applyUserProfile.getGreetings());

        ImageLoaderUtils.loadUserAvatar(this, duckIvNewFriendConfirmAvatar,
                applyUserProfile.getPublic().getAvatar(), site);

    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without a site the toolbar keeps its empty title.
        if (site == null) {
            return;
        }

        tvDuckToolbarTitle.setText(getString(R.string.duck_activity_new_friend_confirm_toolbar_friend_apply));
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());

    }

    @Override
    public void onApplyFriendAgreeSuccess(ApiFriendAccept.ApiFriendAcceptResponse friendAcceptResp) {
        // finish only schedules the close; the lines below still run before the activity goes
        // away.
        finish();

        // Runs after both accept and refuse, since either one removes a pending request.
        DuckChatApp.getInstance().decrementNewFriendBubble(site.getId().longValue());
        Bundle bundle = new Bundle();
        bundle.putLong("key_site_id", site.getId());
        EventBus.getDefault().postSticky(new BottomMenuEvent(BottomMenuEvent.MENU_CONTACTS, bundle));
        EventBus.getDefault().postSticky(new BottomMenuEvent(1124, bundle));
    }

    @Override
    public void onApplyFriendAgreeFailed(TaskException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @OnClick({R.id.duck_btn_new_friend_confirm_refuse, R.id.duck_btn_new_friend_confirm_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.duck_btn_new_friend_confirm_refuse:
                // false refuses and true accepts; the presenter reports back through the same
                // success and failure callbacks for both.
                presenter.applyFriendAgree(site, applyUserProfile.getPublic().getUserId(), false);
                break;
            case R.id.duck_btn_new_friend_confirm_agree:
                presenter.applyFriendAgree(site, applyUserProfile.getPublic().getUserId(), true);
                break;
        }
    }


}
