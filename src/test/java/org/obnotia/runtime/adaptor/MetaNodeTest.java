/*
 * Wraps one new vertex first as a ManyMeta registered as a new entity, then as a OneMeta. It
 * checks that both read the single uid stored on the vertex, and that the OneMeta becomes the
 * thread's meta node for that vertex while the vertex leaves the new entity map.
 */
package org.obnotia.runtime.adaptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.apache.tinkerpop.gremlin.structure.Vertex;
import org.junit.Test;
import org.obnotia.meta.ManyMeta;
import org.obnotia.meta.OneMeta;

public class MetaNodeTest {

    @Test
    public void wrappingAVertexMakesItAMetaNodeAndNoNewEntity() {
        Vertex vertex = UMLG.get().getRoot().graph().addVertex();
        ManyMeta entity = new ManyMeta(vertex);
        TransactionThreadEntityVar.setNewEntity(entity);

        OneMeta metaNode = new OneMeta(vertex);
        assertEquals(entity.getUid(), metaNode.getUid());
        assertSame(metaNode, TransactionThreadMetaNodeVar.metaNodes.get().get(vertex));
        assertFalse(TransactionThreadEntityVar.newEntities.get().containsKey(vertex));
    }

}
