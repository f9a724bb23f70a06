import java.util.Arrays;

import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.CyNode;
import org.cytoscape.networkCoherenceCalculator.internal.NetCoCalculator;
import org.cytoscape.networkCoherenceCalculator.internal.NetCoResult;

// Plays the caller: builds a small network, then scores a gene list and each sample of a matrix.
public class Example {
	
	public static void main(String[] args) {
		
		String[] names = { "TP53", "MDM2", "CDKN1A", "ATM", "CHEK2", "BRCA1", "EGFR", "GRB2", "SOS1", "MYC", "ACTB", "GAPDH" };
		// Tightly linked: TP53, MDM2, CDKN1A, ATM, CHEK2; the rest sparse.
		int[][] links = { { 0, 1 }, { 0, 2 }, { 0, 3 }, { 0, 4 }, { 1, 2 }, { 3, 4 }, { 2, 3 }, { 5, 3 }, { 6, 7 }, { 7, 8 }, { 9, 0 } };
		
		CyNetwork network = new CyNetwork();
		CyNode[] nodes = new CyNode[names.length];
		
		for (int i = 0; i < names.length; i++) {
			nodes[i] = network.addNode();
			network.getRow(nodes[i]).set("name", names[i]);
		}
		for (int[] link : links)
			network.addEdge(nodes[link[0]], nodes[link[1]], false);
		
		NetCoCalculator calculator = new NetCoCalculator();
		
		String[] geneList = { "TP53", "MDM2", "CDKN1A", "ATM", "NOTAGENE" };
		NetCoResult list = calculator.getResult(network, "name", geneList, 100);
		System.out.println("Gene list " + Arrays.toString(geneList) + ": coherence " + list.coherence[0] + ", not found " + list.notPresent);
		
		String[] geneNames = { "TP53", "MDM2", "ATM", "CHEK2", "EGFR", "MYC", "ACTB", "GAPDH", "NOTAGENE" };
		// genes[gene][sample]: sample 0 marks linked genes, sample 1 unlinked ones, sample 2 a mix.
		boolean[][] genes = {
			{ true, false, true },
			{ true, false, false },
			{ true, false, true },
			{ true, false, false },
			{ false, true, true },
			{ false, true, false },
			{ false, true, true },
			{ false, true, false },
			{ true, true, true }
		};
		NetCoResult matrix = calculator.getResult(network, "name", geneNames, genes, 100);
		for (int i = 0; i < matrix.coherence.length; i++)
			System.out.println("Sample " + i + ": coherence " + matrix.coherence[i]);
		System.out.println("Not found " + matrix.notPresent);
		
	}
	
}
