package app.memory;

/** PIN rule: the new PIN must not be the current one (the native comparison of their states). */
public class CompositeStep implements Step {
    @Override
    public void check(NativeCodec current, NativeCodec next) throws VerificationException {
        if (NativeBridge.instance.release(current.statePointer(), next.statePointer())) {
            throw new VerificationException(CompositeStep.class.getSimpleName());
        }
    }
}
