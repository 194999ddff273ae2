/*
 * Shows phrase categories in a chosen language. nameFor picks the column for selectedLanguage and
 * falls back to English, and onBindViewHolder pairs each category with the icon at the same index
 * and wires the tap to the listener. Changing the language rebinds every row.
 */
package com.lantaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.model.CategoryModelClass;
import com.lantaro.pronounce.accurate.databinding.DesignlayoutPhrasesBinding;

import java.util.ArrayList;

/**
 * The phrase category list: each row shows the category's name in the selected language and the
 * icon at the same index, and reports the tapped position (0-based) to the listener.
 */
public class PhrasesAdapter extends RecyclerView.Adapter<PhrasesAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<CategoryModelClass> categories;
    /**
     * Indexed by row position, so it needs at least as many entries as categories, or binding
     * throws ArrayIndexOutOfBoundsException.
     */
    private final int[] icons;
    private String selectedLanguage;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PhrasesAdapter(Context context, ArrayList<CategoryModelClass> categories, int[] icons, String selectedLanguage) {
        this.context = context;
        this.categories = categories;
        this.icons = icons;
        this.selectedLanguage = selectedLanguage;
    }

    public void setSelectedLanguage(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
        // Rebinds every row, because each visible name depends on the language.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The name in the selected language; an unknown language or a missing name falls back to
     * English.
     */
    private String nameFor(CategoryModelClass category) {
        String name = null;
        // A null language skips the switch and so ends in English.
        if (selectedLanguage != null) {
            // The match is exact and case-sensitive: "hindi" takes the default branch and shows
            // English, while "Hindi" with a null Hindi column also shows English through the
            // fallback.
            switch (selectedLanguage) {
                case "English": name = category.getEnglish(); break;
                case "French": name = category.getFrench(); break;
                case "German": name = category.getGerman(); break;
                case "Hindi": name = category.getHindi(); break;
                case "Arabic": name = category.getArabic(); break;
                case "Italian": name = category.getItalian(); break;
                case "Japanese": name = category.getJapanese(); break;
                case "Korean": name = category.getKorean(); break;
                case "Portuguese": name = category.getPortuguese(); break;
                case "Russian": name = category.getRussian(); break;
                case "Spanish": name = category.getSpanish(); break;
                case "Urdu": name = category.getUrdu(); break;
                default: break;
            }
        }
        return name != null ? name : category.getEnglish();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the context given to the constructor, not the parent's, to inflate the row.
        return new ViewHolder(DesignlayoutPhrasesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryModelClass category = categories.get(position);
        holder.binding.txtViewDcategory.setText(nameFor(category));
        holder.binding.imgViewDphases.setImageResource(icons[position]);
        // The position is the one captured at bind time, and the listener is read when the tap
        // happens, so a listener set after binding still receives the tap.
        holder.binding.cardviewDphrases.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from categories alone; icons is not checked against it.
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final DesignlayoutPhrasesBinding binding;

        public ViewHolder(@NonNull DesignlayoutPhrasesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
