/*
 * Builds and shows three kinds of MaterialDialog from custom layouts: a tappable list, a
 * single-line text prompt and a small progress box. Each method builds the dialog, finds its views
 * through getCustomView(), fills them from the arguments and shows it. The list and prompt dialogs
 * hand the chosen item or the typed text to the caller's listener and then dismiss themselves. The
 * progress dialog is returned so the caller can dismiss it when its work ends.
 */
package com.pelravan.zaly.basic.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelravan.zaly.R;
import com.pelravan.zaly.basic.dialog.adapter.DuckListDialogAdapter;
import com.pelravan.zaly.basic.dialog.input.InputCallback;
import com.pelravan.zaly.bean.DialogItemBean;

import java.util.List;

public class DialogHelper {
    public static void showListDialog(Context context, List<DialogItemBean> list, final DuckListDialogAdapter.ItemClickListener listener) {
        // An empty list shows nothing and never calls the listener; a null list fails here with a
        // NullPointerException.
        if (list.isEmpty()) {
            return;
        }
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.duck_dialog_recycler, false)
                .cancelable(true)
                .build();

        RecyclerView listDialog = (RecyclerView) dialog.getCustomView().findViewById(R.id.duck_material_dialog_rv);
        listDialog.setLayoutManager(new LinearLayoutManager(context));
        listDialog.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size,
        // so it can skip re-measuring itself when items change.
        listDialog.setHasFixedSize(true);

        DuckListDialogAdapter listDialogAdapter = new DuckListDialogAdapter(list);
        listDialog.setAdapter(listDialogAdapter);
        dialog.show();

        // The adapter's listener is wrapped so that each tap reaches the caller's listener first
        // and then closes the dialog.
        listDialogAdapter.setItemClickListener(new DuckListDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, DialogItemBean bean) {
                listener.onItemClick(view, bean);
                dialog.dismiss();
            }
        });

    }

    /**
     * inputLength caps what can be typed; for example, 20 lets the field hold at most 20
     * characters from then on.
     */
    public static void showEditDialog(Context context, String title, String hint, String content, String btnContent, int inputLength, final InputCallback callback) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.duck_dialog_edit, false)
                .cancelable(true)
                .build();

        View v = dialog.getCustomView();
        final AppCompatButton ensureButton = (AppCompatButton) v.findViewById(R.id.duck_dialog_btn_ensure);
        TextView tvTitle = (TextView) v.findViewById(R.id.duck_dialog_tv_title);
        tvTitle.setText(title);
        final EditText input = (EditText) v.findViewById(R.id.duck_dialog_et_input);
        input.setText(content);
        //设置输入框的最大长度
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
        input.setHint(hint);
        // The watcher is added after setText(content), so the prefilled text does not trigger it
        // and the confirm button keeps its layout-defined enabled state until the first edit.
        // After that, clearing the field disables the button and any character enables it.
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (TextUtils.isEmpty(s.toString())) {
                    ensureButton.setEnabled(false);

                } else {
                    ensureButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ensureButton.setText(btnContent);

        // Confirm passes the field's current text unchanged to the callback and then dismisses the
        // dialog; cancelling the dialog closes it without calling the callback.
        ensureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onInput(input.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static MaterialDialog showProgressDialog(Context context, String content) {

        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .backgroundColorRes(R.color.color_progress_dialog_background)
                .customView(R.layout.duck_dialog_progress, false)
                .cancelable(true)
                .build();

        TextView tvContent = (TextView) dialog.getCustomView().findViewById(R.id.dialog_progress_text);
        tvContent.setText(content);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lay = window.getAttributes();
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        lay.dimAmount = 0f;
        // Each side is 150 dp converted to pixels for the current screen density; at a density of
        // 2.0 that is 300 px, and the (int) cast drops any fraction.
        lay.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources().getDisplayMetrics());
        lay.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources().getDisplayMetrics());
        // The changed attributes take effect only once they are written back to the window, and
        // this is done before show().
        window.setAttributes(lay);
        dialog.show();
        return dialog;
    }

}
