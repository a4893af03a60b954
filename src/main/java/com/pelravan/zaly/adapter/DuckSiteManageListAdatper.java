/*
 * Lists sites for management: onBindViewHolder fills each row's name, address and icon, and shows
 * the current-site mark when the row's siteId equals currentSite's. It wires three taps, on the
 * row content, manage and delete, to one SiteManageListener. The manage and delete callbacks
 * receive the row's EasySwipeMenuLayout along with the adapter position read at tap time.
 * currentSite is only set in the constructor, so moving the mark to another site means building a
 * new adapter.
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

/**
 * 站点管理列表: one row per site with its icon, name and address, a mark on the current site, and a
 * swipe menu with "manage" and "delete". The list is held as given, so the caller's changes show
 * after notifyDataSetChanged.
 */
public class DuckSiteManageListAdatper extends RecyclerView.Adapter<DuckSiteManageListAdatper.ViewHolder> {
    private List<Site> sites;
    private Context context;
    /**
     * Compared by siteId only, so a different Site object for the same site still marks its row.
     */
    private Site currentSite;
    private SiteManageListener listener;

    public DuckSiteManageListAdatper(List<Site> sites, Context context, Site currentSite) {
        this.sites = sites;
        this.context = context;
        this.currentSite = currentSite;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_site_manage, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Site site = sites.get(position);
        holder.name.setText(site.getSiteName());
        holder.address.setText(site.getSiteDisplayAddress());
        ImageLoaderUtils.loadSiteIcon(context, new ImageModel(site.getSiteIcon(), site), holder.logo);
        // A new Site (no site yet) has no id and marks no row.
        boolean current = currentSite != null && currentSite.getSiteId() != null
                && currentSite.getSiteId().equals(site.getSiteId());
        // Both visibilities are set on every bind because holders are recycled; without the GONE
        // branch a reused row would keep the mark of the site it showed before.
        holder.current.setVisibility(current ? View.VISIBLE : View.GONE);
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // With no listener set, the tap is dropped; the position is read at tap time,
                    // so it stays correct after rows shift.
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
        holder.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Example: tapping manage on the third row calls onManageClick with position 2
                    // and that row's swipe layout.
                    listener.onManageClick(view, holder.getAdapterPosition(), holder.swipeMenu);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick(view, holder.getAdapterPosition(), holder.swipeMenu);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return sites == null ? 0 : sites.size();
    }

    public void setListener(SiteManageListener listener) {
        this.listener = listener;
    }

    public interface SiteManageListener {
        void onItemClick(View view, int position);

        void onManageClick(View view, int position, EasySwipeMenuLayout layout);

        void onDeleteClick(View view, int position, EasySwipeMenuLayout layout);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        EasySwipeMenuLayout swipeMenu;
        View content;
        ImageView logo;
        TextView name;
        TextView address;
        View current;
        View manage;
        View delete;

        /**
         * Each view is looked up once per holder, so binding only sets values; the casts assume
         * the layout uses those view classes for these ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            swipeMenu = (EasySwipeMenuLayout) itemView.findViewById(R.id.duck_esm_item_site_manage);
            content = itemView.findViewById(R.id.duck_rl_item_site_manage_content);
            logo = (ImageView) itemView.findViewById(R.id.duck_iv_item_site_manage_logo);
            name = (TextView) itemView.findViewById(R.id.duck_tv_item_site_manage_name);
            address = (TextView) itemView.findViewById(R.id.duck_tv_item_site_manage_address);
            current = itemView.findViewById(R.id.duck_tv_item_site_manage_current);
            manage = itemView.findViewById(R.id.duck_tv_item_site_manage_manage);
            delete = itemView.findViewById(R.id.duck_tv_item_site_manage_delete);
        }
    }
}
