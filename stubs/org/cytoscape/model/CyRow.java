// Stand-in for the host program's network model API: a table row, its cells by column name.
package org.cytoscape.model;

import java.util.HashMap;
import java.util.Map;

public class CyRow {
	
	private final Map<String, Object> cells = new HashMap<String, Object>();
	
	public <T> T get(String column, Class<T> type) {
		return type.cast(cells.get(column));
	}
	
	public void set(String column, Object value) {
		cells.put(column, value);
	}
	
}
