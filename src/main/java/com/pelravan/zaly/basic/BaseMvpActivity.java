package com.pelravan.zaly.basic;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Activity base like BaseFragment: the presenter is the second type argument of the concrete
 * subclass, made in onCreate and attached until onDestroy. Each screen is kept in ActivityStack,
 * which finds and finishes them by name.
 */
public abstract class BaseMvpActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (T) BaseFragment.createPresenter(this, 1);
        presenter.attachView((V) this);
        ActivityStack.getInstance().push(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * The callback gets either button; it checks which one and dismisses.
     */
    public void showConfirmDialog(String content, String positive, String negative, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(this)
                .content(content)
                .positiveText(positive)
                .negativeText(negative)
                .onAny(callback)
                .show();
    }

    public MaterialDialog showProgressDialog(String title, String content) {
        return new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .cancelable(false)
                .progress(true, 0)
                .show();
    }
}
