/*
 * Declares the chat list contract: loadRoomDatas for a site is answered through the view with the
 * RoomBean rows or with a TaskException.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;
import com.pelravan.zaly.bean.RoomBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.network.exceptions.TaskException;

import java.util.List;

public class MessageContract {

    public interface View extends BaseView {

        void onLoadRoomDatasSuccess(List<RoomBean> roomBeans);

        void onLoadRoomDatasFailed(TaskException e);

    }

    public interface Presenter {

        void loadRoomDatas(Site site);

    }
}
