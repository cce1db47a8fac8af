/*
 * Keeps named groups of Mapper objects and flattens them into one indexed array, so callers can
 * address a mapper by position, label or identity and learn which group it came from. The
 * constructor runs build once, and build must run again after the group list changes before the
 * indexes reflect it. build also gathers distinct resume ids and records which position is
 * selected.
 */
package app.memory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapperTable {
  private List<MapperGroup> groups;
  private Mapper[] mappers;
  private int[] groupIndexes;
  private int count;
  private java.lang.String name;
  private int selectedIndex = -1;

  protected ArrayList<Integer> resumeIds = new ArrayList<>();

  public MapperTable(java.lang.String name, List<MapperGroup> groups) {
    this.name = name;
    this.groups = groups;
    build();
  }

  // Flattens the mappers of all groups, remembering each one's group index.
  public void build() {
    // Two passes: the first sums group sizes to size the arrays, and the second fills them. Groups
    // of sizes 2 and 3 give count 5 and groupIndexes 0,0,1,1,1.
    int c=0;
    for (MapperGroup group : this.groups) {
      c += group.getMappers().size();
    }
    this.count = c;
    this.mappers = new Mapper[c];
    this.groupIndexes = new int[c];

    int i=0;
    int groupIndex=0;
    for (MapperGroup group : this.groups) {
      for (Mapper mapper : group.getMappers()) {
        this.mappers[i] = mapper;
        this.groupIndexes[i] = groupIndex;
        int resumeId = mapper.resumeId;
        // resumeIds is never cleared here, so a rebuild only appends ids that are not yet present.
        if (!this.resumeIds.contains(resumeId)) {
          this.resumeIds.add(resumeId);
        }
        if (mapper.isSelected()) {
          // A later selected mapper overwrites an earlier one. If none is selected, the previous
          // value stays, which starts at -1.
          this.selectedIndex = i;
        }
        i++;
      }
      groupIndex++;
    }
  }

  public void clearGroups() {
    // Empties the caller's own list, which is held by reference. The flattened arrays keep their
    // mappers until build runs again.
    this.groups.clear();
  }

  public int getGroupIndex(int index) {
    if (index >= 0 && index < this.count) return this.groupIndexes[index];
    return -1;
  }

  public Mapper getMapper(int index) {
    if (index >= 0 && index < this.count) {
      return this.mappers[index];
    }
    return null;
  }

  public int getIndex(java.lang.String name) {
    // Linear scan that returns the first mapper whose non-null label equals name. Mappers with a
    // null label are skipped.
    for (int i=0; i<this.mappers.length; i++) {
      Mapper mapper = this.mappers[i];
      if (mapper.label != null && mapper.label.equals(name)) {
        return i;
      }
    }
    return -1;
  }

  public Mapper getMapper(java.lang.String name) {
    for (int i=0; i<this.mappers.length; i++) {
      Mapper mapper = this.mappers[i];
      if (mapper.label != null && mapper.label.equals(name)) {
        return mapper;
      }
    }
    return null;
  }

  public void setMapper(Mapper mapper, int index) {
    // No bounds check, and groupIndexes, resumeIds and selectedIndex are left as they were.
    this.mappers[index] = mapper;
  }

  public int getIndex(Mapper mapper) {
    List<Mapper> list = Arrays.asList(this.mappers);
    // indexOf on the Arrays.asList view matches by equals and returns the first position, or -1.
    return list.indexOf(mapper);
  }

  public int getCount() { return this.count; }

  public List<MapperGroup> getGroups() { return this.groups; }

  public java.lang.String getName() {
      return this.name;
  }

  public void setName(java.lang.String name) {
      this.name = name;
  }

  public ArrayList<Integer> getResumeIds() {
      return this.resumeIds;
  }

  public void setResumeIds(ArrayList<Integer> resumeIds) { this.resumeIds = resumeIds; }

  public int getSelectedIndex() {
      return selectedIndex;
  }

  public void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
  }
}
