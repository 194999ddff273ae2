/*
 * Holds one synonym string, set at construction and read through getSynonym.
 */
package com.lantaro.model;

public class SynonymModelClass {
    String synonym;

    public SynonymModelClass(String synonym) {
        this.synonym = synonym;
    }

    public String getSynonym(){return synonym;}
}
