package app.memory;

/**
 * Takes the two native handles a bind hands over, and lets them go again.
 */
interface BindCallback {
    void bind(HandleHolder first, HandleHolder second);

    void release();
}
