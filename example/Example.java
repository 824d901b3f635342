/*
 * Runs getInstance twice for each of six meta classes on the shared UMLG graph. For each class it
 * prints the root edge label, the two uids and how many root edges carry that label, so the
 * results can be compared.
 */
import java.util.List;
import java.util.function.Supplier;

import org.apache.tinkerpop.gremlin.structure.Direction;
import org.apache.tinkerpop.gremlin.util.iterator.IteratorUtils;
import org.obnotia.inheritence.meta.BipedMeta;
import org.obnotia.inheritence.meta.MamalMeta;
import org.obnotia.meta.BaseClassUmlg;
import org.obnotia.meta.Interface1Meta;
import org.obnotia.meta.OneMeta;
import org.obnotia.runtime.adaptor.UMLG;
import org.obnotia.sequence.meta.SequenceRootMeta;
import org.obnotia.sequence.meta.SequenceTestMeta;

/**
 * Calls getInstance of a few meta classes twice on a fresh graph: the first call creates the
 * meta node, the second finds it again.
 */
public class Example {

    public static void main(String[] args) {
        List<Supplier<BaseClassUmlg>> getInstances = List.of(BipedMeta::getInstance, MamalMeta::getInstance,
                OneMeta::getInstance, Interface1Meta::getInstance, SequenceRootMeta::getInstance,
                SequenceTestMeta::getInstance);
        for (Supplier<BaseClassUmlg> getInstance : getInstances) {
            BaseClassUmlg first = getInstance.get();
            BaseClassUmlg second = getInstance.get();
            String label = first.getEdgeToRootLabel();
            // The edges are counted after both calls, so a count above one shows that a second
            // meta vertex was linked from the root.
            long edges = IteratorUtils.count(UMLG.get().getRoot().edges(Direction.OUT, label));
            // %-21s left-aligns the label in 21 characters so the columns line up.
            System.out.printf("%-21s uid %s, again %s, root edges %d%n", label, first.getUid(), second.getUid(), edges);
        }
    }

}
