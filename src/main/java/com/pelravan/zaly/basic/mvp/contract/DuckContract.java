/*
 * Declares a View for loading site config, plus the Presenter requests that lead to it. Its
 * success callback flags whether the Site came from cache, and it has two separate failure
 * callbacks and one for push-auth success.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;

public class DuckContract {

    public interface View extends BaseView {

        void onGetSiteConfigSuccess(Site site, boolean isCache);

        void onGetSiteConfigFailed();

        void onGetSiteConfigUnVailed();

        void onPushAuthSuccess();
    }

    public interface Presenter {

        void loadSiteConfig(Site site, String chatData, boolean isHadsharedToken);

        void apiPushAuth(Site site);
    }

}
