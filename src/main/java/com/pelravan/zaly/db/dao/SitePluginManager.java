package com.pelravan.zaly.db.dao;

import com.pelravan.zaly.DuckChatApp;
import com.pelravan.zaly.db.greendao.SitePluginDao;
import com.pelravan.zaly.db.model.SitePlugin;

import java.util.List;

public class SitePluginManager {
    private static SitePluginDao sitePluginDao = DuckChatApp.getInstance().getDaoSession().getPluginDao();

    /**
     * Upsert keyed by plugin id, site id and plugin type; on a match every field of the stored row
     * is overwritten with this plugin's values. The plugin is not kept in the DAO's identity scope:
     * SitePlugin(PluginProfile, Site) saves one instance as several rows, and a later findPlugin
     * must not get it back, holding another row's id.
     */
    public static void savePlugin(SitePlugin plugin) {
        SitePlugin oldPlugin = findPlugin(plugin);
        if (oldPlugin == null) {
            plugin.setId(null);
            sitePluginDao.insert(plugin);
        } else {
            plugin.setId(oldPlugin.getId());
            sitePluginDao.update(plugin);
        }
        sitePluginDao.detach(plugin);
    }

    /**
     * With duplicate keys the first row the query returns wins.
     */
    public static SitePlugin findPlugin(SitePlugin plugin) {
        List<SitePlugin> list = sitePluginDao.queryBuilder().where(SitePluginDao.Properties.pluginId.eq(plugin.getPluginId()))
                .where(SitePluginDao.Properties.siteId.eq(plugin.getSiteId()))
                .where(SitePluginDao.Properties.usageTypes.eq(plugin.getPluginType()))
                .build().list();
        if (list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }

    /**
     * Plugin type is not part of the match, so any type with this id on the site can be returned.
     */
    public static SitePlugin getPlugin(int pluginId, long siteId) {
        List<SitePlugin> plugins = sitePluginDao.queryBuilder().where(SitePluginDao.Properties.pluginId.eq(pluginId))
                .where(SitePluginDao.Properties.siteId.eq(siteId))
                .build().list();
        if (plugins.isEmpty()) {
            return null;
        } else {
            return plugins.get(0);
        }
    }

    /**
     * Plugin id breaks ties between equal sort orders so the order is stable.
     */
    public static List<SitePlugin> listPlugins(long siteId, int pluginType) {
        return sitePluginDao.queryBuilder()
                .where(SitePluginDao.Properties.siteId.eq(siteId))
                .where(SitePluginDao.Properties.usageTypes.eq(pluginType))
                .orderAsc(SitePluginDao.Properties.pluginOrder)
                .orderAsc(SitePluginDao.Properties.pluginId)
                .build().list();
    }
}
