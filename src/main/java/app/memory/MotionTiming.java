/*
 * Empty package-private class with no members or behavior.
 */
package app.memory;

final class MotionTiming {}
