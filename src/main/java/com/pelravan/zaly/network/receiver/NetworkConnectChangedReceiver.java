package com.pelravan.zaly.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelravan.zaly.bean.state.SiteEvent;
import com.pelravan.zaly.util.NetUtils;

/**
 * 监听网络变化，更新网络连接状态
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // On disconnect this posts network lost (2), and on connect network connected (1). Each is
        // skipped when lastPostedType already holds that value, so repeated broadcasts post nothing.
        if(!NetUtils.isNetworkConnected()){
            if(SiteEvent.lastPostedType==2)return;
            SiteEvent.postNetworkLost();
        }else{
            if (SiteEvent.lastPostedType == 1) return;
            SiteEvent.postNetworkConnected();
        }
    }

}
