package app.memory;

/** PIN rule: the new PIN's state must pass the native guard check. */
public class PagingStep implements Step {
    @Override
    public void check(NativeCodec current, NativeCodec next) throws VerificationException {
        if (!NativeBridge.instance.guard(next.statePointer())) {
            throw new VerificationException(PagingStep.class.getSimpleName());
        }
    }
}
