package app.memory;

/** Receives the reset requests of a view. */
interface ResetListener {
  void onReset();

  boolean canReset();

  boolean shouldReset();
}
