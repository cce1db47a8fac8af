package app.memory;

/**
 * The app's scheduler of background jobs, as the jobs name it: a job's task implements
 * {@link Job.Callback}, which the scheduler calls when the job comes due.
 */
public final class Scheduler {
    private Scheduler() {
    }

    public static final class Job {
        private Job() {
        }

        /** The work a job does when it comes due. */
        public interface Callback {
            void callback();
        }
    }
}
