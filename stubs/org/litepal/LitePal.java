/*
 * Stand-in for LitePal's org.litepal.LitePal (guolindev LitePal 2.x/3.x): only the members this
 * app calls. A small ORM on android.database.sqlite: one table per bean class (see
 * org.litepal.crud.TableMapper), conditions in the form {"a = ? and b = ?", argA, argB}.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.TableMapper;

import java.util.List;

public class LitePal {

    private static final String DB_NAME = "litepal.db";

    private static Context context;
    private static SQLiteOpenHelper helper;

    /**
     * Must be called once, from Application.onCreate, before any other call.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // A new application (as each Robolectric test makes) gets its own database and tables.
        helper = null;
        org.litepal.crud.TableMapper.forgetTables();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) has not been called");
            }
            helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Tables are created on first use of each bean class.
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return TableMapper.of(modelClass).query(modelClass, null, null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = TableMapper.of(modelClass).query(modelClass, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Deletes the rows matching the conditions (all rows when there are none) and returns how many.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return TableMapper.of(modelClass).delete(conditions);
    }
}
