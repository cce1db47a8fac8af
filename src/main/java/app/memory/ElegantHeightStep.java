package app.memory;

/** PIN rule: the new PIN's state must pass the native isAllocated check. */
public class ElegantHeightStep implements Step {
    @Override
    public void check(NativeCodec current, NativeCodec next) throws VerificationException {
        if (!NativeBridge.instance.isAllocated(next.statePointer())) {
            throw new VerificationException(ElegantHeightStep.class.getSimpleName());
        }
    }
}
