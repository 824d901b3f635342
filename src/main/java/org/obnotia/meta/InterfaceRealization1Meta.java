/*
 * Gives access to the one graph vertex for the InterfaceRealization1Meta meta node, linked from
 * the graph root by an edge whose label is the converted "rootInterfaceRealization1Meta".
 * getInstance follows that edge and wraps its target, or uses the private constructor when the
 * root lacks the edge. getEdgeToRootLabel returns the same label that the lookup uses, so both
 * must change together.
 */
package org.obnotia.meta;

import java.util.Iterator;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.obnotia.runtime.adaptor.TransactionThreadEntityVar;
import org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar;
import org.obnotia.runtime.adaptor.UMLG;
import org.obnotia.runtime.adaptor.UmlgLabelConverterFactory;
import org.obnotia.runtime.domain.UmlgMetaNode;

public class InterfaceRealization1Meta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Used for a vertex found through the root edge. The object is recorded as a thread meta node
     * and then removed from the thread entity register.
     */
    public InterfaceRealization1Meta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Only getInstance calls this, and only when no root edge is found. It skips setNewEntity,
     * which addToThreadEntityVar calls.
     */
    private InterfaceRealization1Meta() {
        super(true);
        TransactionThreadEntityVar.remove(this);
    }

    public void addToThreadEntityVar() {
        TransactionThreadMetaNodeVar.setNewEntity(this);
    }

    public void defaultCreate() {
                this.getUid();
    }

    @Override
    public String getEdgeToRootLabel() {
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterfaceRealization1Meta");
    }

    /**
     * If the root has several edges with this label, the first one the iterator yields is the one
     * wrapped.
     */
    public static synchronized InterfaceRealization1Meta getInstance() {
        InterfaceRealization1Meta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterfaceRealization1Meta"));
        if (iter.hasNext()) {
            result = new InterfaceRealization1Meta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterfaceRealization1Meta"));
            if (!iter.hasNext()) {
                result = new InterfaceRealization1Meta();
            } else {
                result = new InterfaceRealization1Meta(iter.next().inVertex());
            }
        }
        return result;
    }

}
