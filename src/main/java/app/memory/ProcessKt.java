package app.memory;

import kotlin.Metadata;

@Metadata(
        mv = {1, 8, 0},
        k = 2, xi = 48,
        d1 = {"\0\u000e\n\0\n\u0002\u0010\u0001\n\0\n\u0002\u0010\b\n\0\u001a\u0011\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0087\b\u00a8\u0006\u0004"},
        d2 = {"exitProcess", "", "status", "", "kotlin-stdlib"}
)

public final class ProcessKt {
   private static final Void exitProcess(int status) {
      java.lang.System.exit(status);
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }
}
