package com.pelravan.zaly.bean;

import com.pelravan.zaly.db.model.SitePlugin;

/**
 * One entry of the chat plus panel: a built-in action (name and drawable) or a plugin.
 */
public class PlusBean {
    private String name;
    private int imageUrl;
    private SitePlugin plugin;

    public PlusBean() {
    }

    public PlusBean(String name, int imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public SitePlugin getPlugin() {
        return plugin;
    }

    public void setPlugin(SitePlugin plugin) {
        this.plugin = plugin;
    }
}
