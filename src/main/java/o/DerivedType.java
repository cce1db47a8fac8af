/*
 * Marker interface that adds nothing to BaseType, so every DerivedType can be used wherever a
 * BaseType is expected.
 */
package o;

public interface DerivedType extends BaseType {}
