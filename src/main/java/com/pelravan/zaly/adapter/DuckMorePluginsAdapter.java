/*
 * Shows a site's plugins as rows with a name and a logo in a RecyclerView and forwards a row tap
 * to a listener. setPlugins replaces the list contents and setSite supplies the site passed on
 * when logos are loaded. Both trigger a full rebind, and the logo is loaded again only when the
 * view's tag does not already hold it.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class DuckMorePluginsAdapter extends RecyclerView.Adapter<DuckMorePluginsAdapter.ViewHolder> {
    /**
     * Created empty in the constructor and only refilled afterwards, never replaced, so it is not
     * null here.
     */
    private List<SitePlugin> plugins;
    private OnPluginClickListener listener;
    private Context context;
    private Site site;

    public DuckMorePluginsAdapter(Context context) {
        this.plugins = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return plugins == null ? 0 : plugins.size();
    }

    public void setSite(Site site) {
        this.site = site;
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to items do not reach it;
     * an empty items list clears every row.
     */
    public void setPlugins(List<SitePlugin> items) {
        plugins.clear();
        plugins.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_plugin_more, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SitePlugin plugin = plugins.get(position);
        String name = plugin.getName();

        holder.duckItemMorePluginName.setText(name);
        // Skip reloading when the view already shows this logo
        if (!plugin.getLogo().equals(holder.duckItemMorePluginLogo.getTag(R.id.glideid))) {
            ImageLoaderUtils.loadPluginIcon(context, holder.duckItemMorePluginLogo, plugin.getLogo(), site);
        }
        // The handler captures this row's plugin. A listener must be set before taps, since it is
        // called without a null check.
        holder.duckItemMorePluginContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPluginClick(view, plugin);
            }
        });
    }

    public void setListener(OnPluginClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped container view and the plugin bound to that row.
     */
    public interface OnPluginClickListener {
        void onPluginClick(View v, SitePlugin plugin);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.duck_item_more_plugin_logo)
        ImageView duckItemMorePluginLogo;
        @BindView(R.id.duck_item_more_plugin_name)
        TextView duckItemMorePluginName;
        @BindView(R.id.duck_item_more_plugin_content)
        LinearLayout duckItemMorePluginContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
