/*
 * Binds a fixed array of ChapterItem to rows inflated from list_item_chapter, setting each row's
 * icon and title from the item at that position. Each bind also attaches a click listener that
 * finds the NavController from the tapped view and navigates to chapterReaderFragment, passing the
 * item's path. Row count and positions come straight from the array.
 */
package app.botany.notes.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.botany.notes.models.ChapterItem;

import com.garnero.botany_concise_notes.R;

/**
 * Lists the chapters (icon + title); tapping a row opens that chapter's page in the reader.
 */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    /** Marker for screens that host the chapter list; MainActivity implements it. */
    public interface ChapterListener {
    }

    /**
     * Stored as passed, not copied; later changes to its elements appear only on rows bound after
     * the adapter is notified.
     */
    public ChapterItem[] chapters;

    public ChapterAdapter(ChapterItem[] chapters) {
        this.chapters = chapters;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.chapter_icon);
            title = itemView.findViewById(R.id.chapter_title);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToParent false so RecyclerView can add the row itself
        // while the parent still supplies its layout params.
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_chapter, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the anonymous listener captures the item of this bind; a recycled holder gets a
        // new listener each time, which replaces the one from its previous position.
        final ChapterItem item = chapters[position];
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reader takes the asset path of the page in its "chapter_file" argument.
                Bundle bundle = new Bundle();
                bundle.putString("chapter_file", item.path);
                // findNavController throws when the row is not inside a NavHost's view tree, so
                // the list must be shown within the navigation graph.
                Navigation.findNavController(view).navigate(R.id.chapterReaderFragment, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the array's length, so a null array fails here.
        return chapters.length;
    }
}
