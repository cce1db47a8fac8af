/*
 * Runtime-retained annotation for types. It carries TypeHint and a QualifierDefault that lists
 * fields, methods and parameters.
 */
package app.memory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@QualifierDefault(appliesTo = {ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@TypeHint
@interface TypeMarker {
}
