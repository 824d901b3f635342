/*
 * Gives access to the one graph vertex for the MamalMeta meta node, which hangs off the graph root
 * by an edge labelled with the converted "rootMamalMeta". getInstance follows that edge and wraps
 * the target, or uses the private constructor if the edge is absent. getEdgeToRootLabel yields the
 * identical label, so both strings must change together.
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

public class MamalMeta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Takes a vertex found through the root edge. It adds the object to the thread's meta node
     * register, then removes it from the thread's entity register.
     */
    public MamalMeta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Used by getInstance only when no root edge exists. It does not call setNewEntity;
     * addToThreadEntityVar makes that call.
     */
    private MamalMeta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootMamalMeta");
    }

    /**
     * When several edges carry the label, the first one the iterator yields wins.
     */
    public static synchronized MamalMeta getInstance() {
        MamalMeta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootMamalMeta"));
        if (iter.hasNext()) {
            result = new MamalMeta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootMamalMeta"));
            if (!iter.hasNext()) {
                result = new MamalMeta();
            } else {
                result = new MamalMeta(iter.next().inVertex());
            }
        }
        return result;
    }

}
