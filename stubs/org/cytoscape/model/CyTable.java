// Stand-in for the host program's network model API: a table of rows, in the order they were added.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.List;

public class CyTable {
	
	private final List<CyRow> rows = new ArrayList<CyRow>();
	
	public List<CyRow> getAllRows() {
		return rows;
	}
	
	public CyColumn getColumn(String name) {
		return new CyColumn(this, name);
	}
	
}
