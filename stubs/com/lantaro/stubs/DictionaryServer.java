package com.lantaro.stubs;

/*
 * Stand-in for the Free Dictionary API (https://api.dictionaryapi.dev/), which can't be reached
 * here. A local HTTP server on 127.0.0.1 answering GET /api/v2/entries/en/<word> in that API's
 * shape, from WordNet 3.1 (extjwnl): one meaning per part of speech with its definitions,
 * synonyms and antonyms. WordNet has no pronunciations, so "phonetics" is empty. A word WordNet
 * doesn't know gets 404 with a not-found body. Runs and tests point
 * Constants.dictionaryBaseUrl at baseUrl().
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.Pointer;
import net.sf.extjwnl.data.PointerTarget;
import net.sf.extjwnl.data.PointerType;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.dictionary.Dictionary;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DictionaryServer {
    private static final String PATH = "/api/v2/entries/en/";
    private static Dictionary wordNet;

    private final HttpServer server;

    private DictionaryServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static DictionaryServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, DictionaryServer::handle);
        server.start();
        return new DictionaryServer(server);
    }

    /** "http://127.0.0.1:PORT/", the value for Constants.dictionaryBaseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** WordNet is loaded once, on the first lookup, and shared by every server. */
    private static synchronized Dictionary wordNet() throws JWNLException {
        if (wordNet == null) wordNet = Dictionary.getDefaultResourceInstance();
        return wordNet;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status;
        String body;
        try {
            String word = exchange.getRequestURI().getPath().substring(PATH.length()).trim();
            JsonArray entries = "GET".equals(exchange.getRequestMethod()) && !word.isEmpty()
                    ? lookup(word) : new JsonArray();
            status = entries.size() > 0 ? 200 : 404;
            body = entries.size() > 0 ? entries.toString() : notFound().toString();
        } catch (JWNLException e) {
            status = 500;
            body = "{\"title\":\"Dictionary unavailable\",\"message\":\"" + e.getMessage() + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One entry per base form that WordNet finds for the word (usually one), each with one meaning
     * per part of speech in the order noun, verb, adjective, adverb.
     */
    static synchronized JsonArray lookup(String word) throws JWNLException {
        IndexWord[] indexWords = wordNet().lookupAllIndexWords(word).getIndexWordArray();
        Arrays.sort(indexWords, Comparator.comparingInt(w -> w.getPOS().getId()));
        Map<String, JsonArray> meaningsByLemma = new LinkedHashMap<>();
        for (IndexWord indexWord : indexWords) {
            String lemma = indexWord.getLemma();
            JsonArray definitions = new JsonArray();
            Set<String> synonyms = new LinkedHashSet<>();
            Set<String> antonyms = new LinkedHashSet<>();
            for (Synset sense : indexWord.getSenses()) {
                definitions.add(definition(sense.getGloss()));
                for (Word member : sense.getWords()) {
                    if (!member.getLemma().equalsIgnoreCase(lemma)) {
                        synonyms.add(member.getLemma());
                        continue;
                    }
                    for (Pointer pointer : member.getPointers()) {
                        if (pointer.getType() != PointerType.ANTONYM) continue;
                        PointerTarget target = pointer.getTarget();
                        if (target instanceof Word) antonyms.add(((Word) target).getLemma());
                        else for (Word w : pointer.getTargetSynset().getWords()) antonyms.add(w.getLemma());
                    }
                }
            }
            JsonObject meaning = new JsonObject();
            meaning.addProperty("partOfSpeech", indexWord.getPOS().getLabel());
            meaning.add("definitions", definitions);
            meaning.add("synonyms", toJson(synonyms));
            meaning.add("antonyms", toJson(antonyms));
            meaningsByLemma.computeIfAbsent(lemma, k -> new JsonArray()).add(meaning);
        }
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, JsonArray> e : meaningsByLemma.entrySet()) {
            JsonObject entry = new JsonObject();
            // Only word, phonetics and meanings; the API's entries also carry license and
            // sourceUrls.
            entry.addProperty("word", e.getKey());
            entry.add("phonetics", new JsonArray());
            entry.add("meanings", e.getValue());
            entries.add(entry);
        }
        return entries;
    }

    /** A WordNet gloss is the definition, then any quoted examples after "; ". */
    private static JsonObject definition(String gloss) {
        // Unlike the API, a definition here has no synonyms or antonyms of its own.
        JsonObject definition = new JsonObject();
        int examples = gloss.indexOf("; \"");
        definition.addProperty("definition", (examples < 0 ? gloss : gloss.substring(0, examples)).trim());
        if (examples >= 0) {
            String example = gloss.substring(examples + 2).split("\"\\s*;")[0].replace("\"", "").trim();
            if (!example.isEmpty()) definition.addProperty("example", example);
        }
        return definition;
    }

    private static JsonArray toJson(Set<String> strings) {
        JsonArray array = new JsonArray();
        for (String s : strings) array.add(s);
        return array;
    }

    private static JsonObject notFound() {
        JsonObject body = new JsonObject();
        body.addProperty("title", "No Definitions Found");
        body.addProperty("message", "WordNet has no definitions for this word.");
        body.addProperty("resolution", "Check the spelling and search again.");
        return body;
    }
}
