package app.memory;

/**
 * Hands a dialog fragment the mode chosen for it.
 */
interface FragmentDispatcher {
    ResultBuilder getFragment();

    void dispatch(int mode);
}
