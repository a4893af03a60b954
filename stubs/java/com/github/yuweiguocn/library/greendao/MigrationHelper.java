// Stand-in for MigrationHelper of GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao),
// which no registry here serves. migrate keeps the rows of each DAO's table across a schema
// upgrade: it copies them into a temporary table, has the listener drop and create the tables,
// copies back the columns the old and new tables share and drops the temporary tables.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> copied = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{config.tablename});
            try {
                if (!cursor.moveToFirst() || cursor.getInt(0) == 0) {
                    continue;
                }
            } finally {
                cursor.close();
            }
            db.execSQL("CREATE TEMPORARY TABLE " + quote(temp(config)) + " AS SELECT * FROM " + quote(config.tablename));
            copied.add(config);
        }

        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);

        for (DaoConfig config : copied) {
            List<String> oldColumns = new ArrayList<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(temp(config)) + ")", null);
            try {
                while (cursor.moveToNext()) {
                    oldColumns.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            } finally {
                cursor.close();
            }
            StringBuilder columns = new StringBuilder();
            for (Property property : config.properties) {
                if (oldColumns.contains(property.columnName)) {
                    columns.append(columns.length() == 0 ? "" : ", ").append(quote(property.columnName));
                }
            }
            if (columns.length() > 0) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + columns + ") SELECT " + columns
                        + " FROM " + quote(temp(config)));
            }
            db.execSQL("DROP TABLE " + quote(temp(config)));
        }
    }

    private static String temp(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
