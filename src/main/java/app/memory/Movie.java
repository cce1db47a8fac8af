package app.memory;

public interface Movie {
  /**
   * The only operation; behaviour comes from the Visitor passed in.
   */
  void accept(Visitor visitor);
}
