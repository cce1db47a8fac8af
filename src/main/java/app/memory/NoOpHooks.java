/*
 * Every method, overloads included, does nothing, so calling any of them changes no state.
 */
package app.memory;

// Static hooks with empty bodies.
public class NoOpHooks {
  public static void clear() {
  }

  public static void release() {
  }

  public static void clear(int value) {
  }

  public static void release(int value) {
  }

  public static void setName(String name) {
  }

  public static void setIndex(int index) {
  }
}
