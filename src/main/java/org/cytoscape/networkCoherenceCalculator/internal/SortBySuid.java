/*
 * Orders nodes by ascending SUID, giving node lists a fixed, repeatable sort order.
 */
package org.cytoscape.networkCoherenceCalculator.internal;

import java.util.Comparator;

import org.cytoscape.model.CyNode;

public class SortBySuid implements Comparator<CyNode> {
	
	public int compare(CyNode a, CyNode b) {
		return a.getSUID().compareTo(b.getSUID());
	}
	
}
