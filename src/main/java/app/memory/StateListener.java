/*
 * Two no-argument callbacks that implementers supply for paired enter and exit events.
 */
package app.memory;

public interface StateListener {
   void onEnter();

   void onExit();
}
