package app.memory;

@KotlinMetadata(data2 = {"monitorEnter", "", "monitor", "", "monitorExit",
        "kotlin-stdlib"}, metadataVersion = {1, 8, 0}, kind = 2, data1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u001a\u0010\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0002\u001a\u0010\u0010\u0004\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0002\u00a8\u0006\u0005", extraInt = 48)
public final class MonitorKt {
  private static final void monitorEnter(java.lang.Object monitor) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }

  private static final void monitorExit(java.lang.Object monitor) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }
}
