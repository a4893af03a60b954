/*
 * Base fragment for the MVP screens, tying a presenter's life to the fragment's life. In onCreate
 * it builds the presenter by reflection from the subclass's second type argument and attaches
 * itself as the view. The presenter is detached in onDestroy. Every lifecycle step is logged under
 * the runtime class name, and two dialog helpers are included.
 */
package com.pelravan.zaly.basic;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.R;
import com.pelravan.zaly.util.AppLog;

import java.lang.reflect.ParameterizedType;

public abstract class BaseFragment<V extends BaseView,T extends BasePresenter<V>> extends Fragment implements BaseView {
    /**
     * Uses the simple name of the runtime subclass, so log lines name the concrete fragment.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected final String FLTAG;
    protected View rootView;
    public T presenter;

    public BaseFragment() {
        FLTAG = "FragmentLife";
    }

    /**
     * onAny sends every button press to the callback, which must check which action was chosen.
     */
    public void showDialog(String title, String content, String confirmString, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(getContext())
                .content(title)
                .positiveText(content)
                .negativeText(getString(R.string.duck_dialog_cancle))
                .onAny(callback)
                .show();
    }

    /**
     * Shown at once as a non-cancelable, indeterminate progress dialog. It is returned so the
     * caller can dismiss it.
     */
    public MaterialDialog createDialog(String title, String content) {
        return new MaterialDialog.Builder(getContext())
                .title(title)
                .content(content)
                .cancelable(false)
                .progress(true,0)
                .show();
    }


    //1
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppLog.log(TAG + "onAttach");
    }


    //2
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the presenter class is the second type argument of the concrete subclass
        presenter = (T) createPresenter(this, 1);
        // If createPresenter returned null, this line throws. So the concrete class must extend
        // BaseFragment directly with both type arguments given as plain classes.
        presenter.attachView((V) this);
        AppLog.log(TAG + "onCreate");
    }


    //3
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLog.log(TAG + "onCreateView");
        // Returns whatever a subclass stored in rootView, or null if none was set.
        return rootView;
    }


    //4
    @Override
    public void onStart() {
        super.onStart();
        AppLog.log(TAG + "onStart");
    }


    //5
    @Override
    public void onResume() {
        super.onResume();
        AppLog.log(TAG + "onResume");
    }


    //6
    @Override
    public void onPause() {
        super.onPause();
        AppLog.log(TAG + "onPause");
    }


    //7
    @Override
    public void onStop() {
        super.onStop();
        AppLog.log(TAG + "onStop");
    }


    //8
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.log(TAG + "onDestroyView");
    }


    //9
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers the case where onCreate never got as far as assigning the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        AppLog.log(TAG + "onDestroy");
    }


    //10
    @Override
    public void onDetach() {
        super.onDetach();
        AppLog.log(TAG + "onDetach");
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * Reads type argument i from the runtime class's generic superclass and calls its no-arg
     * constructor. For example, with MyFragment extends BaseFragment<MyView, MyPresenter> and i =
     * 1, the result is a new MyPresenter. A superclass that is not parameterized, or an argument
     * that is not a plain class, throws ClassCastException, which is caught, giving null.
     */
    public static <T> T createPresenter(Object o, int i) {
        try {
            Class<T> cls = (Class<T>) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
            T t = cls.newInstance();
            return t;
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.ClassCastException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
}
