/*
 * Shows each phrase as a card with its text in a source and a target language, picked by language
 * name from the phrase model, along with flags, an expandable section and action buttons.
 * onBindViewHolder does all the per-row work: it fills both texts, decides whether the row is the
 * single expanded one, reads the favourite state through DBManager_ and wires the buttons.
 * Expand/collapse and favourite toggling are handled inside the adapter. Button taps are reported
 * through OnPhrasesDetailsClickListener with a numeric action code. The constructor stores the
 * list reference as given, so whoever owns the list must notify the adapter after changing it.
 */
package com.lantaro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaro.dbsOperations.DBManager_;
import com.lantaro.model.PhrasesModelClass;
import com.lantaro.pronounce.accurate.R;
import com.lorlanix.core.extensions.DebounceClickListener;

import java.util.ArrayList;

public class PhrasesDetailsAdapter extends RecyclerView.Adapter<PhrasesDetailsAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to construct the DBManager_ on each bind.
     */
    private Context context;
    private ArrayList<PhrasesModelClass> phrases;
    /**
     * Matched case-insensitively against the language names in onBindViewHolder; a null value
     * shows "Unknown" for that side.
     */
    String fromLanguage;
    String toLanguage;
    private String selectedLanguage;
    OnPhrasesDetailsClickListener clickListener;
    /**
     * Index of the only row whose expandable section is open, or NO_POSITION when every row is
     * collapsed.
     */
    private int expandedPosition = RecyclerView.NO_POSITION;
    /**
     * Reassigned on every bind; the favourite tap handler reads this field at click time, so it
     * opens and closes whichever instance the most recent bind created.
     */
    DBManager_ dbManager;

    public PhrasesDetailsAdapter(Context context, ArrayList<PhrasesModelClass> phrases,String fromLanguage,String toLanguage,String selectedLanguage) {
        this.context = context;
        this.phrases = phrases;
        this.fromLanguage=fromLanguage;
        this.toLanguage=toLanguage;
        this.selectedLanguage = selectedLanguage;
    }

    /**
     * Compares names case-insensitively, so "Urdu" gives ic_pakistan. A null name, "english" and
     * any unlisted name all fall through to the English flag.
     */
    private int getFlagResource(String language) {
        if (language == null) return R.drawable.ic_english;
        switch (language.toLowerCase()) {
            case "spanish": return R.drawable.ic_spanish;
            case "french": return R.drawable.ic_french;
            case "german": return R.drawable.ic_german;
            case "korean": return R.drawable.ic_korean;
            case "japanese": return R.drawable.ic_japanese;
            case "urdu": return R.drawable.ic_pakistan;
            case "hindi": return R.drawable.ic_india;
            case "portuguese":return R.drawable.ic_portugese;
            case "russian": return R.drawable.ic_russia;
            case "arabic": return R.drawable.ic_arabic;
            case "italian": return R.drawable.ic_italian;
            default: return R.drawable.ic_english;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhrasesModelClass model = phrases.get(position);
        // The title shows the name exactly as given, while the lowercased name picks which model
        // getter supplies the text. For example, "Spanish" gives the title "Spanish" and the text
        // from getSpanish(); an unlisted name shows "Unknown".
        if (this.fromLanguage != null) {
            holder.fromTitle.setText(fromLanguage);
            switch (fromLanguage.toLowerCase()) {
                case "spanish": holder.fromText.setText(model.getSpanish()); break;
                case "english": holder.fromText.setText(model.getEnglish()); break;
                case "french":  holder.fromText.setText(model.getFrench()); break;
                case "german":  holder.fromText.setText(model.getGerman()); break;
                case "korean":  holder.fromText.setText(model.getKorean()); break;
                case "japanese":holder.fromText.setText(model.getJapanese()); break;
                case "urdu":    holder.fromText.setText(model.getUrdu()); break;
                case "hindi":   holder.fromText.setText(model.getHindi()); break;
                case "portuguese": holder.fromText.setText(model.getPortuguese()); break;
                case "russian": holder.fromText.setText(model.getRussian()); break;
                case "arabic":  holder.fromText.setText(model.getArabic()); break;
                case "italian": holder.fromText.setText(model.getItalian()); break;
                default:        holder.fromText.setText("Unknown"); break;
            }
        } else {
            holder.fromText.setText("Unknown");
        }

        // Same selection as the source side, applied to the target text and title.
        if (this.toLanguage != null) {
            holder.toTitle.setText(toLanguage);
            switch (toLanguage.toLowerCase()) {
                case "spanish": holder.toText.setText(model.getSpanish()); break;
                case "english": holder.toText.setText(model.getEnglish()); break;
                case "french":  holder.toText.setText(model.getFrench()); break;
                case "german":  holder.toText.setText(model.getGerman()); break;
                case "korean":  holder.toText.setText(model.getKorean()); break;
                case "japanese":holder.toText.setText(model.getJapanese()); break;
                case "urdu":    holder.toText.setText(model.getUrdu()); break;
                case "hindi":   holder.toText.setText(model.getHindi()); break;
                case "portuguese": holder.toText.setText(model.getPortuguese()); break;
                case "russian": holder.toText.setText(model.getRussian()); break;
                case "arabic":  holder.toText.setText(model.getArabic()); break;
                case "italian": holder.toText.setText(model.getItalian()); break;
                default:        holder.toText.setText("Unknown"); break;
            }
        } else {
            holder.toText.setText("Unknown");
        }

        // Flags are set only for non-null names; with a null name the image view is left as it
        // was.
        if (this.fromLanguage != null) holder.fromImage.setImageResource(getFlagResource(this.fromLanguage));
        if (this.toLanguage != null) holder.toImage.setImageResource(getFlagResource(this.toLanguage));

        // Click on main phrase item
        DebounceClickListener.setDebounceClickListener(holder.cardView, view -> {
            // Passes the phrase's id rather than its adapter position.
            if (itemListener != null) {
                itemListener.onPhraseClick(model.getId());
            }
            return null;
        });

        // Handle dropdown visibility
        final boolean isExpanded = position == expandedPosition;
        // Recomputed on every bind, so a recycled holder never carries another row's open state.
        holder.expandableLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.dropdownIcon.setImageResource(isExpanded ? R.drawable.ic_up : R.drawable.ic_down);

        // Tapping the open row closes it; tapping any other row opens that row and closes the
        // previous one by rebinding both. With row 2 open, tapping row 5 sets expandedPosition to
        // 5, then rebinds row 2 (closed) and row 5 (open).
        holder.cardView.setOnClickListener(v -> {
            int prevPos = expandedPosition;
            if (position == expandedPosition) {
                expandedPosition = RecyclerView.NO_POSITION;
                notifyItemChanged(position);
            } else {
                expandedPosition = position;
                notifyItemChanged(prevPos);
                notifyItemChanged(position);
            }
        });

        // --- Favourite handling (using DBManager_) ---
        dbManager = new DBManager_(context);
        // Read from the database on each bind and copied into the model, so the tap handler below
        // flips the model flag without querying again.
        dbManager.open();
        if (dbManager.isFavourite(model.getId())) {
            holder.favButton.setImageResource(R.drawable.ic_favourite);
            model.setFavourite(true);
        } else {
            holder.favButton.setImageResource(R.drawable.ic_unfavourite);
            model.setFavourite(false);
        }
        dbManager.close();

        // Writes the opposite of the model's flag to the database, updates the icon and the model,
        // and then reports action 4.
        DebounceClickListener.setDebounceClickListener(holder.favButton, view -> {
            dbManager.open();
            if (model.isFavourite()) {
                dbManager.unmarkFavourite(model.getId());
                holder.favButton.setImageResource(R.drawable.ic_unfavourite);
                model.setFavourite(false);
            } else {
                dbManager.markFavourite(model.getId());
                holder.favButton.setImageResource(R.drawable.ic_favourite);
                model.setFavourite(true);
            }

            if (clickListener != null) {
                clickListener.onPhraseAction(position, 4,toLanguage);
            }
            // Closed after each toggle; the next toggle opens it again above.
            dbManager.close();
            return null;
        });

        // --- Other button actions ---
        DebounceClickListener.setDebounceClickListener(holder.volumeButton, view -> {
            // Action codes are 1 volume, 2 copy, 3 share and 4 favourite; each passes the
            // bind-time position together with toLanguage.
            if (clickListener != null) clickListener.onPhraseAction(position, 1,toLanguage);
            return null;
        });

        DebounceClickListener.setDebounceClickListener(holder.copyButton, view -> {
            if (clickListener != null) clickListener.onPhraseAction(position, 2,toLanguage);
            return null;
        });

        DebounceClickListener.setDebounceClickListener(holder.shareButton, view -> {
            if (clickListener != null) clickListener.onPhraseAction(position, 3,toLanguage);
            return null;
        });

    }

    private PhrasesDetailsItemListener itemListener;

    /**
     * Optional. Without it, volume, copy and share taps do nothing, while the favourite toggle
     * still updates the database.
     */
    public void setOnPhrasesDetailsClickListener(OnPhrasesDetailsClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return phrases.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView dropdownIcon, fromImage, toImage;
        TextView fromTitle, fromText;
        TextView toTitle, toText;
        ImageView volumeButton, copyButton, shareButton, favButton;
        LinearLayout expandableLayout;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            fromImage = itemView.findViewById(R.id.imgview_from);
            toImage = itemView.findViewById(R.id.imgview_to);
            fromText = itemView.findViewById(R.id.txtView_from);
            fromTitle = itemView.findViewById(R.id.txtView_fromtitle);
            toText = itemView.findViewById(R.id.txtView_to);
            toTitle = itemView.findViewById(R.id.txtView_totitle);
            volumeButton = itemView.findViewById(R.id.imgView_volume);
            copyButton = itemView.findViewById(R.id.imgView_copy);
            shareButton = itemView.findViewById(R.id.imgView_share);
            favButton = itemView.findViewById(R.id.imgView_fav);
            dropdownIcon = itemView.findViewById(R.id.dropdown_icon);
        }
    }

    /**
     * actionType is 1 to 4 as assigned in onBindViewHolder; language is always the adapter's
     * toLanguage.
     */
    public interface OnPhrasesDetailsClickListener {
        void onPhraseAction(int position, int actionType, String language);
    }

    public interface PhrasesDetailsItemListener {
        void onPhraseClick(int phraseId);
    }
}
