/*
 * Gives access to the one graph vertex for the Interface1Meta meta node, reached by the root's
 * outgoing edge with the converted label "rootInterface1Meta". getInstance follows that edge and
 * wraps its target, or uses the private constructor when there is no edge. getEdgeToRootLabel
 * returns the same label, so a change to one string must be made to the other.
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

public class Interface1Meta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * For a vertex that getInstance reached from the root. It is registered as a thread meta node,
     * then removed from the thread entity register.
     */
    public Interface1Meta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Used only if getInstance finds no root edge. It calls remove but not setNewEntity;
     * addToThreadEntityVar supplies that call.
     */
    private Interface1Meta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterface1Meta");
    }

    /**
     * Only the first edge the iterator returns is used when the label matches more than one edge.
     */
    public static synchronized Interface1Meta getInstance() {
        Interface1Meta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterface1Meta"));
        if (iter.hasNext()) {
            result = new Interface1Meta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterface1Meta"));
            if (!iter.hasNext()) {
                result = new Interface1Meta();
            } else {
                result = new Interface1Meta(iter.next().inVertex());
            }
        }
        return result;
    }

}
