/*
 * Scheduler callback that refreshes the SelectionRegistry taken from the application context. It
 * fills a 3-byte index array and a table through ReflectionUtil.populateBuffer and passes both to
 * update. It skips the refresh when CallbackRegistry reports active. The static lastState and
 * stateSeed, reduced modulo 128, decide the branch and carry over between runs.
 */
package app.memory;

public class CipherTableTask implements Scheduler.Job.Callback {

    private static int stateSeed;
    private static int lastState = 1;

    @Override
    public void callback() {
        // With lastState at 1, step is 24 (even), so only the isActive check decides. An odd step
        // throws ArithmeticException.
        int step = lastState + 23;
        stateSeed = step % 128;
        done: {
            if (step % 2 == 0) {
                if (CallbackRegistry.isActive()) {
                    break done;
                }
            } else {
                CallbackRegistry.isActive();
                // fails on purpose in this state
                throw new ArithmeticException("/ by zero");
            }
            int sum = lastState + 35;
            stateSeed = sum % 128;
            // The parity of lastState+35 picks a 128-byte table filled with flag true or a
            // 27017-byte table filled with flag false; lastState 1 gives 36, so the 128-byte table
            // is used.
            if (sum % 2 == 0) {
                SelectionRegistry x = (SelectionRegistry)
                        ((AppComponent) ContextHolder.getContext()).selectionRegistry();

                byte[] indices = new byte[3];
                byte[] table = new byte[128];
                ReflectionUtil.populateBuffer(indices, table, true);
                x.update(indices, table);
            } else {
                SelectionRegistry x = (SelectionRegistry)
                        ((AppComponent) ContextHolder.getContext()).selectionRegistry();

                byte[] indices = new byte[3];
                byte[] emptyTable = new byte[27017];
                ReflectionUtil.populateBuffer(indices, emptyTable, false);
                x.update(indices, emptyTable);
            }
            stateSeed = (lastState + 61) % 128;
        }
        // Reached both after a refresh and after the early exit when the registry is active.
        lastState = (stateSeed + 7) % 128;
    }
}
