/*
 * Runnable that delivers one queued message through PlaybackWorker.deliverMessage on whatever
 * thread runs it; a PlaybackFailure is logged, then rethrown inside a RuntimeException.
 */
package app.ads.signal;

public final class MessageDeliveryTask implements Runnable
{
    public final QueuedMessage message;

    public MessageDeliveryTask(PlaybackWorker owner, QueuedMessage message)
    {
            this.message = message;
    }

    @Override
    public final void run()
    {
        try {
            PlaybackWorker.deliverMessage(this.message);
        } catch (PlaybackFailure e) {
            PlaybackLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread."
                    , e);
            throw new RuntimeException(e);
        }
    }
}
