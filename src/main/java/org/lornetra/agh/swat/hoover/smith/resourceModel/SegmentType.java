/*
 * Kinds of content segment, from a parent container down to table cells.
 */
package org.lornetra.agh.swat.hoover.smith.resourceModel;

public enum SegmentType {
	PARENT, PARAGRAPH, QUOTATION, DIVISION, SEPARATED, TABLE, TABLE_ROW, TABLE_CELL;
}
