/*
 * Declares an empty annotation for methods that is kept in class files but not read at runtime,
 * and carries a KotlinMetadata entry plus Kotlin target and retention settings.
 */
package app;

import app.memory.KotlinMetadata;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@KotlinMetadata(names = {"Lkotlin/OverloadResolutionByLambdaReturnType;", "", "kotlin-stdlib"}, version = {1, 8, 0}, kind = 1, packageName = "", flags = 48)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
public @interface OverloadResolutionByLambdaReturnType {
}
