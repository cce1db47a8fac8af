package app.memory;

/** A call the request family makes on a connection, under its client's tag, as telemetry records it. */
public class CallbackTask {
    final Initializer connection;
    final byte[] tag;

    public CallbackTask(Initializer connection, byte[] tag) {
        this.connection = connection;
        this.tag = tag;
    }
}
