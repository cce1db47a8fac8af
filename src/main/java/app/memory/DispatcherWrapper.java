/*
 * Adapts a ResizableDialogFragment to FragmentDispatcher, returning it as the fragment and passing
 * each dispatch code to its setMode.
 */
package app.memory;

class DispatcherWrapper implements FragmentDispatcher {

    private final ResizableDialogFragment fragment;

    DispatcherWrapper(ResizableDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ResultBuilder getFragment() {
        return fragment;
    }

    @Override
    public void dispatch(int c) {
        fragment.setMode(c);
    }
}
