/*
 * Shows contacts in a RecyclerView, one row per ContactBean with the nickname and avatar of its
 * SiteUser. setContacts copies the given list into the adapter's own list and redraws every row.
 * onBindViewHolder reads from that list by position and stores the position as a tag on the row's
 * content view. The click handler parses that tag back to look up the bean it passes to the
 * listener. The Site stored by setSite is handed to every avatar load.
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
import com.pelravan.zaly.bean.ContactBean;
import com.pelravan.zaly.db.model.Site;
import com.pelravan.zaly.glide.ImageLoaderUtils;
import com.pelravan.zaly.widget.CircleTextImage;

import java.util.ArrayList;
import java.util.List;

public class DuckContactsAdapter extends RecyclerView.Adapter<DuckContactsAdapter.DuckContactsViewHolder> {
    private Context context;
    /**
     * Owned by the adapter: callers' lists are copied in, so later edits to their own list do not
     * show here.
     */
    private List<ContactBean> contacts = new ArrayList<>();

    private Site site;
    private OnContactClickListener listener = null;
    int lastPosition = 0;

    public DuckContactsAdapter(Context context) {
        this.context = context;

    }

    @Override
    public DuckContactsAdapter.DuckContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.duck_recycle_item_contacts, parent, false);
        DuckContactsAdapter.DuckContactsViewHolder vh = new DuckContactsAdapter.DuckContactsViewHolder(v);
        return vh;
    }

    /**
     * Clears and refills rather than keeping the caller's reference; notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void setContacts(List<ContactBean> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        notifyDataSetChanged();

    }

    /**
     * Returns the live internal list, not a copy, so edits to it change the rows without any
     * notify call.
     */
    public List<ContactBean> getContacts() {
        return this.contacts;
    }

    @Override
    public void onBindViewHolder(DuckContactsAdapter.DuckContactsViewHolder holder, int position) {
        // The position tag lets the click handler below map the clicked view back to its contact.
        holder.llDuckContactsItemContent.setTag(position);
        holder.contactName.setText(contacts.get(position).getSiteUser().getNickname());
        // circletext is hidden on every bind, so a recycled row never keeps it visible.
        holder.circletext.setVisibility(View.GONE);
        // The avatar URL last loaded into this ImageView is kept under the glideid tag. If a
        // recycled row gets the same URL again, the load is skipped; for example, rebinding row 3
        // with unchanged data starts no new load.
        if (!contacts.get(position).getSiteUser().getAvatar().equals(holder.ivDuckContactsItemAvatar.getTag(R.id.glideid))) {
            ImageLoaderUtils.loadUserAvatar(context, holder.ivDuckContactsItemAvatar, contacts.get(position)
                    .getSiteUser().getAvatar(), site);
            holder.ivDuckContactsItemAvatar.setTag(R.id.glideid, contacts.get(position).getSiteUser().getAvatar());
        }
        holder.llDuckContactsItemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read from the tag at click time, so it reflects the position of the
                // row's latest bind.
                int index = Integer.parseInt(view.getTag().toString());
                listener.onItemClick(view, contacts.get(index));
            }
        });
    }


    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }


    public static class DuckContactsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_duck_contacts_item_avatar)
        ImageView ivDuckContactsItemAvatar;
        @BindView(R.id.contact_name)
        TextView contactName;
        @BindView(R.id.ll_duck_contacts_item_content)
        LinearLayout llDuckContactsItemContent;
        @BindView(R.id.circletext)
        CircleTextImage circletext;

        public DuckContactsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnContactClickListener listener) {
        this.listener = listener;
    }

    public interface OnContactClickListener {
        void onItemClick(View view, ContactBean bean);
    }

    public void setSite(Site site) {
        this.site = site;
    }
}
