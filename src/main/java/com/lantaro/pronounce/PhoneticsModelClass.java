/*
 * Pairs one phonetic spelling with an audio URL, both set once through the constructor.
 */
package com.lantaro.pronounce;

public class PhoneticsModelClass {
    String text;
    String audioUrl;

    public PhoneticsModelClass(String text, String audioUrl) {
        this.text = text;
        this.audioUrl = audioUrl;
    }
}
