/*
 * Part of the LitePal stand-in (org.litepal.LitePal, org.litepal.crud.LitePalSupport): maps a bean
 * class to its SQLite table. The table is named after the class; its columns are an auto id plus
 * one column per non-static, non-transient field of a simple type (String, primitives and their
 * wrappers, Date), the bean's superclasses included up to LitePalSupport. Missing tables are
 * created and missing columns added on first use.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Mappers are cached per class behind a synchronized lookup, and building one runs the CREATE
 * TABLE and ADD COLUMN statements, so the first of() for a class needs LitePal.getDatabase() to
 * work; forgetTables() empties the cache so the next of() runs them again against the current
 * database. When a row is read, each column is looked up by its unquoted field name. A field named
 * id is never mapped; the id column goes into baseObjId, and only for LitePalSupport beans.
 */
public final class TableMapper {

    private static final Map<Class<?>, TableMapper> MAPPERS = new HashMap<>();

    /** Quoted table name. */
    final String table;
    private final List<Field> fields = new ArrayList<>();

    public static synchronized TableMapper of(Class<?> type) {
        TableMapper mapper = MAPPERS.get(type);
        if (mapper == null) {
            mapper = new TableMapper(type);
            MAPPERS.put(type, mapper);
        }
        return mapper;
    }

    /** Forgets the tables made so far, for a new database. */
    public static synchronized void forgetTables() {
        MAPPERS.clear();
    }

    private TableMapper(Class<?> type) {
        table = quote(type.getSimpleName().toLowerCase(Locale.US));
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || sqlType(field.getType()) == null || field.getName().equalsIgnoreCase("id")
                        || !names.add(field.getName().toLowerCase(Locale.US))) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        SQLiteDatabase db = LitePal.getDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase(Locale.US))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + ' '
                        + sqlType(field.getType()));
            }
        }
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    /** The bean's field values, keyed by quoted column name. */
    ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(bean);
                String key = quote(field.getName());
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof Boolean) {
                    values.put(key, (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(key, ((Date) value).getTime());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(key, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(key, ((Number) value).longValue());
                } else {
                    values.put(key, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Rows matching the conditions, in id order, as new instances of type; limit may be null. */
    public <T> List<T> query(Class<T> type, String[] conditions, String limit) {
        List<T> list = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().query(table, null, where(conditions), args(conditions),
                null, null, "id", limit);
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor, type));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    long[] ids(String[] conditions) {
        Cursor cursor = LitePal.getDatabase().query(table, new String[]{"id"}, where(conditions),
                args(conditions), null, null, "id");
        try {
            long[] ids = new long[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getLong(0);
            }
            return ids;
        } finally {
            cursor.close();
        }
    }

    public int delete(String[] conditions) {
        return LitePal.getDatabase().delete(table, where(conditions), args(conditions));
    }

    private <T> T read(Cursor cursor, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Field field : fields) {
                int i = cursor.getColumnIndex(field.getName());
                if (i < 0) {
                    continue;
                }
                Class<?> t = field.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        field.set(bean, null);
                    }
                } else if (t == String.class) {
                    field.set(bean, cursor.getString(i));
                } else if (t == char.class || t == Character.class) {
                    String s = cursor.getString(i);
                    field.set(bean, s.isEmpty() ? '\0' : s.charAt(0));
                } else if (t == int.class || t == Integer.class) {
                    field.set(bean, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    field.set(bean, cursor.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    field.set(bean, cursor.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    field.set(bean, (byte) cursor.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(bean, cursor.getInt(i) != 0);
                } else if (t == float.class || t == Float.class) {
                    field.set(bean, cursor.getFloat(i));
                } else if (t == double.class || t == Double.class) {
                    field.set(bean, cursor.getDouble(i));
                } else if (t == Date.class) {
                    field.set(bean, new Date(cursor.getLong(i)));
                }
            }
            if (bean instanceof LitePalSupport) {
                ((LitePalSupport) bean).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        }
    }
}
