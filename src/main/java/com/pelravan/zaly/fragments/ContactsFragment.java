/*
 * Shows the current site's friend list with letter headers and a side index bar, and links to the
 * new-friend, group-chat and search screens. onCreateView connects the adapter, the header
 * decoration and the index bar to one shared contactList. onResume picks the current site and asks
 * the presenter for cached friends, a friend list request with arguments 0 and 200, and the friend
 * apply list. onLoadFriendListSuccess rebuilds contactList, and refreshContacts then pushes it to
 * all three consumers. A badge shows the pending friend-apply count, updated on resume and on type
 * 1124 BottomMenuEvents.
 */
package com.pelravan.zaly.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckGroupChatListActivity;
import com.pelravan.zaly.activitys.DuckNewFriendActivity;
import com.pelravan.zaly.activitys.DuckSearchActivity;
import com.pelravan.zaly.activitys.DuckU2MessageActivity;
import com.pelravan.zaly.adapter.DuckContactsAdapter;
import com.pelravan.zaly.basic.BaseFragment;
import com.pelravan.zaly.basic.mvp.ContactsPresenter;
import com.pelravan.zaly.basic.mvp.contract.ContactsContract;
import com.pelravan.zaly.bean.ContactBean;
import com.pelravan.zaly.bean.state.BottomMenuEvent;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.DuckContactsIndexBar;
import com.pelravan.zaly.widget.DividerItemDecoration;
import com.pelravan.zaly.widget.ContactsHeaderDecoration;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralavex.proto.site.ApiFriendApplyList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends BaseFragment<ContactsContract.View, ContactsPresenter>
        implements DuckContactsAdapter.OnContactClickListener, ContactsContract.View {
    Unbinder unbinder;

    private ContactsHeaderDecoration headerDecoration;
    private DuckContactsAdapter contactsAdapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.ib_duck_fragment_index_bar)
    DuckContactsIndexBar ibDuckFragmentIndexBar;

    /**
     * Reassigned on every resume and null when no current site is stored.
     */
    private Site site;

    @BindView(R.id.rv_duck_fragment_contacts)
    RecyclerView mDuckContactsRecyclerView;

    @BindView(R.id.tv_fragment_contact_friend_apply)
    TextView tvFragmentContactFriendApply;

    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    /**
     * One list instance shared with the header decoration from construction; it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ContactBean> contactList = new ArrayList<ContactBean>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendEvent(BottomMenuEvent bottomMenuEvent) {
        // The badge only updates once a site is known, because the count is looked up by site id.
        if (bottomMenuEvent.getType() == 1124 && site != null) {
            updateFriendApplyCount();

        }
    }

    private void updateFriendApplyCount() {
        // Count comes from the app-wide per-site counter. A count of 3 shows "3". Zero or less
        // clears the text and hides the badge.
        int notHandleCount = DuckChatApp.getInstance().getNewFriendBubble(site.getSiteId());
        if (notHandleCount > 0) {
            tvFragmentContactFriendApply.setText(String.valueOf(notHandleCount));
            tvFragmentContactFriendApply.setVisibility(View.VISIBLE);
        } else {
            tvFragmentContactFriendApply.setText("");
            tvFragmentContactFriendApply.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.duck_fragment_contacts, null);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);

        layoutManager = new LinearLayoutManager(getActivity());
        mDuckContactsRecyclerView.setLayoutManager(layoutManager);
        contactsAdapter = new DuckContactsAdapter(getActivity());
        mDuckContactsRecyclerView.setAdapter(contactsAdapter);
        headerDecoration = new ContactsHeaderDecoration(getActivity(),
                contactList);
        mDuckContactsRecyclerView.addItemDecoration(headerDecoration);
        mDuckContactsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                0, SizeUtils.dp2px(1), getResources().getColor(R.color.dividecolor)));
        // The index bar shows its hint in tvSideBarHint, uses the unfiltered index, and scrolls
        // the list through the same layout manager.
        ibDuckFragmentIndexBar.setHintView(tvSideBarHint).setIndexFiltered(false).setLayoutManager(layoutManager);
        contactsAdapter.setOnItemClickListener(this);

        // Runs once with the still-empty list so the adapter, index bar and headers start out
        // consistent.
        refreshContacts();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // 设置当前site
        site = SiteManager.getSite(SPUtils.getInstance().getLong("key_current_site_id", 0));
        if (site == null) {
            return;
        }
        // 填充数据
        contactsAdapter.setSite(site);
        // All three requests go out on each resume. Friend list results for a site other than the
        // one now shown are dropped in onLoadFriendListSuccess.
        presenter.loadFriendListFromCache(site);
        presenter.loadFriendList(site, 0, 200);
        presenter.loadFriendApplyList(site);
        updateFriendApplyCount();
    }

    private void refreshContacts() {
        // The index bar and header decoration both take the adapter's contacts, so all three index
        // the same rows. Callers still notify the adapter themselves.
        contactsAdapter.setContacts(contactList);
        ibDuckFragmentIndexBar.setIndexData(contactsAdapter.getContacts())
                .invalidate();
        headerDecoration.setContacts(contactsAdapter.getContacts());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.duck_fragment_contact_new_friend)
    public void onNewFriendClick() {
        Intent intent = new Intent(getActivity(), DuckNewFriendActivity.class);
        // Each entry screen receives the current site under "key_site".
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @OnClick(R.id.duck_fragment_contact_group_chat)
    public void onGroupChatClick() {
        Intent intent = new Intent(getActivity(), DuckGroupChatListActivity.class);
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    @OnClick(R.id.duck_fragment_contact_add_friend)
    public void onAddFriendClicked() {
        Intent intent = new Intent(getActivity(), DuckSearchActivity.class);
        intent.putExtra("key_site", site);
        startActivity(intent);
    }

    /**
     * 联系人 item 单击
     * <p>
     * {@link DuckContactsAdapter.OnContactClickListener#onItemClick(View, ContactBean)}
     */
    @Override
    public void onItemClick(View view, ContactBean bean) {
        Intent intent = new Intent(getActivity(), DuckU2MessageActivity.class);
        intent.putExtra("key_site", site);
        // Opens the one-to-one chat with the tapped friend's user id.
        intent.putExtra("key_user_id", bean.getSiteUser().getUserId());
        startActivity(intent);
    }

    @Override
    public void onLoadFriendListSuccess(List<SiteUser> users, Site resultSite) {
        // Ignores results for another site, for example after the user switched sites while a
        // request was running.
        if (!site.getSiteId().equals(resultSite.getSiteId())) {
            return;
        }
        contactList.clear();
        // Each user is wrapped as a non-top contact, kept in the order the presenter returned.
        for (SiteUser user : users) {
            ContactBean contactBean = new ContactBean();
            contactBean.setSiteUser(user);
            contactBean.setTop(false);
            contactList.add(contactBean);
        }
        refreshContacts();
        // Notifies the adapter after refreshContacts so the rebuilt rows are redrawn.
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFriendListFailed(TaskException e) {

    }

    @Override
    public void onLoadFriendApplyListSuccess(ApiFriendApplyList.ApiFriendApplyListResponse response, Site resultSite) {
        if (!site.getSiteId().equals(resultSite.getSiteId())) {
            return;
        }
    }

    @Override
    public void onLoadFriendApplyListFailed(TaskException e) {
        // A failed apply-list request is shown as a short toast with the exception message.
        ToastUtils.showShort(e.getMessage());
    }
}
