package org.obnotia.runtime.adaptor;

import java.util.HashMap;
import java.util.Map;

import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.obnotia.runtime.domain.UmlgMetaNode;

/**
 * The meta nodes of this thread's transaction, keyed by their vertex.
 */
public class TransactionThreadMetaNodeVar {

    static final ThreadLocal<Map<Vertex, UmlgMetaNode>> metaNodes = ThreadLocal.withInitial(HashMap::new);

    public static void setNewEntity(UmlgMetaNode metaNode) {
        metaNodes.get().put(metaNode.getVertex(), metaNode);
    }

}
