/*
 * Lets an object take a Visitor through its single accept method.
 */
package app.memory;

public interface Visitable {
  void accept(Visitor visitor);
}
