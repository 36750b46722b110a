package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for LitePal's FluentQuery: a where/limit/offset chain over the table named after the
 * class (simple name, lower-cased), whose columns are the class's own non-static fields.
 */
public class FluentQuery {

    private final String[] conditions;
    private int limit = -1;
    private int offset;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> T findFirst(Class<T> modelClass) {
        limit = 1;
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> find(Class<T> modelClass) {
        String sql = "SELECT * FROM " + modelClass.getSimpleName().toLowerCase()
                + (conditions.length > 0 ? " WHERE " + conditions[0] : "")
                + " LIMIT " + limit + " OFFSET " + offset;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(toObject(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Builds the object through its first declared constructor with default arguments. */
    private static <T> T toObject(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        // LitePal chooses the constructor with the fewest parameters, while this stub takes
        // whichever one getDeclaredConstructors lists first, and Java does not specify that order.
        Constructor<?> constructor = modelClass.getDeclaredConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = defaultValue(types[i]);
        }
        constructor.setAccessible(true);
        T object = modelClass.cast(constructor.newInstance(values));
        for (Field field : modelClass.getDeclaredFields()) {
            int column = cursor.getColumnIndex(field.getName());
            if (Modifier.isStatic(field.getModifiers()) || column < 0) {
                continue;
            }
            field.setAccessible(true);
            field.set(object, readColumn(cursor, column, field.getType()));
        }
        return object;
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        return null;
    }

    private static Object readColumn(Cursor cursor, int column, Class<?> type) {
        if (cursor.isNull(column)) return defaultValue(type);
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == double.class || type == Double.class) return cursor.getDouble(column);
        if (type == float.class || type == Float.class) return cursor.getFloat(column);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
        // Other field types, such as short, char, Date or byte[], get the column as a string here,
        // whereas LitePal converts these types itself.
        return cursor.getString(column);
    }
}
