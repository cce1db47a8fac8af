/*
 * Single-method action with a shared UNSUPPORTED instance whose run always throws
 * UnsupportedOperationException.
 */
package app.memory;

interface UnsupportedAction {

  UnsupportedAction UNSUPPORTED = new UnsupportedAction() {
    @Override
    public void run() {
      throw new UnsupportedOperationException();
    }
  };

  void run();
}
