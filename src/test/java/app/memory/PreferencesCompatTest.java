/*
 * Checks that EditorCompat.apply calls the editor's apply and falls back to commit when apply
 * throws AbstractMethodError.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PreferencesCompatTest {

  /**
   * Builds a proxy editor that logs every method name called on it. With hasApply false, apply
   * throws AbstractMethodError as an editor without that method would. commit answers true and
   * every other call returns null.
   */
  private static SharedPreferences.Editor editor(List<String> calls, boolean hasApply) {
    return (SharedPreferences.Editor) Proxy.newProxyInstance(
        SharedPreferences.Editor.class.getClassLoader(),
        new Class<?>[] {SharedPreferences.Editor.class},
        (proxy, method, args) -> {
          calls.add(method.getName());
          if (method.getName().equals("apply") && !hasApply) {
            throw new AbstractMethodError();
          }
          return method.getName().equals("commit") ? Boolean.TRUE : null;
        });
  }

  @Test
  public void appliesAndFallsBackToCommitWhereApplyIsMissing() {
    List<String> calls = new ArrayList<>();
    PreferencesCompat.EditorCompat.getInstance().apply(editor(calls, true));
    assertEquals(List.of("apply"), calls);

    calls.clear();
    PreferencesCompat.EditorCompat.getInstance().apply(editor(calls, false));
    // The fallback runs after the failed apply, so both names are logged in that order.
    assertEquals(List.of("apply", "commit"), calls);
  }
}
