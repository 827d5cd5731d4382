/*
 * Converts between Java arrays and JSON array values. supports claims every array class. serialize
 * turns an array into an ArrayList of converted elements, and deserialize rebuilds a typed array
 * from one specific JSON array class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonArrayConverter
  implements JsonSerializer, JsonDeserializer
{
  @Override
  public final Object serialize(Object value)
  {
    // value must be an array. Primitive arrays such as int[] are read through reflection.
    Object items = value;
    // Each element goes through JsonValueSerializer.toJsonValue: new int[]{1, 2} yields a list of
    // two converted values, and an empty array yields an empty list.
    value = new ArrayList();
    int count = Array.getLength(items);
    for (int i = 0; i < count; i++) {
      ((List)value).add(JsonValueSerializer.toJsonValue(Array.get(items, i)));
    }
    return value;
  }
  
  @Override
  public final Object deserialize(Object value, Type type)
  {
    // Values of any other class return null, while a generic array type such as List<String>[]
    // throws instead.
    if (value.getClass().equals(org.json.alipay.a.class)) {
      org.json.alipay.a jsonArray = (org.json.alipay.a)value;
      if (!(type instanceof GenericArrayType))
      {
        Class componentType = ((Class)type).getComponentType();
        int length = jsonArray.a();
        value = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
          Array.set(value, i, JsonValueParser.parse(jsonArray.a(i), componentType));
        }
        return value;
      }
      throw new IllegalArgumentException("Does not support generic array!");
    }
    return null;
  }
  
  @Override
  public final boolean supports(Class<?> clazz)
  {
    // Claims every array class, including primitive arrays.
    return clazz.isArray();
  }
}
