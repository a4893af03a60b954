/*
 * Wires a web-notice holder to its layout. The constructor resolves the parent layout and the web
 * view by id. unbind nulls them and rejects a second call.
 */
package com.pelravan.zaly.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.web.HomeWebView;

public class DuckU2MsgWebNoticeViewHolder_ViewBinding implements Unbinder {

    private DuckU2MsgWebNoticeViewHolder target;

    @UiThread
    public DuckU2MsgWebNoticeViewHolder_ViewBinding(DuckU2MsgWebNoticeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type.
        target.llDuckMsgItemWebNoticeParent = Utils.findRequiredViewAsType(source, R.id.ll_duck_msg_item_web_notice_parent, "field 'llDuckMsgItemWebNoticeParent'", LinearLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.duck_item_msg_web_notice_app, "field 'mWebView'", HomeWebView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DuckU2MsgWebNoticeViewHolder target = this.target;
        // The target is cleared before the fields are nulled, so any later unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llDuckMsgItemWebNoticeParent = null;
        target.mWebView = null;
    }
}
