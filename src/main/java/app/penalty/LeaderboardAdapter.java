/*
 * Supplies leaderboard rows to a ListView. Each row reuses a recycled view or inflates the
 * leaderboard layout, then fills its rank, user and score fields from the LeaderboardEntry at that
 * position; count, item and id all read the same list.
 */
package app.penalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valberia.saopaulopapeldeparede4k.R;

import java.util.List;

public final class LeaderboardAdapter extends BaseAdapter {
    public final Context context;

    public final List<LeaderboardEntry> items;

    public LeaderboardAdapter(Context context, List<LeaderboardEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, so every field must be reset below; inflating
        // with attachToRoot false lets the ListView attach the row itself.
        View itemView = convertView != null
                ? convertView
                : LayoutInflater.from(context).inflate(R.layout.leaderboard, parent, false);

        TextView positionView = itemView.findViewById(R.id.position);
        TextView userView = itemView.findViewById(R.id.user);
        TextView scoreView = itemView.findViewById(R.id.score);

        LeaderboardEntry item = items.get(position);
        // Numbers go through String.valueOf, because setText with an int would be read as a
        // resource id.
        positionView.setText(String.valueOf(item.position));
        userView.setText(item.username);
        scoreView.setText(String.valueOf(item.score));

        return itemView;
    }
}
