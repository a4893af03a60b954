/*
 * Lets the user type a keyword, sends it through the presenter with the site from the intent, and
 * lists the matching public profiles in a RecyclerView. The presenter answers through
 * onSearchFriendSuccess or onSearchFriendFailed. A success turns each profile into a ContactBean
 * and replaces the adapter's whole list, so each search shows only its own results. A tap on a row
 * opens that user's profile screen with the same site. The view fields are null until ButterKnife
 * binds them in onCreate.
 */
package com.pelravan.zaly.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.user.DuckUserProfileActivity;
import com.pelravan.zaly.adapter.DuckContactsAdapter;
import com.pelravan.zaly.basic.BaseMvpActivity;
import com.pelravan.zaly.basic.mvp.DuckSearchPresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckSearchContract;
import com.pelravan.zaly.bean.ContactBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.core.User;
import com.bralavex.proto.site.ApiFriendSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加朋友: searches the site's users by keyword and opens the profile of the one tapped.
 */
public class DuckSearchActivity extends BaseMvpActivity<DuckSearchContract.View, DuckSearchPresenter>
        implements DuckSearchContract.View, DuckContactsAdapter.OnContactClickListener {
    @BindView(R.id.tv_duck_toolbar_title)
    TextView tvDuckToolbarTitle;
    @BindView(R.id.tv_duck_toolbar_subtitle)
    TextView tvDuckToolbarSubtitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_duck_search_keyword)
    EditText etDuckSearchKeyword;
    @BindView(R.id.rv_duck_search_result)
    RecyclerView rvDuckSearchResult;

    /**
     * Read once from the "key_site" extra; the adapter, each search, the toolbar subtitle and each
     * profile intent all use this same site.
     */
    Site site;
    DuckContactsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duck_activity_search);
        // Must run before setupToolbar and the list setup, since both read the bound view fields.
        ButterKnife.bind(this);
        site = getIntent().getParcelableExtra("key_site");
        setupToolbar();

        rvDuckSearchResult.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DuckContactsAdapter(this);
        // The adapter gets the site too, and this activity receives its row clicks through
        // onItemClick.
        adapter.setSite(site);
        adapter.setOnItemClickListener(this);
        rvDuckSearchResult.setAdapter(adapter);

        // The keyboard's search key starts the search; an empty keyword sends nothing.
        etDuckSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = v.getText().toString().trim();
                    if (!keyword.isEmpty()) {
                        presenter.searchFriend(site, keyword);
                    }
                    // The search key is consumed even when the keyword is empty, so the editor
                    // takes no default action for it; any other action returns false and keeps its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void setupToolbar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvDuckToolbarTitle.setText(getString(R.string.duck_label_add_friend));
        // On an OEM build the subtitle is only hidden, not left empty: its text is still set on
        // the next line.
        if (DuckChatApp.getInstance().isOemModel()) {
            tvDuckToolbarSubtitle.setVisibility(View.GONE);
        }
        tvDuckToolbarSubtitle.setText(site.getSiteName());
    }

    @Override
    public void onSearchFriendSuccess(ApiFriendSearch.ApiFriendSearchResponse response) {
        List<ContactBean> users = new ArrayList<>();
        for (User.PublicUserProfile profile : response.getListList()) {
            ContactBean bean = new ContactBean();
            bean.setSiteUser(new SiteUser(profile));
            users.add(bean);
        }
        adapter.setContacts(users);
        // A response with no profiles still replaces the list, which clears earlier results, and
        // then shows the "none found" toast.
        if (users.isEmpty()) {
            ToastUtils.showShort(getString(R.string.duck_toast_search_friend_none));
        }
    }

    @Override
    public void onSearchFriendFailed(TaskException e) {
        // The task's message is shown as it is, and the previous results stay in the list.
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onItemClick(View view, ContactBean bean) {
        Intent intent = new Intent(this, DuckUserProfileActivity.class);
        intent.putExtra("key_site", site);
        // Only the site and the tapped user's id are handed to the profile screen.
        intent.putExtra("key_user_id", bean.getSiteUser().getUserId());
        startActivity(intent);
    }
}
