// Stand-in for XRecyclerViewNoHeader (com.jcodecraeer.xrecyclerview), the load-more RecyclerView
// no registry serves: when the list comes to rest at its last item, it calls the listener's
// onLoadMore once, until loadMoreComplete; setNoMore(true) stops further calls. No footer view.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class XRecyclerViewNoHeader extends RecyclerView {

    public interface LoadingListener {
        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;

    public XRecyclerViewNoHeader(Context context) {
        super(context);
    }

    public XRecyclerViewNoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerViewNoHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** The look of the load-more footer; the stand-in shows no footer. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || getAdapter() == null) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= getAdapter().getItemCount() - 1) {
            isLoadingData = true;
            loadingListener.onLoadMore();
        }
    }
}
