/*
 * Value factory that wraps each value its source provides in a NullableValue; a source that is not
 * a SignalSourceProvider fails with ClassCastException.
 */
package app.ads.signal;

public final class SignalSupplier implements ValueFactory
{
    public final ValueProvider source;

    public SignalSupplier(SignalModule context, ValueProvider source) {
        this.source = source;
    }

    @Override
    public final NullableValue get()
    {
        return NullableValue.of(((SignalSourceProvider) source).provide());
    }
}
