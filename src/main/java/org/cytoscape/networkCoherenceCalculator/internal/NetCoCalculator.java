/*
 * Scores how tightly a set of genes is linked in a Cytoscape network, measured against random node
 * sets of the same size. The getResult methods map gene names to node SUIDs through a chosen
 * node-table column and record names with no match. coherence() compares the set's connectivity()
 * ratio with the ratios of random sets and returns a z-score, stored in a NetCoResult.
 */
package org.cytoscape.networkCoherenceCalculator.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.model.CyRow;

public class NetCoCalculator {
	
	
	private int connectivity(CyNetwork refNetwork, List<Long> suids) {
		
		// counts the nodes of the set that have at least one neighbour inside the set
		
		int c = 0;
		
		Set<CyNode> nodes = new TreeSet<CyNode>(new SortBySuid());
		
		for (Long suid : suids)
			nodes.add(refNetwork.getNode(suid));
		
		// Neighbours reached through an edge are counted when they come up later in the set order,
		// without a scan of their own edges. Each marked entry is removed once it is counted.
		List<CyNode> preMarked = new ArrayList<CyNode>();
		
		for (CyNode node : nodes) {
			
			int index = preMarked.indexOf(node);
			
			if (index != -1) {	// node has already been marked as connected
				
				c++;
				preMarked.remove(index);
				
			}
			else {
				
				List<CyEdge> edges = refNetwork.getAdjacentEdgeList(node, CyEdge.Type.ANY);
				
				boolean connected = false;
				
				for (CyEdge edge : edges) {
					
					CyNode source = edge.getSource();
					CyNode target = edge.getTarget();
					
					// An edge counts only if its other end lies in the set. The identity check
					// skips the node's own end and self-loops, and the first such edge ends the
					// scan.
					if (nodes.contains(source))
						if (source != node) {	// pre marking node as connected
							
							if (!connected) {
								
								c++;
								connected = true;
								
							}
							
							preMarked.add(source);
							
							break;
							
						}
					if (nodes.contains(target))
						if (target != node) {	// pre marking node as connected
							
							if (!connected) {
								
								c++;
								connected = true;
								
							}
							
							preMarked.add(target);
							
							break;
							
						}
					
				}
				
			}
			
		}
		
		return c;
	}
	
	private double coherence(CyNetwork refNetwork, List<Long> suids, int replicateCount) {
		
		int k = new HashSet<Long>(suids).size();	// a gene named twice is one node, as in connectivity()
		
		double coherence;
		
		// Sets with fewer than two distinct nodes score 0 and no sampling is done.
		if (k > 1) {
				
			double r = (double) connectivity(refNetwork, suids) / k;
			
			Random rand = new Random();
			
			// Holds one connectivity ratio for each random set of k nodes drawn from the whole
			// node table.
			double[] R = new double[replicateCount];
			
			List<Long> allSuids = refNetwork.getDefaultNodeTable().getColumn("SUID").getValues(Long.class);
			
			int suidCount = allSuids.size();
			
			for (int i = 0; i < R.length; i++) {
				
				List<Long> sampledSuids = new ArrayList<Long>();
				
				for (int j = 0; j < k; j++) {
					
					Long randSuid = allSuids.get(rand.nextInt(suidCount));
					
					// Redraws until each sample has k distinct nodes; k must not exceed the node count
					// or this never ends.
					while (sampledSuids.contains(randSuid))
						randSuid = allSuids.get(rand.nextInt(suidCount));
					
					sampledSuids.add(randSuid);
					
				}
				
				R[i] = (double) connectivity(refNetwork, sampledSuids) / k;
				
			}
			
			double avrgR = Arrays.stream(R).average().orElse(Double.NaN);
			
			double sqDistSum = 0;
			
			for (double ri : R)
				sqDistSum += Math.pow(ri - avrgR, 2);
			
			// This is the sample standard deviation. With one replicate it is 0/0, which gives
			// NaN, so the result is NaN.
			double stdDevR = Math.sqrt(sqDistSum / (replicateCount-1));
			
			try {
				if (stdDevR == 0)	// floating-point division by zero does not throw
					throw new ArithmeticException("no spread among the random sets");
				// Computes the z-score of the observed ratio. For example, r 0.6, mean 0.2 and
				// deviation 0.1 give 4.0.
				coherence = (r - avrgR) / stdDevR;
			}
			catch (Exception ex) {
				coherence = Double.NaN;
			}
			
		}
		else
			coherence = 0;
		
		return coherence;
		
	}

	public NetCoResult getResult(CyNetwork refNetwork, String colName, String[] geneNames, int replicateCount) {
		
		NetCoResult res = new NetCoResult();
		
		res.coherence = new double[1];
		res.notPresent = new HashSet<String>();
		
		List<CyRow> rows = refNetwork.getDefaultNodeTable().getAllRows();
		
		List<Long> suids = new ArrayList<Long>();
		
		for (int i = 0; i < geneNames.length; i++) {
			
			Iterator<CyRow> it = rows.iterator();
			boolean found = false;
			
			while (it.hasNext() && !found) {
				
				CyRow row = it.next();
				
				// Compares the column value as text, so non-string columns match by their string
				// form. The first matching row wins.
				if (String.valueOf(row.get(colName, Object.class)).equals(geneNames[i])) {
					
					found = true;
					suids.add(row.get("SUID", Long.class));
					
				}
				
			}
			
			if (!found)
				res.notPresent.add(geneNames[i]);
			
		}
		
		res.coherence[0] = coherence(refNetwork, suids, replicateCount);
		
		return res;
		
	}
	
	public NetCoResult getResult(CyNetwork refNetwork, String colName, String[] geneNames, boolean[][] genes, int replicateCount) {
		
		NetCoResult res = new NetCoResult();
		
		// genes is indexed [gene][set]. Rows follow geneNames, and genes[0] fixes the number of
		// sets.
		res.coherence = new double[genes[0].length];
		res.notPresent = new HashSet<String>();
		
		long[] suids = new long[geneNames.length];
		
		List<CyRow> rows = refNetwork.getDefaultNodeTable().getAllRows();
		
		for (int i = 0; i < geneNames.length; i++) {
			
			boolean found = false;
			Iterator<CyRow> it = rows.iterator();
			
			while (it.hasNext() && !found) {
				
				CyRow row = it.next();
				
				if (String.valueOf(row.get(colName, Object.class)).equals(geneNames[i])) {
					
					found = true;
					suids[i] = row.get("SUID", Long.class);
					
				}
				
			}
			
			if (!found) {
				res.notPresent.add(geneNames[i]);
				// Clears the flags of the missing gene in the caller's array, so its SUID slot,
				// left at 0, is never read.
				for (int j = 0; j < genes[0].length; j++)
					genes[i][j] = false;
			}
			
		}
		
		for (int i = 0; i < genes[0].length; i++) {
			
			List<Long> sampleSuids = new ArrayList<Long>();
			
			for (int j = 0; j < genes.length; j++)
				if (genes[j][i])
					sampleSuids.add(suids[j]);
			
			res.coherence[i] = coherence(refNetwork, sampleSuids, replicateCount);
			
		}
		
		return res;
		
	}
	
}
