package app.memory;

/**
 * The parameters of the key a secret belongs to.
 */
interface KeyParams {
}
