package app.memory;

import java.util.ArrayList;
import java.util.List;

/** A named group of form fields, in order. */
public class MapperGroup {
    private final String name;
    private final List<Mapper> mappers = new ArrayList<>();

    public MapperGroup(String name) {
        this.name = name;
    }

    public List<Mapper> getMappers() {
        return mappers;
    }

    public void addMapper(Mapper mapper) {
        mappers.add(mapper);
    }

    /** The first field with this label, or null. */
    public Mapper findMapper(String label) {
        for (Mapper mapper : mappers) {
            if (label != null && label.equals(mapper.label)) {
                return mapper;
            }
        }
        return null;
    }
}
