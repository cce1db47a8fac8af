/*
 * Builds Mapper objects of many kinds and keeps added ones in a single default group. The factory
 * methods fill in a new Mapper's label, text, kind code and layout fields from an int array. Each
 * family reads a different number of positions and puts them in different fields. None of them
 * registers the mapper it returns. addMapper, findMapper, removeMapper and getMappers all work on
 * primary only. buildSet adds primary to items once and wraps items in a MapperTable.
 */
package app.memory;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapperRegistry {
    /**
     * Group with an empty name, created once in the constructor, that every add, find and remove
     * goes through.
     */
    public MapperGroup primary;
    /**
     * Groups handed to each MapperTable; primary joins this list on the first buildSet call.
     */
    private ArrayList<MapperGroup> items;
    public ArrayList<Mapper> mappers;

    public MapperRegistry() {
        super();
        primary = new MapperGroup("");
        items = new ArrayList<MapperGroup>();
        mappers = new ArrayList<Mapper>();
    }

    /**
     * primary is appended to items only once, so repeated calls give a list that holds primary
     * once.
     */
    public MapperTable buildSet() {
        if (!items.contains(primary)) {
            items.add(primary);
        }
        // A new MapperTable is built on every call from the same items list, with null as its
        // first argument.
        return new MapperTable(null, items);
    }

    public Mapper findMapper(String label) {
        return primary.findMapper(label);
    }

    public List<Mapper> getMappers() {
        return primary.getMappers();
    }

    public void addMapper(Mapper mapper) {
        primary.addMapper(mapper);
    }

    public void removeMapper(String label) {
        Mapper found = findMapper(label);
        // The removal goes through the list getMappers returns; List.remove(Object) drops only the
        // first equal element and changes nothing when none matches.
        primary.getMappers().remove(found);
    }

    // --- Family A: label/text/kind ---

    public Mapper createMapper(String label, String text, int kind) {
        // Sets only the three common fields; every layout value is left for the caller to fill in.
        Mapper m = new Mapper();
        m.label = label;
        m.text = text;
        m.kind = kind;
        return m;
    }

    // --- Family B: 4-value layout (left, y, w, h) ---

    public Mapper createMapperWithValues(String label, String text, int kind, int[] values) {
        // values needs at least four entries, read as left, y, w, h; for example {10, 20, 100, 40}
        // gives left 10, y 20, w 100, h 40, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        Mapper m = createMapper(label, text, kind);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        return m;
    }

    /**
     * Kind 8 mapper with a 4-value layout.
     */
    public Mapper createSizedMapper(String label, String text, int[] values) {
        return createMapperWithValues(label, text, 8, values);
    }

    // --- Family C: label + 2-value layout (kind 7) ---

    public Mapper createSimpleMapper(String label, int[] values) {
        // Skips createMapper, so text stays unset; only two values are read, into left and y.
        Mapper m = new Mapper();
        m.label = label;
        m.kind = 7;
        m.left = values[0];
        m.y = values[1];
        return m;
    }

    public Mapper createNamedMapper(String label, String text, int[] values) {
        Mapper m = createSimpleMapper(label, values);
        m.text = text;
        return m;
    }

    // --- Family D: kinds 2 and 3 ---

    public Mapper createClickMapper(String label, String text, int[] values, View.OnClickListener listener) {
        Mapper m = createMapper(label, text, 2);
        // Two values are read, but into left and w rather than left and y; for example {5, 200}
        // sets left 5 and w 200.
        m.left = values[0];
        m.w = values[1];
        m.clickListener = listener;
        return m;
    }

    // Creates a mapper with a converter and optional selection mode
    public Mapper createConvertedMapper(String label, String text, int[] values, app.memory.Converter converter) {
        Mapper m = createMapper(label, text, 3);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        // Only an array of exactly five entries stores values[4] in extra and switches style to
        // SELECTIONLIST; with four or with six or more, style is left unchanged.
        if (values.length == 5) {
            m.extra = values[4];
            m.style = Mapper.Style.SELECTIONLIST;
        }
        m.converter = converter;
        return m;
    }

    public Mapper createConvertedMapperWithIndex(String label, String text, int index, int[] values, app.memory.Converter converter) {
        Mapper m = createMapper(label, text, 3);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        if (values.length == 5) {
            m.extra = values[4];
            m.style = Mapper.Style.SELECTIONLIST;
        }
        m.converter = converter;
        // Same as createConvertedMapper, except that index is set after the converter.
        m.index = index;
        return m;
    }

    // --- Family E: click variants (kinds 3 and 15) ---

    public Mapper createConvertedClickMapper(String label, String text, int[] values, app.memory.Converter converter, View.OnClickListener onClick) {
        Mapper m = createMapper(label, text, 3);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        m.converter = converter;
        m.onClick = onClick;
        // Kind 3 like createConvertedMapper, but no fifth value is read and style is always
        // CUSTOMLISTENER.
        m.style = Mapper.Style.CUSTOMLISTENER;
        return m;
    }

    public Mapper createTypedClickMapper(String label, String text, int[] values, View.OnClickListener onClick) {
        Mapper m = createMapper(label, text, 15);
        // Three values map to left, w and h, so y is never set.
        m.left = values[0];
        m.w = values[1];
        m.h = values[2];
        m.onClick = onClick;
        return m;
    }

    // --- Family G: subtitle variant ---
    public Mapper createSubtitleMapper(String label, String text, String subtitle, int[] values) {
        Mapper m = createMapper(label, text, 4);
        m.subtitle = subtitle;
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        return m;
    }

    public Mapper createSubLabelMapper(String label, String text, String subLabel, int[] values) {
        // Same layout as createSubtitleMapper, but with kind 13, and the extra string goes to
        // subLabel instead of subtitle.
        Mapper m = createMapper(label, text, 13);
        m.subLabel = subLabel;
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        return m;
    }

    // --- Family H: 3-value layout (left, y, w) and variants ---

    public Mapper createBasicMapper(String label, String text, int[] values) {
        Mapper m = createMapper(label, text, 5);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        return m;
    }

    public Mapper createDescribedMapper(String label, String secondaryText, String text, int[] values) {
        // The second parameter goes to secondaryText and the third to text, the reverse of
        // createBasicMapper's order.
        Mapper m = createBasicMapper(label, text, values);
        m.secondaryText = secondaryText;
        return m;
    }

    // --- Family I: helper variants (kinds 6 and 17) ---
    public Mapper createHelperMapper(String text, int count, root.Helper helper) {
        Mapper m = new Mapper();
        // No label is set, and count is stored in left rather than in the count field.
        m.kind = 6;
        m.text = text;
        m.left = count;
        m.helper = helper;
        return m;
    }

    public Mapper createHelperClickMapper(String text, int[] values, root.Helper helper, View.OnClickListener onClick) {
        Mapper m = new Mapper();
        m.text = text;
        m.kind = 17;
        m.left = values[0];
        // The second value goes to h, not y.
        m.h = values[1];
        m.helper = helper;
        m.onClick = onClick;
        return m;
    }

    // --- Family K: kind 11 with a click listener ---

    public Mapper createMappedClickMapper(String label, String text, int[] values, View.OnClickListener onClick) {
        Mapper m = createMapperWithValues(label, text, 11, values);
        m.onClick = onClick;
        // Needs at least five values: createMapperWithValues reads the first four, and values[4]
        // goes to extraValue, so a four-entry array throws ArrayIndexOutOfBoundsException here.
        m.extraValue = values[4];
        return m;
    }

    // --- Family J: kind 18 ---
    public Mapper createFullClickMapper(String label, String text, int[] values, app.memory.Converter converter, View.OnClickListener onClick) {
        Mapper m = createMapperWithValues(label, text, 18, values);
        m.converter = converter;
        m.onClick = onClick;
        // Same five-value rule as createMappedClickMapper, plus a converter, under kind 18.
        m.extraValue = values[4];
        return m;
    }

    // --- Family F/L/M: kinds 12, 14, 16 ---

    public Mapper createAdapterMapper(String label, String text, int[] values, String adapterName, String copyName) {
        // Reads four values via createMapperWithValues; both names are stored as given.
        Mapper m = createMapperWithValues(label, text, 12, values);
        m.adapterName = adapterName;
        m.copyName = copyName;
        return m;
    }

    /**
     * Needs five values, with values[4] in extra; the lock array is stored in lock.
     */
    public Mapper createFieldMapper(String label, String text, int[] values, int[] lock, root.FieldRef fieldRef) {
        Mapper m = createMapper(label, text, 14);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        m.extra = values[4];
        m.lock = lock;
        m.fieldRef = fieldRef;
        return m;
    }

    public Mapper createNamesMapper(String label, String tag, String[] names, int[] values, app.memory.Converter converter) {
        Mapper m = new Mapper();
        m.label = label;
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        // Needs six values: left, y, w, h, then iconSize and extraInt; the tag parameter is stored
        // in text.
        m.iconSize = values[4];
        m.extraInt = values[5];
        m.names = names;
        m.kind = 16;
        m.text = tag;
        m.converter = converter;
        return m;
    }

    // Kind 19 variant of createNamesMapper with a resolver and five values
    public Mapper createResolverMapper(String label, String tag, String[] names, int[] values, root.Resolver resolver) {
        Mapper m = new Mapper();
        m.label = label;
        m.left = values[0];
        m.y = values[1];
        // Order differs from createNamesMapper: values[2] is resolverValue, so w and h come from
        // values[3] and values[4]; for example {1, 2, 9, 30, 40} gives w 30 and h 40.
        m.resolverValue = values[2];
        m.w = values[3];
        m.h = values[4];
        m.names = names;
        m.kind = 19;
        m.text = tag;
        m.resolver = resolver;
        return m;
    }

    public Mapper createTitledMapper(String label, String text, String subtitle, int[] values) {
        // Kind 20, otherwise filled the same way as createSubtitleMapper.
        Mapper m = createMapper(label, text, 20);
        m.subtitle = subtitle;
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        return m;
    }

    // --- Family S: mappers of any kind with an optional fifth value ---

    public Mapper createIndexedMapper(String label, String text, int kind, int[] values) {
        Mapper m = createMapper(label, text, kind);
        m.left = values[0];
        m.y = values[1];
        m.w = values[2];
        m.h = values[3];
        // Only arrays longer than four set count; with four values count keeps its prior value,
        // and entries after the fifth are ignored.
        if (values.length > 4) {
            m.count = values[4];
        }
        return m;
    }
}
