/*
 * Lists sites in a RecyclerView: onBindViewHolder fills each row's name, display address and icon.
 * A tap on the row's content view reports the current adapter position to the
 * SiteItemClickListener given through setListener.
 */
package com.pelravan.zaly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelravan.zaly.R;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.glide.ImageModel;

import java.util.List;

/**
 * 站点列表: one row per site with its icon, name and address; a tap reports the row's position.
 * The list is held as given, so the caller's changes show after notifyDataSetChanged.
 */
public class DuckSiteListAdapter extends RecyclerView.Adapter<DuckSiteListAdapter.ViewHolder> {
    private List<Site> sites;
    private Context context;
    private SiteItemClickListener listener;

    public DuckSiteListAdapter(List<Site> sites, Context context) {
        this.sites = sites;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_site_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Site site = sites.get(position);
        holder.name.setText(site.getSiteName());
        holder.address.setText(site.getSiteDisplayAddress());
        // The icon is loaded through an ImageModel that carries the site along with the icon
        // value, rather than through the icon value alone.
        ImageLoaderUtils.loadSiteIcon(context, new ImageModel(site.getSiteIcon(), site), holder.logo);
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at tap time, so it matches the list even if rows moved
                    // since binding; with no listener set, the tap is dropped.
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any sites are available.
        return sites == null ? 0 : sites.size();
    }

    public void setListener(SiteItemClickListener listener) {
        this.listener = listener;
    }

    public interface SiteItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View content;
        ImageView logo;
        TextView name;
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.duck_ll_item_site_list_content);
            logo = (ImageView) itemView.findViewById(R.id.duck_iv_item_site_list_logo);
            name = (TextView) itemView.findViewById(R.id.duck_tv_item_site_list_name);
            address = (TextView) itemView.findViewById(R.id.duck_tv_item_site_list_address);
        }
    }
}
