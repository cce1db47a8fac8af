package root;

/**
 * An entry of an indexed list, known by its name.
 */
public class NamedItem {
    private final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
