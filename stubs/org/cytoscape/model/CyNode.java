// Stand-in for the host program's network model API: a node with an SUID unique across all networks.
package org.cytoscape.model;

public class CyNode {
	
	private static long lastSuid = 0;
	
	private final Long suid;
	
	CyNode() {
		suid = ++lastSuid;
	}
	
	public Long getSUID() {
		return suid;
	}
	
}
