/*
 * Holds one coherence score per scored sample and the set of input names not found in the network.
 */
package org.cytoscape.networkCoherenceCalculator.internal;

import java.util.Set;

public class NetCoResult {
	
	public double[] coherence;
	public Set<String> notPresent;
	
}
