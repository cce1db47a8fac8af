package app.memory;

import android.view.View;

/**
 * One field of a dynamic form: its label and text, its kind (which view it becomes), its layout
 * values and the listeners, converter and helpers that kind uses.
 */
public class Mapper {
    public enum Style {
        SELECTIONLIST,
        CUSTOMLISTENER
    }

    public String label;
    public String text;
    public String subtitle;
    public String subLabel;
    public String secondaryText;
    public int kind;
    public int left;
    public int y;
    public int w;
    public int h;
    public int extra;
    public int extraValue;
    public int extraInt;
    public int iconSize;
    public int resolverValue;
    public int count;
    public int index;
    public int resumeId;
    public int[] lock;
    public String[] names;
    public String adapterName;
    public String copyName;
    public Style style;
    public View.OnClickListener clickListener;
    public View.OnClickListener onClick;
    public Converter converter;
    public root.Helper helper;
    public root.FieldRef fieldRef;
    public root.Resolver resolver;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
