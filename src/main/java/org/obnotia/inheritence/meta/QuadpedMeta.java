/*
 * Gives access to the one graph vertex for the QuadpedMeta meta node, linked from the graph root
 * by an outgoing edge labelled with the converted "rootQuadpedMeta". getInstance wraps that edge's
 * in-vertex, and falls back to the private constructor when the root has no such edge.
 * getEdgeToRootLabel returns the same label that getInstance looks up, so the two must stay in
 * step.
 */
package org.obnotia.inheritence.meta;

import java.util.Iterator;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.structure.Edge;
import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.obnotia.meta.BaseClassUmlg;
import org.obnotia.runtime.adaptor.TransactionThreadEntityVar;
import org.obnotia.runtime.adaptor.TransactionThreadMetaNodeVar;
import org.obnotia.runtime.adaptor.UMLG;
import org.obnotia.runtime.adaptor.UmlgLabelConverterFactory;
import org.obnotia.runtime.domain.UmlgMetaNode;

public class QuadpedMeta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Used when a root edge was found. The wrapper is placed in the thread's meta node register
     * and taken out of the thread's entity register.
     */
    public QuadpedMeta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Called only from getInstance after both lookups fail. It skips setNewEntity, unlike the
     * public constructor.
     */
    private QuadpedMeta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootQuadpedMeta");
    }

    /**
     * Synchronized on the class. With duplicate edges, only the first one returned is wrapped.
     */
    public static synchronized QuadpedMeta getInstance() {
        QuadpedMeta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootQuadpedMeta"));
        if (iter.hasNext()) {
            result = new QuadpedMeta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootQuadpedMeta"));
            if (!iter.hasNext()) {
                result = new QuadpedMeta();
            } else {
                result = new QuadpedMeta(iter.next().inVertex());
            }
        }
        return result;
    }

}
