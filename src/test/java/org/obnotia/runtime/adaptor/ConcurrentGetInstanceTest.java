/*
 * Checks that concurrent getInstance calls still leave one root edge per label. Each of ROUNDS
 * rounds clears the meta vertex, starts THREADS tasks together, waits for them all, then counts
 * root edges on the one UMLG graph.
 */
package org.obnotia.runtime.adaptor;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.obnotia.meta.Interface1Meta;
import org.obnotia.meta.Interface2Meta;

public class ConcurrentGetInstanceTest {

    private static final int THREADS = 4;
    private static final int ROUNDS = 50;

    private static void assertOneMetaNode(String label, Callable<?> getInstance) throws Exception {
        ExecutorService executor = Executors.newFixedThreadPool(THREADS);
        try {
            for (int round = 0; round < ROUNDS; round++) {
                GetInstanceTest.removeMetaNode(label);
                CyclicBarrier barrier = new CyclicBarrier(THREADS);
                List<Future<?>> calls = new ArrayList<>();
                for (int i = 0; i < THREADS; i++) {
                    calls.add(executor.submit(() -> {
                        // Each task blocks here until all four are waiting, so the calls overlap.
                        // The pool size must equal the barrier's party count, or the barrier never
                        // trips.
                        barrier.await();
                        return getInstance.call();
                    }));
                }
                for (Future<?> call : calls) {
                    // get waits for the task and rethrows any exception it threw, wrapped in
                    // ExecutionException, which fails the test before the count is taken.
                    call.get();
                }
                // The round number shows which of the 50 races produced a duplicate.
                assertEquals("round " + round, 1, GetInstanceTest.rootEdges(label));
            }
        } finally {
            // shutdownNow interrupts tasks still blocked at the barrier when an assertion or a
            // failed task ends the loop early.
            executor.shutdownNow();
        }
    }

    @Test
    public void concurrentGetInstanceMakesOneMetaNode() throws Exception {
        assertOneMetaNode("rootInterface1Meta", Interface1Meta::getInstance);
        assertOneMetaNode("rootInterface2Meta", Interface2Meta::getInstance);
    }

}
