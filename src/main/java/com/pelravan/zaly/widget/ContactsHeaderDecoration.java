package com.pelravan.zaly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.ContactBean;
import com.pelravan.zaly.bean.DuckGroupMembersDetailBean;
import com.pelravan.zaly.db.model.SiteUser;

import java.util.List;

/**
 * 联系人分组头: draws the section letter above the first row of each section. The section of a
 * row is the upper-case first letter of its user's nickname, or "#" when that is not A-Z. It reads
 * the contacts list (ContactBean) or the group members list (DuckGroupMembersDetailBean) it is
 * given, which must hold the same rows as the adapter.
 */
public class ContactsHeaderDecoration extends RecyclerView.ItemDecoration {
    private List<?> items;
    private int headerHeight;
    private int textPadding;
    private Paint backgroundPaint;
    private Paint textPaint;

    /**
     * items is a List of ContactBean or of DuckGroupMembersDetailBean.
     */
    public ContactsHeaderDecoration(Context context, List<?> items) {
        this.items = items;
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(R.color.duck_page_background));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(context.getResources().getColor(R.color.duck_text_secondary));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public void setContacts(List<ContactBean> contacts) {
        this.items = contacts;
    }

    public void setMembers(List<DuckGroupMembersDetailBean> members) {
        this.items = members;
    }

    /**
     * The section letter of a name: its first character upper-cased when that is A-Z, else "#".
     */
    public static String getLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char first = Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * The section letter of a ContactBean or DuckGroupMembersDetailBean row.
     */
    public static String letterOf(Object item) {
        SiteUser user = item instanceof ContactBean ? ((ContactBean) item).getSiteUser()
                : ((DuckGroupMembersDetailBean) item).getSiteUser();
        return getLetter(user == null ? null : user.getNickname());
    }

    private boolean isSectionStart(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        return position == 0 || !letterOf(items.get(position)).equals(letterOf(items.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isSectionStart(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isSectionStart(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - headerHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom,
                    backgroundPaint);
            float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2;
            c.drawText(letterOf(items.get(position)), parent.getPaddingLeft() + textPadding, baseline, textPaint);
        }
    }
}
