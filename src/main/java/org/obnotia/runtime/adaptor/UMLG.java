package org.obnotia.runtime.adaptor;

import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.apache.tinkerpop.gremlin.tinkergraph.structure.TinkerGraph;

/**
 * The graph in use: an in-memory TinkerGraph, opened on first use, with its root vertex.
 */
public class UMLG {

    private final Vertex root = TinkerGraph.open().addVertex("root");

    private UMLG() {
    }

    private static class Holder {
        private static final UMLG INSTANCE = new UMLG();
    }

    public static UMLG get() {
        return Holder.INSTANCE;
    }

    public Vertex getRoot() {
        return this.root;
    }

}
