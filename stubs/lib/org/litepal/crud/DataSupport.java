// Stand-in for LitePal's DataSupport (not served): a small SQLite store, a table per model class.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each model class has its own SQLite table, named after the class, with an {@code id} row key and one column per
 * non-static field of a plain type (text, integer, real). Values and arguments always go in as parameters. The app
 * never hands LitePal a Context, so the database is an in-memory one that lasts as long as the process.
 */
public abstract class DataSupport {
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else values.put(f.getName(), v.toString());
            }
            // Each call inserts a new row, even for an object saved before, while LitePal updates
            // that object's existing row instead of adding another.
            long id = table(getClass()).insert(name(getClass()), null, values);
            Field idField = idField(getClass());
            if (id != -1 && idField != null) idField.set(this, id);
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return table(modelClass).update(name(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** conditions[0] is a "field = ? and ..." clause, the rest are its arguments. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = table(modelClass).query(name(modelClass), null, selection, args, null, null, "id", limit)) {
            Field idField = idField(modelClass);
            while (c.moveToNext()) {
                T row = modelClass.getDeclaredConstructor().newInstance();
                if (idField != null) idField.set(row, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : columns(modelClass)) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    if (!c.isNull(i)) f.set(row, read(c, i, f.getType()));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static Object read(Cursor c, int i, Class<?> type) {
        if (type == String.class) return c.getString(i);
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == short.class || type == Short.class) return c.getShort(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == float.class || type == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type.isPrimitive() || type == Integer.class || type == Long.class || type == Short.class
                || type == Boolean.class) return "INTEGER";
        return null;
    }

    private static String name(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static Field idField(Class<?> modelClass) {
        for (Field f : fields(modelClass)) {
            if (f.getName().equals("id")) return f;
        }
        return null;
    }

    /** The class's stored fields, less `id`, which is the row key. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Field f : fields(modelClass)) {
            if (!f.getName().equals("id")) columns.add(f);
        }
        return columns;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != DataSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Fields of other types, such as java.util.Date or another model class, get no
                // column and are neither saved nor read back, while LitePal stores dates and keeps
                // model-class fields as associations.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static synchronized SQLiteDatabase table(Class<?> modelClass) {
        if (db == null) db = SQLiteDatabase.create(null);
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name(modelClass)
                    + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }
}
