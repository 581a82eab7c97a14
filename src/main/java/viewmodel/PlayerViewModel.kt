package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elnevo.hindicalender.kotlin.datamodel.Almerex
import com.elnevo.hindicalender.kotlin.datamodel.DataSound
import com.google.android.exoplayer2.ExoPlayer

/** What the activity's players are playing, shared by the fragments of one activity. */
class PlayerViewModel : ViewModel() {
    // Geeta player: the chapter playing, its parent chapter, the last parent completed
    val currentAlmerex = MutableLiveData<Almerex?>()
    val parentAlmerex = MutableLiveData<Almerex?>()
    val completedParent = MutableLiveData<Almerex?>()
    val currentPlaying get() = currentAlmerex
    val currentSongInfo get() = currentAlmerex
    val currentSongPlaying = MutableLiveData<Boolean?>()
    val songList = MutableLiveData<List<Any>?>()

    // stories player
    val currentSound = MutableLiveData<DataSound?>()
    val player = MutableLiveData<ExoPlayer?>()

    fun updateCurrentAlmerex(almerex: Almerex?) { currentAlmerex.value = almerex }
    fun updateParentAlmerex(almerex: Almerex?) { parentAlmerex.value = almerex }
    fun markParentCompleted(almerex: Almerex?) { completedParent.value = almerex }
    fun setCurrentSong(almerex: Almerex?) = updateCurrentAlmerex(almerex)
    fun setCurrentAudio(almerex: Almerex?) = updateCurrentAlmerex(almerex)
    fun setCurrentMedia(almerex: Almerex?) = updateCurrentAlmerex(almerex)
    fun setCurrentPlaying(almerex: Almerex?) = updateCurrentAlmerex(almerex)
    fun setPlayingState(playing: Boolean?) { currentSongPlaying.value = playing }
    fun setSongList(list: List<Any>?) { songList.value = list }
    fun setPlaylist(list: List<Any>?) = setSongList(list)

    fun setCurrentSound(sound: DataSound?) { currentSound.value = sound }
    fun setPlayingSound(sound: DataSound?) = setCurrentSound(sound)
    fun setPlayer(exoPlayer: ExoPlayer?) { player.value = exoPlayer }
    fun clearPlayer() = setPlayer(null)
}
