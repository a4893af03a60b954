/*
 * Asks the site to create a group with a given name, stores the new group locally, and reports the
 * outcome to the view. The Payload either carries response data or an error name and value.
 * executeTask saves the group only when data is present, and onSuccess uses the same test to
 * choose the success or failure callback. A task-level exception reaches the same failure callback
 * with a null name and the exception message.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.Payload;
import com.pelravan.zaly.basic.mvp.contract.DuckCreateGroupContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiGroupCreate;

public class DuckCreateGroupPresenter extends BasePresenter<DuckCreateGroupContract.View>
        implements DuckCreateGroupContract.Presenter {

    @Override
    public void requestToCreateGroup(final Site site, final String groupName) {
        AsyncTaskManager.execute("api.group.create",
                new AsyncTaskManager.BaseTask<Void, Void, Payload<ApiGroupCreate.ApiGroupCreateResponse>>() {
                    @Override
                    protected Payload<ApiGroupCreate.ApiGroupCreateResponse> executeTask(Void... params) {
                        Payload<ApiGroupCreate.ApiGroupCreateResponse> payload = SiteClient.create(site)
                                .getSiteApi().createGroup(groupName);
                        if (payload.getData() != null) {
                            SiteGroup siteGroup = new SiteGroup(payload.getData());
                            // 创建者即群主
                            siteGroup.setMemberType(3);
                            siteGroup.setSiteId(site.getSiteId());
                            SiteGroupManager.save(siteGroup);
                        }
                        return payload;
                    }

                    @Override
                    protected void onSuccess(Payload<ApiGroupCreate.ApiGroupCreateResponse> payload) {
                        // A payload without data still arrives through onSuccess, so the site's
                        // error name and value are passed to the failure callback here.
                        if (payload.getData() != null) {
                            if (mView != null) {
                                mView.onCreateGroupSuccess(payload.getData());
                            }
                        } else {
                            if (mView != null) {
                                mView.onCreateGroupFailed(payload.getName(), payload.getValue());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(TaskException taskException) {
                        if (mView != null) {
                            // There is no payload on this path, so the name is null and the
                            // exception message stands in for the value.
                            mView.onCreateGroupFailed(null, taskException.getMessage());
                        }
                    }
                });
    }
}
