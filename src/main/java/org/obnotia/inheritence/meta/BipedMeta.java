/*
 * Gives access to the one graph vertex for the BipedMeta meta node, reached through the root's
 * outgoing edge whose label is the converted "rootBipedMeta". getInstance wraps that edge's
 * in-vertex, or uses the private constructor when the root has no such edge. getEdgeToRootLabel
 * returns that same converted label, so changing one string without the other breaks the lookup.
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

public class BipedMeta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Wraps a vertex that is already linked from the root. It registers the object as a thread
     * meta node, then drops it from the thread entity register.
     */
    public BipedMeta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Reached only when both lookups in getInstance come back empty. setNewEntity is not called
     * here.
     */
    private BipedMeta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootBipedMeta");
    }

    /**
     * The whole method is synchronized on the class. When more than one edge matches, the first
     * one returned is used.
     */
    public static synchronized BipedMeta getInstance() {
        BipedMeta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootBipedMeta"));
        if (iter.hasNext()) {
            result = new BipedMeta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootBipedMeta"));
            if (!iter.hasNext()) {
                result = new BipedMeta();
            } else {
                result = new BipedMeta(iter.next().inVertex());
            }
        }
        return result;
    }

}
