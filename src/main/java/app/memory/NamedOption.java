package app.memory;

/** An option known by its name (a one-character prefix, then its numeric code); equal names are one option. */
public final class NamedOption {
    private final String name;

    public NamedOption(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NamedOption && ((NamedOption) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
