package org.obnotia.runtime.adaptor;

public class UmlgLabelConverterFactory {

    /**
     * TinkerGraph takes any label, so the converter returns it as given.
     */
    public static UmlgLabelConverter getUmlgLabelConverter() {
        return label -> label;
    }

}
