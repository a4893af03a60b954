/*
 * Shows and edits a group's description for the site and group id received in the intent. On every
 * onResume the group is reloaded from SiteGroupManager by its id, which refreshes the toolbar
 * title and fills the description field. The options menu shows the confirm item only when the
 * group's user type is 2 or higher. Choosing that item disables the field and sends the trimmed
 * text to the presenter as a plain-text description. The presenter answers through
 * onChangeGroupDescSuccess or onChangeGroupDescFailed, and the failure path re-enables the field
 * and shows the error message.
 */
package com.pelravan.zaly.activitys;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckEditMarkDownPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckEditMarkDownContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.site.ApiGroupUpdate;

/**
 * 编辑群MarkDown
 */
public class DuckEditMarkDownActivity extends BaseMvpActivity<DuckEditMarkDownContract.View, DuckEditMarkDownPresenter>
        implements DuckEditMarkDownContract.View {

    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.rl_duck_toolbar_content)
    RelativeLayout rlDuckToolbarContent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_mark_down)
    Switch swMarkDown;
    @BindView(R.id.et_duck_mark_down_group_desc)
    EditText etDuckMarkDownGroupDesc;
    /**
     * Read from the "key_site" extra and passed to the presenter unchanged.
     */
    Site site;
    /**
     * Used both to find the local group and as the id sent in the update request.
     */
    String groupId;
    /**
     * Null when no stored group matches groupId. Then the title and description are left as they
     * were, and both menu items are hidden.
     */
    SiteGroup group;
    /**
     * Assigned in onCreateOptionsMenu, so it stays null until the menu has been created.
     */
    MenuItem editItem;
    MenuItem okItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_mark_down);
        site = getIntent().getParcelableExtra("key_site");
        groupId = getIntent().getStringExtra("key_group_id");
        // Binding follows setContentView, and the bound views are first used in onResume.
        ButterKnife.bind(this);
    }

    private void showGroupDesc() {
        if (group == null) {
            return;
        }
        etDuckMarkDownGroupDesc.setText(group.getDescription());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The group is read again each time the screen comes back to the foreground, not only once
        // in onCreate.
        loadGroup();
    }

    private void loadGroup() {
        // May return null, which showGroupDesc and setupToolbar both check for.
        group = SiteGroupManager.findByCode(groupId);
        setupToolbar();
        showGroupDesc();
    }

    private void setupToolbar() {
        // The subtitle is set before the null check, so it shows even when the group is missing.
        tvDuckToolbarSubtitle.setText(getString(R.string.duck_activity_edit_group_desc));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (group == null) {
            return;
        }

        tvDuckToolbarTitle.setText(group.getName());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.duck_group_desc_edit_menu, menu);
        // Items are taken by position: index 0 is treated as edit and index 1 as OK, so the menu
        // resource must keep that order.
        editItem = menu.getItem(0);
        okItem = menu.getItem(1);
        // A missing group counts as type 0. Type 2 shows OK while type 1 hides both items, and the
        // edit item is hidden in either case.
        int groupUserType = group == null ? 0 : group.getUserType();
        if (groupUserType >= 2) {
            editItem.setVisible(false);
            okItem.setVisible(true);
        } else {
            editItem.setVisible(false);
            okItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        switch (item.getItemId()) {
            case R.id.duck_action_group_edit_edit:
                okItem.setVisible(false);
                editItem.setVisible(true);
                etDuckMarkDownGroupDesc.setEnabled(true);
                break;
            case R.id.duck_action_group_edit_ok:
                // The field stays disabled while the request is pending, and only the failure
                // callback enables it again.
                etDuckMarkDownGroupDesc.setEnabled(false);
                okItem.setVisible(true);
                editItem.setVisible(false);
                String newGroupDesc = etDuckMarkDownGroupDesc.getText().toString().trim();
                // The description is always sent with the plain-text description type.
                presenter.changeGroupDesc(site, groupId, newGroupDesc, Group.GroupDescriptionType.GroupDescriptionText);
                break;
            default:
        }

        // Every item, including the two handled above, is still passed to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChangeGroupDescSuccess(ApiGroupUpdate.ApiGroupUpdateResponse response) {
        // Success only shows a snackbar. The field stays disabled, and the stored group is not
        // changed here.
        Snackbar.make(toolbar, getString(R.string.duck_notice_change_group_desc_success), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.duck_notice_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

    }

    @Override
    public void onChangeGroupDescFailed(TaskException exception) {
        etDuckMarkDownGroupDesc.setEnabled(true);
        // The exception's message is used directly as the snackbar text.
        Snackbar.make(toolbar, exception.getMessage(), Snackbar.LENGTH_LONG).show();
    }
}
