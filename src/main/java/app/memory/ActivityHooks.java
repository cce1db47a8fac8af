/*
 * Non-instantiable holder for a static hook that accepts an ActivityCallback.
 */
package app.memory;

public final class ActivityHooks {

  private ActivityHooks() {}

  public static void register(ActivityCallback resumed) {
    
  }
}
