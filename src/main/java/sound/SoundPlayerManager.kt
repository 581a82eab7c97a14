package sound

/** The one player manager of MyPlayerActivity's links, made on first use. */
class SoundPlayerManager {
    companion object {
        @JvmField var instance: SoundPlayerManager? = null
    }
}
