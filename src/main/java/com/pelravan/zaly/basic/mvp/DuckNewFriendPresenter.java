/*
 * Drives the new-friend screen: it loads pending friend requests from the site and sends the
 * answer to one of them. Each method runs its SiteClient call inside an AsyncTaskManager task and
 * reports back to the view only while mView is set.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckNewFriendContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiFriendAccept;
import com.bralavex.proto.site.ApiFriendApplyList;

public class DuckNewFriendPresenter extends BasePresenter<DuckNewFriendContract.View> implements DuckNewFriendContract.Presenter {
    @Override
    public void loadFriendApplyList(final Site site) {
        AsyncTaskManager.execute("api.friend.applyList", new AsyncTaskManager.BaseTask<Void, Void, ApiFriendApplyList.ApiFriendApplyListResponse>() {
            @Override
            protected ApiFriendApplyList.ApiFriendApplyListResponse executeTask(Void... voids) throws Exception, NetException {

                // The request list is always fetched with the fixed arguments 0 and 100.
                return  SiteClient.create(site).getFriendApi().getApplyList(0,100);
            }

            @Override
            protected void onSuccess(ApiFriendApplyList.ApiFriendApplyListResponse apiFriendApplyListResponse) {
                // A null response reaches neither the success nor the failure callback.
                if (mView != null && apiFriendApplyListResponse != null) {
                    mView.onLoadFriendApplyListSuccess(apiFriendApplyListResponse);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onLoadFriendApplyListFailed(e);
                }
            }
        });
    }

    /**
     * position is not used in the request; it is handed back unchanged in
     * onApplyFriendAgreeSuccess.
     */
    @Override
    public void applyFriendAgree(final Site site, final String applyUserId, final boolean isAgree, final int position) {
        AsyncTaskManager.execute("api.friend.accept", new AsyncTaskManager.BaseTask<Void, Void, ApiFriendAccept.ApiFriendAcceptResponse>() {
            @Override
            protected ApiFriendAccept.ApiFriendAcceptResponse executeTask(Void... voids) throws Exception, NetException {
                return SiteClient.create(site).getFriendApi().acceptFriend(applyUserId,isAgree);
            }

            @Override
            protected void onSuccess(ApiFriendAccept.ApiFriendAcceptResponse apiFriendAcceptResponse) {

                // As in loadFriendApplyList, a null response is dropped without calling the
                // failure callback.
                if (mView != null && apiFriendAcceptResponse !=null) {
                    mView.onApplyFriendAgreeSuccess(apiFriendAcceptResponse,position);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                // The failure callback does not receive position, so the view gets only the
                // exception.
                if (mView != null) {
                    mView.onApplyFriendAgreeFailed(e);
                }
            }
        });
    }
}
