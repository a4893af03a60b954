/*
 * Pairs the group-speaker screen with its presenter. setGroupSpeakers takes one user id, or a list
 * of them, with a SetSpeakerType for a group on a site, and the view gets back the resulting
 * SiteGroup or a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.bralavex.proto.site.ApiGroupSetSpeaker;

import java.util.List;

public class GroupSpeakerListContract {

    public interface View extends BaseView {

        void onSetGroupSpeakersSuccess(SiteGroup siteGroup);

        void onSetGroupSpeakersFailed(TaskException e);

    }

    public interface Presenter {

        void setGroupSpeakers(Site site, String groupId, String userId, ApiGroupSetSpeaker.SetSpeakerType type);

        void setGroupSpeakers(Site site, String groupId, List<String> userIds, ApiGroupSetSpeaker.SetSpeakerType type);

    }
}
