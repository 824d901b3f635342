/*
 * Gives access to the one graph vertex for the InterfaceRealization2Meta meta node, reached by the
 * root's outgoing edge with the converted label "rootInterfaceRealization2Meta". getInstance wraps
 * that edge's in-vertex, or falls back to the private constructor if no edge is present.
 * getEdgeToRootLabel returns the label getInstance searches for, so the two strings must always
 * match.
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

public class InterfaceRealization2Meta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Takes a vertex found from the root. It puts the wrapper in the thread's meta node register,
     * then removes it from the thread's entity register.
     */
    public InterfaceRealization2Meta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Used only when getInstance's two lookups both return nothing. There is no setNewEntity call
     * here; addToThreadEntityVar performs it.
     */
    private InterfaceRealization2Meta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterfaceRealization2Meta");
    }

    /**
     * Synchronized on the class. Only the first matching edge returned by the iterator is wrapped.
     */
    public static synchronized InterfaceRealization2Meta getInstance() {
        InterfaceRealization2Meta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterfaceRealization2Meta"));
        if (iter.hasNext()) {
            result = new InterfaceRealization2Meta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterfaceRealization2Meta"));
            if (!iter.hasNext()) {
                result = new InterfaceRealization2Meta();
            } else {
                result = new InterfaceRealization2Meta(iter.next().inVertex());
            }
        }
        return result;
    }

}
