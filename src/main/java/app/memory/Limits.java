/*
 * Holds one shared constant, LIMIT, equal to 3000; the class cannot be instantiated.
 */
package app.memory;

public class Limits {

  private Limits() {
  }

  public static final int LIMIT = 3000;
}
