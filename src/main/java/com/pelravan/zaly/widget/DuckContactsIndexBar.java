/*
 * A side bar of section letters for the contact list. setIndexData sorts the contacts and
 * buildIndexes works out which letters to list, so the two stay in step. onDraw spaces those
 * letters evenly down the view. onTouchEvent maps the finger's y to a letter, then uses
 * findSection on the same sorted list to get the adapter position that the LinearLayoutManager
 * scrolls to. The hint view, the layout manager and the contacts are set by chained setters before
 * use.
 */
package com.pelravan.zaly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.ContactBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 联系人索引条: a column of section letters (A-Z, #). Touching a letter shows it in the hint view
 * and scrolls the list to the first contact of that section; letting go hides the hint. With
 * setIndexFiltered(true) only the letters that have contacts are listed. Sections are those of
 * ContactsHeaderDecoration.
 */
public class DuckContactsIndexBar extends View {
    /**
     * This array order is both the full index and the sort order, so "#" sections sort after Z.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * The letters currently drawn; every change to the contacts or the filter rebuilds it.
     */
    private List<String> indexes = new ArrayList<>();
    /**
     * The same list object the caller passed and that setIndexData sorted, so positions found here
     * are adapter positions.
     */
    private List<ContactBean> contacts = new ArrayList<>();
    private boolean indexFiltered;
    private TextView hintView;
    private LinearLayoutManager layoutManager;
    private Paint paint;

    public DuckContactsIndexBar(Context context) {
        this(context, null);
    }

    public DuckContactsIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DuckContactsIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.duck_text_secondary));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        // At construction the contacts are empty and the filter is off, so all 27 letters are
        // listed.
        buildIndexes();
    }

    public DuckContactsIndexBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    public DuckContactsIndexBar setIndexFiltered(boolean indexFiltered) {
        this.indexFiltered = indexFiltered;
        buildIndexes();
        return this;
    }

    public DuckContactsIndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Sorts the given contacts in place into section order, "#" last: the adapter and the header
     * decoration show the same list.
     */
    public DuckContactsIndexBar setIndexData(List<ContactBean> contacts) {
        Collections.sort(contacts, new Comparator<ContactBean>() {
            @Override
            public int compare(ContactBean a, ContactBean b) {
                // Compares section ranks. B (rank 1) against # (rank 26) gives -25, so B comes
                // first. Collections.sort is stable, so contacts within one section keep their
                // earlier order.
                return Arrays.asList(LETTERS).indexOf(ContactsHeaderDecoration.letterOf(a))
                        - Arrays.asList(LETTERS).indexOf(ContactsHeaderDecoration.letterOf(b));
            }
        });
        this.contacts = contacts;
        buildIndexes();
        return this;
    }

    private void buildIndexes() {
        indexes.clear();
        for (String letter : LETTERS) {
            // With the filter on, a letter stays only when findSection finds at least one contact
            // for it.
            if (!indexFiltered || findSection(letter) >= 0) {
                indexes.add(letter);
            }
        }
    }

    /**
     * The position of the first contact of the section, or -1 when it has none.
     */
    private int findSection(String letter) {
        // A linear scan that relies on the sort: the first match is where the section starts.
        for (int i = 0; i < contacts.size(); i++) {
            if (letter.equals(ContactsHeaderDecoration.letterOf(contacts.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexes.isEmpty()) {
            return;
        }
        // An even share of the inner height: 540 px with no padding over 27 letters gives 20 px a
        // letter.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            // FontMetrics top is negative, so subtracting bottom and top centres the glyphs in the
            // slot. This is the same baseline formula ContactsHeaderDecoration uses.
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - metrics.bottom - metrics.top) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.isEmpty()) {
                    // The touch is still consumed when there are no letters, so the gesture is not
                    // handed to other views.
                    return true;
                }
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexes.size();
                // With 20 px slots, a y of 95 gives slot 4, "E". The clamp maps drags above or
                // below the bar to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                String letter = indexes.get(index);
                if (hintView != null) {
                    hintView.setText(letter);
                    hintView.setVisibility(View.VISIBLE);
                }
                int position = findSection(letter);
                // A letter without contacts can only appear with the filter off. It shows in the
                // hint but does not scroll.
                if (position >= 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                // Returning true for DOWN keeps the MOVE and UP events of the same gesture coming
                // here.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintView != null) {
                    hintView.setVisibility(View.GONE);
                }
                return true;
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event);
    }
}
