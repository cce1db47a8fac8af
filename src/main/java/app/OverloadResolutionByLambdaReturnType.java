package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@KotlinMetadata(names = {"Lkotlin/OverloadResolutionByLambdaReturnType;", "", "kotlin-stdlib"}, version = {1, 8, 0}, kind = 1, packageName = "", flags = 48)
@KotlinTarget(targets = KotlinTargetKind.FUNCTION)
@KotlinRetention(retention = KotlinRetentionKind.BINARY)
public @interface OverloadResolutionByLambdaReturnType {
}
