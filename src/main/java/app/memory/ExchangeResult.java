package app.memory;

/**
 * The outcome of a key exchange.
 */
class ExchangeResult {
}
