/*
 * Screen where the user enters a name and asks the presenter to create a group on the site passed
 * in with the intent. onCreate binds the views, reads the site extra and sets up the toolbar. The
 * create button trims the input and either hands it, with the site, to the presenter or shows a
 * snackbar when it is empty. The presenter reports back through onCreateGroupSuccess, which opens
 * the new group's message screen and closes this one, or through onCreateGroupFailed, which shows
 * a toast. Tapping the container hides the soft keyboard.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckCreateGroupPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckCreateGroupContract;
import com.pelravan.zaly.db.model.Site;
import com.blankj.utilcode.util.KeyboardUtils;
import android.support.design.widget.Snackbar;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.site.ApiGroupCreate;

public class DuckCreateGroupActivity extends BaseMvpActivity
        <DuckCreateGroupContract.View, DuckCreateGroupPresenter>
        implements DuckCreateGroupContract.View {
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_create_group_input)
    EditText etCreateGroupInput;
    @BindView(R.id.btn_create_group)
    AppCompatButton btnCreateGroup;

    /**
     * Read from the "key_site" extra and may be null. In that case the toolbar texts stay unset
     * and the presenter receives null.
     */
    Site site;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_create_group);
        // Binding must come before setupToolbar, which uses the bound toolbar and text views.
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        setupToolbar();
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Without a site the title and subtitle are left unset, but the up button is already
        // enabled.
        if (site == null) return;
        tvDuckToolbarTitle.setText(getString(R.string.duck_menu_create_group));
        // In OEM mode the subtitle is hidden, though its text is still set below.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteDisplayAddress());
    }

    @OnClick(R.id.btn_create_group)
    public void onViewClicked(View view) {
        // Because of the trim, input made only of spaces counts as empty and is rejected.
        String groupName = etCreateGroupInput.getText().toString().trim();
        if (!TextUtils.isEmpty(groupName)) {
            presenter.requestToCreateGroup(site, groupName);
        } else {
            // The OK action has an empty listener, so tapping it only dismisses the snackbar.
            Snackbar.make(view, getString(R.string.duck_notice_create_group_input_group_name), Snackbar.LENGTH_SHORT)
                    .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    @Override
    public void onCreateGroupSuccess(ApiGroupCreate.ApiGroupCreateResponse createResponse) {
        Intent toMainGroup = new Intent(DuckCreateGroupActivity.this, DuckGroupMessageActivity.class);
        toMainGroup.putExtra("key_site", site);
        // The new group's id comes from the nested profile of the response and is passed as
        // "key_group_id", together with the same site.
        toMainGroup.putExtra("key_group_id", createResponse.getProfile().getProfile().getId());
        startActivity(toMainGroup);
        // Finishing removes the create form, so going back from the group screen does not return
        // to it.
        finish();
    }

    @Override
    public void onCreateGroupFailed(String errorCode, String errorMessage) {
        // For the "error.alert" code the server's message is shown as it is. Any other code gets
        // the generic localized failure text.
        if ("error.alert".equals(errorCode)) {
            ToastUtils.showShort(errorMessage);
        } else {
            ToastUtils.showShort(getString(R.string.duck_toast_group_create_failed));
        }
    }

    /**
     * The no-argument overload is bound to the layout's container, so a tap outside the input
     * dismisses the keyboard.
     */
    @OnClick(R.id.container)
    public void onViewClicked() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }
}
