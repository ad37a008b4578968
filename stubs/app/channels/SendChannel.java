/*
 * Readable name of kotlinx.coroutines.channels.SendChannel as the decompiled Java sends to it.
 */
package app.channels;

public interface SendChannel {
    /** trySend: the ChannelResult, as an object. */
    Object trySend(Object element);
}
