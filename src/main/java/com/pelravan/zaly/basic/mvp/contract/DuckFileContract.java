/*
 * Contract for downloading a file for a Site: the Presenter gets a target File, a name, a URL and
 * an isNeedAuth flag, and the View receives the downloaded File or a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.io.File;

public class DuckFileContract {

    public interface View extends BaseView {

        void onDownLoadFileSuccess(File file);

        void onDownLoadFileError(TaskException e);
    }

    public interface Presenter {

        void downloadFile(Site site, File storeFile, String name, String url, boolean isNeedAuth);

    }

}
