package com.pelravan.zaly.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.DuckMessage;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SiteU2Message;

/**
 * 消息长按菜单. Items and the number reported for each: 1 resend (own message that failed to
 * send, status 3), 2 delete (every message), 3 copy (text, type 2), 4 play through the earpiece and
 * 5 through the speaker (audio, type 4). Only the items that apply to the message are shown.
 */
public class MessageMenuPopup extends PopupWindow implements View.OnClickListener {
    private DuckMessage duckMessage;
    private OnMenuItemClickListener listener;

    public MessageMenuPopup(Context context, DuckMessage duckMessage, Site site) {
        super(LayoutInflater.from(context).inflate(R.layout.duck_popup_message_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.duckMessage = duckMessage;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        SiteU2Message message = duckMessage.getU2MessageBean().getMessage();
        boolean own = message.getFromUserId() != null && message.getFromUserId().equals(site.getSiteUserId());
        View content = getContentView();
        initItem(content.findViewById(R.id.duck_popup_message_menu_resend), own && message.getStatus() == 3);
        initItem(content.findViewById(R.id.duck_popup_message_menu_delete), true);
        initItem(content.findViewById(R.id.duck_popup_message_menu_copy), message.getMsgType() == 2);
        initItem(content.findViewById(R.id.duck_popup_message_menu_earpiece), message.getMsgType() == 4);
        initItem(content.findViewById(R.id.duck_popup_message_menu_speaker), message.getMsgType() == 4);
    }

    private void initItem(View item, boolean shown) {
        item.setVisibility(shown ? View.VISIBLE : View.GONE);
        item.setOnClickListener(this);
    }

    /**
     * Shows the menu with its top-left corner at the screen point (x, y), e.g. where the finger
     * went down.
     */
    public void show(View anchor, int x, int y) {
        showAtLocation(anchor, Gravity.TOP | Gravity.START, x, y);
    }

    public void setListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int item;
        int id = view.getId();
        if (id == R.id.duck_popup_message_menu_resend) {
            item = 1;
        } else if (id == R.id.duck_popup_message_menu_delete) {
            item = 2;
        } else if (id == R.id.duck_popup_message_menu_copy) {
            item = 3;
        } else if (id == R.id.duck_popup_message_menu_earpiece) {
            item = 4;
        } else {
            item = 5;
        }
        if (listener != null) {
            listener.onMessageMenuItemClick(duckMessage, item, this);
        } else {
            dismiss();
        }
    }

    public interface OnMenuItemClickListener {
        void onMessageMenuItemClick(DuckMessage duckMessage, int item, PopupWindow popupWindow);
    }
}
