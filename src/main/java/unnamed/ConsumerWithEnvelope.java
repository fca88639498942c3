/*
 * A hint consumer that only holds a task host callback and an envelope container, both fixed at
 * construction.
 */
package unnamed;

public final class ConsumerWithEnvelope implements HintUtils.HintConsumer {
    public final TaskHost.Callback callback;
    public final EnvelopeContainer envelopeContainer;

    public ConsumerWithEnvelope(TaskHost.Callback callback, EnvelopeContainer envelopeContainer) {
        this.callback = callback;
        this.envelopeContainer = envelopeContainer;
    }
}
