package app.memory;

import java.util.concurrent.Executor;

/**
* An {@link Executor} that runs each task directly on the calling thread.
*/
@TypeMarker
enum DirectExecutor implements Executor {
	INSTANCE;

	/**
	* Runs the task on the calling thread.
	*
	* @param executable the task to run
	*/
	@Override public void execute(Runnable executable) {
		executable.run();
	}

	@Override public String toString() {
		return "MoreExecutors.directExecutor()";
	}
}
