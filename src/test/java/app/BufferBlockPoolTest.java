package app;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BufferBlockPoolTest {

    @Test
    public void recycledBlockIsTakenAgainButSharedOneIsNot() {
        BufferBlock block = BufferBlockPool.take();
        block.pos = 5;
        block.limit = 9;
        BufferBlockPool.recycle(block);
        BufferBlock again = BufferBlockPool.take();
        assertSame(block, again);
        org.junit.Assert.assertEquals(0, again.limit);

        again.shared = true;
        BufferBlockPool.recycle(again);
        assertNotSame(again, BufferBlockPool.take());
    }

    @Test(expected = IllegalArgumentException.class)
    public void linkedBlockIsRefused() {
        BufferBlock block = BufferBlockPool.take();
        block.next = new BufferBlock();
        BufferBlockPool.recycle(block);
    }
}
