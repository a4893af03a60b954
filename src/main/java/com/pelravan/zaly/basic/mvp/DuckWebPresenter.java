/*
 * Logs a user in to a Site, or registers them, using a pre-session id and login name, then stores
 * the new session locally. executeTask catches every failure itself and keeps it in loginError.
 * onFailure then reports that recorded error in preference to the one it receives, and onSuccess
 * forwards only a non-null response.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.DuckWebContract;
import com.pelravan.zaly.db.dao.SiteManager;
import com.pelravan.zaly.db.dao.SiteUserManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.bean.ImPacket;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.bralavex.proto.site.ApiSiteLogin;

public class DuckWebPresenter extends BasePresenter<DuckWebContract.View>
        implements DuckWebContract.Presenter {

    @Override
    public void login(final String preSessionId, final Site site, final boolean isRegister, final String loginName) {
        AsyncTaskManager.<Void, Void, ApiSiteLogin.ApiSiteLoginResponse>execute("api.site.login", new AsyncTaskManager.BaseTask<Void, Void, ApiSiteLogin.ApiSiteLoginResponse>() {
            // Written in executeTask and read in onFailure, so it carries this task's own error.
            // It stays null after a successful login.
            private TaskException loginError;

            @Override
            protected ApiSiteLogin.ApiSiteLoginResponse executeTask(Void... voids) {
                try {
                    ImPacket loginPacket = SiteClient.create(site).getSiteApi().login(
                            preSessionId, isRegister, loginName);
                    // The body is unpacked as ApiSiteLoginResponse only when the packet exists and
                    // reports success.
                    if (loginPacket != null && loginPacket.isSuccess()) {
                        ApiSiteLogin.ApiSiteLoginResponse loginResponse =
                                loginPacket.getBody().unpack(ApiSiteLogin.ApiSiteLoginResponse.class);
                        // The session id and user id come from the response and the state is set
                        // to 1. The Site is saved before the public profile is stored under its
                        // id.
                        site.setSessionId(loginResponse.getSessionId());
                        site.setUserId(loginResponse.getProfile().getPublic().getUserId());
                        site.setState(1);
                        SiteManager.saveSite(site, true);
                        SiteUserManager.saveUserProfile(site.getId(), loginResponse.getProfile().getPublic());
                        return loginResponse;
                    } else {
                        // The failure is recorded here and reported from onFailure, not from
                        // inside the task body.
                        loginError = new TaskException(loginPacket != null ? loginPacket.getErrorMessage() : null);
                    }
                } catch (Exception e) {
                    // Any exception is printed and recorded, and onFailure reports it.
                    e.printStackTrace();
                    loginError = new TaskException(e.getMessage());
                }
                // Reached on every failure path, so a failed login yields null, which onSuccess
                // ignores.
                return null;
            }

            @Override
            protected void onSuccess(ApiSiteLogin.ApiSiteLoginResponse loginResponse) {
                if (mView != null && loginResponse != null) {
                    mView.onLoginSuccess(loginResponse);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                if (mView != null) {
                    mView.onLoginFailed(loginError != null ? loginError : exception);
                }
            }
        });
    }
}
