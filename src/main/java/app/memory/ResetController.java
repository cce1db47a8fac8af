package app.memory;

/** What a ResetCallback hands the reset requests to. */
interface ResetController {
  void reset();

  boolean canReset();

  boolean shouldReset();
}
