/*
 * Declares an abstract subclass of BaseText that adds no members.
 */
package app.memory;

public abstract class TimeCorrectionBase extends BaseText {
}
