/*
 * Static helpers that pass an element to a RelationSource's related or inverseRelated method and
 * return the resulting Iterable unchanged.
 */
package app.memory;

import com.android.tools.r8.annotations.SynthesizedClass;

@SynthesizedClass(kind = "$-CC")
public final class RelationSourceDefaults<N, V> {
    public static Iterable relatedOf(RelationSource source, java.lang.Object element) {
        return source.related(element);
    }

    public static Iterable inverseRelatedOf(RelationSource source, java.lang.Object element) {
        return source.inverseRelated(element);
    }
}
