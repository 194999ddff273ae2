/*
 * Holds one meaning of a dictionary entry, namely its part of speech and lists of definition,
 * synonym and antonym model objects, filled through setters by the parsing code.
 */
package com.lantaro.pronounce;

import java.util.ArrayList;

public class MeaningsModelClass {
    /**
     * These are raw lists, and any of them stays null when the response had no matching key.
     */
    ArrayList definitions;
    ArrayList synonyms;
    ArrayList antonyms;

    public ArrayList getAntonyms() {
        return antonyms;
    }

    String partOfSpeech;

    public ArrayList getDefinitions() {
        return definitions;
    }

    public ArrayList getSynonyms() {
        return synonyms;
    }

    public String getPartOfSpeech() {
        return partOfSpeech;
    }


    public void setAntonyms(ArrayList antonyms) {
        this.antonyms = antonyms;
    }

    public void setDefinitions(ArrayList definitions) {
        this.definitions = definitions;
    }

    public void setSynonyms(ArrayList synonyms) {
        this.synonyms = synonyms;
    }

    public void setPartOfSpeech(String partOfSpeech) {
        this.partOfSpeech = partOfSpeech;
    }
}
