/*
 * Contract for creating, loading, saving, querying and clearing RecordEntry records. Several
 * operations come in two overloads, one of which also takes a RecordCheck. Batch calls return a
 * RecordBatch, and single creation returns a RecordHandle.
 */
package app.memory;

import java.util.List;

public interface RecordStore {

	RecordHandle createRecord();

	RecordHandle createRecord(RecordCheck check);

	RecordBatch createRecords(List<RecordEntry> records);

	RecordBatch createRecords(List<RecordEntry> records, RecordCheck check);

	RecordBatch loadRecords();

	void saveRecords(List<RecordEntry> records, LoadMode loadBy);

	void saveRecord(StoredRecord record);

	void saveRecord(StoredRecord record, RecordCheck check);

	RecordBatch queryRecords(RecordCheck check);

	void queryRecords(List<RecordEntry> records, LoadMode loadBy, RecordCheck check);

	void clearRecords(RecordSelector select);

	void clearRecords(RecordSelector select, RecordCheck check);
}
