/*
 * Binds a list of meanings into rows, and each row builds three small inner lists.
 * onBindViewHolder casts each meaning, collects the text of its definitions, synonyms and
 * antonyms, and showList gives each inner RecyclerView a fresh layout manager and adapter that
 * prefixes every item with a label.
 */
package com.lantaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.model.AntonymModelClass;
import com.lantaro.model.DefinitionsModelClass;
import com.lantaro.model.SynonymModelClass;
import com.lantaro.pronounce.MeaningsModelClass;
import com.lantaro.pronounce.accurate.databinding.DesignlayoutDefinitionsBinding;
import com.lantaro.pronounce.accurate.databinding.DesignlayoutdictionarydetailsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per meaning of the looked-up word: its part of speech, then its definitions, synonyms
 * and antonyms, each list on the definition row layout. A list the entry lacks shows nothing.
 */
public class CustomeAdapterPhonetics extends RecyclerView.Adapter<CustomeAdapterPhonetics.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        DesignlayoutdictionarydetailsBinding binding;

        public ViewHolder(@NonNull DesignlayoutdictionarydetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A raw list: every element must be a MeaningsModelClass, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private final ArrayList meanings;
    private final Context context;

    public CustomeAdapterPhonetics(ArrayList meanings, Context context) {
        this.meanings = meanings;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for LayoutParams without attaching; RecyclerView attaches
        // the row itself.
        return new ViewHolder(DesignlayoutdictionarydetailsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeaningsModelClass meaning = (MeaningsModelClass) meanings.get(position);
        holder.binding.txtViewType.setText(meaning.getPartOfSpeech());

        // A null list from the model leaves this list empty, so the inner list shows no rows
        // instead of failing.
        List<String> definitions = new ArrayList<>();
        if (meaning.getDefinitions() != null) {
            for (Object definition : meaning.getDefinitions()) {
                definitions.add(((DefinitionsModelClass) definition).getDefinition());
            }
        }
        List<String> synonyms = new ArrayList<>();
        if (meaning.getSynonyms() != null) {
            for (Object synonym : meaning.getSynonyms()) {
                synonyms.add(((SynonymModelClass) synonym).getSynonym());
            }
        }
        List<String> antonyms = new ArrayList<>();
        if (meaning.getAntonyms() != null) {
            for (Object antonym : meaning.getAntonyms()) {
                antonyms.add(((AntonymModelClass) antonym).getAntonym());
            }
        }
        // Definitions get no prefix; synonyms and antonyms do, e.g. "Synonym: " plus the word, so
        // a synonym "quick" shows as "Synonym: quick".
        showList(holder.binding.recyclerVeiwDefinitions, definitions, "");
        showList(holder.binding.recyclerVeiwSynonyms, synonyms, "Synonym: ");
        showList(holder.binding.recyclerVeiwAntonyms, antonyms, "Antonym: ");
    }

    private void showList(RecyclerView recyclerView, List<String> items, String label) {
        // A new manager and adapter are set on every bind, so a recycled row drops whatever lists
        // it showed for its previous meaning.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                DesignlayoutDefinitionsBinding row = DesignlayoutDefinitionsBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The binding is not stored on the holder, so bind runs again on the row view each
                // time it is bound.
                DesignlayoutDefinitionsBinding.bind(holder.itemView).txtViewDefinition
                        .setText(label + items.get(position));
            }

            @Override
            public int getItemCount() {
                // Matches the list captured when showList ran; later changes to the meaning are
                // not seen until the row is bound again.
                return items.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        return meanings.size();
    }
}
