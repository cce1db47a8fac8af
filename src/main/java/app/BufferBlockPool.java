/*
 * Keeps a shared linked stack of reusable BufferBlock objects. take pops the head, or builds a new
 * block when the stack is empty; recycle pushes back a detached, unshared block while the pooled
 * total stays within the byte cap.
 */
package app;

final class BufferBlockPool {
    static BufferBlock head = null;
    static long byteCount = 0;
    static final long MAX_SIZE = 65536;

    private BufferBlockPool() {
    }

    static BufferBlock take() {
        synchronized (BufferBlockPool.class) {
            if (head != null) {
                BufferBlock block = head;
                head = block.next;
                block.next = null;
                // Every pooled block counts as 8192 bytes, so each pop lowers byteCount by one
                // block.
                byteCount = byteCount - 8192;
                return block;
            }
            return new BufferBlock();
        }
    }

    static void recycle(BufferBlock block) {
        if ((block.next != null ? 1 : 0) != 0) {
            throw new IllegalArgumentException();
        } else if (block.prev != null) {
            throw new IllegalArgumentException();
        } else if (!block.shared) {
            synchronized (BufferBlockPool.class) {
                // With a 65536 cap at 8192 per block, at most eight blocks are held and a ninth is
                // dropped.
                if (byteCount + 8192 > 65536) {
                    // Pool is full; the block is dropped.
                } else {
                    byteCount = byteCount + ((long) 8192);
                    block.next = head;
                    block.pos = 0;
                    block.limit = 0;
                    head = block;
                }
            }
        }
    }
}
