/*
 * Contract for resolving a DuckSheme link: the Presenter loads a user profile, a group profile, or
 * a site's config from a site address plus the link data. Each load has a success callback and a
 * TaskException failure callback.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.bean.DuckSheme;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiGroupProfile;
import com.bralavex.proto.site.ApiSiteConfig;

public class DuckParseContract {

    public interface View extends BaseView {

        void onLoadUserProfileSuccess(SiteUser siteUser);

        void onLoadUserProfileFailed(TaskException e);

        void onLoadGroupProfieSuccess(ApiGroupProfile.ApiGroupProfileResponse response);

        void onLoadGroupProfieFailed(TaskException e);

        /**
         * Success returns a Site and the chatData string with the response; failure instead
         * carries the DuckSheme and the site address.
         */
        void onGetSiteConfigSuccess(ApiSiteConfig.ApiSiteConfigResponse response, Site site, String chatData);

        void onGetSiteConfigFailed(TaskException e, DuckSheme scheme, String siteAddress);

    }

    public interface Presenter {

        void loadUserProfile(Site site, String userId);

        void loadGroupProfile(Site site, String groupId);

        void loadSiteConfig(String siteAddress, String schemeLinkData, DuckSheme schemeLink);

    }

}
