/*
 * Searches friends on one site by keyword in a background task, then passes the response, or the
 * error, to the attached view.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckSearchContract;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiFriendSearch;

/**
 * site search presenter 实现类
 */
public class DuckSearchPresenter extends BasePresenter<DuckSearchContract.View> implements DuckSearchContract.Presenter{
    @Override
    public void searchFriend(final Site site, final String keyword) {
        AsyncTaskManager.execute("api.friend.search", new AsyncTaskManager.BaseTask<Void, Void, ApiFriendSearch.ApiFriendSearchResponse>() {
            @Override
            protected ApiFriendSearch.ApiFriendSearchResponse executeTask(Void... params) {
                // The keyword is sent exactly as given; this method does not check it for empty or
                // blank text.
                return SiteClient.create(site)
                        .getFriendApi()
                        .searchFriends(keyword,0,100);
            }

            @Override
            protected void onSuccess(ApiFriendSearch.ApiFriendSearchResponse response) {
                // A null response is dropped, so in that case the view gets neither the success
                // nor the failure callback.
                if (mView!=null&&response!=null) {
                    mView.onSearchFriendSuccess(response);
                }
            }

            @Override
            protected void onFailure(TaskException e) {
                // The TaskException is passed to the view, so the screen can show why the search
                // failed.
                if (mView!=null){
                    mView.onSearchFriendFailed(e);
                }
            }
        });
    }
}
