/*
 * Empty package-private interface whose only content is the two annotations placed on it.
 */
package app.memory;

@RetainedMarker
@ScopeMarker
interface Marker {
}
