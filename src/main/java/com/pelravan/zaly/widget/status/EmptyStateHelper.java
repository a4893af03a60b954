package com.pelravan.zaly.widget.status;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 空状态视图: the layout set by setEmptyResource is added to a host view and shown in place of the
 * content when a screen has nothing to list.
 * <ul>
 * <li>create(activity, belowToolbar): laid over the activity's content view, starting below the
 * action bar height when belowToolbar is true, so the toolbar stays usable.</li>
 * <li>wrap(view): added to view (a ViewGroup), whose other children are hidden while it shows.</li>
 * <li>attach(view): laid over the children of view (a ViewGroup), which stay as they are.</li>
 * </ul>
 */
public class EmptyStateHelper {
    private ViewGroup mParent;
    private boolean mHideContent;
    private int mTopMargin;
    private View mEmptyView;
    private List<View> mHiddenViews = new ArrayList<>();

    private EmptyStateHelper(ViewGroup parent, boolean hideContent, int topMargin) {
        this.mParent = parent;
        this.mHideContent = hideContent;
        this.mTopMargin = topMargin;
    }

    public static EmptyStateHelper create(Activity activity, boolean belowToolbar) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        int topMargin = 0;
        if (belowToolbar) {
            TypedValue value = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                topMargin = TypedValue.complexToDimensionPixelSize(value.data,
                        activity.getResources().getDisplayMetrics());
            }
        }
        return new EmptyStateHelper(content, false, topMargin);
    }

    public static EmptyStateHelper wrap(View view) {
        return new EmptyStateHelper((ViewGroup) view, true, 0);
    }

    public static EmptyStateHelper attach(View view) {
        return new EmptyStateHelper((ViewGroup) view, false, 0);
    }

    /**
     * Inflates the empty layout into the host, hidden until showEmpty. A layout set earlier is
     * removed.
     */
    public void setEmptyResource(int layoutId) {
        if (mEmptyView != null) {
            showContent();
            mParent.removeView(mEmptyView);
        }
        mEmptyView = LayoutInflater.from(mParent.getContext()).inflate(layoutId, mParent, false);
        ViewGroup.LayoutParams params = mEmptyView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = mTopMargin;
        }
        mEmptyView.setVisibility(View.GONE);
        mParent.addView(mEmptyView, params);
    }

    public View getmEmptyView() {
        return mEmptyView;
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            return;
        }
        if (mHideContent && mHiddenViews.isEmpty()) {
            for (int i = 0; i < mParent.getChildCount(); i++) {
                View child = mParent.getChildAt(i);
                if (child != mEmptyView && child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                    mHiddenViews.add(child);
                }
            }
        }
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.bringToFront();
    }

    public void showContent() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        for (View view : mHiddenViews) {
            view.setVisibility(View.VISIBLE);
        }
        mHiddenViews.clear();
    }

    public void hideEmpty() {
        showContent();
    }
}
