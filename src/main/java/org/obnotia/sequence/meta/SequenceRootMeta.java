/*
 * Resolves the meta node reached from the graph root along an outgoing edge named by converting
 * "rootSequenceRootMeta". getInstance prefers an existing edge target and falls back to
 * constructing a new node. The constructors manage how that node is tracked for the current
 * thread.
 */
package org.obnotia.sequence.meta;

public class SequenceRootMeta extends org.obnotia.meta.BaseClassUmlg implements org.obnotia.runtime.domain.UmlgMetaNode {
	public SequenceRootMeta(org.apache.tinkerpop.gremlin.structure.Vertex vertex)
	{
		super(vertex);
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	/**
	 * Builds a node without a vertex via super(true). Unlike the vertex constructor it does not
	 * call setNewEntity, and leaves that to addToThreadEntityVar.
	 */
	private SequenceRootMeta() {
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
		return org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceRootMeta");
	}
	 public static synchronized SequenceRootMeta getInstance() {
		 java.util.Iterator<org.apache.tinkerpop.gremlin.structure.Edge> traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
				.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceRootMeta"));
		 SequenceRootMeta result;
		 // An edge found here means the node already exists, so its target vertex is wrapped
		 // instead of creating another.
		 if (traversal.hasNext()) {
			result = new SequenceRootMeta(traversal.next().inVertex());
		 } else {
			 traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
						.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceRootMeta"));
			 if (!traversal.hasNext()) {
				 result = new SequenceRootMeta();
			 } else {
				 result = new SequenceRootMeta(traversal.next().inVertex());
			 }
		 }
		 return result;
	}
		
}
