package app.memory;

public interface SizedResource {
    int id();
}
