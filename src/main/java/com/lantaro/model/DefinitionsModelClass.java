/*
 * Holds one definition string, set at construction and read back through getDefinition.
 */
package com.lantaro.model;

public class DefinitionsModelClass {
    String definition;

    public DefinitionsModelClass(String definition) {
        this.definition = definition;
    }

    public String getDefinition(){return definition;}
}
