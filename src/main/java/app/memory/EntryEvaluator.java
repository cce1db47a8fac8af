/*
 * Generic callback that turns a key and its value into an int result.
 */
package app.memory;

import app.memory.setRootViewData;

@setRootViewData
public interface EntryEvaluator<K, V> {

    int evaluate(K key, V value);
}
