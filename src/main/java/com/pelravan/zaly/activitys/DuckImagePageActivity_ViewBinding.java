/*
 * Connects the image page activity's fields to the views of its layout and routes taps on the
 * download icon to its onViewClicked. The constructor fills the fields and fails if a required
 * view id is missing or has the wrong type. unbind reverses this, once.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;
import com.pelravan.zaly.widget.DuckPhotoViewPager;

public class DuckImagePageActivity_ViewBinding implements Unbinder {
  private DuckImagePageActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View downloadView;

  @UiThread
  public DuckImagePageActivity_ViewBinding(final DuckImagePageActivity target, View source) {
    this.target = target;

    View view;
    target.duckImagePageVp = Utils.findRequiredViewAsType(source, R.id.duck_image_page_vp, "field 'duckImagePageVp'", DuckPhotoViewPager.class);
    target.duckImagePageTvIndex = Utils.findRequiredViewAsType(source, R.id.duck_image_page_tv_index, "field 'duckImagePageTvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.duck_image_page_iv_download, "field 'duckImagePageIvDownload' and method 'onViewClicked'");
    target.duckImagePageIvDownload = Utils.castView(view, R.id.duck_image_page_iv_download, "field 'duckImagePageIvDownload'", ImageView.class);
    downloadView = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks starts one save
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuckImagePageActivity target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duckImagePageVp = null;
    target.duckImagePageTvIndex = null;
    target.duckImagePageIvDownload = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
