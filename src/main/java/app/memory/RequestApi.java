package app.memory;

/** One named request to the service, run at once ({@code execute}) or in the background ({@code enqueue}). */
public interface RequestApi {
    Call execute();

    Call execute(Overrides overrides);

    void enqueue(StatusCallback callback);

    void enqueue(StatusCallback callback, Overrides overrides);
}
