// Stand-in for the host program's network model API: an in-memory network.
package org.cytoscape.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CyNetwork {
	
	private final Map<Long, CyNode> nodes = new HashMap<Long, CyNode>();
	private final Map<CyNode, CyRow> rows = new HashMap<CyNode, CyRow>();
	private final List<CyEdge> edges = new ArrayList<CyEdge>();
	private final CyTable nodeTable = new CyTable();
	
	public CyNode addNode() {
		CyNode node = new CyNode();
		CyRow row = new CyRow();
		row.set("SUID", node.getSUID());
		nodes.put(node.getSUID(), node);
		rows.put(node, row);
		nodeTable.getAllRows().add(row);
		return node;
	}
	
	/**
	 * Ignores directed and, unlike Cytoscape, never throws IllegalArgumentException for nodes
	 * outside this network.
	 */
	public CyEdge addEdge(CyNode source, CyNode target, boolean directed) {
		CyEdge edge = new CyEdge(source, target);
		edges.add(edge);
		return edge;
	}
	
	public CyRow getRow(CyNode node) {
		return rows.get(node);
	}
	
	public CyNode getNode(long suid) {
		return nodes.get(suid);
	}
	
	public List<CyEdge> getAdjacentEdgeList(CyNode node, CyEdge.Type type) {
		List<CyEdge> adjacent = new ArrayList<CyEdge>();
		for (CyEdge edge : edges)
			if (edge.getSource() == node || edge.getTarget() == node)
				adjacent.add(edge);
		return adjacent;
	}
	
	public CyTable getDefaultNodeTable() {
		return nodeTable;
	}
	
}
