/*
 * Declares the splash contract: loadSiteConfig for a host and random value answers with the raw
 * config response plus a Site, or with a TaskException and the host; apiPushAuth has no callback.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiSiteConfig;

public class SplashContract {

    public interface View extends BaseView {

        void onGetSiteConfigSuccess(ApiSiteConfig.ApiSiteConfigResponse response, Site site);

        void onGetSiteConfigFailed(TaskException e, String host);

    }

    public interface Presenter {

        void loadSiteConfig(String host, String random);

        void apiPushAuth(Site site);

    }
}
