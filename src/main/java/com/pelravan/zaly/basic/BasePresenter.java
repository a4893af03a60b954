package com.pelravan.zaly.basic;

/**
 * 逻辑层Presenter顶层类, holds its view between attachView and detachView.
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
