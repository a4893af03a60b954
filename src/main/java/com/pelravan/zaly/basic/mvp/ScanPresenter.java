/*
 * Presenter for the scan screen; it adds nothing beyond what BasePresenter provides.
 */
package com.pelravan.zaly.basic.mvp;

import com.pelravan.zaly.basic.BasePresenter;
import com.pelravan.zaly.basic.mvp.contract.ScanContract;

public class ScanPresenter extends BasePresenter<ScanContract.View> implements ScanContract.Presenter {


    public ScanPresenter() {
        super();
    }

}
