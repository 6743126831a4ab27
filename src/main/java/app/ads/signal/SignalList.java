/*
 * Growable list of signal strings tied to a SignalRegistry, seeded with the signal given at
 * construction.
 */
package app.ads.signal;

import java.util.ArrayList;

public final class SignalList
{
    public final SignalRegistry owner;
    public final ArrayList signals = new ArrayList<>();

    public SignalList(SignalRegistry owner, String signal) {
        this.owner = owner;
        signals.add(signal);
    }
}
