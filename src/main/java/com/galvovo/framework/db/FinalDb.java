/*
 * Maps plain Java objects to SQLite rows by reflection: the supported instance fields of a class,
 * inherited ones included, become columns of a table named after the class. Instances are cached
 * per database file path. Each instance creates a class's table lazily on its first save, update
 * or query, and remembers the class so the CREATE statement runs once per instance. save and
 * update turn an object into ContentValues; queries rebuild each row as a new object through its
 * no-argument constructor. Transactions are passed straight to the underlying database.
 */
package com.galvovo.framework.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 简单的对象-数据库映射：每个bean类一张表，每个字段一列
 * 表名为类名去掉Bean后缀、小写后加s，如 ContactBean -> contacts
 * 字段类型支持 String、整数、小数、boolean(存0/1)，其他类型的字段不入库
 */
public class FinalDb {
    /**
     * Keyed by database file path; only touched inside the synchronized create.
     */
    private static final Map<String, FinalDb> dbMap = new HashMap<>();
    private final SQLiteDatabase db;
    //已确认建表的类
    private final Set<Class<?>> checkedTables = new HashSet<>();

    private FinalDb(Context context, String dbName) {
        // MODE_PRIVATE makes the database file readable only by this app.
        db = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    public static synchronized FinalDb create(Context context, String dbName) {
        //按数据库文件区分，同一文件共用一个实例
        String path = context.getDatabasePath(dbName).getPath();
        FinalDb finalDb = dbMap.get(path);
        if (finalDb == null) {
            finalDb = new FinalDb(context, dbName);
            dbMap.put(path, finalDb);
        }
        return finalDb;
    }

    public SQLiteDatabase getDbInstance() {
        return db;
    }

    /**
     * Inserts a new row on every call; with no key column, saving the same object twice stores two
     * rows.
     */
    public void save(Object entity) {
        checkTable(entity.getClass());
        db.insert(getTableName(entity.getClass()), null, toContentValues(entity));
    }

    /**
     * @param strWhere 条件原样作为 where 子句
     */
    public void update(Object entity, String strWhere) {
        checkTable(entity.getClass());
        // Writes every mapped field, nulls included, to each row matching strWhere; a null
        // strWhere updates the whole table.
        db.update(getTableName(entity.getClass()), toContentValues(entity), strWhere, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        // A null where clause makes the query return every row.
        return findAllByWhere(clazz, null);
    }

    /**
     * @param strWhere 条件原样作为 where 子句，为空时查全部
     */
    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        checkTable(clazz);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.query(getTableName(clazz), null, strWhere, null, null, null, null);
        try {
            // Each row becomes a new object, and the cursor is closed even if mapping a row
            // throws.
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor, clazz));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Follows SQLiteDatabase rules: call setTransactionSuccessful before endTransaction, or
     * endTransaction rolls the work back.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    private static String getTableName(Class<?> clazz) {
        // Only the simple name is used: ContactBean gives contacts, User gives users, and
        // same-named classes in different packages share one table.
        String name = clazz.getSimpleName();
        if (name.endsWith("Bean"))
            name = name.substring(0, name.length() - 4);
        return name.toLowerCase() + "s";
    }

    private void checkTable(Class<?> clazz) {
        // Checked per instance. If a table already exists with other columns, CREATE TABLE IF NOT
        // EXISTS leaves it as it is, so fields added to the class later get no column.
        if (checkedTables.contains(clazz))
            return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(getTableName(clazz)).append(" (");
        List<Field> fields = getFields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0)
                sql.append(", ");
            // Each column is named after its field; a class with no supported fields yields an
            // empty column list, which SQLite rejects as a syntax error.
            sql.append(fields.get(i).getName()).append(' ').append(columnType(fields.get(i).getType()));
        }
        sql.append(')');
        db.execSQL(sql.toString());
        // The class is marked only after execSQL returns, so a CREATE that throws is tried again
        // on the next call.
        checkedTables.add(clazz);
    }

    private static String columnType(Class<?> type) {
        if (type == String.class)
            return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class)
            return "REAL";
        // Every other supported type, including integers and booleans, maps to INTEGER; booleans
        // are stored as 0 or 1.
        return "INTEGER";
    }

    //入库的字段：类及父类中非static、非transient、类型支持的字段
    private static List<Field> getFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Walks up the hierarchy, subclass fields first, and stops before Object.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Skips synthetic fields, such as an inner class's reference to its outer
                // instance, and fields of any type isSupported rejects, so those are neither
                // stored nor read.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || !isSupported(field.getType()))
                    continue;
                // Needed to read and write private fields.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isSupported(Class<?> type) {
        return type == String.class || type == int.class || type == Integer.class
                || type == long.class || type == Long.class || type == short.class || type == Short.class
                || type == double.class || type == Double.class || type == float.class || type == Float.class
                || type == boolean.class || type == Boolean.class;
    }

    private static ContentValues toContentValues(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : getFields(entity.getClass())) {
                Object value = field.get(entity);
                String name = field.getName();
                // A null field, such as a null Integer, is stored as SQL NULL; booleans go in as 1
                // or 0, float and double as double, other numbers as long, and strings as text.
                if (value == null)
                    values.putNull(name);
                else if (value instanceof Boolean)
                    values.put(name, (Boolean) value ? 1 : 0);
                else if (value instanceof Double || value instanceof Float)
                    values.put(name, ((Number) value).doubleValue());
                else if (value instanceof Number)
                    values.put(name, ((Number) value).longValue());
                else
                    values.put(name, value.toString());
            }
        } catch (IllegalAccessException e) {
            // Wrapped as unchecked, so save and update declare no checked exception.
            throw new RuntimeException(e);
        }
        return values;
    }

    private static <T> T fromCursor(Cursor cursor, Class<T> clazz) {
        try {
            // Requires a no-argument constructor; a class without one makes the query throw a
            // RuntimeException.
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Field field : getFields(clazz)) {
                int index = cursor.getColumnIndex(field.getName());
                // A column missing from the table, or holding NULL, leaves the field at the value
                // the constructor gave it.
                if (index < 0 || cursor.isNull(index))
                    continue;
                // The branches mirror isSupported, so the final else can only be boolean or
                // Boolean, read as true for any nonzero value.
                Class<?> type = field.getType();
                if (type == String.class)
                    field.set(entity, cursor.getString(index));
                else if (type == int.class || type == Integer.class)
                    field.set(entity, cursor.getInt(index));
                else if (type == long.class || type == Long.class)
                    field.set(entity, cursor.getLong(index));
                else if (type == short.class || type == Short.class)
                    field.set(entity, cursor.getShort(index));
                else if (type == double.class || type == Double.class)
                    field.set(entity, cursor.getDouble(index));
                else if (type == float.class || type == Float.class)
                    field.set(entity, cursor.getFloat(index));
                else
                    field.set(entity, cursor.getInt(index) != 0);
            }
            return entity;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
