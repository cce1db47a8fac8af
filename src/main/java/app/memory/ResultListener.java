package app.memory;

@CallbackInterface
public interface ResultListener<K, V> {
    void onResult(ResultHolder<K, V> resultHolder);
}
