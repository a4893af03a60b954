/*
 * Sends a new group description and its format type to the site, then stores the group rebuilt
 * from the response before handing the response to the view. Each call queues its own task under a
 * fixed tag with no cancellation.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckEditMarkDownContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.core.Group;
import com.bralavex.proto.site.ApiGroupUpdate;

public class DuckEditMarkDownPresenter extends BasePresenter<DuckEditMarkDownContract.View>
        implements DuckEditMarkDownContract.Presenter {

    @Override
    public void changeGroupDesc(final Site site, final String groupId, final String groupDesc, final Group.GroupDescriptionType type) {
        AsyncTaskManager.execute("api.group.update",
                new AsyncTaskManager.BaseTask<Void, Void, ApiGroupUpdate.ApiGroupUpdateResponse>() {
                    @Override
                    protected ApiGroupUpdate.ApiGroupUpdateResponse executeTask(Void... params) {
                        ApiGroupUpdate.ApiGroupUpdateResponse response = SiteClient.create(site).getAccountApi()
                                .updateGroupDescription(groupId, groupDesc, type);
                        // The local group is rebuilt from the update response, not from the
                        // arguments, and is stored with saveAndKeepState instead of the save used
                        // by the other group presenters.
                        SiteGroup group = new SiteGroup(response);
                        group.setSiteId(site.getSiteId());
                        SiteGroupManager.saveAndKeepState(group);
                        // The raw response, not the stored group, is what the view receives.
                        return response;
                    }

                    @Override
                    protected void onSuccess(ApiGroupUpdate.ApiGroupUpdateResponse result) {
                        // A null result calls neither view callback.
                        if (mView != null && result != null) {
                            mView.onChangeGroupDescSuccess(result);
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            mView.onChangeGroupDescFailed(taskException);
                        }
                    }
                });
    }
}
