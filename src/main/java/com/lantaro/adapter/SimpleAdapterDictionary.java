/*
 * Shows an array of words, one text row each, and reports the index of a tapped word through
 * OnDictionaryWordClick. The array is kept by reference and its length gives the row count. The
 * listener is read only at tap time, so it can be set after the adapter is attached.
 */
package com.lantaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.pronounce.accurate.R;
import com.lorlanix.core.extensions.DebounceClickListener;

public class SimpleAdapterDictionary extends RecyclerView.Adapter<SimpleAdapterDictionary.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView wordText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layoutsimple);
            wordText = itemView.findViewById(R.id.tv_word);
        }
    }

    private Context context;
    String[] words;
    OnDictionaryWordClick dictionaryListener;

    public SimpleAdapterDictionary(Context context, String[] words) {
        this.context = context;
        this.words = words;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.wordText.setText(words[position]);

        // The index is captured at bind time; it stays valid while the words array is not replaced
        // or reordered.
        DebounceClickListener.setDebounceClickListener(holder.layout, view -> {
            if (dictionaryListener != null) {
                dictionaryListener.onWordClick(position);
            }
            return null;
        });
    }

    public void setDictionaryWordClickListener(OnDictionaryWordClick listener) {
        this.dictionaryListener = listener;
    }

    @Override
    public int getItemCount() {
        return words.length;
    }
    /**
     * position is an index into the words array passed to the constructor.
     */
    public interface OnDictionaryWordClick {
        void onWordClick(int position);
    }

}
