/*
 * Part of the stand-in for firebase-firestore (not served here), in the place of its CustomClassMapper:
 * objects to stored values (Maps as they are, other objects through their bean getters getX/isX,
 * whole numbers as Long, others as Double) and back (the no-arg constructor, then the setters),
 * plus the value order used by queries.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

final class BeanMapper {
    private BeanMapper() {
    }

    /** The stored form of a value given to set(), update() or whereEqualTo(). */
    static Object normalize(Object value) {
        // Dates are kept as Date here, while Firestore stores them as Timestamp values.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Date) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Characters become strings here, while Firestore's mapper throws for them.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                list.add(normalize(element));
            }
            return list;
        }
        // Arrays become lists here, while Firestore's mapper refuses to serialize arrays.
        if (value.getClass().isArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                list.add(normalize(Array.get(value, i)));
            }
            return list;
        }
        return toMap(value);
    }

    /** The fields of a document: a Map's entries, or the bean properties of any other object. */
    static Map<String, Object> toMap(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (object instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                // Any key is turned into a string here, while Firestore's mapper throws for maps
                // with non-string keys.
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        // Only public getters count here; Firestore's mapper also reads public fields and honours
        // its annotations.
        for (Method method : object.getClass().getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = method.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3 && method.getReturnType() != void.class) {
                property = propertyName(name, 3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = propertyName(name, 2);
            } else {
                continue;
            }
            try {
                map.put(property, normalize(method.invoke(object)));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not serialize property " + property + " of " + object.getClass().getName(), e);
            }
        }
        return map;
    }

    /** A new object of the class (no-arg constructor) whose setters get the matching fields. */
    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1
                        && !Modifier.isStatic(method.getModifiers())) {
                    String property = propertyName(name, 3);
                    // A field without a matching setter is skipped silently here; Firestore's
                    // mapper also fills public fields and logs a warning for unmatched ones.
                    if (data.containsKey(property)) {
                        method.invoke(object, convert(data.get(property), method.getParameterTypes()[0]));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object to " + type.getName(), e);
        }
    }

    /** A stored value as the given type (numbers are narrowed or widened as needed). */
    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            if (type.isPrimitive()) {
                throw new RuntimeException("Could not deserialize null to " + type.getName());
            }
            return null;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
            if (type == short.class || type == Short.class) {
                return number.shortValue();
            }
        }
        if (type == boolean.class && value instanceof Boolean) {
            return value;
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof Map && !type.isPrimitive() && !type.isInterface()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return toObject(map, type);
        }
        throw new RuntimeException("Could not deserialize " + value.getClass().getName() + " to " + type.getName());
    }

    /** Query order of two values: null, booleans, numbers (by value), strings, then the rest. */
    static int compare(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return Objects.equals(a, b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b)) < 0 ? -1 : 1;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        // Dates, lists and maps rank after strings here and are ordered by their text; Firestore
        // puts timestamps before strings and compares arrays and maps by their content.
        return value instanceof String ? 3 : 4;
    }

    /** getHighScore -> highScore, getNew -> new, getURL -> url (leading capitals lowered). */
    private static String propertyName(String methodName, int prefixLength) {
        char[] chars = methodName.substring(prefixLength).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
