/*
 * Adapts a ResetController to ResetListener: each listener call forwards to the owner and returns
 * its answer, while static counters shared by all instances are scrambled around it.
 */
package app.memory;

class ResetCallback implements ResetListener {
  // Scrambled counters; the parity of each sum picks the branch taken.
  private static int token = 1;
  private static int state;

  final ResetController owner;

  ResetCallback(ResetController owner) {
    this.owner = owner;
  }

  @Override
  public void onReset() {
    // With token at its initial 1, i is 56, which is even, so the branch is skipped and reset runs
    // once.
    int i = token + 55;
    int j = i % 128;
    state = j;
    if (i % 2 != 0) {
      owner.reset();
      throw null;
    }
    owner.reset();
  }

  @Override
  public boolean canReset() {
    int k = token + 113;
    int l = k % 128;
    state = l;
    boolean bool;
    if (k % 2 == 0) {
      bool = this.owner.canReset();
    } else {
      bool = this.owner.canReset();
      int i1 = 37 / 0;
    }
    int j = state + 97;
    int n = j % 128;
    token = n;
    int i1 = j % 2;
    return bool;
  }

  @Override
  public boolean shouldReset() {
    int i = state + 99;
    int j = i % 128;
    token = j;
    int k = i % 2;
    boolean bool = this.owner.shouldReset();
    j = state + 71;
    k = j % 128;
    token = k;
    int m = j % 2;
    return bool;
  }
}
