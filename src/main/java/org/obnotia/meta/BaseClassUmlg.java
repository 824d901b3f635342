package org.obnotia.meta;

import java.util.UUID;

import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.obnotia.runtime.adaptor.TransactionThreadEntityVar;
import org.obnotia.runtime.adaptor.UMLG;

/**
 * Base of the classes that wrap one graph vertex.
 */
public abstract class BaseClassUmlg {

    private static final String UID = "uid";

    private final Vertex vertex;

    public BaseClassUmlg(Vertex vertex) {
        this.vertex = vertex;
    }

    /**
     * Creates a new vertex, registers it through addToThreadEntityVar, links it from the root by
     * an edge labelled getEdgeToRootLabel, then calls defaultCreate.
     */
    public BaseClassUmlg(boolean persistent) {
        Vertex root = UMLG.get().getRoot();
        this.vertex = root.graph().addVertex();
        addToThreadEntityVar();
        root.addEdge(getEdgeToRootLabel(), this.vertex);
        defaultCreate();
    }

    public void addToThreadEntityVar() {
        TransactionThreadEntityVar.setNewEntity(this);
    }

    public abstract void defaultCreate();

    public abstract String getEdgeToRootLabel();

    public Vertex getVertex() {
        return this.vertex;
    }

    /**
     * The uid stored on the vertex, made on the first call.
     */
    public String getUid() {
        if (!this.vertex.property(UID).isPresent()) {
            this.vertex.property(UID, UUID.randomUUID().toString());
        }
        return this.vertex.value(UID);
    }

}
