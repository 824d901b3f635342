/*
 * Looks up or creates the single meta node linked from the graph root by an outgoing edge labelled
 * with the converted form of "rootSequenceNotUniqueTestMeta". Existing vertices come in through
 * the public constructor and new nodes through the private one, and getInstance chooses between
 * them.
 */
package org.obnotia.sequence.meta;

public class SequenceNotUniqueTestMeta extends org.obnotia.meta.BaseClassUmlg implements org.obnotia.runtime.domain.UmlgMetaNode {
	public SequenceNotUniqueTestMeta(org.apache.tinkerpop.gremlin.structure.Vertex vertex)
	{
		super(vertex);
		// A wrapped vertex is recorded as the thread's new meta node and then removed from the
		// ordinary entity tracking.
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	private SequenceNotUniqueTestMeta() {
		super(true);
		org.obnotia.runtime.adaptor.TransactionThreadEntityVar.remove(this);
	}
	public void addToThreadEntityVar(){
		org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar.setNewEntity(this);
	}
	public void defaultCreate()
	{
			// Calling getUid alone is the default creation step, and its returned value is
			// discarded.
			getUid();
	}
	 @Override
	public String getEdgeToRootLabel() {
		// Returns the same converted label that getInstance follows, so the root edge and this
		// node's own label must stay in step.
		return org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceNotUniqueTestMeta");
	}
	 public static synchronized SequenceNotUniqueTestMeta getInstance() {
		 java.util.Iterator<org.apache.tinkerpop.gremlin.structure.Edge> traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
				.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceNotUniqueTestMeta"));
		 SequenceNotUniqueTestMeta result;
		 if (traversal.hasNext()) {
			result = new SequenceNotUniqueTestMeta(traversal.next().inVertex());
		 } else {
			 traversal = org.obnotia.runtime.adaptor.UMLG.get().getRoot()
						.edges(org.apache.tinkerpop.gremlin.structure.Direction.OUT, org.obnotia.runtime.adaptor.UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootSequenceNotUniqueTestMeta"));
			 if (!traversal.hasNext()) {
				 result = new SequenceNotUniqueTestMeta();
			 } else {
				 result = new SequenceNotUniqueTestMeta(traversal.next().inVertex());
			 }
		 }
		 return result;
	}
		
}
