// Stand-in for the host program's network model API: one column of a table.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.List;

public class CyColumn {
	
	private final CyTable table;
	private final String name;
	
	CyColumn(CyTable table, String name) {
		this.table = table;
		this.name = name;
	}
	
	public <T> List<T> getValues(Class<T> type) {
		List<T> values = new ArrayList<T>();
		for (CyRow row : table.getAllRows())
			values.add(row.get(name, type));
		return values;
	}
	
}
