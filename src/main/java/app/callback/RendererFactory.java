/*
 * Builds the renderer array for a player, giving it the event Handler and the video, audio, text
 * and metadata outputs.
 */
package app.callback;

import android.os.Handler;

import d8.s_2;

public interface RendererFactory {
    public abstract Renderer[] createRenderers(
            Handler eventHandler,
            s_2 videoRendererEventListener,
            f6.q_2 audioRendererEventListener,
            p7.n_2 textOutput,
            v6.e_2 metadataOutput);
}
