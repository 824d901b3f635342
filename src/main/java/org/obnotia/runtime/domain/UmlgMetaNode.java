package org.obnotia.runtime.domain;

import org.apache.tinkerpop.gremlin.structure.Vertex;

/**
 * A class's meta node: the one vertex that stands for the class, linked from the graph root.
 */
public interface UmlgMetaNode {

    Vertex getVertex();

}
