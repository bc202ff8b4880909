/*
 * Stand-in for LitePal's org.litepal.crud.LitePalSupport: only the members this app calls.
 * Each subclass is stored in its own table (org.litepal.crud.TableMapper); the row id is kept in
 * baseObjId, so save() inserts a new object and updates one that was saved or loaded before.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {

    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        TableMapper mapper = TableMapper.of(getClass());
        ContentValues values = mapper.values(this);
        if (baseObjId > 0 && LitePal.getDatabase().update(mapper.table, values, "id = ?",
                new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = LitePal.getDatabase().insert(mapper.table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /**
     * Updates every row matching the conditions with this object's values, or inserts it when
     * none matches. Without conditions it is save().
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        TableMapper mapper = TableMapper.of(getClass());
        long[] ids = mapper.ids(conditions);
        if (ids.length == 0) {
            baseObjId = 0;
            return save();
        }
        ContentValues values = mapper.values(this);
        for (long id : ids) {
            LitePal.getDatabase().update(mapper.table, values, "id = ?", new String[]{String.valueOf(id)});
        }
        baseObjId = ids[0];
        return true;
    }

    /**
     * Deletes this object's row; returns the number of rows deleted (0 when it was never saved).
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = LitePal.getDatabase().delete(TableMapper.of(getClass()).table, "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
