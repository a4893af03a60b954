/*
 * Contract for logging in to a site: the Presenter takes the site address, the Site, an
 * isHadsharedToken flag and a token path. The View gets the ApiSiteLogin response or a
 * TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiSiteLogin;

public class DuckWebContract {

    public interface View extends BaseView {

        void onLoginSuccess(ApiSiteLogin.ApiSiteLoginResponse response);

        void onLoginFailed(TaskException e);
    }

    public interface Presenter {

        void login(String currentSiteAddress, Site site, boolean isHadsharedToken, String tokenPath);

    }
}
