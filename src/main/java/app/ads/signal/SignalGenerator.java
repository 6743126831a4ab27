/*
 * Contract for producing signals asynchronously from a SignalContext.
 */
package app.ads.signal;

public interface SignalGenerator
{
    AsyncResult generateSignals(SignalContext request);
}
