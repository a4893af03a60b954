/*
 * Contract for showing an image built from a content string, plus a user or group profile loaded
 * by constNo. The View receives the Bitmap, the SiteUser or the SiteGroup; no failure callbacks
 * are declared.
 */
package com.pelravan.zaly.basic.mvp.contract;

import android.content.Context;
import android.graphics.Bitmap;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.db.model.SiteUser;

public class DuckShowQRCodeContract {


    public interface View extends BaseView {

        void onCreateImageSuccess(Bitmap image);

        void onLoadUserProfileSuccess(SiteUser user);

        void onLoadGroupProfileSuccess(SiteGroup group);

    }

    public interface Presenter {

        void createImage(String content, Context mContext);

        /**
         * constNo comes first and the Site second, the reverse of the other profile loads in these
         * contracts.
         */
        void loadUserProfile(String constNo, Site currentSite);

        void loadGroupProfile(String constNo, Site currentSite);
    }

}
