/*
 * Checks coherence scores on a ten-node network where g0 to g3 form a clique: linked sets score
 * above zero, unlinked sets below zero, a set with one found gene exactly zero, and unknown names
 * end up in notPresent.
 */
package org.cytoscape.networkCoherenceCalculator.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.junit.Test;

public class NetCoCalculatorTest {
	
	/**
	 * JUnit makes a new instance for each test method, so every test gets its own freshly built
	 * network.
	 */
	private final CyNetwork network = new CyNetwork();
	private final NetCoCalculator calculator = new NetCoCalculator();
	
	public NetCoCalculatorTest() {
		
		// g0..g3 form a clique; g4, g5, g6 each link only to the clique; g7, g8 have self-loops and a link to g3.
		int[][] links = { { 0, 1 }, { 0, 2 }, { 0, 3 }, { 1, 2 }, { 1, 3 }, { 2, 3 }, { 4, 0 }, { 5, 1 }, { 6, 2 }, { 7, 7 }, { 8, 8 }, { 7, 3 }, { 8, 3 } };
		// There are ten slots but links reach only index 8, so g9 is added with no edges.
		CyNode[] nodes = new CyNode[10];
		
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = network.addNode();
			network.getRow(nodes[i]).set("name", "g" + i);
		}
		for (int[] link : links)
			network.addEdge(nodes[link[0]], nodes[link[1]], false);
		
	}
	
	@Test
	public void geneListLinkedScoresAboveZero() {
		NetCoResult res = calculator.getResult(network, "name", new String[] { "g0", "g1", "g2", "nope" }, 100);
		assertTrue(res.coherence[0] > 0);
		assertEquals(Collections.singleton("nope"), res.notPresent);
	}
	
	@Test
	public void matrixScoresEachSample() {
		String[] names = { "g0", "g1", "g2", "g4", "g5", "g6", "nope" };
		boolean[][] genes = { { true, false }, { true, false }, { true, false }, { false, true }, { false, true }, { false, true }, { true, true } };
		NetCoResult res = calculator.getResult(network, "name", names, genes, 100);
		assertTrue(res.coherence[0] > 0);
		// g4, g5 and g6 each link only into the clique and never to one another, so this sample
		// counts as unlinked.
		assertTrue(res.coherence[1] < 0);
		assertEquals(Collections.singleton("nope"), res.notPresent);
		// getResult writes into the caller's matrix: the unknown name's row was true in both
		// samples before the call and comes back all false.
		assertArrayEquals(new boolean[] { false, false }, genes[6]);
	}
	
	@Test
	public void rulesOfTheScore() {
		// fewer than two genes found
		assertEquals(0, calculator.getResult(network, "name", new String[] { "g0", "nope" }, 100).coherence[0], 0);
		// self-loops and links out of the set leave it unlinked
		assertTrue(calculator.getResult(network, "name", new String[] { "g7", "g8" }, 100).coherence[0] < 0);
	}
	
}
