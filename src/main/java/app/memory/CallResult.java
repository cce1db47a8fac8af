/*
 * Receives two handles through bind, keeps their values as NativeSecret objects and, when a
 * semaphore was supplied, releases a permit so a thread waiting on it can go on. Callers then take
 * copies through firstHandle and secondHandle, while the stored originals stay here until unbind
 * or release frees them. The counter arithmetic in every method reads and writes the same two
 * static fields, so it is shared by all instances.
 */
package app.memory;

import java.util.concurrent.Semaphore;

// Both static counters are stepped on every call; for some parities a method throws.
class CallResult implements BindCallback {
    private static int callCounter = 0;
    private static int stepState = 1;

    /**
     * Null when built with the no-argument constructor; releasePermit tests for null before
     * releasing, so that form skips the signal.
     */
    private final Semaphore semaphore;
    /**
     * Set only by bind; while null, firstHandle returns null and unbind skips it.
     */
    private NativeSecret first;
    private NativeSecret second;

    CallResult() {
        this.semaphore = null;
    }

    CallResult(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override // app.memory.BindCallback
    public void bind(HandleHolder firstHolder, HandleHolder secondHolder) {
        // With callCounter at its starting 0 this gives ((0|101)<<1) - (0^101) = 202 - 101 = 101,
        // so stepState becomes 101.
        stepState = (((callCounter | 101) << 1) - (callCounter ^ 101)) % 128;
        // Both holders are checked before either value is read, so a null holder fails before
        // first or second changes.
        Preconditions.checkNotNull(firstHolder);
        Preconditions.checkNotNull(secondHolder);
        // Each holder's value must be a NativeSecret; any other type makes this cast throw once
        // the null checks have passed.
        this.first = (NativeSecret) firstHolder.getValue();
        this.second = (NativeSecret) secondHolder.getValue();
        // The permit is released only after both fields are assigned, so a waiter on the semaphore
        // is let go after both handles are stored.
        releasePermit();
        int i = (stepState + 110) - 1;
        callCounter = i % 128;
        if (i % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
    }

    @Override // app.memory.BindCallback
    public void release() {
        int i = (stepState + 127) - 1;
        int i1 = ~i + ((i & ~0) << 1);
        callCounter = i1 % 128;
        if (i1 % 2 == 0) {
            // On both paths the stored handles are freed through unbind before releasePermit, so a
            // waiter is signalled only after the secrets are released.
            unbind();
            releasePermit();
            return;
        }
        unbind();
        releasePermit();
        int result = 83 / 0;
    }

    /**
     * Releases one permit when a semaphore is present and does nothing with it otherwise.
     */
    private void releasePermit() {
        int i = callCounter & 47;
        int i1 = (((callCounter | 47) & ~i) - ~(i << 1)) - 1;
        stepState = i1 % 128;
        if (i1 % 2 != 0) {
            if (this.semaphore != null) {
                this.semaphore.release();
                stepState = (callCounter + 21) % 128;
            }
        } else {
            Object none = null;
            none.hashCode();
        }
        int i2 = ((callCounter | 75) << 1) - (callCounter ^ 75);
        stepState = i2 % 128;
        if (i2 % 2 == 0) {
            int result = 9 / 0;
        }
    }

    /**
     * Returns a copy of the stored first handle rather than the field itself, so the caller's copy
     * and the stored original are released separately; returns null if bind has not stored one.
     */
    NativeSecret firstHandle() {
        int i = (callCounter & 59) + (callCounter | 59);
        stepState = i % 128;
        if (i % 2 != 0) {
            if (this.first != null) {
                NativeSecret handle = this.first.copy();
                callCounter = (stepState + 37) % 128;
                int i1 = (callCounter + 61) - 1;
                stepState = ((i1 & ~0) + (i1 | -1)) % 128;
                return handle;
            }
        } else {
            Object none = null;
            none.hashCode();
        }
        int i2 = stepState ^ 23;
        int i3 = (stepState & 23) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        callCounter = i4 % 128;
        if (i4 % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        int i5 = callCounter & 95;
        stepState = ((((callCounter ^ 95) | i5) << 1) - ((callCounter | 95) & ~i5)) % 128;
        int i6 = (callCounter + 61) - 1;
        stepState = ((i6 & ~0) + (i6 | -1)) % 128;
        return null;
    }

    /**
     * Same as firstHandle for the second holder's value: a copy when one is stored, otherwise
     * null.
     */
    NativeSecret secondHandle() {
        NativeSecret handle;
        int i = (callCounter + 54) - 1;
        stepState = i % 128;
        if (i % 2 == 0) {
            int result = 10 / 0;
        }
        if (this.second != null) {
            handle = this.second.copy();
            int i1 = (stepState | 71) << 1;
            int i2 = -(stepState ^ 71);
            callCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        } else {
            int i1 = stepState & 73;
            int i2 = (stepState ^ 73) | i1;
            int i3 = (i1 & i2) + (i1 | i2);
            callCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            handle = null;
        }
        int i4 = ((stepState ^ 88) + ((stepState & 88) << 1)) - 1;
        callCounter = i4 % 128;
        if (i4 % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        return handle;
    }

    /**
     * Releases each stored handle that is non-null, first before second.
     */
    public void unbind() {
        int i = (callCounter & ~109) | (~callCounter & 109);
        int i1 = (callCounter & 109) << 1;
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        stepState = i2;
        // Read into a local once, so the null check and the release act on the same reference.
        NativeSecret handle = this.first;
        if (handle != null) {
            int i3 = (i2 ^ 65) + ((i2 & 65) << 1);
            callCounter = i3 % 128;
            handle.release();
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            callCounter = (stepState + 117) % 128;
        }
        NativeSecret other = this.second;
        if (other != null) {
            int i4 = callCounter + 114;
            int i5 = (i4 & ~0) + (i4 | -1);
            stepState = i5 % 128;
            other.release();
            if (i5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        int i6 = callCounter & 83;
        int i7 = (((callCounter ^ 83) | i6) << 1) - ((callCounter | 83) & ~i6);
        stepState = i7 % 128;
        if (i7 % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
    }
}
