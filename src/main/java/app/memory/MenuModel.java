package app.memory;

import java.util.HashMap;
import java.util.List;

/**
 * A menu or form read from its JSON file: its attributes and its child lists. A parent named by
 * parentName lends it its attributes.
 */
public class MenuModel {
    public HashMap<String, Object> attributes;
    public String parentName;
    public transient MenuModel parent;
    public List<MenuModel> items;
    public List<MenuModel> buttons;
    public List<MenuModel> subMenus;
    public List<MenuModel> sections;
    public List<MenuModel> groups;
    public List<MenuModel> pages;
}
