/*
 * Contract for a message screen keyed by a user id. Like the group contract, only init takes a
 * Site object. The Presenter loads the user profile, messages, plugins and audio files, and
 * uploads files for a SiteU2Message. Besides the per-request results, the View gets an
 * empty-message callback and a general onTaskError with code and message strings.
 */
package com.pelravan.zaly.basic.mvp.contract;

import android.graphics.drawable.AnimationDrawable;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.bean.U2MessageBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.db.model.SiteU2Message;
import com.pelravan.zaly.db.model.SiteUser;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.core.Net;

import java.io.File;
import java.util.List;

public class DuckU2MessageContract {

    public interface View extends BaseView {

        void onLoadUserProfileSuccess(SiteUser currentUser);

        void onLoadMessageSuccess(List<U2MessageBean> list);

        void onLoadMessageEmpty();

        void onLoadPluginsSuccess(List<SitePlugin> sitePlugins);

        void onLoadAudioMessageFileSuccess(File file, AnimationDrawable animationDrawable, String id);

        /**
         * Upload success passes a url string with the message, where the group contract passes a
         * group id.
         */
        void sendFileToServerSuccess(String url, SiteU2Message message);

        void sendFileToServerFailed(TaskException e, SiteU2Message newMessage);

        void onTaskError(String code, String message);
    }

    public interface Presenter {

        void loadUserProfile(String userId);

        void loadMessage(int isUp, int timeSlice, String currentUserId);

        void addRoomIfNeed(String roomId, String currentSiteAddress);

        void loadMessagePlugin();

        /**
         * Here the id comes before resourceUrl.
         */
        void loadAudioMessageFile(File cacheDir, String id, String resourceUrl, AnimationDrawable receiverAudioAnimation);

        void init(Site site);

        void sendFileToServer(File file, Net.FileType type, SiteU2Message newMessage);
    }

}
