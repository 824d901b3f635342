/*
 * Gives access to one meta node hanging off the graph root by an outgoing edge whose label is the
 * converted name "rootSequenceNotUniqueRootMeta". getInstance wraps that edge's target vertex when
 * the edge exists and otherwise builds a new node. Both constructors drop the node from per-thread
 * entity tracking.
 */
package org.obnotia.sequence.meta;

public class SequenceNotUniqueRootMeta extends org.obnotia.meta.BaseClassUmlg implements org.obnotia.runtime.domain.UmlgMetaNode {
	public SequenceNotUniqueRootMeta(org.apache.tinkerpop.gremlin.structure.Vertex vertex)
	{
		super(vertex);
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	private SequenceNotUniqueRootMeta() {
		super(true);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	/**
	 * The private constructor skips setNewEntity, so this is the call that registers a freshly
	 * built node as the thread's new meta node.
	 */
	public void addToThreadEntityVar(){
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
	}
	public void defaultCreate()
	{
			getUid();
	}
	 @Override
	public String getEdgeToRootLabel() {
		return org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceNotUniqueRootMeta");
	}
	 public static synchronized SequenceNotUniqueRootMeta getInstance() {
		 java.util.Iterator<org.apache.tinkerpop.gremlin.structure.Edge> traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
				.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceNotUniqueRootMeta"));
		 SequenceNotUniqueRootMeta result;
		 if (traversal.hasNext()) {
			result = new SequenceNotUniqueRootMeta(traversal.next().inVertex());
		 } else {
			 traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
						.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceNotUniqueRootMeta"));
			 // A new node is built only if this second lookup also finds no edge. Because the
			 // method is static synchronized, calls to it on this class run one at a time.
			 if (!traversal.hasNext()) {
				 result = new SequenceNotUniqueRootMeta();
			 } else {
				 result = new SequenceNotUniqueRootMeta(traversal.next().inVertex());
			 }
		 }
		 return result;
	}
		
}
