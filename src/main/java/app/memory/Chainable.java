package app.memory;

/** A store that hands itself on, with the kind of store it is. */
interface Chainable {

    Chainable self();

    int getType();
}
