package app.memory;

/** PIN rule: the new PIN's state must pass the native key check. */
public class LongPolicyStep implements Step {
    @Override
    public void check(NativeCodec current, NativeCodec next) throws VerificationException {
        if (!NativeBridge.instance.isKeyValid(next.statePointer())) {
            throw new VerificationException(LongPolicyStep.class.getSimpleName());
        }
    }
}
