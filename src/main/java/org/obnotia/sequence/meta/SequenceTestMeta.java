/*
 * Returns the one meta node linked from the graph root by an outgoing edge carrying the converted
 * label "rootSequenceTestMeta". It wraps the existing target vertex, or creates a node when no
 * such edge is found. The constructors adjust the per-thread entity and meta-node tracking.
 */
package org.obnotia.sequence.meta;

public class SequenceTestMeta extends org.obnotia.meta.BaseClassUmlg implements org.obnotia.runtime.domain.UmlgMetaNode {
	public SequenceTestMeta(org.apache.tinkerpop.gremlin.structure.Vertex vertex)
	{
		super(vertex);
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	private SequenceTestMeta() {
		super(true);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	public void addToThreadEntityVar(){
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
	}
	public void defaultCreate()
	{
			getUid();
	}
	 @Override
	public String getEdgeToRootLabel() {
		// getInstance converts this same string, so changing one without the other would make
		// lookups miss the node's root edge.
		return org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceTestMeta");
	}
	 public static synchronized SequenceTestMeta getInstance() {
		 java.util.Iterator<org.apache.tinkerpop.gremlin.structure.Edge> traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
				.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceTestMeta"));
		 SequenceTestMeta result;
		 if (traversal.hasNext()) {
			result = new SequenceTestMeta(traversal.next().inVertex());
		 } else {
			 // With no edge on the first pass, the root's edges are fetched again, and a node is
			 // created only if that pass is empty too.
			 traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
						.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceTestMeta"));
			 if (!traversal.hasNext()) {
				 result = new SequenceTestMeta();
			 } else {
				 result = new SequenceTestMeta(traversal.next().inVertex());
			 }
		 }
		 return result;
	}
		
}
