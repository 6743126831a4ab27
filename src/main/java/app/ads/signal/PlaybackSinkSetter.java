/*
 * Event callback that passes the state of the snapshot captured at construction to the
 * onStateChanged method of the PlaybackSink it receives.
 */
package app.ads.signal;

public final class PlaybackSinkSetter implements EventCallback
{
    public final PlaybackSnapshot sink;

    public PlaybackSinkSetter(PlaybackSnapshot playbackSink) {
        sink = playbackSink;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackSinkSetter lambda = this;
        // An argument that is not a PlaybackSink fails here with ClassCastException.
        PlaybackSink playbackSink = (PlaybackSink) obj;
        PlaybackSnapshot playbackSink2 = lambda.sink;
        int i = PlaybackEngine.FLAGS;
        playbackSink.onStateChanged(playbackSink2.state);
    }
}
