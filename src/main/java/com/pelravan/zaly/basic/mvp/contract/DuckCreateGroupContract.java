/*
 * The Presenter takes a Site and a group name to create a group. The View gets the create
 * response, or on failure a code and a message as strings rather than a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.bralavex.proto.site.ApiGroupCreate;

public class DuckCreateGroupContract {
    public interface View extends BaseView {

        void onCreateGroupSuccess(ApiGroupCreate.ApiGroupCreateResponse response);

        void onCreateGroupFailed(String code, String msg);
    }

    public interface Presenter {

        void requestToCreateGroup(Site site, String groupName);
    }
}
