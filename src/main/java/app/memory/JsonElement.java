/*
 * Immutable table built from a list of cells plus fixed row and column key spaces. The constructor
 * groups the cells into per-row and per-column maps ordered by those spaces, and stores for each
 * cell its row position and its position inside its row. getCell and getValue use those two
 * positions to find a cell by index without searching. createCellSet later maps each cell to
 * table-wide column positions for the cell set.
 */
package app.memory;

import o.MapFactory;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

@TypeParameterNames(names = {"R", "C", "V"})
@PlatformCompatible
final class JsonElement<R, C, V> extends IndexedTable<R, C, V> {

  // Shared table with no cells, rows or columns.
  static final FrozenTable<java.lang.Object, java.lang.Object, java.lang.Object> EMPTY =
      new JsonElement<>(ImmutableSequence.of(), SetBase.of(), SetBase.of());

  // Per cell, in input order: position of its row key in rowSpace.
  private final int[] rowIndices;
  // Per cell: position of its column inside its own row's map, not inside columnSpace;
  // createCellSet computes table-wide column positions separately.
  private final int[] columnIndices;
  private final FrozenMap<R, FrozenMap<C, V>> rowMap;
  private final FrozenMap<C, FrozenMap<R, V>> columnMap;

  @Override
  public Map rowMapAsMap() {
    return rowMap();
  }

  @Override
  public Map columnMapAsMap() {
    return columnMap();
  }

  JsonElement(
      ImmutableSequence<Table.Cell<R, C, V>> cellList,
      SetBase<R> rowSpace,
      SetBase<C> columnSpace) {

    // Rows and columns are seeded from the spaces first, so map order follows rowSpace and
    // columnSpace rather than cell order, and keys with no cells still get empty maps.
    Map<R, Integer> rowIndex = MapFactory.indexMap(rowSpace);
    Map<R, Map<C, V>> rows = MapFactory.newLinkedHashMap();
    Iterator<R> rowIterator = rowSpace.typedIterator();
    while (rowIterator.hasNext()) {
      rows.put(rowIterator.next(), new LinkedHashMap<>());
    }
    Map<C, Map<R, V>> columns = MapFactory.newLinkedHashMap();
    Iterator<C> columnIterator = columnSpace.typedIterator();
    while (columnIterator.hasNext()) {
      columns.put(columnIterator.next(), new LinkedHashMap<>());
    }
    int[] rowIndices = new int[cellList.size()];
    int[] columnIndices = new int[cellList.size()];

    for (int i = 0; i < cellList.size(); i++) {
      Table.Cell<R, C, V> cell = cellList.get(i);
      R rowKey = cell.getRowKey();
      C columnKey = cell.getColumnKey();
      V value = cell.getValue();

      Integer currentRowIndex = rowIndex.get(rowKey);
      // Throws NullPointerException if a cell's row key is not in rowSpace; the checks below do
      // the same for rows and columns.
      Objects.requireNonNull(currentRowIndex);
      rowIndices[i] = currentRowIndex;

      Map<C, V> thisRow = rows.get(rowKey);
      Objects.requireNonNull(thisRow);
      // The row's size before the put is the position the new column takes in that row's insertion
      // order. Example: cells (r1,c2),(r1,c1),(r2,c1) with rowSpace [r1,r2] give rowIndices
      // [0,0,1] and columnIndices [0,1,0].
      int existingRowSize = thisRow.size();
      columnIndices[i] = existingRowSize;
      V oldValue = thisRow.put(columnKey, value);
      // Passes the replaced value, or null if the row had no entry for this column, to recordCell.
      recordCell(rowKey, columnKey, oldValue, value);

      Map<R, V> thisColumn = columns.get(columnKey);
      Objects.requireNonNull(thisColumn);
      thisColumn.put(rowKey, value);
    }

    this.rowIndices = rowIndices;
    this.columnIndices = columnIndices;
    // Each inner map is frozen from the LinkedHashMap in its kept order, which the positional
    // lookups in getCell and getValue depend on.
    FrozenMap.Builder<R, FrozenMap<C, V>> rowBuilder = new FrozenMap.Builder<>(rows.size());
    for (Map.Entry<R, Map<C, V>> row : rows.entrySet()) {
      rowBuilder.put(row.getKey(), FrozenMap.copyOf(row.getValue()));
    }
    this.rowMap = rowBuilder.build();
    FrozenMap.Builder<C, FrozenMap<R, V>> columnBuilder = new FrozenMap.Builder<>(columns.size());
    for (Map.Entry<C, Map<R, V>> column : columns.entrySet()) {
      columnBuilder.put(column.getKey(), FrozenMap.copyOf(column.getValue()));
    }
    this.columnMap = columnBuilder.build();
  }

  @Override
  public FrozenMap<C, Map<R, V>> columnMap() {
    return FrozenMap.copyOf(columnMap);
  }

  @Override
  public FrozenMap<R, Map<C, V>> rowMap() {
    return FrozenMap.copyOf(rowMap);
  }

  @Override
  public int size() {
    return rowIndices.length;
  }

  @Override
  Table.Cell<R, C, V> getCell(int idx) {
    // Picks the row entry by its stored position, then the column entry by position within that
    // row; with the example above, getCell(1) yields r1, c1.
    int rowIdx = rowIndices[idx];
    Map.Entry<R, FrozenMap<C, V>> thisRow = rowMap.frozenEntrySet().asSortedSet().get(rowIdx);
    FrozenMap<C, V> rowMap = thisRow.getValue();
    int columnIdx = columnIndices[idx];
    Map.Entry<C, V> colEntry = rowMap.frozenEntrySet().asSortedSet().get(columnIdx);
    return cellOf(thisRow.getKey(), colEntry.getKey(), colEntry.getValue());
  }

  @Override
  V getValue(int idx) {
    int rowIdx = rowIndices[idx];
    // Same positional lookup as getCell, but reads the values lists directly instead of building a
    // cell.
    FrozenMap<C, V> rowMap = this.rowMap.frozenValues().asList().get(rowIdx);
    int columnIdx = columnIndices[idx];
    return rowMap.frozenValues().asList().get(columnIdx);
  }

  @Override
  FrozenTable.CellSet createCellSet() {
    // Positions here index columnKeySet, a table-wide order, unlike the per-row columnIndices
    // field.
    Map<C, Integer> columnIndexMap = MapFactory.indexMap(columnKeySet());
    int[] cIdx = new int[cellSet().size()];
    Iterator<Table.Cell<R, C, V>> cells = cellSet().typedIterator();
    int i = 0;
    while (cells.hasNext()) {
      Integer columnIdx = columnIndexMap.get(cells.next().getColumnKey());
      Objects.requireNonNull(columnIdx);
      cIdx[i++] = columnIdx;
    }
    return FrozenTable.CellSet.create(this, rowIndices, cIdx);
  }

}
