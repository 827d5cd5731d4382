/*
 * Converts a Date to its epoch-millisecond long and a Long back to a Date, and supports claims
 * Date and any subclass of it. The unchecked casts throw for null or for input of another type.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter
        implements JsonSerializer, JsonDeserializer{
    @Override
    public final Object serialize(Object target) {
        return ((Date) target).getTime();
    }

    @Override
    public final Object deserialize(Object serialized, Type type) {
        return new Date((Long) serialized);
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }
}
