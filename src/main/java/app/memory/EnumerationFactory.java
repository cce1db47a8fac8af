/*
 * Declares one generic factory method returning an ItemEnumeration typed by the given item class.
 */
package app.memory;

@ApiMarker
interface EnumerationFactory {
    <T> ItemEnumeration<T> enumerationFor(Class<T> itemType);
}
