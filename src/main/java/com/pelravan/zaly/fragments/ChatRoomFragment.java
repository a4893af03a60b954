/*
 * Shows the chat rooms of the current site and opens or deletes a room when the user taps or
 * swipes it. onResume reads the current site id from SPUtils and resets the list when the site has
 * changed. It then asks the presenter to load rooms, and the presenter answers through
 * onLoadRoomDatasSuccess or onLoadRoomDatasFailed, which refill the adapter and switch between the
 * empty layout and the list. A main-thread EventBus subscriber reloads the rooms when a type 501
 * FlagEvent names the shown site. The EventBus registration and view binding made in onCreateView
 * are undone in onDestroyView, so those two methods must stay paired.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelravan.zaly.R;
import com.pelravan.zaly.activitys.DuckGroupMessageActivity;
import com.pelravan.zaly.activitys.DuckU2MessageActivity;
import com.pelravan.zaly.adapter.DuckRoomAdapter;
import com.pelravan.zaly.basic.BaseFragment;
import com.pelravan.zaly.basic.mvp.ChatRoomPresenter;
import com.pelravan.zaly.basic.mvp.contract.MessageContract;
import com.pelravan.zaly.bean.RoomBean;
import com.pelravan.zaly.bean.state.FlagEvent;
import com.pelravan.zaly.db.dao.SiteGroupMessageManager;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteRoomManager;
import com.pelravan.zaly.db.dao.SiteU2MessageManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.widget.DividerItemDecoration;
import com.pelravan.zaly.widget.status.EmptyStateHelper;
import com.blankj.utilcode.util.SPUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatRoomFragment extends BaseFragment<MessageContract.View, ChatRoomPresenter>
        implements DuckRoomAdapter.RoomItemListener, MessageContract.View {
    @BindView(R.id.duck_rv_fragment_room)
    RecyclerView duckRvFragmentRoom;
    Unbinder unbinder;
    /**
     * Holds the displayed rows; the positions passed to onItemClick and onItemDelete index into
     * this adapter.
     */
    DuckRoomAdapter roomAdapter;
    private EmptyStateHelper statusView;
    /**
     * Site whose rooms are shown. It is null when no current site is stored, and then onRoomEvent
     * never reloads.
     */
    private Site site;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomEvent(FlagEvent flagEvent) {
        // Only type 501 triggers a reload, and the extras must carry the site id under
        // "key_site_id". An event for site 7 while site 3 is shown does nothing.
        if (flagEvent.getType() == 501) {
            long siteId = flagEvent.getExtras().getLong("key_site_id");
            if (site != null && site.getSiteId().equals(siteId)) {
                presenter.loadRoomDatas(site);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.duck_fragment_message, container, false);
        // This registration is matched by the unregister in onDestroyView, so each created view
        // registers exactly once.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        initStatusView(view);

        roomAdapter = new DuckRoomAdapter(getActivity());
        duckRvFragmentRoom.setLayoutManager(new LinearLayoutManager(getActivity()));
        duckRvFragmentRoom.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        duckRvFragmentRoom.setAdapter(roomAdapter);
        roomAdapter.setRoomItemListener(this);
        return view;
    }

    private void initStatusView(View view) {
        // Wraps the inflated view so that the empty layout can replace the list and showContent
        // can bring the list back.
        statusView = EmptyStateHelper.wrap(view);
        statusView.setEmptyResource(R.layout.duck_status_chat_room_none);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置site
        Site currentSite = SiteManager.getSite(SPUtils.getInstance().getLong("key_current_site_id", 0));
        // With no current site, the rows are dropped and the empty layout is shown. Setting site
        // to null keeps later events from reloading the old site.
        if (currentSite == null) {
            site = null;
            roomAdapter.clearRooms();
            roomAdapter.notifyDataSetChanged();
            statusView.showEmpty();
            return;
        }
        // The first resume adopts the current site. If the site has changed, the old site's rows
        // are cleared and the empty layout shown at once, so they never appear under the new site
        // while its load is pending. For the same site, the existing rows stay visible until the
        // reload answers.
        if (site == null) {
            site = currentSite;
        } else {
            if (!site.getSiteId().equals(currentSite.getSiteId())) {
                roomAdapter.clearRooms();
                roomAdapter.notifyDataSetChanged();
                statusView.showEmpty();
                site = currentSite;
            }
        }
        // Reloads on every resume, even when the site is unchanged.
        roomAdapter.setSite(site);
        // 填充数据
        presenter.loadRoomDatas(site);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Room type 0 opens the group chat by group id and type 1 opens the one-to-one chat by
        // user id; any other type does nothing.
        RoomBean roomBean = roomAdapter.getItem(position);
        // 进入到群组聊天
        if (roomBean.getRoom().getRoomType() == 0) {
            Intent intent = new Intent(getActivity(), DuckGroupMessageActivity.class);
            intent.putExtra("key_site", site);
            intent.putExtra("key_group_id", roomBean.getGroup().getGroupId());
            startActivity(intent);
        } else if (roomBean.getRoom().getRoomType() == 1) {
            Intent intent = new Intent(getActivity(), DuckU2MessageActivity.class);
            intent.putExtra("key_site", site);
            intent.putExtra("key_user_id", roomBean.getUser().getUserId());
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(View view, int position, EasySwipeMenuLayout easySwipeMenuLayout) {
        // The row is taken out of the adapter and the empty or content state updated before the
        // stored data is deleted. Type 0 rooms delete group messages by group id, every other type
        // deletes messages by the room's chat id, and the room record itself is then removed by
        // id.
        RoomBean roomBean = roomAdapter.getItem(position);
        roomAdapter.removeRoom(position);
        if (roomAdapter.isEmpty()) {
            statusView.showEmpty();
        } else {
            statusView.showContent();
        }

        if (roomBean.getRoom().getRoomType() == 0) {
            SiteGroupMessageManager.deleteByGroup(roomBean.getGroup().getGroupId());
        } else {
            SiteU2MessageManager.deleteMessagesByOwner(roomBean.getRoom().getChatId());
        }

        SiteRoomManager.deleteById(roomBean.getRoom().getId());
        // Closes the swipe menu on the reused row layout.
        easySwipeMenuLayout.resetStatus();
    }

    @Override
    public void onLoadRoomDatasSuccess(List<RoomBean> roomBeans) {
        // Old rows are cleared before either branch, so the list never mixes the results of two
        // loads.
        roomAdapter.clearRooms();
        if (roomBeans.isEmpty()) {
            roomAdapter.clearRooms();
            roomAdapter.notifyDataSetChanged();
            statusView.showEmpty();
        } else {
            statusView.showContent();
            roomAdapter.addRooms(roomBeans);
            roomAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadRoomDatasFailed(TaskException e) {
        // A failed load empties the list and shows the empty layout instead of keeping the
        // previous rows.
        roomAdapter.clearRooms();
        roomAdapter.notifyDataSetChanged();
        statusView.showEmpty();
    }
}
