package app.memory;

public final class StatelessValueObject implements ValueObject {

  // All instances are interchangeable, so equality depends only on the type.
  @Override
  public boolean equals(Object obj) {
    return obj instanceof StatelessValueObject;
  }

  @Override
  public int hashCode() {
    // All instances are equal, so they must share one hash code.
    return 0;
  }
}
