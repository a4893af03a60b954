/*
 * Marker contract for the scan screen: its view and presenter declare nothing beyond BaseView.
 */
package com.pelravan.zaly.basic.mvp.contract;

import com.pelravan.zaly.basic.BaseView;

public class ScanContract {

    public interface View extends BaseView {
    }

    public interface Presenter {
    }
}
