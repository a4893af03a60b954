/*
 * Builds the emoji panel pages for a ViewPager. getCount splits the emoji list into pages of 20,
 * and instantiateItem builds a GridView for one page. It pads short pages with blank cells and
 * always puts the delete key at index 20. The grid's click listener turns a cell index into
 * onEmojiSelected or onDeleteClicked. Each page's grid is added to and removed from the container
 * directly and also serves as the page key.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板: pages of 3 rows by 7 cells, 20 emoji and a delete key in the last cell. A tapped emoji
 * is reported with onEmojiSelected, the delete key with onDeleteClicked.
 */
public class EmojiPagerAdapter extends PagerAdapter {
    private static final int COLUMNS = 7;
    private static final int EMOJI_PER_PAGE = 20;
    private static final String DELETE_KEY = "⌫";

    private List<String> emojis;
    private Context context;
    private EmojiPanelListener listener;

    public EmojiPagerAdapter(List<String> emojis, Context context) {
        this.emojis = emojis;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Ceiling division: 45 emoji give (45 + 19) / 20 = 3 pages, 40 give 2, and an empty list
        // gives 0 pages.
        return (emojis.size() + EMOJI_PER_PAGE - 1) / EMOJI_PER_PAGE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int from = position * EMOJI_PER_PAGE;
        // Copied out of subList so the padding below never changes the caller's list; for page 2
        // of 45 emoji this takes items 40 to 44.
        final List<String> cells = new ArrayList<>(emojis.subList(from, Math.min(from + EMOJI_PER_PAGE, emojis.size())));
        // Blank cells fill the page up to 20, so the delete key always lands in the last cell of
        // the third row: 5 emoji, 15 blanks and the key make 21 cells.
        while (cells.size() < EMOJI_PER_PAGE) {
            cells.add("");
        }
        cells.add(DELETE_KEY);

        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setGravity(Gravity.CENTER);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return cells.size();
            }

            @Override
            public Object getItem(int i) {
                return cells.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
                cell.setGravity(Gravity.CENTER);
                // Text size is in sp and padding in pixels; every property is set again because a
                // recycled cell may come from another position.
                cell.setTextSize(24);
                cell.setPadding(0, 16, 0, 16);
                cell.setText(cells.get(i));
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (listener == null) {
                    return;
                }
                // Index 20 is always the delete key, and blank padding cells have empty text and
                // are ignored.
                if (i == EMOJI_PER_PAGE) {
                    listener.onDeleteClicked();
                } else if (cells.get(i).length() > 0) {
                    listener.onEmojiSelected(cells.get(i));
                }
            }
        });
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setListener(EmojiPanelListener listener) {
        this.listener = listener;
    }

    public interface EmojiPanelListener {
        void onEmojiSelected(String emoji);

        void onDeleteClicked();
    }
}
