/*
 * Gives access to the one graph vertex for the God2Meta meta node, found via an outgoing root edge
 * labelled with the converted "rootGod2Meta". getInstance wraps the vertex at the end of that
 * edge, or creates the object through the private constructor when none is found.
 * getEdgeToRootLabel returns the same label that getInstance searches for, so the two must stay
 * equal.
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

public class God2Meta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * For a vertex reached from the root. It is recorded in the thread's meta node register and
     * then removed from the thread's entity register.
     */
    public God2Meta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Only getInstance calls this, and only after two empty lookups. Unlike the vertex
     * constructor, it does not call setNewEntity.
     */
    private God2Meta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootGod2Meta");
    }

    /**
     * Synchronized on the class. Only the first matching edge's in-vertex is ever wrapped.
     */
    public static synchronized God2Meta getInstance() {
        God2Meta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootGod2Meta"));
        if (iter.hasNext()) {
            result = new God2Meta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootGod2Meta"));
            if (!iter.hasNext()) {
                result = new God2Meta();
            } else {
                result = new God2Meta(iter.next().inVertex());
            }
        }
        return result;
    }

}
