/*
 * Connects the search activity's view fields to views found by id in a source view, and clears
 * them again on unbind. The constructor fills all five fields at once. findRequiredViewAsType
 * throws if an id is missing or its view has another type, so the layout must hold each one.
 */
package com.pelravan.zaly.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelravan.zaly.R;

/**
 * Binds the search activity's toolbar, keyword field and result list. No click handlers are
 * bound here, so unbind only clears fields.
 */
public class DuckSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind finds null and throws.
   */
  private DuckSearchActivity target;

  @UiThread
  public DuckSearchActivity_ViewBinding(DuckSearchActivity target, View source) {
    this.target = target;

    target.tvDuckToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_title, "field 'tvDuckToolbarTitle'", TextView.class);
    target.tvDuckToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_duck_toolbar_subtitle, "field 'tvDuckToolbarSubtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etDuckSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_duck_search_keyword, "field 'etDuckSearchKeyword'", EditText.class);
    target.rvDuckSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_duck_search_result, "field 'rvDuckSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    DuckSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDuckToolbarTitle = null;
    target.tvDuckToolbarSubtitle = null;
    target.toolbar = null;
    target.etDuckSearchKeyword = null;
    target.rvDuckSearchResult = null;
  }
}
