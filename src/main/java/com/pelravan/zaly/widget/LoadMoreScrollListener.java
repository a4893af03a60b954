package com.pelravan.zaly.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 加载更多: when the user scrolls the list to its last item (with reverse layout, the oldest
 * message at the top), calls onLoadMore(getNextOffset(), getPageSize()) once for the items then
 * shown. Nothing is asked for while the list holds less than a page, since there is no more.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;
    private int loadedItemCount = -1;

    public LoadMoreScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount < getPageSize() || itemCount == loadedItemCount) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            loadedItemCount = itemCount;
            onLoadMore(getNextOffset(), getPageSize());
        }
    }

    /**
     * The offset of the next page; called once per load.
     */
    public abstract int getNextOffset();

    public abstract int getPageSize();

    public abstract void onLoadMore(int offset, int pageSize);
}
