/*
 * Lists languages as cards, each with a flag and a check mark on the selected one, and reports a
 * tapped language by its index. languageNames and flagIds are parallel arrays: row i shows
 * languageNames[i] with flagIds[i]. The row count comes from languageNames, so flagIds needs at
 * least as many entries. A tap makes that name the selection, redraws every row so the mark moves,
 * and then calls the listener.
 */
package com.lantaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.pronounce.accurate.R;
import com.lorlanix.core.extensions.DebounceClickListener;

public class PhrasesLanguagesAdapter extends RecyclerView.Adapter<PhrasesLanguagesAdapter.ViewHolder> {

    private String[] languageNames;
    private int[] flagIds;
    private Context context;

    private PhrasesLanguagesListener listener;
    /**
     * Compared with exact, case-sensitive equals; a null value or a name missing from the array
     * leaves no row marked.
     */
    private String selectedLanguage;

    public interface PhrasesLanguagesListener {
        /**
         * position indexes languageNames and flagIds.
         */
        void onLanguageSelected(int position);
    }
    public void setPhrasesLanguagesListener(PhrasesLanguagesListener listener) {
        this.listener = listener;
    }
    public PhrasesLanguagesAdapter(Context context, String[] languageNames, int[] flagIds, String selectedLanguage) {
        this.context = context;
        this.languageNames = languageNames;
        this.flagIds = flagIds;
        this.selectedLanguage = selectedLanguage;
    }

    @NonNull
    @Override
    public PhrasesLanguagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.designlayout_phraseslanguages, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhrasesLanguagesAdapter.ViewHolder holder, int position) {
        holder.nameText.setText(languageNames[position]);
        holder.flagImage.setImageResource(flagIds[position]);
        // equals is called on the array entry, so languageNames entries must not be null.
        if (languageNames[position].equals(selectedLanguage)) {
            holder.selectedImage .setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage .setVisibility(View.GONE);
        }
        // A full refresh is used because the previously marked row can be anywhere in the list.
        // selectedLanguage is updated before the listener runs, so the listener sees the mark
        // already moved.
        DebounceClickListener.setDebounceClickListener(holder.cardView, view -> {
            selectedLanguage = languageNames[position];
            notifyDataSetChanged();

            if (listener != null) {
                listener.onLanguageSelected(position);
            }

            return null;
        });
    }

    @Override
    public int getItemCount() {
        return languageNames.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView flagImage, selectedImage;
        TextView nameText;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardview_dplangeushrases);
            flagImage = itemView.findViewById(R.id.imgView_dlangphases);
            nameText = itemView.findViewById(R.id.txtView_dlangcategory);
            selectedImage = itemView.findViewById(R.id.imgView_selected);
        }
    }
}
