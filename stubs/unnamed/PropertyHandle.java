// Stand-in name for kotlin.reflect.KProperty (the type of a file's $$delegatedProperties).
package unnamed;

public interface PropertyHandle extends kotlin.reflect.KProperty1 {
}
