/*
 * Sends the user's answer to one friend request to the site and reports the response to the
 * confirm view. The network call runs in executeTask of an AsyncTaskManager task keyed
 * api.friend.accept, and the callbacks deliver the result only while a view is attached.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckNewFriendConfirmContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.NetException;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiFriendAccept;

public class DuckNewFriendConfirmPresenter extends BasePresenter<DuckNewFriendConfirmContract.View> implements DuckNewFriendConfirmContract.Presenter {
    @Override
    public void applyFriendAgree(final Site site ,final String applyUserId, final boolean isAgree) {
        AsyncTaskManager.execute("api.friend.accept", new AsyncTaskManager.BaseTask<Void, Void, ApiFriendAccept.ApiFriendAcceptResponse>() {
            @Override
            protected ApiFriendAccept.ApiFriendAcceptResponse executeTask(Void... voids) throws Exception, NetException {
                // A new SiteClient is built for the given site on every call, and isAgree is
                // passed through unchanged, so the same method both accepts and declines.
                return SiteClient.create(site).getFriendApi().acceptFriend(applyUserId,isAgree);
            }

            @Override
            protected void onSuccess(ApiFriendAccept.ApiFriendAcceptResponse apiFriendAcceptResponse) {
                // A null response is dropped silently: the view gets neither the success nor the
                // failure callback.
                if (mView != null && apiFriendAcceptResponse !=null) {
                    mView.onApplyFriendAgreeSuccess(apiFriendAcceptResponse);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                if (mView != null) {
                    mView.onApplyFriendAgreeFailed(e);
                }
            }
        });
    }
}
