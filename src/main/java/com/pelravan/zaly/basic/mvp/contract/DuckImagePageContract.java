/*
 * Contract for an image pager: the Presenter loads image messages by uid, an int type and a site
 * address, and downloads one ImageModel using a Context. The View receives the ImageModel list
 * with a start index, or a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import android.content.Context;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageModel;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.util.List;

public class DuckImagePageContract {

    public interface View extends BaseView {

        void onLoadImageMessageSuccess(List<ImageModel> imageModels, int index);

        void onLoadImageMessageFailed(TaskException e);

    }

    public interface Presenter {

        void downloadImageFromUrl(ImageModel imageModel, Context context);

        void loadImageMessage(Site site, String uid, int type, String siteAddress);

    }

}
