/*
 * Shows at most five plugin tiles for one site in a RecyclerView. The plugin list is owned by the
 * adapter: replacePlugins copies the new entries in, and clear empties it; both refresh the view.
 * setSite also refreshes, so icons are loaded again for the new site. When there are more than
 * five plugins, the fifth tile becomes a "more" tile. Its click goes to onMoreClick, while clicks
 * on the other tiles go to onPluginClick with their plugin.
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
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.db.model.SitePlugin;
import com.pelravan.zaly.glide.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class DuckPluginsAdapter extends RecyclerView.Adapter<DuckPluginsAdapter.ViewHolder> {
    /**
     * Starts empty and is never replaced, so the adapter never holds the caller's list.
     */
    private List<SitePlugin> plugins= new ArrayList<>();
    private Context context;
    private Site site;

    public DuckPluginsAdapter(Context context) {
        this.context = context;
    }

    public void setSite(Site site){
        this.site = site;
        notifyDataSetChanged();
    }

    public void replacePlugins(List<SitePlugin> newPlugins){
        plugins.clear();
        // Copies the entries; a null argument makes addAll throw after the list has already been
        // cleared.
        plugins.addAll(newPlugins);
        notifyDataSetChanged();
    }
    public void clear(){
        plugins.clear();
        notifyDataSetChanged();
    }

    @Override
    public DuckPluginsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_plus, parent, false);
        DuckPluginsAdapter.ViewHolder holder = new DuckPluginsAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DuckPluginsAdapter.ViewHolder holder, final int position) {
        final SitePlugin plugin = plugins.get(position);
        // Example: with 7 plugins, getItemCount is 5 and position 4 shows "more" instead of the
        // fifth plugin; with exactly 5 plugins, position 4 shows a normal plugin.
        if(position ==4 && plugins.size()>5){
            holder.itemGridText.setText(context.getString(R.string.duck_string_more));
            holder.itemGridImg.setImageResource(R.mipmap.ic_duck_app_plus_more);
        }else{
            String name = plugin.getName();
            // Names of any length are shown at 12 sp.
            if (name.length() > 4) {
                holder.itemGridText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.itemGridText.setText(name);
            } else {
                holder.itemGridText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                holder.itemGridText.setText(name);
            }
            holder.itemGridText.setText(plugin.getName());
            // The logo is resolved against the current site, which may still be null if setSite
            // has not been called.
            ImageLoaderUtils.loadPluginIcon(context, holder.itemGridImg, plugin.getLogo(), site);
        }

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plugin list size is read again at click time, so a list replaced since the
                // last bind decides between the "more" action and the plugin action.
                if(position ==4 && plugins.size()> 5){
                    listener.onMoreClick();
                }else{
                    listener.onPluginClick(v,plugin);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the list at five tiles, so plugins after the fifth are reached only through the
        // "more" tile.
        return plugins == null ? 0 : Math.min(plugins.size(), 5);
    }


    private OnPluginActionListener listener;

    public void setListener(OnPluginActionListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.duck_item_plugin_logo)
        ImageView itemGridImg;
        @BindView(R.id.duck_item_plugin_name)
        TextView itemGridText;
        @BindView(R.id.duck_item_plugin_content)
        LinearLayout content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onPluginClick receives the plugin captured when the tile was bound.
     */
    public interface OnPluginActionListener {
        void onPluginClick(View view, SitePlugin plugin);
        void onMoreClick();
    }
}
