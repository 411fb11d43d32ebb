/*
 * Immutable name and code pair; being Serializable lets it travel in intent extras, and toString
 * gives the name for list rows.
 */
package com.garsarex.englishtochinesetranslator.model;

import java.io.Serializable;

public class ModelLanguage implements Serializable {
    public final String name;
    public final String code;

    public ModelLanguage(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public String toString() {
        return name;
    }
}
