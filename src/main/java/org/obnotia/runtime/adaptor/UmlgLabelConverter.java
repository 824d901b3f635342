package org.obnotia.runtime.adaptor;

public interface UmlgLabelConverter {

    /**
     * Returns the label the graph stores for the given one.
     */
    String convert(String label);

}
