package app.memory;

/** PIN rule: the new PIN's state must pass the native isLoaded check. */
public class RimWidthStep implements Step {
    @Override
    public void check(NativeCodec current, NativeCodec next) throws VerificationException {
        if (!NativeBridge.instance.isLoaded(next.statePointer())) {
            throw new VerificationException(RimWidthStep.class.getSimpleName());
        }
    }
}
