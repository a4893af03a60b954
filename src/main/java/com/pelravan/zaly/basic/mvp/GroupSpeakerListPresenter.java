/*
 * Changes which members may speak in a group on a Site and keeps the local group record in step.
 * The two overloads differ only in taking one user id or a list. Both run under the task key
 * "api.group.setSpeaker" and call setSpeakers with the given SetSpeakerType. On a non-null
 * response, both replace the stored speaker list with the server's full list. The outcome goes to
 * onSetGroupSpeakersSuccess or onSetGroupSpeakersFailed when a view is attached.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.GroupSpeakerListContract;
import com.pelravan.zaly.db.dao.SiteGroupManager;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteGroup;
import com.pelravan.zaly.network.api.SiteClient;
import com.pelravan.zaly.network.exceptions.TaskException;
import com.pelravan.zaly.util.AsyncTaskManager;
import com.alibaba.fastjson.JSON;
import com.bralavex.proto.site.ApiGroupSetSpeaker;

import java.util.Arrays;
import java.util.List;

public class GroupSpeakerListPresenter extends BasePresenter<GroupSpeakerListContract.View>
        implements GroupSpeakerListContract.Presenter {

    @Override
    public void setGroupSpeakers(final Site site, final String groupId, final String userId,
                                 final ApiGroupSetSpeaker.SetSpeakerType type) {
        AsyncTaskManager.<Void, Void, SiteGroup>execute("api.group.setSpeaker", new AsyncTaskManager.BaseTask<Void, Void, SiteGroup>() {
            @Override
            protected SiteGroup executeTask(Void... voids) {
                // The single id is wrapped in a one-element fixed-size list, so this overload
                // sends the same request as the list overload with one entry.
                ApiGroupSetSpeaker.ApiGroupSetSpeakerResponse speakerResponse = SiteClient.create(site).getAccountApi().
                        setSpeakers(groupId, Arrays.asList(userId), type);
                if (speakerResponse != null) {
                    // The group is looked up by site.getSiteId() and the group id, and its speaker
                    // ids are overwritten with the server's list as JSON text. A reply listing u1
                    // and u2 is stored as ["u1","u2"], whatever the request contained.
                    SiteGroup siteGroup = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);
                    siteGroup.setSpeakerUserIds(JSON.toJSONString(speakerResponse.getSpeakerUserIdsList()));
                    SiteGroupManager.save(siteGroup);
                    return siteGroup;
                }
                return null;
            }

            @Override
            protected void onSuccess(SiteGroup siteGroup) {
                // onSuccess does not check the result, so a null response reaches the view as a
                // null group.
                if (mView != null) {
                    mView.onSetGroupSpeakersSuccess(siteGroup);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                if (mView != null) {
                    mView.onSetGroupSpeakersFailed(exception);
                }
            }
        });
    }

    @Override
    public void setGroupSpeakers(final Site site, final String groupId, final List<String> userIds,
                                 final ApiGroupSetSpeaker.SetSpeakerType type) {
        AsyncTaskManager.<Void, Void, SiteGroup>execute("api.group.setSpeaker", new AsyncTaskManager.BaseTask<Void, Void, SiteGroup>() {
            @Override
            protected SiteGroup executeTask(Void... voids) {
                // The userIds list goes to the server as given, even when empty; the stored list
                // still comes from the reply.
                ApiGroupSetSpeaker.ApiGroupSetSpeakerResponse speakerResponse = SiteClient.create(site).getAccountApi().
                        setSpeakers(groupId, userIds, type);
                if (speakerResponse != null) {
                    SiteGroup siteGroup = SiteGroupManager.findBySiteAndCode(site.getSiteId(), groupId);
                    siteGroup.setSpeakerUserIds(JSON.toJSONString(speakerResponse.getSpeakerUserIdsList()));
                    SiteGroupManager.save(siteGroup);
                    return siteGroup;
                }
                return null;
            }

            @Override
            protected void onSuccess(SiteGroup siteGroup) {
                if (mView != null) {
                    mView.onSetGroupSpeakersSuccess(siteGroup);
                }
            }

            @Override
            protected void onFailure(TaskException exception) {
                if (mView != null) {
                    mView.onSetGroupSpeakersFailed(exception);
                }
            }
        });
    }

}
