/*
 * Shows a list of DialogItemBean entries as rows with a text label, and reports a tap on a row's
 * content layout, along with its item, to one optional listener. Rows are inflated from a single
 * layout, and ButterKnife fills their views through the ViewHolder. DialogHelper's list dialog
 * sets the listener after the adapter is constructed.
 */
package com.pelravan.zaly.basic.dialog.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.DialogItemBean;

import java.util.List;

public class DuckListDialogAdapter extends RecyclerView.Adapter<DuckListDialogAdapter.ViewHolder> {

    /**
     * Null until setItemClickListener is called; taps made before then are ignored.
     */
    private ItemClickListener itemClickListener = null;
    /**
     * Holds the caller's list itself rather than a copy, and reads it on every bind and count.
     */
    List<DialogItemBean> items;

    public DuckListDialogAdapter(List<DialogItemBean> items) {
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.content.setTag(position);
        holder.duckDialogItemTvDesc.setText(items.get(position).getText());
        // Each bind installs a new click listener that captures the position from bind time, so a
        // tap reports items.get(position) for that index. The listener field is read at tap time,
        // so a listener set after binding still receives taps.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != itemClickListener) {
                    itemClickListener.onItemClick(v, items.get(position));
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        public void onItemClick(View view, DialogItemBean data);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.duck_dialog_item_tv_desc)
        TextView duckDialogItemTvDesc;
        @BindView(R.id.duck_item_plugin_content)
        LinearLayout content;

        public ViewHolder(View view) {
            super(view);

            // Fills duckDialogItemTvDesc and content through the generated binding;
            // onBindViewHolder relies on both being set.
            ButterKnife.bind(this, view);
        }
    }
}
