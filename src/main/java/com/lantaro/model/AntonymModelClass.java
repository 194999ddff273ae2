/*
 * Holds one antonym string, set at construction and read through getAntonym.
 */
package com.lantaro.model;

public class AntonymModelClass {
    String antonym;

    public AntonymModelClass(String antonym) {
        this.antonym = antonym;
    }

    public String getAntonym(){return antonym;}
}
