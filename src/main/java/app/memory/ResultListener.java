/*
 * Callback that receives a ResultHolder parameterised by K and V.
 */
package app.memory;

@InterfaceMarker
public interface ResultListener<K, V> {
    void onResult(ResultHolder<K, V> resultHolder);
}
