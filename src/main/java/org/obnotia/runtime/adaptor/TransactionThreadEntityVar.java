/*
 * Tracks each thread's new entities by vertex: the persistent BaseClassUmlg constructor adds them
 * through setNewEntity, and remove drops them by the same key.
 */
package org.obnotia.runtime.adaptor;

import java.util.HashMap;
import java.util.Map;

import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.obnotia.meta.BaseClassUmlg;

/**
 * The new entities of this thread's transaction, keyed by their vertex.
 */
public class TransactionThreadEntityVar {

    /**
     * withInitial gives each thread its own empty map, so one thread never sees another's entries.
     */
    static final ThreadLocal<Map<Vertex, BaseClassUmlg>> newEntities = ThreadLocal.withInitial(HashMap::new);

    public static void setNewEntity(BaseClassUmlg entity) {
        // A second entity on the same vertex replaces the first.
        newEntities.get().put(entity.getVertex(), entity);
    }

    public static void remove(BaseClassUmlg entity) {
        newEntities.get().remove(entity.getVertex());
    }

}
