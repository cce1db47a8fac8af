/*
 * Empty marker interface carrying the RetainedMarker and ExperimentalMarker annotations.
 */
package app.memory;

@RetainedMarker
@ExperimentalMarker
interface TransitionMarker {}
