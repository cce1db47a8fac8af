/*
 * Single-method callback contract that receives one CallbackArgument each time it is invoked.
 */
package app.memory;

public interface Callback {
    void invoke(CallbackArgument argument);
}
