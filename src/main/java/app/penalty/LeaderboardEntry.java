/*
 * Immutable value for one leaderboard row: rank, player name and score. equals compares all three
 * fields, checking username null-safely, and hashCode folds the same fields with the usual
 * multiplier of 31, so equal entries hash alike.
 */
package app.penalty;

import java.util.Objects;

public final class LeaderboardEntry {
    public final int position;

    public final String username;

    public final long score;

    /**
     * Callers pass score before username, which differs from the field order.
     */
    public LeaderboardEntry(final int position, final long score, final String username) {
        this.position = position;
        this.username = username;
        this.score = score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardEntry)) {
            return false;
        }
        LeaderboardEntry result= (LeaderboardEntry) other;
        if (this.position != result.position) {
            return false;
        }
        if (!Objects.equals(this.username, result.username)) {
            return false;
        }
        if (this.score != result.score) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + position;
        // A null username makes this throw NullPointerException, although equals accepts it, so
        // entries that get hashed need a non-null name.
        result = 31 * result + username.hashCode();
        // Folds the 64-bit score into 32 bits by XORing its high and low halves; a score of 5
        // gives 5.
        result = 31 * result + ((int) (score ^ (score >>> 32)));
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LeaderboardEntry(");
        sb.append("position=").append(position);
        sb.append(", username=").append(username);
        sb.append(", score=").append(score);
        sb.append(')');
        return sb.toString();
    }
}
