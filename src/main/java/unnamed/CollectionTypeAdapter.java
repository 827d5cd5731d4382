/*
 * Converts between Java collections and the library's serialized form. serialize walks the object
 * as an Iterable and collects each element's serialized value in iteration order. deserialize
 * accepts only an input of one exact class, gets an empty collection for the requested type from
 * createCollection, and fills it by parsing each element against the type's first type argument.
 * canHandle admits every Collection subtype.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionTypeAdapter implements JsonSerializer, JsonDeserializer {
    // Picks a concrete collection for the requested (possibly abstract) collection type
    private static Collection<Object> createCollection(Class<?> clazz, Type type) {
        Collection<Object> collection;

        // Checked first because AbstractCollection is a supertype of HashSet and would otherwise
        // land in the HashSet branch; it gets a list instead.
        if (clazz == AbstractCollection.class) {
            collection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            collection = new HashSet<Object>();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            collection = new LinkedHashSet<Object>();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            collection = new TreeSet<Object>();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            collection = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
            // Reached only when EnumSet itself is requested, since its supertypes already matched
            // HashSet; EnumSet<Color> yields noneOf(Color.class).
            Type elementType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            collection = EnumSet.noneOf((Class) elementType);
        } else {
            try {
                // Any other class needs an accessible no-argument constructor; every failure
                // becomes an IllegalArgumentException.
                collection = (Collection<Object>) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + clazz.getName());
            }
        }

        return collection;
    }

    @Override
    public final Object serialize(Object object) {
        List list = new ArrayList<Object>();

        for (Object element : (Iterable<?>) object) {
            list.add(JsonValueSerializer.serialize(element));
        }

        return list;

    }

    @Override
    public final Object deserialize(Object object, Type type) {
        // The class must match exactly, so a subclass of the accepted input class also returns
        // null.
        if (!object.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }

        Class clazz = TypeUtils.getRawType(type);
        Object value = null;

        org.json.alipay.a jsonArray = (org.json.alipay.a) object;

        Collection<Object> collection = createCollection(clazz, type);
        if (type instanceof ParameterizedType) {
            // Only the first type argument is used, and a raw type reaches the else branch and
            // throws.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            for (int i = 0; i < jsonArray.a(); i++) {
                collection.add(JsonValueParser.parse(jsonArray.a(i), elementType));
            }

            value = collection;
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        return value;
    }

    @Override
    public final boolean canHandle(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }
}
