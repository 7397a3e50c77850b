// Stand-in for Google Play Games' leaderboards (no games service here): logs submitted scores and
// hands back an intent naming the board to show, or none for all boards.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

    public static final class Leaderboards {
        public static final String ACTION_SHOW = "com.google.android.gms.games.SHOW_LEADERBOARDS";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";

        public static void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
            // Only logs, whereas Play Games sends the score to its service.
            Log.d("Games", "submitScore " + leaderboardId + " " + score);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient apiClient, String leaderboardId) {
            return getAllLeaderboardsIntent(apiClient).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }

        public static Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
            return new Intent(ACTION_SHOW);
        }
    }
}
