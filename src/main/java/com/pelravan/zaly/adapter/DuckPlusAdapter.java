/*
 * Builds the tiles of a "plus" panel: two built-in entries, photo and camera, always come first
 * and are followed by plugin entries passed to replaceItems. Built-in entries show a string
 * resource and a mipmap image at the layout's own text size. Plugin entries show the plugin name,
 * sized by its length, and the plugin logo loaded for the site. Every holder gets one click
 * listener when it is created; that listener reads the position from the container's tag, which is
 * refreshed on each bind. getPlugin lets callers map a clicked position back to its plugin.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelravan.zaly.R;
import com.pelravan.zaly.bean.PlusBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class DuckPlusAdapter extends RecyclerView.Adapter<DuckPlusAdapter.ViewHolder> {
    private List<PlusBean> items = new ArrayList<>();
    private Context context;
    private Site site;

    /**
     * Nothing is refreshed here, so a new site only affects icons bound after this call.
     */
    public void setSite(Site site){
        this.site = site;
    }

    public DuckPlusAdapter(Context context) {
        this.context = context;
        // Adds the defaults at construction, so indices 0 and 1 are always photo and camera;
        // replaceItems relies on this.
        addDefaultItems();
    }
    private void addDefaultItems() {
        items.add(new PlusBean(context.getString(R.string.duck_message_plus_photo), R.mipmap.ic_duck_plus_view_photo));
        items.add(new PlusBean(context.getString(R.string.duck_message_plus_camera), R.mipmap.ic_duck_plus_view_camera));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_plus, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder, not per bind; it relies on the tag set in
        // onBindViewHolder to know the current position.
        holder.content.setOnClickListener(new PlusItemClickListener());
        return holder;
    }

    class PlusItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clicks are ignored until setListener has been called.
            if (listener != null) {
                // The tag holds an Integer set during bind; for example, a tile bound at position
                // 3 has tag 3, which becomes "3" and is parsed back to 3.
                int position = Integer.parseInt(v.getTag().toString());
                listener.onItemClick(v, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //自定义图标数据或者动态获取信息
        PlusBean plusBean = items.get(position);
        // An item without a plugin is treated as a built-in entry that uses a drawable resource
        // id.
        if (plusBean.getPlugin() == null) {
            // Restores the pixel size captured in the holder, because a recycled holder may still
            // carry the 12 or 15 sp size from a plugin tile.
            holder.itemGridText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
            holder.itemGridText.setText(items.get(position).getName());
            holder.itemGridImg.setImageResource(items.get(position).getImageUrl());
        } else {
            String name = plusBean.getPlugin().getName();
            // Example: a 5-character name is shown at 12 sp, and a name of 4 characters or fewer
            // at 15 sp.
            if (name.length() > 4) {
                holder.itemGridText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.itemGridText.setText(name);
            } else {
                holder.itemGridText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                holder.itemGridText.setText(name);
            }
            ImageLoaderUtils.loadPluginIcon(context, holder.itemGridImg, plusBean.getPlugin().getLogo(), site);
        }
        // Set on every bind so that a recycled holder reports its current position, not an old
        // one.
        holder.content.setTag(position);
    }

    public void replaceItems(List<PlusBean> newItems) {
        // remove old plugins
        for (int i = items.size() - 1; i >= 2; i--) {
            items.remove(i);
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }


    public SitePlugin getPlugin(int position) {
        // Returns whatever plugin the item holds; the built-in entries are the ones
        // onBindViewHolder treats as having none.
        return items.get(position).getPlugin();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.duck_item_plugin_logo)
        ImageView itemGridImg;
        @BindView(R.id.duck_item_plugin_name)
        TextView itemGridText;
        @BindView(R.id.duck_item_plugin_content)
        LinearLayout content;
        /**
         * Text size in pixels, read right after binding, before onBindViewHolder can change it.
         */
        float defaultTextSize;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTextSize = itemGridText.getTextSize();
        }
    }

    private OnPlusItemClickListener listener;

    public void setListener(OnPlusItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnPlusItemClickListener {
        void onItemClick(View view, int position);
    }
}
