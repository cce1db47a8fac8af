/*
 * Declares text that can report whether it is frozen or can be frozen, and can freeze itself.
 */
package app.memory;

public interface FreezableText {
   boolean isFrozen();

   boolean canFreeze();

   void freeze();
}
