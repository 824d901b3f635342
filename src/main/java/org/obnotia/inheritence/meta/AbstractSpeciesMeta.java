/*
 * Gives access to the one graph vertex for the AbstractSpeciesMeta meta node, reached from the
 * graph root by an outgoing edge labelled with the converted string "rootAbstractSpeciesMeta".
 * getInstance follows that edge and wraps its target, or falls back to the private constructor
 * when no edge exists. getEdgeToRootLabel returns the same label, so the two must change together.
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

public class AbstractSpeciesMeta extends BaseClassUmlg implements UmlgMetaNode {

    /**
     * Used for a vertex that getInstance found. It is entered in the thread's meta node register,
     * then removed from the thread's entity register.
     */
    public AbstractSpeciesMeta(Vertex vertex) {
        super(vertex);
        TransactionThreadMetaNodeVar.setNewEntity(this);
        TransactionThreadEntityVar.remove(this);
    }

    /**
     * Used only when getInstance finds no root edge. It skips setNewEntity, which
     * addToThreadEntityVar calls instead.
     */
    private AbstractSpeciesMeta() {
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
        return UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootAbstractSpeciesMeta");
    }

    /**
     * If several matching edges exist, only the first one the iterator returns is wrapped.
     */
    public static synchronized AbstractSpeciesMeta getInstance() {
        AbstractSpeciesMeta result;
        Iterator<Edge> iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootAbstractSpeciesMeta"));
        if (iter.hasNext()) {
            result = new AbstractSpeciesMeta(iter.next().inVertex());
        } else {
            //Double check to make sure a new vertex is needed
            iter = UMLG.get().getRoot().edges(Direction.OUT, UmlgLabelConverterFactory.getUmlgLabelConverter().convert("rootAbstractSpeciesMeta"));
            if (!iter.hasNext()) {
                result = new AbstractSpeciesMeta();
            } else {
                result = new AbstractSpeciesMeta(iter.next().inVertex());
            }
        }
        return result;
    }

}
