/*
 * Gives access to the one graph vertex for the Interface2Meta meta node, found through an outgoing
 * root edge labelled with the converted "rootInterface2Meta". getInstance wraps the in-vertex of
 * that edge, or falls back to the private constructor when no edge exists. getEdgeToRootLabel
 * gives the same converted label, so the two strings have to be kept identical.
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

public class Interface2Meta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Wraps a vertex already linked from the root. It is added to the thread's meta node register,
     * then removed from the thread's entity register.
     */
    public Interface2Meta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Reached only after both lookups in getInstance are empty. Unlike the vertex constructor, it
     * does not call setNewEntity.
     */
    private Interface2Meta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterface2Meta");
    }

    /**
     * Synchronized on the class, so one thread at a time runs these lookups. With duplicate edges,
     * only the first is wrapped.
     */
    public static synchronized Interface2Meta getInstance() {
        Interface2Meta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterface2Meta"));
        if (iter.hasNext()) {
            result = new Interface2Meta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootInterface2Meta"));
            if (!iter.hasNext()) {
                result = new Interface2Meta();
            } else {
                result = new Interface2Meta(iter.next().inVertex());
            }
        }
        return result;
    }

}
