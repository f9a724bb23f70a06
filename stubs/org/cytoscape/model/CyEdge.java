// Stand-in for the host program's network model API: an edge between two nodes.
package org.cytoscape.model;

public class CyEdge {
	
	public enum Type { ANY }
	
	private final CyNode source;
	private final CyNode target;
	
	CyEdge(CyNode source, CyNode target) {
		this.source = source;
		this.target = target;
	}
	
	public CyNode getSource() {
		return source;
	}
	
	public CyNode getTarget() {
		return target;
	}
	
}
