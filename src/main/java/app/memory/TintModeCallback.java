/*
 * Single-method callback that is applied to a given TintTarget.
 */
package app.memory;

public interface TintModeCallback {
   void apply(TintTarget tintable);
}
