/*
 * Gives access to the one graph vertex for the OneMeta meta node, found via the root's outgoing
 * edge with the converted label "rootOneMeta". getInstance wraps that edge's target vertex, or
 * uses the private constructor if the edge is missing. getEdgeToRootLabel yields the same label,
 * so the two must stay identical.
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

public class OneMeta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Wraps a vertex that getInstance located. It is registered as a thread meta node, then
     * removed from the thread entity register.
     */
    public OneMeta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Used only when getInstance finds no root edge. It skips setNewEntity, which
     * addToThreadEntityVar calls instead.
     */
    private OneMeta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootOneMeta");
    }

    /**
     * Synchronized on the class. If duplicate edges exist, the first one the iterator returns is
     * wrapped.
     */
    public static synchronized OneMeta getInstance() {
        OneMeta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootOneMeta"));
        if (iter.hasNext()) {
            result = new OneMeta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootOneMeta"));
            if (!iter.hasNext()) {
                result = new OneMeta();
            } else {
                result = new OneMeta(iter.next().inVertex());
            }
        }
        return result;
    }

}
