/*
 * Gives access to the one graph vertex for the ManyMeta meta node, hanging off the graph root by
 * an outgoing edge labelled with the converted "rootManyMeta". getInstance follows that edge and
 * wraps the target, or uses the private constructor when no such edge exists. getEdgeToRootLabel
 * returns the same label, so changing one without the other breaks the lookup.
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

public class ManyMeta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * For a vertex reached through the root edge. It is entered in the thread's meta node
     * register, then dropped from the thread's entity register.
     */
    public ManyMeta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Called by getInstance only after both lookups fail. Unlike the public constructor, it does
     * not call setNewEntity.
     */
    private ManyMeta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootManyMeta");
    }

    /**
     * Synchronized on the class. Where the label matches several edges, only the first one
     * returned is used.
     */
    public static synchronized ManyMeta getInstance() {
        ManyMeta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootManyMeta"));
        if (iter.hasNext()) {
            result = new ManyMeta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootManyMeta"));
            if (!iter.hasNext()) {
                result = new ManyMeta();
            } else {
                result = new ManyMeta(iter.next().inVertex());
            }
        }
        return result;
    }

}
