/*
 * Runs one test per meta class. Each run deletes the class's meta vertex, calls its static
 * getInstance twice through reflection, and checks that the first call creates one root-linked
 * vertex that is registered as a meta node and not as a new entity, and that the second call
 * returns the same vertex and uid without adding an edge.
 */
package org.obnotia.runtime.adaptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.util.iterator.IteratorUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;
import org.obnotia.inheritence.meta.AbstractSpeciesMeta;
import org.obnotia.inheritence.meta.BipedMeta;
import org.obnotia.inheritence.meta.God2Meta;
import org.obnotia.inheritence.meta.MamalMeta;
import org.obnotia.inheritence.meta.QuadpedMeta;
import org.obnotia.meta.BaseClassUmlg;
import org.obnotia.meta.Interface1Meta;
import org.obnotia.meta.Interface2Meta;
import org.obnotia.meta.InterfaceRealization1Meta;
import org.obnotia.meta.InterfaceRealization2Meta;
import org.obnotia.meta.ManyMeta;
import org.obnotia.meta.OneMeta;
import org.obnotia.sequence.meta.SequenceNotUniqueRootMeta;
import org.obnotia.sequence.meta.SequenceNotUniqueTestMeta;
import org.obnotia.sequence.meta.SequenceRootMeta;
import org.obnotia.sequence.meta.SequenceTestMeta;

@RunWith(Parameterized.class)
public class GetInstanceTest {

    /**
     * The {0} pattern names each run after its class.
     */
    @Parameters(name = "{0}")
    public static List<Class<?>> metaClasses() {
        return Arrays.asList(AbstractSpeciesMeta.class, BipedMeta.class, God2Meta.class, MamalMeta.class,
                QuadpedMeta.class, Interface1Meta.class, Interface2Meta.class, InterfaceRealization1Meta.class,
                InterfaceRealization2Meta.class, ManyMeta.class, OneMeta.class, SequenceRootMeta.class,
                SequenceTestMeta.class, SequenceNotUniqueRootMeta.class, SequenceNotUniqueTestMeta.class);
    }

    @Parameter
    public Class<?> metaClass;

    /**
     * Removing a vertex also removes its edges, so the root edge goes with it. This resets state
     * left by earlier tests on the singleton graph, and a label with no edges is a no-op.
     */
    static void removeMetaNode(String label) {
        UMLG.get().getRoot().edges(Direction.OUT, label).forEachRemaining(edge -> edge.inVertex().remove());
    }

    static long rootEdges(String label) {
        return IteratorUtils.count(UMLG.get().getRoot().edges(Direction.OUT, label));
    }

    @Test
    public void getInstanceCreatesTheMetaNodeThenFindsIt() throws Exception {
        String label = "root" + metaClass.getSimpleName();
        removeMetaNode(label);
        Method getInstance = metaClass.getMethod("getInstance");

        // invoke(null) works only because getInstance is static.
        BaseClassUmlg created = (BaseClassUmlg) getInstance.invoke(null);
        assertEquals(label, created.getEdgeToRootLabel());
        assertEquals(1, rootEdges(label));
        // After creation the instance must be this thread's meta node for its vertex.
        assertSame(created, TransactionThreadMetaNodeVar.metaNodes.get().get(created.getVertex()));
        // It must also be absent from the new entity map.
        assertFalse(TransactionThreadEntityVar.newEntities.get().containsKey(created.getVertex()));

        BaseClassUmlg found = (BaseClassUmlg) getInstance.invoke(null);
        // This compares vertices, not wrapper objects, so a new wrapper on the same vertex passes.
        assertEquals(created.getVertex(), found.getVertex());
        assertEquals(created.getUid(), found.getUid());
        // Still one edge, so the second call linked no new vertex.
        assertEquals(1, rootEdges(label));
    }

}
