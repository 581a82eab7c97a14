package app.action

import android.view.View
import app.almerex.AlmerexPlayerFragment

/**
 * Next of the Geeta player (exo_next_song): the next unlocked part; the player is built first when
 * none exists.
 */
class NavigationClickListener(private val target: AlmerexPlayerFragment, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AlmerexPlayerFragment.exoPlayer == null) {
            target.initPlayer()
        }
        target.playNext(false)
    }
}
